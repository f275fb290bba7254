/*
 * Handles the response that carries a new nutritionist programme's id, for
 * NutritionistAddProgramActivity3. On success it closes the shared progress dialog, keeps the id,
 * opens NutritionistAddProgramDetailActivity and closes the calling screen with result 1. The
 * override of a also closes that dialog after the superclass runs.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class NutritionistAddProgramCallback extends TaggedResponseListener {

    public final NutritionistAddProgramActivity3 activity;

    public NutritionistAddProgramCallback(NutritionistAddProgramActivity3 activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpNutritionistProgramBean addProgramBean = (HttpNutritionistProgramBean) obj;
        // Kept in a static field, so the id outlives the activity that finishes below.
        AppUtils.deviceSessionId = addProgramBean.getData().getId();
        Intent intent = new Intent(activity.contextActivity, NutritionistAddProgramDetailActivity.class);
        activity.startActivity(intent);
        activity.setResult(1);
        activity.finish();
    }

}
