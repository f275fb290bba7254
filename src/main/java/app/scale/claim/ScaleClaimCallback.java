/*
 * Handles the reply to a claim request for a scale record from a ScaleClaimToBeFragment, and
 * dismisses the shared dialog on either callback. On success, mode 0 marks the record confirmed
 * and saves it through the repository. Any other mode deletes the record from the database by its
 * id.
 */
package app.scale.claim;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.ui.fragment.scale.ScaleClaimToBeFragment;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

public final class ScaleClaimCallback extends TaggedResponseListener {
    public final int mode;
    public final ScaleDataBean scaleData;
    public final ScaleClaimToBeFragment fragment;

    public ScaleClaimCallback(ScaleClaimToBeFragment scaleClaimToBeFragment, ScaleDataBean scaleDataBean, int mode) {
        super(25);
        this.mode = mode;
        this.fragment = scaleClaimToBeFragment;
        this.scaleData = scaleDataBean;
    }

    @Override
    public final void a(Object obj) {
        // Both branches take the same steps: the value goes to the parent handler first, and then
        // the dialog closes.
        switch (this.mode) {
            case 0:
                super.a(obj);
                CommonDialogs.dismissDialog();
                return;
            default:
                super.a(obj);
                CommonDialogs.dismissDialog();
                return;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.mode) {
            case 0:
                CommonDialogs.dismissDialog();
                ScaleClaimToBeFragment.getRequestCode(this.fragment);
                // Confirm status 1 is set before the save, so the stored record carries it.
                this.scaleData.setConfirmStatus(Integer.valueOf(1));
                Repositories.scaleDataRepository.save(this.scaleData);
                return;
            default:
                CommonDialogs.dismissDialog();
                ScaleClaimToBeFragment.getRequestCode(this.fragment);
                // Removes only the local row with this record's scaleDataId.
                DBHelper.getScaleDataHelper().deleteById(this.scaleData.getScaleDataId());
                return;
        }
    }
}
