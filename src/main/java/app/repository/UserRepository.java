/*
 * initDao must run first, because every other method dereferences dao. getCurrentUser and its five
 * aliases read the table. setCurUser replaces every row with one new bean, setCurUserPwd rewrites
 * the current row and deleteAll empties the table. Writes lock on the dao object, while reads do
 * not.
 */
package app.repository;

import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.dao.UserBeanDao;

import java.util.List;

/**
 * The logged-in user: the table holds one row, the current user, or none when logged out.
 */
public final class UserRepository {
    public UserBeanDao dao;

    public void initDao() {
        // Lazy: later calls keep the first DAO. Repositories.daoSession has to be ready before the
        // first call.
        if (dao == null) {
            dao = freemarker.ext.beans.Repositories.daoSession.getUserBeanDao();
        }
    }

    /**
     * 获取当前用户 没有登录时为 null
     */
    public UserBean getCurrentUser() {
        // Loads every row and returns the last one in query order. Under the one-row rule this is
        // simply that row; an empty table gives null.
        List<UserBean> userBeanList = dao.queryBuilder().list();
        if (userBeanList.size() > 0) {
            return userBeanList.get(userBeanList.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Each alias below delegates to getCurrentUser, so all six getters return the same result.
     */
    public UserBean getCurUser() {
        return getCurrentUser();
    }

    public UserBean getUser() {
        return getCurrentUser();
    }

    public UserBean getAccount() {
        return getCurrentUser();
    }

    public UserBean getCurrentAccount() {
        return getCurrentUser();
    }

    public UserBean getSession() {
        return getCurrentUser();
    }

    /**
     * 清除当前用户
     */
    public void deleteAll() {
        // Locks on the DAO object, the same lock setCurUser and setCurUserPwd use, so these writes
        // do not interleave.
        synchronized (dao) {
            dao.deleteAll();
        }
    }

    /**
     * 登录/注册成功后保存当前用户
     */
    public void setCurUser(long id, long accountNo, String userAccount, String token, int status, int loginStatus, String loginIp) {
        UserBean userBean = new UserBean();
        userBean.setAccountId(id);
        userBean.setAccountNo(accountNo);
        userBean.setUserAccount(userAccount);
        userBean.setToken(token);
        userBean.setStatus(status);
        userBean.setLoginStatus(loginStatus);
        userBean.setLoginIp(loginIp);
        synchronized (dao) {
            // Deleting first keeps at most one row. insertOrReplace then writes the new bean even
            // if its key already exists.
            dao.deleteAll();
            dao.insertOrReplace(userBean);
        }
    }

    public void provideData(long id, long accountNo, String userAccount, String token, int status, int loginStatus, String loginIp) {
        setCurUser(id, accountNo, userAccount, token, status, loginStatus, loginIp);
    }

    /**
     * 保存当前用户的密码(MD5)
     */
    public void setCurUserPwd(String password) {
        // When no user is stored, the password is silently not saved. Otherwise the stored row is
        // rewritten with the value exactly as passed in.
        UserBean userBean = getCurrentUser();
        if (userBean != null) {
            userBean.setPassword(password);
            synchronized (dao) {
                dao.insertOrReplace(userBean);
            }
        }
    }
}
