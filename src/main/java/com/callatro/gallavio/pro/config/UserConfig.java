/*
 * Fixes the bounds and defaults for user profile input: weight and height ranges, starting weight
 * and height by gender, circumference ranges with their defaults, and int codes for gender and
 * units.
 */
package com.callatro.gallavio.pro.config;

public class UserConfig {

    public static final float WEIGHT_END = 180.0f;
    public static final float WEIGHT_END_OTHER = 2.0f;
    public static final float WEIGHT_START = 10.0f;
    public static final float WEIGHT_START_OTHER = 0.0f;
    public static final float HEIGHT_START = 50;
    public static final float HEIGHT_END = 250;

    /**
     * The female and male defaults are equal (50 and 170), so the chosen gender does not change
     * the starting values.
     */
    public static final float WEIGHT_FEMALE  = 50.0f;
    public static final float WEIGHT_MALE  = 50.0f;
    public static final float HEIGHT_MALE  = 170.0f;
    public static final float HEIGHT_FEMALE  = 170.0f;

    public static final float CIRCUM_SBW_END = 100.0f;
    public static final float CIRCUM_SBW_START = 18f;
    public static final float CIRCUM_XW_END = 200.0f;
    public static final float CIRCUM_XW_START = 40.0f;
    /**
     * Each default lies inside its range: 70 is within 40 to 200, and 40 is within 18 to 100.
     */
    public static final float CIRCUM_XW_DEFAULT = 70f;
    public static final float CIRCUM_SBW_DEFAULT = 40f;

    public static final int GENDER_FEMALE = 0;
    public static final int GENDER_MALE = 1;


    /**
     * Weight and length unit codes share values, since UNIT_KG and UNIT_CM are both 0. A stored
     * unit int has no meaning until you know which kind of measure it belongs to.
     */
    public static final int UNIT_KG = 0;
    public static final int UNIT_JIN = 1;
    public static final int UNIT_CM = 0;
    public static final int UNIT_INCH = 1;
}
