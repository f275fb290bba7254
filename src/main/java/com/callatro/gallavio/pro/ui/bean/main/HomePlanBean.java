/*
 * Holds one plan entry shown on the home page. It carries the entry text, planned and actual time
 * strings, a completion flag and a type given three ways: a number, a display name and a class
 * code. Every field is set by the single constructor and can be replaced by its setter. No field
 * is checked or derived from another, so keeping typeNo, typeName and typeClass consistent is up
 * to the caller.
 */
package com.callatro.gallavio.pro.ui.bean.main;

/**
 * 首页计划的条目对象
 */

public class HomePlanBean {
    /**
     * 条目文字
     */
    private String remark;
    /**
     * 实际执行时间
     */
    private String actuallyTimeStr;
    /**
     * 预期执行时间
     */
    private String timeStr;
    /**
     * 是否已完成
     */
    private boolean isCheck;
    /**
     * 类型值
     */
    private int typeNo;
    /**
     * 类型字符串
     */
    private String typeName;
    /**
     * 类型分类
     */
    private int typeClass;

    /**
     * Both time values are kept as preformatted strings, so no parsing or time-zone handling
     * happens in this class.
     */
    public HomePlanBean(String remark, String actuallyTimeStr, String timeStr, boolean isCheck, int typeNo, String typeName, int typeClass) {
        this.remark = remark;
        this.actuallyTimeStr = actuallyTimeStr;
        this.timeStr = timeStr;
        this.isCheck = isCheck;
        this.typeNo = typeNo;
        this.typeName = typeName;
        this.typeClass = typeClass;
    }

    public String getActuallyTimeStr() {
        return actuallyTimeStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getTypeClass() {
        return typeClass;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeNo() {
        return typeNo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setActuallyTimeStr(String actuallyTimeStr) {
        this.actuallyTimeStr = actuallyTimeStr;
    }

    /**
     * The boolean field is named isCheck, so the accessor pair is isCheck and setCheck rather than
     * a getter built from the full field name.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTypeClass(int typeClass) {
        this.typeClass = typeClass;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNo(int typeNo) {
        this.typeNo = typeNo;
    }
}
