/*
 * Fills the my-company screen from a company response by making one of four layouts visible. A
 * company id of 0 or less, or a group status of 2, shows the no-company layout. Status 0 shows the
 * waiting layout with a highlighted phrase. Status 1 shows the company layout and fills in the
 * logo, name, target, introduction and phone. Any other status returns with the layouts left as
 * they were, and otherLayout is hidden in every branch that changes them. a() closes the dialog
 * and finishes the activity after super.a.
 */
package gallavio.me.callbacks;

import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.company.HttpGetCompanyBean;
import com.callatro.gallavio.pro.ui.activity.me.MeMyCompanyActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import app.callback.HeadPicLoadTarget;
import imaging.CircleTransformation;

public final class MyCompanyLoadCallback extends TaggedResponseListener {
    public final MeMyCompanyActivity activity;

    public MyCompanyLoadCallback(MeMyCompanyActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
        this.activity.finish();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpGetCompanyBean httpGetCompanyBean = (HttpGetCompanyBean) obj;
        MeMyCompanyActivity meMyCompanyActivity = this.activity;
        // The response is kept on the activity even when it holds no company, and the status
        // branches below read through this field.
        meMyCompanyActivity.companyBean = httpGetCompanyBean;
        // The id is checked before the status, so a missing company never reaches
        // getAccountCoachGroup.
        if (httpGetCompanyBean.getData().getId() <= 0) {
            meMyCompanyActivity.noCompanyLayout.setVisibility(0);
            meMyCompanyActivity.waitingLayout.setVisibility(8);
            meMyCompanyActivity.companyLayout.setVisibility(8);
            meMyCompanyActivity.otherLayout.setVisibility(8);
            return;
        }
        int statusX = meMyCompanyActivity.companyBean.getData().getAccountCoachGroup().getStatusX();
        if (statusX == 0) {
            meMyCompanyActivity.noCompanyLayout.setVisibility(8);
            meMyCompanyActivity.waitingLayout.setVisibility(0);
            meMyCompanyActivity.companyLayout.setVisibility(8);
            meMyCompanyActivity.otherLayout.setVisibility(8);
            String string = meMyCompanyActivity.contextActivity.getResources().getString(R.string.me_my_company_waiting_state_hl);
            String format = String.format(meMyCompanyActivity.contextActivity.getResources().getString(R.string.me_my_company_waiting_state), string);
            SpannableString spannableString = new SpannableString(format);
            // The highlight is found with indexOf in the formatted text, so the phrase must appear
            // there word for word; if it is missing, indexOf is -1 and setSpan throws. For
            // example, "Status: waiting" with the phrase "waiting" spans 8 to 15. Flag 18 is
            // SPAN_INCLUSIVE_INCLUSIVE.
            int indexOf = format.indexOf(string);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(meMyCompanyActivity.contextActivity, R.color.colorP_Basic_yellow_01)), indexOf, string.length() + indexOf, 18);
            meMyCompanyActivity.waitingText.setText(spannableString);
            return;
        }
        String str = "";
        // Status 1 skips this block and goes on to the company layout below. Status 2 shows the
        // no-company layout, and any other value returns without touching the views.
        if (statusX != 1) {
            if (statusX == 2) {
                meMyCompanyActivity.noCompanyLayout.setVisibility(0);
                meMyCompanyActivity.waitingLayout.setVisibility(8);
                meMyCompanyActivity.companyLayout.setVisibility(8);
                meMyCompanyActivity.otherLayout.setVisibility(8);
                return;
            }
            return;
        }
        meMyCompanyActivity.noCompanyLayout.setVisibility(8);
        meMyCompanyActivity.waitingLayout.setVisibility(8);
        meMyCompanyActivity.companyLayout.setVisibility(0);
        meMyCompanyActivity.otherLayout.setVisibility(8);
        // A non-null logo is loaded with Glide, rounded by CircleTransformation with
        // AppUtils.getCornerRadius(), and delivered to a HeadPicLoadTarget of type 2. A null logo
        // sets the company_nopic drawable and invalidates logoView so it redraws.
        if (meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerLogo() != null) {
            (Glide.with(meMyCompanyActivity.contextActivity).load(meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerLogo()).transform(new CircleTransformation(AppUtils.getCornerRadius()))).into(new HeadPicLoadTarget(2, meMyCompanyActivity));
        } else {
            meMyCompanyActivity.logoView.setHeadPic(ContextCompat.getDrawable(meMyCompanyActivity.contextActivity, R.drawable.company_nopic));
            meMyCompanyActivity.logoView.invalidate();
        }
        // The name, introduction and phone each fall back to str when they are null.
        if (meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerName() != null) {
            meMyCompanyActivity.nameText.setText(meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerName());
        } else {
            meMyCompanyActivity.nameText.setText(str);
        }
        // The introduction decides only its own field; the target is shown as sent either way.
        // A null target goes to setText as null, which a TextView shows as empty.
        if (meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerIntroduction() != null) {
            meMyCompanyActivity.targetText.setText(meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerTarget());
            meMyCompanyActivity.introductionText.setText(meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerIntroduction());
        } else {
            meMyCompanyActivity.targetText.setText(meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getCustomerTarget());
            meMyCompanyActivity.introductionText.setText(str);
        }
        if (meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getServerPhone() != null) {
            meMyCompanyActivity.phoneText.setText(meMyCompanyActivity.companyBean.getData().getAccountCustomerDetail().getServerPhone());
        } else {
            meMyCompanyActivity.phoneText.setText(str);
        }
    }
}
