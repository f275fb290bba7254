package tasks;

import android.net.Uri;

import com.callatro.gallavio.pro.util.PictureResultTask;
import com.callatro.gallavio.pro.util.PictureSelectUtil;

import app.dispatch.TaskRunner;

/**
 * A picture picked without cropping (tag 7): it becomes the source of the fragment and is copied
 * to the target file, which the fragment's callback then receives.
 */
public final class UriTask implements Runnable {
    public final PictureResultTask task;
    public final Uri uri;
    public final int tag;
    public final boolean crop;

    public UriTask(PictureResultTask task, Uri uri, int tag, boolean crop) {
        this.task = task;
        this.uri = uri;
        this.tag = tag;
        this.crop = crop;
    }

    @Override
    public void run() {
        PictureSelectUtil.PictureSelectFragment fragment = task.fragment;
        fragment.sourceUri = uri;
        new TaskRunner(10, fragment).run();
    }
}
