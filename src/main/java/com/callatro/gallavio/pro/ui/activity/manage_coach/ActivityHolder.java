package com.callatro.gallavio.pro.ui.activity.manage_coach;

/**
 * Holds the dialog listener of a confirm step so a later request callback can reach its screen.
 */
public final class ActivityHolder {
    public final Object listener;

    public ActivityHolder(Object listener) {
        this.listener = listener;
    }
}
