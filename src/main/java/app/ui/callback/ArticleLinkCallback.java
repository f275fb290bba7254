/*
 * Response listener for an article request. On success it opens the first article's link in
 * WebActivity from a WelcomeActivity, and on an empty list it shows a fetch-failure toast. The
 * activity is read from the source object's b field, which must hold a WelcomeActivity or the cast
 * throws.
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

public final class ArticleLinkCallback extends TaggedResponseListener {
    public final m_2 source;

    public ArticleLinkCallback(m_2 source) {
        super(25);
        this.source = source;
    }

    @Override
    public final void onSuccess(Object obj) {
        WelcomeActivity welcomeActivity = (WelcomeActivity) this.source.b;
        HttpGetArticleBean httpGetArticleBean = (HttpGetArticleBean) obj;
        // Only the first list entry is used, and an empty list falls through to the toast.
        // getData() and getList() are used without null checks, so a response missing either one
        // throws.
        if (httpGetArticleBean.getData().getList().size() > 0) {
            BaseActivity baseActivity = welcomeActivity.contextActivity;
            Intent intent = new Intent(baseActivity, WebActivity.class);
            // The first entry's getAppContext() value is what gets passed under the url key.
            intent.putExtra("url", httpGetArticleBean.getData().getList().get(0).getAppContext());
            welcomeActivity.startActivity(intent);
            return;
        }
        AppUtils.showToastShort(welcomeActivity.getResources().getString(R.string.getArticalFail));
    }
}
