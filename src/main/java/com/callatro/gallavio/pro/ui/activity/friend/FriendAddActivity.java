/*
 * Shows another account's profile, passed in through intent extras, and lets the user send that
 * account a friend request with a greeting, a remark, a relationship choice and a data-viewing
 * permission. onCreate reads the extras and fills the views, and closes the screen at once when no
 * account number is given. The relationship dialog and the switch write into mRelationship and
 * mAllowView, which addFriend later sends. Confirming posts the request; on success, a second
 * request pushes the viewing permission using the ids the first reply returns, and only when that
 * second call succeeds does the screen show a toast and close.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpAddFriendBean;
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

public class FriendAddActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private HeadPicView head_pic;
    private TextView tv_nick, tv_user_id;
    private EditText et_info, et_remark; // 验证信息
    private ConstraintLayout cons_relationship;//关系
    private TextView tv_relationship_val;
    private ConstraintLayout cons_allow_view; //允许查看数据
    private TextView tv_confirm;
    private Switch switch_allow_view;

    private String mAccountNo;
    private String mNick;
    private String mHeadPic;
    private long mRivalAccountFriendId; //对方friendshipId

    /**
     * Starts at 0. It is both sent with the request and passed to the dialog as the preselected
     * value, and only the dialog callback changes it.
     */
    private int mRelationship = 0;
    /**
     * Starts true and is updated on each switch click; addFriend sends this field rather than
     * reading the switch again.
     */
    private boolean mAllowView = true;
    /**
     * Taken from the "sendType" extra, 1 when absent, and forwarded unchanged to postAddFriend.
     */
    private int mSendType;

    private long mFriendshipId; //好友关系Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_add);
        iv_back = findViewById(R.id.iv_back);
        head_pic = findViewById(R.id.head_pic);
        tv_nick = findViewById(R.id.tv_nick);
        tv_user_id = findViewById(R.id.tv_user_id);
        et_info = findViewById(R.id.et_info);
        et_remark = findViewById(R.id.et_remark);
        cons_relationship = findViewById(R.id.cons_relationship);
        tv_relationship_val = findViewById(R.id.tv_relationship_val);
        cons_allow_view = findViewById(R.id.cons_allow_view);
        tv_confirm = findViewById(R.id.tv_confirm);
        switch_allow_view = findViewById(R.id.switch_allow_view);

        ScreenUtil.setStateBar(iv_back);

        iv_back.setOnClickListener(this);
        cons_relationship.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // The switch has already toggled when its click listener runs, so isChecked gives the new
        // state.
        switch_allow_view.setOnClickListener(v -> mAllowView = switch_allow_view.isChecked());

        mAccountNo = getIntent().getStringExtra("accountNo");
        // An account number is required. Without it the screen finishes before any other extra is
        // read, and addFriend relies on mAccountNo being non-null.
        if (mAccountNo == null) {
            finish();
            return;
        }
        mRivalAccountFriendId = getIntent().getLongExtra("rivalAccountFriendId", 0);
        tv_user_id.setText(String.format(mContext.getResources().getString(R.string.id_s), mAccountNo));
        mNick = getIntent().getStringExtra("nick");
        // A missing nickname becomes an empty string, so deUnicode and the remark prefill never
        // get null.
        if (mNick == null) {
            mNick = "";
        }
        tv_nick.setText(TextUtil.deUnicode(mNick));
        mHeadPic = getIntent().getStringExtra("headPic");
        refreshHeadPic();

        mSendType = getIntent().getIntExtra("sendType", 1);

        // Prefills the greeting with "我是" followed by the current user's own nickname from the
        // local database; the user can edit it before sending.
        et_info.setText("我是" + TextUtil.deUnicode(DBHelper.getUserDetailHelper().getUserDetailBean().getNick()));
        et_remark.setText(TextUtil.deUnicode(mNick));

        // Only acts when a head picture was passed; the picture is sent to the viewer as a
        // one-element JSON string list under "imgList".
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
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cons_relationship) {
            showSelectRelationshipDialog();
        } else if (id == R.id.tv_confirm) {
            addFriend();
        }
    }

    private void addFriend() {
        // The current user's account number is turned into a string by concatenating it with "",
        // so both sides compare as text. For example, own number 1001 and extra "1001" give the
        // toast and send no request.
        if (mAccountNo.equals("" + DBHelper.getUserHelper().getCurUser().getAccountNo())) {
            MyToast.s(getResources().getString(R.string.cant_add_yourself));
            return;
        }
        String sendHeadPic = DBHelper.getUserDetailHelper().getUserDetailBean().getHeadPicUrl();
        String receiveHeadPic = mHeadPic;
        // Both edited texts are encoded with enUnicodeDisable before sending, while the screen
        // shows text decoded with deUnicode.
        String remark = TextUtil.enUnicodeDisable(et_remark.getText().toString());
        String blessing = TextUtil.enUnicodeDisable(et_info.getText().toString());
        // The loading dialog stays up across both requests and is dismissed explicitly only in the
        // two failure callbacks.
        DialogUtil.showLoadingDialog(this);
        new HttpFriendUtil().postAddFriend(mAccountNo, mSendType, mAllowView, mRelationship, remark, blessing, sendHeadPic,
                receiveHeadPic, DBHelper.getUserHelper().getCurUser().getAccountNo(), new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);
                        HttpAddFriendBean bean = (HttpAddFriendBean) data;
                        long friendshipId = bean.getData().getId();
                        long rivalAccountId = bean.getData().getAddedAccountId();
                        // These three ids from the add reply are what the follow-up
                        // viewing-permission request is keyed on.
                        long rivalAccountFriendId = bean.getData().getRivalAccountFriendId();

                        //同步允许查看数据的状态
                        new HttpFriendUtil().postChangeFriendViewState(friendshipId, rivalAccountId, mAllowView,
                                rivalAccountFriendId, new HttpOnResponseListener() {
                                    @Override
                                    public <T> void onSuccess(T data) {
                                        super.onSuccess(data);
                                        // Reached only after both the add and the permission
                                        // requests succeed.
                                        MyToast.s(FriendAddActivity.this.getResources().getString(R.string.invite_success));
                                        finish();
                                    }

                                    @Override
                                    public <T> void onFail(T data) {
                                        super.onFail(data);
                                        DialogUtil.dismissAllDialog();
                                    }
                                });
                    }

                    @Override
                    public <T> void onFail(T data) {
                        super.onFail(data);
                        DialogUtil.dismissAllDialog();

                        // A failure may arrive with null data. Otherwise it is read as
                        // HttpBaseBean and its status is compared as a string; other statuses get
                        // no toast here.
                        if (data != null) {
                            HttpBaseBean bean = (HttpBaseBean) data;

                            if (bean.getStatus().equals("9003")) { // 已经是好友
                                MyToast.s(FriendAddActivity.this.getResources().getString(R.string.already_friend));
                                return;
                            }
                        }
                    }
                });
    }

    private void showSelectRelationshipDialog() {
        DialogUtil.showSelectRelationshipDialog(this, mRelationship, new DialogUtil.DialogListener() {
            @Override
            public void onInteger(int data) {
                // The chosen value replaces mRelationship and its label is shown through EnumUtil.
                mRelationship = data;
                tv_relationship_val.setText(EnumUtil.getRelationshipStr(mRelationship));
            }
        });
    }

    /**
     * 刷新头像
     */
    private void refreshHeadPic() {
        // Loads whatever mHeadPic holds into the avatar view, including the value straight from
        // the intent.
        ImageLoadUtil.loadAvatarImg(mContext, head_pic, mHeadPic);
    }
}
