/*
 * Opens the first article returned by the server in WebActivity for CertPersonActivity, passing
 * its app context value as the "url" extra. An empty list shows a toast with a string resource
 * instead. On failure only the progress dialog is closed, and the activity stays open.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class PersonArticleCallback extends TaggedResponseListener {
    public final CertPersonActivity activity;

    public PersonArticleCallback(CertPersonActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object bean) {
        super.a(bean);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object bean2) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean bean = (HttpGetArticleBean) bean2;
        // get(0) is reached only when the list has at least one entry; any extra entries are
        // ignored.
        if (bean.getData().getList().size() > 0) {
            Intent intent = new Intent(activity.context, WebActivity.class);
            intent.putExtra("url", bean.getData().getList().get(0).getAppContext());
            activity.startActivity(intent);
        } else {
            AppUtils.showToastShort(activity.getResources().getString(2131755679));
        }
    }
}
