/*
 * Maps TNT BLE SDK error codes to short English text for log lines. -1 means no error, codes 0 to
 * 6 each have a label, and any other value yields "undefined error".
 */
package com.callatro.gallavio.pro.ble.synonor;

class ErrorMessages {
    /**
     * TNTSDKManager calls this only to log the error argument of the disconnect and
     * connection-failure callbacks.
     */
    static public String getTNTBLEErrorMessage(final int error) {
        String errorMessage = "";
        switch (error) {
            case -1:
                errorMessage = "no error";
                break;
            case 0:
                errorMessage = "unknown error";
                break;
            case 2:
                errorMessage = "checksum";
                break;
            case 3:
                errorMessage = "illegal device type";
                break;
            case 4:
                errorMessage = "peripheral not found";
                break;
            case 5:
                errorMessage = "BLE connection failure";
                break;
            case 6:
                errorMessage = "busy";
                break;
            case 1:
                errorMessage = "packet loss";
                break;
            default:
                errorMessage = "undefined error";
                break;
        }
        return errorMessage;
    }
}
