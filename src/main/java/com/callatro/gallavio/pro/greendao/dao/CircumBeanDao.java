/*
 * Maps CircumBean objects to and from rows of the CIRCUM_BEAN SQLite table for greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates and loads entities. createTable
 * and dropTable issue the DDL, bindValues fills statement parameters 1 to 14, and readKey and
 * readEntity read cursor columns from a given offset in the same order. The Properties ordinals,
 * the CREATE TABLE column order, the bind indexes and the cursor offsets must therefore stay
 * aligned. Every column is nullable: null fields are not bound and NULL columns come back as null.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CIRCUM_BEAN".
*/
public class CircumBeanDao extends AbstractDao<CircumBean, Long> {

    /**
     * Must match the quoted table name used in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "CIRCUM_BEAN";

    /**
     * Properties of entity CircumBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: it is the cursor offset added in readEntity
         * and one less than the bind index, so CircumId at ordinal 1 is read at offset + 1 and
         * bound at index 2; true marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CircumId = new Property(1, Long.class, "circumId", false, "CIRCUM_ID");
        public final static Property CreateUserId = new Property(2, Long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UploadTime = new Property(5, Long.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property DeviceId = new Property(6, Long.class, "deviceId", false, "DEVICE_ID");
        public final static Property DataSource = new Property(7, Long.class, "dataSource", false, "DATA_SOURCE");
        /**
         * These Float properties map to REAL columns: bindValues widens each value to double, and
         * readEntity narrows it back with getFloat.
         */
        public final static Property Xw = new Property(8, Float.class, "xw", false, "XW");
        public final static Property Yw = new Property(9, Float.class, "yw", false, "YW");
        public final static Property Tw = new Property(10, Float.class, "tw", false, "TW");
        public final static Property Sbw = new Property(11, Float.class, "sbw", false, "SBW");
        public final static Property Dtw = new Property(12, Float.class, "dtw", false, "DTW");
        public final static Property Xtw = new Property(13, Float.class, "xtw", false, "XTW");
    }


    /**
     * Takes the table and column metadata from config; the second constructor also links the DAO
     * to a DaoSession.
     */
    public CircumBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CircumBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS" and does nothing
        // when the table already exists; with false a second call fails because the table is
        // present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is an INTEGER PRIMARY KEY and so aliases the SQLite rowid, which lets an insert that
        // leaves ID NULL receive a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCUM_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CIRCUM_ID\" INTEGER," + // 1: circumId
                "\"CREATE_USER_ID\" INTEGER," + // 2: createUserId
                "\"CREATE_TIME\" INTEGER," + // 3: createTime
                "\"UPDATE_TIME\" INTEGER," + // 4: updateTime
                "\"UPLOAD_TIME\" INTEGER," + // 5: uploadTime
                "\"DEVICE_ID\" INTEGER," + // 6: deviceId
                "\"DATA_SOURCE\" INTEGER," + // 7: dataSource
                "\"XW\" REAL," + // 8: xw
                "\"YW\" REAL," + // 9: yw
                "\"TW\" REAL," + // 10: tw
                "\"SBW\" REAL," + // 11: sbw
                "\"DTW\" REAL," + // 12: dtw
                "\"XTW\" REAL);"); // 13: xtw
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCUM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CircumBean entity) {
        // A compiled statement keeps its bindings between executions, so without clearing them a
        // null field would reuse the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so an insert gets a rowid from SQLite, which
        // updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long circumId = entity.getCircumId();
        if (circumId != null) {
            stmt.bindLong(2, circumId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(3, createUserId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
 
        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(6, uploadTime);
        }
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(7, deviceId);
        }
 
        Long dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindLong(8, dataSource);
        }
 
        // bindDouble widens the Float to double; the value is stored in the REAL column at the
        // same position.
        Float xw = entity.getXw();
        if (xw != null) {
            stmt.bindDouble(9, xw);
        }
 
        Float yw = entity.getYw();
        if (yw != null) {
            stmt.bindDouble(10, yw);
        }
 
        Float tw = entity.getTw();
        if (tw != null) {
            stmt.bindDouble(11, tw);
        }
 
        Float sbw = entity.getSbw();
        if (sbw != null) {
            stmt.bindDouble(12, sbw);
        }
 
        Float dtw = entity.getDtw();
        if (dtw != null) {
            stmt.bindDouble(13, dtw);
        }
 
        Float xtw = entity.getXtw();
        if (xtw != null) {
            stmt.bindDouble(14, xtw);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CircumBean entity) {
        // Same bindings as the DatabaseStatement overload; the two must keep identical indexes and
        // null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long circumId = entity.getCircumId();
        if (circumId != null) {
            stmt.bindLong(2, circumId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(3, createUserId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
 
        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(6, uploadTime);
        }
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(7, deviceId);
        }
 
        Long dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindLong(8, dataSource);
        }
 
        Float xw = entity.getXw();
        if (xw != null) {
            stmt.bindDouble(9, xw);
        }
 
        Float yw = entity.getYw();
        if (yw != null) {
            stmt.bindDouble(10, yw);
        }
 
        Float tw = entity.getTw();
        if (tw != null) {
            stmt.bindDouble(11, tw);
        }
 
        Float sbw = entity.getSbw();
        if (sbw != null) {
            stmt.bindDouble(12, sbw);
        }
 
        Float dtw = entity.getDtw();
        if (dtw != null) {
            stmt.bindDouble(13, dtw);
        }
 
        Float xtw = entity.getXtw();
        if (xtw != null) {
            stmt.bindDouble(14, xtw);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so with offset 0
        // the key is column 0; a NULL key yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CircumBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's field order; each isNull check keeps a NULL column as
        // null, so it is not read as 0 or 0.0.
        CircumBean entity = new CircumBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // circumId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createUserId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // updateTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // uploadTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // deviceId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // dataSource
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // xw
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // yw
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // tw
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // sbw
            cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12), // dtw
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13) // xtw
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CircumBean entity, int offset) {
        // Overwrites every field of the existing entity in place, id included, reading the same
        // columns and offsets as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircumId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCreateUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUploadTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDeviceId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setDataSource(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setXw(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setYw(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setTw(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setSbw(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setDtw(cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12));
        entity.setXtw(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CircumBean entity, long rowId) {
        // rowId is the key that SQLite assigned during the insert; storing it makes hasKey true,
        // so later updates or deletes through the same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CircumBean entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CircumBean entity) {
        // The entity must not be null; unlike getKey, there is no null check.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this table.
        return true;
    }
    
}
