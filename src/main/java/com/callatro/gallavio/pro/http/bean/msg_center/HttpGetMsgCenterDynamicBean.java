/*
 * Holds one dynamic entry: a log's id, content, first image, author name and creation time, plus a
 * user's id, name, photo and comment. Unlike the reply beans beside it, it has no base class and
 * no data wrapper, so one object maps one entry directly.
 */
package com.callatro.gallavio.pro.http.bean.msg_center;

import com.google.gson.annotations.SerializedName;

/**
 * 获取动态信息
 */

public class HttpGetMsgCenterDynamicBean {


    @SerializedName("createTime")
    private long createTime;
    @SerializedName("logContent")
    private String logContent;
    @SerializedName("logFirstImage")
    private String logFirstImage;
    @SerializedName("logUserName")
    private String logUserName;
    /**
     * myLogId is a long while userId is an int, so values of one can't be moved into the other
     * without a type change.
     */
    @SerializedName("myLogId")
    private long myLogId;
    @SerializedName("userComment")
    private String userComment;
    /**
     * Unset fields read 0 for the numbers and null for the strings, so callers can't tell a real 0
     * from a missing id.
     */
    @SerializedName("userId")
    private int userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userPhoto")
    private String userPhoto;

    public long getCreateTime() {
        return createTime;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getLogFirstImage() {
        return logFirstImage;
    }

    public String getLogUserName() {
        return logUserName;
    }

    public long getMyLogId() {
        return myLogId;
    }

    public String getUserComment() {
        return userComment;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public void setLogFirstImage(String logFirstImage) {
        this.logFirstImage = logFirstImage;
    }

    public void setLogUserName(String logUserName) {
        this.logUserName = logUserName;
    }

    public void setMyLogId(long myLogId) {
        this.myLogId = myLogId;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
