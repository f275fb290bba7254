/*
 * Finishes a head picture upload once the server replies. It hides the dialog and logs the
 * picture. It stores headPic under the user id from the response in the user detail repository,
 * saves the current time as the last refresh, and redraws the picture on
 * MePersonInformationActivity. Finally it posts event 1005 with an empty list.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

public final class AvatarUploadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final MePersonInformationActivity activity;
    /**
     * Picture value captured when the upload started; the log, the repository and the activity all
     * use it rather than anything read from the response.
     */
    public final String headPic;

    public AvatarUploadCallback(MePersonInformationActivity me, String headPic) {
        super(25);
        this.activity = me;
        this.headPic = headPic;
    }

    @Override
    public final void onSuccess(Object value) {
        CommonDialogs.dismissDialog();
        HttpUserDetailBean  bean = (HttpUserDetailBean) value;
        StringBuilder sb = new StringBuilder("上传用户头像到服务器成功，强制刷新头像：");
        sb.append(headPic);
        AppUtils.log(sb.toString());
        // The id comes from the response body and the picture from this listener, so the row
        // updated belongs to whichever id the server returns.
        Repositories.userDetailRepository.updateHeadPicUrl(bean.getData().getId(), headPic);
        // Saved in epoch milliseconds from System.currentTimeMillis, and only after the repository
        // write.
        AppUtils.saveLastRefreshHeadPic(System.currentTimeMillis());
        int index = MePersonInformationActivity.DEFAULT_INDEX;
        activity.loadHeadPic(this.headPic);
        BroadcastIntent eventMessage = new BroadcastIntent(1005, new ArrayList<>());
        activity.postEvent(eventMessage);
    }

    @Override
    public final void a(Object obj) {
        // Dismisses the dialog after the parent's handling, as onSuccess does at its start.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }
}
