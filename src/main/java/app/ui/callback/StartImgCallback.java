/*
 * Keeps the newest startup image. onSuccess sorts the returned entries newest first with
 * StartImgDateComparator and stores the first entry's image URL under START_IMG in preferences.
 * While the activity is still alive, it also asks Glide to preload that URL so the image is cached
 * ahead of use. An empty list changes nothing.
 */
package app.ui.callback;

import android.app.Activity;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.general.HttpGetStartImgBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.Collections;
import java.util.List;

public final class StartImgCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final MainActivity activity;

    public StartImgCallback(MainActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpGetStartImgBean bean = (HttpGetStartImgBean) data;
        //对列表的时间进行排序，保存最新的开机图
        List<HttpGetStartImgBean.DataBean> dataBeanList = bean.getData();
        // Example: entries created at 100, 300 and 200 sort to 300, 200, 100, so the URL of the
        // entry created at 300 is the one saved.
        Collections.sort(dataBeanList, new StartImgDateComparator());
        if (dataBeanList.size() > 0) {
            String imgUrl = dataBeanList.get(0).getLoadImgUrl();
            AppUtils.prefsEditor.putString("START_IMG", imgUrl);
            AppUtils.prefsEditor.commit();
            BaseActivity activity1 = this.activity;
            Activity instance = activity1.activityInstance;
            // The preload is skipped when activityInstance is null or destroyed; the URL saved
            // above stays stored either way.
            if (instance != null && !instance.isDestroyed()) {
                com.bumptech.glide.Glide.with(activity1.contextActivity)
                        .load(imgUrl).preload();
            }
        }
    }

    @Override
    public final void a(Object data) {
        //请求失败时忽略
    }
}
