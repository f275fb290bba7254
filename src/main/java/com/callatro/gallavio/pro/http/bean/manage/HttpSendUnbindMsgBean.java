/*
 * Maps one message payload into four strings: the student's name, their photo, the reason and a
 * suggestion. Unlike HttpSendRemindMakePlanBean, it carries no numeric id, so here the student is
 * known only by name and photo.
 */
package com.callatro.gallavio.pro.http.bean.manage;

/**
 * 消息内容：学员解绑教练（HttpGetMsgCenterBean msgContent 的 JSON）
 */
public class HttpSendUnbindMsgBean {
    private String studentName;
    private String studentPhoto;
    private String unbindReason;
    private String suggest;

    public String getStudentName() { return studentName; }
    public void setStudentName(String studentName) { this.studentName = studentName; }
    public String getStudentPhoto() { return studentPhoto; }
    public void setStudentPhoto(String studentPhoto) { this.studentPhoto = studentPhoto; }
    public String getUnbindReason() { return unbindReason; }
    public void setUnbindReason(String unbindReason) { this.unbindReason = unbindReason; }
    public String getSuggest() { return suggest; }
    public void setSuggest(String suggest) { this.suggest = suggest; }
}
