/*
 * Looks up and stores friends' scale data through a FriendScaleDataBeanDao the caller assigns to
 * the public field. The lookup has no ordering, so with several rows for one account it returns
 * whichever row the query yields first; writes lock on the DAO.
 */
package repository;

import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.greendao.dao.FriendScaleDataBeanDao;

import java.util.List;

public final class FriendScaleDataRepository {
    public FriendScaleDataBeanDao dao;

    /**
     * 数据库 根据好友账户 id 获取好友最新数据
     */
    public FriendScaleDataBean getFriendScaleDataBeanById(final Long addedAccountId) {
        List<FriendScaleDataBean> friendScaleDataBeanList = dao.queryBuilder()
                .where(FriendScaleDataBeanDao.Properties.AddedAccountId.eq(addedAccountId))
                .limit(1)
                .list();
        if (friendScaleDataBeanList.size() > 0) {
            return friendScaleDataBeanList.get(0);
        } else {
            return null;
        }
    }

    public void addFriendScaleDataList(final List<FriendScaleDataBean> friendScaleDataBeanList) {
        synchronized (dao) {
            // insertOrReplace makes a bean with an existing key overwrite that row instead of
            // failing.
            dao.insertOrReplaceInTx(friendScaleDataBeanList);
        }
    }

    public void deleteAll() {
        synchronized (dao) {
            dao.deleteAll();
        }
    }
}
