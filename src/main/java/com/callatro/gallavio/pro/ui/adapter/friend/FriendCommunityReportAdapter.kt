/*
 * Lists report reasons in a RecyclerView, using the list that EnumUtil.getReportReasonList returns
 * once when the adapter is created. Each row shows the text EnumUtil.getReportReason gives for its
 * entry. A tap sends the row's adapter position to the OnSelectListener, and the caller can map
 * that position back through mList.
 */
package com.callatro.gallavio.pro.ui.adapter.friend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.util.EnumUtil

class FriendCommunityReportAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<FriendCommunityReportAdapter.ViewHolder>() {

    /**
     * This is public so that a listener can look up the reason at the selected position. It stays
     * the same for the adapter's lifetime.
     */
    val mList = EnumUtil.getReportReasonList()

    interface OnSelectListener {
        fun onSelect(pos: Int)
    }

    private var mOnSelectListener: OnSelectListener? = null
    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false)
        return ViewHolder(view).also { holder ->

            holder.itemView.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                // A position of -1 means the holder is no longer tied to a row, and such clicks
                // are ignored.
                if (adapterPosition != -1) {
                    mOnSelectListener?.onSelect(adapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_report: TextView = itemView.findViewById<TextView>(R.id.tv_report)!!

        /**
         * 绑定
         */
        fun bind(pos: Int) {
            // The list entry is turned into display text on each bind, not stored in the holder.
            tv_report.text = EnumUtil.getReportReason(mList[pos])
        }
    }
}
