/*
 * On dialog show, schedules a UiTask in mode 7 for the held EditText and activity.
 */
package com.callatro.gallavio.pro.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import app.auth.UiTask;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final EditText editText;
    public final Activity activity;

    public DialogShowListener(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        View view = editText;
        // post queues the task on the UI thread to run after the current show callback returns.
        view.post(new UiTask(view, 7, activity));
    }
}
