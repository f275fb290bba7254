/*
 * Carries the reply of adding a circumference record; the nested DataBean has only getters, so its
 * id and two times can be filled only by reflection and otherwise stay 0.
 */
package com.callatro.gallavio.pro.http.bean.circum_data;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of the add-circumference request: the stored record.
 */
public class HttpCircumDataBean extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private long createTime;
        private long uploadTime;

        public long getId() {
            return id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUploadTime() {
            return uploadTime;
        }
    }
}
