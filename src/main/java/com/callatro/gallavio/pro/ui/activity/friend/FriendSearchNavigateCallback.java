/*
 * Decides, from a friend-list response for one searched user, whether FriendSearchActivity moves
 * to the friend-change screen or the friend-add screen. The constructor captures the local
 * FriendBean, the search result entry and the account number text. onSuccess reads these to fill
 * the intent extras, and both paths finish the search activity. a(o) also finishes it after the
 * base handling.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.greendao.dao.FriendBeanDao;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetFriendListBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;

import app.repository.FriendRepository;

import freemarker.ext.beans.Repositories;

public final class FriendSearchNavigateCallback extends TaggedResponseListener {
    /**
     * Only its activity field is used, to reach the FriendSearchActivity that launches the next
     * screen.
     */
    public final DetailSortComparator searchActivity;
    public final FriendBean friendBean;
    public final HttpSearchUserBean.DataBean searchUser;
    /**
     * Must be a decimal long, because the add path parses it with Long.parseLong, which otherwise
     * throws NumberFormatException.
     */
    public final String accountNo;

    public FriendSearchNavigateCallback(DetailSortComparator searchActivity, FriendBean friendBean, HttpSearchUserBean.DataBean searchUser, String accountNo) {
        super(25);
        this.searchActivity = searchActivity;
        this.friendBean = friendBean;
        this.searchUser = searchUser;
        this.accountNo = accountNo;
    }

    @Override
    public final void a(Object o) {
        super.a(o);
        searchActivity.activity.finish();
    }

    @Override
    public final void onSuccess(Object o) {
        FriendSearchActivity activity = searchActivity.activity;

        HttpGetFriendListBean bean = (HttpGetFriendListBean) o;

        // A non-empty list opens the edit screen using friendBean's added account id; an empty
        // list goes to the add flow.
        if (bean.getData().getList().size() > 0) {
            Intent intent = new Intent(activity.contextActivity, FriendChangeActivity.class);
            intent.putExtra("from", "change");
            intent.putExtra("accountId", friendBean.getAddedAccountId());
            intent.putExtra("accountNo", "" + searchUser.getAccountNo());
            intent.putExtra("nick", searchUser.getNickName());
            FriendScaleDataBean scaleDataBean = Repositories.friendScaleDataRepository.getFriendScaleDataBeanById(friendBean.getAddedAccountId());
            // The remark extra is added only when a scale-data record exists for that account id.
            if (scaleDataBean != null) {
                intent.putExtra("remark", scaleDataBean.getAlias());
            }
            intent.putExtra("headPic", searchUser.getAvatarUrl());
            intent.putExtra("rivalAccountFriendId", Repositories.friendRepository.getRivalAccountFriendId(friendBean.getAddedAccountId().longValue()));
            activity.startActivity(intent);
            activity.finish();
        } else {
            Intent intent = new Intent(activity.contextActivity, FriendAddActivity.class);
            FriendRepository repository = Repositories.friendRepository;
            // The parsed number keys the delete query below. executeDeleteWithoutDetachingEntities
            // removes the rows but leaves any FriendBean objects already loaded in the DAO session
            // attached.
            long parsedAccountNo = Long.parseLong(accountNo);
            // Drop any stale local friend record for this account before re-adding
            repository.friendDao.queryBuilder().where(FriendBeanDao.Properties.AccountNo.eq(parsedAccountNo)).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            intent.putExtra("sendType", 1);
            // The add screen gets the account number as the original text, not the parsed long.
            intent.putExtra("accountNo", accountNo);
            intent.putExtra("headPic", searchUser.getAvatarUrl());
            intent.putExtra("nick", searchUser.getNickName());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
