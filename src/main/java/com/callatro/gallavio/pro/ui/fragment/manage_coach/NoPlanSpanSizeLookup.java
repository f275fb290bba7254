/*
 * Chooses one or two grid spans for each item of CoachMyStudyNoPlanFragment3 by measuring the
 * item's text width on a fresh TextView.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callatro.gallavio.pro.util.ViewUtils;

public final class NoPlanSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * A viewType of 0 measures fitnessList at 12sp. Any other value measures situationList at
     * 13sp.
     */
    public final int viewType;
    public final CoachMyStudyNoPlanFragment3 fragment;

    public NoPlanSpanSizeLookup(CoachMyStudyNoPlanFragment3 fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        switch (viewType) {
            case 0:
                TextView tv = new TextView(fragment.context);
                tv.setTextSize(12f);
                float width = tv.getPaint().measureText(fragment.fitnessList.get(position));
                // The item takes two spans once its text is wider than half of (screen width minus
                // dp2px(60f)). That limit is 450 px on a 1080 px screen where dp2px(60f) is 180;
                // otherwise the method returns 1.
                if (width > (ViewUtils.getScreenWidth(fragment.context) - fragment.dp2px(60f)) / 2f) {
                    return 2;
                }
                break;
            default:
                TextView tv1 = new TextView(fragment.context);
                tv1.setTextSize(13f);
                float width1 = tv1.getPaint().measureText(fragment.situationList.get(position));
                if (width1 > (ViewUtils.getScreenWidth(fragment.context) - fragment.dp2px(60f)) / 2f) {
                    return 2;
                }
                break;
        }
        return 1;
    }
}
