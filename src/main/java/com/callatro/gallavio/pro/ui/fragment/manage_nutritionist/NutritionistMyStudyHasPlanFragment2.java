/*
 * Shows a nutritionist one student's scale readings. initData attaches ScaleDataSelectListener to
 * the line view, resets selectedIndex to 0 and requests up to 100 records from offset 0.
 * HasPlanScaleDataCallback replaces scaleDataList and calls refreshSelected from both of its
 * handlers. A selection change is staged: selectedPosition holds the choice, and showSelectedData
 * copies it into selectedIndex and redraws. So whatever sets selectedPosition must also call
 * showSelectedData before the change appears.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.View;

import app.me.bodystatus.SignInItemList;
import app.scale.ScaleDataLineList;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentNutritionistMyStudyHasPlan2Binding;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 体重数据：the student's scale readings as a line for the selected index, plus the last seven
 * days of weighing.
 */
public class NutritionistMyStudyHasPlanFragment2 extends BaseLazyFragment {

    public FragmentNutritionistMyStudyHasPlan2Binding binding;

    /**
     * HasPlanScaleDataCallback clears and refills this list on each response.
     */
    public ArrayList<ScaleDataBean> scaleDataList = new ArrayList<>();
    public int selectedIndex;
    /**
     * A staged choice that has no effect until showSelectedData copies it into selectedIndex.
     */
    public int selectedPosition;
    public long studyId;
    public String nick;
    public String headPicUrl;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nutritionist_my_study_has_plan_2;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentNutritionistMyStudyHasPlan2Binding.bind(view);
    }

    @Override
    public final void initData() {
        binding.scaleDataLineView.setOnSelectListener(new ScaleDataSelectListener(this, 1));
        // Reset before the request so the first draw after loading starts at index 0.
        selectedIndex = 0;
        HttpApiRequests.getScaleDataList(studyId, 100, 0, new HasPlanScaleDataCallback(this));
    }

    /**
     * Takes selectedPosition as the shown index and redraws.
     */
    public final void showSelectedData() {
        selectedIndex = selectedPosition;
        refreshSelected();
    }

    /**
     * Redraws the line for selectedIndex and the seven-day row from scaleDataList.
     */
    public final void refreshSelected() {
        // Returns without drawing when the callback arrives before the layout is bound.
        if (binding == null) return;
        if (scaleDataList.isEmpty()) {
            binding.consHasData.setVisibility(View.GONE);
            binding.consNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.consHasData.setVisibility(View.VISIBLE);
        binding.consNoData.setVisibility(View.GONE);
        // A fresh line list and sign-in list are made from this fragment on each redraw, with
        // month/day dates such as 03/07 in ASCII digits.
        binding.scaleDataLineView.setList(new ScaleDataLineList(this, new SimpleDateFormat("MM/dd", Locale.US)));
        binding.signInView.setList(new SignInItemList(this));
    }
}
