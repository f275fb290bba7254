/*
 * Computes basal metabolic rate and builds the ScaleTypeBean that the BMR display reads.
 * getBmrDivider picks a linear formula on weight in kg by gender and age band, and returns the
 * calorie figure as a one-element array. The display path instead uses the fixed Synonor dividers
 * {7, 10}: getBmrStateTinita classifies with them, and getScaleTypeBeanAll fills the number list
 * from them on top of the bean that getScaleTypeBean builds for a state. getSuggest formats a
 * suggestion string resource with a min and max.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.content.Context;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.NumUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BmrUtil extends BasePhysicalIndex {

    /**
     * The three state arrays below are indexed in parallel by state (0 less, 1 standard, 2
     * excellent), so they must keep three entries each in this order; the suggestion array holds a
     * single id.
     */
    private static final int[] STATES_STR_IDS = {R.string.scale_eva_less, R.string.scale_eva_standard, R.string.scale_eva_excellent};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_excellent_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_excellent};
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.scale_bmr_sug};

    /*******************************Tanita秤相关 (非脂肪秤)--start********************************************************/
    public static int getBmrStateTinita(int gender) {
        return getStateMiddleEqual(gender, getBmrDividerSynonor());
    }

    /**
     * A fresh array is created on every call, so a caller that changes it does not affect later
     * calls.
     */
    public static float[] getBmrDividerSynonor() {
        return new float[]{7, 10};
    }

    /**
     * 基础代谢
     *
     * @param age    年龄
     * @param weight 体重 单位kg
     * @return float[]:
     * 0:摄入卡路里
     */
    public static float[] getBmrDivider(float age, int gender, float weight) {

        // The age bands are checked in order as [0,3), [3,10), [10,18), [18,30) and 30 upwards,
        // and the first match wins. Example: a female aged 25 weighing 60 kg gets 14.7 × 60 + 496
        // = 1378 kcal.
        float calorie;
        if (isFemale(gender)) {
            if (age < 3) {
                calorie = (61f * weight) - 51;
            } else if (age >= 3 && age < 10) {
                calorie = (22.5f * weight) + 499;
            } else if (age >= 10 && age < 18) {
                calorie = (12.2f * weight) + 746;
            } else if (age >= 18 && age < 30) {
                calorie = (14.7f * weight) + 496;
            } else {
                calorie = (8.7f * weight) + 829;
            }

        } else {
            // Every gender that isFemale does not accept takes this table. Example: a male aged 40
            // at 80 kg gets 11.6 × 80 + 879 = 1807 kcal.
            if (age < 3) {
                calorie = (60.9f * weight) - 54;
            } else if (age >= 3 && age < 10) {
                calorie = (22.7f * weight) + 495;
            } else if (age >= 10 && age < 18) {
                calorie = (17.5f * weight) + 651;
            } else if (age >= 18 && age < 30) {
                calorie = (15.3f * weight) + 679;
            } else {
                calorie = (11.6f * weight) + 879;
            }
        }
        // The raw value passes through NumUtil.getPreFloat with arguments 0 and 1 and is wrapped
        // in a single-element array, so callers read index 0.
        return new float[]{NumUtil.getPreFloat(calorie, 0, 1)};

    }


    /*****
     * 获取Bmr 界面所有需要展示的信息
     *
     * @param state 当前值位于哪个区间
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBeanAll(int state) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);
        // The scale numbers come from the Synonor dividers, not from getBmrDivider.
        scaleTypeBean.setNumList(getNumList(getBmrDividerSynonor(), 16f));
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        //当前指数的字符串id
        scaleTypeBean.setTextId(R.string.scale_bmr);
        //当前指数的图标
        scaleTypeBean.setImgId(R.drawable.weight_data_bmr_ic);
        //当前指数的曲线图图标
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_bmr_ic);
        //当前指数的分享图标
        scaleTypeBean.setShareSingleImgId(R.drawable.share_bmr_ic);
        //当前指数 区间内的字符串id
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        //当前值位于哪个区间 显示的评价字符串id
        int evaStrId = getStateStrId(state, STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(evaStrId);
        //当前指数的单位类型（对应STATUS、TITLE_CURVES）
        scaleTypeBean.setUnitType(4);
        //当前指数 区间内颜色
        List<Integer> list = Arrays.asList(STATES_COLOR_IDS);
        scaleTypeBean.setColorList(list);
        //分享内的缩略图信息
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        //当前指标建议字符串id 不适用针对动态字符串区间的指数
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[0]);
        // The unit is the literal kcal, not a localized resource.
        scaleTypeBean.setUnitStr("kcal");
        // States 1 and 2 give share position 1; state 0 or a negative state gives 0.
        scaleTypeBean.setShareSingleWhere(state > 0 ? 1 : 0);
        return scaleTypeBean;
    }



    /******************测量完成后 显示 建议信息start********************************************************/

    /******** 获取建议
     *
     * @param context    上下文
     * @param stringId   建议字符串id
     * @param min        最小值
     * @param max        最大值
     * @return String
     */
    public static String getSuggest(Context context, int stringId, int min, int max) {
        // Locale.US keeps number formatting independent of the device locale. The resource must
        // contain two specifiers that accept int, or String.format throws
        // IllegalFormatConversionException.
        String str = String.format(Locale.US, context.getResources().getString(stringId), min, max);
        return str;
    }

    /******************测量完成后 显示 建议信息end********************************************************/

}
