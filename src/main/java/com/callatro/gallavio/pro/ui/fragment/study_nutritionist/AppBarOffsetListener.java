/*
 * Turns the fragment's pull-to-refresh layout on only while its app bar is fully expanded,
 * rechecking on every app bar offset change.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
    public final StudyMyNutritionistFragment fragment;

    public AppBarOffsetListener(final StudyMyNutritionistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so any
        // collapse turns refresh off until the bar is back at 0.
        this.fragment.refreshLayout.setEnabled((offset >= 0));
    }
}
