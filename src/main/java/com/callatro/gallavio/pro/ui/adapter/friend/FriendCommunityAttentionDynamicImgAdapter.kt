/*
 * Shows one post's images as tiles inside a row of the community list, loading each Drawable with
 * Glide using center-crop and rounded corners. Tile shape depends on how many images there are,
 * and a null or out-of-range entry shows the placeholder picture instead. A tap on a tile reports
 * its index through OnSelectListener, which the outer adapter pairs with the row it belongs to.
 */
package com.callatro.gallavio.pro.ui.adapter.friend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.callatro.gallavio.pro.R

/**
 * mList may be null or hold null entries; getItemCount and bind both handle these.
 */
class FriendCommunityAttentionDynamicImgAdapter(
    private val mContext: Context,
    private val mList: List<Drawable?>?
) :
    RecyclerView.Adapter<FriendCommunityAttentionDynamicImgAdapter.ViewHolder>() {
    private var mOnSelectListener: OnSelectListener? = null

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_upload_img_v, parent, false)
        val holder = ViewHolder(view)
        // Position is read at tap time; taps at position -1, or made before a listener is set, are
        // not reported.
        holder.cons_img.setOnClickListener { v: View? ->
            val pos = holder.adapterPosition
            if (pos >= 0 && null != mOnSelectListener) {
                mOnSelectListener!!.onSelect(pos)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // A null list gives zero tiles.
        return mList?.size ?: 0
    }

    interface OnSelectListener {
        fun onSelect(posImg: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cons_img: ConstraintLayout
        val iv_img: ImageView
        val cons_delete: ConstraintLayout


        init {
            cons_img = itemView.findViewById<ConstraintLayout>(R.id.cons_img)!!
            iv_img = itemView.findViewById<ImageView>(R.id.iv_img)!!
            cons_delete = itemView.findViewById<ConstraintLayout>(R.id.cons_delete)!!
        }

        /**
         * Scale type is reset to CENTER on each bind; the CenterCrop transform shapes the loaded
         * bitmap itself.
         */
        fun bind(pos: Int) {
            iv_img.scaleType = ImageView.ScaleType.CENTER
            // A null list, an index past its end or a null entry each takes the placeholder
            // branch.
            if (mList != null && pos < mList.size && mList[pos] != null) {
                val layoutParams = cons_img.layoutParams as ConstraintLayout.LayoutParams
                // A single image is shown wider than a grid of several
                if (mList.size == 1) {
                    // In ConstraintLayout's dimensionRatio syntax "w," means the width is derived
                    // from the height, so one image gets a 4:3 tile and several images get square
                    // tiles.
                    layoutParams.dimensionRatio = "w, 4:3"
                } else {
                    layoutParams.dimensionRatio = "w, 1:1"
                }
                // Reassigned so the changed ratio takes effect.
                cons_img.layoutParams = layoutParams
                // The load is posted to run after the view's pending layout, and the entry is
                // checked again when it runs.
                iv_img.post {
                    if (mList[pos] != null) {
                        Glide.with(mContext)
                            .load(mList[pos])
                            .placeholder(
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.gallavio_pro_sign_pic_ic
                                )
                            )
                            .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
                            .into(iv_img)
                    }
                }
            } else {
                // The placeholder is also loaded through Glide, with rounded corners only, so it
                // replaces any earlier Glide request on this recycled ImageView.
                Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.drawable.gallavio_pro_sign_pic_ic))
                    .transform(MultiTransformation(RoundedCorners(20)))
                    .into(iv_img)
            }
        }
    }
}
