/*
 * Reads the nutritionist's certification records and opens the detail page for the first one: type
 * 1 opens CertPersonActivity and type 2 opens CertCompanyActivity, each with isCoach set to false.
 * With no records the manager activity finishes, and the other override only dismisses the dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertBean;
import com.callatro.gallavio.pro.ui.activity.cert.CertCompanyActivity;
import com.callatro.gallavio.pro.ui.activity.cert.CertPersonActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * 认证
 */
public final class NutritionistCertCallback extends TaggedResponseListener {
    public final NutritionistManagerActivity activity;

    public NutritionistCertCallback(NutritionistManagerActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object t) {
        super.a(t);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object response) {
        CommonDialogs.dismissDialog();
        Intent intent = null;
        HttpNutritionistGetCertBean httpNutritionistGetCertBean = (HttpNutritionistGetCertBean) response;
        // Only the first record is used, even when the list holds several.
        if (httpNutritionistGetCertBean.getData().getList().size() > 0) {
            HttpNutritionistGetCertBean.DataBean.ListBean certInfo = httpNutritionistGetCertBean.getData().getList().get(0);
            // Any other type leaves intent null, so nothing is started and the manager stays open.
            switch (certInfo.getAuthenticationType()) {
                case 1:
                    intent = new Intent(activity.contextActivity, CertPersonActivity.class);
                    intent.putExtra("isCoach", false);
                    break;
                case 2:
                    intent = new Intent(activity.contextActivity, CertCompanyActivity.class);
                    intent.putExtra("isCoach", false);
                    break;
            }
            if (intent != null)
                activity.startActivity(intent);
        } else {
            // Finishes the manager activity itself, since there is no record to show.
            this.activity.finish();
        }
    }
}
