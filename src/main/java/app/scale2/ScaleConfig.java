/*
 * Holds static tables of resource ids, colours and numeric reference ranges for body-composition
 * metrics, plus static factories that turn a level or score into a ScaleTypeBean display card.
 * Each create*Bean method sets title text and images, the per-level text array, the evaluation
 * text and colour list. It then passes the matching icon, trans-icon and suggestion arrays with
 * the same level to the inherited applyStyleIds, and sets a share flag. A second group of methods
 * derives levels and ranges from raw readings: BMI, body fat by age and sex, water, muscle by
 * height and bone mass by weight. getBodyTypeLevel combines the fat and muscle levels. Most
 * trailing methods are one-line aliases that forward to these.
 */
package app.scale2;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

/**
 * 体脂计算配置类
 * 用于创建各种体成分指标的显示配置
 */
public abstract class ScaleConfig extends ScaleStyleUtils {

    // ==================== BMI 相关配置 ====================
    public static final int[] adultTextIds = {2131755964, 2131755961, 2131755959, 2131755952, 2131755960};

    /**
     * Declared as Integer[] rather than int[] so that Arrays.asList yields a List<Integer> for
     * setColorList. With int[] the list would hold one int[] element. The same holds for every
     * other *Colors table here.
     */
    public static final Integer[] adultColors = {2131034207, 2131034208, 2131034205, 2131034210, 2131034209};

    /**
     * Five entries, in the same order as adultTextIds and adultColors. createBmiBean hands them to
     * applyStyleIds together with the same BMI level, so all five adult tables must keep equal
     * length.
     */
    public static final int[] adultIconIds = {2131165855, 2131165857, 2131165853, 2131165861, 2131165859};

    /**
     * Trans-icon counterpart of adultIconIds, one entry per adult BMI band.
     */
    public static final int[] adultTransIconIds = {2131165854, 2131165856, 2131165852, 2131165860, 2131165858};

    /**
     * createBmiBean passes this array as the suggestion argument to applyStyleIds, for both the
     * child and the adult branch.
     */
    public static final int[] bmiRangeIds = {2131755910, 2131755911, 2131755912, 2131755913, 2131755914};

    /**
     * Share icons, five entries in the adult band order.
     */
    public static final int[] adultShareIconIds = {2131165591, 2131165593, 2131165590, 2131165595, 2131165592};

    // ==================== 儿童相关配置 ====================
    public static final int[] childTextIds = {2131755964, 2131755963, 2131755962, 2131755959, 2131755952};

    /**
     * Five child bands. The second and third entries repeat the same colour, and the child icon,
     * trans-icon and share tables repeat their second entry in the same way.
     */
    public static final Integer[] childColors = {2131034207, 2131034208, 2131034208, 2131034205, 2131034210};

    /**
     * Parallel to childTextIds, with the duplicated second entry matching childColors.
     */
    public static final int[] childIconIds = {2131165855, 2131165857, 2131165857, 2131165853, 2131165861};

    /**
     * Child trans icons, in the same order and with the same duplication as childIconIds.
     */
    public static final int[] childTransIconIds = {2131165854, 2131165856, 2131165856, 2131165852, 2131165860};

    /**
     * Child share icons, in the same order as childIconIds.
     */
    public static final int[] childShareIconIds = {2131165591, 2131165593, 2131165593, 2131165590, 2131165595};

    /**
     * Index i maps to row i of both child body-fat tables, so all three must keep twelve entries.
     * getBodyFatRanges matches the age exactly against these values, so an age such as 7.5 or 5
     * matches nothing.
     */
    public static final int[] childAges = {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    // 男孩体脂率范围（按年龄 6-17 岁）
    public static final float[][] maleChildBodyFatRanges = {
            {7.0f, 16.0f, 25.0f, 30.0f}, {7.0f, 16.0f, 25.0f, 30.0f},
            {7.0f, 16.0f, 26.0f, 30.0f}, {7.0f, 16.0f, 26.0f, 30.0f},
            {7.0f, 16.0f, 26.0f, 30.0f}, {7.0f, 16.0f, 26.0f, 30.0f},
            {7.0f, 16.0f, 25.0f, 30.0f}, {7.0f, 16.0f, 25.0f, 30.0f},
            {7.0f, 15.0f, 25.0f, 29.0f}, {8.0f, 15.0f, 24.0f, 29.0f},
            {8.0f, 16.0f, 24.0f, 28.0f}, {9.0f, 16.0f, 23.0f, 28.0f}
    };
    // 女孩体脂率范围（按年龄 6-17 岁）
    public static final float[][] femaleChildBodyFatRanges = {
            {8.0f, 16.0f, 24.0f, 29.0f}, {9.0f, 17.0f, 25.0f, 30.0f},
            {10.0f, 18.0f, 26.0f, 31.0f}, {10.0f, 19.0f, 28.0f, 32.0f},
            {11.0f, 20.0f, 29.0f, 33.0f}, {13.0f, 22.0f, 31.0f, 35.0f},
            {14.0f, 23.0f, 32.0f, 36.0f}, {15.0f, 25.0f, 34.0f, 38.0f},
            {17.0f, 26.0f, 35.0f, 39.0f}, {18.0f, 27.0f, 36.0f, 40.0f},
            {19.0f, 28.0f, 37.0f, 41.0f}, {20.0f, 28.0f, 37.0f, 41.0f}
    };

    // 成人体脂率范围（年龄段：18-39、40-59、60 及以上）
    public static final float[][] maleAdultBodyFatRanges = {
            {11.0f, 17.0f, 22.0f, 27.0f}, {12.0f, 18.0f, 23.0f, 28.0f},
            {14.0f, 20.0f, 25.0f, 30.0f}
    };

    /**
     * Each row holds four ascending cut points. getBodyFatRanges copies one row out, and
     * getBodyFatLevel passes that copy to getLevel.
     */
    public static final float[][] femaleAdultBodyFatRanges = {
            {21.0f, 28.0f, 35.0f, 40.0f}, {22.0f, 29.0f, 36.0f, 41.0f},
            {23.0f, 30.0f, 37.0f, 42.0f}
    };

    // ==================== 瘦体重相关配置 ====================
    public static final int[] leanMassTextIds = {2131755964, 2131755961, 2131755959, 2131755952};

    /**
     * Four lean-mass levels, parallel to leanMassTextIds.
     */
    public static final Integer[] leanMassColors = {2131034207, 2131034208, 2131034205, 2131034210};

    /**
     * Lean-mass icons, one per level.
     */
    public static final int[] leanMassIconIds = {2131165855, 2131165857, 2131165853, 2131165861};

    /**
     * Lean-mass trans icons, one per level.
     */
    public static final int[] leanMassTransIconIds = {2131165854, 2131165856, 2131165852, 2131165860};

    /**
     * createLeanMassBean passes this array in the suggestion position of applyStyleIds.
     */
    public static final int[] leanMassRangeIds = {2131755923, 2131755924, 2131755925, 2131755926};

    /**
     * Lean-mass share icons, four entries in level order.
     */
    public static final int[] leanMassShareIconIds = {2131165591, 2131165593, 2131165590, 2131165595};

    // ==================== 代谢卡路里相关配置 ====================
    public static final int[] calorieTextIds = {2131755955, 2131755961, 2131755951};

    /**
     * Three calorie levels, parallel to calorieTextIds and calorieIconIds.
     */
    public static final Integer[] calorieColors = {2131034207, 2131034208, 2131034204};

    /**
     * Calorie icons, one per level.
     */
    public static final int[] calorieIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * createCalorieBean passes this array in the trans-icon position of applyStyleIds.
     */
    public static final int[] calorieRangeIds = {2131165854, 2131165856, 2131165850};

    /**
     * Single entry: every calorie card gets the same suggestion, whatever its level.
     */
    public static final int[] calorieSuggestIds = {2131755929};

    // ==================== 代谢年龄相关配置 ====================
    public static final int[] metabolismTextIds = {2131755951, 2131755961, 2131755949};

    /**
     * Metabolism colours, parallel to metabolismTextIds.
     */
    public static final Integer[] metabolismColors = {2131034204, 2131034208, 2131034205};

    /**
     * Metabolism icons, one per level.
     */
    public static final int[] metabolismIconIds = {2131165851, 2131165857, 2131165853};

    /**
     * Metabolism trans icons, one per level.
     */
    public static final int[] metabolismTransIconIds = {2131165850, 2131165856, 2131165852};

    /**
     * Single suggestion, set directly by createMetabolismBean after applyStyleIds.
     */
    public static final int[] metabolismSuggestIds = {2131755933};

    // ==================== BMI等级相关配置 ====================
    public static final int[] bmiLevelTextIds = {
            2131755134, 2131755126, 2131755128, 2131755133, 2131755125, 2131755124, 2131755132, 2131755131,
            2131755127
    };

    /**
     * Nine entries, one per level 0 to 8. createBmiLevelBean indexes this array, bmiLevelTextIds
     * and bmiLevelSuggestIds with the clamped level, so all three must stay at length nine.
     */
    public static final Integer[] bmiLevelColors = {
            2131034210, 2131034210, 2131034205, 2131034205, 2131034208, 2131034204, 2131034207, 2131034207,
            2131034204
    };

    /**
     * Indexed directly by the clamped level in createBmiLevelBean and not routed through
     * applyStyleIds.
     */
    public static final int[] bmiLevelSuggestIds = {
            2131755935, 2131755936, 2131755937, 2131755938, 2131755939, 2131755940, 2131755941, 2131755942,
            2131755943
    };

    // ==================== 身体水分相关配置 ====================
    public static final int[] moistureTextIds = {2131755955, 2131755961, 2131755953};

    /**
     * Moisture colours, parallel to moistureTextIds.
     */
    public static final Integer[] moistureColors = {2131034207, 2131034208, 2131034205};

    /**
     * Moisture icons, one per level.
     */
    public static final int[] moistureIconIds = {2131165855, 2131165857, 2131165853};

    /**
     * Moisture trans icons, one per level.
     */
    public static final int[] moistureTransIconIds = {2131165854, 2131165856, 2131165852};

    /**
     * Single suggestion, applied to every moisture card.
     */
    public static final int[] moistureSuggestIds = {2131756055};

    // ==================== 内脏脂肪相关配置 ====================
    public static final int[] visceralTextIds = {2131755955, 2131755961, 2131755951};

    /**
     * Visceral-fat colours, parallel to visceralTextIds.
     */
    public static final Integer[] visceralColors = {2131034207, 2131034208, 2131034204};

    /**
     * Visceral-fat icons, one per level.
     */
    public static final int[] visceralIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * Visceral-fat trans icons, one per level.
     */
    public static final int[] visceralTransIconIds = {2131165854, 2131165856, 2131165850};

    /**
     * Single suggestion, set directly by createVisceralFatBean.
     */
    public static final int[] visceralSuggestIds = {2131755921};

    // ==================== 骨骼肌相关配置 ====================
    public static final int[] skeletalTextIds = {2131755964, 2131755961, 2131755967};

    /**
     * Skeletal-muscle colours, parallel to skeletalTextIds.
     */
    public static final Integer[] skeletalColors = {2131034207, 2131034208, 2131034210};

    /**
     * Skeletal-muscle icons, one per level.
     */
    public static final int[] skeletalIconIds = {2131165855, 2131165857, 2131165861};

    /**
     * Skeletal-muscle trans icons, one per level.
     */
    public static final int[] skeletalTransIconIds = {2131165854, 2131165856, 2131165860};

    /**
     * One suggestion per skeletal level, passed to applyStyleIds rather than set directly.
     */
    public static final int[] skeletalSuggestIds = {2131755972, 2131755973, 2131755974};

    // ==================== 肌肉分数相关配置 ====================
    public static final int[] pointTextIds = {2131755958, 2131755957, 2131755969};

    /**
     * Point colours, in a different order from most other tables: the first entry here matches the
     * third colour used elsewhere.
     */
    public static final Integer[] pointColors = {2131034205, 2131034207, 2131034208};

    /**
     * Point icons, in the same reordered sequence as pointColors.
     */
    public static final int[] pointIconIds = {2131165853, 2131165855, 2131165857};

    /**
     * Point trans icons, in the same reordered sequence as pointColors.
     */
    public static final int[] pointTransIconIds = {2131165852, 2131165854, 2131165856};

    /**
     * Three point suggestions, not passed to applyStyleIds by createPointBean.
     */
    public static final int[] pointSuggestIds = {2131755986, 2131755987, 2131755988};

    // ==================== 腰臀比（腰围）相关配置 ====================
    public static final int[] hipTextIds = {2131755547, 2131755548, 2131755550, 2131755549};

    /**
     * Four hip levels. The middle two share one colour, and the hip icon and trans-icon tables
     * repeat their middle entry in the same way.
     */
    public static final Integer[] hipColors = {2131034207, 2131034208, 2131034208, 2131034204};

    /**
     * Hip icons, with the same repeated middle entry as hipColors.
     */
    public static final int[] hipIconIds = {2131165855, 2131165857, 2131165857, 2131165851};

    /**
     * Hip trans icons, with the same repeated middle entry as hipColors.
     */
    public static final int[] hipTransIconIds = {2131165854, 2131165856, 2131165856, 2131165850};

    /**
     * One hip suggestion per level, four in total.
     */
    public static final int[] hipSuggestIds = {2131755990, 2131755991, 2131755992, 2131755993};

    // ==================== 蛋白质相关配置 ====================
    public static final int[] proteinTextIds = {2131755954, 2131755961, 2131755951};

    /**
     * Protein colours, parallel to proteinTextIds.
     */
    public static final Integer[] proteinColors = {2131034207, 2131034208, 2131034204};

    /**
     * Protein icons, one per level.
     */
    public static final int[] proteinIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * Protein trans icons, one per level.
     */
    public static final int[] proteinTransIconIds = {2131165854, 2131165856, 2131165850};

    /**
     * Single suggestion, set directly by createProteinBean.
     */
    public static final int[] proteinSuggestIds = {2131756000};

    // ==================== 身体年龄相关配置 ====================
    public static final int[] ageGroupTextIds = {2131755966, 2131755961, 2131755965};

    /**
     * Three entries, one per result 0, 1 or 2 of getAgeGroup.
     */
    public static final Integer[] ageGroupColors = {2131034207, 2131034208, 2131034204};

    /**
     * Age-group icons, one per getAgeGroup result.
     */
    public static final int[] ageGroupIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * Age-group trans icons, one per getAgeGroup result.
     */
    public static final int[] ageGroupTransIconIds = {2131165854, 2131165856, 2131165850};

    /**
     * Single suggestion, shared by all four card types that createAgeGroupBean builds.
     */
    public static final int[] ageGroupSuggestIds = {2131755663};

    /**
     * Same ids as ageGroupTextIds but a separate array, used by createAgeLevelBean.
     */
    public static final int[] ageLevelTextIds = {2131755966, 2131755961, 2131755965};

    /**
     * Age-level colours, equal in value to ageGroupColors.
     */
    public static final Integer[] ageLevelColors = {2131034207, 2131034208, 2131034204};

    /**
     * Age-level icons, one per level.
     */
    public static final int[] ageLevelIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * Age-level trans icons, one per level.
     */
    public static final int[] ageLevelTransIconIds = {2131165854, 2131165856, 2131165850};

    // 脂肪等级配置
    public static final int[] fatLevelTextIds = {
            2131756005, 2131756006, 2131756007, 2131756008, 2131756009, 2131756010, 2131756011, 2131756012,
            2131756013
    };

    // 年龄阈值：30、40、50、60、70、80
    public static final int[] ageThresholds = {30, 40, 50, 60, 70, 80};

    /**
     * These rows are {low, high} pairs meant for fillRangeByAge. Row n serves ages below
     * ageThresholds[n], and ages 80 and above read the last row.
     */
    public static final float[][] maleFatPercentiles = {
            {55.0f, 82.0f}, {53.0f, 80.0f}, {49.0f, 77.0f},
            {45.0f, 72.0f}, {38.0f, 65.0f}, {30.0f, 56.0f}, {26.0f, 51.0f}
    };

    /**
     * Seven {low, high} rows: six for the bands below each ageThresholds entry and one for ages 80
     * and up. fillRangeByAge reads only the first two slots of each row.
     */
    public static final float[][] femaleFatPercentiles = {
            {60.0f, 88.0f}, {59.0f, 85.0f}, {56.0f, 80.0f},
            {50.0f, 74.0f}, {43.0f, 66.0f}, {33.0f, 58.0f}, {27.0f, 53.0f}
    };

    // ==================== 体脂肪相关配置 ====================
    public static final int[] bodyFatTextIds = {2131755954, 2131755961, 2131755951};

    /**
     * Body-fat colours, parallel to bodyFatTextIds.
     */
    public static final Integer[] bodyFatColors = {2131034207, 2131034208, 2131034204};

    /**
     * Body-fat icons, one per level.
     */
    public static final int[] bodyFatIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * Body-fat trans icons, one per level.
     */
    public static final int[] bodyFatTransIconIds = {2131165854, 2131165856, 2131165850};

    /**
     * One body-fat suggestion per level, passed to applyStyleIds.
     */
    public static final int[] bodyFatSuggestIds = {2131756001, 2131756002, 2131756003};

    /**
     * Three share icons for the body-fat levels.
     */
    public static final int[] fatShareIconIds = {2131165591, 2131165593, 2131165589};

    // ==================== 肌肉相关配置 ====================
    // 男性身高阈值 {160, 170}
    public static final int[] maleHeightThresholds = {160, 170};
    // 男性范围（按身高区间）
    public static final float[][] maleHeightRanges = {
            {38.5f, 46.5f}, {44.0f, 52.4f}, {49.4f, 59.4f}
    };
    // 女性身高阈值 {150, 160}
    public static final int[] femaleHeightThresholds = {150, 160};
    // 女性范围（按身高区间）
    public static final float[][] femaleHeightRanges = {
            {29.1f, 34.7f}, {32.9f, 37.5f}, {36.5f, 42.5f}
    };

    /**
     * Three muscle levels. getMuscleLevel compares the reading against one height-band row from
     * the tables above.
     */
    public static final int[] muscleTextIds = {2131755955, 2131755961, 2131755951};

    /**
     * Muscle colours, parallel to muscleTextIds.
     */
    public static final Integer[] muscleColors = {2131034207, 2131034208, 2131034204};

    /**
     * Muscle icons, one per level.
     */
    public static final int[] muscleIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * createMuscleBean passes this array in the trans-icon position of applyStyleIds.
     */
    public static final int[] muscleTransIconIds = {2131165854, 2131165856, 2131165850};

    /**
     * One muscle suggestion per level, passed to applyStyleIds.
     */
    public static final int[] muscleSuggestIds = {2131756039, 2131756040, 2131756041};

    // ==================== 年龄相关配置 ====================
    public static final int[] ageTextIds = {2131755954, 2131755961, 2131755951};

    /**
     * Age colours, parallel to ageTextIds.
     */
    public static final Integer[] ageColors = {2131034207, 2131034208, 2131034204};

    /**
     * Age icons, one per level.
     */
    public static final int[] ageIconIds = {2131165855, 2131165857, 2131165851};

    /**
     * Age trans icons, one per level.
     */
    public static final int[] ageTransIconIds = {2131165854, 2131165856, 2131165850};

    /**
     * Single entry, also exposed as boneShareTextIds through the same array object.
     */
    public static final int[] ageSuggestIds = {2131756038};

    // ==================== 骨量相关配置 ====================
    public static final int[] boneTextIds = {2131755961, 2131755953, 2131755965};

    /**
     * Bone tables begin at the colour and icon that other tables use for their second level, so
     * bone level 0 shows that style.
     */
    public static final Integer[] boneColors = {2131034208, 2131034205, 2131034210};

    /**
     * Bone icons, shifted in the same way as boneColors.
     */
    public static final int[] boneIconIds = {2131165857, 2131165853, 2131165861};

    /**
     * Bone trans icons, shifted in the same way as boneColors.
     */
    public static final int[] boneTransIconIds = {2131165856, 2131165852, 2131165860};

    /**
     * One bone suggestion per level, passed to applyStyleIds.
     */
    public static final int[] boneSuggestIds = {2131756047, 2131756048, 2131756049};

    // ==================== 身体水含量相关配置 ====================
    public static final int[] waterTextIds = {2131755964, 2131755961, 2131755959, 2131755952};

    /**
     * Four water levels, parallel to waterTextIds.
     */
    public static final Integer[] waterColors = {2131034207, 2131034208, 2131034205, 2131034210};

    /**
     * Water icons, one per level.
     */
    public static final int[] waterIconIds = {2131165855, 2131165857, 2131165853, 2131165861};

    /**
     * Water trans icons, one per level.
     */
    public static final int[] waterTransIconIds = {2131165854, 2131165856, 2131165852, 2131165860};

    /**
     * One water suggestion per level, passed to applyStyleIds.
     */
    public static final int[] waterSuggestIds = {2131756061, 2131756062, 2131756063, 2131756064};

    // ==================== 核心工厂方法 ====================

    /**
     * 创建热量配置
     */
    public static ScaleTypeBean createCalorieBean(int calorie) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755927);
        bean.setImgId(2131165920);
        bean.setTransImgId(2131165319);
        bean.setShareSingleImgId(2131165846);
        bean.setTextIdArray(calorieTextIds);
        // The evaluation string comes from clampedDrawable over the same calorieTextIds array the
        // card exposes, so the text and the array stay in step.
        bean.setEvaStrId(clampedDrawable(calorie, calorieTextIds));
        bean.setUnitType(4);
        bean.setColorList(Arrays.asList(calorieColors));
        // calorieRangeIds fills the trans-icon slot. The suggestion slot gets null because one
        // fixed suggestion is set after the call.
        int[] rangeIds = calorieRangeIds;
        applyStyleIds(bean, calorie, calorieColors, calorieIconIds, rangeIds, null);
        // Set after applyStyleIds, so this fixed id is the value the card keeps whatever that call
        // did.
        bean.setSuggestStrId(calorieSuggestIds[0]);
        bean.setUnitStr("kcal");
        // The share flag is 1 for any positive calorie value, and 0 for zero or negative values.
        bean.setShareSingleWhere(calorie > 0 ? 1 : 0);
        return bean;
    }

    /**
     * 创建体脂重量配置
     * @param level 体脂等级
     * @param type 类型
     */
    public static ScaleTypeBean createBodyFatBean(int level, int type) {
        ScaleTypeBean bean = new ScaleTypeBean();
        // Type 14, the same value as ROM_WEIGHT, shows a mass in the user's weight unit with
        // unitType 0. Any other type shows a percentage with unitType 1.
        if (type == 14) {
            bean.setTextId(2131755994);
            bean.setUnitStr(AppUtils.getWeightUnitSuffix());
        } else {
            bean.setTextId(2131756028);
            bean.setUnitStr("%");
        }
        bean.setImgId(2131165933);
        bean.setTransImgId(2131165323);
        bean.setShareSingleImgId(2131165863);
        bean.setTextIdArray(bodyFatTextIds);
        bean.setEvaStrId(clampedDrawable(level, bodyFatTextIds));
        bean.setUnitType(type == 14 ? 0 : 1);
        bean.setColorList(Arrays.asList(bodyFatColors));
        applyStyleIds(bean, level, bodyFatColors, bodyFatIconIds, bodyFatTransIconIds, bodyFatSuggestIds);
        // Any non-zero level, negative ones included, marks the card as shareable.
        bean.setShareSingleWhere(level != 0 ? 1 : 0);
        return bean;
    }

    /**
     * 创建肌肉配置
     */
    public static ScaleTypeBean createMuscleBean(int score) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755944);
        // No trans image is set for this card, unlike the calorie and bone cards.
        bean.setImgId(2131165938);
        bean.setShareSingleImgId(2131165310);
        bean.setTextIdArray(muscleTextIds);
        bean.setEvaStrId(clampedDrawable(score, muscleTextIds));
        bean.setUnitType(2);
        bean.setColorList(Arrays.asList(muscleColors));
        // muscleTransIconIds fills the trans-icon slot, and muscleSuggestIds fills the suggestion
        // slot.
        int[] rangeIds = muscleTransIconIds;
        int[] suggestIds = muscleSuggestIds;
        applyStyleIds(bean, score, muscleColors, muscleIconIds, rangeIds, suggestIds);
        bean.setUnitStr("");
        // Only a positive score sets the share flag.
        bean.setShareSingleWhere(score > 0 ? 1 : 0);
        return bean;
    }

    /**
     * 创建骨量配置
     * @param level 骨量等级
     */
    public static ScaleTypeBean createBoneBean(int level) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131756046);
        bean.setImgId(2131165943);
        bean.setTransImgId(2131165328);
        bean.setShareSingleImgId(2131165870);
        bean.setTextIdArray(boneTextIds);
        bean.setEvaStrId(clampedDrawable(level, boneTextIds));
        bean.setUnitType(2);
        bean.setColorList(Arrays.asList(boneColors));
        int[] transIds = boneTransIconIds;
        int[] suggestIds = boneSuggestIds;
        applyStyleIds(bean, level, boneColors, boneIconIds, transIds, suggestIds);
        bean.setUnitStr("");
        // Only level 0 sets the share flag, the inverse of the level != 0 test in
        // createBodyFatBean.
        bean.setShareSingleWhere(level == 0 ? 1 : 0);
        return bean;
    }

    /**
     * 创建身体水含量配置
     * @param level 含量等级
     */
    public static ScaleTypeBean createWaterBean(int level) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131756056);
        bean.setImgId(2131165946);
        bean.setTransImgId(2131165329);
        bean.setShareSingleImgId(2131165871);
        bean.setTextIdArray(waterTextIds);
        bean.setEvaStrId(clampedDrawable(level, waterTextIds));
        bean.setUnitType(0);
        bean.setColorList(Arrays.asList(waterColors));
        int[] transIds = waterTransIconIds;
        int[] suggestIds = waterSuggestIds;
        applyStyleIds(bean, level, waterColors, waterIconIds, transIds, suggestIds);
        bean.setUnitStr(AppUtils.getWeightUnitSuffix());
        // Only level 1, the second entry of waterTextIds, sets the share flag.
        bean.setShareSingleWhere(level == 1 ? 1 : 0);
        return bean;
    }

    /**
     * 创建代谢年龄配置
     * @param age 代谢年龄
     */
    public static ScaleTypeBean createMetabolismBean(int age) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755932);
        bean.setImgId(2131165932);
        // The number list is cleared explicitly on this card.
        bean.setNumList(null);
        bean.setTextIdArray(metabolismTextIds);
        bean.setEvaStrId(clampedDrawable(age, metabolismTextIds));
        bean.setUnitType(3);
        bean.setColorList(Arrays.asList(metabolismColors));
        int[] transIds = metabolismTransIconIds;
        applyStyleIds(bean, age, metabolismColors, metabolismIconIds, transIds, null);
        // Fixed suggestion, set after applyStyleIds so that it is the value the card keeps.
        bean.setSuggestStrId(metabolismSuggestIds[0]);
        bean.setUnitStr("");
        // The share flag is the constant 2, whatever the age.
        bean.setShareSingleWhere(2);
        return bean;
    }

    /**
     * 创建BMI等级配置
     * @param level BMI等级，限定在 0-8
     */
    public static ScaleTypeBean createBmiLevelBean(int level) {
        // Clamps the level into 0 to 8, so that the direct array reads below stay in bounds. For
        // example, -3 becomes 0 and 12 becomes 8.
        if (level < 0) {
            level = 0;
        } else if (level >= 9) {
            level = 8;
        }
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755934);
        bean.setImgId(2131165921);
        bean.setNumList(null);
        bean.setTextIdArray(bmiLevelTextIds);
        bean.setEvaStrId(clampedDrawable(level, bmiLevelTextIds));
        bean.setUnitType(5);
        // No colour list: this card carries one colour, set through setEvaColor from the clamped
        // level.
        bean.setColorList(null);
        bean.setSuggestStrId(bmiLevelSuggestIds[level]);
        bean.setUnitStr("");
        // For example, level 4 reads the fifth entries of bmiLevelSuggestIds and bmiLevelColors.
        bean.setEvaColor(bmiLevelColors[level]);
        bean.setShareSingleWhere(2);
        return bean;
    }

    /**
     * 创建身体水分含量配置
     * @param level 含量等级
     */
    public static ScaleTypeBean createMoistureBean(int level) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131756051);
        bean.setImgId(2131165922);
        bean.setTransImgId(2131165320);
        bean.setShareSingleImgId(2131165847);
        bean.setTextIdArray(moistureTextIds);
        // Evaluation text from clampedDrawable over moistureTextIds.
        bean.setEvaStrId(clampedDrawable(level, moistureTextIds));
        bean.setUnitType(1);
        bean.setColorList(Arrays.asList(moistureColors));
        int[] transIds = moistureTransIconIds;
        applyStyleIds(bean, level, moistureColors, moistureIconIds, transIds, null);
        // Fixed suggestion, set after applyStyleIds so it is not replaced.
        bean.setSuggestStrId(moistureSuggestIds[0]);
        bean.setUnitStr("%");
        // Only level 1 sets the share flag.
        bean.setShareSingleWhere(level == 1 ? 1 : 0);
        return bean;
    }

    /**
     * 创建内脏脂肪配置
     * @param level 脂肪等级
     */
    public static ScaleTypeBean createVisceralFatBean(int level) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755917);
        bean.setImgId(2131165923);
        bean.setTransImgId(2131165321);
        bean.setShareSingleImgId(2131165848);
        bean.setTextIdArray(visceralTextIds);
        // Evaluation text from clampedDrawable over visceralTextIds.
        bean.setEvaStrId(clampedDrawable(level, visceralTextIds));
        bean.setUnitType(0);
        bean.setColorList(Arrays.asList(visceralColors));
        int[] transIds = visceralTransIconIds;
        applyStyleIds(bean, level, visceralColors, visceralIconIds, transIds, null);
        // Fixed suggestion, set after applyStyleIds so it is not replaced.
        bean.setSuggestStrId(visceralSuggestIds[0]);
        bean.setUnitStr(AppUtils.getWeightUnitSuffix());
        // Any non-zero level sets the share flag.
        bean.setShareSingleWhere(level != 0 ? 1 : 0);
        return bean;
    }

    /**
     * 创建骨骼肌配置
     * @param level 肌肉等级
     */
    public static ScaleTypeBean createSkeletalMuscleBean(int level) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755971);
        bean.setImgId(2131165937);
        // The number list is cleared explicitly on this card.
        bean.setNumList(null);
        bean.setTextIdArray(skeletalTextIds);
        bean.setEvaStrId(clampedDrawable(level, skeletalTextIds));
        // unitType 5 is also used by the BMI-level card.
        bean.setUnitType(5);
        bean.setColorList(Arrays.asList(skeletalColors));
        int[] transIds = skeletalTransIconIds;
        int[] suggestIds = skeletalSuggestIds;
        applyStyleIds(bean, level, skeletalColors, skeletalIconIds, transIds, suggestIds);
        bean.setUnitStr("");
        // The share flag is the constant 2.
        bean.setShareSingleWhere(2);
        return bean;
    }

    /**
     * 创建肌肉分数配置
     * @param score 肌肉分数
     */
    public static ScaleTypeBean createPointBean(int score) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755984);
        bean.setImgId(2131165929);
        bean.setShareSingleImgId(2131165930);
        bean.setTextIdArray(pointTextIds);
        // Evaluation text from clampedDrawable over pointTextIds.
        bean.setEvaStrId(clampedDrawable(score, pointTextIds));
        bean.setUnitType(3);
        bean.setColorList(Arrays.asList(pointColors));
        int[] transIds = pointTransIconIds;
        // null is passed as suggestions, and no suggestion id is set afterwards on this card.
        applyStyleIds(bean, score, pointColors, pointIconIds, transIds, null);
        bean.setUnitStr("Pt");
        // Only score 2 sets the share flag. In pointColors that is the third entry.
        bean.setShareSingleWhere(score == 2 ? 1 : 0);
        return bean;
    }

    /**
     * 创建蛋白质配置
     * @param score 蛋白质分数
     */
    public static ScaleTypeBean createProteinBean(int score) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755995);
        bean.setImgId(2131165936);
        bean.setShareSingleImgId(2131165700);
        bean.setNumList(null);
        bean.setTextIdArray(proteinTextIds);
        bean.setEvaStrId(clampedDrawable(score, proteinTextIds));
        bean.setUnitType(3);
        bean.setColorList(Arrays.asList(proteinColors));
        int[] transIds = proteinTransIconIds;
        applyStyleIds(bean, score, proteinColors, proteinIconIds, transIds, null);
        // Fixed suggestion, set after applyStyleIds so it is not replaced.
        bean.setSuggestStrId(proteinSuggestIds[0]);
        bean.setUnitStr("");
        // Only a positive score sets the share flag.
        bean.setShareSingleWhere(score > 0 ? 1 : 0);
        return bean;
    }

    /**
     * 创建年龄等级配置
     * @param level 等级
     */
    public static ScaleTypeBean createAgeLevelBean(int level) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131756004);
        bean.setImgId(2131165934);
        bean.setShareSingleImgId(2131165699);
        bean.setTextIdArray(ageLevelTextIds);
        // Evaluation text from clampedDrawable over ageLevelTextIds.
        bean.setEvaStrId(clampedDrawable(level, ageLevelTextIds));
        bean.setUnitType(3);
        bean.setColorList(Arrays.asList(ageLevelColors));
        int[] transIds = ageLevelTransIconIds;
        applyStyleIds(bean, level, ageLevelColors, ageLevelIconIds, transIds, null);
        bean.setUnitStr("");
        // Only a positive level sets the share flag.
        bean.setShareSingleWhere(level > 0 ? 1 : 0);
        return bean;
    }

    /**
     * 创建分组配置
     * @param type 指标类型（25-28）
     * @param value 数值，按 getAgeGroup 换算成等级
     */
    public static ScaleTypeBean createAgeGroupBean(int type, int value) {
        // The raw value is reduced to a level first. For example, 5 becomes 1 and 9 becomes 2, and
        // that level drives every lookup below.
        int level = getAgeGroup(value);
        ScaleTypeBean bean = new ScaleTypeBean();
        // Types 25 to 28 choose the title text and image. Any other type leaves both unset on the
        // bean.
        switch (type) {
            case 25:
                bean.setTextId(2131755998);
                bean.setImgId(2131165363);
                break;
            case 26:
                bean.setTextId(2131755999);
                bean.setImgId(2131165362);
                break;
            case 27:
                bean.setTextId(2131755996);
                bean.setImgId(2131165663);
                break;
            case 28:
                bean.setTextId(2131755997);
                bean.setImgId(2131165307);
                break;
            default:
                break;
        }
        bean.setNumList(null);
        bean.setTextIdArray(ageGroupTextIds);
        bean.setEvaStrId(clampedDrawable(level, ageGroupTextIds));
        bean.setUnitType(2);
        bean.setUnitStr("");
        bean.setColorList(Arrays.asList(ageGroupColors));
        int[] transIds = ageGroupTransIconIds;
        applyStyleIds(bean, level, ageGroupColors, ageGroupIconIds, transIds, null);
        // Fixed suggestion, set after applyStyleIds so it is not replaced.
        bean.setSuggestStrId(ageGroupSuggestIds[0]);
        // This card disables "see more" and sets no share flag, unlike the other factories.
        bean.setCanSeeMore(false);
        return bean;
    }

    /**
     * 获取用户年龄：优先取测量数据中的年龄，其次取当前用户生日，默认 18
     */
    public static int getUserAge(ScaleDataBean data) {
        // A stored age that is null, zero or negative falls through to the user-record lookup
        // below.
        if (data != null && data.getUserAge() != null && data.getUserAge().intValue() > 0) {
            return data.getUserAge();
        }
        // If Repositories.userDetailRepository.findLatest() gives null, the method returns the default of 18.
        UserDetailBean user = Repositories.userDetailRepository.findLatest();
        if (user != null) {
            // The age is derived from the stored birthday through AppUtils.calculateAge.
            return AppUtils.calculateAge(user.getBirthday());
        }
        return 18;
    }

    /**
     * 水分标准范围（按性别）
     */
    public static float[] getWaterRange(int sex) {
        // Starts as {0, 0}. A sex that is neither female nor 1 returns it unchanged.
        float[] range = new float[2];
        if (isFemale(sex)) {
            range[0] = 45.0f;
            range[1] = 60.0f;
            return range;
        }
        // Sex 1 gets 50 to 65. For example, a female gets 45 to 60 instead.
        if (sex == 1) {
            range[0] = 50.0f;
            range[1] = 65.0f;
        }
        return range;
    }

    public static int getWaterLevel(float water, int sex) {
        // Returns -1 for an invalid sex or for water of zero or below. Otherwise the level comes
        // from getRangeLevel over the two-value range.
        if (isValidSex(sex) && !(water <= 0.0f)) {
            return getRangeLevel(water, getWaterRange(sex));
        }
        return -1;
    }

    /**
     * 按身高计算 BMI 为 18.5、24、27 时对应的体重
     */
    public static float[] getStandardWeights(float height) {
        // The height is in centimetres and is squared in metres. For example, 170 gives about
        // 2.89, and the three weights are about 53.47, 69.36 and 78.03 after HALF_UP to two
        // decimals.
        double pow = Math.pow(height / 100.0f, 2.0);
        // The BigDecimal is built from the exact binary double, then rounded to two places.
        BigDecimal decimal = new BigDecimal(18.5 * pow);
        RoundingMode mode = RoundingMode.HALF_UP;
        return new float[]{decimal.setScale(2, mode).floatValue(),
                new BigDecimal(24.0 * pow).setScale(2, mode).floatValue(),
                new BigDecimal(pow * 27.0).setScale(2, mode).floatValue()};
    }

    /**
     * 按性别系数计算 (value - reference) 的调整量，保留一位小数
     */
    public static float calculateAdjustedDifference(float value, int age, int sex, float reference) {
        // Returns -1 when the sex is invalid or the reference is exactly zero.
        if (isValidSex(sex) && reference != 0.0f) {
            if (isFemale(sex)) {
                // Female example: value 60, age 30, reference 20. The factor is 0.506 - 0.024 -
                // 0.012 = 0.47, and 0.47 × 40 = 18.8 before formatting.
                return AppUtils.formatFloat(1, (float) ((0.506 - value * 0.0004 - age * 0.0004) * (value - reference)), 0);
            }
            // Male example with the same inputs: 0.042 + 0.506 - 0.033 = 0.515, and 0.515 × 40 =
            // 20.6 before formatting.
            return AppUtils.formatFloat(1, (float) ((value * 0.0007 + 0.506 - age * 0.0011) * (value - reference)), 0);
        }
        return -1.0f;
    }

    public static float calculateBmi(float weight, float height, int age) {
        // Returns 0, not -1, for non-positive weight or height or for an age under 6.
        if (!(weight <= 0.0f) && !(height <= 0.0f) && age >= 6) {
            // For example, 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.86 before formatting to one
            // decimal.
            return AppUtils.formatFloat(1, (float) (weight / Math.pow(height / 100.0f, 2.0)), 0);
        }
        return 0.0f;
    }

    /**
     * 体脂率范围：未满 18 岁按具体年龄查表，成人按 40、60 岁分段
     */
    public static float[] getBodyFatRanges(float age, int sex) {
        // The chosen row is copied into this new array, so callers get their own four values. An
        // unmatched age or sex returns all zeros.
        float[] ranges = new float[4];
        if (isFemale(sex)) {
            // Ages of 18 and above use the adult bands: under 40, under 60, then 60 and above.
            if (!(age < 18.0f)) {
                if (age < 40.0f) {
                    System.arraycopy(femaleAdultBodyFatRanges[0], 0, ranges, 0, 4);
                    return ranges;
                }
                if (age < 60.0f) {
                    System.arraycopy(femaleAdultBodyFatRanges[1], 0, ranges, 0, 4);
                    return ranges;
                }
                System.arraycopy(femaleAdultBodyFatRanges[2], 0, ranges, 0, 4);
                return ranges;
            }
            // Child ages must equal a childAges entry. For example, female age 10 matches index 4
            // and gives {11, 20, 29, 33}.
            for (int index = 0; index < 12; index++) {
                if (age == childAges[index]) {
                    System.arraycopy(femaleChildBodyFatRanges[index], 0, ranges, 0, 4);
                    return ranges;
                }
            }
        } else if (sex == 1) {
            // Male example: age 45 takes adult row 1, {12, 18, 23, 28}. Age 12 takes child row 6,
            // {7, 16, 25, 30}.
            if (age < 18.0f) {
                for (int index = 0; index < 12; index++) {
                    if (age == childAges[index]) {
                        System.arraycopy(maleChildBodyFatRanges[index], 0, ranges, 0, 4);
                        return ranges;
                    }
                }
            } else {
                if (age < 40.0f) {
                    System.arraycopy(maleAdultBodyFatRanges[0], 0, ranges, 0, 4);
                    return ranges;
                }
                if (age < 60.0f) {
                    System.arraycopy(maleAdultBodyFatRanges[1], 0, ranges, 0, 4);
                    return ranges;
                }
                System.arraycopy(maleAdultBodyFatRanges[2], 0, ranges, 0, 4);
            }
        }
        // Reached for a sex other than female or 1, or for a child age that matches no childAges
        // entry. The result is then zeros.
        return ranges;
    }

    public static int getBodyFatLevel(float age, float bodyFat, int sex) {
        // Returns -1 for an invalid sex, a non-positive age or a non-positive body fat. Otherwise
        // getLevel compares the reading against the four cut points.
        if (isValidSex(sex) && !(age <= 0.0f) && !(bodyFat <= 0.0f)) {
            return getLevel(bodyFat, getBodyFatRanges(age, sex));
        }
        return -1;
    }

    /**
     * 骨量标准范围（按体重和性别）
     */
    public static float[] getBoneMassRange(float weight, int sex) {
        // Female bands split at 45 and 60 kg. Any non-female sex takes the male bands, which split
        // at 60 and 75 kg. For example, female 50 kg gives 2.1 to 2.3.
        float[] range = new float[2];
        if (isFemale(sex)) {
            if (weight <= 45.0f) {
                range[0] = 1.7f;
                range[1] = 1.9f;
                return range;
            }
            if (weight > 45.0f && weight <= 60.0f) {
                range[0] = 2.1f;
                range[1] = 2.3f;
                return range;
            }
            if (weight > 60.0f) {
                range[0] = 2.4f;
                range[1] = 2.6f;
                return range;
            }
        } else {
            // A weight of zero or below still falls into the lowest band here.
            if (weight <= 60.0f) {
                range[0] = 2.4f;
                range[1] = 2.6f;
                return range;
            }
            if (weight > 60.0f && weight <= 75.0f) {
                range[0] = 2.8f;
                range[1] = 3.0f;
                return range;
            }
            // For example, 80 kg gives 3.1 to 3.3.
            if (weight > 75.0f) {
                range[0] = 3.1f;
                range[1] = 3.3f;
            }
        }
        return range;
    }

    public static int getBmiLevel(float value, float bmi, int sex) {
        if (isValidSex(sex) && !(value <= 0.0f) && !(bmi <= 0.0f)) {
            // The first argument is only checked to be positive. The level comes from the BMI
            // alone, against the same 18.5, 24 and 27 cut points that getStandardWeights uses.
            return getLevel(bmi, new float[]{18.5f, 24.0f, 27.0f});
        }
        return -1;
    }

    /**
     * 体型等级（0-8）：由体脂率等级与肌肉等级组合而成
     */
    public static int getBodyTypeLevel(float age, int sex, float bodyFat, float muscle, float height) {
        // Needs a valid sex and positive age, body fat, muscle and height. Otherwise the method
        // falls through to 0.
        if (isValidSex(sex) && !(age <= 0.0f) && !(bodyFat <= 0.0f) && !(muscle <= 0.0f) && !(height <= 0.0f)) {
            int fatLevel = getBodyFatLevel(age, bodyFat, sex);
            int muscleLevel = getMuscleLevel(muscle, height, sex);
            int normalFatLevel;
            // The body-fat level counted as normal is 2 for under-18s and 1 for adults.
            if (age < 18.0f) {
                normalFatLevel = 2;
            } else {
                normalFatLevel = 1;
            }
            // A 3 by 3 grid: fat above normal gives 0 to 2, fat equal to normal gives 3 to 5, and
            // fat level 0 gives 6 to 8, with the muscle level choosing the column. For example,
            // adult fat 3 and muscle 1 gives 1.
            if (fatLevel > normalFatLevel && muscleLevel == 0) {
                return 0;
            }
            if (fatLevel > normalFatLevel && muscleLevel == 1) {
                return 1;
            }
            if (fatLevel > normalFatLevel && muscleLevel == 2) {
                return 2;
            }
            if (fatLevel == normalFatLevel && muscleLevel == 0) {
                return 3;
            }
            if (fatLevel == normalFatLevel && muscleLevel == 1) {
                return 4;
            }
            if (fatLevel == normalFatLevel && muscleLevel == 2) {
                return 5;
            }
            // A child fat level of 1 matches no row, since normal is 2 and the last rows need
            // level 0. Such a case falls to the final return.
            if (fatLevel == 0 && muscleLevel == 0) {
                return 6;
            }
            if (fatLevel == 0 && muscleLevel == 1) {
                return 7;
            }
            if (fatLevel == 0 && muscleLevel == 2) {
                return 8;
            }
        }
        // Invalid input, a -1 level and unmatched combinations all return 0, the same value as the
        // first grid cell.
        return 0;
    }

    /**
     * 按年龄阈值从表中取范围写入 out
     */
    public static float[] fillRangeByAge(float age, float[] out, float[][] table) {
        int[] thresholds = ageThresholds;
        // The loop picks the first threshold above the age. For example, 35 reads row 1 and 75
        // reads row 5. Ages 80 and above read the last row. The out array must have at least two
        // slots, and the table at least six rows.
        if (age < thresholds[5]) {
            for (int index = 0; index < 6; index++) {
                if (age < thresholds[index]) {
                    float[] row = table[index];
                    out[0] = row[0];
                    out[1] = row[1];
                    return out;
                }
            }
            return out;
        }
        // Uses table.length - 1 rather than a fixed index, so the 80-and-over case always reads
        // the table's own last row.
        float[] row = table[table.length - 1];
        out[0] = row[0];
        out[1] = row[1];
        return out;
    }

    public static float[] getRangeBySex(int sex) {
        float[] range = new float[2];
        // No sex validation here: any value other than 1 gets the second pair, 6.11 to 7.22.
        if (sex == 1) {
            range[0] = 7.38f;
            range[1] = 8.93f;
            return range;
        }
        range[0] = 6.11f;
        range[1] = 7.22f;
        return range;
    }

    /**
     * 数值分组：小于 3 为 0，小于 8 为 1，其余为 2
     */
    public static int getAgeGroup(int value) {
        // Boundaries: 2 gives 0, 3 and 7 give 1, and 8 gives 2. Negative values give 0.
        if (value < 3) {
            return 0;
        }
        if (value < 8) {
            return 1;
        }
        return 2;
    }

    /**
     * 按身高区间和性别取肌肉标准范围
     */
    public static float[] getMuscleRange(float height, int sex) {
        // Used only when the sex is neither female nor 1. The result is then {0, 0}.
        float[] range = new float[2];
        if (isFemale(sex)) {
            int[] thresholds = femaleHeightThresholds;
            float lower = thresholds[0];
            float[][] ranges = femaleHeightRanges;
            // Below the lower threshold gives row 0, above the upper gives row 2, and both
            // thresholds inclusive give row 1. For example, female 155 gives {32.9, 37.5}.
            if (height < lower) {
                // Returns the shared table row itself, not a copy, so callers must not write into
                // it.
                return ranges[0];
            }
            if (height > thresholds[1]) {
                return ranges[2];
            }
            return ranges[1];
        }
        if (sex == 1) {
            int[] thresholds = maleHeightThresholds;
            float lower = thresholds[0];
            float[][] ranges = maleHeightRanges;
            // Male example: 175 cm is above 170 and gives {49.4, 59.4}. 160 cm gives the middle
            // row, {44.0, 52.4}.
            if (height < lower) {
                return ranges[0];
            }
            if (height > thresholds[1]) {
                return ranges[2];
            }
            return ranges[1];
        }
        return range;
    }

    public static int getMuscleLevel(float muscle, float height, int sex) {
        // Returns -1 for an invalid sex or a non-positive reading. Otherwise getRangeLevel places
        // the muscle value against the two-value height band.
        if (isValidSex(sex) && !(muscle <= 0.0f) && !(height <= 0.0f)) {
            return getRangeLevel(muscle, getMuscleRange(height, sex));
        }
        return -1;
    }

    /**
     * 创建瘦体重配置
     * @param level 等级
     */
    public static ScaleTypeBean createLeanMassBean(int level) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755922);
        bean.setImgId(2131165919);
        bean.setTransImgId(2131165318);
        bean.setTextIdArray(leanMassTextIds);
        // Evaluation text from clampedDrawable over leanMassTextIds.
        bean.setEvaStrId(clampedDrawable(level, leanMassTextIds));
        bean.setUnitType(2);
        bean.setColorList(Arrays.asList(leanMassColors));
        // leanMassRangeIds fills the suggestion slot of applyStyleIds.
        applyStyleIds(bean, level, leanMassColors, leanMassIconIds, leanMassTransIconIds, leanMassRangeIds);
        bean.setUnitStr("");
        // The share flag is the constant 2.
        bean.setShareSingleWhere(2);
        return bean;
    }

    /**
     * 创建BMI配置
     * @param bmiLevel BMI等级
     * @param age 年龄
     */
    public static ScaleTypeBean createBmiBean(int bmiLevel, int age) {
        ScaleTypeBean bean = new ScaleTypeBean();
        bean.setTextId(2131755909);
        bean.setImgId(2131165918);
        bean.setTransImgId(2131165317);
        bean.setShareSingleImgId(2131165845);
        int[] suggestIds = bmiRangeIds;
        // Ages under 18 use the child tables and then override the suggestion with one fixed id
        // after applyStyleIds.
        if (age < 18) {
            bean.setTextIdArray(childTextIds);
            bean.setEvaStrId(clampedDrawable(bmiLevel, childTextIds));
            bean.setColorList(Arrays.asList(childColors));
            applyStyleIds(bean, bmiLevel, childColors, childIconIds, childTransIconIds, suggestIds);
            bean.setSuggestStrId(2131755915);
            // Child levels 1 and 2 carry the same colour and icon, and both set the share flag.
            bean.setShareSingleWhere(bmiLevel == 1 || bmiLevel == 2 ? 1 : 0);
        } else {
            bean.setTextIdArray(adultTextIds);
            bean.setEvaStrId(clampedDrawable(bmiLevel, adultTextIds));
            bean.setColorList(Arrays.asList(adultColors));
            applyStyleIds(bean, bmiLevel, adultColors, adultIconIds, adultTransIconIds, suggestIds);
            // Adults share only at level 1.
            bean.setShareSingleWhere(bmiLevel == 1 ? 1 : 0);
        }
        // Both branches end with unitType 1 and the "%" unit.
        bean.setUnitType(1);
        bean.setUnitStr("%");
        return bean;
    }


    // ==================== 指标类型与别名 ====================
    /** Metric type codes (see ScaleUtils.getScaleTypeBean) used to pick result colours. */
    public static final int BMI = 1;
    /**
     * Metric type code 2.
     */
    public static final int FAT_WEIGHT = 2;
    /**
     * The same value createBodyFatBean tests to switch to mass display.
     */
    public static final int ROM_WEIGHT = 14;

    /** Muscle-mass ranges by age (rows per ageThresholds), for fillRangeByAge. */
    public static final float[][] MUSCLE_MASS_MALE = maleFatPercentiles;
    /**
     * The same array object as femaleFatPercentiles, so a write through either name shows in both.
     */
    public static final float[][] MUSCLE_MASS_FEMALE = femaleFatPercentiles;

    /** Texts of the metabolic (athletic) level 1..4. */
    public static final int[] MBA_TEXT_IDS = {R.string.mba_beginner, R.string.mba_amateur, R.string.mba_semi_athlete, R.string.mba_pro_athlete};

    /**
     * The same array object as ageSuggestIds.
     */
    public static final int[] boneShareTextIds = ageSuggestIds;

    public static int resolveUserAge(ScaleDataBean data) {
        // Pure forward: the data age if positive, then the stored birthday, then 18.
        return getUserAge(data);
    }

    public static int getLimbMuscleLevel(int value) {
        // Uses the getAgeGroup cut points 3 and 8.
        return getAgeGroup(value);
    }

    public static float[] getWeightRangeByHeight(float height) {
        // Each call returns a fresh three-element array from getStandardWeights.
        return getStandardWeights(height);
    }

    public static float[] getWeightRanges(float height) {
        // Same computation as getWeightRangeByHeight.
        return getStandardWeights(height);
    }

    public static float[] getWeightRange(float height) {
        // Same computation as getWeightRangeByHeight.
        return getStandardWeights(height);
    }

    public static int getVwcLevel(float water, int sex) {
        // -1 on invalid input, as in getWaterLevel.
        return getWaterLevel(water, sex);
    }

    public static int getWaterResult(float water, int sex) {
        // Same result as getVwcLevel.
        return getWaterLevel(water, sex);
    }

    public static int getRomLevel(float muscle, float height, int sex) {
        // -1 on invalid input, as in getMuscleLevel.
        return getMuscleLevel(muscle, height, sex);
    }

    public static int getMuscleResult(float muscle, float height, int sex) {
        // Same result as getRomLevel.
        return getMuscleLevel(muscle, height, sex);
    }

    public static float[] getNormalRatioRange(int sex) {
        // Returns a fresh two-element array, with no sex validation.
        return getRangeBySex(sex);
    }

    public static float[] getLimbsIndexRange(int sex) {
        // Same values as getNormalRatioRange.
        return getRangeBySex(sex);
    }

    public static int getBodyLevel(float age, int sex, float bodyFat, float muscle, float height) {
        // 0 on invalid input, as in getBodyTypeLevel.
        return getBodyTypeLevel(age, sex, bodyFat, muscle, height);
    }

    public static int getBfrLevel(float age, float bodyFat, int sex) {
        // -1 on invalid input, as in getBodyFatLevel.
        return getBodyFatLevel(age, bodyFat, sex);
    }

    public static int getBfrResult(float age, float bodyFat, int sex) {
        // Same result as getBfrLevel.
        return getBodyFatLevel(age, bodyFat, sex);
    }

    public static int getBmiResult(float age, float bmi, int sex) {
        // The age argument fills the value slot of getBmiLevel, where it is only checked to be
        // positive.
        return getBmiLevel(age, bmi, sex);
    }

    public static float[] getAgeRange(float age, float[] out, float[][] table) {
        // The out array must hold at least two slots, and the table needs the row layout
        // fillRangeByAge expects.
        return fillRangeByAge(age, out, table);
    }

    public static float[] fillRangeByThreshold(float age, float[] out, float[][] table) {
        // Same behaviour as getAgeRange.
        return fillRangeByAge(age, out, table);
    }

    public static float calculateSkeletalMuscle(float weight, int age, int sex, float fatWeight) {
        // The weight is the value and fatWeight the reference. A fatWeight of exactly 0 returns
        // -1.
        return calculateAdjustedDifference(weight, age, sex, fatWeight);
    }

    public static float[] getBodyFatStandards(float age, int sex) {
        // Returns a copied four-value row, or zeros when nothing matches.
        return getBodyFatRanges(age, sex);
    }

    public static float[] getNormalWeightRange(int sex) {
        // Returns the water range: 45 to 60, 50 to 65, or zeros.
        return getWaterRange(sex);
    }

    public static float[] getWaistHipRatioRange(float weight, int sex) {
        // Weight-based band from getBoneMassRange.
        return getBoneMassRange(weight, sex);
    }

    public static float[] getBmRange(float weight, int sex) {
        // Same band as getWaistHipRatioRange.
        return getBoneMassRange(weight, sex);
    }

    public static float[] getWaistRange(float height, int sex) {
        // May return a shared table row, so the result must not be modified.
        return getMuscleRange(height, sex);
    }

    // Evaluation cards per metric type, as ScaleAdapter builds them for the report.
    public static ScaleTypeBean getWeightType(int level) {
        // Forwards to the water card factory.
        return createWaterBean(level);
    }

    public static ScaleTypeBean getBmiType(int level) {
        // Forwards to the lean-mass card factory.
        return createLeanMassBean(level);
    }

    public static ScaleTypeBean getFatType(int level, int age) {
        // Forwards with the age, which chooses the child or adult tables.
        return createBmiBean(level, age);
    }

    public static ScaleTypeBean getRomType(int level, int viewType) {
        // A viewType of 14 gives the mass display, and any other value gives the percentage
        // display.
        return createBodyFatBean(level, viewType);
    }

    public static ScaleTypeBean getVwcType(int level) {
        // Forwards to the moisture card factory.
        return createMoistureBean(level);
    }

    public static ScaleTypeBean getBmType(int level) {
        // Forwards to the visceral-fat card factory.
        return createVisceralFatBean(level);
    }

    public static ScaleTypeBean getBmrType(int level) {
        // Forwards to the calorie card factory, treating the level as the calorie value.
        return createCalorieBean(level);
    }

    public static ScaleTypeBean getBodyAgeType(int level) {
        // Forwards to the metabolism card factory.
        return createMetabolismBean(level);
    }

    public static ScaleTypeBean getUviType(int level) {
        // Forwards to the bone card factory.
        return createBoneBean(level);
    }

    public static ScaleTypeBean getFatLevelType(int level) {
        // Forwards to the skeletal-muscle card factory.
        return createSkeletalMuscleBean(level);
    }

    public static ScaleTypeBean getBodyLevelType(int level) {
        // The level is clamped to 0 to 8 inside createBmiLevelBean.
        return createBmiLevelBean(level);
    }

    public static ScaleTypeBean getMuscleScoreType(int level) {
        // Forwards to the protein card factory.
        return createProteinBean(level);
    }

    public static ScaleTypeBean getMuscleMassType(int level) {
        // Forwards to the age-level card factory.
        return createAgeLevelBean(level);
    }

    public static ScaleTypeBean getLegMuscleType(int level) {
        // Forwards to the point card factory.
        return createPointBean(level);
    }

    public static ScaleTypeBean getLimbsIndexType(int level) {
        // Forwards to the muscle card factory.
        return createMuscleBean(level);
    }
}
