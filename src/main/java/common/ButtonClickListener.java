package common;

import android.view.View;

import com.callatro.gallavio.pro.permission.HintDataDialogFragment;

/**
 * Buttons of the hint dialog: index 0 is the positive button, 1 the negative one. The dialog
 * closes before the listener hears the choice.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final HintDataDialogFragment fragment;
    public final int index;

    public ButtonClickListener(HintDataDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
        if (fragment.dialogListener == null) {
            return;
        }
        if (index == 0) {
            fragment.dialogListener.onPositiveClick();
        } else {
            fragment.dialogListener.onNegativeClick();
        }
    }
}
