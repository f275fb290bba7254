/*
 * Builds the display bean for skeletal muscle weight, classified against a weight band chosen by
 * gender and height band. getRomState checks the input and compares the weight with the band from
 * getRomDivider. getScaleTypeBeanAll always uses the weight presentation, fills the number list
 * from the same band, then passes the bean to changeNumList. getSuggest and getEvaColorResource
 * give advice text and state colours to callers that build their own view.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.content.Context;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.util.Arrays;
import java.util.Locale;

/**
 * 骨骼肌
 */
public class RomWeightUtil extends BasePhysicalIndex {

    /**
     * These public state codes are also the indexes into every state array here.
     */
    public static final int ROM_INSUFFICIENT = 0;
    public static final int ROM_STANDARD = 1;
    public static final int ROM_EXCELLENT = 2;

    private static final int[] STATES_STR_IDS = new int[]{R.string.scale_eva_insufficient, R.string.scale_eva_standard, R.string.scale_eva_excellent};
    private static final Integer[] STATES_COLOR_IDS = new Integer[]{R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};

    /**
     * Holds three entries in the same order as the state codes.
     */
    public static final int[] SHARE_EIGHT_DRAWABLE_IDS = new int[]{
            R.drawable.drawable_eight_share_low,
            R.drawable.drawable_eight_share_standard,
            R.drawable.drawable_eight_share_excellent
    };

    private static final int[] EVA_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low_2,
            R.drawable.share_eva_normal_2,
            R.drawable.share_eva_excellent_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low,
            R.drawable.share_eva_normal,
            R.drawable.share_eva_excellent};
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.scale_muscle_mass_sug_1, R.string.scale_muscle_mass_sug_2, R.string.scale_muscle_mass_sug_3};

    // 骨骼肌
    public static int getRomState(int gender, float weight, float height) {
        // An unrecognised gender, or a weight or height of zero or less, returns -1.
        if (!isRightGender(gender) || weight <= 0 || height <= 0) {
            return -1;
        }
        return getStateMiddleEqual(weight, getRomDivider(gender, height));
    }

    /**
     * Two height boundaries give three bands, so each weight table holds three {lower, upper}
     * rows.
     */
    private static final int[] HEIGHT_MALE = new int[]{160, 170};
    // 每个区间的上下限
    private static final float[][] ROM_WEIGHT_MALE = new float[][]{
            {38.5f, 46.5f}, {44.0f, 52.4f}, {49.4f, 59.4f}};
    private static final int[] HEIGHT_FEMALE = new int[]{150, 160};
    private static final float[][] ROM_WEIGHT_FEMALE = new float[][]{
            {29.1f, 34.7f}, {32.9f, 37.5f}, {36.5f, 42.5f}};

    protected static float[] getRomDivider(int gender, float height) {
        float[] divider = new float[2];
        if (isFemale(gender)) {
            // Both boundaries belong to the middle band: a woman of height 160 gets {32.9, 37.5}
            // and one of 161 gets {36.5, 42.5}; a man of 175 gets {49.4, 59.4}.
            if (height < HEIGHT_FEMALE[0]) {
                // The table row itself is returned, not a copy, so callers must not write into it.
                return ROM_WEIGHT_FEMALE[0];
            } else if (height > HEIGHT_FEMALE[1]) {
                return ROM_WEIGHT_FEMALE[2];
            } else {
                return ROM_WEIGHT_FEMALE[1];
            }
        } else if (gender == 1) {
            if (height < HEIGHT_MALE[0]) {
                return ROM_WEIGHT_MALE[0];
            } else if (height > HEIGHT_MALE[1]) {
                return ROM_WEIGHT_MALE[2];
            } else {
                return ROM_WEIGHT_MALE[1];
            }
        }
        // Only a gender that is neither female nor 1 reaches here, and it gets the zero-filled
        // array.
        return divider;
    }

    public static ScaleTypeBean getScaleTypeBeanByValue(float weight, int gender, float height) {
        int state = getRomState(gender, weight, height);
        return getScaleTypeBeanAll(state, gender, height);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state, int gender, float height) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state, 14);
        scaleTypeBean.setNumList(getNumList(getRomDivider(gender, height), null));
        // changeNumList runs only after setNumList, so it receives the bean with the band-based
        // list already in place.
        changeNumList(scaleTypeBean);
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state, int type) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        // type 14 shows the value as a weight, anything else as a percentage
        if (type == 14) {
            scaleTypeBean.setTextId(R.string.scale_muscle_mass);
            scaleTypeBean.setUnitStr(UnitUtil.getWeightUnitStr());
        } else {
            scaleTypeBean.setTextId(R.string.scale_rom);
            scaleTypeBean.setUnitStr("%");
        }
        scaleTypeBean.setImgId(R.drawable.weight_data_muscle_mass_ic);
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_muscale_weight_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.share_muscle_mass_ic);
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        scaleTypeBean.setUnitType(0);
        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);
        // Standard and excellent mark the single share; insufficient and -1 give 0.
        scaleTypeBean.setShareSingleWhere(state != ROM_INSUFFICIENT ? 1 : 0);
        return scaleTypeBean;
    }

    public static String getSuggest(Context context, int suggestId, float min, float max, String upDown) {
        // min, max and upDown are passed in that order as format arguments, and Locale.US keeps a
        // period as the decimal separator. The context must be non-null.
        return String.format(Locale.US, context.getResources().getString(suggestId), min, max, upDown);
    }

    public static int getEvaColorResource(int state) {
        return getEvaTextColorId(state, STATES_COLOR_IDS);
    }

}
