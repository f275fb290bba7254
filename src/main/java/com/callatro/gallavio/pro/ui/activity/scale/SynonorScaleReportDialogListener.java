/*
 * Dialog callbacks for SynonorScaleReportActivity that decide the fate of one measured
 * ScaleDataBean. Cancel saves the bean through the activity and leaves the page open. Dismiss and
 * confirm delete the bean from the static scale-data repository and finish the page. Each of these
 * three paths posts a BroadcastIntent with code 1008 and an empty list through the activity. The
 * integer, date, string and float callbacks do nothing.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.util.DialogUtil;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import java.util.ArrayList;

/**
 * Handles the dialog on the Synonor report page. Every variant behaves the same except in
 * onConfirm, where only variant 0 sets a result.
 */
public final class SynonorScaleReportDialogListener implements DialogUtil.DialogListener {
    public final int variant;
    public final SynonorScaleReportActivity activity;
    /**
     * The measurement this dialog acts on. The same instance is passed to saveScaleData on cancel
     * and to the repository's delete on dismiss or confirm.
     */
    public final ScaleDataBean bean;

    public SynonorScaleReportDialogListener(SynonorScaleReportActivity synonorScaleReportActivity, ScaleDataBean scaleDataBean, int i) {
        this.variant = i;
        this.activity = synonorScaleReportActivity;
        this.bean = scaleDataBean;
    }

    @Override
    public final void onInteger(int i) {
        // These switches have no active case, so input callbacks are ignored whatever the variant.
        switch (this.variant) {
        }
    }

    @Override
    public final void onDate(int i, int i2, int i3) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onString(String str) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onFloat(float f) {
        switch (this.variant) {
            case 0:
            default:
        }
    }

    @Override
    public final void onCancel() {
        switch (this.variant) {
            case 0:
                int i = SynonorScaleReportActivity.sFlag;
                // Cancel keeps the record. It is saved and 1008 is posted, but finish is not
                // called, so the report stays visible.
                this.activity.saveScaleData(this.bean);
                this.activity.postEvent(new BroadcastIntent(1008, new ArrayList()));
                return;
            default:
                int i2 = SynonorScaleReportActivity.sFlag;
                this.activity.saveScaleData(this.bean);
                this.activity.postEvent(new BroadcastIntent(1008, new ArrayList()));
                return;
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.variant) {
            case 0:
                // The bean is deleted before 1008 is posted, so the record is already gone when
                // the event goes out. The page then finishes without setting a result here.
                freemarker.ext.beans.Repositories.scaleDataRepository.delete(this.bean);
                BroadcastIntent synonorIntent = new BroadcastIntent(1008, new ArrayList());
                int i = SynonorScaleReportActivity.sFlag;
                SynonorScaleReportActivity synonorScaleReportActivity = this.activity;
                synonorScaleReportActivity.postEvent(synonorIntent);
                synonorScaleReportActivity.finish();
                return;
            default:
                // The default branch repeats case 0 step for step: delete, post 1008, then finish.
                freemarker.ext.beans.Repositories.scaleDataRepository.delete(this.bean);
                BroadcastIntent synonorIntent2 = new BroadcastIntent(1008, new ArrayList());
                int i2 = SynonorScaleReportActivity.sFlag;
                SynonorScaleReportActivity synonorScaleReportActivity2 = this.activity;
                synonorScaleReportActivity2.postEvent(synonorIntent2);
                synonorScaleReportActivity2.finish();
                return;
        }
    }

    @Override
    public final void onConfirm() {
        switch (this.variant) {
            case 0:
                // Confirm removes the record and posts 1008 in the same order as dismiss.
                freemarker.ext.beans.Repositories.scaleDataRepository.delete(this.bean);
                BroadcastIntent synonorIntent = new BroadcastIntent(1008, new ArrayList());
                int i = SynonorScaleReportActivity.sFlag;
                SynonorScaleReportActivity synonorScaleReportActivity = this.activity;
                synonorScaleReportActivity.postEvent(synonorIntent);
                // Setting result code 1 before finish is what lets the launching activity receive
                // it when this page closes.
                synonorScaleReportActivity.setResult(1);
                synonorScaleReportActivity.finish();
                return;
            default:
                // Without setResult, the caller receives whatever result was set earlier, which is
                // RESULT_CANCELED by default.
                freemarker.ext.beans.Repositories.scaleDataRepository.delete(this.bean);
                BroadcastIntent synonorIntent2 = new BroadcastIntent(1008, new ArrayList());
                int i2 = SynonorScaleReportActivity.sFlag;
                SynonorScaleReportActivity synonorScaleReportActivity2 = this.activity;
                synonorScaleReportActivity2.postEvent(synonorIntent2);
                synonorScaleReportActivity2.finish();
                return;
        }
    }
}
