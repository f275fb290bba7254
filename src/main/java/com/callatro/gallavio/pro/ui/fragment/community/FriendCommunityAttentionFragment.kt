/*
 * Builds the feed of posts from followed accounts, with a horizontal strip of recommended people
 * above a vertical list of posts, and sets both up only when onLazyLoad runs. refresh first makes
 * sure the current user and account 3993 are followed. It re-runs itself after each successful
 * follow, then loads the recommendations and restarts the post list. requestDynamic resets paging
 * and bumps a generation counter, and loadPage fetches one page at a time under the mLoading
 * guard. Each page's items are appended, then their avatars and images load later. Follow and like
 * toggles post to the server and copy the result into SP and the item beans, and broadcasts patch
 * single items or reload.
 */
package com.callatro.gallavio.pro.ui.fragment.community

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.base.BaseLazyFragment
import com.callatro.gallavio.pro.base.HttpOnResponseListener
import com.callatro.gallavio.pro.databinding.FragmentFriendCommunityAttentionBinding
import com.callatro.gallavio.pro.greendao.db.DBHelper
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicListBean
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetRecommendPersonListBean
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean
import com.callatro.gallavio.pro.http.util.HttpBaseUtil
import com.callatro.gallavio.pro.http.util.HttpCommunityUtil
import com.callatro.gallavio.pro.http.util.HttpUserUtil
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityAttentionDynamicAdapter
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityAttentionRecommendPersonAdapter
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityAttentionRecommendPersonBean
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.util.CommunityUtil
import com.callatro.gallavio.pro.util.DialogUtil
import com.callatro.gallavio.pro.util.EnumUtil
import com.callatro.gallavio.pro.util.MyToast
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.ScreenUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FriendCommunityAttentionFragment : BaseLazyFragment() {
    /**
     * Set in onCreateView; every listener and callback below reads views through it.
     */
    lateinit var binding: FragmentFriendCommunityAttentionBinding
    /**
     * Both adapters stay null until onLazyLoad creates them, so calls on them before then are
     * skipped by the safe-call operator.
     */
    var mRecommendAdapter: FriendCommunityAttentionRecommendPersonAdapter? = null
    var mDynamicAdapter: FriendCommunityAttentionDynamicAdapter? = null

    /**
     * Replaced once in onLazyLoad before the adapter is built. After that requestRecommend only
     * clears and refills it in place, so the adapter keeps seeing the same list.
     */
    var mRecommendList = ArrayList<FriendCommunityAttentionRecommendPersonBean>()
    /**
     * Shared with the post adapter and never reassigned; requestDynamic clears it, loadPage
     * appends to it, and image callbacks address items by index.
     */
    var mDynamicList = ArrayList<FriendCommunityDynamicBean>()
    /**
     * One-based number of the next page to request, advanced only after a page succeeds.
     */
    var mCurPage: Int = 1
    /**
     * Last page number, worked out from the server total. Its start value of 1 lets the first
     * scroll-triggered load pass the page check.
     */
    var mMaxPage: Int = 1
    /**
     * Also used to turn an item's index within a page into its index in mDynamicList.
     */
    private val mPageSize: Int = 15

    // True while a page request of the current load is in flight.
    private var mLoading = false

    // Bumped by requestDynamic so responses from an earlier load are dropped.
    private var mLoadGeneration = 0

    /**
     * Time of the last refresh or scroll load. A pull within 3000 ms or a scroll load within 1500
     * ms of it is ignored, which includes a pull right after the fragment is created.
     */
    var mLastRefreshStamp = System.currentTimeMillis()

    override fun getLayoutId(): Int {
        return R.layout.fragment_friend_community_attention
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Copies the host into the base-class fields that the adapters, dialogs and Glide calls
        // use as mActivity and mContext.
        activity = requireActivity()
        context = requireContext()
        mActivity = activity
        mContext = context
        // initView is empty here; all list and listener setup waits for onLazyLoad.
        binding = FragmentFriendCommunityAttentionBinding.inflate(inflater)
        initView(binding.root)

        return binding.root
    }

    override fun initView(view: View) {

    }

    /**
     * Builds both adapters and wires every listener before the first refresh, so the first server
     * responses always find adapters to notify.
     */
    override fun onLazyLoad() {
        mRecommendList = ArrayList()
        mRecommendAdapter =
            FriendCommunityAttentionRecommendPersonAdapter(mContext, mRecommendList as List<FriendCommunityAttentionRecommendPersonBean?>?)
        // Recommended people scroll sideways in their own RecyclerView.
        binding.rvRecommend.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvRecommend.adapter = mRecommendAdapter

        mDynamicAdapter =
            FriendCommunityAttentionDynamicAdapter(
                mContext,
                mDynamicList
            )
        // Kept in a local so the scroll listener can ask it for the last visible position.
        val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvDynamic.layoutManager = manager
        binding.rvDynamic.adapter = mDynamicAdapter

        mRecommendAdapter?.setOnSelectListener(object :
            FriendCommunityAttentionRecommendPersonAdapter.OnSelectListener {
            override fun onSelectHead(pos: Int) {
                val intent =
                    Intent(mContext, FriendCommunityPersonActivity::class.java)
                intent.putExtra("userId", mRecommendList[pos].userId)
                startActivity(intent)
            }

            // The new state is the opposite of the row's current isAttention. Unfollowing is
            // refused for the user's own row and for account 3993. Otherwise a loading dialog is
            // shown until the request answers, whether it succeeds or fails.
            override fun onSelectAttention(pos: Int) {
                val attention = !mRecommendList[pos].isAttention
                if (!attention) {
                    if (DBHelper.getUserHelper().curUser != null) {
                        val myAccountId = DBHelper.getUserHelper().curUser.accountId
                        val userId = mRecommendList[pos].userId
                        // Only checked while someone is logged in; a null accountId never matches.
                        if (myAccountId != null && myAccountId == userId) {
                            MyToast.s(getString(R.string.cant_unsubscribe_yourself))
                            return
                        }
                    }

                    // Unfollowing this fixed account id is refused with a toast before any request
                    // is sent.
                    if (mRecommendList[pos].userId == 3993L) {
                        MyToast.s(getString(R.string.cant_unsubscribe_official))
                        return
                    }
                }
                DialogUtil.showLoadingDialog(mActivity)
                HttpCommunityUtil().postAttention(
                    mRecommendList[pos].userId,
                    if (attention) 1 else 0,
                    object : HttpOnResponseListener() {
                        // Example: the row shows not followed, so attention is true and 1 is
                        // posted. On success the id is added to SP, the row flips to followed, and
                        // the post list reloads from page 1 because the followed set changed.
                        override fun <T> onSuccess(bean: T) {
                            DialogUtil.hideLoadingDialog()
                            if (attention)
                                SP.addMyAttention(mRecommendList[pos].userId)
                            else
                                SP.removeMyAttention(mRecommendList[pos].userId)

                            //更新推荐列表的关注关系
                            mRecommendList[pos].isAttention = attention
                            // Payload 1 goes to the adapter's payload bind for this row, so it can
                            // update the follow button without a full rebind.
                            mRecommendAdapter!!.notifyItemChanged(pos, 1)
                            requestDynamic()
                        }

                        // The row and SP are left unchanged, so the button keeps its old state.
                        override fun <T> onFail(bean: T) {
                            DialogUtil.hideLoadingDialog()
                        }
                    })
            }
        })

        mDynamicAdapter?.setOnSelectListener(object :
            FriendCommunityAttentionDynamicAdapter.OnSelectListener {
            override fun onSelectHead(pos: Int) {
                // Guards against a position past the end, for example after requestDynamic has
                // cleared the list.
                if (pos >= mDynamicList.size) return
                val intent = Intent(mContext, FriendCommunityPersonActivity::class.java)
                intent.putExtra("userId", mDynamicList[pos].createUserId)
                startActivity(intent)
            }

            // SP decides the direction. If the post is already liked, cancel is true and 0 is
            // posted; if not, 1 is posted. Nothing changes locally until the server succeeds.
            override fun onLike(pos: Int) {
                // The bean is captured here, so the success callback updates this same post
                // object; the notify still uses pos.
                val dynamic = mDynamicList[pos];
                val cancel = SP.isLike(dynamic.dynamicId)
                //cancel 是否是取消点赞：当前已点赞则取消点赞(提交0)，未点赞则点赞(提交1)
                //like 提交到服务器是否是点赞，与cancel相反
                val like = cancel xor true
                HttpCommunityUtil().postLike(
                    dynamic.dynamicId,
                    if (like) 1 else 0,
                    object : HttpOnResponseListener() {
                        override fun <T> onSuccess(bean: T) {
                            //取消点赞
                            if (cancel) {
                                // Example: likeNum 5 with cancel true becomes 4, the like is
                                // dropped from SP, and the user's id is removed from the preview
                                // list.
                                dynamic.likeNum -= 1
                                SP.removeLike(dynamic.dynamicId)
                                val likeUsers = dynamic.likeUsers
                                likeUsers.remove(DBHelper.getUserHelper().curUser.accountId)
                                dynamic.likeUsers = likeUsers
                            } else {
                                dynamic.likeNum += 1
                                SP.addLike(dynamic.dynamicId)
                                val likeUsers: ArrayList<Long>
                                // A null or empty preview list is replaced with a new one. The
                                // user's id goes in at the front only if it is absent, so repeated
                                // success callbacks never duplicate it.
                                likeUsers = if (dynamic.likeUsers == null || (dynamic.likeUsers).isEmpty()) {
                                    ArrayList()
                                } else {
                                    dynamic.likeUsers
                                }
                                if (!likeUsers.contains(DBHelper.getUserHelper().curUser.accountId))
                                    likeUsers.add(0, DBHelper.getUserHelper().curUser.accountId)
                                dynamic.likeUsers = likeUsers
                            }
                            mDynamicAdapter!!.notifyItemChanged(pos)
                        }

                        // The count and SP stay as they were, so the item keeps showing its
                        // previous like state.
                        override fun <T> onFail(bean: T) {
                        }
                    })
            }

            // The chosen bean is parked in CommunityUtil for the detail screen. Broadcasts 1052
            // and 1053 later read a bean back from the same holder.
            override fun onSelectDetail(pos: Int) {
                if (pos >= mDynamicList.size) return
                val intent = Intent(mContext, FriendCommunityDynamicActivity::class.java)
                CommunityUtil.setDynamicBean(mDynamicList[pos])
                startActivity(intent)
            }

            // Skips positions past the end of the list. The image URL list goes to the viewer as a
            // JSON string under "imgList", together with the tapped image index, and opens with a
            // fade.
            override fun onSelectImg(pos: Int, imgPos: Int) {
                if (mDynamicList.size > pos) {
                    val intent = Intent(mContext, ImgListActivity::class.java)
                    val imgListTypeToken = object : TypeToken<ArrayList<String?>?>() {}.type
                    intent.putExtra(
                        "imgList",
                        Gson().toJson(mDynamicList[pos].imgList, imgListTypeToken)
                    )
                    intent.putExtra("pos", imgPos)
                    startActivity(intent)
                    mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        })

        binding.rvDynamic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on every scroll-state change. A load starts only when the last item is
                // visible and pages remain. Example: after page 1 with total 40, mCurPage 2 ≤
                // mMaxPage 3 loads page 2; after page 3, mCurPage 4 > 3 stops paging.
                val lastItemPosition = manager.findLastVisibleItemPosition()
                if (lastItemPosition >= 0 && lastItemPosition == manager.itemCount - 1) {//滑动到最后一条，加载下一页
                    if (mCurPage <= mMaxPage) {
                        //刷新过程中重复刷新
                        if (System.currentTimeMillis() - mLastRefreshStamp < 1500L) {
                            binding.swipeRefresh.isRefreshing = false
                            return
                        }
                        mLastRefreshStamp = System.currentTimeMillis()
                        // loadPage also returns at once while a request of the current load is
                        // still pending.
                        loadPage()
                    }
                }
            }
        })

        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener {
            // A pull within 3000 ms of the last refresh or page load is cancelled at once. The
            // swipe layout itself is enabled only while the app bar offset is 0, so a pull only
            // registers when the header is fully expanded.
            if (System.currentTimeMillis() - mLastRefreshStamp < 3000L) {
                binding.swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            mLastRefreshStamp = System.currentTimeMillis()
            refresh()
        }

        //下拉刷新不与滑动冲突
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            binding.swipeRefresh.isEnabled = i == 0
        })

        // First load, started only after the adapters and listeners are in place.
        refresh()
    }

    /**
     * Handles broadcast action codes. Codes not listed here are ignored.
     */
    override fun myBroadcastReceiver(context: Context?, intent: Intent?, action: Int) {
        when (action) {
            // Full reload. It stamps the time, so a pull in the next 3000 ms is ignored.
            1058 -> {
                mLastRefreshStamp = System.currentTimeMillis()
                refresh()
            }
            // Finds the post with the same dynamicId as the bean in the CommunityUtil holder and
            // replaces it in place. If no post matches, or the holder is empty, nothing changes.
            1052, 1053 -> {
                val bean = CommunityUtil.getDynamicBean()
                if (bean != null) {
                    val size = mDynamicList.size
                    var pos = -1
                    for (i in 0 until size) {
                        if (bean.dynamicId == mDynamicList[i].dynamicId) {
                            pos = i
                            break
                        }
                    }
                    if (pos >= 0) {
                        mDynamicList[pos] = bean
                        mDynamicAdapter?.notifyItemChanged(pos)
                    }
                }
            }
            // Extras carry a userId and an op. op 1 marks that recommended person as followed and
            // any other value marks them as not followed. A missing userId reads as -1 and is
            // skipped.
            1054 -> {
                val userId = intent?.getLongExtra("userId", -1L)
                val op = intent?.getIntExtra("op", 0)
                if (userId != -1L) {
                    val size = mRecommendList.size
                    var pos = -1
                    for (i in 0 until size) {
                        if (userId == mRecommendList[i].userId) {
                            pos = i
                            break
                        }
                    }
                    if (pos >= 0) {
                        mRecommendList[pos].isAttention = op == 1
                        mRecommendAdapter?.notifyItemChanged(pos, 1)
                        // The post feed depends on who is followed, so it reloads from page 1.
                        requestDynamic()
                    }
                }
            }
        }
    }

    /**
     * Follows in order: the current user first, then account 3993, one request per call. Example
     * with neither in SP: the first call follows the user and returns, success calls refresh
     * again, that call follows 3993 and returns, and the third call loads both lists. A failed
     * follow ends the chain without loading either list.
     */
    private fun refresh() {
        //自动关注自己
        if (DBHelper.getUserHelper().curUser != null) {
            val myAccountId = DBHelper.getUserHelper().curUser.accountId
            // SP serves as the local record of followed ids; the server is not asked.
            if (!SP.isAttention(myAccountId)) {
                HttpCommunityUtil().postAttention(
                    DBHelper.getUserHelper().curUser.accountId,
                    1,
                    object : HttpOnResponseListener() {
                        override fun <T> onSuccess(bean: T) {
                            super.onSuccess(bean)
                            SP.addMyAttention(DBHelper.getUserHelper().curUser.accountId)
                            refresh()
                        }

                        override fun <T> onFail(bean: T) {}
                    })
                // Returns so that loading waits until the follow is recorded and refresh is called
                // again.
                return
            }
        }

        //自动关注官方运动号
        if (!SP.isAttention(3993L)) {
            HttpCommunityUtil().postAttention(3993L, 1, object : HttpOnResponseListener() {
                override fun <T> onSuccess(bean: T) {
                    super.onSuccess(bean)
                    SP.addMyAttention(3993L)
                    refresh()
                }

                override fun <T> onFail(bean: T) {}
            })
            return
        }

        // The two requests run independently; neither waits for the other.
        requestRecommend()
        requestDynamic()
    }

    private fun requestRecommend() {
        //recommend
        HttpCommunityUtil().postGetRecommendPersonList(object : HttpOnResponseListener() {
            // Maps each server entry to a row. accountType 0 gets the shaper title, 2 gets the
            // coach title and isCoach true, and any other type gets no title and isCoach false.
            // Follow state comes from SP.
            override fun <T> onSuccess(bean: T) {
                super.onSuccess(bean)
                val recommendPersonListBean = bean as HttpCommunityGetRecommendPersonListBean
                mRecommendList.clear()
                for (listBean in recommendPersonListBean.data) {
                    val itemBean = FriendCommunityAttentionRecommendPersonBean()
                    val coach = when (listBean.accountType) {
                        0 -> {
                            itemBean.title = mContext.getString(R.string.shaper_man)
                            false
                        }
                        2 -> {
                            itemBean.title = mContext.getString(R.string.cert_coach)
                            true
                        }
                        else -> false
                    }
                    itemBean.userId = listBean.id
                    itemBean.nick = listBean.nickName
                    itemBean.isCoach = coach
                    itemBean.headPic = listBean.avatarUrl
                    itemBean.isAttention = SP.isAttention(listBean.id)
                    mRecommendList.add(itemBean)
                }
                // An empty result hides the strip without notifying the adapter; a non-empty one
                // shows it and rebinds it.
                if (mRecommendList.isNotEmpty()) {
                    binding.consRecommend.visibility = View.VISIBLE
                    mRecommendAdapter?.notifyDataSetChanged()
                } else {
                    binding.consRecommend.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Starts the post list again from page 1. Bumping mLoadGeneration makes loadPage drop any
     * older response. Clearing mLoading lets the new first page start even while an older request
     * is still pending.
     */
    fun requestDynamic() {
        mCurPage = 1
        mMaxPage = 1
        mDynamicList.clear()
        mDynamicAdapter?.notifyDataSetChanged()
        mLoadGeneration++
        mLoading = false

        loadPage()
    }

    fun loadPage() {
        // Allows only one page request at a time within the current generation.
        if (mLoading) return
        mLoading = true
        // Captured so the callbacks can tell whether requestDynamic has started a newer load since
        // this request.
        val generation = mLoadGeneration
        HttpCommunityUtil().postGetAttentionDynamicList(
            mCurPage,
            mPageSize,
            object : HttpOnResponseListener() {
                override fun <T> onSuccess(bean: T) {
                    super.onSuccess(bean)
                    // A stale response is dropped. mLoading is left alone because it now belongs
                    // to the newer load.
                    if (generation != mLoadGeneration) return
                    mLoading = false
                    val dynamicListBean = bean as HttpCommunityGetDynamicListBean
                    binding.swipeRefresh.isRefreshing = false
                    var i = 0
                    val size = dynamicListBean.data.list.size
                    while (i < size) {
                        val listBean: HttpCommunityGetDynamicListBean.DataBean.ListBean = dynamicListBean.data.list[i]
                        val dynamicBean = FriendCommunityDynamicBean()
                        dynamicBean.isCoach = false
                        dynamicBean.dynamicId = listBean.id
                        dynamicBean.createUserId = listBean.createUserId
                        dynamicBean.createTime = listBean.createTime
                        dynamicBean.hotValue = listBean.hotValue
                        dynamicBean.title = listBean.logContent
                        dynamicBean.commentNum = listBean.commentNum
                        dynamicBean.likeNum = listBean.likeNum
                        dynamicBean.readNum = listBean.readNum
                        dynamicBean.topicId = listBean.topicId
                        dynamicBean.typeStr =EnumUtil.getSignInTypeDynamicName(listBean.typeNo, listBean.typeClassification)
                        // Parsing runs only if the string contains a dot. Dots are removed, the
                        // string is split on commas, the first part is skipped, and each later
                        // "id:status" part is kept when status is 1. Example: "0,12:1,.34:0" gives
                        // [12].
                        val likeUsersStr = listBean.likeUserTop10
                        if (!TextUtils.isEmpty(likeUsersStr)) {
                            if (likeUsersStr.contains(".")) {
                                val likeUsers = ArrayList<Long>()
                                val notPointLikeUsersStr = likeUsersStr.replace(".", "")
                                val likeUserStr = notPointLikeUsersStr.split(",")
                                var j = 1
                                while (j < likeUserStr.size) {
                                    if (!TextUtils.isEmpty(likeUserStr[j])) {
                                        val likeUserId = likeUserStr[j].split(":")[0]
                                        val likeUserStatus =
                                            likeUserStr[j].split(":")[1].toInt()
                                        if (likeUserStatus == 1) {
                                            likeUsers.add(likeUserId.toLong())
                                        }
                                    }
                                    j++
                                }
                                dynamicBean.likeUsers = likeUsers
                            }
                        }

                        // No imgList is set when logTopImg is null, and the no-image branch below
                        // handles that case.
                        listBean.logTopImg?.apply {
                            dynamicBean.imgList = split(",")
                        }
                        // One null slot per image URL, so each image callback can fill its own
                        // index with set(j).
                        dynamicBean.imgList?.apply {
                            val imgDrawableList = ArrayList<Drawable?>()
                            for (j in dynamicBean.imgList) {
                                imgDrawableList.add(null)
                            }
                            dynamicBean.imgDrawableList = imgDrawableList
                        }

                        mDynamicList.add(dynamicBean)
                        // Position of this post in mDynamicList while every earlier page added
                        // mPageSize items. Example: page 2, i = 3 gives 15 + 3 = 18.
                        var pos = (mCurPage - 1) * mPageSize + i

                        // Fetches the author's avatar separately, then loads it through Glide at a
                        // 50 dp square with a centre crop and a quality-50 query appended to the
                        // URL. Nothing happens once the activity is gone.
                        HttpUserUtil().postGetHeadPic(listBean.createUserId, object : HttpBaseUtil.OnResponseListenerBase {
                            override fun <T : Any?> onSuccess(bean: T) {
                                if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
                                    return
                                }
                                val headPicBean = bean as HttpGetHeadPicBean
                                dynamicBean.headPicUrl = headPicBean.headPicUrl
                                val builder = Glide.with(mContext).load(headPicBean.headPicUrl + "?x-oss-process=image/quality,q_50")
                                    .transform(CenterCrop())
                                val width = dp2px(50F)
                                val height = dp2px(50F)
                                builder.into(object : CustomTarget<Drawable>(width, height) {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        dynamicBean.headPicImg = resource
                                        // Notifies only if the slot still holds this same bean, so
                                        // a list cleared or reloaded in the meantime gets no stale
                                        // update.
                                        if (mDynamicList.size > pos && mDynamicList[pos] === dynamicBean) {
                                            mDynamicList[pos] = dynamicBean
                                            mDynamicAdapter?.notifyItemChanged(pos)
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                            }

                            override fun <T : Any?> onFail(bean: T) {
                            }
                        })

                        //多图
                        dynamicBean.imgList?.apply {
                            // Each image loads as an RGB_565 square half the screen width wide, is
                            // stored in its own slot, and triggers a rebind if the post is still
                            // at pos.
                            for (j in dynamicBean.imgList.indices) {
                                //挨个加载图片
                                Glide.with(mContext).load("${dynamicBean.imgList[j]}" + "?x-oss-process=image/quality,q_50").format(DecodeFormat.PREFER_RGB_565).into(
                                    object : CustomTarget<Drawable>(ScreenUtil.getScreenWidth(mContext) / 2, ScreenUtil.getScreenWidth(mContext) / 2) {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            dynamicBean.imgDrawableList?.set(j, resource)
                                            if (mDynamicList.size > pos && mDynamicList[pos] === dynamicBean) {
                                                mDynamicList[pos] = dynamicBean
                                                mDynamicAdapter?.notifyItemChanged(pos)
                                            }
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                            }
                        } ?: run {
                            //没有图片
                            dynamicBean.imgDrawableList = null

                            //更新到列表
                            if (mDynamicList.size > pos && mDynamicList[pos] === dynamicBean) {
                                // This branch runs only when imgList is null, because apply
                                // returns its non-null list. It clears imgDrawableList and rebinds
                                // the post at once.
                                mDynamicList[pos] = dynamicBean
                                mDynamicAdapter?.notifyItemChanged(pos)
                            }
                        }
                        i++
                    }
                    // Kotlin integer division truncates, so a total of 0 gives (0 − 1) / 15 + 1 =
                    // 1, and paging stops after one empty page.
                    val total = dynamicListBean.data.total
                    // Example: total 40 gives 39 / 15 + 1 = 3, so pages 1 to 3 are fetched. With
                    // total 30 it is 2.
                    mCurPage++
                    mMaxPage = (total - 1) / mPageSize + 1
                }

                // Only the current generation resets mLoading. mCurPage is not advanced, so the
                // next scroll to the bottom retries the same page.
                override fun <T> onFail(bean: T) {
                    super.onFail(bean)
                    if (generation == mLoadGeneration) mLoading = false
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }
}
