/*
 * Evaluates skeletal muscle mass and builds its ScaleTypeBean, and also computes an mMSW figure
 * from body weight, a second weight, age and gender. The value-based path, getScaleTypeBeanByValue
 * to getSkeletalMuscleState to getSkeletalMuscleDivider, is deprecated. getScaleTypeBeanAll takes
 * a state computed elsewhere and attaches fixed gender ranges. Unlike the other indexes here, a
 * single suggestion string serves every state.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.util.Arrays;

/**
 * 骨骼肌
 */
public class SkeletalMuscleUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = {R.string.scale_eva_insufficient, R.string.scale_eva_standard, R.string.scale_eva_excellent};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};
    private static final int[] EVA_DRAWABLE_IDS = {R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_excellent_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = {R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_excellent};
    /**
     * Single entry: getScaleTypeBean sets it for every state instead of passing a per-state array
     * to setCurDrawableByState.
     */
    private static final int[] SUGGEST_STR_IDS = {R.string.scale_skeletal_muscle_sug};

    /**
     * 计算去脂体重的无机盐含量
     * （MMSW，以下简称mMSW）
     *
     * @param weight    体重，  kg
     * @param weightFat 去脂体重， kg
     * @param age       年龄
     * @param gender    性别
     * @return
     */
    public static float calcMmsw(float weight, float weightFat, int age, int gender) {
        // Invalid gender codes and a second weight of exactly 0 both return -1 as a not-computable
        // marker before any arithmetic.
        if (!isRightGender(gender)) {
            return -1;
        }
        if (weightFat == 0) {
            return -1;
        }
        double val;
        if (isFemale(gender)) {  // mMSW=[0.506+(-0.0004*体重kg)+(-0.0004*年龄)]*(weight体重kg、-fatWeight去脂体重kg)
            // Female example: weight 60, weightFat 45 and age 30 give (0.506 − 0.024 − 0.012) × 15
            // = 0.47 × 15 = 7.05 before NumUtil.getPreFloat.
            val = NumUtil.getPreFloat((0.506 - 0.0004 * weight + (-0.0004) * age) * (weight - weightFat));
        } else {// mMSW=[0.0007*体重kg+0.506+(-0.0011*年龄)]*(weight体重kg、-fatWeight去脂体重kg)
            // Male example: weight 70, weightFat 55 and age 30 give (0.049 + 0.506 − 0.033) × 15 =
            // 0.522 × 15 = 7.83 before NumUtil.getPreFloat.
            val = NumUtil.getPreFloat((0.0007 * weight + 0.506 + (-0.0011) * age) * (weight - weightFat));
        }
        return (float) val;
    }

    /**
     *  青少年
     *     女性（12-18岁）：16.7到22.6，包含16.7和22.6
     *     男性（12-18岁）：28.2到38.1，包含28.2和38.1
     *  成年人
     *    女性（19～59岁）：16.7到22.6，包含16.7和22.6 低于此范围为肌肉运动量不足
     *    男性（19～59岁）：28.2到38.1，包含28.2和38.1 低于此范围为肌肉运动量不足
     *
     * 正常：女性是：16.7～22.6；男性是：28.2～38.1
     * 不足：低于正常值，就是肌肉含量不足
     * 优秀：高于正常值，就是肌肉含量比较优秀
     *
     * @param gender      性别
     * @param muscleValue 骨骼肌测量值
     * @return
     */
    @Deprecated
    public static int getSkeletalMuscleState(int gender, float muscleValue) {
        // Gender codes that fail isRightGender, and readings of zero or below, return -1 before
        // any divider lookup.
        if (!isRightGender(gender) || muscleValue <= 0) {
            return -1;
        }
        // The two bounds go to getStateMiddleEqual rather than to the getState used by SMIUtil and
        // WeightUtil.
        return getStateMiddleEqual(muscleValue, getSkeletalMuscleDivider(gender));
    }

    /**
     * 成年人
     * 女性（19～59岁）：16.7到22.6，包含16.7和22.6
     * 男性（19～59岁）：28.2到38.1，包含28.2和38.1
     *
     * @param gender
     * @return
     */
    @Deprecated
    private static float[] getSkeletalMuscleDivider(int gender) {
        // Female codes get 16.7/22.6 and gender 1 gets 28.2/38.1. Any other code leaves the array
        // at {0, 0}; getSkeletalMuscleState screens gender with isRightGender before calling this.
        float[] dividerArray = new float[2];
        if (isFemale(gender)) {
            dividerArray[0] = 16.7f;
            dividerArray[1] = 22.6f;
        } else if (gender == 1) {
            dividerArray[0] = 28.2f;
            dividerArray[1] = 38.1f;
        }
        return dividerArray;
    }

    @Deprecated
    public static ScaleTypeBean getScaleTypeBeanByValue(float value, int gender) {
        return getScaleTypeBeanAll(getSkeletalMuscleState(gender, value), gender);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state, int gender) {
        // The range literals below repeat getSkeletalMuscleDivider's values without calling the
        // deprecated method. Here any gender other than 1 falls back to the female range.
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);

        // The range list is 28.2 to 38.1 for males and 16.7 to 22.6 otherwise.
        scaleTypeBean.setNumList(BasePhysicalIndex.getNumList(gender == 1 ? new float[]{28.2f, 38.1f} : new float[]{16.7f, 22.6f}, null));
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_skeletal_muscle);
        scaleTypeBean.setImgId(R.drawable.weight_data_skeletal_muscle_ic);

        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        // Unit type 0 pairs with UnitUtil's weight unit string, set further down, as for the other
        // mass values here.
        scaleTypeBean.setUnitType(0);

        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        // Suggestions are passed as null here. The fixed suggestion is set on the next line, after
        // this call, so it is the value the bean ends with.
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[0]);
        scaleTypeBean.setUnitStr(UnitUtil.getWeightUnitStr());
        return scaleTypeBean;
    }
}
