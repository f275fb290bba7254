/*
 * Maps UserBean objects to rows of the USER_BEAN table for greenDAO's AbstractDao. It creates and
 * drops the table, binds entity fields for inserts and reads cursor rows back into entities. Each
 * field keeps one ordinal across Properties, the createTable column list, bindValues (index
 * ordinal+1) and readEntity (column offset+ordinal). status and loginStatus are primitive ints in
 * NOT NULL columns and are always written. The Long and String fields are optional and written
 * only when non-null. A null id is replaced by the rowid SQLite assigns on insert.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN".
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountNo = new Property(2, Long.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property UserAccount = new Property(3, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        /**
         * The two primitive int fields map to the only NOT NULL columns besides the key.
         */
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property LoginStatus = new Property(7, int.class, "loginStatus", false, "LOGIN_STATUS");
        public final static Property LoginIp = new Property(8, String.class, "loginIp", false, "LOGIN_IP");
    }


    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Left empty when ifNotExists is false, in which case SQLite fails if USER_BEAN already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID aliases the SQLite rowid, so a row inserted with ID NULL gets a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT_ID\" INTEGER," + // 1: accountId
                "\"ACCOUNT_NO\" INTEGER," + // 2: accountNo
                "\"USER_ACCOUNT\" TEXT," + // 3: userAccount
                "\"TOKEN\" TEXT," + // 4: token
                "\"PASSWORD\" TEXT," + // 5: password
                "\"STATUS\" INTEGER NOT NULL," + // 6: status
                "\"LOGIN_STATUS\" INTEGER NOT NULL," + // 7: loginStatus
                "\"LOGIN_IP\" TEXT);"); // 8: loginIp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds field N to parameter N+1, so for example userAccount (ordinal 3) goes to index 4. Null
     * wrapper and String fields stay unbound and are stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // greenDAO can reuse the statement, so earlier values are cleared first; otherwise a null
        // token or loginIp would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindLong(3, accountNo);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(4, userAccount);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
        // Always bound because the getters return primitives and the columns are NOT NULL; left
        // unbound, they would be NULL and the insert would fail.
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getLoginStatus());
 
        String loginIp = entity.getLoginIp();
        if (loginIp != null) {
            stmt.bindString(9, loginIp);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload for a raw SQLiteStatement; the two must be
     * changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Resets parameters left from the last entity bound to this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindLong(3, accountNo);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(4, userAccount);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getLoginStatus());
 
        String loginIp = entity.getLoginIp();
        if (loginIp != null) {
            stmt.bindString(9, loginIp);
        }
    }

    /**
     * The key is the first of the entity's columns, read at offset itself; NULL there gives a null
     * key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds an empty UserBean and fills it with the three-argument readEntity.
     */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads field N from column offset+N, so with offset 0 loginIp comes from column 8. Nullable
     * columns go through isNull so NULL maps to null, while status and loginStatus are read
     * directly as ints.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountNo(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUserAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setLoginStatus(cursor.getInt(offset + 7));
        entity.setLoginIp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * Stores the inserted row's rowid as id so the entity can be found by key in later updates and
     * deletes.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null when the entity is null or has not received an id yet.
     */
    @Override
    public Long getKey(UserBean entity) {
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
    public boolean hasKey(UserBean entity) {
        return entity.getId() != null;
    }

    /**
     * Lets AbstractDao update existing USER_BEAN rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
