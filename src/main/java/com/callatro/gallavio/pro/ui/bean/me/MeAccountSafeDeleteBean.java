/*
 * Pairs a mutable checked flag with an int reason code. Both are set by the constructor and can be
 * changed later through their setters, with no checks on either value.
 */
package com.callatro.gallavio.pro.ui.bean.me;

public class MeAccountSafeDeleteBean {
    private boolean isCheck;
    private int reason;

    public MeAccountSafeDeleteBean(boolean isCheck, int reason) {
        this.isCheck = isCheck;
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
