/*
 * Holds one nutritionist program's fields in static state so that separate screens can share them
 * while the program is being managed. Values last until clear runs or the process ends. Each
 * setter stores the given object itself, so a list passed to setDetailList is the same list that
 * getDetailList later returns, and changes made to it through either reference are visible to all
 * readers.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;

import java.util.List;

public class ManageNutritionistProgramUtil {

    /**
     * -1 marks that no program id has been set; createTime uses the same marker.
     */
    private static long id = -1;
    private static String title;
    private static String imgUrl;
    private static String content;
    /**
     * Starts at 0 before any set, while clear resets it to -1.
     */
    private static int day;
    private static String dateStr;
    private static List<NutritionistProgramDetailBean> detailList;
    private static long createTime = -1;
    /**
     * clear resets type to 0, which is also its starting value.
     */
    private static int type;

    /**
     * Resets every field. Call it before loading another program so that no title, list or date
     * from the previous program is left behind.
     */
    public static void clear() {
        id = -1;
        title = null;
        imgUrl = null;
        content = null;
        day = -1;
        dateStr = null;
        detailList = null;
        createTime = -1;
        type = 0;
    }

    public static List<NutritionistProgramDetailBean> getDetailList() {
        return detailList;
    }

    public static void setDetailList(List<NutritionistProgramDetailBean> detailList) {
        ManageNutritionistProgramUtil.detailList = detailList;
    }

    public static long getId() {
        return id;
    }

    public static void setId(long id) {
        ManageNutritionistProgramUtil.id = id;
    }

    public static String getTitle() {
        return title;
    }

    public static void setTitle(String title) {
        ManageNutritionistProgramUtil.title = title;
    }

    public static String getImgUrl() {
        return imgUrl;
    }

    public static void setImgUrl(String imgUrl) {
        ManageNutritionistProgramUtil.imgUrl = imgUrl;
    }

    public static String getContent() {
        return content;
    }

    public static void setContent(String content) {
        ManageNutritionistProgramUtil.content = content;
    }

    public static int getDay() {
        return day;
    }

    public static void setDay(int day) {
        ManageNutritionistProgramUtil.day = day;
    }

    public static String getDateStr() {
        return dateStr;
    }

    public static void setDateStr(String dateStr) {
        ManageNutritionistProgramUtil.dateStr = dateStr;
    }

    public static long getCreateTime() {
        return createTime;
    }

    public static void setCreateTime(long createTime) {
        ManageNutritionistProgramUtil.createTime = createTime;
    }

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        ManageNutritionistProgramUtil.type = type;
    }
}
