/*
 * Runnable that the sign-in loader posts to the UI thread. The one-argument constructor sets mode
 * 1, which makes the fragment's sign-in adapter redraw. The three-argument constructor sets mode
 * 0, which does nothing when run and keeps neither j nor position.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

public final class CoachPlanRefreshRunnable implements Runnable {

    public final CoachMyStudyHasPlanFragment1 fragment;
    public final int mode;

    public CoachPlanRefreshRunnable(CoachMyStudyHasPlanFragment1 fragment) {
        this.mode = 1;
        this.fragment = fragment;
    }

    public CoachPlanRefreshRunnable(CoachMyStudyHasPlanFragment1 fragment, int j, int position) {
        this.mode = 0;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:

                break;

            default:
                fragment.signInAdapter.notifyDataSetChanged();
                break;
        }
    }
}
