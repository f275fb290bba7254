/*
 * Posted to the UI thread by SignInListUpdater to refresh the sign-in list of a
 * NutritionistMyStudyHasPlanFragment1, with the work chosen by mode.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

public final class FragmentRefreshRunnable implements Runnable {
    public final NutritionistMyStudyHasPlanFragment1 fragment;
    public final int mode;

    /**
     * The two int arguments are not stored. This constructor gives mode 0, whose run returns at
     * once.
     */
    public FragmentRefreshRunnable(NutritionistMyStudyHasPlanFragment1 nutritionistMyStudyHasPlanFragment1, int i, int i2) {
        this.mode = 0;
        this.fragment = nutritionistMyStudyHasPlanFragment1;
    }

    public FragmentRefreshRunnable(NutritionistMyStudyHasPlanFragment1 nutritionistMyStudyHasPlanFragment1) {
        this.mode = 1;
        this.fragment = nutritionistMyStudyHasPlanFragment1;
    }

    @Override
    public final void run() {
        // Only mode 1, from the one-argument constructor, redraws signInAdapter.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                this.fragment.signInAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
