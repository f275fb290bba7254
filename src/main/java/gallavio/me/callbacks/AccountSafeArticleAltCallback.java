/*
 * Handles the reply to an article request made from MeAccountSafeActivity. On success it hides the
 * progress dialog and opens WebActivity with the first article's getAppContext value as the "url"
 * extra, or shows a toast when the list is empty. The a override runs the parent's handling and
 * then also dismisses the dialog.
 */
package gallavio.me.callbacks;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class AccountSafeArticleAltCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final MeAccountSafeActivity activity;

    public AccountSafeArticleAltCallback(MeAccountSafeActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpGetArticleBean httpGetArticleBean = (HttpGetArticleBean) obj;
        final MeAccountSafeActivity activity = this.activity;
        // Only entry 0 is used, so with three articles the other two are ignored; an empty list
        // falls through to the toast.
        if (httpGetArticleBean.getData().getList().size() > 0) {
            int index = MeAccountSafeActivity.DEFAULT_INDEX;

            BaseActivity contextActivity = activity.contextActivity;

            Intent intent = new Intent(contextActivity, WebActivity.class);
            intent.putExtra("url", (httpGetArticleBean
                    .getData()
                    .getList()
                    .get(0)).getAppContext());
            activity.startActivity(intent);
            return;
        }

        // Reached only when the list is empty; the argument is a string resource id resolved
        // through the activity's resources.
        AppUtils.showToast(activity.getResources().getString(2131755691));
    }

    @Override
    public final void a(final Object obj) {
        // The parent's handling runs first, and then the dialog is closed, so this path hides it
        // just as onSuccess does.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }
}
