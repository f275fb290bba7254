/*
 * Serves as one shared result handler for many screens. callbackType picks the action, and target
 * carries the object that action needs, cast back to its concrete class in each case. The success
 * branches do one of the following: show a submit-success toast, refresh the message center and
 * post a BroadcastIntent, reload the student list, save the total score, or write the latest
 * user's head picture URL. Callers must pair each type with a target of the matching class, or the
 * cast in that branch fails.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachPlanFragment;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistPlanFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.ui.fragment.me.CommentSelectListener;
import com.callatro.gallavio.pro.ui.fragment.me.MsgCenterSystemCallback;
import com.callatro.gallavio.pro.ui.fragment.me.LikeSelectListener;
import com.callatro.gallavio.pro.ui.fragment.me.StudyPlanCallback;
import gallavio.me.callbacks.ConfirmClickListener;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import app.repository.UserDetailRepository;
import app.ui.callback.ThreadRunWithFailureCallback;
import ui.CoachClickListener;
import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

public final class NutritionistResultCallback extends TaggedResponseListener {
    /**
     * Selects the branch in both a and onSuccess. Type 14 has its own case in a but falls to the
     * default of onSuccess.
     */
    public final int callbackType;
    /**
     * The class of this object depends on callbackType. For the default branch of onSuccess it
     * must be a String holding the new head picture URL.
     */
    public final Object target;

    public NutritionistResultCallback(int callbackType, Object obj) {
        super(25);
        this.callbackType = callbackType;
        this.target = obj;
    }

    private final void onError(Object obj) {
    }

    @Override
    public void a(Object obj) {
        // Types 2, 3, 4, 5, 7, 10 and 11 break out of the switch to run the base handling and then
        // dismiss the common dialog. Type 14 returns without doing either. Every other type runs
        // only the base handling.
        switch (this.callbackType) {
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 7:
                break;
            case 10:
                break;
            case 11:
                break;
            case 14:
                return;
            default:
                super.a(obj);
                return;
        }
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object result2) {
        int i = this.callbackType;
        Object obj = this.target;
        UserDetailRepository userDetailRepository;
        switch (i) {
            case 0:
                // target is a ConfirmClickListener whose owner is a NutritionistImageListListener
                // holding a NutritionistManagerFragment. The fragment is used only for its
                // resources, to get the toast text.
                AppUtils.showToastShort(((NutritionistManagerFragment) ((NutritionistImageListListener) ((ConfirmClickListener) obj).owner).fragment).getResources().getString(R.string.submit_success));
                return;
            case 1:
                ((GeneralParamMap) obj).planCallback.fragmentHolder.fragment.loadStudents();
                return;
            case 2:
                // Types 2 to 5, 10 and 11 dismiss the dialog before showing the toast, the same
                // types for which a also dismisses it.
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(((NutritionistMyStudyHasPlanFragment1) ((ScaleConfirmCallback) obj).listener.fragment).getResources().getString(R.string.submit_success));
                return;
            case 3:
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(((NutritionistMyStudyNoPlanFragment1) obj).getResources().getString(R.string.submit_success));
                return;
            case 4:
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(((NutritionistMyStudyNoPlanFragment2) obj).getResources().getString(R.string.submit_success));
                return;
            case 5:
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(((NutritionistMyStudyNoPlanFragment3) obj).getResources().getString(R.string.submit_success));
                return;
            case 6:
                // Types 6, 8 and 9 refresh the hosting MeMsgCenterActivity first and then post
                // BroadcastIntent 1040 with an empty list through startIntent.
                CommentSelectListener commentSelectListener = (CommentSelectListener) obj;
                ((MeMsgCenterActivity) commentSelectListener.fragment.activity).refresh();
                commentSelectListener.fragment.startIntent(new BroadcastIntent(1040, new ArrayList()));
                return;
            case 7:
                CommonDialogs.dismissDialog();
                AppUtils.logInfo("删除消息成功");
                ((MeMsgCenterActivity) ((MsgCenterSystemCallback) obj).owner.fragment.getActivity()).refresh();
                return;
            case 8:
                LikeSelectListener likeSelectListener = (LikeSelectListener) obj;
                ((MeMsgCenterActivity) likeSelectListener.fragment.activity).refresh();
                likeSelectListener.fragment.startIntent(new BroadcastIntent(1040, new ArrayList()));
                return;
            case 9:
                StudyPlanCallback studyPlanCallback = (StudyPlanCallback) obj;
                ((MeMsgCenterActivity) studyPlanCallback.owner.owner.owner.fragment.getActivity()).refresh();
                studyPlanCallback.owner.owner.owner.fragment.startIntent(new BroadcastIntent(1040, new ArrayList()));
                return;
            case 10:
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(((StudyCoachPlanFragment) obj).getResources().getString(R.string.submit_success));
                return;
            case 11:
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(((StudyNutritionistPlanFragment) obj).getResources().getString(R.string.submit_success));
                return;
            case 12:
                // The response is cast to HttpTotalScoreBean and saved before event 1035 is posted
                // on the target's activity, so the score is already stored when the event goes
                // out.
                Repositories.totalScoreRepository.save((HttpTotalScoreBean) result2);
                BaseActivity activity = ((ThreadRunWithFailureCallback) obj).activity;
                activity.postEvent(new BroadcastIntent(1035, new ArrayList()));
                return;
            case 13:
                // The target's owner activity is cast to MainActivity, and event 1040 is posted
                // there.
                MainActivity mainActivity = (MainActivity) ((CoachClickListener) obj).owner.activity;
                mainActivity.postEvent(new BroadcastIntent(1040, new ArrayList()));
                return;
            default:
                // Reached for any type other than 0 to 13, including 14. The response is ignored,
                // and the target String is written as the head picture URL of the record that
                // findLatest returns.
                userDetailRepository = Repositories.userDetailRepository;
                userDetailRepository.updateHeadPicUrl(userDetailRepository.findLatest().getDetailId(), ((String) obj));
                return;
        }
    }
}
