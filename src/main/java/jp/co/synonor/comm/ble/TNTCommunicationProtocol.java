/*
 * Integer codes for the active transport, passed as communicationProtocol to
 * onTNTBLEPeripheralConnected; BOTH_PROTOCOL 0x03 equals BLE_PROTOCOL | WLAN_PROTOCOL.
 */
package jp.co.synonor.comm.ble;

/**
 * ＢＬＥ、無線ＬＡＮ、いずれかの通信を表す定数のコンテナです。<br/>
 * アプリケーションの現在の通信状態を取得するために使用されます。
 */
public class TNTCommunicationProtocol {
    /**
     * {@value}
     */
    public static final int NONE_PROTOCOL = 0x00;

    /**
     * {@value}
     */
    public static final int BLE_PROTOCOL = 0x01;

    /**
     * {@value}
     */
    public static final int WLAN_PROTOCOL = 0x02;

    /**
     * {@value}
     */
    public static final int BOTH_PROTOCOL = 0x03;

    /**
     * The private constructor keeps this class a holder of constants.
     */
    private TNTCommunicationProtocol() {
    }
}
