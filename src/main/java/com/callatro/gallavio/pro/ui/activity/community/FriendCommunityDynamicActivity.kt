/*
 * Shows one community post taken from CommunityUtil, with its author, date, title, image grid,
 * likers and paged comments, and lets the user follow the author, like the post, comment on it and
 * report it. onCreate wires the click and text listeners, finishes at once when there is no post,
 * posts a read mark, then calls refresh, which fills the header and image grid and then runs
 * refreshAttention, refreshLike and requestComment. Tapping like only edits the post's local
 * likeUsers list; onFinish sends the like to the server when the state differs from the one read
 * at open. After a comment or a like change is saved, the updated bean is written back to
 * CommunityUtil and a local broadcast is sent.
 */
package com.callatro.gallavio.pro.ui.activity.community

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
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
import com.callatro.gallavio.pro.databinding.ActivityFriendCommunityDynamicBinding
import com.callatro.gallavio.pro.greendao.db.DBHelper
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicCommentBean
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean
import com.callatro.gallavio.pro.http.util.HttpBaseUtil
import com.callatro.gallavio.pro.http.util.HttpCommunityUtil
import com.callatro.gallavio.pro.http.util.HttpUserUtil
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityAttentionDynamicImgAdapter
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityDynamicCommentAdapter
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicCommentBean
import com.callatro.gallavio.pro.util.CommunityUtil
import com.callatro.gallavio.pro.util.DialogUtil
import com.callatro.gallavio.pro.util.MyToast
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.ScreenUtil
import com.callatro.gallavio.pro.util.TextUtil
import com.callatro.gallavio.pro.view.HeadPicView
import app.view.listeners.SpacingDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every click registered in onCreate goes through the single onClick dispatcher below, which
 * switches on the view id.
 */
class FriendCommunityDynamicActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding : ActivityFriendCommunityDynamicBinding
    /**
     * Set once in onCreate; like() and sendComment() change it in place, and it is handed back
     * through CommunityUtil.setDynamicBean after a successful comment or like change.
     */
    lateinit var mDynamicBean : FriendCommunityDynamicBean

    private lateinit var mDynamicImgAdapter : FriendCommunityAttentionDynamicImgAdapter
    /**
     * Holds one slot per image URL, in imgList order, and starts as null; the adapter is built on
     * this same list, so writing a slot and notifying that position shows the loaded image.
     */
    private val mDynamicImgList = ArrayList<Drawable?>()

    /**
     * mIsLikePrev is the like state read when the screen opens; mIsLike is recomputed from
     * likeUsers on every refreshLike, and onFinish sends a request only when the two differ.
     */
    private var mIsLikePrev = false
    private var mIsLike = false
    /**
     * Counts the liker avatars requested in the current refreshLike run; it stops at 3.
     */
    private var mCurHeadPic = 0
    private var mLikeNum = 0
    /**
     * Generation counter for refreshLike: each run takes the next value, and its async callbacks
     * return early if a newer run has started, so avatars from an earlier run are never added.
     */
    private var mLikeRefreshId = 0

    private lateinit var mCommentAdapter : FriendCommunityDynamicCommentAdapter
    private val mCommentList = ArrayList<FriendCommunityDynamicCommentBean>()
    /**
     * mCurPage is the 1-based page loadPage will ask for next, and mMaxPage is the page count
     * worked out from the server total; e.g. 61 comments with 30 per page gives (61 + 29) / 30 =
     * 3.
     */
    var mCurPage = 1
    var mMaxPage = 1
    private val mPageSize = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendCommunityDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ScreenUtil.setStateBar(binding.ivBack)

        binding.ivBack.setOnClickListener(this)
        binding.ivLike.setOnClickListener(this)
        binding.tvWriteComment.setOnClickListener(this)
        binding.tvAttention.setOnClickListener(this)
        binding.consHeadPic.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)

        // Without a bean there is nothing to show, and reading the lateinit mDynamicBean would
        // throw, so the screen closes before any other setup.
        if(CommunityUtil.getDynamicBean() == null){
            finish()
            return
        }
        mDynamicBean = CommunityUtil.getDynamicBean()

        // The starting like state, which onFinish compares with the current one.
        mIsLikePrev = SP.isLike(mDynamicBean.dynamicId)

        binding.etWriteComment.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Restyles the send button on each keystroke to match whether the box has text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshComment()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        mDynamicImgAdapter = FriendCommunityAttentionDynamicImgAdapter(mContext, mDynamicImgList)
        // This 3-column layout is a default; refresh replaces it with one sized to the image
        // count.
        binding.rvImg.setLayoutManager(GridLayoutManager(mContext, 3))
        binding.rvImg.setAdapter(mDynamicImgAdapter)
        mDynamicImgAdapter!!.setOnSelectListener(object : FriendCommunityAttentionDynamicImgAdapter.OnSelectListener{
            override fun onSelect(posImg: Int) {
                val intent = Intent(mContext, ImgListActivity::class.java)
                // The whole URL list goes to the viewer as a JSON string, together with the index
                // of the tapped image.
                intent.putExtra("imgList", Gson().toJson(mDynamicBean.imgList, object : TypeToken<ArrayList<String?>?>() {}.type))
                intent.putExtra("pos", posImg)
                startActivity(intent)
                mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })


        mCommentAdapter = FriendCommunityDynamicCommentAdapter(mContext, mCommentList)
        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvComment.setLayoutManager(linearLayoutManager)
        binding.rvComment.setAdapter(mCommentAdapter)
        // The scroll listener receives the layout manager and this activity, the same instance
        // whose mCurPage and mMaxPage are public.
        binding.rvComment.addOnScrollListener(CommentScrollListener(linearLayoutManager, this))
        //update read status
        val httpCommunityUtil = HttpCommunityUtil()
        // The read mark is posted once for each time the screen opens, before the content is
        // drawn.
        httpCommunityUtil.postRead(mDynamicBean.dynamicId, PostReadListener())
        refresh()
    }

    override fun onClick(v: View) {
        when(v.getId()){
            R.id.iv_back->onFinish()
            R.id.cons_head_pic->{
                val intent = Intent(mContext, FriendCommunityPersonActivity::class.java)
                intent.putExtra("userId", mDynamicBean.createUserId)
                startActivity(intent)
            }
            R.id.iv_like->like()
            R.id.tv_write_comment->sendComment()
            R.id.tv_attention->attention()
            R.id.iv_more->report()
        }
    }

    override fun onBackPressed() {
        onFinish()
    }


    /**
     * Called once from onCreate. It fills the nick, avatar, date, title and image grid, then
     * updates the follow button, the like row and the first page of comments, in that order.
     */
    private fun refresh() {
        if (null != mDynamicBean.nick) {
            binding.tvNick.setText(TextUtil.deUnicode(mDynamicBean.nick))
        }
        if (null != mDynamicBean.headPicUrl) {
            // Loads the author avatar at a 50dp square with an image-quality query appended to the
            // URL; on failure the default avatar is shown and the nick set above is replaced by
            // the unknown-user text.
            Glide.with(mContext).load(mDynamicBean.headPicUrl + "?x-oss-process=image/quality,q_50").transform(CenterCrop()).into(object : SimpleTarget<Drawable?>(
                dp2px(50f), dp2px(50f)) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    binding.headPic.setHeadPic(resource)
                    binding.headPic.refresh()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.headPic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
                    binding.headPic.refresh()
                    binding.tvNick.setText(mContext.getResources().getString(R.string.unknown_user))
                }
            })
        } else {
            binding.headPic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
            binding.headPic.refresh()
            binding.tvNick.setText("")
        }
        // Uses a fixed US-locale pattern with two spaces between the date and the time, so the
        // output does not depend on the device locale.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US)
        binding.tvDate.setText(simpleDateFormat.format(mDynamicBean.createTime))
        if (null != mDynamicBean.title) {
            binding.tvTitle.setText(TextUtil.deUnicode(mDynamicBean.title))
        } else {
            binding.tvTitle.setText("")
        }
        //refresh img list
        if (null != mDynamicBean.imgList) {
            // The index is copied into finalI so each async callback writes the slot it was
            // created for, not the loop's later value.
            var index = 0
            for (imgUrl in mDynamicBean.imgList!!) {
                val finalI = index
                // A null placeholder is added first, so the list length matches imgList at once
                // and a late callback can replace its entry by position; the size check keeps a
                // write from landing past the end of the list.
                mDynamicImgList.add(null)
                if (null != imgUrl) {
                    // Decoded as RGB_565 at half the screen width, which uses less memory than
                    // full-size ARGB images in a grid.
                    Glide.with(mContext).load(imgUrl + "?x-oss-process=image/quality,q_50").format(DecodeFormat.PREFER_RGB_565).into(object : SimpleTarget<Drawable?>(ScreenUtil.getScreenWidth(mContext)/2, ScreenUtil.getScreenWidth(mContext)/2) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            if(mDynamicImgList.size > finalI){
                                mDynamicImgList[finalI] = resource
                                mDynamicImgAdapter.notifyItemChanged(finalI)
                            }
                        }
                    })
                } else {
                    // A null URL keeps its null placeholder, and the adapter is told that the
                    // position changed.
                    if (mDynamicImgList.size > index) {
                        mDynamicImgList[index] = null
                        mDynamicImgAdapter.notifyItemChanged(index)
                    }
                }
                mDynamicImgAdapter.notifyDataSetChanged()
                index++
            }
            // Picks the column count from the number of images: 1 image gives one column, 2 or 4
            // give two (4 forms a 2x2 grid), and any other count uses three; e.g. 5 images fill
            // rows of 3 and 2.
            var spanCount = 3
            when (mDynamicBean.imgList!!.size) {
                1 -> spanCount = 1
                2 , 4-> spanCount = 2
            }
            binding.rvImg.setLayoutManager(GridLayoutManager(mContext, spanCount))
            binding.rvImg.setAdapter(mDynamicImgAdapter)
            // The spacing decoration is added only when none is attached, so gaps do not build up
            // if the grid is set again.
            if (binding.rvImg.getItemDecorationCount() == 0) {
                binding.rvImg.addItemDecoration(SpacingDecoration(mContext, 5f))
            }
        } else {
            // With no image list, the adapter is detached and the grid shows nothing.
            binding.rvImg.setAdapter(null)
        }
        refreshAttention()
        refreshLike()
        requestComment()
    }

    /**
     * Styles the follow button as followed or not followed for the post's author; it is also
     * called after a follow or unfollow succeeds.
     */
    fun refreshAttention() {
        if (SP.isAttention(mDynamicBean.createUserId)) {
            binding.tvAttention.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_border_circle_black_white))
            binding.tvAttention.setText(mContext.getResources().getString(R.string.already_attention))
        } else {
            binding.tvAttention.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_main))
            binding.tvAttention.setText(mContext.getResources().getString(R.string.add_attention))
        }
    }

    private fun refreshLike() {
        // Runs as a posted task on the like row, so the row has been laid out and its
        // measuredHeight can be used to size the avatars.
        binding.linearLike.post(Runnable {
            mCurHeadPic = 0
            mLikeNum = 0
            mIsLike = false
            // This run's token; the callbacks below compare it with mLikeRefreshId before touching
            // the views.
            val refreshId = ++mLikeRefreshId
            val likeUsers: java.util.ArrayList<Long>? = mDynamicBean.likeUsers
            if (null != likeUsers) {
                if (likeUsers.size > 0) {
                    // Old avatars are cleared only when there is at least one liker; when there
                    // are none, the row is hidden further down.
                    binding.linearLike.removeAllViews()
                    for (likeUser in likeUsers) {
                        // Every liker is counted, and mIsLike becomes true when the current
                        // account's id is in the list.
                        mLikeNum ++
                        if (likeUser == DBHelper.getUserHelper().curUser.accountId) {
                            mIsLike = true
                        }
                        // Only the first three likers get an avatar request, e.g. 5 likers give 3
                        // requests while the label still says 5.
                        if (mCurHeadPic < 3) {
                            mCurHeadPic ++
                            val accountInfo: HttpUserUtil = HttpUserUtil()
                            accountInfo.postGetHeadPic(likeUser, object : HttpBaseUtil.OnResponseListenerBase {
                                override fun <T : Any?> onSuccess(bean: T) {
                                    // A newer refreshLike run has started, so this result is
                                    // dropped.
                                    if (refreshId != mLikeRefreshId) {
                                        return
                                    }
                                    val headPicUrl = (bean as HttpGetHeadPicBean).headPicUrl

                                    // Each avatar is a square that is 10dp smaller than the height
                                    // of the like row.
                                    val width = binding.linearLike.measuredHeight - dp2px(10f)
                                    val height = binding.linearLike.measuredHeight - dp2px(10f)

                                    val layoutParams = LinearLayout.LayoutParams(width, height)

                                    if (!TextUtils.isEmpty(headPicUrl)) {
                                        // No image load is started once the activity is finishing.
                                        if(mActivity.isFinishing){
                                            return
                                        }
                                        Glide.with(mContext).load(headPicUrl + "?x-oss-process=image/quality,q_50").into(object : SimpleTarget<Drawable?>() {
                                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                                if (refreshId != mLikeRefreshId) {
                                                    return
                                                }
                                                val headPicView = HeadPicView(mContext)
                                                // The first avatar added gets a -3dp start margin
                                                // and later ones get -15dp so they overlap; which
                                                // one counts as first depends on arrival order, not
                                                // list order.
                                                if (binding.linearLike.childCount == 0) {
                                                    layoutParams.marginStart = dp2px(-3f)
                                                } else {
                                                    layoutParams.marginStart = dp2px(-15f)
                                                }
                                                headPicView.setLayoutParams(layoutParams)
                                                headPicView.setHeadPic(resource)
                                                binding.linearLike.addView(headPicView)
                                            }

                                            // A failed image load still adds an avatar, using the
                                            // default picture and the same overlap margins.
                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                if (refreshId != mLikeRefreshId) {
                                                    return
                                                }
                                                val headPicView = HeadPicView(mContext)
                                                if (binding.linearLike.childCount == 0) {
                                                    layoutParams.marginStart = dp2px(-3f)
                                                } else {
                                                    layoutParams.marginStart = dp2px(-15f)
                                                }
                                                headPicView.setLayoutParams(layoutParams)
                                                headPicView.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
                                                binding.linearLike.addView(headPicView)
                                            }
                                        })
                                    }else{
                                        // An empty URL adds the default avatar without setting a
                                        // start margin.
                                        val headPicView = HeadPicView(mContext)
                                        headPicView.setLayoutParams(layoutParams)
                                        headPicView.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
                                        binding.linearLike.addView(headPicView)
                                    }
                                }

                                // When the avatar URL cannot be fetched, no view is added for that
                                // liker.
                                override fun <T : Any?> onFail(bean: T) {
                                }

                            })
                        }
                    }
                }
            }
            // The count label and visibility are set in the same task, right away, while the
            // avatars arrive later through the callbacks.
            if (mLikeNum > 0) {
                binding.linearLike.setVisibility(View.VISIBLE)
                binding.tvLike.setText(String.format(mContext.getResources().getString(R.string.d_user_like), mLikeNum))
            } else {
                binding.linearLike.setVisibility(View.GONE)
                binding.tvLike.setText(mContext.getResources().getString(R.string.no_like_user))
            }
            // The like icon shows the state worked out from likeUsers above.
            if (mIsLike) {
                binding.ivLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.community_like_on))
            } else {
                binding.ivLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.community_like_off))
            }
        })
    }

    /**
     * 请求评论
     * 分页
     */
    private fun requestComment() {
        // The heading shows commentNum followed by a space, formatted into the comment-count
        // string.
        binding.tvEva.setText(String.format(mContext.getResources().getString(R.string.s_comment), mDynamicBean.commentNum.toString() + " "))
        // Resets paging and empties the list before loading page 1; this runs on open and after
        // each posted comment.
        mCurPage = 1
        mMaxPage = 1
        mCommentList.clear()
        loadPage()
    }

    /**
     * Requests page mCurPage with mPageSize items and appends the results to mCommentList, so
     * pages build up in request order.
     */
    fun loadPage() {
        val dynamicId : Long = mDynamicBean.dynamicId
        val httpCommunityUtil = HttpCommunityUtil()
        httpCommunityUtil.postGetDynamicCommentList(mCurPage, mPageSize, mDynamicBean.dynamicId, object : HttpOnResponseListener(){
            override fun <T : Any?> onSuccess(bean: T) {
                super.onSuccess(bean)
                // Each server item becomes a view bean with its text, time and creator name, and
                // its avatar URL is built from the creator's user id.
                for (data in (bean as HttpCommunityGetDynamicCommentBean).data.list) {
                    val data2 : HttpCommunityGetDynamicCommentBean.Data.Data2 = data as HttpCommunityGetDynamicCommentBean.Data.Data2
                    val dynamicCommentBean = FriendCommunityDynamicCommentBean()
                    dynamicCommentBean.setContent(data2.commentTxt)
                    dynamicCommentBean.setCreateTime(data2.createTime)
                    dynamicCommentBean.setNick(data2.creatorName)
                    dynamicCommentBean.setHeadPicUrl(TextUtil.getHeadPicUrlByUserId(data2.createUserId))
                    mCommentList.add(dynamicCommentBean)
                }
                mCommentAdapter.notifyDataSetChanged()
                // mCurPage moves forward only on success, so a failed request leaves the same page
                // to be asked for again.
                mCurPage ++
                mMaxPage = (bean.data.total + mPageSize - 1) / mPageSize
            }
        })
    }


    /**
     * 关注
     */
    private fun attention() {
        // append is true when the author is not followed yet, so the call follows; false means
        // unfollow.
        val append : Boolean = !SP.isAttention(mDynamicBean.createUserId)
        if(!append){
            // Unfollowing is refused for the user's own account.
            if (mDynamicBean.createUserId == DBHelper.getUserHelper().curUser.accountId) {
                MyToast.s(getString(R.string.cant_unsubscribe_yourself))
                return
            }
        }
        if(!append){
            // the official account cannot be unfollowed
            if (mDynamicBean.createUserId == 3993L) {
                MyToast.s(getString(R.string.cant_unsubscribe_official))
                return
            }
        }

        DialogUtil.showLoadingDialog(mActivity)
        val httpCommunityUtil = HttpCommunityUtil()
        // Sends 1 to follow and 0 to unfollow, with a loading dialog shown until the reply.
        httpCommunityUtil.postAttention(mDynamicBean.createUserId, if(append) 1 else 0, object : HttpOnResponseListener(){
            override fun <T : Any?> onSuccess(bean: T) {
                super.onSuccess(bean)
                DialogUtil.dismissAllDialog()
                // The local follow record changes only after the server accepts the request.
                if(append){
                    SP.addMyAttention(mDynamicBean.createUserId)
                }else{
                    SP.removeMyAttention(mDynamicBean.createUserId)
                }
                // Sends a local broadcast with an AttentionList built from this activity and the
                // same 1/0 flag, then restyles the button.
                sendBroadcastLocal(BroadcastIntent(1054, AttentionList(this@FriendCommunityDynamicActivity, if (append) 1 else 0)))
                refreshAttention()
            }

            override fun <T : Any?> onFail(bean: T) {
                super.onFail(bean)
                // On failure only the dialog is closed; the follow state and button stay as they
                // were.
                DialogUtil.dismissAllDialog()
            }
        })
    }





    /**
     * 点赞
     */
    private fun like() {
        // Creates an empty liker list first, so the add or remove below has a list to work on.
        if (null == mDynamicBean.likeUsers) {
            mDynamicBean.setLikeUsers(java.util.ArrayList<Long?>())
        }
        if (null == mDynamicBean.likeUsers) {
            mDynamicBean.setLikeUsers(java.util.ArrayList<Long?>())
        }
        // Toggles the current account in likeUsers and redraws; nothing is sent here. E.g. tapping
        // twice restores the opening state, so mIsLike equals mIsLikePrev and onFinish makes no
        // request.
        if (mIsLike) {
            mDynamicBean.getLikeUsers()?.remove(DBHelper.getUserHelper().curUser.accountId)
        } else {
            mDynamicBean.getLikeUsers()?.add(DBHelper.getUserHelper().curUser.accountId)
        }
        refreshLike()
    }

    /**
     * 发表评论
     */
    private fun sendComment() {
        // The text is encoded with TextUtil.enUnicode, the counterpart of the deUnicode used to
        // display nick and title, and empty input sends nothing.
        val comment = TextUtil.enUnicode(binding.etWriteComment.text.toString())
        if (!TextUtils.isEmpty(comment)) {
            DialogUtil.showLoadingDialog(mActivity)
            val httpCommunityUtil = HttpCommunityUtil()
            httpCommunityUtil.postDynamicAddComment(mDynamicBean.dynamicId, comment, object : HttpOnResponseListener() {
                override fun <T> onSuccess(o: T) {
                    super.onSuccess(o)
                    DialogUtil.dismissAllDialog()
                    // commentNum is raised locally, the box is cleared, and requestComment reloads
                    // from page 1 so the new comment and count appear.
                    mDynamicBean.setCommentNum(mDynamicBean.commentNum + 1)
                    binding.etWriteComment.setText("")
                    requestComment()
                    //message notify
                    run {
                        val httpSendCommunityBean = HttpSendCommunityBean()
                        httpSendCommunityBean.userId = DBHelper.getUserHelper().getCurUser().getAccountId()
                        httpSendCommunityBean.userPhoto = DBHelper.getUserDetailHelper().getUserDetailBean().headPicUrl
                        httpSendCommunityBean.userName = DBHelper.getUserDetailHelper().getUserDetailBean().nick
                        httpSendCommunityBean.createTime = System.currentTimeMillis()
                        httpSendCommunityBean.myLogId = mDynamicBean.dynamicId
                        httpSendCommunityBean.userComment = comment
                        httpSendCommunityBean.logContent = if (mDynamicBean.title == null) "" else mDynamicBean.title!!
                        httpSendCommunityBean.logUserName = if (mDynamicBean.nick == null) "" else mDynamicBean.nick!!
                        httpSendCommunityBean.logFirstImage = if (mDynamicImgList.size == 0) "" else mDynamicBean.imgList?.get(0).toString()
                        val httpCommunityUtil = HttpCommunityUtil()
                        httpCommunityUtil.postSendComment(httpSendCommunityBean, mDynamicBean.getCreateUserId(), SendCommentListener())
                    }
                    // The updated bean is stored back and a local broadcast is sent.
                    CommunityUtil.setDynamicBean(mDynamicBean)
                    sendBroadcastLocal(BroadcastIntent(1052))
                }

                override fun <T> onFail(bean: T) {
                    super.onFail(bean)
                    DialogUtil.dismissAllDialog()
                }
            })
        }
    }

    /**
     * Switches the send button between its active and disabled look; it does not block clicks,
     * since sendComment itself ignores empty text.
     */
    private fun refreshComment() {
        if (!TextUtils.isEmpty(binding.etWriteComment.getText().toString())) {
            binding.tvWriteComment.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_main))
            binding.tvWriteComment.setTextColor(mContext.getResources().getColor(R.color.colorBlackFont))
        } else {
            binding.tvWriteComment.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_main_disable))
            binding.tvWriteComment.setTextColor(mContext.getResources().getColor(R.color.colorTransFont))
        }
    }

    /**
     * Runs for both the back icon and the back key. When the like state changed, it posts 1 or 0,
     * adjusts likeNum by one and the local like record, sends a like notice only when liking,
     * stores the bean, broadcasts and then finishes; on failure the dialog closes and the screen
     * stays open. With no change, it finishes at once.
     */
    private fun onFinish() {
        if(mIsLike != mIsLikePrev){
            DialogUtil.showLoadingDialog(mActivity)
            val httpCommunityUtil = HttpCommunityUtil()
            httpCommunityUtil.postLike(mDynamicBean.dynamicId, if(mIsLike) 1 else 0, object : HttpOnResponseListener(){
                override fun <T> onSuccess(o: T) {
                    super.onSuccess(o)
                    DialogUtil.dismissAllDialog()

                    if (mIsLike) {
                        SP.addMyLike(mDynamicBean.getDynamicId())
                        mDynamicBean.setLikeNum(mDynamicBean.likeNum + 1)
                        //message notify
                        run {
                            val httpSendCommunityBean = HttpSendCommunityBean()
                            httpSendCommunityBean.userId = DBHelper.getUserHelper().getCurUser().getAccountId()
                            httpSendCommunityBean.userPhoto = DBHelper.getUserDetailHelper().getUserDetailBean().headPicUrl
                            httpSendCommunityBean.userName = DBHelper.getUserDetailHelper().getUserDetailBean().nick
                            httpSendCommunityBean.createTime = System.currentTimeMillis()
                            httpSendCommunityBean.myLogId = mDynamicBean.dynamicId
                            httpSendCommunityBean.userComment = ""
                            httpSendCommunityBean.logContent = if (mDynamicBean.title == null) "" else mDynamicBean.title!!
                            httpSendCommunityBean.logUserName = if (mDynamicBean.nick == null) "" else mDynamicBean.nick!!
                            httpSendCommunityBean.logFirstImage = if (mDynamicImgList.size == 0) "" else mDynamicBean.imgList?.get(0).toString()
                            val httpCommunityUtil = HttpCommunityUtil()
                            httpCommunityUtil.postSendLike(httpSendCommunityBean, mDynamicBean.getCreateUserId(), SendLikeListener())
                        }
                    } else {
                        SP.removeMyLike(mDynamicBean.getDynamicId())
                        mDynamicBean.setLikeNum(mDynamicBean.likeNum - 1)
                    }

                    CommunityUtil.setDynamicBean(mDynamicBean)
                    sendBroadcastLocal(BroadcastIntent(1052))
                    finish()
                }

                override fun <T> onFail(bean: T) {
                    super.onFail(bean)
                    DialogUtil.dismissAllDialog()
                }
            })
        }else{
            finish()
        }
    }


    /**
     * 举报
     */
    private fun report() {
        // Reporting takes two dialogs: confirming the first opens the second, which is given a
        // ReportListener built on this activity.
        DialogUtil.showReport1Dialog(mActivity, object : DialogUtil.DialogListener {
            override fun onConfirm() {
                DialogUtil.showReport2Dialog(mActivity, ReportListener(this@FriendCommunityDynamicActivity))
            }
        })
    }
}
