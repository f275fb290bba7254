/*
 * Runs the first step of a chained body-status survey: it lists the habit options from
 * SurveyOptions as tick boxes and re-ticks the ones already stored in the shared bean from
 * AppUtils.getBodyStatus. On next, it writes the ticked positions back to that bean before opening
 * MeBodyStatusActivity2. Each step from here to step 4 starts the next for result with request
 * code 1018 and forwards the canSkip extra, so the skip link shows on those steps exactly when it
 * shows here. A skip, or a result of 1 coming back from the next step, makes this screen return 1
 * and finish, which closes the chain step by step.
 */
package com.callatro.gallavio.pro.ui.activity.me.body_status;

import app.auth.NumberFormatter;
import app.auth.PairList;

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
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusCheckBean;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

public class MeBodyStatusActivity1 extends BaseActivity implements View.OnClickListener {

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
     * Holds MeBodyStatusCheckBean items in the order of the option list; their positions are the
     * numbers that get stored, so reordering the options changes what saved data means.
     */
    public PairList itemList;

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
        // Only a result of 1 for request 1018 is passed on. A later step left with back does not
        // set 1, so this screen stays open for another edit.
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
                // The underline spans from 0 to the label's full length, so the whole skip label
                // is underlined.
                spannableString.setSpan(new UnderlineSpan(), 0, getResources().getString(2131756128).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                skipButton.setText(spannableString);
            } else {
                skipButton.setVisibility(View.GONE);
            }
        }

        {
            titleText.setText(getResources().getString(2131755113));
            stepText.setText("1");
            PairList pairList = new PairList(18);
            List<String> list = SurveyOptions.getHabitOptions();
            for (int i = 0; i < list.size(); i++) {
                MeBodyStatusCheckBean bean = new MeBodyStatusCheckBean(list.get(i));
                pairList.add(bean);
            }
            itemList = pairList;
            adapter = new MeBodyStatusAdapter(contextActivity, itemList, 0);
            NumberFormatter.initLinearLayout(optionList, RecyclerView.VERTICAL);
            optionList.setAdapter(adapter);

            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            // The stored value is a comma-separated list of positions; for example, "0,3" ticks
            // the first and fourth items. Null or empty leaves everything unticked, and each entry
            // must parse as an int below the list size.
            if (bean.getHappenFrequentlys() != null && !bean.getHappenFrequentlys().isEmpty()) {
                String[] arr = bean.getHappenFrequentlys().split(",");
                for (int i = 0; i < arr.length; i++) {
                    int index = Integer.parseInt(arr[i]);
                    ((MeBodyStatusCheckBean) itemList.get(index)).setCheck(true);
                    // Only the item whose text is "其它" takes the stored free text, and only when
                    // such text exists.
                    if (((MeBodyStatusCheckBean) itemList.get(index)).getText().equals(("其它")) && bean.getHappenFrequentlyOtherData() != null) {
                        ((MeBodyStatusCheckBean) itemList.get(index)).setOtherStr(bean.getHappenFrequentlyOtherData());
                    }
                }
                // The adapter is refreshed here only when something was restored.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_me_body_next) {
            String otherStr = null;
            String indexStr = "";
            // With ticks at positions 1 and 4, this builds "1,4,", and the trailing comma is cut
            // below to leave "1,4".
            for (int i = 0; i < itemList.size(); i++) {
                MeBodyStatusCheckBean bean = (MeBodyStatusCheckBean) itemList.get(i);
                if (bean.isCheck()) {
                    indexStr += i + ",";
                }
                // otherStr stays null unless "其它" is ticked; once it is ticked, otherStr holds
                // that item's text, which may be empty.
                if (bean.isCheck() && bean.getText().equals(("其它"))) {
                    otherStr = bean.getOtherStr();
                }
            }
            if (indexStr.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(2131755600));
                return;
            }
            indexStr = indexStr.substring(0, indexStr.length() - 1);
            // A ticked "其它" with empty text blocks the step. When "其它" is not ticked, "" is stored
            // as its text.
            if (otherStr != null) {
                if (otherStr.isEmpty()) {
                    AppUtils.showToastShort(getResources().getString(2131755598));
                    return;
                }
            } else {
                otherStr = "";
            }
            // The shared bean is written only after validation passes, so a blocked next leaves
            // the stored answers unchanged.
            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            bean.setHappenFrequentlys(indexStr);
            bean.setHappenFrequentlyOtherData(otherStr);

            Intent intent = new Intent(contextActivity, MeBodyStatusActivity2.class);
            intent.putExtra("canSkip", getIntent().getBooleanExtra("canSkip", false));
            startActivityForResult(intent, 1018);
        } else if (id == R.id.tv_me_body_skip) {
            // Nulling AppUtils.bodyStatus drops every answer gathered so far. Result 1 then closes
            // this screen and, through onActivityResult, each screen before it.
            AppUtils.bodyStatus = null;
            setResult(1);
            finish();
        }
    }
}
