/*
 * Records a URL without opening anything. When the article list is non-empty, the first item's
 * getAppContext() is written to the activity's fallbackUrl; an empty list leaves fallbackUrl
 * unchanged. The a handler does nothing, so no dialog or toast is touched.
 */
package app.auth;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;

/**
 * onSuccess: 列表非空时把第 0 项的 getAppContext() 保存到 fallbackUrl
 * a: 不处理
 */
public final class FallbackUrlCallback extends TaggedResponseListener {
    public final AuthActivity activity;

    public FallbackUrlCallback(AuthActivity activity) {
        super(25);

        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
    }

    @Override
    public void onSuccess(Object bean_obj) {
        HttpGetArticleBean data = (HttpGetArticleBean) bean_obj;
        if (data.getData().getList().size() > 0) {
            String url = data.getData().getList().get(0).getAppContext();
            activity.fallbackUrl = url;
        }
    }
}
