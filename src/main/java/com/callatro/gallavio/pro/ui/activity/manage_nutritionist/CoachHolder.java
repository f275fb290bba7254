package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;

import java.util.List;

/**
 * The sign-in row actions of the selected day of a new program. A day without content is added
 * first; the action then runs again through the activity's onCreateDetail.
 */
public final class CoachHolder {
    public final NutritionistAddProgramDetailActivity activity;

    public CoachHolder(NutritionistAddProgramDetailActivity activity) {
        this.activity = activity;
    }

    /** Adds a sign-in item after the last one of the day, prefilled with its time and type. */
    public void onAddLast() {
        NutritionistProgramDetailBean detailBean = activity.findDetail(activity.selectedDay);
        if (detailBean == null) {
            activity.createDetail(this, 0);
            return;
        }
        activity.refreshDetail(1);
        Intent intent = new Intent(activity, NutritionistAddProgramContentActivity.class);
        List<NutritionistProgramSignInBean> tempList = detailBean.getSignInList();
        if (tempList != null && tempList.size() > 0) {
            intent.putExtra("time", tempList.get(tempList.size() - 1).getCardTime());
            intent.putExtra("typeId", tempList.get(tempList.size() - 1).getTypeNo());
        }
        intent.putExtra("programId", detailBean.getProgramId());
        intent.putExtra("detailId", detailBean.getId());
        intent.putExtra("day", activity.selectedDay);
        intent.putExtra("signInId", -1);
        activity.startActivityForResult(intent, 1019);
    }

    /** Empties the day (type 0); false does nothing. */
    public void onClearAll(boolean isCanClear) {
        if (isCanClear) {
            NutritionistProgramDetailBean detailBean = activity.findDetail(activity.selectedDay);
            if (detailBean == null) {
                activity.createDetail(this, 1);
                return;
            }
            if (detailBean.getSignInList() != null) {
                detailBean.getSignInList().clear();
            }
            detailBean.setType(0);
            activity.refreshDetail(1);
        }
    }
}
