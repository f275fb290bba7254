/*
 * Rates a body-fat percentage by age and gender. getBfrDivider picks four boundaries: from
 * per-year tables for ages 6 to 17, or from three age bands from 18 up. getBfrState maps the value
 * onto five states with a strict comparison. getScaleTypeBean then fills a bean from one of two
 * five-entry resource sets: children's labels for ages under 18, adult labels otherwise.
 * getScaleTypeBeanAll adds a chart scale from 0 to 50 through the same boundaries.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;

public class BfrUtil extends BasePhysicalIndex {
    /**
     * State indexes as returned by getBfrState. BFR_STANDARD_HIGHER (2) is a "standard" state only
     * in the under-18 label set; for adults, index 2 is the over-fat label.
     */
    public static final int BFR_THIN = 0x00;//偏瘦
    public static final int BFR_STANDARD = 0x01;//标准
    public static final int BFR_STANDARD_HIGHER = 0x02;//标准(~18）

    /**
     * Adult set: indexes 0 to 4 line up with the five states from getBfrState. All five adult
     * arrays must keep the same length, or setCurDrawableByState skips the mismatched ones.
     */
    private static final int[] STATES_STR_IDS = {R.string.scale_eva_thin, R.string.scale_eva_standard, R.string.scale_eva_over_fat, R.string.scale_eva_fat, R.string.scale_eva_severe_fat};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaHigh, R.color.colorScaleEvaVeryHigh, R.color.colorScaleEvaOverflow};
    private static final int[] EVA_DRAWABLE_IDS = {R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_high_2, R.drawable.share_eva_very_high_2, R.drawable.share_eva_overflow_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = {R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_high, R.drawable.share_eva_very_high, R.drawable.share_eva_overflow};
    private static final int[] SUGGEST_STR_IDS = {R.string.scale_bfr_sug_1, R.string.scale_bfr_sug_2, R.string.scale_bfr_sug_3, R.string.scale_bfr_sug_4, R.string.scale_bfr_sug_5};
    public static final int[] SHARE_EIGHT_DRAWABLE_IDS = {
            R.drawable.drawable_eight_share_low,
            R.drawable.drawable_eight_share_standard,
            R.drawable.drawable_eight_share_high,
            R.drawable.drawable_eight_share_very_high,
            R.drawable.drawable_eight_share_over_flow};

    /**
     * Under-18 set: states 1 and 2 are two standard labels that share the normal colour and
     * drawables.
     */
    private static final int[] STATES_STR_IDS_LT_18 = {R.string.scale_eva_thin, R.string.scale_eva_standard_lower, R.string.scale_eva_standard_higher, R.string.scale_eva_over_fat, R.string.scale_eva_fat};
    private static final Integer[] STATES_COLOR_IDS_LT_18 = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaNormal, R.color.colorScaleEvaHigh, R.color.colorScaleEvaVeryHigh};
    private static final int[] EVA_DRAWABLE_IDS_LT_18 = {R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_high_2, R.drawable.share_eva_very_high_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS_LT_18 = {R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_normal, R.drawable.share_eva_high, R.drawable.share_eva_very_high};
    public static final int[] SHARE_EIGHT_DRAWABLE_IDS_LT_18 = {
            R.drawable.drawable_eight_share_low,
            R.drawable.drawable_eight_share_standard,
            R.drawable.drawable_eight_share_standard,
            R.drawable.drawable_eight_share_high,
            R.drawable.drawable_eight_share_very_high
    };

    /**
     * Each AGES entry gives the row of BFR_BOY and BFR_GIRL for that exact age, so the arrays must
     * stay in step.
     */
    private static final int[] AGES = {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
    private static final float[][] BFR_BOY = {
            {7, 16, 25, 30},//6岁
            {7, 16, 25, 30},
            {7, 16, 26, 30},
            {7, 16, 26, 30},
            {7, 16, 26, 30},
            {7, 16, 26, 30},
            {7, 16, 25, 30},
            {7, 16, 25, 30},
            {7, 15, 25, 29},
            {8, 15, 24, 29},
            {8, 16, 24, 28},
            {9, 16, 23, 28},//17岁
    };
    private static final float[][] BFR_GIRL = {
            {8, 16, 24, 29},//6岁
            {9, 17, 25, 30},
            {10, 18, 26, 31},
            {10, 19, 28, 32},
            {11, 20, 29, 33},
            {13, 22, 31, 35},
            {14, 23, 32, 36},
            {15, 25, 34, 38},
            {17, 26, 35, 39},
            {18, 27, 36, 40},
            {19, 28, 37, 41},
            {20, 28, 37, 41}//17岁
    };

    /**
     * Rows are the 18 to 39, 40 to 59 and 60-and-over bands, chosen by the age checks in
     * getBfrDivider.
     */
    private static final float[][] BFR_BOY_OVER_18 = {
            {11, 17, 22, 27},//18~39岁
            {12, 18, 23, 28},//40~59岁
            {14, 20, 25, 30}//60岁以上
    };

    private static final float[][] BFR_GIRL_OVER_18 = {
            {21, 28, 35, 40},//18~39岁
            {22, 29, 36, 41},//40~59岁
            {23, 30, 37, 42}//60岁以上
    };


    //获取偏瘦 标准 偏胖 肥胖 严重肥胖值
    public static float[] getBfrDivider(float age, int gender) {
        // Entries stay 0 when no row is chosen: a gender other than the three known codes, or an
        // under-18 age that matches no AGES entry exactly.
        float[] list = new float[4];
        // isFemale covers both female codes (0 and 2), so only API_MALE reaches the boy tables.
        if (isFemale(gender)) {//女性
            if (age < 18f) {//18岁以下
                for (int i = 0; i < AGES.length; i++) {
                    // The float age is compared for exact equality, so 10f matches row 4 but 10.5f
                    // matches nothing.
                    if (age == AGES[i]) {
                        list[0] = BFR_GIRL[i][0];
                        list[1] = BFR_GIRL[i][1];
                        list[2] = BFR_GIRL[i][2];
                        list[3] = BFR_GIRL[i][3];
                        break;
                    }
                }
            } else {//18岁以上
                // Band edges are exclusive at the top: 39.9 uses row 0, 40 uses row 1, and 60 uses
                // row 2.
                if (age < 40f) {
                    list[0] = BFR_GIRL_OVER_18[0][0];
                    list[1] = BFR_GIRL_OVER_18[0][1];
                    list[2] = BFR_GIRL_OVER_18[0][2];
                    list[3] = BFR_GIRL_OVER_18[0][3];
                } else if (age < 60f) {
                    list[0] = BFR_GIRL_OVER_18[1][0];
                    list[1] = BFR_GIRL_OVER_18[1][1];
                    list[2] = BFR_GIRL_OVER_18[1][2];
                    list[3] = BFR_GIRL_OVER_18[1][3];
                } else {
                    list[0] = BFR_GIRL_OVER_18[2][0];
                    list[1] = BFR_GIRL_OVER_18[2][1];
                    list[2] = BFR_GIRL_OVER_18[2][2];
                    list[3] = BFR_GIRL_OVER_18[2][3];
                }
            }
        } else if (gender == API_MALE) {
            if (age < 18f) {
                for (int i = 0; i < AGES.length; i++) {
                    if (age == AGES[i]) {
                        list[0] = BFR_BOY[i][0];
                        list[1] = BFR_BOY[i][1];
                        list[2] = BFR_BOY[i][2];
                        list[3] = BFR_BOY[i][3];
                        break;
                    }
                }
            } else {
                if (age < 40f) {
                    list[0] = BFR_BOY_OVER_18[0][0];
                    list[1] = BFR_BOY_OVER_18[0][1];
                    list[2] = BFR_BOY_OVER_18[0][2];
                    list[3] = BFR_BOY_OVER_18[0][3];
                } else if (age < 60f) {
                    list[0] = BFR_BOY_OVER_18[1][0];
                    list[1] = BFR_BOY_OVER_18[1][1];
                    list[2] = BFR_BOY_OVER_18[1][2];
                    list[3] = BFR_BOY_OVER_18[1][3];
                } else {
                    list[0] = BFR_BOY_OVER_18[2][0];
                    list[1] = BFR_BOY_OVER_18[2][1];
                    list[2] = BFR_BOY_OVER_18[2][2];
                    list[3] = BFR_BOY_OVER_18[2][3];
                }
            }
        }
        return list;
    }

    /**
     * 根据BFR值返回表示状态
     *
     * @param value float
     * @return state，性别或数值无效时返回-1
     */
    public static int getBfrState(float age, int gender, float value) {
        // Invalid gender, a non-positive age or a non-positive value all give -1, which the bean
        // builders clamp to state 0.
        if (!isRightGender(gender)) {
            return -1;
        }
        if (age <= 0 || value <= 0) {
            return -1;
        }
        // Example: a male aged 30 gets {11, 17, 22, 27}. A value of 16.9 gives 1, 17 gives 2, and
        // 27 gives 4.
        return getStateLessThan(value, getBfrDivider(age, gender));
    }

    /**
     * 根据BFR值返回ScaleTypeBean
     *
     * @param value
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBeanByValue(float value, int age, int gender) {
        // The int age widens to float here and is reused for the label set and the scale.
        int state = getBfrState(age, gender, value);
        return getScaleTypeBeanAll(state, age, gender);
    }

    /**
     * 根据state值返回ScaleTypeBean
     *
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBeanAll(int state, int age, int gender) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state, age);
        // The scale gets six points: 0, the four boundaries, then a fixed 50.
        scaleTypeBean.setNumList(getNumList(getBfrDivider(age, gender), 50f));
        if (age < 18) {
            // Sets the children's suggestion, just as getScaleTypeBean does for the same ages.
            scaleTypeBean.setSuggestStrId(R.string.scale_bfr_sug_children);
        }
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state, int age) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_bfr);
        scaleTypeBean.setImgId(R.drawable.weight_data_bfr_ic);
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_bfr_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.share_bfr_ic);
        // The bean uses the children's set, so a state of 2 reads as the higher standard label.
        // The general suggestion array is applied first, then replaced by the children's
        // suggestion.
        if (age < 18) {
            scaleTypeBean.setTextIdArray(STATES_STR_IDS_LT_18);
            scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS_LT_18));
            scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS_LT_18));
            setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS_LT_18, EVA_DRAWABLE_IDS_LT_18, SHARE_COMPARE_DRAWABLE_IDS_LT_18, SUGGEST_STR_IDS);
            scaleTypeBean.setSuggestStrId(R.string.scale_bfr_sug_children);
            // Share flag 1 marks both standard states for children, but only state 1 for adults.
            scaleTypeBean.setShareSingleWhere(state == BFR_STANDARD || state == BFR_STANDARD_HIGHER ? 1 : 0);
        } else {
            scaleTypeBean.setTextIdArray(STATES_STR_IDS);
            scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
            scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
            setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);
            scaleTypeBean.setShareSingleWhere(state == BFR_STANDARD ? 1 : 0);
        }

        // Unit type 1 pairs with the percent sign.
        scaleTypeBean.setUnitType(1);
        scaleTypeBean.setUnitStr("%");
        return scaleTypeBean;
    }

    public static int getEvaColorResource(int state) {
        // Always reads the adult colour list, whatever the age.
        return getEvaTextColorId(state,STATES_COLOR_IDS);
    }

    public static int getShareEightDrawableIds(int state, int age) {
        if (age < 18) {
            // The state indexes the array directly, with no clamping, so it must already be
            // between 0 and 4.
            return SHARE_EIGHT_DRAWABLE_IDS_LT_18[state];
        }
        return SHARE_EIGHT_DRAWABLE_IDS[state];
    }
}
