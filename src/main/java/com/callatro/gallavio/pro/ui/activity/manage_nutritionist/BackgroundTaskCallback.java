/*
 * Listener for a request from the plan-making screen that starts a new thread running a ThreadTask
 * with the stored task type, the constant 7, this listener and the response object, so onSuccess
 * itself does not block.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.util.CommonDialogs;
import task.ThreadTask;

public final class BackgroundTaskCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final NutritionistMyStudyNoPlanMakePlanActivity activity;
    public final int taskType;

    public BackgroundTaskCallback(NutritionistMyStudyNoPlanMakePlanActivity activity, int taskType) {
        // The constructor argument 25 is passed to the parent listener unchanged.
        super(25);
        this.activity = activity;
        this.taskType = taskType;
    }

    @Override
    public final void a(Object p1) {
        super.a(p1);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object t) {
        new Thread(new ThreadTask(taskType, 7, this, t)).start();
    }
}
