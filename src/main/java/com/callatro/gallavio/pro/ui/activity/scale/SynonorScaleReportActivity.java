/*
 * Shows a body-composition report for scale measurements and, when opened without a given record,
 * decides whether the newest weighing is kept and uploaded. onCreate binds the views and reads the
 * intent extras: a record id, a JSON-encoded record, a nick and a head-picture. It then calls
 * refresh and refreshPerson. refresh picks the records to show and fills the change-since-last
 * panel, the sign-in line, the index list and the eight-electrode panel. It runs again after a
 * calendar result or local broadcast flag 1027. The two id fields decide which record the
 * calendar, share and preview screens receive, and mIsDataUploaded stops repeated refreshes from
 * posting the same record twice.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.http.util.HttpScaleDataUtil;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleEightShareResultActivity;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleSingleShareResultActivity;
import app.scale.ScaleAdapter;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.ImageLoadUtil;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.util.UnitUtil;
import com.callatro.gallavio.pro.util.bodyindex.BodyOtherUtil;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One onClick handles all four clickable views by comparing view ids, so a new clickable view
 * needs both a setOnClickListener call in onCreate and a branch there.
 */
public class SynonorScaleReportActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back, iv_share, iv_preview;
    private TextView tv_title, tv_calendar, tv_nick, tv_sign_in_total, tv_score;
    private View view_top_padding;
    private ConstraintLayout cons_report, cons_eight;
    private HeadPicView head_pic;

    private TextView tv_date, tv_weight_val, tv_bfr_val, tv_bmi_val;
    private RecyclerView rv_report;
    /**
     * Record id from the "scaleDataId" extra or from a calendar result; -1 means none, and the
     * click handlers then fall back to mScaleDataId2.
     */
    private long mScaleDataId = -1;
    /**
     * Id of the newest record that refresh found in its latest-measurement mode; stays -1 in the
     * other two modes.
     */
    private long mScaleDataId2 = -1;
    /**
     * Record decoded from the "scaleDataBean" JSON extra; while non-null, refresh shows only this
     * record and never deletes or uploads anything.
     */
    private ScaleDataBean mScaleDataBean;
    private ScaleAdapter mScaleReportAdapter;
    /**
     * Nick and avatar from the intent; refreshPerson uses them only when both are non-null.
     */
    private String mNick;
    private String mHeadPic;
    //八电极数据
    private TextView tv_eight_left_top_fat, tv_eight_left_top_rom, tv_eight_left_center_fat
            , tv_eight_left_center_rom, tv_eight_left_bottom_fat, tv_eight_left_bottom_rom
            , tv_eight_right_top_fat, tv_eight_right_top_rom, tv_eight_right_bottom_fat
            , tv_eight_right_bottom_rom;

    //上传过，就不再上传
    private boolean mIsDataUploaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_report);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_calendar = findViewById(R.id.tv_calendar);
        rv_report = findViewById(R.id.rv_report);
        head_pic = findViewById(R.id.head_pic);
        tv_nick = findViewById(R.id.tv_nick);
        tv_sign_in_total = findViewById(R.id.tv_sign_in_total);
        tv_score = findViewById(R.id.tv_score);

        cons_report = findViewById(R.id.cons_report);
        view_top_padding = findViewById(R.id.view_top_padding);
        tv_date = findViewById(R.id.tv_date);
        tv_weight_val = findViewById(R.id.tv_weight_val);
        tv_bfr_val = findViewById(R.id.tv_bfr_val);
        tv_bmi_val = findViewById(R.id.tv_bmi_val);
        iv_share = findViewById(R.id.iv_share);
        iv_preview = findViewById(R.id.iv_preview);

        cons_eight = findViewById(R.id.cons_eight);
        tv_eight_left_top_fat = findViewById(R.id.tv_eight_left_top_fat);
        tv_eight_left_top_rom = findViewById(R.id.tv_eight_left_top_rom);
        tv_eight_left_center_fat = findViewById(R.id.tv_eight_left_center_fat);
        tv_eight_left_center_rom = findViewById(R.id.tv_eight_left_center_rom);
        tv_eight_left_bottom_fat = findViewById(R.id.tv_eight_left_bottom_fat);
        tv_eight_left_bottom_rom = findViewById(R.id.tv_eight_left_bottom_rom);
        tv_eight_right_top_fat = findViewById(R.id.tv_eight_right_top_fat);
        tv_eight_right_top_rom = findViewById(R.id.tv_eight_right_top_rom);
        tv_eight_right_bottom_fat = findViewById(R.id.tv_eight_right_bottom_fat);
        tv_eight_right_bottom_rom = findViewById(R.id.tv_eight_right_bottom_rom);

        ScreenUtil.setStateBar(iv_back);
        iv_back.setOnClickListener(this);
        tv_calendar.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_preview.setOnClickListener(this);

        // -1 is the default when the extra is absent and serves as the "no id" sentinel throughout
        // the class.
        mScaleDataId = getIntent().getLongExtra("scaleDataId", -1);
        String strDate = getIntent().getStringExtra("scaleDataBean");
        if (strDate != null) {
            // Gson builds the bean from the JSON string once here; later refreshes reuse this same
            // object.
            mScaleDataBean = new Gson().fromJson(strDate, ScaleDataBean.class);
        }
        mNick = getIntent().getStringExtra("nick");
        mHeadPic = getIntent().getStringExtra("headPic");
        //显示数据

        refresh();
        refreshPerson();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_calendar) {
            //日历页已打开时直接返回
            boolean isOpen = false;
            // The calendar screen is looked for among the activities in BaseApplication's list, so
            // this report can be opened from that calendar without stacking a second one.
            for (Activity activity : BaseApplication.getActivityList()) {
                if (activity instanceof ScaleCalendarActivity) {
                    isOpen = true;
                    break;
                }
            }

            // Not open: start the calendar for a result with request code 1012, which
            // onActivityResult checks, passing the explicit id or else the newest record's id.
            if (!isOpen) {
                Intent intent = new Intent(mContext, ScaleCalendarActivity.class);
                if (mScaleDataId != -1) {
                    intent.putExtra("id", mScaleDataId);
                } else {
                    intent.putExtra("id", mScaleDataId2);
                }
                startActivityForResult(intent, 1012);
            } else {
                // Already open: hand the id back with result code 1 and close, so the existing
                // calendar stays on top.
                Intent intent = new Intent();
                intent.putExtra("id", mScaleDataId != -1 ? mScaleDataId : mScaleDataId2);
                setResult(1, intent);
                finish();
            }
        } else {
            // Share and preview get the same id choice as the calendar, mScaleDataId first and
            // then mScaleDataId2, and differ only in the target screen.
            if (id == R.id.iv_share) {
                Intent intent = new Intent(mContext, ScaleSingleShareResultActivity.class);
                if (mScaleDataId != -1) {
                    intent.putExtra("id", mScaleDataId);
                } else {
                    intent.putExtra("id", mScaleDataId2);
                }
                startActivity(intent);
            } else if (id == R.id.iv_preview) {
                Intent intent = new Intent(mContext, ScaleEightShareResultActivity.class);
                if (mScaleDataId != -1) {
                    intent.putExtra("id", mScaleDataId);
                } else {
                    intent.putExtra("id", mScaleDataId2);
                }
                startActivity(intent);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1012 with result code 1 and data present changes the shown record; refresh
        // then runs its id mode with the returned "scaleDataId", unless a passed-in record is set,
        // which refresh checks first.
        if (requestCode == 1012) {
            if (resultCode == 1) {
                if (data != null) {
                    mScaleDataId = data.getLongExtra("scaleDataId", -1);
                    refresh();
                }
            }
        }
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int flag) {
        // Local broadcast flag 1027 repaints the report; the upload guard and the isDialogShow
        // checks keep a repeat from posting twice or stacking dialogs.
        if (flag == 1027) {
            refresh();
        }
    }

    /**
     * Builds the list of records in one of three modes: passed-in record, stored id, or latest
     * measurements. It then finishes on an empty list and fills every panel from datas.get(0),
     * with datas.get(1) as the earlier record for the change panel.
     */
    private void refresh() {
        // Without a current user nothing is filled and the page stays open with the layout's
        // defaults.
        if (DBHelper.getUserHelper().getCurUser() == null) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);

        List<ScaleDataBean> datas = new ArrayList<>();
        // Passed-in mode: the one record is shown, the calendar text gets a weight icon, and its
        // click listener is removed so it no longer opens the calendar.
        if (mScaleDataBean != null) {
            tv_title.setText(getResources().getString(R.string.data_report));
            datas = new ArrayList<>();
            datas.add(mScaleDataBean);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.weight_data_ic);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_calendar.setCompoundDrawables(drawable, null, null, null);
            tv_calendar.setOnClickListener(null);
        } else if (mScaleDataId != -1) {
            tv_title.setText(getResources().getString(R.string.data_report));
            ScaleDataBean temp = DBHelper.getScaleDataHelper().getScaleDataById(mScaleDataId);
            datas = new ArrayList<>();
            if (temp != null) {
                datas.add(temp);
            }
        } else {
            // Latest mode: a "WEIGHTING_ID" extra of -1 loads the account's latest list; otherwise
            // the list is taken relative to that record's upload time, or to its create time when
            // it has no upload time.
            tv_title.setText(getResources().getString(R.string.measurement_report));
            //取最新几次的记录
            long scaleId = getIntent().getLongExtra("WEIGHTING_ID", -1L);
            //最新一次
            if (scaleId == -1L) {
                datas = DBHelper.getScaleDataHelper().getLastScaleDataList(DBHelper.getUserHelper().getCurUser().getAccountId());
            } else {
                ScaleDataBean data = DBHelper.getScaleDataHelper().getScaleDataById(scaleId);
                if (data == null) {
                    datas = new ArrayList<>();
                } else {
                    //上传过的数据
                    try {
                        if (data.getUploadTime() != null) {
                            datas = DBHelper.getScaleDataHelper().getLastScaleDataListByUploadTime(DBHelper.getUserHelper().getCurUser().getAccountId(), data.getUploadTime());
                        } else {
                            datas = DBHelper.getScaleDataHelper().getLastScaleDataListByCreateTime(DBHelper.getUserHelper().getCurUser().getAccountId(), data.getCreateTime());
                        }
                    } catch (Exception e) {
                        datas = new ArrayList<>();
                    }
                }
            }

            // The first list entry is treated as the newest weighing and the second, if any, as
            // the one before it.
            if (datas.size() > 0) {
                final ScaleDataBean lastScaleData = datas.get(0);
                mScaleDataId2 = lastScaleData.getId();
                ScaleDataBean pre = null;
                if (datas.size() > 1) {
                    pre = datas.get(1);
                }
                boolean hasOtherPerson = false;
                if (pre != null) {
                    // The raw weight difference is divided by 1000 before the 2.0 test. For
                    // example, stored weights 65000 and 62500 give 2500, which becomes 2.5, so the
                    // weighing is flagged as possibly someone else's.
                    Float weightDiff = Math.abs(lastScaleData.getWeight() - pre.getWeight());
                    weightDiff = NumUtil.getPreFloat(weightDiff);
                    weightDiff = weightDiff / 1000;
                    if (weightDiff >= 2.0f) {
                        hasOtherPerson = true;
                    }
                }

                // A zero body-fat value wins over the other-person check, and the dialog is
                // skipped when any dialog is already showing.
                if (SynonorScaleUtil.getFloatValue(lastScaleData.getBfr()) == 0) {
                    if (!DialogUtil.isDialogShow()) {
                        DialogUtil.showScaleOnlyWeightDialog(mActivity, new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm() {
                                //重称-仅体重；关闭页面
                                DBHelper.getScaleDataHelper().delete(lastScaleData);
                                // Each listener path sends broadcast 1008 with an empty list so
                                // other screens reload after the delete or upload.
                                sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<ScaleDataBean>()));
                                // Only this confirm path sets result code 1 before finishing; the
                                // other delete paths just finish.
                                setResult(1);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                //取消-仅体重；上传数据
                                requestUploadScaleData(lastScaleData);
                                sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<ScaleDataBean>()));
                            }

                            @Override
                            public void onDismiss() {
                                //弹窗关闭，做删除处理
                                DBHelper.getScaleDataHelper().delete(lastScaleData);
                                sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<ScaleDataBean>()));
                                finish();
                            }
                        });
                    }
                } else if (hasOtherPerson) {
                    if (!DialogUtil.isDialogShow()) {
                        DialogUtil.showScaleOtherPeopleDialog(mActivity, new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm() {
                                //重称-有其他人称前记录；关闭页面
                                DBHelper.getScaleDataHelper().delete(lastScaleData);
                                sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<ScaleDataBean>()));
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                //取消-有其他人称前记录；上传数据
                                requestUploadScaleData(lastScaleData);
                                sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<ScaleDataBean>()));
                            }

                            @Override
                            public void onDismiss() {
                                //弹窗关闭，做删除处理
                                DBHelper.getScaleDataHelper().delete(lastScaleData);
                                sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<ScaleDataBean>()));
                                finish();
                            }
                        });
                    }
                } else {
                    //1.先上传到数据库-后台
                    requestUploadScaleData(lastScaleData);
                    //2.发送刷新广播
                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<ScaleDataBean>()));

                }
            }
        }
        // Reached in every mode; an empty list closes the page before any datas.get(0) below.
        if (datas.size() == 0) {
            finish();
            return;
        }
        // The passed-in and id modes add at most one record, so the change panel is hidden there
        // and replaced by 20 dp of top padding.
        if (datas.size() < 2) {
            cons_report.setVisibility(View.GONE);
            view_top_padding.getLayoutParams().height = dp2px(20);
        } else {
            // The change panel compares the newest record with the one before and shows the
            // earlier record's upload time as its date.
            ScaleDataBean nowScaleData = datas.get(0);
            ScaleDataBean lastScaleData = datas.get(1);
            int dropColor = ContextCompat.getColor(mContext, R.color.colorBlackFont);
            int riseColor = ContextCompat.getColor(mContext, R.color.colorRedFont);
            Date lastD = new Date(lastScaleData.getUploadTime());
            tv_date.setText(sdf.format(lastD));
            // Both weights are divided by 1000 first; 65000 and 64600 give about 0.4.
            Float r1 = (nowScaleData.getWeight() / 1000) - (lastScaleData.getWeight() / 1000);
            String weightChange = UnitUtil.getWeightStr(r1, SP.getScaleDecimal());
            // The prefix is "+" for a rise and "-" for exactly zero; a fall adds nothing because
            // the formatted value keeps its own minus sign.
            weightChange = (r1 >= 0 ? (r1 == 0 ? "-" : "+") : "") + weightChange;
            tv_weight_val.setText(weightChange);
            // Red is used only for a rise; no change and a fall share the black colour.
            tv_weight_val.setTextColor(r1 > 0 ? riseColor : dropColor);

            Float r2 = SynonorScaleUtil.getFloatValue(nowScaleData.getBfr()) - SynonorScaleUtil.getFloatValue(lastScaleData.getBfr());
            Float f1 = SynonorScaleUtil.getFloatValue(nowScaleData.getBfr());
            Float f2 = SynonorScaleUtil.getFloatValue(lastScaleData.getBfr());
            r2 = NumUtil.getPreFloat(r2);
            // If either record has no body fat, the text is "--", but the colour is still set from
            // the rounded difference.
            if (f1 == 0 || f2 == 0) {
                tv_bfr_val.setText("--");
            } else {
                tv_bfr_val.setText((r2 >= 0 ? (r2 == 0 ? "-" : "+") : "") + r2);
            }
            tv_bfr_val.setTextColor(r2 > 0 ? riseColor : dropColor);
            // BMI has no zero check, so a missing value shows as a plain difference.
            Float r3 = SynonorScaleUtil.getFloatValue(nowScaleData.getBmi()) - SynonorScaleUtil.getFloatValue(lastScaleData.getBmi());
            r3 = NumUtil.getPreFloat(r3);
            tv_bmi_val.setText((r3 >= 0 ? (r3 == 0 ? "-" : "+") : "") + r3);
            tv_bmi_val.setTextColor(r3 > 0 ? riseColor : dropColor);
        }
        int signInTotal = 0;
        // The sign-in line uses the record returned by getLastHasBfrScaleData and is hidden for a
        // passed-in record or when there is none.
        ScaleDataBean contData = DBHelper.getScaleDataHelper().getLastHasBfrScaleData(DBHelper.getUserHelper().getCurUser().getAccountId());
        if (mScaleDataBean == null && contData != null) {
            tv_sign_in_total.setVisibility(View.VISIBLE);
            // Same calendar day as today: show the continuous sign-in count; otherwise show the
            // days since that measurement.
            if (DateUtil.getZeroStamp(contData.getUploadTime()) == DateUtil.getZeroStamp(System.currentTimeMillis())) {
                signInTotal = DBHelper.getScaleDataHelper().getContinuousSignIn(DBHelper.getUserHelper().getCurUser().getAccountId());
                tv_sign_in_total.setText(String.format(mContext.getResources().getString(R.string.continuous_sign_in_d), signInTotal));
            } else {
                // Both stamps are day starts, so a measurement at any time two days ago gives 2 ×
                // 86,400,000 / 86,400,000 = 2; rounding absorbs an hour's shift across
                // daylight-saving changes.
                int sinTotal = (int) Math.round((DateUtil.getZeroStamp(System.currentTimeMillis()) - DateUtil.getZeroStamp(contData.getUploadTime())) / (24 * 60 * 60 * 1000.0));
                tv_sign_in_total.setText(String.format(mContext.getResources().getString(R.string.continuous_no_sign_in_d), sinTotal));
            }
        } else {
            tv_sign_in_total.setVisibility(View.GONE);
        }
        int age;
        int height;
        int sex;
        ScaleDataBean nowScaleData = datas.get(0);
        // The header date falls back to the create time when the newest record was never uploaded.
        Date d = new Date(nowScaleData.getUploadTime() != null ? nowScaleData.getUploadTime() : nowScaleData.getCreateTime());
        tv_calendar.setText(sdf.format(d));
        // Indices are computed with the height, age and sex stored on the record when it has a
        // height above zero. Otherwise the current profile is used (0 for each without one), so the
        // report matches the body at measuring time where possible.
        if (nowScaleData.getUserHeight() != null && nowScaleData.getUserHeight() > 0) {
            age = nowScaleData.getUserAge();
            height = nowScaleData.getUserHeight();
            sex = nowScaleData.getUserSex();
        } else {
            UserDetailBean detail = DBHelper.getUserDetailHelper().getUserDetailBean();
            if (detail == null) {
                // No profile on the phone yet: height, age and sex read 0 as an unset profile's do.
                detail = new UserDetailBean();
            }
            height = detail.getHeight();
            // Age is derived from the stored birthday, not kept as a number.
            age = DateUtil.getAgeByBirth(detail.getBirthday());
            sex = detail.getSex();
        }

        // A new adapter is built on every refresh from the newest record plus the chosen height,
        // age and sex.
        mScaleReportAdapter = new ScaleAdapter(this, nowScaleData, height, age, sex);
        rv_report.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_report.setAdapter(mScaleReportAdapter);
        // The score is rounded to the nearest whole number, so 78.5 shows as 79.
        tv_score.setText((Math.round(nowScaleData.getWeighScore())) + "");
        // This body-fat value decides both the share button and the eight-electrode placeholders.
        float bfr = SynonorScaleUtil.getFloatValue(nowScaleData.getBfr());
        //分享按钮（非传入数据、有体脂且数据来源不为1）
        if (mScaleDataBean == null && (bfr > 0) && nowScaleData.getDataSource() != 1) {
            iv_share.setVisibility(View.VISIBLE);
        } else {
            iv_share.setVisibility(View.GONE);
        }
        //八电极数据展示
        if (nowScaleData.getDataSource() == 4 && (nowScaleData.getBfr() != null && nowScaleData.getBfr() > 0)) {
            // The panel needs data source 4 and a stored body fat above zero.
            cons_eight.setVisibility(View.VISIBLE);
            String fat = getString(R.string.scale_fat_rate);
            String rom = getString(R.string.scale_muscle_mass);
            // Every cell gets its label and "--", and the preview stays hidden.
            if (bfr <= 0) {//无体脂，不展示预览
                iv_preview.setVisibility(View.GONE);
                tv_eight_left_top_fat.setText(fat + " --");
                tv_eight_left_top_rom.setText(rom + " --");
                tv_eight_left_center_fat.setText(fat + " --");
                tv_eight_left_center_rom.setText(rom + " --");
                tv_eight_left_bottom_fat.setText(fat + " --");
                tv_eight_left_bottom_rom.setText(rom + " --");
                tv_eight_right_top_fat.setText(fat + " --");
                tv_eight_right_top_rom.setText(rom + " --");
                tv_eight_right_bottom_fat.setText(fat + " --");
                tv_eight_right_bottom_rom.setText(rom + " --");
            } else {
                // For a passed-in record, preview visibility is left unchanged here.
                if (mScaleDataBean == null) {
                    //非传入数据才有
                    iv_preview.setVisibility(View.VISIBLE);
                }
                // The left-hand views show the record's right-side values and the right-hand views
                // show the left-side ones.
                tv_eight_left_top_fat.setText(getShowFat(fat, nowScaleData.getFatMassRightTop(), nowScaleData.getFatMassRightTopResult()));
                tv_eight_left_top_rom.setText(getShowRom(rom, nowScaleData.getMuscleMassRightTop(), nowScaleData.getMusleMassRightTopResult()));
                // The left centre pair shows the trunk values, from the Body getters.
                tv_eight_left_center_fat.setText(getShowFat(fat, nowScaleData.getFatMassBody(), nowScaleData.getFatMassBodyResult()));
                tv_eight_left_center_rom.setText(getShowRom(rom, nowScaleData.getMuscleMassBody(), nowScaleData.getMusleMassBodyResult()));
                tv_eight_left_bottom_fat.setText(getShowFat(fat, nowScaleData.getFatMassRightBottom(), nowScaleData.getFatMassRightBottomResult()));
                tv_eight_left_bottom_rom.setText(getShowRom(rom, nowScaleData.getMuscleMassRightBottom(), nowScaleData.getMusleMassRightBottomResult()));
                tv_eight_right_top_fat.setText(getShowFat(fat, nowScaleData.getFatMassLeftTop(), nowScaleData.getFatMassLeftTopResult()));
                tv_eight_right_top_rom.setText(getShowRom(rom, nowScaleData.getMuscleMassLeftTop(), nowScaleData.getMusleMassLeftTopResult()));
                tv_eight_right_bottom_fat.setText(getShowFat(fat, nowScaleData.getFatMassLeftBottom(), nowScaleData.getFatMassLeftBottomResult()));
                tv_eight_right_bottom_rom.setText(getShowRom(rom, nowScaleData.getMuscleMassLeftBottom(), nowScaleData.getMusleMassLeftBottomResult()));
            }
        } else {
            cons_eight.setVisibility(View.GONE);
            iv_preview.setVisibility(View.GONE);
        }
    }

    /**
     * 八电极数据文字展示
     * 脂肪
     */
    private SpannableStringBuilder getShowFat(String fat, Float data, Integer status) {
        // Builds the label, the value with a percent sign, and an optional coloured state tag from
        // BodyOtherUtil's parallel fat arrays.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A null or zero value gives the same "--" text as the no-data panel.
        if (data == null || data == 0) {
            ssb.append(fat).append(" --");
        } else {
            ssb.append(fat).append(String.valueOf(NumUtil.getPreFloat(data))).append("%");
            // Only states 1 to 5 add a tag; they index the arrays at status - 1, so state 1 uses
            // the first entry.
            if (status != null && status > 0 && status < 6) {
                int tint = ssb.length();
                ssb.append("【").append(getString(BodyOtherUtil.BODY_FAT_STATES_STR_IDS[status - 1])).append("】");

                // The colour span starts where the tag begins, so the label and value keep the
                // normal colour.
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, BodyOtherUtil.BODY_FAT_STATES_COLOR_IDS[status - 1])), tint, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 肌肉
     */
    private SpannableStringBuilder getShowRom(String rom, Float data, Integer status) {
        // Same layout as getShowFat, but the value is divided by 1000 and formatted as a weight,
        // and the muscle arrays are used.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (data == null || data == 0) {
            ssb.append(rom).append(" --");
        } else {
            // For example, 28500 becomes 28.5 before formatting, with 1 passed as the second
            // argument.
            ssb.append(rom).append(UnitUtil.getWeightUnitStr(data / 1000, 1));
            if (status != null && status > 0 && status < 6) {
                int tint = ssb.length();
                ssb.append("【").append(getString(BodyOtherUtil.MUSCLE_MASS_STATES_STR_IDS[status - 1])).append("】");

                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, BodyOtherUtil.MUSCLE_MASS_STATES_COLOR_IDS[status - 1])), tint, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return ssb;
    }

    private void refreshPerson() {
        // Intent-supplied identity is used only when both nick and avatar were passed; otherwise
        // the stored profile is shown.
        if (mNick != null && mHeadPic != null) {
            tv_nick.setText(TextUtil.deUnicode(mNick));
            ImageLoadUtil.loadAvatarImg(mContext, head_pic, mHeadPic);
        } else {
            // With no stored profile, the nick and avatar keep their layout defaults.
            UserDetailBean detail = DBHelper.getUserDetailHelper().getUserDetailBean();
            if (detail != null) {
                tv_nick.setText(TextUtil.deUnicode(detail.getNick()));
                String headPicUrl = detail.getHeadPicUrl();
                ImageLoadUtil.loadAvatarImg(mContext, head_pic, headPicUrl);
            }
        }

    }

    /**
     * 上传-称体重数据（8电极通用）
     */
    private void requestUploadScaleData(final ScaleDataBean scaleDataBean) {
        // Only the first call per activity instance posts anything; later calls return at once.
        if (mIsDataUploaded) {
            return;
        }
        // The flag is set before the request, so a refresh during the request cannot post again,
        // and it stays set after a failure, so this screen never retries.
        mIsDataUploaded = true;

        new HttpScaleDataUtil().postAddScaleData(scaleDataBean, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);
                HttpScaleDataBean bean = (HttpScaleDataBean) t;

                // On success the local row is matched by its account and upload stamp and given
                // the id the server returned.
                DBHelper.getScaleDataHelper().updateScaleDataIdByStamp(bean.getData().getId(), scaleDataBean.getAccountId(), bean.getData().getUploadTime());
                // Logs the server id and both stamps that the local row was matched with.
                MyLog.i("称重完成，上传一条体脂数据成功：" + bean.getData().getId() + "，CreateTime：" + bean.getData().getCreateTime() + "，UploadTime：" + bean.getData().getUploadTime());
            }

            @Override
            public <T> void onFail(T t) {
                super.onFail(t);
                // On failure the local row keeps its local id and nothing is retried here.
                MyLog.i("称重完成，上传一条体脂数据失败。暂且保存在本地");
            }
        });

    }

}
