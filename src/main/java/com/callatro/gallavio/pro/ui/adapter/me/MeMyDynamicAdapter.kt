/*
 * Shows one author's posts, with the same nickname and avatar on every row, plus the post text,
 * date, a type label and a grid of images, and optionally the topic and the read and like counts.
 * The topic list is read once from SP as JSON when the adapter is built and is then used to turn
 * each post's topicId into a label. Taps on a row, on its delete icon and on any image in the
 * nested grid go out through OnSelectListener by position. mCanDelete and mShowDetail are fixed at
 * construction and decide which controls every row shows.
 */
package com.callatro.gallavio.pro.ui.adapter.me

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetTopicListBean
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean
import com.callatro.gallavio.pro.util.EnumUtil
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.TextUtil
import com.callatro.gallavio.pro.view.HeadPicView
import app.view.listeners.SpacingDecoration
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeMyDynamicAdapter(val mContext: Context, private val mList: List<MeMyDynamicBean>, private val mNick: String,
                         private val mHeadPic: String?, private val mCanDelete: Boolean, private val mShowDetail: Boolean) : RecyclerView.Adapter<MeMyDynamicAdapter.ViewHolder>() {
    private var mOnSelectListener: OnSelectListener? = null
    /**
     * Locale.US keeps the digits and separators the same whatever the device language; the time is
     * shown in the device's default time zone.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
    private var mTopicBean: HttpCommunityGetTopicListBean? = null

    /**
     * Parsed once per adapter; if SP holds no topic list, mTopicBean stays null and no row shows a
     * topic.
     */
    init {
        val topicTypeList = SP.getTopicTypeList()
        if (topicTypeList != null) {
            mTopicBean =  Gson().fromJson(topicTypeList, HttpCommunityGetTopicListBean::class.java)
        }
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_me_my_dynamic, parent, false)
        val viewHolder = ViewHolder(view)
        // Row taps and delete taps both read the position at click time and skip holders that are
        // no longer laid out.
        viewHolder.itemView.setOnClickListener {
            val pos = viewHolder.adapterPosition
            if (pos != ListView.INVALID_POSITION) {
                mOnSelectListener?.onSelect(pos)
            }
        }

        viewHolder.iv_delete.setOnClickListener {
            val pos = viewHolder.adapterPosition
            if (pos != ListView.INVALID_POSITION) {
                mOnSelectListener?.onDelete(pos)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnSelectListener {
        fun onSelect(pos: Int)
        /**
         * dynamicPos is the post's row and selectPos is the image's index within that post's URL
         * list.
         */
        fun onSelectImg(dynamicPos: Int, selectPos: Int, view: View)
        fun onDelete(pos: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tv_content: TextView = itemView.findViewById<TextView>(R.id.tv_content)!!
        private val tv_date: TextView = itemView.findViewById<TextView>(R.id.tv_date)!!
        private val rv_img: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_img)!!
        val head_pic: HeadPicView = itemView.findViewById<HeadPicView>(R.id.head_pic)!!
        private val tv_nick: TextView = itemView.findViewById<TextView>(R.id.tv_nick)!!
        private val tv_type: TextView = itemView.findViewById<TextView>(R.id.tv_type)!!
        val iv_delete: ImageView = itemView.findViewById<ImageView>(R.id.iv_delete)!!
        private val tv_topic: TextView = itemView.findViewById<TextView>(R.id.tv_topic)!!
        private val tv_like: TextView = itemView.findViewById<TextView>(R.id.tv_like)!!
        private val tv_read: TextView = itemView.findViewById<TextView>(R.id.tv_read)!!
        fun bind(pos: Int) {

            tv_nick.text = TextUtil.deUnicode(mNick)
            // Every row loads the same URL, since the author is shared by the whole list.
            if (!mHeadPic.isNullOrEmpty()) {
                Glide.with(mContext).load(mHeadPic).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        head_pic.setHeadPic(resource)
                        head_pic.refresh()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            } else {
                head_pic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
                head_pic.refresh()
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the rest of the row lines up
            // whether or not deleting is allowed.
            if (mCanDelete) {
                iv_delete.visibility = View.VISIBLE
            } else {
                iv_delete.visibility = View.INVISIBLE
            }

            val s = TextUtil.deUnicode(mList[pos].title)
            if (s != null) {
                tv_content.text = s
            } else {
                tv_content.text = ""
            }
            // dateMills is read as epoch milliseconds.
            tv_date.text = mSimpleDateFormat.format(Date(mList[pos].dateMills))

            val signInTypeDynamicName = EnumUtil.getSignInTypeDynamicName(mList[pos].cardType, mList[pos].cardClass)
            tv_type.text = signInTypeDynamicName

            val imgUrls = mList[pos].imgUrls
            val list = ArrayList<String>()

            // A null imgUrls gives an empty grid; otherwise the string is split on commas, so
            // "a,b,c" gives three URLs.
            if (imgUrls != null) {
                imgUrls.split(Regex(",")).forEach {
                    list.add(it)
                }
            }

            // A new image adapter and layout manager are made on every bind, so the grid always
            // matches this row's images.
            val adapter = MeMyDynamicImgAdapter(mContext, list)
            // One, two or four images use two columns, so four appear as 2x2; three use one row of
            // three, five use rows of three and two, and an empty list also uses three.
            val spanCount = if (list.size == 1 || list.size == 2 || list.size == 4) 2 else 3
            rv_img.layoutManager = GridLayoutManager(mContext, spanCount)
            rv_img.adapter = adapter
            // The inner RecyclerView survives recycling, so without this check each rebind would
            // add one more spacing decoration.
            if (rv_img.itemDecorationCount == 0) {
                rv_img.addItemDecoration(SpacingDecoration(mContext, 5f))
            }

            // Captures the position this row was bound at, which is passed as dynamicPos together
            // with the tapped image's index.
            adapter.setOnSelectListener { p, view1 ->
                mOnSelectListener?.onSelectImg(pos, p, view1)
            }

            if (mShowDetail) {
                // Only a positive topicId is looked up; the label stays hidden unless a matching
                // id is found in the stored list.
                if (mTopicBean != null && mList[pos].topicId > 0) {
                    tv_topic.visibility = View.GONE
                    for (bean in mTopicBean?.data!!.list) {
                        if (bean.id == mList[pos].topicId) {
                            // The topic is shown as "#" followed by its hotNameSort value.
                            tv_topic.text = "#${bean.hotNameSort}"
                            tv_topic.visibility = View.VISIBLE
                            break
                        }
                    }
                } else {
                    tv_topic.visibility = View.GONE
                }
                tv_read.text = mList[pos].readNum.toString()
                tv_like.text = mList[pos].likeNum.toString()
                tv_read.visibility = View.VISIBLE
                tv_like.visibility = View.VISIBLE
            } else {
                // Without the detail view, the topic, read and like fields are all removed from
                // the layout.
                tv_topic.visibility = View.GONE
                tv_read.visibility = View.GONE
                tv_like.visibility = View.GONE
            }

        }
    }
}
