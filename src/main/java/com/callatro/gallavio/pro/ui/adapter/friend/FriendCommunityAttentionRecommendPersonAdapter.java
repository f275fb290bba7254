/*
 * A RecyclerView adapter for recommended people, showing each entry's avatar, nick, title, coach
 * mark and follow button. Each holder gets its click listeners once, in onCreateViewHolder; at tap
 * time they look up the current position and pass it to the optional OnSelectListener. A full bind
 * cancels the holder's earlier avatar load before starting a new one, so a recycled row does not
 * show an old picture. Any non-empty payload rebinds only the follow button.
 */
package com.callatro.gallavio.pro.ui.adapter.friend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.databinding.ItemFriendCommunityAttentionRecommendPersonBinding;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityAttentionRecommendPersonBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

import app.target.ResourceTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Recommended people strip of the following feed: avatar, nick, title, coach mark and a follow
 * button. Payload 1 rebinds only the follow button.
 */
public class FriendCommunityAttentionRecommendPersonAdapter
        extends RecyclerView.Adapter<FriendCommunityAttentionRecommendPersonAdapter.ViewHolder> {

    private final Context mContext;
    private final List<FriendCommunityAttentionRecommendPersonBean> mList;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnSelectListener mOnSelectListener;

    public FriendCommunityAttentionRecommendPersonAdapter(Context context, List<FriendCommunityAttentionRecommendPersonBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelectHead(int pos);

        void onSelectAttention(int pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemFriendCommunityAttentionRecommendPersonBinding.inflate(
                LayoutInflater.from(mContext), parent, false));
        holder.item.headPic.setOnClickListener(v -> {
            // Position is read at tap time, so rows that moved since binding report their current
            // index; NO_POSITION (row being removed) is skipped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mOnSelectListener != null) {
                mOnSelectListener.onSelectHead(pos);
            }
        });
        holder.item.tvAttention.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mOnSelectListener != null) {
                mOnSelectListener.onSelectAttention(pos);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Any payload at all, not only 1, takes this path; only the follow button is refreshed.
        if (!payloads.isEmpty()) {
            holder.bindAttention(position);
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FriendCommunityAttentionRecommendPersonBean bean = mList.get(position);
        // Clearing the holder's earlier target stops a slower, older load from landing on this
        // recycled row.
        Glide.with(mContext).clear(holder.headTarget);
        holder.headTarget = null;
        if (bean.getHeadPic() != null) {
            // 50 dp in pixels, rounded: density 3.0 gives 150.5, cast to 150.
            int size = (int) (mContext.getResources().getDisplayMetrics().density * 50.0f + 0.5f);
            // A query string asking for quality 50 is appended to the URL. The target's size is
            // the 50 dp square computed above.
            holder.headTarget = Glide.with(mContext).load(bean.getHeadPic() + "?x-oss-process=image/quality,q_50").transform(new CenterCrop())
                    .into(new ResourceTarget(size, size) {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            // Glide's resource is cast to Drawable for the head view, and
                            // invalidate forces it to redraw.
                            holder.item.headPic.setHeadPic((android.graphics.drawable.Drawable) resource);
                            holder.item.headPic.invalidate();
                        }
                    });
        } else {
            // No URL: the default head drawable is set at once and no load is started.
            holder.item.headPic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.community_default_head_pic));
            holder.item.headPic.invalidate();
        }
        // A null or empty nick shows an empty string; otherwise the nick is decoded with
        // AppUtils.decodeUnicodeString.
        holder.item.tvNick.setText(TextUtils.isEmpty(bean.getNick()) ? "" : AppUtils.decodeUnicodeString(bean.getNick()));
        holder.item.tvTitle.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        holder.item.ivStatus.setVisibility(bean.isCoach() ? View.VISIBLE : View.GONE);
        holder.bindAttention(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 items.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFriendCommunityAttentionRecommendPersonBinding item;
        /**
         * The pending avatar load for this row; null when no load was started.
         */
        ResourceTarget headTarget;

        ViewHolder(ItemFriendCommunityAttentionRecommendPersonBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        /**
         * Two fixed drawable and string resource pairs are chosen by isAttention; it reads mList
         * at the given position, so that position must still be in range.
         */
        void bindAttention(int position) {
            if (mList.get(position).isAttention()) {
                item.tvAttention.setBackground(ContextCompat.getDrawable(mContext, 2131165423));
                item.tvAttention.setText(mContext.getResources().getString(2131755070));
            } else {
                item.tvAttention.setBackground(ContextCompat.getDrawable(mContext, 2131165452));
                item.tvAttention.setText(mContext.getResources().getString(2131755040));
            }
        }
    }
}
