/*
 * Applies the server's view-data status for a rival friend to FriendChangeActivity. It updates the
 * activity's allowView flag and switch, then writes the flag into the locally stored FriendBean
 * for the activity's accountId.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetRivalFriend;

import app.repository.FriendRepository;

import freemarker.ext.beans.Repositories;

public final class FriendRivalStatusCallback extends TaggedResponseListener {
    public final FriendChangeActivity activity;

    public FriendRivalStatusCallback(FriendChangeActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        HttpGetRivalFriend result = (HttpGetRivalFriend) o;

        // A null response or missing data leaves the flag, the switch and the database untouched.
        if (result != null && result.getData() != null) {
            // Any non-zero status allows viewing: 0 gives false, while 1 or 2 gives true.
            activity.allowView = result.getData().getViewDataStatus() != 0;
            activity.allowViewSwitch.setChecked(activity.allowView);
            FriendBean bean = Repositories.friendRepository.getFriendByAccountId(activity.accountId);
            bean.setAllowView(activity.allowView);
            FriendRepository repository = Repositories.friendRepository;
            // The write holds the friendDao monitor, so it cannot interleave with other code that
            // synchronizes on the same DAO object.
            synchronized (repository.friendDao) {
                repository.friendDao.insertOrReplace(bean);
            }
        }
    }
}
