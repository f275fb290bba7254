/*
 * Fifth step of the body status survey: it shows a single-choice list of fitness methods, submits
 * the chosen one and then opens the report screen. The option beans live in radioAdapter, and the
 * RecyclerView shows them through listAdapter. onCreate pre-checks whatever index the shared
 * AppUtils body status already holds. Next writes the last checked index back into that shared
 * object before it starts MeBodyStatusActivityReport with request code 1018. A result of 1 from
 * the report, or a press on skip, makes this screen return 1 and close.
 */
package com.callatro.gallavio.pro.ui.activity.me.body_status;

import app.auth.NumberFormatter;

import app.me.bodystatus.SignInItemList;

import app.ui.bodystatus.MeBodyStatusAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * 人体状态调查五
 **/
public class MeBodyStatusActivity5 extends BaseActivity implements View.OnClickListener {
    public static int initMarker;
    public ImageView backButton;
    public TextView nextButton;
    public RecyclerView radioList;
    public TextView titleText;
    public TextView stepText;
    /**
     * Holds the option beans, each cast to MeBodyStatusRadioBean; their check flags are the only
     * selection state, and onClick reads them back.
     */
    public SignInItemList radioAdapter;
    public MeBodyStatusAdapter listAdapter;
    public TextView skipButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_title_radio_list_layout);
        backButton = (ImageView) findViewById(R.id.tab_title_radio_back_button);
        nextButton = (TextView) findViewById(R.id.tab_title_radio_next_button);
        radioList = (RecyclerView) findViewById(R.id.tab_title_radio_content);
        titleText = (TextView) findViewById(R.id.tab_title_radio_title_text);
        stepText = (TextView) findViewById(R.id.tab_title_radio_step_text);
        TextView helpText = (TextView) findViewById(R.id.tab_title_radio_help_text);
        skipButton = (TextView) findViewById(R.id.tab_title_radio_skip_button);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        // The canSkip extra defaults to false, so the skip button appears only when the caller
        // passes true.
        if (getIntent().getBooleanExtra("canSkip", false)) {
            skipButton.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.auth_skip_text));
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The underline covers the whole label, from index 0 to the string's length.
            spannableString.setSpan(underlineSpan, 0, getResources().getString(R.string.auth_skip_text).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            skipButton.setText(spannableString);
        } else {
            skipButton.setVisibility(View.GONE);
        }
        titleText.setText(getResources().getString(R.string.profile_fitness_method_text));
        // The step indicator is fixed at 5 for this screen.
        stepText.setText(String.valueOf(5));
        nextButton.setText(getResources().getString(R.string.profile_commit_text));
        radioAdapter = new SignInItemList(MeBodyStatusActivity5.this);
        // The list adapter wraps the same radioAdapter instance, so checks set on its beans are
        // what the list displays.
        listAdapter = new MeBodyStatusAdapter(contextActivity, radioAdapter, 1);
        NumberFormatter.applyLinearLayout(radioList, 1);
        radioList.setAdapter(listAdapter);
        MeBodyStatusBean bodyStatus = AppUtils.getBodyStatus();
        // The stored fitness method is an index into radioAdapter, and a negative value means
        // nothing chosen yet. For example, a stored 2 pre-checks the third option.
        if (bodyStatus.getFitnessMethod() >= 0) {
            ((MeBodyStatusRadioBean) radioAdapter.get(bodyStatus.getFitnessMethod())).setCheck(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_title_radio_back_button:
                finish();
                break;
            case R.id.tab_title_radio_next_button:
                // The loop keeps the last checked index. If items 1 and 3 were both checked,
                // selected ends as 3; with none checked it stays -1.
                int selected = -1;
                for (int i = 0; i < radioAdapter.size(); i++) {
                    if (((MeBodyStatusRadioBean) radioAdapter.get(i)).isCheck()) {
                        selected = i;
                    }
                }
                // With nothing checked, a short toast is shown and the screen stays put, leaving
                // the shared body status unchanged.
                if (selected == -1) {
                    AppUtils.showToastShort(getResources().getString(2131755600));
                    return;
                }
                // The choice is saved into the shared body status first, because the report screen
                // reads its data from AppUtils.getBodyStatus().
                AppUtils.getBodyStatus().setFitnessMethod(selected);
                Intent intent = new Intent(contextActivity, MeBodyStatusActivityReport.class);
                // The canSkip flag is forwarded so the report screen gets the same setting this
                // screen received.
                intent.putExtra("canSkip", getIntent().getBooleanExtra("canSkip", false));
                // Request code 1018 is the one onActivityResult matches.
                startActivityForResult(intent, 1018);
                break;
            case R.id.tab_title_radio_skip_button:
                // Skipping throws away the shared survey data and returns result 1, which the
                // activities in this package answer by finishing as well.
                AppUtils.bodyStatus = null;
                setResult(1);
                finish();
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1 on request 1018 closes this screen and passes the 1 on. Coming back from
        // the report any other way leaves this step open.
        if (requestCode == 1018 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
