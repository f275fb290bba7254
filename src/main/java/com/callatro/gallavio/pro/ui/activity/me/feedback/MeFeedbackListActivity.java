/*
 * Shows feedback records as a vertical list. onCreate binds an empty list to the adapter and
 * requests one page of records. The success callback rebuilds the list from the response, then a
 * refresh runs on the UI thread. refreshList then redraws the rows and switches between the list
 * layout and the empty layout.
 */
package com.callatro.gallavio.pro.ui.activity.me.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeFeedbackListBinding;
import com.callatro.gallavio.pro.http.bean.feedback.HttpGetFeedbackListBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.bean.me.feedback.MeFeedbackListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import adapter.MultiTypeAdapter;

/**
 * 反馈记录：时间、内容、回复
 */
public class MeFeedbackListActivity extends BaseActivity {

    public ActivityMeFeedbackListBinding binding;
    public ArrayList<MeFeedbackListBean> list = new ArrayList<>();
    public MultiTypeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeFeedbackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTitle);
        binding.ivBack.setOnClickListener(v -> finish());

        adapter = new MultiTypeAdapter(this, list, 18);
        // Times in the rows read year/month/day, then hour:minute on a 24-hour clock; Locale.US
        // keeps the digits the same whatever the device language.
        adapter.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        binding.rvList.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(adapter);

        // A single request for start 1 with page size 100; no further page is requested, so at
        // most the records of that one page appear.
        Map<String, Object> params = new HashMap<>();
        params.put("start", 1);
        params.put("pageSize", 100);
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                // Cleared first so that a repeated success replaces the rows instead of appending
                // duplicates.
                list.clear();
                for (HttpGetFeedbackListBean.DataBean.ListBean item : ((HttpGetFeedbackListBean) bean).getData().getList()) {
                    // Only the feedback text is decoded from Unicode escapes; the reply text is
                    // stored as received.
                    list.add(new MeFeedbackListBean(item.getCreateTime(),
                            AppUtils.decodeUnicodeString(item.getFeedbackContent()), item.getReplyContent()));
                }
                // runOnUiThread puts the refresh on the main thread, or runs it at once if the
                // callback is already there, since views may only change on that thread.
                runOnUiThread(new FeedbackRefreshTask(new FeedbackListHolder(MeFeedbackListActivity.this), 0));
            }
        }, HttpGetFeedbackListBean.class, ApiClient.getService().postGetFeedbackList(params));
    }

    /**
     * 刷新列表及有无数据的布局
     */
    public static void refreshList(MeFeedbackListActivity activity) {
        activity.adapter.notifyDataSetChanged();
        // An empty list hides the list layout and shows the no-data layout; one or more rows do
        // the reverse.
        boolean hasData = activity.list.size() > 0;
        activity.binding.consHasData.setVisibility(hasData ? View.VISIBLE : View.GONE);
        activity.binding.consNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }
}
