/*
 * Concrete subclass of X_2, so its double and float values come from the BigInteger's long value.
 */
package freemarker.ext.beans;

public final class Y_2 extends X_2 {

    public Y_2(Number n, int typeFlags) {
        super(n, typeFlags);
    }

}
