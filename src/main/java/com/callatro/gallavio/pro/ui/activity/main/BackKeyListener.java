/*
 * Handles hardware back key presses for two kinds of owner, picked by type. With 0 the target is a
 * WebActivity, and a back key-down steps back in its web history when it can. Any other type
 * treats the target as a MainHomeFragment, and a back key-up dismisses its popup if it is showing.
 * Returning true consumes the key; false lets normal back handling run.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.callatro.gallavio.pro.ui.fragment.main.MainHomeFragment;

public final class BackKeyListener implements View.OnKeyListener {
    public final int type;
    public final Object target;

    public BackKeyListener(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int mode = this.type;
        Object obj = this.target;
        switch (mode) {
            case 0:
                WebActivity activity = (WebActivity) obj;
                int flag = WebActivity.DEFAULT_FLAG2;
                activity.getClass();
                // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so only the press, not
                // the release, navigates the page.
                if (keyEvent.getAction() != 0 || keyCode != 4 || !activity.webView.canGoBack()) {
                    return false;
                }
                activity.webView.goBack();
                return true;
            default:
                MainHomeFragment fragment = (MainHomeFragment) obj;
                fragment.getClass();
                if (keyEvent.getAction() == 1 && keyCode == 4) {
                    PopupWindow window = fragment.popupWindow;
                    if (window != null && window.isShowing()) {
                        fragment.popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
        }
    }
}
