/*
 * Handles a user search result for a keyword started from MainActivity. Each returned entry whose
 * account number or user account equals the keyword opens a screen: FriendChangeActivity when the
 * account is already a stored friend, and FriendAddActivity otherwise. When no entry matches, it
 * calls the failure handler a, which dismisses the dialog and shows the error toast.
 */
package app.ui.callback;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendAddActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

public final class SearchUserCallback extends TaggedResponseListener {
    public final MainActivity activity;
    public final String keyword;

    public SearchUserCallback(MainActivity mainActivity, String str) {
        super(25);
        this.activity = mainActivity;
        this.keyword = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Dismissed first, so the progress dialog closes whether or not a match is found.
        CommonDialogs.dismissDialog();
        // stays true when no result matches the keyword
        boolean noMatch = true;
        for (HttpSearchUserBean.DataBean dataBean : ((HttpSearchUserBean) obj).getData()) {
            // The numeric account number is turned into text so it can be compared with the
            // keyword; for example, 12345 becomes "12345".
            String str = "" + dataBean.getAccountNo();
            String userAccount = dataBean.getUserAccount();
            String str2 = this.keyword;
            // Every matching entry starts an activity, so two matches launch two screens.
            // userAccount must be non-null, or the equals call throws.
            if (str.equals(str2) || userAccount.equals(str2)) {
                this.activity.getIntent().setData(null);

                // Whether a stored friend exists for this account number decides between the
                // change screen and the add screen.
                FriendBean friendBean = Repositories.friendRepository.findByAccountNo(dataBean.getAccountNo());
                if (friendBean != null) {
                    FriendScaleDataBean friendScaleDataBean = Repositories.friendScaleDataRepository.getFriendScaleDataBeanById(friendBean.getAddedAccountId());
                    BaseActivity baseActivity = this.activity.contextActivity;
                    Intent intent = new Intent(baseActivity, FriendChangeActivity.class);
                    intent.putExtra("from", "change");
                    intent.putExtra("accountId", friendBean.getAddedAccountId());
                    intent.putExtra("accountNo", "" + dataBean.getAccountNo());
                    intent.putExtra("nick", dataBean.getNickName());
                    // The remark extra is added only when scale data exists for the friend, so the
                    // started screen may get no remark key.
                    if (friendScaleDataBean != null) {
                        intent.putExtra("remark", friendScaleDataBean.getAlias());
                    }
                    intent.putExtra("headPic", dataBean.getAvatarUrl());
                    // getAddedAccountId() is unboxed with longValue(), so a null id throws here.
                    intent.putExtra("rivalAccountFriendId", Repositories.friendRepository.getRivalAccountFriendId(friendBean.getAddedAccountId().longValue()));
                    this.activity.startActivity(intent);
                } else {
                    BaseActivity baseActivity = this.activity.contextActivity;
                    Intent intent = new Intent(baseActivity, FriendAddActivity.class);
                    intent.putExtra("sendType", 1);
                    // This is the string form built above, the same value the change branch passes
                    // as accountNo.
                    intent.putExtra("accountNo", str);
                    intent.putExtra("headPic", dataBean.getAvatarUrl());
                    intent.putExtra("nick", dataBean.getNickName());
                    this.activity.startActivity(intent);
                }
                noMatch = false;
            }
        }
        // An empty data list skips the loop entirely and also ends up here, showing the error.
        if (noMatch) {
            a(obj);
        }
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
        AppUtils.showToastShort(this.activity.getResources().getString(R.string.ios_qrcode_err));
    }
}
