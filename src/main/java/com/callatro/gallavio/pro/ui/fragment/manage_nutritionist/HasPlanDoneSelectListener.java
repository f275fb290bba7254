/*
 * Adapter selection listener that only stores the NutritionistMyStudyHasPlanFragment5 it was built
 * with and declares no methods besides its constructor.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistMyStudyHasPlanDoneAdapter;

public final class HasPlanDoneSelectListener implements NutritionistMyStudyHasPlanDoneAdapter.OnSelectListener {

	public final NutritionistMyStudyHasPlanFragment5 fragment;

	public HasPlanDoneSelectListener(NutritionistMyStudyHasPlanFragment5 fragment) {
		this.fragment = fragment;
	}
}
