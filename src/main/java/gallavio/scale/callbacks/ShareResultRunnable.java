package gallavio.scale.callbacks;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleEightShareResultActivity;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * UI-thread step of the share-result screen. Step 3 (after SaveImageToGalleryTask has published
 * the picture) shows the saved message.
 */
public final class ShareResultRunnable implements Runnable {
    public final int step;
    public final ScaleEightShareResultActivity activity;

    public ShareResultRunnable(ScaleEightShareResultActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.step == 3) {
            AppUtils.showMessage(this.activity.getResources().getString(R.string.save_pic_success));
        }
    }
}
