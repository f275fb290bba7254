/*
 * Lists comment notifications from the message center. Each item's msgContent JSON is parsed into
 * a community post record, and the row shows the commenter, the time, the comment text and a
 * preview of the commented post. Clicks on the content area and on the delete area are attached
 * once per holder and forwarded by position to an OnSelectListener. Every bind parses the JSON
 * again and sets every field, with an empty fallback where one applies, so a recycled row does not
 * keep text from an earlier item.
 */
package com.callatro.gallavio.pro.ui.adapter.me.msg_center

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean
import com.callatro.gallavio.pro.util.TextUtil
import com.callatro.gallavio.pro.view.HeadPicView
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

class MeMsgCenterCommentAdapter(
    val mContext: Context,
    private val mList: List<HttpGetMsgCenterBean.DataBean.ListBean>
) : RecyclerView.Adapter<MeMsgCenterCommentAdapter.ViewHolder>() {

    private var mOnSelectListener: OnSelectListener? = null

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        mOnSelectListener = onSelectListener
    }

    /**
     * A single formatter is shared by all binds. Locale.US keeps the digits Western whatever the
     * device language is, and HH gives a 24-hour clock with two spaces before it.
     */
    val sdf = SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_me_msg_center_community, parent, false)
        // Listeners are attached once per holder, and adapterPosition is read at click time so the
        // reported position stays current after items move.
        return ViewHolder(view).apply {
            cons_content.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the row is being removed or has not been laid out yet, so the
                // click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    mOnSelectListener?.onSelect(position)
                }
            }

            // The delete area only reports the position; the adapter never removes the item
            // itself, so the host must change the list and notify.
            cons_delete.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    mOnSelectListener?.onDelete(position)
                }
            }
        }
    }

    /**
     * No payloads are used, so every change rebinds the whole row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnSelectListener {
        fun onSelect(pos: Int)
        fun onDelete(pos: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cons_content: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cons_content)!!
        val cons_delete: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cons_delete)!!
        val iv_point: ImageView = itemView.findViewById<ImageView>(R.id.iv_point)!!
        val head_pic: HeadPicView = itemView.findViewById<HeadPicView>(R.id.head_pic)!!
        val tv_nick: TextView = itemView.findViewById<TextView>(R.id.tv_nick)!!
        val tv_date: TextView = itemView.findViewById<TextView>(R.id.tv_date)!!
        val tv_comment: TextView = itemView.findViewById<TextView>(R.id.tv_comment)!!
        val iv_dynamic: ImageView = itemView.findViewById<ImageView>(R.id.iv_dynamic)!!
        val tv_dynamic_nick: TextView = itemView.findViewById<TextView>(R.id.tv_dynamic_nick)!!
        val tv_dynamic_content: TextView = itemView.findViewById<TextView>(R.id.tv_dynamic_content)!!
        /**
         * Keeps the pending avatar request so that the next bind of this holder can cancel it.
         */
        private var headTarget: CustomTarget<Drawable>? = null

        fun bind(pos: Int) {
            val bean = mList[pos]
            // A new Gson decodes msgContent on every bind, so scrolling back over a row repeats
            // the parse.
            val httpSendCommunityBean = Gson().fromJson(
                bean.msgContent, HttpSendCommunityBean::class.java
            )

            // Unread messages show the point marker
            if (mList[pos].msgReadNum == 0) {
                // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows
                // line up the same way.
                iv_point.visibility = View.VISIBLE
            } else {
                iv_point.visibility = View.INVISIBLE
            }

            // The empty-string branch clears a name that a recycled row showed for an earlier
            // item.
            if (!TextUtils.isEmpty(httpSendCommunityBean.userName)) {
                tv_nick.text = TextUtil.deUnicode(httpSendCommunityBean.userName)
            } else {
                tv_nick.text = ""
            }
            // Cancelling the old request keeps a late avatar from a previous item out of this row.
            Glide.with(mContext).clear(headTarget)
            headTarget = null
            // A missing photo uses the bundled default avatar and starts no load.
            if (TextUtils.isEmpty(httpSendCommunityBean.userPhoto)) {
                head_pic.setHeadPic(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.default_avatar
                    )
                )
                head_pic.refresh()
            } else {
                headTarget = Glide.with(mContext).load(httpSendCommunityBean.userPhoto)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // HeadPicView gets the drawable through setHeadPic and then needs
                            // refresh(), which is why a custom target is used here.
                            head_pic.setHeadPic(resource)
                            head_pic.refresh()
                        }

                        // Nothing is undone on clear, because the next bind replaces the picture.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            // DateFormat.format accepts a Date or a Number, so createTime must be one of those,
            // with a number read as milliseconds since the epoch.
            tv_date.text = sdf.format(httpSendCommunityBean.createTime)
            if (!TextUtils.isEmpty(httpSendCommunityBean.userComment)) {
                tv_comment.text = TextUtil.deUnicode(httpSendCommunityBean.userComment)
            } else {
                tv_comment.text = ""
            }
            // Loading into the ImageView lets Glide cancel that view's earlier request itself, so
            // this image needs no target field.
            Glide.with(mContext).load(httpSendCommunityBean.logFirstImage)
                .into(iv_dynamic)
            if (!TextUtils.isEmpty(httpSendCommunityBean.logUserName)) {
                // A full-width colon follows the post author's name so that it reads as a label
                // before the post text.
                tv_dynamic_nick.text =
                    TextUtil.deUnicode(httpSendCommunityBean.logUserName) + "："
            } else {
                tv_dynamic_nick.text = ""
            }
            // The post text is cleared when empty, so that a recycled row does not show another
            // post's content.
            if (!TextUtils.isEmpty(httpSendCommunityBean.logContent)) {
                tv_dynamic_content.text =
                    TextUtil.deUnicode(httpSendCommunityBean.logContent)
            } else {
                tv_dynamic_content.text = ""
            }
        }
    }
}
