package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * The plan was sent: a note is shown, and closing it ends the name screen with result 1
 * (NutritionistDialogListener, any mode but 1 and 2).
 */
public final class PlanNameCallback extends TaggedResponseListener {
    public final NutritionistMyStudyNoPlanMakePlanNameActivity host;

    public PlanNameCallback(NutritionistMyStudyNoPlanMakePlanNameActivity host) {
        super(25);
        this.host = host;
    }

    @Override
    public void onSuccess(Object object) {
        CommonDialogs.showSimpleDialog(host.activityInstance, host.getResources().getString(R.string.tips), host.getResources().getString(R.string.edit_success), new NutritionistDialogListener(0, this));
    }
}
