package com.callatro.gallavio.pro.ui.bean.manage_coach;

import java.util.List;

/**
 * Holds one day of a plan: a planned sign-in timestamp, a day number, a progress value and that
 * day's sign-in entries. stamp and progress start at -1 to mark them unset, while day starts at 0.
 */
public class CoachMyStudyHasPlanDayBean {
    /**
     * 计划打卡时间
     */
    private long stamp = -1;
    /**
     * 天数
     */
    private int day;
    /**
     * 进度
     */
    private int progress = -1;
    /**
     * 打卡列表数据
     */
    private List<CoachMyStudyHasPlanSignInBean> signInList;

    public int getDay() {
        return day;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Returns the stored list reference, which is null until setSignInList is called.
     */
    public List<CoachMyStudyHasPlanSignInBean> getSignInList() {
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

    public void setSignInList(List<CoachMyStudyHasPlanSignInBean> signInList) {
        this.signInList = signInList;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }
}
