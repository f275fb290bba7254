/*
 * Models a paged response that lists nutritionists: the outer class holds one DataBean, DataBean
 * holds the paging counts plus a list of ListBean entries, and each ListBean describes one
 * nutritionist. Every field starts at its Java default, 0 for numbers and null for the list and
 * strings, and each getter returns whatever its setter last stored. There are no checks or
 * conversions in between, so nothing ties total, pageSize or pages to the list size.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * My nutritionists (as student).
 */
public class HttpNutritionistGetMyListBean extends HttpBaseBean {

    /**
     * Stays null until setData runs, so callers reading getData().getList() must check both levels
     * for null first.
     */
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
         * Declared after the paging accessors but part of the same block; the setter keeps the
         * caller's list reference, so later changes to that list show through getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Ids here are long, while the study list entries use int for accountRDId, so moving a
             * value across needs a cast that can wrap: 3000000000L cast to int gives -1294967296.
             */
            private long id;
            private long accountRDId;
            private long accountAuthenticationRDId;
            /**
             * Location is split across three separate strings that are stored independently; any
             * of them is null when unset.
             */
            private String nickName;
            private String avatarJob;
            private String provinceName;
            private String cityName;
            private String countyName;
            private int fatLossWeight;
            private int helpUserNum;
            /**
             * scoreTotal and socreUserNum are kept apart and no average is computed here; dividing
             * them as ints truncates, so 45 / 10 gives 4, and a socreUserNum of 0 makes int
             * division throw ArithmeticException.
             */
            private int scoreTotal;
            private int socreUserNum;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getAccountRDId() {
                return accountRDId;
            }

            public void setAccountRDId(long accountRDId) {
                this.accountRDId = accountRDId;
            }

            public long getAccountAuthenticationRDId() {
                return accountAuthenticationRDId;
            }

            public void setAccountAuthenticationRDId(long accountAuthenticationRDId) {
                this.accountAuthenticationRDId = accountAuthenticationRDId;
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
        }
    }
}
