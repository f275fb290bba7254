/*
 * Displays the current user's QR card with nickname, account number and head picture, and lets the
 * user scan a code, share the card or save it. onCreate fills the card from the latest user detail
 * record. Only when that record exists does it post MyQrcodeRunnable to the page button's queue,
 * so the runnable runs after onCreate returns. The image share and save paths capture qrCodeLayout
 * as a bitmap, so what leaves the app is what the card shows on screen. Scanning checks camera
 * permission first and otherwise asks for it.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import app.task.DeviceLoadTask;
import app.auth.NumberFormatter;
import app.auth.UiTask;

import app.callback.DeviceSelectClickListener;

import gallavio.me.callbacks.MyQrcodeRunnable;
import gallavio.me.callbacks.SaveImageToGalleryTask;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.activity.friend.FriendScanActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import freemarker.ext.beans.Repositories;


import app.share.wechat.WeChatShare;

import permission.PermissionRequest;
import permission.PermissionChecker;

public class MeMyQrcodeActivity extends BaseActivity implements View.OnClickListener {
   public static final int DEFAULT_INDEX = 0;
   public static int FLAG;
   public static int staticFlag;
   public ImageView backButton;
   public ImageView scanButton;
   public ImageView pageButton;
   public ImageView wechatShareButton;
   public ImageView shareButton;
   public ImageView saveButton;
   public HeadPicView avatar;
   public TextView nickName;
   public TextView accountIdText;
   public ConstraintLayout qrCodeLayout;
   public long accountNo;

   @Override
   public void onClick(View view) {
      int id = view.getId();
      if (id == 2131231148) {
         this.finish();
      } else if (id == 2131231275) {
         // With camera permission the scan screen opens directly. Otherwise a permission request
         // goes through the request's delegate, and a null delegate means nothing happens.
         if (AppUtils.hasCameraPermission()) {
            this.startActivity(new Intent(this.contextActivity, FriendScanActivity.class));
         } else {
            PermissionRequest permissionRequest = new PermissionRequest(this);
            DeviceSelectClickListener listener = new DeviceSelectClickListener(7, this);

            // Exceptions from the permission request are printed and swallowed, so the click
            // cannot crash the screen.
            try {
               PermissionRequest delegate = permissionRequest.delegate;
               if (delegate != null) {
                  delegate.request(listener);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;
         }
      } else if (id == 2131231278) {
         // The card is drawn to a bitmap before the install check; if the WeChat app is missing,
         // only a toast is shown.
         Bitmap bitmap = ViewUtils.captureView(this.qrCodeLayout);
         if (WeChatShare.instance.api.isWXAppInstalled()) {
            WeChatShare share = WeChatShare.instance;
            share.listener = new DeviceLoadTask(10, this);
            share.shareImage(bitmap);
         } else {
            AppUtils.showToastShort(this.getResources().getString(2131755668));
         }
      } else if (id == 2131231223) {
         // The link carries the encrypted account number with slashes turned into dashes, plus the
         // URL-encoded nickname. Uri.encode leaves only the listed characters unescaped.
         String shareUrl = NumberFormatter.concatToBuilder("https://share.example/?code=",
                 AppUtils.replaceSlashWithDash(AppUtils.desEncrypt("" + Repositories.userRepository.getCurrentUser().getAccountNo())), "&name=")
                 .append(Uri.encode(Repositories.userDetailRepository.findLatest().getNick(), "-![.:/,]")).toString();
         // The webpage share uses an app icon resource as the thumbnail. Its description puts the
         // nickname and the account number on two lines.
         Bitmap icon = BitmapFactory.decodeResource(this.getResources(), 2131558401);
         String nick = Repositories.userDetailRepository.findLatest().getNick();
         long accountNumber = Repositories.userRepository.getCurrentUser().getAccountNo();
         // Each share path sets its own listener on the shared WeChatShare instance just before
         // sharing. A later share therefore replaces the listener left by an earlier one.
         WeChatShare share = WeChatShare.instance;
         share.listener = new DeviceLoadTask(11, this);
         share.shareWebpage(icon, shareUrl, this.getResources().getString(2131755503),
                 "用户：" + nick + "\nID：" + accountNumber);
      } else if (id == 2131231180) {
         // Saving needs permission first. Without it a request is made, and nothing is saved on
         // this click.
         if (PermissionChecker.hasPermission(this)) {
            Bitmap bitmap = ViewUtils.captureView(this.qrCodeLayout);
            // On API 29 and above, SaveImageToGalleryTask stores the bitmap together with the
            // current time; older versions use UiTask. Both run on a new thread, so the write
            // happens off the UI thread.
            if (Build.VERSION.SDK_INT >= 29) {
               long currentTimeMillis = System.currentTimeMillis();
               new Thread(new SaveImageToGalleryTask(this, currentTimeMillis, bitmap)).start();
               return;
            } else {
               new Thread(new UiTask(this, 2, bitmap)).start();
            }
         } else {
            new PermissionChecker(this).request(null);
         }
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131427433);
      this.backButton = (ImageView)this.findViewById(2131231148);
      this.scanButton = (ImageView)this.findViewById(2131231275);
      this.pageButton = (ImageView)this.findViewById(2131231263);
      this.wechatShareButton = (ImageView)this.findViewById(2131231278);
      this.shareButton = (ImageView)this.findViewById(2131231223);
      this.saveButton = (ImageView)this.findViewById(2131231180);
      this.avatar = (HeadPicView)this.findViewById(2131231112);
      this.nickName = (TextView)this.findViewById(2131231818);
      this.accountIdText = (TextView)this.findViewById(2131231989);
      this.qrCodeLayout = (ConstraintLayout)this.findViewById(2131230970);
      this.backButton.setOnClickListener(this);
      this.scanButton.setOnClickListener(this);
      this.pageButton.setOnClickListener(this);
      this.wechatShareButton.setOnClickListener(this);
      this.shareButton.setOnClickListener(this);
      this.saveButton.setOnClickListener(this);
      this.avatar.setOnClickListener(this);
      this.nickName.setOnClickListener(this);
      this.accountIdText.setOnClickListener(this);
      UserDetailBean bean = Repositories.userDetailRepository.findLatest();
      // Without a user detail record the card stays empty and no QR runnable is posted.
      if (bean != null) {
         this.nickName.setText(AppUtils.decodeUnicodeString(bean.getNick()));
         this.accountNo = Repositories.userRepository.getCurrentUser().getAccountNo();
         // The account number is turned into a string before it goes into the format resource.
         this.accountIdText.setText(String.format(this.getResources().getString(2131756257), "" + this.accountNo));
         String headPicUrl = bean.getHeadPicUrl();
         AppUtils.loadHeadPic(this.contextActivity, this.avatar, headPicUrl);
         this.pageButton.post(new MyQrcodeRunnable(this, 0));
      }

   }
}
