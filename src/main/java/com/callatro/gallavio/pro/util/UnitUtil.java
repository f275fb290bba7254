package com.callatro.gallavio.pro.util;

/**
 * Weight units: 0 kg, 1 jin (0.5 kg).
 */
public class UnitUtil {

    public static int getWeightUnitType() {
        return AppUtils.getWeightUnit();
    }

    public static String getWeightUnitStr() {
        return AppUtils.getWeightUnitSuffix();
    }

    /**
     * A weight in kg, in the chosen unit, with its unit.
     */
    public static String getWeightUnitStr(float kg, int decimals) {
        return AppUtils.formatWeightWithUnit(kg, decimals);
    }

    /**
     * A weight in kg, in the chosen unit, without unit.
     */
    public static String getWeightStr(float kg, int decimals) {
        return AppUtils.formatWeight(-1, kg, decimals);
    }

    public static float getJinByKg(float kg) {
        return kg * 2;
    }

    public static float getKgByJin(float jin) {
        return jin / 2;
    }
}
