/*
 * Handles an article reply for MeAccountSafeActivity: hides the dialog, then either opens
 * WebActivity on the first article's getAppContext value or shows a toast for an empty list. It
 * matches AccountSafeArticleAltCallback except for the string resource used in that toast.
 */
package gallavio.me.callbacks;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class AccountSafeArticleCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final MeAccountSafeActivity activity;

    public AccountSafeArticleCallback(MeAccountSafeActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean httpGetArticleBean = (HttpGetArticleBean) value;
        final MeAccountSafeActivity activity = this.activity;
        // A list of size 1 or more opens the page and returns early; size 0 reaches the toast
        // below.
        if (httpGetArticleBean.getData().getList().size() > 0) {
            int index = MeAccountSafeActivity.DEFAULT_INDEX;
            BaseActivity contextActivity = activity.contextActivity;

            Intent intent = new Intent(contextActivity, WebActivity.class);
            // Only the first article is read, and its value is passed to WebActivity under the key
            // "url".
            intent.putExtra("url",  (httpGetArticleBean
                    .getData()
                    .getList()
                    .get(0)).getAppContext());
            activity.startActivity(intent);
            return;
        }

        AppUtils.showToast(activity.getResources().getString(2131755697));
    }

    @Override
    public final void a(final Object obj) {
        // The dialog is dismissed after the parent's handling, so it closes on this path too.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }
}
