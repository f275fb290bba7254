/*
 * Holds records with an id, a time and an image URL, which Java code can read but not set.
 */
package com.callatro.gallavio.pro.http.bean.general;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Reply of the start-image request: the list of start images.
 */
public class HttpGetStartImgBean extends HttpBaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has getters but no setters. Its fields keep their defaults of 0 and null unless something
     * writes private fields directly, such as reflection.
     */
    public static class DataBean {
        private long id;
        private long createTime;
        private String loadImgUrl;

        public long getId() {
            return id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getLoadImgUrl() {
            return loadImgUrl;
        }
    }
}
