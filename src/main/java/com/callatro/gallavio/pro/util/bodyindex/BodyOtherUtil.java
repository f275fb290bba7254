/*
 * Holds public label and colour resource tables for muscle mass and body fat ratings; this class
 * has no methods of its own that read them.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;

public class BodyOtherUtil {
    //肌肉量相关
    public static final int[] MUSCLE_MASS_STATES_STR_IDS = {R.string.scale_eva_insufficient, R.string.scale_eva_standard, R.string.scale_eva_excellent};
    public static final Integer[] MUSCLE_MASS_STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};

    //体脂率相关
    public static final int[] BODY_FAT_STATES_STR_IDS = {R.string.scale_eva_low, R.string.scale_eva_standard, R.string.scale_eva_over_fat
            , R.string.scale_eva_very_weight, R.string.scale_eva_fat};
    public static final Integer[] BODY_FAT_STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaHigh
            , R.color.colorScaleEvaVeryHigh, R.color.colorScaleEvaOverflow};

}
