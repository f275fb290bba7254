package inputs;

import android.view.View;
import android.widget.EditText;

import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Confirm button of the edit-text dialog: hands the entered text to the listener and closes the
 * dialog.
 */
public final class EditConfirmListener implements View.OnClickListener {
    public final EditText editText;
    public final int tag;
    public final DialogUtil.DialogListener listener;

    public EditConfirmListener(EditText editText, int tag, DialogUtil.DialogListener listener) {
        this.editText = editText;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onString(editText.getText().toString());
        CommonDialogs.dismissDialog();
    }
}
