/*
 * Handles the response to an article request on the program-detail screen. On success it closes
 * the common dialog and opens the first returned article in WebActivity, or shows a short toast
 * when the list is empty. The override of `a` runs the inherited handling first, then closes the
 * same dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class ArticleOpenCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final NutritionistAddProgramDetailActivity activity;

    public ArticleOpenCallback(NutritionistAddProgramDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object msg) {
        super.a(msg);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object response) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean articleBean = (HttpGetArticleBean) response;
        // Only entry 0 is used when several articles come back. The code expects getData() and
        // getList() to be non-null, because only the size is checked.
        if (articleBean.getData().getList().size() > 0) {
            Intent intent=new Intent(activity.contextActivity, WebActivity.class);
            // The article's getAppContext() value is passed under the "url" extra, and WebActivity
            // is started from the detail activity's context.
            intent.putExtra("url",articleBean.getData().getList().get(0).getAppContext());
            activity.startActivity(intent);
        } else {
            AppUtils.showToastShort(activity.getResources().getString(2131755692));
        }
    }
}
