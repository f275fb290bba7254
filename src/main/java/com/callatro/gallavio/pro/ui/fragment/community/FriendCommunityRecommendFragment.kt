/*
 * Shows community dynamics in a two-column staggered grid, optionally topped by a horizontal bar
 * of topic types, and pages them in from the server 15 at a time. setIsShowType must be called
 * before onLazyLoad, which builds both lists, wires taps, scroll-to-bottom paging and
 * pull-to-refresh, then calls refresh. refresh rebuilds the type bar, clears the grid and bumps a
 * generation counter before loadPage fetches the current page, and responses from older
 * generations are dropped. Local broadcasts keep rows in sync with the detail screen and trigger
 * reloads, while one shared timestamp throttles both pull and scroll loads.
 */
package com.callatro.gallavio.pro.ui.fragment.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.callatro.gallavio.pro.base.BaseLazyFragment
import com.callatro.gallavio.pro.base.BroadcastIntent
import com.callatro.gallavio.pro.base.HttpOnResponseListener
import com.callatro.gallavio.pro.databinding.FragmentFriendCommunityRecommendBinding
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicListBean
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetTopicListBean
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean
import com.callatro.gallavio.pro.http.util.HttpBaseUtil
import com.callatro.gallavio.pro.http.util.HttpCommunityUtil
import com.callatro.gallavio.pro.http.util.HttpUserUtil
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityRecommendAdapter
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityTypeAdapter
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityTypeBean
import com.callatro.gallavio.pro.util.CommunityUtil
import com.callatro.gallavio.pro.util.EnumUtil
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.ScreenUtil
import com.google.gson.Gson

class FriendCommunityRecommendFragment : BaseLazyFragment() {
    var mDynamicAdapter: FriendCommunityRecommendAdapter? = null

    /**
     * Decides whether the type bar exists, which endpoint loadPage calls and whether
     * pull-to-refresh waits for a broadcast; it is read when onLazyLoad builds the views, so it
     * has to be set before that.
     */
    private var mIsShowType: Boolean = false
    private var mTypeAdapter: FriendCommunityTypeAdapter? = null
    private lateinit var mDynamicLayoutManager: StaggeredGridLayoutManager
    /**
     * Once refresh has run, index 0 is the all-types entry with id -1 and the rest come from the
     * cached topic JSON.
     */
    private var mTypeList: ArrayList<FriendCommunityTypeBean?> = ArrayList()
    /**
     * The adapter is given this same list instance in onLazyLoad, so every edit here shows only
     * after a notify call on mDynamicAdapter.
     */
    var mDynamicList: ArrayList<FriendCommunityDynamicBean?> = ArrayList()
    /**
     * Set only by a pull while the type bar is shown, so a later 1057 broadcast reloads only when
     * this fragment asked for it.
     */
    private var mNeedRefresh: Boolean = false
    private lateinit var binding: FragmentFriendCommunityRecommendBinding
    private var mTopicBean: HttpCommunityGetTopicListBean? = null
    /**
     * -1 matches the all-types entry, so picking that entry first changes nothing; this id is sent
     * as the topic filter with every page request.
     */
    private var mCurTopicId: Int = -1
    /**
     * Next page to request, 1-based; it is advanced only after a successful page.
     */
    private var mCurPage = 1
    /**
     * Recomputed from the server total after each page; starting at 1 lets the first scroll load
     * go through.
     */
    private var mMaxPage = 1
    /**
     * Bumped by refresh; loadPage captures it so a response arriving after a newer refresh is
     * ignored instead of appending to the cleared list.
     */
    private var mLoadGeneration = 0
    private val mPageSize = 15
    /**
     * Shared throttle for pull and scroll loads; because it starts at construction time, a pull
     * within 3 s or a scroll load within 1.5 s of creation is skipped.
     */
    private var mLastRefreshStamp: Long = System.currentTimeMillis()

    /**
     * The view comes from view binding in onCreateView, which does not use this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView(root: View) {

    }

    /**
     * Fills the base class's activity and context fields before inflating, since the adapters,
     * Glide calls and the head picture check later read mContext and activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity = requireActivity()
        context = requireContext()
        mActivity = activity
        mContext = context
        binding = FragmentFriendCommunityRecommendBinding.inflate(inflater)
        initView(binding.root)
        return binding.root
    }

    override fun onLazyLoad() {
        if (mIsShowType){
            mTypeList = ArrayList()
            mTypeAdapter = FriendCommunityTypeAdapter(mContext, mTypeList)
            mTypeAdapter!!.setOnSelectListener(FriendCommunityTypeAdapter.OnSelectListener { position: Int ->
                val typeId = mTypeList[position]!!.typeId.toInt()
                // Only a different topic resets paging and reloads; tapping the current one is
                // ignored.
                if (typeId != mCurTopicId) {
                    mCurTopicId = typeId
                    mCurPage = 1
                    mMaxPage = 1
                    refresh()
                }
            })
            binding.rvType.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
            binding.rvType.setAdapter(mTypeAdapter)
            binding.consType.setVisibility(View.VISIBLE)
        } else {
            binding.consType.setVisibility(View.GONE)
        }

        // The cast keeps the same list object, so the adapter sees later additions and
        // replacements.
        mDynamicAdapter = FriendCommunityRecommendAdapter(mContext, mDynamicList as List<FriendCommunityDynamicBean>)
        // Two columns; the scroll listener below asks it for one last-visible position per span.
        mDynamicLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvDynamic.setLayoutManager(mDynamicLayoutManager)
        binding.rvDynamic.setAdapter(mDynamicAdapter)
        mDynamicAdapter?.setOnSelectListener(object : FriendCommunityRecommendAdapter.OnSelectListener {
            override fun onSelectDetail(pos: Int) {
                val intent = Intent(mContext, FriendCommunityDynamicActivity::class.java)
                // The bean is parked in CommunityUtil for the detail screen; a 1052 or 1053
                // broadcast later reads it back to update this row.
                CommunityUtil.setDynamicBean(mDynamicList[pos])
                startActivity(intent)
            }

            override fun onSelectHead(pos: Int) {
                val intent = Intent(mContext, FriendCommunityPersonActivity::class.java)
                intent.putExtra("userId", mDynamicList[pos]!!.createUserId)
                startActivity(intent)
            }

            override fun onLike(pos: Int) {
                val bean = mDynamicList[pos]!!
                val isLiked = SP.isLike(bean.dynamicId)
                // The xor turns the current state into the requested one: 1 asks to like when not
                // yet liked, 0 to unlike when liked. The listener gets the old state, the bean and
                // the position to update the row.
                HttpCommunityUtil().postLike(bean.dynamicId, (if ((isLiked)) 1 else 0) xor 1, OnLikeResponseListener(isLiked, bean, this@FriendCommunityRecommendFragment, pos))
            }
        })

        binding.rvDynamic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lastPositions = IntArray(mDynamicLayoutManager.spanCount)
                mDynamicLayoutManager.findLastVisibleItemPositions(lastPositions)
                val lastPosition: Int = findLast(lastPositions)
                // Loads only when the largest last-visible index across both columns is the final
                // item, e.g. spans at 12 and 14 with 15 items give 14, which equals itemCount - 1.
                if (lastPosition == mDynamicLayoutManager.itemCount - 1) {
                    if (mCurPage <= mMaxPage) {
                        val curStamp = System.currentTimeMillis()
                        // Scroll loads within 1.5 s of the previous load or refresh are dropped,
                        // which also stops the spinner.
                        if (curStamp - mLastRefreshStamp < 1500) {
                            binding.swipeRefresh.setRefreshing(false)
                            return
                        }
                        mLastRefreshStamp = curStamp
                        loadPage()
                    }
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener({
            val curStamp: Long = System.currentTimeMillis()
            // Pulls within 3 s of the last load or refresh are cancelled at once.
            if (curStamp - mLastRefreshStamp < 3000) {
                binding.swipeRefresh.setRefreshing(false)
                return@setOnRefreshListener
            }
            mLastRefreshStamp = curStamp
            mCurPage =1
            mMaxPage =1
            // With the type bar shown, the reload is deferred: broadcast 1055 goes out and refresh
            // runs only when 1057 arrives with mNeedRefresh still set.
            if (mIsShowType) {
                mNeedRefresh = true
                sendBroadcastLocal(BroadcastIntent(1055, ArrayList<android.util.Pair<String, Any>>()))
            } else {
                refresh()
            }
        })

        refresh()
    }

    override fun myBroadcastReceiver(context: Context, intent: Intent, type: Int) {
        when (type) {
            // Both codes swap in the bean held by CommunityUtil for the first row with the same
            // dynamicId, so changes made on the detail screen show here; with no match the list is
            // left alone.
            1052, 1053 -> {
                val bean = CommunityUtil.getDynamicBean()
                if (bean != null) {
                    var position = -1
                    for (i in 0 until mDynamicList.size) {
                        if (bean.dynamicId == mDynamicList[i]!!.dynamicId) {
                            position = i
                            break
                        }
                    }
                    if (position >= 0) {
                        mDynamicList[position] = bean
                        mDynamicAdapter?.notifyItemChanged(position)
                    }
                }
            }

            1057 -> {
                if (mNeedRefresh) {
                    mNeedRefresh = false
                    refresh()
                }
            }

            1058 -> {
                // Resets paging and the throttle stamp before reloading, so a pull within 3 s
                // afterwards is suppressed.
                mLastRefreshStamp = System.currentTimeMillis()
                mCurPage = 1
                mMaxPage = 1
                refresh()
            }
        }
    }

    fun setIsShowType(isShowType: Boolean) {
        mIsShowType = isShowType
    }

    /**
     * Does not reset mCurPage or mMaxPage; every caller does that first, except the first call,
     * where both still start at 1.
     */
    private fun refresh() {
        if (mIsShowType) {
            mTypeList.clear()
            mTypeList.add(FriendCommunityTypeBean(-1, "所有"))
            val topic: String? = SP.getTopicTypeList()

            // When SP has no topic JSON, mTopicBean keeps whatever an earlier refresh parsed, so
            // the bar keeps the old topics.
            if (topic != null) {
                mTopicBean = Gson().fromJson<HttpCommunityGetTopicListBean?>(topic, HttpCommunityGetTopicListBean::class.java)
            }
            if (mTopicBean != null) {
                for (bean in mTopicBean!!.data.list) {
                    mTypeList.add(FriendCommunityTypeBean(bean.id.toLong(), bean.hotNameSort))
                }
            }

            mTypeAdapter?.notifyDataSetChanged()
        }

        // Bumped before clearing so pages still in flight from before cannot append to the new
        // list.
        mLoadGeneration++
        mDynamicList.clear()
        mDynamicAdapter?.notifyDataSetChanged()
        loadPage()
    }

    /**
     * Requests mCurPage; the response maps each item into mDynamicList, starts its head and cover
     * image loads, then advances the page counters.
     */
    private fun loadPage() {
        val generation = mLoadGeneration
        val response = object : HttpOnResponseListener() {
            override fun <T> onSuccess(bean: T) {
                super.onSuccess(bean)
                // A refresh happened since this request, so its rows belong to a list that was
                // already cleared.
                if (generation != mLoadGeneration) return
                bean as HttpCommunityGetDynamicListBean

                binding.swipeRefresh.setRefreshing(false)

                for (i in 0 until bean.data.list.size) {
                    val bean = bean.data.list[i] as HttpCommunityGetDynamicListBean.DataBean.ListBean
                    val dynamicBean = FriendCommunityDynamicBean()
                    dynamicBean.isCoach = false
                    dynamicBean.dynamicId = bean.id
                    dynamicBean.createUserId= bean.createUserId
                    dynamicBean.createTime = bean.createTime
                    dynamicBean.hotValue = bean.hotValue
                    dynamicBean.title = bean.logContent
                    dynamicBean.commentNum = bean.commentNum
                    dynamicBean.likeNum = bean.likeNum
                    dynamicBean.readNum = bean.readNum
                    dynamicBean.topicId = bean.topicId
                    dynamicBean.typeStr = EnumUtil.getSignInTypeDynamicName(
                        bean.typeNo,
                        bean.typeClassification
                    )
                    // Comma-separated "userId:flag" entries after the first one; flag 1 marks a like
                    if (!bean.likeUserTop10.isNullOrEmpty() && bean.likeUserTop10.contains(".")) {
                        // Periods are stripped and entry 0 is skipped, e.g. ".,5:1,6:0" splits
                        // into "", "5:1" and "6:0" and keeps only user 5. likeUsers stays unset
                        // when the string is empty or has no period.
                        val arr= bean.likeUserTop10.replace(".","").split(",")
                        val likeUsers = ArrayList<Long>()
                        for (i in 1 until arr.size) {
                            if(TextUtils.isEmpty(arr[i])) continue
                            val likeUserId: String = arr[i].split(":")[0]
                            val isLike: String = arr[i].split(":")[1]
                            if (isLike.toInt()==1){
                                likeUsers.add(likeUserId.toLong())
                            }
                        }
                        dynamicBean.likeUsers = likeUsers
                    }

                    if (bean.logTopImg != null) {
                        // Comma-separated URLs; only the first is loaded as the cover below.
                        val imgList = bean.logTopImg.split(",")
                        dynamicBean.imgList = imgList
                    }
                    mDynamicList.add(dynamicBean)

                    // Index of this item in mDynamicList when every earlier page held 15, e.g.
                    // page 2 with i = 3 gives 18; the image targets use it to update the right
                    // row.
                    val position: Int = i + (mCurPage - 1) * mPageSize
                    HttpUserUtil().postGetHeadPic(bean.createUserId, object : HttpBaseUtil.OnResponseListenerBase {
                        override fun <T> onSuccess(t: T) {
                            // The head picture reply can arrive after the screen is gone, so
                            // nothing is loaded then.
                            if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
                                return
                            }
                            t as HttpGetHeadPicBean
                            dynamicBean.headPicUrl = t.headPicUrl
                            // The URL is stored on the bean, then the picture is center-cropped
                            // and handed with the row position to HeadPicTarget at 50 by 50 dp.
                            Glide.with(mContext)
                                .load(t.headPicUrl + "?x-oss-process=image/quality,q_50")
                                .transform(CenterCrop())
                                .into(HeadPicTarget(dynamicBean, t, this@FriendCommunityRecommendFragment, position, dp2px(50f), dp2px(50f)))
                        }

                        override fun <T> onFail(t: T) {

                        }
                    })
                    if (dynamicBean.imgList != null && dynamicBean.imgList!!.size > 0) {
                        // The first image is decoded as RGB_565 and sized to half the screen
                        // width, matching one grid column.
                        Glide.with(mContext)
                            .load(dynamicBean.imgList!![0] + "?x-oss-process=image/quality,q_50")
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(ImageTarget(dynamicBean, this@FriendCommunityRecommendFragment, position, ScreenUtil.getScreenWidth(mContext) / 2, ScreenUtil.getScreenWidth(mContext) / 2))
                    } else {
                        // Without images the row is refreshed at once, but only when the computed
                        // position falls inside the list.
                        dynamicBean.topImg = null
                        if (mDynamicList.size > position) {
                            mDynamicList[position] = dynamicBean
                            mDynamicAdapter?.notifyItemChanged(position)
                        }
                    }
                }

                // Advanced only after the loop so positions above use the page just loaded.
                // mMaxPage = (total - 1) / 15 + 1, e.g. total 30 gives 2 and 31 gives 3; scroll
                // loading keeps going while mCurPage <= mMaxPage.
                mCurPage++
                mMaxPage = (bean.data.total - 1) / mPageSize + 1

                // The empty state follows the whole list, so a first page with no items shows the
                // no-data view.
                if (mDynamicList.size > 0) {
                    binding.consHasData.setVisibility(View.VISIBLE)
                    binding.consNoData.setVisibility(View.GONE)
                } else {
                    binding.consHasData.setVisibility(View.GONE)
                    binding.consNoData.setVisibility(View.VISIBLE)
                }
            }

            // mCurPage is not advanced, so the next scroll to the bottom asks for the same page
            // again.
            override fun <T> onFail(t: T) {
                super.onFail(t)
                binding.swipeRefresh.setRefreshing(false)
            }
        }
        // The hot list is used when the type bar is shown and the recommend list otherwise; both
        // take the same paging and topic arguments.
        if (mIsShowType) {
            HttpCommunityUtil().postGetHotDynamicList(mCurPage, mPageSize, mCurTopicId, response)
        } else {
            HttpCommunityUtil().postGetRecommendDynamicList(mCurPage, mPageSize, mCurTopicId, response)
        }
    }

    /**
     * Returns the largest entry; it needs at least one element, which spanCount 2 gives here.
     */
    private fun findLast(lastPositions: IntArray): Int {
        var last = lastPositions[0]
        for (value in lastPositions) {
            if (value > last) {
                last = value
            }
        }
        return last
    }

    /**
     * Returns the smallest entry, with the same precondition as findLast.
     */
    private fun findFirst(lastPositions: IntArray): Int {
        var first = lastPositions[0]
        for (value in lastPositions) {
            if (value < first) {
                first = value
            }
        }
        return first
    }
}
