/*
 * Builds a list of display strings from the comma-separated option ids in the fragment's
 * situationInfo. Type 1 reads current situations through the symptom options; any other type reads
 * frequent occurrences through the habit options. An option whose text is "其它" is replaced by the
 * user's own text for that field.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.text.TextUtils;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.ArrayList;

public final class SituationLabelList  extends ArrayList<String> {

	public SituationLabelList(NutritionistMyStudyNoPlanFragment3 fragment, int type) {
		super();
		// The field is assigned before the switch, because the loops read the other-text through
		// this.fragment.
		this.fragment = fragment;
		switch (type) {
			case 1:
				String current_situation_ids = fragment.situationInfo.getCurrentSituations();
				// Example: "2,5" maps to the symptom options at indices 2 and 5, in that order.
				String[] current_situation_id_array = current_situation_ids.split(",");
				for (String item : current_situation_id_array) {
					// Empty pieces, such as from "2,,5" or an empty id string, are skipped here.
					if (TextUtils.isEmpty(item)) continue;
					int intItem = Integer.parseInt(item);
					String currentSituation = (String) SurveyOptions.getSymptomOptions().get(intItem);
					if (currentSituation.equals("其它")) {
						currentSituation = this.fragment.situationInfo.getCurrentSituationOtherData();
					}
					this.add(currentSituation);
				}
				break;
			default:
				String happen_frequently_ids = fragment.situationInfo.getHappenFrequentlys();
				String[] happen_frequently_id_array = happen_frequently_ids.split(",");
				for (String item : happen_frequently_id_array) {
					// This branch has no empty check, so an empty piece reaches Integer.parseInt
					// and throws NumberFormatException.
					int intItem = Integer.parseInt(item);
					String happenFrequently = (String) SurveyOptions.getHabitOptions().get(intItem);
					if (happenFrequently.equals("其它")) {
						happenFrequently = this.fragment.situationInfo.getHappenFrequentlyOtherData();
					}
					this.add(happenFrequently);
				}
				break;
		}
	}

	public final NutritionistMyStudyNoPlanFragment3 fragment;


}
