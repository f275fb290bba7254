/*
 * Shared helpers for the body-index classes. They turn a measured value and an ascending array of
 * boundaries into a state index, then use that index to pick labels, colours, drawables and
 * suggestion strings for a ScaleTypeBean. Subclasses first call a getState variant, then pass the
 * same state to getStateStrId and setCurDrawableByState. Both of those clamp the state, so -1
 * (invalid input) maps to the first entry. getNumList builds the chart scale from the same
 * boundaries, and changeNumList rescales that list in place once it is on the bean.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import android.content.Context;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BasePhysicalIndex {

    protected static final String UNKNOWN_ERROR_STR = "--";
    /**
     * Gender codes as used by the helpers below: codes 0 and 2 both count as female in isFemale,
     * and all three codes pass isRightGender.
     */
    public static final int API_FEMALE = 0;
    public static final int API_MALE = 1;
    public static final int API_FEMALE_2 = 2;


    /**
     * A value equal to a boundary falls into the lower state; a value above every boundary gets
     * numList.length. With {18.5, 24, 27}, a value of 24 gives 1.
     */
    protected static int getState(float value, float[] numList) {
        for (int i = 0; i < numList.length; i++) {
            if (value <= numList[i]) {
                return i;
            }
        }

        int length = numList.length;
        return length;
    }

    /**
     * Same walk as getState, but with a strict comparison, so a value equal to a boundary moves up
     * a state. With {18.5, 24, 27}, a value of 24 gives 2, and 30 gives 3. An empty array gives 0.
     */
    protected static int getStateLessThan(float value, float[] numList) {
        for (int i = 0; i < numList.length; i++) {
            if (value < numList[i]) {
                return i;
            }
        }

        return numList.length;
    }

    /**
     * 得到标准，偏高等级
     *
     * @param value   待测的值
     * @param numList 等级区分的值
     * @return 等级，numList长度不为2时返回-1
     */
    protected static int getStateMiddleEqual(float value, float[] numList) {
        if (numList.length != 2) {
            return -1;
        }

        // Both bounds are inclusive for the middle state: with {10, 20}, 10 and 20 both give 1,
        // 9.9 gives 0 and 20.1 gives 2.
        if (value < numList[0]) {
            return 0;
        }
        if (value > numList[1]) {
            return 2;
        }
        return 1;
    }

    protected static float baoLiuYiWei(float value) {
        // Math.round returns a long, so the cast to float makes the division by 10 keep its
        // decimal. 23.46 becomes 234.6, rounds to 235, and returns 23.5.
        value = (float) Math.round(value * 10) / 10;
        return value;
    }

    /**
     * @param v   要保留位数的小数
     * @param len 要保留的位数
     * @return float
     * @description 保留指定位数小数
     */
    protected static float getDecimalPointValue(double v, int len) {
        // new BigDecimal(double) keeps the exact binary value. 2.675 is stored just below 2.675,
        // so it rounds to 2.67 with len 2.
        BigDecimal b = new BigDecimal(v);
        return b.setScale(len, RoundingMode.HALF_UP).floatValue();
    }


    /**
     * 获取list
     *
     * @param numList
     * @param numMax
     * @return
     */
    protected static List<Float> getNumList(float[] numList, Float numMax) {
        List<Float> list = new ArrayList<>();
        // A null array gives an empty list. Otherwise the scale runs from 0, through each
        // boundary, to numMax. With no numMax it ends at 1.5 times the last boundary, so {18.5,
        // 24, 27} gives 0, 18.5, 24, 27, 40.5.
        if (numList != null) {
            list.add(0.0f);
            for (float item : numList) {
                list.add(item);
            }
            if (numMax == null) {
                list.add(numList[numList.length - 1] * 1.5f);
            } else {
                list.add(numMax);
            }
        }
        return list;
    }

    /**
     * 根据状态返回当前状态描述 stateStrId
     *
     * @param state
     * @param list
     * @return
     */
    public static int getStateStrId(int state, int[] list) {
        // Out-of-range states are clamped to the ends of the list, so -1 gets the first id and 9
        // gets the last.
        if (state < 0) {
            state = 0;
        } else if (state >= list.length) {
            state = list.length - 1;
        }
        return list[state];
    }


    protected static void setCurDrawableByState(ScaleTypeBean scaleTypeBean, int state, Integer[] colorList, int[] evaDrawableIds, int[] shareDrawableIds, int[] suggestIds) {
        // The state is clamped against colorList, which fixes the length every other array must
        // match.
        if (state < 0) {
            state = 0;
        } else if (state >= colorList.length) {
            state = colorList.length - 1;
        }
        if (colorList.length > 0) {
            scaleTypeBean.setEvaColor(colorList[state]);
        }
        // Each drawable or suggestion array is applied only when its length equals colorList's.
        // Otherwise the bean keeps whatever it already held for that field.
        if (evaDrawableIds.length > 0 && evaDrawableIds.length == colorList.length) {
            scaleTypeBean.setEvaDrawableId(evaDrawableIds[state]);
            scaleTypeBean.setShareSingleDrawableId(evaDrawableIds[state]);
        }
        if (shareDrawableIds.length > 0 && shareDrawableIds.length == colorList.length) {
            scaleTypeBean.setShareCompareDrawableId(shareDrawableIds[state]);
        }
        if (suggestIds != null && suggestIds.length == colorList.length) {
            scaleTypeBean.setSuggestStrId(suggestIds[state]);
        }
    }

    protected static boolean isRightGender(int gender) {
        return gender == API_MALE || gender == API_FEMALE || gender == API_FEMALE_2;
    }

    public static String getSuggest(Context context, int sugId) {
        return context.getResources().getString(sugId);
    }

    public static String getSuggest(Context context, int sugId, float arg) {
        // Locale.US makes any decimal separator in the formatted argument a dot, whatever the
        // device locale.
        return String.format(Locale.US, context.getResources().getString(sugId), arg);
    }

    public static String getSuggest(Context context, int sugId, int arg) {
        return String.format(Locale.US, context.getResources().getString(sugId), arg);
    }

    protected static boolean isFemale(int gender) {
        return gender == API_FEMALE || gender == API_FEMALE_2;
    }

    protected static void changeNumList(ScaleTypeBean scaleTypeBean) {
        // Doubles every scale entry in place, and only when UnitUtil reports unit type 1. Call it
        // after setNumList, because it mutates the bean's own list.
        if (UnitUtil.getWeightUnitType() == 1) {
            List<Float> numList = scaleTypeBean.getNumList();
            for (int i = 0; i < numList.size(); i++) {
                numList.set(i, numList.get(i) * 2.0f);
            }
        }
    }

    /**
     * 返回评价类型文字颜色
     *
     * @param state
     * @return evaColorId
     */
    protected static int getEvaTextColorId(int state, Integer[] colorList) {
        if (state < 0) {
            state = 0;
        } else if (state >= colorList.length) {
            state = colorList.length - 1;
        }
        // An empty colour list falls back to the normal colour instead of indexing.
        if (colorList.length > 0) {
            return colorList[state];
        }
        return R.color.colorScaleEvaNormal;
    }
}
