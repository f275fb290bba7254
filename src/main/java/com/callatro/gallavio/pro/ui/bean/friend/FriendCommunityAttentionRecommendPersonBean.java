/*
 * Mutable data holder for one recommended user: an id, nick, avatar URL, title and two flags, with
 * a getter and setter per field and no validation or other logic.
 */
package com.callatro.gallavio.pro.ui.bean.friend;

/**
 * Description：社区关注页推荐用户Bean
 */
public class FriendCommunityAttentionRecommendPersonBean {
    //用户ID
    private long userId;
    //昵称
    private String nick;
    //头像地址
    private String headPic;
    //称号
    private String title;
    //是否教练
    private boolean coach;
    //是否已关注
    private boolean attention;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getHeadPic() { return headPic; }
    public void setHeadPic(String headPic) { this.headPic = headPic; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isCoach() { return coach; }
    public void setCoach(boolean coach) { this.coach = coach; }
    /**
     * Like coach, this starts false until set. userId starts at 0 and the strings start null.
     */
    public boolean isAttention() { return attention; }
    public void setAttention(boolean attention) { this.attention = attention; }
}
