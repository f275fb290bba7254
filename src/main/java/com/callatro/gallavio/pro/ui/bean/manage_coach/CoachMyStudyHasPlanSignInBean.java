/*
 * Holds one plan sign-in entry. It carries a time string, type name and number, remark, done flag
 * and a source-type code. It can also hold up to three attached greenDAO bean records, for
 * circumference, dynamic and scale data. The caller decides which attachments are filled. There is
 * no constructor, so all three start null, and nothing links them to typeNo or sourceType.
 */
package com.callatro.gallavio.pro.ui.bean.manage_coach;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.DynamicBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;

/**
 * 计划打卡条目
 */
public class CoachMyStudyHasPlanSignInBean {
    /**
     * 打卡时间
     */
    private String signInTime;
    /**
     * 类型名
     */
    private String typeName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 打卡类型值
     */
    private int typeNo;
    /**
     * 是否已完成
     */
    private boolean isCheck;
    /**
     * 来源类型
     */
    private int sourceType;
    /**
     * 围度数据
     */
    private CircumBean circumBean;
    /**
     * 动态数据
     */
    private DynamicBean dynamicBean;
    /**
     * 体脂秤数据
     */
    private ScaleDataBean scaleDataBean;

    /**
     * Returns the stored reference, which is null unless setCircumBean has been called. Callers
     * should check for null before reading it, as with the dynamic and scale attachments.
     */
    public CircumBean getCircumBean() {
        return circumBean;
    }

    public DynamicBean getDynamicBean() {
        return dynamicBean;
    }

    public String getRemark() {
        return remark;
    }

    public ScaleDataBean getScaleDataBean() {
        return scaleDataBean;
    }

    public String getSignInTime() {
        return signInTime;
    }

    /**
     * sourceType is an opaque int code; no values are defined or checked here.
     */
    public int getSourceType() {
        return sourceType;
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

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCircumBean(CircumBean circumBean) {
        this.circumBean = circumBean;
    }

    public void setDynamicBean(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScaleDataBean(ScaleDataBean scaleDataBean) {
        this.scaleDataBean = scaleDataBean;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNo(int typeNo) {
        this.typeNo = typeNo;
    }
}
