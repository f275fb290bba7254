/*
 * Mutable data holder for one community post, with a getter and setter per field and no logic.
 * Some values are kept twice, as URLs and as drawables (headPicUrl and headPicImg, imgList and
 * imgDrawableList). Nothing in the class keeps each pair in step; the drawable side holds whatever
 * a caller sets.
 */
package com.callatro.gallavio.pro.ui.bean.friend;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：社区动态Bean
 */
public class FriendCommunityDynamicBean {
    //动态ID
    private long dynamicId;
    //发布者ID
    private long createUserId;
    //发布时间
    private long createTime;
    //热度
    private int hotValue;
    //内容
    private String title;
    //类型名称
    private String typeStr;
    //话题ID
    private int topicId;
    //昵称
    private String nick;
    //头像地址
    private String headPicUrl;
    //头像
    private Drawable headPicImg;
    //首图
    private Drawable topImg;
    //图片地址
    private List<String> imgList;
    //图片
    private ArrayList<Drawable> imgDrawableList;
    /**
     * These counters start at 0. Nothing here ties likeNum to the size of likeUsers, so a caller
     * changing one has to change the other itself.
     */
    private int likeNum;
    private int commentNum;
    private int readNum;
    //点赞用户
    private ArrayList<Long> likeUsers;
    //是否教练
    private boolean coach;

    public long getDynamicId() { return dynamicId; }
    public void setDynamicId(long dynamicId) { this.dynamicId = dynamicId; }
    public long getCreateUserId() { return createUserId; }
    public void setCreateUserId(long createUserId) { this.createUserId = createUserId; }
    /**
     * Starts at 0. Like the other primitive fields, it has a defined value before any setter runs,
     * while every reference field starts null.
     */
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getHotValue() { return hotValue; }
    public void setHotValue(int hotValue) { this.hotValue = hotValue; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTypeStr() { return typeStr; }
    public void setTypeStr(String typeStr) { this.typeStr = typeStr; }
    public int getTopicId() { return topicId; }
    public void setTopicId(int topicId) { this.topicId = topicId; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getHeadPicUrl() { return headPicUrl; }
    public void setHeadPicUrl(String headPicUrl) { this.headPicUrl = headPicUrl; }
    public Drawable getHeadPicImg() { return headPicImg; }
    public void setHeadPicImg(Drawable headPicImg) { this.headPicImg = headPicImg; }
    public Drawable getTopImg() { return topImg; }
    public void setTopImg(Drawable topImg) { this.topImg = topImg; }
    /**
     * The list getters return the stored list object itself, so adding to it changes this bean.
     * setImgList keeps the caller's list by reference.
     */
    public List<String> getImgList() { return imgList; }
    public void setImgList(List<String> imgList) { this.imgList = imgList; }
    public ArrayList<Drawable> getImgDrawableList() { return imgDrawableList; }
    public void setImgDrawableList(ArrayList<Drawable> imgDrawableList) { this.imgDrawableList = imgDrawableList; }
    public int getLikeNum() { return likeNum; }
    public void setLikeNum(int likeNum) { this.likeNum = likeNum; }
    public int getCommentNum() { return commentNum; }
    public void setCommentNum(int commentNum) { this.commentNum = commentNum; }
    public int getReadNum() { return readNum; }
    public void setReadNum(int readNum) { this.readNum = readNum; }
    /**
     * Null until setLikeUsers runs, so callers checking membership must handle null. Duplicates
     * are not prevented.
     */
    public ArrayList<Long> getLikeUsers() { return likeUsers; }
    public void setLikeUsers(ArrayList<Long> likeUsers) { this.likeUsers = likeUsers; }
    public boolean isCoach() { return coach; }
    public void setCoach(boolean coach) { this.coach = coach; }
}
