/*
 * Date helpers that work in the device's default time zone and format with US-locale digits. The
 * stamp-to-field helpers format through getDateStrByStamp and split its "yyyy-MM-dd-HH-mm-ss" text
 * on '-', reading year through second at indices 0 to 5. The age helpers take 1-based months from
 * strings or ints, convert them to Calendar's 0-based months and pass everything to the Date
 * overload.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * Fields are zero-padded, so month 3 day 7 ends in "-03-07". A new formatter is built on each
     * call, so no SimpleDateFormat instance is shared between threads.
     */
    public static String getDateFormat(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return simpleDateFormat.format(date);
    }

    /**
     * 根据出生日期，自动计算该人对应的年龄
     *
     * @param birthDate 出生日期
     * @return 年龄
     */
    public static int getAgeByBirth(Date birthDate) {
        int age;
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthDate);
        if (now.before(birthDate)) { // 出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException(
                    "生日必须在当前时间之前才能计算");
        }
        /**
         * 如果出生日期不在同一年，则按周岁计算
         * 如果出生日期在同一年，则年龄为0
         */
        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
        int yearBorn = born.get(Calendar.YEAR);
        int monthBorn = born.get(Calendar.MONTH);
        int dayOfMonthBorn = born.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one if this year's birthday has not yet
        // come. For example, a difference of 24 in the same month with dayOfMonthNow 10 <
        // dayOfMonthBorn 15 gives 23.
        age = yearNow - yearBorn;
        if (monthNow <= monthBorn) {
            if (monthNow == monthBorn) {
                if (dayOfMonthNow < dayOfMonthBorn) {
                    age--;
                }
            } else {
                age--;
            }
        }

        // A birth date later than now gives a negative difference, which is clamped to 0.
        if (age < 0) {
            age = 0;
        }
        return age;
    }

    public static int getAgeByBirth(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // The month arrives 1-based and Calendar months are 0-based; hour, minute and second keep
        // the current time's values.
        c.set(year, month - 1, day);
        return getAgeByBirth(new Date(c.getTimeInMillis()));
    }

    public static int getAgeByBirth(String birthDateStr) {
        // Null input, or text that does not split into exactly three '-' parts, yields 0. A
        // non-numeric part makes Integer.parseInt throw NumberFormatException to the caller.
        if (birthDateStr == null) {
            return 0;
        }
        String[] birthSplit = birthDateStr.split("-");
        if (birthSplit.length != 3) {
            return 0;
        }
        return getAgeByBirth(Integer.parseInt(birthSplit[0]), Integer.parseInt(birthSplit[1]), Integer.parseInt(birthSplit[2]));
    }

    /**
     * 根据某一时间，获取当天0点时间戳
     *
     * @param timeStamp 时间戳
     * @return 变更为当天0点的时间戳
     */
    public static long getZeroStamp(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // Midnight is taken in the default time zone, so the same stamp can give a different
        // result on a device set to another zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 根据时间获取时间戳
     *
     * @return 时间戳
     */
    public static long getStampByDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month is 1-based here, unlike getDate. Calendar is lenient by default, so day 32
        // rolls over into the next month, and the time of day stays at the current time.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    /**
     * 根据时间戳获取时间字符串
     *
     * @param timeStamp 时间戳
     * @return 时间字符串
     */
    public static String getDateStrByStamp(long timeStamp) {
        // Every field is dash-separated, so the getters below can split on '-' and read year,
        // month, day, hour, minute and second at indices 0 to 5.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
        return simpleDateFormat.format(new Date(timeStamp));
    }

    /**
     * 根据时间戳获取年份
     *
     * @param date 时间戳
     * @return 年份
     */
    public static String getYearByStamp(long date) {
        return getDateStrByStamp(date).split("-")[0];
    }

    /**
     * 根据时间戳获取月份
     *
     * @param date 时间戳
     * @return 月份
     */
    public static String getMonthByStamp(long date) {
        return getDateStrByStamp(date).split("-")[1];
    }

    /**
     * 根据时间戳获取日
     *
     * @param date 时间戳
     * @return 日
     */
    public static String getDayByStamp(long date) {
        return getDateStrByStamp(date).split("-")[2];
    }

    /**
     * 获取当前时间字符串，格式 yyyy-MM-dd-HH-mm-ss
     *
     * @return 当前时间字符串
     */
    public static String getCurDateStr() {
        return getDateStrByStamp(System.currentTimeMillis());
    }

    public static int getCurYear() {
        // Each getCur call reads the clock again, so reading the year and then the month in two
        // calls can straddle a boundary such as midnight.
        return Integer.parseInt(getCurDateStr().split("-")[0]);
    }

    public static int getCurMonth() {
        return Integer.parseInt(getCurDateStr().split("-")[1]);
    }

    public static int getCurDay() {
        return Integer.parseInt(getCurDateStr().split("-")[2]);
    }

    public static int getCurHour() {
        return Integer.parseInt(getCurDateStr().split("-")[3]);
    }

    public static int getCurMinute() {
        return Integer.parseInt(getCurDateStr().split("-")[4]);
    }

    public static int getCurSecond() {
        return Integer.parseInt(getCurDateStr().split("-")[5]);
    }

    /**
     * 根据 year、month、day 获取日期
     *
     * @param year  年 yyyy
     * @param month 月（从0开始）
     * @param day   日 d
     * @return 返回 Date 对象，设置失败时返回1900-1-1的日期
     */
    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The month goes straight to Calendar, so it is 0-based here, unlike getStampByDate.
            calendar.set(year, month, day);
        } catch (Exception e) {
            calendar.set(1900, 0, 1);
        }
        return calendar.getTime();
    }

    /**
     * 获取最近几天日期
     * 保存年月日
     *
     * @param inputDay 天数
     * @return 时间范围内日期
     */
    public static int[] getDateLastInput(int inputDay) {
        long zeroStamp = getZeroStamp(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(zeroStamp);
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Steps back inputDay - 1 whole days from today's midnight so the range includes today.
        // For example, inputDay 7 starts 6 days earlier, and inputDay 1 gives today in both
        // halves.
        long beforeDayMsSec = zeroStamp - DateUtils.DAY_IN_MILLIS * (inputDay - 1);
        calendar.setTimeInMillis(beforeDayMsSec);
        int beforeYear = calendar.get(Calendar.YEAR);
        int beforeMonth = calendar.get(Calendar.MONTH) + 1;
        int beforeDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Layout: current year, month (1-based) and day, then the start year, month and day.
        int[] dateArray = new int[6];
        dateArray[0] = nowYear;
        dateArray[1] = nowMonth;
        dateArray[2] = nowDay;
        dateArray[3] = beforeYear;
        dateArray[4] = beforeMonth;
        dateArray[5] = beforeDay;

        return dateArray;
    }

    //将时间戳截断到秒
    public static long getTimeEndSecond(long stampDay) {
        // Integer division drops the milliseconds: 1234567 becomes 1234000.
        return stampDay / 1000 * 1000;
    }
}
