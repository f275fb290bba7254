/*
 * Holds one check-in entry of a nutritionist's plan stage, linked to its plan by programId and to
 * a plan detail by detailId. It also stores type, remark, time, status and a sort value. clone
 * returns a separate instance whose setters leave the source entry unchanged.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

/**
 * 获取营养师的所有阶段的打卡数据
 */

public class NutritionistProgramSignInBean implements Cloneable {
    private long id;
    //计划id
    private long programId;
    //计划详情id
    private long detailId;
    //类型名称
    private String typeName;
    //备注
    private String cardRemark;
    //打卡时间
    private String cardTime;
    //打卡状态
    private int cardStatus;
    //打卡类型
    private int typeNo;
    //排序
    private int sort;

    /**
     * Relies on Object.clone, which copies every field value. All fields are primitives or
     * Strings, and Strings are immutable, so the original and the copy share nothing that can
     * change. Because the class implements Cloneable, super.clone does not throw here; the catch
     * branch would print the trace and return null. The return type stays Object, so callers must
     * cast.
     */
    @Override
    public Object clone() {
        NutritionistProgramSignInBean o = null;
        try {
            o = (NutritionistProgramSignInBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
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
     * The sort value is only stored; ordering entries by it is left to callers.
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
