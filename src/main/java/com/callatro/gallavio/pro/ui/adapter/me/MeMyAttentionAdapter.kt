/*
 * Lists followed users with an avatar, a nickname and a follow-state label, and reports taps on
 * that label as un-follow requests by adapter position. All binding goes through the payload
 * overload: with no payload the whole row is drawn, a first payload of 1 redraws only the nickname
 * and avatar, and any other Int redraws only the label, so callers can request partial updates.
 * Each holder keeps its pending avatar request so that a recycled row can cancel the old load
 * before starting a new one.
 */
package com.callatro.gallavio.pro.ui.adapter.me

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.ui.bean.me.MeMyAttentionBean
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.TextUtil
import com.callatro.gallavio.pro.view.HeadPicView

class MeMyAttentionAdapter(val mContext: Context, private val mList: List<MeMyAttentionBean>) : RecyclerView.Adapter<MeMyAttentionAdapter.ViewHolder>() {

    private var mOnSelectListener: OnSelectListener? = null

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_me_my_attention, parent, false)
        val viewHolder = ViewHolder(view)

        // Only the label is clickable here, not the whole row; the position is read at click time
        // so it reflects the row's current place.
        viewHolder.tv_attention.setOnClickListener {
            val pos = viewHolder.adapterPosition
            if (pos != ListView.INVALID_POSITION) {
                mOnSelectListener?.onDeAttention(pos)
            }
        }

        return viewHolder
    }

    /**
     * Left empty because the payload overload below replaces the default that would call it, so
     * RecyclerView binds only through that overload.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, for example after notifyItemChanged(i) or a fresh bind, the full row is
        // drawn.
        if (payloads.size > 0) {
            // Only the first payload is read, and it must be an Int: notifyItemChanged(i, 1)
            // refreshes the nickname and avatar, while notifyItemChanged(i, 2) refreshes only the
            // label.
            when (payloads[0] as Int) {
                1 -> {
                    holder.bindHead(position)
                }
                else -> {
                    holder.bindAttention(position)
                }
            }
        } else {
            holder.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnSelectListener {
        fun onDeAttention(pos: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val head_pic: HeadPicView = itemView.findViewById<HeadPicView>(R.id.head_pic)!!
        val tv_nick: TextView = itemView.findViewById<TextView>(R.id.tv_nick)!!
        val tv_attention: TextView = itemView.findViewById<TextView>(R.id.tv_attention)!!
        /**
         * The Glide target of the avatar request this holder last started, or null if the last
         * bind used the default avatar.
         */
        private var headTarget: CustomTarget<Drawable>? = null

        fun bind(pos: Int) {
            bindHead(pos)
            bindAttention(pos)
        }

        fun bindHead(pos: Int) {
            val bean = mList[pos]
            if (!TextUtils.isEmpty(bean.nick)) {
                tv_nick.text = TextUtil.deUnicode(bean.nick)
            } else {
                tv_nick.text = ""
            }
            // Clearing the earlier request stops a slow load for a user who was shown before from
            // landing on this recycled row after it has been rebound.
            headTarget?.let { Glide.with(mContext).clear(it) }
            headTarget = null
            if (!TextUtils.isEmpty(bean.headPicUrl)) {
                // The target returned by into is kept so the next bind can clear it.
                headTarget = Glide.with(mContext).load(bean.headPicUrl).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        head_pic.setHeadPic(resource)
                        head_pic.refresh()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            } else {
                // With no URL, the bundled default avatar is shown straight away.
                head_pic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
                head_pic.refresh()
            }
        }

        fun bindAttention(pos: Int) {
            // The bean's id, passed to SP.isFans, picks between the mutual label and the one-way
            // label.
            if (SP.isFans(mList[pos].id)) {
                //互相关注
                tv_attention.text = mContext.resources.getString(R.string.mutual_attention)
            } else {
                //已关注
                tv_attention.text = mContext.resources.getString(R.string.already_attention)
            }
        }
    }
}
