/*
 * Reads and writes single preference values. Some go through AppUtils helpers; others read
 * AppUtils.prefs directly and write through the shared AppUtils.prefsEditor, with a commit after
 * each write. Getters supply a default when the key is absent, and the like, attention and fan
 * sets are kept by AppUtils.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.ui.bean.main.DynamicDraftBean;

import java.util.List;

/**
 * The app's preferences ("GallaVio_PRO_SP", opened by BaseApplication into AppUtils.prefs).
 */
public class SP {

    public static void setToken(String token) {
        AppUtils.saveToken(token);
    }

    public static void setWxInfo(String info) {
        AppUtils.saveWxInfo(info);
    }

    public static void setLastRefreshHeadPic(long timestamp) {
        AppUtils.saveLastRefreshHeadPic(timestamp);
    }

    public static long getLastRefreshHeadPic() {
        return AppUtils.getLastRefreshHeadPic();
    }

    /**
     * Stores the time the last verification code was sent, as given by the caller.
     */
    public static void setLastVerifySendStamp(long stamp) {
        AppUtils.saveLastVerifySendStamp(stamp);
    }

    public static long getLastVerifySendStamp() {
        return AppUtils.getLastVerifySendStamp();
    }

    public static String getLocation() {
        return AppUtils.getLocation();
    }

    public static void setLocation(String location) {
        // commit writes synchronously on the calling thread and also saves any other pending edits
        // on the shared editor; its result is ignored.
        AppUtils.prefsEditor.putString("LOCATION", location);
        AppUtils.prefsEditor.commit();
    }

    public static void setLocationId(String locationId) {
        AppUtils.prefsEditor.putString("LOCATION_ID", locationId);
        AppUtils.prefsEditor.commit();
    }

    public static boolean isFirstLogin() {
        // Defaults to true when the key has never been written, so a fresh install counts as a
        // first login.
        return AppUtils.prefs.getBoolean("FIRST_LOGIN", true);
    }

    public static void setFirstLogin(boolean firstLogin) {
        AppUtils.prefsEditor.putBoolean("FIRST_LOGIN", firstLogin);
        AppUtils.prefsEditor.commit();
    }

    public static boolean getNewbieGuide() {
        // False until setNewbieGuide(true) has been stored.
        return AppUtils.prefs.getBoolean("NEWBIE_GUIDE", false);
    }

    public static void setNewbieGuide(boolean done) {
        AppUtils.prefsEditor.putBoolean("NEWBIE_GUIDE", done);
        AppUtils.prefsEditor.commit();
    }

    public static long getRefreshEveryday() {
        // -1 when no timestamp has been stored.
        return AppUtils.prefs.getLong("REFRESH_EVERYDAY", -1);
    }

    public static void setRefreshEveryday(long timestamp) {
        AppUtils.saveRefreshEveryday(timestamp);
    }

    public static String getStartImg() {
        // null when no start image URL has been stored.
        return AppUtils.prefs.getString("START_IMG", null);
    }

    public static void setStartImg(String url) {
        AppUtils.prefsEditor.putString("START_IMG", url);
        AppUtils.prefsEditor.commit();
    }

    public static int getScaleDecimal() {
        // One decimal when the key is absent.
        return AppUtils.prefs.getInt("SCALE_DECIMAL", 1);
    }

    public static int getWeightUnit() {
        return AppUtils.getWeightUnit();
    }

    public static boolean isVoiceOn() {
        // Voice is on unless false has been stored.
        return AppUtils.prefs.getBoolean("IS_VOICE_ON", true);
    }

    public static int getUnreadMsg() {
        // Both unread counters read 0 when absent; this class has no setter for them.
        return AppUtils.prefs.getInt("UNREAD_MSG", 0);
    }

    public static int getUnreadMsgFeedback() {
        return AppUtils.prefs.getInt("UNREAD_MSG_FEEDBACK", 0);
    }

    public static void setWifiDeviceState(int state) {
        // The state int is stored as given, with no range check.
        AppUtils.prefsEditor.putInt("WIFI_DEVICE_STATE", state);
        AppUtils.prefsEditor.commit();
    }

    public static void setBodyStatus(String bodyStatusJson) {
        AppUtils.saveBodyStatus(bodyStatusJson);
    }

    public static String getTopicTypeList() {
        // Raw string, null when absent; nothing is parsed here.
        return AppUtils.prefs.getString("TOPIC_TYPE_LIST", null);
    }

    public static List<DynamicDraftBean> getDynamicDraftList() {
        return AppUtils.getDynamicDraftList();
    }

    public static void setDynamicDraftList(List<DynamicDraftBean> draftList) {
        AppUtils.saveDynamicDraftList(draftList);
    }

    public static void addLike(long dynamicId) {
        AppUtils.addCommunityLike(dynamicId);
    }

    public static void removeLike(long dynamicId) {
        AppUtils.removeCommunityLike(dynamicId);
    }

    public static boolean isLike(long dynamicId) {
        return AppUtils.isCommunityLike(dynamicId);
    }

    public static void addMyLike(long dynamicId) {
        // Uses the same AppUtils like set as addLike, so either call marks the post.
        AppUtils.addCommunityLike(dynamicId);
    }

    public static void removeMyLike(long dynamicId) {
        AppUtils.removeCommunityLike(dynamicId);
    }

    public static void addMyAttention(long userId) {
        // Followed users are stored by AppUtils and read back by isAttention; no method here adds
        // fans, and isFans only reads.
        AppUtils.addCommunityAttention(userId);
    }

    public static void removeMyAttention(long userId) {
        AppUtils.removeCommunityAttention(userId);
    }

    public static boolean isAttention(long userId) {
        return AppUtils.isCommunityAttention(userId);
    }

    public static boolean isFans(long userId) {
        return AppUtils.isCommunityFan(userId);
    }
}
