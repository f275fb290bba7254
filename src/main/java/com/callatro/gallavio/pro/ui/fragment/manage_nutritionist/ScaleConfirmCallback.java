package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Confirms reminding the student of the sign-in item title (type typeText) of the plan shown in
 * NutritionistMyStudyHasPlanFragment1; the reminder goes out as a message to the student.
 */
public final class ScaleConfirmCallback implements DialogUtil.DialogListener {
    public final NutritionistImageListListener listener;
    public final String title;
    public final String typeText;

    public ScaleConfirmCallback(NutritionistImageListListener listener, String title, String typeText) {
        this.listener = listener;
        this.title = title;
        this.typeText = typeText;
    }

    @Override
    public void onConfirm() {
        final NutritionistMyStudyHasPlanFragment1 fragment = (NutritionistMyStudyHasPlanFragment1) listener.fragment;
        if (fragment.plan == null) return;
        CommonDialogs.showProgressDialog(fragment.activity);
        HttpApiRequests.sendMsgToUser(fragment.plan.getCreateUserId(), title, typeText, new com.bumptech.glide.load.engine.v(25) {
            @Override
            public void a(Object obj) {
                super.a(obj);
                CommonDialogs.dismissDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(fragment.getResources().getString(R.string.submit_success));
            }
        });
    }
}
