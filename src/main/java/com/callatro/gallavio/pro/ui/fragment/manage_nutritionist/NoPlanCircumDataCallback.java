/*
 * Response listener for circumference data that fills a fragment's measurement panel from the
 * first record returned. A successful response with at least one record is copied into a
 * CircumBean, which is stored on the fragment. Only then, and only when both layout references are
 * non-null, are the labels and values shown. An empty list, or the path through a(), shows the
 * no-data layout instead.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.View;

import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpGetCircumDataBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NoPlanCircumDataCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

	public final NutritionistMyStudyNoPlanFragment2 fragment;

	public NoPlanCircumDataCallback(NutritionistMyStudyNoPlanFragment2 fragment) {
		super(25);
		this.fragment = fragment;
	}

	@Override
	public final void a(Object request) {
		// The superclass handling runs first; the view change below happens only when both layouts
		// are non-null.
		super.a(request);
		if (fragment.contentLayout != null && fragment.noDataLayout != null) {
			fragment.contentLayout.setVisibility(View.GONE);
			fragment.noDataLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onSuccess(Object json) {
		HttpGetCircumDataBean bean = (HttpGetCircumDataBean) json;
		// Only the first entry of a non-empty list is used; any later entries are ignored.
		if (bean.getData().getList().size() > 0) {
			HttpGetCircumDataBean.DataBean.ListBean listBean = bean.getData().getList().get(0);
			CircumBean circumBean = new CircumBean();
			circumBean.setCircumId(listBean.getId());
			circumBean.setCreateTime(listBean.getCreateTime());
			// The creator id comes from the currently signed-in user, not from the response
			// record.
			circumBean.setCreateUserId(freemarker.ext.beans.Repositories.userRepository.getCurrentUser().getAccountId());
			circumBean.setUploadTime(listBean.getUploadTime());
			circumBean.setXw(listBean.getBust());
			circumBean.setYw(listBean.getWaistline());
			circumBean.setTw(listBean.getHips());
			circumBean.setSbw(listBean.getUpperArmCircumference());
			circumBean.setDtw(listBean.getThighCircumference());
			circumBean.setXtw(listBean.getCalfCircumference());

			// The bean is kept on the fragment even if the layouts below are null, so the data
			// survives when no view can be updated.
			fragment.circumBean = circumBean;

			if (fragment.contentLayout != null && fragment.noDataLayout != null) {
				fragment.contentLayout.setVisibility(View.VISIBLE);
				fragment.noDataLayout.setVisibility(View.GONE);

				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
				// createTime is treated as epoch milliseconds and shown with a year, e.g.
				// 2024/03/05 14:07 style output.
				fragment.dateText.setText(format.format(new Date(fragment.circumBean.getCreateTime())));
				// The same unit text is appended after a "/" to all six labels.
				String unit = AppUtils.getAppTitle();
				fragment.bustLabel.setText(NumberFormatter.buildLabel(fragment.context,R.string.title_bust, new StringBuilder(), "/",  unit));
				fragment.waistLabel.setText(NumberFormatter.buildLabel(fragment.context,R.string.title_waist, new StringBuilder(), "/",  unit));
				fragment.hipsLabel.setText(NumberFormatter.buildLabel(fragment.context,R.string.title_hips, new StringBuilder(), "/",  unit));
				fragment.upperArmLabel.setText(NumberFormatter.buildLabel(fragment.context,R.string.title_upper_arm_circumference, new StringBuilder(), "/",  unit));
				fragment.thighLabel.setText(NumberFormatter.buildLabel(fragment.context,R.string.gluteal_width, new StringBuilder(), "/",  unit));
				fragment.calfLabel.setText(NumberFormatter.buildLabel(fragment.context,R.string.title_calf, new StringBuilder(), "/",  unit));

				// Each stored measurement is divided by 10 before formatting, so a stored 855
				// becomes 85.5 when the getter returns a floating type.
				float bust = AppUtils.formatFloat(1, fragment.circumBean.getXw() / 10, 0);
				float waist = AppUtils.formatFloat(1, fragment.circumBean.getYw() / 10, 0);
				float hips = AppUtils.formatFloat(1, fragment.circumBean.getTw() / 10, 0);
				float upperArm = AppUtils.formatFloat(1, fragment.circumBean.getSbw() / 10, 0);
				float thigh = AppUtils.formatFloat(1, fragment.circumBean.getDtw() / 10, 0);
				float calf = AppUtils.formatFloat(1, fragment.circumBean.getXtw() / 10, 0);

				// A value of zero or below shows "--" instead of a number.
				fragment.bustValue.setText(bust > 0 ? NumberFormatter.formatValue("", bust) : "--");
				fragment.waistValue.setText(waist > 0 ? NumberFormatter.formatValue("", waist): "--");
				fragment.hipsValue.setText(hips > 0 ? NumberFormatter.formatValue("", hips) : "--");
				fragment.upperArmValue.setText(upperArm > 0 ? NumberFormatter.formatValue("", upperArm) : "--");
				fragment.thighValue.setText(thigh > 0 ? NumberFormatter.formatValue("", thigh) : "--");
				fragment.calfValue.setText(calf > 0 ? NumberFormatter.formatValue("", calf) : "--");

			}
		} else {
			// An empty record list shows the no-data layout, under the same null check as above.
			if (fragment.contentLayout != null && fragment.noDataLayout != null) {
				fragment.contentLayout.setVisibility(View.GONE);
				fragment.noDataLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
