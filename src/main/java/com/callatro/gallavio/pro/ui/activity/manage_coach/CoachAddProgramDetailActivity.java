package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.ProgramDayAdapter;
import app.me.bodystatus.SignInItemList;
import app.ui.adapter.MultiTypeAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachAddProgramDetailBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramSignInAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;

/**
 * The days of a new program (the draft in AppUtils: id in accountId, days in userAge): the day strip, the
 * sign-in items of the selected day (edited in CoachAddProgramContentActivity and sent at once), and the
 * day picker that adds a day's content. Next step: the program report, whose result 1 ends this screen.
 */
public class CoachAddProgramDetailActivity extends BaseActivity implements CoachProgramSignInAdapter.OnSelectListener {

    public static final int sFlag = 0;

    /** Called after a day was added to detailList. */
    public interface OnCreateDetailListener {
        void onCreated();
    }

    public ActivityCoachAddProgramDetailBinding binding;
    public int dayCount;
    public int selectedDay;
    public View backButton;
    public TextScrollView dayScrollView;
    public ArrayList<CoachProgramDetailBean> detailList = new ArrayList<>();
    public OnCreateDetailListener onCreateDetailListener = () -> refreshDetail(1);
    public ProgramDayAdapter dayAdapter;
    public MultiTypeAdapter signInAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachAddProgramDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        dayCount = AppUtils.userAge;
        backButton = binding.ivBack;
        backButton.setOnClickListener(v -> finish());

        dayAdapter = new ProgramDayAdapter(dayCount, 1, activityInstance);
        dayAdapter.tag = new CoachAddProgramDetailListener(this);
        NumberFormatter.setLinearLayout(binding.rvDay, RecyclerView.HORIZONTAL);
        binding.rvDay.setAdapter(dayAdapter);
        signInAdapter = new MultiTypeAdapter(activityInstance, null, 1, 2);
        signInAdapter.extraData = this;
        NumberFormatter.setLinearLayout(binding.rvSignIn, RecyclerView.VERTICAL);
        binding.rvSignIn.setAdapter(signInAdapter);

        dayScrollView = binding.textScrollViewDay;
        dayScrollView.setList(new SignInItemList(this));
        dayScrollView.setOnInitListener(new CoachAddProgramDetailListener(this));
        binding.tvNextStep.setOnClickListener(v -> {
            AppUtils.userIdList = detailList;
            startActivityForResult(new Intent(contextActivity, CoachProgramReportActivity.class), 1020);
        });
        binding.tvDayCancel.setOnClickListener(v -> showDayPicker(false));
        binding.viewMask.setOnClickListener(v -> showDayPicker(false));
        binding.tvDayConfirm.setOnClickListener(v -> {
            showDayPicker(false);
            addDay(dayScrollView.getCurPos());
        });

        selectDay(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1019 && resultCode == 1) {
            saveDay();
        } else if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    public final void showDayPicker(boolean show) {
        binding.consDaySelect.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.viewMask.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Selects day index (0-based) if it has content, else adds that day to the program. */
    public final void addDay(int index) {
        if (findDetail(index) != null) {
            selectDay(index);
            return;
        }
        selectedDay = index;
        CommonDialogs.showProgressDialog(activityInstance);
        HttpCoachUtil.createProgramDay(AppUtils.accountId, index + 1, 1, new AddProgramDetailCallback(this));
    }

    /** A day was added: shows the day just picked. */
    public final void refreshDetail(int type) {
        CommonDialogs.dismissDialog();
        selectDay(selectedDay);
    }

    public final void selectDay(int index) {
        if (index < 0 || index >= dayCount) {
            return;
        }
        selectedDay = index;
        dayAdapter.selectedPosition = index;
        signInAdapter.selectedPosition = index; // footer rows by day: add; then same as the previous day; from day 3 clear and choose a day
        dayAdapter.notifyDataSetChanged();
        signInAdapter.data = findDetail(index);
        signInAdapter.notifyDataSetChanged();
    }

    public final CoachProgramDetailBean findDetail(int index) {
        for (CoachProgramDetailBean bean : detailList) {
            if (String.valueOf(index + 1).equals(bean.getDateStr())) {
                return bean;
            }
        }
        return null;
    }

    /** The selected day's items changed: they are sent as its punch-card JSON and shown. */
    public final void saveDay() {
        HttpCoachUtil.saveProgramDay(findDetail(selectedDay), new com.bumptech.glide.load.engine.TaggedResponseListener(25));
        selectDay(selectedDay);
    }

    /** Runs action on the selected day, adding the day to the program first when it has none yet. */
    public final void onDay(Runnable action) {
        onCreateDetailListener = () -> refreshDetail(1);
        if (findDetail(selectedDay) != null) {
            action.run();
            return;
        }
        onCreateDetailListener = () -> {
            onCreateDetailListener = () -> refreshDetail(1);
            refreshDetail(1);
            action.run();
        };
        addDay(selectedDay);
    }

    /** The item editor writes into the day at "day" of AppUtils.userIdList. */
    public final void openContent(Intent intent) {
        CoachProgramDetailBean day = findDetail(selectedDay);
        AppUtils.userIdList = detailList;
        startActivityForResult(intent.putExtra("programId", day.getProgramId()).putExtra("detailId", day.getId())
                .putExtra("day", detailList.indexOf(day)), 1019);
    }

    @Override
    public void editSignInItem(int position) {
        CoachProgramSignInBean signIn = findDetail(selectedDay).getSignInList().get(position);
        openContent(new Intent(contextActivity, CoachAddProgramContentActivity.class).putExtra("time", signIn.getCardTime())
                .putExtra("typeId", signIn.getTypeNo()).putExtra("remark", signIn.getCardRemark()));
    }

    @Override
    public void deleteSignInItem(int position) {
        findDetail(selectedDay).getSignInList().remove(position);
        saveDay();
    }

    @Override
    public void showDayPicker() {
        showDayPicker(true);
    }

    /** The selected day takes a copy of the previous day's items. */
    @Override
    public void moveToPreviousDay() {
        CoachProgramDetailBean previous = findDetail(selectedDay - 1);
        if (previous == null || previous.getSignInList() == null) {
            return;
        }
        onDay(() -> {
            ArrayList<CoachProgramSignInBean> copy = new ArrayList<>();
            for (CoachProgramSignInBean signIn : previous.getSignInList()) {
                copy.add((CoachProgramSignInBean) signIn.clone());
            }
            findDetail(selectedDay).setSignInList(copy);
            findDetail(selectedDay).setType(previous.getType());
            saveDay();
        });
    }

    /** A new item, prefilled with the time and type of the day's last one. */
    @Override
    public void addSignInItem() {
        onDay(() -> {
            Intent intent = new Intent(contextActivity, CoachAddProgramContentActivity.class).putExtra("signInId", -1);
            java.util.List<CoachProgramSignInBean> list = findDetail(selectedDay).getSignInList();
            if (list != null && list.size() > 0) {
                intent.putExtra("time", list.get(list.size() - 1).getCardTime()).putExtra("typeId", list.get(list.size() - 1).getTypeNo());
            }
            openContent(intent);
        });
    }

    @Override
    public void confirmClearSignIns(boolean confirmed) {
        CoachProgramDetailBean day = findDetail(selectedDay);
        if (confirmed && day != null && day.getSignInList() != null) {
            day.getSignInList().clear();
            saveDay();
        }
    }
}
