/*
 * Shows either the user's published dynamic entries (mType 0) or locally saved drafts (any other
 * mType) in a RecyclerView, switching between a has-data and a no-data layout. onLazyLoad builds
 * the adapter over the shared mList, wires its callbacks, then fetches page 1 from the server or
 * rebuilds the list from drafts. getDynamic converts each server page on a background thread, then
 * on the UI thread merges it into mList and calls refresh to redraw. A 1031 broadcast restarts the
 * fetch from page 1.
 */
package com.callatro.gallavio.pro.ui.fragment.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.base.BaseLazyFragment
import com.callatro.gallavio.pro.base.HttpOnResponseListener
import com.callatro.gallavio.pro.databinding.FragmentMeMyDynamicBinding
import com.callatro.gallavio.pro.greendao.db.DBHelper
import com.callatro.gallavio.pro.http.bean.dynamic.HttpGetDynamicBean
import com.callatro.gallavio.pro.http.util.HttpDynamicUtil
import com.callatro.gallavio.pro.ui.activity.main.AddDynamicActivity
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity
import com.callatro.gallavio.pro.ui.adapter.me.MeMyDynamicAdapter
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean
import com.callatro.gallavio.pro.util.DialogUtil
import com.callatro.gallavio.pro.util.SP
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MeMyDynamicFragment : BaseLazyFragment {

    constructor() : super() {
        mType = 0
    }

    constructor(type: Int) : super() {
        mType = type
    }

    /**
     * Property initializers run before a secondary constructor's body, so the value each
     * constructor assigns is the one kept.
     */
    private var mType: Int = 0
    private lateinit var binding: FragmentMeMyDynamicBinding
    /**
     * The adapter and DeleteConfirmResponseListener work on this same instance, so any change
     * needs notifyDataSetChanged, which refresh calls, before it shows.
     */
    val mList: ArrayList<MeMyDynamicBean> = ArrayList()
    private var mAdapter: MeMyDynamicAdapter? = null
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These fields are set only here, so onLazyLoad and the adapter callbacks, which use
        // mActivity and mContext, depend on the view having been created first.
        activity = requireActivity()
        context = requireContext()
        mActivity = activity as Activity
        mContext = context
        binding = FragmentMeMyDynamicBinding.inflate(inflater)
        initView(binding.root)
        return binding.root
    }

    override fun initView(view: View) {
    }

    override fun myBroadcastReceiver(context: Context?, intent: Intent?, type: Int) {
        if (type == 1031) {
            getDynamic(1)
        }
    }

    override fun onLazyLoad() {
        // With no cached user detail this returns early, leaving mAdapter null, so later
        // mAdapter?. calls in refresh do nothing.
        if (DBHelper.getUserDetailHelper().userDetailBean == null)
            return
        val nickName = DBHelper.getUserDetailHelper().userDetailBean.nick
        val headPicUrl = DBHelper.getUserDetailHelper().userDetailBean.headPicUrl
        mAdapter = MeMyDynamicAdapter(
            mContext,
            mList,
            nickName,
            headPicUrl,
            true,
            mType == 0
        )
        mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setOnSelectListener(object : MeMyDynamicAdapter.OnSelectListener {
            override fun onSelect(pos: Int) {
                // Only draft mode opens the editor; the tapped position is not passed on.
                if (mType == 1) {
                    val intent = Intent(mContext, AddDynamicActivity::class.java)
                    intent.putExtra("isDraft", true)
                    intent.putExtra("from", "myDynamic")
                    startActivity(intent)
                }
            }

            override fun onSelectImg(dynamicPos: Int, selectPos: Int, view: View) {
                val list = mutableListOf<String>()
                // The comma-joined string becomes the list sent to ImgListActivity as JSON, with
                // the tapped index. For example "a,b" with selectPos 1 gives ["a","b"] and pos 1.
                // The !! needs imgUrls to be non-null for any entry whose image is tapped.
                val split = mList[dynamicPos].imgUrls!!.split(",")
                for (s in split) {
                    list.add(s)
                }
                val type = object : TypeToken<MutableList<String>>() {
                }.type
                val json = Gson().toJson(list, type)
                val intent = Intent(mContext, ImgListActivity::class.java)
                intent.putExtra("imgList", json)
                intent.putExtra("pos", selectPos)
                startActivity(intent)
                mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            override fun onDelete(pos: Int) {
                // Nothing is removed here; this fragment and the position go to
                // DeleteDialogListener with the confirmation dialog.
                DialogUtil.showTipsDialog(
                    mActivity,
                    resources.getString(R.string.warm_tips),
                    resources.getString(R.string.confirm_delete),
                    DeleteDialogListener(this@MeMyDynamicFragment, pos)
                )
            }
        })
        // The published list fills through getDynamic's callback, which calls refresh; drafts are
        // read at once.
        if (mType == 0)
            getDynamic(1)
        else
            refresh()
    }

    fun refresh() {
        // Published mode only redraws mList as getDynamic or a deletion left it.
        if (mType == 0) {
            if (mList.size > 0) {
                mAdapter?.notifyDataSetChanged()
                changeToHasData()
            } else
                changeToNoData()
        } else {
            // Draft mode rebuilds mList from SP on every call. When SP holds no drafts, mList
            // keeps its old contents and only the no-data layout is shown.
            val dynamicList = SP.getDynamicDraftList()
            if (dynamicList != null && dynamicList.size > 0) {
                mList.clear()
                for (dynamicDraftBean in dynamicList) {
                    val bean = MeMyDynamicBean()
                    bean.title = dynamicDraftBean.title
                    var imgUrls = ""
                    if (dynamicDraftBean.imgUrlList != null) {
                        for (imgUrl in dynamicDraftBean.imgUrlList!!) {
                            // Each URL gets a trailing comma that the next step trims: ["a","b"]
                            // gives "a,b," and then "a,b". An empty list leaves "" and skips the
                            // trim.
                            imgUrls += "$imgUrl,"
                        }
                        if (imgUrls.isNotEmpty())
                            imgUrls = imgUrls.substring(0, imgUrls.length - 1)
                    }
                    bean.imgUrls = imgUrls
                    bean.cardType = dynamicDraftBean.signInType
                    bean.dateMills = dynamicDraftBean.createTime
                    bean.topicId = dynamicDraftBean.topicId
                    mList.add(bean)
                }
                mAdapter?.notifyDataSetChanged()
                changeToHasData()
            } else
                changeToNoData()
        }
    }

    fun getDynamic(page: Int) {
        val userHelper = DBHelper.getUserHelper()
        HttpDynamicUtil().postGetDynamicList(
            page,
            userHelper.curUser.accountId,
            object : HttpOnResponseListener() {
                override fun <T> onSuccess(bean: T) {
                    super.onSuccess(bean)
                    // The conversion runs off the main thread; mList is touched only inside
                    // runOnUiThread.
                    Thread {
                        val newList = ArrayList<MeMyDynamicBean>()
                        bean as HttpGetDynamicBean
                        val list = bean.data.list
                        for (dynamicBean in list) {
                            val bean = MeMyDynamicBean()
                            bean.id = dynamicBean.id
                            bean.dateMills = dynamicBean.createTime
                            if (!TextUtils.isEmpty(dynamicBean.logTitle))
                                bean.title = dynamicBean.logTitle
                            else
                                bean.title = dynamicBean.logContent
                            bean.imgUrls = dynamicBean.logTopImg
                            bean.cardType = dynamicBean.punchCardType
                            bean.cardClass = dynamicBean.typeClassification
                            bean.topicId = dynamicBean.topicId.toInt()
                            bean.readNum = dynamicBean.readNum
                            bean.likeNum = dynamicBean.likeNum
                            newList.add(bean)
                        }
                        mActivity.runOnUiThread {
                            // Page 1 replaces the list, so a restart from the broadcast does not
                            // duplicate entries; later pages append.
                            if (page == 1)
                                mList.clear()
                            mList.addAll(newList)
                            refresh()
                        }
                        // Pages hold 100 entries; request the next one while more remain
                        if (bean.data.total / 100 > page || (bean.data.total / 100 == page && bean.data.total % 100 != 0))
                            getDynamic(page + 1)
                    }.start()
                }
            }
        )
    }

    /**
     * Both toggles use binding, so they must run only after onCreateView has inflated it.
     */
    private fun changeToHasData() {
        binding.consHasData.visibility = View.VISIBLE
        binding.consNoData.visibility = View.GONE
    }

    private fun changeToNoData() {
        binding.consHasData.visibility = View.GONE
        binding.consNoData.visibility = View.VISIBLE
    }
}
