/*
 * Fills CertIdentityActivity from an identity record the server already holds. On failure, the
 * dialog and the activity are closed. An empty list returns early and leaves the form as it was.
 * Otherwise the first record's name and card number are shown, and its three image URLs are kept
 * on the activity and loaded through IdentityImageTarget. Its edit status then sets the status
 * label and whether the form can be edited and submitted again.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert.HttpCertGetBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;

/**
 * 获取身份认证的回调
 */
public final class IdentityCertLoadCallback extends TaggedResponseListener {
    public final CertIdentityActivity activity;

    public IdentityCertLoadCallback(CertIdentityActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object bean) {
        super.a(bean);
        CommonDialogs.dismissDialog();
        activity.finish();
    }

    @Override
    public final void onSuccess(Object bean2) {
        CommonDialogs.dismissDialog();
        HttpCertGetBean bean = (HttpCertGetBean) bean2;
        // With no record, only the dialog is closed, and the form keeps its current state.
        if (bean.getData().getList().size() == 0) {
            return;
        }
        // The form is locked first; the status check at the end is what finally sets readOnly,
        // certId and the field states.
        activity.readOnly = true;
        HttpCertGetBean.DataBean.ListBean item = bean.getData().getList().get(0);
        AppUtils.logInfo("获取到之前就有的身份信息：" + item.getId());
        activity.btnSubmit.setVisibility(View.GONE);
        activity.etRealName.setText(item.getRealName());
        activity.etCardNo.setText(item.getCardNo());
        activity.etRealName.setEnabled(false);
        activity.etCardNo.setEnabled(false);

        // Each URL is stored before its load starts, so the activity holds it even before the
        // image arrives. Indexes 0, 1 and 2 route the drawables to the positive, negative and hand
        // images.
        activity.cardPositiveUrl = item.getCardPositive();
        Glide.with(activity.context).load(item.getCardPositive())
                .into(new IdentityImageTarget(this, 0));
        activity.cardNegativeUrl = item.getCardNegative();
        Glide.with(activity.context).load(item.getCardNegative())
                .into(new IdentityImageTarget(this, 1));
        activity.cardHandUrl = item.getCardHand();
        Glide.with(activity.context).load(item.getCardHand())
                .into(new IdentityImageTarget(this, 2));

        // Status 2 hides both tvCert and tvStatus; any other status hides tvCert and shows the
        // getStageLabel text in tvStatus.
        if (item.getEditStatus() == 2) {
            activity.tvCert.setVisibility(View.GONE);
            activity.tvStatus.setVisibility(View.GONE);
        } else {
            String type = SurveyOptions.getStageLabel(item.getEditStatus());
            activity.tvStatus.setText(type);
            activity.tvCert.setVisibility(View.GONE);
            activity.tvStatus.setVisibility(View.VISIBLE);
        }
        //可重新提交
        if (item.getEditStatus() == 3) {
            // The record id goes into certId, and the two text fields and the submit button are
            // enabled again.
            activity.certId = item.getId();
            activity.readOnly = false;
            activity.etRealName.setEnabled(true);
            activity.etCardNo.setEnabled(true);
            activity.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            activity.certId = -1L;
            activity.readOnly = true;
            activity.etRealName.setEnabled(false);
            activity.etCardNo.setEnabled(false);
            activity.btnSubmit.setVisibility(View.GONE);
            // A read-only record also gives tvTip a color resource and removes its compound
            // drawables.
            activity.tvTip.setTextColor(ContextCompat.getColor(activity.context, 2131034162));
            activity.tvTip.setCompoundDrawables(null, null, null, null);
        }
    }
}
