/*
 * Builds a share screen for one stored scale measurement and can export it as a JPEG. onCreate
 * reads a record id from the launching intent and loads that record and the current user. It then
 * walks an age-dependent list of measurement type codes, turns each set value into a
 * ScaleSingleShareBean, and routes it into one of three lists shown by three RecyclerViews.
 * Records whose data source is 4 also fill a grid of fat and muscle texts through formatFatSpan
 * and formatMuscleSpan, which add a colored rating suffix. The share button calls captureAndShare,
 * which renders the scroll container to a file in the external cache directory and opens a share
 * intent with that file's path.
 */
package com.callatro.gallavio.pro.ui.activity.scale.share;

import app.auth.NumberFormatter;

import task.ScrollRunnable;

import app.ui.adapter.CommentAdapter;

import app.ui.adapter3.ShareAdapter;

import app.scale2.ScaleStyleUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyScrollView;

import app.scale2.ScaleConfig;

import freemarker.ext.beans.Repositories;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.constants.Codes;

/**
 * The activity is its own click listener. Every view reference, list and adapter is a public field
 * assigned in onCreate, and each is null until that method has run.
 */
public class ScaleSingleShareResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * All five of these image views are registered to this activity's onClick in onCreate.
     */
    public ImageView backButton, decorIconOne, decorIconTwo, placeholderImage, decorIconThree;

    public ImageView scrollAnchorView,shareButton;
    public MyScrollView scrollContainer;

    public HeadPicView headPicView;

    public TextView nickNameText;
    public TextView weighScoreText;
    public TextView uploadTimeText;

    public ConstraintLayout bodyCompositionLayout;
    public ConstraintLayout primaryGroupLayout;
    public ConstraintLayout secondaryGroupLayout;

    public RecyclerView primaryRecyclerView, secondaryRecyclerView, tertiaryRecyclerView;

    /**
     * onCreate fills these lists according to each type's share position: position 0 goes to
     * primary, 1 to secondary and 2 to tertiary.
     */
    public ArrayList<ScaleSingleShareBean> primaryItems,secondaryItems,tertiaryItems;
    public CommentAdapter primaryAdapter;
    public CommentAdapter secondaryAdapter;
    public ShareAdapter tertiaryAdapter;

    public TextView evaluationCountText;

    /**
     * Loaded by the intent id and checked for null before any use, so every later step in onCreate
     * can read it without a further check.
     */
    public ScaleDataBean scaleData;

    public TextView rightTopFatText,rightTopMuscleText;
    public TextView bodyFatText, bodyMuscleText;
    public TextView rightBottomFatText, rightBottomMuscleText;
    public TextView leftTopFatText, leftTopMuscleText;
    public TextView leftBottomFatText, leftBottomMuscleText;

    /**
     * Steps run in this order: bind views and listeners, then check the id and the record,
     * finishing early if either is missing. Next it builds the adapters, fills the three lists,
     * fills the header, score, time and body-composition texts, and last schedules a delayed
     * scroll.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_single_share_result);

        backButton = findViewById(R.id.ic_share_result_back);
        headPicView = findViewById(R.id.id_head_share_result_head_pic);
        nickNameText = findViewById(R.id.tv_share_result_user_name);
        decorIconOne = findViewById(R.id.ic_style_share_banner_icon_opt_two);
        decorIconTwo = findViewById(R.id.ic_style_share_banner_icon_three);
        placeholderImage = findViewById(R.id.ic_style_share_banner_bg_two_opt_two);
        decorIconThree = findViewById(R.id.ic_style_share_banner_icon);
        scrollContainer = findViewById(R.id.id_share_result_scroll_parent);
        scrollAnchorView = findViewById(R.id.id_share_result_icon_opt_three);
        uploadTimeText = findViewById(R.id.tv_share_result_check_in_time);
        weighScoreText = findViewById(R.id.tv_share_result_weigh_and_score);
        evaluationCountText = findViewById(R.id.tv_share_result_eva_title);

        primaryGroupLayout = findViewById(R.id.insertion_share_result_eva_contain_opt_two);
        secondaryGroupLayout = findViewById(R.id.insertion_share_result_eva_optional_contain_opt_two);

        ConstraintLayout tertiaryGroupLayout = findViewById(R.id.insertion_share_result_eva_optional_contain_three);
        primaryRecyclerView = findViewById(R.id.rv_share_result_eva_opt_two);
        secondaryRecyclerView = findViewById(R.id.rv_share_result_eva_optional_opt_two);
        tertiaryRecyclerView = findViewById(R.id.rv_share_result_eva_optional_three);

        bodyCompositionLayout = findViewById(R.id.insertion_share_result_scale_data);
        rightTopFatText = findViewById( R.id.tv_share_result_arm_fat_right);
        rightTopMuscleText = findViewById( R.id.tv_share_result_arm_muscle_right );

        bodyFatText = findViewById(R.id.tv_share_result_body_fat);
        bodyMuscleText = findViewById(R.id.tv_share_result_body_muscle);
        rightBottomFatText = findViewById(R.id.tv_share_result_leg_fat_right);
        rightBottomMuscleText = findViewById(R.id.tv_share_result_leg_muscle_right);
        leftTopFatText = findViewById(R.id.tv_share_result_arm_fat_left);
        leftTopMuscleText = findViewById(R.id.tv_share_result_arm_muscle_left);
        leftBottomFatText = findViewById(R.id.tv_share_result_leg_fat_left);
        leftBottomMuscleText = findViewById(R.id.tv_share_result_leg_muscle_left);

        shareButton = findViewById(R.id.ic_share_result_share);

        backButton.setOnClickListener(this);
        decorIconOne.setOnClickListener(this);
        decorIconTwo.setOnClickListener(this);
        placeholderImage.setOnClickListener(this);
        decorIconThree.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // -1 is both the default for a missing extra and the reject value, so a caller that passes
        // an id of -1 is treated the same as one that passes none.
        long id = getIntent().getLongExtra("id", -1);
        if (id == -1) {
            finish();
            return;
        }

        // queryById can yield null for an id with no row, and the next check finishes the activity
        // in that case.
        scaleData = Repositories.scaleDataRepository.queryById(id);

        if (scaleData == null) {
            finish();
            return;
        }

        placeholderImage.setVisibility(View.GONE);

        primaryItems = new ArrayList<>();
        secondaryItems = new ArrayList<>();
        tertiaryItems = new ArrayList<>();

        primaryAdapter = new CommentAdapter((Context) contextActivity, primaryItems);
        secondaryAdapter = new CommentAdapter((Context) contextActivity, secondaryItems);
        tertiaryAdapter = new ShareAdapter((Context) contextActivity,tertiaryItems);

        NumberFormatter.setupRecycler(primaryRecyclerView, 1);
        NumberFormatter.setupRecycler(secondaryRecyclerView, 1);
        // Only the tertiary list uses a three-column grid, so five items fill one full row and two
        // cells of a second row.
        tertiaryRecyclerView.setLayoutManager(new GridLayoutManager(contextActivity, 3));

        primaryRecyclerView.setAdapter(primaryAdapter);
        secondaryRecyclerView.setAdapter(secondaryAdapter);
        tertiaryRecyclerView.setAdapter(tertiaryAdapter);

        // The header shows the user the repository reports as current, not anything stored on the
        // measurement record.
        UserDetailBean userDetail = Repositories.userDetailRepository.getCurrentUser();
        AppUtils.loadHeadPic(contextActivity, headPicView, userDetail.getHeadPicUrl());
        nickNameText.setText(AppUtils.decodeUnicodeString(userDetail.getNick()));
        // post runs the first ScrollRunnable after the anchor view's pending layout. A second one,
        // with argument 0, is posted with a one-second delay at the end of onCreate.
        scrollAnchorView.post(new ScrollRunnable(this, 1));

        primaryItems.clear();
        secondaryItems.clear();
        tertiaryItems.clear();
        int[] scaleTypes;
        // Ages under 18 select Codes.childScaleTypes, so an age of 17 uses the child list and 18
        // uses the adult list.
        if (AppUtils.unboxInt(scaleData.getUserAge()) < 18) {
            scaleTypes = Codes.childScaleTypes;
        } else {
            scaleTypes = Codes.adultScaleTypes;
        }

        // Values that ScaleUtils reports as unset are skipped, so those types appear in none of
        // the three lists.
        for (int scaleType : scaleTypes) {
            float numValue = ScaleUtils.getScaleValue(scaleData, scaleType);
            if (!ScaleUtils.isUnsetValue(numValue, scaleType)) {
                int resultCode = ScaleUtils.getScaleResult(scaleData, scaleType);
                ScaleTypeBean scaleTypeBean;
                // Only type 2 is described for the record's resolved age. Every other type is
                // looked up with a fixed age of 18.
                if (2 == scaleType) {
                    scaleTypeBean = ScaleUtils.getScaleTypeBean(contextActivity, scaleType, resultCode, ScaleConfig.resolveUserAge(scaleData));
                } else {
                    scaleTypeBean = ScaleUtils.getScaleTypeBean(contextActivity, scaleType, resultCode, 18);
                }
                // A type with no description bean is dropped before any share bean is built.
                if (scaleTypeBean == null) continue;
                ScaleSingleShareBean shareBean = new ScaleSingleShareBean();
                shareBean.setType(scaleType);
                shareBean.setTitle(scaleTypeBean.getText());
                shareBean.setEvaStr(scaleTypeBean.getEvaStr());
                shareBean.setEvaDrawableId(scaleTypeBean.getShareSingleDrawableId());
                shareBean.setNumColor(scaleTypeBean.getEvaColor());
                shareBean.setImgId(scaleTypeBean.getShareSingleImgId());

                // Types 6, 8, 18, 19 and 29 cast to int, which truncates toward zero, so 72.9
                // shows as 72 followed by the unit. Types 0 and 11 use weight formatting with
                // argument 2, and 11 first takes the absolute value, so -3.5 is formatted as 3.5.
                // Types 14 and 5 use argument 1. Type 99 gets no unit, and every other type
                // appends the bean's unit.
                String numStr;
                switch (scaleType) {
                    case 6:
                    case 8:
                    case 18:
                    case 19:
                    case 29:
                        numStr = ((int) numValue) + scaleTypeBean.getUnitStr();
                        break;
                    case 0:
                        numStr = AppUtils.formatWeightWithUnit(numValue, 2);
                        break;
                    case 11:
                        numValue = Math.abs(numValue);
                        numStr = AppUtils.formatWeightWithUnit(numValue, 2);
                        break;
                    case 14:
                        numStr  = AppUtils.formatWeightWithUnit(numValue, 1);
                       break;
                    case 5:
                        numStr = AppUtils.formatWeightWithUnit(numValue, 1);;
                        break;
                    case 99:
                        numStr = "" + AppUtils.formatFloat(1, numValue, 0);
                        break;

                    default:
                        numStr = AppUtils.formatFloat(1, numValue, 0) + scaleTypeBean.getUnitStr();
                }
                shareBean.setNumStr(numStr);
                // A share position outside 0 to 2 matches no case, so that bean is built but never
                // added to a list.
                switch (scaleTypeBean.getShareSingleWhere()) {
                    case 0:
                        primaryItems.add(shareBean);
                        break;
                    case 1:
                        secondaryItems.add(shareBean);
                        break;
                    case 2:
                        tertiaryItems.add(shareBean);
                        break;
                }
            }
        }

        // Notified once after the whole loop, so each list is bound with its full contents in one
        // pass.
        primaryAdapter.notifyDataSetChanged();
        secondaryAdapter.notifyDataSetChanged();
        tertiaryAdapter.notifyDataSetChanged();

        // With items, the title fills the s_vs_eva_num format with the count, so 3 items give that
        // string with 3 in it. With no items, the primary group is hidden and a plain title in a
        // different color is shown instead.
        if (primaryItems.size() > 0) {
            primaryGroupLayout.setVisibility(View.VISIBLE);
            evaluationCountText.setText(String.format(getResources().getString(R.string.s_vs_eva_num), primaryItems.size()));
            evaluationCountText.setTextColor(ContextCompat.getColor(contextActivity, R.color.black_83));
        } else {
            primaryGroupLayout.setVisibility(View.GONE);
            evaluationCountText.setText(getResources().getString(R.string.s_vs_eva));
            evaluationCountText.setTextColor(ContextCompat.getColor(contextActivity, R.color.black_b9));
        }
        // The secondary group shows only when it has items. The tertiary group is never toggled
        // here.
        if (secondaryItems.size() > 0) {
            secondaryGroupLayout.setVisibility(View.VISIBLE);
        } else {
            secondaryGroupLayout.setVisibility(View.GONE);
        }

        // Math.round rounds halves up, so a score of 86.5 shows as 87.
        weighScoreText.setText(Math.round(scaleData.getWeighScore()) + "");
        // Locale.US keeps the digits and separators the same on every device locale. The pattern
        // puts two spaces between the date and the time.
        Format formatter = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US);
        uploadTimeText.setText(formatter.format(scaleData.getUploadTime()));

        // Only data source 4 shows the segment grid, and any other source hides it.
        if (scaleData.getDataSource() == 4) {
            bodyCompositionLayout.setVisibility(View.VISIBLE);
            String leftAndRightFatText = getString(R.string.s_vs_fra);
            String leftAndRightMuscleText = getString(R.string.s_vs_mdu);
            // A body fat rate of zero or below means no segment values are shown. All ten texts
            // then show their label with " --" instead of calling the span formatters.
            if(scaleData.getBfr() > 0){
                // Each of the five segments gets one fat text and one muscle text, and each pairs
                // a value with its own rating code from the record.
                rightTopFatText.setText(formatFatSpan(leftAndRightFatText, scaleData.getFatMassRightTop(), scaleData.getFatMassRightTopResult()));
                rightTopMuscleText.setText(formatMuscleSpan(leftAndRightMuscleText, scaleData.getMuscleMassRightTop(), scaleData.getMusleMassRightTopResult()));

                bodyFatText.setText(formatFatSpan(leftAndRightFatText, scaleData.getFatMassBody(), scaleData.getFatMassBodyResult()));
                bodyMuscleText.setText(formatMuscleSpan(leftAndRightMuscleText, scaleData.getMuscleMassBody(), scaleData.getMusleMassBodyResult()));
                rightBottomFatText.setText(formatFatSpan(leftAndRightFatText, scaleData.getFatMassRightBottom(), scaleData.getFatMassRightBottomResult()));
                rightBottomMuscleText.setText(formatMuscleSpan(leftAndRightMuscleText, scaleData.getMuscleMassRightBottom(), scaleData.getMusleMassRightBottomResult()));
                leftTopFatText.setText(formatFatSpan(leftAndRightFatText, scaleData.getFatMassLeftTop(), scaleData.getFatMassLeftTopResult()));
                leftTopMuscleText.setText(formatMuscleSpan(leftAndRightMuscleText, scaleData.getMuscleMassLeftTop(), scaleData.getMusleMassLeftTopResult()));
                leftBottomFatText.setText(formatFatSpan(leftAndRightFatText, scaleData.getFatMassLeftBottom(), scaleData.getFatMassLeftBottomResult()));
                leftBottomMuscleText.setText(formatMuscleSpan(leftAndRightMuscleText, scaleData.getMuscleMassLeftBottom(), scaleData.getMusleMassLeftBottomResult()));
            }else{
                NumberFormatter.setFormattedText(leftAndRightFatText, " --", rightTopFatText);
                NumberFormatter.setFormattedText(leftAndRightMuscleText, " --", rightTopMuscleText);
                NumberFormatter.setFormattedText(leftAndRightFatText, " --", bodyFatText);
                NumberFormatter.setFormattedText(leftAndRightMuscleText, " --", bodyMuscleText);
                NumberFormatter.setFormattedText(leftAndRightFatText, " --", rightBottomFatText);
                NumberFormatter.setFormattedText(leftAndRightMuscleText, " --", rightBottomMuscleText);
                NumberFormatter.setFormattedText(leftAndRightFatText, " --", leftTopFatText);
                NumberFormatter.setFormattedText(leftAndRightMuscleText, " --", leftTopMuscleText);
                NumberFormatter.setFormattedText(leftAndRightFatText, " --", leftBottomFatText);
                NumberFormatter.setFormattedText(leftAndRightMuscleText, " --", leftBottomMuscleText);
            }
        } else {
            bodyCompositionLayout.setVisibility(View.GONE);
        }

        // Runs one second after onCreate returns, once the lists and texts above have had time to
        // lay out.
        scrollAnchorView.postDelayed(new ScrollRunnable(this, 0), 1000L);
    }

    /**
     * The formatters use FLAG_NONE for the lower rating bound and the last format argument, and
     * FLAG_NONE + 1 for a format argument. Changing this value shifts the accepted rating range
     * and the formatting in both methods.
     */
    public static final int FLAG_NONE = 0;

    /**
     * Builds the label, then the value from AppUtils.formatFloat(1, value, 0), then a percent
     * sign. A null or zero value gives the label plus " --" with no rating. Ratings 1 to 5 add a
     * bracketed word from ScaleStyleUtils.evaDrawableIds and a color from alternateColors, both at
     * rating - 1, so rating 3 reads index 2. A rating of 0, 6 or null adds nothing.
     */
    public final SpannableStringBuilder formatFatSpan(String rawData, Float actualValue, Integer rating) {
        // 创建 SpannableStringBuilder
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // 检查传入参数是否有效
        if (actualValue == null || 0 == actualValue) {
            // 如果无效，设置默认值
            sb.append(rawData).append(" --");
        } else {
            // 如果有效，计算百分比值
            String percentageStr = String.valueOf(AppUtils.formatFloat(FLAG_NONE + 1, actualValue, FLAG_NONE));
            // No separator is put between the label and the number, unlike the " --" branch.
            sb.append(rawData).append(percentageStr).append("%");

            // 检查评价等级的有效性
            if (null != rating  && rating > FLAG_NONE && rating < 6) {
                // 获取当前文本的长度
                int start = sb.length();

                // 添加带括号的评价
                sb.append("【").append(getString(ScaleStyleUtils.evaDrawableIds[rating - 1])).append("】");

                // 获取评价的颜色并应用到整个带括号的部分
                int color = ContextCompat.getColor(this.contextActivity, ScaleStyleUtils.alternateColors[rating - 1]);
                // The span starts just before the opening bracket, so only the bracketed rating is
                // colored. INCLUSIVE_INCLUSIVE means text later inserted at either edge of the
                // span would also take the color.
                sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // 返回处理后的 SpannableStringBuilder
        return sb;
    }

    /**
     * Works like formatFatSpan, but the value is divided by 1000 before weight formatting with
     * argument 1, so 2500 becomes 2.5 before it is formatted. The rating word comes from
     * ScaleStyleUtils.titleResIds and the color from evaColors. A null or zero value gives the
     * label plus " --".
     */
    public final SpannableStringBuilder formatMuscleSpan(String rawData, Float actualValue, Integer rating) {
        // 创建 SpannableStringBuilder
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // 检查传入参数是否有效
        if (actualValue == null || 0 == actualValue) {
            // 如果无效，设置默认值
            sb.append(rawData).append(" --");
        } else {
            // 如果有效，转换实际值并添加文本
            String lStr = AppUtils.formatWeightWithUnit(actualValue / 1000, FLAG_NONE + 1);
            // The label and the formatted weight are joined with no separator. No percent sign is
            // added.
            sb.append(rawData).append(lStr);

            // 检查评价等级的有效性
            if (null != rating && rating > FLAG_NONE && rating < 6) {
                // 获取当前文本的长度
                int start = sb.length();

                // 添加带括号的评价
                sb.append("【").append(getString(ScaleStyleUtils.titleResIds[rating - 1])).append("】");

                // 获取评价的颜色并应用到整个带括号的部分
                int color = ContextCompat.getColor(this.contextActivity, ScaleStyleUtils.evaColors[rating - 1]);
                // As in formatFatSpan, only the bracketed rating that starts at start is colored.
                sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // 返回处理后的 SpannableStringBuilder
        return sb;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ic_share_result_back) {
            finish();
        } else if (view.getId() == R.id.ic_style_share_banner_icon_opt_two) {

        } else if (view.getId() == R.id.ic_style_share_banner_icon_three) {

        } else if (view.getId() == R.id.ic_style_share_banner_icon) {

        } else if (view.getId() == R.id.ic_share_result_share) {
            captureAndShare();
        }
    }

    /**
     * Writes the scroll container to a JPEG in the external cache directory, then starts a share
     * intent with the file's path. Any exception is caught and logged with the tag "Tag1", and in
     * that case no share starts.
     */
    public final void captureAndShare() {
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.US);
            FileOutputStream fos;
            StringBuilder sb = new StringBuilder();
            // getExternalCacheDir can return null when external storage is not available. The
            // exception that follows is caught by the handler below.
            sb.append(getExternalCacheDir().getAbsolutePath());
            File path = new File(sb.toString());
            // The result of mkdirs is ignored. If the folder cannot be made, the failure shows up
            // when the output stream opens, and the catch logs it.
            if (!path.exists()) {
                //noinspection ResultOfMethodCallIgnored
                path.mkdirs();
            }
            sb.append(File.separatorChar);
            // The name follows the pattern year-month-day_hour_minute_second, then _share.jpg.
            // Because it has one-second resolution, two taps within the same second produce the
            // same name.
            sb.append(dateFormat.format(new Date()));
            sb.append("_share.jpg");
            File imgFile = new File(sb.toString());

            // If that file already exists, nothing is written and no share intent starts, so a
            // second tap in the same second does nothing.
            if (!imgFile.exists()) {
                fos = new FileOutputStream(imgFile);
                // The image is taken from the scroll container, so it holds whatever onCreate put
                // into the header, lists and segment grid.
                Bitmap bitmap = ViewUtils.captureScrollView(scrollContainer);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // The stream is closed before the share intent starts, so the full JPEG is written
                // by the time the path is handed to the receiving app.
                fos.close();
                // The receiving app gets the absolute path built in sb, with the share title taken
                // from the s_global_share string.
                startActivity(AppUtils.createShareIntent(contextActivity, getString(R.string.s_global_share),sb.toString()));
            }
        } catch (Exception e) {
            Log.e("Tag1",e.toString());
        }
    }

}
