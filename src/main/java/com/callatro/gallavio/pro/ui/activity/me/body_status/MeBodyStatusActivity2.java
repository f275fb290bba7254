/*
 * Runs the second survey step, built the same way as the first but over the symptom options from
 * SurveyOptions.getSymptomOptions. Stored ticks from the shared bean's currentSituations are
 * restored into the list. On next, the ticked positions and any "其它" text are written back, and
 * MeBodyStatusActivity3 is opened with request code 1018 and the same canSkip value. Result 1 from
 * a later step, or a skip here, finishes this screen with result 1, which lets the earlier step
 * close as well.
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

public class MeBodyStatusActivity2 extends BaseActivity implements View.OnClickListener {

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
     * Positions in this list, taken in the order SurveyOptions returns them, are what
     * currentSituations stores.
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
        // Back from the next step yields no result of 1, so only a completed or skipped chain
        // closes this screen.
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
                // The span covers indices 0 to the label's length, so the whole skip text is
                // underlined.
                spannableString.setSpan(new UnderlineSpan(), 0, getResources().getString(2131756128).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                skipButton.setText(spannableString);
            } else {
                skipButton.setVisibility(View.GONE);
            }
        }

        {
            titleText.setText(getResources().getString(2131755114));
            // The step number is fixed text for this screen, matching its place between
            // MeBodyStatusActivity1 and MeBodyStatusActivity3.
            stepText.setText("2");
            PairList pairList = new PairList(19);
            List<String> list = SurveyOptions.getSymptomOptions();
            for (int i = 0; i < list.size(); i++) {
                MeBodyStatusCheckBean bean = new MeBodyStatusCheckBean(list.get(i));
                pairList.add(bean);
            }
            itemList = pairList;
            adapter = new MeBodyStatusAdapter(contextActivity, itemList, 0);
            NumberFormatter.initLinearLayout(optionList, RecyclerView.VERTICAL);
            optionList.setAdapter(adapter);

            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            // currentSituations holds ticked positions such as "2,5"; null or empty restores
            // nothing. Each entry must be an int within the list, or parsing and lookup fail.
            if (bean.getCurrentSituations() != null && !bean.getCurrentSituations().isEmpty()) {
                String[] arr = bean.getCurrentSituations().split(",");
                for (int i = 0; i < arr.length; i++) {
                    int index = Integer.parseInt(arr[i]);
                    ((MeBodyStatusCheckBean) itemList.get(index)).setCheck(true);
                    // Free text is restored only onto the "其它" item, and only when stored text is
                    // present.
                    if (((MeBodyStatusCheckBean) itemList.get(index)).getText().equals(("其它")) && bean.getCurrentSituationOtherData() != null) {
                        ((MeBodyStatusCheckBean) itemList.get(index)).setOtherStr(bean.getCurrentSituationOtherData());
                    }
                }
                // The refresh runs only when at least one tick was restored.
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
            // Every ticked position is appended with a comma; for example, ticks at 0 and 2 give
            // "0,2,", which is trimmed to "0,2" below.
            for (int i = 0; i < itemList.size(); i++) {
                MeBodyStatusCheckBean bean = (MeBodyStatusCheckBean) itemList.get(i);
                if (bean.isCheck()) {
                    indexStr += i + ",";
                }
                // otherStr becomes non-null only when "其它" is ticked, and it then carries that
                // item's text, possibly empty.
                if (bean.isCheck() && bean.getText().equals(("其它"))) {
                    otherStr = bean.getOtherStr();
                }
            }
            // Nothing ticked shows a toast and keeps the user on this step.
            if (indexStr.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(2131755600));
                return;
            }
            indexStr = indexStr.substring(0, indexStr.length() - 1);
            // A ticked "其它" with no text stops here; an unticked "其它" stores "" as its text.
            if (otherStr != null) {
                if (otherStr.isEmpty()) {
                    AppUtils.showToastShort(getResources().getString(2131755598));
                    return;
                }
            } else {
                otherStr = "";
            }
            // The bean is written only after every check passes.
            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            bean.setCurrentSituations(indexStr);
            bean.setCurrentSituationOtherData(otherStr);

            Intent intent = new Intent(contextActivity, MeBodyStatusActivity3.class);
            intent.putExtra("canSkip", getIntent().getBooleanExtra("canSkip", false));
            startActivityForResult(intent, 1018);
        } else if (id == R.id.tv_me_body_skip) {
            // Skipping discards the whole shared bean, not just this step's answers, and returns 1
            // to close the chain.
            AppUtils.bodyStatus = null;
            setResult(1);
            finish();
        }
    }
}
