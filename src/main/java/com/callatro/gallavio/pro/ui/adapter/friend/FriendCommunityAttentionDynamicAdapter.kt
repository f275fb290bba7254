/*
 * Shows a list of community posts, each row with the author's head picture and nick, title, date,
 * read, comment and like counts, a topic tag and a nested grid of images. Rows are filled from
 * mList by position. A full bind goes through ViewHolder.bind, while a refresh with payload 1 or 2
 * redraws only the head picture or only the like state. Taps on the row, head, like area or a
 * single image go to one OnSelectListener with the row's current position.
 */
package com.callatro.gallavio.pro.ui.adapter.friend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.greendao.db.DBHelper
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetTopicListBean
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.TextUtil
import com.callatro.gallavio.pro.view.HeadPicView
import app.view.listeners.SpacingDecoration
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

class FriendCommunityAttentionDynamicAdapter(
    private val mContext: Context,
    private val mList: List<FriendCommunityDynamicBean>
) :
    RecyclerView.Adapter<FriendCommunityAttentionDynamicAdapter.ViewHolder>() {
    /**
     * Set by the hosting screen; while it is null, every tap is ignored.
     */
    private var mOnSelectListener: OnSelectListener? = null
    /**
     * Topic list read once at construction; it stays null when nothing is stored, which hides the
     * topic tag on every row.
     */
    private var mTopicBean: HttpCommunityGetTopicListBean? = null

    /**
     * The stored JSON is parsed with Gson only here, so later changes to the stored topic list are
     * not seen by this adapter.
     */
    init {
        val topicTypeList = SP.getTopicTypeList()
        if (topicTypeList != null) {
            mTopicBean = Gson().fromJson(topicTypeList, HttpCommunityGetTopicListBean::class.java)
        }
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_friend_community_attention_dynamic, parent, false)
        val holder = ViewHolder(view)
        // Listeners are attached once per holder and read adapterPosition at tap time, so a
        // recycled or moved holder reports its current row; a tap with position -1 (no position)
        // is dropped.
        holder.itemView.setOnClickListener { v: View? ->
            val pos = holder.adapterPosition
            if (pos >= 0 && null != mOnSelectListener) {
                mOnSelectListener!!.onSelectDetail(pos)
            }
        }
        holder.cons_head_pic.setOnClickListener { v: View? ->
            val pos = holder.adapterPosition
            if (pos >= 0 && null != mOnSelectListener) {
                mOnSelectListener!!.onSelectHead(pos)
            }
        }

        holder.view_like.setOnClickListener { v: View? ->
            val pos = holder.adapterPosition
            if (pos >= 0 && null != mOnSelectListener) {
                mOnSelectListener!!.onLike(pos)
            }
        }


        return holder
    }

    /**
     * Left empty because all binding happens in the payload overload below, which RecyclerView
     * calls; the super call there lands here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The base implementation forwards to the empty two-argument overload, so this changes no
        // views.
        super.onBindViewHolder(holder, position, payloads)
        // With no payloads the whole row is redrawn; otherwise only the first payload is checked,
        // and a value other than 1 or 2 changes nothing.
        if (payloads.isEmpty()) {
            holder.bind(position)
        } else {
            // Payload 1 refreshes the head picture, payload 2 the like state
            if (payloads[0] == 1) {
                holder.bindHeadPic(position)
            } else if (payloads[0] == 2) {
                holder.bindLike(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnSelectListener {
        fun onSelectDetail(pos: Int)

        fun onSelectHead(pos: Int)

        /**
         * Receives the row position and the index of the tapped image within that row.
         */
        fun onSelectImg(pos: Int, imgPos: Int)

        fun onLike(pos: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cons_head_pic: ConstraintLayout
        val head_pic: HeadPicView
        val tv_nick: TextView
        val tv_like_num: TextView
        val tv_date: TextView
        val tv_title: TextView
        val rv_img: RecyclerView
        val tv_type: TextView
        val tv_comment_num: TextView
        val tv_read_num: TextView
        val tv_topic: TextView
        val view_like: View

        /**
         * One formatter per holder; Locale.US makes the output independent of the device locale.
         */
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US)

        init {
            cons_head_pic = itemView.findViewById<ConstraintLayout>(R.id.cons_head_pic)!!
            head_pic = itemView.findViewById<HeadPicView>(R.id.head_pic)!!
            tv_nick = itemView.findViewById<TextView>(R.id.tv_nick)!!
            tv_date = itemView.findViewById<TextView>(R.id.tv_date)!!
            tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
            rv_img = itemView.findViewById<RecyclerView>(R.id.rv_img)!!
            tv_type = itemView.findViewById<TextView>(R.id.tv_type)!!
            tv_read_num = itemView.findViewById<TextView>(R.id.tv_read_num)!!
            tv_comment_num = itemView.findViewById<TextView>(R.id.tv_comment_num)!!
            tv_like_num = itemView.findViewById<TextView>(R.id.tv_like_num)!!
            tv_topic = itemView.findViewById<TextView>(R.id.tv_topic)!!
            view_like = itemView.findViewById<View>(R.id.view_like)!!
        }

        /**
         * Full rebind of a row; each view is set from the bean so a recycled holder shows nothing
         * of its previous post, ending with bindLike and bindHeadPic.
         */
        fun bind(pos: Int) {
            val bean = mList[pos]
            if (bean.title != null) {
                // Title and nick text both pass through TextUtil.deUnicode before display.
                tv_title.text = TextUtil.deUnicode(bean.title)
            } else {
                tv_title.text = ""
            }
            tv_read_num.text = bean.readNum.toString()
            tv_comment_num.text = bean.commentNum.toString()
            tv_type.text = bean.typeStr
            tv_date.text = sdf.format(bean.createTime)

            // If nick is null here, bindHeadPic at the end of bind still clears the text.
            if (bean.nick != null) {
                tv_nick.text = TextUtil.deUnicode(bean.nick)
            }

            if (bean.imgDrawableList != null) {
                // A new image adapter is built on each bind for this post's drawable list.
                val adapter = FriendCommunityAttentionDynamicImgAdapter(
                    mContext,
                    bean.imgDrawableList
                )
                adapter.setOnSelectListener(
                    object : FriendCommunityAttentionDynamicImgAdapter.OnSelectListener {
                        override fun onSelect(posImg: Int) {
                            // Reads the outer row's position at tap time rather than the bound
                            // pos, so the reported row stays right after items move.
                            val curPos = this@ViewHolder.adapterPosition
                            if (curPos >= 0) {
                                mOnSelectListener?.onSelectImg(curPos, posImg)
                            }
                        }
                    }
                )
                // Column count follows the image count: 1 image gives 1 column, 2 or 4 give 2 (so
                // 4 images form a 2x2 grid), and 3, 5 or more give 3.
                var spanCount = 3
                when (bean.imgDrawableList!!.size) {
                    1 -> spanCount = 1
                    2, 4 -> spanCount = 2
                }
                rv_img.layoutManager = GridLayoutManager(mContext, spanCount)
                rv_img.adapter = adapter
                // Holders are reused, so the spacing decoration is added only the first time;
                // adding it on each bind would stack the spacing.
                if (rv_img.itemDecorationCount == 0) {
                    rv_img.addItemDecoration(SpacingDecoration(mContext, 5f))
                }
            } else {
                // Clears images left by the previous post bound to this holder.
                rv_img.adapter = null
            }
            // A topicId of 0 or less means the post has no topic.
            if (mTopicBean != null && mList[pos].topicId > 0) {
                // Cleared first, so an id missing from the stored list shows an empty but visible
                // tag instead of a stale one.
                tv_topic.text = ""
                for (topicBean in mTopicBean!!.data.list) {
                    if (topicBean.id == mList[pos].topicId) {
                        tv_topic.text = "#" + topicBean.hotNameSort
                        break
                    }
                }
                tv_topic.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                tv_topic.visibility = View.INVISIBLE
            }

            bindLike(pos)
            bindHeadPic(pos)
        }

        /**
         * Called alone for payload 1; a missing head picture falls back to default_avatar, and
         * refresh() follows each setHeadPic.
         */
        fun bindHeadPic(pos: Int) {
            val bean = mList[pos]
            if (bean.headPicImg != null) {
                head_pic.setHeadPic(bean.headPicImg)
                head_pic.refresh()
            } else {
                head_pic.setHeadPic(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.default_avatar
                    )
                )
                head_pic.refresh()
            }
            if (bean.nick != null) {
                tv_nick.text = TextUtil.deUnicode(bean.nick)
            } else {
                tv_nick.text = ""
            }
        }

        /**
         * Called alone for payload 2. The post counts as liked when the current user's accountId
         * appears in likeUsers; the shown count comes from likeNum, not from the list size.
         */
        fun bindLike(pos: Int) {
            val bean = mList[pos]
            tv_like_num.text = bean.likeNum.toString()
            val accountId = DBHelper.getUserHelper().curUser.accountId
            var isLike = false
            if (bean.likeUsers != null) {
                for (likeUserId in bean.likeUsers!!) {
                    if (likeUserId == accountId) {
                        isLike = true
                        break
                    }
                }
            }
            val drawable: Drawable?
            if (isLike) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.community_like_on)
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.community_like_off)
            }
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic size first; without them the icon would have zero size.
            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv_like_num.setCompoundDrawables(drawable, null, null, null)
        }
    }
}
