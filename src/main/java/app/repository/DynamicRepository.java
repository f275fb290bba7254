/*
 * Clears every dynamic row, holding the DAO instance's monitor during the delete.
 */
package app.repository;

import com.callatro.gallavio.pro.greendao.dao.DynamicBeanDao;

public final class DynamicRepository {
    public DynamicBeanDao dynamicDao;

    /**
     * 数据库 删除全部
     */
    public void deleteAll() {
        synchronized (dynamicDao) {
            dynamicDao.deleteAll();
        }
    }
}
