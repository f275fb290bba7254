/*
 * Holds the reply of a nutritionist certification lookup as a plain data object: the inherited
 * base part plus one nested DataBean whose fields are read and written only through the accessors
 * here, with no checks or conversion.
 */
package com.callatro.gallavio.pro.http.bean.cert_nutritionist;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * A nutritionist's public certification: introduction and the JSON of its image list.
 */
public class HttpNutritionistGetCertInfoBean extends HttpBaseBean {

    /**
     * Stays null until setData is called or the reply is bound, so callers must check it before
     * reading any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field keeps its Java default until set, 0 for the ids and null for the strings;
     * authenticationContent is kept as raw text and is not parsed here.
     */
    public static class DataBean {
        private long id;
        private long createUserId;
        private String nickName;
        private String avatarJob;
        private String selfIntroduction;
        private String authenticationContent;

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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarJob() {
            return avatarJob;
        }

        public void setAvatarJob(String avatarJob) {
            this.avatarJob = avatarJob;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public void setSelfIntroduction(String selfIntroduction) {
            this.selfIntroduction = selfIntroduction;
        }

        public String getAuthenticationContent() {
            return authenticationContent;
        }

        public void setAuthenticationContent(String authenticationContent) {
            this.authenticationContent = authenticationContent;
        }
    }
}
