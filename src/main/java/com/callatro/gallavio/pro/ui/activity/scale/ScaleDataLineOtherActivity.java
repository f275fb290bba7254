/*
 * Shows another account's scale history. On creation it reads that account from the intent extras,
 * then requests the server's day-grouped scale records page by page, appending each page to
 * mScaleDataList and to the local scale table. Only after the last page does refresh() derive the
 * totals, the seven-day strip and the line chart. The local table is used as scratch space:
 * refresh reads it through DBHelper and then deletes that account's rows. Selecting a chart point
 * opens a report for that record, the type list switches the plotted measurement, and the settings
 * button opens a friend-edit screen whose result can close this screen or replace the shown
 * remark.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetListBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.http.util.HttpScaleDataUtil;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachInfoActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistInfoActivity;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleDataLineAdapter;

import app.constants.Codes;
import app.ui.adapter.MultiTypeAdapter;
import com.callatro.gallavio.pro.ui.bean.main.MainSignInBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleDataLineBean;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.ImageLoadUtil;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.util.UnitUtil;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.ScaleDataLineView;
import com.callatro.gallavio.pro.view.SignInView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScaleDataLineOtherActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tv_user_id;
    private ImageView iv_setting;
    private ConstraintLayout cons_person;
    private HeadPicView head_pic;
    private TextView tv_nick;
    private SignInView sign_in_view;
    public ScaleDataLineView scale_data_line_view;
    private RecyclerView rv_type;
    private TextView tv_sign_in_total;
    private TextView tv_total_val;
    private TextView tv_total_title;
    private TextView tv_total_eva;
    private TextView tv_sign_in_title;
    private ProgressBar progress_total;
    private ConstraintLayout cons_sign_in;
    private ImageView iv_status;
    private TextView tv_total_target;
    private TextView tv_cert_coach;
    private TextView tv_cert_nutritionist;
    private ConstraintLayout cons_has_data;
    private ConstraintLayout cons_no_data;

    /**
     * Horizontal list of measurement types; its extraData holds the select listener that changes
     * mType and redraws the chart.
     */
    private MultiTypeAdapter mScaleDataLineAdapter;

    /**
     * Read from the "accountId" extra; -1 is the value used when the extra is absent, and onCreate
     * finishes in that case.
     */
    private long mAccountId;
    private String mAccountNo;
    private String mHeadPic;
    public static int initMarker;
    private String mNick;
    private String mRemark;
    /**
     * Target from the "targetWeight" extra, 0 when absent. It is compared raw with record weights
     * in refreshTotal and divided by 1000 only for display.
     */
    private float mTargetWeight;

    private List<MainSignInBean> mMainSignInBeanList;
    /**
     * Filled by getScaleData across all pages and shared by refreshList and the chart select
     * listener, so chart positions index straight into it.
     */
    public List<ScaleDataBean> mScaleDataList;

    /**
     * Type code plotted by refreshList; starts at 0 and changes only through Codes.codes when a
     * type is picked.
     */
    public int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_data_line_other);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_user_id = (TextView) findViewById(R.id.tv_user_id);
        iv_setting = (ImageView) findViewById(R.id.iv_setting);
        sign_in_view = (SignInView) findViewById(R.id.sign_in_view);
        scale_data_line_view = (ScaleDataLineView) findViewById(R.id.scale_data_line_view);
        rv_type = (RecyclerView) findViewById(R.id.rv_type);
        head_pic = (HeadPicView) findViewById(R.id.head_pic);
        tv_nick = (TextView) findViewById(R.id.tv_nick);
        tv_sign_in_title = (TextView) findViewById(R.id.tv_sign_in_title);
        tv_sign_in_total = (TextView) findViewById(R.id.tv_sign_in_total);

        tv_total_title = (TextView) findViewById(R.id.tv_total_title);
        tv_total_val = (TextView) findViewById(R.id.tv_total_val);
        tv_total_eva = (TextView) findViewById(R.id.tv_total_eva);
        tv_total_target = (TextView) findViewById(R.id.tv_total_target);
        progress_total = (ProgressBar) findViewById(R.id.progress_total);

        cons_sign_in = (ConstraintLayout) findViewById(R.id.cons_sign_in);
        iv_status = (ImageView) findViewById(R.id.iv_status);

        cons_person = (ConstraintLayout) findViewById(R.id.cons_person);

        tv_cert_coach = (TextView) findViewById(R.id.tv_cert_coach);
        tv_cert_nutritionist = (TextView) findViewById(R.id.tv_cert_nutritionist);

        cons_has_data = (ConstraintLayout) findViewById(R.id.cons_has_data);
        cons_no_data = (ConstraintLayout) findViewById(R.id.cons_no_data);

        ScreenUtil.setStateBar(iv_back);

        iv_back.setOnClickListener(this);
        iv_setting.setOnClickListener(this);

        cons_person.setOnClickListener(this);
        tv_cert_coach.setOnClickListener(this);
        tv_cert_nutritionist.setOnClickListener(this);

        // A missing long extra yields -1 and a missing string yields null, and either one ends the
        // screen below.
        mAccountId = getIntent().getLongExtra("accountId", -1);
        mAccountNo = getIntent().getStringExtra("accountNo");

        // Returning after finish() keeps the rest of setup and the network request from running
        // without an account.
        if (mAccountNo == null || mAccountId == -1) {
            finish();
            return;
        }

        tv_user_id.setText(String.format(mContext.getResources().getString(R.string.id_s), mAccountNo));

        mNick = getIntent().getStringExtra("nick");
        mRemark = getIntent().getStringExtra("remark");

        // Both texts are unicode-decoded first. When the remark equals the fixed sentinel string
        // the nick is shown instead, and if either extra is missing the name is left blank.
        if(mRemark != null && mNick != null){
            mRemark = TextUtil.deUnicode(mRemark);
            mNick = TextUtil.deUnicode(mNick);
            if(mRemark.equals("1111111111111111111111111111111111111111")){
                tv_nick.setText(mNick);
            }else {
                tv_nick.setText(mRemark);
            }
        }else {
            tv_nick.setText("");
        }

        mHeadPic = getIntent().getStringExtra("headPic");
        refreshHeadPic();

        // Seven placeholder cells, index 6 being today, so the strip has content while loading;
        // refreshSignIn replaces this list once data have arrived.
        mMainSignInBeanList = new ArrayList<MainSignInBean>() {
            {
                int colorSignIn = ContextCompat.getColor(mContext, R.color.colorWhite);
                int colorBackground = ContextCompat.getColor(mContext, R.color.colorMain);
                int colorWeight = ContextCompat.getColor(mContext, R.color.colorBlackFont);
                int colorDate = ContextCompat.getColor(mContext, R.color.colorGrayFont);
                int colorWeightToday = ContextCompat.getColor(mContext, R.color.colorMainText);
                for (int i = 0; i < 7; i++) {
                    boolean isToday = i == 6;
                    add(new MainSignInBean(colorSignIn, colorBackground, isToday ? colorWeightToday : colorWeight, colorDate,
                            "未测", "", isToday));
                }
            }
        };

        sign_in_view.setList(mMainSignInBeanList);
        sign_in_view.refresh();

        mScaleDataLineAdapter = new MultiTypeAdapter(mContext);
        rv_type.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_type.setAdapter(mScaleDataLineAdapter);
        // The adapter reports a list position, which is mapped through Codes.codes to a type code
        // before the chart is rebuilt from mScaleDataList.
        mScaleDataLineAdapter.extraData = (ScaleDataLineAdapter.OnSelectListener) pos -> {
            mType = Codes.codes[pos];
            refreshList();
        };

        mTargetWeight = getIntent().getFloatExtra("targetWeight", 0);

        // With no avatar URL the tap does nothing. Otherwise the single URL is sent as a
        // one-element JSON string list to the image viewer, which opens with a fade.
        head_pic.setOnSelectListener(() -> {
            if (mHeadPic != null) {
                SP.setLastRefreshHeadPic(System.currentTimeMillis());

                Intent intent = new Intent(mContext, ImgListActivity.class);
                Type jsonType = new TypeToken<List<String>>() {
                }.getType();
                intent.putExtra("imgList", new Gson().toJson(new ArrayList<String>() {
                    {
                        add(mHeadPic);
                    }
                }, jsonType));
                startActivity(intent);
                mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // The chart is built from mScaleDataList in the same order, so the reported position
        // selects the matching record, which is passed on as JSON together with the nick and
        // avatar.
        scale_data_line_view.setOnSelectListener(pos -> {
            ScaleDataBean scaleDataBean = mScaleDataList.get(pos);
            if (scaleDataBean != null) {
                Intent intent = new Intent(mContext, SynonorScaleReportActivity.class);
                intent.putExtra("scaleDataBean", new Gson().toJson(scaleDataBean));
                intent.putExtra("nick", mNick);
                intent.putExtra("headPic", mHeadPic);
                startActivity(intent);
            }
        });

        // The loading dialog stays up for the whole paged fetch and is dismissed only when
        // getScaleData reaches its last page.
        DialogUtil.showLoadingDialog(this);
        getScaleData(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting: {
                Intent friendChangeIntent = new Intent(mContext, FriendChangeActivity.class);
                friendChangeIntent.putExtra("from", "change");
                friendChangeIntent.putExtra("accountId", mAccountId);
                friendChangeIntent.putExtra("accountNo", mAccountNo + "");
                friendChangeIntent.putExtra("nick", mNick);
                friendChangeIntent.putExtra("remark", mRemark);
                friendChangeIntent.putExtra("headPic", mHeadPic);
                friendChangeIntent.putExtra("rivalAccountFriendId", DBHelper.getFriendHelper().getRivalIdByAccountId(mAccountId));
                // Request code 1016 is matched in onActivityResult, where the returned result code
                // decides whether to close this screen or update the remark.
                startActivityForResult(friendChangeIntent, 1016);
            }
            break;
            case R.id.tv_cert_coach: {
                String selectedNo = mAccountNo + "";
                DialogUtil.showLoadingDialog(ScaleDataLineOtherActivity.this);
                // The account number is used as the search key. The response is then filtered
                // locally, because the list can hold entries for other accounts.
                new HttpCoachUtil().postGetCoachList(selectedNo, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);

                        DialogUtil.dismissAllDialog();

                        boolean hasSearch = true;

                        HttpCoachGetListBean bean = (HttpCoachGetListBean) data;
                        for(HttpCoachGetListBean.DataBean.ListBean itemChoose : bean.getData().getList()){
                            // An entry matches when either its user account string or its account
                            // number equals the selected number; all other entries are skipped.
                            if(!itemChoose.getUserAccount().equals(selectedNo) && !(itemChoose.getAccountNo() + "").equals(selectedNo)){
                                continue;
                            }

                            hasSearch = false;

                            CoachBean coachBean = new CoachBean();

                            coachBean.setId(itemChoose.getId());
                            coachBean.setNick(itemChoose.getNickName());
                            coachBean.setHelp(itemChoose.getHelpUserNum());
                            // Fat loss arrives scaled by 1000 and is divided back, for example
                            // 3500 becomes 3.5 before getPreFloat rounds it.
                            coachBean.setLose(NumUtil.getPreFloat(itemChoose.getFatLossWeight() / 1000.0f));
                            coachBean.setImgUrl(itemChoose.getCoachAvatarUrl());
                            coachBean.setCoachId(itemChoose.getAuthenticationCoachId());

                            // The address starts with a fixed country prefix, and each region part
                            // present is appended without separators.
                            String address = "中国";

                            if (itemChoose.getProvinceName() != null)
                                address += itemChoose.getProvinceName();

                            if (itemChoose.getCityName() != null) {
                                address += itemChoose.getCityName();
                            }

                            if (itemChoose.getCountyName() != null) {
                                address += itemChoose.getCountyName();
                            }

                            coachBean.setAddress(address);

                            float score;
                            int socreTotal = itemChoose.getScoreTotal();
                            int socreUserNum = itemChoose.getSocreUserNum();
                            // Average rating is total divided by rater count, for example 47 over
                            // 10 gives 4.7; a count of zero gives 0 instead of dividing by zero.
                            if (socreUserNum == 0)
                                score = 0.0f;
                            else
                                score = NumUtil.getPreFloat((socreTotal * 1.0f) / socreUserNum);

                            coachBean.setScore(score);

                            // A profile screen is started inside the loop, so every matching entry
                            // opens its own activity.
                            Intent coachIntent = new Intent(mContext, StudyCoachInfoActivity.class);
                            coachIntent.putExtra("from", "be");
                            coachIntent.putExtra("coach", new Gson().toJson(coachBean));
                            startActivity(coachIntent);
                        }

                        // The flag stays true only when no entry matched, and routing that case to
                        // onFail closes the dialog the same way a failed request does.
                        if(hasSearch){
                            onFail(data);
                        }
                    }

                    @Override
                    public <T> void onFail(T data) {
                        super.onFail(data);
                        DialogUtil.dismissAllDialog();
                    }
                });
            }
            break;
        case R.id.tv_cert_nutritionist: {
            String selectedNo = mAccountNo + "";
            DialogUtil.showLoadingDialog(ScaleDataLineOtherActivity.this);
            // Mirrors the coach lookup but uses the nutritionist list, its avatar field and its
            // certification id.
            new HttpNutritionistUtil().postGetNutritionistList(selectedNo, new HttpOnResponseListener() {
                @Override
                public <T> void onSuccess(T data) {
                    super.onSuccess(data);

                    DialogUtil.dismissAllDialog();

                    boolean hasSearch = true;

                    HttpNutritionistGetListBean bean = (HttpNutritionistGetListBean) data;
                    for(HttpNutritionistGetListBean.DataBean.ListBean itemChoose : bean.getData().getList()){

                        // Same matching rule as the coach branch: user account or account number
                        // must equal the selected number.
                        if(!itemChoose.getUserAccount().equals(selectedNo) && !(itemChoose.getAccountNo() + "").equals(selectedNo)){
                            continue;
                        }

                        hasSearch = false;

                        NutritionistBean nutritionistBean = new NutritionistBean();

                        nutritionistBean.setId(itemChoose.getId());
                        nutritionistBean.setNick(itemChoose.getNickName());
                        nutritionistBean.setHelp(itemChoose.getHelpUserNum());
                        nutritionistBean.setLose(NumUtil.getPreFloat(itemChoose.getFatLossWeight() / 1000.0f));
                        // Avatar and certification id come from the RD fields of the entry, not
                        // the coach fields.
                        nutritionistBean.setImgUrl(itemChoose.getRDAvatarUrl());
                        nutritionistBean.setNutritionistId(itemChoose.getAuthenticationRDId());

                        String address = "中国";

                        if (itemChoose.getProvinceName() != null)
                            address += itemChoose.getProvinceName();

                        if (itemChoose.getCityName() != null) {
                            address += itemChoose.getCityName();
                        }

                        if (itemChoose.getCountyName() != null) {
                            address += itemChoose.getCountyName();
                        }

                        nutritionistBean.setAddress(address);

                        float score;
                        int socreTotal = itemChoose.getScoreTotal();
                        int socreUserNum = itemChoose.getSocreUserNum();
                        if (socreUserNum == 0)
                            score = 0.0f;
                        else
                            score = NumUtil.getPreFloat((socreTotal * 1.0f) / socreUserNum);

                        nutritionistBean.setScore(score);

                        Intent nutritionistIntent = new Intent(mContext, StudyNutritionistInfoActivity.class);
                        nutritionistIntent.putExtra("from", "be");
                        nutritionistIntent.putExtra("nutritionist", new Gson().toJson(nutritionistBean));
                        startActivity(nutritionistIntent);
                    }

                    // No match leads to onFail, which only dismisses the loading dialog.
                    if(hasSearch){
                        onFail(data);
                    }
                }

                @Override
                public <T> void onFail(T data) {
                    super.onFail(data);
                    DialogUtil.dismissAllDialog();
                }
            });
        }
        break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 3 from the friend-edit screen closes this screen as well.
        if (requestCode == 1016 && resultCode == 3) {
            finish();
        } else if (requestCode == 1016 && resultCode == 1 && data != null) {
            // Result code 1 carries the new alias in "alias"; it replaces the remark and the same
            // nick-or-remark rule is applied again.
            mRemark = data.getStringExtra("alias");

            if(mRemark != null && mNick != null){
                mRemark = TextUtil.deUnicode(mRemark);
                mNick = TextUtil.deUnicode(mNick);
                if(mRemark.equals("1111111111111111111111111111111111111111")){
                    tv_nick.setText(mNick);
                }else {
                    tv_nick.setText(mRemark);
                }
            }else {
                tv_nick.setText("");
            }
        }
    }

    /**
     * Runs once, after the last page is stored. It needs the account's rows in the local table, so
     * the delete must stay after the three refresh calls.
     */
    private void refresh() {
        if (DBHelper.getScaleDataHelper().getHasAdcScaleDataList(mAccountId).size() > 0) {
            cons_has_data.setVisibility(View.VISIBLE);
            cons_no_data.setVisibility(View.GONE);
            refreshTotal();
            refreshSignIn();
            refreshList();
        } else {
            cons_has_data.setVisibility(View.GONE);
            cons_no_data.setVisibility(View.VISIBLE);
        }

        // The rows written by getScaleData are removed again, so the table holds this account's
        // data only between fetch and display.
        DBHelper.getScaleDataHelper().deleteByAccountId(mAccountId);
    }

    private void refreshHeadPic() {
        ImageLoadUtil.loadAvatarImg(mContext, head_pic, mHeadPic);
    }

    /**
     * Compares the newest record with the oldest one to build the gain or loss headline, the
     * target progress bar and the summary sentence.
     */
    private void refreshTotal() {
        ScaleDataBean firstScaleDataBean = DBHelper.getScaleDataHelper().getFirstScaleDataList(mAccountId);

        List<ScaleDataBean> eightAndTwo = DBHelper.getScaleDataHelper().getLastScaleDataList(mAccountId);
        ScaleDataBean last;
        // Both branches take the newest entry at index 0. An empty list returns early and leaves
        // the total views unchanged.
        if (eightAndTwo.size() >= 2)
            last = eightAndTwo.get(0);
        else if (eightAndTwo.size() >= 1)
            last = eightAndTwo.get(0);
        else
            return;

        // Despite the names, maxWeight is the newest weight and minWeight the oldest, both in the
        // stored scale.
        float maxWeight = SynonorScaleUtil.getFloatValue(last.getWeight());
        float minWeight = SynonorScaleUtil.getFloatValue(firstScaleDataBean.getWeight());

        float weight = last.getWeight() / 1000.0f;
        float target = mTargetWeight / 1000.0f;
        float begin = firstScaleDataBean.getWeight();

        tv_total_target.setText(String.format(getResources().getString(R.string.target_s), UnitUtil.getWeightUnitStr(target, 1)));

        // Stored weights are divided by 1000 for display. For example, newest 70500 and oldest
        // 72000 give -1.5, so the loss label is chosen and 1.5 is shown.
        float totalWeight = NumUtil.getPreFloat((maxWeight - minWeight) / 1000.0f);
        String action;
        if (totalWeight > 0) {
            action = getResources().getString(R.string.total_weight_add_m);
        } else {
            action = getResources().getString(R.string.total_weight_lose_m);
        }

        String weightTotal = UnitUtil.getWeightUnitStr(Math.abs(totalWeight), SP.getScaleDecimal());
        tv_total_title.setText(action);
        tv_total_val.setText(weightTotal);

        // The larger of the newest weight and the target becomes the bar maximum and the smaller
        // the progress. For example, 70000 against 65000 gives max 70000 and progress 65000.
        if (maxWeight > mTargetWeight) {
            progress_total.setMax((int) maxWeight);
            progress_total.setProgress((int) mTargetWeight);
        } else {
            progress_total.setMax((int) mTargetWeight);
            progress_total.setProgress((int) maxWeight);
        }

        // A record's upload time is preferred, and its create time is used when the upload time is
        // 0.
        long beginDate = firstScaleDataBean.getUploadTime() != 0 ? firstScaleDataBean.getUploadTime() : firstScaleDataBean.getCreateTime();
        long endDate = last.getUploadTime() != 0 ? last.getUploadTime() : last.getCreateTime();
        long currentData = System.currentTimeMillis();

        int day;

        if (currentData == 0 || beginDate == 0) {
            day = 0;
        } else {
            // Midnight stamps are subtracted and rounded to whole days, then 1 is added so the
            // count is inclusive: a first record today gives 1, one from yesterday gives 2.
            day = (int) Math.round((DateUtil.getZeroStamp(currentData) - DateUtil.getZeroStamp(beginDate)) / 86400000.0) + 1;
        }

        String text1 = (totalWeight <= 0.0f ? getResources().getString(R.string.total_weight_lose) : getResources().getString(R.string.total_weight_add)) + UnitUtil.getWeightUnitStr(Math.abs(totalWeight), SP.getScaleDecimal());
        // Distance still to the target, always shown as a positive value with one decimal.
        String text2 = UnitUtil.getWeightUnitStr(Math.abs(weight - target), 1);
        String text;

        // Body-fat figures are included only when both the oldest and the newest record have a
        // nonzero fat rate; otherwise the shorter template is used.
        if (firstScaleDataBean.getBfr() == 0.0f || last.getBfr() == 0.0f) {
            text = String.format(getResources().getString(R.string.friend_total_eva_1), day, text1, text2);
        } else {
            // Fat weight change is also divided by 1000, for example 15000 down to 14200 gives
            // -0.8 with the loss label. Fat rate change stays in points, for example 25.3 down to
            // 24.1 gives the down label and 1.2%.
            float fatWeight = NumUtil.getPreFloat((last.getFatWeight() - firstScaleDataBean.getFatWeight()) / 1000.0f);
            float fatBfr = NumUtil.getPreFloat(last.getBfr() - firstScaleDataBean.getBfr());

            String text3 = (fatWeight <= 0.0f ? getResources().getString(R.string.lose_fat) : getResources().getString(R.string.add_fat)) + UnitUtil.getWeightUnitStr(Math.abs(fatWeight), SP.getScaleDecimal());
            String text4 = (fatBfr <= 0.0f ? getResources().getString(R.string.down) : getResources().getString(R.string.up)) + Math.abs(fatBfr) + "%";
            text = String.format(getResources().getString(R.string.friend_total_eva_2), day, text1, text3, text4, text2);
        }

        tv_total_eva.setText(text);
    }

    /**
     * Builds one chart point per record in mScaleDataList for the current mType, labelled with its
     * upload date as month and day.
     */
    private void refreshList() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/d", Locale.US);
        List<ScaleDataLineBean> scaleDataLineBeanList = new ArrayList<ScaleDataLineBean>() {
            {
                for (ScaleDataBean scaleDataBean : mScaleDataList) {
                    float value = SynonorScaleUtil.getScaleDataValueByType(scaleDataBean, mType);
                    String valueStr;

                    // Type 0 uses the user's decimal setting, types 5, 7 and 11 to 14 are shown as
                    // weight strings with one decimal, and any other type is shown as a plain
                    // rounded number.
                    switch (mType) {
                        case 0:
                            valueStr = UnitUtil.getWeightStr(value, SP.getScaleDecimal());
                            break;
                        case 5:
                        case 7:
                            valueStr = UnitUtil.getWeightStr(value, 1);
                            break;
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            valueStr = UnitUtil.getWeightStr(value, 1);
                            break;
                        default:
                            valueStr = "" + NumUtil.getPreFloat(value);
                            break;
                    }

                    // Only the upload time is used here, unlike refreshTotal, which falls back to
                    // the create time.
                    String timeStr = sdf.format(new Date(scaleDataBean.getUploadTime()));

                    add(new ScaleDataLineBean(scaleDataBean.getId(), timeStr, valueStr, scaleDataBean.getUploadTime()));
                }
            }
        };

        // Posting to the view defers the update until the view can run it on its message queue,
        // and the offset is clamped after the new list is set and before redrawing.
        scale_data_line_view.post(() -> {
            scale_data_line_view.setList(scaleDataLineBeanList);
            scale_data_line_view.clampOffset();
            scale_data_line_view.refresh();
        });
    }

    /**
     * Fills the date title, the streak or missed-days line and the seven-day strip from the local
     * table.
     */
    private void refreshSignIn() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        tv_sign_in_title.setText(sdf.format(new Date()));

        ScaleDataBean scaleDataBean = DBHelper.getScaleDataHelper().getLastHasBfrScaleData(mAccountId);
        if (scaleDataBean != null) {
            cons_sign_in.setVisibility(View.VISIBLE);

            // When the latest record with a fat rate is from today, the consecutive-day count is
            // shown; otherwise the count of days since that record is shown.
            if (DateUtil.getZeroStamp(scaleDataBean.getUploadTime()) == DateUtil.getZeroStamp(System.currentTimeMillis())) {
                int continuous = DBHelper.getScaleDataHelper().getContinuousSignIn(mAccountId);
                tv_sign_in_total.setText(String.format(mContext.getResources().getString(R.string.continuous_sign_in_d), continuous));
            } else {
                // Whole days between midnight stamps, for example a last record three days ago
                // gives 3.
                int noDay = (int) Math.round((DateUtil.getZeroStamp(System.currentTimeMillis()) - DateUtil.getZeroStamp(scaleDataBean.getUploadTime())) / 86400000.0);
                tv_sign_in_total.setText(String.format(mContext.getResources().getString(R.string.continuous_no_sign_in_d), noDay));
            }
        }

        mMainSignInBeanList = new ArrayList<MainSignInBean>() {
            {
                int colorSignIn = ContextCompat.getColor(mContext, R.color.colorWhite);
                int colorBackground = ContextCompat.getColor(mContext, R.color.colorMain);
                int colorWeight = ContextCompat.getColor(mContext, R.color.colorBlackFont);
                int colorDate = ContextCompat.getColor(mContext, R.color.colorGrayFont);
                int colorWeightToday = ContextCompat.getColor(mContext, R.color.colorMainText);
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.US);
                // The list is read by day offset, index 0 being today, so it must hold at least
                // seven entries, with null for days that have no record.
                List<ScaleDataBean> scaleDataBeanList = DBHelper.getScaleDataHelper().getSignInScaleDataList(mAccountId, DateUtil.getZeroStamp(System.currentTimeMillis()));
                for (int i = 0; i < 7; i++) {
                    boolean isToday = i == 6;

                    // Cell i is 6 - i days before now, and dated is the day before that, used only
                    // to compare months.
                    String date = sdf.format(new Date(System.currentTimeMillis() - (6 - i) * 86400000L));
                    String dated = sdf.format(new Date(System.currentTimeMillis() - (6 - i + 1) * 86400000L));

                    String[] dateMonth = date.split("/");
                    String[] datedMonth = dated.split("/");

                    // Show only the day when the month matches the previous day
                    if (i != 0 && dateMonth[0].equals(datedMonth[0])) {
                        date = dateMonth[1];
                    }

                    // Reversed indexing puts the oldest day at i = 0 and today at i = 6.
                    ScaleDataBean scaleData = scaleDataBeanList.get(6 - i);
                    if (scaleData != null) {
                        float weight = scaleData.getWeight() / 1000f;
                        String weightStr = UnitUtil.getWeightStr(weight, SP.getScaleDecimal());
                        add(new MainSignInBean(colorSignIn, colorBackground, isToday ? colorWeightToday : colorWeight, colorDate, weightStr, date, isToday));
                    } else {
                        String weightStr = mContext.getResources().getString(R.string.not_scale);
                        add(new MainSignInBean(colorSignIn, colorBackground, colorDate, colorDate, weightStr, date, false));
                    }
                }
            }
        };

        sign_in_view.setList(mMainSignInBeanList);
        sign_in_view.refresh();
    }

    /**
     * Page numbers start at 1. Each success requests the next page itself, so pages are fetched
     * one after another.
     */
    private void getScaleData(int no) {
        new HttpScaleDataUtil().postGetScaleDataGroupDay(no, mAccountId, new HttpOnResponseListener() {
            @Override
            public <T> void onFail(T data) {
                super.onFail(data);
                // Any failed page closes the screen, since the other account's data cannot be
                // shown.
                finish();
            }

            @Override
            public <T> void onSuccess(T data) {
                super.onSuccess(data);

                // Only the first page creates a fresh list; later pages append to it.
                if (no == 1)
                    mScaleDataList = new ArrayList<>();

                HttpGetScaleDataBean httpGetScaleDataBean = (HttpGetScaleDataBean) data;

                if (httpGetScaleDataBean.getData().getList() != null) {
                    for (int i = 0; i < httpGetScaleDataBean.getData().getList().size(); i++) {
                        ScaleDataBean scaleDataBean = SynonorScaleUtil.getScaleData(httpGetScaleDataBean.getData().getList().get(i));
                        mScaleDataList.add(scaleDataBean);
                        // Each record is also written to the local table, which refresh and its
                        // helpers read and then clear.
                        DBHelper.getScaleDataHelper().addScaleData(scaleDataBean);
                    }
                }

                // Pages hold 100 entries; request the next page while more remain
                int total = httpGetScaleDataBean.getData().getTotal();
                // For example, a total of 250 requests pages 2 and 3 and stops after page 3. A
                // total of 200 stops after page 2 because nothing remains, and a total of 0 stops
                // after page 1.
                if (total / 100 > no || (total / 100 == no && total % 100 != 0)) {
                    getScaleData(no + 1);
                } else {
                    DialogUtil.dismissAllDialog();
                    // Only after the last page is the dialog dismissed and the screen drawn from
                    // the complete list.
                    refresh();
                }
            }
        });
    }

}
