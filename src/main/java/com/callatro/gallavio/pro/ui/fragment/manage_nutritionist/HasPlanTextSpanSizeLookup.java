/*
 * Sets the grid span of each item by measuring its text, so long entries take a full row in a
 * two-column grid. The type chosen at construction picks the data list and text size. Each call
 * builds a throwaway TextView only to get a Paint with the right text size.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callatro.gallavio.pro.util.ViewUtils;

public final class HasPlanTextSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	/**
	 * 0 measures fitnessAdapter entries at size 13; any other value measures healthStatusList
	 * entries at size 12.
	 */
	public final int type;
	public final NutritionistMyStudyHasPlanFragment4 fragment;

	public HasPlanTextSpanSizeLookup(NutritionistMyStudyHasPlanFragment4 fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	// Items whose text is wider than half the usable screen width take both columns.
	@Override
	public final int getSpanSize(int position) {
		switch (type) {
			case 0:
				TextView textView_health = new TextView(fragment.context);
				textView_health.setTextSize(13);
				Paint paint_health = textView_health.getPaint();
				float width_health = paint_health.measureText(fragment.fitnessAdapter.get(position));
				// Example: screen width 1080 and fragment.dp2px(60) returning 180 give a threshold
				// of (1080 - 180) / 2 = 450, so text measuring 500 spans 2.
				if (width_health > (ViewUtils.getScreenWidth(fragment.context) - fragment.dp2px(60)) / 2.0F) {
					return 2;
				} else {
					return 1;
				}
			default:
				TextView textView = new TextView(fragment.context);
				textView.setTextSize(12);
				Paint paint = textView.getPaint();
				// When healthStatusList is empty the text is "", which measures 0 and always
				// yields span 1.
				String content = "";
				if (!fragment.healthStatusList.isEmpty()) {
					content = (String) fragment.healthStatusList.get(position);
				}
				float width = paint.measureText(content);
				if (width > (ViewUtils.getScreenWidth(fragment.context) - fragment.dp2px(60)) / 2.0F) {
					return 2;
				} else {
					return 1;
				}
		}
	}
}
