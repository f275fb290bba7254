/*
 * Ties a coach page's pull-to-refresh to its app bar, so refreshing is allowed only while the bar
 * is fully expanded.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final StudyMyCoachFragment fragment;

    public AppBarOffsetListener(StudyMyCoachFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is expanded and negative while it collapses.
        fragment.refreshLayout.setEnabled(verticalOffset >= 0);
    }

}
