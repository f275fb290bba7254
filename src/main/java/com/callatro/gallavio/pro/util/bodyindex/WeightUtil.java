/*
 * Rates body weight by BMI and builds the ScaleTypeBean for it, expressing the BMI limits as
 * weights for a given height rather than computing BMI itself. getWeightDivider converts the BMI
 * cut-offs 18.5, 24 and 27 into three weight cut-offs. getWeightState compares a weight with those
 * cut-offs, and getScaleTypeBeanAll attaches the same cut-offs as scale marks. getSuggest formats
 * one of the four weight suggestion strings with numbers the caller supplies.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.content.Context;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.util.Arrays;
import java.util.Locale;

/**
 * 体重（BMI）
 */
public class WeightUtil extends BasePhysicalIndex {

    /**
     * Four entries per array, one per band, against the three cut-offs from getWeightDivider.
     */
    private static final int[] STATES_STR_IDS = {R.string.scale_eva_thin, R.string.scale_eva_standard,
            R.string.scale_eva_over_fat, R.string.scale_eva_fat};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal,
            R.color.colorScaleEvaHigh, R.color.colorScaleEvaVeryHigh};
    private static final int[] EVA_DRAWABLE_IDS = {R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2,
            R.drawable.share_eva_high_2, R.drawable.share_eva_very_high_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = {R.drawable.share_eva_low, R.drawable.share_eva_normal,
            R.drawable.share_eva_high, R.drawable.share_eva_very_high};
    private static final int[] SUGGEST_STR_IDS = {R.string.scale_weight_sug_1, R.string.scale_weight_sug_2,
            R.string.scale_weight_sug_3, R.string.scale_weight_sug_4};

    /**
     *  按身高对应的 BMI 界限（18.5、24、27）换算出的体重界限判断体重状态
     */
    public static int getWeightState(float height, float weight) {
        // 体质指数（BMI指数）= 体重（公斤）÷ 身高的平方（米）

        if (height == 0 || weight == 0) {
            // Only exact zeros are rejected. Height is in centimetres and weight in kilograms,
            // matching the BMI conversion in getWeightDivider.
            return -1;
        }

        // Weight is compared with limits derived from this height, so two people of equal weight
        // can get different states.
        return getState(weight, WeightUtil.getWeightDivider(height));
    }

    /**
     * 成人的判断
     * <18.5                       偏瘦
     * 18.5< &<=24                 正常
     * 24< &<=27                   偏胖
     * >27                         肥胖
     */
    public static float[] getWeightDivider(float height) {
        float[] dividerArray = new float[3];
        // Centimetres to metres, e.g. 170 cm becomes 1.7 m.
        double meterHeight = height / 100f;
        // For 1.7 m the square is 2.89, so the raw cut-offs are 18.5 × 2.89 = 53.465, 24 × 2.89 =
        // 69.36 and 27 × 2.89 = 78.03 before getDecimalPointValue with 2.
        final double pow = Math.pow(meterHeight, 2); // 身高的平方

        // 18.5~24
        dividerArray[0] = getDecimalPointValue(18.5 * pow, 2);
        dividerArray[1] = getDecimalPointValue(24 * pow, 2);
        dividerArray[2] = getDecimalPointValue(27 * pow, 2);

        return dividerArray;
    }

    public static ScaleTypeBean getScaleTypeBeanByValue(float weight, float height) {

        // The argument order swaps here: this method takes weight first, while getWeightState
        // takes height first.
        return getScaleTypeBeanAll(getWeightState(height, weight), height);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state, float height) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);

        // Uses the same height-derived cut-offs as the state so the scale marks and the evaluation
        // agree, then passes the bean to changeNumList from the base class.
        scaleTypeBean.setNumList(BasePhysicalIndex.getNumList(WeightUtil.getWeightDivider(height), null));
        changeNumList(scaleTypeBean);

        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_weight);
        scaleTypeBean.setImgId(R.drawable.weight_data_weight_ic);
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_weight_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.share_weight_ic);

        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        scaleTypeBean.setUnitType(0);

        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);

        scaleTypeBean.setUnitStr(UnitUtil.getWeightUnitStr());
        // Share flag is 1 only for state 1, whose label in STATES_STR_IDS is standard.
        scaleTypeBean.setShareSingleWhere(state==1?1:0);
        return scaleTypeBean;
    }

    private static int[] getWeightStateStrIdList() {
        return STATES_STR_IDS;
    }

    private static int getWeightStateStrId(float height, float weight) {
        // Chains the height/weight state into the label array to give the label id directly; a -1
        // state is passed on to getStateStrId unchanged.
        return getStateStrId(getWeightState(height, weight), getWeightStateStrIdList());
    }

    public static String getSuggest(Context context, int suggestId, float offFatWeightRange, float normalWeightMin, float normalWeightMax, String unitStr) {
        // The cases are resource ids, so any suggestId other than the four weight suggestions
        // yields "--".
        switch (suggestId) {
            case R.string.scale_weight_sug_1:
                // Locale.US keeps the decimal separator a dot whatever the device locale.
                // Suggestion 1 takes the normal range minimum and maximum plus the unit, while the
                // others take only offFatWeightRange and the unit, so each format string needs
                // matching placeholders.
                return String.format(Locale.US, context.getResources().getString(R.string.scale_weight_sug_1), normalWeightMin, normalWeightMax, unitStr);
            case R.string.scale_weight_sug_2:
                return String.format(Locale.US, context.getResources().getString(R.string.scale_weight_sug_2), offFatWeightRange, unitStr);
            case R.string.scale_weight_sug_3:
                return String.format(Locale.US, context.getResources().getString(R.string.scale_weight_sug_3), offFatWeightRange, unitStr);
            case R.string.scale_weight_sug_4:
                return String.format(Locale.US, context.getResources().getString(R.string.scale_weight_sug_4), offFatWeightRange, unitStr);
            default:
                return "--";
        }
    }

}
