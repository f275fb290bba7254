/*
 * Turns the server's student rows in dataList into CoachManagerBean rows and shows them in a
 * vertical list, switching between the has-data and no-data layouts. initData builds the adapter
 * around beanList and then calls updateList. updateList can be called again whenever dataList is
 * replaced, and it does nothing until both lists exist. The adapter is handed beanList itself, so
 * the screen changes by refilling that list and notifying the adapter.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.NumberFormatter;
import app.coach.adapter.CoachManagerAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentCoachManagerBinding;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One tab of the coach's students: shows the students of dataList (set by the screen that loaded
 * them) as CoachManagerBean rows. Twin of NutritionistManagerFragment.
 */
public class CoachManagerFragment extends BaseLazyFragment {
    public FragmentCoachManagerBinding binding;
    public ArrayList<CoachManagerBean> beanList;
    public CoachManagerAdapter adapter;
    /**
     * Set from outside; while it is still null, updateList leaves the screen unchanged.
     */
    public List<HttpCoachGetStudyListBean.DataBean.ListBean> dataList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_coach_manager;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentCoachManagerBinding.bind(view);
    }

    @Override
    public final void initData() {
        beanList = new ArrayList<>();
        adapter = new CoachManagerAdapter();
        adapter.context = context;
        // The adapter reads this same list object, so the list must be cleared and refilled in
        // place, never replaced.
        adapter.items = beanList;
        // Locale.US keeps the digits of these patterns fixed whatever the device language is; the
        // upload pattern puts two spaces between the day and the time.
        adapter.passDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        adapter.uploadDateFormat = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US);
        adapter.callback = new CoachStudyMediaListener(this);
        NumberFormatter.setLinearLayout(binding.recyclerView, LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        updateList();
    }

    public final void updateList() {
        // Guards both orders of setup: called before initData, beanList is null; called from
        // initData before any data has arrived, dataList is null.
        if (beanList == null || dataList == null) {
            return;
        }
        beanList.clear();
        for (HttpCoachGetStudyListBean.DataBean.ListBean bean : dataList) {
            // A student without a profile (no sex yet) is left out, as on the nutritionist side.
            if (bean.getUserSex() == null) {
                continue;
            }
            CoachManagerBean obj = new CoachManagerBean();
            obj.setId(bean.getId());
            obj.setCoachId(bean.getAccountCoachId());
            obj.setStudyId(bean.getCreateUserId());
            obj.setNick(bean.getUserNickName());
            obj.setAge(AppUtils.calculateAge(bean.getUserBirthday()));
            obj.setGender(Integer.parseInt(bean.getUserSex()));
            obj.setHeadPicUrl(bean.getUserAvatarUrl());
            obj.setContinuousNotSignIn(bean.getBreakWeighDate());
            // Each server amount is divided by 1000f before formatting; for example 65432 becomes
            // 65.432 before it is passed to AppUtils.formatFloat with 1 and 0. The target,
            // current, fat and muscle weights below are scaled the same way.
            obj.setWeightChange(AppUtils.formatFloat(1, bean.getWeightChange() / 1000f, 0));
            obj.setBfrChange(AppUtils.formatFloat(1, bean.getFatWeightChange() / 1000f, 0));
            obj.setMuscleChange(AppUtils.formatFloat(1, bean.getRomWeightChange() / 1000f, 0));
            obj.setCreateStamp(bean.getCreateTime());
            obj.setPassStamp(bean.getPassTime());
            obj.setUploadStamp(bean.getUploadTime());
            obj.setHeight(bean.getUserHeight());
            obj.setTargetWeight(AppUtils.formatFloat(1, bean.getUserPonitWeight() / 1000f, 0));
            obj.setWeight(AppUtils.formatFloat(1, bean.getWeight() / 1000f, 0));
            obj.setFatWeight(AppUtils.formatFloat(1, bean.getFatWeight() / 1000f, 0));
            obj.setRomWeight(AppUtils.formatFloat(1, bean.getRomWeight() / 1000f, 0));
            obj.setTargetType(bean.getPointType());
            obj.setWarningStudy(bean.isWarningStudy());
            beanList.add(obj);
        }
        // A full-list notification is used because rows may have been dropped compared with the
        // previous fill.
        adapter.notifyDataSetChanged();
        // An empty result shows the no-data layout, including the case where every row lacked a
        // sex and was skipped.
        binding.consHasData.setVisibility(beanList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.consNoData.setVisibility(beanList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
