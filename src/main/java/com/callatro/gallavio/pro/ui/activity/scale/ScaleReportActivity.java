/*
 * Shows a weighing report for the current account, built from one of three sources: a record
 * passed as JSON in the intent, one stored record picked by id, or the latest stored list.
 * refresh() fills the change card, streak line, date, score, adapter and eight-electrode panel
 * from the first list entry, and it reruns after a calendar pick or broadcast 1027. In latest-list
 * mode it also screens the newest record with dialogs before uploading it once. For an unbound
 * Wi-Fi scale, onCreate can start a chain: registerDevice, then bindDevice, which stores the
 * device and may open the device info screen.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Pair;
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
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.device.HttpBindDeviceBean;
import com.callatro.gallavio.pro.http.bean.device.HttpRegisterDeviceBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean;
import com.callatro.gallavio.pro.http.util.HttpDeviceUtil;
import com.callatro.gallavio.pro.http.util.HttpScaleDataUtil;
import com.callatro.gallavio.pro.http.util.HttpTotalScoreUtil;
import com.callatro.gallavio.pro.ui.activity.device.DeviceInfoActivity;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleEightShareResultActivity;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleSingleShareResultActivity;
import app.scale.ScaleAdapter;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.ImageLoadUtil;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.util.UnitUtil;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself in onCreate as the click listener for the back, calendar, share and preview
 * views, and onClick tells them apart by view id.
 */
public class ScaleReportActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_calendar;
    private RecyclerView rv_report;
    private HeadPicView head_pic;
    private TextView tv_nick;
    private TextView tv_sign_in_total;
    private TextView tv_score;
    private ConstraintLayout cons_report;
    private View view_top_padding;
    private TextView tv_date;
    private TextView tv_weight_val;
    private TextView tv_bfr_val;
    private TextView tv_bmi_val;
    private ImageView iv_share;

    private ImageView iv_preview;
    private ConstraintLayout cons_eight;
    private TextView tv_eight_left_top_fat;
    private TextView tv_eight_left_top_rom;
    private TextView tv_eight_left_center_fat;
    private TextView tv_eight_left_center_rom;
    private TextView tv_eight_left_bottom_fat;
    private TextView tv_eight_left_bottom_rom;
    private TextView tv_eight_right_top_fat;
    private TextView tv_eight_right_top_rom;
    private TextView tv_eight_right_bottom_fat;
    private TextView tv_eight_right_bottom_rom;

    /**
     * When set from the intent, the report shows only this record. The calendar link is disabled,
     * the upload dialogs are skipped, and the share, streak and preview views stay hidden.
     */
    private ScaleDataBean mScaleDataBean;
    /**
     * Used only when mHeadPic is also non-null; otherwise refreshPerson reads the name and picture
     * from the stored profile.
     */
    private String mNick;
    private String mHeadPic;
    /**
     * Rebuilt on every refresh() around the first record of the current list.
     */
    private ScaleAdapter mScaleReportAdapter;
    /**
     * Created in onCreate before any other work, so onDestroy can always stop and release it;
     * startVoice reuses this one player for each clip.
     */
    private MediaPlayer mMediaPlayer;
    //测量报告中最新一条称重数据的id
    private long mScaleDataId2 = -1;
    //传入的称重数据的id
    private long mScaleDataId = -1;
    //wifi称相关参数
    private boolean mIsWiFiScale;
    /**
     * Read from the intent only when the isWiFiScale extra is true; they pick which bind dialog
     * onCreate shows.
     */
    private boolean mWifiNotBind;
    private boolean mWifiIsOffline;
    /**
     * Set by the dialog's confirm handler just before registerDevice; bindDevice reads it on
     * success to decide whether to open the device info screen.
     */
    private boolean mNeedConfigWiFi = false;
    /**
     * The pid, cid and vid default to -1 when their extras are missing, and registerDevice joins
     * them into the device key.
     */
    private int mWiFiPid;
    private int mWiFiCid;
    private int mWiFiVid;
    private String mWiFiDeviceMac;
    private String mWiFiDeviceName;
    private String mWiFiDeviceFirmware;
    /**
     * Filled from the register response and then sent by bindDevice, so it is only valid after a
     * successful registerDevice.
     */
    private long mDeviceId;
    //是否已经向服务器上传数据（防止多次上传）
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

        // The player must exist before the screen can close, because onDestroy calls isPlaying and
        // release on it without a null check.
        mMediaPlayer = new MediaPlayer();

        // -1 means no id was passed, which leaves refresh() to use the intent record or the latest
        // list.
        mScaleDataId = getIntent().getLongExtra("scaleDataId", -1);
        String scaleDataBeanStr = getIntent().getStringExtra("scaleDataBean");
        if (scaleDataBeanStr != null) {
            // A passed record switches refresh() into its single-record mode, which takes priority
            // over any id.
            mScaleDataBean = (new Gson()).fromJson(scaleDataBeanStr, ScaleDataBean.class);
        }
        mNick = getIntent().getStringExtra("nick");
        mHeadPic = getIntent().getStringExtra("headPic");

        //wifi称相关设置
        mIsWiFiScale = getIntent().getBooleanExtra("isWiFiScale", false);
        if (mIsWiFiScale) {
            //wifi设备是否未绑定、是否未联网，以及设备信息
            mWifiNotBind = getIntent().getBooleanExtra("wifiNotBind", false);
            mWifiIsOffline = getIntent().getBooleanExtra("wifiIsOffline", false);
            mWiFiCid = getIntent().getIntExtra("wifiDeviceCid", -1);
            mWiFiVid = getIntent().getIntExtra("wifiDeviceVid", -1);
            mWiFiPid = getIntent().getIntExtra("wifiDevicePid", -1);
            mWiFiDeviceName = getIntent().getStringExtra("wifiDeviceName");
            mWiFiDeviceMac = getIntent().getStringExtra("wifiDeviceMac");
            mWiFiDeviceFirmware = getIntent().getStringExtra("wifiDeviceFirmware");
            //如果没绑定，弹出绑定称的对话框（未联网时还需要提示配网）
            if (mWifiNotBind) {
                //未联网：绑定后跳到设备信息界面配网
                if (mWifiIsOffline) {
                    // Only onConfirm is overridden here. Confirming marks that Wi-Fi setup is
                    // needed and starts registration, so a successful bind opens the device info
                    // screen.
                    DialogUtil.showBlackTipsDialog(mActivity, getString(R.string.warm_tips), getString(R.string.wifi_pls_config),
                            getString(R.string.config_now), getString(R.string.next_time_remind), new DialogUtil.DialogListener() {
                                @Override
                                public void onConfirm() {
                                    mNeedConfigWiFi = true;
                                    registerDevice();
                                }
                            });
                } else {
                    // The device is already online, so confirming only registers and binds, with
                    // no follow-up setup screen.
                    DialogUtil.showBlackTipsDialog(mActivity, getString(R.string.warm_tips), getString(R.string.wifi_pls_bind),
                            getString(R.string.confirm_bind), getString(R.string.next_time_remind), new DialogUtil.DialogListener() {
                                @Override
                                public void onConfirm() {
                                    mNeedConfigWiFi = false;
                                    registerDevice();
                                }
                            });
                }
            }
        }

        // refresh() runs before refreshPerson; if it finds no records it finishes the activity,
        // but refreshPerson still runs in this call.
        refresh();
        refreshPerson();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_calendar) {
            // Scans the app's live activities for a ScaleCalendarActivity. If one exists, this
            // screen returns to it with result 1 and the chosen id instead of opening a second
            // calendar.
            boolean isScaleCalendarTop = false;
            for (Activity activity : BaseApplication.getActivityList()) {
                if (activity instanceof ScaleCalendarActivity) {
                    isScaleCalendarTop = true;
                    break;
                }
            }
            if (!isScaleCalendarTop) {
                Intent intent = new Intent(mContext, ScaleCalendarActivity.class);
                // Prefers the id passed in the intent, then the newest listed record's id; if
                // neither was set, -1 is sent.
                if (mScaleDataId != -1) {
                    intent.putExtra("id", mScaleDataId);
                } else {
                    intent.putExtra("id", mScaleDataId2);
                }
                // Request code 1012 is the only one onActivityResult handles.
                startActivityForResult(intent, 1012);
            } else {
                Intent intent = new Intent();
                intent.putExtra("id", mScaleDataId != -1 ? mScaleDataId : mScaleDataId2);
                setResult(1, intent);
                finish();
            }
        } else if (id == R.id.iv_share) {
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

    @Override
    protected void onDestroy() {
        // Stops playback if a clip is still playing when the screen closes, then releases the player.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 1012 with result code 1 and a non-null intent. The returned id then
        // drives refresh() into single-record mode; if the extra is missing, -1 sends refresh()
        // back to latest-list mode.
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
    protected void myBroadcastReceiver(Context context, Intent intent, int what) {
        // Broadcast 1027 is the only code this screen reacts to, and it just rebuilds the report.
        if (what == 1027) {
            refresh();
        }
    }

    /**
     * Without a current user no account id exists for the queries below, so nothing is drawn.
     */
    private void refresh() {
        if (DBHelper.getUserHelper().getCurUser() == null) {
            return;
        }
        // Locale.US keeps the digits and separators fixed, e.g. 2024/03/05 08:30, whatever the
        // device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        List<ScaleDataBean> scaleDataList;
        if (mScaleDataBean != null) {
            tv_title.setText(getResources().getString(R.string.data_report));
            scaleDataList = new ArrayList<>();
            scaleDataList.add(mScaleDataBean);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.weight_data_ic);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_calendar.setCompoundDrawables(drawable, null, null, null);
            // Removing the listener stops a passed-in record from opening the calendar, since that
            // record may not be stored locally.
            tv_calendar.setOnClickListener(null);
        } else {
            if (mScaleDataId != -1) {
                tv_title.setText(getResources().getString(R.string.data_report));
                scaleDataList = new ArrayList<>();
                // An id with no stored record leaves the list empty, and the check after these
                // branches then finishes the screen.
                ScaleDataBean scaleDataBean = DBHelper.getScaleDataHelper().getScaleDataById(mScaleDataId);
                if (scaleDataBean != null) {
                    scaleDataList.add(scaleDataBean);
                }
            } else {
                tv_title.setText(getResources().getString(R.string.measurement_report));

                // With no weightingId, the latest stored list for the account is used; otherwise
                // the list is built around that record's stamp.
                long weightingId = getIntent().getLongExtra("weightingId", -1);
                if (weightingId == -1) {
                    scaleDataList = DBHelper.getScaleDataHelper().getLastScaleDataList(DBHelper.getUserHelper().getCurUser().getAccountId());
                } else {
                    //先根据上传时间获取数据
                    try {
                        // Any exception from the lookup or the query, such as an unboxed null
                        // upload time, falls through to the create-time query below.
                        long uploadTime = DBHelper.getScaleDataHelper().getScaleDataById(weightingId).getUploadTime();
                        scaleDataList = DBHelper.getScaleDataHelper().getLastScaleDataListByUploadTime(DBHelper.getUserHelper().getCurUser().getAccountId(), uploadTime);
                    } catch (Exception e) {
                        //根据上传时间获取失败，根据创建时间重试一次
                        long createTime = DBHelper.getScaleDataHelper().getScaleDataById(weightingId).getCreateTime();
                        scaleDataList = DBHelper.getScaleDataHelper().getLastScaleDataListByCreateTime(DBHelper.getUserHelper().getCurUser().getAccountId(), createTime);
                    }
                }

                // From here index 0 is treated as the newest record and index 1 as the one before
                // it.
                if (scaleDataList.size() > 0) {
                    //处理最新一条数据：确认后上传到服务器
                    ScaleDataBean scaleDataBean = scaleDataList.get(0);
                    // Kept so the calendar and share screens can open this record when no id was
                    // passed.
                    mScaleDataId2 = scaleDataBean.getId();
                    ScaleDataBean preScaleDataBean = null;
                    if (scaleDataList.size() > 1) {
                        preScaleDataBean = scaleDataList.get(1);
                    }

                    //与上一条数据体重相差2kg及以上，可能不是本人
                    boolean isOtherPerson = false;
                    if (preScaleDataBean != null) {
                        // Weights are held as integers and divided by 1000 for display in kg. A
                        // stored gap of 2500 gives 2.5, which is at least 2 and marks the record
                        // as possibly someone else's.
                        float weightDiff = NumUtil.getPreFloat(Math.abs(scaleDataBean.getWeight() - preScaleDataBean.getWeight())) / 1000;
                        if (weightDiff >= 2) {
                            isOtherPerson = true;
                        }
                    }

                    //只有体重没有体脂时，询问用户是否保留
                    if (scaleDataBean.getBfr() == 0) {
                        // If any dialog is already showing, this pass neither prompts, deletes nor
                        // uploads; a later refresh can prompt again.
                        if (!DialogUtil.isDialogShow()) {
                            DialogUtil.showScaleOnlyWeightDialog(mActivity, new DialogUtil.DialogListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirm discards the weight-only record, tells other screens
                                    // through broadcast 1008, returns result 1 and closes.
                                    DBHelper.getScaleDataHelper().delete(scaleDataBean);
                                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
                                    setResult(1);
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    // Cancel keeps the record and uploads it; the screen stays
                                    // open.
                                    requestUploadScaleData(scaleDataBean);
                                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
                                }

                                @Override
                                public void onDismiss() {
                                    // Dismissing also deletes the record and closes, but sets no
                                    // result.
                                    DBHelper.getScaleDataHelper().delete(scaleDataBean);
                                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
                                    finish();
                                }
                            });
                        }
                    } else if (isOtherPerson) {
                        if (!DialogUtil.isDialogShow()) {
                            DialogUtil.showScaleOtherPeopleDialog(mActivity, new DialogUtil.DialogListener() {
                                @Override
                                public void onConfirm() {
                                    // Unlike the weight-only dialog, confirming here closes
                                    // without setting a result.
                                    DBHelper.getScaleDataHelper().delete(scaleDataBean);
                                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    requestUploadScaleData(scaleDataBean);
                                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
                                }

                                @Override
                                public void onDismiss() {
                                    DBHelper.getScaleDataHelper().delete(scaleDataBean);
                                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
                                    finish();
                                }
                            });
                        }
                    } else {
                        scaleDataBean.getWeightResult().intValue();
                        // A normal record needs no prompt: it is uploaded and other screens are
                        // told at once.
                        requestUploadScaleData(scaleDataBean);
                        sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
                    }
                }
            }
        }

        // Every later step reads index 0, so an empty list must leave before reaching them.
        if (scaleDataList.size() == 0) {
            finish();
            return;
        }

        // With fewer than two records there is nothing to compare, so the change card is hidden
        // and the top padding is set to 20 dp.
        if (scaleDataList.size() < 2) {
            cons_report.setVisibility(View.GONE);
            view_top_padding.getLayoutParams().height = dp2px(20);
        } else {
            ScaleDataBean newScaleDataBean = scaleDataList.get(0);
            ScaleDataBean oldScaleDataBean = scaleDataList.get(1);

            int dataUpTCl = ContextCompat.getColor(mContext, R.color.colorBlackFont);
            // A rise in a value is shown in the red colour; a drop or no change uses the black
            // one.
            int dataDownTCl = ContextCompat.getColor(mContext, R.color.colorRedFont);

            // The card's date is that of the older record, the point the changes are measured
            // from.
            Date date = new Date(oldScaleDataBean.getUploadTime());
            tv_date.setText(dateFormat.format(date));

            // For example, new 64500 and old 65000 give -0.5: no prefix is added because the
            // number carries its minus sign. Exactly 0 gets "-" and a rise gets "+".
            float weight = newScaleDataBean.getWeight() / 1000F - oldScaleDataBean.getWeight() / 1000F;
            String weightStr = UnitUtil.getWeightStr(weight, SP.getScaleDecimal());
            String weightPrefix = weight >= 0 ? (weight == 0 ? "-" : "+") : "";
            tv_weight_val.setText(weightPrefix + weightStr);
            tv_weight_val.setTextColor(weight > 0 ? dataDownTCl : dataUpTCl);

            float bfr = NumUtil.getPreFloat(newScaleDataBean.getBfr() - oldScaleDataBean.getBfr());
            // A zero body-fat value on either side shows "--", but the text colour still follows
            // the computed difference.
            if (newScaleDataBean.getBfr() == 0 || oldScaleDataBean.getBfr() == 0) {
                tv_bfr_val.setText("--");
            } else {
                String bfrPrefix = bfr >= 0 ? (bfr == 0 ? "-" : "+") : "";
                tv_bfr_val.setText(bfrPrefix + bfr);
            }
            tv_bfr_val.setTextColor(bfr > 0 ? dataDownTCl : dataUpTCl);

            float bmi = NumUtil.getPreFloat(newScaleDataBean.getBmi() - oldScaleDataBean.getBmi());
            String bmiPrefix = bmi >= 0 ? (bmi == 0 ? "-" : "+") : "";
            tv_bmi_val.setText(bmiPrefix + bmi);
            tv_bmi_val.setTextColor(bmi > 0 ? dataDownTCl : dataUpTCl);
        }

        if (mScaleDataBean == null) {
            // The streak line uses the latest record that has body fat, not the one shown, and is
            // hidden when no such record exists.
            ScaleDataBean lastScaleDataBean = DBHelper.getScaleDataHelper().getLastHasBfrScaleData(DBHelper.getUserHelper().getCurUser().getAccountId());
            if (lastScaleDataBean != null) {
                tv_sign_in_total.setVisibility(View.VISIBLE);
                long lastTime = lastScaleDataBean.getUploadTime();
                // Comparing the day-start stamps tells whether that record is from today; if it
                // is, the count of consecutive days comes from the helper.
                if (DateUtil.getZeroStamp(lastTime) == DateUtil.getZeroStamp(System.currentTimeMillis())) {
                    int signInD = DBHelper.getScaleDataHelper().getContinuousSignIn(DBHelper.getUserHelper().getCurUser().getAccountId());
                    tv_sign_in_total.setText(String.format(mContext.getResources().getString(R.string.continuous_sign_in_d), signInD));
                } else {
                    // Both stamps are day starts, so division by 86,400,000 ms, rounded, gives whole
                    // days. For example, stamps 259,200,000 ms apart give 3.
                    int signNoInD = (int) Math.round((DateUtil.getZeroStamp(System.currentTimeMillis()) - DateUtil.getZeroStamp(lastTime)) / (24 * 60 * 60 * 1000.0));
                    tv_sign_in_total.setText(String.format(mContext.getResources().getString(R.string.continuous_no_sign_in_d), signNoInD));
                }
            } else {
                tv_sign_in_total.setVisibility(View.GONE);
            }
        } else {
            tv_sign_in_total.setVisibility(View.GONE);
        }

        // Falls back to the create time when the upload time is null.
        Date nowDate = new Date(scaleDataList.get(0).getUploadTime() != null ? scaleDataList.get(0).getUploadTime() : scaleDataList.get(0).getCreateTime());
        tv_calendar.setText(dateFormat.format(nowDate));

        int height;
        int sex;
        int age;
        if (scaleDataList.size() > 0) {
            // Prefers the height, sex and age stored with the record when its height is set and
            // positive. Otherwise it falls back to the profile (0 for each without one), with age
            // derived from the birthday.
            if (scaleDataList.get(0).getUserHeight() != null && scaleDataList.get(0).getUserHeight() > 0) {
                height = scaleDataList.get(0).getUserHeight();
                sex = scaleDataList.get(0).getUserSex();
                age = scaleDataList.get(0).getUserAge();
            } else {
                UserDetailBean userDetailBean = DBHelper.getUserDetailHelper().getUserDetailBean();
                if (userDetailBean == null) {
                    // No profile on the phone yet: height, age and sex read 0 as an unset profile's do.
                    userDetailBean = new UserDetailBean();
                }
                height = userDetailBean.getHeight();
                age = DateUtil.getAgeByBirth(userDetailBean.getBirthday());
                sex = userDetailBean.getSex();
            }
        } else {
            UserDetailBean userDetailBean = DBHelper.getUserDetailHelper().getUserDetailBean();
            height = userDetailBean.getHeight();
            age = DateUtil.getAgeByBirth(userDetailBean.getBirthday());
            sex = userDetailBean.getSex();
        }

        // Rebuilt on every refresh, so a calendar pick or broadcast replaces the rows with the new
        // first record.
        mScaleReportAdapter = new ScaleAdapter(this, scaleDataList.get(0), height, age, sex);
        rv_report.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_report.setAdapter(mScaleReportAdapter);

        // Math.round on the float score rounds halves up, e.g. 87.5 shows 88.
        int score = Math.round(scaleDataList.get(0).getWeighScore());
        tv_score.setText(score + "");

        //有体脂数据且数据来源不为1时才能分享
        boolean isShareVisible = mScaleDataBean == null && scaleDataList.get(0).getBfr() > 0
                && scaleDataList.get(0).getDataSource() != 1;
        // The share button is also hidden for a record passed in the intent.
        iv_share.setVisibility(isShareVisible ? View.VISIBLE : View.GONE);

        // Data source 4 is the only value that shows the eight-electrode panel; for any other
        // value the panel and preview are hidden.
        if (scaleDataList.get(0).getDataSource() == 4) {
            cons_eight.setVisibility(View.VISIBLE);

            String sFat = getString(R.string.scale_fat);
            String SMuscleMass = getString(R.string.scale_muscle_mass);

            ScaleDataBean eightScaleDataBean = scaleDataList.get(0);
            // Without positive bfr and adc values, every segment shows "--" and the preview link
            // is hidden.
            if (eightScaleDataBean.getBfr() <= 0 || eightScaleDataBean.getAdc() <= 0) {
                iv_preview.setVisibility(View.GONE);
                tv_eight_left_top_fat.setText(sFat + " --");
                tv_eight_left_top_rom.setText(SMuscleMass + " --");
                tv_eight_left_center_fat.setText(sFat + " --");
                tv_eight_left_center_rom.setText(SMuscleMass + " --");
                tv_eight_left_bottom_fat.setText(sFat + " --");
                tv_eight_left_bottom_rom.setText(SMuscleMass + " --");
                tv_eight_right_top_fat.setText(sFat + " --");
                tv_eight_right_top_rom.setText(SMuscleMass + " --");
                tv_eight_right_bottom_fat.setText(sFat + " --");
                tv_eight_right_bottom_rom.setText(SMuscleMass + " --");
            } else {
                // In intent-record mode the preview's visibility is left as it is here.
                if (mScaleDataBean == null) {
                    iv_preview.setVisibility(View.VISIBLE);
                }
                // Views labelled left take the record's right-side masses and the right-side views
                // take its left-side ones; center takes the body values. Each value is divided by
                // 1000 and shown with one decimal.
                tv_eight_left_top_fat.setText(sFat + UnitUtil.getWeightUnitStr(eightScaleDataBean.getFatMassRightTop() / 1000F, 1));
                tv_eight_left_top_rom.setText(SMuscleMass + UnitUtil.getWeightUnitStr(eightScaleDataBean.getMuscleMassRightTop() / 1000F, 1));
                tv_eight_left_center_fat.setText(sFat + UnitUtil.getWeightUnitStr(eightScaleDataBean.getFatMassBody() / 1000F, 1));
                tv_eight_left_center_rom.setText(SMuscleMass + UnitUtil.getWeightUnitStr(eightScaleDataBean.getMuscleMassBody() / 1000F, 1));
                tv_eight_left_bottom_fat.setText(sFat + UnitUtil.getWeightUnitStr(eightScaleDataBean.getFatMassRightBottom() / 1000F, 1));
                tv_eight_left_bottom_rom.setText(SMuscleMass + UnitUtil.getWeightUnitStr(eightScaleDataBean.getMuscleMassRightBottom() / 1000F, 1));
                tv_eight_right_top_fat.setText(sFat + UnitUtil.getWeightUnitStr(eightScaleDataBean.getFatMassLeftTop() / 1000F, 1));
                tv_eight_right_top_rom.setText(SMuscleMass + UnitUtil.getWeightUnitStr(eightScaleDataBean.getMuscleMassLeftTop() / 1000F, 1));
                tv_eight_right_bottom_fat.setText(sFat + UnitUtil.getWeightUnitStr(eightScaleDataBean.getFatMassLeftBottom() / 1000F, 1));
                tv_eight_right_bottom_rom.setText(SMuscleMass + UnitUtil.getWeightUnitStr(eightScaleDataBean.getMuscleMassLeftBottom() / 1000F, 1));
            }
        } else {
            cons_eight.setVisibility(View.GONE);
            iv_preview.setVisibility(View.GONE);
        }
    }

    private void refreshPerson() {
        // Both intent values are needed to override the profile. The name goes through
        // TextUtil.deUnicode on either path.
        if (mNick != null && mHeadPic != null) {
            tv_nick.setText(TextUtil.deUnicode(mNick));
            ImageLoadUtil.loadAvatarImg(mContext, head_pic, mHeadPic);
        } else {
            UserDetailBean userDetailBean = DBHelper.getUserDetailHelper().getUserDetailBean();
            // With no stored profile the name and picture views are left unchanged.
            if (userDetailBean != null) {
                tv_nick.setText(TextUtil.deUnicode(userDetailBean.getNick()));
                String picUrl = userDetailBean.getHeadPicUrl();
                ImageLoadUtil.loadAvatarImg(mContext, head_pic, picUrl);
            }
        }
    }

    private void requestUploadScaleData(ScaleDataBean scaleDataBean) {
        // The flag is set before the request is sent and is never cleared. Later calls from
        // dialogs or broadcast refreshes do nothing, so a failed upload is not retried from this
        // screen.
        if (mIsDataUploaded) {
            return;
        }
        mIsDataUploaded = true;
        HttpScaleDataUtil httpScaleDataUtil = new HttpScaleDataUtil();
        httpScaleDataUtil.postAddScaleData(scaleDataBean, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T obj) {
                super.onSuccess(obj);
                HttpScaleDataBean bean = (HttpScaleDataBean) obj;
                // Replaces the local record's id with the server id, matching the record by its
                // account and upload stamp.
                DBHelper.getScaleDataHelper().updateScaleDataIdByStamp(bean.getData().getId(), scaleDataBean.getAccountId(), bean.getData().getUploadTime());

                MyLog.i("称重完成，上传一条体脂数据成功：" + bean.getData().getId() + "，CreateTime："
                        + bean.getData().getCreateTime() + "，UploadTime：" + bean.getData().getUploadTime());

                //判断当日是否首次称重
                if (!DBHelper.getTotalScoreHelper().hasSourceTypeToday(DBHelper.getUserHelper().getCurUser().getAccountId(), 12)) {
                    // Sends a score entry with the arguments 12, 2 and 5 only when the account has
                    // no source-type-12 entry today. On success it stores the entry and sends
                    // broadcast 1035.
                    new HttpTotalScoreUtil().postAddTotalScore(12, 2, 5L, new HttpOnResponseListener() {
                        @Override
                        public <T> void onSuccess(T obj) {
                            super.onSuccess(obj);
                            HttpTotalScoreBean bean = (HttpTotalScoreBean) obj;
                            DBHelper.getTotalScoreHelper().addScoreByHttp(bean);
                            sendBroadcastLocal(new BroadcastIntent(1035, new ArrayList<>()));
                        }
                    });
                }

                //有体脂数据时发送广播，携带上传后的数据id
                if (scaleDataBean.getBfr() > 0 && scaleDataBean.getDataSource() != 1) {
                    // The time extra from the intent is forwarded with the new server id when
                    // present; otherwise only the id is sent.
                    String time = getIntent().getStringExtra("time");
                    if (time != null) {
                        sendBroadcastLocal(new BroadcastIntent(1028, new ArrayList<Pair<String, Object>>() {
                            {
                                add(new Pair<>("time", time));
                                add(new Pair<>("sourceId", bean.getData().getId()));
                            }
                        }));
                    } else {
                        sendBroadcastLocal(new BroadcastIntent(1028, new ArrayList<Pair<String, Object>>() {
                            {
                                add(new Pair<>("sourceId", bean.getData().getId()));
                            }
                        }));
                    }
                }
            }

            @Override
            public <T> void onFail(T obj) {
                super.onFail(obj);
                // On failure the record stays in the local database with its local id.
                MyLog.i("称重完成，上传一条体脂数据失败。暂且保存在本地");
            }
        });
    }

    private void startVoice(String fileName) {
        // Does nothing while the voice setting is off.
        if (!SP.isVoiceOn()) {
            return;
        }
        try {
            AssetManager assetManager = getAssets();
            AssetFileDescriptor assetFd = assetManager.openFd(fileName);
            // Stop, reset, set source, prepare, start: reset is what lets a used player take a new
            // data source.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength());
            // The descriptor is closed once the player has its data source, before the synchronous
            // prepare.
            assetFd.close();
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only logged and no sound plays.
            MyLog.e(e.toString());
        }
    }

    private void registerDevice() {
        // Uses the first four firmware characters, then cid, pid and vid. For example, firmware
        // V1.23 with cid 3, pid 5 and vid 7 gives V1.2_3_5_7. Null or shorter firmware gives the
        // unknown string resource.
        String deviceKey = mWiFiDeviceFirmware != null && mWiFiDeviceFirmware.length() >= 4 ? mWiFiDeviceFirmware.substring(0, 4) + "_" + mWiFiCid + "_" + mWiFiPid + "_" + mWiFiVid : getString(R.string.unknown);
        // The loading dialog stays up through both requests and is dismissed when either one fails
        // or the bind succeeds.
        DialogUtil.showLoadingDialog(mActivity);
        new HttpDeviceUtil().postRegisterDevice(mWiFiDeviceName, mWiFiDeviceMac, String.valueOf(mWiFiCid), deviceKey, mWiFiDeviceFirmware, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T obj) {
                super.onSuccess(obj);
                HttpRegisterDeviceBean bean = (HttpRegisterDeviceBean) obj;
                mDeviceId = bean.getData().getId();
                // Binding runs only after registration succeeds, because it needs the server's
                // device id.
                bindDevice();
            }

            @Override
            public <T> void onFail(T obj) {
                super.onFail(obj);
                DialogUtil.dismissAllDialog();
            }
        });

    }

    private void bindDevice() {
        MyLog.i("设备：请求绑定");
        HttpDeviceUtil httpDeviceUtil = new HttpDeviceUtil();
        // Sends the current account, the registered device id and the cid as a string, along with
        // the scale's mac, name and firmware.
        httpDeviceUtil.postBindDevice(DBHelper.getUserHelper().getCurUser().getAccountId(), mDeviceId,
                String.valueOf(mWiFiCid), mWiFiDeviceMac, mWiFiDeviceName, mWiFiDeviceFirmware, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T obj) {
                        super.onSuccess(obj);
                        MyLog.i("设备：绑定成功");
                        HttpBindDeviceBean bean = (HttpBindDeviceBean) obj;
                        DialogUtil.dismissAllDialog();

                        // The local device record takes its bind id and mac from the response, and
                        // its device type from the cid.
                        DeviceBean deviceBean = new DeviceBean();
                        deviceBean.setDeviceId(mDeviceId);
                        deviceBean.setBindId(bean.getData().getId());
                        deviceBean.setAccountId(DBHelper.getUserHelper().getCurUser().getAccountId());
                        deviceBean.setDeviceName(mWiFiDeviceName);
                        deviceBean.setDeviceMac(bean.getData().getDeviceMac());
                        deviceBean.setDeviceType(mWiFiCid);
                        deviceBean.setDeviceFirmware(mWiFiDeviceFirmware);
                        DBHelper.getDeviceHelper().addDevice(deviceBean);
                        MyLog.e("设备：绑定设备成功：deviceId：" + bean.getData().getDeviceId() + "，bindId：" + bean.getData().getId());

                        MyToast.s(getResources().getString(R.string.add_device_success));
                        // Broadcast 1007 goes out after the device is saved locally.
                        sendBroadcastLocal(new BroadcastIntent(1007, new ArrayList<>()));

                        //判断是否首次绑定设备
                        if (!DBHelper.getTotalScoreHelper().hasSourceType(DBHelper.getUserHelper().getCurUser().getAccountId(), 2)) {
                            new HttpTotalScoreUtil().postAddTotalScore(2, 1, 50L, new HttpOnResponseListener() {
                                @Override
                                public <T> void onSuccess(T obj) {
                                    super.onSuccess(obj);
                                    HttpTotalScoreBean bean = (HttpTotalScoreBean) obj;
                                    DBHelper.getTotalScoreHelper().addScoreByHttp(bean);
                                    sendBroadcastLocal(new BroadcastIntent(1035, new ArrayList<>()));
                                }
                            });
                        }

                        // Set only by the offline dialog's confirm; opens device info with the
                        // scale's mac to continue setup.
                        if (mNeedConfigWiFi) {
                            Intent intent = new Intent(mContext, DeviceInfoActivity.class);
                            intent.putExtra("mac", mWiFiDeviceMac);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public <T> void onFail(T obj) {
                        super.onFail(obj);
                        DialogUtil.dismissAllDialog();
                    }
                });
    }
}
