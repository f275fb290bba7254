/*
 * Records one request and its response. time and requestNumber are fixed when the object is
 * created, and the other fields are filled in later.
 */
package jp.co.synonor.comm.ble;

/**
 * One message of the SDK's operation log: the request (number and bytes) and, once it arrives, the
 * response.
 */
final class CommandLog {
    private final long time;
    private final int requestNumber;
    private byte[] requestData;
    private int responseNumber;
    /**
     * Until the response arrives, responseNumber reads 0 and responseData reads null.
     */
    private byte[] responseData;

    CommandLog(long time, int requestNumber) {
        this.time = time;
        this.requestNumber = requestNumber;
    }

    long getTime() {
        return time;
    }

    int getRequestNumber() {
        return requestNumber;
    }

    byte[] getRequestData() {
        return requestData;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later writes to that array show up
     * in the log.
     */
    void setRequestData(byte[] requestData) {
        this.requestData = requestData;
    }

    int getResponseNumber() {
        return responseNumber;
    }

    void setResponseType(int responseNumber) {
        this.responseNumber = responseNumber;
    }

    byte[] getResponseData() {
        return responseData;
    }

    void setResponseData(byte[] responseData) {
        this.responseData = responseData;
    }
}
