package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

/**
 * One check of a student's plans for those that have ended, from the "my students" tab: the time
 * they are compared with and the tab to reload once one is closed. Activity-side twin: PlanTimeHolder.
 */
public final class DetailSortComparator {
    public final NutritionistMyStudyFragment fragment;
    public final long currentTime;

    public DetailSortComparator(NutritionistMyStudyFragment fragment, long currentTime) {
        this.fragment = fragment;
        this.currentTime = currentTime;
    }
}
