/*
 * Handles the reply to submitting the company qualification form from CertCompanyActivity. On
 * success it logs, shows a toast, closes the progress dialog, sets result code 1 and finishes the
 * activity. On failure it logs and closes the dialog, but the activity stays open with the user's
 * input.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * 上传企业资质认证的回调
 */
public final class CompanyCertUploadCallback extends TaggedResponseListener {
    public final int mode;
    public final CertCompanyActivity activity;

    public CompanyCertUploadCallback(CertCompanyActivity activity, int mode) {
        super(25);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Only the dialog is closed after the base class handling, so the form stays on screen and can
     * be submitted again.
     */
    @Override
    public final void a(Object bean) {
        switch (mode) {
            case 0:
                super.a(bean);
                AppUtils.logInfo("企业认证资质认证上传失败");
                CommonDialogs.dismissDialog();
                break;
            default:
                super.a(bean);
                AppUtils.logInfo("企业认证资质认证上传失败");
                CommonDialogs.dismissDialog();
                break;
        }
    }

    @Override
    public final void onSuccess(Object bean) {
        switch (mode) {
            case 0:
                AppUtils.logInfo("企业认证资质认证上传成功");
                AppUtils.showToastShort(activity.getResources().getString(2131756246));
                CommonDialogs.dismissDialog();
                // Result code 1 is set before finish, so the screen that started this one receives
                // it on return.
                activity.setResult(1);
                activity.finish();
                break;
            default:
                AppUtils.logInfo("企业认证资质认证上传成功");
                AppUtils.showToastShort(activity.getResources().getString(2131756246));
                CommonDialogs.dismissDialog();
                activity.setResult(1);
                activity.finish();
                break;
        }
    }
}
