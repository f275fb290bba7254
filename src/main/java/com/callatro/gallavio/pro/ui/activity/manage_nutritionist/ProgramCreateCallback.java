/*
 * Handles the response after a new program is created. It stores the new program id in the shared
 * AppUtils.deviceSessionId and opens NutritionistAddProgramDetailActivity. It then sets result 1
 * and closes the info screen. The override of `a` runs the inherited handling, then closes the
 * common dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class ProgramCreateCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final NutritionistAddProgramInfoActivity activity;

    public ProgramCreateCallback(NutritionistAddProgramInfoActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object msg) {
        super.a(msg);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object response) {
        CommonDialogs.dismissDialog();
        HttpNutritionistProgramBean nutritionistProgramBean = (HttpNutritionistProgramBean) response;
        // This static field is the only path shown by which the new id leaves this callback. The
        // detail activity is started without any extras.
        AppUtils.deviceSessionId = nutritionistProgramBean.getData().getId();
        Intent intent = new Intent(activity.contextActivity, NutritionistAddProgramDetailActivity.class);
        activity.startActivity(intent);
        // Android delivers the result only if setResult is called before finish(), so these two
        // calls must stay in this order.
        activity.setResult(1);
        activity.finish();
    }
}
