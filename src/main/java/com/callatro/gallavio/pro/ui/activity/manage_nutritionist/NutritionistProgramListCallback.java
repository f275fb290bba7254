/*
 * Replaces the activity's program list with the response list and shows either the list view or
 * the empty view. The other override dismisses the dialog and finishes the activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramListBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * 营养师方案列表的网络回调
 */
public final class NutritionistProgramListCallback extends TaggedResponseListener {
    public final NutritionistMyProgramActivity activity;

    public NutritionistProgramListCallback(NutritionistMyProgramActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object t) {
        super.a(t);
        CommonDialogs.dismissDialog();
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object response) {
        CommonDialogs.dismissDialog();
        HttpNutritionistGetProgramListBean httpNutritionistGetProgramListBean = (HttpNutritionistGetProgramListBean) response;
        // Cleared and refilled in place rather than reassigned, so anything holding this list
        // object sees the new contents.
        this.activity.programList.clear();
        this.activity.programList.addAll(httpNutritionistGetProgramListBean.getData().getList());
        if (this.activity.programList.size() > 0) {
            this.activity.programListView.setVisibility(LinearLayout.VISIBLE);
            this.activity.emptyView.setVisibility(TextView.GONE);
            // The adapter is notified only when there is data; an empty result just hides the list
            // view.
            this.activity.programAdapter.notifyDataSetChanged();
        } else {
            this.activity.programListView.setVisibility(LinearLayout.GONE);
            this.activity.emptyView.setVisibility(TextView.VISIBLE);
        }
    }
}
