/*
 * Handles taps on a sign-in row, with the branch fixed by the type given at construction. Type 0
 * shows a confirmation dialog for deleting the row's sign-in record, built from the item's title
 * and a type label. Any other type opens ScaleReportActivity for the row's scale data. Both
 * branches take the holder's adapter position and reach CoachMyStudyHasPlanFragment1 through the
 * CoachStudyMediaListener kept in the adapter's tag field. They index fragment lists with that
 * position: tempList for deletion and signInBeans for the report. Nothing happens when the
 * position is -1 or no listener is stored.
 */
package app.coach.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleReportActivity;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachStudyMediaListener;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.DialogCallback;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

public final class SignInClickListener implements View.OnClickListener {

    public final StudyPlanAdapter adapter;
    public final SignInViewHolder holder;
    public final int type;

    public SignInClickListener(StudyPlanAdapter adapter, SignInViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int idx = holder.getAdapterPosition();
                if (idx != -1) {
                    CoachStudyMediaListener listener = (CoachStudyMediaListener) adapter.tag;
                    if (listener != null) {
                        CoachStudyMediaListener l = listener;
                        CoachMyStudyHasPlanFragment1 fragment = (CoachMyStudyHasPlanFragment1) l.fragment;
                        String typeName = "";
                        String name = "";
                        if (TextUtils.isEmpty("")) {
                            name = fragment.tempList.get(idx).title;
                        } else {
                            fragment.tempList.get(idx).getClass();
                        }
                        // The type code comes from sequence, falling back to totalCount when
                        // sequence is 0; for example, sequence 0 with totalCount 3 gives 3.
                        int signInType = fragment.tempList.get(idx).sequence;
                        if (signInType == 0) {
                            signInType = fragment.tempList.get(idx).totalCount;
                        }
                        // Code 1 with non-null content uses that content as the label; any other
                        // case asks SurveyOptions for the label of the code, so code 2 gives
                        // getSignInTypeName(2).
                        typeName = (signInType == 1 && fragment.tempList.get(idx).content != null) ? fragment.tempList.get(idx).content : SurveyOptions.getSignInTypeName(signInType);
                        // The message format gets name and typeName twice each. The deletion
                        // itself is left to DialogCallback, which receives the listener, the name
                        // and the label.
                        CommonDialogs.showTitleMessageDialog(fragment.activity, fragment.getResources().getString(R.string.sign_in_delete), String.format(fragment.getResources().getString(R.string.delete_sign_in_record), name, typeName, name, typeName), fragment.getResources().getString(R.string.confirm), fragment.getResources().getString(R.string.cancel), new DialogCallback(l, name, typeName));
                    }
                }
                return;
            default:
                int idx2 = holder.getAdapterPosition();
                if (idx2 != -1) {
                    CoachStudyMediaListener listener2 = (CoachStudyMediaListener) adapter.tag;
                    if (listener2 != null) {
                        CoachMyStudyHasPlanFragment1 coachMyStudyHasPlanFragment1 = (CoachMyStudyHasPlanFragment1) listener2.fragment;
                        // Indexes signInBeans, not tempList as the delete branch does; a null
                        // scale bean means the row has no report, and the tap does nothing.
                        ScaleDataBean scaleDataBean = coachMyStudyHasPlanFragment1.signInBeans.get(idx2).getScaleDataBean();
                        if (scaleDataBean != null) {
                            Intent intent = new Intent(coachMyStudyHasPlanFragment1.context, ScaleReportActivity.class);
                            // The scale data travels as JSON, with the fragment's nick and head
                            // picture URL as separate extras.
                            intent.putExtra("scaleDataBean", new Gson().toJson(scaleDataBean));
                            intent.putExtra("nick", coachMyStudyHasPlanFragment1.nick);
                            intent.putExtra("headPic", coachMyStudyHasPlanFragment1.headPicUrl);
                            coachMyStudyHasPlanFragment1.startActivity(intent);
                        }
                    }
                }
                return;
        }
    }
}
