/*
 * Shows a vertical list built from studyList, a public list of server rows that must be assigned
 * before anything can appear. initData creates the shared beans list and the adapter over it, then
 * calls updateList. A result with request code 1026 calls updateList again to rebuild from the
 * current studyList. updateList maps each row that has a gender into a display bean, then switches
 * between the content and empty layouts.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetStudyListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.util.AppUtils;

import app.auth.NumberFormatter;
import app.nutritionist.ui.NutritionistAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NutritionistManagerFragment extends BaseLazyFragment {

    public RecyclerView recyclerView;
    public ConstraintLayout contentLayout;
    public ConstraintLayout emptyLayout;

    /**
     * This list object is handed to the adapter as its items, so it is cleared and refilled in
     * place rather than replaced.
     */
    public ArrayList<NutritionistManagerBean> beans;
    public NutritionistAdapter adapter;

    /**
     * Source rows for the list; updateList returns without changes while this is null, e.g. before
     * it is assigned.
     */
    public List<HttpNutritionistGetStudyListBean.DataBean.ListBean> studyList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_nutritionist;
    }

    @Override
    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.id_rv);
        contentLayout = view.findViewById(R.id.id_content_layout);
        emptyLayout = view.findViewById(R.id.id_empty_layout);
    }

    @Override
    public final void onActivityResult(Intent intent, int requestCode) {
        switch (requestCode) {
            case 1026:
                if (studyList != null) {
                    updateList();
                }
                break;
        }
    }

    @Override
    public final void initData() {
        beans = new ArrayList<>();

        adapter = new NutritionistAdapter();
        adapter.context = context;
        adapter.items = beans;
        adapter.passDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        adapter.uploadDateFormat = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US);
        NumberFormatter.setLinearLayout(recyclerView, LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        adapter.selectListener = new NutritionistImageListListener(this);

        // Fills the list at once if studyList was assigned before initData; otherwise the call
        // returns early.
        updateList();
    }

    public final void updateList() {
        // beans is created in initData, so calls before that, such as an early activity result,
        // are ignored.
        if (beans == null) return;
        if (studyList == null) return;

        // Clearing first means a rebuild drops rows from an earlier pass, including ones that no
        // longer have a gender.
        beans.clear();

        int validCount = 0;
        for (HttpNutritionistGetStudyListBean.DataBean.ListBean bean : studyList) {
            // 跳过没有性别的用户
            if (bean.getUserSex() == null) {
                continue;
            }

            // Counts only rows that are kept, so validCount always equals beans.size() after the
            // loop.
            validCount++;

            NutritionistManagerBean obj = new NutritionistManagerBean();

            obj.setId(bean.getId());
            obj.setNutritionistId(bean.getAccountRDId());
            obj.setStudyId(bean.getCreateUserId());
            obj.setNick(bean.getUserNickName());
            obj.setAge(AppUtils.calculateAge(bean.getUserBirthday()));
            // userSex must be numeric text here; anything else makes parseInt throw
            // NumberFormatException.
            obj.setGender(Integer.parseInt(bean.getUserSex()));
            obj.setHeadPicUrl(bean.getUserAvatarUrl());
            obj.setContinuousNotSignIn(bean.getBreakWeighDate());

            // Change values are divided by 1000 before formatting, e.g. -1500 becomes -1.5f.
            obj.setWeightChange(AppUtils.formatFloat(1, bean.getWeightChange() / 1000f, 0));
            obj.setBfrChange(AppUtils.formatFloat(1, bean.getFatWeightChange() / 1000f, 0));
            obj.setMuscleChange(AppUtils.formatFloat(1, bean.getRomWeightChange() / 1000f, 0));

            obj.setCreateStamp(bean.getCreateTime());
            obj.setPassStamp(bean.getPassTime());
            obj.setUploadStamp(bean.getUploadTime());

            obj.setHeight(bean.getUserHeight());
            // Target, current, fat and muscle weights use the same divide-by-1000 formatting as
            // the change values.
            obj.setTargetWeight(AppUtils.formatFloat(1, bean.getUserPonitWeight() / 1000f, 0));

            obj.setWeight(AppUtils.formatFloat(1, bean.getWeight() / 1000f, 0));
            obj.setFatWeight(AppUtils.formatFloat(1, bean.getFatWeight() / 1000f, 0));
            obj.setRomWeight(AppUtils.formatFloat(1, bean.getRomWeight() / 1000f, 0));

            obj.setTargetType(bean.getPointType());

            obj.setWarningStudy(bean.isWarningStudy());

            beans.add(obj);
        }

        // Both branches notify the adapter, so an emptied list is also redrawn; only the visible
        // layout differs.
        if (validCount > 0) {
            adapter.notifyDataSetChanged();

            // The layouts are assigned in initView; this check skips the switch if that has not
            // set them.
            if (contentLayout != null) {
                contentLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        } else {
            adapter.notifyDataSetChanged();

            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

}
