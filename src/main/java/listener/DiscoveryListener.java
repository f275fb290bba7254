package listener;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.ui.adapter.main.HotTopicAdapter;
import com.callatro.gallavio.pro.ui.fragment.discovery.DiscoveryDiscoveryFragment;

import app.ui.adapter2.PositionClickListener;

/**
 * Discovery page: mode 0 a carousel page tapped, mode 1 a topic row tapped (both open the
 * article in WebActivity), mode 2 pull-to-refresh (rebuilds both lists from the local table).
 */
public final class DiscoveryListener implements PositionClickListener.OnSelectListener,
        HotTopicAdapter.OnSelectListener, SwipeRefreshLayout.OnRefreshListener {
    public final DiscoveryDiscoveryFragment fragment;
    public final int mode;

    public DiscoveryListener(DiscoveryDiscoveryFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSelect(int position) {
        String url = mode == 0 ? fragment.carouselList.get(position).getUrl() : fragment.topicList.get(position).getUrl();
        Intent intent = new Intent(fragment.context, WebActivity.class);
        intent.putExtra("url", url);
        fragment.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
        fragment.refreshLayout.setRefreshing(false);
    }
}
