/*
 * Carries one program day as plain mutable fields, including that day's sign-in items; nothing
 * here checks values or ties id to programId.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

import java.util.List;

/**
 * One day of a program being edited: its date, type and sign-in items.
 */
public class NutritionistProgramDetailBean {
    private long id;
    private long programId;
    private int type;
    /**
     * dateStr and dateStr2 are independent strings; neither one is derived from the other here.
     */
    private String dateStr;
    private String dateStr2;
    private int cardStatus;
    /**
     * The setter keeps the caller's list object, not a copy, so a later change made through either
     * reference is seen by both; the field is null until it is set.
     */
    private List<NutritionistProgramSignInBean> signInList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProgramId() {
        return programId;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDateStr2() {
        return dateStr2;
    }

    public void setDateStr2(String dateStr2) {
        this.dateStr2 = dateStr2;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public List<NutritionistProgramSignInBean> getSignInList() {
        return signInList;
    }

    public void setSignInList(List<NutritionistProgramSignInBean> signInList) {
        this.signInList = signInList;
    }
}
