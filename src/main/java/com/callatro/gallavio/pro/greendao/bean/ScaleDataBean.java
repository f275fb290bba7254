/*
 * Holds one body-composition measurement as a mutable record of nullable values. Most metrics,
 * such as bmi, bfr, sfr, uvi, rom, bmr, bm, vwc, pp and the weight figures, sit beside an Integer
 * result code. Per-limb fat and muscle values follow, along with a snapshot of the user's height,
 * sex and age, two timestamps, a device algorithm code and two status codes. The class has no
 * logic of its own, and every field is a Long, Float, Integer or String, so null stands for "not
 * set". Instances are built empty, with only an id, or with all 92 values, and are then read and
 * changed through plain getters and setters with no validation or synchronization.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 称详情
 */
public class ScaleDataBean {

    /**
     * 数据库主键
     */
    private Long id;
    /**
     * 称数据id
     */
    private Long scaleDataId;
    /**
     * 用户id
     */
    private Long accountId;
    /**
     * 身体质量指数（bmi）
     */
    private Float bmi;
    /**
     * 身体质量指数（bmi）结果
     */
    private Integer bmiResult;
    /**
     * 体脂率（bfr）
     */
    private Float bfr;
    /**
     * 体脂率（bfr）结果
     */
    private Integer bfrResult;
    /**
     * 皮下脂肪率（sfr）
     */
    private Float sfr;
    /**
     * 皮下脂肪率（sfr）结果
     */
    private Integer sfrResult;
    /**
     * 内脏脂肪等级（uvi）
     */
    private Float uvi;
    /**
     * 内脏脂肪等级（uvi）结果
     */
    private Integer uviResult;
    /**
     * 肌肉率（rom）
     */
    private Float rom;
    /**
     * 肌肉率（rom）结果
     */
    private Integer romResult;
    /**
     * 基础代谢率（bmr）
     */
    private Float bmr;
    /**
     * 基础代谢率（bmr）结果
     */
    private Integer bmrResult;
    /**
     * 骨量（bm)
     */
    private Float bm;
    /**
     * 骨量（bm)结果
     */
    private Integer bmResult;
    /**
     * 水分率（vwc）
     */
    private Float vwc;
    /**
     * 水分率（vwc）结果
     */
    private Integer vwcResult;
    /**
     * 身体年龄
     */
    private Integer bodyAge;
    /**
     * 身体年龄结果
     */
    private Integer bodyAgeResult;
    /**
     * 蛋白质（pp）
     */
    private Float pp;
    /**
     * 蛋白质（pp）结果
     */
    private Integer ppResult;
    /**
     * adc值
     */
    private Integer adc;
    /**
     * 心率 （bpm）
     */
    private Integer heartRate;
    /**
     * Paired with heartRate in the same way the other *Result fields pair with their values. It is
     * an Integer code whose meaning this class does not define. It stays null until
     * setHeartRateResult or the 26th argument of the full constructor sets it.
     */
    private Integer heartRateResult;
    /**
     * 身材等级
     */
    private Integer bodyLevel;
    /**
     * 脂肪水平
     */
    private String fatLevel;
    /**
     * 体重控制
     */
    private Float weightControl;
    /**
     * 脂肪含量(fatWeight)
     */
    private Float fatWeight;
    /**
     * 脂肪含量(fatWeight)结果
     */
    private Integer fatWeightResult;
    /**
     * 去脂体重
     */
    private Float removeFatWeight;
    /**
     * 肌肉重(romWeight)
     */
    private Float romWeight;
    /**
     * 肌肉重(romWeight)结果
     */
    private Integer romWeightResult;
    /**
     * 蛋白质(protein)
     */
    private Float ppWeight;
    /**
     * 蛋白质(protein)结果
     */
    private Integer ppWeightResult;
    /**
     * 秤端算法版本号
     */
    private Integer deviceAlgorithm;
    /**
     * 体重
     */
    private Float weight;
    /**
     * 体重结果
     */
    private Integer weightResult;
    /**
     * 体重评分
     */
    private Float weighScore;
    /**
     * 测量数据来源
     */
    private Integer dataSource;
    /**
     * 数据上传时间
     */
    private Long uploadTime;
    /**
     * 数据创建时间
     */
    private Long createTime;
    /**
     * 用户身高
     */
    private Integer userHeight;
    /**
     * 用户性别
     */
    private Integer userSex;
    /**
     * 用户年龄
     */
    private Integer userAge;
    /**
     * wifiJson
     */
    private String wifiJson;
    /**
     * 用户是否碰秤
     */
    private Integer matchStatus;
    /**
     * 用户是否确认数据
     */
    private Integer confirmStatus;
    /**
     * 右上肢脂肪（用于家庭称）
     */
    private Float fatMassRightTop;
    /**
     * 右下肢脂肪（用于家庭称）
     */
    private Float fatMassRightBottom;
    /**
     * 左上肢脂肪（用于家庭称）
     */
    private Float fatMassLeftTop;
    /**
     * 左下肢脂肪（用于家庭称）
     */
    private Float fatMassLeftBottom;
    /**
     * 躯干脂肪（用于家庭称）
     */
    private Float fatMassBody;
    /**
     * 右上肢肌肉（用于家庭称）
     */
    private Float muscleMassRightTop;
    /**
     * 右下肢肌肉（用于家庭称）
     */
    private Float muscleMassRightBottom;
    /**
     * 左上肢肌肉（用于家庭称）
     */
    private Float muscleMassLeftTop;
    /**
     * 左下肢肌肉（用于家庭称）
     */
    private Float muscleMassLeftBottom;
    /**
     * 躯干肌肉（用于家庭称）
     */
    private Float muscleMassBody;
    /**
     * 四肢肌肉含量（用于家庭称）
     */
    private Float muscleMassLimbs;
    /**
     * 四肢肌肉含量结果（用于家庭称）
     */
    private Integer muscleMassLimbsResult;
    /**
     * 肌肉含量评分描述（用于家庭称）
     */
    private String musleMassScoreWeight;
    /**
     * 肌肉含量评分结果（用于家庭称）
     */
    private Integer musleMassScoreResult;
    /**
     * 肌肉含量（用于家庭称）
     */
    private Float musleMassWeight;
    /**
     * 肌肉含量结果（用于家庭称）
     */
    private Integer musleMassResult;
    /**
     * 骨骼肌含量（用于家庭称）
     */
    private Float musleMassSkeletonWeight;
    /**
     * 骨骼肌含量结果（用于家庭称）
     */
    private Integer musleMassSkeletonResult;
    /**
     * 骨骼肌含量（用于商用称）
     */
    private Float skeletonPresumeWeight;
    /**
     * 骨骼肌含量结果（用于商用称）
     */
    private Integer skeletonPresumeResult;
    /**
     * mba结果
     */
    private Integer mbaResult;
    /**
     * mba值
     */
    private String mbaValue;
    /**
     * 标准体重（用于商用称）
     */
    private Integer standWeight;
    /**
     * 右上肢肌肉含量结果（用于家庭称）
     */
    private Integer musleMassResultRightTop;
    /**
     * 右下肢肌肉含量结果（用于家庭称）
     */
    private Integer musleMassResultRightBottom;
    /**
     * 左上肢肌肉含量结果（用于家庭称）
     */
    private Integer musleMassResultLeftTop;
    /**
     * 左下肢肌肉含量结果（用于家庭称）
     */
    private Integer musleMassResultLeftBottom;
    /**
     * 右上肢评分结果
     */
    private Integer musleMassScoreRightTop;
    /**
     * 右下肢评分结果
     */
    private Integer musleMassScoreRightBottom;
    /**
     * 左上肢评分结果
     */
    private Integer musleMassScoreLeftTop;
    /**
     * 左下肢评分结果
     */
    private Integer musleMassScoreLeftBottom;
    /**
     * 右上肢脂肪量结果
     */
    private Integer fatMassRightTopResult;
    /**
     * 右下肢脂肪量结果
     */
    private Integer fatMassRightBottomResult;
    /**
     * 左上肢脂肪量结果
     */
    private Integer fatMassLeftTopResult;
    /**
     * 左下肢脂肪量结果
     */
    private Integer fatMassLeftBottomResult;
    /**
     * 躯干脂肪量结果
     */
    private Integer fatMassBodyResult;
    /**
     * 右上肢肌肉量结果
     */
    private Integer musleMassRightTopResult;
    /**
     * 右下肢肌肉量结果
     */
    private Integer musleMassRightBottomResult;
    /**
     * 左上肢肌肉量结果
     */
    private Integer musleMassLeftTopResult;
    /**
     * 左下肢肌肉量结果
     */
    private Integer musleMassLeftBottomResult;
    /**
     * 躯干肌肉量结果
     */
    private Integer musleMassBodyResult;
    /**
     * 下肢肌肉评分
     */
    private Integer musleMassScoreLeg;
    /**
     * 下肢肌肉结果
     */
    private Integer musleMassResultLeg;

    /**
     * Leaves every field null, because all fields are reference types. A caller that unboxes
     * straight from a getter, as in float w = bean.getWeight(), gets a NullPointerException until
     * setWeight has stored a value.
     */
    public ScaleDataBean() {
    }

    /**
     * Returns the stored Long reference, or null. Compare account ids with equals rather than ==,
     * since == on boxed values compares object identity and can be false for two equal ids.
     */
    public Long getAccountId() {
        return this.accountId;
    }

    /**
     * adc is an Integer with no paired result code. Nothing in this class derives it from other
     * fields or uses it for them.
     */
    public Integer getAdc() {
        return this.adc;
    }

    /**
     * Returns bfr as stored. bfrResult is a separate field and is not recomputed when bfr changes,
     * so the two can disagree if a caller sets only one of them.
     */
    public Float getBfr() {
        return this.bfr;
    }

    public Integer getBfrResult() {
        return this.bfrResult;
    }

    public Float getBm() {
        return this.bm;
    }

    public Integer getBmResult() {
        return this.bmResult;
    }

    /**
     * bmi is stored, not computed from weight and userHeight. Setting either of those afterwards
     * leaves the stored bmi unchanged.
     */
    public Float getBmi() {
        return this.bmi;
    }

    public Integer getBmiResult() {
        return this.bmiResult;
    }

    public Float getBmr() {
        return this.bmr;
    }

    public Integer getBmrResult() {
        return this.bmrResult;
    }

    /**
     * Unlike most metric values, which are Float, bodyAge is an Integer, so fractional ages cannot
     * be held here.
     */
    public Integer getBodyAge() {
        return this.bodyAge;
    }

    public Integer getBodyAgeResult() {
        return this.bodyAgeResult;
    }

    /**
     * bodyLevel is an Integer code while fatLevel is a String. The two are kept independently and
     * neither is derived from the other.
     */
    public Integer getBodyLevel() {
        return this.bodyLevel;
    }

    /**
     * Returns a nullable Integer code. Comparing it with an int literal unboxes it: with
     * confirmStatus null, getConfirmStatus() == 1 throws NullPointerException instead of yielding
     * false.
     */
    public Integer getConfirmStatus() {
        return this.confirmStatus;
    }

    /**
     * createTime and uploadTime are separate Long values. The class sets neither itself and does
     * not check their order against each other.
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    public Integer getDataSource() {
        return this.dataSource;
    }

    /**
     * Stored per record, so records carrying different deviceAlgorithm values can exist side by
     * side. Their metrics should be read with that code in mind.
     */
    public Integer getDeviceAlgorithm() {
        return this.deviceAlgorithm;
    }

    /**
     * Returned as text. It is not derived from fatWeight or bfr, and it is null until set.
     */
    public String getFatLevel() {
        return this.fatLevel;
    }

    /**
     * Trunk fat value. With the four limb values it forms a five-part set, each with its own
     * *Result field. Nothing here checks that the parts add up to fatWeight.
     */
    public Float getFatMassBody() {
        return this.fatMassBody;
    }

    public Integer getFatMassBodyResult() {
        return this.fatMassBodyResult;
    }

    public Float getFatMassLeftBottom() {
        return this.fatMassLeftBottom;
    }

    public Integer getFatMassLeftBottomResult() {
        return this.fatMassLeftBottomResult;
    }

    public Float getFatMassLeftTop() {
        return this.fatMassLeftTop;
    }

    public Integer getFatMassLeftTopResult() {
        return this.fatMassLeftTopResult;
    }

    public Float getFatMassRightBottom() {
        return this.fatMassRightBottom;
    }

    public Integer getFatMassRightBottomResult() {
        return this.fatMassRightBottomResult;
    }

    public Float getFatMassRightTop() {
        return this.fatMassRightTop;
    }

    public Integer getFatMassRightTopResult() {
        return this.fatMassRightTopResult;
    }

    /**
     * fatWeight is stored independently of bfr and weight. It is not recomputed from them when
     * either changes.
     */
    public Float getFatWeight() {
        return this.fatWeight;
    }

    public Integer getFatWeightResult() {
        return this.fatWeightResult;
    }

    /**
     * Integer, unlike most measured values; its paired code is heartRateResult.
     */
    public Integer getHeartRate() {
        return this.heartRate;
    }

    public Integer getHeartRateResult() {
        return this.heartRateResult;
    }

    /**
     * id and scaleDataId are two separate Long fields. id is the only one set by the
     * single-argument constructor.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Nullable Integer code with no meaning fixed by this class. Unboxing it while null throws
     * NullPointerException.
     */
    public Integer getMatchStatus() {
        return this.matchStatus;
    }

    /**
     * The result for mba is an Integer, while its value, mbaValue, is held as a String.
     */
    public Integer getMbaResult() {
        return this.mbaResult;
    }

    /**
     * Returned as raw text. Numeric use needs parsing, and Float.parseFloat throws
     * NullPointerException on null or NumberFormatException on non-numeric text.
     */
    public String getMbaValue() {
        return this.mbaValue;
    }

    /**
     * The muscleMass* fields and the musleMass* fields are distinct families. muscleMassBody holds
     * the trunk value, while musleMassBodyResult holds its separate Integer code.
     */
    public Float getMuscleMassBody() {
        return this.muscleMassBody;
    }

    public Float getMuscleMassLeftBottom() {
        return this.muscleMassLeftBottom;
    }

    public Float getMuscleMassLeftTop() {
        return this.muscleMassLeftTop;
    }

    /**
     * Stored, not summed from the four muscleMass limb values. Changing a limb value leaves
     * muscleMassLimbs as it was.
     */
    public Float getMuscleMassLimbs() {
        return this.muscleMassLimbs;
    }

    public Integer getMuscleMassLimbsResult() {
        return this.muscleMassLimbsResult;
    }

    public Float getMuscleMassRightBottom() {
        return this.muscleMassRightBottom;
    }

    public Float getMuscleMassRightTop() {
        return this.muscleMassRightTop;
    }

    /**
     * Result code for the trunk, paired by name with muscleMassBody. The two fields are set
     * independently.
     */
    public Integer getMusleMassBodyResult() {
        return this.musleMassBodyResult;
    }

    /**
     * Not the same field as musleMassResultLeftBottom, returned by getMusleMassResultLeftBottom;
     * both are left-lower-limb Integer codes, so check which one a caller needs.
     */
    public Integer getMusleMassLeftBottomResult() {
        return this.musleMassLeftBottomResult;
    }

    public Integer getMusleMassLeftTopResult() {
        return this.musleMassLeftTopResult;
    }

    /**
     * Result code paired with musleMassWeight, not with any muscleMass* field.
     */
    public Integer getMusleMassResult() {
        return this.musleMassResult;
    }

    /**
     * Differs from musleMassLeftBottomResult only in word order. Swapping the two getters compiles
     * and silently returns the other code.
     */
    public Integer getMusleMassResultLeftBottom() {
        return this.musleMassResultLeftBottom;
    }

    public Integer getMusleMassResultLeftTop() {
        return this.musleMassResultLeftTop;
    }

    /**
     * Leg-level result. It is kept separately from the four per-limb results and not derived from
     * them.
     */
    public Integer getMusleMassResultLeg() {
        return this.musleMassResultLeg;
    }

    public Integer getMusleMassResultRightBottom() {
        return this.musleMassResultRightBottom;
    }

    public Integer getMusleMassResultRightTop() {
        return this.musleMassResultRightTop;
    }

    public Integer getMusleMassRightBottomResult() {
        return this.musleMassRightBottomResult;
    }

    public Integer getMusleMassRightTopResult() {
        return this.musleMassRightTopResult;
    }

    /**
     * Per-limb score held as an Integer, separate from the per-limb result codes in the
     * musleMassResult* and musleMass*Result fields.
     */
    public Integer getMusleMassScoreLeftBottom() {
        return this.musleMassScoreLeftBottom;
    }

    public Integer getMusleMassScoreLeftTop() {
        return this.musleMassScoreLeftTop;
    }

    /**
     * Leg-level score. It is not computed from the left and right lower-limb scores.
     */
    public Integer getMusleMassScoreLeg() {
        return this.musleMassScoreLeg;
    }

    /**
     * Integer result that pairs with musleMassScoreWeight, which is stored as a String.
     */
    public Integer getMusleMassScoreResult() {
        return this.musleMassScoreResult;
    }

    public Integer getMusleMassScoreRightBottom() {
        return this.musleMassScoreRightBottom;
    }

    public Integer getMusleMassScoreRightTop() {
        return this.musleMassScoreRightTop;
    }

    /**
     * Despite its name, this value is held as text. Numeric use needs parsing, which fails on null
     * or non-numeric input.
     */
    public String getMusleMassScoreWeight() {
        return this.musleMassScoreWeight;
    }

    public Integer getMusleMassSkeletonResult() {
        return this.musleMassSkeletonResult;
    }

    /**
     * Skeletal muscle value with its own result field. It is kept apart from
     * skeletonPresumeWeight, which has a separate result of its own.
     */
    public Float getMusleMassSkeletonWeight() {
        return this.musleMassSkeletonWeight;
    }

    public Float getMusleMassWeight() {
        return this.musleMassWeight;
    }

    /**
     * pp and ppWeight are separate Float values, each with its own result code. Neither is
     * computed from the other.
     */
    public Float getPp() {
        return this.pp;
    }

    public Integer getPpResult() {
        return this.ppResult;
    }

    /**
     * Returns ppWeight as stored; ppWeightResult is the code that goes with it.
     */
    public Float getPpWeight() {
        return this.ppWeight;
    }

    public Integer getPpWeightResult() {
        return this.ppWeightResult;
    }

    /**
     * Not computed here as weight minus fatWeight. The getter returns whatever the caller stored,
     * or null, and it has no paired result field.
     */
    public Float getRemoveFatWeight() {
        return this.removeFatWeight;
    }

    /**
     * rom and romWeight are independent fields. Changing weight does not update romWeight.
     */
    public Float getRom() {
        return this.rom;
    }

    public Integer getRomResult() {
        return this.romResult;
    }

    public Float getRomWeight() {
        return this.romWeight;
    }

    public Integer getRomWeightResult() {
        return this.romWeightResult;
    }

    /**
     * A Long separate from the row id. It can be null even when id is set, as after the
     * single-argument constructor.
     */
    public Long getScaleDataId() {
        return this.scaleDataId;
    }

    public Float getSfr() {
        return this.sfr;
    }

    public Integer getSfrResult() {
        return this.sfrResult;
    }

    public Integer getSkeletonPresumeResult() {
        return this.skeletonPresumeResult;
    }

    /**
     * Separate from musleMassSkeletonWeight; each has its own result field and neither is copied
     * into the other.
     */
    public Float getSkeletonPresumeWeight() {
        return this.skeletonPresumeWeight;
    }

    /**
     * Integer while weight is a Float, so arithmetic between them promotes to float. With
     * standWeight 60 and weight 62.5f, getWeight() - getStandWeight() gives 2.5f, and it throws if
     * either value is null.
     */
    public Integer getStandWeight() {
        return this.standWeight;
    }

    public Long getUploadTime() {
        return this.uploadTime;
    }

    /**
     * Stored on each record rather than looked up, so records sharing one accountId can carry
     * different ages.
     */
    public Integer getUserAge() {
        return this.userAge;
    }

    /**
     * Integer snapshot taken with the measurement. The class states no unit and applies no range
     * check.
     */
    public Integer getUserHeight() {
        return this.userHeight;
    }

    /**
     * Integer code kept per record, with no meaning fixed by this class.
     */
    public Integer getUserSex() {
        return this.userSex;
    }

    public Float getUvi() {
        return this.uvi;
    }

    public Integer getUviResult() {
        return this.uviResult;
    }

    public Float getVwc() {
        return this.vwc;
    }

    public Integer getVwcResult() {
        return this.vwcResult;
    }

    /**
     * Float score kept apart from weightResult. Neither is derived from weight here.
     */
    public Float getWeighScore() {
        return this.weighScore;
    }

    /**
     * Returns the stored Float. Nothing updates bmi, weightResult or removeFatWeight when it
     * changes.
     */
    public Float getWeight() {
        return this.weight;
    }

    /**
     * Stored value with no paired result code; it is not derived from weight or standWeight.
     */
    public Float getWeightControl() {
        return this.weightControl;
    }

    public Integer getWeightResult() {
        return this.weightResult;
    }

    /**
     * Returned as the raw string. This class neither parses nor validates it as JSON.
     */
    public String getWifiJson() {
        return this.wifiJson;
    }

    /**
     * Stores the reference as given. Passing null clears the account id with no error.
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAdc(Integer adc) {
        this.adc = adc;
    }

    /**
     * Updates only bfr. bfrResult keeps its old code until setBfrResult is called.
     */
    public void setBfr(Float bfr) {
        this.bfr = bfr;
    }

    public void setBfrResult(Integer bfrResult) {
        this.bfrResult = bfrResult;
    }

    public void setBm(Float bm) {
        this.bm = bm;
    }

    public void setBmResult(Integer bmResult) {
        this.bmResult = bmResult;
    }

    /**
     * Overwrites bmi directly. No recomputation from weight or userHeight happens here.
     */
    public void setBmi(Float bmi) {
        this.bmi = bmi;
    }

    public void setBmiResult(Integer bmiResult) {
        this.bmiResult = bmiResult;
    }

    public void setBmr(Float bmr) {
        this.bmr = bmr;
    }

    public void setBmrResult(Integer bmrResult) {
        this.bmrResult = bmrResult;
    }

    public void setBodyAge(Integer bodyAge) {
        this.bodyAge = bodyAge;
    }

    public void setBodyAgeResult(Integer bodyAgeResult) {
        this.bodyAgeResult = bodyAgeResult;
    }

    public void setBodyLevel(Integer bodyLevel) {
        this.bodyLevel = bodyLevel;
    }

    /**
     * Any Integer, including null, is accepted, and no check against a set of allowed codes is
     * made.
     */
    public void setConfirmStatus(Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDataSource(Integer dataSource) {
        this.dataSource = dataSource;
    }

    public void setDeviceAlgorithm(Integer deviceAlgorithm) {
        this.deviceAlgorithm = deviceAlgorithm;
    }

    public void setFatLevel(String fatLevel) {
        this.fatLevel = fatLevel;
    }

    public void setFatMassBody(Float fatMassBody) {
        this.fatMassBody = fatMassBody;
    }

    public void setFatMassBodyResult(Integer fatMassBodyResult) {
        this.fatMassBodyResult = fatMassBodyResult;
    }

    public void setFatMassLeftBottom(Float fatMassLeftBottom) {
        this.fatMassLeftBottom = fatMassLeftBottom;
    }

    public void setFatMassLeftBottomResult(Integer fatMassLeftBottomResult) {
        this.fatMassLeftBottomResult = fatMassLeftBottomResult;
    }

    public void setFatMassLeftTop(Float fatMassLeftTop) {
        this.fatMassLeftTop = fatMassLeftTop;
    }

    public void setFatMassLeftTopResult(Integer fatMassLeftTopResult) {
        this.fatMassLeftTopResult = fatMassLeftTopResult;
    }

    public void setFatMassRightBottom(Float fatMassRightBottom) {
        this.fatMassRightBottom = fatMassRightBottom;
    }

    public void setFatMassRightBottomResult(Integer fatMassRightBottomResult) {
        this.fatMassRightBottomResult = fatMassRightBottomResult;
    }

    public void setFatMassRightTop(Float fatMassRightTop) {
        this.fatMassRightTop = fatMassRightTop;
    }

    public void setFatMassRightTopResult(Integer fatMassRightTopResult) {
        this.fatMassRightTopResult = fatMassRightTopResult;
    }

    public void setFatWeight(Float fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFatWeightResult(Integer fatWeightResult) {
        this.fatWeightResult = fatWeightResult;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeartRateResult(Integer heartRateResult) {
        this.heartRateResult = heartRateResult;
    }

    /**
     * Replaces id with any Long, including null. scaleDataId is not changed alongside it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMatchStatus(Integer matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMbaResult(Integer mbaResult) {
        this.mbaResult = mbaResult;
    }

    public void setMbaValue(String mbaValue) {
        this.mbaValue = mbaValue;
    }

    public void setMuscleMassBody(Float muscleMassBody) {
        this.muscleMassBody = muscleMassBody;
    }

    public void setMuscleMassLeftBottom(Float muscleMassLeftBottom) {
        this.muscleMassLeftBottom = muscleMassLeftBottom;
    }

    public void setMuscleMassLeftTop(Float muscleMassLeftTop) {
        this.muscleMassLeftTop = muscleMassLeftTop;
    }

    public void setMuscleMassLimbs(Float muscleMassLimbs) {
        this.muscleMassLimbs = muscleMassLimbs;
    }

    public void setMuscleMassLimbsResult(Integer muscleMassLimbsResult) {
        this.muscleMassLimbsResult = muscleMassLimbsResult;
    }

    public void setMuscleMassRightBottom(Float muscleMassRightBottom) {
        this.muscleMassRightBottom = muscleMassRightBottom;
    }

    public void setMuscleMassRightTop(Float muscleMassRightTop) {
        this.muscleMassRightTop = muscleMassRightTop;
    }

    public void setMusleMassBodyResult(Integer musleMassBodyResult) {
        this.musleMassBodyResult = musleMassBodyResult;
    }

    public void setMusleMassLeftBottomResult(Integer musleMassLeftBottomResult) {
        this.musleMassLeftBottomResult = musleMassLeftBottomResult;
    }

    public void setMusleMassLeftTopResult(Integer musleMassLeftTopResult) {
        this.musleMassLeftTopResult = musleMassLeftTopResult;
    }

    public void setMusleMassResult(Integer musleMassResult) {
        this.musleMassResult = musleMassResult;
    }

    public void setMusleMassResultLeftBottom(Integer musleMassResultLeftBottom) {
        this.musleMassResultLeftBottom = musleMassResultLeftBottom;
    }

    public void setMusleMassResultLeftTop(Integer musleMassResultLeftTop) {
        this.musleMassResultLeftTop = musleMassResultLeftTop;
    }

    public void setMusleMassResultLeg(Integer musleMassResultLeg) {
        this.musleMassResultLeg = musleMassResultLeg;
    }

    public void setMusleMassResultRightBottom(Integer musleMassResultRightBottom) {
        this.musleMassResultRightBottom = musleMassResultRightBottom;
    }

    public void setMusleMassResultRightTop(Integer musleMassResultRightTop) {
        this.musleMassResultRightTop = musleMassResultRightTop;
    }

    public void setMusleMassRightBottomResult(Integer musleMassRightBottomResult) {
        this.musleMassRightBottomResult = musleMassRightBottomResult;
    }

    public void setMusleMassRightTopResult(Integer musleMassRightTopResult) {
        this.musleMassRightTopResult = musleMassRightTopResult;
    }

    public void setMusleMassScoreLeftBottom(Integer musleMassScoreLeftBottom) {
        this.musleMassScoreLeftBottom = musleMassScoreLeftBottom;
    }

    public void setMusleMassScoreLeftTop(Integer musleMassScoreLeftTop) {
        this.musleMassScoreLeftTop = musleMassScoreLeftTop;
    }

    public void setMusleMassScoreLeg(Integer musleMassScoreLeg) {
        this.musleMassScoreLeg = musleMassScoreLeg;
    }

    public void setMusleMassScoreResult(Integer musleMassScoreResult) {
        this.musleMassScoreResult = musleMassScoreResult;
    }

    public void setMusleMassScoreRightBottom(Integer musleMassScoreRightBottom) {
        this.musleMassScoreRightBottom = musleMassScoreRightBottom;
    }

    public void setMusleMassScoreRightTop(Integer musleMassScoreRightTop) {
        this.musleMassScoreRightTop = musleMassScoreRightTop;
    }

    /**
     * Accepts any text, including non-numeric or null. Readers that parse it must handle failure.
     */
    public void setMusleMassScoreWeight(String musleMassScoreWeight) {
        this.musleMassScoreWeight = musleMassScoreWeight;
    }

    public void setMusleMassSkeletonResult(Integer musleMassSkeletonResult) {
        this.musleMassSkeletonResult = musleMassSkeletonResult;
    }

    public void setMusleMassSkeletonWeight(Float musleMassSkeletonWeight) {
        this.musleMassSkeletonWeight = musleMassSkeletonWeight;
    }

    public void setMusleMassWeight(Float musleMassWeight) {
        this.musleMassWeight = musleMassWeight;
    }

    public void setPp(Float pp) {
        this.pp = pp;
    }

    public void setPpResult(Integer ppResult) {
        this.ppResult = ppResult;
    }

    public void setPpWeight(Float ppWeight) {
        this.ppWeight = ppWeight;
    }

    public void setPpWeightResult(Integer ppWeightResult) {
        this.ppWeightResult = ppWeightResult;
    }

    public void setRemoveFatWeight(Float removeFatWeight) {
        this.removeFatWeight = removeFatWeight;
    }

    public void setRom(Float rom) {
        this.rom = rom;
    }

    public void setRomResult(Integer romResult) {
        this.romResult = romResult;
    }

    public void setRomWeight(Float romWeight) {
        this.romWeight = romWeight;
    }

    public void setRomWeightResult(Integer romWeightResult) {
        this.romWeightResult = romWeightResult;
    }

    public void setScaleDataId(Long scaleDataId) {
        this.scaleDataId = scaleDataId;
    }

    public void setSfr(Float sfr) {
        this.sfr = sfr;
    }

    public void setSfrResult(Integer sfrResult) {
        this.sfrResult = sfrResult;
    }

    public void setSkeletonPresumeResult(Integer skeletonPresumeResult) {
        this.skeletonPresumeResult = skeletonPresumeResult;
    }

    public void setSkeletonPresumeWeight(Float skeletonPresumeWeight) {
        this.skeletonPresumeWeight = skeletonPresumeWeight;
    }

    /**
     * Takes an Integer, so a fractional value must be converted by the caller first. For example,
     * (int) 62.7f stores 62.
     */
    public void setStandWeight(Integer standWeight) {
        this.standWeight = standWeight;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }

    public void setUserHeight(Integer userHeight) {
        this.userHeight = userHeight;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public void setUvi(Float uvi) {
        this.uvi = uvi;
    }

    public void setUviResult(Integer uviResult) {
        this.uviResult = uviResult;
    }

    public void setVwc(Float vwc) {
        this.vwc = vwc;
    }

    public void setVwcResult(Integer vwcResult) {
        this.vwcResult = vwcResult;
    }

    public void setWeighScore(Float weighScore) {
        this.weighScore = weighScore;
    }

    /**
     * A float argument is autoboxed. Related fields such as bmi, weightResult and removeFatWeight
     * stay as they were.
     */
    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setWeightControl(Float weightControl) {
        this.weightControl = weightControl;
    }

    public void setWeightResult(Integer weightResult) {
        this.weightResult = weightResult;
    }

    /**
     * Stores the string unchanged, with no parsing or validation.
     */
    public void setWifiJson(String wifiJson) {
        this.wifiJson = wifiJson;
    }

    /**
     * Sets only id and leaves the other 91 fields null, so a record built this way must be filled
     * through setters before its values are read.
     */
    public ScaleDataBean(Long id) {
    this.id = id;
  }
  

/**
 * Takes 92 arguments in the same order as the field declarations. Many neighbouring parameters
 * share a type, so swapping two Integer or Float arguments compiles but stores values in the wrong
 * fields. Adding a field means adding a parameter at its matching position.
 */
public ScaleDataBean(Long id, Long scaleDataId, Long accountId, Float bmi,
        Integer bmiResult, Float bfr, Integer bfrResult, Float sfr,
        Integer sfrResult, Float uvi, Integer uviResult, Float rom, Integer romResult,
        Float bmr, Integer bmrResult, Float bm, Integer bmResult, Float vwc,
        Integer vwcResult, Integer bodyAge, Integer bodyAgeResult, Float pp,
        Integer ppResult, Integer adc, Integer heartRate, Integer heartRateResult,
        Integer bodyLevel, String fatLevel, Float weightControl, Float fatWeight,
        Integer fatWeightResult, Float removeFatWeight, Float romWeight,
        Integer romWeightResult, Float ppWeight, Integer ppWeightResult,
        Integer deviceAlgorithm, Float weight, Integer weightResult,
        Float weighScore, Integer dataSource, Long uploadTime, Long createTime,
        Integer userHeight, Integer userSex, Integer userAge, String wifiJson,
        Integer matchStatus, Integer confirmStatus, Float fatMassRightTop,
        Float fatMassRightBottom, Float fatMassLeftTop, Float fatMassLeftBottom,
        Float fatMassBody, Float muscleMassRightTop, Float muscleMassRightBottom,
        Float muscleMassLeftTop, Float muscleMassLeftBottom, Float muscleMassBody,
        Float muscleMassLimbs, Integer muscleMassLimbsResult, String musleMassScoreWeight,
        Integer musleMassScoreResult, Float musleMassWeight, Integer musleMassResult,
        Float musleMassSkeletonWeight, Integer musleMassSkeletonResult,
        Float skeletonPresumeWeight, Integer skeletonPresumeResult, Integer mbaResult,
        String mbaValue, Integer standWeight, Integer musleMassResultRightTop,
        Integer musleMassResultRightBottom, Integer musleMassResultLeftTop,
        Integer musleMassResultLeftBottom, Integer musleMassScoreRightTop,
        Integer musleMassScoreRightBottom, Integer musleMassScoreLeftTop,
        Integer musleMassScoreLeftBottom, Integer fatMassRightTopResult,
        Integer fatMassRightBottomResult, Integer fatMassLeftTopResult,
        Integer fatMassLeftBottomResult, Integer fatMassBodyResult,
        Integer musleMassRightTopResult, Integer musleMassRightBottomResult,
        Integer musleMassLeftTopResult, Integer musleMassLeftBottomResult,
        Integer musleMassBodyResult, Integer musleMassScoreLeg,
        Integer musleMassResultLeg) {
    // Each argument is copied as is, with no null or range check. Any field passed as null stays
    // null.
    this.id = id;
    this.scaleDataId = scaleDataId;
    this.accountId = accountId;
    this.bmi = bmi;
    this.bmiResult = bmiResult;
    this.bfr = bfr;
    this.bfrResult = bfrResult;
    this.sfr = sfr;
    this.sfrResult = sfrResult;
    this.uvi = uvi;
    this.uviResult = uviResult;
    this.rom = rom;
    this.romResult = romResult;
    this.bmr = bmr;
    this.bmrResult = bmrResult;
    this.bm = bm;
    this.bmResult = bmResult;
    this.vwc = vwc;
    this.vwcResult = vwcResult;
    this.bodyAge = bodyAge;
    this.bodyAgeResult = bodyAgeResult;
    this.pp = pp;
    this.ppResult = ppResult;
    // adc sits between ppResult and heartRate in both the parameter list and the field order.
    this.adc = adc;
    this.heartRate = heartRate;
    this.heartRateResult = heartRateResult;
    this.bodyLevel = bodyLevel;
    this.fatLevel = fatLevel;
    this.weightControl = weightControl;
    this.fatWeight = fatWeight;
    this.fatWeightResult = fatWeightResult;
    this.removeFatWeight = removeFatWeight;
    this.romWeight = romWeight;
    this.romWeightResult = romWeightResult;
    this.ppWeight = ppWeight;
    this.ppWeightResult = ppWeightResult;
    this.deviceAlgorithm = deviceAlgorithm;
    this.weight = weight;
    this.weightResult = weightResult;
    this.weighScore = weighScore;
    this.dataSource = dataSource;
    // Both timestamps are taken from the caller unchanged. The constructor does not fill in a
    // current time when they are null.
    this.uploadTime = uploadTime;
    this.createTime = createTime;
    this.userHeight = userHeight;
    this.userSex = userSex;
    this.userAge = userAge;
    this.wifiJson = wifiJson;
    this.matchStatus = matchStatus;
    this.confirmStatus = confirmStatus;
    // Start of the per-segment fat and muscle values: five fatMass* fields, then five muscleMass*
    // fields plus the limb total and its result.
    this.fatMassRightTop = fatMassRightTop;
    this.fatMassRightBottom = fatMassRightBottom;
    this.fatMassLeftTop = fatMassLeftTop;
    this.fatMassLeftBottom = fatMassLeftBottom;
    this.fatMassBody = fatMassBody;
    this.muscleMassRightTop = muscleMassRightTop;
    this.muscleMassRightBottom = muscleMassRightBottom;
    this.muscleMassLeftTop = muscleMassLeftTop;
    this.muscleMassLeftBottom = muscleMassLeftBottom;
    this.muscleMassBody = muscleMassBody;
    this.muscleMassLimbs = muscleMassLimbs;
    this.muscleMassLimbsResult = muscleMassLimbsResult;
    this.musleMassScoreWeight = musleMassScoreWeight;
    this.musleMassScoreResult = musleMassScoreResult;
    this.musleMassWeight = musleMassWeight;
    this.musleMassResult = musleMassResult;
    this.musleMassSkeletonWeight = musleMassSkeletonWeight;
    this.musleMassSkeletonResult = musleMassSkeletonResult;
    this.skeletonPresumeWeight = skeletonPresumeWeight;
    this.skeletonPresumeResult = skeletonPresumeResult;
    this.mbaResult = mbaResult;
    this.mbaValue = mbaValue;
    this.standWeight = standWeight;
    // musleMassResult* limb codes come first, then musleMassScore* limb scores, fatMass*Result and
    // musleMass*Result. Keep each block matched to its own parameters when editing.
    this.musleMassResultRightTop = musleMassResultRightTop;
    this.musleMassResultRightBottom = musleMassResultRightBottom;
    this.musleMassResultLeftTop = musleMassResultLeftTop;
    this.musleMassResultLeftBottom = musleMassResultLeftBottom;
    this.musleMassScoreRightTop = musleMassScoreRightTop;
    this.musleMassScoreRightBottom = musleMassScoreRightBottom;
    this.musleMassScoreLeftTop = musleMassScoreLeftTop;
    this.musleMassScoreLeftBottom = musleMassScoreLeftBottom;
    this.fatMassRightTopResult = fatMassRightTopResult;
    this.fatMassRightBottomResult = fatMassRightBottomResult;
    this.fatMassLeftTopResult = fatMassLeftTopResult;
    this.fatMassLeftBottomResult = fatMassLeftBottomResult;
    this.fatMassBodyResult = fatMassBodyResult;
    // This block fills the musleMass*Result fields, which are distinct from the musleMassResult*
    // fields assigned a few lines above.
    this.musleMassRightTopResult = musleMassRightTopResult;
    this.musleMassRightBottomResult = musleMassRightBottomResult;
    this.musleMassLeftTopResult = musleMassLeftTopResult;
    this.musleMassLeftBottomResult = musleMassLeftBottomResult;
    this.musleMassBodyResult = musleMassBodyResult;
    this.musleMassScoreLeg = musleMassScoreLeg;
    // Last assignment, matching the 92nd parameter. Every declared field is set once by this
    // constructor.
    this.musleMassResultLeg = musleMassResultLeg;
}


}
