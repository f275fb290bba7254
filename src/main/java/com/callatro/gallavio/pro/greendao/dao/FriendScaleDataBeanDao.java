/*
 * Maps FriendScaleDataBean objects to and from rows of a 25-column SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. The static createTable and dropTable methods manage the table
 * itself. The two bindValues overloads copy an entity's fields into insert or update statement
 * parameters. The readEntity and readKey methods turn cursor rows back into entities or keys. One
 * column order is shared by the Properties ordinals, the CREATE TABLE column list, the bind
 * positions and the cursor offsets, so adding, removing or reordering a field means changing all
 * four together.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FRIEND_SCALE_DATA_BEAN".
 */
public class FriendScaleDataBeanDao extends AbstractDao<FriendScaleDataBean, Long> {

    /**
     * Table name exposed for queries built elsewhere; createTable and dropTable repeat the same
     * name as a quoted literal, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "FRIEND_SCALE_DATA_BEAN";

    /**
     * Properties of entity FriendScaleDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which matches the cursor offset
         * used in readEntity and is one less than the statement position used in bindValues; the
         * boolean true marks id as the primary key and is set on no other property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CreateTime = new Property(1, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(2, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property AddedAccountId = new Property(3, Long.class, "addedAccountId", false, "ADDED_ACCOUNT_ID");
        public final static Property FriendId = new Property(4, Long.class, "friendId", false, "FRIEND_ID");
        public final static Property Nick = new Property(5, String.class, "nick", false, "NICK");
        public final static Property Alias = new Property(6, String.class, "alias", false, "ALIAS");
        public final static Property HeadPicUrl = new Property(7, String.class, "headPicUrl", false, "HEAD_PIC_URL");
        /**
         * Boolean properties have no SQLite type of their own, so allowView is stored in an
         * INTEGER column as 1 or 0 and converted in both directions by this class.
         */
        public final static Property AllowView = new Property(8, Boolean.class, "allowView", false, "ALLOW_VIEW");
        public final static Property Weight = new Property(9, Float.class, "weight", false, "WEIGHT");
        public final static Property FatWeight = new Property(10, Float.class, "fatWeight", false, "FAT_WEIGHT");
        public final static Property RomWeight = new Property(11, Float.class, "romWeight", false, "ROM_WEIGHT");
        public final static Property WeightChange = new Property(12, Float.class, "weightChange", false, "WEIGHT_CHANGE");
        public final static Property FatWeightChange = new Property(13, Float.class, "fatWeightChange", false, "FAT_WEIGHT_CHANGE");
        public final static Property RomWeightChange = new Property(14, Float.class, "romWeightChange", false, "ROM_WEIGHT_CHANGE");
        public final static Property WeightResult = new Property(15, Integer.class, "weightResult", false, "WEIGHT_RESULT");
        public final static Property FatWeightResult = new Property(16, Integer.class, "fatWeightResult", false, "FAT_WEIGHT_RESULT");
        public final static Property RomWeightResult = new Property(17, Integer.class, "romWeightResult", false, "ROM_WEIGHT_RESULT");
        public final static Property Bmi = new Property(18, Float.class, "bmi", false, "BMI");
        public final static Property BmiResult = new Property(19, Integer.class, "bmiResult", false, "BMI_RESULT");
        public final static Property AccountNo = new Property(20, Long.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property TargetWeight = new Property(21, Float.class, "targetWeight", false, "TARGET_WEIGHT");
        public final static Property UploadTime = new Property(22, Long.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property AuthStatus = new Property(23, Integer.class, "authStatus", false, "AUTH_STATUS");
        public final static Property AuthTime = new Property(24, Long.class, "authTime", false, "AUTH_TIME");
    }


    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public FriendScaleDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession as well as its configuration; the session is passed
     * straight to AbstractDao.
     */
    public FriendScaleDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so
        // an insert that leaves ID unbound gets a new id from SQLite; updateKeyAfterInsert then
        // copies that id back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_SCALE_DATA_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATE_TIME\" INTEGER," + // 1: createTime
                "\"UPDATE_TIME\" INTEGER," + // 2: updateTime
                "\"ADDED_ACCOUNT_ID\" INTEGER," + // 3: addedAccountId
                "\"FRIEND_ID\" INTEGER," + // 4: friendId
                "\"NICK\" TEXT," + // 5: nick
                "\"ALIAS\" TEXT," + // 6: alias
                "\"HEAD_PIC_URL\" TEXT," + // 7: headPicUrl
                "\"ALLOW_VIEW\" INTEGER," + // 8: allowView
                "\"WEIGHT\" REAL," + // 9: weight
                "\"FAT_WEIGHT\" REAL," + // 10: fatWeight
                "\"ROM_WEIGHT\" REAL," + // 11: romWeight
                "\"WEIGHT_CHANGE\" REAL," + // 12: weightChange
                "\"FAT_WEIGHT_CHANGE\" REAL," + // 13: fatWeightChange
                "\"ROM_WEIGHT_CHANGE\" REAL," + // 14: romWeightChange
                "\"WEIGHT_RESULT\" INTEGER," + // 15: weightResult
                "\"FAT_WEIGHT_RESULT\" INTEGER," + // 16: fatWeightResult
                "\"ROM_WEIGHT_RESULT\" INTEGER," + // 17: romWeightResult
                "\"BMI\" REAL," + // 18: bmi
                "\"BMI_RESULT\" INTEGER," + // 19: bmiResult
                "\"ACCOUNT_NO\" INTEGER," + // 20: accountNo
                "\"TARGET_WEIGHT\" REAL," + // 21: targetWeight
                "\"UPLOAD_TIME\" INTEGER," + // 22: uploadTime
                "\"AUTH_STATUS\" INTEGER," + // 23: authStatus
                "\"AUTH_TIME\" INTEGER);"); // 24: authTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_SCALE_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FriendScaleDataBean entity) {
        // Null fields are skipped below rather than bound, so clearing first resets every
        // parameter to NULL; without it, a statement bound again would keep the previous entity's
        // value wherever the new entity holds null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which on insert lets SQLite assign the rowid as
        // the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(2, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(3, updateTime);
        }
 
        Long addedAccountId = entity.getAddedAccountId();
        if (addedAccountId != null) {
            stmt.bindLong(4, addedAccountId);
        }
 
        Long friendId = entity.getFriendId();
        if (friendId != null) {
            stmt.bindLong(5, friendId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(6, nick);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(7, alias);
        }
 
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(8, headPicUrl);
        }
 
        Boolean allowView = entity.getAllowView();
        if (allowView != null) {
            // True is stored as 1 and false as 0; readEntity maps any nonzero value back to true.
            stmt.bindLong(9, allowView ? 1L: 0L);
        }
 
        Float weight = entity.getWeight();
        if (weight != null) {
            // The Float is widened to double for the REAL column; readEntity narrows it back with
            // getFloat, so a value that started as a float comes back unchanged.
            stmt.bindDouble(10, weight);
        }
 
        Float fatWeight = entity.getFatWeight();
        if (fatWeight != null) {
            stmt.bindDouble(11, fatWeight);
        }
 
        Float romWeight = entity.getRomWeight();
        if (romWeight != null) {
            stmt.bindDouble(12, romWeight);
        }
 
        Float weightChange = entity.getWeightChange();
        if (weightChange != null) {
            stmt.bindDouble(13, weightChange);
        }
 
        Float fatWeightChange = entity.getFatWeightChange();
        if (fatWeightChange != null) {
            stmt.bindDouble(14, fatWeightChange);
        }
 
        Float romWeightChange = entity.getRomWeightChange();
        if (romWeightChange != null) {
            stmt.bindDouble(15, romWeightChange);
        }
 
        Integer weightResult = entity.getWeightResult();
        if (weightResult != null) {
            // Integer fields are widened to long because the statement only binds integers as
            // long.
            stmt.bindLong(16, weightResult);
        }
 
        Integer fatWeightResult = entity.getFatWeightResult();
        if (fatWeightResult != null) {
            stmt.bindLong(17, fatWeightResult);
        }
 
        Integer romWeightResult = entity.getRomWeightResult();
        if (romWeightResult != null) {
            stmt.bindLong(18, romWeightResult);
        }
 
        Float bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindDouble(19, bmi);
        }
 
        Integer bmiResult = entity.getBmiResult();
        if (bmiResult != null) {
            stmt.bindLong(20, bmiResult);
        }
 
        Long accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindLong(21, accountNo);
        }
 
        Float targetWeight = entity.getTargetWeight();
        if (targetWeight != null) {
            stmt.bindDouble(22, targetWeight);
        }
 
        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(23, uploadTime);
        }
 
        Integer authStatus = entity.getAuthStatus();
        if (authStatus != null) {
            stmt.bindLong(24, authStatus);
        }
 
        Long authTime = entity.getAuthTime();
        if (authTime != null) {
            stmt.bindLong(25, authTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, field by field and position by position, but
     * against Android's SQLiteStatement; any change to one overload has to be copied to the other
     * or the two paths will write different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FriendScaleDataBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(2, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(3, updateTime);
        }
 
        Long addedAccountId = entity.getAddedAccountId();
        if (addedAccountId != null) {
            stmt.bindLong(4, addedAccountId);
        }
 
        Long friendId = entity.getFriendId();
        if (friendId != null) {
            stmt.bindLong(5, friendId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(6, nick);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(7, alias);
        }
 
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(8, headPicUrl);
        }
 
        Boolean allowView = entity.getAllowView();
        if (allowView != null) {
            stmt.bindLong(9, allowView ? 1L: 0L);
        }
 
        Float weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(10, weight);
        }
 
        Float fatWeight = entity.getFatWeight();
        if (fatWeight != null) {
            stmt.bindDouble(11, fatWeight);
        }
 
        Float romWeight = entity.getRomWeight();
        if (romWeight != null) {
            stmt.bindDouble(12, romWeight);
        }
 
        Float weightChange = entity.getWeightChange();
        if (weightChange != null) {
            stmt.bindDouble(13, weightChange);
        }
 
        Float fatWeightChange = entity.getFatWeightChange();
        if (fatWeightChange != null) {
            stmt.bindDouble(14, fatWeightChange);
        }
 
        Float romWeightChange = entity.getRomWeightChange();
        if (romWeightChange != null) {
            stmt.bindDouble(15, romWeightChange);
        }
 
        Integer weightResult = entity.getWeightResult();
        if (weightResult != null) {
            stmt.bindLong(16, weightResult);
        }
 
        Integer fatWeightResult = entity.getFatWeightResult();
        if (fatWeightResult != null) {
            stmt.bindLong(17, fatWeightResult);
        }
 
        Integer romWeightResult = entity.getRomWeightResult();
        if (romWeightResult != null) {
            stmt.bindLong(18, romWeightResult);
        }
 
        Float bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindDouble(19, bmi);
        }
 
        Integer bmiResult = entity.getBmiResult();
        if (bmiResult != null) {
            stmt.bindLong(20, bmiResult);
        }
 
        Long accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindLong(21, accountNo);
        }
 
        Float targetWeight = entity.getTargetWeight();
        if (targetWeight != null) {
            stmt.bindDouble(22, targetWeight);
        }
 
        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(23, uploadTime);
        }
 
        Integer authStatus = entity.getAuthStatus();
        if (authStatus != null) {
            stmt.bindLong(24, authStatus);
        }
 
        Long authTime = entity.getAuthTime();
        if (authTime != null) {
            stmt.bindLong(25, authTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway along a wider cursor row, so every
        // index is shifted by it; the key sits at offset + 0, and a NULL there is returned as null
        // instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FriendScaleDataBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the constructor's parameter order, and each column i is read at
        // offset + i. For example, with offset 3, weight is read from cursor column 12 and
        // authTime from column 27. An SQL NULL becomes a null field instead of 0, 0.0 or an empty
        // string.
        FriendScaleDataBean entity = new FriendScaleDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // updateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // addedAccountId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // friendId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nick
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // alias
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headPicUrl
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // allowView
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // weight
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // fatWeight
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // romWeight
            cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12), // weightChange
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // fatWeightChange
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // romWeightChange
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // weightResult
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // fatWeightResult
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // romWeightResult
            cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18), // bmi
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // bmiResult
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // accountNo
            cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21), // targetWeight
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // uploadTime
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // authStatus
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24) // authTime
        );
        // The new entity is returned as built here, with no further changes.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendScaleDataBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting fields to
        // null where the column is NULL, so nothing from the object's earlier state survives a
        // refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAddedAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFriendId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setNick(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlias(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHeadPicUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAllowView(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setWeight(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setFatWeight(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setRomWeight(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setWeightChange(cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12));
        entity.setFatWeightChange(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setRomWeightChange(cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14));
        entity.setWeightResult(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFatWeightResult(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setRomWeightResult(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setBmi(cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18));
        entity.setBmiResult(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setAccountNo(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setTargetWeight(cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21));
        entity.setUploadTime(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setAuthStatus(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setAuthTime(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FriendScaleDataBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it on the entity lets later update
        // or delete calls find the same row through getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FriendScaleDataBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FriendScaleDataBean entity) {
        // Unlike getKey there is no null check here, so entity must not be null; an entity that
        // has never been inserted and has no id set reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type have a key and can be written
        // back with update statements.
        return true;
    }
    
}
