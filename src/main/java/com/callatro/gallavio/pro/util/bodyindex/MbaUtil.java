/*
 * Builds the display bean for the MBA level, a four-step rating. The raw value is clamped to 1..4
 * and shifted to a 0-based index into parallel label, colour, drawable and suggestion arrays.
 * Unlike the score utilities, it sets no number scale.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;

public class MbaUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = new int[]{R.string.mba_amateur, R.string.mba_beginner, R.string.mba_semi_athlete, R.string.mba_pro_athlete};
    /**
     * The two middle states share the normal colour and drawables; all five arrays need four
     * entries in matching order.
     */
    private static final Integer[] STATES_COLOR_IDS = new Integer[]{R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low_2,
            R.drawable.share_eva_normal_2,
            R.drawable.share_eva_normal_2,
            R.drawable.share_eva_excellent_2
    };
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{
            R.drawable.share_eva_low,
            R.drawable.share_eva_normal,
            R.drawable.share_eva_normal,
            R.drawable.share_eva_excellent
    };
    private static final int[] SUGGEST_STR_IDS = new int[]{
            R.string.scale_mba_sug_1,
            R.string.scale_mba_sug_2,
            R.string.scale_mba_sug_3,
            R.string.scale_mba_sug_4};

    public static int getMBAStateStrID(int value) {
        // Clamping first keeps the index in 0..3 for any int: 0 gives index 0, and 9 gives index
        // 3.
        return STATES_STR_IDS[getMBAState(value) - 1];
    }

    public static ScaleTypeBean getScaleTypeBean(int value) {
        // mbaState is 0-based, matching the array indexes used below.
        int mbaState = getMBAState(value) - 1;
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_mba);
        scaleTypeBean.setImgId(R.drawable.weight_data_mba_ic);
        scaleTypeBean.setNumList(null);
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(mbaState, STATES_STR_IDS));
        scaleTypeBean.setUnitType(5);
        scaleTypeBean.setUnitStr("");
        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, mbaState, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);
        return scaleTypeBean;
    }

    // clamps the level to 1..4
    public static int getMBAState(int value) {
        return value < 1 ? 1 : Math.min(value, 4);
    }
}
