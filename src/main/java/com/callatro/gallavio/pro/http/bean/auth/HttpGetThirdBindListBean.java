/*
 * Carries the list of accounts bound to the user. Status and message come from HttpBaseBean, and
 * the records sit in data.list.
 */
package com.callatro.gallavio.pro.http.bean.auth;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Reply of the third-party binding list (WeChat = thirdType 1).
 */
public class HttpGetThirdBindListBean extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * May be null when the reply has no list, so check it before iterating. An empty list
         * means no bindings.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /**
         * One bound account. thirdType is a plain int, so an unset value reads as 0 and matches no
         * type.
         */
        public static class ListBean {
            private long id;
            private String thirdOpenId;
            private int thirdType;

            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            public String getThirdOpenId() { return thirdOpenId; }
            public void setThirdOpenId(String thirdOpenId) { this.thirdOpenId = thirdOpenId; }
            public int getThirdType() { return thirdType; }
            public void setThirdType(int thirdType) { this.thirdType = thirdType; }
        }
    }
}
