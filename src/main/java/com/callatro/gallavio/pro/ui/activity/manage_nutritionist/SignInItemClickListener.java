/*
 * Handles taps in the check-in list for the selected day of NutritionistEditPlanActivity2. It
 * opens the content editor for an existing or a new item, deletes items, shows the item picker,
 * copies the previous day and clears a day. Every handler first runs the same day-lock check: when
 * planStatus is 1, days before today are refused with a toast. Edits are saved through
 * NutritionistEditPlanActivity2.updateDetail and then refreshSignInList.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramSignInAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.List;

import dialogs.TitleDialogClickListener;
import app.me.bodystatus.SignInItemList;

public final class SignInItemClickListener implements NutritionistProgramSignInAdapter.OnSelectListener {
    public final NutritionistEditPlanActivity2 activity;

    public SignInItemClickListener(NutritionistEditPlanActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Lock check. Example: a plan started 5 days ago refuses selectedDay 3 because 5 > 3, but
        // allows day 5 and later. Plans with any other status skip the check.
        if (activity.planBean.getPlanStatus() == 1) {
            long day = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime());
            if (Math.round(day / (double) DateUtils.DAY_IN_MILLIS) > activity.selectedDay) {
                AppUtils.showToastShort(activity.getResources().getString(2131755151));
                return;
            }
        }
        // If getDetail returns null for the selected day, nothing happens.
        NutritionistProgramDetailBean detailBean = activity.getDetail(activity.selectedDay);
        if (detailBean != null) {
            Intent intent = new Intent(activity.contextActivity, NutritionistAddProgramContentActivity.class);
            List<NutritionistProgramSignInBean> tempList = detailBean.getSignInList();
            // Existing items pass their values to the editor. position must be a valid index when
            // the list is non-empty. With an empty list, only the ids, the day and "from" are
            // sent.
            if (tempList != null && tempList.size() > 0) {
                intent.putExtra("time", tempList.get(position).getCardTime());
                intent.putExtra("typeId", tempList.get(position).getTypeNo());
                intent.putExtra("remark", tempList.get(position).getCardRemark());
                intent.putExtra("signInId", tempList.get(position).getId());
            }
            intent.putExtra("programId", detailBean.getProgramId());
            intent.putExtra("detailId", detailBean.getId());
            intent.putExtra("day", activity.selectedDay);
            intent.putExtra("from", "edit");
            // The editor's result returns to the activity's onActivityResult under request code
            // 1019, the same code onAddLast uses.
            activity.startActivityForResult(intent, 1019);
        }
    }

    @Override
    public void onItemDelete(int position) {
        if (activity.planBean.getPlanStatus() == 1) {
            long day = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime());
            if (Math.round(day / (double) DateUtils.DAY_IN_MILLIS) > activity.selectedDay) {
                AppUtils.showToastShort(activity.getResources().getString(2131755151));
                return;
            }
        }
        NutritionistProgramDetailBean mRecord = activity.getDetail(activity.selectedDay);
        if (mRecord != null) {
            // The list must exist and position must be in range. Removal happens in memory first,
            // then updateDetail saves the record and the list is redrawn.
            mRecord.getSignInList().remove(position);
            NutritionistEditPlanActivity2.updateDetail(activity, mRecord, activity.selectedDay);
            activity.refreshSignInList();
            AppUtils.showToastShort(activity.getResources().getString(2131755357));
        }
    }

    @Override
    public void onAddClick() {
        if (activity.planBean.getPlanStatus() == 1) {
            long day = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime());
            if (Math.round(day / (double) DateUtils.DAY_IN_MILLIS) > activity.selectedDay) {
                AppUtils.showToastShort(activity.getResources().getString(2131755151));
                return;
            }
        }
        // The picker's layout and its background are both made visible, so the picker shows over
        // the screen.
        activity.pickerLayout.startAnimation(activity.showAnimation);
        activity.pickerLayout.setVisibility(View.VISIBLE);
        activity.pickerBackground.setVisibility(View.VISIBLE);
        // Create the picker list
        activity.textScrollView.setList(new SignInItemList(activity));
        // The DayPageListener scrolls the picker to key 0 once it has initialised.
        activity.textScrollView.setOnInitListener(new DayPageListener(activity));
        activity.textScrollView.setDrawLine(false);
        activity.textScrollView.setLine(5);
        activity.textScrollView.updateMaxScrollOffset();
    }

    @Override
    public void onPrevDay() {
        if (activity.planBean.getPlanStatus() == 1) {
            long day = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime());
            if (Math.round(day / (double) DateUtils.DAY_IN_MILLIS) > activity.selectedDay) {
                AppUtils.showToastShort(activity.getResources().getString(2131755151));
                return;
            }
        }
        // Copies the content of the previous day into the selected day. On day 0 the source index
        // is -1.
        activity.copyDayContent(activity.selectedDay - 1, activity.selectedDay);
    }

    @Override
    public void onAddLast() {
        if (activity.planBean.getPlanStatus() == 1) {
            long day = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime());
            if (Math.round(day / (double) DateUtils.DAY_IN_MILLIS) > activity.selectedDay) {
                AppUtils.showToastShort(activity.getResources().getString(2131755151));
                return;
            }
        }
        NutritionistProgramDetailBean detailBean = activity.getDetail(activity.selectedDay);
        if (detailBean != null) {
            Intent intent = new Intent(activity.contextActivity, NutritionistAddProgramContentActivity.class);
            List<NutritionistProgramSignInBean> tempList = detailBean.getSignInList();
            // A new item is pre-filled with the time and type of the day's last check-in.
            if (tempList != null && tempList.size() > 0) {
                intent.putExtra("time", tempList.get(tempList.size() - 1).getCardTime());
                intent.putExtra("typeId", tempList.get(tempList.size() - 1).getTypeNo());
            }
            intent.putExtra("programId", detailBean.getProgramId());
            intent.putExtra("day", activity.selectedDay);
            // signInId -1 marks a new item. No detailId or remark is sent, unlike onItemClick.
            intent.putExtra("signInId", -1);
            intent.putExtra("from", "edit");
            activity.startActivityForResult(intent, 1019);
        }
    }

    @Override
    public void onClearAll(boolean isCanClear) {
        // When isCanClear is false, the method does nothing at all, including the lock check.
        if (isCanClear) {
            if (activity.planBean.getPlanStatus() == 1) {
                long day = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime());
                if (Math.round(day / (double) DateUtils.DAY_IN_MILLIS) > activity.selectedDay) {
                    AppUtils.showToastShort(activity.getResources().getString(2131755151));
                    return;
                }
            }
            NutritionistProgramDetailBean mRecord = activity.getDetail(activity.selectedDay);
            if (mRecord != null) {
                // A day that has check-ins is not cleared directly. A two-button title dialog is
                // shown, and its TitleDialogClickListener keeps this listener and the record.
                if (mRecord.getSignInList() != null && mRecord.getSignInList().size() > 0) {
                    CommonDialogs.showTitleTwoButtonDialog(activity.activityInstance, activity.getResources().getString(2131755299),
                            activity.getResources().getString(2131755277), activity.getResources().getString(2131755146), new TitleDialogClickListener(this, mRecord, 14, false));
                } else {
                    // With no check-ins, the day is reset to type 0 and saved straight away. The
                    // clear runs only when the list is non-null.
                    if (mRecord.getSignInList() != null) {
                        mRecord.getSignInList().clear();
                    }
                    mRecord.setType(0);
                    NutritionistEditPlanActivity2.updateDetail(activity, mRecord, activity.selectedDay);
                    activity.refreshSignInList();
                }
            } else {
                // No record exists for the selected day, so the common dialog is just closed.
                CommonDialogs.dismissDialog();
            }
        }
    }
}
