package com.callatro.gallavio.pro.util;

/**
 * The last failure status of a request and when it was seen, so repeated failures can be told
 * apart from new ones.
 */
public class ErrorStatusHelper {
    private static final ErrorStatusHelper instance = new ErrorStatusHelper();

    private String errStatus;
    private long errStatusTime;

    public static ErrorStatusHelper getInstance() {
        return instance;
    }

    public String getErrStatus() {
        return errStatus;
    }

    public void setErrStatus(String errStatus) {
        this.errStatus = errStatus;
    }

    public long getErrStatusTime() {
        return errStatusTime;
    }

    public void setErrStatusTime(long errStatusTime) {
        this.errStatusTime = errStatusTime;
    }
}
