/*
 * Completes the manual entry of a body-fat record. Once the upload succeeds, the server-assigned
 * id is copied onto the local ScaleDataBean and the record is saved through the scale data
 * repository. The result is then logged and a toast is shown.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * 体脂数据上传
 */
public final class ScaleDataUploadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyMyCoachPlanDetailActivity activity;
    public final ScaleDataBean scaleData;

    public ScaleDataUploadCallback(final StudyMyCoachPlanDetailActivity activity, final ScaleDataBean scaleData) {
        super(25);
        this.activity = activity;
        this.scaleData = scaleData;
    }

    @Override
    public final void onSuccess(final Object result) {
        final HttpScaleDataBean bean = (HttpScaleDataBean) result;
        // The id is set before saving so that the stored local record carries the server id.
        scaleData.setScaleDataId(bean.getData().getId());
        freemarker.ext.beans.Repositories.scaleDataRepository.save(scaleData);
        AppUtils.logInfo("手动录入完成，上传一条体脂数据成功：" + bean.getData().getId());
        AppUtils.showToastShort(this.activity.getResources().getString(2131755540));
    }
}
