/*
 * Concrete subclass of b0_2 that adds nothing to its type-code dispatch.
 */
package freemarker.ext.beans;

public final class V_2 extends b0_2 {

    public V_2(Number n, int typeFlags) {
        super(n, typeFlags);
    }
    
}
