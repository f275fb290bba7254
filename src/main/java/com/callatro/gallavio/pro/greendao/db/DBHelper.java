package com.callatro.gallavio.pro.greendao.db;

import app.repository.DiscoveryRepository;
import app.repository.DynamicRepository;
import app.repository.FriendRepository;
import app.repository.TotalScoreRepository;
import app.repository.UserDetailRepository;
import app.repository.UserRepository;
import freemarker.ext.beans.l_2;
import repository.CircumRepository;
import repository.FriendScaleDataRepository;

/**
 * Entry to the local database. Every helper works on the app's one DaoSession (l_2.a); the tables
 * that have a repository in l_2 are served by that repository.
 */
public class DBHelper {

    public static UserRepository getUserHelper() {
        return l_2.b;
    }

    public static UserDetailRepository getUserDetailHelper() {
        return l_2.c;
    }

    public static FriendRepository getFriendHelper() {
        return l_2.f;
    }

    public static FriendScaleDataRepository getFriendScaleDataHelper() {
        return l_2.g;
    }

    public static CircumRepository getCircumHelper() {
        return l_2.h;
    }

    public static DiscoveryRepository getDiscoveryHelper() {
        return l_2.i;
    }

    public static TotalScoreRepository getTotalScoreHelper() {
        return l_2.j;
    }

    public static DynamicRepository getDynamicHelper() {
        return l_2.k;
    }

    public static ScaleDataHelper getScaleDataHelper() {
        return new ScaleDataHelper(l_2.a.getScaleDataBeanDao());
    }

    public static DeviceHelper getDeviceHelper() {
        return new DeviceHelper(l_2.a.getDeviceBeanDao());
    }
}
