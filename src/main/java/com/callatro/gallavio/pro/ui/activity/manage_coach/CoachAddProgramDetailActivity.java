package com.callatro.gallavio.pro.ui.activity.manage_coach;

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
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;

/**
 * The days of a new program (the draft in AppUtils: id in accountId, days in userAge): the day strip, the
 * sign-in items of the selected day, and the day picker that adds a day's content.
 */
public class CoachAddProgramDetailActivity extends BaseActivity {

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
        NumberFormatter.setLinearLayout(binding.rvSignIn, RecyclerView.VERTICAL);
        binding.rvSignIn.setAdapter(signInAdapter);

        dayScrollView = binding.textScrollViewDay;
        dayScrollView.setList(new SignInItemList(this));
        dayScrollView.setOnInitListener(new CoachAddProgramDetailListener(this));
        binding.tvNextStep.setOnClickListener(v -> showDayPicker(true));
        binding.tvDayCancel.setOnClickListener(v -> showDayPicker(false));
        binding.viewMask.setOnClickListener(v -> showDayPicker(false));
        binding.tvDayConfirm.setOnClickListener(v -> {
            showDayPicker(false);
            addDay(dayScrollView.getCurIndex());
        });

        selectDay(0);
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
}
