/*
 * Maps DeviceBean objects to rows of the DEVICE_BEAN table and back, for the greenDAO AbstractDao
 * base that runs the actual inserts, updates and queries. Properties lists eighteen columns with
 * ordinals 0 to 17, and createTable builds them in that order. bindValues writes field n to
 * statement parameter n + 1, and the readEntity methods read field n from cursor column offset +
 * n. The nullable Long id is the key: a null id marks an object not yet stored, and after an
 * insert the new row id is written back into it. Ordinals, SQL column order, bind indices and
 * cursor indices must all change together when a column is added or moved.
 */
package com.callatro.gallavio.pro.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callatro.gallavio.pro.greendao.bean.DeviceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_BEAN".
*/
public class DeviceBeanDao extends AbstractDao<DeviceBean, Long> {

    /**
     * Table name used by the base class; the SQL in createTable and dropTable spells it out again,
     * and the two must match.
     */
    public static final String TABLENAME = "DEVICE_BEAN";

    /**
     * Properties of entity DeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id carries the primary-key flag. The column name strings here are what query
         * builders put into SQL, so they must stay equal to the names in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DeviceId = new Property(1, Long.class, "deviceId", false, "DEVICE_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property BindId = new Property(3, Long.class, "bindId", false, "BIND_ID");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceMac = new Property(5, String.class, "deviceMac", false, "DEVICE_MAC");
        /**
         * Integer-typed properties sit in INTEGER columns; they are bound as long and read back
         * with getInt.
         */
        public final static Property DeviceType = new Property(6, Integer.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceModel = new Property(7, String.class, "deviceModel", false, "DEVICE_MODEL");
        public final static Property DeviceFirmware = new Property(8, String.class, "deviceFirmware", false, "DEVICE_FIRMWARE");
        public final static Property DeviceHardware = new Property(9, String.class, "deviceHardware", false, "DEVICE_HARDWARE");
        public final static Property DeviceWiFiName = new Property(10, String.class, "deviceWiFiName", false, "DEVICE_WI_FI_NAME");
        public final static Property DeviceWiFiPwd = new Property(11, String.class, "deviceWiFiPwd", false, "DEVICE_WI_FI_PWD");
        public final static Property DeviceUuid = new Property(12, String.class, "deviceUuid", false, "DEVICE_UUID");
        public final static Property DeviceUserNo = new Property(13, Integer.class, "deviceUserNo", false, "DEVICE_USER_NO");
        public final static Property DeviceUserNoMax = new Property(14, Integer.class, "deviceUserNoMax", false, "DEVICE_USER_NO_MAX");
        public final static Property DeviceActiveHabits = new Property(15, Integer.class, "deviceActiveHabits", false, "DEVICE_ACTIVE_HABITS");
        /**
         * Declared as Float but stored in a REAL column. Values go out through bindDouble and come
         * back through getFloat, so a stored value returns at float precision.
         */
        public final static Property DeviceClothesWeight = new Property(16, Float.class, "deviceClothesWeight", false, "DEVICE_CLOTHES_WEIGHT");
        public final static Property DeviceConnectTime = new Property(17, Long.class, "deviceConnectTime", false, "DEVICE_CONNECT_TIME");
    }


    /**
     * One-argument form, which leaves the DAO without a session; DaoSession uses the two-argument
     * form below.
     */
    public DeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession. The config passed here is the session's clone, so the session's clear()
     * empties this DAO's identity scope.
     */
    public DeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips the statement when the table already exists. With
        // false, a second call fails because the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which SQLite treats as the row id, so an insert with
        // a null id gets a new value that updateKeyAfterInsert copies back. No column has a NOT
        // NULL constraint, so every other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DEVICE_ID\" INTEGER," + // 1: deviceId
                "\"ACCOUNT_ID\" INTEGER," + // 2: accountId
                "\"BIND_ID\" INTEGER," + // 3: bindId
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"DEVICE_MAC\" TEXT," + // 5: deviceMac
                "\"DEVICE_TYPE\" INTEGER," + // 6: deviceType
                "\"DEVICE_MODEL\" TEXT," + // 7: deviceModel
                "\"DEVICE_FIRMWARE\" TEXT," + // 8: deviceFirmware
                "\"DEVICE_HARDWARE\" TEXT," + // 9: deviceHardware
                "\"DEVICE_WI_FI_NAME\" TEXT," + // 10: deviceWiFiName
                "\"DEVICE_WI_FI_PWD\" TEXT," + // 11: deviceWiFiPwd
                "\"DEVICE_UUID\" TEXT," + // 12: deviceUuid
                "\"DEVICE_USER_NO\" INTEGER," + // 13: deviceUserNo
                "\"DEVICE_USER_NO_MAX\" INTEGER," + // 14: deviceUserNoMax
                "\"DEVICE_ACTIVE_HABITS\" INTEGER," + // 15: deviceActiveHabits
                "\"DEVICE_CLOTHES_WEIGHT\" REAL," + // 16: deviceClothesWeight
                "\"DEVICE_CONNECT_TIME\" INTEGER);"); // 17: deviceConnectTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists makes dropping a missing table a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceBean entity) {
        // Statements are reused across entities, so old bindings are cleared first. A field left
        // unbound below then reaches the database as NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // For example, an id of 42 is bound to parameter 1. A null id binds nothing, which on
        // insert leaves SQLite to assign the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(2, deviceId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        Long bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindLong(4, bindId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(6, deviceMac);
        }
 
        // Integer fields are widened to long for bindLong; a deviceType of 3 binds as 3L.
        Integer deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindLong(7, deviceType);
        }
 
        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(8, deviceModel);
        }
 
        String deviceFirmware = entity.getDeviceFirmware();
        if (deviceFirmware != null) {
            stmt.bindString(9, deviceFirmware);
        }
 
        String deviceHardware = entity.getDeviceHardware();
        if (deviceHardware != null) {
            stmt.bindString(10, deviceHardware);
        }
 
        String deviceWiFiName = entity.getDeviceWiFiName();
        if (deviceWiFiName != null) {
            stmt.bindString(11, deviceWiFiName);
        }
 
        String deviceWiFiPwd = entity.getDeviceWiFiPwd();
        if (deviceWiFiPwd != null) {
            stmt.bindString(12, deviceWiFiPwd);
        }
 
        String deviceUuid = entity.getDeviceUuid();
        if (deviceUuid != null) {
            stmt.bindString(13, deviceUuid);
        }
 
        Integer deviceUserNo = entity.getDeviceUserNo();
        if (deviceUserNo != null) {
            stmt.bindLong(14, deviceUserNo);
        }
 
        Integer deviceUserNoMax = entity.getDeviceUserNoMax();
        if (deviceUserNoMax != null) {
            stmt.bindLong(15, deviceUserNoMax);
        }
 
        Integer deviceActiveHabits = entity.getDeviceActiveHabits();
        if (deviceActiveHabits != null) {
            stmt.bindLong(16, deviceActiveHabits);
        }
 
        // Float is widened to double here. For example, 1.5f binds as 1.5 and is read back by
        // getFloat as 1.5f.
        Float deviceClothesWeight = entity.getDeviceClothesWeight();
        if (deviceClothesWeight != null) {
            stmt.bindDouble(17, deviceClothesWeight);
        }
 
        // Last column, ordinal 17, so parameter 18; the number of parameters bound must match the
        // statement built from Properties.
        Long deviceConnectTime = entity.getDeviceConnectTime();
        if (deviceConnectTime != null) {
            stmt.bindLong(18, deviceConnectTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceBean entity) {
        // Same binding as the DatabaseStatement overload above, for the Android SQLiteStatement
        // type. The two must stay identical, or rows written through one path would differ from
        // rows written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(2, deviceId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        Long bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindLong(4, bindId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(6, deviceMac);
        }
 
        Integer deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindLong(7, deviceType);
        }
 
        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(8, deviceModel);
        }
 
        String deviceFirmware = entity.getDeviceFirmware();
        if (deviceFirmware != null) {
            stmt.bindString(9, deviceFirmware);
        }
 
        String deviceHardware = entity.getDeviceHardware();
        if (deviceHardware != null) {
            stmt.bindString(10, deviceHardware);
        }
 
        String deviceWiFiName = entity.getDeviceWiFiName();
        if (deviceWiFiName != null) {
            stmt.bindString(11, deviceWiFiName);
        }
 
        String deviceWiFiPwd = entity.getDeviceWiFiPwd();
        if (deviceWiFiPwd != null) {
            stmt.bindString(12, deviceWiFiPwd);
        }
 
        String deviceUuid = entity.getDeviceUuid();
        if (deviceUuid != null) {
            stmt.bindString(13, deviceUuid);
        }
 
        Integer deviceUserNo = entity.getDeviceUserNo();
        if (deviceUserNo != null) {
            stmt.bindLong(14, deviceUserNo);
        }
 
        Integer deviceUserNoMax = entity.getDeviceUserNoMax();
        if (deviceUserNoMax != null) {
            stmt.bindLong(15, deviceUserNoMax);
        }
 
        Integer deviceActiveHabits = entity.getDeviceActiveHabits();
        if (deviceActiveHabits != null) {
            stmt.bindLong(16, deviceActiveHabits);
        }
 
        Float deviceClothesWeight = entity.getDeviceClothesWeight();
        if (deviceClothesWeight != null) {
            stmt.bindDouble(17, deviceClothesWeight);
        }
 
        Long deviceConnectTime = entity.getDeviceConnectTime();
        if (deviceConnectTime != null) {
            stmt.bindLong(18, deviceConnectTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. It is addressed at offset because the row may hold other
        // columns before this entity's.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new DeviceBean from eighteen consecutive columns starting at offset. Each column is
     * tested with isNull first, so an SQL NULL becomes a Java null rather than a value produced by
     * the getter. With offset 3, for example, deviceMac (ordinal 5) comes from column 8.
     */
    @Override
    public DeviceBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so the DeviceBean constructor's parameter order
        // must match the Properties ordinals.
        DeviceBean entity = new DeviceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // bindId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceMac
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // deviceType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceModel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deviceFirmware
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deviceHardware
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deviceWiFiName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deviceWiFiPwd
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deviceUuid
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // deviceUserNo
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // deviceUserNoMax
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // deviceActiveHabits
            cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16), // deviceClothesWeight
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17) // deviceConnectTime
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing object from the row, id included, so an instance
     * already held can be refreshed in place. A field whose column is NULL is set to null, not
     * left as it was.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBindId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceMac(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDeviceModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceFirmware(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeviceHardware(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeviceWiFiName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeviceWiFiPwd(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeviceUuid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceUserNo(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDeviceUserNoMax(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setDeviceActiveHabits(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setDeviceClothesWeight(cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16));
        entity.setDeviceConnectTime(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DeviceBean entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. Storing it makes hasKey true, so
        // a later save of the same object updates its row instead of inserting a new one.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeviceBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceBean entity) {
        // A null id means the object has no row yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
