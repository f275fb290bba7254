/*
 * Holds one body-circumference record: its keys, the creating user, the owning device and data
 * source, three timestamps, and six girth values. Every field is a boxed type, so any of them can
 * be null when unset. No method checks, converts or derives a value, and each getter returns
 * exactly what a constructor or setter last stored. Objects can be built empty, with only the key,
 * or with every field at once.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 体围数据
 *
 */
public class CircumBean {
    /**
     * Local primary key. Nothing in this class ties it to circumId, so code that matches records
     * must pick the right one of the two.
     */
    private Long id;         //主键id
    private Long circumId;   //体围数据id
    private Long createUserId; //创建该数据的用户id
    private Long createTime;   //创建时间
    private Long updateTime;   //数据更新时间
    private Long uploadTime;   //数据上传时间
    private Long deviceId;     //该条数据所属的设备id
    private Long dataSource;   //数据来源
    /**
     * The six girth values are Float, so null marks a missing measurement. Unboxing one to float
     * without a null check throws NullPointerException.
     */
    private Float xw;          //胸围
    private Float yw;          //腰围
    private Float tw;          //臀围
    private Float sbw;         //上臂围
    private Float dtw;         //大腿围
    private Float xtw;         //小腿围

    public CircumBean() {
    }

    public Long getCircumId() {
        return circumId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Long getDataSource() {
        return dataSource;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public Float getDtw() {
        return dtw;
    }

    public Long getId() {
        return id;
    }

    public Float getSbw() {
        return sbw;
    }

    public Float getTw() {
        return tw;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public Float getXtw() {
        return xtw;
    }

    public Float getXw() {
        return xw;
    }

    public Float getYw() {
        return yw;
    }

    public void setCircumId(Long circumId) {
        this.circumId = circumId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setDataSource(Long dataSource) {
        this.dataSource = dataSource;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDtw(Float dtw) {
        this.dtw = dtw;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSbw(Float sbw) {
        this.sbw = sbw;
    }

    public void setTw(Float tw) {
        this.tw = tw;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setXtw(Float xtw) {
        this.xtw = xtw;
    }

    public void setXw(Float xw) {
        this.xw = xw;
    }

    public void setYw(Float yw) {
        this.yw = yw;
    }

    /**
     * Sets only the key; every other field stays null until its setter is called.
     */
    public CircumBean(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field declaration order. The eight Long and six Float parameters each sit
     * next to others of the same type, so swapping two of them, such as xw and yw, still compiles
     * and silently stores each value in the wrong field.
     */
    public CircumBean(Long id, Long circumId, Long createUserId, Long createTime,
                      Long updateTime, Long uploadTime, Long deviceId, Long dataSource,
                      Float xw, Float yw, Float tw, Float sbw, Float dtw, Float xtw) {
        this.id = id;
        this.circumId = circumId;
        this.createUserId = createUserId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.uploadTime = uploadTime;
        this.deviceId = deviceId;
        this.dataSource = dataSource;
        this.xw = xw;
        this.yw = yw;
        this.tw = tw;
        this.sbw = sbw;
        this.dtw = dtw;
        this.xtw = xtw;
    }

}
