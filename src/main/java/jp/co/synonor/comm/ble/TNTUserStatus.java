/*
 * Defines user registration status codes: 0 not registered, 1 registered.
 */
package jp.co.synonor.comm.ble;

/**
 * ユーザのステータス
 */
public class TNTUserStatus {

    /** 未登録 */
    public static final int NOT_REGISTERED = 0;

    /** 登録済み */
    public static final int REGISTERED = 0x01;

    private TNTUserStatus() {
    }

}
