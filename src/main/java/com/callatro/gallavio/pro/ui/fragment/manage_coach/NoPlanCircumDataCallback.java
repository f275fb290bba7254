/*
 * Fills CoachMyStudyNoPlanFragment2 with the first circumference record of a response and shows it
 * as six labelled values. onSuccess builds fragment.circumBean from that record. When both
 * contentLayout and emptyLayout are non-null, it shows the content and writes the date, labels and
 * values. An empty list, or a call to a, shows the empty layout instead. If either layout is null,
 * circumBean is still updated but no view is touched.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpGetCircumDataBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NoPlanCircumDataCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    /**
     * Every non-empty response replaces this fragment's circumBean. Its views are read only inside
     * the layout null checks.
     */
    public final CoachMyStudyNoPlanFragment2 fragment;

    public NoPlanCircumDataCallback(CoachMyStudyNoPlanFragment2 fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        HttpGetCircumDataBean getCircumDataBean = (HttpGetCircumDataBean) result;
        if (getCircumDataBean.getData().getList().size() > 0) {
            // Only the first entry of the list is used; any later entries are ignored.
            HttpGetCircumDataBean.DataBean.ListBean listBean = getCircumDataBean.getData().getList().get(0);
            fragment.circumBean = new CircumBean();
            fragment.circumBean.setCircumId(listBean.getId());
            fragment.circumBean.setCreateTime(listBean.getCreateTime());
            // The creator id comes from freemarker.ext.beans.Repositories.userRepository.getCurrentUser().getAccountId(), not from
            // listBean.getCreateUserId() as in CircumDataLoadCallback.
            fragment.circumBean.setCreateUserId(freemarker.ext.beans.Repositories.userRepository.getCurrentUser().getAccountId());
            fragment.circumBean.setUploadTime(listBean.getUploadTime());
            fragment.circumBean.setXw(listBean.getBust());
            fragment.circumBean.setYw(listBean.getWaistline());
            fragment.circumBean.setTw(listBean.getHips());
            fragment.circumBean.setSbw(listBean.getUpperArmCircumference());
            fragment.circumBean.setDtw(listBean.getThighCircumference());
            fragment.circumBean.setXtw(listBean.getCalfCircumference());

            // Only the two layouts are checked. dateText, the labels and the values are assumed to
            // exist whenever both layouts do.
            if (null != fragment.contentLayout && null != fragment.emptyLayout) {
                fragment.contentLayout.setVisibility(View.VISIBLE);
                fragment.emptyLayout.setVisibility(View.GONE);

                // The fixed Locale.US pattern keeps the output independent of the device locale.
                // new Date(long) reads createTime as epoch milliseconds.
                DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
                fragment.dateText.setText(df.format(new Date(fragment.circumBean.getCreateTime())));

                // Each label is a string resource, then "/", then the result of
                // AppUtils.getAppTitle().
                String unit = AppUtils.getAppTitle();
                fragment.label1.setText(fragment.context.getResources().getString(2131755224) + "/" + unit);
                fragment.label2.setText(fragment.context.getResources().getString(2131755225) + "/" + unit);
                fragment.label3.setText(fragment.context.getResources().getString(2131755222) + "/" + unit);
                fragment.label4.setText(fragment.context.getResources().getString(2131755221) + "/" + unit);
                fragment.label5.setText(fragment.context.getResources().getString(2131755199) + "/" + unit);
                fragment.label6.setText(fragment.context.getResources().getString(2131755223) + "/" + unit);
                // Each measurement is divided by 10 and passed through AppUtils.formatFloat(1, …,
                // 0). Bust, waistline, hips, upper arm, thigh and calf fill value1 through value6
                // in that order.
                float xw = AppUtils.formatFloat(1, fragment.circumBean.getXw() / 10, 0);
                float yw = AppUtils.formatFloat(1, fragment.circumBean.getYw() / 10, 0);
                float tw = AppUtils.formatFloat(1, fragment.circumBean.getTw() / 10, 0);
                float sbw = AppUtils.formatFloat(1, fragment.circumBean.getSbw() / 10, 0);
                float dtw = AppUtils.formatFloat(1, fragment.circumBean.getDtw() / 10, 0);
                float xtw = AppUtils.formatFloat(1, fragment.circumBean.getXtw() / 10, 0);
                // Any result of zero or below shows "--", so a measurement stored as 0 reads "--"
                // rather than "0.0".
                fragment.value1.setText(xw > 0 ? "" + xw : "--");
                fragment.value2.setText(yw > 0 ? "" + yw : "--");
                fragment.value3.setText(tw > 0 ? "" + tw : "--");
                fragment.value4.setText(sbw > 0 ? "" + sbw : "--");
                fragment.value5.setText(dtw > 0 ? "" + dtw : "--");
                fragment.value6.setText(xtw > 0 ? "" + xtw : "--");
            }

        } else {
            if (null != fragment.contentLayout && null != fragment.emptyLayout) {
                fragment.contentLayout.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void a(Object object) {
        // The parent's handling runs first, then the empty layout is shown if both layouts exist.
        // circumBean keeps its last value.
        super.a(object);
        if (null != fragment.contentLayout && null != fragment.emptyLayout) {
            fragment.contentLayout.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
