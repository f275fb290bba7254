/*
 * Shows a topic-picker list whose first row is a fixed "not joining a topic" entry, with each
 * remaining row showing one bean from the list, shifted down by one. Taps are reported as the raw
 * adapter position through OnSelectListener, so position 0 means the fixed entry and the receiver
 * must subtract one to reach a bean.
 */
package com.callatro.gallavio.pro.ui.adapter.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.ui.bean.main.AddDynamicTopicBean

class AddDynamicTopicAdapter(private val mContext: Context, private val mList: List<AddDynamicTopicBean>) : RecyclerView.Adapter<AddDynamicTopicAdapter.ViewHolder>() {

    /**
     * Stays null until set; taps made before then are dropped.
     */
    private var mOnSelectListener: OnSelectListener? = null

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_add_dynamic_topic, parent, false)
        val viewHolder = ViewHolder(view)
        // Attached once per holder and reads the position at click time, so it stays right after
        // the holder is rebound to another row; a negative position means the holder is no longer
        // laid out, and the tap is ignored.
        viewHolder.itemView.setOnClickListener {
            val pos = viewHolder.adapterPosition
            if (pos >= 0) {
                mOnSelectListener?.onSelect(pos)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // One extra row for the fixed entry, so an empty list still shows one row.
        return mList.size + 1
    }

    interface OnSelectListener {
        fun onSelect(pos: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
        val tv_text: TextView = itemView.findViewById<TextView>(R.id.tv_text)!!
        val drawableNotJoin: Drawable = ContextCompat.getDrawable(mContext, R.drawable.community_topic_off)!!
        fun bind(pos: Int) {
            if (pos == 0) {
                //不参加话题
                drawableNotJoin.setBounds(0, 0, drawableNotJoin.intrinsicWidth, drawableNotJoin.intrinsicHeight)
                tv_title.setCompoundDrawables(drawableNotJoin, null, null, null);
                tv_title.text = mContext.resources.getString(R.string.not_join_topic)
                tv_text.text = ""
            } else {
                // Holders are recycled, so a holder that last showed row 0 would otherwise keep
                // its icon.
                tv_title.setCompoundDrawables(null, null, null, null)
                // Row positions are offset by the fixed entry: position 3 shows mList[2].
                val bean = mList[pos - 1]
                if (bean.title != null) {
                    tv_title.text = bean.title
                } else {
                    tv_title.text = ""
                }
                if (bean.text != null) {
                    tv_text.text = bean.text
                } else {
                    tv_text.text = ""
                }
            }
        }
    }
}
