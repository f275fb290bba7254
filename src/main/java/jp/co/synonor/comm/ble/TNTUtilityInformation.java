/*
 * Gives static access to LocationResolver: the two getters return its area and prefecture codes,
 * and requestLocation starts a new resolver request.
 */
package jp.co.synonor.comm.ble;

import android.content.Context;

public class TNTUtilityInformation {

    /**
     * 地域情報を返す。
     * 
     * @return 地域情報
     */
    public static int getCurrentArea() {
        return LocationResolver.getCurrentArea();
    }

    /**
     * 都道府県情報を返す。
     * 
     * @return 都道府県情報
     */
    public static int getPrefectures() {
        return LocationResolver.getPrefectures();
    }

    /**
     * 位置情報を要求し、地域情報・都道府県を取得する。
     * 
     * @param context
     *            コンテキスト
     */
    public static void requestLocation( Context context ) {
        // A null context is ignored and no request starts.
        if ( context != null ) {
            new LocationResolver( context ).request();
        }
    }

}
