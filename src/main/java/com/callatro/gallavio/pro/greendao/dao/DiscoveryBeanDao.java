/*
 * Maps DiscoveryBean objects to rows of the DISCOVERY_BEAN SQLite table for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, updates, loads or deletes. Column order is
 * fixed in three places that must agree: the Properties ordinals, the CREATE TABLE column list,
 * and the cursor offsets in readEntity. Statement parameters are one higher than the ordinals
 * because SQLite binds from 1. The primary key is the Long id: after an insert the new row id is
 * copied back into the entity, and a null id marks an entity that has never been stored.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DISCOVERY_BEAN".
*/
public class DiscoveryBeanDao extends AbstractDao<DiscoveryBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "DISCOVERY_BEAN";

    /**
     * Properties of entity DiscoveryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, type, field name, primary-key flag and column name. The ordinal
         * is the column's position, so Id at 0 is read at offset + 0 and bound as parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DiscoveryId = new Property(1, Long.class, "discoveryId", false, "DISCOVERY_ID");
        public final static Property CreateTime = new Property(2, Long.class, "createTime", false, "CREATE_TIME");
        /**
         * Type, ShowInMain and ShowInCarousel use int.class, matching the NOT NULL columns. All
         * the other properties are boxed or String and may hold NULL.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property SubTitle = new Property(5, String.class, "subTitle", false, "SUB_TITLE");
        public final static Property ContentUrl = new Property(6, String.class, "contentUrl", false, "CONTENT_URL");
        public final static Property CoverImgUrl = new Property(7, String.class, "coverImgUrl", false, "COVER_IMG_URL");
        public final static Property CarouselImgUrl = new Property(8, String.class, "carouselImgUrl", false, "CAROUSEL_IMG_URL");
        public final static Property ShowInMain = new Property(9, int.class, "showInMain", false, "SHOW_IN_MAIN");
        public final static Property ShowInCarousel = new Property(10, int.class, "showInCarousel", false, "SHOW_IN_CAROUSEL");
        public final static Property Sort = new Property(11, Long.class, "sort", false, "SORT");
        public final static Property FavoriteNum = new Property(12, Long.class, "favoriteNum", false, "FAVORITE_NUM");
        public final static Property ReadNum = new Property(13, Long.class, "readNum", false, "READ_NUM");
        public final static Property LikeNum = new Property(14, Long.class, "likeNum", false, "LIKE_NUM");
        public final static Property CommentNum = new Property(15, Long.class, "commentNum", false, "COMMENT_NUM");
    }


    public DiscoveryBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao along with the configuration.
     */
    public DiscoveryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // if the table is already there. With false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id. An insert that
        // leaves ID unbound (NULL) therefore gets a new id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"DISCOVERY_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DISCOVERY_ID\" INTEGER," + // 1: discoveryId
                "\"CREATE_TIME\" INTEGER," + // 2: createTime
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"TITLE\" TEXT," + // 4: title
                "\"SUB_TITLE\" TEXT," + // 5: subTitle
                "\"CONTENT_URL\" TEXT," + // 6: contentUrl
                "\"COVER_IMG_URL\" TEXT," + // 7: coverImgUrl
                "\"CAROUSEL_IMG_URL\" TEXT," + // 8: carouselImgUrl
                "\"SHOW_IN_MAIN\" INTEGER NOT NULL," + // 9: showInMain
                "\"SHOW_IN_CAROUSEL\" INTEGER NOT NULL," + // 10: showInCarousel
                "\"SORT\" INTEGER," + // 11: sort
                "\"FAVORITE_NUM\" INTEGER," + // 12: favoriteNum
                "\"READ_NUM\" INTEGER," + // 13: readNum
                "\"LIKE_NUM\" INTEGER," + // 14: likeNum
                "\"COMMENT_NUM\" INTEGER);"); // 15: commentNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. With true,
        // the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCOVERY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscoveryBean entity) {
        // The statement is reused across entities, and the null fields below are skipped rather
        // than bound. Clearing first makes those skipped parameters NULL instead of keeping the
        // previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        Long discoveryId = entity.getDiscoveryId();
        if (discoveryId != null) {
            stmt.bindLong(2, discoveryId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime);
        }
        // Bound unconditionally because the field is a primitive, so an unset type is written as
        // 0.
        stmt.bindLong(4, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(6, subTitle);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(7, contentUrl);
        }
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
 
        String carouselImgUrl = entity.getCarouselImgUrl();
        if (carouselImgUrl != null) {
            stmt.bindString(9, carouselImgUrl);
        }
        // Both flags are primitives and always bound, so the NOT NULL parameters 10 and 11 never
        // receive NULL.
        stmt.bindLong(10, entity.getShowInMain());
        stmt.bindLong(11, entity.getShowInCarousel());
 
        Long sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(12, sort);
        }
 
        Long favoriteNum = entity.getFavoriteNum();
        if (favoriteNum != null) {
            stmt.bindLong(13, favoriteNum);
        }
 
        Long readNum = entity.getReadNum();
        if (readNum != null) {
            stmt.bindLong(14, readNum);
        }
 
        Long likeNum = entity.getLikeNum();
        if (likeNum != null) {
            stmt.bindLong(15, likeNum);
        }
 
        Long commentNum = entity.getCommentNum();
        if (commentNum != null) {
            // commentNum is ordinal 15 and therefore parameter 16, the last of the sixteen
            // columns.
            stmt.bindLong(16, commentNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscoveryBean entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for Android's native
        // SQLiteStatement. A new column has to be added to both overloads at the same parameter
        // index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long discoveryId = entity.getDiscoveryId();
        if (discoveryId != null) {
            stmt.bindLong(2, discoveryId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime);
        }
        stmt.bindLong(4, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(6, subTitle);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(7, contentUrl);
        }
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
 
        String carouselImgUrl = entity.getCarouselImgUrl();
        if (carouselImgUrl != null) {
            stmt.bindString(9, carouselImgUrl);
        }
        stmt.bindLong(10, entity.getShowInMain());
        stmt.bindLong(11, entity.getShowInCarousel());
 
        Long sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(12, sort);
        }
 
        Long favoriteNum = entity.getFavoriteNum();
        if (favoriteNum != null) {
            stmt.bindLong(13, favoriteNum);
        }
 
        Long readNum = entity.getReadNum();
        if (readNum != null) {
            stmt.bindLong(14, readNum);
        }
 
        Long likeNum = entity.getLikeNum();
        if (likeNum != null) {
            stmt.bindLong(15, likeNum);
        }
 
        Long commentNum = entity.getCommentNum();
        if (commentNum != null) {
            stmt.bindLong(16, commentNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // of them. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DiscoveryBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and hands it to the three-argument readEntity, so both read paths
        // share one column mapping.
        DiscoveryBean entity = new DiscoveryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiscoveryBean entity, int offset) {
        // Each nullable column is tested with isNull first, since getLong cannot return null. For
        // a row whose DISCOVERY_ID is NULL, getDiscoveryId then returns null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDiscoveryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // The NOT NULL int columns are read directly, with no null test.
        entity.setType(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContentUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCoverImgUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCarouselImgUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShowInMain(cursor.getInt(offset + 9));
        entity.setShowInCarousel(cursor.getInt(offset + 10));
        entity.setSort(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setFavoriteNum(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setReadNum(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setLikeNum(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setCommentNum(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DiscoveryBean entity, long rowId) {
        // Copies SQLite's row id into the bean so that later updates and deletes by key find this
        // row, and hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DiscoveryBean entity) {
        // Returns null both for a null entity and for one that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiscoveryBean entity) {
        // Unlike getKey, this dereferences entity, so it must not be called with null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that this entity's fields may be changed after construction. The key
        // write-back and the fill-in readEntity both depend on that.
        return true;
    }
    
}
