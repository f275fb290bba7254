/*
 * Rates bone mass against gender and age bands and builds the ScaleTypeBean for its display.
 * getScaleTypeBeanByValue gets a state from getBmState, which compares the reading with
 * getBmDivider. getScaleTypeBeanAll then builds the base bean, fills its number list from the same
 * dividers, and finally calls changeNumList on it. The unit text comes from UnitUtil when the bean
 * is built.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.util.Arrays;
import java.util.List;

public class BoneMassUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = {R.string.scale_eva_less, R.string.scale_eva_standard, R.string.scale_eva_excellent};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaExcellent};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_excellent_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_excellent};
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.scale_bm_sug_only};

    /***
     * 骨密度值 根据性别获取状态的index
     *
     * @param cmage 年龄
     * @return int
     */
    public static int getBmState(int gender, float cmage, float bm) {

        int bmState;
        // An invalid gender, or a non-positive age or reading, yields -1. This index classifies
        // with getState, where body water uses getStateMiddleEqual.
        if (isRightGender(gender) && !(cmage <= 0) && !(bm <= 0)) {
            bmState = getState(bm, getBmDivider(gender, cmage));
        } else {
            //数据错误
            bmState = -1;
        }
        return bmState;
    }

    private static float[] getBmDivider(int gender, float cmage) {
        // Example: a female aged 50 falls in the over-45-to-60 band and gets dividers 2.1 and 2.3,
        // while a male aged 70 gets 2.8 and 3.0.
        float[] bmDivider = new float[2];
        if (isFemale(gender)) {
            if (cmage <= 45) {
                bmDivider[0] = 1.7f;
                bmDivider[1] = 1.9f;
            } else if (cmage > 45 && cmage <= 60) {
                bmDivider[0] = 2.1f;
                bmDivider[1] = 2.3f;
            } else if (cmage > 60) {
                bmDivider[0] = 2.4f;
                bmDivider[1] = 2.6f;
            }
        } else {
            // Every gender that isFemale does not accept uses this table. That includes calls to
            // getScaleTypeBeanAll made directly, which skip the gender check in getBmState.
            if (cmage <= 60) {
                bmDivider[0] = 2.4f;
                bmDivider[1] = 2.6f;
            } else if (cmage > 60 && cmage <= 75) {
                bmDivider[0] = 2.8f;
                bmDivider[1] = 3f;
            } else if (cmage > 75) {
                bmDivider[0] = 3.1f;
                bmDivider[1] = 3.3f;
            }
        }
        return bmDivider;
    }

    /**********获取骨密度值 界面所有需要展示的信息
     * @param bm     骨密度值
     * @param gender 性别
     * @param cmage  年龄
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBeanByValue(float bm, int gender, float cmage) {
        int state = getBmState(gender, cmage, bm);
        return getScaleTypeBeanAll(state, gender, cmage);
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state, int gender, float cmage) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);
        scaleTypeBean.setNumList(getNumList(getBmDivider(gender, cmage), null));
        // changeNumList runs only after setNumList, so it works on the list built from the
        // dividers.
        changeNumList(scaleTypeBean);
        return scaleTypeBean;
    }


    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        //当前指数的字符串id
        scaleTypeBean.setTextId(R.string.scale_bm);
        //当前指数的图标
        scaleTypeBean.setImgId(R.drawable.weight_data_bone_mass_ic);
        //当前指数的曲线图图标
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_bone_weight_ic);
        //当前指数的分享图标
        scaleTypeBean.setShareSingleImgId(R.drawable.share_bone_mass_ic);
        //当前指数 区间内的字符串id
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        //当前值位于哪个区间 显示的评价字符串id
        int evaStrId = getStateStrId(state, STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(evaStrId);
        //当前指数的单位类型（对应STATUS、TITLE_CURVES）
        scaleTypeBean.setUnitType(0);
        //当前指数 区间内颜色
        List<Integer> list = Arrays.asList(STATES_COLOR_IDS);
        scaleTypeBean.setColorList(list);
        //分享内的缩略图信息
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        //当前指标建议字符串id 不适用针对动态字符串区间的指数
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[0]);
        // The unit string is read from UnitUtil each time a bean is built rather than being fixed
        // here.
        scaleTypeBean.setUnitStr(UnitUtil.getWeightUnitStr());
        // Only state 0 gives share position 0; states 1, 2 and the -1 error state give 1.
        scaleTypeBean.setShareSingleWhere(state == 0 ? 0 : 1);
        return scaleTypeBean;
    }



}
