/*
 * Copies the allow-view switch state into the owning activity's allowView flag on each tap. Mode 0
 * means the activity is a FriendAddActivity; any other value means a FriendChangeActivity.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.view.View;

import com.callatro.gallavio.pro.base.BaseActivity;

public final class FriendSwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public FriendSwitchClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                FriendAddActivity act = (FriendAddActivity) activity;

                act.allowView = act.allowViewSwitch.isChecked();

            }
            break;
            default: {
                FriendChangeActivity act = (FriendChangeActivity) activity;

                act.allowView = act.allowViewSwitch.isChecked();
                // Only the change screen marks the edit by setting allowViewChanged; nothing here
                // resets it, even if the switch is toggled back.
                act.allowViewChanged = true;
            }
            break;
        }
    }
}
