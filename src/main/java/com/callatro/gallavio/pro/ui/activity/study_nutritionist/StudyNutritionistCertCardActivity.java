/*
 * Lists a nutritionist's certificates. onCreate builds a MultiTypeAdapter over certList, sets a
 * CertCardClickListener in its dateFormat slot and shows the list vertically. It then asks
 * HttpNutritionistUtil.getCertInfo for the "certId" extra, with a CertCardLoadCallback holding
 * this activity. certList and photoList are public so that other objects given this activity can
 * read and fill them.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyNutritionistCertCardBinding;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistCertBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The certificates of a nutritionist (extra "certId", the nutritionist's certification id); a card opens its photo
 * among all photos.
 */
public class StudyNutritionistCertCardActivity extends BaseActivity {
    /**
     * Passed as the default, so a missing "certId" extra sends -1 to getCertInfo.
     */
    public static final int UNSET = -1;

    public ActivityStudyNutritionistCertCardBinding binding;
    public List<HttpNutritionistCertBean> certList = new ArrayList<>();
    /**
     * Kept apart from certList so the photos can be handed over as one ArrayList<String>.
     */
    public ArrayList<String> photoList = new ArrayList<>();
    public MultiTypeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyNutritionistCertCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());
        // The cast works only because certList is created as an ArrayList; assigning another List
        // type to it would throw ClassCastException here.
        adapter = new MultiTypeAdapter(activityInstance, (ArrayList<HttpNutritionistCertBean>) certList, 25);
        adapter.dateFormat = new CertCardClickListener(this);
        NumberFormatter.setLinearLayout(binding.recyclerView, RecyclerView.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        // Sent after the adapter is attached, so the reply has a RecyclerView with its adapter in
        // place.
        HttpNutritionistUtil.getCertInfo(getIntent().getLongExtra("certId", UNSET), new CertCardLoadCallback(this));
    }
}
