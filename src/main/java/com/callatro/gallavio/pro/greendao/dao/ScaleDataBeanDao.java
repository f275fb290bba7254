/*
 * Maps ScaleDataBean objects to rows of one 92-column SQLite table through greenDAO's AbstractDao,
 * keyed by the Long held in the ID column. Properties, createTable, both bindValues overloads and
 * both readEntity overloads list the same columns in the same order. Ordinal n in Properties is
 * table column n, cursor column offset+n when reading, and bind parameter n+1 when writing. Writes
 * go from the entity's getters into a prepared statement, and reads go from a Cursor into either
 * the constructor or the setters. After an insert, the new row id is copied back into the entity.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCALE_DATA_BEAN".
*/
public class ScaleDataBeanDao extends AbstractDao<ScaleDataBean, Long> {

    /**
     * Same identifier that createTable and dropTable spell out inside their SQL strings. If the
     * table is renamed, this constant and both of those literals must change together, or the DDL
     * and the rest of the DAO will point at different tables.
     */
    public static final String TABLENAME = "SCALE_DATA_BEAN";

    /**
     * Properties of entity ScaleDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, entity field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable and its cursor index
         * in readEntity. Id is the only entry whose flag is true, which makes ID the key returned
         * by readKey and getKey. Its Long type matches the Long key type given to AbstractDao.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Long properties, such as this one, AccountId, UploadTime and CreateTime, are stored in
         * INTEGER columns. They are written with bindLong and read with getLong, so the full
         * 64-bit range survives the round trip. A QueryBuilder condition built from
         * Properties.ScaleDataId refers to the SCALE_DATA_ID column named in the last argument.
         */
        public final static Property ScaleDataId = new Property(1, Long.class, "scaleDataId", false, "SCALE_DATA_ID");
        /**
         * Ordinal 2 puts ACCOUNT_ID third in the table. In bindValues it uses parameter 3, and in
         * readEntity it is read from cursor column offset+2. With offset 0 that is column 2; with
         * offset 10 it would be column 12.
         */
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        /**
         * Float properties map to REAL columns. bindValues widens the float to double for
         * bindDouble, which is exact. readEntity narrows it back with getFloat, so a value such as
         * 22.5f written here reads back as 22.5f.
         */
        public final static Property Bmi = new Property(3, Float.class, "bmi", false, "BMI");
        /**
         * The paired ...Result properties are Integer and stored as INTEGER. They are written with
         * bindLong, which widens int to long, and read back with getInt. Any value that came from
         * an Integer therefore fits on the way back.
         */
        public final static Property BmiResult = new Property(4, Integer.class, "bmiResult", false, "BMI_RESULT");
        public final static Property Bfr = new Property(5, Float.class, "bfr", false, "BFR");
        public final static Property BfrResult = new Property(6, Integer.class, "bfrResult", false, "BFR_RESULT");
        public final static Property Sfr = new Property(7, Float.class, "sfr", false, "SFR");
        public final static Property SfrResult = new Property(8, Integer.class, "sfrResult", false, "SFR_RESULT");
        public final static Property Uvi = new Property(9, Float.class, "uvi", false, "UVI");
        public final static Property UviResult = new Property(10, Integer.class, "uviResult", false, "UVI_RESULT");
        public final static Property Rom = new Property(11, Float.class, "rom", false, "ROM");
        public final static Property RomResult = new Property(12, Integer.class, "romResult", false, "ROM_RESULT");
        public final static Property Bmr = new Property(13, Float.class, "bmr", false, "BMR");
        public final static Property BmrResult = new Property(14, Integer.class, "bmrResult", false, "BMR_RESULT");
        public final static Property Bm = new Property(15, Float.class, "bm", false, "BM");
        public final static Property BmResult = new Property(16, Integer.class, "bmResult", false, "BM_RESULT");
        public final static Property Vwc = new Property(17, Float.class, "vwc", false, "VWC");
        public final static Property VwcResult = new Property(18, Integer.class, "vwcResult", false, "VWC_RESULT");
        /**
         * BodyAge is Integer, not Float, so it is bound with bindLong at parameter 20 and read
         * with getInt. Changing its Java type would require matching edits to the column type,
         * both bindValues methods and both readEntity methods.
         */
        public final static Property BodyAge = new Property(19, Integer.class, "bodyAge", false, "BODY_AGE");
        public final static Property BodyAgeResult = new Property(20, Integer.class, "bodyAgeResult", false, "BODY_AGE_RESULT");
        public final static Property Pp = new Property(21, Float.class, "pp", false, "PP");
        public final static Property PpResult = new Property(22, Integer.class, "ppResult", false, "PP_RESULT");
        /**
         * Adc sits at ordinal 23, between PpResult and HeartRate. Inserting a new property
         * anywhere in this list shifts every later ordinal. All later bind indexes and cursor
         * offsets in this class would then have to be renumbered to match.
         */
        public final static Property Adc = new Property(23, Integer.class, "adc", false, "ADC");
        public final static Property HeartRate = new Property(24, Integer.class, "heartRate", false, "HEART_RATE");
        public final static Property HeartRateResult = new Property(25, Integer.class, "heartRateResult", false, "HEART_RATE_RESULT");
        public final static Property BodyLevel = new Property(26, Integer.class, "bodyLevel", false, "BODY_LEVEL");
        /**
         * FatLevel is one of four String properties, along with WifiJson, MusleMassScoreWeight and
         * MbaValue. Each is stored in a TEXT column, bound with bindString and read with
         * getString.
         */
        public final static Property FatLevel = new Property(27, String.class, "fatLevel", false, "FAT_LEVEL");
        public final static Property WeightControl = new Property(28, Float.class, "weightControl", false, "WEIGHT_CONTROL");
        public final static Property FatWeight = new Property(29, Float.class, "fatWeight", false, "FAT_WEIGHT");
        public final static Property FatWeightResult = new Property(30, Integer.class, "fatWeightResult", false, "FAT_WEIGHT_RESULT");
        public final static Property RemoveFatWeight = new Property(31, Float.class, "removeFatWeight", false, "REMOVE_FAT_WEIGHT");
        public final static Property RomWeight = new Property(32, Float.class, "romWeight", false, "ROM_WEIGHT");
        public final static Property RomWeightResult = new Property(33, Integer.class, "romWeightResult", false, "ROM_WEIGHT_RESULT");
        public final static Property PpWeight = new Property(34, Float.class, "ppWeight", false, "PP_WEIGHT");
        public final static Property PpWeightResult = new Property(35, Integer.class, "ppWeightResult", false, "PP_WEIGHT_RESULT");
        public final static Property DeviceAlgorithm = new Property(36, Integer.class, "deviceAlgorithm", false, "DEVICE_ALGORITHM");
        public final static Property Weight = new Property(37, Float.class, "weight", false, "WEIGHT");
        public final static Property WeightResult = new Property(38, Integer.class, "weightResult", false, "WEIGHT_RESULT");
        public final static Property WeighScore = new Property(39, Float.class, "weighScore", false, "WEIGH_SCORE");
        /**
         * DataSource is ordinal 40, so bindValues writes it at parameter 41 and readEntity reads
         * it from offset+40. Keeping the rule "bind index = ordinal + 1" for every line is what
         * keeps writes and reads in step.
         */
        public final static Property DataSource = new Property(40, Integer.class, "dataSource", false, "DATA_SOURCE");
        /**
         * UploadTime and CreateTime are Long values in INTEGER columns. Nothing here converts
         * units or formats them; whatever number the entity holds is stored and returned
         * unchanged.
         */
        public final static Property UploadTime = new Property(41, Long.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property CreateTime = new Property(42, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UserHeight = new Property(43, Integer.class, "userHeight", false, "USER_HEIGHT");
        public final static Property UserSex = new Property(44, Integer.class, "userSex", false, "USER_SEX");
        public final static Property UserAge = new Property(45, Integer.class, "userAge", false, "USER_AGE");
        /**
         * WifiJson is kept as plain TEXT. This DAO neither parses nor checks its content, so any
         * string, including an empty one, is stored exactly as given.
         */
        public final static Property WifiJson = new Property(46, String.class, "wifiJson", false, "WIFI_JSON");
        public final static Property MatchStatus = new Property(47, Integer.class, "matchStatus", false, "MATCH_STATUS");
        public final static Property ConfirmStatus = new Property(48, Integer.class, "confirmStatus", false, "CONFIRM_STATUS");
        public final static Property FatMassRightTop = new Property(49, Float.class, "fatMassRightTop", false, "FAT_MASS_RIGHT_TOP");
        public final static Property FatMassRightBottom = new Property(50, Float.class, "fatMassRightBottom", false, "FAT_MASS_RIGHT_BOTTOM");
        public final static Property FatMassLeftTop = new Property(51, Float.class, "fatMassLeftTop", false, "FAT_MASS_LEFT_TOP");
        public final static Property FatMassLeftBottom = new Property(52, Float.class, "fatMassLeftBottom", false, "FAT_MASS_LEFT_BOTTOM");
        public final static Property FatMassBody = new Property(53, Float.class, "fatMassBody", false, "FAT_MASS_BODY");
        /**
         * The column name in the last argument is what QueryBuilder writes into SQL, while
         * createTable writes its own literal. Both spellings must match exactly, letter for
         * letter, or queries built from this Property will name a column the table does not have.
         */
        public final static Property MuscleMassRightTop = new Property(54, Float.class, "muscleMassRightTop", false, "MUSCLE_MASS_RIGHT_TOP");
        public final static Property MuscleMassRightBottom = new Property(55, Float.class, "muscleMassRightBottom", false, "MUSCLE_MASS_RIGHT_BOTTOM");
        public final static Property MuscleMassLeftTop = new Property(56, Float.class, "muscleMassLeftTop", false, "MUSCLE_MASS_LEFT_TOP");
        public final static Property MuscleMassLeftBottom = new Property(57, Float.class, "muscleMassLeftBottom", false, "MUSCLE_MASS_LEFT_BOTTOM");
        public final static Property MuscleMassBody = new Property(58, Float.class, "muscleMassBody", false, "MUSCLE_MASS_BODY");
        public final static Property MuscleMassLimbs = new Property(59, Float.class, "muscleMassLimbs", false, "MUSCLE_MASS_LIMBS");
        public final static Property MuscleMassLimbsResult = new Property(60, Integer.class, "muscleMassLimbsResult", false, "MUSCLE_MASS_LIMBS_RESULT");
        /**
         * MusleMassScoreWeight is a String stored as TEXT, while the neighbouring
         * MusleMassScoreResult is Integer. The getter, setter and constructor argument for each
         * must keep these exact types for the casts in readEntity to compile.
         */
        public final static Property MusleMassScoreWeight = new Property(61, String.class, "musleMassScoreWeight", false, "MUSLE_MASS_SCORE_WEIGHT");
        public final static Property MusleMassScoreResult = new Property(62, Integer.class, "musleMassScoreResult", false, "MUSLE_MASS_SCORE_RESULT");
        public final static Property MusleMassWeight = new Property(63, Float.class, "musleMassWeight", false, "MUSLE_MASS_WEIGHT");
        public final static Property MusleMassResult = new Property(64, Integer.class, "musleMassResult", false, "MUSLE_MASS_RESULT");
        public final static Property MusleMassSkeletonWeight = new Property(65, Float.class, "musleMassSkeletonWeight", false, "MUSLE_MASS_SKELETON_WEIGHT");
        public final static Property MusleMassSkeletonResult = new Property(66, Integer.class, "musleMassSkeletonResult", false, "MUSLE_MASS_SKELETON_RESULT");
        public final static Property SkeletonPresumeWeight = new Property(67, Float.class, "skeletonPresumeWeight", false, "SKELETON_PRESUME_WEIGHT");
        public final static Property SkeletonPresumeResult = new Property(68, Integer.class, "skeletonPresumeResult", false, "SKELETON_PRESUME_RESULT");
        public final static Property MbaResult = new Property(69, Integer.class, "mbaResult", false, "MBA_RESULT");
        /**
         * MbaValue is the last of the String columns, at ordinal 70, bound at parameter 71. It
         * sits directly after the Integer MbaResult, so these two follow the same
         * value-then-result pairing as the others, but with their order swapped.
         */
        public final static Property MbaValue = new Property(70, String.class, "mbaValue", false, "MBA_VALUE");
        /**
         * StandWeight is declared Integer despite the other weight-named properties being Float.
         * It is therefore stored as INTEGER and written with bindLong, and any fractional part
         * would have to be dropped before it reaches the entity.
         */
        public final static Property StandWeight = new Property(71, Integer.class, "standWeight", false, "STAND_WEIGHT");
        public final static Property MusleMassResultRightTop = new Property(72, Integer.class, "musleMassResultRightTop", false, "MUSLE_MASS_RESULT_RIGHT_TOP");
        public final static Property MusleMassResultRightBottom = new Property(73, Integer.class, "musleMassResultRightBottom", false, "MUSLE_MASS_RESULT_RIGHT_BOTTOM");
        public final static Property MusleMassResultLeftTop = new Property(74, Integer.class, "musleMassResultLeftTop", false, "MUSLE_MASS_RESULT_LEFT_TOP");
        public final static Property MusleMassResultLeftBottom = new Property(75, Integer.class, "musleMassResultLeftBottom", false, "MUSLE_MASS_RESULT_LEFT_BOTTOM");
        public final static Property MusleMassScoreRightTop = new Property(76, Integer.class, "musleMassScoreRightTop", false, "MUSLE_MASS_SCORE_RIGHT_TOP");
        public final static Property MusleMassScoreRightBottom = new Property(77, Integer.class, "musleMassScoreRightBottom", false, "MUSLE_MASS_SCORE_RIGHT_BOTTOM");
        public final static Property MusleMassScoreLeftTop = new Property(78, Integer.class, "musleMassScoreLeftTop", false, "MUSLE_MASS_SCORE_LEFT_TOP");
        public final static Property MusleMassScoreLeftBottom = new Property(79, Integer.class, "musleMassScoreLeftBottom", false, "MUSLE_MASS_SCORE_LEFT_BOTTOM");
        public final static Property FatMassRightTopResult = new Property(80, Integer.class, "fatMassRightTopResult", false, "FAT_MASS_RIGHT_TOP_RESULT");
        public final static Property FatMassRightBottomResult = new Property(81, Integer.class, "fatMassRightBottomResult", false, "FAT_MASS_RIGHT_BOTTOM_RESULT");
        public final static Property FatMassLeftTopResult = new Property(82, Integer.class, "fatMassLeftTopResult", false, "FAT_MASS_LEFT_TOP_RESULT");
        public final static Property FatMassLeftBottomResult = new Property(83, Integer.class, "fatMassLeftBottomResult", false, "FAT_MASS_LEFT_BOTTOM_RESULT");
        public final static Property FatMassBodyResult = new Property(84, Integer.class, "fatMassBodyResult", false, "FAT_MASS_BODY_RESULT");
        public final static Property MusleMassRightTopResult = new Property(85, Integer.class, "musleMassRightTopResult", false, "MUSLE_MASS_RIGHT_TOP_RESULT");
        public final static Property MusleMassRightBottomResult = new Property(86, Integer.class, "musleMassRightBottomResult", false, "MUSLE_MASS_RIGHT_BOTTOM_RESULT");
        public final static Property MusleMassLeftTopResult = new Property(87, Integer.class, "musleMassLeftTopResult", false, "MUSLE_MASS_LEFT_TOP_RESULT");
        public final static Property MusleMassLeftBottomResult = new Property(88, Integer.class, "musleMassLeftBottomResult", false, "MUSLE_MASS_LEFT_BOTTOM_RESULT");
        public final static Property MusleMassBodyResult = new Property(89, Integer.class, "musleMassBodyResult", false, "MUSLE_MASS_BODY_RESULT");
        public final static Property MusleMassScoreLeg = new Property(90, Integer.class, "musleMassScoreLeg", false, "MUSLE_MASS_SCORE_LEG");
        /**
         * Final property, ordinal 91, which makes 92 properties in all, ordinals 0 to 91. The bind
         * methods therefore use parameters 1 to 92, and readEntity reads cursor columns offset+0
         * to offset+91.
         */
        public final static Property MusleMassResultLeg = new Property(91, Integer.class, "musleMassResultLeg", false, "MUSLE_MASS_RESULT_LEG");
    }


    /**
     * Passes the DaoConfig straight to AbstractDao, which uses it for table and column metadata.
     * No session is attached in this form.
     */
    public ScaleDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor but also hands the DaoSession to AbstractDao. This ties
     * the DAO to that session for any session-level features the base class provides.
     */
    public ScaleDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " lets it be pasted directly between "CREATE TABLE
        // " and the quoted table name. When ifNotExists is false, the empty string yields plain
        // CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Builds one statement with 92 quoted columns in ordinal order: Long and Integer become
        // INTEGER, Float becomes REAL, and String becomes TEXT. Only ID has a constraint. As
        // INTEGER PRIMARY KEY it is SQLite's rowid alias, so inserting a NULL ID makes SQLite pick
        // the next row id. Every other column accepts NULL, which the null checks in bindValues
        // rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"SCALE_DATA_BEAN\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SCALE_DATA_ID\" INTEGER," + // 1: scaleDataId
                "\"ACCOUNT_ID\" INTEGER," + // 2: accountId
                "\"BMI\" REAL," + // 3: bmi
                "\"BMI_RESULT\" INTEGER," + // 4: bmiResult
                "\"BFR\" REAL," + // 5: bfr
                "\"BFR_RESULT\" INTEGER," + // 6: bfrResult
                "\"SFR\" REAL," + // 7: sfr
                "\"SFR_RESULT\" INTEGER," + // 8: sfrResult
                "\"UVI\" REAL," + // 9: uvi
                "\"UVI_RESULT\" INTEGER," + // 10: uviResult
                "\"ROM\" REAL," + // 11: rom
                "\"ROM_RESULT\" INTEGER," + // 12: romResult
                "\"BMR\" REAL," + // 13: bmr
                "\"BMR_RESULT\" INTEGER," + // 14: bmrResult
                "\"BM\" REAL," + // 15: bm
                "\"BM_RESULT\" INTEGER," + // 16: bmResult
                "\"VWC\" REAL," + // 17: vwc
                "\"VWC_RESULT\" INTEGER," + // 18: vwcResult
                "\"BODY_AGE\" INTEGER," + // 19: bodyAge
                "\"BODY_AGE_RESULT\" INTEGER," + // 20: bodyAgeResult
                "\"PP\" REAL," + // 21: pp
                "\"PP_RESULT\" INTEGER," + // 22: ppResult
                "\"ADC\" INTEGER," + // 23: adc
                "\"HEART_RATE\" INTEGER," + // 24: heartRate
                "\"HEART_RATE_RESULT\" INTEGER," + // 25: heartRateResult
                "\"BODY_LEVEL\" INTEGER," + // 26: bodyLevel
                "\"FAT_LEVEL\" TEXT," + // 27: fatLevel
                "\"WEIGHT_CONTROL\" REAL," + // 28: weightControl
                "\"FAT_WEIGHT\" REAL," + // 29: fatWeight
                "\"FAT_WEIGHT_RESULT\" INTEGER," + // 30: fatWeightResult
                "\"REMOVE_FAT_WEIGHT\" REAL," + // 31: removeFatWeight
                "\"ROM_WEIGHT\" REAL," + // 32: romWeight
                "\"ROM_WEIGHT_RESULT\" INTEGER," + // 33: romWeightResult
                "\"PP_WEIGHT\" REAL," + // 34: ppWeight
                "\"PP_WEIGHT_RESULT\" INTEGER," + // 35: ppWeightResult
                "\"DEVICE_ALGORITHM\" INTEGER," + // 36: deviceAlgorithm
                "\"WEIGHT\" REAL," + // 37: weight
                "\"WEIGHT_RESULT\" INTEGER," + // 38: weightResult
                "\"WEIGH_SCORE\" REAL," + // 39: weighScore
                "\"DATA_SOURCE\" INTEGER," + // 40: dataSource
                "\"UPLOAD_TIME\" INTEGER," + // 41: uploadTime
                "\"CREATE_TIME\" INTEGER," + // 42: createTime
                "\"USER_HEIGHT\" INTEGER," + // 43: userHeight
                "\"USER_SEX\" INTEGER," + // 44: userSex
                "\"USER_AGE\" INTEGER," + // 45: userAge
                "\"WIFI_JSON\" TEXT," + // 46: wifiJson
                "\"MATCH_STATUS\" INTEGER," + // 47: matchStatus
                "\"CONFIRM_STATUS\" INTEGER," + // 48: confirmStatus
                "\"FAT_MASS_RIGHT_TOP\" REAL," + // 49: fatMassRightTop
                "\"FAT_MASS_RIGHT_BOTTOM\" REAL," + // 50: fatMassRightBottom
                "\"FAT_MASS_LEFT_TOP\" REAL," + // 51: fatMassLeftTop
                "\"FAT_MASS_LEFT_BOTTOM\" REAL," + // 52: fatMassLeftBottom
                "\"FAT_MASS_BODY\" REAL," + // 53: fatMassBody
                "\"MUSCLE_MASS_RIGHT_TOP\" REAL," + // 54: muscleMassRightTop
                "\"MUSCLE_MASS_RIGHT_BOTTOM\" REAL," + // 55: muscleMassRightBottom
                "\"MUSCLE_MASS_LEFT_TOP\" REAL," + // 56: muscleMassLeftTop
                "\"MUSCLE_MASS_LEFT_BOTTOM\" REAL," + // 57: muscleMassLeftBottom
                "\"MUSCLE_MASS_BODY\" REAL," + // 58: muscleMassBody
                "\"MUSCLE_MASS_LIMBS\" REAL," + // 59: muscleMassLimbs
                "\"MUSCLE_MASS_LIMBS_RESULT\" INTEGER," + // 60: muscleMassLimbsResult
                "\"MUSLE_MASS_SCORE_WEIGHT\" TEXT," + // 61: musleMassScoreWeight
                "\"MUSLE_MASS_SCORE_RESULT\" INTEGER," + // 62: musleMassScoreResult
                "\"MUSLE_MASS_WEIGHT\" REAL," + // 63: musleMassWeight
                "\"MUSLE_MASS_RESULT\" INTEGER," + // 64: musleMassResult
                "\"MUSLE_MASS_SKELETON_WEIGHT\" REAL," + // 65: musleMassSkeletonWeight
                "\"MUSLE_MASS_SKELETON_RESULT\" INTEGER," + // 66: musleMassSkeletonResult
                "\"SKELETON_PRESUME_WEIGHT\" REAL," + // 67: skeletonPresumeWeight
                "\"SKELETON_PRESUME_RESULT\" INTEGER," + // 68: skeletonPresumeResult
                "\"MBA_RESULT\" INTEGER," + // 69: mbaResult
                "\"MBA_VALUE\" TEXT," + // 70: mbaValue
                "\"STAND_WEIGHT\" INTEGER," + // 71: standWeight
                "\"MUSLE_MASS_RESULT_RIGHT_TOP\" INTEGER," + // 72: musleMassResultRightTop
                "\"MUSLE_MASS_RESULT_RIGHT_BOTTOM\" INTEGER," + // 73: musleMassResultRightBottom
                "\"MUSLE_MASS_RESULT_LEFT_TOP\" INTEGER," + // 74: musleMassResultLeftTop
                "\"MUSLE_MASS_RESULT_LEFT_BOTTOM\" INTEGER," + // 75: musleMassResultLeftBottom
                "\"MUSLE_MASS_SCORE_RIGHT_TOP\" INTEGER," + // 76: musleMassScoreRightTop
                "\"MUSLE_MASS_SCORE_RIGHT_BOTTOM\" INTEGER," + // 77: musleMassScoreRightBottom
                "\"MUSLE_MASS_SCORE_LEFT_TOP\" INTEGER," + // 78: musleMassScoreLeftTop
                "\"MUSLE_MASS_SCORE_LEFT_BOTTOM\" INTEGER," + // 79: musleMassScoreLeftBottom
                "\"FAT_MASS_RIGHT_TOP_RESULT\" INTEGER," + // 80: fatMassRightTopResult
                "\"FAT_MASS_RIGHT_BOTTOM_RESULT\" INTEGER," + // 81: fatMassRightBottomResult
                "\"FAT_MASS_LEFT_TOP_RESULT\" INTEGER," + // 82: fatMassLeftTopResult
                "\"FAT_MASS_LEFT_BOTTOM_RESULT\" INTEGER," + // 83: fatMassLeftBottomResult
                "\"FAT_MASS_BODY_RESULT\" INTEGER," + // 84: fatMassBodyResult
                "\"MUSLE_MASS_RIGHT_TOP_RESULT\" INTEGER," + // 85: musleMassRightTopResult
                "\"MUSLE_MASS_RIGHT_BOTTOM_RESULT\" INTEGER," + // 86: musleMassRightBottomResult
                "\"MUSLE_MASS_LEFT_TOP_RESULT\" INTEGER," + // 87: musleMassLeftTopResult
                "\"MUSLE_MASS_LEFT_BOTTOM_RESULT\" INTEGER," + // 88: musleMassLeftBottomResult
                "\"MUSLE_MASS_BODY_RESULT\" INTEGER," + // 89: musleMassBodyResult
                "\"MUSLE_MASS_SCORE_LEG\" INTEGER," + // 90: musleMassScoreLeg
                "\"MUSLE_MASS_RESULT_LEG\" INTEGER);"); // 91: musleMassResultLeg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement reads DROP TABLE IF EXISTS "SCALE_DATA_BEAN" and
        // succeeds even when there is no table. With false, a missing table makes execSQL fail.
        // Dropping removes all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCALE_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ScaleDataBean entity) {
        // A prepared statement can be reused across entities, and the blocks below skip null
        // fields. Clearing first resets every parameter to NULL, so a field that is null now
        // cannot inherit the previous entity's value. Without this, inserting entity B after
        // entity A could silently copy A's bmi into B's row.
        stmt.clearBindings();
 
        // Parameter 1 is ID. When the entity has no id yet, the parameter stays NULL, and on
        // insert SQLite assigns the next row id. updateKeyAfterInsert later copies that id back
        // into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long scaleDataId = entity.getScaleDataId();
        if (scaleDataId != null) {
            stmt.bindLong(2, scaleDataId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        // The Float is unboxed and widened to double for bindDouble; widening float to double
        // never loses precision. Unboxing happens only after the null check, so a null bmi never
        // reaches the unboxing step.
        Float bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindDouble(4, bmi);
        }
 
        // Integer to long widening for bindLong is exact for every int. Parameter 5 corresponds to
        // ordinal 4, BMI_RESULT, the fifth column in createTable.
        Integer bmiResult = entity.getBmiResult();
        if (bmiResult != null) {
            stmt.bindLong(5, bmiResult);
        }
 
        Float bfr = entity.getBfr();
        if (bfr != null) {
            stmt.bindDouble(6, bfr);
        }
 
        Integer bfrResult = entity.getBfrResult();
        if (bfrResult != null) {
            stmt.bindLong(7, bfrResult);
        }
 
        Float sfr = entity.getSfr();
        if (sfr != null) {
            stmt.bindDouble(8, sfr);
        }
 
        Integer sfrResult = entity.getSfrResult();
        if (sfrResult != null) {
            stmt.bindLong(9, sfrResult);
        }
 
        Float uvi = entity.getUvi();
        if (uvi != null) {
            stmt.bindDouble(10, uvi);
        }
 
        Integer uviResult = entity.getUviResult();
        if (uviResult != null) {
            stmt.bindLong(11, uviResult);
        }
 
        Float rom = entity.getRom();
        if (rom != null) {
            stmt.bindDouble(12, rom);
        }
 
        Integer romResult = entity.getRomResult();
        if (romResult != null) {
            stmt.bindLong(13, romResult);
        }
 
        Float bmr = entity.getBmr();
        if (bmr != null) {
            stmt.bindDouble(14, bmr);
        }
 
        Integer bmrResult = entity.getBmrResult();
        if (bmrResult != null) {
            stmt.bindLong(15, bmrResult);
        }
 
        Float bm = entity.getBm();
        if (bm != null) {
            stmt.bindDouble(16, bm);
        }
 
        Integer bmResult = entity.getBmResult();
        if (bmResult != null) {
            stmt.bindLong(17, bmResult);
        }
 
        Float vwc = entity.getVwc();
        if (vwc != null) {
            stmt.bindDouble(18, vwc);
        }
 
        Integer vwcResult = entity.getVwcResult();
        if (vwcResult != null) {
            stmt.bindLong(19, vwcResult);
        }
 
        // BodyAge is read from an Integer getter and goes through bindLong, unlike its Float
        // neighbours that use bindDouble. Mixing these up would store a REAL in an INTEGER-typed
        // column, and SQLite would accept it without complaint.
        Integer bodyAge = entity.getBodyAge();
        if (bodyAge != null) {
            stmt.bindLong(20, bodyAge);
        }
 
        Integer bodyAgeResult = entity.getBodyAgeResult();
        if (bodyAgeResult != null) {
            stmt.bindLong(21, bodyAgeResult);
        }
 
        Float pp = entity.getPp();
        if (pp != null) {
            stmt.bindDouble(22, pp);
        }
 
        Integer ppResult = entity.getPpResult();
        if (ppResult != null) {
            stmt.bindLong(23, ppResult);
        }
 
        // Parameters 24 to 27 (adc, heartRate, heartRateResult, bodyLevel) are all Integer values
        // bound as longs. They match ordinals 23 to 26 in Properties.
        Integer adc = entity.getAdc();
        if (adc != null) {
            stmt.bindLong(24, adc);
        }
 
        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindLong(25, heartRate);
        }
 
        Integer heartRateResult = entity.getHeartRateResult();
        if (heartRateResult != null) {
            stmt.bindLong(26, heartRateResult);
        }
 
        Integer bodyLevel = entity.getBodyLevel();
        if (bodyLevel != null) {
            stmt.bindLong(27, bodyLevel);
        }
 
        // Strings are bound as given; an empty string is stored as TEXT, not NULL. Only a null
        // reference leaves parameter 28 at the NULL set by clearBindings.
        String fatLevel = entity.getFatLevel();
        if (fatLevel != null) {
            stmt.bindString(28, fatLevel);
        }
 
        Float weightControl = entity.getWeightControl();
        if (weightControl != null) {
            stmt.bindDouble(29, weightControl);
        }
 
        Float fatWeight = entity.getFatWeight();
        if (fatWeight != null) {
            stmt.bindDouble(30, fatWeight);
        }
 
        Integer fatWeightResult = entity.getFatWeightResult();
        if (fatWeightResult != null) {
            stmt.bindLong(31, fatWeightResult);
        }
 
        Float removeFatWeight = entity.getRemoveFatWeight();
        if (removeFatWeight != null) {
            stmt.bindDouble(32, removeFatWeight);
        }
 
        Float romWeight = entity.getRomWeight();
        if (romWeight != null) {
            stmt.bindDouble(33, romWeight);
        }
 
        Integer romWeightResult = entity.getRomWeightResult();
        if (romWeightResult != null) {
            stmt.bindLong(34, romWeightResult);
        }
 
        Float ppWeight = entity.getPpWeight();
        if (ppWeight != null) {
            stmt.bindDouble(35, ppWeight);
        }
 
        Integer ppWeightResult = entity.getPpWeightResult();
        if (ppWeightResult != null) {
            stmt.bindLong(36, ppWeightResult);
        }
 
        // deviceAlgorithm at parameter 37 is stored as a plain integer. This method does not check
        // its range or meaning, so any Integer value is written.
        Integer deviceAlgorithm = entity.getDeviceAlgorithm();
        if (deviceAlgorithm != null) {
            stmt.bindLong(37, deviceAlgorithm);
        }
 
        Float weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(38, weight);
        }
 
        Integer weightResult = entity.getWeightResult();
        if (weightResult != null) {
            stmt.bindLong(39, weightResult);
        }
 
        Float weighScore = entity.getWeighScore();
        if (weighScore != null) {
            stmt.bindDouble(40, weighScore);
        }
 
        Integer dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindLong(41, dataSource);
        }
 
        // Long values go to bindLong with no narrowing. Parameters 42 and 43 hold uploadTime and
        // createTime, ordinals 41 and 42.
        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(42, uploadTime);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(43, createTime);
        }
 
        Integer userHeight = entity.getUserHeight();
        if (userHeight != null) {
            stmt.bindLong(44, userHeight);
        }
 
        Integer userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindLong(45, userSex);
        }
 
        Integer userAge = entity.getUserAge();
        if (userAge != null) {
            stmt.bindLong(46, userAge);
        }
 
        // wifiJson, parameter 47, is one of the four TEXT columns. The string is bound unchanged,
        // whatever its length or content.
        String wifiJson = entity.getWifiJson();
        if (wifiJson != null) {
            stmt.bindString(47, wifiJson);
        }
 
        Integer matchStatus = entity.getMatchStatus();
        if (matchStatus != null) {
            stmt.bindLong(48, matchStatus);
        }
 
        Integer confirmStatus = entity.getConfirmStatus();
        if (confirmStatus != null) {
            stmt.bindLong(49, confirmStatus);
        }
 
        // Parameters 50 to 60 form a run of eleven Float measurements, fatMass... then
        // muscleMass... entries, all bound with bindDouble. They correspond to ordinals 49 to 59.
        Float fatMassRightTop = entity.getFatMassRightTop();
        if (fatMassRightTop != null) {
            stmt.bindDouble(50, fatMassRightTop);
        }
 
        Float fatMassRightBottom = entity.getFatMassRightBottom();
        if (fatMassRightBottom != null) {
            stmt.bindDouble(51, fatMassRightBottom);
        }
 
        Float fatMassLeftTop = entity.getFatMassLeftTop();
        if (fatMassLeftTop != null) {
            stmt.bindDouble(52, fatMassLeftTop);
        }
 
        Float fatMassLeftBottom = entity.getFatMassLeftBottom();
        if (fatMassLeftBottom != null) {
            stmt.bindDouble(53, fatMassLeftBottom);
        }
 
        Float fatMassBody = entity.getFatMassBody();
        if (fatMassBody != null) {
            stmt.bindDouble(54, fatMassBody);
        }
 
        Float muscleMassRightTop = entity.getMuscleMassRightTop();
        if (muscleMassRightTop != null) {
            stmt.bindDouble(55, muscleMassRightTop);
        }
 
        Float muscleMassRightBottom = entity.getMuscleMassRightBottom();
        if (muscleMassRightBottom != null) {
            stmt.bindDouble(56, muscleMassRightBottom);
        }
 
        Float muscleMassLeftTop = entity.getMuscleMassLeftTop();
        if (muscleMassLeftTop != null) {
            stmt.bindDouble(57, muscleMassLeftTop);
        }
 
        Float muscleMassLeftBottom = entity.getMuscleMassLeftBottom();
        if (muscleMassLeftBottom != null) {
            stmt.bindDouble(58, muscleMassLeftBottom);
        }
 
        Float muscleMassBody = entity.getMuscleMassBody();
        if (muscleMassBody != null) {
            stmt.bindDouble(59, muscleMassBody);
        }
 
        Float muscleMassLimbs = entity.getMuscleMassLimbs();
        if (muscleMassLimbs != null) {
            stmt.bindDouble(60, muscleMassLimbs);
        }
 
        Integer muscleMassLimbsResult = entity.getMuscleMassLimbsResult();
        if (muscleMassLimbsResult != null) {
            stmt.bindLong(61, muscleMassLimbsResult);
        }
 
        // musleMassScoreWeight is a String here, bound with bindString at parameter 62, even
        // though neighbouring ...Weight values are Float. The entity getter must return String for
        // this line to compile.
        String musleMassScoreWeight = entity.getMusleMassScoreWeight();
        if (musleMassScoreWeight != null) {
            stmt.bindString(62, musleMassScoreWeight);
        }
 
        Integer musleMassScoreResult = entity.getMusleMassScoreResult();
        if (musleMassScoreResult != null) {
            stmt.bindLong(63, musleMassScoreResult);
        }
 
        Float musleMassWeight = entity.getMusleMassWeight();
        if (musleMassWeight != null) {
            stmt.bindDouble(64, musleMassWeight);
        }
 
        Integer musleMassResult = entity.getMusleMassResult();
        if (musleMassResult != null) {
            stmt.bindLong(65, musleMassResult);
        }
 
        Float musleMassSkeletonWeight = entity.getMusleMassSkeletonWeight();
        if (musleMassSkeletonWeight != null) {
            stmt.bindDouble(66, musleMassSkeletonWeight);
        }
 
        Integer musleMassSkeletonResult = entity.getMusleMassSkeletonResult();
        if (musleMassSkeletonResult != null) {
            stmt.bindLong(67, musleMassSkeletonResult);
        }
 
        Float skeletonPresumeWeight = entity.getSkeletonPresumeWeight();
        if (skeletonPresumeWeight != null) {
            stmt.bindDouble(68, skeletonPresumeWeight);
        }
 
        Integer skeletonPresumeResult = entity.getSkeletonPresumeResult();
        if (skeletonPresumeResult != null) {
            stmt.bindLong(69, skeletonPresumeResult);
        }
 
        Integer mbaResult = entity.getMbaResult();
        if (mbaResult != null) {
            stmt.bindLong(70, mbaResult);
        }
 
        // mbaValue, parameter 71, is the last String column in the row.
        String mbaValue = entity.getMbaValue();
        if (mbaValue != null) {
            stmt.bindString(71, mbaValue);
        }
 
        // standWeight is an Integer, bound with bindLong at parameter 72, following the Integer
        // type declared in Properties.
        Integer standWeight = entity.getStandWeight();
        if (standWeight != null) {
            stmt.bindLong(72, standWeight);
        }
 
        // Parameters 73 to 91 are all Integer fields bound with bindLong: the left/right,
        // top/bottom result and score entries, then the body and leg ones.
        Integer musleMassResultRightTop = entity.getMusleMassResultRightTop();
        if (musleMassResultRightTop != null) {
            stmt.bindLong(73, musleMassResultRightTop);
        }
 
        Integer musleMassResultRightBottom = entity.getMusleMassResultRightBottom();
        if (musleMassResultRightBottom != null) {
            stmt.bindLong(74, musleMassResultRightBottom);
        }
 
        Integer musleMassResultLeftTop = entity.getMusleMassResultLeftTop();
        if (musleMassResultLeftTop != null) {
            stmt.bindLong(75, musleMassResultLeftTop);
        }
 
        Integer musleMassResultLeftBottom = entity.getMusleMassResultLeftBottom();
        if (musleMassResultLeftBottom != null) {
            stmt.bindLong(76, musleMassResultLeftBottom);
        }
 
        Integer musleMassScoreRightTop = entity.getMusleMassScoreRightTop();
        if (musleMassScoreRightTop != null) {
            stmt.bindLong(77, musleMassScoreRightTop);
        }
 
        Integer musleMassScoreRightBottom = entity.getMusleMassScoreRightBottom();
        if (musleMassScoreRightBottom != null) {
            stmt.bindLong(78, musleMassScoreRightBottom);
        }
 
        Integer musleMassScoreLeftTop = entity.getMusleMassScoreLeftTop();
        if (musleMassScoreLeftTop != null) {
            stmt.bindLong(79, musleMassScoreLeftTop);
        }
 
        Integer musleMassScoreLeftBottom = entity.getMusleMassScoreLeftBottom();
        if (musleMassScoreLeftBottom != null) {
            stmt.bindLong(80, musleMassScoreLeftBottom);
        }
 
        Integer fatMassRightTopResult = entity.getFatMassRightTopResult();
        if (fatMassRightTopResult != null) {
            stmt.bindLong(81, fatMassRightTopResult);
        }
 
        Integer fatMassRightBottomResult = entity.getFatMassRightBottomResult();
        if (fatMassRightBottomResult != null) {
            stmt.bindLong(82, fatMassRightBottomResult);
        }
 
        Integer fatMassLeftTopResult = entity.getFatMassLeftTopResult();
        if (fatMassLeftTopResult != null) {
            stmt.bindLong(83, fatMassLeftTopResult);
        }
 
        Integer fatMassLeftBottomResult = entity.getFatMassLeftBottomResult();
        if (fatMassLeftBottomResult != null) {
            stmt.bindLong(84, fatMassLeftBottomResult);
        }
 
        Integer fatMassBodyResult = entity.getFatMassBodyResult();
        if (fatMassBodyResult != null) {
            stmt.bindLong(85, fatMassBodyResult);
        }
 
        Integer musleMassRightTopResult = entity.getMusleMassRightTopResult();
        if (musleMassRightTopResult != null) {
            stmt.bindLong(86, musleMassRightTopResult);
        }
 
        Integer musleMassRightBottomResult = entity.getMusleMassRightBottomResult();
        if (musleMassRightBottomResult != null) {
            stmt.bindLong(87, musleMassRightBottomResult);
        }
 
        Integer musleMassLeftTopResult = entity.getMusleMassLeftTopResult();
        if (musleMassLeftTopResult != null) {
            stmt.bindLong(88, musleMassLeftTopResult);
        }
 
        Integer musleMassLeftBottomResult = entity.getMusleMassLeftBottomResult();
        if (musleMassLeftBottomResult != null) {
            stmt.bindLong(89, musleMassLeftBottomResult);
        }
 
        Integer musleMassBodyResult = entity.getMusleMassBodyResult();
        if (musleMassBodyResult != null) {
            stmt.bindLong(90, musleMassBodyResult);
        }
 
        Integer musleMassScoreLeg = entity.getMusleMassScoreLeg();
        if (musleMassScoreLeg != null) {
            stmt.bindLong(91, musleMassScoreLeg);
        }
 
        // Parameter 92 is the highest bound index, for ordinal 91. Adding a column means extending
        // this sequence to 93 here and in the SQLiteStatement overload alike.
        Integer musleMassResultLeg = entity.getMusleMassResultLeg();
        if (musleMassResultLeg != null) {
            stmt.bindLong(92, musleMassResultLeg);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ScaleDataBean entity) {
        // Android SQLiteStatement counterpart of the DatabaseStatement overload above, with
        // identical parameter numbering and null handling. AbstractDao may use either one
        // depending on the statement it holds, so both must be edited together. Otherwise rows
        // written through one path would differ from rows written through the other.
        stmt.clearBindings();
 
        // Same rule as the other overload: a null id leaves parameter 1 NULL, so SQLite assigns
        // the INTEGER PRIMARY KEY on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long scaleDataId = entity.getScaleDataId();
        if (scaleDataId != null) {
            stmt.bindLong(2, scaleDataId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        // The Float is widened to double for SQLiteStatement.bindDouble and stored as REAL.
        // getFloat in readEntity narrows it back to the same float.
        Float bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindDouble(4, bmi);
        }
 
        Integer bmiResult = entity.getBmiResult();
        if (bmiResult != null) {
            stmt.bindLong(5, bmiResult);
        }
 
        Float bfr = entity.getBfr();
        if (bfr != null) {
            stmt.bindDouble(6, bfr);
        }
 
        Integer bfrResult = entity.getBfrResult();
        if (bfrResult != null) {
            stmt.bindLong(7, bfrResult);
        }
 
        Float sfr = entity.getSfr();
        if (sfr != null) {
            stmt.bindDouble(8, sfr);
        }
 
        Integer sfrResult = entity.getSfrResult();
        if (sfrResult != null) {
            stmt.bindLong(9, sfrResult);
        }
 
        Float uvi = entity.getUvi();
        if (uvi != null) {
            stmt.bindDouble(10, uvi);
        }
 
        Integer uviResult = entity.getUviResult();
        if (uviResult != null) {
            stmt.bindLong(11, uviResult);
        }
 
        Float rom = entity.getRom();
        if (rom != null) {
            stmt.bindDouble(12, rom);
        }
 
        Integer romResult = entity.getRomResult();
        if (romResult != null) {
            stmt.bindLong(13, romResult);
        }
 
        Float bmr = entity.getBmr();
        if (bmr != null) {
            stmt.bindDouble(14, bmr);
        }
 
        Integer bmrResult = entity.getBmrResult();
        if (bmrResult != null) {
            stmt.bindLong(15, bmrResult);
        }
 
        Float bm = entity.getBm();
        if (bm != null) {
            stmt.bindDouble(16, bm);
        }
 
        Integer bmResult = entity.getBmResult();
        if (bmResult != null) {
            stmt.bindLong(17, bmResult);
        }
 
        Float vwc = entity.getVwc();
        if (vwc != null) {
            stmt.bindDouble(18, vwc);
        }
 
        Integer vwcResult = entity.getVwcResult();
        if (vwcResult != null) {
            stmt.bindLong(19, vwcResult);
        }
 
        Integer bodyAge = entity.getBodyAge();
        if (bodyAge != null) {
            stmt.bindLong(20, bodyAge);
        }
 
        Integer bodyAgeResult = entity.getBodyAgeResult();
        if (bodyAgeResult != null) {
            stmt.bindLong(21, bodyAgeResult);
        }
 
        Float pp = entity.getPp();
        if (pp != null) {
            stmt.bindDouble(22, pp);
        }
 
        Integer ppResult = entity.getPpResult();
        if (ppResult != null) {
            stmt.bindLong(23, ppResult);
        }
 
        Integer adc = entity.getAdc();
        if (adc != null) {
            stmt.bindLong(24, adc);
        }
 
        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindLong(25, heartRate);
        }
 
        Integer heartRateResult = entity.getHeartRateResult();
        if (heartRateResult != null) {
            stmt.bindLong(26, heartRateResult);
        }
 
        Integer bodyLevel = entity.getBodyLevel();
        if (bodyLevel != null) {
            stmt.bindLong(27, bodyLevel);
        }
 
        // A null fatLevel is left as the NULL set by clearBindings, and readEntity turns that back
        // into a null String.
        String fatLevel = entity.getFatLevel();
        if (fatLevel != null) {
            stmt.bindString(28, fatLevel);
        }
 
        Float weightControl = entity.getWeightControl();
        if (weightControl != null) {
            stmt.bindDouble(29, weightControl);
        }
 
        Float fatWeight = entity.getFatWeight();
        if (fatWeight != null) {
            stmt.bindDouble(30, fatWeight);
        }
 
        Integer fatWeightResult = entity.getFatWeightResult();
        if (fatWeightResult != null) {
            stmt.bindLong(31, fatWeightResult);
        }
 
        Float removeFatWeight = entity.getRemoveFatWeight();
        if (removeFatWeight != null) {
            stmt.bindDouble(32, removeFatWeight);
        }
 
        Float romWeight = entity.getRomWeight();
        if (romWeight != null) {
            stmt.bindDouble(33, romWeight);
        }
 
        Integer romWeightResult = entity.getRomWeightResult();
        if (romWeightResult != null) {
            stmt.bindLong(34, romWeightResult);
        }
 
        Float ppWeight = entity.getPpWeight();
        if (ppWeight != null) {
            stmt.bindDouble(35, ppWeight);
        }
 
        Integer ppWeightResult = entity.getPpWeightResult();
        if (ppWeightResult != null) {
            stmt.bindLong(36, ppWeightResult);
        }
 
        Integer deviceAlgorithm = entity.getDeviceAlgorithm();
        if (deviceAlgorithm != null) {
            stmt.bindLong(37, deviceAlgorithm);
        }
 
        Float weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(38, weight);
        }
 
        Integer weightResult = entity.getWeightResult();
        if (weightResult != null) {
            stmt.bindLong(39, weightResult);
        }
 
        Float weighScore = entity.getWeighScore();
        if (weighScore != null) {
            stmt.bindDouble(40, weighScore);
        }
 
        Integer dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindLong(41, dataSource);
        }
 
        // uploadTime, parameter 42, and createTime, parameter 43, are bound as full longs,
        // matching the getLong reads at offsets 41 and 42.
        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(42, uploadTime);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(43, createTime);
        }
 
        Integer userHeight = entity.getUserHeight();
        if (userHeight != null) {
            stmt.bindLong(44, userHeight);
        }
 
        Integer userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindLong(45, userSex);
        }
 
        Integer userAge = entity.getUserAge();
        if (userAge != null) {
            stmt.bindLong(46, userAge);
        }
 
        String wifiJson = entity.getWifiJson();
        if (wifiJson != null) {
            stmt.bindString(47, wifiJson);
        }
 
        Integer matchStatus = entity.getMatchStatus();
        if (matchStatus != null) {
            stmt.bindLong(48, matchStatus);
        }
 
        Integer confirmStatus = entity.getConfirmStatus();
        if (confirmStatus != null) {
            stmt.bindLong(49, confirmStatus);
        }
 
        Float fatMassRightTop = entity.getFatMassRightTop();
        if (fatMassRightTop != null) {
            stmt.bindDouble(50, fatMassRightTop);
        }
 
        Float fatMassRightBottom = entity.getFatMassRightBottom();
        if (fatMassRightBottom != null) {
            stmt.bindDouble(51, fatMassRightBottom);
        }
 
        Float fatMassLeftTop = entity.getFatMassLeftTop();
        if (fatMassLeftTop != null) {
            stmt.bindDouble(52, fatMassLeftTop);
        }
 
        Float fatMassLeftBottom = entity.getFatMassLeftBottom();
        if (fatMassLeftBottom != null) {
            stmt.bindDouble(53, fatMassLeftBottom);
        }
 
        Float fatMassBody = entity.getFatMassBody();
        if (fatMassBody != null) {
            stmt.bindDouble(54, fatMassBody);
        }
 
        Float muscleMassRightTop = entity.getMuscleMassRightTop();
        if (muscleMassRightTop != null) {
            stmt.bindDouble(55, muscleMassRightTop);
        }
 
        Float muscleMassRightBottom = entity.getMuscleMassRightBottom();
        if (muscleMassRightBottom != null) {
            stmt.bindDouble(56, muscleMassRightBottom);
        }
 
        Float muscleMassLeftTop = entity.getMuscleMassLeftTop();
        if (muscleMassLeftTop != null) {
            stmt.bindDouble(57, muscleMassLeftTop);
        }
 
        Float muscleMassLeftBottom = entity.getMuscleMassLeftBottom();
        if (muscleMassLeftBottom != null) {
            stmt.bindDouble(58, muscleMassLeftBottom);
        }
 
        Float muscleMassBody = entity.getMuscleMassBody();
        if (muscleMassBody != null) {
            stmt.bindDouble(59, muscleMassBody);
        }
 
        Float muscleMassLimbs = entity.getMuscleMassLimbs();
        if (muscleMassLimbs != null) {
            stmt.bindDouble(60, muscleMassLimbs);
        }
 
        Integer muscleMassLimbsResult = entity.getMuscleMassLimbsResult();
        if (muscleMassLimbsResult != null) {
            stmt.bindLong(61, muscleMassLimbsResult);
        }
 
        String musleMassScoreWeight = entity.getMusleMassScoreWeight();
        if (musleMassScoreWeight != null) {
            stmt.bindString(62, musleMassScoreWeight);
        }
 
        Integer musleMassScoreResult = entity.getMusleMassScoreResult();
        if (musleMassScoreResult != null) {
            stmt.bindLong(63, musleMassScoreResult);
        }
 
        Float musleMassWeight = entity.getMusleMassWeight();
        if (musleMassWeight != null) {
            stmt.bindDouble(64, musleMassWeight);
        }
 
        Integer musleMassResult = entity.getMusleMassResult();
        if (musleMassResult != null) {
            stmt.bindLong(65, musleMassResult);
        }
 
        Float musleMassSkeletonWeight = entity.getMusleMassSkeletonWeight();
        if (musleMassSkeletonWeight != null) {
            stmt.bindDouble(66, musleMassSkeletonWeight);
        }
 
        Integer musleMassSkeletonResult = entity.getMusleMassSkeletonResult();
        if (musleMassSkeletonResult != null) {
            stmt.bindLong(67, musleMassSkeletonResult);
        }
 
        Float skeletonPresumeWeight = entity.getSkeletonPresumeWeight();
        if (skeletonPresumeWeight != null) {
            stmt.bindDouble(68, skeletonPresumeWeight);
        }
 
        Integer skeletonPresumeResult = entity.getSkeletonPresumeResult();
        if (skeletonPresumeResult != null) {
            stmt.bindLong(69, skeletonPresumeResult);
        }
 
        Integer mbaResult = entity.getMbaResult();
        if (mbaResult != null) {
            stmt.bindLong(70, mbaResult);
        }
 
        String mbaValue = entity.getMbaValue();
        if (mbaValue != null) {
            stmt.bindString(71, mbaValue);
        }
 
        Integer standWeight = entity.getStandWeight();
        if (standWeight != null) {
            stmt.bindLong(72, standWeight);
        }
 
        Integer musleMassResultRightTop = entity.getMusleMassResultRightTop();
        if (musleMassResultRightTop != null) {
            stmt.bindLong(73, musleMassResultRightTop);
        }
 
        Integer musleMassResultRightBottom = entity.getMusleMassResultRightBottom();
        if (musleMassResultRightBottom != null) {
            stmt.bindLong(74, musleMassResultRightBottom);
        }
 
        Integer musleMassResultLeftTop = entity.getMusleMassResultLeftTop();
        if (musleMassResultLeftTop != null) {
            stmt.bindLong(75, musleMassResultLeftTop);
        }
 
        Integer musleMassResultLeftBottom = entity.getMusleMassResultLeftBottom();
        if (musleMassResultLeftBottom != null) {
            stmt.bindLong(76, musleMassResultLeftBottom);
        }
 
        Integer musleMassScoreRightTop = entity.getMusleMassScoreRightTop();
        if (musleMassScoreRightTop != null) {
            stmt.bindLong(77, musleMassScoreRightTop);
        }
 
        Integer musleMassScoreRightBottom = entity.getMusleMassScoreRightBottom();
        if (musleMassScoreRightBottom != null) {
            stmt.bindLong(78, musleMassScoreRightBottom);
        }
 
        Integer musleMassScoreLeftTop = entity.getMusleMassScoreLeftTop();
        if (musleMassScoreLeftTop != null) {
            stmt.bindLong(79, musleMassScoreLeftTop);
        }
 
        Integer musleMassScoreLeftBottom = entity.getMusleMassScoreLeftBottom();
        if (musleMassScoreLeftBottom != null) {
            stmt.bindLong(80, musleMassScoreLeftBottom);
        }
 
        Integer fatMassRightTopResult = entity.getFatMassRightTopResult();
        if (fatMassRightTopResult != null) {
            stmt.bindLong(81, fatMassRightTopResult);
        }
 
        Integer fatMassRightBottomResult = entity.getFatMassRightBottomResult();
        if (fatMassRightBottomResult != null) {
            stmt.bindLong(82, fatMassRightBottomResult);
        }
 
        Integer fatMassLeftTopResult = entity.getFatMassLeftTopResult();
        if (fatMassLeftTopResult != null) {
            stmt.bindLong(83, fatMassLeftTopResult);
        }
 
        Integer fatMassLeftBottomResult = entity.getFatMassLeftBottomResult();
        if (fatMassLeftBottomResult != null) {
            stmt.bindLong(84, fatMassLeftBottomResult);
        }
 
        Integer fatMassBodyResult = entity.getFatMassBodyResult();
        if (fatMassBodyResult != null) {
            stmt.bindLong(85, fatMassBodyResult);
        }
 
        Integer musleMassRightTopResult = entity.getMusleMassRightTopResult();
        if (musleMassRightTopResult != null) {
            stmt.bindLong(86, musleMassRightTopResult);
        }
 
        Integer musleMassRightBottomResult = entity.getMusleMassRightBottomResult();
        if (musleMassRightBottomResult != null) {
            stmt.bindLong(87, musleMassRightBottomResult);
        }
 
        Integer musleMassLeftTopResult = entity.getMusleMassLeftTopResult();
        if (musleMassLeftTopResult != null) {
            stmt.bindLong(88, musleMassLeftTopResult);
        }
 
        Integer musleMassLeftBottomResult = entity.getMusleMassLeftBottomResult();
        if (musleMassLeftBottomResult != null) {
            stmt.bindLong(89, musleMassLeftBottomResult);
        }
 
        Integer musleMassBodyResult = entity.getMusleMassBodyResult();
        if (musleMassBodyResult != null) {
            stmt.bindLong(90, musleMassBodyResult);
        }
 
        Integer musleMassScoreLeg = entity.getMusleMassScoreLeg();
        if (musleMassScoreLeg != null) {
            stmt.bindLong(91, musleMassScoreLeg);
        }
 
        // Last binding in this overload, parameter 92. It must stay in lockstep with the
        // DatabaseStatement version's final binding.
        Integer musleMassResultLeg = entity.getMusleMassResultLeg();
        if (musleMassResultLeg != null) {
            stmt.bindLong(92, musleMassResultLeg);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at cursor index offset+0. A NULL there
        // yields a null key rather than 0, so a missing id is not mistaken for row 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScaleDataBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 92 columns to the constructor, in ordinal order. The
        // argument order must match the constructor's parameter order exactly. Swapping two
        // arguments of the same type, such as two Floats, would compile but put values in the
        // wrong fields. Each isNull check keeps a NULL column as null instead of the 0 a primitive
        // getter would give.
        ScaleDataBean entity = new ScaleDataBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // scaleDataId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // bmi
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // bmiResult
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // bfr
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // bfrResult
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // sfr
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sfrResult
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // uvi
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // uviResult
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // rom
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // romResult
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // bmr
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // bmrResult
            cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15), // bm
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // bmResult
            cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17), // vwc
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // vwcResult
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // bodyAge
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // bodyAgeResult
            cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21), // pp
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // ppResult
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // adc
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // heartRate
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // heartRateResult
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // bodyLevel
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // fatLevel
            cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28), // weightControl
            cursor.isNull(offset + 29) ? null : cursor.getFloat(offset + 29), // fatWeight
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // fatWeightResult
            cursor.isNull(offset + 31) ? null : cursor.getFloat(offset + 31), // removeFatWeight
            cursor.isNull(offset + 32) ? null : cursor.getFloat(offset + 32), // romWeight
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // romWeightResult
            cursor.isNull(offset + 34) ? null : cursor.getFloat(offset + 34), // ppWeight
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // ppWeightResult
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // deviceAlgorithm
            cursor.isNull(offset + 37) ? null : cursor.getFloat(offset + 37), // weight
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // weightResult
            cursor.isNull(offset + 39) ? null : cursor.getFloat(offset + 39), // weighScore
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // dataSource
            cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41), // uploadTime
            cursor.isNull(offset + 42) ? null : cursor.getLong(offset + 42), // createTime
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // userHeight
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // userSex
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // userAge
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // wifiJson
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // matchStatus
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // confirmStatus
            cursor.isNull(offset + 49) ? null : cursor.getFloat(offset + 49), // fatMassRightTop
            cursor.isNull(offset + 50) ? null : cursor.getFloat(offset + 50), // fatMassRightBottom
            cursor.isNull(offset + 51) ? null : cursor.getFloat(offset + 51), // fatMassLeftTop
            cursor.isNull(offset + 52) ? null : cursor.getFloat(offset + 52), // fatMassLeftBottom
            cursor.isNull(offset + 53) ? null : cursor.getFloat(offset + 53), // fatMassBody
            cursor.isNull(offset + 54) ? null : cursor.getFloat(offset + 54), // muscleMassRightTop
            cursor.isNull(offset + 55) ? null : cursor.getFloat(offset + 55), // muscleMassRightBottom
            cursor.isNull(offset + 56) ? null : cursor.getFloat(offset + 56), // muscleMassLeftTop
            cursor.isNull(offset + 57) ? null : cursor.getFloat(offset + 57), // muscleMassLeftBottom
            cursor.isNull(offset + 58) ? null : cursor.getFloat(offset + 58), // muscleMassBody
            cursor.isNull(offset + 59) ? null : cursor.getFloat(offset + 59), // muscleMassLimbs
            cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60), // muscleMassLimbsResult
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // musleMassScoreWeight
            cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62), // musleMassScoreResult
            cursor.isNull(offset + 63) ? null : cursor.getFloat(offset + 63), // musleMassWeight
            cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64), // musleMassResult
            cursor.isNull(offset + 65) ? null : cursor.getFloat(offset + 65), // musleMassSkeletonWeight
            cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66), // musleMassSkeletonResult
            cursor.isNull(offset + 67) ? null : cursor.getFloat(offset + 67), // skeletonPresumeWeight
            cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68), // skeletonPresumeResult
            cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69), // mbaResult
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // mbaValue
            cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71), // standWeight
            cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72), // musleMassResultRightTop
            cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73), // musleMassResultRightBottom
            cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74), // musleMassResultLeftTop
            cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75), // musleMassResultLeftBottom
            cursor.isNull(offset + 76) ? null : cursor.getInt(offset + 76), // musleMassScoreRightTop
            cursor.isNull(offset + 77) ? null : cursor.getInt(offset + 77), // musleMassScoreRightBottom
            cursor.isNull(offset + 78) ? null : cursor.getInt(offset + 78), // musleMassScoreLeftTop
            cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79), // musleMassScoreLeftBottom
            cursor.isNull(offset + 80) ? null : cursor.getInt(offset + 80), // fatMassRightTopResult
            cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81), // fatMassRightBottomResult
            cursor.isNull(offset + 82) ? null : cursor.getInt(offset + 82), // fatMassLeftTopResult
            cursor.isNull(offset + 83) ? null : cursor.getInt(offset + 83), // fatMassLeftBottomResult
            cursor.isNull(offset + 84) ? null : cursor.getInt(offset + 84), // fatMassBodyResult
            cursor.isNull(offset + 85) ? null : cursor.getInt(offset + 85), // musleMassRightTopResult
            cursor.isNull(offset + 86) ? null : cursor.getInt(offset + 86), // musleMassRightBottomResult
            cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87), // musleMassLeftTopResult
            cursor.isNull(offset + 88) ? null : cursor.getInt(offset + 88), // musleMassLeftBottomResult
            cursor.isNull(offset + 89) ? null : cursor.getInt(offset + 89), // musleMassBodyResult
            cursor.isNull(offset + 90) ? null : cursor.getInt(offset + 90), // musleMassScoreLeg
            cursor.isNull(offset + 91) ? null : cursor.getInt(offset + 91) // musleMassResultLeg
        );
        // Returns a fresh object each call. Any reuse of entities is up to the caller or the base
        // class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScaleDataBean entity, int offset) {
        // Fills an existing entity in place through its setters, using the same offsets and null
        // handling as the constructor variant. Every field is overwritten, including id, so stale
        // values on the object are replaced by the row's current contents, and NULL columns become
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScaleDataId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // Same Float read as the constructor variant: the isNull check first, then getFloat at the
        // identical offset.
        entity.setBmi(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setBmiResult(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBfr(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setBfrResult(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSfr(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setSfrResult(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUvi(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setUviResult(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRom(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setRomResult(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setBmr(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setBmrResult(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setBm(cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15));
        entity.setBmResult(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setVwc(cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17));
        entity.setVwcResult(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setBodyAge(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setBodyAgeResult(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setPp(cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21));
        entity.setPpResult(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setAdc(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setHeartRate(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setHeartRateResult(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setBodyLevel(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // fatLevel is read as a String from offset+27, matching ordinal 27 and bind parameter 28.
        entity.setFatLevel(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setWeightControl(cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28));
        entity.setFatWeight(cursor.isNull(offset + 29) ? null : cursor.getFloat(offset + 29));
        entity.setFatWeightResult(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setRemoveFatWeight(cursor.isNull(offset + 31) ? null : cursor.getFloat(offset + 31));
        entity.setRomWeight(cursor.isNull(offset + 32) ? null : cursor.getFloat(offset + 32));
        entity.setRomWeightResult(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setPpWeight(cursor.isNull(offset + 34) ? null : cursor.getFloat(offset + 34));
        entity.setPpWeightResult(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setDeviceAlgorithm(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setWeight(cursor.isNull(offset + 37) ? null : cursor.getFloat(offset + 37));
        entity.setWeightResult(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setWeighScore(cursor.isNull(offset + 39) ? null : cursor.getFloat(offset + 39));
        entity.setDataSource(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        // The Long times are read with getLong, so values outside int range are kept intact.
        entity.setUploadTime(cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41));
        entity.setCreateTime(cursor.isNull(offset + 42) ? null : cursor.getLong(offset + 42));
        entity.setUserHeight(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setUserSex(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setUserAge(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setWifiJson(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setMatchStatus(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setConfirmStatus(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        entity.setFatMassRightTop(cursor.isNull(offset + 49) ? null : cursor.getFloat(offset + 49));
        entity.setFatMassRightBottom(cursor.isNull(offset + 50) ? null : cursor.getFloat(offset + 50));
        entity.setFatMassLeftTop(cursor.isNull(offset + 51) ? null : cursor.getFloat(offset + 51));
        entity.setFatMassLeftBottom(cursor.isNull(offset + 52) ? null : cursor.getFloat(offset + 52));
        entity.setFatMassBody(cursor.isNull(offset + 53) ? null : cursor.getFloat(offset + 53));
        entity.setMuscleMassRightTop(cursor.isNull(offset + 54) ? null : cursor.getFloat(offset + 54));
        entity.setMuscleMassRightBottom(cursor.isNull(offset + 55) ? null : cursor.getFloat(offset + 55));
        entity.setMuscleMassLeftTop(cursor.isNull(offset + 56) ? null : cursor.getFloat(offset + 56));
        entity.setMuscleMassLeftBottom(cursor.isNull(offset + 57) ? null : cursor.getFloat(offset + 57));
        entity.setMuscleMassBody(cursor.isNull(offset + 58) ? null : cursor.getFloat(offset + 58));
        entity.setMuscleMassLimbs(cursor.isNull(offset + 59) ? null : cursor.getFloat(offset + 59));
        entity.setMuscleMassLimbsResult(cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60));
        entity.setMusleMassScoreWeight(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setMusleMassScoreResult(cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62));
        entity.setMusleMassWeight(cursor.isNull(offset + 63) ? null : cursor.getFloat(offset + 63));
        entity.setMusleMassResult(cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64));
        entity.setMusleMassSkeletonWeight(cursor.isNull(offset + 65) ? null : cursor.getFloat(offset + 65));
        entity.setMusleMassSkeletonResult(cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66));
        entity.setSkeletonPresumeWeight(cursor.isNull(offset + 67) ? null : cursor.getFloat(offset + 67));
        entity.setSkeletonPresumeResult(cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68));
        entity.setMbaResult(cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69));
        entity.setMbaValue(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setStandWeight(cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71));
        entity.setMusleMassResultRightTop(cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72));
        entity.setMusleMassResultRightBottom(cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73));
        entity.setMusleMassResultLeftTop(cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74));
        entity.setMusleMassResultLeftBottom(cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75));
        entity.setMusleMassScoreRightTop(cursor.isNull(offset + 76) ? null : cursor.getInt(offset + 76));
        entity.setMusleMassScoreRightBottom(cursor.isNull(offset + 77) ? null : cursor.getInt(offset + 77));
        entity.setMusleMassScoreLeftTop(cursor.isNull(offset + 78) ? null : cursor.getInt(offset + 78));
        entity.setMusleMassScoreLeftBottom(cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79));
        entity.setFatMassRightTopResult(cursor.isNull(offset + 80) ? null : cursor.getInt(offset + 80));
        entity.setFatMassRightBottomResult(cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81));
        entity.setFatMassLeftTopResult(cursor.isNull(offset + 82) ? null : cursor.getInt(offset + 82));
        entity.setFatMassLeftBottomResult(cursor.isNull(offset + 83) ? null : cursor.getInt(offset + 83));
        entity.setFatMassBodyResult(cursor.isNull(offset + 84) ? null : cursor.getInt(offset + 84));
        entity.setMusleMassRightTopResult(cursor.isNull(offset + 85) ? null : cursor.getInt(offset + 85));
        entity.setMusleMassRightBottomResult(cursor.isNull(offset + 86) ? null : cursor.getInt(offset + 86));
        entity.setMusleMassLeftTopResult(cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87));
        entity.setMusleMassLeftBottomResult(cursor.isNull(offset + 88) ? null : cursor.getInt(offset + 88));
        entity.setMusleMassBodyResult(cursor.isNull(offset + 89) ? null : cursor.getInt(offset + 89));
        entity.setMusleMassScoreLeg(cursor.isNull(offset + 90) ? null : cursor.getInt(offset + 90));
        // Final setter, offset+91. Any column added later needs a setter call here as well as a
        // constructor argument above.
        entity.setMusleMassResultLeg(cursor.isNull(offset + 91) ? null : cursor.getInt(offset + 91));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ScaleDataBean entity, long rowId) {
        // rowId is the value SQLite returned for the inserted row. Because ID is INTEGER PRIMARY
        // KEY, the rowid and ID are the same. For example, inserting an entity with a null id into
        // a table whose highest id is 6 typically gives rowId 7, which is stored on the entity and
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScaleDataBean entity) {
        // A null entity yields a null key instead of throwing. Otherwise the key is the entity's
        // current id, which is null for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ScaleDataBean entity) {
        // Reports whether the entity already has an id; AbstractDao's save uses this to choose
        // between update and insert. Unlike getKey, this dereferences the entity directly, so the
        // entity passed in must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, so AbstractDao treats ScaleDataBean as a mutable entity. This matches
        // updateKeyAfterInsert and the setter-based readEntity, which both write fields on entity
        // objects.
        return true;
    }
    
}
