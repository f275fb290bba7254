/*
 * Drives an image-picking grid backed by a caller-owned list of image paths or URLs. Each chosen
 * image gets a cell that shows it through Glide with a delete cross. One trailing placeholder cell
 * is appended while the list holds fewer than maxCount entries. Taps on either kind of cell go to
 * onSelect, and taps on a cross go to onDelete. The adapter never changes the list itself, so the
 * listener has to edit it and notify the adapter.
 */
package com.callatro.gallavio.pro.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.databinding.ItemUploadImgVBinding;

import java.util.ArrayList;

/**
 * Image grid of a post / case / feedback: one cell per chosen image (tap = view, cross = delete)
 * plus an "add" cell while fewer than maxCount images are chosen.
 */
public class UploadImgVerticalAdapter extends RecyclerView.Adapter<UploadImgVerticalAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference, so edits the caller makes are what getItemCount and binding see after a
     * notify call.
     */
    private final ArrayList<String> mList;
    private final int mMaxCount;
    private OnSelectListener mOnSelectListener;

    /**
     * The screens override the names they use; every name reaches the next one by default.
     */
    public interface OnSelectListener {
        /**
         * Each default hands on to the next name, swapping onSelect's argument order once, and
         * each chain ends in an empty method. A screen that overrides any one name in a chain
         * therefore receives those taps.
         */
        default void onSelect(View view, int pos) {
            onItemClick(pos, view);
        }

        default void onItemClick(int pos, View view) {
            onImageClick(pos, view);
        }

        default void onImageClick(int pos, View view) {
            onImageClicked(pos, view);
        }

        default void onImageClicked(int pos, View view) {
        }

        default void onDelete(int pos) {
            onDeleteImage(pos);
        }

        default void onDeleteImage(int pos) {
            onDeleteRequested(pos);
        }

        default void onDeleteRequested(int pos) {
        }
    }

    public UploadImgVerticalAdapter(Context context, ArrayList<String> list, int maxCount) {
        mContext = context;
        mList = list;
        mMaxCount = maxCount;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUploadImgVBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < mList.size()) {
            Glide.with(mContext).load(mList.get(position)).into(holder.binding.ivImg);
            holder.binding.consDelete.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivImg.setImageResource(R.drawable.ph_image);
            holder.binding.consDelete.setVisibility(View.GONE);
        }
        holder.binding.consImg.setOnClickListener(v -> {
            if (mOnSelectListener != null) {
                // A pos equal to the list size means the placeholder cell was tapped, since only
                // that cell sits past the last image.
                mOnSelectListener.onSelect(v, holder.getAdapterPosition());
            }
        });
        holder.binding.consDelete.setOnClickListener(v -> {
            if (mOnSelectListener != null) {
                mOnSelectListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three images give four cells (the fourth is the placeholder), and nine
        // images give nine cells with no placeholder.
        return mList.size() < mMaxCount ? mList.size() + 1 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemUploadImgVBinding binding;

        public ViewHolder(ItemUploadImgVBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
