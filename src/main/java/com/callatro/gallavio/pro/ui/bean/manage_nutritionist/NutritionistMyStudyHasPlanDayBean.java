/*
 * Describes one day of a student's plan: its day number, a progress value, a timestamp and the
 * list of check-ins made that day, each one a NutritionistMyStudyHasPlanSignInBean.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

import java.util.List;

/**
 * 有计划的某一天
 */

public class NutritionistMyStudyHasPlanDayBean {
    //第几天
    private int day;
    //进度
    private int progress = -1;
    //时间戳
    private long stamp = -1;
    //打卡列表
    private List<NutritionistMyStudyHasPlanSignInBean> signInList;

    public int getDay() {
        return day;
    }

    /**
     * progress and stamp both start at -1, so a day whose values were never set reads -1 rather
     * than 0. signInList starts null, not empty.
     */
    public int getProgress() {
        return progress;
    }

    public List<NutritionistMyStudyHasPlanSignInBean> getSignInList() {
        return signInList;
    }

    public long getStamp() {
        return stamp;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSignInList(List<NutritionistMyStudyHasPlanSignInBean> signInList) {
        this.signInList = signInList;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }
}
