/*
 * Runs one of two jobs chosen by the constructor used. Built with a MeTotalScoreActivity (type 0),
 * it passes value to scoreView.displayNumber and redraws the view. Built with a listener (type 1),
 * it treats value as a user id and searches the cached head picture list. On a match it posts a
 * copy of that entry to the listener through HttpMainThreadPoster. Otherwise it requests the image
 * URL through ApiClient and hands the reply to HeadPicDownloadCallback.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean;
import com.callatro.gallavio.pro.http.util.HeadPicDownloadCallback;
import com.callatro.gallavio.pro.http.util.HeadPicUpdateTask;
import com.callatro.gallavio.pro.http.util.HttpBaseUtil;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.ui.activity.me.MeTotalScoreActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class HeadPicLoadRunnable implements Runnable {

    /**
     * Holds the number to show for type 0 and the user id to look up for type 1.
     */
    public final long value;
    public final Object target;
    public final int type;

    public HeadPicLoadRunnable(MeTotalScoreActivity mts, long value) {
        this.type = 0;
        this.target = mts;
        this.value = value;
    }

    public HeadPicLoadRunnable(HttpMainThreadPoster httpMainThreadPoster, long value,
            HttpBaseUtil.OnResponseListenerBase listener) {
        // The type is fixed by the constructor, so a listener-built instance always takes the
        // default branch of run.
        this.type = 1;
        this.value = value;
        this.target = listener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeTotalScoreActivity mts = (MeTotalScoreActivity) this.target;
                mts.scoreView.displayNumber(this.value, 1000L);
                // invalidate makes Android redraw scoreView after the new number is set.
                mts.scoreView.invalidate();
                return;
            default:
                HttpBaseUtil.OnResponseListenerBase listener = (HttpBaseUtil.OnResponseListenerBase) this.target;
                final long id = this.value;
                final String url;
                List headPicList = AppUtils.getHeadPicList();
                // 本地缓存中有该用户头像时直接回调，否则从服务器下载
                if (headPicList != null){
                    Iterator iterator = headPicList.iterator();
                    while (iterator.hasNext()) {
                        HttpGetHeadPicBean headPicBean = (HttpGetHeadPicBean) iterator.next();
                        // The first match wins. With cached ids 3, 7, 7 and id 7, the second entry
                        // is posted and the third is never reached.
                        if (headPicBean.getId() == id) {
                            // Only id, nick and head picture URL are copied, into a new bean, so
                            // the listener gets an object separate from the cached entry.
                            HttpGetHeadPicBean copy = new HttpGetHeadPicBean();
                            copy.setId(headPicBean.getId());
                            copy.setNick(headPicBean.getNick());
                            copy.setHeadPicUrl(headPicBean.getHeadPicUrl());

                            HttpMainThreadPoster.post(new HeadPicUpdateTask(listener, copy, 0));
                            return;
                        }
                    }
                }
                // Reached when the list is null or holds no entry with this id; the URL and id go
                // to HeadPicDownloadCallback along with the listener.
                url = AppUtils.getHeadPicUrl(id);
                ApiClient.getService()
                        .getImage(url)
                        .enqueue(new HeadPicDownloadCallback(url, id, listener));
        }
    }
}
