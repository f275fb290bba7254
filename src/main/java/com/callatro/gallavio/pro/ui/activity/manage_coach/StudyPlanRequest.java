package com.callatro.gallavio.pro.ui.activity.manage_coach;

/**
 * One check of a student's plans for those that have ended: the time they are compared with.
 */
public final class StudyPlanRequest {
    public final long currentTime;

    public StudyPlanRequest(long currentTime) {
        this.currentTime = currentTime;
    }
}
