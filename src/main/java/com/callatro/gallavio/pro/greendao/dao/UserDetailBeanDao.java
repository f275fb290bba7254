/*
 * Maps UserDetailBean objects to rows of the USER_DETAIL_BEAN table for greenDAO's AbstractDao,
 * covering table creation and removal, insert binding and cursor reading. One ordinal per field
 * ties together the Properties list, the createTable column order, the bind index in bindValues
 * (ordinal+1) and the cursor column in readEntity (offset+ordinal). sex, height, targetType and
 * targetWeight are primitive ints in NOT NULL columns and are always written. The remaining Long
 * and String fields may be null and are written only when set. SQLite supplies the rowid for a
 * null id, and updateKeyAfterInsert stores it on the entity.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DETAIL_BEAN".
*/
public class UserDetailBeanDao extends AbstractDao<UserDetailBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_DETAIL_BEAN";

    /**
     * Properties of entity UserDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Ordinals run to 15 here, so bind indexes run from 1 to 16
         * and, at offset 0, cursor columns from 0 to 15.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DetailId = new Property(1, Long.class, "detailId", false, "DETAIL_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property HeadPicUrl = new Property(4, String.class, "headPicUrl", false, "HEAD_PIC_URL");
        public final static Property Birthday = new Property(5, String.class, "birthday", false, "BIRTHDAY");
        /**
         * These four primitive int fields cannot hold null, which is why their columns are
         * declared NOT NULL.
         */
        public final static Property Sex = new Property(6, int.class, "sex", false, "SEX");
        public final static Property Height = new Property(7, int.class, "height", false, "HEIGHT");
        public final static Property TargetType = new Property(8, int.class, "targetType", false, "TARGET_TYPE");
        public final static Property TargetWeight = new Property(9, int.class, "targetWeight", false, "TARGET_WEIGHT");
        public final static Property Email = new Property(10, String.class, "email", false, "EMAIL");
        /**
         * Counter fields are Long wrappers, so an unset counter is stored as NULL and read back as
         * null rather than 0.
         */
        public final static Property AttentionNum = new Property(11, Long.class, "attentionNum", false, "ATTENTION_NUM");
        public final static Property FansNum = new Property(12, Long.class, "fansNum", false, "FANS_NUM");
        public final static Property LikeNum = new Property(13, Long.class, "likeNum", false, "LIKE_NUM");
        public final static Property IntegralTotal = new Property(14, Long.class, "integralTotal", false, "INTEGRAL_TOTAL");
        public final static Property IntegralUsed = new Property(15, Long.class, "integralUsed", false, "INTEGRAL_USED");
    }


    public UserDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so SQLite raises an error if the table is already
        // present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID aliases the SQLite rowid, so inserting with ID left NULL yields a generated key. Only
        // the four int columns reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DETAIL_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DETAIL_ID\" INTEGER," + // 1: detailId
                "\"ACCOUNT_ID\" INTEGER," + // 2: accountId
                "\"NICK\" TEXT," + // 3: nick
                "\"HEAD_PIC_URL\" TEXT," + // 4: headPicUrl
                "\"BIRTHDAY\" TEXT," + // 5: birthday
                "\"SEX\" INTEGER NOT NULL," + // 6: sex
                "\"HEIGHT\" INTEGER NOT NULL," + // 7: height
                "\"TARGET_TYPE\" INTEGER NOT NULL," + // 8: targetType
                "\"TARGET_WEIGHT\" INTEGER NOT NULL," + // 9: targetWeight
                "\"EMAIL\" TEXT," + // 10: email
                "\"ATTENTION_NUM\" INTEGER," + // 11: attentionNum
                "\"FANS_NUM\" INTEGER," + // 12: fansNum
                "\"LIKE_NUM\" INTEGER," + // 13: likeNum
                "\"INTEGRAL_TOTAL\" INTEGER," + // 14: integralTotal
                "\"INTEGRAL_USED\" INTEGER);"); // 15: integralUsed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds field N to parameter N+1; for example email (ordinal 10) goes to index 11 and
     * integralUsed (ordinal 15) to 16. A null wrapper or String is left unbound and stored as
     * NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDetailBean entity) {
        // Clears values from a previous entity on a reused statement; without this a null nick or
        // counter would silently take the earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long detailId = entity.getDetailId();
        if (detailId != null) {
            stmt.bindLong(2, detailId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(5, headPicUrl);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
        // Bound unconditionally because the getters return primitives and the columns are NOT
        // NULL; leaving them unbound after clearBindings would make the insert fail.
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getTargetType());
        stmt.bindLong(10, entity.getTargetWeight());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }
 
        // Each counter is checked for null separately, so one missing counter does not affect the
        // others.
        Long attentionNum = entity.getAttentionNum();
        if (attentionNum != null) {
            stmt.bindLong(12, attentionNum);
        }
 
        Long fansNum = entity.getFansNum();
        if (fansNum != null) {
            stmt.bindLong(13, fansNum);
        }
 
        Long likeNum = entity.getLikeNum();
        if (likeNum != null) {
            stmt.bindLong(14, likeNum);
        }
 
        Long integralTotal = entity.getIntegralTotal();
        if (integralTotal != null) {
            stmt.bindLong(15, integralTotal);
        }
 
        Long integralUsed = entity.getIntegralUsed();
        if (integralUsed != null) {
            stmt.bindLong(16, integralUsed);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement. Edit both
     * together so the stored row does not depend on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDetailBean entity) {
        // Removes parameters left from the previous entity bound to this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long detailId = entity.getDetailId();
        if (detailId != null) {
            stmt.bindLong(2, detailId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(5, headPicUrl);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getTargetType());
        stmt.bindLong(10, entity.getTargetWeight());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }
 
        Long attentionNum = entity.getAttentionNum();
        if (attentionNum != null) {
            stmt.bindLong(12, attentionNum);
        }
 
        Long fansNum = entity.getFansNum();
        if (fansNum != null) {
            stmt.bindLong(13, fansNum);
        }
 
        Long likeNum = entity.getLikeNum();
        if (likeNum != null) {
            stmt.bindLong(14, likeNum);
        }
 
        Long integralTotal = entity.getIntegralTotal();
        if (integralTotal != null) {
            stmt.bindLong(15, integralTotal);
        }
 
        Long integralUsed = entity.getIntegralUsed();
        if (integralUsed != null) {
            stmt.bindLong(16, integralUsed);
        }
    }

    /**
     * The key is the first of the entity's columns, read at offset itself; a NULL there gives a
     * null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an empty UserDetailBean and fills it through the three-argument overload.
     */
    @Override
    public UserDetailBean readEntity(Cursor cursor, int offset) {
        UserDetailBean entity = new UserDetailBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads field N from column offset+N. With offset 2, for example, ID comes from column 2, SEX
     * from column 8 and INTEGRAL_USED from column 17. Nullable columns are checked with isNull so
     * NULL becomes null; the four NOT NULL int columns are read directly.
     */
    @Override
    public void readEntity(Cursor cursor, UserDetailBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDetailId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadPicUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBirthday(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Read without an isNull check, relying on the NOT NULL constraint that bindValues
        // satisfies by always binding these four fields.
        entity.setSex(cursor.getInt(offset + 6));
        entity.setHeight(cursor.getInt(offset + 7));
        entity.setTargetType(cursor.getInt(offset + 8));
        entity.setTargetWeight(cursor.getInt(offset + 9));
        entity.setEmail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAttentionNum(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setFansNum(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setLikeNum(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setIntegralTotal(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setIntegralUsed(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    /**
     * Copies the new row's rowid into id so the entity matches its ID column for later updates and
     * deletes by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserDetailBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for one whose id has not been assigned.
     */
    @Override
    public Long getKey(UserDetailBean entity) {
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
    public boolean hasKey(UserDetailBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run UPDATE statements on USER_DETAIL_BEAN rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
