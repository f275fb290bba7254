package freemarker.ext.beans;

import java.math.BigInteger;

/**
 * Subclasses must hold a BigInteger in b, or these casts throw ClassCastException.
 */
public abstract class X_2 extends b0_2 {

    public X_2(Number n, int typeFlags) {
        super(n, typeFlags);
    }
    
    // Floating point values are taken from the long value.
    @Override
    public final double doubleValue() {
        return ((BigInteger) b).longValue();
    }

    @Override
    public final float floatValue() {
        return ((BigInteger) b).longValue();
    }

}
