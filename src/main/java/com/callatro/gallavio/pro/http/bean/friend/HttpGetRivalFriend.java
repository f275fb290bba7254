package com.callatro.gallavio.pro.http.bean.friend;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of the friend's own friendship row: viewDataStatus 0 = the friend does not let me view data.
 */
public class HttpGetRivalFriend extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private long id;
        private int viewDataStatus;

        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public int getViewDataStatus() { return viewDataStatus; }
        public void setViewDataStatus(int viewDataStatus) { this.viewDataStatus = viewDataStatus; }
    }
}
