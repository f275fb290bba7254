/*
 * Response listener for scale data that shows the first usable record in a fragment's report. It
 * walks the returned records in order and builds a ScaleDataBean for each. The first one whose
 * data source is not 1 and whose getBfr() is above zero is stored on the fragment. That record is
 * then split into body, fat and muscle item lists for three adapters, and the header, score and
 * date are set. When no record qualifies, or the list is empty, the no-data layout is shown.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.WarningUtil;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class NoPlanScaleDataCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

	public final NutritionistMyStudyNoPlanFragment1 fragment;

	public NoPlanScaleDataCallback(NutritionistMyStudyNoPlanFragment1 fragment) {
		super(25);
		this.fragment = fragment;
	}

	@Override
	public final void a(Object request) {
		super.a(request);
		// Unlike the circumference callback, the layouts are toggled here without a null check.
		fragment.contentLayout.setVisibility(View.GONE);
		fragment.noDataLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onSuccess(Object json) {
		HttpGetScaleDataBean bean = (HttpGetScaleDataBean) json;
		if (bean.getData().getList().size() > 0) {
			for (HttpGetScaleDataBean.DataBean.ListBean listBean : bean.getData().getList()) {
				// Integer.parseInt on getFatLevel() throws NumberFormatException when the value is
				// not a whole number, which ends the whole handler.
				ScaleDataBean dataBean = WarningUtil.buildScaleDataWithId(listBean.getId(), listBean.getCreateUserId(), listBean.getBmi(), listBean.getBmiResult(),
						listBean.getBfr(), listBean.getBfrResult(), listBean.getSfr(), listBean.getSfrResult(), listBean.getUvi(), listBean.getUviResult(),
						listBean.getRom(), listBean.getRomResult(), listBean.getBmr(), listBean.getBmrResult(), listBean.getBm(), listBean.getBmResult(),
						listBean.getVwc(), listBean.getVwcResult(), listBean.getBodyAge(), listBean.getBodyAgeResult(), listBean.getPp(), listBean.getPpResult(),
						listBean.getAdc(), listBean.getHeartRate(), listBean.getHeartRateResult(), listBean.getBodyLevel(), Integer.parseInt(listBean.getFatLevel()),
						listBean.getWeightControl(), listBean.getFatWeight(), listBean.getFatWeightResult(), listBean.getRemoveFatWeight(),
						listBean.getRomWeight(), listBean.getRomWeightResult(), listBean.getPpWeight(), listBean.getPpWeightResult(),
						listBean.getDeviceAlgorithm(), listBean.getWeight(), listBean.getWeightResult(), listBean.getWeighScore(),
						listBean.getDataSource(), listBean.getUploadTime(), listBean.getCreateTime(), listBean.getUserHeight(), listBean.getUserSex(),
						listBean.getUserAge(), listBean.getFatMassRightTop(), listBean.getFatMassRightBottom(), listBean.getFatMassLeftTop(),
						listBean.getFatMassLeftBottom(), listBean.getFatMassBody(), listBean.getMusleMassRightTop(), listBean.getMusleMassRightBottom(),
						listBean.getMusleMassLeftTop(), listBean.getMusleMassLeftBottom(), listBean.getMusleMassBody(), listBean.getMusleMassLimbs(),
						listBean.getMusleMassLimbsResult());
				// Records with data source 1 are skipped even when they hold values.
				if (dataBean.getDataSource() == 1) {
					continue;
				}

				// Only a record with getBfr() above zero is used; the break below stops at the
				// first such match.
				if (dataBean.getBfr() > 0) {
					fragment.scaleData = dataBean;
					fragment.contentLayout.setVisibility(View.VISIBLE);
					fragment.noDataLayout.setVisibility(View.GONE);

					if (fragment.scaleData != null) {
						// The three lists are cleared first so that a repeated response replaces
						// the items instead of adding to them.
						fragment.bodyItems.clear();
						fragment.fatItems.clear();
						fragment.muscleItems.clear();
						// Indices 0 to 17 are each turned into one share item by WarningUtil.
						for (int i = 0; i < 18; i++) {
							ScaleTypeBean scaleTypeBean = WarningUtil.buildScaleTypeBean(i, WarningUtil.getResultByIndex(fragment.scaleData, i));
							ScaleSingleShareBean scaleSingleShareBean = new ScaleSingleShareBean();
							scaleSingleShareBean.setType(i);
							scaleSingleShareBean.setTitle(scaleTypeBean.getText());
							scaleSingleShareBean.setEvaStr(scaleTypeBean.getEvaStr());
							scaleSingleShareBean.setEvaDrawable(scaleTypeBean.getShareSingleDrawable());
							scaleSingleShareBean.setNumColor(scaleTypeBean.getEvaColor());
							scaleSingleShareBean.setImg(scaleTypeBean.getShareSingleImg());
							float value = WarningUtil.getValueByIndex(fragment.scaleData, i);
							// Unit type 4 truncates to a whole number, e.g. 23.7 gives "23" plus
							// the unit; every other type goes through AppUtils.formatFloat.
							scaleSingleShareBean.setNumStr(scaleTypeBean.getUnitType() == 4
									? (int) value + scaleTypeBean.getUnitStr()
									: AppUtils.formatFloat(1, value, 0) + scaleTypeBean.getUnitStr());

							// getShareSingleWhere picks the list: 0 is body, 1 is fat, 2 is
							// muscle; any other value drops the item.
							switch (scaleTypeBean.getShareSingleWhere()) {
								case 0:
									fragment.bodyItems.add(scaleSingleShareBean);
									break;
								case 1:
									fragment.fatItems.add(scaleSingleShareBean);
									break;
								case 2:
									fragment.muscleItems.add(scaleSingleShareBean);
									break;
							}
						}
						// The adapters are refreshed only after all 18 items are sorted, so each
						// redraws once.
						fragment.bodyAdapter.notifyDataSetChanged();
						fragment.fatAdapter.notifyDataSetChanged();
						fragment.muscleAdapter.notifyDataSetChanged();

						if (fragment.bodyItems.size() > 0) {
							fragment.bodyHeader.setVisibility(View.VISIBLE);
							// The count of body items fills the your_data_warn format and is shown
							// in red; with no body items the header is hidden and the normal text
							// is set in C0B1.
							String warnTip = String.format(fragment.getResources().getString(R.string.your_data_warn), fragment.bodyItems.size());
							fragment.bodyHeaderText.setText(warnTip);
							fragment.bodyHeaderText.setTextColor(ContextCompat
									.getColor(fragment.context, R.color.red));
						} else {
							fragment.bodyHeader.setVisibility(View.GONE);
							String normalTip = fragment.getResources().getString(R.string.your_data_normal);
							fragment.bodyHeaderText.setText(normalTip);
							fragment.bodyHeaderText.setTextColor(ContextCompat
									.getColor(fragment.context, R.color.C0B1));
						}
						if (fragment.fatItems.size() > 0) {
							fragment.fatHeader.setVisibility(View.VISIBLE);
						} else {
							fragment.fatHeader.setVisibility(View.GONE);
						}
						// Math.round rounds half up, so a score of 87.5 shows as "88".
						fragment.scoreText.setText("" + Math.round(fragment.scaleData.getWeighScore()));
						// This pattern has no year, unlike the circumference screen's date.
						Format format = new SimpleDateFormat("MM/dd  HH:mm", Locale.US);
						fragment.dateText.setText(format.format(fragment.scaleData.getUploadTime()));
					}
					break;
				}
			}
			// This test only shows no-data when scaleData is still null, so a record kept from an
			// earlier response would stay on screen.
			if (fragment.scaleData == null) {
				fragment.contentLayout.setVisibility(View.GONE);
				fragment.noDataLayout.setVisibility(View.VISIBLE);
			}
		} else {
			fragment.contentLayout.setVisibility(View.GONE);
			fragment.noDataLayout.setVisibility(View.VISIBLE);
		}
	}
}
