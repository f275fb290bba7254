/*
 * Region codes as plain int constants; UNKNOWN (-1) lies outside the 0–4 range used by the named
 * regions.
 */
package jp.co.synonor.comm.ble;

/**
 * 現在のエリアを表す定数のコンテナです。
 */
public class TNTCurrentArea {
    /**
     * {@value}
     */
    public static final int UNKNOWN = -1;

    /**
     * {@value}
     */
    public static final int HOKKAIDO = 0;

    /**
     * {@value}
     */
    public static final int TOHOKU = 1;

    /**
     * {@value}
     */
    public static final int HONSHU_SHIKOKU = 2;

    /**
     * {@value}
     */
    public static final int KYUSHU = 3;

    /**
     * {@value}
     */
    public static final int OKINAWA = 4;

    /**
     * The private constructor keeps this class a holder of constants.
     */
    private TNTCurrentArea() {
    }
}
