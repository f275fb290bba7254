/*
 * Response listener for a self-evaluation save. On success it dismisses the shared dialog and
 * shows a toast from its own string resource. It then saves the returned evaluation content
 * between two broadcast intents and finishes the activity with result 1.
 */
package app.me.bodystatus;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpBodyStatusBean;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

public final class SelfEvaluationSaveFallbackCallback extends TaggedResponseListener {
    public final ReportSubmitListener listener;

    public SelfEvaluationSaveFallbackCallback(ReportSubmitListener reportSubmitListener) {
        super(25);
        this.listener = reportSubmitListener;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void a(Object obj) {
        // The inherited handling runs first, and the shared dialog is then closed on this path as
        // well.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        // The cast happens first, so a response of another type throws ClassCastException before
        // the dialog is dismissed.
        HttpBodyStatusBean httpBodyStatusBean = (HttpBodyStatusBean) obj;
        CommonDialogs.dismissDialog();
        MeBodyStatusActivityReport meBodyStatusActivityReport = this.listener.activity;
        AppUtils.showToastShort(meBodyStatusActivityReport.getResources().getString(2131755041));
        // Codes 1018 and 1038 are sent before and after the local save, keeping that order.
        meBodyStatusActivityReport.startIntent(new BroadcastIntent(1018, new ArrayList()));
        // The stored content is the response's self-evaluation text.
        AppUtils.saveBodyStatus(httpBodyStatusBean.getData().getSelfEvaluationContent());
        meBodyStatusActivityReport.startIntent(new BroadcastIntent(1038, new ArrayList()));
        meBodyStatusActivityReport.setResult(1);
        // setResult(1) is called just before finish so the calling activity receives the result.
        meBodyStatusActivityReport.finish();
    }
}
