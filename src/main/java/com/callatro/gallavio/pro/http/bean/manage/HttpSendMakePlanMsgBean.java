/*
 * Maps the JSON payload of one message type into four plain fields with getters and setters. It
 * does not extend HttpBaseBean, so it carries only the name, user type, picture and plan id.
 */
package com.callatro.gallavio.pro.http.bean.manage;

/**
 * 消息内容：教练/营养师为学员生成了计划（HttpGetMsgCenterBean msgContent 的 JSON）
 */
public class HttpSendMakePlanMsgBean {
    private String name;
    private int userType;
    private String headPic;
    private long planId;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    public String getHeadPic() { return headPic; }
    public void setHeadPic(String headPic) { this.headPic = headPic; }
    public long getPlanId() { return planId; }
    public void setPlanId(long planId) { this.planId = planId; }
}
