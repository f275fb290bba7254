/*
 * Maps TotalScoreBean objects to rows of the TOTAL_SCORE_BEAN table for greenDAO's AbstractDao.
 * Four parts follow the same field order: the Properties ordinals, the createTable columns, the
 * bind indexes in bindValues (ordinal+1) and the reads in readEntity (offset+ordinal). opType,
 * sourceType and displayType are primitive ints in NOT NULL columns and are always written. The
 * other fields are nullable wrappers, written only when set. A null id takes the SQLite rowid
 * after insert.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.TotalScoreBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOTAL_SCORE_BEAN".
*/
public class TotalScoreBeanDao extends AbstractDao<TotalScoreBean, Long> {

    /**
     * Must agree with the quoted table name inside createTable and dropTable.
     */
    public static final String TABLENAME = "TOTAL_SCORE_BEAN";

    /**
     * Properties of entity TotalScoreBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ScoreId = new Property(1, Long.class, "scoreId", false, "SCORE_ID");
        public final static Property CreateUserId = new Property(2, Long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        /**
         * Primitive int fields cannot be null, unlike the Long ones, which is why their columns
         * are declared NOT NULL.
         */
        public final static Property OpType = new Property(5, int.class, "opType", false, "OP_TYPE");
        public final static Property SourceType = new Property(6, int.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property DisplayType = new Property(7, int.class, "displayType", false, "DISPLAY_TYPE");
        public final static Property Score = new Property(8, Long.class, "score", false, "SCORE");
    }


    public TotalScoreBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TotalScoreBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID aliases the SQLite rowid, so inserting with ID left NULL produces a generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"TOTAL_SCORE_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SCORE_ID\" INTEGER," + // 1: scoreId
                "\"CREATE_USER_ID\" INTEGER," + // 2: createUserId
                "\"ACCOUNT_ID\" INTEGER," + // 3: accountId
                "\"CREATE_TIME\" INTEGER," + // 4: createTime
                "\"OP_TYPE\" INTEGER NOT NULL," + // 5: opType
                "\"SOURCE_TYPE\" INTEGER NOT NULL," + // 6: sourceType
                "\"DISPLAY_TYPE\" INTEGER NOT NULL," + // 7: displayType
                "\"SCORE\" INTEGER);"); // 8: score
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOTAL_SCORE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds field N to parameter N+1. A nullable field that is null stays unbound and is stored as
     * NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TotalScoreBean entity) {
        // Clears earlier bindings so a null field cannot carry over a value from the previous
        // entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long scoreId = entity.getScoreId();
        if (scoreId != null) {
            stmt.bindLong(2, scoreId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(3, createUserId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
        // These three are bound unconditionally: their getters return primitives, and leaving them
        // unbound after clearBindings would put NULL into a NOT NULL column and fail the insert.
        stmt.bindLong(6, entity.getOpType());
        stmt.bindLong(7, entity.getSourceType());
        stmt.bindLong(8, entity.getDisplayType());
 
        Long score = entity.getScore();
        if (score != null) {
            stmt.bindLong(9, score);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; keep both identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TotalScoreBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long scoreId = entity.getScoreId();
        if (scoreId != null) {
            stmt.bindLong(2, scoreId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(3, createUserId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
        stmt.bindLong(6, entity.getOpType());
        stmt.bindLong(7, entity.getSourceType());
        stmt.bindLong(8, entity.getDisplayType());
 
        Long score = entity.getScore();
        if (score != null) {
            stmt.bindLong(9, score);
        }
    }

    /**
     * The key is the first of the entity's columns, so it is read at offset itself; NULL gives a
     * null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an empty TotalScoreBean and fills it through the three-argument overload.
     */
    @Override
    public TotalScoreBean readEntity(Cursor cursor, int offset) {
        TotalScoreBean entity = new TotalScoreBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads field N from column offset+N. Nullable columns are checked with isNull so NULL becomes
     * null, while the three NOT NULL int columns are read directly.
     */
    @Override
    public void readEntity(Cursor cursor, TotalScoreBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScoreId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCreateUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOpType(cursor.getInt(offset + 5));
        entity.setSourceType(cursor.getInt(offset + 6));
        entity.setDisplayType(cursor.getInt(offset + 7));
        entity.setScore(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /**
     * Copies the new row's rowid into id so the entity can later be updated or deleted by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TotalScoreBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null for a null entity or for one whose id is still unset.
     */
    @Override
    public Long getKey(TotalScoreBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(TotalScoreBean entity) {
        return entity.getId() != null;
    }

    /**
     * Allows AbstractDao to issue UPDATE statements for stored rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
