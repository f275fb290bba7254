/*
 * Reads and writes circumference records through the greenDAO CircumBeanDao, which the caller must
 * assign to the public field before any method runs. Queries sort by upload time or server id and
 * take at most one row, returning null or -1 when nothing matches; bulk insert and delete lock on
 * the DAO object so writers through this class do not interleave.
 */
package repository;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.dao.CircumBeanDao;

import java.util.List;

public final class CircumRepository {
    public CircumBeanDao circumDao;

    /**
     * 数据库 获取最新一条体围数据 (按上传时间)
     */
    public CircumBean getCircum() {
        List<CircumBean> circumBeanList = circumDao.queryBuilder()
                .orderDesc(CircumBeanDao.Properties.UploadTime)
                .limit(1)
                .list();
        if (circumBeanList.size() > 0) {
            return circumBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 服务器体围数据的最大 id + 1, 没有数据时为 -1
     */
    public long getMaxId() {
        List<CircumBean> circumBeanList = circumDao.queryBuilder()
                .where(CircumBeanDao.Properties.CircumId.isNotNull())
                .orderDesc(CircumBeanDao.Properties.CircumId)
                .limit(1)
                .list();
        if (circumBeanList.size() > 0) {
            // Example: with server ids 7 and 12 stored, the descending sort puts 12 first and the
            // result is 13; rows without a server id are filtered out and never count.
            return circumBeanList.get(0).getCircumId() + 1;
        }
        return -1;
    }

    /**
     * 根据服务器 id 获取本地 id, 不存在时为 -1
     */
    public long getIdByCircumId(final long circumId) {
        List<CircumBean> circumBeanList = circumDao.queryBuilder()
                .where(CircumBeanDao.Properties.CircumId.eq(circumId))
                .limit(1)
                .list();
        if (circumBeanList.size() > 0) {
            return circumBeanList.get(0).getId();
        }
        return -1;
    }

    public void addCircumList(final List<CircumBean> circumBeanList) {
        synchronized (circumDao) {
            circumDao.insertOrReplaceInTx(circumBeanList);
        }
    }

    public void deleteAll() {
        synchronized (circumDao) {
            circumDao.deleteAll();
        }
    }
}
