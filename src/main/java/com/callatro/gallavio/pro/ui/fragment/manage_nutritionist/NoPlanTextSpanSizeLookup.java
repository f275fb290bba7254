/*
 * Sets the grid span of each item by measuring its text, so long entries take a full row in a
 * two-column grid. It uses the same width rule as the has-plan lookup, but the meaning of type is
 * reversed.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callatro.gallavio.pro.util.ViewUtils;

public final class NoPlanTextSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	/**
	 * 0 measures healthStatusList entries at size 12; any other value measures labelList entries
	 * at size 13.
	 */
	public final int type;
	public final NutritionistMyStudyNoPlanFragment3 fragment;

	public NoPlanTextSpanSizeLookup(NutritionistMyStudyNoPlanFragment3 fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	// Items whose text is wider than half the usable screen width take both columns.
	@Override
	public final int getSpanSize(int position) {
		switch (type) {
			case 0:
				TextView textView = new TextView(fragment.context);
				textView.setTextSize(12);
				Paint paint = textView.getPaint();
				// An empty healthStatusList gives "", width 0, and span 1.
				String content = "";
				if (!fragment.healthStatusList.isEmpty()) {
					content = fragment.healthStatusList.get(position);
				}
				float width = paint.measureText(content);
				// Example: screen width 720 and dpToPx(60) returning 120 give a threshold of 300,
				// so text measuring 280 keeps span 1.
				if (width > (ViewUtils.getScreenWidth(fragment.context) - fragment.dpToPx(60)) / 2.0F) {
					return 2;
				} else {
					return 1;
				}
			default:
				TextView textView_health = new TextView(fragment.context);
				textView_health.setTextSize(13);
				Paint paint_health = textView_health.getPaint();
				float width_health = paint_health.measureText(fragment.labelList.get(position));
				if (width_health > (ViewUtils.getScreenWidth(fragment.context) - fragment.dpToPx(60)) / 2.0F) {
					return 2;
				} else {
					return 1;
				}
		}
	}
}
