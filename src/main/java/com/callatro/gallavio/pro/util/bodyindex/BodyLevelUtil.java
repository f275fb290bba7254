/*
 * Classifies body shape into one of nine types from body fat rate and a muscle rating, then builds
 * the matching ScaleTypeBean. getBodyType places the states from BfrUtil.getBfrState and
 * RomWeightUtil.getRomState in a 3×3 grid. getScaleTypeBean uses the resulting type to index three
 * parallel nine-entry arrays for evaluation text, colour and suggestion. Unlike the other indices,
 * it sets one evaluation colour instead of a colour list and builds no share drawables.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

public class BodyLevelUtil extends BasePhysicalIndex {

    /**
     * The nine entries follow the type order documented on getBodyType. STATES_COLOR_IDS and
     * SUGGEST_STR_IDS must keep the same length, because getScaleTypeBean indexes all three arrays
     * with the same state.
     */
    private static final int[] STATES_STR_IDS = {R.string.body_type_yxfp, R.string.body_type_fpx, R.string.body_type_jsxpp
            , R.string.body_type_qfjrx, R.string.body_type_bzx, R.string.body_type_bzjrx
            , R.string.body_type_psx, R.string.body_type_psjrx, R.string.body_type_jmjrx};

    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaVeryHigh, R.color.colorScaleEvaVeryHigh
            , R.color.colorScaleEvaHigh, R.color.colorScaleEvaHigh
            , R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent
            , R.color.colorScaleEvaLow, R.color.colorScaleEvaLow
            , R.color.colorScaleEvaExcellent};
    private static final int[] SUGGEST_STR_IDS = {R.string.scale_body_type_sug_1, R.string.scale_body_type_sug_2
            , R.string.scale_body_type_sug_3, R.string.scale_body_type_sug_4
            , R.string.scale_body_type_sug_5, R.string.scale_body_type_sug_6
            , R.string.scale_body_type_sug_7, R.string.scale_body_type_sug_8
            , R.string.scale_body_type_sug_9};


    /**
     * 获取体型值
     *
     * @param bfr         体脂肪率
     * @param gender      性别
     * @param bodyWeight  脂肪重量
     * @return int
     * <p>
     * 0：隐形肥胖  1：肥胖型  2：肌少型偏胖
     * 3：缺乏肌肉型  4：标准型  5：标准肌肉型
     * 6：偏瘦型  7：偏瘦肌肉型  8：健美肌肉型
     */
    public static int getBodyType(float bfr, int gender, float bodyWeight, float bodyMuscle, float bodyWeightTarget) {
        int state = 0;
        // An invalid gender or any non-positive input skips classification and returns 0, which is
        // also the value of the first body type.
        if (isRightGender(gender) && !(bfr <= 0) && !(bodyWeight <= 0) && !(bodyMuscle <= 0) && !(bodyWeightTarget <= 0)) {
            int bfrState = BfrUtil.getBfrState(bfr, gender, bodyWeight);
            int romWeightState = RomWeightUtil.getRomState(gender, bodyMuscle, bodyWeightTarget);
            // The fat state counted as standard is 1, or 2 when bfr is below 18. A fat state above
            // that limit is the fat row, one equal to it is the standard row, and 0 is the lean
            // row.
            int bfrStateLimit = 1;
            if (bfr < 18) {
                bfrStateLimit = 2;
            }

            // The branches form a grid where state = row × 3 + romWeightState, with row 0 above
            // the limit, row 1 equal to it and row 2 for bfrState 0. Example: bfr 25 makes the
            // limit 1, so a fat state of 2 with a muscle state of 1 gives 0 × 3 + 1 = 1. A muscle
            // state outside 0 to 2 matches no branch and leaves 0.
            if (bfrState > bfrStateLimit && romWeightState == 0) {
                //0：隐形肥胖
                state = 0;
            } else if (bfrState > bfrStateLimit && romWeightState == 1) {
                //1：肥胖型
                state = 1;
            } else if (bfrState > bfrStateLimit && romWeightState == 2) {
                //2：肌少型偏胖
                state = 2;
            } else if (bfrState == bfrStateLimit && romWeightState == 0) {
                //3：缺乏肌肉型
                state = 3;
            } else if (bfrState == bfrStateLimit && romWeightState == 1) {
                //4：标准型
                state = 4;
            } else if (bfrState == bfrStateLimit && romWeightState == 2) {
                //5：标准肌肉型
                state = 5;
            } else if (bfrState == 0 && romWeightState == 0) {
                //6：偏瘦型
                state = 6;
            } else if (bfrState == 0 && romWeightState == 1) {
                //7：偏瘦肌肉型
                state = 7;
            } else if (bfrState == 0 && romWeightState == 2) {
                //8：健美肌肉型
                state = 8;
            }
        }

        return state;
    }


    public static ScaleTypeBean getScaleTypeBean(int state) {
        // Clamping keeps the direct reads of the suggestion and colour arrays below in bounds: -1
        // becomes 0 and 12 becomes 8.
        if (state < 0) {
            state = 0;
        } else if (state >= STATES_STR_IDS.length) {
            state = STATES_STR_IDS.length - 1;
        }
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        //当前指数的字符串id
        scaleTypeBean.setTextId(R.string.scale_body_type);
        //当前指数的图标
        scaleTypeBean.setImgId(R.drawable.weight_data_body_type_ic);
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
        scaleTypeBean.setColorList(null);
        //当前指标建议字符串id 不适用针对动态字符串区间的指数
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[state]);
        scaleTypeBean.setUnitStr("");
        // A single colour for the current type takes the place of the colour list, which is set to
        // null above.
        scaleTypeBean.setEvaColor(STATES_COLOR_IDS[state]);
        scaleTypeBean.setShareSingleWhere(2);
        return scaleTypeBean;
    }



}
