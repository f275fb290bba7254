/*
 * Runs the third survey step, a single-choice list built by SignInItemList and shown by
 * MeBodyStatusAdapter in mode 1, instead of the tick lists of the first two steps. The choice is
 * kept as one int, sportStatus, in the shared bean from AppUtils.getBodyStatus. Next stores the
 * chosen position and opens MeBodyStatusActivity4 with request code 1018 and the forwarded canSkip
 * value. A skip, or result 1 from a later step, finishes this screen with result 1.
 */
package com.callatro.gallavio.pro.ui.activity.me.body_status;

import app.auth.NumberFormatter;

import app.me.bodystatus.SignInItemList;

import app.ui.bodystatus.MeBodyStatusAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusRadioBean;
import com.callatro.gallavio.pro.util.AppUtils;

public class MeBodyStatusActivity3 extends BaseActivity implements View.OnClickListener {
    public static int initMarker;

    /**
     * UI控件
     */
    public ImageView backButton;
    public TextView nextButton;
    public TextView skipButton;
    public TextView titleText;
    public TextView stepText;
    public RecyclerView optionList;

    /**
     * adapter
     */
    public MeBodyStatusAdapter adapter;
    /**
     * Item positions in this list are the values stored as sportStatus.
     */
    public SignInItemList radioList;

    /**
     * 常量
     */
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427421);
        initViews();
        setListeners();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1 for request 1018 closes this screen; returning with back keeps it open.
        if (requestCode == 1018 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    /**
     * 初始化视图，绑定视图对象
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        nextButton = findViewById(R.id.tv_me_body_next);
        optionList = findViewById(R.id.rv_me_body_status);
        titleText = findViewById(R.id.tv_me_body_title);
        stepText = findViewById(R.id.tv_me_body_step);
        findViewById(2131231802);
        skipButton = findViewById(R.id.tv_me_body_skip);
    }

    /**
     * 设置监听器并加载选项数据
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        {
            boolean canSkip = getIntent().getBooleanExtra("canSkip", false);

            if (canSkip) {
                skipButton.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(getResources().getString(2131756128));
                // The whole skip label, from 0 to its length, is underlined.
                spannableString.setSpan(new UnderlineSpan(), 0, getResources().getString(2131756128).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                skipButton.setText(spannableString);
            } else {
                skipButton.setVisibility(View.GONE);
            }
        }

        {
            titleText.setText(getResources().getString(2131755115));
            stepText.setText("3");
            radioList = new SignInItemList(MeBodyStatusActivity3.this);
            adapter = new MeBodyStatusAdapter(contextActivity, radioList, 1);
            NumberFormatter.initLinearLayout(optionList, RecyclerView.VERTICAL);
            optionList.setAdapter(adapter);

            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            // With defaultIndex at 0, any stored value of 0 or more is restored, while a negative
            // value leaves nothing checked. A restored value must be below the list size.
            if (bean.getSportStatus() >= defaultIndex) {
                int index = bean.getSportStatus();
                ((MeBodyStatusRadioBean) radioList.get(index)).setCheck(true);
            }
            // Unlike the tick-list steps, this refresh runs whether or not a choice was restored.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_me_body_next) {
            // -1 marks "nothing chosen". If several items were checked, the last checked position
            // wins.
            int index = -1;
            for (int i = 0; i < radioList.size(); i++) {
                MeBodyStatusRadioBean bean = (MeBodyStatusRadioBean) radioList.get(i);
                if (bean.isCheck()) {
                    index = i;
                }
            }
            if (index == -1) {
                AppUtils.showToastShort(getResources().getString(2131755600));
                return;
            }
            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            // Only the position is stored; for example, choosing the third item saves 2.
            bean.setSportStatus(index);

            Intent intent = new Intent(contextActivity, MeBodyStatusActivity4.class);
            intent.putExtra("canSkip", getIntent().getBooleanExtra("canSkip", false));
            startActivityForResult(intent, 1018);
        } else if (id == R.id.tv_me_body_skip) {
            // Clears every stored answer, then returns 1 so each earlier step closes too.
            AppUtils.bodyStatus = null;
            setResult(1);
            finish();
        }
    }
}
