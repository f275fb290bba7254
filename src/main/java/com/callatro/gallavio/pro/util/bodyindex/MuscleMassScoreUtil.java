/*
 * Builds the display bean for the muscle mass score, mapping a signed score to three states at the
 * boundaries -1 and 1. The string entry parses the value and hands the state to getScaleTypeBean.
 * That method fills labels, colours and drawables from parallel state-indexed arrays and sets one
 * suggestion shared by all states.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.text.TextUtils;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;

/**
 * 肌肉量
 */
public class MuscleMassScoreUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = new int[]{
            R.string.scale_eva_insufficient, R.string.scale_eva_standard, R.string.scale_eva_excellent};
    private static final Integer[] STATES_COLOR_IDS = new Integer[]{
            R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low_2,
            R.drawable.share_eva_normal_2,
            R.drawable.share_eva_excellent_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low,
            R.drawable.share_eva_normal,
            R.drawable.share_eva_excellent};
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.scale_muscle_mass_score_sug};

    public static ScaleTypeBean getScaleTypeBeanByValue(String value) {
        // Null or empty text becomes state -5; any other text must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        int state = TextUtils.isEmpty(value) ? -5 : getMuscleMassScoreState(Integer.parseInt(value));
        return getScaleTypeBean(state);
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_muscle_mass_score);
        scaleTypeBean.setImgId(R.drawable.weight_data_muscle_score_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.kld_share_muscle_score_ic);
        scaleTypeBean.setNumList(null);
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        scaleTypeBean.setUnitType(3);
        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[0]);
        scaleTypeBean.setUnitStr("");
        // States 1 and 2 mark the single share; state 0 and the -5 no-reading state give 0.
        scaleTypeBean.setShareSingleWhere(state > 0 ? 1 : 0);
        return scaleTypeBean;
    }

    public static int getMuscleMassScoreState(float value) {
        // Both boundaries fall into the standard state: -1 and 1 give 1, -1.5 gives 0, and 1.2
        // gives 2.
        if (value < -1) {
            return 0;
        } else if (value <= 1) {
            return 1;
        } else {
            return 2;
        }
    }
}
