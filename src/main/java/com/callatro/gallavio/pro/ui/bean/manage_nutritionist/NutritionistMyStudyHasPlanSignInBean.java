/*
 * Represents one check-in shown under a student's plan: its type number and name, a time string, a
 * remark, a selection flag and up to three attached records from the greendao bean package (scale,
 * circumference and dynamic data). Nothing in the bean links these fields, and nothing ties a
 * given record to typeNo.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.DynamicBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;

/**
 * 我的学员-有计划-打卡数据
 */

public class NutritionistMyStudyHasPlanSignInBean {
    //备注日志
    private String remark;
    //体重和体脂仪打卡的数据
    private ScaleDataBean scaleDataBean;
    //围度打卡的数据
    private CircumBean circumBean;
    //打卡类型
    private int typeNo;
    //打卡类型名称
    private String typeName;
    //打卡时间
    private String signInTime;
    //是否选中
    private boolean isCheck;
    /**
     * An int with no mapping here, kept separate from typeNo. It defaults to 0.
     */
    private int sourceType;
    /**
     * Like scaleDataBean and circumBean, this starts null and stays null unless setDynamicBean is
     * called, so readers must check it before use.
     */
    private DynamicBean dynamicBean;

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

    public int getSourceType() {
        return sourceType;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeNo() {
        return typeNo;
    }

    /**
     * The selection state defaults to false. The getter isCheck and the setter setCheck form the
     * JavaBeans property check, while the field itself is named isCheck.
     */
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
