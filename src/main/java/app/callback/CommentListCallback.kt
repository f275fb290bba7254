/*
 * Turns one page of comment results into display beans appended to the activity's comment list,
 * redraws the whole list, and then moves the activity's comment paging state to the next page.
 */
package app.callback

import com.bumptech.glide.load.engine.TaggedResponseListener
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicCommentBean
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicCommentBean
import com.callatro.gallavio.pro.util.AppUtils

class CommentListCallback(val activity: FriendCommunityDynamicActivity) : TaggedResponseListener(25) {
    override fun onSuccess(httpBaseBean: Any?) {
        // The cast throws if the response is null or of another type.
        val bean = httpBaseBean as HttpCommunityGetDynamicCommentBean
        val size = bean.data.list.size
        for (i in 0 until size) {
            val listBean = bean.data.list[i]
            val commentBean = FriendCommunityDynamicCommentBean()
            commentBean.content = listBean.commentTxt
            commentBean.createTime = listBean.createTime
            commentBean.nick = listBean.creatorName
            commentBean.headPicUrl = AppUtils.buildAvatarUrl(listBean.createUserId)
            // Entries are appended rather than replacing the list, so comments from earlier pages
            // stay in place.
            activity.mCommentList.add(commentBean)
        }
        activity.mCommentAdapter.notifyDataSetChanged()
        val total = bean.data.total
        // The page count rounds up: total 45 with page size 10 gives 5.
        activity.mCommentPage++
        activity.mCommentTotalPage = (total + activity.mCommentPageSize - 1) / activity.mCommentPageSize
    }
}
