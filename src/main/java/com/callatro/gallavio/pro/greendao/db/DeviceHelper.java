/*
 * Wraps a greenDAO DeviceBeanDao to look up, insert, update and delete stored device rows by MAC
 * address, device id, bind id or row id. Each method builds its own query on the shared dao and
 * runs it at once, so calls need no set order. Queries that take an accountId are scoped to that
 * account. The id, bind id and MAC-only methods, deleteAll and the update methods work across all
 * accounts. Where several rows can match, a method uses only the first row returned.
 */
package com.callatro.gallavio.pro.greendao.db;

import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.dao.DeviceBeanDao;

import java.util.List;

public class DeviceHelper {

    /**
     * Dao given to the constructor; every method reads and writes through it.
     */
    private DeviceBeanDao mDeviceBeanDao;

    /**
     * 构造函数
     *
     * @param mDeviceBeanDao
     */
    public DeviceHelper(DeviceBeanDao mDeviceBeanDao) {
        this.mDeviceBeanDao = mDeviceBeanDao;
    }

    /**
     * 获取所有设备
     *
     * @return List<DeviceBean>
     */
    public List<DeviceBean> getDeviceList(long accountId) {
        // Returns the account's rows in whatever order the database gives, since no ordering is
        // set; an account with no devices gives an empty list.
        return mDeviceBeanDao.queryBuilder().where(DeviceBeanDao.Properties.AccountId.eq(accountId)).list();
    }

    /**
     * 添加设备
     *
     * @param deviceBean 设备信息
     */
    public void addDevice(DeviceBean deviceBean) {
        // Inserts the bean, or overwrites the row with the same primary key.
        mDeviceBeanDao.insertOrReplace(deviceBean);
    }

    /**
     * 添加设备列表
     *
     * @param deviceBeans 设备信息
     */
    public void addDeviceList(List<DeviceBean> deviceBeans) {
        // Works like addDevice for each bean, but all writes run in one transaction.
        mDeviceBeanDao.insertOrReplaceInTx(deviceBeans);
    }

    /**
     * 根据mac地址删除设备
     *
     * @param deviceMac 设备的mac地址
     */
    public void deleteDeviceByMac(String deviceMac, long accountId) {
        // Deletes only the first row matching both MAC and account; any further matches stay.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceMac.eq(deviceMac), DeviceBeanDao.Properties.AccountId.eq(accountId)).list();
        if (deviceBeans.size() > 0) {
            mDeviceBeanDao.delete(deviceBeans.get(0));
        }
    }

    /**
     * 根据设备ID删除设备
     *
     * @param deviceId 设备ID
     */
    public void deleteDevice(long deviceId) {
        // Matches on DeviceId, not the row Id, and ignores the account; only the first match is
        // removed.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder().where(DeviceBeanDao.Properties.DeviceId.eq(deviceId)).list();
        if (deviceBeans.size() > 0) {
            mDeviceBeanDao.delete(deviceBeans.get(0));
        }
    }

    /**
     * 根据bindId删除设备
     *
     * @param bindId 绑定ID
     */
    public void deleteBind(long bindId) {
        // Removes only the first row with this bind id, whatever its account.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder().where(DeviceBeanDao.Properties.BindId.eq(bindId)).list();
        if (deviceBeans.size() > 0) {
            mDeviceBeanDao.delete(deviceBeans.get(0));
        }
    }

    /**
     * 根据数据库id删除设备
     *
     * @param id
     */
    public void deleteDeviceById(long id) {
        // Matches the row Id, so at most one row can match.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder().where(DeviceBeanDao.Properties.Id.eq(id)).list();
        if (deviceBeans.size() > 0) {
            mDeviceBeanDao.delete(deviceBeans.get(0));
        }
    }

    /**
     * 删除所有设备
     */
    public void deleteAll() {
        // Empties the table for every account.
        mDeviceBeanDao.deleteAll();
    }

    /**
     * 根据设备的mac地址获取设备
     *
     * @param deviceMac 设备的mac地址
     * @return DeviceBean 设备
     */
    public DeviceBean getDeviceByMac(String deviceMac, long accountId) {
        // Returns null when the account has no device with this MAC.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceMac.eq(deviceMac), DeviceBeanDao.Properties.AccountId.eq(accountId)).list();
        if (deviceBeans.size() > 0) {
            return deviceBeans.get(0);
        }
        return null;
    }

    /**
     * 根据id获取设备
     *
     * @param id
     * @return
     */
    public DeviceBean getDeviceById(long id) {
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder().where(DeviceBeanDao.Properties.Id.eq(id)).limit(1).list();
        if (deviceBeans.size() > 0) {
            return deviceBeans.get(0);
        }
        return null;
    }

    /**
     * 获取最近连接的设备，若其类型为指定类型则返回null
     */
    public DeviceBean getDeviceNotAilink(int type, long accountId) {
        // Loads all rows of the account with the newest DeviceConnectTime first, but only the head
        // of the list is checked.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.AccountId.eq(accountId))
                .orderDesc(DeviceBeanDao.Properties.DeviceConnectTime).list();
        if (deviceBeans.size() > 0) {
            // If the most recent device has the given type, the result is null; the method does
            // not fall back to the next device.
            if (deviceBeans.get(0).getDeviceType() != type) {
                return deviceBeans.get(0);
            }
        }
        return null;
    }

    /**
     * 获取最大设备ID
     *
     * @return
     */
    public long getMaxDeviceId() {
        // Reads the one row with the highest DeviceId, whatever its account.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .orderDesc(DeviceBeanDao.Properties.DeviceId)
                .limit(1)
                .list();
        if (deviceBeans != null && deviceBeans.size() > 0) {
            // Returns one more than the current highest, e.g. 7 gives 8.
            return deviceBeans.get(0).getDeviceId() + 1;
        }
        // -1 means the table is empty.
        return -1;
    }

    /**
     * 获取最大bindId
     *
     * @return
     */
    public long getMaxBindId() {
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .orderDesc(DeviceBeanDao.Properties.BindId)
                .limit(1)
                .list();
        // SQLite puts nulls after other values in descending order, so a null bind id here means
        // no row has one. That case, like an empty table, gives -1; otherwise a top bind id of 3
        // gives 4.
        if (deviceBeans != null && deviceBeans.size() > 0 && deviceBeans.get(0).getBindId() != null) {
            return deviceBeans.get(0).getBindId() + 1;
        }
        return -1;
    }

    /**
     * 根据mac更新设备名字
     *
     * @param deviceMac
     * @param deviceName
     */
    public void updateName(String deviceMac, String deviceName) {
        // Matches by MAC alone, so if several accounts share a MAC, only the first row found is
        // renamed.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceMac.eq(deviceMac))
                .limit(1)
                .list();
        DeviceBean deviceBean = null;
        if (deviceBeans.size() > 0) {
            deviceBean = deviceBeans.get(0);
        }
        if (deviceBean != null) {
            deviceBean.setDeviceName(deviceName);
            // Saves the changed bean back over its own row.
            mDeviceBeanDao.insertOrReplace(deviceBean);
        }
    }

    /**
     * 根据mac更新固件版本
     *
     * @param deviceMac
     * @param deviceFirmware
     */
    public void updateFirmware(String deviceMac, String deviceFirmware) {
        // Uses the same lookup as updateName; only the firmware field changes.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceMac.eq(deviceMac))
                .limit(1)
                .list();
        DeviceBean deviceBean = null;
        if (deviceBeans.size() > 0) {
            deviceBean = deviceBeans.get(0);
        }
        if (deviceBean != null) {
            deviceBean.setDeviceFirmware(deviceFirmware);
            mDeviceBeanDao.insertOrReplace(deviceBean);
        }
    }

    /**
     * 根据mac更新wifi名字
     *
     * @param deviceMac
     * @param deviceWiFiName
     */
    public void updateWiFiName(String deviceMac, String deviceWiFiName) {
        // Uses the same lookup as updateName; only the Wi-Fi name changes.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceMac.eq(deviceMac))
                .limit(1)
                .list();
        DeviceBean deviceBean = null;
        if (deviceBeans.size() > 0) {
            deviceBean = deviceBeans.get(0);
        }
        if (deviceBean != null) {
            deviceBean.setDeviceWiFiName(deviceWiFiName);
            mDeviceBeanDao.insertOrReplace(deviceBean);
        }
    }

    /**
     * 根据deviceId更新bindId
     *
     * @param deviceId 设备Id
     * @param bindId   绑定Id
     */
    public void updateBindId(long deviceId, long bindId) {
        // Looks up by DeviceId, not row Id; with no match, nothing is written.
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceId.eq(deviceId))
                .limit(1)
                .list();
        DeviceBean deviceBean = null;
        if (deviceBeans.size() > 0) {
            deviceBean = deviceBeans.get(0);
        }
        if (deviceBean != null) {
            deviceBean.setBindId(bindId);
            mDeviceBeanDao.insertOrReplace(deviceBean);
        }
    }

    /**
     * True when at least one row of any account has this bind id.
     */
    public boolean hasBindId(long bindId) {
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.BindId.eq(bindId))
                .limit(1)
                .list();
        return deviceBeans.size() > 0;
    }

    /**
     * True when a device with this MAC exists under any account.
     */
    public boolean hasMac(String mac) {
        List<DeviceBean> deviceBeans = mDeviceBeanDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceMac.eq(mac))
                .limit(1)
                .list();
        return deviceBeans.size() > 0;
    }
}
