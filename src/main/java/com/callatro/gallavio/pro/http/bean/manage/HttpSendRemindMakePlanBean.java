/*
 * Maps one message payload into a name, a picture and a numeric student id. The id is the only
 * field here that identifies the sender beyond display text.
 */
package com.callatro.gallavio.pro.http.bean.manage;

/**
 * 消息内容：学员请求制定计划（HttpGetMsgCenterBean msgContent 的 JSON）
 */
public class HttpSendRemindMakePlanBean {
    private String studentName;
    private String studentHeadPic;
    /**
     * A long that is 0 until set.
     */
    private long studentId;

    public String getStudentName() { return studentName; }
    public void setStudentName(String studentName) { this.studentName = studentName; }
    public String getStudentHeadPic() { return studentHeadPic; }
    public void setStudentHeadPic(String studentHeadPic) { this.studentHeadPic = studentHeadPic; }
    public long getStudentId() { return studentId; }
    public void setStudentId(long studentId) { this.studentId = studentId; }
}
