/*
 * Turns one response of followed users into rows. Each id in each entry's userIds string becomes a
 * MeMyAttentionBean holding only that id, and it is appended to the activity's dataList. One
 * head-picture request per id later fills that row's nick and picture by index. After the loop the
 * callback refreshes the adapter, switches between the list and the empty view, and advances
 * paging.
 */
package gallavio.me.callbacks;

import android.text.TextUtils;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetMyAttentionListBean;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.activity.me.MeMyAttentionActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeMyAttentionBean;

public final class MyAttentionListCallback extends TaggedResponseListener {
    public final MeMyAttentionActivity activity;

    public MyAttentionListCallback(MeMyAttentionActivity activity) {
        super(25);
        this.activity = activity;
    }

    /**
     * Apart from super.a, it only stops the refresh spinner, and rows already in dataList stay.
     */
    @Override
    public final void a(Object obj) {
        super.a(obj);
        this.activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpCommunityGetMyAttentionListBean httpCommunityGetMyAttentionListBean = (HttpCommunityGetMyAttentionListBean) obj;
        MeMyAttentionActivity meMyAttentionActivity = this.activity;
        for (HttpCommunityGetMyAttentionListBean.Data.ListBean listBean : httpCommunityGetMyAttentionListBean.getData().getList()) {
            String userIds = listBean.getUserIds();
            // Entries whose userIds is empty or has no dot are skipped. Dots are stripped and the
            // rest is split on commas, so ".12,.34" gives ids 12 and 34. Empty pieces are dropped,
            // while a non-numeric piece makes Long.parseLong throw NumberFormatException.
            if (!TextUtils.isEmpty(userIds) && userIds.contains(".")) {
                for (String str : userIds.replace(".", "").split(",")) {
                    if (!TextUtils.isEmpty(str)) {
                        MeMyAttentionBean meMyAttentionBean = new MeMyAttentionBean();
                        meMyAttentionBean.setId(Long.parseLong(str));
                        meMyAttentionActivity.dataList.add(meMyAttentionBean);
                        // Taking size() - 1 right after add gives this bean's index. The
                        // head-picture callback uses that index to replace and rebind the row.
                        new HttpMainThreadPoster().getHeadPic(Long.parseLong(str), new HeadPicFetchCallback(this, meMyAttentionBean, meMyAttentionActivity.dataList.size() - 1, 0));
                    }
                }
            }
        }
        meMyAttentionActivity.adapter.notifyDataSetChanged();
        meMyAttentionActivity.refreshLayout.setRefreshing(false);
        // Visibility 0 is VISIBLE and 8 is GONE. dataList holds rows from every page loaded since
        // the last refresh, not only this response.
        if (meMyAttentionActivity.dataList.size() > 0) {
            meMyAttentionActivity.recyclerView.setVisibility(0);
            meMyAttentionActivity.emptyView.setVisibility(8);
        } else {
            meMyAttentionActivity.recyclerView.setVisibility(8);
            meMyAttentionActivity.emptyView.setVisibility(0);
        }
        int total = httpCommunityGetMyAttentionListBean.getData().getTotal();
        // currentPage advances once per successful response, whatever number of rows it held.
        meMyAttentionActivity.currentPage++;
        // Integer division rounded up. With pageSize 10, a total of 25 gives 3 and a total of 20
        // gives 2. A pageSize of 0 throws ArithmeticException.
        meMyAttentionActivity.totalPage = (total + meMyAttentionActivity.pageSize - 1) / meMyAttentionActivity.pageSize;
    }
}
