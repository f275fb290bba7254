/*
 * Applies the reply of the certificate query to CertPersonActivity. With no records, the form is
 * shown blank with the current location, and certEnabled picks which of two layouts appears. When
 * the first record has authentication type 1, the form is filled from it: introduction, job
 * avatar, location, status line and certificate cards. Editing then opens for edit status 3 and is
 * locked for every other status. Any other first record brings a toast and closes the activity, as
 * a does after its inherited handling.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import app.auth.NumberFormatter;
import app.callback.HeadPicLoadTarget;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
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

public final class CertPersonCallback extends TaggedResponseListener {

    public final CertPersonActivity activity;

    public CertPersonCallback(CertPersonActivity certPersonActivity) {
        super(25);
        this.activity = certPersonActivity;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
        // Besides closing the dialog, the screen is finished here.
        this.activity.finish();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpNutritionistGetCertBean httpNutritionistGetCertBean = (HttpNutritionistGetCertBean) obj;
        int size = httpNutritionistGetCertBean.getData().getList().size();
        CertPersonActivity certPersonActivity = this.activity;
        if (size == 0) {
            certPersonActivity.layoutContent.setVisibility(0);
            // A null location from AppUtils.getLocation leaves tvLocation untouched.
            if (AppUtils.getLocation() != null) {
                String str = AppUtils.getSecondLastToken(AppUtils.getLocation());
                if (str != null) {
                    certPersonActivity.tvLocation.setText(str);
                }
            }
            // Visibility 0 shows a view and 8 hides it, as View.VISIBLE and View.GONE, so only one
            // of layoutCert and layoutNoCert is shown.
            if (!certPersonActivity.certEnabled) {
                certPersonActivity.layoutCert.setVisibility(8);
                certPersonActivity.layoutNoCert.setVisibility(0);
                return;
            }
            certPersonActivity.layoutCert.setVisibility(0);
            certPersonActivity.layoutNoCert.setVisibility(8);
            return;
        }
        // Only the first record is read; its type decides between filling the form and refusing a
        // second certificate.
        if (httpNutritionistGetCertBean.getData().getList().get(0).getAuthenticationType() == 1) {
            certPersonActivity.layoutCert.setVisibility(0);
            certPersonActivity.layoutNoCert.setVisibility(8);
            HttpNutritionistGetCertBean.DataBean.ListBean listBean = httpNutritionistGetCertBean.getData().getList().get(0);
            AppUtils.log("获取到之前就有的资质认证信息：" + listBean.getId());
            certPersonActivity.etSelfIntroduction.setText(listBean.getSelfIntroduction());
            Glide.with(certPersonActivity.contextActivity).load(listBean.getAvatarJob()).into(new HeadPicLoadTarget(21, this));
            String countryName = listBean.getCountryName();
            // Country, province, city and county are joined in that order, each only if non-null,
            // through NumberFormatter.appendWithSeparator with a space, starting from an empty
            // string when the country is null.
            String location = "";
            if (countryName != null) {
                location = "" + listBean.getCountryName();
            }
            if (listBean.getProvinceName() != null) {
                location = NumberFormatter.appendWithSeparator(location, " ").append(listBean.getProvinceName()).toString();
            }
            if (listBean.getCityName() != null) {
                location = NumberFormatter.appendWithSeparator(location, " ").append(listBean.getCityName()).toString();
            }
            // The joined string goes through getSecondLastToken; a null result keeps the previous
            // tvLocation text.
            String secondLastToken = AppUtils.getSecondLastToken(listBean.getCountyName() != null
                    ? NumberFormatter.appendWithSeparator(location, " ").append(listBean.getCountyName()).toString() : location);
            if (secondLastToken != null) {
                certPersonActivity.tvLocation.setText(secondLastToken);
            }
            certPersonActivity.editStatus = listBean.getEditStatus();
            // Edit status 2 shows the rejection text in tvCert, underlined over its full length;
            // other statuses put their SurveyOptions text in tvStatus instead.
            if (listBean.getEditStatus() == 2) {
                String string = certPersonActivity.contextActivity.getResources().getString(R.string.cert_status_reject);
                SpannableString spannableString = new SpannableString(string);
                spannableString.setSpan(new UnderlineSpan(), 0, string.length(), 18);
                certPersonActivity.tvCert.setText(spannableString);
                certPersonActivity.tvCert.setVisibility(0);
            } else {
                String statusString = SurveyOptions.getEditStatusText(certPersonActivity.editStatus);
                certPersonActivity.tvStatus.setText(statusString);
                certPersonActivity.tvCert.setVisibility(8);
                certPersonActivity.tvStatus.setVisibility(0);
                Drawable drawable = ContextCompat.getDrawable(certPersonActivity.contextActivity, 2131165880);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                certPersonActivity.tvStatus.setCompoundDrawables(drawable, null, null, null);
            }
            String authenticationContent = listBean.getAuthenticationContent();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // HttpNutritionistCertBean items from the stored JSON array.
            Type type = new TypeToken<List<HttpNutritionistCertBean>>() {
            }.getType();
            List list = (List) new Gson().fromJson(authenticationContent, type);
            // cardList is cleared before refilling so repeated replies do not duplicate cards;
            // each card carries the certificate name and photo with null in between.
            certPersonActivity.cardList.clear();
            for (HttpNutritionistCertBean certBean : (List<HttpNutritionistCertBean>) list) {
                certPersonActivity.cardList.add(new MeCardBean(certBean.getName(), null, certBean.getPhoto()));
            }
            certPersonActivity.layoutContent.setVisibility(0);
            // Only edit status 3 reopens editing: certId keeps the record id, the text field and
            // submit button come back, and the card adapter is redrawn in edit mode.
            if (listBean.getEditStatus() == 3) {
                certPersonActivity.certId = listBean.getId();
                certPersonActivity.readOnly = false;
                certPersonActivity.etSelfIntroduction.setEnabled(true);
                certPersonActivity.btnSubmit.setVisibility(0);
                certPersonActivity.cardAdapter.readOnly = false;
                certPersonActivity.cardAdapter.notifyDataSetChanged();
                return;
            }
            // Every other status sets certId to -1, disables input, hides submit, and recolours
            // tvLocation with its drawables removed.
            certPersonActivity.certId = -1L;
            certPersonActivity.readOnly = true;
            certPersonActivity.etSelfIntroduction.setEnabled(false);
            certPersonActivity.btnSubmit.setVisibility(8);
            certPersonActivity.cardAdapter.readOnly = true;
            certPersonActivity.cardAdapter.notifyDataSetChanged();
            certPersonActivity.tvLocation.setTextColor(ContextCompat.getColor(certPersonActivity.contextActivity, R.color.cert_highlight_color));
            certPersonActivity.tvLocation.setCompoundDrawables(null, null, null, null);
            return;
        }
        AppUtils.showToastShort(certPersonActivity.getResources().getString(R.string.cert_person_exists_and_cannot_add_again));
        certPersonActivity.finish();
    }
}
