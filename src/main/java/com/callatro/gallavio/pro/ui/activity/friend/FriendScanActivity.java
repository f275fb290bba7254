/*
 * Reads a QR code from the camera preview or from a gallery picture, and uses it to find a user.
 * The scanned text is normalised, an account string is cut from it, and that string is decrypted.
 * The decrypted value is sent to the user search request. When a returned user matches, the local
 * friend database decides the next screen: FriendChangeActivity for a known friend,
 * FriendAddActivity otherwise. A match finishes this activity. CaptureHelper owns the camera and
 * decoding, and this activity forwards its lifecycle calls to the helper only while camera
 * permission is held.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;
import com.callatro.gallavio.pro.http.util.HttpFriendUtil;
import com.callatro.gallavio.pro.permission.CheckStoragePermissionUtils;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.MD5Util;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.PermissionUtil;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;

import java.util.List;

/**
 * Registering as OnCaptureCallback makes the helper deliver decoded text to onResultCallback.
 */
public class FriendScanActivity extends BaseActivity implements View.OnClickListener, OnCaptureCallback {

    private SurfaceView surface_view;
    private ViewfinderView view_finder_view;
    private ImageView iv_back;
    private TextView tv_open_gallery;

    /**
     * Built in onCreate and used afterwards by the lifecycle methods and the gallery callback, so
     * it must exist before any of them run.
     */
    private CaptureHelper mCaptureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_scan);

        surface_view = findViewById(R.id.surface_view);
        view_finder_view = findViewById(R.id.view_finder_view);
        iv_back = findViewById(R.id.iv_back);
        tv_open_gallery = findViewById(R.id.tv_open_gallery);

        ScreenUtil.setStateBar(iv_back);
        // The params object is changed in place while still in onCreate, so the first layout pass
        // already sees the viewfinder grown by the status bar height.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                view_finder_view.getLayoutParams();
        layoutParams.height += ScreenUtil.getStatusHeight(mContext);

        iv_back.setOnClickListener(this);
        tv_open_gallery.setOnClickListener(this);

        // The callback is set before the helper's own onCreate so scan results are routed here
        // from the start.
        mCaptureHelper = new CaptureHelper(this, surface_view, view_finder_view);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (mCaptureHelper != null) {
            // Without camera permission the helper is never resumed, so no preview or scanning
            // runs; pause and destroy check the same permission before forwarding.
            if (PermissionUtil.hasCameraPermission()) {
                mCaptureHelper.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mCaptureHelper != null) {
            if (PermissionUtil.hasCameraPermission()) {
                mCaptureHelper.onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCaptureHelper != null) {
            if (PermissionUtil.hasCameraPermission()) {
                mCaptureHelper.onDestroy();
            }
        }
    }

    /**
     * Only defers to the base class; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_open_gallery: {
                // 检测文件读写权限
                boolean readAuthorize = CheckStoragePermissionUtils.checkPermissionIsOk(mContext);
                if (readAuthorize) {
                    openPhoto();
                } else {
                    // 没有文件读写权限时先申请权限
                    CheckStoragePermissionUtils permissionUtils = new CheckStoragePermissionUtils(this);
                    permissionUtils.checkPermissions(result -> openPhoto());
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    // 跳转到图库中选择照片
    private void openPhoto() {
        // 打开相册中的某个照片文件
        PictureSelectUtil.with(this).gallery().setCallback(new PictureSelectUtil.OnCallback() {
            @Override
            public void onCallback(Uri result) {
                // A null path skips decoding, and a file BitmapFactory cannot decode also yields
                // null, so both cases end in the "not a right QR code" toast.
                String path = PictureSelectUtil.getFileFromMediaUri(mContext, result);
                Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    MyToast.makeText(mContext, getResources().getString(R.string.not_right_qrcode));
                    return;
                }
                // Gallery images go through the same helper the camera uses, rather than a
                // separate decoder.
                mCaptureHelper.decodeQR(bitmap);
            }
        }).select();
    }

    /**
     * @return 返回true表示拦截，将不自动执行后续逻辑，为false表示不拦截，默认不拦截
     */
    @Override
    public boolean onResultCallback(String result) {
        if (result != null) {
            // Normalisation runs first so the account extraction gets a consistent URL form; a
            // null result from decryption is treated as a foreign or damaged code.
            final String replaceResult = TextUtil.replaceReduceToSlash(result);
            final String accountNo = TextUtil.getAccountNoByUrl(replaceResult);
            final String decodeString = MD5Util.getDesDecrypt(accountNo);
            MyLog.i("解析出的ID：" + decodeString);
            if (decodeString == null) {
                MyToast.makeText(mContext, getResources().getString(R.string.not_right_qrcode));
            } else {
                // The loading dialog stays up until onSuccess or onFail dismisses every dialog.
                DialogUtil.showLoadingDialog(this, mContext.getResources().getString(R.string.loading), false,
                        null);
                HttpFriendUtil httpFriendUtil = new HttpFriendUtil();
                httpFriendUtil.postSearchUser(decodeString, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);
                        DialogUtil.dismissAllDialog();
                        // Stays true unless some returned user matches, and then triggers the
                        // failure path below.
                        boolean unFind = true;
                        List<HttpSearchUserBean.DataBean> list = ((HttpSearchUserBean) data).getData();
                        for (HttpSearchUserBean.DataBean bean : list) {
                            // The account number is turned into text so it can be compared with
                            // the decrypted string; for example 10086 becomes "10086" and matches
                            // a code that decrypts to "10086". The user account name is accepted
                            // as an alternative match.
                            String accountNo = "" + bean.getAccountNo();
                            String account = bean.getUserAccount();
                            if (accountNo.equals(decodeString) || account.equals(decodeString)) {
                                unFind = false;

                                // A local friend record for this account number means the scanned
                                // user is already a friend, so the edit screen opens instead of
                                // the add screen.
                                FriendBean friendBean = DBHelper.getFriendHelper().getFriendByNo(bean.getAccountNo());
                                if (friendBean != null) {
                                    Intent intent = new Intent(mContext, FriendChangeActivity.class);
                                    intent.putExtra("from", "change");
                                    intent.putExtra("accountId", friendBean.getAddedAccountId());
                                    intent.putExtra("accountNo", "" + bean.getAccountNo());
                                    intent.putExtra("nick", bean.getNickName());
                                    FriendScaleDataBean friendScaleDataBean =
                                            DBHelper.getFriendScaleDataHelper()
                                                    .getFriendScaleDataBeanById(friendBean.getAddedAccountId());
                                    if (friendScaleDataBean != null) {
                                        intent.putExtra("remark", friendScaleDataBean.getAlias());
                                    }
                                    intent.putExtra("headPic", bean.getAvatarUrl());
                                    // The rival friend id also comes from the local database,
                                    // keyed by the same added account id.
                                    intent.putExtra("rivalAccountFriendId",
                                            DBHelper.getFriendHelper().getRivalIdByAccountId(friendBean.getAddedAccountId()));

                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(mContext, FriendAddActivity.class);
                                    // This branch passes the account number as text together with
                                    // sendType 1, unlike the change branch, which passes the
                                    // friend's account id.
                                    intent.putExtra("sendType", 1);
                                    intent.putExtra("accountNo", accountNo);
                                    intent.putExtra("headPic", bean.getAvatarUrl());
                                    intent.putExtra("nick", bean.getNickName());
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                        if (unFind) {
                            // Reuses onFail so a result list with no match gets the same dismiss
                            // and "user not exists" toast as a failed request.
                            onFail(data);
                        }
                    }

                    @Override
                    public <T> void onFail(T data) {
                        super.onFail(data);
                        DialogUtil.dismissAllDialog();
                        MyToast.s(FriendScanActivity.this.getResources().getString(R.string.user_not_exists));
                    }
                });
            }
        } else {
            MyToast.makeText(mContext, getResources().getString(R.string.not_right_qrcode));
        }
        // Returns false on every path, so per the method's contract the helper goes on with its
        // default handling after this method.
        return false;
    }
}
