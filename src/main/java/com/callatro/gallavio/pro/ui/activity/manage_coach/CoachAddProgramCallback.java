/*
 * Handles the reply to the program-creation request started from CoachAddProgramActivity3. On
 * success it stores the returned id in the shared AppUtils.accountId, opens
 * CoachAddProgramDetailActivity, sets result code 1 and closes the creating screen. The other
 * override, a, hands off to the superclass and then dismisses the progress dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachProgramBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CoachAddProgramCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final CoachAddProgramActivity3 activity;

    public CoachAddProgramCallback(CoachAddProgramActivity3 coachAddProgramActivity3) {
        super(25);
        this.activity = coachAddProgramActivity3;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        // The id goes into a shared static field before the next screen starts. A response that is
        // not an HttpCoachProgramBean fails this cast with ClassCastException.
        com.callatro.gallavio.pro.util.AppUtils.accountId = ((HttpCoachProgramBean) obj).getData().getId();
        int i = CoachAddProgramActivity3.REQUEST_CODE;
        Intent intent = new Intent(this.activity.contextActivity, CoachAddProgramDetailActivity.class);
        CoachAddProgramActivity3 coachAddProgramActivity3 = this.activity;
        coachAddProgramActivity3.startActivity(intent);
        // The result is set before finish() so that the calling screen receives code 1 when this
        // one closes.
        this.activity.setResult(1);
        this.activity.finish();
    }
}
