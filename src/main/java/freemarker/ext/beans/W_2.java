/*
 * Concrete subclass of X_2, so its double and float values come from the BigInteger's long value.
 */
package freemarker.ext.beans;

public final class W_2 extends X_2 {

    public W_2(Number n, int typeFlags) {
        super(n, typeFlags);
    }
    
}
