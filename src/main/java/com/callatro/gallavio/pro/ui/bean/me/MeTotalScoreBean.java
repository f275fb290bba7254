/*
 * Holds one points task; the constructor fills all three fields, and the setters can change any of
 * them later.
 */
package com.callatro.gallavio.pro.ui.bean.me;

/**
 * Description：积分任务Bean
 */
public class MeTotalScoreBean {
    //任务名称
    private String title;
    //积分
    private int score;
    //是否完成
    private boolean done;

    public MeTotalScoreBean(String title, int score, boolean done) {
        this.title = title;
        this.score = score;
        this.done = done;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public boolean isDone() { return done; }
    /**
     * done is only the value last passed in; nothing here derives it from score.
     */
    public void setDone(boolean done) { this.done = done; }
}
