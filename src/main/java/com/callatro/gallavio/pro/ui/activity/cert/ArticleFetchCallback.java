/*
 * Response listener for an article request. On success it opens the first article in WebActivity;
 * on failure it only closes the progress dialog.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class ArticleFetchCallback extends TaggedResponseListener {
    public final CertCompanyActivity activity;

    public ArticleFetchCallback(CertCompanyActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object method) {
        super.a(method);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean httpGetArticleBean = (HttpGetArticleBean) obj;
        // The article's app content is passed as the "url" extra. An empty list shows a toast
        // instead of opening anything.
        if (httpGetArticleBean.getData().getList().size() > 0) {
            Intent intent = new Intent(activity.contextActivity, WebActivity.class);
            intent.putExtra("url", httpGetArticleBean.getData().getList().get(0).getAppContext());
            activity.startActivity(intent); // 跳转到文章界面
        } else {
            AppUtils.showToastShort(activity.getResources().getString(2131755679));
        }
    }
}
