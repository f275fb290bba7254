/*
 * Response listener for submitting a CID, VID and PID. onSuccess logs the submission and stores
 * the three values through AppUtils.saveYearMonthDay, while a logs the status and message of any
 * response body.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class CidVidPidCallback extends TaggedResponseListener {
    public final int cid;
    public final int pid;
    public final int vid;

    public CidVidPidCallback(int i, int i2, int i3) {
        super(25);
        this.cid = i;
        this.vid = i2;
        this.pid = i3;
    }

    @Override
    public final void a(Object obj) {
        if (obj != null) {
            HttpBaseBean httpBaseBean = (HttpBaseBean) obj;
            AppUtils.logToFile("称重：提交CID VID PID失败：" + httpBaseBean.getStatus() + "，" + httpBaseBean.getMsg());
        }
        // This runs even when obj is null, so every failed submission overwrites the stored triple
        // with 0, 0, 0.
        AppUtils.saveYearMonthDay(0, 0, 0);
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUtils.logToFile("称重：提交CID VID PID成功");
        AppUtils.saveYearMonthDay(this.cid, this.vid, this.pid);
    }
}
