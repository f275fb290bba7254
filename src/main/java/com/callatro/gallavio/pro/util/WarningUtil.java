/*
 * Grades body-composition readings and prepares them for display and storage. The level functions
 * compare a value against fixed cut points, or cut points that depend on age and sex, through
 * findIndexLess (strict) or findIndexLessOrEqual (inclusive), and return -1 for invalid input.
 * buildScaleTypeBean turns a scale type and a level index into text, resource ids and drawables by
 * picking one of the evaluation strings assigned from outside. The builder methods copy readings
 * and their results into ScaleDataBean, and getResultByIndex and getValueByIndex read them back
 * through one shared numeric index. calculateScore combines the same level functions into one
 * total, and hasAbnormalIndicator checks indicator codes against a warning list.
 */
package com.callatro.gallavio.pro.util;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.net.aicare.algorithmutil.AlgorithmUtil;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;

import java.util.List;

/**
 * @功能描述：体测数据评价工具类
 */
public abstract class WarningUtil {

    /**
     * Application context used by buildScaleTypeBean for every string and drawable lookup. It is
     * dereferenced without a check, so it must be assigned before that method runs, or a
     * NullPointerException follows.
     */
    public static BaseApplication app;

    // 评价文字，由外部赋值
    public static String weightEvaKey;

    /**
     * Appears in the evaluation lists of many scale types. buildScaleTypeBean puts this text in
     * the group that uses the red color id and orange drawables, and sets shareSingleWhere to 1 if
     * the case left it unset.
     */
    public static String bmiEvaKey;

    /**
     * Used only at position 3 of the scaleType 16 list. Its text falls in the group with the
     * yellow color id and red drawables, with shareSingleWhere defaulting to 0.
     */
    public static String sfrEvaKey;

    /**
     * Position 4 of the scaleType 16 list. It is grouped with the primary color id and primary
     * drawables, with shareSingleWhere defaulting to 0.
     */
    public static String uviEvaKey;

    /**
     * Position 2 of the lists for scale types 0 and 1. It is grouped with the yellow color id and
     * red drawables.
     */
    public static String fatEvaKey;

    /**
     * Position 3 of the lists for scale types 0 and 1. It is grouped with the primary color id and
     * primary drawables.
     */
    public static String muscleEvaKey;

    /**
     * Position 0 of the lists for scale types 2, 6 and 12. It is grouped with the green color id
     * and green drawables.
     */
    public static String waterEvaKey;

    /**
     * It is grouped with the yellow color id and red drawables. It sits at position 2 of the lists
     * for scale types 2, 10 and 12.
     */
    public static String boneEvaKey;

    /**
     * Position 3 of the lists for scale types 2 and 12. It is grouped with the primary color id
     * and primary drawables.
     */
    public static String proteinEvaKey;

    /**
     * Position 0 of most three-entry lists and of the scaleType 16 list. It is grouped with the
     * green color id and green drawables.
     */
    public static String visceralEvaKey;

    /**
     * It is checked first in the color selection, so it always gets the orange color id with
     * yellow drawables, even if another key holds the same text.
     */
    public static String bodyAgeEvaKey;

    /**
     * Used only at position 1 of the scaleType 9 list. It is grouped with the yellow color id and
     * red drawables.
     */
    public static String kcalEvaKey;

    /**
     * Used only at position 2 of the scaleType 9 list. It is grouped with the primary color id and
     * primary drawables.
     */
    public static String bmrEvaKey;

    /**
     * Used only at position 2 of the scaleType 8 list. It is grouped with the yellow color id and
     * red drawables.
     */
    public static String ppEvaKey;

    /**
     * This key and the eight after it fill the scaleType 17 list in order, so evaIndex 0 through 8
     * select them in turn, from this one to limbsEvaKey.
     */
    public static String uviWeightEvaKey;
    /**
     * Position 1 of the scaleType 17 list. It is grouped with the yellow color id and red
     * drawables.
     */
    public static String romEvaKey;
    /**
     * Position 2 of the scaleType 17 list. It is grouped with the primary color id and primary
     * drawables.
     */
    public static String vwcEvaKey;
    /**
     * Position 3 of the scaleType 17 list. It is grouped with the yellow color id and red
     * drawables.
     */
    public static String fatWeightEvaKey;
    /**
     * Position 4 of the scaleType 17 list. It is grouped with the red color id and orange
     * drawables.
     */
    public static String bmEvaKey;
    /**
     * Position 5 of the scaleType 17 list. It is grouped with the red color id and orange
     * drawables.
     */
    public static String ppWeightEvaKey;
    /**
     * Position 6 of the scaleType 17 list. It is grouped with the green color id and green
     * drawables.
     */
    public static String removeFatEvaKey;
    /**
     * Position 7 of the scaleType 17 list. It is grouped with the green color id and green
     * drawables.
     */
    public static String romWeightEvaKey;
    /**
     * Position 8, the last, of the scaleType 17 list. Like bodyAgeEvaKey, it is matched first and
     * gets the orange color id with yellow drawables.
     */
    public static String limbsEvaKey;

    /**
     * Ages 6 to 18, one per row of each standard table: entry i selects row i. getBmiLevelByAge
     * matches these by exact float equality, so only whole-number ages hit a row.
     */
    public static final int[] ageBounds = new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

    /**
     * Thirteen rows of three ascending BMI cut points, aligned with ageBounds. getBmiLevelByAge
     * uses this table for sex 1, and findIndexLess turns a row into a level from 0 to 3.
     */
    public static final float[][] maleStandardTable = new float[][]{
        {13.8f, 16.8f, 18.5f},
        {13.9f, 17.4f, 19.2f},
        {14.0f, 18.1f, 20.3f},
        {14.1f, 18.9f, 21.4f},
        {14.4f, 19.6f, 22.5f},
        {14.9f, 20.3f, 23.6f},
        {15.4f, 21.0f, 24.7f},
        {15.9f, 21.9f, 25.7f},
        {16.4f, 22.6f, 26.4f},
        {16.9f, 23.1f, 26.9f},
        {17.3f, 23.5f, 27.4f},
        {17.7f, 23.8f, 27.8f},
        {17.9f, 24.0f, 28.0f}
    };

    /**
     * Same layout as the other table, used by getBmiLevelByAge for sex 0 and sex 2. For example,
     * age 10 selects row 4, {14.0, 20.0, 22.1}.
     */
    public static final float[][] femaleStandardTable = new float[][]{
        {13.3f, 17.0f, 19.2f},
        {13.1f, 17.2f, 18.9f},
        {13.5f, 18.1f, 19.9f},
        {13.8f, 19.0f, 21.0f},
        {14.0f, 20.0f, 22.1f},
        {14.3f, 21.1f, 23.3f},
        {14.7f, 21.9f, 24.5f},
        {15.3f, 22.6f, 25.6f},
        {16.0f, 23.0f, 26.3f},
        {16.6f, 23.4f, 26.9f},
        {17.0f, 23.8f, 27.4f},
        {17.2f, 23.8f, 27.7f},
        {17.3f, 24.0f, 28.0f}
    };

    /**
     * Math.round on the value times ten, divided back as a float. For example, 53.465 becomes
     * 534.65, rounds to 535 and gives 53.5. getBmiLevel relies on this for its weight thresholds.
     */
    public static float roundToOneDecimal(float value) {
        return Math.round(value * 10) / 10f;
    }

    /**
     * 根据年龄和性别获取体脂率的三个分级阈值。
     *
     * @param age 年龄（岁）
     * @param sex 性别（0、2 与 1 使用不同阈值，其他值返回全 0）
     * @return 长度为3的float数组
     */
    public static float[] getFatLevelBounds(float age, float sex) {
        float[] bounds = new float[3];
        if (sex == 0 || sex == 2) {
            // The cut at 30 is strict: age 29.9 takes the first set of bounds and age 30 takes the
            // second. For example, sex 1 at age 25 gives {10, 21, 26}.
            if (age < 30) {
                bounds[0] = 20;
                bounds[1] = 28;
                bounds[2] = 36;
            } else {
                bounds[0] = 20;
                bounds[1] = 30;
                bounds[2] = 38;
            }
        } else if (sex == 1) {
            if (age < 30) {
                bounds[0] = 10;
                bounds[1] = 21;
                bounds[2] = 26;
            } else {
                bounds[0] = 11;
                bounds[1] = 22;
                bounds[2] = 27;
            }
        }
        return bounds;
    }

    /**
     * 根据身体脂肪率、年龄和性别返回体脂率所在区间的索引（0-3）。
     * 当年龄或脂肪不大于0、性别非法时，返回-1。
     *
     * @param age 年龄（岁）
     * @param fat 身体脂肪率（%）
     * @param sex 性别（0、1、2）
     * @return 区间索引（0-3），或-1表示无数据
     */
    public static int getFatLevelIndex(float age, float fat, int sex) {
        // && binds tighter than ||, so this reads as an unknown sex, a non-positive age or a
        // non-positive fat value. Any one of them gives -1 before the bounds are built.
        if (sex != 0 && sex != 1 && sex != 2 || age <= 0 || fat <= 0) {
            return -1;
        }
        float[] bounds = getFatLevelBounds(age, sex);
        // The strict comparison moves a value equal to a bound into the higher level. For example,
        // sex 0, age 25 and fat 28 give bounds {20, 28, 36}, and 28 is first below 36, so the
        // result is 2.
        return findIndexLess(fat, bounds);
    }

    /**
     * 根据体重（kg）、身高（cm）和年龄（岁）计算BMI值。
     *
     * @param weight 体重
     * @param height 身高
     * @param age    年龄
     * @return BMI值；若输入无效，返回0
     */
    public static float calculateBmi(float weight, float height, int age) {
        // The age floor of 6 matches the first entry of ageBounds. Younger users, and zero or
        // negative weight or height, get a BMI of 0.
        if (weight <= 0 || height <= 0 || age < 6) {
            return 0f;
        }
        // Height arrives in centimetres and is turned into metres before squaring. For example, 70
        // kg at 175 cm is 70 / 3.0625, about 22.857, before AppUtils.formatFloat is applied with
        // arguments 1 and 0.
        return AppUtils.formatFloat(1, (float) (weight / Math.pow(height / 100f, 2)), 0);
    }


    /**
     * 根据年龄、BMI和性别返回BMI所在区间的索引，参数无效时返回-1。
     * 18岁以上使用统一阈值（18.5、24、28），其余年龄按性别查表。
     *
     * @param age 年龄，单位：岁
     * @param bmi 体重指数BMI值
     * @param sex 性别（0或2使用一张表，其他使用另一张表）
     * @return 区间索引（-1, 0, 1, 2, 3）
     */
    public static int getBmiLevelByAge(float age, float bmi, int sex) {
        // As in getFatLevelIndex, the || chain rejects an unknown sex, a non-positive age or a
        // non-positive BMI with -1.
        if (sex != 0 && sex != 1 && sex != 2 || age <= 0 || bmi <= 0) {
            return -1;
        }

        float[] bounds = new float[3];
        // The test is strictly above 18, so an 18-year-old still uses the last row of the age
        // table instead of the fixed adult bounds.
        if (age > 18) {
            // 18岁以上使用通用阈值
            bounds[0] = 18.5f;
            bounds[1] = 24f;
            bounds[2] = 28f;
        } else {
            if (sex == 0 || sex == 2) {
                // A linear scan for the row whose age equals the input exactly. The first match
                // copies its three cut points and stops.
                for (int i = 0; i < ageBounds.length; i++) {
                    if (age == ageBounds[i]) {
                        bounds[0] = femaleStandardTable[i][0];
                        bounds[1] = femaleStandardTable[i][1];
                        bounds[2] = femaleStandardTable[i][2];
                        break;
                    }
                }
            } else {
                for (int i = 0; i < ageBounds.length; i++) {
                    if (age == ageBounds[i]) {
                        bounds[0] = maleStandardTable[i][0];
                        bounds[1] = maleStandardTable[i][1];
                        bounds[2] = maleStandardTable[i][2];
                        break;
                    }
                }
            }
        }
        // 通过阈值判断BMI等级索引
        int index = findIndexLess(bmi, bounds);
        // For example, age 30 with BMI 24 uses {18.5, 24, 28}. 24 is not below 24 but is below 28,
        // so the level is 2, while 23.9 would be level 1.
        return index;
    }


    /**
     * Each scale type builds a list of evaluation strings, and evaIndex picks one as evaStr. That
     * text then decides the color id, the three drawables and the default share position. Index -1
     * gives null, so callers must check the result. Scale types 11, 13 and the default case build
     * no list and leave evaStr empty.
     */
    public static ScaleTypeBean buildScaleTypeBean(int scaleType, int evaIndex) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        // -1 is the "no data" value returned by the level functions, so a level result can be
        // passed straight in.
        if (evaIndex == -1) {
            return null;
        }
        String evaStr = "";
        int evaColor = 0;
        Drawable evaDrawable = null;

        Drawable shareCompareDrawable = null;
        Drawable shareSingleDrawable = null;
        // -1 means "not set by the case". The color block later fills in 0 or 1 only while it is
        // still -1, so cases that set 2 keep it.
        int shareSingleWhere = -1;
        Drawable shareSingleImg = null;
        String shareCompareUnitStr = "";
        String text = "";

        // Starts as the weight unit suffix from AppUtils. Scale types 0, 5, 11, 12, 13, 14 and 15
        // keep it, and the other cases replace it with an empty string, "%" or "kcal".
        String unitStr = AppUtils.getWeightUnitSuffix();// 单位
        // 2 unless a case changes it: scale types 6, 8 and 9 set 4, and 16 and 17 set 6. It is
        // stored on the bean as the unit type.
        int weightUnitType = 2;

        switch (scaleType) {
            case 0:
                // The order in which keys are added is the evaIndex mapping. For example, evaIndex
                // 2 here yields fatEvaKey.
                SelectionList list0 = new SelectionList();
                list0.add(weightEvaKey);
                list0.add(bmiEvaKey);
                list0.add(fatEvaKey);
                list0.add(muscleEvaKey);
                evaStr = (String) list0.get(evaIndex);
                // The label text followed by the unit suffix in parentheses. Cases that clear the
                // unit use the label alone instead.
                shareCompareUnitStr =
                    app.getResources().getString(2131756056) + "(" + unitStr + ")";

                text = app.getResources().getString(2131756056);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165871);
                break;
            case 1:
                SelectionList list1 = new SelectionList();
                list1.add(weightEvaKey);
                list1.add(bmiEvaKey);
                list1.add(fatEvaKey);
                list1.add(muscleEvaKey);
                evaStr = (String) list1.get(evaIndex);
                // Scale type 1 drops the unit and fixes shareSingleWhere at 2, and it loads no
                // single-share image, so shareSingleImg stays null.
                unitStr = "";
                shareCompareUnitStr = app.getResources().getString(2131755922);
                text = app.getResources().getString(2131755922);
                shareSingleWhere = 2;
                break;
            case 2:
                SelectionList list2 = new SelectionList();
                list2.add(waterEvaKey);
                list2.add(bmiEvaKey);
                list2.add(boneEvaKey);
                list2.add(proteinEvaKey);
                evaStr = (String) list2.get(evaIndex);
                unitStr = "%";
                shareCompareUnitStr = app.getResources().getString(2131755909) + "(%)";

                text = app.getResources().getString(2131755909);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165845);
                break;
            case 3:
                SelectionList list3 = new SelectionList();
                list3.add(visceralEvaKey);
                list3.add(bmiEvaKey);
                list3.add(bodyAgeEvaKey);
                // Same three-entry pattern as scale types 4, 5, 7, 14, 15 and 99: index 0 is
                // visceral, 1 is BMI and 2 is body age.
                evaStr = (String) list3.get(evaIndex);
                unitStr = "%";

                shareCompareUnitStr =
                    app.getResources().getString(2131756028) + "(%)";

                text = app.getResources().getString(2131756028);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165864);
                break;
            case 4:
                SelectionList list4 = new SelectionList();
                list4.add(visceralEvaKey);
                list4.add(bmiEvaKey);
                list4.add(bodyAgeEvaKey);
                evaStr = (String) list4.get(evaIndex);
                unitStr = "%";
                shareCompareUnitStr = app.getResources().getString(2131756051) + "(%)";
                text = app.getResources().getString(2131756051);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165847);
                break;
            case 5:
                SelectionList list5 = new SelectionList();
                list5.add(visceralEvaKey);
                list5.add(bmiEvaKey);
                list5.add(bodyAgeEvaKey);
                evaStr = (String) list5.get(evaIndex);

                shareCompareUnitStr =
                    app.getResources().getString(2131755917) + "(" + unitStr + ")";
                text = app.getResources().getString(2131755917);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165848);
                break;
            case 6:
                SelectionList list6 = new SelectionList();
                list6.add(waterEvaKey);
                list6.add(bodyAgeEvaKey);
                // Only two entries here, so valid evaIndex values are 0 and 1.
                evaStr = (String) list6.get(evaIndex);
                unitStr = "kcal";
                // The unit becomes a fixed "kcal" string instead of the weight suffix, and the
                // unit type changes to 4.
                weightUnitType = 4;
                shareCompareUnitStr =
                    app.getResources().getString(2131755928) + "(kcal)";

                shareSingleImg = ContextCompat.getDrawable(app, 2131165846);
                text = app.getResources().getString(2131755927);
                break;
            case 7:
                SelectionList list7 = new SelectionList();
                list7.add(visceralEvaKey);
                list7.add(bmiEvaKey);
                list7.add(bodyAgeEvaKey);
                evaStr = (String) list7.get(evaIndex);
                unitStr = "%";
                shareCompareUnitStr = app.getResources().getString(2131756019) + "(%)";
                text = app.getResources().getString(2131756019);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165866);
                break;
            case 8:
                SelectionList list8 = new SelectionList();
                list8.add(bodyAgeEvaKey);
                list8.add(bmiEvaKey);
                list8.add(ppEvaKey);
                evaStr = (String) list8.get(evaIndex);
                unitStr = "";
                shareCompareUnitStr = app.getResources().getString(2131755932);
                // Scale type 8 clears the unit, uses unit type 4 and fixes shareSingleWhere at 2.
                // Its list puts body age first, so evaIndex 0 gets the orange color id.
                weightUnitType = 4;
                text = app.getResources().getString(2131755932);
                shareSingleWhere = 2;
                break;
            case 9:
                ImageUrlList list9 = new ImageUrlList();
                list9.add(bmiEvaKey);
                list9.add(kcalEvaKey);
                list9.add(bmrEvaKey);
                evaStr = (String) list9.get(evaIndex);
                unitStr = "";
                weightUnitType = 4;
                shareCompareUnitStr = app.getResources().getString(2131756046);
                text = app.getResources().getString(2131756046);

                shareSingleImg = ContextCompat.getDrawable(app, 2131165870);
                break;

            case 10:
                SelectionList list10 = new SelectionList();
                list10.add(visceralEvaKey);
                list10.add(bmiEvaKey);
                list10.add(boneEvaKey);
                evaStr = (String) list10.get(evaIndex);
                unitStr = "%";
                shareCompareUnitStr =
                    app.getResources().getString(2131756032) + "(%)";
                text = app.getResources().getString(2131756032);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165869);
                break;
            // No evaluation list: evaStr stays empty, and only the labels, the unit suffix and
            // shareSingleWhere 2 are set.
            case 11:
                shareCompareUnitStr =
                    app.getResources().getString(2131756057) + "(" + unitStr + ")";

                text = app.getResources().getString(2131756057);
                shareSingleWhere = 2;
                break;
            case 12:
                SelectionList list12 = new SelectionList();
                list12.add(waterEvaKey);
                list12.add(bmiEvaKey);
                list12.add(boneEvaKey);
                list12.add(proteinEvaKey);
                evaStr = (String) list12.get(evaIndex);
                shareCompareUnitStr =
                    app.getResources().getString(2131755970) + "(" + unitStr + ")";

                text = app.getResources().getString(2131755970);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165862);
                break;
            // Like scale type 11, this one builds no list. It sets only the label with the weight
            // unit suffix and fixes shareSingleWhere at 2.
            case 13:
                shareCompareUnitStr =
                    app.getResources().getString(2131755981) + "(" + unitStr + ")";

                text = app.getResources().getString(2131755981);
                shareSingleWhere = 2;
                break;
            case 14:
                SelectionList list14 = new SelectionList();
                list14.add(visceralEvaKey);
                list14.add(bmiEvaKey);
                list14.add(bodyAgeEvaKey);
                evaStr = (String) list14.get(evaIndex);
                shareCompareUnitStr =
                    app.getResources().getString(2131755994) + "(" + unitStr + ")";

                text = app.getResources().getString(2131755994);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165863);
                break;
            case 15:
                SelectionList list15 = new SelectionList();
                list15.add(visceralEvaKey);
                list15.add(bmiEvaKey);
                list15.add(bodyAgeEvaKey);
                evaStr = (String) list15.get(evaIndex);
                shareCompareUnitStr =
                    app.getResources().getString(2131756023) + "(" + unitStr + ")";

                text = app.getResources().getString(2131756023);
                shareSingleImg = ContextCompat.getDrawable(app, 2131165865);
                break;

            case 16:
                SelectionList list16 = new SelectionList();
                list16.add(visceralEvaKey);
                list16.add(weightEvaKey);
                list16.add(bmiEvaKey);
                list16.add(sfrEvaKey);
                list16.add(uviEvaKey);
                // This list has five entries, so evaIndex may run from 0 to 4. It is the only list
                // holding sfrEvaKey and uviEvaKey.
                evaStr = (String) list16.get(evaIndex);
                shareCompareUnitStr = app.getResources().getString(2131755971);
                unitStr = "";

                text = app.getResources().getString(2131755971);
                weightUnitType = 6;
                shareSingleWhere = 2;

                break;

            case 17:
                SelectionList list17 = new SelectionList();
                list17.add(uviWeightEvaKey);
                list17.add(romEvaKey);
                list17.add(vwcEvaKey);
                list17.add(fatWeightEvaKey);
                list17.add(bmEvaKey);
                list17.add(ppWeightEvaKey);
                list17.add(removeFatEvaKey);
                list17.add(romWeightEvaKey);
                list17.add(limbsEvaKey);
                // The nine-entry list, the longest here. evaIndex 0 to 8 maps to the keys declared
                // last in the class, in field order.
                evaStr = (String) list17.get(evaIndex);
                shareCompareUnitStr = app.getResources().getString(2131755934);
                unitStr = "";

                text = app.getResources().getString(2131755934);
                weightUnitType = 6;
                shareSingleWhere = 2;

                break;

            case 99:
                SelectionList list99 = new SelectionList();
                list99.add(visceralEvaKey);
                list99.add(bmiEvaKey);
                list99.add(bodyAgeEvaKey);
                evaStr = (String) list99.get(evaIndex);
                shareCompareUnitStr = app.getResources().getString(2131755944);
                text = app.getResources().getString(2131755944);
                // Scale type 99 pairs with getValueByIndex case 99, which returns the limbs muscle
                // mass. It uses the same three keys as scale type 3.
                shareSingleImg = ContextCompat.getDrawable(app, 2131165310);
                unitStr = "";
                break;

            default:
                // Unknown scale types produce empty labels and unit, no image and an empty evaStr,
                // but still return a bean rather than null.
                shareCompareUnitStr = "";
                text = "";
                unitStr = "";
                break;
        }

        scaleTypeBean.setUnitType(weightUnitType);
        scaleTypeBean.setEvaStr(evaStr);
        scaleTypeBean.setShareCompareUnitStr(shareCompareUnitStr);
        scaleTypeBean.setText(text);
        scaleTypeBean.setUnitStr(unitStr);

        // These are resource ids and are stored as-is. evaColor ends up holding an id, not a
        // resolved color value.
        int greenColor = 2131034207;
        int redColor = 2131034208;
        int orangeColor = 2131034204;
        int yellowColor = 2131034205;
        int primaryColor = 2131034210;

        // All fifteen drawables are loaded on every call, whichever group matches below.
        Drawable greenDrawable = ContextCompat.getDrawable(app, 2131165837);
        Drawable orangeDrawable = ContextCompat.getDrawable(app, 2131165838);
        Drawable yellowDrawable = ContextCompat.getDrawable(app, 2131165834);
        Drawable redDrawable = ContextCompat.getDrawable(app, 2131165835);
        Drawable primaryDrawable = ContextCompat.getDrawable(app, 2131165840);

        Drawable share_compare_green_drawable =
            ContextCompat.getDrawable(app, 2131165854);
        Drawable share_compare_orange_drawable =
            ContextCompat.getDrawable(app, 2131165856);
        Drawable share_compare_yellow_drawable =
            ContextCompat.getDrawable(app, 2131165850);
        Drawable share_compare_red_drawable =
            ContextCompat.getDrawable(app, 2131165852);
        Drawable share_compare_primary_drawable =
            ContextCompat.getDrawable(app, 2131165860);

        Drawable share_single_green_drawable =
            ContextCompat.getDrawable(app, 2131165855);
        Drawable share_single_orange_drawable =
            ContextCompat.getDrawable(app, 2131165857);
        Drawable share_single_yellow_drawable =
            ContextCompat.getDrawable(app, 2131165851);
        Drawable share_single_red_drawable =
            ContextCompat.getDrawable(app, 2131165853);
        Drawable share_single_primary_drawable =
            ContextCompat.getDrawable(app, 2131165861);

        // The groups are tested in order and the first match wins. For example, scale type 3 with
        // evaIndex 2 yields bodyAgeEvaKey and lands here, with shareSingleWhere set to 1. evaStr
        // comes from a key field, so an unassigned key makes this equals call throw a
        // NullPointerException.
        if (evaStr.equals(bodyAgeEvaKey) || evaStr.equals(limbsEvaKey)) {
            if (shareSingleWhere == -1) {
                shareSingleWhere = 1;
            }
            evaColor = orangeColor;
            evaDrawable = yellowDrawable;

            shareCompareDrawable = share_compare_yellow_drawable;
            shareSingleDrawable = share_single_yellow_drawable;
        } else if (evaStr.equals(bmiEvaKey)
            || evaStr.equals(bmEvaKey)
            || evaStr.equals(ppWeightEvaKey)) {
            if (shareSingleWhere == -1) {
                shareSingleWhere = 1;
            }

            // This group pairs the red color id with the orange drawables for the evaluation and
            // both share images.
            evaColor = redColor;

            evaDrawable = orangeDrawable;
            shareCompareDrawable = share_compare_orange_drawable;
            shareSingleDrawable = share_single_orange_drawable;
        } else if (evaStr.equals(muscleEvaKey)
            || evaStr.equals(proteinEvaKey)
            || evaStr.equals(bmrEvaKey)
            || evaStr.equals(uviEvaKey)
            || evaStr.equals(uviWeightEvaKey)
            || evaStr.equals(vwcEvaKey)) {
            // Keys in this group and the two after it default shareSingleWhere to 0, while the two
            // groups above default it to 1.
            if (shareSingleWhere == -1) {
                shareSingleWhere = 0;
            }

            evaColor = primaryColor;
            evaDrawable = primaryDrawable;

            shareCompareDrawable = share_compare_primary_drawable;
            shareSingleDrawable = share_single_primary_drawable;
        } else if (evaStr.equals(boneEvaKey)
            || evaStr.equals(fatEvaKey)
            || evaStr.equals(kcalEvaKey)
            || evaStr.equals(ppEvaKey)
            || evaStr.equals(sfrEvaKey)
            || evaStr.equals(romEvaKey)
            || evaStr.equals(fatWeightEvaKey)) {
            if (shareSingleWhere == -1) {
                shareSingleWhere = 0;
            }
            // This group pairs the yellow color id with the red drawables.
            evaColor = yellowColor;

            evaDrawable = redDrawable;
            shareCompareDrawable = share_compare_red_drawable;
            shareSingleDrawable = share_single_red_drawable;
        } else if (evaStr.equals(waterEvaKey)
            || evaStr.equals(weightEvaKey)
            || evaStr.equals(visceralEvaKey)
            || evaStr.equals(removeFatEvaKey)
            || evaStr.equals(romWeightEvaKey)) {
            if (shareSingleWhere == -1) {
                shareSingleWhere = 0;
            }
            // The last group. Text matching none of the groups leaves evaColor 0, the drawables
            // null, and shareSingleWhere as the case left it, possibly -1.
            evaColor = greenColor;
            evaDrawable = greenDrawable;

            shareCompareDrawable = share_compare_green_drawable;
            shareSingleDrawable = share_single_green_drawable;
        }
        scaleTypeBean.setEvaDrawable(evaDrawable);
        scaleTypeBean.setEvaColor(evaColor);

        scaleTypeBean.setShareCompareDrawable(shareCompareDrawable);
        scaleTypeBean.setShareSingleDrawable(shareSingleDrawable);
        scaleTypeBean.setShareSingleWhere(shareSingleWhere);
        // shareSingleImg stays null for the cases that never load an image, such as scale types 1,
        // 8, 11, 13, 16 and 17.
        scaleTypeBean.setShareSingleImg(shareSingleImg);
        return scaleTypeBean;
    }

    /**
     * 根据指标数值判断其相对区间 [16, 20] 的状态。
     *
     * @param value 当前指标数值
     * @param sex   性别（0、1、2）
     * @return 状态值：
     * -1 表示数据非法或无数据；
     * 0 表示低于下限；
     * 1 表示在区间内；
     * 2 表示高于上限。
     */
    public static int getRangeStatus(float value, int sex) {
        // Invalid sex or a non-positive value gives -1; otherwise the result is 0, 1 or 2.
        if (sex != 0 && sex != 1 && sex != 2 || value <= 0) {
            return -1;  // 非法输入或无数据
        }
        float[] bounds = new float[2];
        // Both branches give the same [16, 20] interval, so the result depends only on the value
        // once sex has passed the check above.
        if (sex != 0 && sex != 2) {
            bounds[0] = 16f;
            bounds[1] = 20f;
        } else {
            bounds[0] = 16f;
            bounds[1] = 20f;
        }

        // 根据数值获取所在区间索引
        int index = value < bounds[0] ? 0 : (value >= bounds[0] && value <= bounds[1] ? 1 : 2);
        // Both ends of the interval count as inside. For example, 16 and 20 give 1, 15.9 gives 0
        // and 20.1 gives 2.
        return index;
    }

    /**
     * 根据性别获取评价区间的下限和上限。
     *
     * @param sex 性别：0或2、1 使用不同区间，其他值返回全 0
     * @return 返回大小为2的浮点数组：
     * arr[0] 为正常区间的下限；
     * arr[1] 为正常区间的上限。
     */
    public static float[] getRangeBounds(float sex) {
        // sex is a float here. getRangeIndex passes its int, which widens exactly, so 0, 1 and 2
        // still match.
        float[] arr = new float[2];
        if (sex == 0 || sex == 2) {
            arr[0] = 30f;
            arr[1] = 50f;
        } else if (sex == 1) {
            arr[0] = 40f;
            arr[1] = 60f;
        }
        return arr;
    }

    /**
     * 根据性别和指标数值，返回对应的分级索引。
     *
     * @param value 指标值
     * @param sex   性别（0、1、2）
     * @return 分级索引：
     * -1 表示无数据或输入非法；
     * 0、1、2 为数值在 getRangeBounds 区间中的位置。
     */
    public static int getRangeIndex(float value, int sex) {
        if (sex != 0 && sex != 1 && sex != 2 || value <= 0) {
            return -1;
        }
        // The inclusive search puts a value equal to a bound in the lower level. For example, sex
        // 1 gives {40, 60}: 40 yields 0, 40.5 yields 1, 60 yields 1 and 61 yields 2.
        float[] arr = getRangeBounds(sex);
        // 使用 findIndexLessOrEqual 函数根据数值和区间数组返回分级索引
        return findIndexLessOrEqual(value, arr);
    }

    /**
     * 根据各项测量值及评价结果创建新的 ScaleDataBean（scaleDataId 为 -1，心率评价为 -1）。
     *
     * @return ScaleDataBean，包含所有测量数据及评价
     */
    public static ScaleDataBean buildScaleData(long uid, float bmi, int bmiResult, float bfr, int bfrResult,
                                             float sfr, int sfrResult, float uvi, int uviResult, float rom, int romResult,
                                             float bmr, int bmrResult, float bm, int bmResult, float vwc, int vwcResult,
                                             int bodyAge, int bodyAgeResult, float pp, int ppResult, int adc, int heartRate,
                                             int bodyLevel, int fatLevel, float weightControl, float fatWeight,
                                             int fatWeightResult, float removeFatWeight, float romWeight, int romWeightResult,
                                             float ppWeight, int ppWeightResult, int deviceAlgorithm, float weight,
                                             int weightResult, float weighScore, int dataSource, long uploadTime,
                                             long createTime, int userHeight, int userSex, int userAge) {
        // Each argument is copied to the field of the same name, except for the fixed id and
        // heart-rate result.
        ScaleDataBean scaleData = new ScaleDataBean();

        scaleData.setScaleDataId(-1L);
        scaleData.setAccountId(uid);
        scaleData.setBmi(bmi);
        scaleData.setBmiResult(bmiResult);
        scaleData.setBfr(bfr);
        scaleData.setBfrResult(bfrResult);
        scaleData.setSfr(sfr);
        scaleData.setSfrResult(sfrResult);
        scaleData.setUvi(uvi);
        scaleData.setUviResult(uviResult);
        scaleData.setRom(rom);
        scaleData.setRomResult(romResult);
        scaleData.setBmr(bmr);
        scaleData.setBmrResult(bmrResult);
        scaleData.setBm(bm);
        scaleData.setBmResult(bmResult);
        scaleData.setVwc(vwc);
        scaleData.setVwcResult(vwcResult);
        scaleData.setBodyAge(bodyAge);
        scaleData.setBodyAgeResult(bodyAgeResult);
        scaleData.setPp(pp);
        scaleData.setPpResult(ppResult);
        scaleData.setAdc(adc);
        scaleData.setHeartRate(heartRate);
        scaleData.setHeartRateResult(-1);
        scaleData.setBodyLevel(bodyLevel);
        // The fat level is stored as text. getResultByIndex and getValueByIndex parse it back with
        // Integer.parseInt at index 16.
        scaleData.setFatLevel(String.valueOf(fatLevel));
        scaleData.setWeightControl(weightControl);
        scaleData.setFatWeight(fatWeight);
        scaleData.setFatWeightResult(fatWeightResult);
        scaleData.setRemoveFatWeight(removeFatWeight);
        scaleData.setRomWeight(romWeight);
        scaleData.setRomWeightResult(romWeightResult);
        scaleData.setPpWeight(ppWeight);
        scaleData.setPpWeightResult(ppWeightResult);
        scaleData.setDeviceAlgorithm(deviceAlgorithm);
        scaleData.setWeight(weight);
        scaleData.setWeightResult(weightResult);
        scaleData.setWeighScore(weighScore);
        scaleData.setDataSource(dataSource);
        scaleData.setUploadTime(uploadTime);
        scaleData.setCreateTime(createTime);
        scaleData.setUserHeight(userHeight);
        scaleData.setUserAge(userAge);
        scaleData.setUserSex(userSex);
        return scaleData;
    }

    /**
     * Like buildScaleData, but the caller supplies the record id and the heart-rate result, and
     * twelve more values are set: the segmental fat and muscle masses and the limbs muscle result.
     */
    public static ScaleDataBean buildScaleDataWithId(long scaleDataId, long accountId, float bmi, int bmiResult,
                                                 float bfr, int bfrResult, float sfr, int sfrResult, float uvi,
                                                 int uviResult, float rom, int romResult, float bmr, int bmrResult,
                                                 float bm, int bmResult, float vwc, int vwcResult, int bodyAge,
                                                 int bodyAgeResult, float pp, int ppResult, int adc, int heartRate,
                                                 int heartRateResult, int bodyLevel, int fatLevel, float weightControl,
                                                 float fatWeight, int fatWeightResult, float removeFatWeight,
                                                 float romWeight, int romWeightResult, float ppWeight, int ppWeightResult,
                                                 int deviceAlgorithm, float weight, int weightResult, float weighScore,
                                                 int dataSource, long uploadTime, long createTime, int userHeight,
                                                 int userSex, int userAge, float fatMassRightTop,
                                                 float fatMassRightBottom, float fatMassLeftTop, float fatMassLeftBottom,
                                                 float fatMassBody, float muscleMassRightTop, float muscleMassRightBottom,
                                                 float muscleMassLeftTop, float muscleMassLeftBottom, float muscleMassBody,
                                                 float muscleMassLimbs, int muscleMassLimbsResult) {

        ScaleDataBean scaleDataBean = new ScaleDataBean();
        scaleDataBean.setScaleDataId(scaleDataId);
        scaleDataBean.setAccountId(accountId);
        // 设置 BMI
        scaleDataBean.setBmi(bmi);
        scaleDataBean.setBmiResult(bmiResult);
        // 设置体脂率
        scaleDataBean.setBfr(bfr);
        scaleDataBean.setBfrResult(bfrResult);
        scaleDataBean.setSfr(sfr);
        scaleDataBean.setSfrResult(sfrResult);
        scaleDataBean.setUvi(uvi);
        scaleDataBean.setUviResult(uviResult);
        scaleDataBean.setRom(rom);
        scaleDataBean.setRomResult(romResult);
        // 设置基础代谢
        scaleDataBean.setBmr(bmr);
        scaleDataBean.setBmrResult(bmrResult);
        scaleDataBean.setBm(bm);
        scaleDataBean.setBmResult(bmResult);
        scaleDataBean.setVwc(vwc);
        scaleDataBean.setVwcResult(vwcResult);
        // 身体年龄
        scaleDataBean.setBodyAge(bodyAge);
        scaleDataBean.setBodyAgeResult(bodyAgeResult);
        scaleDataBean.setPp(pp);
        scaleDataBean.setPpResult(ppResult);
        scaleDataBean.setAdc(adc);
        // 心率
        scaleDataBean.setHeartRate(heartRate);
        scaleDataBean.setHeartRateResult(heartRateResult);
        scaleDataBean.setBodyLevel(bodyLevel);
        // Converted to text the same way as in buildScaleData, so index 16 reads parse it back the
        // same way.
        scaleDataBean.setFatLevel(String.valueOf(fatLevel));
        // 体重控制
        scaleDataBean.setWeightControl(weightControl);
        // 脂肪量
        scaleDataBean.setFatWeight(fatWeight);
        scaleDataBean.setFatWeightResult(fatWeightResult);
        // 去脂体重
        scaleDataBean.setRemoveFatWeight(removeFatWeight);
        scaleDataBean.setRomWeight(romWeight);
        scaleDataBean.setRomWeightResult(romWeightResult);
        scaleDataBean.setPpWeight(ppWeight);
        scaleDataBean.setPpWeightResult(ppWeightResult);

        scaleDataBean.setDeviceAlgorithm(deviceAlgorithm);

        scaleDataBean.setWeight(weight);
        scaleDataBean.setWeightResult(weightResult);
        scaleDataBean.setWeighScore(weighScore);
        scaleDataBean.setDataSource(dataSource);
        // 上传时间
        scaleDataBean.setUploadTime(uploadTime);
        scaleDataBean.setCreateTime(createTime);
        scaleDataBean.setUserHeight(userHeight);
        scaleDataBean.setUserSex(userSex);
        scaleDataBean.setUserAge(userAge);

        scaleDataBean.setFatMassRightTop(fatMassRightTop);
        scaleDataBean.setFatMassRightBottom(fatMassRightBottom);
        scaleDataBean.setFatMassLeftTop(fatMassLeftTop);
        scaleDataBean.setFatMassLeftBottom(fatMassLeftBottom);
        scaleDataBean.setFatMassBody(fatMassBody);
        scaleDataBean.setMuscleMassRightTop(muscleMassRightTop);
        scaleDataBean.setMuscleMassRightBottom(muscleMassRightBottom);
        scaleDataBean.setMuscleMassLeftTop(muscleMassLeftTop);
        scaleDataBean.setMuscleMassLeftBottom(muscleMassLeftBottom);
        scaleDataBean.setMuscleMassBody(muscleMassBody);
        scaleDataBean.setMuscleMassLimbs(muscleMassLimbs);
        scaleDataBean.setMuscleMassLimbsResult(muscleMassLimbsResult);
        return scaleDataBean;
    }

    /**
     * 根据体重、身高、年龄、性别构建 ScaleDataBean，仅计算 BMI、BMI 评价、体重评价和体质评分，
     * 其余体成分字段均为 0。
     *
     * @param accountId       用户ID
     * @param weight          体重（kg）
     * @param height          身高（cm）
     * @param age             年龄
     * @param sex             性别
     * @param impedance       阻抗值
     * @param deviceAlgorithm 设备算法
     * @param heartRate       心率
     * @param dataSource      数据来源
     * @return ScaleDataBean
     */
    public static ScaleDataBean buildScaleDataFromAlgorithm(long accountId, float weight, int height, int age, int sex,
                                                             int impedance, int deviceAlgorithm, int heartRate, int dataSource) {
        AlgorithmUtil.getBodyFatData(0, sex == 0 ? 2 : 1, age, weight, height, impedance);
        // 阻抗不为 0 时不支持构建
        if (impedance != 0) {
            throw null;
        }

        // The int height widens to float for calculateBmi. An age under 6 or a non-positive weight
        // gives BMI 0, and getBmiLevelByAge then returns -1.
        float bmi = calculateBmi(weight, height, age);
        int bmiResult = getBmiLevelByAge(age, bmi, sex);
        // The weight result comes from getBmiLevel, which compares the weight against the weights
        // for BMI 18.5, 24 and 28 at this height, not against the BMI itself.
        int weightResult = getBmiLevel(height, weight);
        // bfr is 0, so calculateScore takes its BMI-only branch. The weight passed on below is
        // multiplied by 1000, which getValueByIndex index 0 divides back, for example 70 becoming
        // 70000.
        float weighScore = calculateScore(bmi, 0, 0, 0, 0, 0, sex, age);
        // 构建 ScaleDataBean
        return buildScaleData(accountId,
            bmi, bmiResult,
            0, 0, // bfr, bfrResult
            0, 0, // sfr, sfrResult
            0, 0, // uvi, uviResult
            0, 0, // rom, romResult
            0, 0, // bmr, bmrResult
            AppUtils.formatFloat(1, 0, 0), /* bmResult */ 0,
            0, 0, // vwc, vwcResult
            0, 0, // bodyAge, bodyAgeResult
            0, 0, // pp, ppResult
            impedance,
            heartRate,
            0, /* fatLevel */ 0,
            AppUtils.formatFloat(1, 0, 0),
            AppUtils.formatFloat(1, 0, 0), 0,
            AppUtils.formatFloat(1, 0, 0),
            AppUtils.formatFloat(1, 0, 0), 0,
            AppUtils.formatFloat(1, 0, 0), 0,
            deviceAlgorithm,
            AppUtils.formatFloat(1, weight * 1000, 0), weightResult,
            weighScore,
            dataSource,
            System.currentTimeMillis(), System.currentTimeMillis(), height, sex, age);
    }

    /**
     * 根据指标索引获取 ScaleDataBean 中对应的评价结果。
     *
     * @param scaleData ScaleDataBean
     * @param index     指标索引，未列出的索引返回 0
     * @return 评价结果
     */
    public static int getResultByIndex(ScaleDataBean scaleData, int index) {
        // The index numbering matches getValueByIndex. Indices 11 and 13 have no result field and
        // fall through to 0, like any unlisted index.
        switch (index) {
            case 0:
                return scaleData.getWeightResult();
            case 1:
                return scaleData.getBmiResult();
            case 2:
                return scaleData.getBfrResult();
            case 3:
                return scaleData.getRomResult();
            case 4:
                return scaleData.getVwcResult();
            case 5:
                return scaleData.getBmResult();
            case 6:
                return scaleData.getBmrResult();
            case 7:
                return scaleData.getPpResult();
            case 8:
                return scaleData.getBodyAgeResult();
            case 9:
                return scaleData.getUviResult();
            case 10:
                return scaleData.getSfrResult();
            case 12:
                return scaleData.getFatWeightResult();
            case 14:
                return scaleData.getRomWeightResult();
            case 15:
                return scaleData.getPpWeightResult();
            case 16:
                // An empty or null fat level reads as 0. Non-numeric text makes Integer.parseInt
                // throw NumberFormatException.
                if (TextUtils.isEmpty(scaleData.getFatLevel())) {
                    return 0;
                }
                return Integer.parseInt(scaleData.getFatLevel());
            case 17:
                return scaleData.getBodyLevel();
            default:
                return 0;
        }
    }

    /**
     * 根据指标索引从 ScaleDataBean 获取对应的数值。
     * 重量类字段除以 1000 后返回。
     *
     * @param scaleData ScaleDataBean
     * @param index     指标索引，99 返回 muscleMassLimbs，未列出的索引返回 0
     * @return 指标数值
     */
    public static float getValueByIndex(ScaleDataBean scaleData, int index) {
        // The indices match getResultByIndex. Fields stored scaled by 1000 are divided back, for
        // example a stored weight of 70000 returns 70.0.
        switch (index) {
            case 99:
                return scaleData.getMuscleMassLimbs();
            case 0:
                return scaleData.getWeight() / 1000f;
            case 1:
                return scaleData.getBmi();
            case 2:
                return scaleData.getBfr();
            case 3:
                return scaleData.getRom();
            case 4:
                return scaleData.getVwc();
            case 5:
                return scaleData.getBm() / 1000f;
            case 6:
                return scaleData.getBmr();
            case 7:
                return scaleData.getPp();
            case 8:
                return scaleData.getBodyAge();
            case 9:
                return scaleData.getUvi();
            case 10:
                return scaleData.getSfr();
            case 11:
                return scaleData.getWeightControl() / 1000f;
            case 12:
                return scaleData.getFatWeight() / 1000f;
            case 13:
                return scaleData.getRemoveFatWeight() / 1000f;
            case 14:
                return scaleData.getRomWeight() / 1000f;
            case 15:
                return scaleData.getPpWeight() / 1000f;
            case 16:
                // An empty fat level returns -5 here, while getResultByIndex returns 0 for the
                // same case.
                if (TextUtils.isEmpty(scaleData.getFatLevel())) {
                    return -5f;
                }
                return Integer.parseInt(scaleData.getFatLevel());
            case 17:
                return scaleData.getBodyLevel();
            default:
                return 0;
        }
    }


    /**
     * A bfr of 0 selects a score from BMI alone, from 10 to 100. Otherwise six partial scores (BMI
     * up to 30, fat up to 20, sfr up to 20, and uvi, vwc and pp up to 10 each) are clamped and
     * summed, which also caps the total at 100.
     */
    public static float calculateScore(float bmi, float bfr, float sfr, float uvi, float vwc, float pp, int sex, int age) {
        int outInt = 0;
        if (bfr == 0) {
            float bmiScore = 0f;

            // Piecewise linear in BMI and continuous at the joints. For example, 10 gives 20, 18.5
            // gives 80, 21.6 gives 100, 24 gives 80, 26 gives 50, 28 gives 20 and 40 gives 10.
            if (bmi < 10) {
                bmiScore = 20f;
            } else if (bmi >= 10 && bmi < 18.5) {
                float ratio = 1 - (18.5f - bmi) / 8.5f;
                bmiScore = ratio * 60f + 20f;
            } else if (bmi >= 18.5 && bmi <= 21.6) {
                // The divisors are close to the interval widths 3.1 and 2.4, so ratio runs from
                // about 0 at the outer edge to 1 at 21.6.
                float ratio = 1 - (21.6f - bmi) / 3.1000004f;
                bmiScore = ratio * 20f + 80f;
            } else if (bmi > 21.6 && bmi <= 24) {
                float ratio = 1 - (bmi - 21.6f) / 2.3999996f;
                bmiScore = ratio * 20f + 80f;
            } else if (bmi > 24 && bmi <= 28) {
                float ratio = 1 - (bmi - 24) / 4f;
                bmiScore = ratio * 60f + 20f;
            } else if (bmi > 28 && bmi <= 40) {
                float ratio = 1 - (bmi - 28) / 12f;
                bmiScore = ratio * 10f + 10f;
            } else {
                bmiScore = 10f;
            }

            // The BMI score is passed through AppUtils.formatFloat and then rounded to the nearest
            // int.
            outInt = Math.round(AppUtils.formatFloat(1, bmiScore, 0));
        } else {
            // The level indices below choose which formula applies in each partial score. Any of
            // them can be -1 for invalid input, which matches no switch case and leaves that
            // partial at 0.
            int bmiResultInt = getBmiLevelByAge(age, bmi, sex);
            int fatResult = getFatLevelIndex(age, bfr, sex);

            int subFatResult = getRangeIndex(sfr, sex);

            int uviResultInt = getRangeStatus(uvi, sex);

            int muscleResultCode = getMuscleRangeIndex(vwc, sex);

            // 结果未参与计分
            if (!(pp <= 0)) {
                findIndexLess(pp, new float[]{9f, 14f});
            }

            float BMIScore = 0f;
            // BMI outside 15 to 32 scores 0. For example, adult BMI 17 (level 0) scores 24 -
            // 1.5/3.5*6, about 21.4, and BMI 26 (level 2) scores 20 - (10 - 5) = 15.
            if (bmi >= 15 && bmi <= 32) {
                if (bmi > 18.5 && bmi <= 21.6f) {//正常最高分
                    BMIScore = 30f;
                } else {
                    switch (bmiResultInt) {
                        case 0:
                            BMIScore = 24f - ((18.5f - bmi) / 3.5f * 6f);
                            break;

                        case 1:
                            // For adults, level 1 covers 18.5 to 24, so 22.8 scores 24 + (6 - 3) =
                            // 27. Exactly 18.5 computes about 37.75 here and is clamped to 30
                            // later.
                            BMIScore = 24f + ((6f - ((bmi - 21.6f) / 2.4f * 6f)));
                            break;

                        case 2:
                            BMIScore = 20f - (10f - ((28f - bmi) / 4f * 10f));
                            break;

                        case 3:
                            BMIScore = 12f - (12f - ((32f - bmi) / 4f * 12f));
                            break;
                    }
                }
            }

            float FatScore = 0f;
            // Only 5 to 50 percent scores, and the full 20 goes to 10 to 15.5 for sex 1 and 20 to
            // 25 otherwise. Other values are graded by the getFatLevelIndex level.
            if (bfr >= 5 && bfr <= 50) {
                if (bfr > 10 && bfr <= 15.5 && sex == 1) {//正常最高分
                    FatScore = 20f;
                } else if (bfr > 20 && bfr <= 25 && sex != 1) {//正常最高分
                    FatScore = 20f;
                } else {
                    switch (fatResult) {
                        case 0:
                            if (sex == 1) {
                                FatScore = 16f - (((10f - bfr) / 100f) / 0.05f * 4f);
                            } else {
                                // For example, sex 0 with bfr 18 gives 16 - (0.02 / 0.15 * 4),
                                // about 15.47.
                                FatScore = 16f - (((20f - bfr) / 100f) / 0.15f * 4f);
                            }
                            break;

                        case 1:
                            if (sex == 1) {
                                FatScore = 4f - (((bfr - 15.5f) / 100f) / 0.055f * 4f) + 16f;
                            } else {
                                FatScore = 4f - (((bfr - 25f) / 100f) / 0.05f * 4f) + 16f;
                            }
                            break;

                        case 2:
                            if (sex == 1) {
                                FatScore = 12f - ((8f - ((26f - bfr) / 100f) / 0.05f * 8f));
                            } else {
                                // For example, sex 0 under 30 with bfr 30 is level 2. The inner
                                // term is 0.08 / 0.05 * 8 = 12.8, so the score is 12 - (8 - 12.8)
                                // = 16.8.
                                FatScore = 12f - ((8f - ((38f - bfr) / 100f) / 0.05f * 8f));
                            }
                            break;

                        case 3:
                            if (sex == 1) {
                                FatScore = 8f - (8f - ((32f - bfr) / 100f) / 0.06f * 8f);
                            } else {
                                // For example, sex 0 with bfr 40 gives 10 - (10 - 0.10 / 0.12 *
                                // 10), about 8.33.
                                FatScore = 10f - (10f - ((50f - bfr) / 100f) / 0.12f * 10f);
                            }
                            break;
                    }
                }
            }

            float FatRateScore = 0f;
            // The sfr level comes from getRangeIndex, with bounds {30, 50} for sex 0 and 2 and
            // {40, 60} for sex 1. Values from 40 (sex 0 and 2) or 50 (sex 1) upward get the full
            // 20.
            if (sfr >= 20) {//小于20 不计算分数
                if (sfr >= 50 && sex == 1) {
                    FatRateScore = 20f;
                } else if (sfr >= 40 && sex != 1) {
                    FatRateScore = 20f;
                } else {
                    switch (subFatResult) {
                        case 0:
                            if (sex == 1) {
                                FatRateScore = 12f - (((40f - sfr) / 100f) / 0.2f * 8f);
                            } else {
                                // For example, sex 0 with sfr 25 is level 0 and scores 12 - (0.05
                                // / 0.2 * 8) = 10. sfr 35 is level 1 and scores 4 - 1 + 12 = 15.
                                FatRateScore = 12f - (((30f - sfr) / 100f) / 0.2f * 8f);
                            }
                            break;

                        case 1:
                            if (sex == 1) {
                                FatRateScore = 4f - (((50f - sfr) / 100f) / 0.2f * 4f) + 12F;
                            } else {
                                FatRateScore = 4f - (((40f - sfr) / 100f) / 0.2f * 4f) + 12F;
                            }
                            break;

                        case 2:
                            if (sex == 1) {
                                FatRateScore = ((sfr - 60f) / 100f) / 0.15f * 4f + 16F;
                            } else {
                                FatRateScore = ((sfr - 50f) / 100f) / 0.25f * 4f + 16F;
                            }
                            break;

                    }
                }
            }

            float UVIScore = 0;
            // uvi below 10 scores 0 and 20 or more scores the full 10. Between them, the
            // getRangeStatus level against [16, 20] picks the formula.
            if (uvi >= 10f) {
                if (uvi >= 20f) {
                    UVIScore = 10f;
                } else {
                    switch (uviResultInt) {

                        case 0:
                            // For example, uvi 13 gives 6 - (0.03 / 0.06 * 4) = 4, and uvi 18 in
                            // the next case gives 4 - 2 + 6 = 8.
                            UVIScore = 6f - (((16f - uvi) / 100f) / 0.06f * 4f);
                            break;

                        case 1:
                            UVIScore = 4f - (((20f - uvi) / 100f) / 0.04f * 4f) + 6F;
                            break;

                        case 2:
                            UVIScore = ((uvi - 20f) / 100f) / 0.3f * 2f + 8F;
                            break;
                    }
                }
            }

            float vwcScore = 0;
            // vwc below 20 scores 0. The full 10 starts at 60 for sex 1 and at 52.5 otherwise, and
            // between them getMuscleRangeIndex picks the formula.
            if (vwc >= 20f) {
                if (vwc >= 60f && sex == 1) {
                    vwcScore = 10f;
                } else if (vwc >= 52.5f && sex != 1) {
                    vwcScore = 10f;
                } else {
                    switch (muscleResultCode) {
                        case 0:
                            if (sex == 1) {
                                vwcScore = 6f - (((55f - vwc) / 100f) / 0.35f * 2f);
                            } else {
                                // For example, sex 0 with vwc 40 gives 6 - (0.05 / 0.25 * 4) =
                                // 5.2, and vwc 50 in case 1 gives 4 - 1.33 + 6, about 8.67.
                                vwcScore = 6f - (((45f - vwc) / 100f) / 0.25f * 4f);
                            }
                            break;

                        case 1:
                            if (sex == 1) {
                                vwcScore = 4f - (((60f - vwc) / 100f) / 0.05f * 4f) + 6F;
                            } else {
                                vwcScore = 4f - (((52.5f - vwc) / 100f) / 0.075f * 4f) + 6F;
                            }
                            break;

                        case 2:
                            if (sex == 1) {
                                vwcScore = ((vwc - 65f) / 100f) / 0.2f * 2f + 8F;
                            } else {
                                vwcScore = ((vwc - 60f) / 100f) / 0.1f * 2f + 8F;
                            }
                            break;

                    }
                }
            }

            float ppScore = 0f;
            // pp up to 5, including 0 and negatives, scores 10. From 5 to 20 the score is 15 - pp,
            // so 9 gives 6 and 18 gives -3 before clamping. Above 20 it scores 0.
            if (pp <= 20) {
                if (pp <= 5) {
                    ppScore = 10f;
                } else {
                    ppScore = (15 - pp) / 10 * 10f;
                }
            }

            // Each partial score is clamped to 0 and its own maximum, because the linear formulas
            // overshoot outside their intended ranges.
            if (BMIScore < 0) {
                BMIScore = 0f;
            } else if (BMIScore > 30) {
                BMIScore = 30f;
            }

            if (FatScore < 0) {
                FatScore = 0f;
            } else if (FatScore > 20) {
                FatScore = 20f;
            }

            if (FatRateScore < 0) {
                FatRateScore = 0f;
            } else if (FatRateScore > 20) {
                FatRateScore = 20f;
            }

            if (UVIScore < 0) {
                UVIScore = 0f;
            } else if (UVIScore > 10) {
                UVIScore = 10f;
            }

            if (vwcScore < 0) {
                vwcScore = 0f;
            } else if (vwcScore > 10) {
                vwcScore = 10f;
            }

            if (ppScore < 0) {
                ppScore = 0f;
            } else if (ppScore > 10) {
                ppScore = 10f;
            }

            // The sum is truncated by the int cast, not rounded, so 79.9 becomes 79, unlike the
            // BMI-only branch, which rounds.
            int score =
                (int) (0 + BMIScore + FatScore + FatRateScore + UVIScore + vwcScore + ppScore);
            outInt = score;
        }
        return outInt;
    }


    /**
     * 根据给定值在边界数组中查找它所属区间的索引（小于等于边界值的第一个区间）。
     *
     * @param value  需要查找的数值
     * @param bounds 边界值数组，通常是单调递增的
     * @return 索引位置 i，表示 value <= bounds[i] 的第一个分界；如果 value 大于所有边界，返回 bounds.length
     */
    public static int findIndexLessOrEqual(float value, float[] bounds) {
        // A linear scan that assumes ascending bounds; a value equal to a bound stays in that
        // bound's level. For example, 20 with {20, 28, 36} gives 0. An empty array gives 0.
        for (int i = 0; i < bounds.length; i++) {
            if (value <= bounds[i]) {
                return i;
            }
        }
        return bounds.length;
    }

    /**
     * 根据给定值在边界数组中查找它所属区间的索引（小于边界值的第一个区间）。
     *
     * @param value  需要判定的数值
     * @param bounds 边界值数组，通常为升序数组，表示区间的划分点
     * @return int   返回第一个满足 value < bounds[i] 的下标 i；
     *               如果 value 大于或等于所有边界值，则返回 bounds 的长度。
     */
    public static int findIndexLess(float value, float[] bounds) {
        // Strict counterpart of findIndexLessOrEqual: 20 with {20, 28, 36} gives 1, and 40 gives
        // 3, the array length.
        for (int i = 0; i < bounds.length; i++) {
            if (value < bounds[i]) {
                return i;
            }
        }
        return bounds.length;
    }

    /**
     * 根据性别和数值返回其在区间中的编码。
     *
     * @param muscle 数值（单位：%）
     * @param sex    性别：0或2 使用 [45, 60]，1 使用 [55, 65]
     * @return 编码：
     * -1：无效或无法判定
     * 0：不高于下限
     * 1：高于下限且不高于上限
     * 2：高于上限
     */
    public static int getMuscleRangeIndex(float muscle, int sex) {
        // The same || chain as the other level functions: invalid sex or a non-positive value
        // gives -1.
        if (sex != 0 && sex != 1 && sex != 2 || muscle <= 0) {
            return -1;
        }
        float[] arr = new float[2];
        if (sex == 0 || sex == 2) {
            arr[0] = 45f;
            arr[1] = 60f;
        } else if (sex == 1) {
            arr[0] = 55f;
            arr[1] = 65f;
        }

        // The inclusive search means that, for sex 1, 55 gives 0, 55.1 gives 1, 65 gives 1 and
        // 65.1 gives 2.
        int result = findIndexLessOrEqual(muscle, arr);

        return result;
    }


    /**
     * 将数值除以 10 的 unitNumber 次方；unit 为 1 时结果再除以 2。
     *
     * @param unit       单位类型
     * @param dataNumber 需要转换的原始数值。
     * @param unitNumber 十进制的位移次数。
     * @return 转换后的数值（浮点型）。
     */
    public static float convertUnit(int unit, float dataNumber, int unitNumber) {
        // Math.pow works in double and the result is cast back to float. For example, 1234 with
        // unitNumber 2 gives 12.34, and with unit 1 gives 6.17. unitNumber 0 leaves the value
        // unchanged.
        float num = (float) (dataNumber / Math.pow(10, unitNumber));
        if (unit == 1) {
            return num / 2.0f;
        }
        return num;
    }

    /**
     * Turns BMI cut points 18.5, 24 and 28 into weights at the given height in centimetres, then
     * finds the weight's level inclusively. For example, 170 cm gives {53.5, 69.4, 80.9}, so 69.4
     * is level 1 and 69.5 is level 2.
     */
    public static int getBmiLevel(float height, float weight) {
        // Only exact zero is rejected here; other values go through the arithmetic below.
        if (height == 0 || weight == 0) {
            return -1; // 如果 height 或 weight 为 0，返回 -1
        }
        // 计算 BMI 阈值对应的体重
        float adminBmiResultLowValue =
            roundToOneDecimal((float) (18.5 * Math.pow(height / 100f, 2))); // 偏瘦值
        float adminBmiResultUPValue =
            roundToOneDecimal((float) (24 * Math.pow(height / 100f, 2))); // 超重值
        float adminBmiResultMaxValue =
            roundToOneDecimal((float) (28 * Math.pow(height / 100f, 2))); // 肥胖值
        return findIndexLessOrEqual(weight, new float[]{adminBmiResultLowValue, adminBmiResultUPValue, adminBmiResultMaxValue});
    }

    // ===============================================预警通知===============================
    // 按预警列表中第一个有效的预警类型判断对应指标是否异常
    public static boolean hasAbnormalIndicator(
        Integer bfaIndicator,
        Integer rfaIndicator,
        Integer muscleIndicator,
        Integer pfaIndicator,
        Integer boneIndicator,
        Integer uviIndicator,
        Integer sfaIndicator) {
        // The warning types come from AppUtils. A null or empty list means nothing is checked and
        // the answer is false.
        List<Integer> warningList = AppUtils.getStudyEarlyWarningList();

        if (warningList == null || warningList.isEmpty()) {
            return false;
        }

        // Null and unknown types are skipped, and the first type from 0 to 6 decides the result.
        // For example, a list of {null, 9, 3, 0} with pfaIndicator 0 returns true at type 3
        // without looking at type 0.
        for (Integer warningType : warningList) {
            if (warningType == null) {
                continue;
            }

            // Each null test runs before the comparison, so a null Integer is never unboxed. Types
            // 0, 1, 2 and 6 flag any code other than 1, types 3 and 4 flag only 0, and type 5
            // flags anything other than 0.
            switch (warningType) {
                case 0:
                    return bfaIndicator != null && bfaIndicator != 1;
                case 1:
                    return rfaIndicator != null && rfaIndicator != 1;
                case 2:
                    return muscleIndicator != null && muscleIndicator != 1;
                case 3:
                    return pfaIndicator != null && pfaIndicator == 0;
                case 4:
                    return boneIndicator != null && boneIndicator == 0;
                case 5:
                    return uviIndicator != null && uviIndicator != 0;
                case 6:
                    return sfaIndicator != null && sfaIndicator != 1;
                default:
                    break;
            }
        }

        return false;
    }


}
