/*
 * Maps DynamicBean objects to rows of the DYNAMIC_BEAN table for greenDAO's AbstractDao, which
 * calls these hooks for inserts, updates, loads and deletes. Eight columns are used, in one order
 * shared by the Properties ordinals, the CREATE TABLE list and the readEntity offsets, with bind
 * parameters one higher. The transient typeClass field has no column, so it is neither saved nor
 * restored. The Long id is the key and is filled in from the row id after insert.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.DynamicBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_BEAN".
*/
public class DynamicBeanDao extends AbstractDao<DynamicBean, Long> {

    public static final String TABLENAME = "DYNAMIC_BEAN";

    /**
     * Properties of entity DynamicBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DynamicId = new Property(1, Long.class, "dynamicId", false, "DYNAMIC_ID");
        public final static Property CreateUserId = new Property(2, Long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Img = new Property(6, String.class, "img", false, "IMG");
        /**
         * Type is the only int.class property, matching the one NOT NULL column; the other seven
         * columns may hold NULL.
         */
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
    }


    public DynamicBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY is SQLite's row id, so an insert with no id bound gets one
        // assigned. IF NOT EXISTS is added only when ifNotExists is true.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DYNAMIC_ID\" INTEGER," + // 1: dynamicId
                "\"CREATE_USER_ID\" INTEGER," + // 2: createUserId
                "\"CREATE_TIME\" INTEGER," + // 3: createTime
                "\"TITLE\" TEXT," + // 4: title
                "\"CONTENT\" TEXT," + // 5: content
                "\"IMG\" TEXT," + // 6: img
                "\"TYPE\" INTEGER NOT NULL);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicBean entity) {
        // On this reused statement, clearing first turns the parameters skipped for null fields
        // into NULL rather than the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long dynamicId = entity.getDynamicId();
        if (dynamicId != null) {
            stmt.bindLong(2, dynamicId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(3, createUserId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String img = entity.getImg();
        if (img != null) {
            // img holds the image list as one string and is bound as is; this DAO neither splits
            // nor joins it.
            stmt.bindString(7, img);
        }
        // Always bound, so an unset type is stored as 0.
        stmt.bindLong(8, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicBean entity) {
        // Mirrors the overload above for Android's SQLiteStatement, so any change to the column
        // list must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long dynamicId = entity.getDynamicId();
        if (dynamicId != null) {
            stmt.bindLong(2, dynamicId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(3, createUserId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(7, img);
        }
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's slice of the row, giving null for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DynamicBean readEntity(Cursor cursor, int offset) {
        // Hands the new bean to the three-argument readEntity, which leaves typeClass null.
        DynamicBean entity = new DynamicBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DynamicBean entity, int offset) {
        // Columns are read at offset + ordinal, so with offset 5 the type column sits at index 12.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDynamicId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCreateUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // type is read without a null test, matching its NOT NULL column.
        entity.setType(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DynamicBean entity, long rowId) {
        // Writes SQLite's row id back, so the bean now has a key and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DynamicBean entity) {
        // Tolerates null: a null entity and an unsaved one both give null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the bean as mutable for AbstractDao, matching the key write-back above.
        return true;
    }
    
}
