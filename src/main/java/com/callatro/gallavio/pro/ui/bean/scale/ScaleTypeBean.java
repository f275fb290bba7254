/*
 * Mutable holder of data for one entry identified by an int type, covering texts, images,
 * evaluation visuals, number and color lists, unit settings and share variants. Many values come
 * as a resolved object plus an int id (img and imgId, text and textId, evaStr and evaStrId,
 * suggest and suggestStrId, and the share drawables). These are independent fields, so nothing
 * here resolves one from the other. Unit display and share placement are int codes matching the
 * public constants, but the setters accept any int. Only canSeeMore starts with a non-default
 * value.
 */
package com.callatro.gallavio.pro.ui.bean.scale;

import android.graphics.drawable.Drawable;

import java.util.List;

public class ScaleTypeBean {
    private int type;
    private Drawable shareSingleImg;
    private int shareSingleImgId;
    private Drawable shareSingleDrawable;
    private int shareSingleDrawableId;
    private String suggest;
    private int suggestStrId;
    /**
     * Holds a unit code, and the setter does not check its range. The default of 0 equals
     * SHOW_UNIT_TYPE_WEIGHT, so a bean whose setter was never called reads as the weight unit.
     */
    private int unitType;

    /**
     * transImg and transImgId are another object/id pair split across the field list, and each is
     * set and read on its own.
     */
    private Drawable transImg;

    private Drawable img;
    private int imgId;
    private int transImgId;
    private String text;
    private int textId;

    /**
     * Lists are kept by reference. The getter returns the same list the setter received, so later
     * changes a caller makes to that list show through this bean.
     */
    private List<Integer> colorList;

    private String evaStr;
    private int evaStrId;
    private Drawable evaDrawable;
    private int evaColor;
    private int evaDrawableId;

    /**
     * Values are boxed Floats. A null element placed by a caller is returned as is and throws if
     * it is later unboxed to a float.
     */
    private List<Float> numList;

    private List<String> textList;

    /**
     * Kept by reference like the lists. Nothing here relates its length to textList or numList.
     */
    private int[] textIdArray;
    /**
     * Stored apart from unitType, and this class does not choose between the code and this text.
     */
    private String unitStr;

    private String shareCompareUnitStr;
    //体重0 %1 无2
    public static final int SHOW_UNIT_TYPE_WEIGHT = 0;
    public static final int SHOW_UNIT_TYPE_PERCENT_SIGN = 1;
    public static final int SHOW_UNIT_TYPE_NULL = 2;
    /**
     * The codes run from 0 to 5 with no gaps or repeats. SHOW_TYPE_INT sits in the same sequence
     * despite its different prefix.
     */
    public static final int SHOW_TYPE_INT = 3;
    public static final int SHOW_UNIT_TYPE_KCAL = 4;
    public static final int SHOW_UNIT_TYPE_CUSTOM = 5;

    /**
     * The SHARE_LIST_* codes below run from 0 to 2. Because this field defaults to 0, an unset
     * bean matches SHARE_LIST_ABNORMAL.
     */
    private int shareSingleWhere;
    public static final int SHARE_LIST_ABNORMAL = 0;
    public static final int SHARE_LIST_NORMAL = 1;
    public static final int SHARE_LIST_BODY = 2;

    private Drawable shareCompareDrawable;

    private int shareCompareDrawableId;

    /**
     * Starts true while every other field starts at 0, false or null, so a bean that was never
     * configured still reports that more can be seen.
     */
    private boolean canSeeMore = true;

    public List<Integer> getColorList() {
        return colorList;
    }

    public int getEvaColor() {
        return evaColor;
    }

    public Drawable getEvaDrawable() {
        return evaDrawable;
    }

    public int getEvaDrawableId() {
        return evaDrawableId;
    }

    public String getEvaStr() {
        return evaStr;
    }

    public int getEvaStrId() {
        return evaStrId;
    }

    public Drawable getImg() {
        return img;
    }

    public int getImgId() {
        return imgId;
    }

    public List<Float> getNumList() {
        return numList;
    }

    public Drawable getShareCompareDrawable() {
        return shareCompareDrawable;
    }

    public int getShareCompareDrawableId() {
        return shareCompareDrawableId;
    }

    public String getShareCompareUnitStr() {
        return shareCompareUnitStr;
    }

    public Drawable getShareSingleDrawable() {
        return shareSingleDrawable;
    }

    public int getShareSingleDrawableId() {
        return shareSingleDrawableId;
    }

    public Drawable getShareSingleImg() {
        return shareSingleImg;
    }

    public int getShareSingleImgId() {
        return shareSingleImgId;
    }

    public int getShareSingleWhere() {
        return shareSingleWhere;
    }

    public String getSuggest() {
        return suggest;
    }

    public int getSuggestStrId() {
        return suggestStrId;
    }

    public String getText() {
        return text;
    }

    public int getTextId() {
        return textId;
    }

    /**
     * Returns the stored array itself, so writing into it changes this bean's contents.
     */
    public int[] getTextIdArray() {
        return textIdArray;
    }

    public List<String> getTextList() {
        return textList;
    }

    public Drawable getTransImg() {
        return transImg;
    }

    public int getTransImgId() {
        return transImgId;
    }

    public int getType() {
        return type;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public int getUnitType() {
        return unitType;
    }

    public boolean isCanSeeMore() {
        return canSeeMore;
    }

    public void setCanSeeMore(boolean canSeeMore) {
        this.canSeeMore = canSeeMore;
    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public void setEvaColor(int evaColor) {
        this.evaColor = evaColor;
    }

    public void setEvaDrawable(Drawable evaDrawable) {
        this.evaDrawable = evaDrawable;
    }

    public void setEvaDrawableId(int evaDrawableId) {
        this.evaDrawableId = evaDrawableId;
    }

    public void setEvaStr(String evaStr) {
        this.evaStr = evaStr;
    }

    public void setEvaStrId(int evaStrId) {
        this.evaStrId = evaStrId;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setNumList(List<Float> numList) {
        this.numList = numList;
    }

    public void setShareCompareDrawable(Drawable shareCompareDrawable) {
        this.shareCompareDrawable = shareCompareDrawable;
    }

    public void setShareCompareDrawableId(int shareCompareDrawableId) {
        this.shareCompareDrawableId = shareCompareDrawableId;
    }

    public void setShareCompareUnitStr(String shareCompareUnitStr) {
        this.shareCompareUnitStr = shareCompareUnitStr;
    }

    public void setShareSingleDrawable(Drawable shareSingleDrawable) {
        this.shareSingleDrawable = shareSingleDrawable;
    }

    public void setShareSingleDrawableId(int shareSingleDrawableId) {
        this.shareSingleDrawableId = shareSingleDrawableId;
    }

    public void setShareSingleImg(Drawable shareSingleImg) {
        this.shareSingleImg = shareSingleImg;
    }

    public void setShareSingleImgId(int shareSingleImgId) {
        this.shareSingleImgId = shareSingleImgId;
    }

    public void setShareSingleWhere(int shareSingleWhere) {
        this.shareSingleWhere = shareSingleWhere;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setSuggestStrId(int suggestStrId) {
        this.suggestStrId = suggestStrId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public void setTextIdArray(int[] textIdArray) {
        this.textIdArray = textIdArray;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public void setTransImg(Drawable transImg) {
        this.transImg = transImg;
    }

    public void setTransImgId(int transImgId) {
        this.transImgId = transImgId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }
}
