/*
 * Stores a Number together with a type code. The code decides which boxed type a() casts the value
 * to, and which accessor returns the stored value directly instead of using s0_2's implementation.
 * Subclasses override these accessors further.
 */
package freemarker.ext.beans;

import java.math.BigInteger;

// Type codes: 0 BigInteger, 1 Double, 2 Float, 3 Integer, anything else Long.
public abstract class b0_2 extends s0_2 {

    public final int a;
    public final Number b;

    public b0_2(Number n, int typeCode) {
        this.a = typeCode;
        b = n;
    }

    /**
     * Casts b to the type the code names, so a value whose class does not match its code throws
     * ClassCastException, for example code 1 holding an Integer.
     */
    @Override
    public final Number a() {
        switch(a) {
            case 0: return (BigInteger) b;
            case 1 : return (Double) b;
            case 2 : return (Float) b;
            case 3: return (Integer) b;
            default: return (Long) b;
        }
    }

    /**
     * Only code 1 unboxes the stored Double. Every other code defers to the superclass conversion.
     */
    @Override
    public double doubleValue() {
        switch (a) {
            case 1:
                return (Double) b;
            default:
                return super.doubleValue();
        }
    }

    @Override
    public float floatValue() {
        switch(a) {
            case 2: return (Float) b;
            default: return super.floatValue();
        }
    }

    @Override
    public int intValue() {
        switch (a) {
            case 3: return (Integer) b;
            default: return super.intValue();
        }
    }

    @Override
    public long longValue() {
        switch(a) {
            case 4: return (Long) b;
            default: return super.longValue();
        }
    }

}
