/*
 * Holds one day of the sign-in row; all three fields are given to the constructor and can be
 * changed afterwards through the setters.
 */
package com.callatro.gallavio.pro.ui.bean.me;

/**
 * Description：七日签到Bean
 */
public class MeTotalScoreSignInBean {
    //日期
    private String dateStr;
    //签到积分
    private int score;
    //是否已签到
    private boolean done;

    public MeTotalScoreSignInBean(String dateStr, int score, boolean done) {
        this.dateStr = dateStr;
        this.score = score;
        this.done = done;
    }

    /**
     * dateStr is stored as ready-made text, and no date parsing or formatting happens here.
     */
    public String getDateStr() { return dateStr; }
    public void setDateStr(String dateStr) { this.dateStr = dateStr; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public boolean isDone() { return done; }
    public void setDone(boolean done) { this.done = done; }
}
