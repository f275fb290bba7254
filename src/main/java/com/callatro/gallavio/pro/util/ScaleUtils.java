/*
 * Static helpers that turn body-composition readings into ScaleDataBean records and read them back
 * for display. createScaleDataBean builds a new record from a live device reading plus the newest
 * stored user profile. It either computes only BMI from weight or grades each reported field with
 * ScaleConfig and ScaleStyleUtils, while toScaleDataBean copies a record fetched from the server
 * field by field. getScaleValue and getScaleResult read a record by the same integer item codes
 * that getScaleTypeBean uses to pick a ScaleConfig band and load its string resources, and
 * isUnsetValue recognizes the placeholder values those readers return. Most mass fields are stored
 * multiplied by 1000 and divided back on read, and calculateWeighScore and getBmiScore produce the
 * overall score saved with each new record.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.text.TextUtils;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;

import app.scale2.ScaleConfig;
import app.scale2.ScaleStyleUtils;
import freemarker.ext.beans.Repositories;
import jp.co.synonor.comm.ble.p_2;

import java.util.Calendar;

/**
 * Abstract and holding only static members, so it is used through the class name and never
 * instantiated.
 */
public abstract class ScaleUtils {

    /**
     * The -5 case matches what getScaleValue returns for codes 16 and 18 when their stored string
     * is empty, so for those codes -5 rather than 0 marks a missing value. Float.compare is exact:
     * 0.0001 is not unset, and -0.0f compares below 0, so it is not treated as unset either.
     */
    public static boolean isUnsetValue(float value,int type){
        // 当 float == -5 的时候返回true
        // 如果 type != 17 && type != 18 && type != 16 当 float == 0的时候返回true,代表ui没有被设置
        return (Float.compare(value,0)==0&&type != 17 && type != 18 && type != 16)||(Float.compare(value,-5)==0);
    }



    /**
     * 获取ScaleTypeBean对象
     *
     * @param context
     * @param viewType 页面条目的类型
     * @param value    用于判断数据范围的数值
     * @param bmi      体脂率类型使用的附加参数
     * @return ScaleTypeBean
     */
    public static ScaleTypeBean getScaleTypeBean(Context context, int viewType, int value,int bmi) {
        ScaleTypeBean scaleTypeBean = null;

            // A value of -1 returns null before any ScaleConfig lookup. A null result also comes
            // back for any viewType without a case below, such as 7 or 10, because the bean then
            // stays null and every later step is skipped.
            if (value==-1){
                return null;
                }

        // viewType uses the same item codes as getScaleValue and getScaleResult, so the value
        // passed in is normally one those methods produced for the same code. Only the body-fat
        // branch passes bmi on; every other branch ignores it.
        switch (viewType) {
            case 0:
                //体重
                scaleTypeBean = ScaleConfig.getWeightType(value);
                break;
            case 1:
                //BMI
                scaleTypeBean = ScaleConfig.getBmiType(value);
                break;
            case 2:
                //体脂率
                scaleTypeBean = ScaleConfig.getFatType(value,bmi);
                break;
            case 3:
                //骨骼肌率
            case 14:
                //骨骼肌重量
                scaleTypeBean = ScaleConfig.getRomType(value,viewType);
                break;
            case 4:
                //水分
                scaleTypeBean = ScaleConfig.getVwcType(value);
                break;
            case 5:
                //骨量
                scaleTypeBean = ScaleConfig.getBmType(value);
                break;
            case 6:
                //基础代谢
                scaleTypeBean = ScaleConfig.getBmrType(value);
                break;
            case 8:
                //身体年龄
                scaleTypeBean = ScaleConfig.getBodyAgeType(value);
                break;
            case 9:
                //内脏脂肪
                scaleTypeBean = ScaleConfig.getUviType(value);
                break;
            case 16:
                //体脂等级
                scaleTypeBean = ScaleConfig.getFatLevelType(value);
                break;
            case 17:
                //身体等级
                scaleTypeBean = ScaleConfig.getBodyLevelType(value);
                break;
            case 18:
                //肌肉评分
                scaleTypeBean = ScaleConfig.getMuscleScoreType(value);
                break;
            case 19:
                //肌肉量
                scaleTypeBean = ScaleConfig.getMuscleMassType(value);
                break;
            case 29:
                //腿部肌肉
                scaleTypeBean = ScaleConfig.getLegMuscleType(value);
                break;
            case 99:
                //四肢指数
                scaleTypeBean = ScaleConfig.getLimbsIndexType(value);
                break;
            default:
                break;
        }
        // A zero resource id is skipped, so any text the bean already holds is kept;
        // Resources.getString would throw for id 0.
        if (null != scaleTypeBean && 0 != scaleTypeBean.getTextId()) {
            String text = context.getResources().getString(scaleTypeBean.getTextId());
            scaleTypeBean.setText(text);
        }
        if (null != scaleTypeBean && 0 != scaleTypeBean.getEvaStrId()) {
            String comment = context.getResources().getString(
                    scaleTypeBean.getEvaStrId());
            scaleTypeBean.setEvaStr(comment);
        }
        // The share label is the text alone when the unit is null or empty, otherwise the text
        // followed by the unit in parentheses, e.g. text "Weight" and unit "kg" give "Weight(kg)".
        // It runs after the text is resolved, so it uses the localized string when a text id was
        // set.
        if (null != scaleTypeBean) {
            String unit= TextUtils.isEmpty(scaleTypeBean.getUnitStr()) ? scaleTypeBean.getText() : scaleTypeBean.getText() + "(" + scaleTypeBean.getUnitStr() + ")";
            scaleTypeBean.setShareCompareUnitStr(unit);
        }
        return scaleTypeBean;
    }

    /**
     * Unboxes with 0 in place of null so callers cannot hit a NullPointerException; getScaleResult
     * uses intOrZero this way for every stored level.
     */
    public static float floatOrZero(Float value) {
        return value != null ? value : 0.0f;
    }
    public static int intOrZero(Integer value) {
        return value != null ? value : 0;
    }

    /**
     * Copies a server list item into a new local bean with no unit conversion, so values keep the
     * scaling the server sent; only createUserId is cast to long for accountId. Server getters
     * spelled Musle feed setters spelled Muscle for the segment masses and the limbs index, while
     * the other Musle setters keep the server spelling. A field added to either bean has to be
     * copied here by hand or it is silently left at its default.
     */
    public static ScaleDataBean toScaleDataBean(HttpGetScaleDataBean.DataBean.ListBean data) {
        ScaleDataBean bean = new ScaleDataBean();
        // The record keeps the server id, whereas createScaleDataBean stores -1 for a new local
        // record.
        bean.setScaleDataId(data.getId());
        bean.setAccountId((long) data.getCreateUserId());
        bean.setBmi(data.getBmi());
        bean.setBmiResult(data.getBmiResult());
        bean.setBfr(data.getBfr());
        bean.setBfrResult(data.getBfrResult());
        bean.setSfr(data.getSfr());
        bean.setSfrResult(data.getSfrResult());
        bean.setUvi(data.getUvi());
        bean.setUviResult(data.getUviResult());
        bean.setRom(data.getRom());

        bean.setRomResult(data.getRomResult());
        bean.setBmr(data.getBmr());
        bean.setBmrResult(data.getBmrResult());
        bean.setBm(data.getBm());
        bean.setBmResult(data.getBmResult());
        bean.setVwc(data.getVwc());
        bean.setVwcResult(data.getVwcResult());
        bean.setBodyAge(data.getBodyAge());
        bean.setBodyAgeResult(data.getBodyAgeResult());
        bean.setPp(data.getPp());
        bean.setPpResult(data.getPpResult());
        bean.setAdc(data.getAdc());
        bean.setHeartRate(data.getHeartRate());
        bean.setHeartRateResult(data.getHeartRateResult());

        bean.setBodyLevel(data.getBodyLevel());
        bean.setFatLevel(data.getFatLevel());
        bean.setWeightControl(data.getWeightControl());
        bean.setFatWeight(data.getFatWeight());
        bean.setFatWeightResult(data.getFatWeightResult());
        bean.setRemoveFatWeight(data.getRemoveFatWeight());
        bean.setRomWeight(data.getRomWeight());
        bean.setRomWeightResult(data.getRomWeightResult());
        bean.setPpWeight(data.getPpWeight());
        bean.setPpWeightResult(data.getPpWeightResult());
        bean.setDeviceAlgorithm(data.getDeviceAlgorithm());
        bean.setWeight(data.getWeight());
        bean.setWeightResult(data.getWeightResult());
        bean.setWeighScore(data.getWeighScore());
        bean.setDataSource(data.getDataSource());
        bean.setUploadTime(data.getUploadTime());
        bean.setCreateTime(data.getCreateTime());

        bean.setUserHeight(data.getUserHeight());
        bean.setUserAge(data.getUserAge());
        bean.setUserSex(data.getUserSex());

        bean.setFatMassRightTop(data.getFatMassRightTop());
        bean.setFatMassRightBottom(data.getFatMassRightBottom());
        bean.setFatMassLeftTop(data.getFatMassLeftTop());
        bean.setFatMassLeftBottom(data.getFatMassLeftBottom());
        bean.setFatMassBody(data.getFatMassBody());

        bean.setMuscleMassRightTop(data.getMusleMassRightTop());
        bean.setMuscleMassRightBottom(data.getMusleMassRightBottom());
        bean.setMuscleMassLeftTop(data.getMusleMassLeftTop());
        bean.setMuscleMassLeftBottom(data.getMusleMassLeftBottom());
        bean.setMuscleMassBody(data.getMusleMassBody());
        bean.setMuscleMassLimbs(data.getMusleMassLimbs());
        bean.setMuscleMassLimbsResult(data.getMusleMassLimbsResult());
        bean.setMusleMassWeight(data.getMusleMassWeight());
        bean.setMusleMassResult(data.getMusleMassResult());
        bean.setMusleMassScoreWeight(data.getMusleMassScoreWeight());
        bean.setMusleMassScoreResult(data.getMusleMassScoreResult());
        bean.setMusleMassSkeletonWeight(data.getMusleMassSkeletonWeight());
        bean.setMusleMassSkeletonResult(data.getMusleMassSkeletonResult());
        bean.setSkeletonPresumeWeight(data.getSkeletonPresumeWeight());
        bean.setSkeletonPresumeResult(data.getSkeletonPresumeResult());

        bean.setMbaResult(data.getMbaResult());
        bean.setMbaValue(data.getMbaValue());

        bean.setStandWeight(data.getStandWeight());

        bean.setMusleMassResultRightTop(data.getMusleMassResultRightTop());
        bean.setMusleMassResultRightBottom(data.getMusleMassResultRightBottom());
        bean.setMusleMassResultLeftTop(data.getMusleMassResultLeftTop());
        bean.setMusleMassResultLeftBottom(data.getMusleMassResultLeftBottom());

        bean.setMusleMassScoreRightTop(data.getMusleMassScoreRightTop());
        bean.setMusleMassScoreRightBottom(data.getMusleMassScoreRightBottom());
        bean.setMusleMassScoreLeftTop(data.getMusleMassScoreLeftTop());
        bean.setMusleMassScoreLeftBottom(data.getMusleMassScoreLeftBottom());

        bean.setFatMassRightTopResult(data.getFatMassRightTopResult());
        bean.setFatMassRightBottomResult(data.getFatMassRightBottomResult());
        bean.setFatMassLeftTopResult(data.getFatMassLeftTopResult());
        bean.setFatMassLeftBottomResult(data.getFatMassLeftBottomResult());
        bean.setFatMassBodyResult(data.getFatMassBodyResult());
        bean.setMusleMassRightTopResult(data.getMusleMassRightTopResult());
        bean.setMusleMassRightBottomResult(data.getMusleMassRightBottomResult());
        bean.setMusleMassLeftTopResult(data.getMusleMassLeftTopResult());
        bean.setMusleMassLeftBottomResult(data.getMusleMassLeftBottomResult());
        bean.setMusleMassBodyResult(data.getMusleMassBodyResult());
        bean.setMusleMassScoreLeg(data.getMusleMassScoreLeg());
        bean.setMusleMassResultLeg(data.getMusleMassResultLeg());

        return bean;
    }

    /**
     * Builds an unsaved record from one reading. With isBmiCalculation true only weight, BMI,
     * their levels and a BMI-only score are produced; otherwise each reported body field is graded
     * against the user's height, age and sex and the combined score is computed.
     */
    public static ScaleDataBean createScaleDataBean(p_2 bodyData,boolean isBmiCalculation,float weight,int dataSourceType) {
        // Both repository results are dereferenced without a check, so a missing profile or no
        // current user throws NullPointerException before anything is built.
        UserDetailBean user = Repositories.userDetailRepository.findLatest();

        long accountId = Repositories.userRepository.getCurrentUser().getAccountId();
        //接收用户相关传值
        //身高
        int height = user.getHeight();
        //年龄
        int age = AppUtils.calculateAge(user.getBirthday());
        //性别
        int sex = user.getSex();
        // Read once so createTime and the fallback uploadTime come from the same instant.
        long currentTime = System.currentTimeMillis();

        ScaleDataBean scaleData = new ScaleDataBean();
        Float bmi;
        int bmiLevel;
        float weighScore;
        // This branch does not touch bodyData, so every body-composition field stays at the bean's
        // default and weighScore uses the 20 to 100 BMI-only curve.
        if (isBmiCalculation){
            //直接计算BMI
            float calculatedBmi = ScaleConfig.calculateBmi(weight, height,age);
            bmi = calculatedBmi;
            bmiLevel = ScaleConfig.getBmiLevel(age,calculatedBmi,sex);
            weighScore = getBmiScore(calculatedBmi);
        }else {
            // Each lookup passes through toFloatOrNull or toIntegerOrNull, and a null result skips
            // that field's setters, leaving the bean's defaults; a null bmi gives level 0 and
            // later counts as 0 in the score.
            bmi = AppUtils.toFloatOrNull(bodyData.b(24662));
            bmiLevel = bmi != null ? ScaleConfig.getBmiLevel(age,bmi,sex) : 0;
            Float fat = AppUtils.toFloatOrNull(bodyData.b(24610));
            Float fatWeight;
            if (fat != null) {
                int bfrLevel = ScaleConfig.getBfrLevel(age,fat,sex);
                // Fat mass is the body-fat percentage applied to weight, e.g. 20 percent of 70
                // gives 14, stored through formatFloat from 14000. fatWeight keeps the unscaled 14
                // because the skeletal-muscle step below needs it, and the fat-mass level reuses
                // the body-fat level instead of grading the mass separately.
                float fatWeightValue = fat / 100f * weight;
                fatWeight = fatWeightValue;
                scaleData.setBfr(fat);
                scaleData.setBfrResult(bfrLevel);
                scaleData.setFatWeight(AppUtils.formatFloat(1, fatWeightValue * 1000f, 0));
                scaleData.setFatWeightResult(bfrLevel);
            } else {
                fatWeight = null;
            }

            Float ro = AppUtils.toFloatOrNull(bodyData.b(24611));
            float rom;
            if (ro != null) {
                int romLevel = ScaleConfig.getRomLevel(ro,height,sex);
                // rom is ro as a percentage of weight, e.g. ro 28 at weight 70 gives 40; a zero
                // weight makes it infinite or NaN. The mass and the percentage share one romLevel,
                // and when ro is null rom stays 0, which calculateWeighScore scores as 0 because
                // it needs at least 20.
                rom = ro / weight * 100;
                scaleData.setRomWeight(AppUtils.formatFloat(1,ro * 1000,0));
                scaleData.setRomWeightResult(romLevel);
                scaleData.setRom(rom);
                scaleData.setRomResult(romLevel);
            } else {
                rom = 0;
            }

            Integer score = AppUtils.toIntegerOrNull(bodyData.p(24612));
            if (score != null) {
                int i = score;
                // Three bands: below -1 gives 0, -1 through 1 gives 1, above 1 gives 2, e.g. -3
                // gives 0, 0 gives 1 and 4 gives 2. The score itself is stored as its decimal
                // string, which getScaleValue parses back for code 18.
                int scoreLevel = i < -1 ? 0 : i <= 1 ? 1 : 2;
                scaleData.setMusleMassScoreWeight(String.valueOf(score));
                scaleData.setMusleMassScoreResult(scoreLevel);
            }

            Float mw = AppUtils.toFloatOrNull(bodyData.p(24667));
            if (mw != null) {
                float musleMassWeights = mw;
                int musleLevel = -1;
                // Muscle mass is graded only for a valid sex, a positive mass and age 18 or over;
                // otherwise the stored level stays -1. The empty two-element range is handed to
                // getAgeRange with the table for the user's sex and then used by getLevel.
                if (ScaleStyleUtils.isValidSex(sex) && !(musleMassWeights <= 0) && !(age < 18)) {
                    float[] range = new float[2];
                    if (ScaleStyleUtils.isMale(sex)){
                        ScaleConfig.getAgeRange(age,range,ScaleConfig.MUSCLE_MASS_MALE);
                    }else {
                        ScaleConfig.getAgeRange(age,range,ScaleConfig.MUSCLE_MASS_FEMALE);
                    }
                   musleLevel = ScaleStyleUtils.getLevel( musleMassWeights, range);
                }
                scaleData.setMusleMassWeight(mw);
                scaleData.setMusleMassResult(musleLevel);

            }


            // Runs only with a fat reading and age 18 or over, and copies the level already set in
            // the ro block above, so that block must stay first. If ro was null, whatever default
            // the bean holds for that level is copied instead.
            if(age >= 18 && fatWeight != null) {
                scaleData.setMusleMassSkeletonWeight(AppUtils.formatFloat(1, ScaleConfig.calculateSkeletalMuscle(weight, age, sex, fatWeight) * 1000f, 0));
                scaleData.setMusleMassSkeletonResult(scaleData.getRomWeightResult());
            }
            Float vw = AppUtils.toFloatOrNull(bodyData.b(24619));
            if (vw != null) {
                int vwcLevel = ScaleConfig.getVwcLevel(vw,sex);
                scaleData.setVwc(vw);
                scaleData.setVwcResult(vwcLevel);
            }
            // The bone-mass level stays -1 unless sex is valid and both weight and the reading are
            // positive, and its range comes from weight and sex. The same scaled value and level
            // are also stored as the skeleton estimate, so the two always match.
            Float b = AppUtils.toFloatOrNull(bodyData.b(24617));
            if (b != null) {
                float i = b;
                int bmLevel2 = -1;

                if (ScaleStyleUtils.isValidSex(sex) && !(weight <= 0) && !(i <= 0)) {
                    float[] boneRange = ScaleConfig.getBmRange(weight,sex);
                    bmLevel2 = ScaleStyleUtils.getRangeLevel(i,boneRange);
                }
                scaleData.setBm(AppUtils.formatFloat(1,b * 1000f,0));
                scaleData.setBmResult(bmLevel2);

                scaleData.setSkeletonPresumeWeight(scaleData.getBm());
                scaleData.setSkeletonPresumeResult(bmLevel2);
            }
            Float basicMetabolism = AppUtils.toFloatOrNull(bodyData.b(24615));
            if (basicMetabolism!=null){
                // The BMR level is not taken from basicMetabolism itself but from a separate
                // integer reading from bodyData.a, compared against the thresholds 7 and 10.
                float levels[] = new float[]{7, 10};
                int criticalValue =ScaleStyleUtils.findStrictLowerBound(bodyData.a(24623,0),levels);
                scaleData.setBmr(basicMetabolism);
                scaleData.setBmrResult(criticalValue);
            }

            // Body age is compared with the profile age: at age 30, body age 28 gives 0, 30 gives
            // 1 and 33 gives 2. A zero or negative value on either side also gives 0, and the body
            // age is stored even then.
            int bodyAges = bodyData.a(24616,0);
            float ageFloat = age;
            float bodyAgeFloat = bodyAges;
            int level;
            if(ageFloat <= 0 || bodyAgeFloat <= 0) {
                level=0;
            }else if( bodyAgeFloat < ageFloat ) {
                level=0;
            } else if( bodyAgeFloat == ageFloat ) {
                level=1;
            }else {
                level=2;
            }
            scaleData.setBodyAge(bodyAges);
            scaleData.setBodyAgeResult(level);

            // A non-positive value is stored with level -1; any positive value is graded by
            // getLevel against 10 and 15.
            Float Uvi = AppUtils.toFloatOrNull(bodyData.b(24613));
            if(Uvi != null) {
                float uviDouble =Uvi;
                int resultEvaluation = -1;
                if( !(uviDouble <= 0) ) {
                    float [] levels = new float[]{10,15};
                    resultEvaluation = ScaleStyleUtils.getLevel(uviDouble,levels);
                }
                scaleData.setUvi(Uvi);
                scaleData.setUviResult(resultEvaluation);
            }

            // Standard weight uses the sex-1 formula only when sex equals 1, e.g. height 170 gives
            // (170-80)*0.7 = 63 and is stored as 63000; any other sex code uses (height-70)*0.6,
            // so height 160 gives 54. The fat level is the relative excess, e.g. weight 70 against
            // 63 gives 0.1, graded against -0.1 and 0.1. Under 18 neither field is set, so
            // getScaleValue later returns -5 for code 16.
            if(age>=18) {
                int sexJ = sex;
                float standardWeight;
                if (sexJ != 1) {
                    standardWeight = (height - 70) * 0.6f;
                } else {
                    standardWeight = (height - 80) * 0.7f;
                }
                scaleData.setStandWeight((int)(standardWeight * 1000f));
                float fatLevel = (weight - standardWeight) / weight;
                // The level is saved as a decimal string, which getScaleResult and getScaleValue
                // parse back with Integer.parseInt for code 16.
                scaleData.setFatLevel(String.valueOf(ScaleStyleUtils.getRangeLevel(fatLevel, new float[]{-0.1f, 0.1f})));
            }
            // Missing fat or ro become 0 for the body level and the score; in calculateWeighScore
            // a zero fat switches to the BMI-only curve.
            float bfr = fat == null ? 0 : fat;
            float romWeight = ro == null ? 0 : ro;
            float heightFloat = height;
            scaleData.setBodyLevel(ScaleConfig.getBodyLevel(ageFloat,sex,bfr,romWeight,heightFloat));


            // The leg value is stored and graded against 80 and 90 without any presence check.
            int legData = bodyData.a(24622,0);
            float fatScores[] = new float[]{80,90};
            scaleData.setMusleMassScoreLeg(legData);
            scaleData.setMusleMassResultLeg(ScaleStyleUtils.getLevel(legData, fatScores));

            // The Uvi value fills calculateWeighScore's sfr parameter and is scored on that
            // method's visceral-fat curve. A null bmi becomes 0, which scores nothing for BMI when
            // fat is present but 20 on the BMI-only curve when fat is 0.
            weighScore = calculateWeighScore((bmi == null ? 0 : bmi), bfr, rom, (vw == null ? 0 : vw),
                    (Uvi == null ? 0 : Uvi), sex, age, heightFloat, romWeight);

            // Source type 4 adds segmental fat, muscle, heart-rate and MBA fields. getTopActivity
            // must return a non-null activity here, because it is used immediately for getString.
            if(dataSourceType == 4) {
                int mbaResults = bodyData.a(24685,0);
                Context context = BaseApplication.getTopActivity();
                // The raw result is clamped to 1 through 4 so it can index MBA_TEXT_IDS from 0 to
                // 3, e.g. 0 becomes 1 and 7 becomes 4.
                int mbaResult = mbaResults < 1 ? 1 : (mbaResults > 4) ? 4 : mbaResults;
                String mbaKey = context.getString(ScaleConfig.MBA_TEXT_IDS[mbaResult - 1]);
                Integer heartRateData = AppUtils.toIntegerOrNull(bodyData.p(24686));

                Float fat1 = AppUtils.toFloatOrNull(bodyData.b(24648));
                int fat1Result = bodyData.a(24693,0);
                Float fat2 = AppUtils.toFloatOrNull(bodyData.b(24642));
                int fat2Results = bodyData.a(24692,0);
                Float fat3 = AppUtils.toFloatOrNull(bodyData.b(24630));
                int fat3Results = bodyData.a(24690,0);
                Float fat4 = AppUtils.toFloatOrNull(bodyData.b(24636));
                int fat4Results = bodyData.a(24691,0);
                Float fat5 = AppUtils.toFloatOrNull(bodyData.b(24624));
                int fatResults = bodyData.a(24689,0);

                Float musleMass1 = AppUtils.toFloatOrNull(bodyData.b(24651));
                Integer musleMass1Result = AppUtils.toIntegerOrNull(bodyData.p(24700));

                Float musleMass2 = AppUtils.toFloatOrNull(bodyData.b(24645));
                Integer musleMass2Result = AppUtils.toIntegerOrNull(bodyData.p(24699));

                Float musleMass3 = AppUtils.toFloatOrNull(bodyData.b(24633));
                Integer musleMass3Result = AppUtils.toIntegerOrNull(bodyData.p(24697));

                Float musleMass4 = AppUtils.toFloatOrNull(bodyData.b(24639));
                Integer musleMass4Result = AppUtils.toIntegerOrNull(bodyData.p(24698));

                Float musleMass5 = AppUtils.toFloatOrNull(bodyData.b(24627));
                Integer musleMass5Result = AppUtils.toIntegerOrNull(bodyData.p(24696));

                int musleMassResults1 = bodyData.a(26146,0);
                int musleMassResults2 = bodyData.a(26148,0);
                int musleMassResults3 = bodyData.a(26145,0);
                int musleMassResults4 = bodyData.a(26147,0);
                int musleMassResults5 = bodyData.a(24669,0);
                int musleMassResult1 = bodyData.a(24671,0);
                int musleMassResult2 = bodyData.a(24668,0);
                int musleMassResult3 = bodyData.a(24670,0);


                // The limbs index needs age 18 or over and all four limb masses, e.g. a sum of 20
                // at height 170 gives 20 / 28900 * 10000, about 6.92. Without them the index and
                // its level keep the bean's defaults.
                if( (age >= 18)
                        && musleMass2 != null && musleMass3 != null && musleMass4 != null && musleMass5 != null) {

                    float bodyLimbsIndex = (musleMass2 + musleMass3 + musleMass4 + musleMass5) / (heightFloat * heightFloat * 1.0f) * 10000;
                    int musleMassLimbsResult = ScaleStyleUtils.getRangeLevel(bodyLimbsIndex, ScaleConfig.getLimbsIndexRange(sex));
                    scaleData.setMuscleMassLimbs(bodyLimbsIndex);
                    scaleData.setMuscleMassLimbsResult(musleMassLimbsResult);
                }

                // The unclamped reading is stored as the MBA result; only the text lookup above
                // uses the clamped index.
                scaleData.setMbaResult(mbaResults);
                scaleData.setMbaValue(mbaKey);

                scaleData.setHeartRate(heartRateData);
                scaleData.setFatMassBody(fat1);
                scaleData.setFatMassBodyResult(fat1Result);

                scaleData.setFatMassLeftTop(fat2);
                scaleData.setFatMassLeftTopResult(fat2Results);

                scaleData.setFatMassLeftBottom(fat3);
                scaleData.setFatMassLeftBottomResult(fat3Results);

                scaleData.setFatMassRightTop(fat4);
                scaleData.setFatMassRightTopResult(fat4Results);

                scaleData.setFatMassRightBottom(fat5);
                scaleData.setFatMassRightBottomResult(fatResults);

                // Segment muscle masses are scaled by 1000 through formatFloat and boxed, with
                // null kept when missing, whereas the segment fat values above are stored as read.
                scaleData.setMuscleMassBody(musleMass1 == null ? null : Float.valueOf(AppUtils.formatFloat(1, musleMass1 * 1000f, 0)));
                scaleData.setMusleMassBodyResult(musleMass1Result);

                // musleMass4 and 5 fill the right-side fields and 2 and 3 the left, the same four
                // values summed into the limbs index; keep both places consistent when changing
                // the mapping.
                scaleData.setMuscleMassRightTop(musleMass4 == null ? null : Float.valueOf(AppUtils.formatFloat(1, musleMass4 * 1000f, 0)));
                scaleData.setMusleMassRightTopResult(musleMass4Result);

                scaleData.setMuscleMassRightBottom(musleMass5 == null ? null : Float.valueOf(AppUtils.formatFloat(1, musleMass5 * 1000f, 0)));
                scaleData.setMusleMassRightBottomResult(musleMass5Result);

                scaleData.setMuscleMassLeftTop(musleMass2 == null ? null : Float.valueOf(AppUtils.formatFloat(1, musleMass2 * 1000f, 0)));
                scaleData.setMusleMassLeftTopResult(musleMass2Result);

                scaleData.setMuscleMassLeftBottom(musleMass3 == null ? null : Float.valueOf(AppUtils.formatFloat(1, musleMass3 * 1000f, 0)));
                scaleData.setMusleMassLeftBottomResult(musleMass3Result);

                // The four musleMassResults1 to 4 fill the Result fields, while musleMassResults5
                // and musleMassResult1 to 3 fill the Score fields; getScaleResult and
                // getScaleValue read them back for codes 25 to 28.
                scaleData.setMusleMassResultRightTop(musleMassResults1);
                scaleData.setMusleMassResultRightBottom(musleMassResults2);
                scaleData.setMusleMassResultLeftTop(musleMassResults3);
                scaleData.setMusleMassResultLeftBottom(musleMassResults4);

                scaleData.setMusleMassScoreRightTop(musleMassResults5);
                scaleData.setMusleMassScoreRightBottom(musleMassResult1);
                scaleData.setMusleMassScoreLeftTop(musleMassResult2);
                scaleData.setMusleMassScoreLeftBottom(musleMassResult3);

            }
        }
        //体重等级
        int weightLevel;
        // A zero height or weight gives level -1 instead of grading against a range built from
        // zero.
        if(height == 0 || weight == 0) {
            weightLevel = -1;
        } else {
            weightLevel = ScaleStyleUtils.getRangeLevel(weight,ScaleConfig.getWeightRange(height));
        }

        scaleData.setWeight(AppUtils.formatFloat(1,weight * 1000f, 0));
        // New local records get -1 here, while records from the server keep their own id.
        scaleData.setScaleDataId(-1L);
        scaleData.setAccountId(accountId);
        scaleData.setBmi(bmi);
        scaleData.setBmiResult(bmiLevel);

        scaleData.setWeightResult(weightLevel);
        scaleData.setWeighScore(weighScore);
        scaleData.setDataSource(dataSourceType);
        // 测量时间早于当前时间时使用测量时间，否则使用当前时间（取整到秒）
        Calendar measureTime;
        // Only here is bodyData null-checked, so a null reading works only when isBmiCalculation
        // is true. The measurement time is used when present and earlier than now, otherwise now;
        // either way the milliseconds are dropped by integer division, e.g. 5123456 becomes
        // 5123000.
        if (bodyData != null && (measureTime = bodyData.b).getTime() != null && measureTime.getTime().getTime() < currentTime) {
            scaleData.setUploadTime(measureTime.getTime().getTime() / 1000 * 1000);
        } else {
            scaleData.setUploadTime(currentTime / 1000 * 1000);
        }
        scaleData.setCreateTime(currentTime);

        // Height, age and sex are copied into the record as they were when it was built.
        scaleData.setUserHeight(height);
        scaleData.setUserAge(age);
        scaleData.setUserSex(sex);


        return scaleData;
    }

    /**
     * Returns the stored level for an item code, with intOrZero turning a missing level into 0.
     * Unknown codes also return 0, so a 0 result alone does not show whether a level was stored.
     */
    public static  int getScaleResult(ScaleDataBean data,int type){
        switch (type){
            case 0://体重
                return intOrZero(data.getWeightResult());

            case 1://bmi
                return intOrZero(data.getBmiResult());

            case 2://体脂率
                return intOrZero(data.getBfrResult());

            case 3://骨骼肌
                return intOrZero(data.getRomResult());

            case 4://水分
                return intOrZero(data.getVwcResult());

            case 5://骨量
                return intOrZero(data.getBmResult());

            case 6://基础代谢
                return intOrZero(data.getBmrResult());

            case 7://蛋白质
                return intOrZero(data.getPpResult());

            case 8://身体年龄
                return intOrZero(data.getBodyAgeResult());

            case 9://内脏脂肪
                return intOrZero(data.getUviResult());

            case 21://气质等级
                return intOrZero(data.getMbaResult());

            case 10://皮下脂肪
                return intOrZero(data.getSfrResult());

            case 12://脂肪重量
                return intOrZero(data.getFatWeightResult());

            case 14://骨骼肌重量
                return intOrZero(data.getRomWeightResult());

            case 15://蛋白质重量
                return intOrZero(data.getPpWeightResult());

            case 16://体脂等级
                // An empty or null string gives 0; a non-numeric string throws
                // NumberFormatException, which nothing here catches.
                int fatLevel = 0;
                if (!TextUtils.isEmpty(data.getFatLevel())){
                    fatLevel =  Integer.parseInt(data.getFatLevel());
                }
                return fatLevel;
            case 17://身体等级
                return intOrZero(data.getBodyLevel());
            case 19://肌肉量
                return intOrZero(data.getMusleMassResult());

            case 99://四肢指数
                return intOrZero(data.getMuscleMassLimbsResult());

            case 20://骨骼量
                return intOrZero(data.getMusleMassSkeletonResult());

            case 18://肌肉评分
                return intOrZero(data.getMusleMassScoreResult());


            // Codes 25 to 28 pass the raw per-limb result through getLimbMuscleLevel instead of
            // returning it directly.
            case 25:
                return ScaleConfig.getLimbMuscleLevel(intOrZero(data.getMusleMassResultRightTop()));
            case 26:
                return ScaleConfig.getLimbMuscleLevel(intOrZero(data.getMusleMassResultRightBottom()));
            case 27:
                return ScaleConfig.getLimbMuscleLevel(intOrZero(data.getMusleMassResultLeftTop()));
            case 28:
                return ScaleConfig.getLimbMuscleLevel(intOrZero(data.getMusleMassResultLeftBottom()));

            case 29:
                return intOrZero(data.getMusleMassResultLeg());
            default:
                break;
        }

        return 0;
    }
    /**
     * Returns the display value for an item code, dividing the fields stored at 1000 times back
     * down, e.g. a stored weight of 63000 gives 63. Any exception inside the switch, such as a
     * NumberFormatException from codes 16 or 18, is logged and 0 is returned.
     */
    public static  float getScaleValue(ScaleDataBean data, int type){
        try {
            switch (type){
                case 0:
                    return data.getWeight()/1000f;
                case 1:
                    return data.getBmi();
                case 2:
                    return data.getBfr();
                case 3:
                    return data.getRom();
                case 5:
                    return data.getBm()/1000f;
                case 4:
                    return data.getVwc();
                case 6:
                    return data.getBmr();
                case 8:
                    return data.getBodyAge();
                case 17:
                    return data.getBodyLevel();
                case 7:
                    return data.getPp();
                case 9:
                    return data.getUvi();
                case 10:
                    return data.getSfr();
                case 12:
                    return data.getFatWeight()/1000f;
                case 11:
                    return data.getWeightControl()/1000f;
                case 22:
                    return data.getHeartRate();
                case 14:
                    return data.getRomWeight()/1000f;
                case 15:
                    return data.getPpWeight()/1000f;
                case 13:
                    return data.getRemoveFatWeight()/1000f;
                case 20:
                    return data.getMusleMassSkeletonWeight()/1000f;
                case 19:
                    return data.getMusleMassWeight();
                case 16:
                    if (!TextUtils.isEmpty(data.getFatLevel())){
                        return Integer.parseInt((data.getFatLevel()));
                    }
                    // -5 is the missing marker that isUnsetValue treats as unset for every code.
                    return -5;
                case 21:
                    return data.getMbaResult();
                case 18:
                    if (!TextUtils.isEmpty(data.getMusleMassScoreWeight())){
                        return Float.parseFloat((data.getMusleMassScoreWeight()));
                    }
                    return -5;

                case 24:
                    return data.getStandWeight()/1000f;

                case 99://四肢指数
                    return data.getMuscleMassLimbs();

                // Codes 25 to 28 return the per-limb score fields, while getScaleResult grades the
                // per-limb result fields for the same codes.
                case 25:
                    return data.getMusleMassScoreRightTop();
                case 26:
                    return data.getMusleMassScoreRightBottom();
                case 27:
                    return data.getMusleMassScoreLeftTop();
                case 28:
                    return data.getMusleMassScoreLeftBottom();

                case 29:
                    return data.getMusleMassScoreLeg();
                default:
                    return 0.0f;
            }
        } catch (Exception e) {
            // Logs a fixed message to file and falls through to the 0 return below.
            AppUtils.logToFile("\u6570\u636e\u8f6c\u6362\u5f02\u5e38");
        }
        return 0.0F;
    }

    /***
     * 计算体重评分，体脂率为0时只按BMI评分
     */
    public static float calculateWeighScore(float bmi, float fat, float rom, float vwc,
                                           float sfr, int sex, int age, float height, float romWeight) {
        int score = 0;

        // A zero fat returns the BMI-only score, which runs from 10 to 100, while the combined
        // score below tops out at 90 (30 + 20 + 20 + 10 + 10).
        if (fat == 0) {
            return getBmiScore(bmi);
        }

        // These levels only choose the formula segment for values outside each optimal band;
        // values inside a band get its full points directly.
        int bmiLevel = ScaleConfig.getBmiLevel(age,bmi,sex);
        int fatLevel = ScaleConfig.getBfrLevel(age,fat,sex);
        int romLevel = ScaleConfig.getRomLevel(romWeight,height,sex);
        int vwcLevel = ScaleConfig.getVwcLevel(vwc,sex);

        float bmiScore = 0;
        float fatScore = 0;
        float romScore = 0;
        float vwcScore = 0;
        float sfrScore = 0;

        // Sex code 1 uses the first table and any other code the second; the BMI formulas are the
        // same in both. Example: BMI 17 with level 0 gives 24 - 1.5 / 3.5 * 6, about 21.43.
        if( sex == 1 ) {
            // BMI
            if(bmi >= 15 && bmi <= 32) {
                bmiScore = bmi > 18.5 && bmi <= 21.6F ? 30 : (
                        bmiLevel == 0 ? 24 - (18.5F - bmi) / 3.5F * 6 :
                                bmiLevel == 1 ? (
                                        6 - (bmi - 21.6F) / 2.4F * 6 + 24
                                ) :
                                        bmiLevel == 2 ? 20 - (10 - (28 - bmi) / 4 * 10) :
                                                bmiLevel == 3 ? 12 - (12 - (32 - bmi) / 4 * 12) : 0
                );
            }
            // 体脂
            if(fat >= 5 && fat <= 50) {
                // Fat above 10 and up to 15.5 scores the full 20; fat outside 5 to 50 keeps 0.
                // Example: fat 8 at level 0 gives 16 - 0.02 / 0.05 * 4 = 14.4.
                fatScore = (fat > 10 && fat <= 15.5) ? 20 : (
                        fatLevel == 0 ? 16 - (10 - fat) / 100 / 0.05f * 4 :
                                fatLevel == 1 ? (
                                        4 - (fat - 15.5f) / 100 / 0.055f * 4 + 16
                                ) :
                                        fatLevel == 2 ? 12 - (8 - (26 - fat) / 100 / 0.05f * 8) :
                                                fatLevel == 3 ? 8 - (8 - (32 - fat) / 100 / 0.06f * 8) : 0
                );
            }
            // 骨骼肌
            if( rom >= 20 ) {
                // rom of 50 or more scores 20 and below 20 scores 0. Example: rom 45 at level 1
                // gives 4 - 0.05 / 0.2 * 4 + 12 = 15.
                romScore = rom >= 50 ? 20 : (
                        romLevel == 0 ? 12 - (40.0F - rom) / 100 / 0.2f * 8 :
                                romLevel == 1 ? (
                                        4 - (50.0f - rom) / 100 / 0.2f * 4 + 12
                                ) : romLevel == 2 ? (rom - 60) / 100 / 0.15f * 4 + 16 : 0);
            } else {
                romScore = 0;
            }
            // 水分
            if( vwc >= 20) {
                // Water of 60 or more scores 10. Example: 58 at level 1 gives 4 - 0.02 / 0.05 * 4
                // + 6 = 8.4.
                vwcScore = vwc >= 60 ? 10 : (
                        vwcLevel == 0 ? 6 - (55 - vwc) / 100 / 0.35f * 2 :
                                vwcLevel == 1 ? (
                                        4 - (60 - vwc) / 100 / 0.05f * 4 + 6
                                ) :
                                        vwcLevel == 2 ? (vwc - 65) / 100 / 0.2f * 2 + 8 : 0);

            } else {
                vwcScore = 0;
            }
            // 内脏脂肪
            if( sfr <= 20 ) {
                // Up to 5 scores 10, then it falls by one point per unit, e.g. 8 gives 7; 18 gives
                // -3, clamped to 0 below, and above 20 the score stays 0.
                sfrScore = sfr <= 5 ? 10 : (15.0f - sfr) / 10.0f * 10.0f;
            }
        } else {
            // BMI
            if(bmi >= 15 && bmi <= 32) {
                bmiScore = bmi > 18.5 && bmi <= 21.6f ? 30 : (
                        bmiLevel == 0 ? 24 - (18.5F - bmi) / 3.5F * 6 :
                                bmiLevel == 1 ? (
                                        6 - (bmi - 21.6F) / 2.4F * 6 + 24
                                ) :
                                        bmiLevel == 2 ? 20 - (10 - (28 - bmi) / 4 * 10) :
                                                bmiLevel == 3 ? 12 - (12 - (32 - bmi) / 4 * 12) : 0
                );
            }
            // 体脂
            if(fat >= 5 && fat <= 50) {
                // Fat above 20 and up to 25 scores the full 20. Example: fat 28 at level 2 gives
                // 12 - (8 - 0.1 / 0.05 * 8) = 20, clamped below to 20.
                fatScore = fat > 20 && fat <= 25 ? 20 : (
                        fatLevel == 0 ? 16 - (20 - fat) / 100 / 0.15f * 4 :
                                fatLevel == 1 ? (
                                        4 - (fat - 25) / 100 / 0.05f * 4 + 16
                                ) :
                                        fatLevel == 2 ? 12 - (8 - (38 - fat) / 100 / 0.05f * 8) :
                                                fatLevel == 3 ? 10 - (10 - (50 - fat) / 100 / 0.12f * 10) : 0
                );
            }
            // 骨骼肌
            if( rom >= 20 ) {
                // rom of 40 or more scores 20. Example: rom 35 at level 1 gives 4 - 0.05 / 0.2 * 4
                // + 12 = 15.
                romScore = rom >= 40 ? 20 : (
                        romLevel == 0 ? 12 - (30 - rom) / 100 / 0.2f * 8 :
                                romLevel == 1 ? (
                                        4 - (40 - rom) / 100 / 0.2f * 4 + 12
                                ) : romLevel == 2 ? (rom - 50) / 100 / 0.25f * 4 + 16 : 0);
            } else {
                romScore = 0;
            }
            // 水分
            if( vwc >= 20) {
                // Water of 52.5 or more scores 10. Example: 50 at level 1 gives 4 - 0.025 / 0.075
                // * 4 + 6, about 8.67.
                vwcScore = vwc >= 52.5F ? 10 : (
                        vwcLevel == 0 ? 6 - (45 - vwc) / 100 / 0.25f * 4 :
                                vwcLevel == 1 ? (
                                        4 - (52.5F - vwc) / 100 / 0.075f * 4 + 6
                                ) :
                                        vwcLevel == 2 ? (vwc - 60) / 100 / 0.1f * 2 + 8 : 0);

            } else {
                vwcScore = 0;
            }
            // 内脏脂肪
            if( sfr <= 20 ) {
                sfrScore = sfr <= 5 ? 10 : (15.0f - sfr) / 10.0f * 10.0f;
            }
        }

        // 修正取值范围
        bmiScore = bmiScore < 0 ? 0 :
                bmiScore > 30 ? 30 : bmiScore;
        fatScore = fatScore < 0 ? 0 :
                fatScore > 20 ? 20 : fatScore;
        romScore = romScore < 0 ? 0 :
                romScore > 20 ? 20 : romScore;
        vwcScore = vwcScore < 0 ? 0 :
                vwcScore > 10 ? 10 : vwcScore;
        sfrScore = sfrScore < 0 ? 0 :
                sfrScore > 10 ? 10 : sfrScore;
        // The int cast truncates, e.g. a sum of 87.9 gives 87.
        score = (int) ( bmiScore + fatScore + romScore + vwcScore + sfrScore );
        return score;
    }
    /**
     * 评分 如果只有BMI
     *
     * @param bmiValue
     * @return
     */
    public static float getBmiScore(float bmiValue) {
        // BMI
        float score = 0;
        // Piecewise linear curve that peaks at 100 for BMI 21.6, with 80 at 18.5 and 24, 20 at 10
        // and 28, and 10 at 40. Example: BMI 20 gives 80 + (1 - 1.6 / 3.1) * 20, about 89.68, and
        // BMI 26 gives 50. Below 10 it is 20, above 40 it is 10, and NaN fails every test and gets
        // 10.
        if (bmiValue < 10) {
            score = 20;
        } else if (bmiValue >= 10 && bmiValue < 18.5) {
            score = 20f + (1 - (18.5f - bmiValue) / 8.5f) * 60f;
        } else if ((bmiValue >= 18.5) && (bmiValue <= 21.6)) {
            score = 80f + (1 - (21.6f - bmiValue) / (21.6f - 18.5f)) * 20f;
        } else if ((bmiValue > 21.6) && (bmiValue <= 24)) {
            score = 80f + (1 - (bmiValue - 21.6f) / (24f - 21.6f)) * 20f;
        } else if ((bmiValue > 24) && (bmiValue <= 28)) {
            score = 20f + (1 - (bmiValue - 24f) / (28f - 24f)) * 60f;
        } else if ((bmiValue > 28) && bmiValue <= 40) {
            score = 10f + (1 - (bmiValue - 28f) / (40f - 28f)) * 10f;
        } else {
            score = 10;
        }

        // Math.round turns the formatFloat result into the nearest integer, which is returned as a
        // float.
        return Math.round(AppUtils.formatFloat(1, score, 0));
    }
}
