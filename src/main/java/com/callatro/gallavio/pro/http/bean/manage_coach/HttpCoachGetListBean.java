/*
 * Models a paged reply of coach search results: the top-level object wraps a page record, whose
 * list holds one profile entry per result. Each entry carries account identifiers, two avatar
 * URLs, two linked ids, a three-part location, several counts and a self-introduction. Every
 * member only stores or returns a field. Choices such as which avatar to show or how to join the
 * location are not made here.
 */
package com.callatro.gallavio.pro.http.bean.manage_coach;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Coaches found by keyword, number or user.
 */
public class HttpCoachGetListBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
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
         * Null until set. It is declared after the count accessors yet is still a DataBean field.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private long id;
            /**
             * A long kept separate from id. The class links neither to the other.
             */
            private long accountNo;
            /**
             * A string kept apart from the numeric accountNo. Neither is derived from the other.
             */
            private String userAccount;
            private String nickName;
            private String coachAvatarUrl;
            /**
             * The field is named rDAvatarUrl and its getter getRDAvatarUrl. Under the JavaBeans
             * decapitalize rule, a getter-based mapper names the property RDAvatarUrl, while a
             * field-based mapper uses rDAvatarUrl. Which JSON key this field matches therefore
             * depends on the mapper.
             */
            private String rDAvatarUrl;
            /**
             * Both linked ids are longs that are 0 until set, so 0 and an unset link look the same
             * here.
             */
            private long authenticationCoachId;
            private long authenticationRDId;
            /**
             * Province, city and county are separate strings, and any of them can be null on its
             * own. Nothing here joins them.
             */
            private String provinceName;
            private String cityName;
            private String countyName;
            /**
             * Held as an int, so it carries whole numbers only.
             */
            private int fatLossWeight;
            private int helpUserNum;
            /**
             * scoreTotal and socreUserNum are stored apart, and no average is computed here. A
             * division by socreUserNum must handle 0, its value until set. In int division,
             * scoreTotal 18 over socreUserNum 4 gives 4, not 4.5.
             */
            private int scoreTotal;
            private int socreUserNum;
            /**
             * Null when unset. It is kept as one string with no length limit here.
             */
            private String selfIntroduction;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(long accountNo) {
                this.accountNo = accountNo;
            }

            public String getUserAccount() {
                return userAccount;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCoachAvatarUrl() {
                return coachAvatarUrl;
            }

            public void setCoachAvatarUrl(String coachAvatarUrl) {
                this.coachAvatarUrl = coachAvatarUrl;
            }

            public String getRDAvatarUrl() {
                return rDAvatarUrl;
            }

            public void setRDAvatarUrl(String rDAvatarUrl) {
                this.rDAvatarUrl = rDAvatarUrl;
            }

            public long getAuthenticationCoachId() {
                return authenticationCoachId;
            }

            public void setAuthenticationCoachId(long authenticationCoachId) {
                this.authenticationCoachId = authenticationCoachId;
            }

            public long getAuthenticationRDId() {
                return authenticationRDId;
            }

            public void setAuthenticationRDId(long authenticationRDId) {
                this.authenticationRDId = authenticationRDId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public int getFatLossWeight() {
                return fatLossWeight;
            }

            public void setFatLossWeight(int fatLossWeight) {
                this.fatLossWeight = fatLossWeight;
            }

            public int getHelpUserNum() {
                return helpUserNum;
            }

            public void setHelpUserNum(int helpUserNum) {
                this.helpUserNum = helpUserNum;
            }

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public int getSocreUserNum() {
                return socreUserNum;
            }

            public void setSocreUserNum(int socreUserNum) {
                this.socreUserNum = socreUserNum;
            }

            public String getSelfIntroduction() {
                return selfIntroduction;
            }

            public void setSelfIntroduction(String selfIntroduction) {
                this.selfIntroduction = selfIntroduction;
            }
        }
    }
}
