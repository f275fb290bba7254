package common;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.callatro.gallavio.pro.permission.HintDataDialogFragment;

/**
 * The hint dialog is not cancelable: the back key is consumed and leaves the dialog open.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final HintDataDialogFragment fragment;

    public BackKeyListener(HintDataDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
