/*
 * Shows message-centre "like" notices in a RecyclerView, one row per list entry, parsing each
 * entry's msgContent JSON with Gson into HttpSendCommunityBean on every bind. Taps on a row's
 * content or delete area pass the row's adapter position to one OnSelectListener, set through
 * setOnSelectListener; taps do nothing until one is set. Avatars load asynchronously with Glide,
 * and each holder remembers the photo it last requested so that a late image meant for a recycled
 * row is dropped.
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
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean
import com.callatro.gallavio.pro.util.TextUtil
import com.callatro.gallavio.pro.view.HeadPicView
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

class MeMsgCenterLikeAdapter(private val mContext: Context, private val mList: List<HttpGetMsgCenterBean.DataBean.ListBean>) : RecyclerView.Adapter<MeMsgCenterLikeAdapter.ViewHolder>() {
    /**
     * Pattern is year/month/day, two spaces, then 24-hour hour:minute; the US locale keeps the
     * digits Latin whatever the device language.
     */
    val sdf = SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US)
    /**
     * The click lambdas read this field at tap time, so a listener set after holders exist still
     * receives their clicks.
     */
    private var mOnSelectListener: OnSelectListener? = null

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        mOnSelectListener = onSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_me_msg_center_community, parent, false)
        val holder = ViewHolder(view)
        // Wired once per holder at creation, not per bind; the position is read when tapped, so it
        // follows the row after moves.
        holder.cons_content.setOnClickListener {
            val pos = holder.adapterPosition
            // The holder has no position once it is removed or while its layout is pending, so
            // such taps are ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return@setOnClickListener

            }
            if (mOnSelectListener != null) {
                mOnSelectListener!!.onSelect(pos)
            }
        }
        // The adapter only reports the delete tap; it never changes mList itself.
        holder.cons_delete.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return@setOnClickListener

            }
            if (mOnSelectListener != null) {
                mOnSelectListener!!.onDelete(pos)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnSelectListener {
        fun onSelect(pos: Int)
        fun onDelete(pos:Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions make holder creation throw if the inflated layout lacks any of
         * these ids.
         */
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
         * Holds the avatar photo this holder last asked for, so a Glide callback can tell whether
         * it is stale.
         */
        private var headPhoto: String? = null

        fun bind(pos: Int) {
            // Assumes msgContent holds a JSON object matching HttpSendCommunityBean; it is parsed
            // again each time the row is bound.
            val communityBean = Gson().fromJson(mList[pos].msgContent, HttpSendCommunityBean::class.java)
            // Only 0 counts as unread; INVISIBLE hides the dot but keeps its space, so the row
            // layout does not shift.
            if (mList[pos].msgReadNum == 0) {// 0:未读
                iv_point.visibility = View.VISIBLE
            } else {
                iv_point.visibility = View.INVISIBLE
            }
            // nick
            if (!TextUtils.isEmpty(communityBean.userName)) {
                tv_nick.text = TextUtil.deUnicode(communityBean.userName)
            } else {
                tv_nick.text = ""
            }
            // head
            val photo = communityBean.userPhoto
            // Set before loading starts. Example: a row binds photo A, is recycled to photo B,
            // then A arrives; headPhoto is B, so A is dropped.
            headPhoto = photo
            if (TextUtils.isEmpty(communityBean.userPhoto)) {
                // An empty photo also replaces headPhoto, so any pending load for the previous
                // entry is ignored when it finishes.
                head_pic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar))
                head_pic.refresh()
            } else {
                Glide.with(mContext)
                    .load(communityBean.userPhoto)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            if (headPhoto != photo) {
                                return
                            }
                            head_pic.setHeadPic(resource)
                            head_pic.refresh()
                        }
                    });
            }
            // time
            tv_date.text = sdf.format(communityBean.createTime)
            // dynamic
            tv_comment.text = mContext.resources.getString(R.string.like_your_dynamic)
            // Loaded straight into the view, so Glide itself replaces the earlier request when the
            // row is reused.
            Glide.with(mContext).load(communityBean.logFirstImage).into(iv_dynamic)
            if (!TextUtils.isEmpty(communityBean.logUserName)) {
                // A full-width colon follows the author name of the liked post.
                tv_dynamic_nick.text = "${TextUtil.deUnicode(communityBean.logUserName)}："
            } else {
                tv_dynamic_nick.text = ""
            }
            if (!TextUtils.isEmpty(communityBean.logContent)) {
                tv_dynamic_content.text = TextUtil.deUnicode(communityBean.logContent)
            } else {
                tv_dynamic_content.text = ""
            }
        }

    }

}
