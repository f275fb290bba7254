/*
 * Handles clicks on rows of a StudyPlanAdapter list. Type 0 asks the user to confirm a sign-in for
 * a plan day, and any other type opens ScaleReportActivity for the row's scale data. Both branches
 * need a bound position and a non-null adapter.tag, which is cast to
 * NutritionistImageListListener, whose fragment is cast to NutritionistMyStudyHasPlanFragment1.
 * They index that fragment's dayList or signInList with the holder's position, so those lists must
 * follow the same order as the adapter's rows.
 */
package app.nutritionist.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coach.adapter.StudyPlanAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleReportActivity;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistImageListListener;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.ScaleConfirmCallback;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

public final class SignInItemClickListener implements View.OnClickListener {
    public final int type;
    public final StudyPlanAdapter adapter;
    public final SignInViewHolder viewHolder;

    public SignInItemClickListener(StudyPlanAdapter studyPlanAdapter, SignInViewHolder signInViewHolder, int i) {
        this.type = i;
        this.adapter = studyPlanAdapter;
        this.viewHolder = signInViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = viewHolder.getAdapterPosition();
                if (i != RecyclerView.NO_POSITION && adapter.tag != null) {
                    NutritionistImageListListener nutritionistImageListListener = (NutritionistImageListListener) adapter.tag;
                    NutritionistMyStudyHasPlanFragment1 nutritionistMyStudyHasPlanFragment1 = (NutritionistMyStudyHasPlanFragment1) nutritionistImageListListener.fragment;
                    ((NutritionistPlanInfo) nutritionistMyStudyHasPlanFragment1.dayList.get(i)).getClass();
                    String str = "";
                    // str is empty at this point, so TextUtils.isEmpty is true and str2 always
                    // takes the day's title.
                    String str2 = TextUtils.isEmpty(str) ? ((NutritionistPlanInfo) nutritionistMyStudyHasPlanFragment1.dayList.get(i)).title : str;
                    // A sequence of 0 falls back to totalCount; for example sequence 0 with
                    // totalCount 1 gives i2 = 1.
                    int i2 = ((NutritionistPlanInfo) nutritionistMyStudyHasPlanFragment1.dayList.get(i)).sequence;
                    if (i2 == 0) {
                        i2 = ((NutritionistPlanInfo) nutritionistMyStudyHasPlanFragment1.dayList.get(i)).totalCount;
                    }
                    // Only when i2 is 1 and the day has content is that content shown; otherwise
                    // SurveyOptions maps the number to a type name, so sequence 3 gives
                    // getSignInTypeName(3).
                    if (i2 == 1 && ((NutritionistPlanInfo) nutritionistMyStudyHasPlanFragment1.dayList.get(i)).content != null) {
                        str = ((NutritionistPlanInfo) nutritionistMyStudyHasPlanFragment1.dayList.get(i)).content;
                    } else {
                        str = SurveyOptions.getSignInTypeName(i2);
                    }
                    String str3 = nutritionistMyStudyHasPlanFragment1.getResources().getString(R.string.has_plan_sign_in_dialog_title);
                    // The title and the sign-in text are each passed twice, in the order title,
                    // text, title, text, to fill the placeholders of the remark string.
                    String format = String.format(nutritionistMyStudyHasPlanFragment1.getResources().getString(R.string.has_plan_sign_in_dialog_remark), str2, str, str2, str);
                    String str4 = nutritionistMyStudyHasPlanFragment1.getResources().getString(R.string.dialog_confirm);
                    String str5 = nutritionistMyStudyHasPlanFragment1.getResources().getString(R.string.dialog_cancel);
                    // Confirming hands the listener, title and text to ScaleConfirmCallback, which
                    // carries out the confirmed action.
                    CommonDialogs.showConfirmDialog(nutritionistMyStudyHasPlanFragment1.activity, str3, format, str4, str5, new ScaleConfirmCallback(nutritionistImageListListener, str2, str));
                }
                break;
            default:
                int i1 = viewHolder.getAdapterPosition();
                if (i1 != RecyclerView.NO_POSITION && adapter.tag != null) {
                    NutritionistImageListListener nutritionistImageListListener1 = (NutritionistImageListListener) adapter.tag;
                    NutritionistMyStudyHasPlanFragment1 nutritionistMyStudyHasPlanFragment11 = (NutritionistMyStudyHasPlanFragment1) nutritionistImageListListener1.fragment;
                    // A row without scale data ignores the click, because nothing is started when
                    // the bean is null.
                    ScaleDataBean scaleDataBean = ((NutritionistMyStudyHasPlanSignInBean) nutritionistMyStudyHasPlanFragment11.signInList.get(i1)).getScaleDataBean();
                    if (scaleDataBean != null) {
                        Intent intent = new Intent(nutritionistMyStudyHasPlanFragment11.context, ScaleReportActivity.class);
                        // The bean is sent as JSON and the nick and head picture URL travel as
                        // plain extras.
                        intent.putExtra("scaleDataBean", new Gson().toJson(scaleDataBean));
                        intent.putExtra("nick", nutritionistMyStudyHasPlanFragment11.nick);
                        intent.putExtra("headPic", nutritionistMyStudyHasPlanFragment11.headPicUrl);
                        nutritionistMyStudyHasPlanFragment11.startActivity(intent);
                    }
                }
                break;
        }
    }
}
