/*
 * Builds the fixed ScaleTypeBean for steady-state heart rate, which has no rating bands. The bean
 * has no evaluation text array, number list or colours, only a title, an icon, unit type 2 and a
 * suggestion string.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

/**
 * 稳态心率 指标
 */
public class EpPulseUtil extends BasePhysicalIndex {

    /**
     * Takes no state, because nothing in the bean depends on a measured value.
     */
    public static ScaleTypeBean getScaleTypeBean() {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        //当前指数的字符串id
        scaleTypeBean.setTextId(R.string.scale_pulse);
        //当前指数的图标
        scaleTypeBean.setImgId(R.drawable.weight_data_hr_ic);
        //当前指数 的状态值
        scaleTypeBean.setNumList(null);
        //当前指数 区间内的字符串id
        scaleTypeBean.setTextIdArray(null);
        //当前指数的单位类型（对应STATUS、TITLE_CURVES）
        scaleTypeBean.setUnitType(2);
        scaleTypeBean.setUnitStr("");
        scaleTypeBean.setColorList(null);
        scaleTypeBean.setSuggestStrId(R.string.scale_ep_pulse_sug);
        return scaleTypeBean;
    }

}
