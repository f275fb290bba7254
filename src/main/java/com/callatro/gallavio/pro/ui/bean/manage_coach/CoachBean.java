package com.callatro.gallavio.pro.ui.bean.manage_coach;

/**
 * Describes one coach: three ids, avatar URL, nickname, introduction, city, total weight lost,
 * number of people helped, star score and a flag saying whether the coach is already the user's
 * coach. There is no explicit constructor, so every field starts at its Java default (0, 0f, null
 * or false) until a setter assigns it. Nothing is computed or validated here.
 */
public class CoachBean {
    /**
     * 记录id
     */
    private long id;
    /**
     * 我的教练id
     */
    private long accountCoachId;
    /**
     * 教练对应用户id
     */
    private long coachId;
    /**
     * 教练头像
     */
    private String imgUrl;
    /**
     * 教练昵称
     */
    private String nick;
    /**
     * 教练简介
     */
    private String coachIntroduction;
    /**
     * 所在城市
     */
    private String address;
    /**
     * 减重总重量
     */
    private float lose;
    /**
     * 帮助用户人数
     */
    private int help;
    /**
     * 星级评分
     */
    private float score;
    /**
     * 已经是教练了
     */
    private boolean alreadyIsCoach;

    /**
     * id, accountCoachId and coachId are three separate longs with no link enforced here. All
     * three read 0 when unset, so an unset id cannot be told apart from a real 0.
     */
    public long getAccountCoachId() {
        return accountCoachId;
    }

    public String getAddress() {
        return address;
    }

    public long getCoachId() {
        return coachId;
    }

    public String getCoachIntroduction() {
        return coachIntroduction;
    }

    public int getHelp() {
        return help;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public float getLose() {
        return lose;
    }

    public String getNick() {
        return nick;
    }

    /**
     * score is a float with no range check, so any value passed to setScore is kept as is.
     */
    public float getScore() {
        return score;
    }

    /**
     * The boolean getter adds the is prefix to the field name alreadyIsCoach, which gives
     * isAlreadyIsCoach.
     */
    public boolean isAlreadyIsCoach() {
        return alreadyIsCoach;
    }

    public void setAccountCoachId(long accountCoachId) {
        this.accountCoachId = accountCoachId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlreadyIsCoach(boolean alreadyIsCoach) {
        this.alreadyIsCoach = alreadyIsCoach;
    }

    public void setCoachId(long coachId) {
        this.coachId = coachId;
    }

    public void setCoachIntroduction(String coachIntroduction) {
        this.coachIntroduction = coachIntroduction;
    }

    public void setHelp(int help) {
        this.help = help;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLose(float lose) {
        this.lose = lose;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
