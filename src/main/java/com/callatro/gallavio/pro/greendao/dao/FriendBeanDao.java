/*
 * Maps FriendBean objects to rows of the FRIEND_BEAN SQLite table through greenDAO's AbstractDao,
 * which calls the hooks here when it inserts, loads and updates rows. Each field has one ordinal,
 * and that ordinal sets its place in four spots: the Properties list, the createTable column list,
 * bindValues (parameter ordinal+1) and readEntity (column offset+ordinal). All four must stay
 * aligned. When id is null, SQLite picks the row id on insert, and updateKeyAfterInsert copies it
 * back onto the entity.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.FriendBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FRIEND_BEAN".
*/
public class FriendBeanDao extends AbstractDao<FriendBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, because those SQL strings do
     * not use this constant.
     */
    public static final String TABLENAME = "FRIEND_BEAN";

    /**
     * Properties of entity FriendBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag). Each ordinal equals the column's position
         * in createTable and is one less than its bind index, so Id binds at 1 and AccountNo
         * (ordinal 15) at 16.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property FriendId = new Property(1, Long.class, "friendId", false, "FRIEND_ID");
        public final static Property RivalFriendId = new Property(2, Long.class, "rivalFriendId", false, "RIVAL_FRIEND_ID");
        public final static Property CreateUserId = new Property(3, Long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property AddAccountId = new Property(5, Long.class, "addAccountId", false, "ADD_ACCOUNT_ID");
        public final static Property AddedAccountId = new Property(6, Long.class, "addedAccountId", false, "ADDED_ACCOUNT_ID");
        public final static Property AddType = new Property(7, Integer.class, "addType", false, "ADD_TYPE");
        public final static Property AddStatus = new Property(8, Integer.class, "addStatus", false, "ADD_STATUS");
        /**
         * Declared Boolean but stored in an INTEGER column as 1 or 0; bindValues and readEntity do
         * the conversion.
         */
        public final static Property AllowView = new Property(9, Boolean.class, "allowView", false, "ALLOW_VIEW");
        public final static Property Alias = new Property(10, String.class, "alias", false, "ALIAS");
        public final static Property Relation = new Property(11, Integer.class, "relation", false, "RELATION");
        public final static Property GroupId = new Property(12, Long.class, "groupId", false, "GROUP_ID");
        public final static Property Nick = new Property(13, String.class, "nick", false, "NICK");
        public final static Property HeadPicUrl = new Property(14, String.class, "headPicUrl", false, "HEAD_PIC_URL");
        public final static Property AccountNo = new Property(15, Long.class, "accountNo", false, "ACCOUNT_NO");
    }


    public FriendBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the session to AbstractDao together with the config; the single-argument constructor
     * passes only the config.
     */
    public FriendBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, so running this on a database that
        // already has the table makes SQLite raise an error instead of skipping it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so inserting with ID left
        // unbound makes SQLite assign a new rowid. Every other column accepts NULL, which matches
        // the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FRIEND_ID\" INTEGER," + // 1: friendId
                "\"RIVAL_FRIEND_ID\" INTEGER," + // 2: rivalFriendId
                "\"CREATE_USER_ID\" INTEGER," + // 3: createUserId
                "\"CREATE_TIME\" INTEGER," + // 4: createTime
                "\"ADD_ACCOUNT_ID\" INTEGER," + // 5: addAccountId
                "\"ADDED_ACCOUNT_ID\" INTEGER," + // 6: addedAccountId
                "\"ADD_TYPE\" INTEGER," + // 7: addType
                "\"ADD_STATUS\" INTEGER," + // 8: addStatus
                "\"ALLOW_VIEW\" INTEGER," + // 9: allowView
                "\"ALIAS\" TEXT," + // 10: alias
                "\"RELATION\" INTEGER," + // 11: relation
                "\"GROUP_ID\" INTEGER," + // 12: groupId
                "\"NICK\" TEXT," + // 13: nick
                "\"HEAD_PIC_URL\" TEXT," + // 14: headPicUrl
                "\"ACCOUNT_NO\" INTEGER);"); // 15: accountNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert statement from one entity, binding the field with ordinal N to parameter
     * N+1. A nullable field is bound only when it is non-null; an unbound parameter is stored as
     * NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendBean entity) {
        // greenDAO can reuse a compiled statement, so old values are cleared first. Otherwise a
        // null field here would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound so SQLite assigns the key; updateKeyAfterInsert then
            // writes it back.
            stmt.bindLong(1, id);
        }
 
        Long friendId = entity.getFriendId();
        if (friendId != null) {
            stmt.bindLong(2, friendId);
        }
 
        Long rivalFriendId = entity.getRivalFriendId();
        if (rivalFriendId != null) {
            stmt.bindLong(3, rivalFriendId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(4, createUserId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
 
        Long addAccountId = entity.getAddAccountId();
        if (addAccountId != null) {
            stmt.bindLong(6, addAccountId);
        }
 
        Long addedAccountId = entity.getAddedAccountId();
        if (addedAccountId != null) {
            stmt.bindLong(7, addedAccountId);
        }
 
        Integer addType = entity.getAddType();
        if (addType != null) {
            // Integer values are widened to long because whole numbers are bound only through
            // bindLong.
            stmt.bindLong(8, addType);
        }
 
        Integer addStatus = entity.getAddStatus();
        if (addStatus != null) {
            stmt.bindLong(9, addStatus);
        }
 
        Boolean allowView = entity.getAllowView();
        if (allowView != null) {
            // true is stored as 1 and false as 0; readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(10, allowView ? 1L: 0L);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(11, alias);
        }
 
        Integer relation = entity.getRelation();
        if (relation != null) {
            stmt.bindLong(12, relation);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(13, groupId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(14, nick);
        }
 
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(15, headPicUrl);
        }
 
        Long accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindLong(16, accountNo);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
     * Change both together, or stored rows would depend on which statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendBean entity) {
        // Drops values left from the previous entity bound to this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long friendId = entity.getFriendId();
        if (friendId != null) {
            stmt.bindLong(2, friendId);
        }
 
        Long rivalFriendId = entity.getRivalFriendId();
        if (rivalFriendId != null) {
            stmt.bindLong(3, rivalFriendId);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(4, createUserId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
 
        Long addAccountId = entity.getAddAccountId();
        if (addAccountId != null) {
            stmt.bindLong(6, addAccountId);
        }
 
        Long addedAccountId = entity.getAddedAccountId();
        if (addedAccountId != null) {
            stmt.bindLong(7, addedAccountId);
        }
 
        Integer addType = entity.getAddType();
        if (addType != null) {
            stmt.bindLong(8, addType);
        }
 
        Integer addStatus = entity.getAddStatus();
        if (addStatus != null) {
            stmt.bindLong(9, addStatus);
        }
 
        Boolean allowView = entity.getAllowView();
        if (allowView != null) {
            stmt.bindLong(10, allowView ? 1L: 0L);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(11, alias);
        }
 
        Integer relation = entity.getRelation();
        if (relation != null) {
            stmt.bindLong(12, relation);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(13, groupId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(14, nick);
        }
 
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(15, headPicUrl);
        }
 
        Long accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindLong(16, accountNo);
        }
    }

    /**
     * The key is the first of the entity's columns, so it is read at offset itself; NULL there
     * yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an empty FriendBean and fills it through the three-argument readEntity.
     */
    @Override
    public FriendBean readEntity(Cursor cursor, int offset) {
        FriendBean entity = new FriendBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Copies one row into the given entity, reading field N from column offset+N. A non-zero
     * offset lets the entity's columns follow other columns in a joined row: offset 3 puts ID at
     * column 3 and ACCOUNT_NO at column 18. Each column is checked with isNull first, so SQL NULL
     * becomes Java null rather than 0.
     */
    @Override
    public void readEntity(Cursor cursor, FriendBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFriendId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRivalFriendId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateUserId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAddAccountId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAddedAccountId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setAddType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAddStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // Turns the stored number back into a Boolean: 1 gives true, 0 gives false, and NULL stays
        // null.
        entity.setAllowView(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setAlias(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRelation(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setGroupId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setNick(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHeadPicUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAccountNo(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    /**
     * Runs after an insert with the rowid of the new row. Storing it as id keeps the entity equal
     * to its ID column, so later updates and deletes by key find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(FriendBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose id has not been set yet.
     */
    @Override
    public Long getKey(FriendBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(FriendBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run UPDATE statements for FriendBean rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
