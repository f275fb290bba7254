/*
 * Builds the display bean for overall muscle quality, whose two dividers depend on age band and
 * gender. getMuscleQualityState rejects invalid input with -1, looks up a divider pair by age in
 * the male or female table, and classifies the value against it. getScaleTypeBeanAll then adds a
 * number scale built from the same pair, with 100 as its top. getSuggest separately chooses advice
 * text from a state and a type.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.content.Context;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;
import java.util.Locale;

/**
 * 肌肉质量
 */
public class MuscleQualityUtil extends BasePhysicalIndex {

    /**
     * These state codes drive the share flag and getSuggest, and they match the indexes of the
     * three state arrays.
     */
    private static final int MUSCLE_QUALITY_LOW = 0;
    private static final int MUSCLE_QUALITY_STANDARD = 1;
    private static final int MUSCLE_QUALITY_HIGH = 2;

    private static final int[] STATES_STR_IDS = new int[]{R.string.scale_eva_very_low, R.string.scale_eva_standard, R.string.scale_eva_very_high};
    private static final Integer[] STATES_COLOR_IDS = new Integer[]{R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low_2,
            R.drawable.share_eva_normal_2,
            R.drawable.share_eva_excellent_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low,
            R.drawable.share_eva_normal,
            R.drawable.share_eva_excellent};
    private static final int[] SUGGEST_STR_IDS = new int[]{
            R.string.scale_muscle_quality_sug_1,
            R.string.scale_muscle_quality_sug_2,
            R.string.scale_muscle_quality_sug_3,
            R.string.scale_muscle_quality_sug_4,
            R.string.scale_muscle_quality_sug_5,
            R.string.scale_muscle_quality_sug_6,
            R.string.scale_muscle_quality_sug_7,
            R.string.scale_muscle_quality_sug_8,
            R.string.scale_muscle_quality_sug_9};

    public static int getMuscleQualityState(float value, int age, int gender) {
        // An unrecognised gender, a value of zero or less, or an age under 18 each return -1
        // before any table lookup.
        if (!isRightGender(gender) || value <= 0 || age < 18) {
            return -1;
        }
        return getStateLessThan(value, getMuscleQualityDivider(age, gender));
    }

    /**
     * Six age boundaries split ages into seven bands, so both tables need seven rows: AGES[i] is
     * the exclusive upper bound of row i, and the last row covers 80 and above.
     */
    private static final int[] AGES = new int[]{30, 40, 50, 60, 70, 80};
    // 每个年龄的(低限,优质下限)
    private static final float[][] MQ_BOY = new float[][]{
            {55, 82}, {53, 80}, {49, 77}, {45, 72}, {38, 65}, {30, 56}, {26, 51}};
    private static final float[][] MQ_GIRL = new float[][]{
            {60, 88}, {59, 85}, {56, 80}, {50, 74}, {43, 66}, {33, 58}, {27, 53}};

    private static float[] getMuscleQualityDivider(float age, int gender) {
        // A fresh array is made on each call, so filling it never writes into the shared tables.
        float[] divider = new float[2];
        int count = AGES.length;
        if (isFemale(gender)) {
            return getDivider(age, count, divider, MQ_GIRL);
        } else {
            // Every gender that isFemale does not accept uses the male table.
            return getDivider(age, count, divider, MQ_BOY);
        }
    }

    private static float[] getDivider(float age, int count, float[] divider, float[][] arr) {
        // Worked example: age 45 is below 80, and the loop stops at i=2 because 45 < 50, so a male
        // gets {49, 77} and a female {56, 80}; age 25 stops at i=0.
        if (age < AGES[count - 1]) {
            for (int i = 0; i < count; i++) {
                if (age < AGES[i]) {
                    divider[0] = arr[i][0];
                    divider[1] = arr[i][1];
                    break;
                }
            }
        } else {
            // ages at or above the last boundary use the last row
            divider[0] = arr[arr.length - 1][0];
            divider[1] = arr[arr.length - 1][1];
        }
        return divider;
    }

    public static ScaleTypeBean getScaleTypeBeanByValue(float value, int age, int gender) {
        int state = getMuscleQualityState(value, age, gender);
        return getScaleTypeBeanAll(state, age, gender);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state, int age, int gender) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);
        // The scale is recomputed from age and gender, not taken from the state, so the caller
        // must pass the same age and gender that produced the state.
        scaleTypeBean.setNumList(getNumList(getMuscleQualityDivider(age, gender), 100f));
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_muscle_quality);
        scaleTypeBean.setImgId(R.drawable.weight_data_muscle_quility_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.kld_share_muscle_quility_ic);
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        scaleTypeBean.setUnitType(3);
        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        scaleTypeBean.setUnitStr("");
        // Standard and high mark the single share; low and the -1 invalid state give 0.
        scaleTypeBean.setShareSingleWhere(state > MUSCLE_QUALITY_LOW ? 1 : 0);
        return scaleTypeBean;
    }

    // picks one of nine suggestions from the combination of type (0..2) and state (0..2)
    public static String getSuggest(Context context, int state, int type) {
        int id = R.string.none_value;
        if (type == 0 && state == MUSCLE_QUALITY_LOW) {
            id = SUGGEST_STR_IDS[0];
        } else if (type == 0 && state == MUSCLE_QUALITY_STANDARD) {
            id = SUGGEST_STR_IDS[1];
        } else if (type == 0 && state == MUSCLE_QUALITY_HIGH) {
            id = SUGGEST_STR_IDS[2];
        } else if (type == 1 && state == MUSCLE_QUALITY_LOW) {
            id = SUGGEST_STR_IDS[3];
        } else if (type == 1 && state == MUSCLE_QUALITY_STANDARD) {
            id = SUGGEST_STR_IDS[4];
        } else if (type == 1 && state == MUSCLE_QUALITY_HIGH) {
            id = SUGGEST_STR_IDS[5];
        } else if (type == 2 && state == MUSCLE_QUALITY_LOW) {
            id = SUGGEST_STR_IDS[6];
        } else if (type == 2 && state == MUSCLE_QUALITY_STANDARD) {
            id = SUGGEST_STR_IDS[7];
        } else if (type == 2 && state == MUSCLE_QUALITY_HIGH) {
            id = SUGGEST_STR_IDS[8];
        }
        // Any type or state outside 0..2 keeps the none_value id. The context must be non-null,
        // and the string is run through String.format with Locale.US and no arguments.
        return String.format(Locale.US, context.getResources().getString(id));
    }
}
