/*
 * Carries one page of the current user's coach certification records. Paging figures and the
 * records sit together in data. Each record holds its review state, type, profile text, company
 * details and region. authenticationContent is a JSON string that a reader parses itself into
 * HttpCoachCertBean entries to get each certificate's name and photo.
 */
package com.callatro.gallavio.pro.http.bean.cert_coach;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * My coach certifications; editStatus is the review state, authenticationContent the JSON of the image list.
 */
public class HttpCoachGetCertBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the paging figures and the records of one page. A field that is never set keeps 0 or
     * null.
     */
    public static class DataBean {
        /**
         * total, pageSize and pages are kept as sent, and none is derived from the others. If a
         * reply says total 25, pageSize 10 and pages 2, the bean keeps all three unchanged. There
         * is also no current-page field, so the caller must remember which page it asked for.
         */
        private int total;
        private int pageSize;
        private int pages;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
        /**
         * The records of this page. It may be null if the reply omits it, and its length is not
         * checked against pageSize.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One coach certification record. Its fields are only stored, and no value is checked or
         * converted here.
         */
        public static class ListBean {
            private long id;
            private long createUserId;
            /**
             * A long whose unit this class does not fix. Confirm the unit before turning it into a
             * date.
             */
            private long createTime;
            private int editStatus;
            /**
             * An int code with no named constants here. An unset value reads as 0.
             */
            private int authenticationType;
            /**
             * A JSON text, not a list. A reader must parse it and handle a null or malformed
             * string before showing the images.
             */
            private String authenticationContent;
            private String nickName;
            private String avatarJob;
            private String selfIntroduction;
            private String companyName;
            private String companyCardImg;
            private String countryName;
            /**
             * Each region level has both an id and a name. An id that was never set reads as 0,
             * while its name stays null.
             */
            private long provinceId;
            private String provinceName;
            private long cityId;
            private String cityName;
            private long countyId;
            private String countyName;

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

            public int getEditStatus() {
                return editStatus;
            }

            public void setEditStatus(int editStatus) {
                this.editStatus = editStatus;
            }

            public int getAuthenticationType() {
                return authenticationType;
            }

            public void setAuthenticationType(int authenticationType) {
                this.authenticationType = authenticationType;
            }

            public String getAuthenticationContent() {
                return authenticationContent;
            }

            public void setAuthenticationContent(String authenticationContent) {
                this.authenticationContent = authenticationContent;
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

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyCardImg() {
                return companyCardImg;
            }

            public void setCompanyCardImg(String companyCardImg) {
                this.companyCardImg = companyCardImg;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public long getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(long provinceId) {
                this.provinceId = provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public long getCityId() {
                return cityId;
            }

            public void setCityId(long cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public long getCountyId() {
                return countyId;
            }

            public void setCountyId(long countyId) {
                this.countyId = countyId;
            }

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }
        }
    }
}
