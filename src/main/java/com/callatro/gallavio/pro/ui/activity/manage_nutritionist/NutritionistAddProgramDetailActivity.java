package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.ProgramDayAdapter;
import app.me.bodystatus.SignInItemList;
import app.ui.adapter.MultiTypeAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistAddProgramDetailBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;

/**
 * The days of a new program (the draft in AppUtils.deviceSession*: id, days): the day strip, the
 * sign-in items of the selected day, and the day picker that adds a day's content. A changed day is
 * saved to the program at once. Next step: the program report, whose result 1 ends this screen.
 */
public class NutritionistAddProgramDetailActivity extends BaseActivity {

    /** What to do after a day was added (e.g. add after the last day, clear all). */
    public interface OnCreateDetail {
        void onAction();
    }

    public ActivityNutritionistAddProgramDetailBinding binding;
    public int dayCount;
    public int selectedDay;
    public View backButton;
    public TextScrollView dayScrollView;
    public ArrayList<NutritionistProgramDetailBean> detailList = new ArrayList<>();
    public OnCreateDetail onCreateDetail;
    public ProgramDayAdapter dayAdapter;
    public MultiTypeAdapter signInAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistAddProgramDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        dayCount = AppUtils.deviceSessionType;
        backButton = binding.ivBack;
        backButton.setOnClickListener(v -> finish());

        dayAdapter = new ProgramDayAdapter(dayCount, 1, activityInstance);
        dayAdapter.tag = new NutritionistProgramDayListener(this);
        NumberFormatter.setLinearLayout(binding.rvDay, RecyclerView.HORIZONTAL);
        binding.rvDay.setAdapter(dayAdapter);
        signInAdapter = new MultiTypeAdapter(activityInstance, null, 1, 3);
        NumberFormatter.setLinearLayout(binding.rvSignIn, RecyclerView.VERTICAL);
        binding.rvSignIn.setAdapter(signInAdapter);
        signInAdapter.extraData = new CoachHolder(this);

        dayScrollView = binding.textScrollViewDay;
        dayScrollView.setList(new SignInItemList(this));
        dayScrollView.setOnInitListener(new NutritionistProgramDayListener(this));
        binding.tvNextStep.setOnClickListener(v -> {
            AppUtils.deviceSessionList = detailList;
            startActivityForResult(new Intent(contextActivity, NutritionistProgramReportActivity.class), 1020);
        });
        binding.tvDayCancel.setOnClickListener(v -> showDayPicker(false));
        binding.viewMask.setOnClickListener(v -> showDayPicker(false));
        binding.tvDayConfirm.setOnClickListener(v -> {
            showDayPicker(false);
            addDay(dayScrollView.getCurPos());
        });

        CommonDialogs.showProgressDialog(activityInstance);
        HttpNutritionistUtil.getProgramDetailList(AppUtils.deviceSessionId, new NutritionistProgramDetailCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1019 && resultCode == 1) {
            saveDetail();
            refreshDetail(1);
        } else if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    /** Sends the selected day's sign-in items to the program, as the edit-plan screen saves a changed plan day. */
    public final void saveDetail() {
        NutritionistProgramDetailBean bean = findDetail(selectedDay);
        if (bean != null) {
            HttpNutritionistUtil.createProgramDay(AppUtils.deviceSessionId, bean.getId(), selectedDay + 1, bean.getType(), bean.getSignInList(),
                    new com.bumptech.glide.load.engine.TaggedResponseListener(25));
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
        HttpNutritionistUtil.createProgramDay(AppUtils.deviceSessionId, 0, index + 1, 1, null, new ProgramDetailSaveCallback(this));
    }

    /** The selected day has no content yet: adds it, then runs the row action `type` of holder (0 add after the last item, 1 clear all, 2 same as the previous day). */
    public final void createDetail(CoachHolder holder, int type) {
        onCreateDetail = new DetailActionListener(holder, type);
        CommonDialogs.showProgressDialog(activityInstance);
        HttpNutritionistUtil.createProgramDay(AppUtils.deviceSessionId, 0, selectedDay + 1, 1, null, new ProgramDetailAddWithListenerCallback(this));
    }

    /** The days arrived: shows day `day` (1-based). */
    public final void updateDetailList(int day) {
        CommonDialogs.dismissDialog();
        selectDay(day - 1);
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

    public final NutritionistProgramDetailBean findDetail(int index) {
        for (NutritionistProgramDetailBean bean : detailList) {
            if (String.valueOf(index + 1).equals(bean.getDateStr())) {
                return bean;
            }
        }
        return null;
    }
}
