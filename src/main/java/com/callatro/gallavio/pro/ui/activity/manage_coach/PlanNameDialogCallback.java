package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * The plan was sent: a note is shown, and closing it ends the name screen with result 1
 * (CoachDynamicActionListener, any kind but 1 and 2).
 */
public final class PlanNameDialogCallback extends TaggedResponseListener {
    public final CoachMyStudyNoPlanMakePlanNameActivity host;

    public PlanNameDialogCallback(CoachMyStudyNoPlanMakePlanNameActivity host) {
        super(25);
        this.host = host;
    }

    @Override
    public void onSuccess(Object object) {
        CommonDialogs.showSimpleDialog(host.activity, host.getResources().getString(R.string.tips), host.getResources().getString(R.string.edit_success), new CoachDynamicActionListener(0, this));
    }
}
