/*
 * Ties together the greenDAO layer for schema version 27 across ten entity DAOs. It creates or
 * drops every table, registers each DAO class so that newSession can pass their configurations to
 * a DaoSession, and provides open helpers. OpenHelper creates all tables on a new database.
 * DevOpenHelper upgrades by first copying tables into _TEMP temporary tables, then calling e.u
 * with "dropTable" and "createTable", and finally copying columns shared by both back and dropping
 * each copy. The same ten DAO classes appear in createAllTables, dropAllTables, the constructor
 * and the onUpgrade array.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import freemarker.log.e;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import migration.ColumnInfo;

/**
 * Master of DAO (schema version 27): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this value with the version stored in the database file and calls
     * onUpgrade when the stored value is lower, so raising it triggers DevOpenHelper.onUpgrade on
     * existing databases.
     */
    public static final int SCHEMA_VERSION = 27;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserBeanDao.createTable(db, ifNotExists);
        UserDetailBeanDao.createTable(db, ifNotExists);
        DeviceBeanDao.createTable(db, ifNotExists);
        ScaleDataBeanDao.createTable(db, ifNotExists);
        FriendBeanDao.createTable(db, ifNotExists);
        FriendScaleDataBeanDao.createTable(db, ifNotExists);
        CircumBeanDao.createTable(db, ifNotExists);
        DiscoveryBeanDao.createTable(db, ifNotExists);
        TotalScoreBeanDao.createTable(db, ifNotExists);
        DynamicBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserBeanDao.dropTable(db, ifExists);
        UserDetailBeanDao.dropTable(db, ifExists);
        DeviceBeanDao.dropTable(db, ifExists);
        ScaleDataBeanDao.dropTable(db, ifExists);
        FriendBeanDao.dropTable(db, ifExists);
        FriendScaleDataBeanDao.dropTable(db, ifExists);
        CircumBeanDao.dropTable(db, ifExists);
        DiscoveryBeanDao.dropTable(db, ifExists);
        TotalScoreBeanDao.dropTable(db, ifExists);
        DynamicBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, which runs onCreate or onUpgrade as needed
        // before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's Database interface and passes it to the
        // other constructor.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig that is stored in daoConfigMap, which newSession
        // hands to DaoSession; an entity left out here has no DAO in any session.
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(UserDetailBeanDao.class);
        registerDaoClass(DeviceBeanDao.class);
        registerDaoClass(ScaleDataBeanDao.class);
        registerDaoClass(FriendBeanDao.class);
        registerDaoClass(FriendScaleDataBeanDao.class);
        registerDaoClass(CircumBeanDao.class);
        registerDaoClass(DiscoveryBeanDao.class);
        registerDaoClass(TotalScoreBeanDao.class);
        registerDaoClass(DynamicBeanDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so repeated loads of one row within this
        // session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope, for example IdentityScopeType.None to turn off the
        // per-session entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because on first creation none of the tables exist yet.
            createAllTables(db, false);
        }
    }
    
    /** Recreates all tables on upgrade, copying existing rows through temporary tables. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");

            // Lists the same ten DAO classes as createAllTables in a different order; every table
            // in this array is copied, recreated and restored.
            Class[] clzArr = new Class[]{CircumBeanDao.class, DeviceBeanDao.class, FriendBeanDao.class, FriendScaleDataBeanDao.class, ScaleDataBeanDao.class, UserBeanDao.class,
                    UserDetailBeanDao.class,DiscoveryBeanDao.class,TotalScoreBeanDao.class,DynamicBeanDao.class};

            // Keep a temporary copy of every existing table before it is recreated
            for (Class clz : clzArr) {
                // Built directly from the DAO class, without a session, to read the table name and
                // column names.
                DaoConfig daoConfig = new DaoConfig(db, clz);
                String tableName = daoConfig.tablename;
                // A temporary copy is made only for tables where e.p, called with false, returns
                // true.
                if (e.p(db, false, tableName)) {
                    String tempTableName = null;
                    try {
                        tempTableName = daoConfig.tablename.concat("_TEMP");
                        // Removes a leftover copy with the same name so the CREATE below does not
                        // fail.
                        db.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                        // Copies all rows and columns into a temporary table, which lives only as
                        // long as this database connection.
                        db.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
                        StringBuilder columnsBuilder = new StringBuilder();
                        for (String column : daoConfig.allColumns) {
                            columnsBuilder.append(column);
                            columnsBuilder.append(",");
                        }
                        if (columnsBuilder.length() > 0) {
                            columnsBuilder.deleteCharAt(columnsBuilder.length() - 1);
                        }
                    } catch (SQLException e) {
                        // The failure is only logged; the loop goes on with the next table.
                        Log.e("MigrationHelper", "【Failed to generate temp table】" + tempTableName, e);
                    }
                }
            }

            // Both loops depend on this order: the copies must be made before these calls, and
            // they are read back only after the tables are recreated.
            e.u(db, "dropTable",true, clzArr);
            e.u(db, "createTable", false, clzArr);
            for (Class clz : clzArr) {
                DaoConfig daoConfig = new DaoConfig(db, clz);
                String tableName = daoConfig.tablename;
                String tempTableName = tableName.concat("_TEMP");
                if (e.p(db, true, tempTableName)) {
                    try {
                        // oldTableInfoList is read from the recreated table and newTableInfoList
                        // from the temporary copy.
                        List<ColumnInfo> oldTableInfoList = ColumnInfo.getColumns(db, tableName);
                        List<ColumnInfo> newTableInfoList = ColumnInfo.getColumns(db, tempTableName);
                        List<String> newColumnsList = new ArrayList<>(oldTableInfoList.size());
                        List<String> oldColumnsList = new ArrayList<>(oldTableInfoList.size());

                        // A column found in both lists, by ColumnInfo equality, is copied under
                        // the same backquoted name on both sides of the statement.
                        for (ColumnInfo columnInfo : newTableInfoList) {
                            if (oldTableInfoList.contains(columnInfo)) {
                                String col = '`' + columnInfo.name + '`';
                                newColumnsList.add(col);
                                oldColumnsList.add(col);
                            }
                        }

                        // A column of the recreated table that is flagged added and missing from
                        // the copy is filled with a constant, such as "'0' AS `COL`" when its
                        // default value is 0, or "'' AS `COL`" when it has none.
                        for (ColumnInfo columnInfo : oldTableInfoList) {
                            if (columnInfo.added) {
                                if (!newTableInfoList.contains(columnInfo)) {
                                    String col = '`' + columnInfo.name + '`';
                                    newColumnsList.add(col);
                                    String val = columnInfo.defaultValue != null ? "'" + columnInfo.defaultValue + "' AS " : "'' AS ";
                                    oldColumnsList.add(val + col);
                                }
                            }
                        }

                        // Skipped when no column matched, since an empty column list would produce
                        // invalid SQL.
                        if (newColumnsList.size() != 0) {
                            // Produces a statement such as REPLACE INTO `CIRCUM_BEAN` (`ID`,`XW`)
                            // SELECT `ID`,`XW` FROM CIRCUM_BEAN_TEMP; when a row conflicts with an
                            // existing key, REPLACE deletes that row before inserting.
                            db.execSQL("REPLACE INTO " + "`" + tableName + "` (" +
                                    TextUtils.join(",", newColumnsList) + ") SELECT " +
                                    TextUtils.join(",", oldColumnsList) + " FROM " + tempTableName + ";");
                        }

                        // Runs only if the restore succeeded; otherwise the temporary copy stays
                        // until the connection closes.
                        db.execSQL("DROP TABLE " + tempTableName);
                    } catch (SQLException e) {
                        // The failure is logged and restoring continues with the next table, so
                        // this table keeps whatever rows were already restored.
                        Log.e("MigrationHelper", "【Failed to restore data from temp table 】" + tempTableName, e);
                    }
                }
            }
        }

    }

}
