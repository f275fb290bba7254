/*
 * Static helpers that pick display resources for a scale measurement by level index. They turn
 * values into levels against sorted bound arrays and clamp out-of-range indexes to the ends of
 * each table. applyStyleIds writes a colour, drawables and a suggestion string, all taken from
 * parallel arrays, onto a ScaleTypeBean.
 */
package app.scale2;

import android.content.Context;

import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class ScaleStyleUtils {
    public static final int[] shortDrawableIds = {2131755954, 2131755961, 2131755951};
    public static final Integer[] evaColors = {2131034207, 2131034208, 2131034204};
    public static final int[] evaDrawableIds = {2131755957, 2131755961, 2131755959, 2131755967, 2131755952};
    public static final Integer[] alternateColors = {2131034207, 2131034208, 2131034205, 2131034210, 2131034209};
    /** Short evaluation texts (low, standard, high) shown with evaColors. */
    public static final int[] titleResIds = shortDrawableIds;

    /**
     * Clamps selIndex into the colour table, so with three colours an index of 7 becomes 2 and -1
     * becomes 0. Each other array is read only when its length equals the colour count, which
     * keeps every pick on the same level. colors, drawableIds and compareIds must be non-null,
     * while reportIds may be null.
     */
    public static void applyStyleIds(ScaleTypeBean item, int selIndex, Integer[] colors, int[] drawableIds, int[] compareIds, int[] reportIds) {
        if (selIndex < 0) {
            selIndex = 0;
        } else if (selIndex >= colors.length) {
            selIndex = colors.length - 1;
        }
        if (colors.length > 0) {
            item.setEvaColor(colors[selIndex].intValue());
        }
        if (drawableIds.length > 0 && drawableIds.length == colors.length) {
            item.setEvaDrawableId(drawableIds[selIndex]);
            item.setShareSingleDrawableId(drawableIds[selIndex]);
        }
        if (compareIds.length > 0 && compareIds.length == colors.length) {
            item.setShareCompareDrawableId(compareIds[selIndex]);
        }
        if (reportIds != null && reportIds.length == colors.length) {
            item.setSuggestStrId(reportIds[selIndex]);
        }
    }

    public static void doubleNumList(ScaleTypeBean bean) {
        // Doubles the values in place in the bean's own list, only when the weight unit setting is
        // 1, so 50.0 becomes 100.0.
        if (1 == AppUtils.getWeightUnit()) {
            List<Float> listDouble = bean.getNumList();
            for (int i = 0; i < listDouble.size(); i++) {
                listDouble.set(i, Float.valueOf(listDouble.get(i).floatValue() * 2.0f));
            }
        }
    }

    public static int clampedColor(int selIndex, Integer[] colors) {
        int selIndex2 = selIndex < 0 ? 0 : selIndex >= colors.length ? colors.length - 1 : selIndex;
        if (colors.length > 0) {
            return colors[selIndex2].intValue();
        }
        // Fallback colour resource used when the table is empty.
        return 2131034208;
    }

    /**
     * Builds the axis points 0, then each bound, then an end value: start when it is given,
     * otherwise 1.5 times the last bound, so {18.5, 24} gives [0, 18.5, 24, 36]. A null array
     * gives an empty list, and when start is null the array needs at least one bound.
     */
    public static ArrayList buildRangeBounds(float[] rangeBound, Float start) {
        ArrayList<Float> list = new ArrayList<>();
        if (rangeBound == null) {
            return list;
        }
        list.add(Float.valueOf(0.0f));
        for (float value : rangeBound) {
            list.add(Float.valueOf(value));
        }
        if (start == null) {
            list.add(Float.valueOf(rangeBound[rangeBound.length - 1] * 1.5f));
        } else {
            list.add(start);
        }
        return list;
    }

    /**
     * Returns the first index whose bound is at least val, so a value equal to a bound stays on
     * the lower level: with {18.5, 24}, 24 gives 1 and 24.1 gives 2.
     */
    public static int getLevel(float val, float[] list) {
        for (int i = 0; i < list.length; i++) {
            if (val <= list[i]) {
                return i;
            }
        }
        return list.length;
    }

    /**
     * Same search as getLevel, except that a value equal to a bound moves up: with {18.5, 24}, 24
     * gives 2.
     */
    public static int findStrictLowerBound(float val, float[] list) {
        for (int i = 0; i < list.length; i++) {
            if (val < list[i]) {
                return i;
            }
        }
        return list.length;
    }

    /**
     * Both bounds belong to the middle level: with {10, 20}, 9 gives 0, 10 and 20 give 1, and 21
     * gives 2.
     */
    public static int getRangeLevel(float val, float[] list) {
        if (list.length != 2) {
            return -1;
        }
        if (val < list[0]) {
            return 0;
        }
        return val > list[1] ? 2 : 1;
    }

    public static int clampedDrawable(int selIndex, int[] drawableIds) {
        int selIndex2 = selIndex < 0 ? 0 : selIndex >= drawableIds.length ? drawableIds.length - 1 : selIndex;
        return drawableIds[selIndex2];
    }

    public static String getStringRes(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String formatStringRes(Context context, int resId, float arg) {
        // Locale.US keeps the decimal separator a point whatever the device locale is.
        return String.format(Locale.US, context.getResources().getString(resId), Float.valueOf(arg));
    }

    public static boolean isFemale(int type) {
        return type == 0 || type == 2;
    }

    public static boolean isMale(int sex) {
        return sex == 1;
    }

    public static boolean isValidSex(int type) {
        return type == 1 || type == 0 || type == 2;
    }

    /**
     * Colour of an evaluation level for a metric type (ScaleConfig.BMI, FAT_WEIGHT, ROM_WEIGHT),
     * from the colours of that metric's card.
     */
    public static int getResultColor(int result, int type) {
        switch (type) {
            case ScaleConfig.BMI:
                return clampedColor(result, ScaleConfig.leanMassColors);
            case ScaleConfig.FAT_WEIGHT:
                return clampedColor(result, ScaleConfig.adultColors);
            // Every type other than BMI and FAT_WEIGHT lands here.
            default:
                return clampedColor(result, ScaleConfig.bodyFatColors);
        }
    }
}
