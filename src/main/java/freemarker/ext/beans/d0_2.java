/*
 * Pairs a Double, stored under type code 1 so doubleValue returns it unboxed, with a separate byte
 * that the integral accessors return.
 */
package freemarker.ext.beans;

public final class d0_2 extends b0_2 {

    /**
     * Returned as is by byteValue, intValue, longValue and shortValue, whatever the Double holds.
     */
    public final byte c;

    public d0_2(Double n, byte c) {
        super(n, 1);
        this.c = c;
    }

    @Override
    public final byte byteValue() {
        return c;
    }

    @Override
    public final int intValue() {
        return c;
    }

    @Override
    public final long longValue() {
        return c;
    }

    @Override
    public final short shortValue() {
        return c;
    }

}
