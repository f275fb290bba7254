/*
 * Handles the article response for an AuthActivity. It closes the progress dialog, then, when the
 * list is non-empty, takes the first item's getAppContext() as a URL, stores it in the activity's
 * articleUrl and opens WebActivity with it under the "url" extra. An empty list shows the
 * getArticleFailed toast instead.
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
 * 获取文章成功后，以第一篇的 getAppContext() 为地址打开 WebActivity，并保存到 articleUrl
 */
public final class ArticleOpenCallback extends TaggedResponseListener {
    public final AuthActivity activity;

    public ArticleOpenCallback(AuthActivity activity) {
        super(25);

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean_obj) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean articleList = (HttpGetArticleBean) bean_obj;
        // 列表非空时取第 0 项
        if (articleList.getData().getList().size() > 0) {
            AuthActivity activity = this.activity;
            Intent intent = new Intent(activity.contextActivity, WebActivity.class);
            String str = articleList.getData().getList().get(0).getAppContext();
            intent.putExtra("url", str);
            activity.articleUrl = str;
            activity.startActivity(intent);
        } else {
            AuthActivity activity = this.activity;
            AppUtils.showToastShort(activity.getResources().getString(R.string.getArticleFailed));
        }
    }

    @Override
    public void a(Object bean_obj) {
        super.a(bean_obj);
        // This handler closes the dialog as onSuccess does, so the dialog is dismissed whichever
        // of the two runs.
        CommonDialogs.dismissDialog();
    }
}
