package adapter;

import android.view.View;

import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleEightShareResultActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ViewUtils;

/**
 * Steps of the eight-electrode share card; kind picks the step.
 * 0: the card is laid out: the preview stays hidden until its picture exists.
 * 1: the filled card is drawn to the share picture, shown, and the progress dialog closed.
 */
public final class ShareResultTask implements Runnable {
    public final ScaleEightShareResultActivity activity;
    public final int kind;

    public ShareResultTask(ScaleEightShareResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.shareImageView.setVisibility(View.INVISIBLE);
            return;
        }
        activity.shareBitmap = ViewUtils.captureScrollView(activity.scrollView);
        activity.shareImageView.setImageBitmap(activity.shareBitmap);
        activity.shareImageView.setVisibility(View.VISIBLE);
        CommonDialogs.dismissDialog();
    }
}
