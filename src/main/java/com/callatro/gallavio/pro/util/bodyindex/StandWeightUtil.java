/*
 * Provides a display bean for standard weight, with no range list, and the height-and-gender
 * formula behind it. The bean carries no state labels or colours, only a title, an icon, one
 * suggestion and the current weight unit.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.UnitUtil;

public class StandWeightUtil extends BasePhysicalIndex {

    public static ScaleTypeBean getScaleTypeBean() {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        scaleTypeBean.setTextId(R.string.scale_standard_weight);
        scaleTypeBean.setImgId(R.drawable.weight_data_weight_ic);

        scaleTypeBean.setNumList(null);

        scaleTypeBean.setTextIdArray(null);
        scaleTypeBean.setUnitType(0);

        scaleTypeBean.setColorList(null);
        scaleTypeBean.setSuggestStrId(R.string.scale_stand_weight_sug);
        scaleTypeBean.setUnitStr(UnitUtil.getWeightUnitStr());
        return scaleTypeBean;
    }


    /**
     * 标准体重
     * 男：（身高cm-80）*70%
     * 女：（身高cm-70）*60%
     * @param gender
     * @param heightCM  单位：cm
     * @return
     */
    public static float getStandardWeight(int gender, int heightCM) {

        float standardWeight;
        // Any gender other than 1 uses the (h − 70) × 0.6 branch; e.g. 160 cm gives 90 × 0.6 = 54,
        // and a 175 cm male gives 95 × 0.7 = 66.5. The subtraction is done in int before the float
        // multiply.
        if (gender != 1) {// 女
            standardWeight = (heightCM - 70) * 0.6f;
        } else {
            standardWeight = (heightCM - 80) * 0.7f;
        }

        return standardWeight;
    }
}
