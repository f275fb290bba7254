/*
 * Stores and looks up device rows through a greenDAO DeviceBeanDao held in a public field, which
 * must be assigned before any method runs. Lookups return the first matching row or null, and
 * writes use insertOrReplace. The last two methods only forward to save and findByMacAndAccountId.
 * None of these calls takes a lock.
 */
package app.repository;

import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.dao.DeviceBeanDao;

import java.util.List;

public final class DeviceRepository {
    public DeviceBeanDao deviceDao;

    /**
     * 数据库 保存 device
     *
     * @param deviceBean
     */
    public void save(final DeviceBean deviceBean) {
        // insertOrReplace inserts a new row or overwrites the stored row with the same key, so
        // saving an existing bean updates it in place.
        deviceDao.insertOrReplace(deviceBean);
    }
    /**
     * 数据库 获取 DeviceBean
     *
     * @param id
     * @return
     */
    public DeviceBean findById(final long id) {
        List<DeviceBean> deviceBeanList = null;
        // limit(1) caps the query at one row; an empty result falls through to null below rather
        // than throwing.
        deviceBeanList = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.Id.eq(id))
                .limit(1)
                .list();
        if (deviceBeanList.size() > 0) {
            return deviceBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 数据库 根据 mac 与 accountId 获取 DeviceBean
     *
     * @param mac
     * @param accountId
     * @return
     */
    public DeviceBean findByMacAndAccountId(final long accountId, final String mac) {
        List<DeviceBean> deviceBeanList = null;
        // No limit is set, so every row matching both mac and accountId is loaded and only the
        // first in query order is returned; null when none match.
        deviceBeanList = deviceDao.queryBuilder()
                .where(
                        DeviceBeanDao.Properties.DeviceMac.eq(mac),
                        DeviceBeanDao.Properties.AccountId.eq(accountId)
                )
                .list();
        if (deviceBeanList.size() > 0) {
            return deviceBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 数据库 根据 accountId 获取 List<DeviceBean>
     *
     * @param accountId
     * @return
     */
    public List<DeviceBean> findByAccountId(final long accountId) {
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.AccountId.eq(accountId))
                .list();
    }

    /**
     * 数据库 根据 mac 更新 wifi 名称
     *
     * @param mac
     * @param wifiName
     */
    public void updateWiFiName(final String mac, final String wifiName) {
        List<DeviceBean> deviceBeanList = null;
        DeviceBean deviceBean = null;
        // Matches on mac only, across all accounts, and only the first row found is updated; an
        // unknown mac leaves deviceBean null and nothing is written.
        deviceBeanList = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceMac.eq(mac))
                .limit(1)
                .list();
        if (deviceBeanList.size() > 0) {
            deviceBean = deviceBeanList.get(0);
        }
        if (deviceBean != null) {
            deviceBean.setDeviceWiFiName(wifiName);
            // The whole bean is written back, so its other fields keep the values just read.
            deviceDao.insertOrReplace(deviceBean);
        }
    }

    public void saveDevice(final DeviceBean deviceBean) {
        save(deviceBean);
    }

    public DeviceBean findDevice(final long accountId, final String mac) {
        return findByMacAndAccountId(accountId, mac);
    }
}
