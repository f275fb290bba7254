package jp.co.synonor.comm.ble;

/**
 * One API call of the SDK's operation log: its name and time, the callback that answered it and
 * the result text.
 */
final class ApiLog {
    private final String apiName;
    private final long time;
    private String callback = "";
    private String result;

    ApiLog(String apiName, long time) {
        this.apiName = apiName;
        this.time = time;
    }

    String getApiName() {
        return apiName;
    }

    long getTime() {
        return time;
    }

    String getCallback() {
        return callback;
    }

    void setCallbackName(String callback) {
        this.callback = callback;
    }

    String getResult() {
        return result;
    }

    void setResult(String result) {
        this.result = result;
    }
}
