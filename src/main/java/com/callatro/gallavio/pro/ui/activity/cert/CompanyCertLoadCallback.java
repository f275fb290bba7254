/*
 * Loads any saved company qualification record into CertCompanyActivity and sets up the form from
 * it. On failure, a closes the progress dialog and finishes the activity. On success with an empty
 * list, the form is shown blank apart from the device location. A first record of authentication
 * type 2 is copied into the form, its two images go to CompanyImageTarget2, and its edit status
 * decides whether the form can be edited. A first record of any other type shows a toast and
 * closes the screen.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import app.auth.NumberFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistCertBean;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertBean;
import com.callatro.gallavio.pro.ui.bean.me.MeCardBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 获取资质认证的回调
 */
public final class CompanyCertLoadCallback extends TaggedResponseListener {
    /**
     * Activity whose public views and fields this callback writes directly; CompanyImageTarget2
     * reaches the same activity through this field.
     */
    public final CertCompanyActivity activity;

    public CompanyCertLoadCallback(CertCompanyActivity activity) {
        super(25);
        this.activity = activity;
    }

    /**
     * Failure path: after the base class handling in a, the dialog is closed and the activity
     * finished, so no half-filled form is left on screen.
     */
    @Override
    public final void a(Object bean) {
        super.a(bean);
        CommonDialogs.dismissDialog();
        activity.finish();
    }

    @Override
    public final void onSuccess(Object bean2) {
        CommonDialogs.dismissDialog();
        HttpNutritionistGetCertBean bean = (HttpNutritionistGetCertBean) bean2;
        // An empty list means no record exists yet, so the blank form is shown; certEnabled on the
        // activity picks which of layoutCert and layoutNoCert is visible.
        if (bean.getData().getList().size() == 0) {
            activity.layoutContent.setVisibility(View.VISIBLE);
            // tvLocation keeps its current text when either getLocation or getSecondLastToken
            // returns null.
            if (AppUtils.getLocation() != null) {
                String location = AppUtils.getSecondLastToken(AppUtils.getLocation());
                if (location != null) {
                    activity.tvLocation.setText(location);
                }
            }
            if (activity.certEnabled) {
                activity.layoutCert.setVisibility(View.VISIBLE);
                activity.layoutNoCert.setVisibility(View.GONE);
            } else {
                activity.layoutCert.setVisibility(View.GONE);
                activity.layoutNoCert.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the first list entry is read, and its authentication type must be 2; any other
            // value takes the toast-and-finish branch at the end.
            if (bean.getData().getList().get(0).getAuthenticationType() == 2) {
                activity.layoutCert.setVisibility(View.VISIBLE);
                activity.layoutNoCert.setVisibility(View.GONE);
                HttpNutritionistGetCertBean.DataBean.ListBean item = bean.getData().getList().get(0);
                AppUtils.logInfo("获取到之前就有的资质认证信息：" + item.getId());
                // The status is stored on the activity first, so the getStageLabel call below
                // reads that stored copy.
                activity.editStatus = item.getEditStatus();
                //设置审核状态
                if (item.getEditStatus() == 2) {
                    // For status 2, tvCert shows a string resource underlined from index 0 to its
                    // full length, and tvStatus is not touched.
                    String certificationStr = activity.context.getResources().getString(2131756244);
                    SpannableString content1 = new SpannableString(certificationStr);
                    content1.setSpan(new UnderlineSpan(), 0, certificationStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    activity.tvCert.setText(content1);
                    activity.tvCert.setVisibility(View.VISIBLE);
                } else {
                    // For any other status, tvStatus shows the getStageLabel text with an icon on
                    // its left, and tvCert is hidden.
                    String type = SurveyOptions.getStageLabel(activity.editStatus);
                    activity.tvStatus.setText(type);
                    activity.tvCert.setVisibility(View.GONE);
                    activity.tvStatus.setVisibility(View.VISIBLE);
                    Drawable drawable = ContextCompat.getDrawable(activity.context, 2131165880);
                    // setCompoundDrawables uses the drawable's existing bounds, so they are set to
                    // its minimum size first; with empty bounds the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    activity.tvStatus.setCompoundDrawables(drawable, null, null, null);
                }
                //国家 省 市 区县 拼接地址
                String address = "";
                // Each part is added only when it is non-null. For example, a record with a
                // country and a city but no province builds the address from the country and then
                // the city.
                if (item.getCountryName() != null) {
                    address = "" + item.getCountryName();
                }
                if (item.getProvinceName() != null) {
                    address = NumberFormatter.builderOf(address, " ").append(item.getProvinceName()).toString();
                }
                if (item.getCityName() != null) {
                    address = NumberFormatter.builderOf(address, " ").append(item.getCityName()).toString();
                }
                // The county is appended only for this lookup. tvLocation shows what
                // getSecondLastToken returns for the full address, and a null result leaves the
                // old text.
                String sheng = AppUtils.getSecondLastToken(item.getCountyName() != null
                        ? NumberFormatter.builderOf(address, " ").append(item.getCountyName()).toString() : address);
                if (sheng != null) {
                    activity.tvLocation.setText(sheng);
                }
                activity.etSelfIntroduction.setText(item.getSelfIntroduction());
                // Both image loads are asynchronous and finish after this method returns. Index 0
                // routes a drawable to the avatar field and view, and index 1 routes it to the
                // company card field and view.
                Glide.with(activity.context).load(item.getAvatarJob())
                        .into(new CompanyImageTarget2(this, 0));
                activity.etCompanyName.setText(item.getCompanyName());
                //营业执照图片
                Glide.with(activity.context).load(item.getCompanyCardImg())
                        .into(new CompanyImageTarget2(this, 1));
                // The authentication content is a JSON array parsed into HttpNutritionistCertBean
                // items. Each item becomes a MeCardBean holding its name and photo, with null as
                // the middle argument, replacing whatever cardList held.
                String cardBeanJsonArray = item.getAuthenticationContent();
                Type type = new TypeToken<List<HttpNutritionistCertBean>>() {
                }.getType();
                List<HttpNutritionistCertBean> cardBeanList = new Gson().fromJson(cardBeanJsonArray, type);
                activity.cardList.clear();
                for (HttpNutritionistCertBean cardBean : cardBeanList) {
                    activity.cardList.add(new MeCardBean(cardBean.getName(), null, cardBean.getPhoto()));
                }
                activity.layoutContent.setVisibility(View.VISIBLE);
                //可重新提交
                if (item.getEditStatus() == 3) {
                    // The record id is kept in certId, and both text fields, the submit button and
                    // the card adapter are unlocked; notifyDataSetChanged redraws the rows with
                    // the new flag and the cardList filled above.
                    activity.certId = item.getId();
                    activity.readOnly = false;
                    activity.etSelfIntroduction.setEnabled(true);
                    activity.etCompanyName.setEnabled(true);
                    activity.btnSubmit.setVisibility(View.VISIBLE);
                    activity.cardAdapter.readOnly = false;
                    activity.cardAdapter.notifyDataSetChanged();
                } else {
                    // Every other status puts -1L in certId, locks both text fields and the
                    // adapter, and hides the submit button.
                    activity.certId = -1L;
                    activity.readOnly = true;
                    activity.etSelfIntroduction.setEnabled(false);
                    activity.etCompanyName.setEnabled(false);
                    activity.btnSubmit.setVisibility(View.GONE);
                    activity.cardAdapter.readOnly = true;
                    activity.cardAdapter.notifyDataSetChanged();
                }
            } else {
                // A first record whose type is not 2 is not shown here: a string resource appears
                // as a toast and the screen closes.
                AppUtils.showToastShort(activity.getResources().getString(2131756326));
                activity.finish();
            }
        }
    }
}
