/*
 * Carries the user's identity certification records. The reader takes a record from data.list and
 * uses its editStatus to decide what to show.
 */
package com.callatro.gallavio.pro.http.bean.cert;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Reply of the identity certification request: the latest record (editStatus 1 pending, 2 passed, 3 refused).
 */
public class HttpCertGetBean extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Nothing here picks an element. A reader must handle a null or empty list before taking a
         * record.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /**
         * One certification record: the real name, card number and three card images, each held as
         * a plain string with no format check in this class.
         */
        public static class ListBean {
            private long id;
            private String realName;
            private String cardNo;
            private String cardPositive;
            private String cardNegative;
            private String cardHand;
            /**
             * An unset editStatus stays 0, which is none of the three review states, so code that
             * branches on it needs a default case.
             */
            private int editStatus;

            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            public String getRealName() { return realName; }
            public void setRealName(String realName) { this.realName = realName; }
            public String getCardNo() { return cardNo; }
            public void setCardNo(String cardNo) { this.cardNo = cardNo; }
            public String getCardPositive() { return cardPositive; }
            public void setCardPositive(String cardPositive) { this.cardPositive = cardPositive; }
            public String getCardNegative() { return cardNegative; }
            public void setCardNegative(String cardNegative) { this.cardNegative = cardNegative; }
            public String getCardHand() { return cardHand; }
            public void setCardHand(String cardHand) { this.cardHand = cardHand; }
            public int getEditStatus() { return editStatus; }
            public void setEditStatus(int editStatus) { this.editStatus = editStatus; }
        }
    }
}
