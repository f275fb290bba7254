/*
 * Computes BMI from weight and height and rates it against three fixed boundaries into four
 * states, the same for every gender and age. getBmiState checks gender and inputs, then maps the
 * value with a strict comparison. getScaleTypeBean fills labels, colours and drawables for that
 * state, and getScaleTypeBeanAll adds a chart scale from 0 past the last boundary.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.NumUtil;

import java.util.Arrays;

public class BmiUtil extends BasePhysicalIndex {

    private static final int LIMIT_BMI_AGE = 6;
    private static final int[] STATES_STR_IDS = {R.string.scale_eva_thin, R.string.scale_eva_standard, R.string.scale_eva_over_fat, R.string.scale_eva_fat};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaHigh, R.color.colorScaleEvaVeryHigh};
    private static final int[] EVA_DRAWABLE_IDS = {R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_high_2, R.drawable.share_eva_very_high_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = {R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_high, R.drawable.share_eva_very_high};
    private static final int[] SUGGEST_STR_IDS = {R.string.scale_bmi_sug_1, R.string.scale_bmi_sug_2, R.string.scale_bmi_sug_3, R.string.scale_bmi_sug_4};
    public static final int[] SHARE_EIGHT_DRAWABLE_IDS = {
            R.drawable.drawable_eight_share_low,
            R.drawable.drawable_eight_share_standard,
            R.drawable.drawable_eight_share_high,
            R.drawable.drawable_eight_share_very_high};


    //根据用户身高体重计算BMI指数, 6岁以上以及对应范围内的正常值才计算，否则不展示该结果
    public static float calculateBmi(float weight, float height, int age) {
        // Zero or negative inputs, or an age below 6, give 0 in place of a BMI.
        if (weight <= 0 || height <= 0 || age < 6) {
            return 0;
        }

        // Height is divided by 100 before squaring, so it is taken in centimetres. Example: 70 and
        // 175 give 70 / 3.0625 = 22.857 before NumUtil.getPreFloat.
        return NumUtil.getPreFloat((float) (weight / Math.pow(height / 100, 2)));
    }

    //获取偏瘦 标准 偏胖 肥胖的分界值
    public static float[] getBmiDivider() {
        // The three boundaries split values into states 0 to 3, matching the four entries of each
        // resource array.
        return new float[]{18.5f, 24, 27};
    }


    /**
     * 根据BMI值返回表示状态
     *
     * @param value float
     * @return state，性别或数值无效时返回-1
     */
    public static int getBmiState(int gender, float height, float value) {
        if (!isRightGender(gender)) {
            return -1;
        }
        // Height is used only in this check; it plays no part in choosing the state.
        if (height <= 0 || value <= 0) {
            return -1;
        }
        // Example: 18.4 gives 0, 18.5 gives 1, 24 gives 2, and 27 or more gives 3.
        return getStateLessThan(value, getBmiDivider());
    }

    /**
     * 根据BMI值返回ScaleTypeBean
     *
     * @param value
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBeanByValue(float value, int gender, int height) {
        int bmiState = getBmiState(gender, height, value);
        return getScaleTypeBeanAll(bmiState);
    }

    /**
     * 根据state值返回ScaleTypeBean
     *
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBeanAll(int state) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);

        // With no maximum, the scale ends at 1.5 times 27: 0, 18.5, 24, 27, 40.5.
        scaleTypeBean.setNumList(getNumList(getBmiDivider(), null));

        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_bmi);
        scaleTypeBean.setImgId(R.drawable.weight_data_bmi_ic);
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_bmi_ic);
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        // Unit type 2 goes with an empty unit string, since BMI has no unit.
        scaleTypeBean.setUnitType(2);
        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);
        scaleTypeBean.setUnitStr("");
        // The share flag is 2 for every state, unlike the state-dependent flag in BfrUtil.
        scaleTypeBean.setShareSingleWhere(2);
        return scaleTypeBean;
    }


    public static int getEvaColorResource(int state) {
        // Clamps the state, so -1 gets the low colour.
        return getEvaTextColorId(state, STATES_COLOR_IDS);
    }

}
