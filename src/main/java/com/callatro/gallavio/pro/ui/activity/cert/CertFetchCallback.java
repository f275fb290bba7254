/*
 * Response listener that fills CertCompanyActivity from the fetched certification records. With no
 * record it shows an empty form, with location and layouts set. With a record of authentication
 * type 2 it shows the stored values and sets the activity's read-only state from editStatus. Any
 * other type ends the screen with a toast. The two images are loaded through CompanyImageTarget.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;

import app.auth.NumberFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachCertBean;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertBean;
import com.callatro.gallavio.pro.ui.bean.me.MeCardBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class CertFetchCallback extends TaggedResponseListener {
    public final CertCompanyActivity activity;

    public CertFetchCallback(CertCompanyActivity activity) {
        super(25);
        this.activity = activity;
    }

    /**
     * After the superclass handling, a failed fetch closes the progress dialog and the whole
     * screen.
     */
    @Override
    public final void a(Object method) {
        super.a(method);
        CommonDialogs.dismissDialog();
        activity.finish();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpCoachGetCertBean httpCoachGetCertBean = (HttpCoachGetCertBean) obj;
        // An empty list means there is nothing stored yet. Only the location and the certEnabled
        // layout choice are set, and the fields stay as they are.
        if (httpCoachGetCertBean.getData().getList().size() == 0) {
            activity.layoutContent.setVisibility(View.VISIBLE);

            if (AppUtils.getLocation() != null) {
                String locationText = AppUtils.getSecondLastToken(AppUtils.getLocation());
                if (locationText != null) {
                    activity.tvLocation.setText(locationText);
                }
            }

            if (!activity.certEnabled) {
                activity.layoutCert.setVisibility(View.GONE);
                activity.layoutNoCert.setVisibility(View.VISIBLE);
            } else {
                activity.layoutCert.setVisibility(View.VISIBLE);
                activity.layoutNoCert.setVisibility(View.GONE);
            }
        } else {
            // Only the first record is checked. A type other than 2 shows a toast and finishes the
            // activity.
            if (httpCoachGetCertBean.getData().getList().get(0).getAuthenticationType() == 2) { // 公司类型
                activity.layoutCert.setVisibility(View.VISIBLE);
                activity.layoutNoCert.setVisibility(View.GONE);
                HttpCoachGetCertBean.DataBean.ListBean listBean = (httpCoachGetCertBean.getData().getList().get(0));
                AppUtils.logInfo("获取到之前就有的资质认证信息：" + listBean.getId());
                activity.editStatus = listBean.getEditStatus();
                // A status of 2 shows underlined text on tvCert. Any other status shows a stage
                // label with an icon on tvStatus instead.
                if (listBean.getEditStatus() == 2) {
                    String unAuthStr = activity.contextActivity.getResources().getString(2131756244);
                    SpannableString spannableString = new SpannableString(unAuthStr);
                    spannableString.setSpan(new UnderlineSpan(), 0, unAuthStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    activity.tvCert.setText(spannableString);
                    activity.tvCert.setVisibility(View.VISIBLE);
                } else {
                    String authStr = SurveyOptions.getStageLabel(activity.editStatus);
                    activity.tvStatus.setText(authStr);
                    activity.tvCert.setVisibility(View.GONE);
                    activity.tvStatus.setVisibility(View.VISIBLE);
                    Drawable drawable = ContextCompat.getDrawable(activity.contextActivity, 2131165880);
                    // setCompoundDrawables draws a drawable using its bounds, so the bounds are
                    // set to the drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    activity.tvStatus.setCompoundDrawables(drawable, null, null, null);
                }
                // Each part that is not null is appended in the order country, province, city,
                // county, with a single space passed to NumberFormatter.builderOf. The label shown
                // is getSecondLastToken of the result, and only if that is not null.
                String location = "";
                if (listBean.getCountryName() != null) {
                    location += listBean.getCountryName();
                }
                if (listBean.getProvinceName() != null) {
                    location = NumberFormatter.builderOf(location, " ").append(listBean.getProvinceName()).toString();
                }
                if (listBean.getCityName() != null) {
                    location = NumberFormatter.builderOf(location, " ").append(listBean.getCityName()).toString();
                }
                if (listBean.getCountyName() != null) {
                    location = NumberFormatter.builderOf(location, " ").append(listBean.getCountyName()).toString();
                }
                location = AppUtils.getSecondLastToken(location);
                if (location != null) {
                    activity.tvLocation.setText(location);
                }
                activity.etSelfIntroduction.setText(listBean.getSelfIntroduction());
                // Slot 0 fills the job avatar and slot 1 fills the company card.
                Glide.with(activity.contextActivity).load(listBean.getAvatarJob())
                        .into(new CompanyImageTarget(this, 0));
                activity.etCompanyName.setText(listBean.getCompanyName());
                Glide.with(activity.contextActivity).load(listBean.getCompanyCardImg())
                        .into(new CompanyImageTarget(this, 1));
                String dataArr = listBean.getAuthenticationContent();
                Type type = new TypeToken<List<HttpCoachCertBean>>() {
                }.getType();
                // The content is a JSON list of HttpCoachCertBean. cardList is cleared first so
                // that a repeated response does not duplicate cards.
                List<HttpCoachCertBean> certBeanList = new Gson().fromJson(dataArr, type);
                activity.cardList.clear();
                for (HttpCoachCertBean certBean : certBeanList) {
                    activity.cardList.add(new MeCardBean(certBean.getName(), null, certBean.getPhoto()));
                }
                activity.layoutContent.setVisibility(View.VISIBLE);
                // Only status 3 allows editing. Then certId holds the record id and submit is
                // shown. Otherwise certId is -1, the fields are disabled and submit is hidden.
                // Both branches call notifyDataSetChanged so that the rebuilt cardList and the new
                // readOnly flag are drawn.
                if (listBean.getEditStatus() == 3) { // 判断修改权限
                    activity.certId = listBean.getId();
                    activity.readOnly = false;
                    activity.etSelfIntroduction.setEnabled(true);
                    activity.etCompanyName.setEnabled(true);
                    activity.btnSubmit.setVisibility(View.VISIBLE);
                    activity.cardAdapter.readOnly = false;
                    activity.cardAdapter.notifyDataSetChanged();
                } else {
                    activity.certId = -1L;
                    activity.readOnly = true;
                    activity.etSelfIntroduction.setEnabled(false);
                    activity.etCompanyName.setEnabled(false);
                    activity.btnSubmit.setVisibility(View.GONE);
                    activity.cardAdapter.readOnly = true;
                    activity.cardAdapter.notifyDataSetChanged();
                }
            } else {
                AppUtils.showToastShort(activity.getResources().getString(2131756326));
                activity.finish();
            }
        }
    }
}
