/*
 * Keeps the cached start-image URL in step with the server. On success it picks the newest entry,
 * stores its URL under START_IMG and preloads it with Glide. An empty list stores null instead.
 * The empty a override means failures change nothing.
 */
package app.ui.callback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.http.bean.general.HttpGetStartImgBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.Collections;
import java.util.List;

public final class StartImgCallback2 extends TaggedResponseListener {
    @Override
    public final void a(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List data = ((HttpGetStartImgBean) obj).getData();
        // Sorts the response's own list in place, newest createTime first, so index 0 holds the
        // latest image.
        Collections.sort(data, new CreateTimeDescComparator());
        String loadImgUrl;
        if (data.size() > 0) {
            loadImgUrl = ((HttpGetStartImgBean.DataBean) data.get(0)).getLoadImgUrl();
            AppUtils.prefsEditor.putString("START_IMG", loadImgUrl);
            AppUtils.prefsEditor.commit();
            Glide.with(BaseApplication.instance).load(loadImgUrl).preload();
            return;
        }
        // Clearing the key when no entry is returned stops an old image from being used.
        AppUtils.prefsEditor.putString("START_IMG", null);
        AppUtils.prefsEditor.commit();
    }

    public StartImgCallback2(int i) {
        super(i);
    }
}
