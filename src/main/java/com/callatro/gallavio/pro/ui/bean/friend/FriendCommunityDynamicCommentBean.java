/*
 * Mutable holder for one comment. FriendCommunityDynamicCommentAdapter shows a null content or
 * nick as empty text and skips the avatar load when headPicUrl is null.
 */
package com.callatro.gallavio.pro.ui.bean.friend;

/**
 * Description：动态评论Bean
 */
public class FriendCommunityDynamicCommentBean {
    //评论内容
    private String content;
    //评论时间
    private long createTime;
    //评论者昵称
    private String nick;
    //评论者头像地址
    private String headPicUrl;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    /**
     * The comment adapter formats this value as epoch milliseconds, so 0 shows the epoch instant.
     */
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getHeadPicUrl() { return headPicUrl; }
    public void setHeadPicUrl(String headPicUrl) { this.headPicUrl = headPicUrl; }
}
