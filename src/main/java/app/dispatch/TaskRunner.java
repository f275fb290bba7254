/*
 * Runs one of several small actions chosen by an integer kind. One action drives a water-wave
 * animation: it adds a ripple when enough time has passed and reposts itself. Another plays a
 * sound on a weighing activity. The remaining kinds finish a picture selection by copying or
 * loading the picked content and passing a Uri to the fragment's callback. Kind 10 posts a kind 9
 * runner that wraps itself, so kind 9 reaches the fragment through that runner's target, while
 * kind 11 reads the fragment from a result task.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;

import app.view.listeners.WaveTimer;

import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.util.PictureResultTask;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.view.WaterWaveView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs one of several unrelated actions chosen by kind. The target must have the type that kind
 * casts it to, or run throws ClassCastException. Other kinds do nothing.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run; only 5, 8, 9, 10 and 11 have an action.
     */
    public final int kind;
    /**
     * Cast according to kind; for kind 9 it is another TaskRunner whose own target is the
     * fragment.
     */
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                WaterWaveView waterWaveView = (WaterWaveView) target;
                // If running is false, nothing is reposted, so the animation loop stops until pool
                // is posted again.
                if (waterWaveView.running) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // A ripple is added only once speed milliseconds have passed since startTime.
                    // With startTime 1000 and speed 300, a call at 1250 adds nothing, while a call
                    // at 1300 adds a ripple and sets startTime to 1300.
                    if (currentTimeMillis - waterWaveView.startTime >= waterWaveView.speed) {
                        WaveTimer ripple = new WaveTimer(waterWaveView);
                        waterWaveView.ripples.add(ripple);
                        waterWaveView.startTime = currentTimeMillis;
                        waterWaveView.invalidate();
                    }
                    // Reposts pool after speed milliseconds whether or not a ripple was added,
                    // which keeps the loop alive while running stays true.
                    waterWaveView.postDelayed(waterWaveView.pool, waterWaveView.speed);
                }
                return;
            case 8:
                final SynonorScaleWeighingActivity synonorScaleWeighingActivity = (SynonorScaleWeighingActivity) target;
                synonorScaleWeighingActivity.playSound("mp3/scale_up.mp3");
                return;
            case 9:
                // Two casts are needed because target is the kind 10 runner posted below, and that
                // runner's target is the fragment.
                final PictureSelectUtil.PictureSelectFragment frag = ((PictureSelectUtil.PictureSelectFragment) ((TaskRunner) target).target);
                final PictureSelectUtil.OnCallback callback = frag.callback;
                if (callback != null) {
                    callback.onCallback(frag.targetUri);
                }
                return;
            case 10:
                final PictureSelectUtil.PictureSelectFragment pictureSelectFragment = (PictureSelectUtil.PictureSelectFragment) target;
                // A negative outputX or outputY selects the copy path; otherwise the source Uri
                // goes to loadUri.
                if (pictureSelectFragment.outputX < 0 || pictureSelectFragment.outputY < 0) {
                    // Copies the picked content into the target file, then reports it
                    final Uri sourceUri = pictureSelectFragment.sourceUri;
                    final Uri targetUri = pictureSelectFragment.targetUri;
                    try {
                        // If the resolver returns null, the copy is skipped, but the callback is
                        // still posted afterwards.
                        final InputStream openInputStream = pictureSelectFragment.activity.getContentResolver().openInputStream(sourceUri);
                        if (openInputStream != null) {
                            FileOutputStream outputStream = null;
                            try {
                            // The file written is the one named by the target Uri's path.
                            final File file = new File(targetUri.getPath());
                            // Deleting and recreating the file means no bytes from an earlier file
                            // remain before the new content is written.
                            if (file.exists()) {
                                file.delete();
                            }
                            file.createNewFile();
                            // Below API 30 the whole content is buffered in memory, and the file
                            // is written only if it is nonempty. An empty source therefore leaves
                            // the freshly created empty file. From API 30 the content is streamed
                            // through FileUtils.copy.
                            if (Build.VERSION.SDK_INT < 30) {
                                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                final byte[] array = new byte[10240];
                                int length;
                                while (true) {
                                    length = openInputStream.read(array);
                                    if (length == -1) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(array, 0, length);
                                }
                                byteArrayOutputStream.close();
                                final byte[] byteArray = byteArrayOutputStream.toByteArray();
                                if (byteArray.length > 0) {
                                    outputStream = new FileOutputStream(file);
                                    outputStream.write(byteArray);
                                }
                            } else {
                                outputStream = new FileOutputStream(file);
                                FileUtils.copy(openInputStream, outputStream);
                            }
                            } finally {
                                // The nested finally closes the input stream even when closing the
                                // output stream throws.
                                try {
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                } finally {
                                    openInputStream.close();
                                }
                            }
                        }
                    } catch (IOException ex) {
                        // An IO failure is only printed, and control still falls through to post
                        // the callback with the same target Uri.
                        ex.printStackTrace();
                    }
                    // Passes this runner as the target so kind 9 can reach the fragment and report
                    // targetUri once the copy attempt is over.
                    PictureSelectUtil.PictureSelectFragment.postTask(pictureSelectFragment, new TaskRunner(9, this));
                    return;
                }
                PictureSelectUtil.PictureSelectFragment.loadUri(pictureSelectFragment, pictureSelectFragment.sourceUri);
                return;
            case 11:
                final PictureSelectUtil.PictureSelectFragment fragment = ((PictureResultTask) target).fragment;
                final PictureSelectUtil.OnCallback callback2 = fragment.callback;
                if (callback2 != null) {
                    // Unlike kind 9, this branch reports the fragment's fileUri rather than its
                    // targetUri.
                    callback2.onCallback(fragment.fileUri);
                }
                return;
        }
    }
}
