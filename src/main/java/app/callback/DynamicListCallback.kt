/*
 * Fills the person activity's dynamic list from one page of results, turning each entry into a
 * FriendCommunityDynamicBean with its like users and image URLs. For every bean it posts a head
 * picture request, handled by a type 0 ComplexColorHolder, and starts one Glide load per image
 * into an ImageListTarget, all keyed by the bean's position across pages. It then advances the
 * page counters and shows or hides the dynamic count.
 */
package app.callback

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.TaggedResponseListener
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicListBean
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.util.SurveyOptions
import com.callatro.gallavio.pro.util.ViewUtils

class DynamicListCallback(val activity: FriendCommunityPersonActivity) : TaggedResponseListener(25) {
    /**
     * Runs the parent handling first, then stops the refresh indicator.
     */
    override fun a(bean: Any?) {
        super.a(bean)
        activity.binding.refreshLayout.isRefreshing = false
    }

    override fun onSuccess(obj: Any?) {
        val bean = obj as HttpCommunityGetDynamicListBean
        val limit = activity.mPageSize
        val dynamicBeans: MutableList<FriendCommunityDynamicBean> =
            activity.mDynamicList
        activity.binding.refreshLayout.isRefreshing = false
        val size = bean.data.list.size
        for (i in 0 until size) {
            val listBean = bean.data.list[i]
            val dynamicBean = FriendCommunityDynamicBean()
            dynamicBean.isCoach = false
            dynamicBean.setDynamicId(listBean.id)
            dynamicBean.setCreateUserId(listBean.createUserId)
            dynamicBean.setCreateTime(listBean.createTime)
            dynamicBean.setHotValue(listBean.hotValue)
            dynamicBean.setTitle(listBean.logContent)
            dynamicBean.setCommentNum(listBean.commentNum)
            dynamicBean.setLikeNum(listBean.likeNum)
            dynamicBean.setReadNum(listBean.readNum)
            dynamicBean.setTopicId(listBean.topicId)
            dynamicBean.setTypeStr(
                SurveyOptions.getLevelLabel(
                    listBean.typeNo,
                    listBean.typeClassification
                )
            )
            val likeUserTop10 = listBean.likeUserTop10
            // likeUserTop10 is parsed only when it contains a dot. Dots are removed, the text is
            // split on commas, the first part is skipped, and each other part is read as id:flag,
            // keeping ids whose flag is 1. For example, ".,12:1,34:0" gives the ids [12]. A
            // non-empty part without a colon, or with non-numeric pieces, throws.
            if (!TextUtils.isEmpty(likeUserTop10) && likeUserTop10!!.contains(".")) {
                val userIds: ArrayList<Long> =
                    ArrayList()
                val userStr =
                    likeUserTop10.replace(".", "", false).split(",")
                for (k in 1 until userStr.size) {
                    if (!TextUtils.isEmpty(userStr[k])) {
                        val id = userStr[k].split(":")[0]
                        val isPraised = userStr[k].split(":")[1].toInt()
                        if (isPraised == 1) {
                            userIds.add(id.toLong())
                        }
                    }
                }
                dynamicBean.setLikeUsers(userIds)
            }
            val imgStr = listBean.logTopImg
            if (imgStr != null) {
                dynamicBean.setImgList(imgStr.split(","))
            }
            // One null slot per image URL keeps the drawable list as long as the URL list, so
            // index j in both lists refers to the same image.
            if (dynamicBean.getImgList() != null) {
                val list: MutableList<Drawable?> =
                    ArrayList()
                val images = dynamicBean.getImgList()!!
                for (s in images) {
                    list.add(null)
                }
                dynamicBean.setImgDrawableList(list)
            }
            dynamicBeans.add(dynamicBean)
            // Gives the position across all pages, on the assumption that each earlier page held
            // limit items. For example, limit 10, mPage 3 and i 4 give 24. mPage is read here
            // before its increment at the end.
            val position = limit * (activity.mPage - 1) + i
            HttpMainThreadPoster().post(
                listBean.createUserId,
                ComplexColorHolder(position, 0, activity, dynamicBean)
            )
            if (dynamicBean.getImgList() == null) {
                dynamicBean.setImgDrawableList(null)
                // The row is refreshed only if the list already reaches that position.
                if (dynamicBeans.size > position) {
                    dynamicBeans[position] = dynamicBean
                    activity.mDynamicAdapter.notifyItemChanged(position)
                }
            } else {
                val k =
                    dynamicBean.getImgList()!!.size
                for (j in 0 until k) {
                    // Returning here ends the whole callback, so later entries, the page counters
                    // and the count text are not updated.
                    if (activity.isDestroyed || activity.isFinishing) {
                        return
                    }
                    // Each image is requested at half the screen width.
                    val w = ViewUtils.getScreenWidth(activity) / 2
                    Glide.with(activity.contextActivity)
                        .load(
                            dynamicBean.getImgList()
                                ?.get(j) + "?x-oss-process=image/quality,q_50"
                        )
                        .e()
                        .into(ImageListTarget(w, dynamicBean, j, activity, position, 0))
                }
            }
        }
        val total = bean.data.total
        // The page count is (total - 1) / limit + 1: a total of 25 with limit 10 gives 3, 20 gives 2,
        // and a total of 0 gives 1.
        activity.mPage++
        activity.mTotalPage = (total - 1) / limit + 1
        // The count text is shown only for a positive total; otherwise its layout is hidden.
        if (total > 0) {
            activity.binding.dynamicCountText.text = String.format(
                activity.contextActivity.resources.getString(
                    2131755066
                ), total
            )
            activity.binding.dynamicCountLayout.visibility = View.VISIBLE
        } else {
            activity.binding.dynamicCountLayout.visibility = View.GONE
        }
    }
}
