/*
 * Routes selections made on MainHomeFragment's screen. onSelect opens either one scale report or
 * the scale data chart, depending on the id. onTopicSelected opens the chosen hot topic's URL in
 * WebActivity.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleReportActivity;
import com.callatro.gallavio.pro.ui.adapter.main.HotTopicAdapter;
import com.callatro.gallavio.pro.ui.bean.main.HotTopicBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.SignInView;

public final class MainHomeSelectListener implements HotTopicAdapter.OnSelectListener, SignInView.OnSelectListener {

    public final MainHomeFragment fragment;

    public MainHomeSelectListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(long id) {
        AppUtils.logInfo("id：" + id);
        // -1 is the only value that skips the report. For example, id 57 opens
        // SynonorScaleReportActivity with extra scaleDataId=57, while -1 opens
        // ScaleDataLineActivity with no extras.
        if (id != -1){
            Intent intent = new Intent(fragment.context, SynonorScaleReportActivity.class);
            intent.putExtra("scaleDataId",id);
            fragment.context.startActivity(intent);
        }else {
            Intent intent = new Intent(fragment.context, ScaleDataLineActivity.class);
            fragment.context.startActivity(intent);
        }
    }

    @Override
    public void onTopicSelected(int position) {
        // position indexes hotTopicList directly, so it must lie within that list, and the element
        // is cast to HotTopicBean. This method starts the activity through the fragment, where
        // onSelect uses the fragment's context.
        String url = ((HotTopicBean) fragment.hotTopicList.get(position)).getUrl();
        Intent intent = new Intent(fragment.context, WebActivity.class);
        intent.putExtra("url", url);
        fragment.startActivity(intent);

    }
}
