/*
 * Follows the same flow as ArticleLinkCallback: the first article in a successful response opens
 * in WebActivity, launched from the WelcomeActivity held in the source's b field. It differs only
 * in the toast for an empty list, which uses the haveNoContent string instead of the fetch-failure
 * one.
 */
package app.ui.callback;

import android.content.Intent;

import com.bumptech.glide.load.data.m_2;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.WelcomeActivity;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.util.AppUtils;

public final class ArticleLinkFallbackCallback extends TaggedResponseListener {
    public final m_2 source;

    public ArticleLinkFallbackCallback(m_2 source) {
        super(25);
        this.source = source;
    }

    @Override
    public final void onSuccess(Object obj) {
        WelcomeActivity welcomeActivity = (WelcomeActivity) this.source.b;
        HttpGetArticleBean httpGetArticleBean = (HttpGetArticleBean) obj;
        // size() > 0 is the only guard, so a null data or list object throws before any toast.
        if (httpGetArticleBean.getData().getList().size() > 0) {
            BaseActivity baseActivity = welcomeActivity.contextActivity;
            Intent intent = new Intent(baseActivity, WebActivity.class);
            intent.putExtra("url", httpGetArticleBean.getData().getList().get(0).getAppContext());
            welcomeActivity.startActivity(intent);
            return;
        }
        // Reached only when the list is empty, and in that case no activity is started.
        AppUtils.showToastShort(welcomeActivity.getResources().getString(R.string.haveNoContent));
    }
}
