/*
 * Fills in the nick and head picture of one row in the attention list (mode 0) or the fans list
 * (mode 1) when its fetch succeeds. Mode 2 instead removes one scale entry from the auto-match
 * fragment and deletes it from the scale repository. The list callbacks create one instance per
 * row, passing the row's bean, its index and themselves as owner; the second constructor passes
 * the fragment itself. The stored position indexes the owner's dataList and adapter, so the row
 * must still sit at that index when the response arrives.
 */
package gallavio.me.callbacks;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean;
import com.callatro.gallavio.pro.ui.activity.me.MeMyAttentionActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyFansActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeMyAttentionBean;
import com.callatro.gallavio.pro.ui.bean.me.MeMyFansBean;
import com.callatro.gallavio.pro.ui.fragment.scale.ScaleClaimAutoMatchFragment;
import com.callatro.gallavio.pro.util.CommonDialogs;
import freemarker.ext.beans.Repositories;

public final class HeadPicFetchCallback extends TaggedResponseListener {
    /**
     * Mode 0 is an attention row and mode 1 a fans row; any other value takes the scale-removal
     * path. The mode picks the casts in onSuccess and decides whether a() calls super.a.
     */
    public final int mode;
    public final Object owner;
    public final Object data;
    public final int position;

    /**
     * Used by both list callbacks. The owner is kept as Object and cast back to
     * MyAttentionListCallback or MyFansListCallback according to the mode.
     */
    public HeadPicFetchCallback(TaggedResponseListener owner, Object data, int position, int mode) {
        super(25);
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    private final void retryLoad(Object obj) {
    }

    private final void cancelLoad(Object obj) {
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void a(Object obj) {
        // Modes 0 and 1 return without calling super.a, so the row keeps its bare id. Any other
        // mode runs super.a and then closes the loading dialog.
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                super.a(obj);
                CommonDialogs.dismissDialog();
                return;
        }
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                HttpGetHeadPicBean httpGetHeadPicBean = (HttpGetHeadPicBean) obj;
                MeMyAttentionBean meMyAttentionBean = (MeMyAttentionBean) this.data;
                meMyAttentionBean.setNick(httpGetHeadPicBean.getNick());
                meMyAttentionBean.setHeadPicUrl(httpGetHeadPicBean.getHeadPicUrl());
                MeMyAttentionActivity meMyAttentionActivity = ((MyAttentionListCallback) this.owner).activity;
                // The row is replaced with set, not add, because the bean already sits at this
                // index. Passing payload 1 to notifyItemChanged lets the adapter update that row
                // in place.
                meMyAttentionActivity.dataList.set(this.position, meMyAttentionBean);
                meMyAttentionActivity.adapter.notifyItemChanged(this.position, 1);
                return;
            case 1:
                HttpGetHeadPicBean httpGetHeadPicBean2 = (HttpGetHeadPicBean) obj;
                MeMyFansBean meMyFansBean = (MeMyFansBean) this.data;
                meMyFansBean.setNick(httpGetHeadPicBean2.getNick());
                meMyFansBean.setHeadPicUrl(httpGetHeadPicBean2.getHeadPicUrl());
                MeMyFansActivity meMyFansActivity = ((MyFansListCallback) this.owner).activity;
                meMyFansActivity.dataList.set(this.position, meMyFansBean);
                meMyFansActivity.adapter.notifyItemChanged(this.position, 1);
                return;
            default:
                CommonDialogs.dismissDialog();
                ScaleClaimAutoMatchFragment scaleClaimAutoMatchFragment = (ScaleClaimAutoMatchFragment) this.owner;
                // scaleList and dataList are removed at the same index so they stay parallel, and
                // notifyItemRemoved follows both removals.
                scaleClaimAutoMatchFragment.scaleList.remove(this.position);
                scaleClaimAutoMatchFragment.dataList.remove(this.position);
                scaleClaimAutoMatchFragment.adapter.notifyItemRemoved(this.position);
                Repositories.scaleDataRepository.delete((ScaleDataBean) this.data);
                return;
        }
    }

    /**
     * In mode 2 the owner is the fragment itself rather than a list callback, and the data is the
     * ScaleDataBean that gets deleted.
     */
    public HeadPicFetchCallback(ScaleClaimAutoMatchFragment scaleClaimAutoMatchFragment, int position, ScaleDataBean scaleDataBean) {
        super(25);
        this.mode = 2;
        this.owner = scaleClaimAutoMatchFragment;
        this.position = position;
        this.data = scaleDataBean;
    }
}
