/*
 * Span-size lookup that gives each grid item one or two spans depending on how wide its label
 * would draw. kind 0 measures the activity's health-status items at 12sp. Any other kind measures
 * its fitness items at 13sp. Both use the same half-width threshold.
 */
package app.me.bodystatus;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;

public final class LineSpanCalculator extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final MeBodyStatusActivityReport activity;
    /**
     * Width in pixels that the threshold is computed from; 60dp is taken off it before halving.
     */
    public final int totalWidth;

    public LineSpanCalculator(MeBodyStatusActivityReport meBodyStatusActivityReport, int i, int i2) {
        this.kind = i2;
        this.activity = meBodyStatusActivityReport;
        this.totalWidth = i;
    }

    // An item whose text is wider than half of the available width takes two spans
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        int i2 = this.kind;
        int width = this.totalWidth;
        MeBodyStatusActivityReport meBodyStatusActivityReport = this.activity;
        switch (i2) {
            case 0: {
                BaseActivity contextActivity = meBodyStatusActivityReport.contextActivity;
                // A throwaway TextView is created on every call only to get a Paint at the right
                // text size. setTextSize(float) uses sp units.
                TextView view = new TextView(contextActivity);
                view.setTextSize(12.0f);
                // Example: totalWidth 1080 px with dp2px(60) = 180 gives a threshold of 450 px. A
                // label measuring 500 px then takes 2 spans, and one measuring 400 px takes 1.
                return view.getPaint().measureText((String) meBodyStatusActivityReport.healthStatusItems.get(i)) > (width - meBodyStatusActivityReport.dp2px(60.0f)) / 2.0f ? 2 : 1;
            }
            default: {
                BaseActivity contextActivity = meBodyStatusActivityReport.contextActivity;
                TextView view = new TextView(contextActivity);
                // Same rule with 13sp text and the fitnessItems list. Position i must lie within
                // that list.
                view.setTextSize(13.0f);
                return view.getPaint().measureText(meBodyStatusActivityReport.fitnessItems.get(i)) > (width - meBodyStatusActivityReport.dp2px(60.0f)) / 2.0f ? 2 : 1;
            }
        }
    }
}
