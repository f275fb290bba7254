/*
 * Rates body water percentage by gender and builds the ScaleTypeBean for its display.
 * getScaleTypeBeanByValue classifies the reading with getVwcState, then passes the state to
 * getScaleTypeBeanAll. getScaleTypeBeanAll builds the base bean for that state and adds a number
 * list from the same gender dividers that produced the state, so the displayed scale and the
 * rating agree.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import java.util.Arrays;
import java.util.List;

public class BodyWaterUtil extends BasePhysicalIndex {

    private static final int[] STATES_STR_IDS = {R.string.scale_eva_less, R.string.scale_eva_standard, R.string.scale_eva_high};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaLow, R.color.colorScaleEvaNormal, R.color.colorScaleEvaHigh};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_high_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{R.drawable.share_eva_low, R.drawable.share_eva_normal, R.drawable.share_eva_high};
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.scale_vwc_sug_only};

    /***
     * 体内水分值 根据性别获取状态的index
     *
     * @return int
     */
    public static int getVwcState(int gender, float vwc) {

        int vwcState;
        // An invalid gender or a non-positive reading yields -1 instead of a band index.
        if (isRightGender(gender) && !(vwc <= 0)) {
            vwcState = getStateMiddleEqual(vwc, getVwcDivider(gender));
        } else {
            //数据错误
            vwcState = -1;
        }
        return vwcState;
    }

    private static float[] getVwcDivider(int gender) {
        // Female readings are split at 45 and 60 percent and gender 1 at 50 and 65; any other
        // gender leaves both dividers at 0.
        float[] vwcDivider = new float[2];
        if (isFemale(gender)) {
            vwcDivider[0] = 45;
            vwcDivider[1] = 60;
        } else if (gender == 1) {
            vwcDivider[0] = 50;
            vwcDivider[1] = 65;
        }
        return vwcDivider;
    }

    /**********获取体内水分值  界面所有需要展示的信息
     * @param vwc    体内水分值
     * @param gender 性别
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBeanByValue(float vwc, int gender) {
        int state = getVwcState(gender, vwc);
        return getScaleTypeBeanAll(state, gender);
    }

    /**
     * Callers that have a state but no reading can call this directly. The gender must be the one
     * used to get the state, or the scale numbers will not match the rating.
     */
    public static ScaleTypeBean getScaleTypeBeanAll(int state, int gender) {
        ScaleTypeBean scaleTypeBean = getScaleTypeBean(state);
        scaleTypeBean.setNumList(getNumList(getVwcDivider(gender), null));
        return scaleTypeBean;
    }

    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        //当前指数的字符串id
        scaleTypeBean.setTextId(R.string.scale_vwc);
        //当前指数的图标
        scaleTypeBean.setImgId(R.drawable.weight_data_body_water_ic);
        //当前指数的曲线图图标
        scaleTypeBean.setTransImgId(R.drawable.gallavio_pro_curve_body_water_ic);
        //当前指数的分享图标
        scaleTypeBean.setShareSingleImgId(R.drawable.share_body_water_ic);
        //当前指数 区间内的字符串id
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        //当前值位于哪个区间 显示的评价字符串id
        int evaStrId = getStateStrId(state, STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(evaStrId);
        //当前指数的单位类型（对应STATUS、TITLE_CURVES）
        scaleTypeBean.setUnitType(1);
        //当前指数 区间内颜色
        List<Integer> list = Arrays.asList(STATES_COLOR_IDS);
        scaleTypeBean.setColorList(list);
        //分享内的缩略图信息
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        //当前指标建议字符串id 不适用针对动态字符串区间的指数
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[0]);
        // The unit is a literal percent sign.
        scaleTypeBean.setUnitStr("%");
        // Only state 1 gives share position 1; states 0, 2 and -1 give 0.
        scaleTypeBean.setShareSingleWhere(state == 1 ? 1 : 0);
        return scaleTypeBean;
    }



}
