/*
 * Holds one sign-in item of a coach plan: its own id, the plan id, a content id, a sort position,
 * remark and time strings, a content type as number and name, and a status code. It implements
 * Cloneable and overrides clone, so an item can be duplicated and the copy's fields changed
 * without touching the original.
 */
package com.callatro.gallavio.pro.ui.bean.manage_coach;

/**
 * 描述: 计划打卡对象
 */

public class CoachProgramSignInBean  implements Cloneable{
    /**
     * id
     */
    private long id;
    /**
     * 计划id
     */
    private long programId;
    /**
     * 打卡内容id
     */
    private long detailId;
    /**
     * 排序
     */
    private int sort;
    /**
     * 备注内容
     */
    private String cardRemark;
    /**
     * 打卡时间
     */
    private String cardTime;
    /**
     * 打卡内容类型
     */
    private int typeNo;
    /**
     * 类型字符串
     */
    private String typeName;
    /**
     * 打卡状态
     */
    private int cardStatus;

    /**
     * Relies on Object.clone, a shallow field-by-field copy. The copy shares the same String
     * objects, and because String is immutable, setting a field on the copy only replaces the
     * copy's own reference.
     */
    @Override
    public Object clone() {
        Object coachProgramSignInBean = null;
        // Because the class implements Cloneable, super.clone does not throw here, and the catch
        // only satisfies the checked exception. If the catch ever ran, the method would return
        // null.
        try {
            coachProgramSignInBean = (CoachProgramSignInBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The return type is Object, so callers must cast the result back to
        // CoachProgramSignInBean.
        return coachProgramSignInBean;
    }

    public String getCardRemark() {
        return cardRemark;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public String getCardTime() {
        return cardTime;
    }

    public long getDetailId() {
        return detailId;
    }

    public long getId() {
        return id;
    }

    public long getProgramId() {
        return programId;
    }

    /**
     * sort is a plain int; this class never orders items by it.
     */
    public int getSort() {
        return sort;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeNo() {
        return typeNo;
    }

    public void setCardRemark(String cardRemark) {
        this.cardRemark = cardRemark;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNo(int typeNo) {
        this.typeNo = typeNo;
    }
}
