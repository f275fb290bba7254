/*
 * Turns body-composition readings from scales into ScaleDataBean records, and turns stored records
 * back into display values, states and evaluation text. Both getScaleDataBean overloads read the
 * current user's height, birthday and sex from DBHelper. They derive each metric's state through
 * the bodyindex helpers, score the reading with getScore or getScoreByBmi, and store masses as
 * grams (kg × 1000). getScaleData copies a server list item field for field.
 * getScaleDataValueByType, getScaleDataResultByType, getScaleBeanByType, getEvaByResult and
 * checkItemNoShow share one integer metric code (0 weight, 1 bmi, 2 bfr, 99 SMI and so on), so a
 * new metric needs a case in each method that applies.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.text.TextUtils;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.ble.data.ScaleBodyFatData;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.bodyindex.BfrUtil;
import com.callatro.gallavio.pro.util.bodyindex.BmiUtil;
import com.callatro.gallavio.pro.util.bodyindex.BmrUtil;
import com.callatro.gallavio.pro.util.bodyindex.BodyAgeUtil;
import com.callatro.gallavio.pro.util.bodyindex.BodyLevelUtil;
import com.callatro.gallavio.pro.util.bodyindex.BodyWaterUtil;
import com.callatro.gallavio.pro.util.bodyindex.BoneMassUtil;
import com.callatro.gallavio.pro.util.bodyindex.EpPulseUtil;
import com.callatro.gallavio.pro.util.bodyindex.FatLevelUtil;
import com.callatro.gallavio.pro.util.bodyindex.LegMuscleScoreUtil;
import com.callatro.gallavio.pro.util.bodyindex.MbaUtil;
import com.callatro.gallavio.pro.util.bodyindex.MuscleMassScoreUtil;
import com.callatro.gallavio.pro.util.bodyindex.MuscleQualityLimbsUtil;
import com.callatro.gallavio.pro.util.bodyindex.MuscleQualityUtil;
import com.callatro.gallavio.pro.util.bodyindex.RomWeightUtil;
import com.callatro.gallavio.pro.util.bodyindex.SMIUtil;
import com.callatro.gallavio.pro.util.bodyindex.SkeletalMuscleUtil;
import com.callatro.gallavio.pro.util.bodyindex.StandWeightUtil;
import com.callatro.gallavio.pro.util.bodyindex.UviUtil;
import com.callatro.gallavio.pro.util.bodyindex.WeightUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import jp.co.synonor.comm.ble.TNTMeasurementInformation;

public class SynonorScaleUtil {

    /**
     * Process-wide holder for the context given to init; a later init call replaces it.
     */
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * Formats el with exactly decimal fraction digits, using DecimalFormat's default half-even
     * rounding. For example, decimal 2 builds the pattern "#####0.00", so 3.14159 becomes "3.14".
     * With decimal 0, 2.5 becomes "2". A decimal of zero or less gives a whole number with no
     * separator. The pattern has no grouping, so 12345.6 with decimal 1 prints "12345.6".
     */
    public static String keepDecimal(double el, int decimal) {
        StringBuffer sb = new StringBuffer();
        sb.append("#####0");
        if (decimal > 0) {
            // The separator is appended only on the first pass, so the pattern gains a single "."
            // followed by decimal zeros.
            for (int i = 0; i < decimal; i++) {
                if (i == 0) {
                    sb.append(".");
                }
                sb.append("0");
            }
        }
        // US symbols force '.' as the decimal separator whatever the device locale, so the string
        // stays parseable by Float.parseFloat.
        DecimalFormat format = new DecimalFormat(sb.toString(), new DecimalFormatSymbols(Locale.US));
        return format.format(el);
    }

    /**
     * Converts feet and inches to whole centimetres (1 ft = 30.48 cm, 1 in = 2.54 cm) and rounds
     * only once, at the end. For example, 5 ft 7 in gives 152.4 + 17.78 = 170.18, returned as 170.
     */
    public static int getHeight(int ft, int inch) {
        float ftFloat = ft * 30.48f;
        float inchFloat = inch * 2.54f;
        return Math.round(ftFloat + inchFloat);
    }

    /**
     * Reverses getHeight. The integer part of cm / 30.48 becomes feet, and the remaining fraction
     * of a foot times 12, rounded, becomes inches. For example, 170 cm is 5.577 ft, so the result
     * is {5, 7}.
     */
    public static int[] getHeightInch(int cm) {
        float ft = cm / 30.48f;
        int ftI = (int) ft;
        int inch = Math.round((ft - ftI) * 12);
        return new int[]{ftI, inch};
    }

    /**
     * Accepts only 2 to 10 word characters after trimming. Without
     * Pattern.UNICODE_CHARACTER_CLASS, \w covers ASCII letters, digits and underscore, so "ab_12"
     * passes while "a b", "a-b" and a single letter fail. Leading and trailing blanks are ignored,
     * and a null argument throws NullPointerException at trim.
     */
    public static boolean isLegal(String str) {
        String regex = "\\w{2,10}";//正则表达式,注意特殊字符需要用\\转义
        // The pattern is compiled on every call, and matches() requires the whole trimmed string
        // to fit, not just a substring of it.
        Pattern pattern = Pattern.compile(regex);
        str = str.trim();//去掉前后空格
        return pattern.matcher(str).matches();
    }

    //获取体重单位转换
    public static float getWeightSource(float weight, int weightUint, int weightPoint) {
        // Scales the raw reading down by 10^weightPoint, then converts it to kilograms by unit
        // code. Code 3 halves it, 2 multiplies by the stone factor, 1 multiplies by the pound
        // factor, and any other code (including 0) returns the scaled value unchanged. For
        // example, 14425 with weightPoint 2 and unit 1 becomes 144.25 × 0.4535924 ≈ 65.43.
        weight = (float) (weight / Math.pow(10, weightPoint));
        if (weightUint == 3) {
            //斤 1斤=500克
            return weight / 2;
        } else if (weightUint == 2) {
            //英石 1英石=6.3502932公斤
            return (float) (weight * 6.3502932);
        } else if (weightUint == 1) {
            //磅单位  1磅=0.4535924公斤
            return (float) (weight * 0.4535924);
        }
        return weight;
    }

    //水分率状态，固定返回-1
    public static int getPpState(int gender, float value) {
        // Ignores both arguments and returns -1 whatever gender and value are passed.
        return -1;
    }

    /**
     * Scores from bmi alone, used when no bfr is available. The curve is piecewise linear: 100 at
     * bmi 21.6, 80 at 18.5 and 24, 20 at 10 and 28, and 10 at 40 and above, with 20 below 10. The
     * segments meet at their boundaries, so the curve has no jumps. For example, bmi 20 gives 80 +
     * (1 − 1.6 / 3.1) × 20 ≈ 89.7, returned as 90, and bmi 26 gives 20 + 0.5 × 60 = 50. A NaN bmi
     * fails every comparison and takes the final 10.
     */
    private static float getScoreByBmi(float bmi) {
        float score = 0;
        if (bmi < 10) {
            score = 20;
        } else if (bmi >= 10 && bmi < 18.5) {
            score = 20 + (1 - (18.5f - bmi) / 8.5f) * 60;
        } else if (bmi >= 18.5 && bmi <= 21.6) {
            score = 80 + (1 - (21.6f - bmi) / (21.6f - 18.5f)) * 20;
        } else if (bmi > 21.6 && bmi <= 24) {
            score = 80 + (1 - (bmi - 21.6f) / (24f - 21.6f)) * 20;
        } else if (bmi > 24 && bmi <= 28) {
            score = 20 + (1 - (bmi - 24) / 4) * 60;
        } else if (bmi > 28 && bmi <= 40) {
            score = 10 + (1 - (bmi - 28) / 12) * 10;
        } else {
            score = 10;
        }
        // The value passes through NumUtil.getPreFloat and is then rounded to the nearest whole
        // number, so callers receive a float with no fraction.
        score = NumUtil.getPreFloat(score);
        return Math.round(score);
    }

    /**
     * Sums six sub-scores, capped at 30 (bmi), 20 (bfr), 20 (rom), 10 (pp), 10 (vwc) and 10 (uvi),
     * into a total from 0 to 100 that is truncated to a whole number. Each sub-score is first
     * gated by hard limits (for example, bmi below 15 or above 32 scores 0) and by an ideal window
     * that earns full marks. Otherwise it is interpolated linearly inside the state bucket
     * returned by the matching helper.
     */
    public static float getScore(float bmi, float bfr, float rom, float pp, float vwc, float uvi,
                                 int gender, int age, float userHeight, float value) {
        float bmiScore = 0;
        float bfrScore = 0;
        float romScore = 0;
        float ppScore = 0;
        float vwcScore = 0;
        float uviScore = 0;

        //没有体脂率，直接用bmi计算评分
        if (bfr == 0.0) {
            // A bfr of exactly 0 marks a reading without bfr data, and the whole result then comes
            // from bmi alone, ignoring every other input. Both callers pass 0 for a missing bfr so
            // that they reach this path.
            return getScoreByBmi(bmi);
        }
        int bmiState = BmiUtil.getBmiState(gender, age, bmi);//获取体质指数 状态值   0:偏瘦  1:正常  2:超重  3:肥胖
        int bfrState = BfrUtil.getBfrState(age, gender, bfr);//获取体脂率状态值  0:偏瘦  1:正常  2:超重  3:肥胖
        // The rom state is judged from value (romWeight in both callers) and userHeight, not from
        // the rom percentage that the score formulas below use.
        int romState = RomWeightUtil.getRomState(gender, value, userHeight);//获取骨骼肌状态
        int ppState = getPpState(gender, pp);//水分率

        int vwcState = BodyWaterUtil.getVwcState(gender, vwc);//体水含量率

        // Any gender other than 1 takes the second branch. In each chained conditional, the hard
        // limits and the ideal window are tested before the state, so the state only matters
        // outside those ranges. A state the chain does not list scores 0.
        if (gender == 1) {//男  总分100  体质指数30分  体脂率20分  骨骼肌20分  水分率、体水分含量、内脏脂肪等级分数各占10分

            // Worked examples. With state 0, bmi 17 gives 24 − 1.5 / 3.5 × 6 ≈ 21.4. With state 1,
            // bmi 23 gives 24 + (6 − 1.4 / 2.4 × 6) = 26.5. With state 2, bmi 26 gives 20 − (10 −
            // 0.5 × 10) = 15. With state 3, bmi 30 gives 12 − (12 − 0.5 × 12) = 6.
            bmiScore = (bmi < 15 || bmi > 32) ? 0
                    : (bmi > 18.5 && bmi <= 21.6f) ? 30
                    : (bmiState == 0) ? (24 - (18.5f - bmi) / 3.5f * 6)//偏瘦
                    : (bmiState == 1) ? (24 + (6 - (bmi - 21.6f) / 2.4f * 6))   // 正常
                    : (bmiState == 2) ? (20 - (10 - ((28 - bmi) / 4) * 10))     //   超重
                    : (bmiState == 3) ? (12 - (12 - ((32 - bmi) / 4) * 12))     //  肥胖
                    : 0;

            // Dividing by 100 and then by a fraction such as 0.05 is the same as dividing the
            // percentage points by 5. So bfr 8 with state 0 scores 16 − (2 / 5) × 4 = 14.4, and
            // bfr 18 with state 1 scores 16 + (4 − 2.5 / 5.5 × 4) ≈ 18.2.
            bfrScore = (bfr < 5 || bfr > 50) ? 0
                    : (bfr > 10 && bfr <= 15.5) ? 20
                    : (bfrState == 0) ? (16 - (10f - bfr) / 100f / 0.05f * 4)//偏瘦
                    : (bfrState == 1) ? (16 + (4 - (bfr - 15.5f) / 100f / 0.055f * 4))//正常
                    : (bfrState == 2) ? (12 - (8 - (26 - bfr) / 100f / 0.05f * 8))//超重
                    : (bfrState == 3) ? (8 - (8 - (32 - bfr) / 100f / 0.06f * 8))//肥胖
                    : 0;

            // A rom of 50 or more takes the full 20 before the state is read. With state 0, rom 30
            // gives 12 − (10 / 20) × 8 = 8.
            romScore = (rom < 20) ? 0
                    : (rom >= 50) ? 20
                    : (romState == 0) ? (12 - (40f - rom) / 100f / 0.2f * 8)//小于正常范围
                    : (romState == 1) ? (12 + (4 - (50f - rom) / 100f / 0.2f * 4))//处于正常范围
                    : (romState == 2) ? (16 + (rom - 60f) / 100f / 0.15f * 4)//大于正常范围
                    : 0;

            // getPpState returns -1, so none of the state formulas here ever match. pp therefore
            // scores 10 when it is 20 or more and 0 otherwise.
            ppScore = (pp < 10) ? 0
                    : (pp >= 20) ? 10
                    : (ppState == 0) ? (6 - (16f - pp) / 100f / 0.06f * 4)//偏瘦
                    : (ppState == 1) ? (6 + (4 - (20f - pp) / 100f / 0.04f * 4))//正常
                    : (ppState == 2) ? (8 + (pp - 20f) / 100f / 0.3f * 2)//超重
                    : 0;

            // A vwc of 60 or more earns the full 10. For example, vwc 57 with state 1 gives 6 + (4
            // − 3 / 5 × 4) = 7.6.
            vwcScore = (vwc < 20) ? 0
                    : (vwc >= 60) ? 10
                    : (vwcState == 0) ? (6 - (55f - vwc) / 100f / 0.35f * 2)//偏瘦
                    : (vwcState == 1) ? (6 + (4 - (60f - vwc) / 100f / 0.05f * 4))//正常
                    : (vwcState == 2) ? (8 + (vwc - 65f) / 100f / 0.2f * 2)//超重
                    : 0;
            // A uvi of 5 or less earns 10, and above 20 earns 0. In between, the score falls one
            // point per unit from 15, so uvi 10 gives 5 and uvi 18 gives −3, which the clamp below
            // raises to 0.
            uviScore = (uvi > 20) ? 0
                    : (uvi <= 5) ? 10
                    : ((15 - uvi) / 10 * 10);
        } else {//女   总分100 体质指数30分  体脂率20分  骨骼肌20分  水分率、体水分含量、内脏脂肪等级分数各占10分
            // The bmi rules here match the first branch exactly; only the bfr, rom and vwc bands
            // below differ. A change to bmi scoring must therefore be made in both branches.
            bmiScore = (bmi < 15 || bmi > 32) ? 0
                    : (bmi > 18.5 && bmi <= 21.6f) ? 30
                    : (bmiState == 0) ? (24 - (18.5f - bmi) / 3.5f * 6)//偏瘦
                    : (bmiState == 1) ? (24 + (6 - (bmi - 21.6f) / 2.4f * 6))   // 正常
                    : (bmiState == 2) ? (20 - (10 - ((28 - bmi) / 4) * 10))     //   超重
                    : (bmiState == 3) ? (12 - (12 - ((32 - bmi) / 4) * 12))     //  肥胖
                    : 0;

            // A bfr between 20 and 25 earns the full 20 here. For example, bfr 44 with state 3
            // gives 10 − (10 − 6 / 12 × 10) = 5.
            bfrScore = (bfr < 5 || bfr > 50) ? 0
                    : (bfr > 20 && bfr <= 25) ? 20
                    : (bfrState == 0) ? (16 - (20f - bfr) / 100f / 0.15f * 4)//偏瘦
                    : (bfrState == 1) ? (16 + (4 - (bfr - 25f) / 100f / 0.05f * 4))//正常
                    : (bfrState == 2) ? (12 - (8 - (38 - bfr) / 100f / 0.05f * 8))//超重
                    : (bfrState == 3) ? (10 - (10 - (50 - bfr) / 100f / 0.12f * 10))//肥胖
                    : 0;

            // A rom of 40 or more earns the full 20. For example, rom 35 with state 1 gives 12 +
            // (4 − 5 / 20 × 4) = 15.
            romScore = (rom < 20) ? 0
                    : (rom >= 40) ? 20
                    : (romState == 0) ? (12 - (30f - rom) / 100f / 0.2f * 8)//小于正常范围
                    : (romState == 1) ? (12 + (4 - (40f - rom) / 100f / 0.2f * 4))//处于正常范围
                    : (romState == 2) ? (16 + (rom - 50f) / 100f / 0.25f * 4)//大于正常范围
                    : 0;

            ppScore = (pp < 10) ? 0
                    : (pp >= 20) ? 10
                    : (ppState == 0) ? (6 - (16f - pp) / 100f / 0.06f * 4)//偏瘦
                    : (ppState == 1) ? (6 + (4 - (20f - pp) / 100f / 0.04f * 4))//正常
                    : (ppState == 2) ? (8 + (pp - 20f) / 100f / 0.3f * 2)//超重
                    : 0;

            // A vwc of 52.5 or more earns the full 10. For example, vwc 40 with state 0 gives 6 −
            // 5 / 25 × 4 = 5.2.
            vwcScore = (vwc < 20) ? 0
                    : (vwc >= 52.5) ? 10
                    : (vwcState == 0) ? (6 - (45f - vwc) / 100f / 0.25f * 4)//偏瘦
                    : (vwcState == 1) ? (6 + (4 - (52.5f - vwc) / 100f / 0.075f * 4))//正常
                    : (vwcState == 2) ? (8 + (vwc - 60f) / 100f / 0.1f * 2)//超重
                    : 0;
            // Same uvi rule as the first branch.
            uviScore = (uvi > 20) ? 0 : (uvi <= 5) ? 10 : ((15 - uvi) / 10 * 10);
        }
        float score = 0;
        // The formulas can leave their share, for example uvi 18 giving −3. Clamping each part to
        // its own range keeps the sum between 0 and 100.
        bmiScore = (bmiScore < 0) ? 0 : (bmiScore > 30) ? 30 : bmiScore;
        bfrScore = (bfrScore < 0) ? 0 : (bfrScore > 20) ? 20 : bfrScore;
        romScore = (romScore < 0) ? 0 : (romScore > 20) ? 20 : romScore;
        ppScore = (ppScore < 0) ? 0 : (ppScore > 10) ? 10 : ppScore;
        vwcScore = (vwcScore < 0) ? 0 : (vwcScore > 10) ? 10 : vwcScore;
        uviScore = (uviScore < 0) ? 0 : (uviScore > 10) ? 10 : uviScore;
        score += bmiScore + bfrScore + romScore + ppScore + vwcScore + uviScore;
        // Truncation drops the fraction, so 89.7 becomes 89; the float return type still carries
        // the whole number.
        return (int) score;//截断取整

    }

    /**
     * Builds a new record for the current user from a ScaleBodyFatData reading. Height, sex and
     * age (from the stored birthday) come from the local database, and bmi is always computed here
     * from weight. When bfr is 0, only weight, bmi and the bmi-only score are filled. Otherwise
     * the bfr, uvi, rom, bmr, vwc and body-age fields and the full score are added as well. The
     * record gets scale data id -1, data source 0, and equal upload and create times.
     */
    public static ScaleDataBean getScaleDataBean(ScaleBodyFatData scaleBodyFatData) {
        UserDetailBean userDetailBean = DBHelper.getUserDetailHelper().getUserDetailBean();
        long accoundID = DBHelper.getUserHelper().getCurUser().getAccountId();
        int height = userDetailBean.getHeight();
        int age = DateUtil.getAgeByBirth(userDetailBean.getBirthday());
        int gender = userDetailBean.getSex();
        //体重
        float weight = scaleBodyFatData.getWeight();
        // The bean starts empty, so any field this method does not set keeps the bean's default.
        ScaleDataBean bean = new ScaleDataBean();

        float bmi = BmiUtil.calculateBmi(weight, height, age);
        int bmiState = BmiUtil.getBmiState(gender, age, bmi);
        int weightState = WeightUtil.getWeightState(height, weight);
        // pp is not read from the reading; it stays 0 and is passed to getScore as such.
        float pp = 0;
        float score = 0;
        // A single timestamp is taken so that the upload and create times set below are identical.
        long time = System.currentTimeMillis();

        float bfr = scaleBodyFatData.getBfr();
        // A bfr of 0 means a weight-only reading. Only bmi feeds the score, and the branch below
        // that fills the body-composition fields is skipped.
        if (bfr == 0) {//bmi
            score = getScoreByBmi(bmi);
        } else {
            int bfrState = BfrUtil.getBfrState(age, gender, bfr);
            // Fat mass in kg is weight × bfr / 100. For example, 70 kg at 20 gives 14 kg, stored
            // below as 14000.
            float fatWeight = weight * (bfr / 100f);


            float uvi = scaleBodyFatData.getUvi();
            int uviState = UviUtil.getUviState(uvi);

            float romWeight = scaleBodyFatData.getRomWeight();
            int romState = RomWeightUtil.getRomState(gender, romWeight, height);
            // rom becomes romWeight as a percentage of weight; for example, 28 of 70 gives 40.
            // This is float division, so a weight of 0 yields Infinity or NaN rather than an
            // exception.
            float rom = romWeight / weight * 100f;

            // bmr and its status are taken from the reading as they are; no local judgement is
            // applied to them.
            int bmrStatus = scaleBodyFatData.getBmrStatus();
            float bmr = scaleBodyFatData.getBmr();

            float vwc = scaleBodyFatData.getVwc();//体水分含量率
            int vwcState = BodyWaterUtil.getVwcState(gender, vwc);
            int bodyAge = scaleBodyFatData.getBodyAge();//身体年龄
            int bodyAgeState = BodyAgeUtil.getBodyAgeState(age, bodyAge);


            // The rom percentage drives the rom sub-score, while romWeight goes in as value for
            // the rom state.
            score = getScore(bmi, bfr, rom, pp, vwc, uvi, gender, age, height, romWeight);


            int bodyType = BodyLevelUtil.getBodyType(age, gender, bfr, romWeight, height);

            // Standard weight, fat level and skeletal-muscle fields are set only for ages 18 and
            // over. Younger users keep the bean's defaults for these fields.
            if (age >= 18) {
                float standWeight = StandWeightUtil.getStandardWeight(gender, height);
                int fatLevel = FatLevelUtil.getFatLevel(weight, standWeight);

                float musleMassSkeletonWeight = SkeletalMuscleUtil.calcMmsw(weight, fatWeight, age, gender);

                // Standard weight is stored as whole grams, truncated by the int cast; for
                // example, 63.5 kg becomes 63500.
                bean.setStandWeight((int) (standWeight * 1000));
                bean.setFatLevel(String.valueOf(fatLevel));
                bean.setMusleMassSkeletonWeight(NumUtil.getPreFloat(musleMassSkeletonWeight * 1000));
                // The skeletal-muscle result reuses romState instead of a judgement of its own.
                bean.setMusleMassSkeletonResult(romState);
            }

            bean.setBfr(bfr);
            bean.setBfrResult(bfrState);

            bean.setFatWeight(NumUtil.getPreFloat(fatWeight * 1000));
            // The fat-weight result copies the bfr state, and both rom results below copy
            // romState.
            bean.setFatWeightResult(bfrState);

            bean.setUvi(uvi);
            bean.setUviResult(uviState);

            bean.setRom(rom);
            bean.setRomResult(romState);
            bean.setRomWeight(NumUtil.getPreFloat(romWeight * 1000));
            bean.setRomWeightResult(romState);

            bean.setBmr(bmr);
            bean.setBmrResult(bmrStatus);

            bean.setVwc(vwc);
            bean.setVwcResult(vwcState);

            bean.setBodyAge(bodyAge);
            bean.setBodyAgeResult(bodyAgeState);

            bean.setBodyLevel(bodyType);
        }

        //数据来源 离线传原始id为-1
        bean.setScaleDataId(-1L);
        // The account id comes from DBHelper's current user at call time, not from the reading.
        bean.setAccountId(accoundID);

        // bmi and its state are set on both paths, so a weight-only record still carries them.
        bean.setBmi(bmi);
        bean.setBmiResult(bmiState);

        // Weight is stored in grams; getScaleDataValueByType with code 0 divides by 1000 to give
        // kilograms back.
        bean.setWeight(NumUtil.getPreFloat(weight * 1000));
        bean.setWeightResult(weightState);

        bean.setWeighScore(score);
        //数据来源 0 体脂秤
        bean.setDataSource(0);
        bean.setUploadTime(time);
        bean.setCreateTime(time);

        // The user's height, age and sex are copied into the record as they stand at measurement
        // time.
        bean.setUserHeight(height);
        bean.setUserAge(age);
        bean.setUserSex(gender);
        return bean;
    }

    /**
     * Builds a record for the current user from a TNTMeasurementInformation reading, with weight
     * passed separately in kg. With calculateBmiFlag set, only bmi, its state and the bmi-only
     * score are computed locally. In that case info is not read until the timestamp step, where
     * null is allowed. Otherwise each device field is parsed from text and written only when the
     * parse succeeds. Data source 4 additionally copies segmental fat, muscle and limb values.
     */
    public static ScaleDataBean getScaleDataBean(TNTMeasurementInformation info, boolean calculateBmiFlag,
                                                 float weight, int dataSource) {
        UserDetailBean userDetailBean = DBHelper.getUserDetailHelper().getUserDetailBean();
        long accoundID = DBHelper.getUserHelper().getCurUser().getAccountId();
        int height = userDetailBean.getHeight();
        int age = DateUtil.getAgeByBirth(userDetailBean.getBirthday());
        int gender = userDetailBean.getSex();
        // The weight state is computed from the passed weight on both paths.
        int weightState = WeightUtil.getWeightState(height, weight);
        long time = System.currentTimeMillis();
        // bmi is a nullable Float because the device text may not parse; bmiState then stays 0.
        Float bmi = null;
        int bmiState = 0;
        float score = 0;

        ScaleDataBean bean = new ScaleDataBean();

        // The flag path skips every body-composition field, so such records carry only weight, bmi
        // and the bmi-only score.
        if (calculateBmiFlag) {//不接受营养仪bmi
            bmi = BmiUtil.calculateBmi(weight, height, age);
            bmiState = BmiUtil.getBmiState(gender, age, bmi);
            score = getScoreByBmi(bmi);
        } else {
            // NumUtil.getFloatByStr may return null. Each block below writes its fields only for a
            // non-null value, leaving the bean's defaults otherwise.
            bmi = NumUtil.getFloatByStr(info.getBodyMassIndex());
            if (bmi != null) {
                bmiState = BmiUtil.getBmiState(gender, age, bmi);
            }


            // pp is never read from the device here and reaches getScore as 0.
            float pp = 0;
            Float bfr = NumUtil.getFloatByStr(info.getBodyFat());
            Float fatWeight = null;
            if (bfr != null) {
                int bfrState = BfrUtil.getBfrState(age, gender, bfr);
                // Fat mass uses the same weight × bfr / 100 rule as the other overload.
                fatWeight = weight * (bfr / 100f);

                bean.setBfr(bfr);
                bean.setBfrResult(bfrState);
                bean.setFatWeight(NumUtil.getPreFloat(fatWeight * 1000));
                bean.setFatWeightResult(bfrState);//获取脂肪量状态
            }

            Float uvi = null;


            float rom = 0;
            Float romWeight = NumUtil.getFloatByStr(info.getMuscleMass());
            if (romWeight != null) {
                int romState = RomWeightUtil.getRomState(gender, romWeight, height);
                // rom is the device muscle mass as a percentage of the passed weight. It stays 0
                // when that value is absent.
                rom = romWeight / weight * 100f;
                bean.setRomWeight(NumUtil.getPreFloat(romWeight * 1000));
                bean.setRomWeightResult(romState);
                bean.setRom(rom);
                bean.setRomResult(romState);
            }

            // The muscle mass score arrives as text and is stored back as the string of the parsed
            // integer.
            Integer muscleMassScoreWeight = NumUtil.getIntByStr(info.getMuscleMassScoreText());
            if (muscleMassScoreWeight != null) {
                int muscleMassScoreState = MuscleMassScoreUtil.getMuscleMassScoreState(muscleMassScoreWeight);
                bean.setMusleMassScoreWeight(String.valueOf(muscleMassScoreWeight));
                bean.setMusleMassScoreResult(muscleMassScoreState);
            }

            // The muscle quality value is judged against age and sex and stored as parsed.
            Float muscleMassWeight = NumUtil.getFloatByStr(info.getMuscleQualityText());
            if (muscleMassWeight != null) {
                int muscleMassState = MuscleQualityUtil.getMuscleQualityState(muscleMassWeight, age, gender);
                bean.setMusleMassWeight(muscleMassWeight);
                bean.setMusleMassResult(muscleMassState);
            }

            // This step needs an adult and a parsed bfr. Its result copies the bean's rom weight
            // result, so it must stay after the muscle-mass block. If that block did not run,
            // whatever the field already held is copied.
            if (age >= 18 && fatWeight != null) {
                float musleMassSkeletonWeight = SkeletalMuscleUtil.calcMmsw(weight, fatWeight, age, gender);
                bean.setMusleMassSkeletonWeight(NumUtil.getPreFloat(musleMassSkeletonWeight * 1000));
                bean.setMusleMassSkeletonResult(bean.getRomWeightResult());
            }
            Float vwc = NumUtil.getFloatByStr(info.getBodyWater());
            if (vwc != null) {
                int vwcState = BodyWaterUtil.getVwcState(gender, vwc);
                bean.setVwc(vwc);
                bean.setVwcResult(vwcState);
            }

            // The bone-mass value is stored in grams. The skeleton estimate then reads it back
            // from the bean, so setBm must come first.
            Float bm = NumUtil.getFloatByStr(info.getBoneMass());
            if (bm != null) {
                int bmState = BoneMassUtil.getBmState(gender, weight, bm);
                bean.setBm(NumUtil.getPreFloat(bm * 1000));
                bean.setBmResult(bmState);
                bean.setSkeletonPresumeWeight(bean.getBm());
                bean.setSkeletonPresumeResult(bmState);
            }

            Float bmr = NumUtil.getFloatByStr(info.getBasalMetabolicRate());
            if (bmr != null) {
                // The bmr state comes from the device's own judgement through
                // BmrUtil.getBmrStateTinita, not from the bmr value.
                int bmrStatus = BmrUtil.getBmrStateTinita(info.getBasalMetabolicRateJudgement());
                bean.setBmr(bmr);
                bean.setBmrResult(bmrStatus);
            }


            // Metabolic age is a primitive int, and it and its state are written unconditionally
            // in this branch.
            int bodyAge = info.getMetabolicAge();//身体年龄
            int bodyAgeState = BodyAgeUtil.getBodyAgeState(age, bodyAge);
            bean.setBodyAge(bodyAge);
            bean.setBodyAgeResult(bodyAgeState);

            // uvi comes from the visceral-fat text. When that text does not parse, uvi stays null
            // and is passed to getScore as 0.
            uvi = NumUtil.getFloatByStr(info.getVisceralFat());//内脏脂肪等级
            if (uvi != null) {
                int uviState = UviUtil.getUviState(uvi);
                bean.setUvi(uvi);
                bean.setUviResult(uviState);
            }

            int bodyType = 0;
            // Standard weight and fat level are for adults only, as in the other overload.
            if (age >= 18) {
                float standWeight = StandWeightUtil.getStandardWeight(gender, height);
                bean.setStandWeight((int) (standWeight * 1000));//标准体重   整形，需要乘1000,业务层处理
                int fatLevel = FatLevelUtil.getFatLevel(weight, standWeight);
                bean.setFatLevel(String.valueOf(fatLevel));//脂肪水平
            }
            // A missing bfr or romWeight is passed to BodyLevelUtil as 0.
            bodyType = BodyLevelUtil.getBodyType(age, gender, bfr == null ? 0 : bfr,
                    romWeight == null ? 0 : romWeight, height);
            bean.setBodyLevel(bodyType);

            // The leg point and its state are written unconditionally.
            int legPoint = info.getLegPoint();
            bean.setMusleMassScoreLeg(legPoint);
            int legMassState = LegMuscleScoreUtil.getLegMuscleScoreState(legPoint);
            // getScore, called next, receives 0 for each value that did not parse. A missing bfr
            // sends it to the bmi-only score, and a missing bmi there gives getScoreByBmi(0) = 20.
            bean.setMusleMassResultLeg(legMassState);

            //各数值已转化
            score = getScore(bmi == null ? 0 : bmi, bfr == null ? 0 : bfr, rom, pp,
                    vwc == null ? 0 : vwc, uvi == null ? 0 : uvi, gender, age, height, romWeight == null ? 0 : romWeight);

            //数据来源 4 时带有分段数据
            if (dataSource == 4) {
                // Only data source 4 carries segmental data; for every other source this block is
                // skipped.
                int mbaResult = info.getAthleteJudgement();
                // The text is resolved through the activity returned by
                // BaseApplication.getLastActivity(), not through a passed context.
                String mbaValue = BaseApplication.getLastActivity().getString(MbaUtil.getMBAStateStrID(mbaResult));
                // The pulse may not parse, in which case a null heart rate is stored.
                Integer heartRate = NumUtil.getIntByStr(info.getEpPulseText());


                //脂肪率数据拿出来
                Float fatMassBody = NumUtil.getFloatByStr(info.getBodyFatTrunk());
                // Segment fat values are kept as parsed (possibly null), with no gram conversion.
                // Their judgements are taken straight from the device as ints.
                int fatMassBodyState = info.getBodyFatJudgementTrunk();

                Float fatMassLeftTop = NumUtil.getFloatByStr(info.getBodyFatLeftArm());
                int fatMassLeftTopState = info.getBodyFatJudgementLeftArm();

                Float fatMassLeftBottom = NumUtil.getFloatByStr(info.getBodyFatLeftFoot());
                int fatMassLeftBottomState = info.getBodyFatJudgementLeftFoot();

                Float fatMassRightTop = NumUtil.getFloatByStr(info.getBodyFatRightArm());
                int fatMassRightTopState = info.getBodyFatJudgementRightArm();

                Float fatMassRightBottom = NumUtil.getFloatByStr(info.getBodyFatRightFoot());
                int fatMassRightBottomState = info.getBodyFatJudgementRightFoot();

                //肌肉量
                Float muscleMassBody = NumUtil.getFloatByStr(info.getMuscleMassTrunk());//躯干

                // Segment muscle judgements arrive as text and may parse to null, unlike the int
                // fat judgements above.
                Integer musleMassBodyState = NumUtil.getIntByStr(info.getMuscleMassJudgementTrunkText());

                Float muscleMassLeftTop = NumUtil.getFloatByStr(info.getMuscleMassLeftArm());
                Integer muscleMassLeftTopState = NumUtil.getIntByStr(info.getMuscleMassJudgementLeftArmText());

                Float muscleMassLeftBottom = NumUtil.getFloatByStr(info.getMuscleMassLeftFoot());
                Integer musleMassLeftBottomState = NumUtil.getIntByStr(info.getMuscleMassJudgementLeftFootText());

                Float muscleMassRightTop = NumUtil.getFloatByStr(info.getMuscleMassRightArm());
                Integer musleMassRightTopState = NumUtil.getIntByStr(info.getMuscleMassJudgementRightArmText());

                Float muscleMassRightBottom = NumUtil.getFloatByStr(info.getMuscleMassRightFoot());
                Integer musleMassRightBottomState = NumUtil.getIntByStr(info.getMuscleMassJudgementRightFootText());

                //四肢四个评分判定
                int muscleMassResultRightTop = info.getMuscleQualityJudgementRightArm();
                int muscleMassResultRightBottom = info.getMuscleQualityJudgementRightFoot();
                int muscleMassResultLeftTop = info.getMuscleQualityJudgementLeftArm();
                int muscleMassResultLeftBottom = info.getMuscleQualityJudgementLeftFoot();
                //四肢四个肌肉评分
                int muscleMassScoreRightTop = info.getMuscleQualityRightArm();
                int muscleMassScoreRightBottom = info.getMuscleQualityRightFoot();
                int muscleMassScoreLeftTop = info.getMuscleQualityLeftArm();
                int muscleMassScoreLeftBottom = info.getMuscleQualityLeftFoot();


                // SMI is computed only for adults who have all four limb muscle masses. It uses
                // the kg values, before the gram conversion below.
                if (age >= 18 && muscleMassLeftTop != null && muscleMassLeftBottom != null
                        && muscleMassRightTop != null && muscleMassRightBottom != null) {
                    float smi = SMIUtil.calculateSMIValue(
                            muscleMassLeftTop,
                            muscleMassLeftBottom,
                            muscleMassRightTop,
                            muscleMassRightBottom,
                            height);
                    // The SMI state depends on sex as well as the value.
                    int mlState = SMIUtil.getMuscleMassLimbsState(smi, gender);
                    bean.setMuscleMassLimbs(smi);
                    bean.setMuscleMassLimbsResult(mlState);
                }

                bean.setMbaResult(mbaResult);
                bean.setMbaValue(mbaValue);
                bean.setHeartRate(heartRate);

                bean.setFatMassBody(fatMassBody);
                bean.setFatMassBodyResult(fatMassBodyState);
                bean.setFatMassLeftTop(fatMassLeftTop);
                bean.setFatMassLeftTopResult(fatMassLeftTopState);
                bean.setFatMassLeftBottom(fatMassLeftBottom);
                bean.setFatMassLeftBottomResult(fatMassLeftBottomState);
                bean.setFatMassRightTop(fatMassRightTop);
                bean.setFatMassRightTopResult(fatMassRightTopState);
                bean.setFatMassRightBottom(fatMassRightBottom);
                bean.setFatMassRightBottomResult(fatMassRightBottomState);

                // Segment muscle masses are stored in grams, with null kept as null. The segment
                // fat values above are stored unconverted.
                bean.setMuscleMassBody(muscleMassBody == null ? null : NumUtil.getPreFloat(muscleMassBody * 1000));
                bean.setMusleMassBodyResult(musleMassBodyState);
                bean.setMuscleMassRightTop(muscleMassRightTop == null ? null : NumUtil.getPreFloat(muscleMassRightTop * 1000));
                bean.setMusleMassRightTopResult(musleMassRightTopState);
                bean.setMuscleMassRightBottom(muscleMassRightBottom == null ? null : NumUtil.getPreFloat(muscleMassRightBottom * 1000));
                bean.setMusleMassRightBottomResult(musleMassRightBottomState);
                bean.setMuscleMassLeftTop(muscleMassLeftTop == null ? null : NumUtil.getPreFloat(muscleMassLeftTop * 1000));
                bean.setMusleMassLeftTopResult(muscleMassLeftTopState);
                bean.setMuscleMassLeftBottom(muscleMassLeftBottom == null ? null : NumUtil.getPreFloat(muscleMassLeftBottom * 1000));
                bean.setMusleMassLeftBottomResult(musleMassLeftBottomState);

                bean.setMusleMassResultRightTop(muscleMassResultRightTop);
                bean.setMusleMassResultRightBottom(muscleMassResultRightBottom);
                bean.setMusleMassResultLeftTop(muscleMassResultLeftTop);
                bean.setMusleMassResultLeftBottom(muscleMassResultLeftBottom);
                bean.setMusleMassScoreRightTop(muscleMassScoreRightTop);
                bean.setMusleMassScoreRightBottom(muscleMassScoreRightBottom);
                bean.setMusleMassScoreLeftTop(muscleMassScoreLeftTop);
                bean.setMusleMassScoreLeftBottom(muscleMassScoreLeftBottom);
            }
        }

        //数据来源 离线传原始id为-1
        bean.setWeight(NumUtil.getPreFloat(weight * 1000));
        // Weight, id, account and bmi fields are written after both paths, so the flag path still
        // produces a complete base record.
        bean.setScaleDataId(-1L);
        bean.setAccountId(accoundID);

        bean.setBmi(bmi);
        bean.setBmiResult(bmiState);
        bean.setWeightResult(weightState);

        bean.setWeighScore(score);
        //数据来源
        bean.setDataSource(dataSource);

        // Upload time prefers the device's measurement time. It falls back to the current time
        // when info or its date is missing, or when the date is not earlier than now, so a device
        // date at or after now is replaced by now. Both values pass through
        // DateUtil.getTimeEndSecond.
        if (info == null || info.getDate() == null) {
            bean.setUploadTime(DateUtil.getTimeEndSecond(time));
        } else {
            if (info.getDate().getTime() < time) {//测量数据时间
                //以传过来的时间为准
                bean.setUploadTime(DateUtil.getTimeEndSecond(info.getDate().getTime()));
            } else {
                //以系统时间为准
                bean.setUploadTime(DateUtil.getTimeEndSecond(time));
            }
        }
        // Create time is always the moment this method ran, whatever the device date.
        bean.setCreateTime(time);

        bean.setUserHeight(height);
        bean.setUserAge(age);
        bean.setUserSex(gender);
        return bean;
    }


    /**
     * Rebuilds a local record from one server list item by copying each field as received. Nothing
     * is recomputed or converted, and the scale data id is the server id, unlike the -1 given to
     * records built from readings. The account id is the item's creator id widened to long. A
     * field added to both beans needs its own line here, or records built from the server will
     * lack it.
     */
    public static ScaleDataBean getScaleData(HttpGetScaleDataBean.DataBean.ListBean bean) {
        ScaleDataBean scaleDataBean = new ScaleDataBean();
        scaleDataBean.setScaleDataId(bean.getId());
        scaleDataBean.setAccountId((long) bean.getCreateUserId());
        scaleDataBean.setBmi(bean.getBmi());
        scaleDataBean.setBmiResult(bean.getBmiResult());
        scaleDataBean.setBfr(bean.getBfr());
        scaleDataBean.setBfrResult(bean.getBfrResult());
        scaleDataBean.setSfr(bean.getSfr());
        scaleDataBean.setSfrResult(bean.getSfrResult());
        scaleDataBean.setUvi(bean.getUvi());
        scaleDataBean.setUviResult(bean.getUviResult());
        scaleDataBean.setRom(bean.getRom());
        scaleDataBean.setRomResult(bean.getRomResult());
        scaleDataBean.setBmr(bean.getBmr());
        scaleDataBean.setBmrResult(bean.getBmrResult());
        scaleDataBean.setBm(bean.getBm());
        scaleDataBean.setBmResult(bean.getBmResult());
        scaleDataBean.setVwc(bean.getVwc());
        scaleDataBean.setVwcResult(bean.getVwcResult());
        scaleDataBean.setBodyAge(bean.getBodyAge());
        scaleDataBean.setBodyAgeResult(bean.getBodyAgeResult());
        scaleDataBean.setPp(bean.getPp());
        scaleDataBean.setPpResult(bean.getPpResult());
        scaleDataBean.setAdc(bean.getAdc());
        scaleDataBean.setHeartRate(bean.getHeartRate());
        scaleDataBean.setHeartRateResult(bean.getHeartRateResult());
        scaleDataBean.setBodyLevel(bean.getBodyLevel());
        scaleDataBean.setFatLevel(bean.getFatLevel());
        scaleDataBean.setWeightControl(bean.getWeightControl());
        scaleDataBean.setFatWeight(bean.getFatWeight());
        scaleDataBean.setFatWeightResult(bean.getFatWeightResult());
        scaleDataBean.setRemoveFatWeight(bean.getRemoveFatWeight());
        scaleDataBean.setRomWeight(bean.getRomWeight());
        scaleDataBean.setRomWeightResult(bean.getRomWeightResult());
        scaleDataBean.setPpWeight(bean.getPpWeight());
        scaleDataBean.setPpWeightResult(bean.getPpWeightResult());
        scaleDataBean.setDeviceAlgorithm(bean.getDeviceAlgorithm());
        scaleDataBean.setWeight(bean.getWeight());
        scaleDataBean.setWeightResult(bean.getWeightResult());
        scaleDataBean.setWeighScore(bean.getWeighScore());
        scaleDataBean.setDataSource(bean.getDataSource());
        scaleDataBean.setUploadTime(bean.getUploadTime());
        scaleDataBean.setCreateTime(bean.getCreateTime());
        scaleDataBean.setUserHeight(bean.getUserHeight());
        scaleDataBean.setUserAge(bean.getUserAge());
        scaleDataBean.setUserSex(bean.getUserSex());


        scaleDataBean.setFatMassRightTop(bean.getFatMassRightTop());
        scaleDataBean.setFatMassRightBottom(bean.getFatMassRightBottom());
        scaleDataBean.setFatMassLeftTop(bean.getFatMassLeftTop());
        scaleDataBean.setFatMassLeftBottom(bean.getFatMassLeftBottom());
        scaleDataBean.setFatMassBody(bean.getFatMassBody());
        // The server getters use Musle where the local setters use Muscle for these mass fields,
        // so both spellings must be matched by hand.
        scaleDataBean.setMuscleMassRightTop(bean.getMusleMassRightTop());
        scaleDataBean.setMuscleMassRightBottom(bean.getMusleMassRightBottom());
        scaleDataBean.setMuscleMassLeftTop(bean.getMusleMassLeftTop());
        scaleDataBean.setMuscleMassLeftBottom(bean.getMusleMassLeftBottom());
        scaleDataBean.setMuscleMassBody(bean.getMusleMassBody());
        scaleDataBean.setMuscleMassLimbs(bean.getMusleMassLimbs());
        scaleDataBean.setMuscleMassLimbsResult(bean.getMusleMassLimbsResult());
        scaleDataBean.setMusleMassWeight(bean.getMusleMassWeight());
        scaleDataBean.setMusleMassResult(bean.getMusleMassResult());
        scaleDataBean.setMusleMassScoreWeight(bean.getMusleMassScoreWeight());
        scaleDataBean.setMusleMassScoreResult(bean.getMusleMassScoreResult());
        scaleDataBean.setMusleMassSkeletonWeight(bean.getMusleMassSkeletonWeight());
        scaleDataBean.setMusleMassSkeletonResult(bean.getMusleMassSkeletonResult());
        scaleDataBean.setSkeletonPresumeWeight(bean.getSkeletonPresumeWeight());
        scaleDataBean.setSkeletonPresumeResult(bean.getSkeletonPresumeResult());
        scaleDataBean.setMbaResult(bean.getMbaResult());
        scaleDataBean.setMbaValue(bean.getMbaValue());
        scaleDataBean.setStandWeight(bean.getStandWeight());
        scaleDataBean.setMusleMassResultRightTop(bean.getMusleMassResultRightTop());
        scaleDataBean.setMusleMassResultRightBottom(bean.getMusleMassResultRightBottom());
        scaleDataBean.setMusleMassResultLeftTop(bean.getMusleMassResultLeftTop());
        scaleDataBean.setMusleMassResultLeftBottom(bean.getMusleMassResultLeftBottom());
        scaleDataBean.setMusleMassScoreRightTop(bean.getMusleMassScoreRightTop());
        scaleDataBean.setMusleMassScoreRightBottom(bean.getMusleMassScoreRightBottom());
        scaleDataBean.setMusleMassScoreLeftTop(bean.getMusleMassScoreLeftTop());
        scaleDataBean.setMusleMassScoreLeftBottom(bean.getMusleMassScoreLeftBottom());

        scaleDataBean.setFatMassRightTopResult(bean.getFatMassRightTopResult());
        scaleDataBean.setFatMassRightBottomResult(bean.getFatMassRightBottomResult());
        scaleDataBean.setFatMassLeftTopResult(bean.getFatMassLeftTopResult());
        scaleDataBean.setFatMassLeftBottomResult(bean.getFatMassLeftBottomResult());
        scaleDataBean.setFatMassBodyResult(bean.getFatMassBodyResult());
        scaleDataBean.setMusleMassRightTopResult(bean.getMusleMassRightTopResult());
        scaleDataBean.setMusleMassRightBottomResult(bean.getMusleMassRightBottomResult());
        scaleDataBean.setMusleMassLeftTopResult(bean.getMusleMassLeftTopResult());
        scaleDataBean.setMusleMassLeftBottomResult(bean.getMusleMassLeftBottomResult());
        scaleDataBean.setMusleMassBodyResult(bean.getMusleMassBodyResult());

        scaleDataBean.setMusleMassScoreLeg(bean.getMusleMassScoreLeg());
        scaleDataBean.setMusleMassResultLeg(bean.getMusleMassResultLeg());
        return scaleDataBean;
    }

    /**
     * Returns the display number for a metric code. Fields stored in grams (codes 0, 5, 11, 12,
     * 13, 14, 15, 20 and 24) are divided by 1000 to give kilograms; the rest are returned as
     * stored. An exception inside a case is swallowed, logged once after the switch, and answered
     * with 0. Examples are unboxing a null getBm() for code 5, or parsing a non-numeric fat level.
     * An unknown code, such as 23, returns 0 without logging.
     */
    public static float getScaleDataValueByType(ScaleDataBean bean, int type) {
        switch (type) {
            case 0:
                try {
                    return bean.getWeight() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 1:
                try {
                    return bean.getBmi();
                } catch (Exception e) {
                }
                break;
            case 2:
                try {
                    return bean.getBfr();
                } catch (Exception e) {
                }
                break;
            case 3:
                try {
                    return bean.getRom();
                } catch (Exception e) {
                }
                break;
            case 4:
                try {
                    return bean.getVwc();
                } catch (Exception e) {
                }
                break;
            case 5:
                try {
                    return bean.getBm() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 6:
                try {
                    return bean.getBmr();
                } catch (Exception e) {
                }
                break;
            case 7:
                try {
                    return bean.getPp();
                } catch (Exception e) {
                }
                break;
            case 8:
                try {
                    return bean.getBodyAge();
                } catch (Exception e) {
                }
                break;
            case 9:
                try {
                    return bean.getUvi();
                } catch (Exception e) {
                }
                break;
            case 10:
                try {
                    return bean.getSfr();
                } catch (Exception e) {
                }
                break;
            case 11:
                try {
                    return bean.getWeightControl() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 12:
                try {
                    return bean.getFatWeight() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 13:
                try {
                    return bean.getRemoveFatWeight() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 14:
                try {
                    return bean.getRomWeight() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 15:
                try {
                    return bean.getPpWeight() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 16:
                try {
                    // An empty fat level returns -5, the marker that checkItemNoShow hides. Code
                    // 18 does the same for an empty muscle mass score.
                    return !TextUtils.isEmpty(bean.getFatLevel()) ? Integer.parseInt(bean.getFatLevel()) : -5f;
                } catch (Exception e) {
                }
                break;
            case 17:
                try {
                    return bean.getBodyLevel();
                } catch (Exception e) {
                }
                break;
            case 18:
                try {
                    return !TextUtils.isEmpty(bean.getMusleMassScoreWeight()) ? Float.parseFloat(bean.getMusleMassScoreWeight()) : -5f;
                } catch (Exception e) {
                }
                break;
            case 19:
                try {
                    return bean.getMusleMassWeight();
                } catch (Exception e) {
                }
                break;
            case 20:
                try {
                    return bean.getMusleMassSkeletonWeight() / 1000f;
                } catch (Exception e) {
                }
                break;
            case 21:
                try {
                    return bean.getMbaResult();
                } catch (Exception e) {
                }
                break;
            case 22:
                try {
                    return bean.getHeartRate();
                } catch (Exception e) {
                }
                break;
            // Code 99 returns the SMI limb value computed when the record was built.
            case 99://SMI
                try {
                    return bean.getMuscleMassLimbs();
                } catch (Exception e) {
                }
                break;
            //标准体重
            case 24:
                try {
                    return bean.getStandWeight() / 1000f;
                } catch (Exception e) {

                }
                break;
            //肌肉评分
            case 25:
                try {
                    return bean.getMusleMassScoreRightTop();
                } catch (Exception e) {

                }
                break;
            case 26:
                try {
                    return bean.getMusleMassScoreRightBottom();
                } catch (Exception e) {

                }
                break;
            case 27:
                try {
                    return bean.getMusleMassScoreLeftTop();
                } catch (Exception e) {

                }
                break;
            case 28:
                try {
                    return bean.getMusleMassScoreLeftBottom();
                } catch (Exception e) {

                }
                break;
            //下肢肌肉评分及评分等级
            case 29:
                try{
                    return bean.getMusleMassScoreLeg();
                }catch (Exception e){

                }
                break;
            default:
                return 0;
        }
        // Reached only when a case caught an exception, since every other path returns inside the
        // switch.
        MyLog.e("数据转换异常");
        return 0;
    }

    /**
     * Returns the stored state for a metric code, reading a null state as 0 through getIntValue.
     * Codes 11, 13, 22, 23 and 24, and any unknown code, return 0. Code 16 parses the fat level
     * string without a try, so a non-numeric value throws NumberFormatException here. An empty fat
     * level gives 0, not the -5 used by getScaleDataValueByType.
     */
    public static int getScaleDataResultByType(ScaleDataBean bean, int type) {
        switch (type) {
            case 0:
                return getIntValue(bean.getWeightResult());
            case 1:
                return getIntValue(bean.getBmiResult());
            case 2:
                return getIntValue(bean.getBfrResult());
            case 3:
                return getIntValue(bean.getRomResult());
            case 4:
                return getIntValue(bean.getVwcResult());
            case 5:
                return getIntValue(bean.getBmResult());
            case 6:
                return getIntValue(bean.getBmrResult());
            case 7:
                return getIntValue(bean.getPpResult());
            case 8:
                return getIntValue(bean.getBodyAgeResult());
            case 9:
                return getIntValue(bean.getUviResult());
            case 10:
                return getIntValue(bean.getSfrResult());
            case 12:
                return getIntValue(bean.getFatWeightResult());
            case 14:
                return getIntValue(bean.getRomWeightResult());
            case 15:
                return getIntValue(bean.getPpWeightResult());
            case 16:
                return !TextUtils.isEmpty(bean.getFatLevel()) ? Integer.parseInt(bean.getFatLevel()) : 0;
            case 17:
                return getIntValue(bean.getBodyLevel());
            case 18:
                return getIntValue(bean.getMusleMassScoreResult());
            case 19:
                return getIntValue(bean.getMusleMassResult());
            case 20:
                return getIntValue(bean.getMusleMassSkeletonResult());
            case 21:
                return getIntValue(bean.getMbaResult());
            case 99:
                return getIntValue(bean.getMuscleMassLimbsResult());
            //四肢肌肉等级
            case 25:
                // Limb codes 25 to 28 map the stored limb judgement through MuscleQualityLimbsUtil
                // before returning it.
                return MuscleQualityLimbsUtil.getMuscleQualityLimbsState(getIntValue(bean.getMusleMassResultRightTop()));
            case 26:
                return MuscleQualityLimbsUtil.getMuscleQualityLimbsState(getIntValue(bean.getMusleMassResultRightBottom()));
            case 27:
                return MuscleQualityLimbsUtil.getMuscleQualityLimbsState(getIntValue(bean.getMusleMassResultLeftTop()));
            case 28:
                return MuscleQualityLimbsUtil.getMuscleQualityLimbsState(getIntValue(bean.getMusleMassResultLeftBottom()));
            //下肢肌肉等级
            case 29:
                return getIntValue(bean.getMusleMassResultLeg());
            default:
                break;
        }
        return 0;
    }

    /**
     * Unboxes a nullable Integer, reading null as 0, so a missing state and state 0 look the same
     * to callers.
     */
    public static int getIntValue(Integer i) {
        return i == null ? 0 : i;
    }

    /**
     * Same null-to-0 rule for a nullable Float.
     */
    public static float getFloatValue(Float i) {
        return i == null ? 0 : i;
    }

    /**
     * Builds the detail view bean for one metric code. The matching helper supplies ranges and a
     * suggestion string id, and the suggestion text is formatted with the values this method
     * passes in. Text, evaluation and label resource ids are then resolved to strings through
     * context. Codes with no case, such as 3, 7 and 10, return null.
     */
    public static ScaleTypeBean getScaleBeanByType(Context context, ScaleDataBean bean, int type,
                                                   float userHeight, int gender, int age, float value, int result) {
        float weightKg = bean.getWeight() / 1000f;
        String unitStr = UnitUtil.getWeightUnitStr();
        // heightWeight holds the low and high bounds of the weight range for this height, in kg.
        float[] heightWeight = WeightUtil.getWeightDivider(userHeight);
        float userWeight = weightKg;
        int weightUnitPos = SP.getWeightUnit();
        float lowWeight = heightWeight[0];
        float highWeight = heightWeight[1];
        // Any unit setting other than 0 converts the user weight and both bounds with
        // UnitUtil.getJinByKg. These figures feed the suggestions for codes 0 and 16.
        if (weightUnitPos != 0) {
            userWeight = UnitUtil.getJinByKg(weightKg);
            lowWeight = UnitUtil.getJinByKg(heightWeight[0]);
            highWeight = UnitUtil.getJinByKg(heightWeight[1]);
        } else {
            userWeight = weightKg;
            lowWeight = heightWeight[0];
            highWeight = heightWeight[1];
        }

        ScaleTypeBean scaleTypeBean = null;
        switch (type) {
            case 0:
                scaleTypeBean = WeightUtil.getScaleTypeBeanAll(result, userHeight);
                scaleTypeBean.setSuggest(WeightUtil.getSuggest(context, scaleTypeBean.getSuggestStrId(), userWeight,
                        lowWeight, highWeight, unitStr));
                break;
            case 1:
                scaleTypeBean = BmiUtil.getScaleTypeBeanAll(result);
                scaleTypeBean.setSuggest(BmiUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            case 2:
                scaleTypeBean = BfrUtil.getScaleTypeBeanAll(result, gender, age);
                scaleTypeBean.setSuggest(BfrUtil.getSuggest(context, scaleTypeBean.getSuggestStrId(), value));
                break;
            case 4:
                scaleTypeBean = BodyWaterUtil.getScaleTypeBeanAll(result, age);
                scaleTypeBean.setSuggest(BodyWaterUtil.getSuggest(context, scaleTypeBean.getSuggestStrId(), value));
                break;
            case 5:
                scaleTypeBean = BoneMassUtil.getScaleTypeBeanAll(result, age, weightKg);
                scaleTypeBean.setSuggest(BoneMassUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            case 6:
                scaleTypeBean = BmrUtil.getScaleTypeBeanAll(result);
                // The bmr suggestion gets the second entry of the range list, rounded, as its
                // lower figure, and the measured value, rounded, as its higher one; for example,
                // 1432.6 becomes 1433.
                int lower = Math.round(scaleTypeBean.getNumList().get(1));
                int higher = Math.round(value);
                scaleTypeBean.setSuggest(BmrUtil.getSuggest(context, scaleTypeBean.getSuggestStrId(), lower, higher));
                break;
            case 8:
                scaleTypeBean = BodyAgeUtil.getScaleTypeBean(result);
                scaleTypeBean.setSuggest(BodyAgeUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            case 9:
                scaleTypeBean = UviUtil.getScaleTypeBeanAll(result);
                scaleTypeBean.setSuggest(UviUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            case 14:
                scaleTypeBean = RomWeightUtil.getScaleTypeBeanAll(result, age, userHeight);
                // Without bm the suggestion is left empty. Otherwise romWeight is formatted to one
                // decimal in the user's unit and parsed back to float for the message.
                if (bean.getBm() == null) {
                    scaleTypeBean.setSuggest("");
                } else {
                    float weight = Float.parseFloat(UnitUtil.getWeightStr(
                            bean.getRomWeight() / 1000f, 1));
                    float rom = NumUtil.getPreFloat(bean.getRom());
                    scaleTypeBean.setSuggest(RomWeightUtil.getSuggest(context,
                            scaleTypeBean.getSuggestStrId(), rom, weight, unitStr));
                }
                break;
            case 16:
                scaleTypeBean = FatLevelUtil.getScaleTypeBean(result);
                scaleTypeBean.setSuggest(FatLevelUtil.getSuggest(context, scaleTypeBean.getSuggestStrId(), userWeight,
                        lowWeight, highWeight, unitStr));
                break;
            case 17:
                scaleTypeBean = BodyLevelUtil.getScaleTypeBean(result);
                scaleTypeBean.setSuggest(BodyLevelUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            case 18:
                scaleTypeBean = MuscleMassScoreUtil.getScaleTypeBean(result);
                scaleTypeBean.setSuggest(MuscleMassScoreUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            case 19:
                scaleTypeBean = MuscleQualityUtil.getScaleTypeBeanAll(result, gender, age);
                // An absent bm also blanks this suggestion. Otherwise the suggestion combines the
                // stored muscle result with the rom weight result.
                if (bean.getBm() == null) {
                    scaleTypeBean.setSuggest("");
                } else {
                    scaleTypeBean.setSuggest(MuscleQualityUtil.getSuggest(context,
                            bean.getMusleMassResult(), bean.getRomWeightResult()));
                }
                break;
            case 20:
                scaleTypeBean = SkeletalMuscleUtil.getScaleTypeBeanAll(result, gender);
                scaleTypeBean.setSuggest(EpPulseUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));

                break;
            case 21:
                scaleTypeBean = MbaUtil.getScaleTypeBean(result);
                scaleTypeBean.setSuggest(MbaUtil.getSuggest(context, scaleTypeBean.getSuggestStrId(), (int) value));
                break;
            case 22:
                scaleTypeBean = EpPulseUtil.getScaleTypeBean();
                scaleTypeBean.setSuggest(EpPulseUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            //瘦体重 SMI
            case 99:
                scaleTypeBean = SMIUtil.getScaleTypeBeanAll(result, age);
                scaleTypeBean.setSuggest(SMIUtil.getSuggest(context,
                        scaleTypeBean.getSuggestStrId()));
                break;
            //标准体重
            case 24:
                scaleTypeBean = StandWeightUtil.getScaleTypeBean();
                scaleTypeBean.setSuggest(StandWeightUtil.getSuggest(context, scaleTypeBean.getSuggestStrId()));
                break;
            //肌肉评分等级
            case 25:
                // Limb codes pass both the code and the stored limb judgement to the helper,
                // instead of the result argument.
                scaleTypeBean = MuscleQualityLimbsUtil.getScaleTypeBeanByValue(type,
                        bean.getMusleMassResultRightTop());
                scaleTypeBean.setSuggest(MuscleQualityLimbsUtil.getSuggest(context,
                        scaleTypeBean.getSuggestStrId()));
                break;
            case 26:
                scaleTypeBean = MuscleQualityLimbsUtil.getScaleTypeBeanByValue(type,
                        bean.getMusleMassResultRightBottom());
                scaleTypeBean.setSuggest(MuscleQualityLimbsUtil.getSuggest(context,
                        scaleTypeBean.getSuggestStrId()));
                break;
            case 27:
                scaleTypeBean = MuscleQualityLimbsUtil.getScaleTypeBeanByValue(type,
                        bean.getMusleMassResultLeftTop());
                scaleTypeBean.setSuggest(MuscleQualityLimbsUtil.getSuggest(context,
                        scaleTypeBean.getSuggestStrId()));
                break;
            case 28:
                scaleTypeBean = MuscleQualityLimbsUtil.getScaleTypeBeanByValue(type,
                        bean.getMusleMassResultLeftBottom());
                scaleTypeBean.setSuggest(MuscleQualityLimbsUtil.getSuggest(context,
                        scaleTypeBean.getSuggestStrId()));
                break;
            case 29:
                // Code 29 likewise reads the leg result from the bean and ignores result.
                scaleTypeBean = LegMuscleScoreUtil.getScaleTypeBeanAll(bean.getMusleMassResultLeg());
                scaleTypeBean.setSuggest(LegMuscleScoreUtil.getSuggest(context,
                        bean.getMusleMassResultLeg()));
                break;

            default:
                break;
        }
        // Resource id 0 means none, so only non-zero ids are looked up. A null bean from an
        // unmatched code skips every lookup and is returned as null.
        if (scaleTypeBean != null && scaleTypeBean.getTextId() != 0) {
            scaleTypeBean.setText(context.getResources().getString(scaleTypeBean.getTextId()));
        }

        if (scaleTypeBean != null && scaleTypeBean.getEvaStrId() != 0) {
            scaleTypeBean.setEvaStr(context.getResources().getString(scaleTypeBean.getEvaStrId()));
        }

        // Label ids are resolved in order into a new list, which replaces the bean's text list.
        if (scaleTypeBean != null && scaleTypeBean.getTextIdArray() != null) {
            int[] ids = scaleTypeBean.getTextIdArray();
            List<String> strList = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                strList.add(context.getResources().getString(ids[i]));
            }
            scaleTypeBean.setTextList(strList);
        }
        return scaleTypeBean;
    }


    //根据类型和各属性评估值返回相关信息
    public static ScaleTypeBean getEvaByResult(Context context, int type, int result) {
        // Same lookup with age fixed at 18.
        return getEvaByResult(context, type, result, 18);
    }

    /**
     * Looks up the short evaluation bean for a stored state, with no suggestion text. A result of
     * -1 returns null at once, as do codes without a case. age is used only by code 2. Codes 3 and
     * 14 both go to RomWeightUtil, with the code passed along.
     */
    public static ScaleTypeBean getEvaByResult(Context context, int type, int result, int age) {
        ScaleTypeBean scaleTypeBean = null;
        if (result == -1) {
            return scaleTypeBean;
        }
        switch (type) {
            case 0:
                scaleTypeBean = WeightUtil.getScaleTypeBean(result);
                break;
            case 1:
                scaleTypeBean = BmiUtil.getScaleTypeBean(result);
                break;
            case 2:
                scaleTypeBean = BfrUtil.getScaleTypeBean(result, age);
                break;
            case 3:
                scaleTypeBean = RomWeightUtil.getScaleTypeBean(result, type);
                break;
            case 4:
                scaleTypeBean = BodyWaterUtil.getScaleTypeBean(result);
                break;
            case 5:
                scaleTypeBean = BoneMassUtil.getScaleTypeBean(result);
                break;
            case 6:
                scaleTypeBean = BmrUtil.getScaleTypeBean(result);
                break;
            case 8:
                scaleTypeBean = BodyAgeUtil.getScaleTypeBean(result);
                break;
            case 9:
                scaleTypeBean = UviUtil.getScaleTypeBean(result);
                break;
            case 14:
                scaleTypeBean = RomWeightUtil.getScaleTypeBean(result, type);
                break;
            case 16:
                scaleTypeBean = FatLevelUtil.getScaleTypeBean(result);
                break;
            case 17:
                scaleTypeBean = BodyLevelUtil.getScaleTypeBean(result);
                break;
            case 18:
                scaleTypeBean = MuscleMassScoreUtil.getScaleTypeBean(result);
                break;
            case 19:
                scaleTypeBean = MuscleQualityUtil.getScaleTypeBean(result);
                break;
            case 99:
                scaleTypeBean = SMIUtil.getScaleTypeBean(result);
                break;
            //下肢肌肉量
            case 29:
                scaleTypeBean = LegMuscleScoreUtil.getScaleTypeBean(result);
                break;
            default:
                break;
        }
        if (scaleTypeBean != null && scaleTypeBean.getTextId() != 0) {
            scaleTypeBean.setText(context.getResources().getString(scaleTypeBean.getTextId()));
        }

        if (scaleTypeBean != null && scaleTypeBean.getEvaStrId() != 0) {
            scaleTypeBean.setEvaStr(context.getResources().getString(scaleTypeBean.getEvaStrId()));
        }

        // The share label is the text alone when the unit is empty, and text plus the unit in
        // brackets otherwise; for example, text A with unit kg becomes "A(kg)".
        if (scaleTypeBean != null) {
            scaleTypeBean.setShareCompareUnitStr(TextUtils.isEmpty(scaleTypeBean.getUnitStr()) ?
                    scaleTypeBean.getText() :
                    scaleTypeBean.getText() + "(" + scaleTypeBean.getUnitStr() + ")");
        }
        return scaleTypeBean;
    }

    //判断体脂秤单条测量数据是否不显示
    public static boolean checkItemNoShow(float value, int type) {
        // A value of exactly 0 is hidden except for codes 16, 17 and 18. The -5 empty marker from
        // getScaleDataValueByType is hidden for every code. Float.compare separates -0.0 from 0.0,
        // so a negative zero is not treated as 0 and stays visible.
        boolean noShow = Float.compare(value, 0) == 0;
        if (noShow) {//数值为0的不显示
            switch (type) {
                case 17:
                case 18:
                case 16:
                    noShow = false;//需要特殊显示
                    break;
            }
        }
        return noShow || (Float.compare(value, -5f) == 0);//无效值不显示
    }
}
