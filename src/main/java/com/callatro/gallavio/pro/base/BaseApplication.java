/*
 * Sets up the whole process once per instance and keeps track of live activities. onCreate
 * installs CrashHandler and then fills static holders that the rest of the app reads: application
 * references, the cache directory, an OSS client, shared preferences and their editor, a database
 * session with one repository per DAO, WarningUtil's evaluation strings and the share and login
 * modules. Lifecycle callbacks keep activityStack in creation order, so getTopActivity returns the
 * newest activity that has not been destroyed. Before onCreate has run, these statics hold their
 * defaults.
 */
package com.callatro.gallavio.pro.base;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.normevik.modulethird.ThirdLoginShare;
import com.callatro.gallavio.pro.greendao.dao.CircumBeanDao;
import com.callatro.gallavio.pro.greendao.dao.DaoMaster;
import com.callatro.gallavio.pro.greendao.dao.DeviceBeanDao;
import com.callatro.gallavio.pro.greendao.dao.DiscoveryBeanDao;
import com.callatro.gallavio.pro.greendao.dao.DynamicBeanDao;
import com.callatro.gallavio.pro.greendao.dao.FriendBeanDao;
import com.callatro.gallavio.pro.greendao.dao.FriendScaleDataBeanDao;
import com.callatro.gallavio.pro.greendao.dao.ScaleDataBeanDao;
import com.callatro.gallavio.pro.greendao.dao.TotalScoreBeanDao;
import com.callatro.gallavio.pro.greendao.dao.UserBeanDao;
import com.callatro.gallavio.pro.greendao.dao.UserDetailBeanDao;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.WarningUtil;
import com.normevik.bluetoothlib.AILinkSDK;

import freemarker.ext.beans.Repositories;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.share.wechat.WeChatShare;
import app.support.CrashHandler;

import repository.CircumRepository;
import app.repository.DeviceRepository;
import app.repository.DiscoveryRepository;
import app.repository.DynamicRepository;
import app.repository.FriendRepository;
import repository.FriendScaleDataRepository;
import app.repository.ScaleDataRepository;
import app.repository.TotalScoreRepository;
import app.repository.UserDetailRepository;
import app.repository.UserRepository;

public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts at -1 for each process. BaseActivity restarts at WelcomeActivity while the value is
     * still -1.
     */
    public static int launchFlag = -1;
    /**
     * instance, appContext and context all refer to this application once onCreate has run, and
     * are null before that.
     */
    public static BaseApplication instance;
    public static BaseApplication appContext;
    public static Context context;
    /**
     * Activities not yet destroyed, in creation order with the newest last. It is a raw list
     * filled by the lifecycle callbacks below.
     */
    public static ArrayList activityStack;
    /**
     * Guards the setup in onCreate so that a second call on the same instance does nothing.
     */
    public boolean initialized = false;
    /**
     * The default uncaught-exception handler that was in place before CrashHandler replaced it.
     */
    public Thread.UncaughtExceptionHandler defaultCrashHandler;

    @Override
    public final void onCreate() {
        super.onCreate();
        if (!this.initialized) {
            // Captured before the replacement so the previous handler stays reachable through
            // defaultCrashHandler.
            this.defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.currentThread();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
            instance = this;
            appContext = this;
            context = this;
            // The list is created before the callbacks are registered, because onActivityCreated
            // adds to it.
            activityStack = new ArrayList();
            registerActivityLifecycleCallbacks(this);
            AILinkSDK.getInstance().init(this);
            AppUtils.cacheDir = getExternalCacheDir();
            AppUtils.context = this;
            AppUtils.appContext = this;
            // The OSS client is built from the endpoint and key constants held in AppUtils.
            AppUtils.ossClient = new OSSClient(this, AppUtils.OSS_ENDPOINT, new OSSPlainTextAKSKCredentialProvider(AppUtils.OSS_ACCESS_KEY_ID, AppUtils.OSS_ACCESS_KEY_SECRET));
            (AppUtils.prefsEditor = (AppUtils.prefs = getSharedPreferences("GallaVio_PRO_SP", 0)).edit()).apply();
            // The session is stored in Repositories.daoSession first; each repository below is built from it.
            UserBeanDao userBeanDao = (Repositories.daoSession = DaoMaster.newDevSession(this, "GallaVioPro.db")).getUserBeanDao();
            // Each block below follows the same three steps: create the repository, assign the
            // session's DAO to its field, and publish it as a static on Repositories. Every
            // repository uses the one session stored just above.
            UserRepository userRepository = new UserRepository();
            userRepository.dao = userBeanDao;
            Repositories.userRepository = userRepository;
            UserDetailBeanDao userDetailBeanDao = Repositories.daoSession.getUserDetailBeanDao();
            UserDetailRepository userDetailRepository = new UserDetailRepository();
            userDetailRepository.userDetailDao = userDetailBeanDao;
            Repositories.userDetailRepository = userDetailRepository;
            DeviceBeanDao deviceBeanDao = Repositories.daoSession.getDeviceBeanDao();
            DeviceRepository deviceRepository = new DeviceRepository();
            deviceRepository.deviceDao = deviceBeanDao;
            Repositories.deviceRepository = deviceRepository;
            ScaleDataBeanDao scaleDataBeanDao = Repositories.daoSession.getScaleDataBeanDao();
            ScaleDataRepository scaleDataRepository = new ScaleDataRepository();
            scaleDataRepository.scaleDataDao = scaleDataBeanDao;
            Repositories.scaleDataRepository = scaleDataRepository;
            FriendBeanDao friendBeanDao = Repositories.daoSession.getFriendBeanDao();
            FriendRepository friendRepository = new FriendRepository();
            friendRepository.friendDao = friendBeanDao;
            Repositories.friendRepository = friendRepository;
            FriendScaleDataBeanDao friendScaleDataBeanDao = Repositories.daoSession.getFriendScaleDataBeanDao();
            FriendScaleDataRepository friendScaleDataRepository = new FriendScaleDataRepository();
            friendScaleDataRepository.dao = friendScaleDataBeanDao;
            Repositories.friendScaleDataRepository = friendScaleDataRepository;
            CircumBeanDao circumBeanDao = Repositories.daoSession.getCircumBeanDao();
            CircumRepository circumRepository = new CircumRepository();
            circumRepository.circumDao = circumBeanDao;
            Repositories.circumRepository = circumRepository;
            DiscoveryBeanDao discoveryBeanDao = Repositories.daoSession.getDiscoveryBeanDao();
            DiscoveryRepository discoveryRepository = new DiscoveryRepository();
            discoveryRepository.discoveryDao = discoveryBeanDao;
            Repositories.discoveryRepository = discoveryRepository;
            TotalScoreBeanDao totalScoreBeanDao = Repositories.daoSession.getTotalScoreBeanDao();
            TotalScoreRepository totalScoreRepository = new TotalScoreRepository();
            totalScoreRepository.totalScoreDao = totalScoreBeanDao;
            Repositories.totalScoreRepository = totalScoreRepository;
            DynamicBeanDao dynamicBeanDao = Repositories.daoSession.getDynamicBeanDao();
            DynamicRepository dynamicRepository = new DynamicRepository();
            dynamicRepository.dynamicDao = dynamicBeanDao;
            Repositories.dynamicRepository = dynamicRepository;
            AppUtils.application = this;
            AppUtils.applicationContext = this;
            // Must be set first, because the lookups below read resources through
            // WarningUtil.app.
            WarningUtil.app = this;
            // Each lookup stores a localized string in a WarningUtil static. Because they are read
            // once here, the strings stay in the language that was in effect at startup.
            WarningUtil.weightEvaKey = getResources().getString(2131755964);
            WarningUtil.bmiEvaKey = WarningUtil.app.getResources().getString(2131755961);
            WarningUtil.sfrEvaKey = WarningUtil.app.getResources().getString(2131755968);
            WarningUtil.uviEvaKey = WarningUtil.app.getResources().getString(2131755967);
            WarningUtil.fatEvaKey = WarningUtil.app.getResources().getString(2131755959);
            WarningUtil.muscleEvaKey = WarningUtil.app.getResources().getString(2131755952);
            WarningUtil.waterEvaKey = WarningUtil.app.getResources().getString(2131755957);
            WarningUtil.boneEvaKey = WarningUtil.app.getResources().getString(2131755953);
            WarningUtil.proteinEvaKey = WarningUtil.app.getResources().getString(2131755965);
            WarningUtil.visceralEvaKey = WarningUtil.app.getResources().getString(2131755954);
            WarningUtil.bodyAgeEvaKey = WarningUtil.app.getResources().getString(2131755951);
            WarningUtil.kcalEvaKey = WarningUtil.app.getResources().getString(2131755948);
            WarningUtil.bmrEvaKey = WarningUtil.app.getResources().getString(2131755950);
            WarningUtil.ppEvaKey = WarningUtil.app.getResources().getString(2131755949);
            WarningUtil.app.getResources().getString(2131755947);
            WarningUtil.app.getResources().getString(2131755956);
            WarningUtil.uviWeightEvaKey = WarningUtil.app.getResources().getString(2131755134);
            WarningUtil.romEvaKey = WarningUtil.app.getResources().getString(2131755130);
            WarningUtil.vwcEvaKey = WarningUtil.app.getResources().getString(2131755128);
            WarningUtil.fatWeightEvaKey = WarningUtil.app.getResources().getString(2131755133);
            WarningUtil.bmEvaKey = WarningUtil.app.getResources().getString(2131755125);
            WarningUtil.ppWeightEvaKey = WarningUtil.app.getResources().getString(2131755124);
            WarningUtil.removeFatEvaKey = WarningUtil.app.getResources().getString(2131755132);
            WarningUtil.romWeightEvaKey = WarningUtil.app.getResources().getString(2131755131);
            WarningUtil.limbsEvaKey = WarningUtil.app.getResources().getString(2131755127);
            WeChatShare.init(this);
            ThirdLoginShare.init(this);
            ThirdLoginShare.getInstance().initWx(WeChatShare.appId, WeChatShare.appSecret);
            SurveyOptions.application = this;
            // Set last, so if any step above throws, initialized stays false and a later call
            // would run the whole setup again.
            this.initialized = true;
        }
    }

    /**
     * Returns the newest tracked activity. It returns null when the list is empty or has not been
     * created yet.
     */
    public static Activity getTopActivity() {
        if (activityStack == null || activityStack.size() <= 0) {
            return null;
        }
        return (Activity) activityStack.get(activityStack.size() - 1);
    }

    public static Context getContext() {
        return context;
    }

    public static Activity getLastActivity() {
        return getTopActivity();
    }

    /**
     * Returns the tracking list itself, not a copy. It is raw and only holds activities added by
     * onActivityCreated.
     */
    public static List<Activity> getActivityList() {
        return activityStack;
    }

    /**
     * Opens a plain HTTP connection to a fixed public site and returns the response's Date header
     * in epoch milliseconds. URLConnection.getDate gives 0 when that header is missing, and any
     * I/O failure also returns 0, so 0 means no time was obtained. The call blocks on the network.
     */
    public static long getNetworkTime() {
        try {
            URL url = new URL("http://www.baidu.com");
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            long currentTimeMillis = urlConnection.getDate();
            Date date = new Date(currentTimeMillis);
            return date.getTime();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return 0;
        } catch (IOException e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An activity that is already tracked is not added twice. For activities, contains
        // compares identity.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
            AppUtils.logInfo("AddActivity：" + activity.getLocalClassName());
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // remove does nothing for an activity that was never tracked, but the log line is still
        // written.
        activityStack.remove(activity);
        AppUtils.logInfo("RemoveActivity：" + activity.getLocalClassName());
    }
}
