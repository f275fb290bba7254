/*
 * Shows a summary comparing two scale records chosen elsewhere and turns the scrolled page into a
 * JPEG for sharing. onCreate reads the two record ids from the launching Intent and finishes at
 * once if either is missing. It then orders the records by upload time and fills the header: user,
 * date range, inclusive day count, and weight and fat change. Both records then go to a
 * MixedItemAdapter for the per-metric list, and every change is the later record minus the earlier
 * one. The save button captures scrollContainer, writes it to the external cache directory and
 * starts a share Intent pointing at that file.
 */
package com.callatro.gallavio.pro.ui.activity.scale.share;

import app.callback.IdTask;

import app.ui.adapter.MixedItemAdapter;

import app.auth.NumberFormatter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyScrollView;

import freemarker.ext.beans.Repositories;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 指标对比分享结果界面：展示记录对比和生成图片分享
 */
public class ScaleCompareShareResultActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /** 返回按钮 */
    public ImageView backButton;

    /** 用户头像 */
    public HeadPicView headPicView;

    /** 用户昵称 */
    public TextView nickText;

    /** 记录时间范围 */
    public TextView dateRangeText;

    /** 记录间隔天数 */
    public TextView dayCountText;

    /** 体重变化 */
    public TextView weightChangeText;

    /** 体重变化趋势 */
    public TextView weightTrendText;

    /** 体重单位 */
    public TextView weightUnitText;

    /** 脂肪量变化 */
    public TextView fatChangeText;

    /** 脂肪量变化趋势 */
    public TextView fatTrendText;

    /** 脂肪量单位 */
    public TextView fatUnitText;

    /** 指标对比列表 */
    public RecyclerView compareList;

    /** 滚动容器，用于生成截图 */
    public MyScrollView scrollContainer;

    /** 底部图片 */
    public ImageView bottomImage;

    /** 分享按钮 */
    public ImageView shareWeixinButton;

    /** 分享按钮 */
    public ImageView shareMomentsButton;

    /** 生成图片并分享 */
    public ImageView saveImageButton;

    /** 指标对比列表适配器 */
    public MixedItemAdapter compareAdapter;

    /** 第一次对比记录 ID */
    public long firstScaleId;

    /** 第二次对比记录 ID */
    public long secondScaleId;

    /** 分享按钮，初始化后隐藏 */
    public ImageView shareTipView;

    /** 分享按钮 */
    public ImageView shareQzoneButton;

    /**
     * 初始化指标对比分享结果界面。
     * <p>
     * 创建界面并绑定控件，校验对比记录 ID，
     * 加载当前用户信息和两条记录的指标差值。
     * <br>
     *
     * @param savedInstanceState 保存的页面状态。
     * @MethodType 初始化方法
     * @FunctionDes 初始化 UI
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_compare_share_result);
        bindViews();
        registerClickListeners();

        // -1 marks an absent extra; ScaleCompareShareSelectActivity puts both ids before starting
        // this screen, but a launch without them ends just below.
        firstScaleId = getIntent().getLongExtra("firstId", -1L);
        secondScaleId = getIntent().getLongExtra("secondId", -1L);

        // Without both ids there is nothing to compare, so the activity finishes; the return keeps
        // the repository lookups below from running on a finishing activity.
        if (firstScaleId == -1L || secondScaleId == -1L) {
            finish();
            return;
        }

        UserDetailBean user = Repositories.userDetailRepository.getUserDetail();
        AppUtils.loadHeadPic(contextActivity, headPicView, user.getHeadPicUrl());
        nickText.setText(AppUtils.decodeUnicodeString(user.getNick()));

        ScaleDataBean firstScale = Repositories.scaleDataRepository.getScaleData(firstScaleId);
        ScaleDataBean secondScale = Repositories.scaleDataRepository.getScaleData(secondScaleId);

        // Swapping makes firstScale the earlier record, because the selection screen passes ids in
        // pick order; without it an older record picked second would flip every sign below and
        // reverse the date range. Equal times keep the Intent order.
        if (firstScale.getUploadTime() > secondScale.getUploadTime()) {
            ScaleDataBean temp = firstScale;
            firstScale = secondScale;
            secondScale = temp;
        }

        // Locale.US keeps the digits ASCII whatever the device language, and the range is written
        // oldest day first, joined by a hyphen.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        String dateRange = df.format(new Date(firstScale.getUploadTime())) + "-" + df.format(new Date(secondScale.getUploadTime()));
        dateRangeText.setText(dateRange);

        // Both times are cut to the start of their day, so the count is inclusive: two records on
        // the same day give 1, and a start-of-day gap of 172,800,000 ms gives 2 + 1 = 3. The gap is
        // rounded, as a day the clocks change on is an hour short or long.
        int diffDays = (int) Math.round((AppUtils.startOfDay(secondScale.getUploadTime()) - AppUtils.startOfDay(firstScale.getUploadTime())) / (double) 86400000L) + 1;
        dayCountText.setText(diffDays + "");

        // The raw weight difference is divided by 1000, e.g. 70000 earlier and 72500 later give
        // 2.5 and tv_go_up; a difference of exactly 0 takes the else branch and shows tv_go_down.
        float weightDiff = (secondScale.getWeight() - firstScale.getWeight()) / 1000f;
        if (weightDiff > 0) {
            NumberFormatter.setTextResource(contextActivity, R.string.tv_go_up, weightTrendText);
        } else {
            NumberFormatter.setTextResource(contextActivity, R.string.tv_go_down, weightTrendText);
        }
        // Only the magnitude is formatted, with the saved weight unit and 2 passed to
        // formatWeight, so the direction is carried by weightTrendText alone.
        weightChangeText.setText(AppUtils.formatWeight(AppUtils.getSavedWeightUnit(), Math.abs(weightDiff), 2));
        weightUnitText.setText("(" + AppUtils.getWeightUnitSuffix() + ")");

        // The fat unit label reuses the weight unit suffix, and it is set even when the change
        // below shows "--".
        fatUnitText.setText("(" + AppUtils.getWeightUnitSuffix() + ")");
        float firstFat = ScaleUtils.floatOrZero(firstScale.getBfr());
        float secondFat = ScaleUtils.floatOrZero(secondScale.getBfr());
        // If ScaleUtils.floatOrZero yields 0 for either record's bfr, the change shows "--" and
        // fatTrendText is left untouched.
        if (firstFat == 0.0F || secondFat == 0.0F) {
            fatChangeText.setText("--");
        } else {
            // The fat weight difference is divided by 1000 and passed through AppUtils.formatFloat
            // before its sign is tested, so the branch follows the formatted value; a result of 0
            // falls to tv_cut.
            float fatDiff = AppUtils.formatFloat(1, (secondScale.getFatWeight() - firstScale.getFatWeight()) / 1000f, 0);
            if (fatDiff > 0) {
                NumberFormatter.setTextResource(contextActivity, R.string.tv_add, fatTrendText);
                // -1 is passed as the unit argument here, not the saved unit used for weight; both
                // branches format a non-negative value so the sign lives only in fatTrendText.
                fatChangeText.setText(AppUtils.formatWeight(-1, fatDiff, 1));
            } else {
                NumberFormatter.setTextResource(contextActivity, R.string.tv_cut, fatTrendText);
                fatChangeText.setText(AppUtils.formatWeight(-1, Math.abs(fatDiff), 1));
            }
        }

        // The adapter receives the records already ordered earlier then later.
        compareAdapter = new MixedItemAdapter(contextActivity, firstScale, secondScale);
        NumberFormatter.initRecyclerView(compareList, 1);
        compareList.setAdapter(compareAdapter);

        // View.post queues the IdTask on the UI thread to run after the current layout pass, once
        // bottomImage is attached.
        bottomImage.post(new IdTask(4, this));
        shareTipView.setVisibility(View.GONE);
    }

    /**
     * 绑定界面控件。
     * <br>
     *
     * @MethodType 辅助方法
     * @FunctionDes 绑定布局控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.back_button);
        headPicView = findViewById(R.id.head_pic_view);
        nickText = findViewById(R.id.nick_text);
        dateRangeText = findViewById(R.id.date_range_text);
        dayCountText = findViewById(R.id.day_count_text);
        weightChangeText = findViewById(R.id.weight_change_text);
        weightTrendText = findViewById(R.id.weight_trend_text);
        weightUnitText = findViewById(R.id.weight_unit_text);
        fatChangeText = findViewById(R.id.fat_change_text);
        fatTrendText = findViewById(R.id.fat_trend_text);
        fatUnitText = findViewById(R.id.fat_unit_text);
        compareList = findViewById(R.id.compare_list);
        shareWeixinButton = findViewById(R.id.share_weixin_button);
        shareMomentsButton = findViewById(R.id.share_moments_button);
        shareTipView = findViewById(R.id.share_tip_view);
        shareQzoneButton = findViewById(R.id.share_qzone_button);
        scrollContainer = findViewById(R.id.scroll_container);
        bottomImage = findViewById(R.id.bottom_image);
        saveImageButton = findViewById(R.id.save_image_button);
    }

    /**
     * 注册按钮点击事件。
     * <br>
     *
     * @MethodType 辅助方法
     * @FunctionDes 注册点击事件
     */
    private void registerClickListeners() {
        backButton.setOnClickListener(this);
        shareWeixinButton.setOnClickListener(this);
        shareMomentsButton.setOnClickListener(this);
        shareTipView.setOnClickListener(this);
        shareQzoneButton.setOnClickListener(this);
        saveImageButton.setOnClickListener(this);
    }

    /**
     * 分发指标对比分享结果界面的点击事件。
     * <p>
     * 处理返回和生成分享图片按钮点击。
     * <br>
     *
     * @param v 被点击的控件。
     * @MethodType 事件方法
     * @FunctionDes 处理按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // Clicks come from the six views registered in registerClickListeners; an id matched by no
        // branch, such as share_tip_view, does nothing.
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.share_weixin_button || v.getId() == R.id.share_moments_button || v.getId() == R.id.share_qzone_button) {
            // 这些分享按钮点击不做处理
        } else if (v.getId() == R.id.save_image_button) {
            try {
                // The file name uses the current time to the second with Locale.US digits, so two
                // taps within the same second map to the same name.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.US);
                StringBuilder builder = new StringBuilder();
                // getExternalCacheDir() returns null when shared storage is unavailable; the
                // resulting NullPointerException lands in the catch below and nothing is shared.
                builder.append(getExternalCacheDir().getAbsolutePath());
                File dir = new File(builder.toString());
                // The result of mkdirs is not checked; a failure shows up as an exception from the
                // FileOutputStream below.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                builder.append(File.separatorChar + simpleDateFormat.format(new Date()) + "_share.jpg");
                File file = new File(builder.toString());
                // If a file of that name already exists, this tap captures nothing and starts no
                // share.
                if (!file.exists()) {
                    // try-with-resources closes the stream before the share Intent is built, so
                    // the JPEG is fully written when the target app opens it; 100 is the highest
                    // quality Bitmap.compress accepts.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        Bitmap clipBitmap = ViewUtils.captureScrollView(scrollContainer);
                        clipBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }
                    Intent intent = AppUtils.createShareIntent(contextActivity, getString(R.string.text_share), builder.toString());
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Any failure from storage, capture, compression or starting the Intent is only
                // logged; the user sees no error.
                Log.e("Tag1", e.toString());
            }
        }
    }
}
