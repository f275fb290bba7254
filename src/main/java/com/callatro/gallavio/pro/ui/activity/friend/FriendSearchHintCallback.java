/*
 * Shows a hint on FriendSearchActivity based on a user-search response for the keyword held in the
 * CoachHolder. If an entry's account number or user account equals the keyword, the
 * friend_search_uer_is_self text is shown; otherwise the not-exist text is shown.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.Iterator;

public final class FriendSearchHintCallback extends TaggedResponseListener {
    public final CoachHolder holder;

    public FriendSearchHintCallback(CoachHolder holder) {
        super(25);
        this.holder = holder;
    }

    @Override
    public final void a(Object o) {
        // Closes the progress dialog after the base handling; onSuccess also calls this when
        // nothing matched.
        super.a(o);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object o) {
        CommonDialogs.dismissDialog();
        boolean failed = true;

        Iterator<HttpSearchUserBean.DataBean> iterator = ((HttpSearchUserBean) o).getData().iterator();

        // Every entry is checked with no early exit; a second match only sets the same text again.
        while (iterator.hasNext()) {
            HttpSearchUserBean.DataBean data = iterator.next();

            // Account numbers compare as text, so 10023 matches a keyword of "10023".
            String accountNo = data.getAccountNo() + "";
            String account = data.getUserAccount();

            if (accountNo.equals(holder.keyword) || account.equals(holder.keyword)) {
                holder.activity.hintText.setText(holder.activity.getResources().getString(R.string.friend_search_uer_is_self));
                holder.activity.hintText.setVisibility(View.VISIBLE);
                failed = false;
            }
        }

        // Also true when the response list is empty.
        if (failed) {
            holder.activity.hintText.setText(holder.activity.getResources().getString(R.string.friend_search_user_not_exist));
            holder.activity.hintText.setVisibility(View.VISIBLE);
            a(o);
        }
    }
}
