/*
 * Builds the fans list one response at a time. Every id in the entries' userIds strings is
 * appended to the activity's dataList as a MeMyFansBean holding only the id. One head-picture
 * request per id, in mode 1, later fills in that row's nick and picture. The callback then
 * refreshes the adapter and spinner, switches between the list and the empty view, and advances
 * paging.
 */
package gallavio.me.callbacks;

import android.text.TextUtils;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetFansListBean;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.activity.me.MeMyFansActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeMyFansBean;

public final class MyFansListCallback extends TaggedResponseListener {
    public final MeMyFansActivity activity;

    public MyFansListCallback(MeMyFansActivity activity) {
        super(25);
        this.activity = activity;
    }

    /**
     * Apart from super.a, it only stops the refresh spinner.
     */
    @Override
    public final void a(Object obj) {
        super.a(obj);
        this.activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpCommunityGetFansListBean httpCommunityGetFansListBean = (HttpCommunityGetFansListBean) obj;
        MeMyFansActivity meMyFansActivity = this.activity;
        for (HttpCommunityGetFansListBean.Data.ListBean listBean : httpCommunityGetFansListBean.getData().getList()) {
            String userIds = listBean.getUserIds();
            // An entry such as ".7,.8," yields ids 7 and 8: dots are removed, the text is split on
            // commas, and empty parts are skipped. Entries without any dot are ignored, and a
            // non-numeric part makes Long.parseLong throw NumberFormatException.
            if (!TextUtils.isEmpty(userIds) && userIds.contains(".")) {
                for (String str : userIds.replace(".", "").split(",")) {
                    if (!TextUtils.isEmpty(str)) {
                        MeMyFansBean meMyFansBean = new MeMyFansBean();
                        meMyFansBean.setId(Long.parseLong(str));
                        meMyFansActivity.dataList.add(meMyFansBean);
                        // size() - 1 is read right after add, so each request carries the index of
                        // its own bean.
                        new HttpMainThreadPoster().getHeadPic(Long.parseLong(str), new HeadPicFetchCallback(this, meMyFansBean, meMyFansActivity.dataList.size() - 1, 1));
                    }
                }
            }
        }
        meMyFansActivity.adapter.notifyDataSetChanged();
        meMyFansActivity.refreshLayout.setRefreshing(false);
        // The empty view appears only when dataList is still empty after this response, since rows
        // from earlier pages stay in the list.
        if (meMyFansActivity.dataList.size() > 0) {
            meMyFansActivity.recyclerView.setVisibility(0);
            meMyFansActivity.emptyView.setVisibility(8);
        } else {
            meMyFansActivity.recyclerView.setVisibility(8);
            meMyFansActivity.emptyView.setVisibility(0);
        }
        int total = httpCommunityGetFansListBean.getData().getTotal();
        meMyFansActivity.currentPage++;
        // With total 45 and pageSize 20, totalPage is 45 / 20 rounded up = 3. Exact multiples get
        // no extra page.
        meMyFansActivity.totalPage = (total + meMyFansActivity.pageSize - 1) / meMyFansActivity.pageSize;
    }
}
