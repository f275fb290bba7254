/*
 * Shows community posts in a RecyclerView, with a title, a cover with rounded top corners, the
 * author's avatar and nick, and a like count with like state. Click listeners are attached once
 * per holder in onCreateViewHolder. Each one sends the holder's current adapter position to the
 * OnSelectListener. All binding happens in the payload overload of onBindViewHolder. An empty
 * payload rebinds the whole row, payload 1 rebinds only the avatar and nick, and payload 2 rebinds
 * only the like views. Clicks do nothing until setOnSelectListener has been called.
 */
package com.callatro.gallavio.pro.ui.adapter.friend

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.greendao.db.DBHelper
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.util.TextUtil
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.callatro.gallavio.pro.view.HeadPicView

class FriendCommunityRecommendAdapter(
    private val mContext: Context,
    private val mList: List<FriendCommunityDynamicBean>
) : RecyclerView.Adapter<FriendCommunityRecommendAdapter.ViewHolder>() {

    /**
     * Each callback gets the position the holder has when it is clicked, not the position it had
     * when it was bound.
     */
    interface OnSelectListener {
        fun onSelectDetail(pos: Int)
        fun onSelectHead(pos: Int)
        fun onLike(pos: Int)
    }

    /**
     * This stays null until setOnSelectListener runs, and the safe calls below drop any clicks
     * made before that.
     */
    private var mOnSelectListener: OnSelectListener? = null
    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_friend_community_recommend, parent, false)
        // The listeners are set once here, not in bind, so they must read holder.adapterPosition
        // when the click happens to find the current row.
        return ViewHolder(view).also { holder ->

            //点击动态
            holder.itemView.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                // adapterPosition is -1 while the holder is being removed or a layout is pending,
                // and this check skips clicks in that state.
                if (adapterPosition >= 0) {
                    mOnSelectListener?.onSelectDetail(adapterPosition)
                }
            }

            //点击用户头像和昵称
            holder.cons_head_pic.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition >= 0) {
                    mOnSelectListener?.onSelectHead(adapterPosition)
                }
            }

            //点赞按钮
            holder.view_like.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition >= 0) {
                    mOnSelectListener?.onLike(adapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // super only forwards to the empty two-argument overload, so all real binding is done
        // below.
        super.onBindViewHolder(holder, position, payloads)
        //全部刷新
        if (payloads.size == 0) {
            holder.bind(position)
        } else {
            //头像
            if (payloads[0] == 1) {
                holder.bindHeadPic(position)
            } else if (payloads[0] == 2) {
                //点赞
                holder.bindLike(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The result is rounded to the nearest pixel. For example, 3dp at density 2.625 gives 7.875 +
     * 0.5 = 8.375, which becomes 8.
     */
    protected fun dp2px(dpValue: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cons_head_pic: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cons_head_pic)!!
        val iv_img: ImageView = itemView.findViewById<ImageView>(R.id.iv_img)!!
        /**
         * This is read from the inflated layout before any bind changes it. Recycled holders get
         * it back when a post has no cover.
         */
        private val defaultRatio: String? = (iv_img.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio
        val tv_title: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
        val head_pic: HeadPicView = itemView.findViewById<HeadPicView>(R.id.head_pic)!!
        val tv_nick: TextView = itemView.findViewById<TextView>(R.id.tv_nick)!!
        val cons_like: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cons_like)!!
        val iv_like: ImageView = itemView.findViewById<ImageView>(R.id.iv_like)!!
        val tv_like: TextView = itemView.findViewById<TextView>(R.id.tv_like)!!
        val view_like: View = itemView.findViewById<View>(R.id.view_like)!!

        /**
         * 绑定
         */
        fun bind(pos: Int) {
            val bean = mList[pos]

            //标题
            bean.title?.let {
                tv_title.text = TextUtil.deUnicode(bean.title!!)
            } ?: run {
                tv_title.text = ""
            }

            //封面
            iv_img.scaleType = ImageView.ScaleType.CENTER
            bean.topImg?.let {
                val width = it.intrinsicWidth
                val height = it.intrinsicHeight
                val layoutParams = iv_img.layoutParams as ConstraintLayout.LayoutParams
                //宽高比不大于 3:4 时用 "w, 4:3"，否则用 "w, 1:1"
                if (width <= height * 0.75) {
                    layoutParams.dimensionRatio = "w, 4:3"
                } else {
                    layoutParams.dimensionRatio = "w, 1:1"
                }
                iv_img.layoutParams = layoutParams
                // The load is deferred with post so that it runs after the new dimension ratio has
                // been laid out.
                iv_img.post {
                    // The radius is 8dp in pixels and is applied only to the top-left and
                    // top-right corners. CenterCrop runs first, so the corners are rounded on the
                    // cropped bitmap.
                    val radius = 8f * mContext.resources.displayMetrics.density
                    val transform = GranularRoundedCorners(radius, radius, 0f, 0f)
                    // 使用 CenterCrop 加上圆角处理
                    val transformation: MultiTransformation<Bitmap> = MultiTransformation(
                        CenterCrop(),
                        transform
                    )

                    Glide.with(mContext).load(bean.topImg).placeholder(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.gallavio_pro_sign_pic_ic
                        )
                    ).apply(RequestOptions.bitmapTransform(transformation)).into(iv_img)

                }
            } ?: run {
                // Clearing cancels any load still pending from the item this recycled holder
                // showed before, so a late image cannot land on a post without a cover.
                Glide.with(mContext).clear(iv_img)
                (iv_img.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.dimensionRatio = defaultRatio
                    iv_img.layoutParams = it
                }
                iv_img.setImageDrawable(null)
            }
            // Full binds reuse the same methods as the partial payloads, so both refresh paths
            // draw these views the same way.
            bindHeadPic(pos)

            bindLike(pos)
        }

        /**
         * 绑定头像
         */
        fun bindHeadPic(pos: Int) {
            val bean = mList[pos]

            //头像
            bean.headPicImg?.let {
                head_pic.setHeadPic(it)
                head_pic.refresh()
            } ?: run {
                head_pic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
                head_pic.refresh()
            }

            // A null nick sets empty text, so a recycled row never keeps the previous author's
            // name.
            bean.nick?.let {
                tv_nick.text = TextUtil.deUnicode(it)
            } ?: run {
                tv_nick.text = ""
            }
        }

        /**
         * 绑定点赞
         */
        fun bindLike(pos: Int) {
            val bean = mList[pos]

            //点赞数
            tv_like.text = "${bean.likeNum}"

            //点赞
            val cur_account = DBHelper.getUserHelper().getCurUser().accountId
            val isLike = bean.likeUsers != null && bean.likeUsers!!.contains(cur_account)

            iv_like.setImageDrawable(
                if (isLike) {
                    ContextCompat.getDrawable(mContext, R.drawable.community_like_on)
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.community_like_off)
                }
            )
        }
    }
}
