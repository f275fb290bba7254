package com.callatro.gallavio.pro.ui.bean.scale;

/**
 * One point of a trend chart: the record id, its date label, the value as text (a plain number,
 * parsed again for the chart) and the record time.
 */
public class ScaleDataLineBean {
    private long id;
    private String date;
    private String numStr;
    private long stamp;

    public ScaleDataLineBean(long id, String date, String numStr, long stamp) {
        this.id = id;
        this.date = date;
        this.numStr = numStr;
        this.stamp = stamp;
    }

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getNumStr() {
        return numStr;
    }

    public long getStamp() {
        return stamp;
    }
}
