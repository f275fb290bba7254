/*
 * Runs the fourth survey step, where options come in five groups and one answer per group is
 * expected. For each group, the answer's index within that group is stored in healthStatus, and
 * the free text for the first four groups is stored in healthStatusList, both on the shared bean
 * from AppUtils.getBodyStatus. Restoring and saving both walk the list in order and work out each
 * group's local index, so the groups must stay contiguous. Next opens MeBodyStatusActivity5 with
 * request code 1018 and the forwarded canSkip value. A skip, or result 1 from later, finishes this
 * screen with result 1.
 */
package com.callatro.gallavio.pro.ui.activity.me.body_status;

import app.auth.NumberFormatter;
import app.auth.PairList;

import app.ui.bodystatus.MeBodyStatusAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusRadioBean;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.callatro.gallavio.pro.util.AppUtils;

public class MeBodyStatusActivity4 extends BaseActivity implements View.OnClickListener {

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
        // Result 1 for request 1018 is passed back so the previous step closes as well.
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
                // The span from 0 to the label's length underlines the whole skip text.
                spannableString.setSpan(new UnderlineSpan(), 0, getResources().getString(2131756128).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                skipButton.setText(spannableString);
            } else {
                skipButton.setVisibility(View.GONE);
            }
        }

        {
            titleText.setText(getResources().getString(2131755116));
            stepText.setText("4");
            PairList pairList = new PairList(20);
            // Groups 0 to 3 are each a "有"/"无" pair whose first item carries the question. Group 4
            // has three grades, so the list holds 11 items at positions 0 to 10.
            pairList.add(new MeBodyStatusRadioBean((String) SurveyOptions.getPastHistoryOptions().get(0), "有", 0));
            pairList.add(new MeBodyStatusRadioBean("无", 0));
            pairList.add(new MeBodyStatusRadioBean((String) SurveyOptions.getPastHistoryOptions().get(1), "有", 1));
            pairList.add(new MeBodyStatusRadioBean("无", 1));
            pairList.add(new MeBodyStatusRadioBean((String) SurveyOptions.getPastHistoryOptions().get(2), "有", 2));
            pairList.add(new MeBodyStatusRadioBean("无", 2));
            pairList.add(new MeBodyStatusRadioBean((String) SurveyOptions.getPastHistoryOptions().get(3), "有", 3));
            pairList.add(new MeBodyStatusRadioBean("无", 3));
            pairList.add(new MeBodyStatusRadioBean((String) SurveyOptions.getPastHistoryOptions().get(4), "健康", 4));
            pairList.add(new MeBodyStatusRadioBean("一般", 4));
            pairList.add(new MeBodyStatusRadioBean("较差", 4));
            itemList = pairList;
            adapter = new MeBodyStatusAdapter(contextActivity, itemList, 1);
            NumberFormatter.initLinearLayout(optionList, RecyclerView.VERTICAL);
            optionList.setAdapter(adapter);

            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            // healthStatus holds one local index per group, in group order. For example,
            // "0,1,1,1,2" means "有" for group 0, "无" for groups 1 to 3, and "较差" for group 4.
            if (bean.getHealthStatus() != null && !bean.getHealthStatus().isEmpty()) {
                String[] arr = bean.getHealthStatus().split(",");
                String[] otherArr = null;
                if (!TextUtils.isEmpty(bean.getHealthStatusList())) {
                    otherArr = bean.getHealthStatusList().split(",");
                }
                for (int i = 0; i < arr.length; i++) {
                    int index = Integer.parseInt(arr[i]);
                    int n = -1;
                    for (int j = 0; j < itemList.size(); j++) {
                        MeBodyStatusRadioBean res = (MeBodyStatusRadioBean) itemList.get(j);
                        // Stored entry i applies to group i, and n counts the items seen in that
                        // group. For entry 4 with value 2, the group's items sit at positions 8, 9
                        // and 10, and n reaches 2 at position 10.
                        if (i == res.getGroup()) {
                            n++;
                        } else {
                            continue;
                        }
                        if (n == index) {
                            ((MeBodyStatusRadioBean) itemList.get(j)).setCheck(true);
                            // Free text goes onto whichever item is restored in that group.
                            // Because split drops trailing empty strings, "x,,," yields only
                            // ["x"], and the length check skips the missing entries.
                            if (otherArr != null && i < otherArr.length) {
                                ((MeBodyStatusRadioBean) itemList.get(j)).setOtherStr(otherArr[i]);
                            }
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_me_body_next) {
            String otherStr = "";
            String indexStr = "";
            int index = -1;
            int count = 0;
            int j = 0;
            for (int i = 0; i < itemList.size(); i++) {
                MeBodyStatusRadioBean bean = (MeBodyStatusRadioBean) itemList.get(i);
                // A change of group number marks the first item of a new group, where j resets to
                // 0; later items in the same group count up from there.
                if (bean.getGroup() != index) {
                    index = bean.getGroup();
                    // 前四组各记录一项补充说明（未填写时留空）
                    if (index < 4) {
                        // Text is taken only from a group's first item, the "有" one, and only if
                        // it is checked. Commas inside the text become "，" so they cannot split
                        // the stored list; for example, "a,b" is stored as "a，b".
                        if (bean.getOtherStr() != null && bean.isCheck()) {
                            otherStr = NumberFormatter.newStringBuilder(otherStr).append(bean.getOtherStr().replace(",", "，")).append(",").toString();
                        } else {
                            otherStr = otherStr + ",";
                        }
                    }
                    j = 0;
                } else {
                    j++;
                }
                if (bean.isCheck()) {
                    indexStr += j + ",";
                    count++;
                }
                // A checked "有" with empty text stops the save at the first such group, before the
                // count check below.
                if (bean.isCheck() && bean.getText().equals("有") && TextUtils.isEmpty(bean.getOtherStr())) {
                    AppUtils.showToastShort(getResources().getString(2131755597));
                    return;
                }
            }
            // The string always ends with a comma here, since groups 0 to 3 each add one. With
            // text only in group 0, "x,,,," becomes "x,,,".
            otherStr = otherStr.substring(0, otherStr.length() - 1);
            // Fewer than five checked items across the list blocks the step; for example,
            // answering only four of the five groups fails.
            if (indexStr.isEmpty() || count < 5) {
                AppUtils.showToastShort(getResources().getString(2131755601));
                return;
            }
            // For answers 有, 无, 无, 无, 一般, the local indices give "0,1,1,1,1," trimmed to
            // "0,1,1,1,1".
            indexStr = indexStr.substring(0, indexStr.length() - 1);
            MeBodyStatusBean bean = AppUtils.getBodyStatus();
            bean.setHealthStatus(indexStr);
            bean.setHealthStatusList(otherStr);

            Intent intent = new Intent(contextActivity, MeBodyStatusActivity5.class);
            intent.putExtra("canSkip", getIntent().getBooleanExtra("canSkip", false));
            startActivityForResult(intent, 1018);
        } else if (id == R.id.tv_me_body_skip) {
            // Skipping discards all stored survey answers and returns 1 to close every earlier
            // step.
            AppUtils.bodyStatus = null;
            setResult(1);
            finish();
        }
    }
}
