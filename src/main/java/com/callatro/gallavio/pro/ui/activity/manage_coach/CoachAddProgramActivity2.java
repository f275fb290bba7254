/*
 * Picks the program length in days from a scrolling list and stores the choice in the shared
 * static AppUtils.userAge, where the caller reads it back. It serves two kinds of caller. In the
 * add-program flow, confirming opens CoachAddProgramActivity3 with request code 1020, and a result
 * of 1 from there closes this screen with result 1. A caller that sends the extra from="study"
 * gets a done button and no start/end tips, and confirming returns result 1 at once.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.TextScrollView;

/**
 * 设置周期时长
 *
 */
public class CoachAddProgramActivity2 extends BaseActivity implements View.OnClickListener {
    //返回
    public ImageView backButton;
    //下一步
    public TextView confirmButton;
    //提示开始结束
    public TextView leftTipView, rightTipView;
    //滚动视图
    public TextScrollView scrollView;
    //选中天数
    public String selectedDaysText = "7";
    //区分来源
    public String fromSource;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回方案3
        if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_add_program2);
        hideNavigationBar();
        backButton = (ImageView) findViewById(R.id.activity_coach_add_program_back_button);
        confirmButton = (TextView) findViewById(R.id.activity_coach_add_program_confirm_button);
        scrollView = (TextScrollView) findViewById(R.id.activity_coach_add_program_scrollview);
        leftTipView = (TextView) findViewById(R.id.activity_coach_add_program_left_tip);
        rightTipView = (TextView) findViewById(R.id.activity_coach_add_program_right_tip);

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        PairFilterList strings = new PairFilterList(7);

        // Fills 365 entries. Keys run from 0 to 364 and each label is one higher, from "1" to
        // "365", so every label is a plain digit string.
        for (int i = 0; i <= 364; i++) {
            strings.add(new Pair<>(i, (i + 1) + ""));
        }

        //加载滚动控件
        scrollView.setList(strings);
        scrollView.setText(contextActivity.getResources().getString(R.string.day));
        scrollView.setTextPadding(50);
        scrollView.setTextSize(12);
        scrollView.setCenterTextColor(ContextCompat.getColor(contextActivity, R.color.text_green));
        scrollView.setLine(5);
        // refresh is called once, after the list and every display setting above have been
        // applied.
        scrollView.refresh();


        // A non-zero AppUtils.userAge replaces the default of "7". For example, 30 gives "30",
        // while 0 keeps "7".
        if (AppUtils.userAge != 0) {
            selectedDaysText = AppUtils.userAge + "";
        }

        scrollView.setOnInitListener(new CoachSelectListener(this, 0));

        fromSource = getIntent().getStringExtra("from");
        //从学习页面过来不需要按原流程走
        if (fromSource != null && fromSource.equals("study")) {
            confirmButton.setText(getResources().getString(R.string.done));
            leftTipView.setVisibility(View.GONE);
            rightTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.activity_coach_add_program_back_button) {
            finish();
        } else if (viewId == R.id.activity_coach_add_program_confirm_button) {
            // The current text is parsed as a whole number and stored in AppUtils.userAge before
            // either branch below runs. Picking "14" stores 14.
            int day = Integer.parseInt(scrollView.getCurText());
            AppUtils.userAge = day;

            //方案创建流程
            if (fromSource == null || !fromSource.equals("study")) {
                Intent intent = new Intent(contextActivity, CoachAddProgramActivity3.class);
                startActivityForResult(intent, 1020);
                return;
            }
            //直接返回
            setResult(1);
            finish();
        }
    }
}
