/*
 * Account and security screen. onCreate sets up the third-party binding list, a MultiTypeAdapter
 * over thirdPartyBeans whose bind button calls bindWeChat, and routes the screen's clicks to
 * onClick. Each onResume rereads the user ID and phone from the local database and reloads the
 * binding list through ThirdPartyBindCallback, so the screen is current after returning from the
 * phone or password screens. onClick picks by view id between those screens, the delete-reason
 * screen, the account-deletion notice and logout.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.databinding.ActivityMeAccountSafeBinding;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeDeleteWhyActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafePwdActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeVerifyOldPhoneByCodeActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeAccountSafeThreePartyBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ScreenUtil;

import java.util.ArrayList;

import adapter.MultiTypeAdapter;
import app.ui.adapter2.PositionClickListener;
import gallavio.me.callbacks.AccountSafeArticleCallback;
import gallavio.me.callbacks.ThirdPartyBindCallback;
import gallavio.me.callbacks.WeChatBindCallback;

/**
 * 账号与安全：用户ID、手机号，修改手机号、设置密码、第三方绑定、注销账号、退出登录
 */
public class MeAccountSafeActivity extends BaseActivity implements View.OnClickListener {
    public static int DEFAULT_INDEX;
    //账号注销须知的文章类型
    public static final int ARTICLE_ACCOUNT_DELETE = 3;

    public ActivityMeAccountSafeBinding binding;
    public TextView thirdPartyTitle;
    public RecyclerView thirdPartyList;
    /**
     * The adapter is built over this list, so the binding rows shown are whatever this list holds.
     */
    public ArrayList<MeAccountSafeThreePartyBean> thirdPartyBeans = new ArrayList<>();
    public MultiTypeAdapter thirdPartyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeAccountSafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);

        thirdPartyTitle = binding.tvThreePartyBind;
        thirdPartyList = binding.rvThreeParty;
        thirdPartyAdapter = new MultiTypeAdapter(this, thirdPartyBeans, 12);
        // The adapter's dateFormat field carries the row click listener; the position is ignored,
        // so any row's button starts bindWeChat.
        thirdPartyAdapter.dateFormat = (PositionClickListener.OnSelectListener) position -> bindWeChat();
        // The list needs a layout manager before it can show any rows.
        thirdPartyList.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        thirdPartyList.setAdapter(thirdPartyAdapter);

        binding.ivBack.setOnClickListener(this);
        binding.consPhone.setOnClickListener(this);
        binding.consPwdSet.setOnClickListener(this);
        binding.tvDeleteAccount.setOnClickListener(this);
        binding.tvDontWant.setOnClickListener(this);
        binding.tvExitAccount.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getCurUser can return null; the ID and phone labels then keep their earlier text.
        UserBean user = DBHelper.getUserHelper().getCurUser();
        if (user != null) {
            // String.valueOf makes the account number text; handing a bare int to setText would
            // make it look up a string resource with that id.
            binding.tvUserIdVal.setText(String.valueOf(user.getAccountNo()));
            binding.tvPhoneVal.setText(user.getUserAccount());
        }
        // Runs on every resume, not only the first, so binding changes made elsewhere show up.
        HttpApiRequests.getThirdBindList(new ThirdPartyBindCallback(this));
    }

    /**
     * 绑定微信（第三方列表的绑定按钮）
     */
    public void bindWeChat() {
        // The loading dialog covers the fresh binding-list request whose reply WeChatBindCallback
        // handles.
        CommonDialogs.showLoadingDialog(this);
        // The binding list is fetched again before binding, rather than reusing thirdPartyBeans.
        HttpApiRequests.getThirdBindList(new WeChatBindCallback(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cons_phone) {
            startActivity(new Intent(contextActivity, MeAccountSafeVerifyOldPhoneByCodeActivity.class));
        } else if (id == R.id.cons_pwd_set) {
            startActivity(new Intent(contextActivity, MeAccountSafePwdActivity.class));
        } else if (id == R.id.tv_delete_account) {
            startActivity(new Intent(contextActivity, MeAccountSafeDeleteWhyActivity.class));
        } else if (id == R.id.tv_dont_want) {
            CommonDialogs.showLoadingDialog(this);
            // Fetches the article list of type ARTICLE_ACCOUNT_DELETE behind a loading dialog;
            // AccountSafeArticleCallback handles the reply.
            HttpApiRequests.getArticleList(ARTICLE_ACCOUNT_DELETE, new AccountSafeArticleCallback(this));
        } else if (id == R.id.tv_exit_account) {
            // 退出登录
            postEvent(new BroadcastIntent(1006, new ArrayList<>()));
            // The logout event carries an empty list, and this screen closes right after posting
            // it.
            finish();
        }
    }
}
