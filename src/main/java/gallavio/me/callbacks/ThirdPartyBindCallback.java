/*
 * Fills the third-party binding section of MeAccountSafeActivity from a bind-list response. It
 * shows the title and list views and builds one MeAccountSafeThreePartyBean with a fixed drawable
 * and name. The bean is marked bound when the response list is non-empty. It then replaces the
 * activity's bean list with that bean and refreshes the adapter. The a override is empty, so a
 * call to it leaves the section untouched.
 */
package gallavio.me.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.http.bean.auth.HttpGetThirdBindListBean;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeAccountSafeThreePartyBean;

public final class ThirdPartyBindCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final MeAccountSafeActivity activity;

    public ThirdPartyBindCallback(MeAccountSafeActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        MeAccountSafeActivity activity = this.activity;
        activity.thirdPartyTitle.setVisibility(View.VISIBLE);
        activity.thirdPartyList.setVisibility(View.VISIBLE);

        Drawable drawable = ContextCompat.getDrawable(activity.contextActivity, 2131165720);
        String string = activity.getResources().getString(2131756194);
        HttpGetThirdBindListBean httpGetThirdBindListBean = (HttpGetThirdBindListBean) value;

        // Exactly one row is built, however many bindings the response holds.
        MeAccountSafeThreePartyBean threePartyBean = new MeAccountSafeThreePartyBean();
        threePartyBean.setName(string);
        threePartyBean.setDrawable(drawable);
        threePartyBean.setBind(httpGetThirdBindListBean.getData().getList().size() > 0);

        // Clearing before the add keeps repeated replies from stacking rows, so the list ends with
        // one bean.
        activity.thirdPartyBeans.clear();
        // Only the first binding's id is kept. A list of two bindings gives bind true and the
        // first one's id; an empty list gives bind false and no id.
        if (httpGetThirdBindListBean.getData().getList().size() > 0) {
            threePartyBean.setId((httpGetThirdBindListBean
                    .getData()
                    .getList()
                    .get(0)).getId());
        }
        activity.thirdPartyBeans.add(threePartyBean);
        // The adapter is told only after the list holds its new bean.
        activity.thirdPartyAdapter.notifyDataSetChanged();
    }

    @Override
    public final void a(final Object obj) {
    }
}
