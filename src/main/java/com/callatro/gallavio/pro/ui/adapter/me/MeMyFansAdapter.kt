/*
 * Shows a list of fans, each with a nickname, an avatar and a follow button. Click handling is
 * attached once per holder in onCreateViewHolder. A click reports the row position to an
 * OnSelectListener, and the result of SP.isAttention for that row's id decides which callback
 * fires. All binding runs through the payload overload: an empty payload list rebinds the whole
 * row, while an Int payload redraws only the avatar and nickname or only the button. mList is
 * indexed by adapter position and is never modified here.
 */
package com.callatro.gallavio.pro.ui.adapter.me

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.ui.bean.me.MeMyFansBean
import com.callatro.gallavio.pro.util.SP
import com.callatro.gallavio.pro.util.TextUtil
import com.callatro.gallavio.pro.view.HeadPicView

/**
 * mList is read by position in every bind and click, so whoever changes it must notify the adapter
 * before the next layout pass.
 */
class MeMyFansAdapter(
    val mContext: Context,
    private val mList: List<MeMyFansBean>
) : RecyclerView.Adapter<MeMyFansAdapter.ViewHolder>() {

    /**
     * Stays null until setOnSelectListener is called, and the safe calls below drop clicks until
     * then.
     */
    private var mOnSelectListener: OnSelectListener? = null

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_me_my_fans, parent, false)
        // Listeners are set here, not in bind, so each holder gets exactly one, and
        // adapterPosition is read at click time so it reflects moves made after binding.
        return ViewHolder(view).apply {
            tv_attention.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while a row is being removed or has not been laid out yet,
                // and the click is ignored then.
                if (position != RecyclerView.NO_POSITION) {
                    // The button does not change its own look on click; it only redraws when
                    // bindAttention runs again for this position.
                    if (SP.isAttention(mList[position].id)) {
                        mOnSelectListener?.onDeAttention(position)
                    } else {
                        mOnSelectListener?.onAttention(position)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            payloads.isNotEmpty() -> {
                // Payload 1 refreshes only the head, any other value only the attention state
                when (payloads[0] as Int) {
                    1 -> {
                        holder.bindHead(position)
                    }
                    else -> {
                        holder.bindAttention(position)
                    }
                }
            }
            else -> {
                // An empty payload list covers the first display and any plain notifyItemChanged.
                holder.bind(position)
            }
        }
    }

    /**
     * Left empty because RecyclerView calls the three-argument overload above, which does all the
     * binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnSelectListener {
        fun onAttention(pos: Int)
        fun onDeAttention(pos: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val head_pic: HeadPicView = itemView.findViewById<HeadPicView>(R.id.head_pic)!!
        val tv_nick: TextView = itemView.findViewById<TextView>(R.id.tv_nick)!!
        val tv_attention: TextView = itemView.findViewById<TextView>(R.id.tv_attention)!!
        /**
         * Holds the pending avatar request so that a recycled holder can cancel it before loading
         * for another row.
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
            // Clearing first stops a slow load started for the previous row from painting its
            // avatar into this reused view.
            headTarget?.let { Glide.with(mContext).clear(it) }
            headTarget = null
            if (!TextUtils.isEmpty(bean.headPicUrl)) {
                headTarget = Glide.with(mContext)
                    .load(bean.headPicUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            head_pic.setHeadPic(resource)
                            head_pic.refresh()
                        }

                        // Nothing is reset on clear, and the next bindHead sets the picture again
                        // anyway.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                // An empty URL falls back to the bundled default avatar without starting any load.
                head_pic.setHeadPic(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.default_avatar
                    )
                )
                head_pic.refresh()
            }
        }

        fun bindAttention(pos: Int) {
            // Followed ids show the cancel text on the bordered background; the others show the
            // follow-back text on the filled main circle.
            if (SP.isAttention(mList[pos].id)) {
                tv_attention.text =
                    mContext.resources.getString(R.string.cancel_attention)
                tv_attention.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_border_circle_black_white
                )
            } else {
                tv_attention.text =
                    mContext.resources.getString(R.string.back_fans)
                tv_attention.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_circle_main
                )
            }
        }
    }
}
