/*
 * Acts on the coach's certification lookup. Both onSuccess and a dismiss the shared progress
 * dialog. A non-empty result then opens the personal or company certification screen, chosen by
 * the first entry's authentication type, and an empty result closes CoachManagerActivity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertBean;
import com.callatro.gallavio.pro.ui.activity.cert.CertCompanyActivity;
import com.callatro.gallavio.pro.ui.activity.cert.CertPersonActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CertCheckCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final CoachManagerActivity managerActivity;

    public CertCheckCallback(CoachManagerActivity activity) {
        super(25);
        this.managerActivity = activity;
    }

    @Override
    public final void a(Object org) {
        super.a(org);
        CommonDialogs.dismissDialog();
    }

    /**
     * 获取认证
     */
    @Override
    public final void onSuccess(Object r) {
        CommonDialogs.dismissDialog();
        HttpCoachGetCertBean certBean = (HttpCoachGetCertBean) r;
        if (certBean.getData().getList().size() > 0) {//存在认证申请，跳转认证界面
            // Only the first entry is read; a type other than 1 or 2 leaves intent null, so
            // nothing starts and the manager activity stays open.
            int i = certBean.getData().getList().get(0).getAuthenticationType(); // 认证的方式：1个人，2企业
            Intent intent = null;
            if (i == 1) {//个人
                intent = new Intent(managerActivity.contextActivity, CertPersonActivity.class);
            } else if (i == 2) {//企业
                intent = new Intent(managerActivity.contextActivity, CertCompanyActivity.class);
            }
            if (intent != null) {
                managerActivity.startActivity(intent);
            }
        } else { //否则，返回
            managerActivity.finish();
        }
    }
}
