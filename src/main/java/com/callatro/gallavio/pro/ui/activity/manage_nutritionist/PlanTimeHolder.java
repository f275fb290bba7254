package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

/**
 * One check of a student's plans for those that have ended: the time they are compared with.
 */
public final class PlanTimeHolder {
    public final long checkTime;

    public PlanTimeHolder(long checkTime) {
        this.checkTime = checkTime;
    }
}
