/*
 * Rates obesity level from how far body weight is from a target weight and builds the
 * ScaleTypeBean for it. getFatLevel turns the two weights into a relative difference and
 * classifies it against −0.1 and 0.1. getScaleTypeBean maps the state to text, colours and share
 * images. getSuggest formats whichever of the three suggestion strings was chosen, using the
 * arguments that string needs.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.content.Context;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 肥胖等级 指标
 */
public class FatLevelUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = {R.string.scale_eva_thin, R.string.scale_eva_standard, R.string.scale_eva_very_weight};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaVeryHigh};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_very_high_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_very_high};
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.scale_fat_level_sug_1, R.string.scale_fat_level_sug_2, R.string.scale_fat_level_sug_3};

    public static int getFatLevel(float bodyWeight, float bodyWeightTarget) {
        // The difference is taken relative to the current weight. Example: 80 kg against a 70 kg
        // target gives 10 / 80 = 0.125, past 0.1, and 60 kg against 70 gives −10 / 60 ≈ −0.167,
        // below −0.1. A body weight of 0 makes the float division give infinity or NaN rather than
        // throw.
        float v = (bodyWeight - bodyWeightTarget) / bodyWeight;
        return getState(v, getFatLevelDivider());
    }


    private static float[] getFatLevelDivider() {
        return new float[]{-0.1f, 0.1f};
    }


    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        //当前指数的字符串id
        scaleTypeBean.setTextId(R.string.scale_fat_level);
        //当前指数的图标
        scaleTypeBean.setImgId(R.drawable.weight_data_obesity_level_ic);
        //当前指数 的状态值
        scaleTypeBean.setNumList(null);
        //当前指数 区间内的字符串id
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        //当前值位于哪个区间 显示的评价字符串id
        int evaStrId = getStateStrId(state, STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(evaStrId);
        //当前指数的单位类型（对应STATUS、TITLE_CURVES）
        scaleTypeBean.setUnitType(5);
        //当前指数 区间内颜色
        List<Integer> list = Arrays.asList(STATES_COLOR_IDS);
        scaleTypeBean.setColorList(list);
        //分享内的缩略图信息
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);
        scaleTypeBean.setUnitStr("");
        scaleTypeBean.setShareSingleWhere(2);
        return scaleTypeBean;
    }

    /****** 获取建议
     *
     * @param context   上下文
     * @param stringId  建议字符串id
     * @param value     数值
     * @param min       最小值
     * @param max       最大值
     * @param weightStr 单位字符串
     * @return String
     */
    public static String getSuggest(Context context, int stringId, float value, float min, float max, String weightStr) {

        String str;
        // Each suggestion resource takes its own arguments: sug_1 takes min, max and the unit,
        // sug_2 takes none, and sug_3 takes value and the unit. The float arguments need
        // specifiers that accept floating-point values. Any other id returns the literal --.
        if (stringId == R.string.scale_fat_level_sug_1) {
            str = String.format(Locale.US, context.getResources().getString(stringId), min, max, weightStr);
        } else if (stringId == R.string.scale_fat_level_sug_2) {
            str = String.format(Locale.US, context.getResources().getString(stringId));
        } else if (stringId == R.string.scale_fat_level_sug_3) {
            str = String.format(Locale.US, context.getResources().getString(stringId), value, weightStr);
        } else {
            str = "--";
        }

        return str;
    }


}
