/*
 * Concrete subclass of b0_2 that adds nothing to its type-code dispatch.
 */
package freemarker.ext.beans;

public final class c0_2 extends b0_2 {

    public c0_2(Number n, int typeFlags) {
        super(n, typeFlags);
    }

}
