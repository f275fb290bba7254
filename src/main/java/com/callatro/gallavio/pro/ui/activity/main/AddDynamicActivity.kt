/*
 * Lets the user compose and publish a dynamic post made of text (with a live count out of 140), up
 * to nine images, a sign-in type, and optionally a topic and visibility scope. onCreate reads the
 * intent extras, builds the image grid with drag reordering, picks a default type from the time of
 * day and may restore the single stored draft. The type and scope pickers share one bottom panel,
 * whose scroll listener writes into mCurType or mCurScope depending on mCurSelect. release uploads
 * local images through OssUtil and posts the dynamic through HttpDynamicUtil. On success it sends
 * local broadcasts, may award the daily score and clears the draft, while leaving with unsent text
 * and images offers to save a draft in SP.
 */
package com.callatro.gallavio.pro.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.base.BaseActivity
import com.callatro.gallavio.pro.base.BroadcastIntent
import com.callatro.gallavio.pro.base.HttpOnResponseListener
import com.callatro.gallavio.pro.databinding.ActivityAddDynamicBinding
import com.callatro.gallavio.pro.greendao.bean.DynamicBean
import com.callatro.gallavio.pro.greendao.db.DBHelper
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetTopicListBean
import com.callatro.gallavio.pro.http.bean.dynamic.HttpDynamicBean
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean
import com.callatro.gallavio.pro.http.util.HttpDynamicUtil
import com.callatro.gallavio.pro.http.util.HttpTotalScoreUtil
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter
import com.callatro.gallavio.pro.ui.bean.main.DynamicDraftBean
import com.callatro.gallavio.pro.util.DateUtil
import com.callatro.gallavio.pro.util.DialogUtil
import com.callatro.gallavio.pro.util.EnumUtil
import com.callatro.gallavio.pro.util.GlideEngine
import com.callatro.gallavio.pro.util.MyLog
import com.callatro.gallavio.pro.util.MyToast
import com.callatro.gallavio.pro.util.OssUtil
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.ScreenUtil
import com.callatro.gallavio.pro.util.TextUtil
import app.view.listeners.SpacingDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Handles its own view clicks through onClick; the fields below are shared by the picker panel,
 * the draft logic and release.
 */
class AddDynamicActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityAddDynamicBinding
    /**
     * Topic list parsed from SP in onCreate, or null when SP has none; the topic result and the
     * draft restore index into its list.
     */
    private var mTopicBean: HttpCommunityGetTopicListBean? = null
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Image entries in display order, either local paths from the picker, intent or draft, or
     * strings starting with http that release sends unchanged. The grid shows one extra cell after
     * them at index size, and that cell opens the picker.
     */
    var mUploadImgStrList: ArrayList<String>? = null
    /**
     * Topic picker position, where 0 means no topic and any other value is one more than the index
     * into mTopicBean's list.
     */
    private var mCurTopic: Int = 0
    /**
     * Sign-in type code sent with the post; -1 from the intent means none was given, and onCreate
     * then replaces it with a time-based default.
     */
    var mCurType: Int = 0
    /**
     * Display name of mCurType; release compares it with string resources to choose the broadcast
     * time.
     */
    private var mCurTypeName: String? = null
    /**
     * Visibility scope code, matching the picker lists and draft labels: 0 public, 1 private, 2
     * coach, 3 friend.
     */
    private var mCurScope = 0
    /**
     * Id of the chosen topic sent with the post; it stays 0 when no topic is picked.
     */
    private var mCurTopicId = 0
    var mUploadImgVerticalAdapter: UploadImgVerticalAdapter? = null
    /**
     * True while the bottom type/scope panel is shown; it blocks reopening and lets back presses
     * and taps on the editor close the panel first.
     */
    private var mIsShowContent = false
    /**
     * Slide animations for the picker panel, built once in onCreate.
     */
    private var mBottomShowAni: TranslateAnimation? = null
    private var mBottomHideAni: TranslateAnimation? = null
    /**
     * Which picker owns the shared panel, 0 for type and 1 for scope; read by the scroll listener.
     */
    private var mCurSelect = 0
    /**
     * The draft restored by getDraft.
     */
    private var mDraftBean: DynamicDraftBean? = null
    /**
     * When true, a successful release clears the stored draft list.
     */
    private var mIsDraft = false
    private var mTitle: String? = null
    /**
     * Preset time extra; a non-null value removes the private scope option and stops release from
     * computing a fixed meal time.
     */
    var mTime: String? = null
    /**
     * Order matters here: the extras are read before the default-type logic so an explicit type
     * survives, and the image list exists before the adapter and draft restore use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ScreenUtil.setStateBar(binding.ivBack)
        binding.ivBack.setOnClickListener(this)
        binding.viewRelease.setOnClickListener(this)
        binding.consTopic.setOnClickListener(this)
        binding.consType.setOnClickListener(this)
        binding.consScope.setOnClickListener(this)
        binding.ivArrowDownContent.setOnClickListener(this)
        binding.etDynamic.setOnClickListener(this)

        mTitle = intent.getStringExtra("title")
        mTime = intent.getStringExtra("time")
        mCurType = intent.getIntExtra("type", -1)
        // Prefill needs both the title and time extras. The counter is set by hand because the
        // watcher is only added afterwards, so a 12-character title shows 12/140.
        if (mTitle != null && mTime != null) {
            binding.etDynamic.setText(mTitle)
            binding.tvDynamic.text = mTitle!!.length.toString() + "/140"
            binding.consType.visibility = View.GONE
        }
        // Keeps the counter in step with every later edit, including the setText done by draft
        // restore.
        binding.etDynamic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvDynamic.text = s.length.toString() + "/140"
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The adapter is handed this list, and every later add, remove or swap here is followed by
        // a notify call on the adapter.
        mUploadImgStrList = ArrayList()
        val imgStr = intent.getStringExtra("imgPath")
        if (!TextUtils.isEmpty(imgStr)) {
            mUploadImgStrList!!.add(imgStr!!)
        }
        // Nine is the image cap, and showCameraDialog uses the same number to limit each pick.
        mUploadImgVerticalAdapter = UploadImgVerticalAdapter(mContext, mUploadImgStrList, 9)
        // Three columns; the spacing values are passed to SpacingDecoration as given.
        binding.rvImg.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvImg.addItemDecoration(
            SpacingDecoration(
                mContext,
                7.5f,
                0f,
                7.5f,
                15f
            )
        )
        binding.rvImg.adapter = mUploadImgVerticalAdapter
        mUploadImgVerticalAdapter!!.setOnSelectListener(object :
            UploadImgVerticalAdapter.OnSelectListener {
            // pos equal to the list size is the trailing add cell, so it opens the gallery. Any
            // other pos opens ImgListActivity with the whole list serialized as a JSON string
            // array, plus the tapped index.
            override fun onSelect(view: View, pos: Int) {
                if (pos == mUploadImgStrList!!.size) {
                    showCameraDialog()
                } else {
                    val intent_img = Intent(mContext, ImgListActivity::class.java)
                    val type = object : TypeToken<ArrayList<String>>() {}.type
                    intent_img.putExtra(
                        "imgList",
                        Gson().toJson(mUploadImgStrList, type)
                    )
                    intent_img.putExtra("pos", pos)
                    startActivity(intent_img)
                    mActivity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            }

            // An image is removed only after the user confirms; the full refresh also repositions
            // the trailing add cell.
            override fun onDelete(pos: Int) {
                DialogUtil.showTipsDialog(
                    mActivity,
                    resources.getString(R.string.warm_tips),
                    resources.getString(R.string.confirm_give_up_upload_img),
                    object : DialogUtil.DialogListener {
                        override fun onConfirm() {
                            DialogUtil.dismissAllDialog()
                            mUploadImgStrList!!.removeAt(pos)
                            mUploadImgVerticalAdapter!!.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                            DialogUtil.dismissAllDialog()
                        }
                    }
                )
            }
        })

        // Enables long-press dragging in all four directions; swipe is off because 0 swipe flags
        // are passed.
        mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlags, 0)
            }

            override fun isLongPressDragEnabled(): Boolean = true

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                //不需要处理
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves that touch the add cell at index size are ignored so it stays last, and
                // the method still returns true in that case.
                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition
                if (fromPosition != mUploadImgStrList!!.size && toPosition != mUploadImgStrList!!.size) {
                    // 交换数据位置
                    if (fromPosition < toPosition) {
                        // Adjacent swaps shift the dragged item one slot at a time, so dragging 0
                        // to 2 swaps (0,1) then (1,2) and A,B,C becomes B,C,A, matching what
                        // notifyItemMoved shows.
                        for (i in fromPosition until toPosition) {
                            Collections.swap(mUploadImgStrList, i, i + 1)
                        }
                    } else {
                        // Dragging backwards walks down instead, so 2 to 0 swaps (2,1) then (1,0)
                        // and A,B,C becomes C,A,B.
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(mUploadImgStrList, i, i - 1)
                        }
                    }
                    // 刷新
                    mUploadImgVerticalAdapter!!.notifyItemMoved(fromPosition, toPosition)
                }
                return true
            }
        })
        mItemTouchHelper.attachToRecyclerView(binding.rvImg)
        // Slides the panel from one full height of itself below into place over 200 ms; the hide
        // animation is the reverse.
        mBottomShowAni = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        mBottomShowAni!!.duration = 200
        mBottomHideAni = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        mBottomHideAni!!.duration = 200
        // The shared scroll picker is configured once here, and each picker supplies its item list
        // when it opens.
        binding.textScrollViewContent.setDrawLine(false)
        binding.textScrollViewContent.setLine(5)
        binding.textScrollViewContent.refresh()
        // The first callback argument is stored directly as the type or scope code and the second
        // as the label, chosen by mCurSelect.
        binding.textScrollViewContent.setOnScrollListener { pos, value ->
            if (mCurSelect == 0) {
                mCurType = pos
                mCurTypeName = value
                binding.tvType.text = mCurTypeName
            } else {
                mCurScope = pos
                binding.tvScope.text = value
            }
        }

        //数据判断
        var dayTotal = DateUtil.getZeroStamp(System.currentTimeMillis())
        // Picks a default from the hours added to DateUtil.getZeroStamp for now: [7,9) gives
        // breakfast 4, [11,13) lunch 5, [14,16) add meal 7, [17,19) dinner 6, and anything else
        // other 1. An intent type is kept, but the name is still set from the slot, so at 12:30
        // with no extra the type becomes 5 with lunch's name.
        if (System.currentTimeMillis() >= dayTotal + 7 * 3600 * 1000 && System.currentTimeMillis() < dayTotal + 9 * 3600 * 1000) {
            mCurType = if (mCurType == -1) 4 else mCurType
            mCurTypeName = resources.getString(R.string.breakfast_sign_in)
        } else if (System.currentTimeMillis() >= dayTotal + 11 * 3600 * 1000 && System.currentTimeMillis() < dayTotal + 13 * 3600 * 1000) {
            mCurType = if (mCurType == -1) 5 else mCurType
            mCurTypeName = resources.getString(R.string.lunch_sign_in)
        } else if (System.currentTimeMillis() >= dayTotal + 14 * 3600 * 1000 && System.currentTimeMillis() < dayTotal + 16 * 3600 * 1000) {
            mCurType = if (mCurType == -1) 7 else mCurType
            mCurTypeName = resources.getString(R.string.add_meal_sign_in)
        } else if (System.currentTimeMillis() >= dayTotal + 17 * 3600 * 1000 && System.currentTimeMillis() < dayTotal + 19 * 3600 * 1000) {
            mCurType = if (mCurType == -1) 6 else mCurType
            mCurTypeName = resources.getString(R.string.dinner_sign_in)
        } else {
            mCurType = if (mCurType == -1) 1 else mCurType
            mCurTypeName = resources.getString(R.string.other_dynamic)
        }
        // With an explicit type extra, the name follows that type instead of the slot. Codes not
        // listed keep the slot name, so at 12:30 type 9 shows the sport name while type 2 shows
        // lunch's.
        if (intent.getIntExtra("type", -1) != -1) {
            mCurTypeName = when (mCurType) {
                4 -> resources.getString(R.string.breakfast_sign_in)
                5 -> resources.getString(R.string.lunch_sign_in)
                6 -> resources.getString(R.string.dinner_sign_in)
                7 -> resources.getString(R.string.add_meal_sign_in)
                9 -> resources.getString(R.string.sport_sign_in)
                999 -> resources.getString(R.string.data_share)
                1 -> resources.getString(R.string.other_dynamic)
                else -> mCurTypeName
            }
        }
        binding.tvType.text = mCurTypeName
        // The topic list is cached in SP as a JSON string of the topic-list response.
        val topicTypeList = SP.getTopicTypeList()
        if (topicTypeList != null) {
            mTopicBean = Gson()
                .fromJson(topicTypeList, HttpCommunityGetTopicListBean::class.java)
        }

        //草稿，草稿箱中不为空，并且来源是从我的动态界面过来的
        if (SP.getDynamicDraftList() != null && intent.getStringExtra("from") != null && intent.getStringExtra(
                "from"
            ).equals("myDynamic", ignoreCase = false)
        ) {
            // Draft restore happens only when a draft list exists and the caller passed
            // from=myDynamic. isDraft=true restores without asking, 50 ms later through mHandler;
            // otherwise the user is asked first, and agreeing also marks this post as draft-based.
            mIsDraft = intent.getBooleanExtra("isDraft", false)
            if (mIsDraft) {
                mHandler.postDelayed({ getDraft() }, 50)
            } else {
                DialogUtil.showSimpleTipsDialog(
                    mActivity,
                    mContext.resources.getString(R.string.you_have_not_release_dynamic),
                    mContext.resources.getString(R.string.continue_release),
                    mContext.resources.getString(R.string.not_release),
                    object : DialogUtil.DialogListener {
                        override fun onConfirm() {
                            DialogUtil.dismissAllDialog()
                            mIsDraft = true
                            getDraft()
                        }

                        override fun onCancel() {
                            DialogUtil.dismissAllDialog()
                        }
                    })
            }
        }

        // The topic and scope rows are hidden, so their click handlers cannot be reached while the
        // rows stay hidden.
        binding.consTopic.visibility = View.GONE
        binding.consScope.visibility = View.GONE
        // Sends local broadcast 1055 with an empty extras list once setup is done.
        sendBroadcastLocal(
            BroadcastIntent(
                1055,
                java.util.ArrayList<android.util.Pair<String, Any?>>()
            )
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onFinish()
            }
            R.id.view_release -> {
                release()
            }
            R.id.cons_topic -> {
                showTopic()
            }
            R.id.cons_type -> {
                showContentType()
            }
            R.id.cons_scope -> {
                showContentScope()
            }
            // Tapping the arrow or the text field only closes the picker panel, and does nothing
            // if the panel is already closed.
            R.id.iv_arrow_down_content, R.id.et_dynamic -> {
                hideContent()
            }
        }
    }

    /**
     * The topic result counts only with request 1026, result code 1 and non-null data. pos 0
     * resets the label, and pos n selects list entry n-1, so pos 3 takes the id and name at index
     * 2; a position past the list leaves the previous topic id in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (1 == resultCode && 1026 == requestCode && data != null) {
            mCurTopic = data.getIntExtra("pos", 0)
            if (mCurTopic == 0) {
                binding.tvTopic.text = "# " + mContext.resources.getString(R.string.add_topic)
            } else {
                mCurTopic = mCurTopic - 1
                if (mCurTopic < mTopicBean!!.data.list.size) {
                    mCurTopicId = mTopicBean!!.data.list[mCurTopic].id
                    binding.tvTopic.text = "# " + mTopicBean!!.data.list[mCurTopic].hotNameSort
                }
            }
        }
    }

    /** Set when the post has content worth a discard prompt (BackPressedCallback kind 7). */
    @JvmField
    var edited = false

    /**
     * Takes the same path as back, so it may offer to save a draft before finishing.
     */
    fun showDiscardDialog() {
        onFinish()
    }

    /**
     * Finishes at once, without the draft prompt.
     */
    fun closePage() {
        finish()
    }

    /**
     * An open picker panel absorbs the first back press, and only the next press reaches the draft
     * check.
     */
    override fun onBackPressed() {
        if (mIsShowContent) {
            hideContent()
        } else {
            onFinish()
        }
    }

    /**
     * The draft prompt appears only when there is at least one image and non-empty text; otherwise
     * the page finishes at once. Saving clears the stored list first, so at most one draft is
     * kept, holding text, images, topic id, type, type name, scope and time; broadcast 1031 is
     * then sent. The early return leaves finishing to the dialog, and both choices finish.
     */
    private fun onFinish() {
        if (mUploadImgStrList != null) {
            if (mUploadImgStrList!!.size > 0) {
                //如果图片大于0
                if (!TextUtils.isEmpty(binding.etDynamic.text.toString())) {
                    //如果标题不为空
                    DialogUtil.showSimpleTipsDialog(
                        mActivity,
                        mContext.resources.getString(R.string.need_save_draft),
                        mContext.resources.getString(R.string.save),
                        mContext.resources.getString(R.string.not_save),
                        object : DialogUtil.DialogListener {
                            override fun onConfirm() {
                                //存入草稿
                                var draftList = SP.getDynamicDraftList()
                                if (draftList == null) {
                                    draftList = ArrayList()
                                }
                                draftList.clear()
                                val item = DynamicDraftBean()
                                item.title = binding.etDynamic.text.toString()
                                item.imgUrlList = mUploadImgStrList
                                item.topicId = mCurTopicId
                                item.signInType = mCurType
                                item.signInTypeName = mCurTypeName
                                item.scope = mCurScope
                                item.createTime = System.currentTimeMillis()
                                draftList.add(item)
                                SP.setDynamicDraftList(draftList)
                                sendBroadcastLocal(
                                    BroadcastIntent(
                                        1031,
                                        java.util.ArrayList<android.util.Pair<String, Any?>>()
                                    )
                                )
                                finish()
                            }

                            override fun onCancel() {
                                finish()
                            }
                        })
                    return
                }
            }
        }
        finish()
    }

    /**
     * 显示草稿箱
     */
    private fun getDraft() {
        // Only the first stored draft is read, and an empty or missing list does nothing. Draft
        // images are appended after any already in the list, such as an imgPath extra, and type
        // and name are taken only when the draft saved a name. The scope label is chosen from the
        // code: 1 private, 2 coach, 3 friend, anything else public.
        val draftList = SP.getDynamicDraftList()
        if (draftList != null && draftList.size > 0) {
            mDraftBean = draftList[0]
            if (mDraftBean != null) {
                if (mDraftBean!!.title != null) {
                    binding.etDynamic.setText(mDraftBean!!.title)
                }
                if (mDraftBean!!.imgUrlList != null) {
                    mUploadImgStrList!!.addAll(mDraftBean!!.imgUrlList!!)
                    mUploadImgVerticalAdapter!!.notifyDataSetChanged()
                }
                mCurTopic = mDraftBean!!.topicId
                if (mCurTopic == 0) {
                    binding.tvTopic.text = "# " + mContext.resources.getString(R.string.add_topic)
                } else {
                    mCurTopic = mCurTopic - 1
                    if (mCurTopic < mTopicBean!!.data.list.size) {
                        mCurTopicId = mTopicBean!!.data.list[mCurTopic].id
                        binding.tvTopic.text =
                            "# " + mTopicBean!!.data.list[mCurTopic].hotNameSort
                    }
                }
                if (mDraftBean!!.signInTypeName != null) {
                    mCurType = mDraftBean!!.signInType
                    mCurTypeName = mDraftBean!!.signInTypeName
                    binding.tvType.text = mDraftBean!!.signInTypeName
                }
                if (mDraftBean!!.scope == 1) {
                    binding.tvScope.text = resources.getString(R.string.scope_private)
                } else if (mDraftBean!!.scope == 2) {
                    binding.tvScope.text = resources.getString(R.string.scope_coach)
                } else if (mDraftBean!!.scope == 3) {
                    binding.tvScope.text = resources.getString(R.string.scope_friend)
                } else {
                    binding.tvScope.text = resources.getString(R.string.scope_public)
                }
            }
        }
    }

    /**
     * Opens the image gallery, allowing only as many images as fit under nine, so with 4 images up
     * to 5 more can be picked. Each result's compressed path is appended and the grid is
     * refreshed; cancelling changes nothing.
     */
    private fun showCameraDialog() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)
            .maxSelectNum(9 - mUploadImgStrList!!.size)
            .isCompress(true)
            .compressQuality(100)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia?>) {
                    for (i in result.indices) {
                        if (mUploadImgStrList != null) {
                            mUploadImgStrList!!.add(result[i]!!.compressPath)
                        }
                    }
                    if (mUploadImgVerticalAdapter != null) {
                        mUploadImgVerticalAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Validates first, then uploads the images, then posts. The page finishes only in the success
     * callback; a failure just closes the loading dialog and leaves the form as it was.
     */
    private fun release() {
        //判断
        if (binding.etDynamic.text.toString().length == 0) {
            // Empty text is rejected before images are checked, so a post needs both text and at
            // least one image.
            MyToast.s(resources.getString(R.string.pls_input_dynamic))
            return
        } else if (mUploadImgStrList!!.size == 0) {
            MyToast.s(resources.getString(R.string.must_upload_dynamic))
            return
        }

        //第一步，上传图片
        val stamp =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        // Deletes cache files named with a running index 0, 1, 2 and so on, stopping at the first
        // index that has no file.
        var img_index = 0
        while (true) {
            val file =
                File(
                    mContext.externalCacheDir!!.path + File.separator + "GALLAVIO_PRO_DYNAMIC_FILE_NAME" + img_index + ".jpg"
                )
            if (file.exists()) {
                file.delete()
                img_index++
            } else {
                break
            }
        }
        var imgs = StringBuilder("")
        // Entries starting with http are reused as they are. Any other entry is uploaded through
        // OssUtil.uploadImgs with its index, and the returned string is used as its URL. Uploads
        // run one after another, in list order, before the request is sent.
        for (index in mUploadImgStrList!!.indices) {
            var imgUrl: String
            if (!mUploadImgStrList!![index].startsWith("http")) {
                MyLog.e("\u5f00\u59cb\u4e0a\u4f20\u6559\u7ec3\u6848\u4f8b\u56fe\u7247\uff1a" + index + "\uff0c" + stamp)
                imgUrl =
                    OssUtil.uploadImgs(mUploadImgStrList!![index], index)
            } else {
                imgUrl = mUploadImgStrList!![index]
            }
            imgs.append(imgUrl).append(",")
        }
        // Drops the trailing comma, so entries a and b build a,b, which becomes a,b.
        if (!TextUtils.isEmpty(imgs)) {
            imgs = StringBuilder(imgs.substring(0, imgs.length - 1))
        }
        //第二步，将图片，内容和类型上传，并成功后界面刷新
        DialogUtil.showLoadingDialog(mActivity)
        // The text is encoded with TextUtil.enUnicode before sending; type, scope and topic id
        // come from the current selections.
        HttpDynamicUtil().postAddDynamic(
            TextUtil.enUnicode(binding.etDynamic.text.toString()),
            imgs.toString(),
            mCurType,
            mCurScope,
            mCurTopicId,
            object : HttpOnResponseListener() {
                override fun <T : Any?> onSuccess(bean: T) {
                    super.onSuccess(bean)
                    val dynamicTempBean = bean as HttpDynamicBean
                    // Private posts (scope 1) send no 1030 broadcast. With no time extra and a
                    // type other than other, a meal type gets a fixed time on the getZeroStamp
                    // base: breakfast 08:00, lunch 12:00, add meal 15:00, dinner 18:00. Sport or
                    // data share keep the current time, formatted as HH:mm.
                    if (mCurScope != 1) {
                        if (mTime == null && mCurTypeName != resources.getString(R.string.other_dynamic)) {
                            //时间字符串处理
                            val dayTotal =
                                DateUtil.getZeroStamp(System.currentTimeMillis())
                            var time = System.currentTimeMillis()
                            if (mCurTypeName == resources.getString(R.string.breakfast_sign_in)) {
                                time = dayTotal + 8 * 3600 * 1000
                            } else if (mCurTypeName == resources.getString(R.string.lunch_sign_in)) {
                                time = dayTotal + 12 * 3600 * 1000
                            } else if (mCurTypeName == resources.getString(R.string.dinner_sign_in)) {
                                time = dayTotal + 18 * 3600 * 1000
                            } else if (mCurTypeName == resources.getString(R.string.add_meal_sign_in)) {
                                time = dayTotal + 15 * 3600 * 1000
                            }
                            val timeStr =
                                SimpleDateFormat("HH:mm", Locale.US).format(Date(time))
                            sendBroadcastLocal(
                                BroadcastIntent(
                                    1030,
                                    object : ArrayList<android.util.Pair<String, Any?>>() {
                                        init {
                                            add(android.util.Pair("typeName", mCurTypeName))
                                            add(android.util.Pair("time", timeStr))
                                            add(android.util.Pair("dynamic", dynamicTempBean))
                                        }
                                    }
                                )
                            )
                        } else {
                            // With a time extra or the other type, broadcast 1030 carries only the
                            // name and the server's response bean, with no time entry.
                            sendBroadcastLocal(
                                BroadcastIntent(
                                    1030,
                                    object : ArrayList<android.util.Pair<String, Any?>>() {
                                        init {
                                            add(android.util.Pair("typeName", mCurTypeName))
                                            add(android.util.Pair("dynamic", dynamicTempBean))
                                        }
                                    }
                                )
                            )
                        }
                    }
                    val item = DynamicBean()
                    item.dynamicId = dynamicTempBean.data.id
                    item.createUserId = dynamicTempBean.data.createUserId
                    item.createTime = dynamicTempBean.data.createTime
                    item.title = dynamicTempBean.data.logTitle
                    item.content = dynamicTempBean.data.logContent
                    item.img = dynamicTempBean.data.logTopImg
                    item.type = dynamicTempBean.data.punchCardType.toInt()
                    item.typeClass =
                        EnumUtil.getSignInClassByType(dynamicTempBean.data.punchCardType.toInt())
                    //积分
                    val totalScoreHelper =
                        DBHelper.getTotalScoreHelper()
                    // Score for source type 14 is requested only when the local score records show
                    // none today for the current account. Its response is stored locally and
                    // followed by broadcast 1035.
                    if (!totalScoreHelper.hasSourceTypeToday(
                            DBHelper.getUserHelper().curUser.accountId,
                            14
                        )
                    ) {
                        HttpTotalScoreUtil().postAddTotalScore(14, 2, 5L, object :
                            HttpOnResponseListener() {
                            override fun <T : Any?> onSuccess(bean: T) {
                                super.onSuccess(bean)
                                val httpTotalScoreBean = bean as HttpTotalScoreBean
                                DBHelper.getTotalScoreHelper()
                                    .addScoreByHttp(httpTotalScoreBean)
                                sendBroadcastLocal(
                                    BroadcastIntent(
                                        1035,
                                        java.util.ArrayList<android.util.Pair<String, Any?>>()
                                    )
                                )
                            }
                        })
                    }
                    // The stored draft is cleared only for draft-based posts, so a fresh post
                    // leaves an existing draft in place.
                    if (mIsDraft) {
                        SP.setDynamicDraftList(null)
                    }
                    // Broadcasts 1031 and 1034 go out on every success, whatever the scope, before
                    // the dialogs close and the page finishes.
                    sendBroadcastLocal(
                        BroadcastIntent(
                            1031,
                            java.util.ArrayList<android.util.Pair<String, Any?>>()
                        )
                    )
                    sendBroadcastLocal(
                        BroadcastIntent(
                            1034,
                            java.util.ArrayList<android.util.Pair<String, Any?>>()
                        )
                    )
                    DialogUtil.dismissAllDialog()
                    finish()
                }

                override fun <T : Any?> onFail(bean: T) {
                    super.onFail(bean)
                    DialogUtil.dismissAllDialog()
                }
            })
    }

    /**
     * Fills the shared panel with type codes and names, and scrolls to the current name once the
     * view reports it is ready. Does nothing while the panel is already open.
     */
    private fun showContentType() {
        if (!mIsShowContent) {
            mCurSelect = 0
            mIsShowContent = true
            closeKeyboard()
            binding.consContentSelect.startAnimation(mBottomShowAni)
            binding.consContentSelect.visibility = View.VISIBLE
            binding.textScrollViewContent.setList(object : ArrayList<Pair<Int, String?>?>() {
                init {
                    add(Pair(4, resources.getString(R.string.breakfast_sign_in)))
                    add(Pair(5, resources.getString(R.string.lunch_sign_in)))
                    add(Pair(6, resources.getString(R.string.dinner_sign_in)))
                    add(Pair(7, resources.getString(R.string.add_meal_sign_in)))
                    add(Pair(9, resources.getString(R.string.sport_sign_in)))
                    add(Pair(999, resources.getString(R.string.data_share)))
                    add(Pair(1, resources.getString(R.string.other_dynamic)))
                }
            })
            binding.textScrollViewContent.setOnInitListener {
                if (mCurTypeName != null) {
                    binding.textScrollViewContent.moveTo(mCurTypeName)
                    binding.textScrollViewContent.refresh()
                }
            }
        }
    }

    /**
     * The private option (1) is listed only when there is no time extra, so with one the list is
     * public, coach, friend. moveTo here receives the scope code rather than a label.
     */
    private fun showContentScope() {
        if (!mIsShowContent) {
            mCurSelect = 1
            mIsShowContent = true
            closeKeyboard()
            binding.consContentSelect.startAnimation(mBottomShowAni)
            binding.consContentSelect.visibility = View.VISIBLE
            binding.textScrollViewContent.setList(object : ArrayList<Pair<Int, String?>?>() {
                init {
                    add(Pair(0, resources.getString(R.string.scope_public)))
                    if (mTime == null) {
                        add(Pair(1, resources.getString(R.string.scope_private)))
                    }
                    add(Pair(2, resources.getString(R.string.scope_coach)))
                    add(Pair(3, resources.getString(R.string.scope_friend)))
                }
            })
            binding.textScrollViewContent.setOnInitListener {
                binding.textScrollViewContent.moveTo(mCurScope)
                binding.textScrollViewContent.refresh()
            }
        }
    }

    /**
     * Plays the slide-out animation, then hides the panel; clearing mIsShowContent lets either
     * picker open again.
     */
    private fun hideContent() {
        if (mIsShowContent) {
            mIsShowContent = false
            binding.consContentSelect.startAnimation(mBottomHideAni)
            binding.consContentSelect.visibility = View.GONE
        }
    }

    /**
     * The chosen position comes back in onActivityResult under request code 1026.
     */
    private fun showTopic() {
        startActivityForResult(
            Intent(mContext, AddDynamicTopicActivity::class.java),
            1026
        )
    }
}
