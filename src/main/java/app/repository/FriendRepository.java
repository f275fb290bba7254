package app.repository;

import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.dao.FriendBeanDao;

import java.util.List;

public final class FriendRepository {
    public FriendBeanDao friendDao;

    /**
     * 数据库 根据 addedAccountId 获取 FriendBean
     *
     * @param addedAccountId
     * @return FriendBean
     */
    public FriendBean findByAddedAccountId(final long addedAccountId) {
        List<FriendBean> friendBeanList = null;
        // Several rows may share addedAccountId; the first one, in no defined order, is returned.
        friendBeanList = friendDao.queryBuilder()
                .where(FriendBeanDao.Properties.AddedAccountId.eq(addedAccountId))
                .list();
        if (friendBeanList.size() > 0) {
            return friendBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 数据库 根据 accountNo 获取 好友信息
     *
     * @param accountNo 好友序号
     * @return FriendBean 数据对象
     */
    public FriendBean findByAccountNo(final long accountNo) {
        // Only rows with AddStatus 1 qualify, so a friend with any other status returns null, as
        // if no row existed.
        List<FriendBean> friendBeanList = friendDao.queryBuilder()
                .where(FriendBeanDao.Properties.AccountNo.eq(accountNo),
                        FriendBeanDao.Properties.AddStatus.eq(1))
                .list();
        if (friendBeanList.size() > 0) {
            return friendBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 数据库 根据 addedAccountId 获取 好友 rivalFriendId
     *
     * @param addedAccountId
     * @return rivalFriendId
     */
    public long getRivalFriendId2(final long addedAccountId) {
        long rivalFriendId = 0;
        List<FriendBean> friendBeanList = null;
        // Only the first row's rivalFriendId is used. The result is 0 both when no row matches and
        // when the stored value is 0.
        friendBeanList = friendDao.queryBuilder()
                .where(FriendBeanDao.Properties.AddedAccountId.eq(addedAccountId))
                .list();
        if (friendBeanList.size() > 0) {
            rivalFriendId = friendBeanList.get(0).getRivalFriendId();
        }
        return rivalFriendId;
    }

}
