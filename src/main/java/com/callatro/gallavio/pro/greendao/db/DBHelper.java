/*
 * Hands out the objects that read and write the local tables, all through static methods, so no
 * instance is needed. Eight getters return a repository held in a static field of Repositories,
 * read at the moment of the call. The scale-data and device getters each build a new helper over a
 * DAO taken from Repositories.daoSession.
 */
package com.callatro.gallavio.pro.greendao.db;

import app.repository.DiscoveryRepository;
import app.repository.DynamicRepository;
import app.repository.FriendRepository;
import app.repository.TotalScoreRepository;
import app.repository.UserDetailRepository;
import app.repository.UserRepository;
import freemarker.ext.beans.Repositories;
import repository.CircumRepository;
import repository.FriendScaleDataRepository;

/**
 * Entry to the local database. Every helper works on the app's one DaoSession (Repositories.daoSession); the tables
 * that have a repository in Repositories are served by that repository.
 */
public class DBHelper {

    public static UserRepository getUserHelper() {
        return Repositories.userRepository;
    }

    public static UserDetailRepository getUserDetailHelper() {
        return Repositories.userDetailRepository;
    }

    public static FriendRepository getFriendHelper() {
        return Repositories.friendRepository;
    }

    public static FriendScaleDataRepository getFriendScaleDataHelper() {
        return Repositories.friendScaleDataRepository;
    }

    public static CircumRepository getCircumHelper() {
        return Repositories.circumRepository;
    }

    public static DiscoveryRepository getDiscoveryHelper() {
        return Repositories.discoveryRepository;
    }

    public static TotalScoreRepository getTotalScoreHelper() {
        return Repositories.totalScoreRepository;
    }

    public static DynamicRepository getDynamicHelper() {
        return Repositories.dynamicRepository;
    }

    /**
     * A new helper is built on every call, so two calls give two objects. Repositories.daoSession
     * must be set first, or dereferencing it throws NullPointerException.
     */
    public static ScaleDataHelper getScaleDataHelper() {
        return new ScaleDataHelper(Repositories.daoSession.getScaleDataBeanDao());
    }

    /**
     * Same pattern as the scale-data getter: one new helper per call over the device DAO, with the
     * same need for daoSession to be set.
     */
    public static DeviceHelper getDeviceHelper() {
        return new DeviceHelper(Repositories.daoSession.getDeviceBeanDao());
    }
}
