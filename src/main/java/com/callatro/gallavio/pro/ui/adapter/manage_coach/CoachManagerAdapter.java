package com.callatro.gallavio.pro.ui.adapter.manage_coach;

/**
 * Holds the listener of a student row of the coach manager list; the rows themselves are drawn by the app's shared adapters.
 */
public final class CoachManagerAdapter {

    private CoachManagerAdapter() {
    }

    public interface OnSelectListener {
        void onHeadPicClick(int position);
    }
}
