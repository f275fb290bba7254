/*
 * Finishes an unfollow started from the attention list. On success it closes the dialog and calls
 * AppUtils.removeCommunityAttention for the user. It then broadcasts event 1054 carrying userId
 * and op, and removes the row at the stored position. a() only adds closing the dialog to super.a.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import android.util.Pair;

import app.auth.PairList;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.activity.me.MeMyAttentionActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class MyAttentionUnfollowCallback extends TaggedResponseListener {
    public final MeMyAttentionActivity activity;
    public final int position;
    public final long userId;

    public MyAttentionUnfollowCallback(MeMyAttentionActivity meMyAttentionActivity, long userId, int position) {
        super(25);
        this.activity = meMyAttentionActivity;
        this.userId = userId;
        this.position = position;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        long id = this.userId;
        AppUtils.removeCommunityAttention(id);
        PairList params = new PairList(12);
        Long valueOf = Long.valueOf(id);
        params.add(new Pair<>("userId", valueOf));
        // "op" is 0 (unfollowed). Event 1054 and these keys match the fans follow callback.
        params.add(new Pair<>("op", 0));
        // The pair list is passed to the event as a raw List, and startIntent is handed the event.
        BroadcastIntent event = new BroadcastIntent(1054, (java.util.List) params);
        int flag = MeMyAttentionActivity.FLAG;
        this.activity.startIntent(event);
        // The position was captured when the row was tapped, so it must still point at this user's
        // row. The adapter is told about the same index right after the removal so it matches
        // dataList.
        this.activity.dataList.remove(this.position);
        this.activity.adapter.notifyItemRemoved(this.position);
    }
}
