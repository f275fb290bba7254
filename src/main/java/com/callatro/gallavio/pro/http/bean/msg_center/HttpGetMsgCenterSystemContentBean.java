/*
 * Holds the content of one system notice as edited text, plus its type, status, id, and the users
 * and time of its creation and last update.
 */
package com.callatro.gallavio.pro.http.bean.msg_center;

/**
 * 获取系统公告的内容
 */

public class HttpGetMsgCenterSystemContentBean {


    private int createUserId;
    /**
     * Stored as received text; nothing here parses or formats it.
     */
    private String editContext;
    /**
     * editStatus is an int and editType a String; no allowed values for either are checked here.
     */
    private int editStatus;
    private String editType;
    private int id;
    /**
     * A long with no conversion here; createUserId and updateUserId are kept apart so both users
     * are recorded.
     */
    private long updateTime;
    private int updateUserId;

    public int getCreateUserId() {
        return createUserId;
    }

    public String getEditContext() {
        return editContext;
    }

    public int getEditStatus() {
        return editStatus;
    }

    public String getEditType() {
        return editType;
    }

    public int getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setEditContext(String editContext) {
        this.editContext = editContext;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    public void setEditType(String editType) {
        this.editType = editType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }
}
