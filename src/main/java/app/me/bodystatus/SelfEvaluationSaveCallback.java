/*
 * Response listener for saving a self-evaluation from the body-status report screen. On success it
 * closes the shared progress dialog and shows a confirmation toast. It then stores the returned
 * evaluation content locally between two broadcast intents and finishes the activity with result
 * 1.
 */
package app.me.bodystatus;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpBodyStatusBean;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

public final class SelfEvaluationSaveCallback extends TaggedResponseListener {
    public final ReportSubmitListener listener;

    public SelfEvaluationSaveCallback(ReportSubmitListener reportSubmitListener) {
        super(25);
        this.listener = reportSubmitListener;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void a(Object obj) {
        // The inherited handling runs first, and the shared dialog is then closed so it does not
        // stay open on this path too.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        MeBodyStatusActivityReport meBodyStatusActivityReport = this.listener.activity;
        AppUtils.showToastShort(meBodyStatusActivityReport.getResources().getString(2131755179));
        HttpBodyStatusBean httpBodyStatusBean = (HttpBodyStatusBean) obj;
        // Intents with codes 1018 and 1038 are sent before and after the local save, in that
        // order.
        meBodyStatusActivityReport.startIntent(new BroadcastIntent(1018, new ArrayList()));
        // The saved content comes from the response, not from the screen's fields.
        AppUtils.saveBodyStatus(httpBodyStatusBean.getData().getSelfEvaluationContent());
        meBodyStatusActivityReport.startIntent(new BroadcastIntent(1038, new ArrayList()));
        // Result code 1 equals Activity.RESULT_FIRST_USER. setResult must come before finish for
        // the calling activity to receive it.
        meBodyStatusActivityReport.setResult(1);
        meBodyStatusActivityReport.finish();
    }
}
