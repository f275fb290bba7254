/*
 * Holds the parsed weighing-upload reply: the common fields sit in HttpBaseBean, and the nested
 * data object gives the new record's id with its creator and two timestamps.
 */
package com.callatro.gallavio.pro.http.bean.scale_data;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of uploading a weighing: the server record id.
 */
public class HttpScaleDataBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private long createUserId;
        /**
         * Both times are raw long values as received; this class applies no unit or time-zone
         * conversion.
         */
        private long createTime;
        private long uploadTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(long createUserId) {
            this.createUserId = createUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }
    }
}
