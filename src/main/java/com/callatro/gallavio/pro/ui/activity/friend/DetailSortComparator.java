package com.callatro.gallavio.pro.ui.activity.friend;

/**
 * The search screen a friend-list reply goes back to.
 */
public final class DetailSortComparator {
    public final FriendSearchActivity activity;

    public DetailSortComparator(FriendSearchActivity activity) {
        this.activity = activity;
    }
}
