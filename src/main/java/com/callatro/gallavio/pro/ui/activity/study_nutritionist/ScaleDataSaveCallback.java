/*
 * Runs after a manually entered body-fat record has been uploaded. It stores the server-assigned
 * id on the local ScaleDataBean and saves that bean through the scale data repository. It then
 * logs the id and shows a short success toast.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class ScaleDataSaveCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final ScaleDataBean scaleData;
    public final StudyMyNutritionistPlanDetailActivity activity;

    public ScaleDataSaveCallback(StudyMyNutritionistPlanDetailActivity activity, ScaleDataBean scaleData) {
        super(25);
        this.activity = activity;
        this.scaleData = scaleData;
    }

    @Override
    public final void onSuccess(Object ev) {
        HttpScaleDataBean resultBean = (HttpScaleDataBean) ev;
        // The id is set before the save, so the saved local row carries the server's id.
        scaleData.setScaleDataId(resultBean.getData().getId());
        freemarker.ext.beans.Repositories.scaleDataRepository.save(scaleData);
        AppUtils.logInfo("手动录入完成，上传一条体脂数据成功：" + resultBean.getData().getId());
        AppUtils.showToastShort(activity.getResources().getString(R.string.tips_0012));
    }
}
