/*
 * Shows a nutritionist's profile from the JSON passed in the "nutritionist" extra and finishes at
 * once if that does not parse to a bean. The static fields come straight from the bean. Two
 * InfoUpdateRunnables (0 and 1) are posted to the avatar and nick views. The cases, evaluations
 * and helped-students fragments each get the nutritionist's account id. Two requests follow: the
 * cert info (InfoIntroCallback) and the student's own nutritionist list (InfoEmptyViewCallback).
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.auth.NumberFormatter;
import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyNutritionistInfoBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachDetailActivity;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistCaseFragment;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistEvaFragment;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistHelpFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A nutritionist's page: avatar, nick, place, score, students helped, introduction, the apply button
 * (hidden while the student already has a nutritionist; a tap joins this one) and the cases / evaluations / helped-students tabs.
 * Started with "from" and the nutritionist as JSON under "nutritionist".
 */
public class StudyNutritionistInfoActivity extends BaseActivity {
    public ActivityStudyNutritionistInfoBinding binding;
    public NutritionistBean nutritionistBean;
    public ImageView headImage;
    public TextView nickText;
    public TextView introText;
    public View tipView;
    public View starIcon;
    public View applyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyNutritionistInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Parses the JSON string from the intent; a missing extra or JSON that does not give a
        // bean leaves nutritionistBean null.
        nutritionistBean = NumberFormatter.fromJson(NutritionistBean.class, getIntent().getStringExtra("nutritionist"));
        // Returns right after finish so no view or listener touches a null bean.
        if (nutritionistBean == null) {
            finish();
            return;
        }
        headImage = binding.ivImg;
        nickText = binding.tvNick;
        introText = binding.tvInfo;
        tipView = binding.consInfo;
        starIcon = binding.tvScore;
        applyView = binding.tvConfirm;
        binding.ivBack.setOnClickListener(v -> finish());
        // bind uses getId, the account id, while the cert lookups below use getNutritionistId. On
        // success only the apply button is hidden.
        applyView.setOnClickListener(v -> HttpNutritionistUtil.bind(nutritionistBean.getId(), new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object result) {
                applyView.setVisibility(View.GONE);
            }
        }));

        nickText.setText(nutritionistBean.getNick());
        binding.tvAddress.setText(nutritionistBean.getAddress());
        // Score and help are numbers and are turned into strings; passing an int straight to
        // setText would be read as a resource id.
        binding.tvScore.setText(String.valueOf(nutritionistBean.getScore()));
        binding.tvHelp.setText(String.valueOf(nutritionistBean.getHelp()));
        introText.setText(nutritionistBean.getNutritionistIntroduction());
        // View.post queues each runnable on the UI thread, so it runs after onCreate returns, not
        // now.
        headImage.post(new InfoUpdateRunnable(0, this));
        nickText.post(new InfoUpdateRunnable(1, this));
        // The certificate screen gets getNutritionistId, which must match what its "certId" lookup
        // expects.
        binding.tvCertCard.setOnClickListener(v -> startActivity(new Intent(contextActivity, StudyNutritionistCertCardActivity.class)
                .putExtra("certId", nutritionistBean.getNutritionistId())));
        // Reuses StudyCoachDetailActivity, passing the nick and introduction under its coach extra
        // keys.
        binding.tvMore.setOnClickListener(v -> startActivity(new Intent(contextActivity, StudyCoachDetailActivity.class)
                .putExtra("coachName", nutritionistBean.getNick())
                .putExtra("coachIntroduction", nutritionistBean.getNutritionistIntroduction())));

        // Each fragment's accountId is set before the fragment goes into the adapter.
        StudyNutritionistCaseFragment caseFragment = new StudyNutritionistCaseFragment();
        caseFragment.accountId = nutritionistBean.getId();
        StudyNutritionistEvaFragment evaFragment = new StudyNutritionistEvaFragment();
        evaFragment.accountId = nutritionistBean.getId();
        StudyNutritionistHelpFragment helpFragment = new StudyNutritionistHelpFragment();
        helpFragment.accountId = nutritionistBean.getId();
        // A limit of 3 pages on each side keeps all three tabs alive once created, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        // Titles are empty; the fragment list and the title list both have three entries, in the
        // same order.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(caseFragment, evaFragment, helpFragment)),
                new ArrayList<>(Arrays.asList("", "", ""))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Keyed by getNutritionistId, the same id passed to the certificate screen.
        HttpNutritionistUtil.getCertInfo(nutritionistBean.getNutritionistId(), new InfoIntroCallback(this));
        HttpApiRequests.getMyNutritionistList(100, new InfoEmptyViewCallback(this));
    }
}
