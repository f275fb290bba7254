package com.callatro.gallavio.pro.ui.activity.me.feedback;

/**
 * The feedback history screen a refresh task works on.
 */
public final class FeedbackListHolder {
    public final MeFeedbackListActivity activity;

    public FeedbackListHolder(MeFeedbackListActivity activity) {
        this.activity = activity;
    }
}
