/*
 * Looks up a user by account number or account name, starting from the search icon or from the
 * editor action listener, while typing is watched by TextWatcherAdapter with tag 14. A search for
 * the current user's own number or name sends its reply to FriendSearchHintCallback. Any other
 * search scans the results for an exact match. openUser then either checks the server friend list
 * for a known friend or opens FriendAddActivity.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityFriendSearchBinding;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;
import com.callatro.gallavio.pro.http.util.HttpFriendUtil;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ScreenUtil;

import android.content.Intent;

import app.auth.TextWatcherAdapter;

/**
 * Search a user by account number or account name: yourself and unknown users get a hint, a friend
 * opens the friend screen, anyone else the add-friend screen.
 */
public class FriendSearchActivity extends BaseActivity implements View.OnClickListener {

    public ActivityFriendSearchBinding binding;
    public EditText queryEdit;
    public ImageView queryClear;
    public ImageView searchButton;
    public TextView hintText;
    /**
     * hintText and emptyView both point at tvUserNotExists, so either name changes the same text
     * view.
     */
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFriendSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);

        queryEdit = binding.etSearch;
        queryClear = binding.ivDelete;
        searchButton = binding.ivSearch;
        hintText = binding.tvUserNotExists;
        emptyView = binding.tvUserNotExists;
        // Hidden until a search finds no match or finds an existing friend.
        hintText.setVisibility(View.GONE);

        binding.ivBack.setOnClickListener(this);
        queryClear.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        queryEdit.addTextChangedListener(new TextWatcherAdapter(14, this));
        queryEdit.setOnEditorActionListener(new FriendSearchEditorActionListener(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_delete) {
            queryEdit.setText("");
        } else if (id == R.id.iv_search) {
            search(queryEdit.getText().toString().trim());
        }
    }

    /**
     * 搜索用户
     */
    private void search(String keyword) {
        // An empty keyword does nothing, not even the loading dialog.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        closeKeyboard();
        hintText.setVisibility(View.GONE);
        CommonDialogs.showLoadingDialog(this);
        // With no current user, the self-search check is skipped and the normal search runs.
        UserBean user = DBHelper.getUserHelper().getCurUser();
        // 搜索自己
        if (user != null && (keyword.equals("" + user.getAccountNo()) || keyword.equals(user.getUserAccount()))) {
            // Searching for yourself still sends the request, but the reply goes to
            // FriendSearchHintCallback, with the keyword and this screen packed into a
            // CoachHolder.
            new HttpFriendUtil().postSearchUser(keyword, new FriendSearchHintCallback(new CoachHolder(keyword, this)));
            return;
        }
        new HttpFriendUtil().postSearchUser(keyword, new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object o) {
                CommonDialogs.dismissDialog();
                // Only an exact match counts, by account number as a string or by account name,
                // and the first match wins; keyword "1234" matches account number 1234 but not
                // 12345.
                for (HttpSearchUserBean.DataBean bean : ((HttpSearchUserBean) o).getData()) {
                    String accountNo = "" + bean.getAccountNo();
                    if (accountNo.equals(keyword) || keyword.equals(bean.getUserAccount())) {
                        openUser(bean, accountNo);
                        return;
                    }
                }
                // Reached when no result matches exactly, including when the result list is empty.
                hintText.setText(getResources().getString(R.string.friend_search_user_not_exist));
                hintText.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(Object o) {
                // Runs the base handling first, then dismisses the loading dialog, which onSuccess
                // dismisses on its own path.
                super.a(o);
                CommonDialogs.dismissDialog();
            }
        });
    }

    /**
     * 已是好友：核对服务端好友列表后打开好友信息；否则打开添加好友
     */
    private void openUser(HttpSearchUserBean.DataBean bean, String accountNo) {
        // The friendship check uses the local friend table, keyed by the searched account number.
        FriendBean friendBean = DBHelper.getFriendHelper().getFriendByNo(bean.getAccountNo());
        if (friendBean != null) {
            hintText.setText(getResources().getString(R.string.friend_search_user_friend_exist));
            hintText.setVisibility(View.VISIBLE);
            // For a known friend, shows the already-friend hint and fetches page 1 of the server
            // friend list; FriendSearchNavigateCallback receives the local friend row, the search
            // row and the account number.
            new HttpFriendUtil().postGetFriendList(1,
                    new FriendSearchNavigateCallback(new DetailSortComparator(this), friendBean, bean, accountNo));
            return;
        }
        // Not a local friend: opens the add-friend screen with sendType 1 and the searched user's
        // number, avatar and nick, and finish() removes the search screen from the stack.
        Intent intent = new Intent(contextActivity, FriendAddActivity.class);
        intent.putExtra("sendType", 1);
        intent.putExtra("accountNo", accountNo);
        intent.putExtra("headPic", bean.getAvatarUrl());
        intent.putExtra("nick", bean.getNickName());
        startActivity(intent);
        finish();
    }
}
