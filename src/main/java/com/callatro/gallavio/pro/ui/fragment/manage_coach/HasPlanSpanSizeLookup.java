/*
 * Decides, for each item of a grid in CoachMyStudyHasPlanFragment4, whether it takes one span or
 * two by measuring the item's text on a throwaway TextView.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callatro.gallavio.pro.util.ViewUtils;

public final class HasPlanSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final CoachMyStudyHasPlanFragment4 fragment;
    /**
     * A viewType of 0 measures healthStatusList at 13sp. Any other value measures
     * fitnessMethodCallback at 12sp.
     */
    public final int viewType;

    public HasPlanSpanSizeLookup(CoachMyStudyHasPlanFragment4 fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        switch (viewType) {
            case 0:
                TextView tv = new TextView(fragment.context);
                tv.setTextSize(13f);
                float width = tv.getPaint().measureText((String) fragment.healthStatusList.get(position));
                // The item takes two spans when its text is wider than half of (screen width minus
                // dp2px(60f)). For example, a 1080 px screen with dp2px(60f) = 180 gives a 450 px
                // limit; anything narrower returns 1.
                if (width > (ViewUtils.getScreenWidth(fragment.context) - fragment.dp2px(60f)) / 2f) {
                    return 2;
                }
                break;
            default:
                TextView tv1 = new TextView(fragment.context);
                tv1.setTextSize(12f);
                float width1 = tv1.getPaint().measureText(fragment.fitnessMethodCallback.get(position));
                if (width1 > (ViewUtils.getScreenWidth(fragment.context) - fragment.dp2px(60f)) / 2f) {
                    return 2;
                }
                break;
        }

        return 1;
    }
}
