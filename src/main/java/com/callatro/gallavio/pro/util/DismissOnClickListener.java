/*
 * Click handler that dismisses the shared CommonDialogs dialog when built with true and ignores
 * clicks when built with false.
 */
package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final boolean dismissOnClick;

    public DismissOnClickListener(boolean value) {
        this.dismissOnClick = value;
    }

    @Override
    public final void onClick(View v) {
        if (dismissOnClick) {
            dialog.dismiss();
        }
    }
}
