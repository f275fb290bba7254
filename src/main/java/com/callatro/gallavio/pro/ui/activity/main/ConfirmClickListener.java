package com.callatro.gallavio.pro.ui.activity.main;

import android.app.Activity;
import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.fragment.main.MainFriendFragment;
import com.callatro.gallavio.pro.ui.fragment.main.WeightUpdateCallback;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ActivityHolder;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachUnbindActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.UnbindOwner;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.normevik.modulethird.listener.PlatformActionListener;

import app.ui.adapter2.PositionClickListener;
import freemarker.ext.beans.Repositories;

/**
 * One listener class for the confirm buttons, row taps and share results of several screens; tag
 * says whose (owner / target is that screen):
 * 1 topic row of AddDynamicTopicActivity (returns result 1 with "pos"),
 * 12 WeChat invite share of MainFriendFragment (toast of the outcome),
 * 13 target-weight dialog of MainHomeFragment (saves the target weight),
 * 5 Bluetooth permissions of SynonorAilinkScaleWeighingActivity (granted: scan or connect; denied: close),
 * 7 confirm of StudyCoachUnbindActivity (unbinds the coach).
 * Screens of other areas add their own tags.
 */
public final class ConfirmClickListener implements DialogUtil.DialogListener, PlatformActionListener,
        PositionClickListener.OnSelectListener, OnPermissionListener {
    public final int tag;
    public final Object owner;
    public final Object target;

    public ConfirmClickListener(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
        this.target = owner;
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        if (tag == 5) {
            ((SynonorAilinkScaleWeighingActivity) owner).startScanOrConnect();
        }
    }

    @Override
    public void onPermissionDenied() {
        if (tag == 5) {
            ((SynonorAilinkScaleWeighingActivity) owner).finish();
        }
    }

    /** A row of the list was tapped. */
    @Override
    public void onSelect(int position) {
        if (tag == 1) {
            Activity activity = (Activity) owner;
            activity.setResult(1, new Intent().putExtra("pos", position));
            activity.finish();
        }
    }

    @Override
    public void onFloat(float value) {
        if (tag == 13) {
            // kg × 1000, as the server and UserDetailBean keep it.
            HttpMainThreadPoster.postTargetWeight(Math.round(value * 1000), Repositories.userDetailRepository.getUserDetail().getDetailId(),
                    new WeightUpdateCallback(this, value));
        }
    }

    /** Confirm of StudyCoachUnbindActivity's dialog: the student's plans, then the unbind request (UnbindOwner). */
    @Override
    public void onConfirm() {
        if (tag == 7) {
            CommonDialogs.showLoading((StudyCoachUnbindActivity) target);
            new CoachPlanService().loadPlans(AppUtils.getAccountId(), new UnbindOwner(new ActivityHolder(this)));
        }
    }

    @Override
    public void onComplete(Object result) {
        if (tag == 12) {
            AppUtils.showToastShort(((MainFriendFragment) owner).getString(R.string.share_success));
        }
    }

    @Override
    public void onError(int code) {
        if (tag == 12) {
            AppUtils.showToastShort(((MainFriendFragment) owner).getString(R.string.share_fail));
        }
    }

    @Override
    public void onCancel(int code) {
        if (tag == 12) {
            AppUtils.showToastShort(((MainFriendFragment) owner).getString(R.string.share_cancel));
        }
    }
}
