/*
 * Writes and clears discovery rows through a DiscoveryBeanDao. Each write locks the DAO instance,
 * so these calls do not overlap with other code synchronized on the same object.
 */
package app.repository;

import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;
import com.callatro.gallavio.pro.greendao.dao.DiscoveryBeanDao;

import java.util.List;

public final class DiscoveryRepository {
    public DiscoveryBeanDao discoveryDao;

    public void addDiscoveryList(final List<DiscoveryBean> discoveryBeanList) {
        synchronized (discoveryDao) {
            // The whole list goes in one transaction, each element inserted or replacing the row
            // with its key.
            discoveryDao.insertOrReplaceInTx(discoveryBeanList);
        }
    }

    public void deleteAll() {
        synchronized (discoveryDao) {
            discoveryDao.deleteAll();
        }
    }
}
