/*
 * Edits one sign-in item of a plan day: a time picked on hour and minute wheels, a sign-in type
 * picked from a list, and a remark. The intent extras fill in the starting time, type and remark.
 * The type list comes from the copy kept in preferences. Saving looks for the item in the day's
 * list in AppUtils.userIdList, changes it in place or appends a new item, marks the day with type
 * 1 and returns result 1. When a needed value is missing or out of range, the screen just finishes
 * without writing.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachAddProgramContentBinding;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetSignInTypeListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.TextScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One sign-in item of a plan day (extras time, typeId, remark, signInId, programId, detailId,
 * day, from="edit"; signInId -1 adds a new item, else the item at time/typeId is edited): time of
 * day, sign-in type and remark. Saving writes the item into the day
 * held in AppUtils.userIdList and ends with result 1.
 */
public class CoachAddProgramContentActivity extends BaseActivity {
    public static int DEFAULT_INDEX;

    public ActivityCoachAddProgramContentBinding binding;
    /**
     * Starting time used when the intent has no "time" extra, or one without a colon, so the
     * screen shows 08:00.
     */
    public String hour = "08";
    public String minute = "00";
    public TextView timeText;
    public int selectedIndex;
    public String selectedValue;
    public TextView valueText;
    public TextScrollView hourScrollView;
    public TextScrollView minuteScrollView;
    public TextScrollView valueScrollView;
    public List<HttpGetSignInTypeListBean.DataBean.ListBean> typeList = new ArrayList<>();
    public String oldTime;
    /**
     * The "typeId" extra, or -1 when it is absent. It is used both to preselect the type and to
     * find the item being edited.
     */
    public int oldTypeNo;
    public int day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachAddProgramContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        timeText = binding.tvTime;
        valueText = binding.tvContent;
        hourScrollView = binding.textScrollViewHour;
        minuteScrollView = binding.textScrollViewMinute;
        valueScrollView = binding.textScrollViewContent;

        oldTime = getIntent().getStringExtra("time");
        oldTypeNo = getIntent().getIntExtra("typeId", -1);
        day = getIntent().getIntExtra("day", 0);
        // Only the first two parts split at ':' are used. "07:30" gives hour "07" and minute "30".
        if (oldTime != null && oldTime.contains(":")) {
            hour = oldTime.split(":")[0];
            minute = oldTime.split(":")[1];
        }
        timeText.setText(hour + ":" + minute);
        String remark = getIntent().getStringExtra("remark");
        if (remark != null) {
            binding.etRemark.setText(remark);
        }

        List<Pair<Integer, String>> hours = new ArrayList<>();
        // Two-digit labels, so 5 becomes "05". Each label's key is its numeric value: 0–23 for
        // hours and 0–59 for minutes.
        for (int i = 0; i < 24; i++) {
            hours.add(new Pair<>(i, String.format("%02d", i)));
        }
        List<Pair<Integer, String>> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(new Pair<>(i, String.format("%02d", i)));
        }
        hourScrollView.setList(hours);
        hourScrollView.setOnScrollListener(new CoachProgramContentTextListener(this, 3));
        hourScrollView.setOnInitListener(new CoachProgramContentTextListener(this, 1));
        minuteScrollView.setList(minutes);
        minuteScrollView.setOnScrollListener(new CoachProgramContentTextListener(this, 4));
        minuteScrollView.setOnInitListener(new CoachProgramContentTextListener(this, 2));
        valueScrollView.setOnScrollListener(new CoachProgramContentTextListener(this, 5));
        valueScrollView.setOnInitListener(new CoachProgramContentTextListener(this, 0));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.consTime.setOnClickListener(v -> showPicker(binding.consTimeSelect));
        binding.consContent.setOnClickListener(v -> showPicker(binding.consContentSelect));
        binding.viewMask.setOnClickListener(v -> showPicker(null));
        binding.ivSave.setOnClickListener(v -> save());

        // Called before the server request, so the type wheel is filled from the stored list
        // first.
        initSignInTypes();
        HttpCoachUtil.getSignInTypeList(new gallavio.me.callbacks.ProgramContentCallback(this, 0L, 1));
    }

    /**
     * Fills the type picker from the sign-in type list kept in the preferences.
     */
    public final void initSignInTypes() {
        // Cleared first so that a repeated call does not add the types twice.
        typeList.clear();
        if (AppUtils.getSignInTypeList() != null) {
            HttpGetSignInTypeListBean bean = new Gson().fromJson(AppUtils.getSignInTypeList(), HttpGetSignInTypeListBean.class);
            // A missing stored string, or a result with no data or no list, leaves typeList empty.
            // The wheel is then empty and selectedValue stays null.
            if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                typeList.addAll(bean.getData().getList());
            }
        }
        List<Pair<Integer, String>> values = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            // Each key is the index into typeList, so a wheel position is also a typeList index.
            values.add(new Pair<>(i, typeList.get(i).getTypeName()));
            // The loop does not stop at the first match, so if two types share oldTypeNo, the
            // later one is selected.
            if (typeList.get(i).getTypeNo() == oldTypeNo) {
                selectedIndex = i;
                selectedValue = typeList.get(i).getTypeName();
            }
        }
        valueScrollView.setList(values);
        // Without a match the text view keeps its layout text, and save will later finish without
        // writing.
        if (selectedValue != null) {
            valueText.setText(selectedValue);
        }
    }

    public final void showPicker(View picker) {
        // Passing one panel shows it together with the mask and hides the other panel. Passing
        // null hides both panels and the mask.
        binding.consTimeSelect.setVisibility(picker == binding.consTimeSelect ? View.VISIBLE : View.GONE);
        binding.consContentSelect.setVisibility(picker == binding.consContentSelect ? View.VISIBLE : View.GONE);
        binding.viewMask.setVisibility(picker != null ? View.VISIBLE : View.GONE);
    }

    public final void save() {
        // Finishes without calling setResult(1) when no type is chosen, when the index lies past
        // the type list, when there is no draft day list, or when day is outside that list.
        if (selectedValue == null || selectedIndex >= typeList.size() || AppUtils.userIdList == null
                || day < 0 || day >= AppUtils.userIdList.size()) {
            finish();
            return;
        }
        // The cast assumes every entry of AppUtils.userIdList is a CoachProgramDetailBean. The
        // calling screen puts its detail list there before starting this screen.
        CoachProgramDetailBean detail = (CoachProgramDetailBean) AppUtils.userIdList.get(day);
        List<CoachProgramSignInBean> list = detail.getSignInList();
        // A day with no list gets a new one attached to the bean, so the item added below stays
        // with the day.
        if (list == null) {
            list = new ArrayList<>();
            detail.setSignInList(list);
        }
        CoachProgramSignInBean item = null;
        for (CoachProgramSignInBean bean : list) {
            // An existing item is reused only when there is an old time and the "signInId" extra
            // is not -1 (it defaults to 0). Its card time and type number must also match the
            // starting ones. The first such item wins.
            if (oldTime != null && getIntent().getIntExtra("signInId", 0) != -1 && oldTime.equals(bean.getCardTime()) && bean.getTypeNo() == oldTypeNo) {
                item = bean;
                break;
            }
        }
        if (item == null) {
            item = new CoachProgramSignInBean();
            item.setProgramId(getIntent().getLongExtra("programId", 0));
            item.setDetailId(getIntent().getLongExtra("detailId", 0));
            // The sort value is the position the item gets at the end of the list. A day with 3
            // items gives the new one sort 3.
            item.setSort(list.size());
            list.add(item);
        }
        item.setCardTime(hour + ":" + minute);
        item.setTypeNo(typeList.get(selectedIndex).getTypeNo());
        item.setTypeName(selectedValue);
        item.setCardRemark(binding.etRemark.getText().toString());
        // The day is set to type 1 whenever an item is saved.
        detail.setType(1);
        setResult(1);
        finish();
    }
}
