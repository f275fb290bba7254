/*
 * Shows a post's image URLs as a grid of center-cropped, rounded thumbnails, reusing the
 * upload-grid cell layout with its delete cross hidden. A tap reports the tapped position and view
 * to an optional listener.
 */
package com.callatro.gallavio.pro.ui.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.callatro.gallavio.pro.R;

import java.util.List;

/**
 * Image grid of one of my posts; a tap reports the image index and its view.
 */
public class MeMyDynamicImgAdapter extends RecyclerView.Adapter<MeMyDynamicImgAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;
    private OnSelectListener mOnSelectListener;

    public MeMyDynamicImgAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int pos, View view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_upload_img_v, parent, false));
        // Set once per holder rather than on each bind. The position is looked up at tap time, and
        // taps on a holder no longer in the adapter (NO_POSITION) are dropped.
        holder.imageView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mOnSelectListener != null) {
                mOnSelectListener.onSelect(pos, v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The shared layout carries a delete cross that this read-only grid never shows, so it is
        // hidden on every bind.
        holder.itemView.findViewById(R.id.cons_delete).setVisibility(View.GONE);
        // CenterCrop runs before RoundedCorners, so the corners (radius 20 pixels) are cut into
        // the already cropped image. The other order would round the full image and then crop the
        // rounding away.
        Glide.with(mContext).load(mList.get(position)).transform(new CenterCrop(), new RoundedCorners(20))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
