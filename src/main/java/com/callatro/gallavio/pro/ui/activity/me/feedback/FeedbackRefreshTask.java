/*
 * Runnable that refreshes the feedback list of the activity held by its FeedbackListHolder.
 */
package com.callatro.gallavio.pro.ui.activity.me.feedback;

public final class FeedbackRefreshTask implements Runnable {

    public final int                type;
    public final FeedbackListHolder holder;

    public FeedbackRefreshTask(FeedbackListHolder holder, int i) {
        this.type   = i;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so every type value refreshes the list.
        switch (type) {
            case 0:
                MeFeedbackListActivity.refreshList(holder.activity);
                return;
            default:
                MeFeedbackListActivity.refreshList(holder.activity);
        }
    }
}
