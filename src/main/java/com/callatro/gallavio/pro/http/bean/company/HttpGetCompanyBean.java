/*
 * Describes the company tied to the signed-in account: DataBean holds the id and two nested beans,
 * one with the membership status and one with the company details. Accessors store and return
 * values unchanged, so any reading of status or id as in the class comment is done by callers.
 */
package com.callatro.gallavio.pro.http.bean.company;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of the "my company" request: statusX 0 waiting, 1 member, 2 none; id 0 = no company.
 */
public class HttpGetCompanyBean extends HttpBaseBean {
    /**
     * Null until set; check it before reading id or the nested beans.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private long id;
        /**
         * Both nested beans stay null until set, so reading statusX or customerName needs a null
         * check on the holder first.
         */
        private AccountCoachGroupBean accountCoachGroup;
        private AccountCustomerDetailBean accountCustomerDetail;

        /**
         * A long field reads 0 when unset, so an absent id looks the same as the no-company value.
         */
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public AccountCoachGroupBean getAccountCoachGroup() { return accountCoachGroup; }
        public void setAccountCoachGroup(AccountCoachGroupBean accountCoachGroup) { this.accountCoachGroup = accountCoachGroup; }
        public AccountCustomerDetailBean getAccountCustomerDetail() { return accountCustomerDetail; }
        public void setAccountCustomerDetail(AccountCustomerDetailBean accountCustomerDetail) { this.accountCustomerDetail = accountCustomerDetail; }

        public static class AccountCoachGroupBean {
            /**
             * Stored as a raw int; nothing maps it to the listed states or rejects other numbers.
             */
            private int statusX;

            public int getStatusX() { return statusX; }
            public void setStatusX(int statusX) { this.statusX = statusX; }
        }

        public static class AccountCustomerDetailBean {
            private String customerName;
            private String customerLogo;
            private String customerIntroduction;
            private String customerTarget;
            private String serverPhone;

            public String getCustomerName() { return customerName; }
            public void setCustomerName(String customerName) { this.customerName = customerName; }
            public String getCustomerLogo() { return customerLogo; }
            public void setCustomerLogo(String customerLogo) { this.customerLogo = customerLogo; }
            public String getCustomerIntroduction() { return customerIntroduction; }
            public void setCustomerIntroduction(String customerIntroduction) { this.customerIntroduction = customerIntroduction; }
            public String getCustomerTarget() { return customerTarget; }
            public void setCustomerTarget(String customerTarget) { this.customerTarget = customerTarget; }
            public String getServerPhone() { return serverPhone; }
            public void setServerPhone(String serverPhone) { this.serverPhone = serverPhone; }
        }
    }
}
