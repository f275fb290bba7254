/*
 * Builds the display bean for the muscle quality of one limb. A whole-number value becomes one of
 * three states at the thresholds 3 and 8, and the limb type chooses the title and icon. Labels,
 * colours and drawables come from parallel state-indexed arrays, and the bean is set not to offer
 * a detail view.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;

public class MuscleQualityLimbsUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = new int[]{
            R.string.scale_eva_very_low, R.string.scale_eva_standard, R.string.scale_eva_very_high};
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
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.none_value};

    public static ScaleTypeBean getScaleTypeBeanByValue(int type, int value) {
        int state = getMuscleQualityLimbsState(value);
        return getScaleTypeBeanAll(type, state);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int type, int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        // type selects the limb: 25 right arm, 26 right leg, 27 left arm, 28 left leg
        switch (type) {
            case 25:
                scaleTypeBean.setTextId(R.string.scale_muscle_mass_score_right_arm);
                scaleTypeBean.setImgId(R.drawable.gallavio_right_upper_limb_ic);
                break;
            case 26:
                scaleTypeBean.setTextId(R.string.scale_muscle_mass_score_right_foot);
                scaleTypeBean.setImgId(R.drawable.gallavio_right_leg_ic);
                break;
            case 27:
                scaleTypeBean.setTextId(R.string.scale_muscle_mass_score_left_arm);
                scaleTypeBean.setImgId(R.drawable.ic_8_share_round);
                break;
            case 28:
                scaleTypeBean.setTextId(R.string.scale_muscle_mass_score_left_foot);
                scaleTypeBean.setImgId(R.drawable.gallavio_left_leg_ic);
                break;
        }
        // A type outside 25..28 matches no case, so the text and image ids are left unset while
        // every other field is still filled.
        scaleTypeBean.setNumList(null);
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        scaleTypeBean.setUnitType(2);
        scaleTypeBean.setUnitStr("");
        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        // The suggestion is the none_value string for every state.
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[0]);
        scaleTypeBean.setCanSeeMore(false);
        return scaleTypeBean;
    }

    public static int getMuscleQualityLimbsState(int value) {
        // Values below 3 give 0, 3 through 7 give 1, and 8 or more give 2; negative values fall
        // into 0.
        return value < 3 ? 0 : (value < 8 ? 1 : 2);
    }

}
