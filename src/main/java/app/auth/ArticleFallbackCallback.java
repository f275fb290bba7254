/*
 * Handles the article response for an AuthActivity. It closes the progress dialog first. When the
 * list has at least one item, it takes the first item's getAppContext() as a URL, stores it in the
 * activity's fallbackUrl and opens WebActivity with that URL under the "url" extra. An empty list
 * shows the getProtocolFailed toast instead. The a override runs the base handling and also closes
 * the dialog, so the dialog ends up closed on every path.
 */
package app.auth;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * onSuccess: 列表非空时取第 0 项的 getAppContext()，保存到 fallbackUrl 并打开 WebActivity；否则提示失败
 * a: 取消弹窗
 */
public final class ArticleFallbackCallback extends TaggedResponseListener {
    public final AuthActivity activity;

    public ArticleFallbackCallback(AuthActivity activity) {
        super(25);

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean_obj) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean articleList = (HttpGetArticleBean) bean_obj;
        // A size of 0 takes the toast branch. The cast and the chained getters assume a non-null
        // bean, data and list.
        int size = articleList.getData().getList().size();
        if (size > 0) {
            AuthActivity activity = this.activity;
            Intent intent = new Intent(activity.contextActivity, WebActivity.class);
            String str = articleList.getData().getList().get(0).getAppContext();
            intent.putExtra("url", str);
            activity.fallbackUrl = str;
            activity.startActivity(intent);
        } else {
            AuthActivity activity2 = this.activity;
            AppUtils.showToastShort(activity2.getResources().getString(R.string.getProtocolFailed));
        }
    }

    @Override
    public void a(Object bean_obj) {
        super.a(bean_obj);
        CommonDialogs.dismissDialog();
    }
}
