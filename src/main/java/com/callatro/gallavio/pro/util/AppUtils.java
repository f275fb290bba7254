/*
 * Static helpers and process-wide state for the app. They cover SharedPreferences-backed settings
 * (several lists stored as Gson JSON), toasts, date, number and unit formatting, DES string
 * helpers, a hashed device identifier, logging through a background HandlerThread, and uploads and
 * deletes through one shared OSSClient. The static fields prefs, prefsEditor, the BaseApplication
 * references, cacheDir and ossClient are dereferenced without null checks, so they must already
 * hold values before the methods that use them run. The community like and attention helpers load
 * the stored JSON list, change it in memory and write the whole list back on every call. Many
 * methods near the end are one-line aliases forwarding to earlier ones.
 */
package com.callatro.gallavio.pro.util;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.ui.activity.device.DeviceHomeListActivity;
import com.callatro.gallavio.pro.ui.activity.device.DeviceSelectActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;

import app.callback.HeadPicTarget;
import app.synonor.sdk.DeviceType;
import handler.LogHandler;
import oss.OssResultCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Holds only static members; being abstract it cannot be instantiated directly, so everything is
 * reached as AppUtils.member.
 */
public abstract class AppUtils {

    /**
     * One Toast shared by showToast, showToastShort and showToastLong; once it exists, later calls
     * change its text and duration and show it again instead of creating another toast.
     */
    public static Toast toast;

    /**
     * Read side of the settings store; every getter here reads this instance directly.
     */
    public static SharedPreferences prefs;

    /**
     * Shared editor used by every saver; each saver calls commit(), which writes synchronously on
     * the calling thread.
     */
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Context for the toasts made by showToast and showToastShort.
     */
    public static BaseApplication appContext;

    /**
     * Context used to resolve the string resources in getGenderText, getAppTitle and the unit-name
     * methods.
     */
    public static BaseApplication context;

    /**
     * Used only by writeLog to read the debuggable flag; if it is null the resulting exception is
     * caught and the build is treated as release.
     */
    public static BaseApplication application;

    /**
     * Context used by isLocationEnabled and hasCameraPermission.
     */
    public static BaseApplication applicationContext;

    /**
     * Directory where uploadScaleLog expects to find ScaleLog.txt.
     */
    public static File cacheDir;

    /**
     * Signed-in user fields; resetUserInfo restores these to their cleared values.
     */
    public static long accountId = -1L;

    public static String userName;

    public static String userAvatarKey;

    public static String userLocationName;

    public static long userTimestamp = -1L;

    public static int userAge;

    public static int userGender;

    public static List userIdList;

    /**
     * Background thread for log writing, created lazily by writeLog on the first call that logs to
     * file.
     */
    public static HandlerThread logThread;

    /**
     * Handler bound to logThread's looper; it receives the formatted log lines.
     */
    public static LogHandler logHandler;

    /**
     * Created once and only used inside the synchronized writeLog, so the non-thread-safe
     * formatter is never shared between threads.
     */
    public static SimpleDateFormat logDateFormat;

    /**
     * Object storage client used by every upload and delete method here.
     */
    public static OSSClient ossClient;

    // Object storage address and access key pair; not final, so tests can point them at a local server.
    public static String OSS_ENDPOINT = "https://res.files.example/";
    public static String OSS_ACCESS_KEY_ID = "example-key-id";
    public static String OSS_ACCESS_KEY_SECRET = "example-key-secret";

    /**
     * Fixed pool of three worker threads created when the class loads.
     */
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(3);

    public static FriendCommunityDynamicBean friendDynamic;

    /**
     * Device session fields; resetSecondaryUserInfo clears them back to -1, null or 0.
     */
    public static long deviceSessionId = -1L;

    public static String deviceSessionName;

    public static String deviceSessionMac;

    public static String deviceSessionToken;

    public static int deviceSessionType;

    public static List deviceSessionList;

    public static long deviceSessionTime = -1L;

    public static int deviceSessionFlag;

    /**
     * -1 means the weight unit has not yet been read from prefs; getWeightUnit fills it on first
     * use.
     */
    public static int cachedWeightUnit = -1;

    /**
     * In-memory body status, created empty on demand by getBodyStatus.
     */
    public static MeBodyStatusBean bodyStatus;

    /**
     * loadHeadPic uses this timestamp as the Glide signature, so saving a new value makes cached
     * avatar images count as stale and be fetched again.
     */
    public static void saveLastRefreshHeadPic(long timestamp) {
        prefsEditor.putLong("LAST_REFRESH_HEAD_PIC", timestamp);
        prefsEditor.commit();
    }

    public static long getLastRefreshHeadPic() {
        // -1 when no refresh has ever been saved.
        return prefs.getLong("LAST_REFRESH_HEAD_PIC", -1);
    }

    public static void saveSmsUuid(String _uuid) {
        prefsEditor.putString("SMS_UUID", _uuid);
        prefsEditor.commit();
    }

    public static String getSmsUuid() {
        // null when no value has been saved; getSignInTypeList behaves the same way.
        return prefs.getString("SMS_UUID", null);
    }

    public static String getSignInTypeList() {
        return prefs.getString("SIGN_IN_TYPE_LIST", null);
    }

    public static void saveRefreshEveryday(long timestamp) {
        prefsEditor.putLong("REFRESH_EVERYDAY", timestamp);
        prefsEditor.commit();
    }

    public static void saveWxInfo(String info) {
        prefsEditor.putString("WX_INFO", info);
        prefsEditor.commit();
    }

    public static void saveToken(String token) {
        prefsEditor.putString("TOKEN", token);
        prefsEditor.commit();
    }

    /**
     * The Type from SP$9 is passed to Gson so that the list is written with the same element type
     * that getUserIdInfoList later reads back with the type from SP$10.
     */
    public static void saveUserIdInfo(List userIdInfo) {
        Type type = new SP$9().getType();
        String string = new Gson().toJson(userIdInfo, type);
        prefsEditor.putString("USER_ID_INFO", string);
        prefsEditor.commit();
    }

    /**
     * Serialized with the type from SP$7; getDynamicDraftList reads the same key using SP$8.
     */
    public static void saveDynamicDraftList(List draftList) {
        Type type = new SP$7().getType();
        String string = new Gson().toJson(draftList, type);
        prefsEditor.putString("DYNAMIC_DRAFT_LIST", string);
        prefsEditor.commit();
    }

    /**
     * Overwrites the whole stored like list; addCommunityLike and removeCommunityLike call this
     * after editing the list they loaded.
     */
    public static void saveCommunityLikeList(List likeList) {
        Type type = new SP$6().getType();
        String string = new Gson().toJson(likeList, type);
        prefsEditor.putString("COMMUNITY_MY_LIKE_LIST", string);
        prefsEditor.commit();
    }

    /**
     * Overwrites the whole stored attention list; the attention helpers below save through this
     * method.
     */
    public static void saveCommunityAttentionList(List attentionList) {
        Type type = new SP$2().getType();
        String string = new Gson().toJson(attentionList, type);
        prefsEditor.putString("COMMUNITY_MY_ATTENTION_LIST", string);
        prefsEditor.commit();
    }

    /**
     * Stored under STUDY_EARLY_WARNING and read back by getStudyEarlyWarningList.
     */
    public static void saveStudyEarlyWarning(ArrayList studyEarlyWarning) {
        Type type = new SP$11().getType();
        String string = new Gson().toJson(studyEarlyWarning, type);
        prefsEditor.putString("STUDY_EARLY_WARNING", string);
        prefsEditor.commit();
    }

    public static void saveLastVerifySendStamp(long _lastVerifySendStamp) {
        SharedPreferences.Editor editor = prefsEditor;
        editor.putLong("LAST_VERIFY_SEND_STAMP", _lastVerifySendStamp);
        editor.commit();
    }

    public static long getLastVerifySendStamp() {
        // Defaults to 0, not -1 like the other timestamp getters, so a time check against it
        // treats a first send as long ago.
        return prefs.getLong("LAST_VERIFY_SEND_STAMP", 0L);
    }

    /**
     * Deserializes COMMUNITY_MY_FANS_LIST on every call; no stored list gives false, and
     * contains() compares against id boxed as a Long.
     */
    public static boolean isCommunityFan(long id) {
        List list = null;
        Type type = new SP$3().getType();
        String string = prefs.getString("COMMUNITY_MY_FANS_LIST", null);
        if (string != null) {
            list = new Gson().fromJson(string, type);
        }
        return list != null && list.contains(id);
    }

    /**
     * Returns null, not an empty list, when nothing has been stored, so callers must check for
     * null as the add and remove helpers below do.
     */
    public static List getCommunityLikeList() {
        List list = null;
        Type type = new SP$5().getType();
        String string = prefs.getString("COMMUNITY_MY_LIKE_LIST", null);
        if (string != null) {
            list = new Gson().fromJson(string, type);
        }
        return list;
    }

    public static List getCommunityAttentionList() {
        List list = null;
        Type type = new SP$1().getType();
        String string = prefs.getString("COMMUNITY_MY_ATTENTION_LIST", null);
        if (string != null) {
            list = new Gson().fromJson(string, type);
        }
        return list;
    }

    /**
     * Same load pattern as the other list getters: absent key gives null, otherwise Gson builds a
     * new list from the JSON.
     */
    public static List getDynamicDraftList() {
        List list = null;
        Type type = new SP$8().getType();
        String string = prefs.getString("DYNAMIC_DRAFT_LIST", null);
        if (string != null) {
            list = new Gson().fromJson(string, type);
        }
        return list;
    }

    public static List getUserIdInfoList() {
        List list = null;
        Type type = new SP$10().getType();
        String string = prefs.getString("USER_ID_INFO", null);
        if (string != null) {
            list = new Gson().fromJson(string, type);
        }
        return list;
    }

    public static String getLocation() {
        return prefs.getString("LOCATION", null);
    }

    public static String getLocationId() {
        return prefs.getString("LOCATION_ID", null);
    }

    /**
     * Each call builds a fresh list from the stored JSON, so changes to the returned list are not
     * saved unless it is passed back to saveStudyEarlyWarning.
     */
    public static List getStudyEarlyWarningList() {
        List list = null;
        Type type = new SP$12().getType();
        String string = prefs.getString("STUDY_EARLY_WARNING", null);
        if (string != null) {
            list = new Gson().fromJson(string, type);
        }
        return list;
    }

    /**
     * Stores the three ints joined by commas, so (7, 8, 9) is saved as "7,8,9".
     */
    public static void saveYearMonthDay(int i, int i2, int i3) {
        String str = "";
        prefsEditor.putString(str, i + "," + i2 + "," + i3);
        prefsEditor.commit();
    }

    /**
     * Null or empty messages are ignored; otherwise the shared toast is reused and set to the long
     * duration.
     */
    public static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (toast == null) {
                toast = Toast.makeText(appContext, msg, Toast.LENGTH_LONG);
            } else {
                toast.setText(msg);
                toast.setDuration(Toast.LENGTH_LONG);
            }
            toast.show();
        }
    }

    /**
     * Same as showToast but with the short duration; the duration is set again on reuse because
     * the shared toast may last have been long.
     */
    public static void showToastShort(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (toast == null) {
                toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }

    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * True when either the GPS or the network provider is on; false when no LocationManager is
     * returned.
     */
    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Draws a fixed drawable resource as the default avatar; invalidate() makes the view redraw
     * with it right away.
     */
    public static void setDefaultHeadPic(Context context, HeadPicView headPicView) {
        if (context == null) return;
        headPicView.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
        headPicView.invalidate();
    }

    /**
     * Loads the image cropped to a circle into a HeadPicTarget; the signature key is the saved
     * refresh timestamp, so the same URL is downloaded again only after saveLastRefreshHeadPic
     * stores a new value.
     */
    public static void loadHeadPic(Context context, HeadPicView headPicView, String loadUrl) {
        if (context == null) return;
        Glide.with(context)
                .load(loadUrl)
                .circleCrop()
                .signature(new ObjectKey(AppUtils.getLastRefreshHeadPic()))
                .into(new HeadPicTarget(headPicView, 8, context));
    }

    /**
     * The empty case is rejected first, because "[0-9]*" would match an empty string; matches()
     * must cover the whole input, so "0123" is true while "12a" and "-5" are false.
     */
    public static boolean isDigits(String str) {
        if (str != null && !str.isEmpty()) {
            String pattern = "[0-9]*";
            Pattern compile = Pattern.compile(pattern);
            return compile.matcher(str).matches();
        }
        return false;
    }

    /**
     * Returns null for null, empty or unparsable text instead of throwing; "1.5" gives 1.5f and
     * "abc" gives null.
     */
    public static Float toFloatOrNull(String str) {
        try {
            if (TextUtils.isEmpty(str)) return null;
            return Float.parseFloat(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps null to 0 so the results of toFloatOrNull can be used in arithmetic.
     */
    public static float unboxFloat(Float value) {
        return value == null ? 0 : value;
    }

    /**
     * Like toFloatOrNull but for int; "42" gives 42, while "4.2" and out-of-range values give
     * null.
     */
    public static Integer toIntegerOrNull(String str) {
        try {
            if (TextUtils.isEmpty(str)) return null;
            return Integer.parseInt(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static int unboxInt(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Reverses toUnicodeEscape. Input without the marker is returned unchanged and null gives
     * null. Otherwise it splits on the marker and skips the piece before the first marker. From
     * each later piece it reads at most four leading characters as a hex code unit, so "0041"
     * becomes 'A' and "0041xy" also becomes 'A' with "xy" dropped. A piece that is not valid hex
     * is appended as raw text instead.
     */
    public static String decodeUnicodeString(String keyWord) {
        if (keyWord == null) {
            return null;
        }
        int keyIndex = keyWord.indexOf("");
        if (keyIndex == -1) {
            return keyWord;
        }
        String[] values = keyWord.split("");

        String vaslueResp = "";
        for (int i = 1; i < values.length; i++) {
            String tempStr = "";
            if (values[i].length() > 4) {
                tempStr = values[i].substring(0, 4);
            } else {
                tempStr = values[i];
            }
            try {
                vaslueResp = vaslueResp + (char) Integer.valueOf(tempStr, 16).intValue();
            } catch (Exception e) {
                vaslueResp = vaslueResp + tempStr;
            }
        }

        return vaslueResp;
    }

    /**
     * The whole input must match the pattern, which is compiled again on every call;
     * maskPhoneNumber uses this as its guard.
     */
    public static boolean isPhoneNumber(String phone) {
        return Pattern.compile("").matcher(phone).matches();
    }

    /**
     * Replaces every slash, so "a/b/c" becomes "a-b-c".
     */
    public static String replaceSlashWithDash(String source) {
        return source.replace("/", "-");
    }

    /**
     * Spells a number as words using digit words (system_nums) and place units (unit_nums). A
     * negative input gets a prefix and is then spelled as its absolute value. Each digit is found
     * by subtracting 48, the code of '0'. level is the count of places from the current digit to
     * the end, so for 105 the digit 1 has level 3 and takes unit_nums[2]. A nonzero digit appends
     * its word and unit. A zero either appends the zero word once, or, when a zero word is already
     * last and level % 4 == 1, replaces that last character with the group unit.
     */
    public static String numberToChinese(long number) {
        String system_nums[] = {"", "", "", "", "", "", "", "", "", ""};
        String[] unit_nums = {"", "", "", "", "", "", "", "", "", ""};
        String preResp = number < 0 ? "" : "";
        long longNum = number < 0 ? -number : number;
        StringBuilder respDesc = new StringBuilder(preResp);
        String value = String.valueOf(longNum);
        int len = value.length();
        char[] numbers = value.toCharArray();
        int numInt;
        int level;
        for (int i = 0; i < len; i++) {
            level = len - i;
            numInt = numbers[i] - 48;
            if (numInt != 0) {
                respDesc.append(system_nums[numInt]);
                respDesc.append(unit_nums[level - 1]);
            } else if (respDesc.toString().endsWith(system_nums[0])) {
                if ((level % 4) == 1) {
                    respDesc.deleteCharAt(respDesc.length() - 1);
                    respDesc.append(unit_nums[level - 1]);
                }
            } else {
                respDesc.append(system_nums[0]);
            }
        }
        return respDesc.toString();
    }

    /**
     * Expects at least eight characters laid out as year, month and day, so "12345678" becomes
     * "1234-56-78"; shorter input throws StringIndexOutOfBoundsException.
     */
    public static String formatDate(String timeStamp) {
        return timeStamp.substring(0, 4) + "-" + timeStamp.substring(4, 6) + "-" + timeStamp.substring(6, 8);
    }

    /**
     * Expects "year-month-day" with numeric parts; any other number of parts gives 0, and
     * non-numeric parts throw NumberFormatException from parseInt.
     */
    public static int calculateAge(String birthday) {
        if (birthday == null) {
            return 0;
        }
        String[] p_ = birthday.split("-");
        if (p_.length != 3) {
            return 0;
        }
        int y_ = Integer.parseInt(p_[0]);
        int m_ = Integer.parseInt(p_[1]);
        int d_ = Integer.parseInt(p_[2]);
        Date date = new Date();
        Calendar cd = Calendar.getInstance();
        // Calendar months are zero-based, hence m_ - 1; the time of day is left as the current
        // time.
        cd.set(y_, m_ - 1, d_);
        date.setTime(cd.getTimeInMillis());
        // 获得当前时间
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();

        birth.setTime(date);

        // 如果生日在当前时间之后，则抛出异常
        if (now.before(date)) {
            throw new IllegalArgumentException(
                    "生日必须在当前时间之前才能计算");
        }

        int yearNow = now.get(Calendar.YEAR); // 当前年份
        int monthNow = now.get(Calendar.MONTH); // 当前月份
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH); // 当前日期

        int yearBirth = birth.get(Calendar.YEAR);
        int monthBirth = birth.get(Calendar.MONTH);
        int dayOfMonthBirth = birth.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth; // 计算整岁数

        // Example: with the birthday on day 10 of month 6 and today on day 9 of month 6, the
        // birthday has not yet come this year, so one year is taken off.
        if (monthNow < monthBirth || (monthNow == monthBirth && dayOfMonthNow < dayOfMonthBirth)) {
            age--;// 如果当前月份小于生日的月份，或者当前月份等于生日的月份但当前日期小于生日的日期，则减一岁
        }

        // Clamps to 0 so a birthday later this year in the current year never yields -1.
        if (age < 0) {
            return 0;
        }
        return age;
    }

    /**
     * Encrypts the default-charset bytes with DES under a key built from a fixed string, using the
     * provider's default mode and padding, then Base64-encodes the result. Base64.DEFAULT adds a
     * trailing line break, which trim() removes; desDecrypt must use the same key and
     * transformation to reverse it. Exceptions are printed and leave encodePwd null.
     */
    public static String desEncrypt(String originalPwd) {
        String encodePwd = null;
        try {
            byte[] encryByte = originalPwd.getBytes();
            byte[] k_ = "".getBytes();
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(k_);
            SecretKeyFactory login = SecretKeyFactory.getInstance("DES");
            SecretKey key = login.generateSecret(dks);
            Cipher encry = Cipher.getInstance("DES");
            encry.init(Cipher.ENCRYPT_MODE, key, sr);
            encryByte = encry.doFinal(encryByte);
            encodePwd = Base64.encodeToString(encryByte, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encodePwd.trim();
    }

    /**
     * Inverse of desEncrypt; any failure, such as bad Base64 or a padding error from a wrong key,
     * returns null instead of throwing.
     */
    public static String desDecrypt(String encodePwd) {
        String originalPwd = null;
        try {
            byte[] decryByte = Base64.decode(encodePwd, Base64.DEFAULT);
            byte[] k_ = "".getBytes();
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(k_);
            SecretKeyFactory login = SecretKeyFactory.getInstance("DES");
            SecretKey key = login.generateSecret(dks);
            Cipher decry = Cipher.getInstance("DES");
            decry.init(Cipher.DECRYPT_MODE, key, sr);
            decryByte = decry.doFinal(decryByte);
            originalPwd = new String(decryByte);
        } catch (Exception e) {
            return null;
        }

        return originalPwd;
    }

    /**
     * Chooses the screen from the number of devices stored for the current account: none opens
     * device selection, exactly one opens a weighing screen for that device, and more than one
     * opens the device list.
     */
    public static void openDeviceActivity(Activity activity) {
        long accountId = getAccountId();
        List<DeviceBean> devices = freemarker.ext.beans.Repositories.deviceRepository.findByAccountId(accountId);
        int count = devices.size();
        Intent intent;
        if (count == 0) {
            intent = new Intent(activity, DeviceSelectActivity.class);
        } else if (count == 1) {
            DeviceBean device = devices.get(0);
            // Device type 14 selects the Ailink weighing screen; every other type uses the
            // standard one, and both screens receive the device MAC.
            if (device.getDeviceType() == 14) {
                intent = new Intent(activity, SynonorAilinkScaleWeighingActivity.class);
            } else {
                intent = new Intent(activity, SynonorScaleWeighingActivity.class);
            }
            intent.putExtra("DEVICE_MAC", device.getDeviceMac());
        } else {
            intent = new Intent(activity, DeviceHomeListActivity.class);
        }
        activity.startActivity(intent);
    }

    /**
     * Returns six ints: today's year, month (1 to 12) and day, then the same three fields for the
     * day length - 1 days before today's midnight. A length of 7 covers today and the six previous
     * days; a length of 1 gives today twice.
     */
    public static int[] getRecentDates(int length) {
        long timestamp = startOfDay(System.currentTimeMillis());

        // 将新的日期值设置到 start 和 end 变量中，并赋值给 calendar
        int[] start_end = new int[6];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        start_end[0] = calendar.get(Calendar.YEAR);
        start_end[1] = calendar.get(Calendar.MONTH) + 1;
        start_end[2] = calendar.get(Calendar.DATE);

        // The day count is multiplied as an int before the final 1000L turns the product into a
        // long millisecond offset.
        long startTimeStamp = timestamp - (length - 1) * 24 * 60 * 60 * 1000L;
        calendar.setTimeInMillis(startTimeStamp);

        start_end[3] = calendar.get(Calendar.YEAR);
        start_end[4] = calendar.get(Calendar.MONTH) + 1;
        start_end[5] = calendar.get(Calendar.DATE);
        return start_end;
    }

    /**
     * Only the date fields are set, so the hours, minutes and seconds of the current time remain
     * in the result; pass it through startOfDay to get midnight. Calendar is lenient by default,
     * so day 32 rolls over into the next month.
     */
    public static long dateToMillis(int year, int month, int day) {
        // 创建一个 Calendar 对象并设置当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); // 注意月份从0开始
        calendar.set(Calendar.DAY_OF_MONTH, day);

        // 返回总时间的毫秒数
        return calendar.getTimeInMillis();
    }

    /**
     * Local midnight in the default time zone, for example 15:42 on some day becomes 00:00:00.000
     * of that same day.
     */
    public static long startOfDay(long timestamp) {
        // 获取给定时间的日期信息
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        // 设置时间为当天的零点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * setPackage limits delivery to receivers in this app; the caller's intent is modified in
     * place, and a null context means nothing is sent.
     */
    public static void sendPackageBroadcast(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        intent.setPackage(context.getApplicationContext().getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Value 1 selects one string resource and any other value selects the other.
     */
    public static String getGenderText(int gender) {
        return gender != 1 ? context.getString(2131755440) :
                context.getString(2131755538);
    }

    /**
     * Combines the IMEI, ANDROID_ID, Build.SERIAL and a UUID derived from Build fields, skipping
     * any source that is empty or failed, joins them with "|" and returns the SHA-1 of that text
     * as 40 uppercase hex characters. If nothing usable comes out, a random dash-free UUID is
     * returned, which differs on every call.
     */
    public static String getDeviceUuid() {
        TelephonyManager telephonyManager;
        String szImei, m_szAndroidID, m_szSerial, m_szDevUuid;
        StringBuilder deviceId = new StringBuilder();
        Context context = BaseApplication.context;
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId can throw, for example a SecurityException when the phone-state
            // permission is not held; the catch turns that into an empty value so the remaining
            // sources still count.
            szImei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            szImei = "";
        }
        try {
            m_szAndroidID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            m_szAndroidID = "";
        }
        try {
            m_szSerial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            m_szSerial = "";
        }
        try {
            // Each Build field contributes its length modulo 10 as one digit, so a BOARD value 12
            // characters long adds "2"; the eight digits seed the high half of the UUID and the
            // serial's hash seeds the low half.
            String m_szDevIDShort = "" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), Build.SERIAL.hashCode());
            m_szDevUuid = deviceUuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
            m_szDevUuid = "";
        }
        m_szDevUuid = m_szDevUuid.replace("-", "");

        //链接产生唯一ID
        if (!(szImei == null) && szImei.length() > 0) {
            deviceId.append(szImei);
            deviceId.append("|");
        }
        if (!(m_szAndroidID == null) && m_szAndroidID.length() > 0) {
            deviceId.append(m_szAndroidID);
            deviceId.append("|");
        }
        if (!(m_szSerial == null) && m_szSerial.length() > 0) {
            deviceId.append(m_szSerial);
            deviceId.append("|");
        }
        if (!(m_szDevUuid == null) && m_szDevUuid.length() > 0) {
            deviceId.append(m_szDevUuid);
        }
        if (deviceId.length() > 0) {
            try {
                String keyString = deviceId.toString();
                byte[] key;
                try {
                    MessageDigest localMessageDigest = MessageDigest.getInstance("SHA1");
                    localMessageDigest.reset();
                    localMessageDigest.update(keyString.getBytes("UTF-8"));
                    key = localMessageDigest.digest();
                } catch (Exception localException) {
                    key = "".getBytes();
                }

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < key.length; i++) {
                    // Masking with 0xFF makes the byte unsigned, and the zero pad keeps two hex
                    // digits per byte, so 0x0A becomes "0a" and not "a".
                    String str = Integer.toHexString(0xFF & key[i]);
                    if (str.length() == 1) {
                        sb.append("0");
                    }
                    sb.append(str);
                }
                // Locale.CHINA only affects how the letters a to f are uppercased, and those have
                // the same uppercase form in every common locale.
                String uniqueId = sb.toString().toUpperCase(Locale.CHINA);
                if (!(uniqueId == null) && uniqueId.length() > 0) {
                    return uniqueId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getAppTitle() {
        return context.getString(2131755233);
    }

    /**
     * Value 1 selects one height-unit string and any other value the other.
     */
    public static String getHeightUnit(int unit) {
        return unit != 1 ? context.getString(2131755443) :
                context.getString(2131755442);
    }

    /**
     * Codes 1 to 3 map to three string resources; any other code gives an empty string.
     */
    public static String getMeasureUnit(int unit) {
        String result = "";
        switch (unit) {
            case 1:
                result = context.getString(2131755448);
                break;
            case 2:
                result = context.getString(2131755446);
                break;
            case 3:
                result = context.getString(2131755447);
                break;
        }
        return result;
    }

    /**
     * Same mapping shape as getMeasureUnit: codes 1 to 3 only, anything else gives an empty
     * string.
     */
    public static String getDistanceUnit(int unit) {
        String result = "";
        switch (unit) {
            case 1:
                result = context.getString(2131755832);
                break;
            case 2:
                result = context.getString(2131755833);
                break;
            case 3:
                result = context.getString(2131755834);
                break;
        }
        return result;
    }

    /**
     * Builds a picker fragment with cropping off and -1 output sizes, JPEG as the format name, and
     * a handler on the main looper so work it posts runs on the UI thread.
     */
    public static PictureSelectUtil.PictureSelectFragment createPictureSelectFragment(AppCompatActivity activity) {
        PictureSelectUtil.PictureSelectFragment fragment = new
                PictureSelectUtil.PictureSelectFragment(0);
        fragment.crop = false;
        fragment.outputX = -1;
        fragment.outputY = -1;
        fragment.compressFormat = Bitmap.CompressFormat.JPEG.toString();
        fragment.handler = new Handler(Looper.getMainLooper());
        fragment.activity = activity;
        fragment.context = activity;
        return fragment;
    }

    /**
     * Unlike showToast, an empty message is not skipped; the given context is used only when the
     * shared toast is first created.
     */
    public static void showToastLong(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message, 3);
        } else {
            toast.setText(message);
            toast.setDuration(3);
        }
        toast.show();
    }

    /**
     * Linear search of DeviceType for a matching code, returning its normal icon or a fixed
     * fallback drawable when no code matches.
     */
    public static Drawable getLevelDrawable(Context context, int type) {
        for (DeviceType deviceType : DeviceType.values()) {
            if (deviceType.code == type) {
                return ContextCompat.getDrawable(context, deviceType.iconRes);
            }
        }
        return ContextCompat.getDrawable(context, 2131165782);
    }

    /**
     * Same lookup as getLevelDrawable but returns the large icon, with its own fallback drawable.
     */
    public static Drawable getLevelDrawableFromActivity(AppCompatActivity activity, int type) {
        for (DeviceType deviceType : DeviceType.values()) {
            if (deviceType.code == type) {
                return ContextCompat.getDrawable(activity, deviceType.largeIconRes);
            }
        }
        return ContextCompat.getDrawable(activity, 2131165790);
    }

    /**
     * The object key is taken from the first occurrence of the marker substring to the end of the
     * url, marker included; a url without the marker is ignored. The delete runs asynchronously
     * and reports to an OssCallback built with the url and code 1.
     */
    public static void deleteOssObject(String url) {
        int i = url.indexOf("");
        if (i == -1) {
            return;
        }
        String objectName = url.substring(i);
        DeleteObjectRequest deleteObjectRequest = new
                DeleteObjectRequest("example-bucket",
                objectName);
        ossClient.asyncDeleteObject(deleteObjectRequest, new
                OssCallback(url, 1));
    }

    /**
     * Type 4: logged as an error in debug builds and always queued for the log file.
     */
    public static void logToFile(String msg) {
        writeLog("TagLog", msg, (byte) 4);
    }

    /**
     * Type 2: appears in logcat only in debuggable builds and is never written to the file.
     */
    public static void logInfo(String msg) {
        writeLog("TagLog", msg, (byte) 2);
    }

    // logType: 2 info, 4 error, 16 error even in release builds, 32 file only; 4, 16 and 32 are written to the log file
    public static synchronized void writeLog(String TAG, String msg, byte logType) {
        boolean isDebugVersion = false;
        try {
            // FLAG_DEBUGGABLE is set for debuggable builds; in other builds only type 16 reaches
            // logcat.
            if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                isDebugVersion = true;
            }
        } catch (Exception e) {
            isDebugVersion = false;
        }

        if (isDebugVersion) {
            switch (logType) {
                case 2:
                    Log.i(TAG, msg);
                    break;
                case 4:
                case 16:
                    Log.e(TAG, msg);
                    break;
            }
        } else {
            if (logType == 16) {
                Log.e(TAG, msg);
            }
        }

        if (logType == 4 || logType == 16 || logType == 32) {
            // The thread is started before its looper is taken, because getLooper() waits for a
            // started thread and returns null for one that was never started.
            if (logThread == null) {
                logThread = new HandlerThread("log");
                logThread.start();
            }
            if (logHandler == null) {
                logHandler = new LogHandler(logThread.getLooper(), 1);
            }
            if (logDateFormat == null) {
                logDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            }
            long time = System.currentTimeMillis();

            StringBuilder temp = new StringBuilder();
            temp.append(logDateFormat.format(time));
            temp.append("");
            temp.append(msg);
            temp.append("\n");

            // Each line is built as timestamp, separator, message and newline, then sent with what
            // = 333 to the handler, so the write itself happens on the log thread and not on the
            // caller's thread.
            Message msgOS = Message.obtain();
            msgOS.what = 333;
            msgOS.obj = temp.toString();
            logHandler.sendMessage(msgOS);
        }
    }

    /**
     * Stores the raw JSON text only; getBodyStatus returns the in-memory field and does not read
     * this key.
     */
    public static void saveBodyStatus(String bodyStatusJson) {
        SharedPreferences.Editor editor = prefsEditor;
        editor.putString("BODY_STATUS", bodyStatusJson);
        editor.commit();
    }

    /**
     * Lazily creates an empty bean so callers never receive null.
     */
    public static MeBodyStatusBean getBodyStatus() {
        if (bodyStatus == null) {
            bodyStatus = new MeBodyStatusBean();
        }
        return bodyStatus;
    }

    /**
     * Dashes separate every field, so the result contains no spaces or colons; it uses the default
     * time zone and US digits.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    /**
     * Builds the address from the same userAvatar_19/<id>.jpg key that uploadUserAvatar writes, so
     * each new upload replaces the previous avatar under one fixed name.
     */
    public static String getUserAvatarUrl(long userId) {
        return "https://avatar.files.example/" + "userAvatar_19/" + userId + ".jpg";
    }

    /**
     * Returns the expected URL immediately, before the asynchronous upload has finished; success
     * or failure arrives through the OssResultCallback and the listener passed in. The nickname is
     * stored as object metadata after toUnicodeEscape, so non-ASCII names are sent as hex text.
     */
    public static String uploadUserAvatar(long userId, String
            userNickName, String path, OssUtil.OssListener _ossListener) {
        String objectName = "userAvatar_19" + File.separator + userId + ".jpg";
        String url = "https://res.files.example/" + objectName;

        PutObjectRequest put = new PutObjectRequest("example-bucket",
                objectName,
                path);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.addUserMetadata("x-oss-meta-nickname", AppUtils.toUnicodeEscape(userNickName));
        put.setMetadata(metadata);
        OssResultCallback ossCallback = new
                OssResultCallback(url, 15, _ossListener);
        ossClient.asyncPutObject(put, ossCallback);
        return url;
    }

    /**
     * Input that already contains the marker is returned unchanged, which prevents double
     * encoding. Every other character becomes the marker followed by its code in hex without zero
     * padding, so 'A' becomes the marker plus "41", and decodeUnicodeString reads that piece back
     * because it is at most four characters long.
     */
    public static String toUnicodeEscape(String s) {
        if (s.contains("")) {
            return s;
        }
        char c[] = s.toCharArray();
        String returnStr = "";
        for (int i = 0; i < c.length; i++) {
            returnStr = new StringBuilder().append(returnStr).append("")
                    .append(Integer.toString(c[i], 16)).toString();
        }
        return returnStr;
    }

    /**
     * Decodes only when the marker is present, so plain text passes through untouched.
     */
    public static String decodeIfEncoded(String sourceStr) {
        if (sourceStr.contains("")) {
            return decodeUnicodeString(sourceStr);
        }
        return sourceStr;
    }

    /**
     * An empty path returns "" and uploads nothing. The key is a prefix, the year and month
     * ("yyyyM", so a single-digit month has no leading zero), then millis_index plus the file's
     * extension, or ".jpg" when the path has no dot. Example: path "/a/b.png", index 2 and time
     * 1000 give "1000_2.png".
     */
    public static String uploadIndexedImage(final int index, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String str = "";
        str = new SimpleDateFormat("yyyyM", Locale.US).format(new Date());
        String objectName = "" + File.separator + str + File.separator;

        String subFix = "";
        String fileName = "";
        if (path.lastIndexOf(".") != -1) {
            subFix = path.substring(path.lastIndexOf("."));
            fileName = System.currentTimeMillis() + "_" + index + subFix;
        } else {
            fileName = System.currentTimeMillis() + "_" + index + ".jpg";
        }

        objectName = objectName + fileName;
        PutObjectRequest put = new PutObjectRequest("example-bucket",
                objectName,
                path);
        String url = "https://res.files.example/" + objectName;
        final OssResultCallback ossCallback = new
                OssResultCallback(url, 19);
        ossClient.asyncPutObject(put, ossCallback);
        return url;
    }

    /**
     * Same dated folder as uploadIndexedImage, but the file name is always the current millis plus
     * ".jpg", and the result goes to an OssCallback with code 0.
     */
    public static String uploadDatedImage(String path) {
        String str = "";
        str = new SimpleDateFormat("yyyyM", Locale.US).format(new Date());
        String objectName = "" + File.separator + str + File.separator;

        String fileName = System.currentTimeMillis() + ".jpg";

        objectName = objectName + fileName;
        PutObjectRequest put = new PutObjectRequest("example-bucket",
                objectName, path);

        String url = "https://res.files.example/" + objectName;
        OssCallback ossCallback = new OssCallback(url, 0);
        ossClient.asyncPutObject(put, ossCallback);
        return url;
    }

    /**
     * Key is the current millis, an underscore, the given name and ".jpg"; the URL is returned
     * before the upload finishes.
     */
    public static String uploadImage(String path, String fileName) {
        String objectName = "";
        objectName = objectName + System.currentTimeMillis() + "_" + fileName + ".jpg";
        PutObjectRequest put = new PutObjectRequest("example-bucket",
                objectName,
                path);
        String url = "https://res.files.example/" + objectName;
        OssResultCallback ossCallback = new OssResultCallback(url, 2);
        ossClient.asyncPutObject(put, ossCallback);
        return url;
    }

    /**
     * Uploads ScaleLog.txt from cacheDir under AppLogs/GallaVioPro/Android/ as
     * application/octet-stream. Unlike the image uploads, this returns the object key rather than
     * a full URL.
     */
    public static String uploadScaleLog(long userId) {
        String objectName = "";
        String localPath = cacheDir.getPath() +
                File.separator + "ScaleLog.txt";

        String x_meta_message = new SimpleDateFormat("",
                Locale.US).format(new
                Date());
        try {
            objectName = userId + "_" + x_meta_message + ".txt";
        } catch (Exception e) {
            objectName = "-1_" + x_meta_message + ".txt";
        }
        objectName = "AppLogs/GallaVioPro/Android/" + objectName;

        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType("application/octet-stream");

        PutObjectRequest put = new PutObjectRequest("example-bucket",
                objectName, localPath, objectMetadata);
        OssResultCallback ossCallback = new OssResultCallback(objectName, 1);
        ossClient.asyncPutObject(put, ossCallback);
        return objectName;
    }

    /**
     * userAge is reset to -1 rather than its initial 0, and accountId and userTimestamp go back to
     * -1.
     */
    public static void resetUserInfo() {
        accountId = -1L;
        userName = null;
        userAvatarKey = null;
        userLocationName = null;
        userTimestamp = -1L;
        userAge = -1;
        userGender = 0;
        userIdList = null;
    }

    /**
     * Reads the current user from the repository each call; with no signed-in user it returns 0,
     * not the -1 used by the accountId field.
     */
    public static long getAccountId() {
        UserBean user = freemarker.ext.beans.Repositories.userRepository.getCurrentUser();
        return user != null ? user.getAccountId() : 0;
    }

    /**
     * Rounds to required decimals. Type 1 rounds down, 2 half-even, 3 up, and any other type
     * half-up. NaN and infinity become 0 first because new BigDecimal(float) throws on them. The
     * BigDecimal holds the float's exact binary value, so 2.675f (stored as 2.67499995...) with
     * two decimals and half-up gives "2.67".
     */
    public static String formatDecimal(int required, float value, int type) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            value = 0;
        }
        BigDecimal decimal = new BigDecimal(value);
        switch (type) {
            case 1:
                return decimal.setScale(required,
                        BigDecimal.ROUND_DOWN).toString();
            case 2:
                return decimal.setScale(required,
                        BigDecimal.ROUND_HALF_EVEN).toString();
            case 3:
                return decimal.setScale(required,
                        BigDecimal.ROUND_UP).toString();
        }
        return decimal.setScale(required, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Rounds via formatDecimal and parses the text back, so the result is the float nearest to the
     * rounded decimal.
     */
    public static float formatFloat(int required, float value, int type) {
        return Float.parseFloat(formatDecimal(required, value, type));
    }

    /**
     * deviceSessionType is reset to -1 although its initial value is 0; the flag returns to 0.
     */
    public static void resetSecondaryUserInfo() {
        deviceSessionId = -1L;
        deviceSessionName = null;
        deviceSessionMac = null;
        deviceSessionToken = null;
        deviceSessionType = -1;
        deviceSessionList = null;
        deviceSessionTime = -1L;
        deviceSessionFlag = 0;
    }

    /**
     * The stored unit is read once and cached; a later change to WEIGHT_UNIT in prefs is not seen
     * until cachedWeightUnit is set back to -1.
     */
    public static int getWeightUnit() {
        if (cachedWeightUnit == -1) {
            cachedWeightUnit = getSavedWeightUnit();
        }
        return cachedWeightUnit;
    }

    public static int getSavedWeightUnit() {
        // 0 when no unit has been saved.
        return AppUtils.prefs.getInt("WEIGHT_UNIT", 0);
    }

    /**
     * unit -1 means use the current setting; unit 1 doubles the value before rounding half-up, so
     * 60.25 with one decimal gives "120.5", while any other unit keeps the value as is.
     */
    public static String formatWeight(int unit, float value, int decimals) {
        if (unit == -1) {
            unit = getWeightUnit();
        }
        if (unit == 1) {
            value *= 2;
        }
        BigDecimal decimal = new BigDecimal(value);
        BigDecimal newScale = decimal.setScale(decimals, BigDecimal.ROUND_HALF_UP);
        return newScale.toString();
    }

    /**
     * Unit 1 selects one suffix string and any other unit the other; it reads the context from
     * BaseApplication.getContext() rather than the static fields.
     */
    public static String getWeightUnitSuffix() {
        Context context = BaseApplication.getContext();
        if (getWeightUnit() != 1) {
            return context.getString(2131755509);
        }
        return context.getString(2131755507);
    }

    /**
     * Uses the current unit for both the number and the suffix, so they always agree.
     */
    public static String formatWeightWithUnit(float value, int decimals) {
        return formatWeight(-1, value, decimals) +
                getWeightUnitSuffix();
    }

    /**
     * Adds the id only if it is not already present, creates the list when none is stored, and
     * always saves the list back.
     */
    public static void addCommunityAttention(long userId) {
        List list = getCommunityAttentionList();
        if (list != null) {
            if (!list.contains(userId)) {
                list.add(userId);
            }
        } else {
            list = new ArrayList();
            list.add(userId);
        }
        saveCommunityAttentionList(list);
    }

    public static boolean isCommunityAttention(long userId) {
        List list = getCommunityAttentionList();
        return list != null && list.contains(userId);
    }

    /**
     * Long.valueOf makes remove() take an object and drop that id; passing the raw long would be
     * narrowed and treated as a list index. Nothing is saved when no list is stored.
     */
    public static void removeCommunityAttention(long userId) {
        List list = getCommunityAttentionList();
        if (list != null) {
            list.remove(Long.valueOf(userId));
            saveCommunityAttentionList(list);
        }
    }

    /**
     * Unlike addCommunityAttention there is no contains() check, so the same id can be stored more
     * than once, and removeCommunityLike drops only the first copy.
     */
    public static void addCommunityLike(long userId) {
        List list = getCommunityLikeList();
        if (list != null) {
            list.add(userId);
        } else {
            list = new ArrayList();
            list.add(userId);
        }
        saveCommunityLikeList(list);
    }

    public static boolean isCommunityLike(long userId) {
        List list = getCommunityLikeList();
        return list != null && list.contains(userId);
    }

    public static void removeCommunityLike(long userId) {
        List list = getCommunityLikeList();
        if (list != null) {
            list.remove(Long.valueOf(userId));
            saveCommunityLikeList(list);
        }
    }

    /**
     * Keeps the first three characters, replaces the next four with "****" and keeps everything
     * from index 7, so "12345678901" becomes "123****8901"; input that fails isPhoneNumber is
     * returned unchanged.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        return isPhoneNumber(phoneNumber) ? new
                StringBuilder().append(phoneNumber.substring(0, 3)).append("****")
                .append(phoneNumber.substring(7)).toString() :
                phoneNumber;
    }

    /**
     * Below 10000 the count is shown as is. Below 100000000 it is divided by 10000, otherwise by
     * 100000000, and cut to one decimal with type 1 (round down). So 15678 becomes "1.5" and
     * 250000000 becomes "2.5".
     */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else if (count < 100000000) {
            return AppUtils.formatDecimal(1, count /
                    10000f,
                    1) + "";
        } else {
            return AppUtils.formatDecimal(1, count /
                    100000000f,
                    1) + "";
        }
    }

    /**
     * Splits on single spaces and needs more than two tokens, so "a b c" gives "b" while "a b"
     * gives null.
     */
    public static String getSecondLastToken(String input) {
        String[] tokens = input.split(" ");
        if (tokens.length > 2) {
            return tokens[tokens.length - 2];
        }
        return null;
    }

    public static Intent createShareIntent(BaseActivity activity, String title, String path) {
        File file = new File(path);
        String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent postIntent = new Intent();
        postIntent.setAction(Intent.ACTION_SEND);
        postIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        postIntent.putExtra(Intent.EXTRA_STREAM, uri);
        postIntent.setType(type);
        postIntent.putExtra(Intent.EXTRA_TEXT, "");
        return Intent.createChooser(postIntent, title);
    }

    public static String getPathFromUri(BaseActivity activity, Uri selectedVideoUri) {
        String selectedVideoPath = null;
        if (selectedVideoUri != null && selectedVideoUri.getScheme() != null && selectedVideoUri.getScheme().compareTo("content") == 0) {
            Cursor cursor = activity.getContentResolver().query(selectedVideoUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                if (columnIndex < 0) columnIndex = 0;
                selectedVideoPath = cursor.getString(columnIndex);
                cursor.close();
            }
        } else if (selectedVideoUri != null && selectedVideoUri.getScheme() != null && selectedVideoUri.getScheme().toString().compareTo("file") == 0) {
            selectedVideoPath = selectedVideoUri.toString().replace("file://", "");
        }
        return selectedVideoPath;
    }

    /**
     * Hashes the default-charset bytes with the MessageDigest named in the code and returns
     * lowercase hex, two digits per byte; any exception gives null.
     */
    public static String toHexDigest(String arg) {
        try {
            String resultString = null;
            resultString = new String(arg);
            MessageDigest md;
            md = MessageDigest.getInstance("");

            byte[] resultByte = md.digest(resultString.getBytes());
            StringBuilder builder = new StringBuilder(40);
            for (byte arr : resultByte) {
                int b = 0;
                b |= 0xFF & arr; // to convert signed to unsigned
                // b >> 4 == 0 means the byte is below 16 and would print as one digit, so a
                // leading zero is added; for example 0x0A becomes "0a".
                if (b >> 4 == 0) {
                    builder.append("0");
                    builder.append(Integer.toHexString(b));
                } else {
                    builder.append(Integer.toHexString(b));
                }
            }
            return builder.toString();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Written only by recordClickTime.
     */
    public static long lastClickTime;

    /**
     * buildAvatarUrl and getHeadPicUrl both return exactly the getUserAvatarUrl address.
     */
    public static String buildAvatarUrl(long userId) {
        return getUserAvatarUrl(userId);
    }

    public static String getHeadPicUrl(long userId) {
        return getUserAvatarUrl(userId);
    }

    /**
     * Returns the stored USER_ID_INFO list, or null when none is saved.
     */
    public static List getHeadPicList() {
        return getUserIdInfoList();
    }

    /**
     * Glide signature of avatars: changes when the avatars were last refreshed.
     */
    public static long getHeadPicKey() {
        return getLastRefreshHeadPic();
    }

    /**
     * Returns the avatar refresh timestamp, the same value as getHeadPicKey.
     */
    public static long getCornerRadius() {
        return getLastRefreshHeadPic();
    }

    /**
     * encode and encodeString both return desEncrypt's trimmed Base64 text.
     */
    public static String encode(String text) {
        return desEncrypt(text);
    }

    public static String encodeString(String text) {
        return desEncrypt(text);
    }

    /**
     * toCode and encodeUrlParam only turn slashes into dashes; nothing else is escaped.
     */
    public static String toCode(String text) {
        return replaceSlashWithDash(text);
    }

    public static String encodeUrlParam(String text) {
        return replaceSlashWithDash(text);
    }

    /**
     * round and roundValue use the same type codes as formatDecimal (1 down, 2 half-even, 3 up,
     * else half-up).
     */
    public static float round(int required, float value, int type) {
        return formatFloat(required, value, type);
    }

    public static float roundValue(int required, float value, int type) {
        return formatFloat(required, value, type);
    }

    public static boolean isNumeric(String str) {
        return isDigits(str);
    }

    /**
     * "yyyyMMdd" to "yyyy-MM-dd".
     */
    public static String formatBirthday(String date) {
        return formatDate(date);
    }

    /**
     * Delegates to TextUtil.deUnicode.
     */
    public static String formatNick(String nick) {
        return TextUtil.deUnicode(nick);
    }

    /**
     * log and logWarn both log as type 4, so both go to the log file; info and printLog use type
     * 2.
     */
    public static void log(String msg) {
        logToFile(msg);
    }

    public static void logWarn(String msg) {
        logToFile(msg);
    }

    public static void info(String msg) {
        logInfo(msg);
    }

    public static void printLog(String msg) {
        logInfo(msg);
    }

    /**
     * The context argument is ignored; the message goes to the shared short toast, and empty text
     * shows nothing.
     */
    public static void showTip(Context context, String msg) {
        showToastShort(msg);
    }

    public static void showMessage(String msg) {
        showToastShort(msg);
    }

    /**
     * Delegates to DeviceImgUtil.getDeviceIcon.
     */
    public static Drawable getDeviceIcon(Context context, int deviceType) {
        return DeviceImgUtil.getDeviceIcon(context, deviceType);
    }

    /**
     * Returns the distance-unit string for codes 1 to 3 and "" for any other code; planTypeName
     * does the same.
     */
    public static String getPlanTypeName(int planType) {
        return getDistanceUnit(planType);
    }

    public static String planTypeName(int planType) {
        return getDistanceUnit(planType);
    }

    /**
     * Truncates to local midnight through startOfDay.
     */
    public static long parseTime(long timestamp) {
        return startOfDay(timestamp);
    }

    public static void recordClickTime(long time) {
        lastClickTime = time;
    }

    /**
     * Saved as a long under LOGIN_STATE and committed at once.
     */
    public static void saveLoginState(long state) {
        prefsEditor.putLong("LOGIN_STATE", state);
        prefsEditor.commit();
    }

    /**
     * Stored under SIGN_IN_TYPE_LIST_ID, a key separate from the SIGN_IN_TYPE_LIST string that
     * getSignInTypeList reads.
     */
    public static void saveSignInTypeListId(long id) {
        prefsEditor.putLong("SIGN_IN_TYPE_LIST_ID", id);
        prefsEditor.commit();
    }
}
