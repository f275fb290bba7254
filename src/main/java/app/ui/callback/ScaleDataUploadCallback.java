/*
 * Records the result of uploading a stored scale reading. onSuccess passes the server's id and
 * upload time to scaleDataRepository.updateScaleDataId and logs the id, create time and upload
 * time. The override of a only logs a message and leaves local data untouched.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class ScaleDataUploadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    /**
     * Unlike the other callbacks in this package, the value passed to the superclass is chosen by
     * the caller.
     */
    public ScaleDataUploadCallback(int type) {
        super(type);
    }

    @Override
    public final void onSuccess(Object data) {
        HttpScaleDataBean bean = (HttpScaleDataBean) data;
        bean.getData().getCreateTime();
        freemarker.ext.beans.Repositories.scaleDataRepository.updateScaleDataId(bean.getData().getId(), bean.getData().getUploadTime());
        AppUtils.logInfo("历史：秤重，上传一条体脂数据成功：" + bean.getData().getId() + "，CreateTime：" + bean.getData().getCreateTime() + "，UploadTime：" + bean.getData().getUploadTime());
    }

    @Override
    public final void a(Object data) {
        AppUtils.logInfo("历史：秤重，上传一条体脂数据失败。下次再传");
    }
}
