package com.callatro.gallavio.pro.http.bean;

/**
 * Base of every server reply: status "1" is success, any other value is one of the codes in
 * HttpConfig. Each reply bean adds its own data field.
 */
public class HttpBaseBean {
    private String status;
    private String msg;

    public HttpBaseBean() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
