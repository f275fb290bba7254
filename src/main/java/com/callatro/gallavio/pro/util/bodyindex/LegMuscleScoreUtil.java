/*
 * Builds the display bean for the leg muscle score. A raw point value becomes a state through the
 * fixed dividers 80 and 90, and that state picks the label, colour, drawables and share flag from
 * parallel arrays. getScaleTypeBeanByValue starts from a reading, getScaleTypeBeanAll adds the
 * number scale, and getSuggest supplies the advice text separately.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.content.Context;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;

public class LegMuscleScoreUtil extends BasePhysicalIndex {

    /**
     * STATES_STR_IDS, STATES_COLOR_IDS and the two drawable arrays are indexed by the same state,
     * so all four must keep three entries in matching order.
     */
    private static final int[] STATES_STR_IDS = new int[]{
            R.string.scale_eva_low_low, R.string.scale_eva_low, R.string.scale_eva_well};
    private static final Integer[] STATES_COLOR_IDS = new Integer[]{
            R.color.colorScaleEvaHigh, R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_high_2,
            R.drawable.share_eva_low_2,
            R.drawable.share_eva_normal_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_high,
            R.drawable.share_eva_low,
            R.drawable.share_eva_normal};
    private static final int[] SUGGEST_STR_IDS = new int[]{
            R.string.scale_leg_muscle_score_sug1,
            R.string.scale_leg_muscle_score_sug2,
            R.string.scale_leg_muscle_score_sug3};

    public static int getLegMuscleScoreState(int value) {
        return getStateLessThan(value, getLegMuscleDivider());
    }

    private static float[] getLegMuscleDivider() {
        return new float[]{80, 90};
    }

    public static ScaleTypeBean getScaleTypeBeanByValue(int value) {
        // A value of 0 is treated as no reading and becomes state -1 without going through the
        // dividers.
        return getScaleTypeBeanAll(value != 0 ? getLegMuscleScoreState(value) : -1);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);
        // The scale is built from the dividers 80 and 90, with 150 as the top of the range.
        scaleTypeBean.setNumList(getNumList(getLegMuscleDivider(), 150f));
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_leg_muscle_score);
        scaleTypeBean.setImgId(R.drawable.weight_data_jiaodian_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.weight_data_jiaodian_ic2);
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        scaleTypeBean.setUnitType(3);
        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        scaleTypeBean.setUnitStr("Pt");
        // Only state 2 marks the single share; any other state, including -1, gives 0.
        scaleTypeBean.setShareSingleWhere(state == 2 ? 1 : 0);
        return scaleTypeBean;
    }

    public static String getSuggest(Context context, int state) {
        // A null context or a state outside 0..2 returns an empty string; otherwise the state's
        // own advice comes first, then a newline, then the advice common to all states.
        if (context != null && state >= 0 && state <= 2) {
            return context.getString(SUGGEST_STR_IDS[state]) + '\n' + context.getString(R.string.scale_leg_muscle_score_sug);
        }
        return "";
    }
}
