/*
 * Completes a manually entered scale reading after the server accepts it. onSuccess copies the
 * server's id onto the local ScaleDataBean, saves that bean through the scale data repository,
 * logs the id, shows a short success toast and finally calls onScaleDataUploaded on the activity.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.AppUtils;

public final class ManualScaleDataCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final ScaleDataBean scaleData;
    public final MainActivity activity;

    public ManualScaleDataCallback(MainActivity activity, ScaleDataBean scaleData) {
        super(25);
        this.activity = activity;
        this.scaleData = scaleData;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpScaleDataBean bean = (HttpScaleDataBean) data;
        // The id is assigned before the save, so the stored record carries the server-side id.
        this.scaleData.setScaleDataId((long) bean.getData().getId());
        freemarker.ext.beans.Repositories.scaleDataRepository.save(this.scaleData);
        AppUtils.logInfo("手动录入完成，上传一条体脂数据成功：" + bean.getData().getId());
        MainActivity activity = this.activity;
        AppUtils.showToastShort(activity.getResources().getString(R.string.scale_upload_success));
        activity.onScaleDataUploaded();
    }
}
