/*
 * One screen serves three modes chosen by the "from" extra: proposing a friend ("add"), editing an
 * existing friend ("change") and answering an invitation ("be"). onCreate fills the fields from
 * intent extras and, when an account id is given, from the local friend row; in "change" mode it
 * also fetches the other side's viewing state and writes it into the switch and the row. User
 * edits to the remark, the relationship and the switch set mNeedSaveChange, so leaving a "change"
 * screen saves through changeFriend instead of just closing. The settings icon offers deletion.
 * The change, accept and delete calls each broadcast or update local data on success, then set a
 * result code and finish.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetRivalFriend;
import com.callatro.gallavio.pro.http.util.HttpFriendUtil;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.EnumUtil;
import com.callatro.gallavio.pro.util.ImageLoadUtil;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FriendChangeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back, iv_setting;
    private HeadPicView head_pic;
    private TextView tv_nick, tv_user_id;
    private EditText et_remark; // 备注名称
    private ConstraintLayout cons_relationship;//关系
    private TextView tv_relationship_val;
    private ConstraintLayout cons_allow_view; //允许查看数据
    private TextView tv_confirm;
    private Switch switch_allow_view;

    private String mAccountNo;
    private long mAccountId;
    private String mNick;
    private String mHeadPic, mRemark;
    private long mRivalAccountFriendId; //对方friendshipId

    /**
     * Stays -1 until the local friend row or the dialog supplies a value, and is sent as it
     * stands, -1 included.
     */
    private int mRelationship = -1;
    private boolean mAllowView = true;
    private int mSendType;
    /**
     * A null value makes onCreate finish; after that, the click and back handlers call equals on
     * it without a null check.
     */
    public String mFrom;

    private long mFriendshipId; //好友关系Id

    /**
     * Set only by user actions (switch click, remark typing, relationship pick), never by the
     * loading code; onBackPressed reads it.
     */
    public boolean mNeedSaveChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_change);
        iv_back = findViewById(R.id.iv_back);
        iv_setting = findViewById(R.id.iv_setting);
        head_pic = findViewById(R.id.head_pic);
        tv_nick = findViewById(R.id.tv_nick);
        tv_user_id = findViewById(R.id.tv_user_id);
        et_remark = findViewById(R.id.et_remark);
        cons_relationship = findViewById(R.id.cons_relationship);
        tv_relationship_val = findViewById(R.id.tv_relationship_val);
        cons_allow_view = findViewById(R.id.cons_allow_view);
        tv_confirm = findViewById(R.id.tv_confirm);
        switch_allow_view = findViewById(R.id.switch_allow_view);

        ScreenUtil.setStateBar(iv_back);

        iv_back.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        cons_relationship.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        switch_allow_view.setOnClickListener(v -> {
            mAllowView = switch_allow_view.isChecked();
            mNeedSaveChange = true; //需要保存修改
        });

        mFrom = getIntent().getStringExtra("from");// add 主动添加好友  change 修改好友  be 被邀请添加
        if (mFrom != null) {
            if (mFrom.equals("add")) {
                tv_confirm.setText(mContext.getResources().getString(R.string.confirm_add));
            } else if (mFrom.equals("change")) {
                tv_confirm.setText(mContext.getResources().getString(R.string.change_setting));
                // In change mode the confirm button is hidden but keeps its layout space, so
                // saving happens through back instead.
                iv_setting.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.INVISIBLE);
            } else if (mFrom.equals("be")) {
                tv_confirm.setText(getResources().getString(R.string.add_friend));
            }

            // -1 marks a missing account id, and at least one of the id or the account number must
            // be present.
            mAccountId = getIntent().getLongExtra("accountId", -1);
            mAccountNo = getIntent().getStringExtra("accountNo");
            if (mAccountNo == null && mAccountId == -1) {
                finish();
                return;
            }

            //如果不为-1  从数据库里找
            if (mAccountId != -1) {
                // The row supplies friendship id, relationship, permission and alias. With no row,
                // mFriendshipId stays 0 and mRelationship stays -1.
                FriendBean bean = DBHelper.getFriendHelper().getFriendById(mAccountId);
                if (bean != null) {
                    mFriendshipId = bean.getFriendId();
                    mRelationship = bean.getRelation();
                    mAllowView = bean.getAllowView();

                    if (bean.getAlias() != null) {
                        // Any alias set here is replaced further down, either by the "remark"
                        // extra or by the nickname.
                        et_remark.setText(TextUtil.deUnicode(bean.getAlias()));
                    }
                    tv_relationship_val.setText(EnumUtil.getRelationshipStr(mRelationship));

                    switch_allow_view.setChecked(mAllowView);
                }

            }

            // Defaults to 0; it keys the viewing-state fetch below and is sent with the change and
            // accept requests.
            mRivalAccountFriendId = getIntent().getLongExtra("rivalAccountFriendId", 0);


            //修改好友时获取对方的允许查看状态
            if (mFrom.equals("change")) {
                // Runs asynchronously and overrides no failure handler, so on failure the locally
                // loaded permission stays in place.
                new HttpFriendUtil().getGetRivalFriend(mRivalAccountFriendId, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);
                        HttpGetRivalFriend bean = (HttpGetRivalFriend) data;
                        if (bean != null) {
                            if (bean.getData() != null) {
                                // 0 不允许浏览
                                mAllowView = bean.getData().getViewDataStatus() != 0;
                                // Setting the switch from code does not fire its click listener,
                                // so this refresh leaves mNeedSaveChange false.
                                switch_allow_view.setChecked(mAllowView);
                                FriendBean friendBean = DBHelper.getFriendHelper().getFriendById(mAccountId);
                                if (friendBean != null) {
                                    friendBean.setAllowView(mAllowView);
                                    // Writes the updated permission back into the local row
                                    // through addFriend.
                                    DBHelper.getFriendHelper().addFriend(friendBean);
                                }
                            }
                        }
                    }
                });
            }

            // A missing account number is shown as an empty id.
            tv_user_id.setText(String.format(mContext.getResources().getString(R.string.id_s), mAccountNo == null ? "" : mAccountNo));
            mNick = getIntent().getStringExtra("nick");
            if (mNick == null) {
                mNick = "";
            }
            tv_nick.setText(TextUtil.deUnicode(mNick));

            mRemark = getIntent().getStringExtra("remark");
            // A non-empty remark extra is decoded and shown; without one, the nickname is shown
            // and also kept as mRemark.
            if (!TextUtils.isEmpty(mRemark)) {
                mRemark = TextUtil.deUnicode(mRemark);
                if (mRemark.equals("1111111111111111111111111111111111111111")) { //如果返回这个则显示为空
                    et_remark.setText("");
                } else {
                    et_remark.setText(TextUtil.deUnicode(mRemark));
                }
            } else {
                mRemark = mNick;
                et_remark.setText(TextUtil.deUnicode(mRemark));
            }

            mHeadPic = getIntent().getStringExtra("headPic");
            refreshHeadPic();

            mSendType = getIntent().getIntExtra("sendType", 1);

            // Attached only after every setText above, so prefilling never marks the screen dirty;
            // any later edit does, even one that restores the original text.
            et_remark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mNeedSaveChange = true; //修改备注需要保存
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            head_pic.setOnSelectListener(() -> {
                if (mHeadPic != null) {
                    SP.setLastRefreshHeadPic(System.currentTimeMillis());
                    Intent intent = new Intent(mContext, ImgListActivity.class);
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    intent.putExtra("imgList", new Gson().toJson(new ArrayList<String>() {{
                        add(mHeadPic);
                    }}, type));
                    startActivity(intent);
                    mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); // 淡入淡出效果
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // In change mode, back goes through onBackPressed so that unsaved edits are saved
            // first; the other modes close directly.
            if (mFrom.equals("change")) {
                onBackPressed();
            } else {
                finish();
            }
        } else if (id == R.id.iv_setting) { //好友设置
            showDeleteDialog();
        } else if (id == R.id.cons_relationship) {
            showSelectRelationshipDialog();
        } else if (id == R.id.tv_confirm) {
            if (mFrom.equals("change")) {
                changeFriend();
            } else if (mFrom.equals("be")) { //被动操作
                beAddFriend();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // changeFriend finishes only on success, so a failed save keeps the screen open and the
        // next back press tries again.
        if (mNeedSaveChange && mFrom.equals("change")) {
            changeFriend();
        } else {
            super.onBackPressed();
        }
    }

    public void changeFriend() {
        String remark = "";
        // An empty field is sent as "" without encoding.
        if (!et_remark.getText().toString().isEmpty()) {
            remark = TextUtil.enUnicodeDisable(et_remark.getText().toString());
        }

        // remark is reassigned above, so the callback needs this separate copy that never changes.
        String finalRemark = remark;
        DialogUtil.showLoadingDialog(this);
        // Sends mFriendshipId from the local row (0 when none was found) together with mAccountId.
        new HttpFriendUtil().postChangeFriend(mFriendshipId, mAccountId, finalRemark, mRelationship, mAllowView,
                mRivalAccountFriendId, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);
                        DialogUtil.dismissAllDialog();
                        //修改本地数据库
                        DBHelper.getFriendHelper().changeFriendById(mAccountId, finalRemark, mRelationship, mAllowView);
                        MyToast.s(getResources().getString(R.string.change_friend_success));
                        sendBroadcastLocal(new BroadcastIntent(1012, new ArrayList()));

                        Intent intent = new Intent();
                        // Hands the encoded remark back to the caller under "alias" with result
                        // code 1.
                        intent.putExtra("alias", finalRemark);
                        setResult(1, intent);
                        finish();
                    }

                    @Override
                    public <T> void onFail(T data) {
                        super.onFail(data);
                        DialogUtil.dismissAllDialog();
                    }
                });
    }

    private void beAddFriend() { //被邀请修改好友信息 然后接受
        // These ids come from intent extras and are -1 when missing.
        long notificationId = getIntent().getLongExtra("contentId", -1);
        long msgId = getIntent().getLongExtra("msgId", -1); //消息Id
        long rivalAccountId = getIntent().getLongExtra("addedAccountId", -1); //addedAccountId

        String remark = TextUtil.enUnicodeDisable(et_remark.getText().toString());
        // An empty encoded remark is normalized to "".
        if (remark == null || remark.isEmpty()) {
            remark = "";
        }
        String sendHeadPic = DBHelper.getUserDetailHelper().getUserDetailBean().getHeadPicUrl();
        String receiveHeadPic = mHeadPic;

        DialogUtil.showLoadingDialog(this);
        new HttpFriendUtil().postAcceptFriend(notificationId, msgId, rivalAccountId, mRivalAccountFriendId, mAllowView,
                mRelationship, remark, receiveHeadPic, sendHeadPic, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);
                        DialogUtil.dismissAllDialog();
                        // Sends the same two local broadcasts as deletion does, then returns
                        // result code 1.
                        sendBroadcastLocal(new BroadcastIntent(1014, new ArrayList()));
                        sendBroadcastLocal(new BroadcastIntent(1012, new ArrayList()));
                        MyToast.s(FriendChangeActivity.this.getResources().getString(R.string.add_friend_success));
                        setResult(1);
                        finish();
                    }

                    @Override
                    public <T> void onFail(T data) {
                        super.onFail(data);
                        DialogUtil.dismissAllDialog();
                    }
                });
    }

    private void showSelectRelationshipDialog() {
        // The current value, possibly -1, is passed to the dialog as its preselection.
        DialogUtil.showSelectRelationshipDialog(this, mRelationship, new DialogUtil.DialogListener() {
            @Override
            public void onInteger(int data) {
                mRelationship = data;
                tv_relationship_val.setText(EnumUtil.getRelationshipStr(mRelationship));
                mNeedSaveChange = true; //修改关系需要保存
            }
        });
    }

    /**
     * 刷新头像
     */
    private void refreshHeadPic() {
        ImageLoadUtil.loadAvatarImg(mContext, head_pic, mHeadPic);
    }

    /**
     * 删除
     */
    private void showDeleteDialog() {
        // The confirmation dialog is closed before the request starts. No loading dialog is shown
        // and no failure handler is set, so a failed delete leaves the screen open.
        DialogUtil.showDeleteFriendDialog2(this, new DialogUtil.DialogListener() {
            @Override
            public void onConfirm() {
                DialogUtil.dismissAllDialog();
                // Deletion is keyed by mAccountId, which is -1 when only an account number was
                // passed.
                new HttpFriendUtil().postDeleteFriend(mAccountId, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);
                        MyToast.s(getResources().getString(R.string.delete_success));
                        sendBroadcastLocal(new BroadcastIntent(1014, new ArrayList()));
                        sendBroadcastLocal(new BroadcastIntent(1012, new ArrayList()));
                        // Result code 3 lets the caller tell a deletion apart from the code 1
                        // returned by saves and accepts.
                        setResult(3);
                        finish();
                    }
                });
            }
        });
    }
}
