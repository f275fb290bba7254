/*
 * Handles the per-day sign-in actions of CoachEditPlanActivity2, using that activity's planBean,
 * currentDay, views and detail beans through one shared reference. Every action except a declined
 * clear first applies the same lock check, so days already passed in a plan with status 1 stay
 * read-only. Editing and adding open CoachAddProgramContentActivity with request code 1019 and
 * from="edit". Deleting and clearing change the day's CoachProgramDetailBean in place, save it
 * with CoachEditPlanActivity2.saveDetailBean under currentDay, and then call refreshSignInList.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramSignInAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import app.dialog.AddDynamicTopicBinding;
import app.me.bodystatus.SignInItemList;

import java.util.List;

public final class CoachEditPlanSignInListener implements CoachProgramSignInAdapter.OnSelectListener {

    public final CoachEditPlanActivity2 activity;

    public CoachEditPlanSignInListener(CoachEditPlanActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void editSignInItem(int position) {
        // When the plan status is 1, past days are locked. Both times go through
        // AppUtils.startOfDay, and the gap is divided by 86,400,000 ms and rounded to get whole
        // days (a day the clocks change on is an hour short or long). That count must not exceed
        // currentDay. Example: a start two days ago gives 2, so days 0 and 1 are refused and day 2
        // stays editable.
        if (activity.planBean.getPlanStatus() == 1 &&
                Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / (1000 * 60 * 60 * 24.0)) > activity.currentDay) {
            AppUtils.showToastShort(activity.getResources().getString(R.string.request_plan_no_edit));
            return;
        }

        // When currentDay has no detail bean, the action ends without any message.
        CoachProgramDetailBean bean = activity.getDetailBean(activity.currentDay);
        if(null == bean){
            return;
        }

        Intent intent = new Intent(activity.contextActivity, CoachAddProgramContentActivity.class);
        // With no entries, only the ids, the day and "from" are sent. Otherwise the entry at
        // position supplies the time, type, remark and signInId, so position must be a valid index
        // in this list.
        List<CoachProgramSignInBean> listSingIn = bean.getSignInList();
        if(null != listSingIn && listSingIn.size() > 0){
            intent.putExtra("time", listSingIn.get(position).getCardTime());
            intent.putExtra("typeId", listSingIn.get(position).getTypeNo());
            intent.putExtra("remark", listSingIn.get(position).getCardRemark());
            intent.putExtra("signInId", listSingIn.get(position).getId());
        }
        // detailId carries bean.getId() and is sent only when editing, never when adding.
        intent.putExtra("programId", bean.getProgramId());
        intent.putExtra("detailId", bean.getId());
        intent.putExtra("day", activity.currentDay);
        intent.putExtra("from", "edit");
        activity.startActivityForResult(intent, 1019);
    }

    @Override
    public final void deleteSignInItem(int position) {
        // Same day lock as editSignInItem.
        if (activity.planBean.getPlanStatus() == 1 &&
                Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / (1000 * 60 * 60 * 24.0)) > activity.currentDay) {
            AppUtils.showToastShort(activity.getResources().getString(R.string.request_plan_no_edit));
            return;
        }

        CoachProgramDetailBean bean = activity.getDetailBean(activity.currentDay);
        if(null == bean){
            return;
        }

        List<CoachProgramSignInBean> listSingIn = bean.getSignInList();
        // The entry is removed from the bean's own list, so the save below receives the shortened
        // list. position must be a valid index in that list.
        listSingIn.remove(position);

        CoachEditPlanActivity2.saveDetailBean(activity, bean, activity.currentDay);
        activity.refreshSignInList();
        AppUtils.showToastShort(activity.getResources().getString(R.string.edit_success));
    }

    @Override
    public final void showDayPicker() {
        // Same day lock, so the picker opens only for days that can still be edited.
        if (activity.planBean.getPlanStatus() == 1 &&
                Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / (1000 * 60 * 60 * 24.0)) > activity.currentDay) {
            AppUtils.showToastShort(activity.getResources().getString(R.string.request_plan_no_edit));
            return;
        }

        // The layout is animated in and the mask shown before the list is loaded. The
        // SignInItemList, EditPlanListener, hidden line and five visible rows are all set before
        // the single refresh call.
        activity.pickerLayout.startAnimation(activity.showAnimation);
        activity.pickerLayout.setVisibility(View.VISIBLE);
        activity.pickerMask.setVisibility(View.VISIBLE);
        activity.dayScrollView.setList(new SignInItemList(activity));
        activity.dayScrollView.setOnInitListener(new EditPlanListener(activity));
        activity.dayScrollView.setDrawLine(false);
        activity.dayScrollView.setLine(5);
        activity.dayScrollView.refresh();
    }

    @Override
    public final void moveToPreviousDay() {
        if (activity.planBean.getPlanStatus() == 1 &&
                Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / (1000 * 60 * 60 * 24.0)) > activity.currentDay) {
            AppUtils.showToastShort(activity.getResources().getString(R.string.request_plan_no_edit));
            return;
        }

        // Passes the previous day index and the current day to copyDayContent. On day 0 the first
        // argument is -1.
        int day = activity.currentDay;
        activity.copyDayContent(day -1, day);
    }

    @Override
    public final void addSignInItem() {
        if (activity.planBean.getPlanStatus() == 1 &&
                Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / (1000 * 60 * 60 * 24.0)) > activity.currentDay) {
            AppUtils.showToastShort(activity.getResources().getString(R.string.request_plan_no_edit));
            return;
        }

        CoachProgramDetailBean bean = activity.getDetailBean(activity.currentDay);
        if(null == bean){
            return;
        }

        // A new entry is pre-filled with the time and type of the day's last entry when one
        // exists; with three entries, index 2 is used. signInId is sent as -1 instead of an entry
        // id.
        Intent intent = new Intent(activity.contextActivity, CoachAddProgramContentActivity.class);
        List<CoachProgramSignInBean> listSingIn = bean.getSignInList();
        if(null != listSingIn && listSingIn.size() > 0){
            intent.putExtra("time", listSingIn.get(listSingIn.size() -1).getCardTime());
            intent.putExtra("typeId", listSingIn.get(listSingIn.size() -1).getTypeNo());
        }
        intent.putExtra("programId", bean.getProgramId());
        intent.putExtra("day", activity.currentDay);
        intent.putExtra("signInId", -1);
        intent.putExtra("from", "edit");
        activity.startActivityForResult(intent, 1019);
    }

    @Override
    public final void confirmClearSignIns(boolean confirmed) {
        // A declined confirmation returns before the lock check, so it never shows the locked-day
        // toast.
        if(!confirmed){
            return;
        }

        if (activity.planBean.getPlanStatus() == 1 &&
                Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / (1000 * 60 * 60 * 24.0)) > activity.currentDay) {
            AppUtils.showToastShort(activity.getResources().getString(R.string.request_plan_no_edit));
            return;
        }

        CoachProgramDetailBean bean = activity.getDetailBean(activity.currentDay);
        if(null == bean){
            CommonDialogs.dismissDialog();
            return;
        }

        // A day that still has entries gets a three-button dialog built around an
        // AddDynamicTopicBinding that holds this listener and the bean. Nothing is cleared on this
        // path.
        if(null != bean.getSignInList() && bean.getSignInList().size() > 0) {
            CommonDialogs.showTitleThreeButtonDialog(activity.activityInstance, activity.getResources().getString(R.string.tips),
                            activity.getResources().getString(R.string.clear_pan_tips),
                            activity.getResources().getString(R.string.confirm),
                new AddDynamicTopicBinding(this, bean, 12, false));
            return;
        }

        // This point is reached only when the list is null or already empty. The visible change is
        // the type being reset to 0, which is then saved and the list refreshed.
        if(null != bean.getSignInList()) {
            bean.getSignInList().clear();
        }
        bean.setType(0);

        CoachEditPlanActivity2.saveDetailBean(activity, bean, activity.currentDay);
        activity.refreshSignInList();
    }
}
