/*
 * Response listener for the program-detail screen. On success it hands the response, its request
 * code and itself to a ThreadTask, which runs on a new background thread. The override of `a` runs
 * the inherited handling, closes the common dialog and finishes the activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.util.CommonDialogs;

import tasks.ThreadTask;

public final class FinishOnFailCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final NutritionistAddProgramDetailActivity activity;
    public final int requestCode;

    public FinishOnFailCallback(NutritionistAddProgramDetailActivity activity, int requestCode) {
        super(25);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void a(Object msg) {
        super.a(msg);
        CommonDialogs.dismissDialog();
        // Finishing after closing the dialog means the user leaves the screen instead of staying
        // on it with no data.
        activity.finish();
    }

    @Override
    public void onSuccess(Object response) {
        // Nothing here touches views. Work on the response happens off the main thread, and this
        // method does not close the dialog.
        new Thread(new ThreadTask(requestCode,6,this,response)).start();
    }
}
