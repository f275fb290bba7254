/*
 * Builds two photo grids, each an UploadImgVerticalAdapter over its own list with a limit of 9 and
 * wired to CoachAddCaseActivity.addTile. Only the case grid has drag reordering and rechecks the
 * release button after a change. Both text fields use NutritionistTextWatcher, and release hands
 * the trimmed texts and both lists to CoachAddCaseActivity.release.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistAddCaseBinding;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachAddCaseActivity;
import com.callatro.gallavio.pro.ui.activity.main.ReorderCallback;
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter;

import java.util.ArrayList;

/**
 * A new success case: case photos (firstImgList, also imgList for reordering), other photos
 * (secondImgList), the case text and the experience text. Release is enabled once the case text
 * and at least one case photo are there; it posts the case and returns result 1.
 */
public class NutritionistAddCaseActivity extends BaseActivity {
    public ActivityNutritionistAddCaseBinding binding;
    public ArrayList<String> firstImgList = new ArrayList<>();
    public ArrayList<String> secondImgList = new ArrayList<>();
    /**
     * imgList is the same object as firstImgList, so code that reorders through imgList reorders
     * the case photos.
     */
    public ArrayList<String> imgList = firstImgList;
    public UploadImgVerticalAdapter imgAdapter;
    public UploadImgVerticalAdapter otherAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistAddCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());

        imgAdapter = new UploadImgVerticalAdapter(contextActivity, firstImgList, 9);
        imgAdapter.setOnSelectListener(CoachAddCaseActivity.addTile(this, firstImgList, 9, () -> {
            imgAdapter.notifyDataSetChanged();
            // Adding or removing a case photo can change whether release is allowed, so the check
            // runs again.
            onInputChanged(this);
        }, new NutritionistCaseImageListener(this, 0)));
        binding.rvCase.setLayoutManager(new GridLayoutManager(contextActivity, 3));
        binding.rvCase.setAdapter(imgAdapter);
        // Drag reordering is attached only to the case grid.
        new ItemTouchHelper(new ReorderCallback(this, 2)).attachToRecyclerView(binding.rvCase);
        otherAdapter = new UploadImgVerticalAdapter(contextActivity, secondImgList, 9);
        // The other-photos grid only redraws; those photos never affect whether release is
        // enabled.
        otherAdapter.setOnSelectListener(CoachAddCaseActivity.addTile(this, secondImgList, 9, otherAdapter::notifyDataSetChanged, new NutritionistCaseImageListener(this, 1)));
        binding.rvOther.setLayoutManager(new GridLayoutManager(contextActivity, 3));
        binding.rvOther.setAdapter(otherAdapter);

        binding.etCase.addTextChangedListener(new NutritionistTextWatcher(this, 0));
        binding.etExp.addTextChangedListener(new NutritionistTextWatcher(this, 0));
        binding.tvRelease.setOnClickListener(v -> release());
        // The first run disables the button, since the text and the photo list both start empty.
        onInputChanged(this);
    }

    public static void onInputChanged(NutritionistAddCaseActivity activity) {
        // The trim makes text of only spaces count as empty, so "   " with one photo stays
        // disabled; neither the experience text nor the other photos are required.
        boolean ready = !TextUtils.isEmpty(activity.binding.etCase.getText().toString().trim()) && !activity.firstImgList.isEmpty();
        activity.binding.tvRelease.setEnabled(ready);
        // A disabled button is dimmed to half alpha and shown at full alpha once enabled.
        activity.binding.tvRelease.setAlpha(ready ? 1.0f : 0.5f);
    }

    /** Posts the case as the coach's case screen does and returns result 1. */
    public final void release() {
        CoachAddCaseActivity.release(this, binding.etCase.getText().toString().trim(), binding.etExp.getText().toString().trim(), firstImgList, secondImgList);
    }
}
