/*
 * Works on the day bean that the detail activity finds for selectedDay. Changes made in place
 * (delete, copy the previous day, clear) are followed by saveDetail and refreshDetail(1), which
 * send the day and redraw it. Adding or editing an item first publishes the day list through
 * AppUtils.deviceSessionList, then opens the content screen with request 1019; the activity saves
 * when that returns result 1. When the day has no bean, an action passes createDetail its own type
 * code: 0 add after the last item, 1 clear, 2 copy the previous day.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramSignInAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in row actions of the selected day of a new program. A day without content is added
 * first; the action then runs again through the activity's onCreateDetail.
 */
public final class CoachHolder implements NutritionistProgramSignInAdapter.OnSelectListener {
    public final NutritionistAddProgramDetailActivity activity;

    public CoachHolder(NutritionistAddProgramDetailActivity activity) {
        this.activity = activity;
    }

    /** Edits sign-in item position of the day. */
    @Override
    public void onItemClick(int position) {
        // Without a bean or a list for the day, a click does nothing.
        NutritionistProgramDetailBean detailBean = activity.findDetail(activity.selectedDay);
        if (detailBean == null || detailBean.getSignInList() == null) {
            return;
        }
        // position must be inside the list, or get throws IndexOutOfBoundsException.
        NutritionistProgramSignInBean signIn = detailBean.getSignInList().get(position);
        Intent intent = new Intent(activity, NutritionistAddProgramContentActivity.class);
        // The old time and type let the content screen find this item again, since it matches on
        // both; an item whose id is -1 would be added as new rather than edited.
        intent.putExtra("time", signIn.getCardTime());
        intent.putExtra("typeId", signIn.getTypeNo());
        intent.putExtra("remark", signIn.getCardRemark());
        intent.putExtra("signInId", signIn.getId());
        intent.putExtra("programId", detailBean.getProgramId());
        intent.putExtra("detailId", detailBean.getId());
        intent.putExtra("day", activity.selectedDay);
        intent.putExtra("from", "edit");
        openContent(intent);
    }

    @Override
    public void onItemDelete(int position) {
        NutritionistProgramDetailBean detailBean = activity.findDetail(activity.selectedDay);
        if (detailBean != null && detailBean.getSignInList() != null) {
            // Removing shifts the later items down by one, so positions held by the adapter must
            // be refreshed; refreshDetail below does this.
            detailBean.getSignInList().remove(position);
            activity.saveDetail();
            activity.refreshDetail(1);
        }
    }

    /** Opens the day picker. */
    @Override
    public void onAddClick() {
        activity.showDayPicker(true);
    }

    /** The selected day takes a copy of the previous day's sign-in items. */
    @Override
    public void onPrevDay() {
        // On the first day this looks up dateStr "0"; with no bean there, the method returns
        // without change.
        NutritionistProgramDetailBean previous = activity.findDetail(activity.selectedDay - 1);
        NutritionistProgramDetailBean detailBean = activity.findDetail(activity.selectedDay);
        if (previous == null) {
            return;
        }
        if (detailBean == null) {
            // Type 2 makes this copy run again once the empty day has been added.
            activity.createDetail(this, 2);
            return;
        }
        // The copied list is a new container but holds the same item objects as the previous day.
        detailBean.setSignInList(previous.getSignInList() == null ? new ArrayList<>() : new ArrayList<>(previous.getSignInList()));
        // The type is copied along with the items, so a copied empty day (type 0) stays empty.
        detailBean.setType(previous.getType());
        activity.saveDetail();
        activity.refreshDetail(1);
    }

    /** The item screen writes into the day `day` of the program draft (AppUtils.deviceSessionList, one entry per day). */
    private void openContent(Intent intent) {
        // Entries for days without content are null. Both callers return earlier when the selected
        // day has no bean, so the entry the content screen reads is always present.
        ArrayList<NutritionistProgramDetailBean> days = new ArrayList<>();
        for (int i = 0; i < activity.dayCount; i++) {
            days.add(activity.findDetail(i));
        }
        AppUtils.deviceSessionList = days;
        // Request code 1019 is the one the activity's onActivityResult checks before it saves.
        activity.startActivityForResult(intent, 1019);
    }

    /** Adds a sign-in item after the last one of the day, prefilled with its time and type. */
    @Override
    public void onAddLast() {
        NutritionistProgramDetailBean detailBean = activity.findDetail(activity.selectedDay);
        if (detailBean == null) {
            activity.createDetail(this, 0);
            return;
        }
        // Closes any progress dialog left by createDetail and redraws the day before the content
        // screen opens.
        activity.refreshDetail(1);
        Intent intent = new Intent(activity, NutritionistAddProgramContentActivity.class);
        List<NutritionistProgramSignInBean> tempList = detailBean.getSignInList();
        // A day whose list is empty sends no time or type, so the content screen opens at 08:00
        // with typeId -1 and no type selected.
        if (tempList != null && tempList.size() > 0) {
            intent.putExtra("time", tempList.get(tempList.size() - 1).getCardTime());
            intent.putExtra("typeId", tempList.get(tempList.size() - 1).getTypeNo());
        }
        intent.putExtra("programId", detailBean.getProgramId());
        intent.putExtra("detailId", detailBean.getId());
        intent.putExtra("day", activity.selectedDay);
        // signInId -1 makes the content screen append a new item instead of looking for an
        // existing one.
        intent.putExtra("signInId", -1);
        openContent(intent);
    }

    /** Empties the day (type 0); false does nothing. */
    @Override
    public void onClearAll(boolean isCanClear) {
        if (isCanClear) {
            NutritionistProgramDetailBean detailBean = activity.findDetail(activity.selectedDay);
            if (detailBean == null) {
                // Type 1 makes the clear run again once the day exists.
                activity.createDetail(this, 1);
                return;
            }
            // The list is emptied in place, so the adapter's data, which is this same bean, sees
            // the change after the refresh.
            if (detailBean.getSignInList() != null) {
                detailBean.getSignInList().clear();
            }
            detailBean.setType(0);
            activity.saveDetail();
            activity.refreshDetail(1);
        }
    }
}
