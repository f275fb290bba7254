/*
 * Shows a post's comments in a RecyclerView: each row gets the comment text and the commenter's
 * nick (passed through AppUtils.decodeUnicodeString), the creation time as year/month/day
 * hour:minute, and an avatar. On every bind the avatar is reset to a default drawable and then
 * loaded with Glide. The holder remembers which URL it is waiting for, so a late result for a row
 * that has since been recycled is dropped.
 */
package com.callatro.gallavio.pro.ui.adapter.friend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.databinding.ItemFriendCommunityDynamicCommentBinding;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicCommentBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.target.ResourceTarget;

/**
 * Comments of a post: avatar, nick, time and text.
 */
public class FriendCommunityDynamicCommentAdapter
        extends RecyclerView.Adapter<FriendCommunityDynamicCommentAdapter.ViewHolder> {

    private final Context mContext;
    private final List<FriendCommunityDynamicCommentBean> mList;
    /**
     * One formatter serves every row. The long createTime is autoboxed and read as milliseconds
     * since the epoch in the device's default time zone. Locale.US keeps the digits and separators
     * the same on every device locale.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);

    public FriendCommunityDynamicCommentAdapter(Context context, List<FriendCommunityDynamicCommentBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFriendCommunityDynamicCommentBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FriendCommunityDynamicCommentBean bean = mList.get(position);
        holder.item.tvContent.setText(bean.getContent() == null ? "" : AppUtils.decodeUnicodeString(bean.getContent()));
        holder.item.tvDate.setText(mDateFormat.format(bean.getCreateTime()));
        holder.item.tvNick.setText(bean.getNick() == null ? "" : AppUtils.decodeUnicodeString(bean.getNick()));
        // The default avatar goes in first so a recycled row never keeps showing the previous
        // commenter's picture while the new one loads, or at all when this comment has no URL.
        holder.item.headPic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.community_default_head_pic));
        holder.item.headPic.invalidate();
        // This is recorded even when null, so any earlier load still in flight for this holder
        // fails the equality check in onResourceReady and is ignored.
        holder.headPicUrl = bean.getHeadPicUrl();
        if (bean.getHeadPicUrl() != null) {
            Glide.with(mContext).load(bean.getHeadPicUrl()).into(new ResourceTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    if (!bean.getHeadPicUrl().equals(holder.headPicUrl)) {
                        return;
                    }
                    holder.item.headPic.setHeadPic((Drawable) resource);
                    holder.item.headPic.invalidate();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFriendCommunityDynamicCommentBinding item;
        String headPicUrl;

        ViewHolder(ItemFriendCommunityDynamicCommentBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
