package listeners;

import android.view.View;

import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * Cancel / close button of the CommonDialogs pickers: closes the dialog showing. The tag only
 * names the dialog it belongs to.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int tag;

    public CloseClickListener(int tag) {
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        CommonDialogs.dismissDialog();
    }
}
