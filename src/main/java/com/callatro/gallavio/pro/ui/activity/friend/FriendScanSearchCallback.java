/*
 * Handles the user-search response started from the scan screen for one keyword. onSuccess looks
 * for the first result whose account number or user account equals the keyword. If that account is
 * already a local friend it opens the friend-change screen, otherwise the friend-add screen, and
 * it finishes the scan screen either way. When nothing matches, it calls a(o), which shows a
 * not-found toast.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

public final class FriendScanSearchCallback extends TaggedResponseListener {
    public final FriendScanActivity scanActivity;
    /**
     * Text searched for; it is compared exactly, with no trimming or case folding.
     */
    public final String keyword;

    public FriendScanSearchCallback(FriendScanActivity scanActivity, String keyword) {
        super(25);
        this.scanActivity = scanActivity;
        this.keyword = keyword;
    }

    @Override
    public final void a(Object o) {
        // After the base handling, the progress dialog is closed and the not-found message is
        // shown as a short toast.
        super.a(o);
        CommonDialogs.dismissDialog();
        String data = scanActivity.getResources().getString(R.string.friend_search_user_not_exist);
        AppUtils.showToastShort(data);
    }

    @Override
    public final void onSuccess(Object o) {
        CommonDialogs.dismissDialog();

        boolean matchFailed = true;
        // An empty data list skips the loop and leaves matchFailed true.
        for (HttpSearchUserBean.DataBean data : ((HttpSearchUserBean) o).getData()) {
            // The numeric account number is compared as text: 10023 becomes "10023", so a keyword
            // of "10023" matches it.
            String accountNo = data.getAccountNo() + "";
            String account = data.getUserAccount();

            if (accountNo.equals(keyword) || account.equals(keyword)) {
                // The local lookup by account number decides between editing an existing friend
                // and adding a new one.
                FriendBean friendBean = Repositories.friendRepository.getFriendByAccountNo(data.getAccountNo());
                if (null != friendBean) {
                    Intent intent = new Intent(scanActivity.contextActivity, FriendChangeActivity.class);
                    intent.putExtra("from", "change");
                    intent.putExtra("accountId", friendBean.getAddedAccountId());
                    intent.putExtra("accountNo", "" + data.getAccountNo());
                    intent.putExtra("nick", data.getNickName());
                    FriendScaleDataBean scaleDataBean = Repositories.friendScaleDataRepository.getFriendScaleDataBeanById(friendBean.getAddedAccountId());
                    if (scaleDataBean != null) {
                        // The remark extra is sent only when a local scale-data record exists for
                        // the friend.
                        intent.putExtra("remark", scaleDataBean.getAlias());
                    }
                    intent.putExtra("headPic", data.getAvatarUrl());
                    intent.putExtra("rivalAccountFriendId",
                            Repositories.friendRepository.getRivalAccountFriendId(friendBean.getAddedAccountId().longValue()));
                    scanActivity.startActivity(intent);
                    // Only the first matching entry starts an activity. The loop stops after that
                    // match.
                    scanActivity.finish();
                } else {
                    Intent intent = new Intent(scanActivity.contextActivity, FriendAddActivity.class);
                    // The add screen gets sendType 1 and the account number as text, plus the
                    // avatar and nickname from the search result.
                    intent.putExtra("sendType", 1);
                    intent.putExtra("accountNo", accountNo);
                    intent.putExtra("headPic", data.getAvatarUrl());
                    intent.putExtra("nick", data.getNickName());
                    scanActivity.startActivity(intent);
                    scanActivity.finish();
                }

                matchFailed = false;
                break;
            }
        }

        // Reached only when no entry matched the keyword.
        if (matchFailed) {
            this.a(o);
        }
    }
}
