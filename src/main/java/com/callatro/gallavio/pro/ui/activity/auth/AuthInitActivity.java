/*
 * Collects a new user's profile (nickname, birthday, gender, height, target weight, exercise
 * target and avatar) and posts it as a user-detail record. onCreate builds six setting rows and
 * pre-fills them, first from the latest stored user detail and then from any saved WX_INFO JSON.
 * onTabClick opens one picker or editor per row id; each dialog is given an AuthInitListener or
 * AuthInitCallback tagged with a number. onClick on the sign-up button checks the fields, uploads
 * the avatar file kept at mHeadPath and enqueues the request. Leaving the screen while mExit is
 * false clears the saved token.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import androidx.core.content.ContextCompat;
import app.auth.AuthInitCallback;
import app.auth.AuthInitListener;
import app.auth.AvatarLoadCallback;
import app.auth.NumberFormatter;
import app.auth.UserDetailCallback2;

import adapter.MultiTypeAdapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.GeneralParamMap;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;
import com.normevik.modulethird.utils.WxInfoBean;

import freemarker.ext.beans.Repositories;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;

public class AuthInitActivity extends BaseActivity implements View.OnClickListener, TabViewAdapter.OnTabClick {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeadPicView mImgHead;

    public ImageView mImgHead2;
    public ImageView mImgHead3;

    /**
     * Path of the avatar JPEG on disk. saveBitmap writes this file, loadAvatarFromFile reads it,
     * and onClick uploads it.
     */
    public String mHeadPath;

    public RecyclerView rlv_setting;

    public MultiTypeAdapter mAdapter;
    public ArrayList<TabViewBean> mTabListBeans;

    /**
     * While this stays false, onDestroy clears the saved token, so leaving the screen this way
     * discards the login.
     */
    public boolean mExit = false;
    /**
     * Set only when the WX_INFO data has no image URL and the default drawable has just been
     * written to mHeadPath. onClick then uploads that file without checking that it exists.
     */
    public boolean isDefaultAvatar = false;
    public boolean isAgree = false;
    public String nickName = "";
    /**
     * These default to 2000-01-01. They seed the date picker and form the birthday string that is
     * submitted.
     */
    public int year = 2000;
    public int month = 1;
    public int date = 1;
    /**
     * A value of -1 means the field is unset, and onClick will not submit while gender, height,
     * weight or exerciseTarget is still -1.
     */
    public int gender = -1;
    public float height = -1;
    public float weight = -1;
    public int exerciseTarget = -1;
    /**
     * This stays -1 unless a stored user detail exists. In that case its id is sent, and without
     * it the request carries no "id" key.
     */
    public long detailId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427360);
        mImgHead = findViewById(R.id.img_head);
        mImgHead2 = findViewById(R.id.img_head_2);
        mImgHead3 = findViewById(R.id.img_head_3);
        rlv_setting = findViewById(R.id.rlv_setting);
        TextView tv_sign_up = findViewById(R.id.tv_sign_up);

        tv_sign_up.setOnClickListener(this);
        mImgHead.setOnClickListener(this);

        mImgHead.setColorBg(ContextCompat.getColor(contextActivity, 2131034221));
        mImgHead.setName("");
        mImgHead.invalidate();

        // TextUtils.isEmpty also treats null as empty, so on first creation the path always
        // becomes avatar.jpg in the external cache directory.
        if (TextUtils.isEmpty(mHeadPath)) {
            mHeadPath = getExternalCacheDir().getAbsolutePath() + File.separator + "avatar.jpg";
        }
        mTabListBeans = new ArrayList<>();
        final String stringSet = contextActivity.getResources().getString(2131755772);
        final String stringVertNot = contextActivity.getResources().getString(2131755802);
        final String stringSelect = contextActivity.getResources().getString(2131755812);
        // Each row carries an id, an icon, a title and right-hand text. Later code changes a row
        // by calling setText on its bean and then notifyDataSetChanged.
        mTabListBeans.add(new TabViewBean(0, ContextCompat.getDrawable(contextActivity, 2131165556), contextActivity.getResources().getString(2131755644), stringSet));
        mTabListBeans.add(new TabViewBean(1, ContextCompat.getDrawable(contextActivity, 2131165553), contextActivity.getResources().getString(2131755101), stringVertNot));
        mTabListBeans.add(new TabViewBean(2, ContextCompat.getDrawable(contextActivity, 2131165554), contextActivity.getResources().getString(2131755458), stringVertNot));
        mTabListBeans.add(new TabViewBean(3, ContextCompat.getDrawable(contextActivity, 2131165555), contextActivity.getResources().getString(2131755107), stringVertNot));
        // Id 5 sits before id 4 in the list. onTabClick dispatches on the id, so moving rows
        // does not change which dialog opens.
        mTabListBeans.add(new TabViewBean(5, ContextCompat.getDrawable(contextActivity, 2131165557), contextActivity.getResources().getString(2131756177), stringVertNot));
        mTabListBeans.add(new TabViewBean(4, ContextCompat.getDrawable(contextActivity, 2131165558), contextActivity.getResources().getString(2131756180), stringSelect));
        mAdapter = new MultiTypeAdapter(contextActivity, mTabListBeans, 9);
        NumberFormatter.setupLayoutManager(rlv_setting, RecyclerView.VERTICAL);
        rlv_setting.setAdapter(mAdapter);
        // onTabClick receives the bean id, not the position in the list.
        mAdapter.tabClickListener = this;
        // The stored nickname may be encoded. nickName keeps the decodeIfEncoded form, which is
        // submitted later, while the row shows the decodeUnicodeString form.
        if (Repositories.userDetailRepository.findLatest() != null) {
            UserDetailBean bean = Repositories.userDetailRepository.findLatest();
            detailId = bean.getDetailId();
            nickName = bean.getNick() != null ? bean.getNick() : "";
            nickName = AppUtils.decodeIfEncoded(nickName);
            mTabListBeans.get(0).setText(AppUtils.decodeUnicodeString(nickName));
            mAdapter.notifyDataSetChanged();
        }

        // 微信登录进来的，需要填充数据
        String wxInfoStr = AppUtils.prefs.getString("WX_INFO", null);
        // This block runs after the stored-detail block, so a nickname from WX_INFO replaces the
        // stored one.
        if (wxInfoStr != null) {
            Gson gson = new Gson();
            WxInfoBean wxInfoBean = gson.fromJson(wxInfoStr, WxInfoBean.class);
            nickName = wxInfoBean.getNickname();
            mTabListBeans.get(0).setText(wxInfoBean.getNickname());

            // Only a sex value of 1 maps to gender 1. Every other value, for example 0 or 2, maps
            // to 0.
            gender = wxInfoBean.getSex() == 1 ? 1 : 0;
            mTabListBeans.get(2).setText(AppUtils.getGenderText(gender));
            mAdapter.notifyDataSetChanged();

            String wxHeadImgUrl = wxInfoBean.getHeadimgurl();
            // With a URL, the image goes to AvatarLoadCallback with tag 1. Without one, the
            // default drawable is saved to mHeadPath so that there is still a file to upload.
            if (wxHeadImgUrl != null) {
                Glide.with(contextActivity).load(wxHeadImgUrl).into(new AvatarLoadCallback(this, 1));
            } else {
                isDefaultAvatar = true;
                File file = new File(mHeadPath);
                Drawable drawable = ContextCompat.getDrawable(contextActivity, 2131165568);
                saveBitmap(file.getPath(), drawable);
            }
        }
    }

    /**
     * Static helper that loads the avatar file into AvatarLoadCallback with tag 0. It does nothing
     * when the file does not exist yet.
     */
    public static void loadAvatarFromFile(AuthInitActivity activity) {
        File file = new File(activity.mHeadPath);
        if (file.exists()) {
            RequestBuilder<Drawable> request = Glide.with(activity.contextActivity).as(Drawable.class);
            request = request.load(file);
            request.into(new AvatarLoadCallback(activity, 0));
        }
    }

    @Override
    public final void saveBitmap(String path, Drawable bitmapDrawable) {
        final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        if (bitmapDrawable == null) return;
        try {
            File file = new File(path);
            if (file.exists()) file.delete();
            if (!file.exists()) file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                BitmapDrawable bmpDrawable = (BitmapDrawable) bitmapDrawable;
                bmpDrawable.getBitmap().compress(compressFormat, 100, fos);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The checks run in a fixed order: nickname, agreement, gender, height, exercise target,
        // weight. Only the first failing check shows its toast, and nothing is sent.
        if (v.getId() == R.id.tv_sign_up) {
            if (nickName.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(2131755493));
                return;
            }

            if (!isAgree) {
                AppUtils.showToastShort(getResources().getString(2131755490));
                return;
            }

            if (gender == -1) {
                AppUtils.showToastShort(getResources().getString(2131755494));
                return;
            }

            if (height == -1) {
                AppUtils.showToastShort(getResources().getString(2131755492));
                return;
            }
            if (exerciseTarget == -1) {
                AppUtils.showToastShort(getResources().getString(2131755495));
                return;
            }
            if (weight == -1) {
                AppUtils.showToastShort(getResources().getString(2131755496));
                return;
            }

            // The saved WX_INFO is cleared before submitting so that a later onCreate does not
            // pre-fill from it again.
            if (AppUtils.prefs.getString("WX_INFO", null) != null) {
                // 提交时清除保存的微信信息
                AppUtils.saveWxInfo(null);
            }

            String uploadRet;
            // In the non-default branch, a missing avatar file is first filled with the default
            // drawable, so an upload path always exists.
            if (isDefaultAvatar) {
                File file = new File(mHeadPath);
                uploadRet = AppUtils.uploadUserAvatar(NumberFormatter.getAccountKey(Repositories.userRepository), nickName, file.getPath(), null);
            } else {
                File file = new File(mHeadPath);
                if (!file.exists()) {
                    Drawable drawable = ContextCompat.getDrawable(contextActivity, 2131165568);
                    saveBitmap(file.getPath(), drawable);
                }
                uploadRet = AppUtils.uploadUserAvatar(NumberFormatter.getAccountKey(Repositories.userRepository), nickName, file.getPath(), null);
            }
            // Month and day are zero-padded. For example, year 2000, month 3, date 7 gives
            // "2000-03-07", and month 11, date 25 gives "2000-11-25".
            String birthday = "" + year;
            birthday += "-";
            birthday += month < 10 ? "0" + month : month + "";
            birthday += "-";
            birthday += date < 10 ? "0" + date : date + "";
            // Weight is scaled by 1000 and truncated. For example, 62.5 becomes 62500 and 62.3456
            // becomes 62345.
            int imgWeight = (int) (weight * 1000);
            AppUtils.logToFile("昵称：" + nickName + "，生日：" + year + "-" + month + "-" + date + "，性别：" + AppUtils.getGenderText(gender) + "，身高：" + height + "，目标体重：" + weight + "，目标：" + exerciseTarget + "，头像路径：" + (uploadRet.isEmpty() ? "未上传" : uploadRet));

            CommonDialogs.showProgressDialog(activityInstance);
            Long accountId = NumberFormatter.getAccountId(Repositories.userRepository);
            Long accountNo = Repositories.userRepository.getCurrentUser().getAccountNo();
            UserDetailCallback2 callback = new UserDetailCallback2(this);
            AbstractMap map = new GeneralParamMap();
            if (detailId != -1L) {
                map.put("id", detailId);
            }
            map.put("accountId", accountId);
            map.put("accountNo", accountNo);
            map.put("avatarUrl", uploadRet);
            map.put("nickName", nickName);
            map.put("birthday", birthday);
            map.put("sex", gender);
            // Height is truncated to an int, so 175.8 is sent as 175.
            map.put("height", (int) height);
            map.put("ponitWeight", imgWeight);
            map.put("pointType", exerciseTarget);
            HttpRequestBase.enqueue(callback, HttpUserDetailBean.class, ApiClient.getService().postUserDetail(map));
        } else if (v.getId() == R.id.img_head) {
            CommonDialogs.showBottomActionDialog(AuthInitActivity.this,
                    new AuthInitCallback(this, 0));
        }
    }

    @Override
    public final void onDestroy() {
        // Both paths call super.onDestroy, but the token is cleared only while mExit is false.
        if (mExit) {
            super.onDestroy();
            return;
        }
        AppUtils.saveToken(null);
        super.onDestroy();
    }

    @Override
    public final void onTabClick(int id) {
        // Each dialog opens with the current value or a default when the value is unset: gender 0,
        // nickname placeholder text, height 170, weight 50, exercise target 2.
        switch (id) {
            case 2:
                CommonDialogs.showGenderPickerDialog(AuthInitActivity.this,
                        gender == -1 ? 0 : gender,
                        new AuthInitListener(this, 2));
                break;

            case 0:
                CommonDialogs.showEditTextDialog(AuthInitActivity.this,
                        contextActivity.getResources().getString(2131755181),
                        nickName.isEmpty() ? contextActivity.getResources().getString(2131755772) :
                                AppUtils.decodeUnicodeString(nickName),
                        null, new AuthInitListener(this, 1));
                break;

            case 1:
                CommonDialogs.showDatePickerDialog(AuthInitActivity.this,
                        year, month, date,
                        new AuthInitCallback(this, 2));
                break;

            case 3:
                CommonDialogs.showWeightPickerDialog(AuthInitActivity.this,
                        height > -1 ? height : 170, new AuthInitCallback(this, 3));
                break;

            case 4:
                CommonDialogs.showDualSliderDialog(AuthInitActivity.this,
                        contextActivity.getResources().getString(2131756114),
                        weight > -1 ? weight : 50,
                        true,
                        new AuthInitListener(this, 3));
                break;

            case 5:
                CommonDialogs.showOptionPickerDialog(AuthInitActivity.this,
                        exerciseTarget != -1 ? exerciseTarget : 2, new AuthInitCallback(this, 4));
                break;
        }
    }
}
