/*
 * One class serves two kinds of entries. The five-argument constructor builds a selectable entry
 * with an id, weight and date text and two flags. The one-argument constructor builds an entry
 * holding only month text. Fields a constructor skips keep Java defaults (0, false, null), so a
 * reader must know which kind it holds.
 */
package com.callatro.gallavio.pro.ui.bean.scale;

public class ScaleShareSelectBean {
    private long scaleDataId;
    private boolean isChoose;
    private String weightStr;
    private String dateStr;
    private String monthStr;
    private boolean canChoose;

    /**
     * monthStr is not set here and stays null for this kind of entry.
     */
    public ScaleShareSelectBean(long scaleDataId, boolean isChoose, String weightStr, String dateStr, boolean canChoose) {
        this.scaleDataId = scaleDataId;
        this.isChoose = isChoose;
        this.weightStr = weightStr;
        this.dateStr = dateStr;
        this.canChoose = canChoose;
    }

    /**
     * Here isChoose and canChoose stay false and scaleDataId stays 0, so a month-only entry
     * reports itself as neither chosen nor choosable.
     */
    public ScaleShareSelectBean(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public long getScaleDataId() {
        return scaleDataId;
    }

    public String getWeightStr() {
        return weightStr;
    }

    public boolean isCanChoose() {
        return canChoose;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setCanChoose(boolean canChoose) {
        this.canChoose = canChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public void setScaleDataId(long scaleDataId) {
        this.scaleDataId = scaleDataId;
    }

    public void setWeightStr(String weightStr) {
        this.weightStr = weightStr;
    }
}
