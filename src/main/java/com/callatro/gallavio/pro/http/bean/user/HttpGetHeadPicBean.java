package com.callatro.gallavio.pro.http.bean.user;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * An avatar entry of the local cache (prefs "USER_ID_INFO"): user id, nickname and avatar URL.
 */
public class HttpGetHeadPicBean extends HttpBaseBean {
    private long id;
    private String nick;
    private String headPicUrl;

    public HttpGetHeadPicBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }
}
