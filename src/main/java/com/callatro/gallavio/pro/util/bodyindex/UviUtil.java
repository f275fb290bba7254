/*
 * Rates a visceral fat index against fixed cut-offs of 10 and 15 and builds its ScaleTypeBean.
 * getScaleTypeBeanByValue turns a reading into a state through getUviState and hands it to
 * getScaleTypeBeanAll, which adds the scale marks. getScaleTypeBean fills in labels, colours,
 * icons and the share flag. The three states run from standard upward, so the lowest readings are
 * the good end.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;

/**
 * 内脏脂肪指数
 */
public class UviUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = {R.string.scale_eva_standard, R.string.scale_eva_high, R.string.scale_eva_very_high};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaNormal, R.color.colorScaleEvaHigh, R.color.colorScaleEvaVeryHigh};
    private static final int[] EVA_DRAWABLE_IDS = {R.drawable.share_eva_normal_2, R.drawable.share_eva_high_2, R.drawable.share_eva_very_high_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = {R.drawable.share_eva_normal, R.drawable.share_eva_high, R.drawable.share_eva_very_high};
    private static final int[] SUGGEST_STR_IDS = {R.string.scale_uvi_sug_1, R.string.scale_uvi_sug_2, R.string.scale_uvi_sug_3};

    /**
     * 内脏脂肪指数
     * < 10               标准值
     * 10≤内脏脂肪指数<15    偏高
     * 15≤内脏脂肪指数       过高
     *
     * @param uviValue 内脏脂肪指数
     * @return
     */
    public static int getUviState(float uviValue) {
        // Zero and negative readings are treated as missing and return -1 without consulting the
        // dividers.
        if (uviValue <= 0) {
            return -1;
        }
        // Uses the getStateLessThan variant, while SMIUtil and WeightUtil call getState.
        return getStateLessThan(uviValue, getUviDivider());
    }

    public static float[] getUviDivider() {
        // Returns a fresh array on each call, so the two calls in getScaleTypeBeanAll never share
        // or alter one instance.
        return new float[]{10.0f, 15.0f};
    }

    public static ScaleTypeBean getScaleTypeBeanByValue(float value) {

        return getScaleTypeBeanAll(getUviState(value));
    }

    public static ScaleTypeBean getScaleTypeBeanAll(int state) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);

        // Passes an extra end value of 15 + 5 = 20 to getNumList, where SMIUtil and WeightUtil
        // pass null.
        scaleTypeBean.setNumList(BasePhysicalIndex.getNumList(UviUtil.getUviDivider(), UviUtil.getUviDivider()[1] + 5));
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_uvi);
        scaleTypeBean.setImgId(R.drawable.weight_data_visceral_fat_index_ic);
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_visceral_fat_index_ic);
        scaleTypeBean.setShareSingleImgId(R.drawable.share_visceral_fat_index_ic);

        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(getStateStrId(state, STATES_STR_IDS));
        scaleTypeBean.setUnitType(2);

        scaleTypeBean.setColorList(Arrays.asList(STATES_COLOR_IDS));
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, SUGGEST_STR_IDS);
        scaleTypeBean.setUnitStr("");
        // Share flag is 1 only for state 0, whose label in STATES_STR_IDS is standard.
        scaleTypeBean.setShareSingleWhere(state==0?1:0);
        return scaleTypeBean;
    }
}
