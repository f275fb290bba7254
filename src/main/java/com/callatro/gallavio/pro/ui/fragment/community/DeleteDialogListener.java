/*
 * When the dialog is confirmed, shows a loading dialog and posts a deletion request for one post
 * in the fragment's list; DeleteConfirmResponseListener receives the reply along with the same
 * fragment and position.
 */
package com.callatro.gallavio.pro.ui.fragment.community;

import com.callatro.gallavio.pro.http.bean.dynamic.HttpDynamicBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirm of the delete-post dialog of "my posts": deletes the post at pos.
 */
public final class DeleteDialogListener implements DialogUtil.DialogListener {
    public final MeMyDynamicFragment fragment;
    public final int pos;

    public DeleteDialogListener(MeMyDynamicFragment fragment, int pos) {
        this.fragment = fragment;
        this.pos = pos;
    }

    @Override
    public void onConfirm() {
        DialogUtil.showLoadingDialog(fragment.getActivity());
        Map<String, Object> params = new HashMap<>();
        // pos must still index the fragment's list when confirm is pressed; otherwise get throws
        // before any request is sent.
        params.put("id", fragment.getMList().get(pos).getId());
        // The request carries the post id together with delStatus 1 through the same postDynamic
        // call.
        params.put("delStatus", 1);
        HttpRequestBase.enqueue(new DeleteConfirmResponseListener(fragment, pos), HttpDynamicBean.class,
                ApiClient.getService().postDynamic(params));
    }
}
