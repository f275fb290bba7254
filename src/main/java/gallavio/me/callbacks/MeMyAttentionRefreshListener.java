/*
 * Handles swipe-to-refresh and unfollow taps on the attention list. A refresh resets paging and
 * empties the rows before reloading. An unfollow shows a loading dialog and sends the request with
 * a callback that removes the tapped row once it succeeds.
 */
package gallavio.me.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.activity.me.MeMyAttentionActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.ui.adapter.me.MeMyAttentionAdapter;

public final class MeMyAttentionRefreshListener implements MeMyAttentionAdapter.OnSelectListener, SwipeRefreshLayout.OnRefreshListener {
    public final MeMyAttentionActivity activity;

    public MeMyAttentionRefreshListener(MeMyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        int flag = MeMyAttentionActivity.FLAG;
        MeMyAttentionActivity activity = this.activity;
        // The list is cleared before loadData because the list callback appends to dataList rather
        // than replacing it. currentPage restarts at 1, and the callback advances it after each
        // response.
        activity.currentPage = 1;
        activity.totalPage = 1;
        activity.dataList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadData();
    }

    /**
     * 取消关注
     */
    @Override
    public void onDeAttention(int pos) {
        MeMyAttentionActivity activity = this.activity;
        long userId = activity.dataList.get(pos).getId();
        CommonDialogs.showLoadingDialog(activity);
        // The callback receives userId and pos, and on success it removes index pos from dataList.
        HttpApiRequests.communityAttention(0, userId, new MyAttentionUnfollowCallback(activity, userId, pos));
    }
}
