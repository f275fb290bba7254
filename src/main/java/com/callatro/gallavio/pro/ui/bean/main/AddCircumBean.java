/*
 * Holds one circumference entry: a body-part type code, a unit code and the current value, read
 * and replaced through getters and setters.
 */
package com.callatro.gallavio.pro.ui.bean.main;

public class AddCircumBean {
    /**
     * 围度部位
     */
    private int type;
    /**
     * 围度单位
     */
    private int unit;
    /**
     * 当前数值
     */
    private float curNum;

    /**
     * The unit is not taken here, so it stays 0 until setUnit is called.
     */
    public AddCircumBean(int type, float curNum) {
        this.type = type;
        this.curNum = curNum;
    }

    public float getCurNum() {
        return curNum;
    }

    public int getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public void setCurNum(float curNum) {
        this.curNum = curNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
