/*
 * Maps one message payload into two strings, the applicant's name and picture. Unlike the reply
 * classes, it does not extend HttpBaseBean.
 */
package com.callatro.gallavio.pro.http.bean.manage;

/**
 * 消息内容：新学员申请（HttpGetMsgCenterBean msgContent 的 JSON）
 */
public class HttpSendNewStudyMsgBean {
    private String studentName;
    private String studentHeadPic;

    public String getStudentName() { return studentName; }
    public void setStudentName(String studentName) { this.studentName = studentName; }
    public String getStudentHeadPic() { return studentHeadPic; }
    public void setStudentHeadPic(String studentHeadPic) { this.studentHeadPic = studentHeadPic; }
}
