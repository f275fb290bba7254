package com.callatro.gallavio.pro.ui.activity.friend;

/**
 * The keyword of one search and the search screen it was typed on.
 */
public final class CoachHolder {
    public final String keyword;
    public final FriendSearchActivity activity;

    public CoachHolder(String keyword, FriendSearchActivity activity) {
        this.keyword = keyword;
        this.activity = activity;
    }
}
