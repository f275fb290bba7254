/*
 * Holds the parsed body-status reply, with the new record's id and the stored self-evaluation text
 * in the nested data object.
 */
package com.callatro.gallavio.pro.http.bean.user;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of the body-status (self-evaluation) upload.
 */
public class HttpBodyStatusBean extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private long id;
        /**
         * A plain string as the server returns it; this bean does nothing with its contents.
         */
        private String selfEvaluationContent;

        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public String getSelfEvaluationContent() { return selfEvaluationContent; }
        public void setSelfEvaluationContent(String selfEvaluationContent) { this.selfEvaluationContent = selfEvaluationContent; }
    }
}
