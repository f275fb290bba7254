/*
 * Builds one working session over a single database. For each of the ten entity tables, it copies
 * the shared per-table configuration and gives the copy its own identity scope of the requested
 * type. It then creates that table's DAO on the copy and registers the DAO under its entity class.
 * Callers reach a table through the matching getter, while the AbstractDaoSession base can route
 * calls that take an entity or a class through those registrations. The cloned configurations are
 * the state the session holds, and clear() empties all their identity scopes together.
 */
package com.callatro.gallavio.pro.greendao.dao;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;
import com.callatro.gallavio.pro.greendao.bean.DynamicBean;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.TotalScoreBean;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared table configurations. Each one carries the identity scope
     * its DAO caches entities in, which is why clear() works on these rather than on the DAOs.
     */
    private final DaoConfig circumBeanDaoConfig;
    private final DaoConfig deviceBeanDaoConfig;
    private final DaoConfig discoveryBeanDaoConfig;
    private final DaoConfig dynamicBeanDaoConfig;
    private final DaoConfig friendBeanDaoConfig;
    private final DaoConfig friendScaleDataBeanDaoConfig;
    private final DaoConfig scaleDataBeanDaoConfig;
    private final DaoConfig totalScoreBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig userDetailBeanDaoConfig;

    /**
     * One DAO per table, built once in the constructor and returned unchanged by the getters, so
     * every caller in the session shares the same instance and cache.
     */
    private final CircumBeanDao circumBeanDao;
    private final DeviceBeanDao deviceBeanDao;
    private final DiscoveryBeanDao discoveryBeanDao;
    private final DynamicBeanDao dynamicBeanDao;
    private final FriendBeanDao friendBeanDao;
    private final FriendScaleDataBeanDao friendScaleDataBeanDao;
    private final ScaleDataBeanDao scaleDataBeanDao;
    private final TotalScoreBeanDao totalScoreBeanDao;
    private final UserBeanDao userBeanDao;
    private final UserDetailBeanDao userDetailBeanDao;

    /**
     * configMap must hold an entry for each of the ten DAO classes. A missing key makes get return
     * null, and the clone call then throws NullPointerException before the session exists. The map
     * is only read, never changed.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configMap) {
        // The base class keeps db, so every DAO created below works against this same database.
        super(db);

        // Cloning keeps the identity scope initialised next private to this session; initialising
        // the shared map entry itself would let sessions built from the same map share cached
        // entities. The type decides whether a scope is created and of which kind.
        circumBeanDaoConfig = configMap.get(CircumBeanDao.class).clone();
        circumBeanDaoConfig.initIdentityScope(type);

        deviceBeanDaoConfig = configMap.get(DeviceBeanDao.class).clone();
        deviceBeanDaoConfig.initIdentityScope(type);

        discoveryBeanDaoConfig = configMap.get(DiscoveryBeanDao.class).clone();
        discoveryBeanDaoConfig.initIdentityScope(type);

        dynamicBeanDaoConfig = configMap.get(DynamicBeanDao.class).clone();
        dynamicBeanDaoConfig.initIdentityScope(type);

        friendBeanDaoConfig = configMap.get(FriendBeanDao.class).clone();
        friendBeanDaoConfig.initIdentityScope(type);

        friendScaleDataBeanDaoConfig = configMap.get(FriendScaleDataBeanDao.class).clone();
        friendScaleDataBeanDaoConfig.initIdentityScope(type);

        scaleDataBeanDaoConfig = configMap.get(ScaleDataBeanDao.class).clone();
        scaleDataBeanDaoConfig.initIdentityScope(type);

        totalScoreBeanDaoConfig = configMap.get(TotalScoreBeanDao.class).clone();
        totalScoreBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = configMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        userDetailBeanDaoConfig = configMap.get(UserDetailBeanDao.class).clone();
        userDetailBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after all ten configs are cloned and initialised, and each receives
        // this session so it is tied to it.
        circumBeanDao = new CircumBeanDao(circumBeanDaoConfig, this);
        deviceBeanDao = new DeviceBeanDao(deviceBeanDaoConfig, this);
        discoveryBeanDao = new DiscoveryBeanDao(discoveryBeanDaoConfig, this);
        dynamicBeanDao = new DynamicBeanDao(dynamicBeanDaoConfig, this);
        friendBeanDao = new FriendBeanDao(friendBeanDaoConfig, this);
        friendScaleDataBeanDao = new FriendScaleDataBeanDao(friendScaleDataBeanDaoConfig, this);
        scaleDataBeanDao = new ScaleDataBeanDao(scaleDataBeanDaoConfig, this);
        totalScoreBeanDao = new TotalScoreBeanDao(totalScoreBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        userDetailBeanDao = new UserDetailBeanDao(userDetailBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, so base-class methods that take an
        // entity or a class can find the right table. An entity class not registered here cannot
        // be handled through those methods.
        registerDao(CircumBean.class, circumBeanDao);
        registerDao(DeviceBean.class, deviceBeanDao);
        registerDao(DiscoveryBean.class, discoveryBeanDao);
        registerDao(DynamicBean.class, dynamicBeanDao);
        registerDao(FriendBean.class, friendBeanDao);
        registerDao(FriendScaleDataBean.class, friendScaleDataBeanDao);
        registerDao(ScaleDataBean.class, scaleDataBeanDao);
        registerDao(TotalScoreBean.class, totalScoreBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(UserDetailBean.class, userDetailBeanDao);
    }

    /**
     * Empties all ten identity scopes, so later loads read rows from the database instead of
     * returning cached objects. Rows in the database and objects callers already hold are left as
     * they are.
     */
    public void clear() {
        circumBeanDaoConfig.clearIdentityScope();
        deviceBeanDaoConfig.clearIdentityScope();
        discoveryBeanDaoConfig.clearIdentityScope();
        dynamicBeanDaoConfig.clearIdentityScope();
        friendBeanDaoConfig.clearIdentityScope();
        friendScaleDataBeanDaoConfig.clearIdentityScope();
        scaleDataBeanDaoConfig.clearIdentityScope();
        totalScoreBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        userDetailBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor; none of them creates a new one.
     */
    public CircumBeanDao getCircumBeanDao() {
        return circumBeanDao;
    }

    public DeviceBeanDao getDeviceBeanDao() {
        return deviceBeanDao;
    }

    public DiscoveryBeanDao getDiscoveryBeanDao() {
        return discoveryBeanDao;
    }

    public DynamicBeanDao getDynamicBeanDao() {
        return dynamicBeanDao;
    }

    public FriendBeanDao getFriendBeanDao() {
        return friendBeanDao;
    }

    public FriendScaleDataBeanDao getFriendScaleDataBeanDao() {
        return friendScaleDataBeanDao;
    }

    public ScaleDataBeanDao getScaleDataBeanDao() {
        return scaleDataBeanDao;
    }

    public TotalScoreBeanDao getTotalScoreBeanDao() {
        return totalScoreBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public UserDetailBeanDao getUserDetailBeanDao() {
        return userDetailBeanDao;
    }

}
