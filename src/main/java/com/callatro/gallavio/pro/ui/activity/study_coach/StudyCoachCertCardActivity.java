/*
 * Lists a coach's certificates. onCreate binds an empty list to a vertical adapter and requests
 * the certification info for the "certId" extra. CertInfoCallback fills the lists from the answer.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyCoachCertCardBinding;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachCertBean;
import com.callatro.gallavio.pro.http.util.HttpCertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The certificates of a coach (extra "certId", the coach's certification id); a card opens its photo
 * among all photos.
 */
public class StudyCoachCertCardActivity extends BaseActivity {
    public static final int UNSET = -1;

    public ActivityStudyCoachCertCardBinding binding;
    /**
     * Declared as List but holds an ArrayList, which the cast in the adapter constructor call
     * relies on.
     */
    public List<HttpCoachCertBean> certList = new ArrayList<>();
    public ArrayList<String> photoList = new ArrayList<>();
    public MultiTypeAdapter certAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyCoachCertCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());
        certAdapter = new MultiTypeAdapter(activityInstance, (ArrayList<HttpCoachCertBean>) certList, 22);
        // The adapter's dateFormat field is given a CertImageClickListener holding this activity.
        certAdapter.dateFormat = new CertImageClickListener(this);
        NumberFormatter.setLinearLayout(binding.recyclerView, RecyclerView.VERTICAL);
        binding.recyclerView.setAdapter(certAdapter);
        // Without the extra, the request is sent with UNSET (-1).
        new HttpCertUtil().postGetCoachCertInfo(getIntent().getLongExtra("certId", UNSET), new CertInfoCallback(this));
    }
}
