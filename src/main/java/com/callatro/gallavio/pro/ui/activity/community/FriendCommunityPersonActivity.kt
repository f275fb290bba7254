/*
 * Shows one user's community profile, picked by the "userId" long extra: a header with avatar,
 * nickname and follow, fan and like counts, an optional certified-coach card, and a paged list of
 * that user's posts. onCreate wires the views and calls refresh, which fires requestPerson,
 * requestDynamic and refreshAttention. requestPerson then chains up to three requests for the
 * coach card, while loadPage appends pages to mDynamicList and starts per-post avatar and image
 * loads. Follow and like state are read from SP, changed only after a server call succeeds, and
 * announced with local broadcasts 1054 and 1053.
 */
package com.callatro.gallavio.pro.ui.activity.community

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.base.BaseActivity
import com.callatro.gallavio.pro.base.BroadcastIntent
import com.callatro.gallavio.pro.base.HttpOnResponseListener
import com.callatro.gallavio.pro.databinding.ActivityFriendCommunityPersonBinding
import com.callatro.gallavio.pro.greendao.db.DBHelper
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertInfoBean
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicListBean
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetListBean
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean
import com.callatro.gallavio.pro.http.util.HttpBaseUtil
import com.callatro.gallavio.pro.http.util.HttpCertUtil
import com.callatro.gallavio.pro.http.util.HttpCommunityUtil
import com.callatro.gallavio.pro.http.util.HttpUserUtil
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachDetailActivity
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityAttentionDynamicAdapter
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.util.CommunityUtil
import com.callatro.gallavio.pro.util.DialogUtil
import com.callatro.gallavio.pro.util.EnumUtil
import com.callatro.gallavio.pro.util.MyLog
import com.callatro.gallavio.pro.util.MyToast
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.ScreenUtil
import com.callatro.gallavio.pro.util.TextUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

/**
 * Implements View.OnClickListener itself, so the back, follow, sort and coach buttons all go
 * through onClick; integer broadcast actions arrive through the overridden myBroadcastReceiver.
 */
class FriendCommunityPersonActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFriendCommunityPersonBinding

    /**
     * Profile owner's account id; -1 means no id was passed, and onCreate then finishes before
     * anything is loaded.
     */
    private var mUserId: Long = -1
    /**
     * First entry of the user-detail response, null until requestPerson succeeds with a non-empty
     * list. Its likedNum is adjusted locally on each like toggle, so the header count changes
     * without a reload, and onLike requires it to be set.
     */
    private var mDetailBean: HttpGetUserDetailListBean.DataBean.ListBean? = null

    /**
     * Set together, only when the coach chain in requestPerson finds certificate data; tvCoachMore
     * does nothing until both are non-null.
     */
    private var mCoachCertName: String? = null
    private var mCoachCertIntroduction: String? = null

    private lateinit var mDynamicAdapter: FriendCommunityAttentionDynamicAdapter
    /**
     * Rows of mDynamicAdapter. The activity clears, adds, replaces and sorts this list in place
     * and then calls the adapter's notify methods.
     */
    private var mDynamicList = ArrayList<FriendCommunityDynamicBean>()
    /**
     * 1-based number of the next page loadPage requests. It advances only after a page succeeds,
     * so a failed page is asked for again on the next scroll to the end.
     */
    private var mCurPage = 1
    /**
     * Last page number, recomputed from each response's total as (total - 1) / 30 + 1: total 65
     * gives 3, and total 0 gives 1, since Kotlin integer division truncates -1 / 30 to 0.
     */
    private var mMaxPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendCommunityPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ScreenUtil.setStateBar(binding.ivBack)
        binding.ivBack.setOnClickListener(this)
        binding.tvAttention.setOnClickListener(this)
        binding.tvByTime.setOnClickListener(this)
        binding.tvByHot.setOnClickListener(this)
        binding.tvCoachMore.setOnClickListener(this)

        mUserId = intent.getLongExtra("userId", -1)
        if (mUserId == -1L) {
            finish()
            return
        }

        mDynamicAdapter = FriendCommunityAttentionDynamicAdapter(mContext, mDynamicList)
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvDynamic.layoutManager = manager
        binding.rvDynamic.adapter = mDynamicAdapter
        mDynamicAdapter.setOnSelectListener(object :
            FriendCommunityAttentionDynamicAdapter.OnSelectListener {
            override fun onSelectDetail(pos: Int) {
                val intent = Intent(mContext, FriendCommunityDynamicActivity::class.java)
                // The chosen post reaches the detail screen through CommunityUtil, not as an
                // intent extra.
                CommunityUtil.setDynamicBean(mDynamicList[pos])
                startActivity(intent)
            }

            override fun onSelectHead(pos: Int) {

            }

            override fun onSelectImg(pos: Int, imgPos: Int) {
                // Skips taps whose row index is no longer in the list. The image URLs go over as a
                // JSON string array under "imgList" and the tapped image index under "pos".
                if (mDynamicList.size > pos) {
                    val intent = Intent(mContext, ImgListActivity::class.java)
                    val type = object : TypeToken<List<String?>?>() {}.type
                    intent.putExtra(
                        "imgList",
                        Gson().toJson(mDynamicList[pos].imgList, type)
                    )
                    intent.putExtra("pos", imgPos)
                    startActivity(intent)
                    mActivity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            }

            // The current like state comes from SP, not from the post, and is captured before the
            // request, so the success handler knows which way the toggle went. Nothing changes
            // locally when the request fails.
            override fun onLike(pos: Int) {
                val dynamicBean = mDynamicList[pos]
                val isLike = SP.isLike(dynamicBean.dynamicId)
                HttpCommunityUtil().postLike(dynamicBean.dynamicId, if (isLike) 0 else 1,
                    object : HttpOnResponseListener() {
                        override fun <T> onSuccess(bean: T) {
                            super.onSuccess(bean)
                            DialogUtil.dismissAllDialog()
                            // Liking records the id in SP, adds one to the post's count, adds the
                            // current account to likeUsers (creating the list if absent) and adds
                            // one to the profile's likedNum; the else branch does the reverse.
                            if (!isLike) {
                                SP.addMyLike(dynamicBean.dynamicId)
                                dynamicBean.likeNum = dynamicBean.likeNum + 1
                                if (dynamicBean.likeUsers == null) {
                                    dynamicBean.likeUsers = ArrayList()
                                }
                                dynamicBean.likeUsers
                                    ?.add(DBHelper.getUserHelper().curUser.accountId)
                                mDynamicList[pos] = dynamicBean
                                mDetailBean!!.likedNum += 1

                                // 发送系统消息
                                val bean = HttpSendCommunityBean()
                                // Builds a notice for the post's author from the current user's
                                // stored account and detail, with an empty userComment, the post
                                // text and author nick, and the first image when there is one. It
                                // is sent only when liking, and its response is ignored.
                                bean.userId = DBHelper.getUserHelper().curUser.accountId
                                bean.userPhoto = DBHelper.getUserDetailHelper()
                                    .userDetailBean.headPicUrl
                                bean.userName = DBHelper.getUserDetailHelper()
                                    .userDetailBean.nick
                                bean.createTime = System.currentTimeMillis()
                                bean.myLogId = dynamicBean.dynamicId
                                bean.userComment = ""
                                bean.logContent = dynamicBean.title ?: ""
                                bean.logUserName = dynamicBean.nick ?: ""
                                bean.logFirstImage = if (dynamicBean.imgList.isNullOrEmpty()) {
                                    ""
                                } else {
                                    dynamicBean.imgList?.get(0).toString()
                                }
                                HttpCommunityUtil().postSendLike(
                                    bean,
                                    dynamicBean.createUserId,
                                    object : HttpOnResponseListener() {}
                                )
                            } else {
                                SP.removeMyLike(dynamicBean.dynamicId)
                                dynamicBean.likeNum = dynamicBean.likeNum - 1
                                dynamicBean.likeUsers
                                    ?.remove(DBHelper.getUserHelper().curUser.accountId)
                                mDynamicList[pos] = dynamicBean
                                mDetailBean!!.likedNum -= 1
                            }
                            // Redraws only this row, passing 2 as the change payload.
                            mDynamicAdapter.notifyItemChanged(pos, 2)

                            binding.tvLikeVal.text =
                                TextUtil.getCommunityNumStr(mDetailBean!!.likedNum)
                            // The updated post is also stored in CommunityUtil, and action 1053 is
                            // broadcast locally.
                            CommunityUtil.setDynamicBean(dynamicBean)
                            sendBroadcastLocal(BroadcastIntent(1053))
                        }

                        override fun <T> onFail(bean: T) {
                            super.onFail(bean)
                        }
                    })
            }

        })
        binding.rvDynamic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load-more check, run on every scroll-state change. lp >= 0 rules out an empty
                // list, where findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1).
                val lp = manager.findLastVisibleItemPosition()
                MyLog.i("lP：$lp，i：" + (manager.itemCount - 1) + "，cur：" + mCurPage + "，max：" + mMaxPage)
                // Loads the next page when the last row is visible, pages remain and no load is
                // running. The refresh spinner doubles as the in-flight flag: it is set here and
                // cleared by both loadPage callbacks, so the same page is not requested twice at
                // once.
                if (lp >= 0 && lp == manager.itemCount - 1 && mCurPage <= mMaxPage && !binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = true
                    loadPage()
                }
            }
        })
        // A pull less than 3 s after mLastRefreshStamp is ignored, and the spinner is switched off
        // at once so it does not stay on.
        binding.swipeRefresh.setOnRefreshListener {
            if (System.currentTimeMillis() - mLastRefreshStamp < 3000L) {
                binding.swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            mLastRefreshStamp = System.currentTimeMillis()
            refresh()
        }
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward swipe with the header partly collapsed does not start a refresh.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            binding.swipeRefresh.isEnabled = i == 0
        })
        // Initial load; it does not update mLastRefreshStamp.
        refresh()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_attention -> {
                attention()
            }

            R.id.tv_by_time -> {
                sortDynamic(0)
            }

            R.id.tv_by_hot -> {
                sortDynamic(1)
            }

            R.id.tv_coach_more -> {
                // Inactive until the coach chain in requestPerson has filled both certificate
                // fields.
                if (mCoachCertName != null && mCoachCertIntroduction != null) {
                    val intent = Intent(mContext, StudyCoachDetailActivity::class.java)
                    intent.putExtra("coachName", mCoachCertName)
                    intent.putExtra("coachIntroduction", mCoachCertIntroduction)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Action 1054 carries "userId" and "op" of a follow change and only redraws the follow button
     * when it concerns this profile; action 1052 reloads the posts and the header.
     */
    override fun myBroadcastReceiver(context: Context?, intent: Intent?, action: Int) {
        when (action) {
            1054 -> {
                val userId = intent?.getLongExtra("userId", -1)
                val op = intent?.getIntExtra("op", 0)
                if (userId != null && userId == mUserId) {
                    refreshAttention()
                }
            }

            1052 -> {
                requestDynamic()
                requestPerson()
            }
        }
    }

    /**
     * The two requests run at once and their callbacks may return in either order;
     * refreshAttention is synchronous and only reads SP.
     */
    private fun refresh() {
        requestPerson()
        requestDynamic()
        refreshAttention()
    }

    /**
     * Draws the follow button from the follow set stored in SP; no request is made, so it shows
     * what attention() last recorded.
     */
    private fun refreshAttention() {
        val isAttention = SP.isAttention(mUserId)
        if (isAttention) {
            binding.tvAttention.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_border_circle_black_white
            )
            binding.tvAttention.text = mContext.resources
                .getString(R.string.already_attention)
        } else {
            binding.tvAttention.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_circle_main
            )
            binding.tvAttention.text = mContext.resources
                .getString(R.string.add_attention)
        }
    }

    /**
     * Loads the header for mUserId. A non-empty list sets mDetailBean and fills the header; an
     * empty list shows the default avatar, the unknown-user text and zero counts. The app bar is
     * made visible in both cases, and a failed request closes the activity.
     */
    private fun requestPerson() {
        HttpUserUtil().postGetUserDetailList(mUserId, object : HttpOnResponseListener() {
            override fun <T> onSuccess(bean: T) {
                super.onSuccess(bean)
                // The cast and the !! on the next condition require a response that carries data
                // and a list, which may be empty.
                bean as HttpGetUserDetailListBean
                // 基本信息
                if (bean.data?.list?.size!! > 0) {
                    mDetailBean = bean.data.list[0]
                    // 头像
                    if (mDetailBean?.avatarUrl != null) {
                        // No Glide load is started for a finishing or destroyed activity; the
                        // avatar then keeps whatever it showed.
                        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                            // The same x-oss-process query is appended to every image URL loaded
                            // on this screen.
                            Glide
                                .with(mContext)
                                .load("${mDetailBean?.avatarUrl}?x-oss-process=image/quality,q_50")
                                .into(object : SimpleTarget<Drawable?>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable?>?
                                    ) {
                                        binding.headPic.setHeadPic(resource)
                                        binding.headPic.refresh()
                                    }

                                    // On failure the default avatar is shown, plus the
                                    // unknown-user text if the nickname is empty. This callback
                                    // runs after the nickname step below, so a set nickname is
                                    // already on screen.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        binding.headPic.setHeadPic(
                                            ContextCompat.getDrawable(
                                                mContext,
                                                R.drawable.default_avatar
                                            )
                                        )
                                        binding.headPic.refresh()
                                        if (TextUtils.isEmpty(mDetailBean?.nickName)) {
                                            binding.tvNick.text =
                                                mContext.resources.getString(R.string.unknown_user)
                                        }
                                    }
                                })
                        }
                    } else {
                        // No avatar URL: default avatar and an empty nickname, which the next step
                        // replaces when nickName is non-empty.
                        binding.headPic.setHeadPic(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.default_avatar
                            )
                        )
                        binding.headPic.refresh()
                        binding.tvNick.text = ""
                    }
                    // 昵称
                    if (!TextUtils.isEmpty(mDetailBean?.nickName)) {
                        binding.tvNick.text = TextUtil.deUnicode(mDetailBean?.nickName)
                    }
                    // Follow and fan counts are clamped at 0 before formatting, so -2 shows as 0;
                    // likedNum is shown as received.
                    var follows = mDetailBean!!.adoreUserNum
                    if (follows < 0) follows = 0
                    binding.tvAttentionVal.text = TextUtil.getCommunityNumStr(follows)
                    var fans = mDetailBean!!.fansUserNum
                    if (fans < 0) fans = 0
                    binding.tvFansVal.text = TextUtil.getCommunityNumStr(fans)
                    binding.tvLikeVal.text = TextUtil.getCommunityNumStr(mDetailBean!!.likedNum)
                    binding.appBarLayout.visibility = View.VISIBLE
                } else {
                    binding.headPic.setHeadPic(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.default_avatar
                        )
                    )
                    binding.headPic.refresh()
                    binding.tvNick.text = mContext.resources.getString(R.string.unknown_user)
                    binding.tvAttentionVal.text = "0"
                    binding.tvFansVal.text = "0"
                    binding.tvLikeVal.text = "0"
                    binding.appBarLayout.visibility = View.VISIBLE
                }

                // Only a profile with details goes on to the coach lookup. mDetailBean is not
                // cleared when the list is empty, so a value from an earlier call still passes
                // this check.
                if (mDetailBean == null) {
                    return
                }

                // 教练信息
                HttpCoachUtil().postGetCoachListById(
                    mDetailBean!!.createUserId,
                    object : HttpOnResponseListener() {
                        // Coach card chain: the coach list for the profile's createUserId gives
                        // the first entry's authenticationCoachId, which is used to fetch
                        // certificate info. The card and its label show only when that info has
                        // data; an empty list, null data or a failure at either step hides both.
                        override fun <T> onSuccess(bean: T) {
                            super.onSuccess(bean)
                            // Kept under its own name because the inner callback's bean parameter
                            // shadows this one, and the inner code still needs the coach's
                            // nickName.
                            val httpGetCoachListBean = bean as HttpCoachGetListBean
                            if (bean.data?.list?.size!! > 0) {
                                val certCoachId = bean.data.list[0].authenticationCoachId
                                HttpCertUtil().postGetCoachCertInfo(
                                    certCoachId,
                                    object : HttpOnResponseListener() {
                                        override fun <T> onSuccess(bean: T) {
                                            super.onSuccess(bean)
                                            bean as HttpCoachGetCertInfoBean
                                            if (bean.data != null) {
                                                // The card's name comes from the coach list entry,
                                                // its text from the certificate's selfIntroduction.
                                                mCoachCertName =
                                                    httpGetCoachListBean.data.list[0].nickName
                                                mCoachCertIntroduction =
                                                    bean.data.selfIntroduction
                                                binding.tvCoachText.text =
                                                    bean.data.selfIntroduction
                                                binding.consCoach.visibility = View.VISIBLE
                                                binding.tvCertCoach.visibility = View.VISIBLE
                                            } else {
                                                binding.consCoach.visibility = View.GONE
                                                binding.tvCertCoach.visibility = View.GONE
                                            }
                                        }

                                        override fun <T> onFail(bean: T) {
                                            super.onFail(bean)
                                            binding.consCoach.visibility = View.GONE
                                            binding.tvCertCoach.visibility = View.GONE
                                        }
                                    })
                            } else {
                                binding.consCoach.visibility = View.GONE
                                binding.tvCertCoach.visibility = View.GONE
                            }
                        }

                        override fun <T> onFail(bean: T) {
                            super.onFail(bean)
                            binding.consCoach.visibility = View.GONE
                            binding.tvCertCoach.visibility = View.GONE
                        }
                    })
            }

            // Without profile details there is nothing to show, so the screen closes.
            override fun <T> onFail(bean: T) {
                super.onFail(bean)
                finish()
            }
        })
    }

    /**
     * Starts the post list over at page 1. The list is emptied and the adapter told before the
     * request. Image callbacks from earlier pages then no longer find their posts and skip the row
     * update.
     */
    private fun requestDynamic() {
        mCurPage = 1
        mMaxPage = 1
        mDynamicList.clear()
        mDynamicAdapter.notifyDataSetChanged()
        loadPage()
    }

    /**
     * Page size sent with every request; it also turns an item's index within its page into its
     * list index and divides the total into pages.
     */
    private val mPageSize = 30
    /**
     * Requests page mCurPage for mUserId and appends its posts in response order. Each post gets
     * its own avatar request and one Glide load per image, and each updates the row when it
     * finishes. After the loop the page counter advances, and mMaxPage and the total header are
     * recomputed.
     */
    private fun loadPage() {
        HttpCommunityUtil().postGetPersonDynamicList(
            mCurPage,
            mPageSize,
            mUserId,
            object : HttpOnResponseListener() {
                override fun <T> onSuccess(bean: T) {
                    super.onSuccess(bean)
                    bean as HttpCommunityGetDynamicListBean
                    // Clears the spinner, which is also the load-more in-flight flag.
                    binding.swipeRefresh.isRefreshing = false

                    for (i in bean.data.list.indices) {
                        val dataBean = bean.data.list[i]

                        val dynamicBean = FriendCommunityDynamicBean()
                        // Every post here is marked as not from a coach, and its type label is
                        // derived from typeNo and typeClassification.
                        dynamicBean.isCoach = false
                        dynamicBean.dynamicId = dataBean.id
                        dynamicBean.createUserId = dataBean.createUserId
                        dynamicBean.createTime = dataBean.createTime
                        dynamicBean.hotValue = dataBean.hotValue
                        dynamicBean.title = dataBean.logContent
                        dynamicBean.commentNum = dataBean.commentNum
                        dynamicBean.likeNum = dataBean.likeNum
                        dynamicBean.readNum = dataBean.readNum
                        dynamicBean.topicId = dataBean.topicId
                        dynamicBean.typeStr =
                            EnumUtil.getSignInTypeDynamicName(
                                dataBean.typeNo,
                                dataBean.typeClassification
                            )
                        // Parsed only when non-empty and containing a dot. All dots are removed,
                        // the rest is split on commas and the first piece is skipped; each later
                        // piece is "accountId:flag", and only flag 1 adds the id. Example:
                        // ".,101:1,102:0" becomes ",101:1,102:0", giving "", "101:1" and "102:0",
                        // so likeUsers is [101]. A piece without a colon or with a non-number
                        // throws.
                        val likeUserTop10 = dataBean.likeUserTop10
                        if (!TextUtils.isEmpty(likeUserTop10) && likeUserTop10.contains(".")) {
                            val list = ArrayList<Long>()
                            val ret = likeUserTop10.replace(".", "")
                            val split = ret.split(",")
                            for (j in 1 until split.size) {
                                if (!TextUtils.isEmpty(split[j])) {
                                    val accountId = split[j].split(":")[0]
                                    val isLike = split[j].split(":")[1].toInt()
                                    if (isLike == 1) {
                                        list.add(accountId.toLong())
                                    }
                                }
                            }
                            dynamicBean.likeUsers = list
                        }
                        // Split on commas into image URLs, so "a,b" gives two images.
                        val logTopImg = dataBean.logTopImg
                        if (logTopImg != null) {
                            val split = logTopImg.split(",")
                            dynamicBean.imgList = split
                        }
                        // 图片占位
                        if (dynamicBean.imgList != null) {
                            // One null slot per image, so the loads below can fill their own index
                            // with set(j, ...) in any order; an image not loaded yet stays null.
                            val list = ArrayList<Drawable?>()
                            for (s in dynamicBean.imgList!!) {
                                list.add(null)
                            }
                            dynamicBean.imgDrawableList = list
                        }
                        // Added before any load starts, so the load callbacks can find this post
                        // in mDynamicList by identity.
                        mDynamicList.add(dynamicBean)

                        // Taken before mCurPage++ at the end of this callback, so this is the
                        // item's index in mDynamicList, e.g. page 2, item 4 gives 30 + 4 = 34. The
                        // image callbacks below look the item up again, so they skip it once
                        // requestDynamic has cleared the list and follow it after a sort.
                        val pos = (mCurPage - 1) * mPageSize + i

                        // 获取头像
                        HttpUserUtil().postGetHeadPic(
                            dataBean.createUserId,
                            object : HttpBaseUtil.OnResponseListenerBase {
                                // Dropped if the activity is finishing; otherwise the author's
                                // avatar is loaded as a 50 dp center-cropped drawable.
                                override fun <T> onSuccess(bean: T) {
                                    if (isDestroyed || isFinishing) {
                                        return
                                    }
                                    bean as HttpGetHeadPicBean
                                    dynamicBean.headPicUrl = bean.headPicUrl
                                    Glide.with(mContext)
                                        .load("${bean.headPicUrl}?x-oss-process=image/quality,q_50")
                                        .transform(CenterCrop())
                                        .into(object : SimpleTarget<Drawable>(dp2px(50f), dp2px(50f)) {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                // Applied only if headPicUrl still equals this
                                                // response's URL, so an older load cannot overwrite
                                                // a newer picture. The row is looked up again by
                                                // identity because a sort may have moved the post or
                                                // requestDynamic removed it.
                                                if (dynamicBean.headPicUrl == bean.headPicUrl) {
                                                    dynamicBean.headPicImg = resource
                                                    val curPos = mDynamicList.indexOfFirst { it === dynamicBean }
                                                    if (curPos >= 0) {
                                                        mDynamicAdapter.notifyItemChanged(curPos)
                                                    }
                                                }
                                            }
                                        })
                                }

                                override fun <T> onFail(bean: T) {}
                            })

                        if (dynamicBean.imgList != null) {
                            for (j in dynamicBean.imgList!!.indices) {
                                // This return leaves the whole onSuccess, so for a finishing
                                // activity the remaining posts and the page counter update are
                                // skipped.
                                if (isDestroyed || isFinishing) {
                                    return
                                }

                                // Each image is decoded into a square half the screen width wide,
                                // in RGB_565, which uses 2 bytes per pixel instead of 4.
                                Glide.with(mContext)
                                    .load(dynamicBean.imgList?.get(j) + "?x-oss-process=image/quality,q_50")
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .into(object : SimpleTarget<Drawable>(
                                        ScreenUtil.getScreenWidth(mContext) / 2,
                                        ScreenUtil.getScreenWidth(mContext) / 2
                                    ) {
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?
                                        ) {
                                            // Fills slot j of the placeholder list, then redraws
                                            // the post's current row if it is still listed.
                                            dynamicBean.imgDrawableList?.set(j, resource)
                                            val curPos = mDynamicList.indexOfFirst { it === dynamicBean }
                                            if (curPos >= 0) {
                                                mDynamicAdapter.notifyItemChanged(curPos)
                                            }
                                        }
                                    })
                            }
                        } else {
                            // Posts without images redraw their row now, at the index from pos, if
                            // the list is long enough to have that index.
                            dynamicBean.imgDrawableList = null
                            if (mDynamicList.size > pos) {
                                mDynamicList[pos] = dynamicBean
                                mDynamicAdapter.notifyItemChanged(pos)
                            }
                        }
                    }

                    val total = bean.data.total
                    // Advancing after every success makes mCurPage equal mMaxPage + 1 once the
                    // last page is in. That fails the mCurPage <= mMaxPage check and ends
                    // load-more.
                    mCurPage++
                    mMaxPage = (total - 1) / mPageSize + 1
                    // The header uses the server total, not the number of loaded rows, and is
                    // hidden when the total is 0.
                    if (total > 0) {
                        binding.tvDynamic.text =
                            String.format(
                                mContext.resources.getString(R.string.all_dynamic_d),
                                total
                            )
                        binding.consDynamic.visibility = View.VISIBLE
                    } else {
                        binding.consDynamic.visibility = View.GONE
                    }

                }

                // Only the spinner stops; mCurPage is unchanged, so the next scroll to the end
                // requests the same page again.
                override fun <T> onFail(bean: T) {
                    super.onFail(bean)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    /**
     * Sends 1 (follow) when SP says not followed, else 0 (unfollow).
     */
    private fun attention() {
        val isAttention = SP.isAttention(mUserId)
        val attention = if (isAttention) 0 else 1
        // Only unfollowing is checked against the current account, so a user cannot unfollow their
        // own profile; following it is not blocked here.
        if (attention == 0) {
            val accountId = DBHelper.getUserHelper().curUser.accountId
            if (accountId != null && mUserId == accountId) {
                MyToast.s(getString(R.string.cant_unsubscribe_yourself))
                return
            }
        }

        // Account 3993 cannot be unfollowed either; this check too applies only to unfollowing.
        if (attention == 0 && mUserId == 3993L) {
            MyToast.s(getString(R.string.cant_unsubscribe_official))
            return
        }

        // A loading dialog covers the request, and both callbacks dismiss it. SP changes only on
        // success, so after a failure the button stays as it was.
        DialogUtil.showLoadingDialog(mActivity)
        HttpCommunityUtil().postAttention(mUserId, attention, object : HttpOnResponseListener() {
            override fun <T> onSuccess(bean: T) {
                super.onSuccess(bean)
                DialogUtil.dismissAllDialog()
                if (attention == 1) {
                    SP.addMyAttention(mUserId)
                } else {
                    SP.removeMyAttention(mUserId)
                }
                // Broadcasts 1054 with "userId" and "op", the extras myBroadcastReceiver reads,
                // then reloads the header so the counts are fetched again.
                sendBroadcastLocal(
                    BroadcastIntent(
                        1054,
                        arrayListOf<android.util.Pair<String, Any>>(
                            android.util.Pair<String, Any>("userId", mUserId),
                            android.util.Pair<String, Any>("op", attention)
                        )
                    )
                )
                requestPerson()
            }

            override fun <T> onFail(bean: T) {
                super.onFail(bean)
                DialogUtil.dismissAllDialog()
            }
        })
    }

    /**
     * Re-sorts the loaded posts in place, newest first (what 0) or hottest first (1), and
     * highlights the matching label. Pages loaded later are appended in server order, and
     * requestDynamic discards the sort.
     */
    private fun sortDynamic(what: Int) {
        if (what == 0) {
            binding.tvByTime.setTextColor(mContext.resources.getColor(R.color.colorBlackFont))
            binding.tvByHot.setTextColor(mContext.resources.getColor(R.color.colorGrayFont))
        } else {
            binding.tvByTime.setTextColor(mContext.resources.getColor(R.color.colorGrayFont))
            binding.tvByHot.setTextColor(mContext.resources.getColor(R.color.colorBlackFont))
        }
        // Returns -1 when a's value is larger, 0 when equal and 1 otherwise, which gives
        // descending order: createTime 200 against 100 gives -1, so 200 comes first.
        // Collections.sort is stable, so ties keep their current order.
        Collections.sort(mDynamicList) { a: FriendCommunityDynamicBean, b: FriendCommunityDynamicBean ->
            if (what == 0) {
                if (a.createTime >= b.createTime) {
                    if (a.createTime == b.createTime) {
                        return@sort 0
                    } else {
                        return@sort -1
                    }
                }
            } else {
                if (a.hotValue >= b.hotValue) {
                    if (a.hotValue == b.hotValue) {
                        return@sort 0
                    } else {
                        return@sort -1
                    }
                }
            }
            return@sort 1
        }
        // Every row is redrawn because any row may have moved; pending image callbacks find their
        // posts by identity.
        mDynamicAdapter.notifyDataSetChanged()
    }

    /**
     * Set when the activity object is created, so a pull within 3 s of opening is ignored; each
     * pull that passes the check updates it.
     */
    private var mLastRefreshStamp = System.currentTimeMillis()
}
