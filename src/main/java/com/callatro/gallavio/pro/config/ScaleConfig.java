/*
 * Defines integer codes for the items a scale reading can show, three Bluetooth service UUIDs, and
 * int arrays that list which codes belong to each display context. The codes run 0 through 29,
 * with EIGHT_LIMBS set apart at 99. Each SHOW_TYPE array is a fixed sequence of these codes. The
 * four-electrode, eight-electrode and share lists each come as an adult array and a LESS_18 array,
 * and the LESS_18 array drops some adult entries. Every member is static, so callers read them
 * without an instance.
 */
package com.callatro.gallavio.pro.config;

import java.util.UUID;

public class ScaleConfig {

    /**
     * Codes 3 to 29 here and 0 to 2 further down make one unbroken run. A new item needs a value
     * not yet taken, because the arrays hold bare ints and two items with the same value could not
     * be told apart.
     */
    public static final int ROM = 3;
    public static final int VWC = 4;
    public static final int BM = 5;
    public static final int BMR = 6;
    public static final int PP = 7;
    public static final int BODY_AGE = 8;
    public static final int UVI = 9;
    public static final int SFR = 10;
    public static final int WEIGHT_CONTROL = 11;
    public static final int FAT = 12;
    public static final int FAT_WITHOUT = 13;
    public static final int MUSCLE_MASS = 14;
    public static final int PRO = 15;
    public static final int FAT_LEVEL = 16;
    public static final int BODY_TYPE = 17;//体型
    public static final int MUSCLE_MASS_SCORE = 18;//肌肉量评分
    public static final int MUSCLE_QUALITY = 19;//肌肉质量
    /**
     * Only the adult four- and eight-electrode arrays list this; both LESS_18 arrays leave it out.
     */
    public static final int SKELETAL_MUSCLE = 20;//肌肉率
    /**
     * MBA, EP_PULSE and SPORT_TARGET_PULSE appear only in the two eight-electrode arrays, the
     * adult one and the LESS_18 one.
     */
    public static final  int MBA = 21;//代谢适龄
    public static final int EP_PULSE = 22;//电子脉冲
    public static final int SPORT_TARGET_PULSE = 23;//运动目标
    /**
     * Only SHOW_TYPE_NORMAL_FOUR and SHOW_TYPE_NORMAL_EIGHT include this code.
     */
    public static final int STANDARD_WEIGHT = 24; //标准体重
    /**
     * The four limb scores appear only in the two eight-electrode arrays. Those arrays list them
     * right top, left top, right bottom, left bottom, which is 25, 27, 26, 28 and not numeric
     * order.
     */
    public static final int MUSCLE_MASS_SCORE_RIGHT_TOP = 25; //右上肢肌肉量评分
    public static final int MUSCLE_MASS_SCORE_RIGHT_BOTTOM = 26; //右下肢肌肉量评分
    public static final int MUSCLE_MASS_SCORE_LEFT_TOP = 27; //左上肢肌肉量评分
    public static final int MUSCLE_MASS_SCORE_LEFT_BOTTOM = 28; //左下肢肌肉量评分
    /**
     * Present only in SHOW_TYPE_NORMAL_FOUR and SHOW_TYPE_SHARE; no eight-electrode or LESS_18
     * array has it.
     */
    public static final int LEG_MUSCLE_SCORE = 29; //腿部肌肉量评分
    /**
     * Lies outside the 0 to 29 run. SHOW_TYPE_SHARE_LESS_18 is exactly
     * SHOW_TYPE_NORMAL_FOUR_LESS_18 with this code appended.
     */
    public static final int EIGHT_LIMBS = 99;//八肢肌肉发展度
    /**
     * WEIGHT and BMI lead every SHOW_TYPE array, and they are the whole of SHOW_TYPE_MANUAL_ADD.
     */
    public static final int WEIGHT = 0;
    public static final int BMI = 1;
    public static final int BFR = 2;//体脂率
    /**
     * Each UUID is a 16-bit Bluetooth identifier (FFE0, FFC0, F0A0) expanded onto the standard
     * Bluetooth base UUID. UUID.fromString parses them once, when the class loads.
     */
    public static UUID SERVER_UUID = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    public static UUID SERVER_UUID2 = UUID.fromString("0000FFC0-0000-1000-8000-00805F9B34FB");
    public static UUID SERVER_UUID_BROADCAST_AILINK = UUID.fromString("0000F0A0-0000-1000-8000-00805F9B34FB");


    //手动添加体重
    public static final int[] SHOW_TYPE_MANUAL_ADD = new int[]{
            WEIGHT,
            BMI,
    };

    //四电极
    public static final int[] SHOW_TYPE_NORMAL_FOUR = new int[]{
            WEIGHT,
            BMI,
            BFR,
            MUSCLE_MASS,
            MUSCLE_MASS_SCORE,
            MUSCLE_QUALITY,
            SKELETAL_MUSCLE,
            LEG_MUSCLE_SCORE,
            VWC,
            BM,
            BMR,
            PP,
            BODY_AGE,
            UVI,
            FAT_LEVEL,
            BODY_TYPE,
            STANDARD_WEIGHT
    };

    //四电极(18岁以下)
    public static final int[] SHOW_TYPE_NORMAL_FOUR_LESS_18 = new int[]{
            WEIGHT,
            BMI,
            BFR,
            MUSCLE_MASS,
            MUSCLE_MASS_SCORE,
            MUSCLE_QUALITY,
            VWC,
            BM,
            BMR,
            PP,
            BODY_AGE,
            UVI,
    };

    //八电极
    public static final int[] SHOW_TYPE_NORMAL_EIGHT = new int[]{
            WEIGHT,
            BMI,
            BFR,
            MUSCLE_MASS,
            MUSCLE_MASS_SCORE,
            MUSCLE_QUALITY,
            SKELETAL_MUSCLE,
            VWC,
            BM,
            BMR,
            PP,
            BODY_AGE,
            UVI,
            FAT_LEVEL,
            BODY_TYPE,
            MBA,
            EP_PULSE,
            SPORT_TARGET_PULSE,
            STANDARD_WEIGHT,
            EIGHT_LIMBS,
            MUSCLE_MASS_SCORE_RIGHT_TOP,
            MUSCLE_MASS_SCORE_LEFT_TOP,
            MUSCLE_MASS_SCORE_RIGHT_BOTTOM,
            MUSCLE_MASS_SCORE_LEFT_BOTTOM
    };

    //八电极(18岁以下)
    public static final int[] SHOW_TYPE_NORMAL_EIGHT_LESS_18 = new int[]{
            WEIGHT,
            BMI,
            BFR,
            MUSCLE_MASS,
            MUSCLE_MASS_SCORE,
            MUSCLE_QUALITY,
            VWC,
            BM,
            BMR,
            PP,
            BODY_AGE,
            UVI,
            BODY_TYPE,
            MBA,
            EP_PULSE,
            SPORT_TARGET_PULSE,
            MUSCLE_MASS_SCORE_RIGHT_TOP,
            MUSCLE_MASS_SCORE_LEFT_TOP,
            MUSCLE_MASS_SCORE_RIGHT_BOTTOM,
            MUSCLE_MASS_SCORE_LEFT_BOTTOM
    };

    //分享
    public static final int[] SHOW_TYPE_SHARE = new int[]{
            WEIGHT,
            BMI,
            BFR,
            MUSCLE_MASS,
            MUSCLE_MASS_SCORE,
            MUSCLE_QUALITY,
            LEG_MUSCLE_SCORE,
            VWC,
            BM,
            BMR,
            PP,
            BODY_AGE,
            UVI,
            FAT_LEVEL,
            BODY_TYPE,
            EIGHT_LIMBS
    };

    //分享(18岁以下)
    public static final int[] SHOW_TYPE_SHARE_LESS_18 = new int[]{
            WEIGHT,
            BMI,
            BFR,
            MUSCLE_MASS,
            MUSCLE_MASS_SCORE,
            MUSCLE_QUALITY,
            VWC,
            BM,
            BMR,
            PP,
            BODY_AGE,
            UVI,
            EIGHT_LIMBS
    };


    //对比
    public static final int[] SHOW_TYPE_COMPARE = new int[]{
            WEIGHT,
            BMI,
            BFR,
            MUSCLE_MASS,
            VWC,
            BMR,
            UVI,
            BODY_AGE
    };

    //历史记录
    public static final int[] SHOW_TYPE_HISTORY = new int[]{
            WEIGHT,
            BMI,
            BFR,
            VWC,
            BM,
            BMR,
            UVI,
            MUSCLE_MASS
    };
}
