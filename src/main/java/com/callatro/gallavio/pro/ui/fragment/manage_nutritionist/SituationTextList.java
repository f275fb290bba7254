/*
 * Builds, in its constructor, the list of display texts for the body status of a
 * NutritionistMyStudyHasPlanFragment4 from comma-separated option ids. Type 1 reads the current
 * situations through the symptom options; any other type reads the frequent habits through the
 * habit options.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.text.TextUtils;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.ArrayList;

public final class SituationTextList extends ArrayList<String> {
    public final NutritionistMyStudyHasPlanFragment4 fragment;

    public SituationTextList(NutritionistMyStudyHasPlanFragment4 nutritionistMyStudyHasPlanFragment4, int type) {
        String text;
        this.fragment = nutritionistMyStudyHasPlanFragment4;
        switch (type) {
            case 1:
                // Each id must parse as an int and index an existing option. For example, "0,3"
                // gives options 0 and 3, while an empty string gives none.
                for (String id : nutritionistMyStudyHasPlanFragment4.bodyStatus.getCurrentSituations().split(",")) {
                    if (TextUtils.isEmpty(id)) continue;
                    text = (String) SurveyOptions.getSymptomOptions().get(Integer.parseInt(id));
                    // The option whose text is "其它" is replaced by the matching free-text field
                    // from bodyStatus.
                    if (text.equals("其它")) {
                        text = this.fragment.bodyStatus.getCurrentSituationOtherData();
                    }
                    add(text);
                }
                return;
            default:
                // Each comma-separated piece must be a valid index into the habit options. For
                // example, "1,2" adds options 1 and 2 in that order, with "其它" replaced as in type
                // 1.
                for (String id2 : nutritionistMyStudyHasPlanFragment4.bodyStatus.getHappenFrequentlys().split(",")) {
                    text = (String) SurveyOptions.getHabitOptions().get(Integer.parseInt(id2));
                    if (text.equals("其它")) {
                        text = this.fragment.bodyStatus.getHappenFrequentlyOtherData();
                    }
                    add(text);
                }
                return;
        }
    }
}
