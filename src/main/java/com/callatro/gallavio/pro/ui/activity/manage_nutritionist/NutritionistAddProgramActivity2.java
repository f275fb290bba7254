/*
 * Second step, where the user picks a length from 1 to 365 days on a TextScrollView, and the
 * button stores the parsed number in the static AppUtils.deviceSessionType. Without a "from" extra
 * of "study" it opens NutritionistAddProgramActivity3 with request code 1020 and relays a result
 * of 1 back, as the first step does. With that extra, which NutritionistEditPlanActivity1 sends,
 * the button reads Save, two info texts are hidden, and the screen only returns 1 so the caller
 * reads the pick from the static.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.TextScrollView;

public class NutritionistAddProgramActivity2 extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView nextButton;
    public TextScrollView dayPicker;
    public TextView tipTextView;
    public TextView extraTextView;
    public String days = "7";
    public String from;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imgBack) {
            finish();
        } else if (viewId == R.id.saveTextView) {
            // The picker's current label must be one of the numeric labels, because parseInt
            // throws on anything else.
            AppUtils.deviceSessionType = Integer.parseInt(this.dayPicker.getCurText());
            // A missing extra counts as the normal add flow.
            if (this.from == null || !this.from.equals("study")) {
                startActivityForResult(new Intent(this.contextActivity, NutritionistAddProgramActivity3.class), 1020);
                return;
            }
            setResult(1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutritionist_add_program_step2);
        hideNavigationBar();
        this.backButton = (ImageView) findViewById(R.id.imgBack);
        this.nextButton = (TextView) findViewById(R.id.saveTextView);
        this.dayPicker = (TextScrollView) findViewById(R.id.course_day_select_v);
        this.tipTextView = (TextView) findViewById(R.id.tvUpdateTime);
        this.extraTextView = (TextView) findViewById(R.id.viewContactUs);
        this.backButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        // Day options "1".."365", keyed by their zero-based index
        PairFilterList dayList = new PairFilterList(16);
        int i = 0;
        while (i <= 364) {
            // Arguments are evaluated left to right, so the key takes i before ++i bumps it: the
            // first pass adds (0, "1"), and the last, with i at 364, adds (364, "365").
            dayList.add(new Pair<>(i, "" + ++i));
        }
        this.dayPicker.setList(dayList);
        this.dayPicker.setText(this.contextActivity.getResources().getString(R.string.text_unit_day));
        this.dayPicker.setTextPadding(50.0f);
        this.dayPicker.setTextSize(12.0f);
        this.dayPicker.setCenterTextColor(ContextCompat.getColor(this.contextActivity, R.color.theme_blue));
        this.dayPicker.setLine(5);
        this.dayPicker.updateMaxScrollOffset();
        // Zero counts as no earlier choice, so days keeps its default of "7"; otherwise a stored
        // 30, for example, becomes "30".
        if (AppUtils.deviceSessionType != 0) {
            this.days = AppUtils.deviceSessionType+"";
        }
        this.dayPicker.setOnInitListener(new NutritionistSelectListener(this, 0));
        this.from = getIntent().getStringExtra("from");
        if (this.from != null && this.from.equals("study")) {
            this.nextButton.setText(getResources().getString(R.string.str_save));
            this.tipTextView.setVisibility(View.GONE);
            this.extraTextView.setVisibility(View.GONE);
        }
    }
}
