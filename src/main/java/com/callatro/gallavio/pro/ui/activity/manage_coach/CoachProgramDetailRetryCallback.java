/*
 * Hands a successful response to a ResultDispatchTask run on a new background thread. The task
 * receives the type given at construction, the constant 5, this callback and the response.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CoachProgramDetailRetryCallback extends TaggedResponseListener {
    public final CoachMyStudyNoPlanMakePlanActivity activity;
    public final int type;

    public CoachProgramDetailRetryCallback(CoachMyStudyNoPlanMakePlanActivity activity, int type) {
        super(25);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        // Besides the inherited call, this override dismisses the shared progress dialog.
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object obj) {
        new Thread(new ResultDispatchTask(type, 5, this, obj)).start();
    }
}
