/*
 * Runnable that does one of two jobs on the body-status report, chosen by type. Type 0 captures
 * the scroll view as a bitmap and shares it as an image through WeChat, or shows a toast when
 * WeChat is not installed. Any other type builds a share link from the current account and
 * nickname and shows it as a QR code in the share image view. Both paths hide contentLayout.
 */
package app.me.bodystatus;

import androidx.core.content.ContextCompat;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.task.DeviceLoadTask;
import app.auth.NumberFormatter;
import app.share.wechat.WeChatShare;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.king.zxing.util.CodeUtils;
import freemarker.ext.beans.Repositories;

public final class ShareQrCodeTask implements Runnable {
    public final int type;
    public final MeBodyStatusActivityReport activity;

    public ShareQrCodeTask(MeBodyStatusActivityReport meBodyStatusActivityReport, int i) {
        this.type = i;
        this.activity = meBodyStatusActivityReport;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        MeBodyStatusActivityReport meBodyStatusActivityReport = this.activity;
        switch (i) {
            case 0:
                // Capture the report and share it as an image through WeChat
                Bitmap screenshot = ViewUtils.captureScrollView(meBodyStatusActivityReport.scrollView);
                // 8 is View.GONE and 0 is View.VISIBLE.
                meBodyStatusActivityReport.contentLayout.setVisibility(8);
                meBodyStatusActivityReport.submitButton.setVisibility(0);
                meBodyStatusActivityReport.loadingView.setVisibility(0);
                CommonDialogs.dismissDialog();
                if (WeChatShare.instance.api.isWXAppInstalled()) {
                    WeChatShare weChatShare = WeChatShare.instance;
                    // The listener is set on the shared WeChatShare instance before shareImage is
                    // called, so it is in place for this share.
                    weChatShare.listener = new DeviceLoadTask(12, meBodyStatusActivityReport);
                    weChatShare.shareImage(screenshot);
                } else {
                    // Without WeChat installed, only a toast is shown and the screenshot goes
                    // unused.
                    AppUtils.showToastShort(meBodyStatusActivityReport.getResources().getString(2131755668));
                }
                break;
            default:
                // Build the share link and render it as a QR code
                int height = meBodyStatusActivityReport.shareImage.getHeight();
                // The account number is turned into a string and passed through desEncrypt, and
                // slashes in the result are replaced with dashes before it becomes the code
                // parameter.
                StringBuilder urlBuilder = NumberFormatter.concat("https://share.example/?code=", AppUtils.replaceSlashWithDash(AppUtils.desEncrypt("" + Repositories.userRepository.getAccount().getAccountNo())), "&name=");
                // Uri.encode leaves the characters in "-![.:/,]" as they are and percent-encodes
                // the rest of the nickname.
                urlBuilder.append(Uri.encode(Repositories.userDetailRepository.getCurrentUser().getNick(), "-![.:/,]"));
                String string = urlBuilder.toString();
                AppUtils.logInfo("URL：" + string);
                // A drawable resource is decoded as the code's logo, and a color resource supplies
                // the code's color.
                Bitmap qrBitmap = CodeUtils.createQRCode(string, height, BitmapFactory.decodeResource(meBodyStatusActivityReport.getResources(), 2131558401), ContextCompat.getColor(meBodyStatusActivityReport.contextActivity, 2131034177));
                // The generated bitmap is shown in the same view whose height set its size.
                meBodyStatusActivityReport.shareImage.setImageBitmap(qrBitmap);
                meBodyStatusActivityReport.contentLayout.setVisibility(8);
                break;
        }
    }
}
