/*
 * Edits and reads user-detail rows through a UserDetailBeanDao held in a public field. Each
 * update… method loads the row with the given detailId, changes one field and writes the whole
 * bean back with insertOrReplace; updateNickName, updateHeadPic, updatePointType and
 * updatePointWeight forward to them. findLatest returns the last row of an unordered query, and
 * eight getters forward to it. Only addUserDetailBean and deleteAll lock on the DAO instance.
 */
package app.repository;

import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.dao.UserDetailBeanDao;

import java.util.List;

public final class UserDetailRepository {
    public UserDetailBeanDao userDetailDao;

    public void updateBirthday(final long detailId, final String birthday) {
        // A row with this detailId must exist: list().get(0) throws IndexOutOfBoundsException on
        // an empty result, and then nothing is written. If several rows share the id, only the
        // first is updated.
        UserDetailBean userDetailBean = userDetailDao.queryBuilder()
                .where(UserDetailBeanDao.Properties.DetailId.eq(detailId))
                .list().get(0);
        userDetailBean.setBirthday(birthday);
        // Writing the whole bean back keeps its other fields as they were read.
        userDetailDao.insertOrReplace(userDetailBean);
    }

    public void updateHeadPicUrl(final long detailId, final String headPicUrl) {
        // Same read-modify-write as updateBirthday, with the same need for an existing row.
        UserDetailBean userDetailBean = userDetailDao.queryBuilder()
                .where(UserDetailBeanDao.Properties.DetailId.eq(detailId))
                .list().get(0);
        userDetailBean.setHeadPicUrl(headPicUrl);
        userDetailDao.insertOrReplace(userDetailBean);
    }

    /**
     * updateHeight, updateSex, updateTargetType and updateTargetWeight take the new value first
     * and detailId second, the reverse of the other three update methods.
     */
    public void updateHeight(final int height, final long detailId) {
        UserDetailBean userDetailBean = userDetailDao.queryBuilder()
                .where(UserDetailBeanDao.Properties.DetailId.eq(detailId))
                .list().get(0);
        userDetailBean.setHeight(height);
        userDetailDao.insertOrReplace(userDetailBean);
    }

    public void updateNick(final long detailId, final String nick) {
        UserDetailBean userDetailBean = userDetailDao.queryBuilder()
                .where(UserDetailBeanDao.Properties.DetailId.eq(detailId))
                .list().get(0);
        userDetailBean.setNick(nick);
        userDetailDao.insertOrReplace(userDetailBean);
    }

    public void updateSex(final int sex, final long detailId) {
        UserDetailBean userDetailBean = userDetailDao.queryBuilder()
                .where(UserDetailBeanDao.Properties.DetailId.eq(detailId))
                .list().get(0);
        userDetailBean.setSex(sex);
        userDetailDao.insertOrReplace(userDetailBean);
    }

    public void updateTargetType(final int targetType, final long detailId) {
        UserDetailBean userDetailBean = userDetailDao.queryBuilder()
                .where(UserDetailBeanDao.Properties.DetailId.eq(detailId))
                .list().get(0);
        userDetailBean.setTargetType(targetType);
        userDetailDao.insertOrReplace(userDetailBean);
    }

    public void updateTargetWeight(final int targetWeight, final long detailId) {
        UserDetailBean userDetailBean = userDetailDao.queryBuilder()
                .where(UserDetailBeanDao.Properties.DetailId.eq(detailId))
                .list().get(0);
        userDetailBean.setTargetWeight(targetWeight);
        userDetailDao.insertOrReplace(userDetailBean);
    }

    /**
     * 获取最后一条 用户资料数据
     *
     * @return
     */
    public UserDetailBean findLatest() {
        List<UserDetailBean> userDetails = null;
        // No order is requested, so "last" means the last row in the order the query returns; an
        // empty table gives null.
        userDetails = userDetailDao.queryBuilder().list();
        if (userDetails.size() > 0) {
            return userDetails.get(userDetails.size() - 1);
        } else {
            return null;
        }
    }

    public UserDetailBean get() {
        return findLatest();
    }

    public UserDetailBean getUser() {
        return findLatest();
    }

    public UserDetailBean getUserInfo() {
        return findLatest();
    }

    public UserDetailBean getUserDetail() {
        return findLatest();
    }

    public UserDetailBean getUserDetailBean() {
        return findLatest();
    }

    public UserDetailBean getCurrentUser() {
        return findLatest();
    }

    public UserDetailBean getMainUser() {
        return findLatest();
    }

    public UserDetailBean getProfile() {
        return findLatest();
    }

    public void updateNickName(final long detailId, final String nick) {
        updateNick(detailId, nick);
    }

    public void updateHeadPic(final long detailId, final String headPicUrl) {
        updateHeadPicUrl(detailId, headPicUrl);
    }

    public void updatePointType(final int targetType, final long detailId) {
        updateTargetType(targetType, detailId);
    }

    public void updatePointWeight(final int targetWeight, final long detailId) {
        updateTargetWeight(targetWeight, detailId);
    }

    /**
     * 数据库 保存用户资料
     */
    public void addUserDetailBean(final UserDetailBean userDetailBean) {
        synchronized (userDetailDao) {
            // insertOrReplace replaces any stored row with the same key.
            userDetailDao.insertOrReplace(userDetailBean);
        }
    }

    public void deleteAll() {
        synchronized (userDetailDao) {
            // Removes every user-detail row, after which findLatest returns null.
            userDetailDao.deleteAll();
        }
    }
}
