/*
 * First step of account deletion. onCreate fills a PairList with six unselected
 * MeAccountSafeDeleteBean entries for reason codes 10 to 15 and shows them through a
 * MultiTypeAdapter. The next-step button opens the verify screen with the selected reason, when
 * there is one, and always with the free text.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeAccountSafeDeleteWhyBinding;
import com.callatro.gallavio.pro.ui.bean.me.MeAccountSafeDeleteBean;
import com.callatro.gallavio.pro.util.ScreenUtil;

import app.auth.PairList;
import app.ui.adapter.MultiTypeAdapter;

/**
 * 注销账号第一步：选择注销原因（可填其它原因），下一步验证手机
 */
public class MeAccountSafeDeleteWhyActivity extends BaseActivity {

    public ActivityMeAccountSafeDeleteWhyBinding binding;
    public PairList reasons;
    public MultiTypeAdapter reasonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeAccountSafeDeleteWhyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        binding.ivBack.setOnClickListener(v -> finish());

        reasons = new PairList(0);
        // The bounds are inclusive on both ends, so there are six rows: 10, 11, 12, 13, 14 and 15.
        for (int reason = 10; reason <= 15; reason++) {
            reasons.add(new MeAccountSafeDeleteBean(false, reason));
        }
        reasonAdapter = new MultiTypeAdapter(this, reasons, -1, 4);
        binding.rvReason.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        binding.rvReason.setAdapter(reasonAdapter);

        binding.tvNextStep.setOnClickListener(v -> {
            Intent intent = new Intent(contextActivity, MeAccountSafeDeleteVerifyActivity.class);
            // A negative selectedPosition means no row is chosen; the "reason" extra is then
            // omitted, and the verify screen falls back to 0.
            if (reasonAdapter.selectedPosition >= 0) {
                intent.putExtra("reason", ((MeAccountSafeDeleteBean) reasons.get(reasonAdapter.selectedPosition)).getReason());
            }
            // "other" is always put, even as an empty string. This screen is not finished, so back
            // from verification returns here.
            intent.putExtra("other", binding.etOther.getText().toString());
            startActivity(intent);
        });
    }
}
