/*
 * Finishes a follow or unfollow started from the fans list. A type of 1 calls
 * AppUtils.addCommunityAttention and sends op 1; any other type calls removeCommunityAttention and
 * sends op 0. After broadcasting event 1054, it rebinds the row at the stored position with
 * payload 2. The row stays in the list, unlike an unfollow on the attention screen.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.PairList;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.activity.me.MeMyFansActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class MyFansFollowCallback extends TaggedResponseListener {
    public final MeMyFansActivity activity;
    public final int position;
    /**
     * A value of 1 means follow and any other value means unfollow. It decides both the AppUtils
     * call and the op value.
     */
    public final int type;
    public final long userId;

    public MyFansFollowCallback(MeMyFansActivity meMyFansActivity, int type, long userId, int position) {
        super(25);
        this.activity = meMyFansActivity;
        this.type = type;
        this.userId = userId;
        this.position = position;
    }

    /**
     * Apart from super.a, it only closes the dialog, so attention state and the row stay
     * unchanged.
     */
    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        int type = this.type;
        long id = this.userId;
        if (type == 1) {
            AppUtils.addCommunityAttention(id);
        } else {
            AppUtils.removeCommunityAttention(id);
        }
        PairList params = new PairList(14);
        Long valueOf = Long.valueOf(id);
        params.add(new Pair<>("userId", valueOf));
        params.add(new Pair<>("op", type == 1 ? 1 : 0));
        // Same event 1054 and keys as unfollowing from the attention screen, with "op" 1 follow / 0
        // unfollow.
        BroadcastIntent event = new BroadcastIntent(1054, (java.util.List) params);
        int flag = MeMyFansActivity.FLAG;
        this.activity.startIntent(event);
        RecyclerView.Adapter adapter = this.activity.adapter;
        // The boxed payload 2 reaches the adapter's payload bind, so it can update the row in
        // place without a full rebind; the row's bean is not modified here.
        Integer payload = 2;
        adapter.notifyItemChanged(this.position, payload);
    }
}
