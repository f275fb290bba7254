/*
 * Lists the nutritionists the student is bound to. onCreate inflates the layout, keeps the
 * empty-state layout and the RecyclerView in fields, and builds a MultiTypeAdapter over
 * nutritionistList. The list is shown vertically. The list starts empty; its content arrives
 * through getMyNutritionistList, whose MyNutritionistListCallback receives this activity.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.bumptech.glide.load.data.m_2;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyMyNutritionistBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;

import java.util.ArrayList;

/**
 * The nutritionists the student is bound to; a row opens the nutritionist's page.
 */
public class StudyMyNutritionistActivity extends BaseActivity {
    public static final int requestCode = 0;

    public ActivityStudyMyNutritionistBinding binding;
    /**
     * The adapter is built on this same list object, so entries added to it later appear once the
     * adapter is notified.
     */
    public ArrayList<NutritionistBean> nutritionistList = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public View emptyLayout;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMyNutritionistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Kept as fields so code outside onCreate can switch between the empty-state layout and
        // the list.
        emptyLayout = binding.consNoData;
        recyclerView = binding.rvData;
        binding.ivBack.setOnClickListener(v -> finish());

        adapter = new MultiTypeAdapter(activityInstance, nutritionistList, 23);
        // An m_2 built with 2 and this activity is placed in the adapter's dateFormat slot.
        adapter.dateFormat = new m_2(2, this);
        NumberFormatter.setLinearLayout(recyclerView, RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);

        // Sent last, after the adapter is attached, so the response always finds a RecyclerView
        // with its adapter in place.
        HttpApiRequests.getMyNutritionistList(100, new MyNutritionistListCallback(this));
    }
}
