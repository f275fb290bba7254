/*
 * Builds a shareable report page for one stored scale measurement and lets the user save it as an
 * image. onCreate reads the record id from the launching intent and finishes early if the id is
 * absent or no record matches. Otherwise it fills the header, summary cards, body segment values,
 * bars and derived figures from that record plus the latest user profile. Image work is handed to
 * ShareResultTask, posted once on the share image view and again after a 500 ms delay while a
 * progress dialog shows. onClick's save path hands whatever Bitmap shareBitmap holds at tap time
 * to a background task chosen by Android version, after a permission check.
 */
package com.callatro.gallavio.pro.ui.activity.scale.share;

import androidx.core.content.ContextCompat;
import app.auth.NumberFormatter;

import gallavio.me.callbacks.SaveImageToGalleryTask;

import app.scale2.ScaleConfig;

import app.scale2.ScaleStyleUtils;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.auth.UiTask;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.CpuThreadPool;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MeterView;
import com.tencent.mm.opensdk.channel.a_2;

import freemarker.ext.beans.Repositories;

import java.util.Locale;

import permission.PermissionChecker;

import adapter.ShareResultTask;

/**
 * The activity is its own click listener; onClick tells the back and save buttons apart by view
 * id. All view fields are assigned in onCreate, in one block right after the layout is set.
 */
public class ScaleEightShareResultActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public ImageView backButton;
    public ScrollView scrollView;
    public ImageView topImageView;
    public ConstraintLayout cardWeight;
    public ConstraintLayout cardHeight;
    public ConstraintLayout cardSex;
    public ConstraintLayout cardAge;
    public ConstraintLayout cardBodyFat;
    public ConstraintLayout cardBmi;
    public ConstraintLayout cardMuscle;
    public ConstraintLayout cardBodyFatBar;
    public ConstraintLayout cardRom;
    public ConstraintLayout cardBmr;
    public HeadPicView headPicView;
    public TextView nickText;
    public TextView heightText;
    public TextView sexText;
    public TextView ageText;
    public MeterView meterView;
    public TextView weightText;
    public TextView dateText;
    public TextView weightEvaText;
    public TextView bodyFatText;
    public TextView bodyFatEvaText;
    public TextView waterText;
    public TextView waterEvaText;
    public TextView romText;
    public TextView romEvaText;
    public TextView boneMassText;
    public TextView boneMassEvaText;
    public TextView muscleTopRightText;
    public TextView muscleTopLeftText;
    public TextView muscleCenterText;
    public TextView muscleBottomRightText;
    public TextView muscleBottomLeftText;
    public TextView bodyLevelTopText;
    public TextView muscleTopText;
    public TextView bodyLevelMidText;
    public TextView bodyLevelLowText;
    public TextView fatEvaText;
    public TextView fatEvaBadgeText;
    public TextView fatSuggestText;
    public TextView fatRightTopText;
    public TextView fatBodyText;
    public TextView fatRightBottomText;
    public TextView fatLeftTopText;
    public TextView fatLeftBottomText;
    public TextView romValueText;
    public TextView romEvaBadgeText;
    public TextView romSuggestText;
    public TextView muscleRightTopText;
    public TextView muscleBodyText;
    public TextView muscleRightBottomText;
    public TextView muscleLeftTopText;
    public TextView muscleLeftBottomText;
    public TextView bmiText;
    public TextView bmiEvaText;
    public ImageView bmiBarImage;
    public TextView bodyFatPercentText;
    public TextView bodyFatEvaBadgeText;
    public ImageView bodyFatBarImage;
    public TextView romPercentText;
    public TextView romEvaBarText;
    public ImageView romBarImage;
    public TextView scoreText;
    public TextView bmrText;
    public TextView calorieText;
    public TextView uviText;
    public TextView uviLimitText;
    public TextView muscleLimbsText;
    public TextView idealRangeText;
    /**
     * Source record for every measurement value shown; loaded in onCreate by the intent's id. Mass
     * fields are divided by 1000 before they are formatted.
     */
    public ScaleDataBean scaleData;
    /**
     * Read only by the save branch of onClick, which passes its current value straight to the save
     * task.
     */
    public Bitmap shareBitmap;
    public ImageView shareImageView;
    public ImageView saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or every lookup would
        // return null.
        setContentView(R.layout.activity_scale_eight_result_share);
        backButton = findViewById(R.id.iv_back);
        scrollView = findViewById(R.id.sv_content);
        topImageView = findViewById(R.id.iv_header);
        cardWeight = findViewById(R.id.cl_common_weight_body);
        cardHeight = findViewById(R.id.cl_common_height_body);
        cardSex = findViewById(R.id.cl_common_sex_body);
        cardAge = findViewById(R.id.cl_common_age_body);
        cardBodyFat = findViewById(R.id.cl_common_bfr_body);
        cardBmi = findViewById(R.id.cl_common_bmi_body);
        cardMuscle = findViewById(R.id.cl_common_muscle_body);
        cardBodyFatBar = findViewById(R.id.cl_common_bfr_bar);
        cardRom = findViewById(R.id.cl_common_rom_body);
        cardBmr = findViewById(R.id.cl_common_bmr_body);
        headPicView = findViewById(R.id.hpv_head_pic);
        nickText = findViewById(R.id.tv_nick);
        heightText = findViewById(R.id.tv_height);
        sexText = findViewById(R.id.tv_sex);
        ageText = findViewById(R.id.tv_age);
        meterView = findViewById(R.id.mv_bmi);
        weightText = findViewById(R.id.tv_weight);
        dateText = findViewById(R.id.tv_time);
        weightEvaText = findViewById(R.id.tv_weight_level);
        bodyFatText = findViewById(R.id.tv_bfr);
        bodyFatEvaText = findViewById(R.id.tv_bfr_level);
        waterText = findViewById(R.id.tv_vwc);
        waterEvaText = findViewById(R.id.tv_vwc_level);
        romText = findViewById(R.id.tv_sm);
        romEvaText = findViewById(R.id.tv_sm_level);
        boneMassText = findViewById(R.id.tv_bm);
        boneMassEvaText = findViewById(R.id.tv_bm_level);
        muscleTopRightText = findViewById(R.id.tv_alg_body_result_tr);
        muscleTopLeftText = findViewById(R.id.tv_alg_body_result_tl);
        muscleCenterText = findViewById(R.id.tv_alg_body_result_c);
        muscleBottomRightText = findViewById(R.id.tv_alg_body_result_br);
        muscleBottomLeftText = findViewById(R.id.tv_alg_body_result_bl);
        bodyLevelTopText = findViewById(R.id.tv_alg_level_high);
        muscleTopText = findViewById(R.id.tv_alg_level_mid);
        bodyLevelMidText = findViewById(R.id.tv_alg_level_low);
        bodyLevelLowText = findViewById(R.id.tv_alg_level_bottom);
        fatEvaText = findViewById(R.id.tv_alg_bfr_level);
        fatEvaBadgeText = findViewById(R.id.tv_alg_bfr_level_result);
        fatSuggestText = findViewById(R.id.tv_alg_bfr_suggest);
        fatRightTopText = findViewById(R.id.tv_bfr_tr_value);
        fatBodyText = findViewById(R.id.tv_bfr_b_value);
        fatRightBottomText = findViewById(R.id.tv_bfr_br_value);
        fatLeftTopText = findViewById(R.id.tv_bfr_tl_value);
        fatLeftBottomText = findViewById(R.id.tv_bfr_bl_value);
        romValueText = findViewById(R.id.tv_alg_sm_value);
        romEvaBadgeText = findViewById(R.id.tv_alg_sm_level);
        romSuggestText = findViewById(R.id.tv_alg_sm_suggest);
        muscleRightTopText = findViewById(R.id.tv_sm_tr_value);
        muscleBodyText = findViewById(R.id.tv_sm_b_value);
        muscleRightBottomText = findViewById(R.id.tv_sm_br_value);
        muscleLeftTopText = findViewById(R.id.tv_sm_tl_value);
        muscleLeftBottomText = findViewById(R.id.tv_sm_bl_value);
        bmiText = findViewById(R.id.tv_alg_bmi_value);
        bmiEvaText = findViewById(R.id.tv_alg_bmi_level);
        bmiBarImage = findViewById(R.id.iv_bmi_bar);
        bodyFatPercentText = findViewById(R.id.tv_alg_bfr_value);
        bodyFatEvaBadgeText = findViewById(R.id.tv_alg_bfr_level_bar);
        bodyFatBarImage = findViewById(R.id.iv_bfr_bar);
        romPercentText = findViewById(R.id.tv_alg_sm_value_bar);
        romEvaBarText = findViewById(R.id.tv_alg_sm_level_bar);
        romBarImage = findViewById(R.id.iv_sm_bar);
        scoreText = findViewById(R.id.tv_weigh_score);
        bmrText = findViewById(R.id.tv_basal_metabolism);
        calorieText = findViewById(R.id.tv_basal_metabolism_limit);
        uviText = findViewById(R.id.tv_uvi);
        uviLimitText = findViewById(R.id.tv_uvi_limit);
        muscleLimbsText = findViewById(R.id.tv_weight_limbs);
        idealRangeText = findViewById(R.id.tv_ideal_weight_range);
        shareImageView = findViewById(R.id.iv_share);
        saveButton = findViewById(R.id.iv_save);
        // Only the back and save buttons get this listener, so onClick only has to handle those
        // two ids.
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // The extra defaults to -1 when the caller gave no id. Finishing and returning here stops
        // the rest of onCreate from using scaleData, which is still null.
        long scaleId = getIntent().getLongExtra("id", -1);
        if (scaleId == -1) {
            finish();
            return;
        }
        // A record id that no longer matches a row gives null, which is handled the same way as a
        // missing id.
        scaleData = Repositories.scaleDataRepository.findById(scaleId);
        if (scaleData == null) {
            finish();
            return;
        }

        // post queues the task on the view's message queue, so it runs after onCreate has returned
        // and the text below has been set, not at this point.
        shareImageView.post(new ShareResultTask(this, 0));
        // Each profile value below comes from its own findLatest call rather than one shared
        // result.
        String headPicUrl = Repositories.userDetailRepository.findLatest().getHeadPicUrl();
        AppUtils.loadHeadPic(contextActivity, headPicView, headPicUrl);
        nickText.setText(getString(R.string.nickname) + "：" + Repositories.userDetailRepository.findLatest().getNick());
        int userHeight = Repositories.userDetailRepository.findLatest().getHeight();
        heightText.setText(getString(R.string.height) + "：" + userHeight + AppUtils.getAppTitle());
        int userSex = Repositories.userDetailRepository.findLatest().getSex();
        sexText.setText(getString(R.string.general_sex) + "：" + AppUtils.getGenderText(userSex));
        // The age resolved here is used three times: for the body fat evaluation, for the adult or
        // child bar icon set, and for the basal metabolism age band.
        int age = ScaleConfig.resolveUserAge(scaleData);
        ageText.setText(getString(R.string.age) + "：" + age);
        // Stored weight is divided by 1000, so a stored 65300 becomes 65.3 before formatting.
        float weightKg = scaleData.getWeight() / 1000.0f;
        weightText.setText(AppUtils.formatWeight(-1, weightKg, 1));
        dateText.setText(AppUtils.getWeightUnitSuffix());
        // getScaleTypeBean turns a metric code and a stored result into the colour, drawable,
        // label, unit and suggestion string id used by the badge views. Weight passes the fixed 18
        // as its last argument.
        ScaleTypeBean weightBean = ScaleUtils.getScaleTypeBean(contextActivity, 0, AppUtils.unboxInt(scaleData.getWeightResult()), 18);
        meterView.setColor(ContextCompat.getColor(contextActivity, weightBean.getEvaColor()));
        weightEvaText.setBackgroundResource(weightBean.getEvaDrawableId());
        weightEvaText.setText(weightBean.getEvaStr());
        // Body fat is the one lookup here that passes the user's resolved age in place of the
        // fixed 18.
        ScaleTypeBean bfrBean = ScaleUtils.getScaleTypeBean(contextActivity, 2, AppUtils.unboxInt(scaleData.getBfrResult()), age);
        TextView view = bodyFatText;
        // This unboxed value is reused further down to pick the branch for the muscle segment
        // labels.
        float bodyFatValue = AppUtils.unboxFloat(scaleData.getBfr());
        String dash = "--";
        // A value of exactly zero counts as not measured and shows the dash. Any other value is
        // the raw Float joined to the bean's unit string, with no rounding.
        view.setText(bodyFatValue == 0.0f ? dash : scaleData.getBfr() + bfrBean.getUnitStr());
        bodyFatEvaText.setBackgroundResource(bfrBean.getEvaDrawableId());
        bodyFatEvaText.setText(bfrBean.getEvaStr());
        ScaleTypeBean vwcBean = ScaleUtils.getScaleTypeBean(contextActivity, 4, AppUtils.unboxInt(scaleData.getVwcResult()), 18);
        waterText.setText(AppUtils.unboxFloat(scaleData.getVwc()) == 0.0f ? dash : scaleData.getVwc() + vwcBean.getUnitStr());
        waterEvaText.setBackgroundResource(vwcBean.getEvaDrawableId());
        waterEvaText.setText(vwcBean.getEvaStr());
        ScaleTypeBean romWeightBean = ScaleUtils.getScaleTypeBean(contextActivity, 14, AppUtils.unboxInt(scaleData.getRomWeightResult()), 18);
        // Muscle-related weight and bone mass share one pattern: zero shows the dash; otherwise
        // the value is divided by 1000 and passed to formatWeightWithUnit.
        romText.setText(AppUtils.unboxFloat(scaleData.getRomWeight()) == 0.0f ? dash : AppUtils.formatWeightWithUnit(scaleData.getRomWeight() / 1000.0f, 1));
        romEvaText.setBackgroundResource(romWeightBean.getEvaDrawableId());
        romEvaText.setText(romWeightBean.getEvaStr());
        ScaleTypeBean bmBean = ScaleUtils.getScaleTypeBean(contextActivity, 5, AppUtils.unboxInt(scaleData.getBmResult()), 18);
        boneMassText.setText(AppUtils.unboxFloat(scaleData.getBm()) == 0.0f ? dash : AppUtils.formatWeightWithUnit(scaleData.getBm() / 1000.0f, 1));
        boneMassEvaText.setBackgroundResource(bmBean.getEvaDrawableId());
        boneMassEvaText.setText(bmBean.getEvaStr());
        // Array position is the stored body level, so the order here decides which grid cell
        // lights up. For example, level 0 highlights muscleTopText.
        TextView[] bodyLevels = {muscleTopText, bodyLevelMidText, bodyLevelLowText, muscleBottomRightText, muscleBottomLeftText, bodyLevelTopText, muscleTopRightText, muscleTopLeftText, muscleCenterText};
        int bodyLevel = AppUtils.unboxInt(scaleData.getBodyLevel());
        // A level below 0 or at 9 and above falls back to index 4. A stored 12, for instance,
        // highlights bodyLevels[4], which is muscleBottomLeftText.
        int bodyLevelIndex = (bodyLevel < 0 || bodyLevel >= 9) ? 4 : bodyLevel;
        bodyLevels[bodyLevelIndex].setBackground(ContextCompat.getDrawable(contextActivity, R.drawable.ic_alg_weight_select_bg));
        ScaleDataBean data = scaleData;
        String fallbackValue = getString(R.string.percentage_symbol);
        String muscleFallbackValue = getString(R.string.kgWeightUnit);
        // When overall body fat is zero or negative, all five fat segments get the same
        // placeholder. Otherwise each goes through formatPercentText, which still falls back for
        // any single segment that is null or zero.
        if (AppUtils.unboxFloat(data.getBfr()) <= 0.0F) {
            String emptyFat = a_2.e(fallbackValue, " --");
            fatRightTopText.setText(emptyFat);
            fatBodyText.setText(emptyFat);
            fatRightBottomText.setText(emptyFat);
            fatLeftTopText.setText(emptyFat);
            fatLeftBottomText.setText(emptyFat);
        } else {
            // If one segment throws, the labels after it keep whatever text they already had; the
            // error is only logged.
            try {
                fatRightTopText.setText(formatPercentText(fallbackValue, data.getFatMassRightTop()));
                fatBodyText.setText(formatPercentText(fallbackValue, data.getFatMassBody()));
                fatRightBottomText.setText(formatPercentText(fallbackValue, data.getFatMassRightBottom()));
                fatLeftTopText.setText(formatPercentText(fallbackValue, data.getFatMassLeftTop()));
                fatLeftBottomText.setText(formatPercentText(fallbackValue, data.getFatMassLeftBottom()));
            } catch (Exception e) {
                AppUtils.logToFile("error: \u8102\u80aa\u7387");
            }
        }
        fatEvaText.setText(AppUtils.unboxFloat(scaleData.getBfr()) == 0.0f ? dash : scaleData.getBfr() + bfrBean.getUnitStr());
        fatEvaBadgeText.setBackgroundResource(bfrBean.getEvaDrawableId());
        fatEvaBadgeText.setText(bfrBean.getEvaStr());
        // The suggestion text is built from the body fat bean's string id, filled in with the body
        // fat value, where null unboxes to the same default the zero checks use.
        fatSuggestText.setText(ScaleStyleUtils.formatStringRes(contextActivity, bfrBean.getSuggestStrId(), AppUtils.unboxFloat(scaleData.getBfr())));
        // The muscle segments are keyed on the body fat value, so a record with no body fat also
        // blanks all five muscle labels.
        if (Float.compare(bodyFatValue, 0.0f) <= 0) {
            String emptyMuscle = a_2.e(muscleFallbackValue, " --");
            muscleRightTopText.setText(emptyMuscle);
            muscleBodyText.setText(emptyMuscle);
            muscleRightBottomText.setText(emptyMuscle);
            muscleLeftTopText.setText(emptyMuscle);
            muscleLeftBottomText.setText(emptyMuscle);
        } else {
            try {
                muscleRightTopText.setText(formatWeightText(muscleFallbackValue, data.getMuscleMassRightTop()));
                muscleBodyText.setText(formatWeightText(muscleFallbackValue, data.getMuscleMassBody()));
                muscleRightBottomText.setText(formatWeightText(muscleFallbackValue, data.getMuscleMassRightBottom()));
                muscleLeftTopText.setText(formatWeightText(muscleFallbackValue, data.getMuscleMassLeftTop()));
                muscleLeftBottomText.setText(formatWeightText(muscleFallbackValue, data.getMuscleMassLeftBottom()));
            } catch (Exception e) {
                AppUtils.logToFile("error: \u808c\u8089\u91cf");
            }
        }
        // Unlike romText above, this label has no zero check; a missing value is unboxed and
        // formatted like any other.
        romValueText.setText(AppUtils.formatWeightWithUnit(AppUtils.unboxFloat(scaleData.getRomWeight()) / 1000.0f, 1));
        romEvaBadgeText.setBackgroundResource(romWeightBean.getEvaDrawableId());
        romEvaBadgeText.setText(romWeightBean.getEvaStr());
        // The weight is rounded through formatWeight and parsed back into a float, so the
        // suggestion receives the same figure the formatter produced.
        float romWeightKg = Float.parseFloat(AppUtils.formatWeight(-1, AppUtils.unboxFloat(data.getRomWeight()) / 1000.0f, 1));
        TextView suggestView = romSuggestText;
        AppCompatActivity suggestContext = contextActivity;
        int suggestStrId = romWeightBean.getSuggestStrId();
        float romPercent = AppUtils.formatFloat(1, AppUtils.unboxFloat(data.getRom()), 0);
        String unitStr = romWeightBean.getUnitStr();
        // Locale.US fixes the number format in the suggestion. The template receives the
        // percentage, the weight and the unit string, in that order.
        suggestView.setText(String.format(Locale.US, suggestContext.getResources().getString(suggestStrId), Float.valueOf(romPercent), Float.valueOf(romWeightKg), unitStr));
        bmiText.setText(AppUtils.unboxFloat(scaleData.getBmi()) == 0.0f ? dash : String.valueOf(AppUtils.formatFloat(1, scaleData.getBmi(), 0)));
        android.view.ViewGroup.LayoutParams lp = bmiBarImage.getLayoutParams();
        float barDp = dp2px(100.0f);
        // The bar's width scales BMI across 0 to 50 against dp2px(100): a BMI of 25 gives half of
        // that width, and a BMI above 50 makes the bar wider than 100 dp.
        lp.width = (int) ((AppUtils.unboxFloat(scaleData.getBmi()) / 50.0f) * barDp);
        int bmiResult = AppUtils.unboxInt(scaleData.getBmiResult());
        ScaleTypeBean bmiBean = ScaleUtils.getScaleTypeBean(contextActivity, 1, bmiResult, 18);
        bmiEvaText.setText(bmiBean.getEvaStr());
        bmiEvaText.setBackgroundResource(bmiBean.getEvaColor());
        // A result outside 0 to 3 selects icon index 1. A stored 7, for instance, uses
        // leanMassShareIconIds[1].
        int bmiIndex = (bmiResult < 0 || bmiResult >= 4) ? 1 : bmiResult;
        bmiBarImage.setBackgroundResource(ScaleConfig.leanMassShareIconIds[bmiIndex]);
        bodyFatPercentText.setText(AppUtils.unboxFloat(scaleData.getBfr()) == 0.0f ? dash : AppUtils.formatFloat(1, scaleData.getBfr(), 0) + "%");
        android.view.ViewGroup.LayoutParams bfrLp = bodyFatBarImage.getLayoutParams();
        float bfrBarDp = dp2px(100.0f);
        // Body fat fills the bar as a share of 100: 20 gives 0.2 × dp2px(100).
        bfrLp.width = (int) ((AppUtils.unboxFloat(scaleData.getBfr()) / 100.0f) * bfrBarDp);
        int bfrResult = AppUtils.unboxInt(scaleData.getBfrResult());
        bodyFatEvaBadgeText.setText(bfrBean.getEvaStr());
        bodyFatEvaBadgeText.setBackgroundResource(bfrBean.getEvaColor());
        // A result outside 0 to 4 falls back to index 1 in whichever icon array the age selects.
        int bfrIndex = (bfrResult < 0 || bfrResult >= 5) ? 1 : bfrResult;
        // Age 18 is adult/child threshold for shared icon sets.
        bodyFatBarImage.setBackgroundResource(age < 18 ? ScaleConfig.childShareIconIds[bfrIndex] : ScaleConfig.adultShareIconIds[bfrIndex]);
        // This placeholder carries a trailing space, unlike the dash used elsewhere.
        romPercentText.setText(AppUtils.unboxFloat(scaleData.getRom()) == 0.0f ? "-- " : AppUtils.formatFloat(1, scaleData.getRom(), 0) + "%");
        android.view.ViewGroup.LayoutParams romLp = romBarImage.getLayoutParams();
        float romBarDp = dp2px(100.0f);
        // Same 0 to 100 scaling as the body fat bar, so 40 gives 40 % of dp2px(100).
        romLp.width = (int) ((AppUtils.unboxFloat(scaleData.getRom()) / 100.0f) * romBarDp);
        int romResult = AppUtils.unboxInt(scaleData.getRomResult());
        ScaleTypeBean romBean = ScaleUtils.getScaleTypeBean(contextActivity, 3, romResult, 18);
        romEvaBarText.setText(romBean.getEvaStr());
        romEvaBarText.setBackgroundResource(romBean.getEvaColor());
        // A result outside 0 to 2 falls back to index 1 of hipTransIconIds.
        int romIndex = (romResult < 0 || romResult >= 3) ? 1 : romResult;
        romBarImage.setBackgroundResource(ScaleConfig.hipTransIconIds[romIndex]);
        // The score is rounded to the nearest whole number and shown without a unit.
        scoreText.setText("" + Math.round(scaleData.getWeighScore()));
        // This is the stored basal metabolism. The figure in calorieText is worked out separately
        // below from weight, sex and age.
        bmrText.setText(AppUtils.unboxFloat(scaleData.getBmr()) == 0.0f ? dash : AppUtils.formatFloat(1, scaleData.getBmr(), 0) + "kcal");
        float basalMetabolism;
        float ageYears = age;
        float basalRaw;
        // Basal metabolism is a linear function of weight in kg, chosen by sex and age band: under
        // 3, 3 to 9, 10 to 17, 18 to 29, and 30 or more. Each band includes its lower bound. For
        // example, a 25-year-old female weighing 70 kg gets 70 × 14.7 + 496 = 1525, and a
        // 35-year-old male weighing 60 kg gets 60 × 11.6 + 879 = 1575.
        if (ScaleStyleUtils.isFemale(userSex)) {
            if (ageYears < 3.0f) {
                basalRaw = weightKg * 61.0f - 51.0f;
            } else if (ageYears >= 3.0f && ageYears < 10.0f) {
                basalRaw = weightKg * 22.5f + 499.0f;
            } else if (ageYears >= 10.0f && ageYears < 18.0f) {
                basalRaw = weightKg * 12.2f + 746.0f;
            } else if (ageYears >= 18.0f && ageYears < 30.0f) {
                basalRaw = weightKg * 14.7f + 496.0f;
            } else {
                basalRaw = weightKg * 8.7f + 829.0f;
            }
            basalMetabolism = basalRaw;
        } else {
            if (ageYears < 3.0f) {
                basalRaw = weightKg * 60.9f - 54.0f;
            } else if (ageYears >= 3.0f && ageYears < 10.0f) {
                basalRaw = weightKg * 22.7f + 495.0f;
            } else if (ageYears >= 10.0f && ageYears < 18.0f) {
                basalRaw = weightKg * 17.5f + 651.0f;
            } else if (ageYears >= 18.0f && ageYears < 30.0f) {
                basalRaw = weightKg * 15.3f + 679.0f;
            } else {
                basalRaw = weightKg * 11.6f + 879.0f;
            }
            basalMetabolism = basalRaw;
        }
        // The one-element array only wraps the formatFloat result. Math.round then gives a whole
        // number, so the 25-year-old example shows ">1525".
        float formattedBasalMetabolism = (new float[]{AppUtils.formatFloat(0, basalMetabolism, 1)})[0];
        calorieText.setText(">" + Math.round(formattedBasalMetabolism));
        uviText.setText(AppUtils.unboxFloat(scaleData.getUvi()) == 0.0f ? dash : "" + AppUtils.formatFloat(1, scaleData.getUvi(), 0));
        // Index 0 is always taken, and float concatenation renders it as "<10.0".
        uviLimitText.setText("<" + (new float[]{10.0f, 15.0f})[0]);
        muscleLimbsText.setText(AppUtils.unboxFloat(scaleData.getMuscleMassLimbs()) == 0.0f ? dash : "" + AppUtils.formatFloat(1, scaleData.getMuscleMassLimbs(), 0));
        // The two-element range for the user's sex is shown as its first and second values joined
        // by "~".
        float[] normalRatioRange = ScaleConfig.getNormalRatioRange(userSex);
        idealRangeText.setText(normalRatioRange[0] + "~" + normalRatioRange[1]);
        // The progress dialog is shown before the delayed task is scheduled, so it is visible for
        // at least the 500 ms delay.
        CommonDialogs.showProgressDialog(activityInstance);
        // This second task runs on activityHolder half a second after onCreate, later than the one
        // posted on the share image view.
        activityHolder.postDelayed(new ShareResultTask(this, 1), 500L);
    }

    /**
     * Formats percentage labels for the fat mass segments.
     */
    public static String formatPercentText(String fallbackValue, Float value) {
        // Null and exactly zero both count as missing. Any other value, negative included, is
        // formatted: the first argument starts the builder, then AppUtils.formatFloat's output and
        // a "%" sign are appended.
        if (value != null && value.floatValue() != 0.0f) {
            return NumberFormatter.newBuilder(fallbackValue).append(AppUtils.formatFloat(1, value, 0)).append("%").toString();
        }
        // Missing values get the same placeholder that onCreate builds when overall body fat is
        // zero.
        return a_2.e(fallbackValue, " --");
    }

    /**
     * Formats weight segment labels using one decimal place.
     */
    public static String formatWeightText(String fallbackValue, Float value) {
        // The same null-or-zero test as formatPercentText applies. The value is divided by 1000
        // and passed to formatWeightWithUnit after the first argument.
        if (value != null && value.floatValue() != 0.0f) {
            return NumberFormatter.newBuilder(fallbackValue).append(AppUtils.formatWeightWithUnit(value / 1000.0f, 1)).toString();
        }
        return a_2.e(fallbackValue, " --");
    }

    @Override
    public void onClick(View view) {
        // Any other view that reached this listener would fall through both branches and do
        // nothing.
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_save) {
            // The bitmap is read before the permission check, and this tap never re-reads the
            // field.
            Bitmap bitmapToSave = shareBitmap;
            // Without permission, this tap only starts a request with a null argument, and nothing
            // is saved on this tap.
            if (PermissionChecker.isGranted(this)) {
                // On API level Q and above, the save task receives the current time along with the
                // bitmap. Below Q, UiTask receives the bitmap and the code 6. Both run on
                // CpuThreadPool's background executor, off the UI thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    long currentTimeMillis = System.currentTimeMillis();
                    CpuThreadPool.backgroundExecutor.execute(new SaveImageToGalleryTask(currentTimeMillis, this, bitmapToSave));
                } else {
                    CpuThreadPool.backgroundExecutor.execute(new UiTask(bitmapToSave, 6, this));
                }
            } else {
                new PermissionChecker(this).request(null);
            }
        }
    }
}
