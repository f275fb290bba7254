/*
 * Maps one page of friend rows: the outer bean wraps a DataBean with a total and a list of
 * ListBean rows. Nested beans expose getters only, so their values are set only by reflection and
 * cannot be changed through this API.
 */
package com.callatro.gallavio.pro.http.bean.friend;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * One page of the friend list of the signed-in account.
 */
public class HttpGetFriendListBean extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * total is independent of list.size(); nothing here keeps them in step.
     */
    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private long id;
            /**
             * The ids are separate longs that read 0 when unset; nothing here links addAccountId,
             * addedAccountId and rivalAccountFriendId.
             */
            private long addAccountId;
            private long addedAccountId;
            private long friendGroupId;
            private long rivalAccountFriendId;
            /**
             * addStatus, addType and friendRelation are raw ints with no mapping here.
             */
            private int addStatus;
            private int addType;
            /** 0 = the friend may not see my data. */
            private int viewDataStatus;
            private int friendRelation;
            /**
             * createTime and accountNo are boxed Long, so they stay null when unset; unboxing them
             * into a long without a null check throws NullPointerException.
             */
            private Long createTime;
            private Long accountNo;

            public long getId() {
                return id;
            }

            public long getAddAccountId() {
                return addAccountId;
            }

            public long getAddedAccountId() {
                return addedAccountId;
            }

            public long getFriendGroupId() {
                return friendGroupId;
            }

            public long getRivalAccountFriendId() {
                return rivalAccountFriendId;
            }

            public int getAddStatus() {
                return addStatus;
            }

            public int getAddType() {
                return addType;
            }

            public int getViewDataStatus() {
                return viewDataStatus;
            }

            public int getFriendRelation() {
                return friendRelation;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public Long getAccountNo() {
                return accountNo;
            }
        }
    }
}
