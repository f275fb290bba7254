/*
 * Holds the DaoSession and the repositories as static fields, so any class can reach the database
 * through them without passing references around.
 */
package freemarker.ext.beans;

import com.callatro.gallavio.pro.greendao.dao.DaoSession;

import app.repository.DeviceRepository;
import app.repository.DiscoveryRepository;
import app.repository.DynamicRepository;
import app.repository.FriendRepository;
import app.repository.ScaleDataRepository;
import app.repository.TotalScoreRepository;
import app.repository.UserDetailRepository;
import app.repository.UserRepository;
import repository.CircumRepository;
import repository.FriendScaleDataRepository;

/**
 * The app's one DaoSession and the repositories built on it; BaseApplication.onCreate sets them.
 */
public final class Repositories {
    /**
     * Each field stays null until it is assigned, so a read that runs before that assignment gets
     * null. The fields are plain statics with no locking.
     */
    public static DaoSession daoSession;
    public static UserRepository userRepository;
    public static UserDetailRepository userDetailRepository;
    /**
     * The scale settings listeners use this field to read and save device records.
     */
    public static DeviceRepository deviceRepository;
    public static ScaleDataRepository scaleDataRepository;
    public static FriendRepository friendRepository;
    public static FriendScaleDataRepository friendScaleDataRepository;
    public static CircumRepository circumRepository;
    public static DiscoveryRepository discoveryRepository;
    public static TotalScoreRepository totalScoreRepository;
    public static DynamicRepository dynamicRepository;
}
