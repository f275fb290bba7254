/*
 * Builds and shows the share QR code in step 0 on the calling thread. Step 0 uses pageButton's
 * measured height as the code's size, so it must run after pageButton has been laid out. The nick
 * comes from the newest stored user detail, which must exist because getNick is called on it
 * directly. The other steps only read one string resource and show it through
 * AppUtils.showMessage.
 */
package gallavio.me.callbacks;

import androidx.core.content.ContextCompat;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.activity.me.MeMyQrcodeActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.king.zxing.util.CodeUtils;
import freemarker.ext.beans.Repositories;

/**
 * Step 0 builds and shows the QR code. Step 1 (MediaStore save) and every other step (file save) tell that the picture was saved.
 */
public final class MyQrcodeRunnable implements Runnable {
    public final int step;
    public final MeMyQrcodeActivity activity;

    public MyQrcodeRunnable(MeMyQrcodeActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int step = this.step;
        MeMyQrcodeActivity activity = this.activity;
        switch (step) {
            case 0:
                int flag = MeMyQrcodeActivity.FLAG;
                Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon);
                // The account number is turned into text, passed through encodeString and then
                // encodeUrlParam, and placed after code=. The nick is URI-encoded with the
                // characters -![.:/,] left unescaped, and appended after &name=.
                String url = NumberFormatter.concat("https://h5.share.example/?code=",
                        AppUtils.encodeUrlParam(AppUtils.encodeString("" + activity.accountNo)), "&name=")
                        .append(Uri.encode(Repositories.userDetailRepository.findLatest().getNick(), "-![.:/,]")).toString();
                AppUtils.printLog("URL：" + url);
                // Besides the content and the measured height, the decoded app icon and the
                // colorTextDark colour are passed to CodeUtils.createQRCode.
                Bitmap qrBitmap = CodeUtils.createQRCode(url, activity.pageButton.getMeasuredHeight(), decodeResource, ContextCompat.getColor(activity.contextActivity, R.color.colorTextDark));
                activity.pageButton.setImageBitmap(qrBitmap);
                return;
            // Step 1 and the default branch show the same save_pic_success string.
            case 1:
                int flag1 = MeMyQrcodeActivity.FLAG;
                AppUtils.showMessage(activity.contextActivity.getResources().getString(R.string.save_pic_success));
                return;
            default:
                int flag2 = MeMyQrcodeActivity.FLAG;
                AppUtils.showMessage(activity.contextActivity.getResources().getString(R.string.save_pic_success));
                return;
        }
    }
}
