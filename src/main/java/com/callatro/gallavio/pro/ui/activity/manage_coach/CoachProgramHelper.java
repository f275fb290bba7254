package com.callatro.gallavio.pro.ui.activity.manage_coach;

/**
 * Carries the program-detail screen (host) that a day-add request reports back to.
 */
public final class CoachProgramHelper {
    public final Object host;

    public CoachProgramHelper(Object host) {
        this.host = host;
    }
}
