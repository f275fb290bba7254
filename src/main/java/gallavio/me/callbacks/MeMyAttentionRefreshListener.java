package gallavio.me.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatro.gallavio.pro.ui.activity.me.MeMyAttentionActivity;
import com.callatro.gallavio.pro.ui.adapter.me.MeMyAttentionAdapter$OnSelectListener;

public final class MeMyAttentionRefreshListener implements MeMyAttentionAdapter$OnSelectListener, SwipeRefreshLayout.OnRefreshListener {
    public final MeMyAttentionActivity activity;

    public MeMyAttentionRefreshListener(MeMyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        int flag = MeMyAttentionActivity.FLAG;
        MeMyAttentionActivity activity = this.activity;
        // Paging and loaded rows are reset before reloading. Otherwise page 1 would be appended
        // after stale rows and the page count kept from the old load.
        activity.currentPage = 1;
        activity.totalPage = 1;
        activity.dataList.clear();
        activity.loadData();
    }
}
