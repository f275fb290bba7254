package com.callatro.gallavio.pro.util;

import java.math.BigDecimal;

public class NumUtil {

    /**
     * Rounds to one decimal, half up, on the decimal text of the value (0.35f gives 0.4).
     */
    public static float getPreFloat(float value) {
        return getPreFloat(value, 1, BigDecimal.ROUND_HALF_UP);
    }

    public static float getPreFloat(double value) {
        return getPreFloat(value, 1, BigDecimal.ROUND_HALF_UP);
    }

    public static float getPreFloat(float value, int digits, int mode) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return 0;
        }
        return new BigDecimal(Float.toString(value)).setScale(digits, mode).floatValue();
    }

    /**
     * Rounds to {@code digits} decimals with a BigDecimal rounding mode (1 = down, 4 = half up).
     */
    public static float getPreFloat(double value, int digits, int mode) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        return new BigDecimal(Double.toString(value)).setScale(digits, mode).floatValue();
    }

    public static Float getFloatByStr(String str) {
        return AppUtils.toFloatOrNull(str);
    }

    public static Integer getIntByStr(String str) {
        return AppUtils.toIntegerOrNull(str);
    }
}
