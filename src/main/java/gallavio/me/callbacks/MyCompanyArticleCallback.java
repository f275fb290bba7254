/*
 * Opens the first article of an article lookup in WebActivity, passing its getAppContext value as
 * the "url" extra. When the list is empty it shows the article_not_exist toast instead. The
 * loading dialog is closed first on success, and a() closes it after super.a.
 */
package gallavio.me.callbacks;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyCompanyActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class MyCompanyArticleCallback extends TaggedResponseListener {
    public final MeMyCompanyActivity activity;

    public MyCompanyArticleCallback(MeMyCompanyActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean httpGetArticleBean = (HttpGetArticleBean) obj;
        int size = httpGetArticleBean.getData().getList().size();
        MeMyCompanyActivity meMyCompanyActivity = this.activity;
        // Only item 0 is used, even when several articles come back.
        if (size > 0) {
            int flag = MeMyCompanyActivity.FLAG;
            BaseActivity contextActivity = meMyCompanyActivity.contextActivity;
            // The intent is built from contextActivity, but it is started from the activity
            // itself.
            Intent intent = new Intent(contextActivity, WebActivity.class);
            intent.putExtra("url", httpGetArticleBean.getData().getList().get(0).getAppContext());
            meMyCompanyActivity.startActivity(intent);
            return;
        }
        AppUtils.showToastShort(meMyCompanyActivity.getResources().getString(R.string.article_not_exist));
    }
}
