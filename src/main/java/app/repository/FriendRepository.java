/*
 * Reads and writes friend rows through a FriendBeanDao held in a public field. Lookups by
 * addedAccountId or accountNo return the first match or null, and the get… methods forward to
 * three of them. Writes go through insertOrReplace under a lock on the DAO instance.
 * changeFriendById reads a row, edits three fields and saves it through addFriend.
 */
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
        // There is no AddStatus filter here, unlike findByAccountNo, so a row of any add status
        // can be returned.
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
        // Only rows whose AddStatus equals 1 match; a row with this accountNo but another status
        // yields null.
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
        // 0 is the result both when no row has this addedAccountId and when the stored
        // rivalFriendId is 0.
        long rivalFriendId = 0;
        List<FriendBean> friendBeanList = null;
        friendBeanList = friendDao.queryBuilder()
                .where(FriendBeanDao.Properties.AddedAccountId.eq(addedAccountId))
                .list();
        if (friendBeanList.size() > 0) {
            rivalFriendId = friendBeanList.get(0).getRivalFriendId();
        }
        return rivalFriendId;
    }

    public FriendBean getFriendByAccountNo(final long accountNo) {
        return findByAccountNo(accountNo);
    }

    public FriendBean getFriendByNo(final long accountNo) {
        return findByAccountNo(accountNo);
    }

    public FriendBean getFriendByAccountId(final long addedAccountId) {
        return findByAddedAccountId(addedAccountId);
    }

    public FriendBean getFriendById(final long addedAccountId) {
        return findByAddedAccountId(addedAccountId);
    }

    public long getRivalAccountFriendId(final long addedAccountId) {
        return getRivalFriendId2(addedAccountId);
    }

    public long getRivalIdByAccountId(final long addedAccountId) {
        return getRivalFriendId2(addedAccountId);
    }

    /**
     * 数据库 获取全部好友
     */
    public List<FriendBean> getFriendList() {
        // With no where clause or order, this loads every friend row in the order the query
        // returns.
        return friendDao.queryBuilder().list();
    }

    public void addFriend(final FriendBean friendBean) {
        synchronized (friendDao) {
            friendDao.insertOrReplace(friendBean);
        }
    }

    public void addFriendList(final List<FriendBean> friendBeanList) {
        synchronized (friendDao) {
            // insertOrReplaceInTx writes the whole list in one transaction.
            friendDao.insertOrReplaceInTx(friendBeanList);
        }
    }

    /**
     * 数据库 根据 addedAccountId 修改 备注 关系 是否允许查看
     */
    public void changeFriendById(final long addedAccountId, final String alias, final int relation, final boolean allowView) {
        // Uses the lookup without the AddStatus filter; when no row matches, the method returns
        // without writing.
        FriendBean friendBean = findByAddedAccountId(addedAccountId);
        if (friendBean != null) {
            friendBean.setAlias(alias);
            friendBean.setRelation(relation);
            friendBean.setAllowView(allowView);
            // addFriend takes the DAO lock and replaces the stored row with the edited bean.
            addFriend(friendBean);
        }
    }

    public void deleteAll() {
        synchronized (friendDao) {
            friendDao.deleteAll();
        }
    }
}
