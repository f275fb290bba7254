/*
 * Builds, at construction time, the display strings for one of two survey answer sets in
 * CoachMyStudyHasPlanFragment4.bodyStatus, in the order the comma-separated indices appear.
 * bodyStatus must already be set on the fragment.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.text.TextUtils;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.ArrayList;

public final class HasPlanSituationList extends ArrayList<String> {

    public final CoachMyStudyHasPlanFragment4 fragment;

    public HasPlanSituationList(CoachMyStudyHasPlanFragment4 fragment, int viewType) {
        this.fragment = fragment;
        // The default label is written first, but viewType 1 still takes case 1. Any other value
        // lists habit options from getHappenFrequentlys.
        switch (viewType) {
            default:
                for (String s : fragment.bodyStatus.getHappenFrequentlys().split(",")) {
                    String option = (String) SurveyOptions.getHabitOptions().get(Integer.parseInt(s));
                    // The "其它" option is replaced by the free text from
                    // getHappenFrequentlyOtherData. For example, "0,5", where option 5 is "其它",
                    // yields option 0 followed by that text.
                    if (option.equals("其它")) {
                        option = fragment.bodyStatus.getHappenFrequentlyOtherData();
                    }
                    add(option);
                }
                break;
            case 1:
                for (String s : fragment.bodyStatus.getCurrentSituations().split(",")) {
                    // Empty tokens, such as the middle one in "1,,2", are skipped. Only this
                    // branch does so.
                    if (TextUtils.isEmpty(s)) continue;
                    String option = (String) SurveyOptions.getSymptomOptions().get(Integer.parseInt(s));
                    if (option.equals("其它")) {
                        option = fragment.bodyStatus.getCurrentSituationOtherData();
                    }
                    add(option);
                }
                break;
        }
    }
}
