/*
 * Holds one case as plain mutable fields for display; setters store their arguments as given, with
 * no range or null checks, and getters return the last value stored.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

/**
 * One success case of the nutritionist: first image, title, comment and like counts, release time.
 */
public class NutritionistCaseBean {

    /**
     * An instance that was never filled keeps Java defaults, so id, eva, like and releaseMills
     * read 0, and img and title read null.
     */
    private long id;
    private String img;
    private String title;
    private int eva;
    private int like;
    private long releaseMills;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEva() {
        return eva;
    }

    public void setEva(int eva) {
        this.eva = eva;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public long getReleaseMills() {
        return releaseMills;
    }

    public void setReleaseMills(long releaseMills) {
        this.releaseMills = releaseMills;
    }
}
