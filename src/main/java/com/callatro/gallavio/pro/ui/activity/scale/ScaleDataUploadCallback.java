/*
 * Listener for uploading one body-fat record. On success it writes the server's id and upload time
 * back through ScaleDataRepository.updateScaleDataId and logs the id with both times. On failure
 * it logs that the record stays saved locally.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.util.AppUtils;

import app.repository.ScaleDataRepository;

public final class ScaleDataUploadCallback extends TaggedResponseListener {
    public ScaleDataUploadCallback(int i) {
        super(i);
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        AppUtils.logInfo("称重完成，上传一条体脂数据失败。暂且保存在本地");
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpScaleDataBean httpScaleDataBean = (HttpScaleDataBean) obj;
        // The repository is the static field on Repositories, the same one the report dialog
        // listeners delete from.
        ScaleDataRepository dataRepository = freemarker.ext.beans.Repositories.scaleDataRepository;
        long id = httpScaleDataBean.getData().getId();
        httpScaleDataBean.getData().getCreateTime();
        // The server id and upload time are both taken from the response data and passed to the
        // repository together.
        dataRepository.updateScaleDataId(id, httpScaleDataBean.getData().getUploadTime());
        AppUtils.logInfo("称重完成，上传一条体脂数据成功：" + httpScaleDataBean.getData().getId() + "，CreateTime：" + httpScaleDataBean.getData().getCreateTime() + "，UploadTime：" + httpScaleDataBean.getData().getUploadTime());
    }
}
