/*
 * Classifies a limb skeletal muscle index and builds the ScaleTypeBean that displays it.
 * calculateSMIValue turns four limb muscle masses and a height in centimetres into the index.
 * getMuscleMassLimbsState compares that index with a gender-specific pair of cut-offs from
 * getMuscleMassLimbsDivider. getScaleTypeBeanAll then fills a bean from the state and attaches the
 * same cut-offs as its range list. The five resource arrays are handed, with the state, to shared
 * helpers in BasePhysicalIndex.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;

public class SMIUtil extends BasePhysicalIndex {
    private static final int[] STATES_STR_IDS = {R.string.scale_eva_less, R.string.scale_eva_standard, R.string.scale_eva_excellent};
    /**
     * Integer rather than int, so Arrays.asList yields a List<Integer> of colours instead of a
     * one-element list holding the array.
     */
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};
    private static final int[] EVA_DRAWABLE_IDS = {R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_excellent_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = {R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_excellent};
    private static final int[] SUGGEST_STR_IDS = {R.string.scale_smi_sug_1, R.string.scale_smi_sug_2, R.string.scale_smi_sug_3};

    /*
     * SMI  肌肉量（Skeletal Muscle Mass Index， SMI，公斤（kg)）
     *      是指四肢肌肉含量占身高平方之比例SMI=( 左腿骨骼肌+右腿骨骼肌
     *      +左臂骨骼肌+右臂骨骼肌)/身高（m）^2
     *
     * 男
     * <= 7.38 有进一步改善空间
     * 7.38 < 标准 <= 8.93
     * > 8.93 优秀
     *
     * 女
     * <= 6.11 有进一步改善空间
     * 6.11 < 标准 <= 7.22
     * > 7.22 优秀
     */
    public static int getMuscleMassLimbsState(float value, int gender) {

        // Dividers are looked up on every call from the gender, so the state always uses that
        // gender's thresholds; e.g. 7.61 for gender 1 lies between 7.38 and 8.93.
        return getState(value, SMIUtil.getMuscleMassLimbsDivider(gender));
    }

    public static ScaleTypeBean getScaleTypeBeanByValue(float value, int gender) {

        return getScaleTypeBeanAll(getMuscleMassLimbsState(value, gender), gender);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state, int gender) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);

        // Uses the same divider pair as getMuscleMassLimbsState, keeping the scale marks and the
        // state on one set of thresholds.
        scaleTypeBean.setNumList(BasePhysicalIndex.getNumList(SMIUtil.getMuscleMassLimbsDivider(gender), null));
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_eight_limbs);
        scaleTypeBean.setImgId(R.drawable.weight_data_protein_mass_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.gallavio_limb_muscles_ic2);

        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        // The index is shown unitless: unit type 2 here goes with the empty unit string set
        // further down.
        scaleTypeBean.setUnitType(2);

        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);
        scaleTypeBean.setUnitStr("");
        // Share flag is 1 for any state above 0, otherwise 0.
        scaleTypeBean.setShareSingleWhere(state>0?1:0);
        return scaleTypeBean;
    }

    /**
     * SMI  肌肉量（Skeletal Muscle Mass Index， SMI，公斤（kg)）
     * 是指四肢肌肉含量占身高平方之比例
     *
     * @param laleg  左腿骨骼肌
     * @param raleg  右腿骨骼肌
     * @param laarm  左臂骨骼肌
     * @param raarm  右臂骨骼肌
     * @param height 身高（cm）
     * @return
     */
    public static float calculateSMIValue(float laleg, float raleg, float laarm, float raarm, float height) {
        // Height stays in centimetres, so the result is multiplied by 10000 (100²) to give kg/m²;
        // e.g. limbs 8+8+3+3 = 22 kg at 170 cm gives 22 / 28900 × 10000 ≈ 7.61. A height of 0
        // makes the divisor 0, giving an infinite or NaN float.
        float pow = (float) 1.0 * height * height;  //  身高（cm）^2
        return (laleg + raleg + laarm + raarm) / pow * 10000;
    }

    public static float[] getMuscleMassLimbsDivider(int gender) {
        // A new array is returned on each call, so callers may change it without affecting later
        // lookups. Gender 1 gets 7.38/8.93; every other value gets 6.11/7.22.
        float[] dividerArray = new float[2];
        // 男
        if (gender == 1) {
            dividerArray[0] = 7.38f;
            dividerArray[1] = 8.93f;
        } else {
            dividerArray[0] = 6.11f;
            dividerArray[1] = 7.22f;
        }
        return dividerArray;
    }
}
