package app.me.bodystatus;

import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;

/**
 * The report screen whose survey answers are being uploaded.
 */
public final class ReportSubmitListener {
    public final MeBodyStatusActivityReport activity;

    public ReportSubmitListener(MeBodyStatusActivityReport activity) {
        this.activity = activity;
    }
}
