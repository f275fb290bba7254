/*
 * Handles the server's reply to deleting one entry of a MeMyDynamicFragment. On success it deletes
 * the entry's remote images and its list row, broadcasts type 1058 and redraws. On failure it only
 * closes the open dialogs.
 */
package com.callatro.gallavio.pro.ui.fragment.community

import com.callatro.gallavio.pro.base.BroadcastIntent
import com.callatro.gallavio.pro.base.HttpOnResponseListener
import com.callatro.gallavio.pro.util.DialogUtil
import com.callatro.gallavio.pro.util.OssUtil

class DeleteConfirmResponseListener (private val fragment: MeMyDynamicFragment, private val pos:Int) : HttpOnResponseListener() {

    override fun <T> onSuccess(bean: T) {
        super.onSuccess(bean)
        DialogUtil.dismissAllDialog()
        // The image URLs are read before removeAt shifts later rows, so pos must still index the
        // entry that was deleted.
        val imgUrls = fragment.mList[pos].imgUrls
        if (imgUrls != null) {
            val split = imgUrls.split(",")
            for (s in split) {
                // Only http-prefixed parts are sent to OssUtil; any other part is skipped.
                if (s.startsWith("http")) {
                    OssUtil.deleteImg(s)
                }
            }
        }
        fragment.mList.removeAt(pos)
        fragment.sendBroadcastLocal(BroadcastIntent(1058))
        fragment.refresh()
    }
    override fun <T> onFail(bean: T) {
        super.onFail(bean)
        DialogUtil.dismissAllDialog()
    }
}
