/*
 * Holds one feedback record; stamp, content and reply are all given to the constructor and can be
 * replaced later through the setters.
 */
package com.callatro.gallavio.pro.ui.bean.me.feedback;

/**
 * Description：意见反馈记录Bean
 */
public class MeFeedbackListBean {
    //反馈时间
    private long stamp;
    //反馈内容
    private String content;
    //回复
    private String reply;

    /**
     * reply is stored exactly as passed, so a record without an answer keeps whatever the caller
     * gave, including null.
     */
    public MeFeedbackListBean(long stamp, String content, String reply) {
        this.stamp = stamp;
        this.content = content;
        this.reply = reply;
    }

    public long getStamp() { return stamp; }
    public void setStamp(long stamp) { this.stamp = stamp; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getReply() { return reply; }
    public void setReply(String reply) { this.reply = reply; }
}
