/*
 * On dialog confirm, gets the activity held by the listener and sends a delete request for the
 * post at position. It then removes the post from the local list at once, without waiting for the
 * reply, and shows the empty layout when no posts remain.
 */
package callbacks;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachDynamicActionListener;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachStudyDynamicActivity;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Confirm action of a delete dialog. Kind 10: deletes the dynamic post at position of the
 * listener's CoachStudyDynamicActivity, on the server and in the list.
 */
public final class DialogConfirmAction implements DialogUtil.DialogListener {
    public final CoachDynamicActionListener listener;
    public final int position;
    public final int kind;

    public DialogConfirmAction(CoachDynamicActionListener listener, int position, int kind) {
        this.listener = listener;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        CoachStudyDynamicActivity activity = (CoachStudyDynamicActivity) listener.target;
        // A position that no longer fits the list, for example after the list was reloaded while
        // the dialog was open, is ignored instead of throwing.
        if (position < 0 || position >= activity.dynamicList.size()) return;
        // The id must be read before the removal below, since the removal shifts later posts into
        // this index.
        HttpApiRequests.deleteDynamic(activity.dynamicList.get(position).getId(), new TaggedResponseListener(25));
        activity.dynamicList.remove(position);
        activity.adapter.notifyDataSetChanged();
        if (activity.dynamicList.isEmpty()) {
            activity.contentLayout.setVisibility(android.view.View.GONE);
            activity.emptyLayout.setVisibility(android.view.View.VISIBLE);
        }
    }
}
