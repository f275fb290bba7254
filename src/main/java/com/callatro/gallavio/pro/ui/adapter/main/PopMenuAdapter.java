/*
 * Binds a list of PopMenuBean rows into a RecyclerView: each row shows the bean's icon and text,
 * with a divider view under every row except the last. A tap reports the row's current adapter
 * position and the bean's id to an optional listener. With no listener set, taps do nothing.
 */
package com.callatro.gallavio.pro.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.main.PopMenuBean;

import java.util.List;

/**
 * Rows of a pop menu (icon and name, a divider under every row but the last).
 */
public class PopMenuAdapter extends RecyclerView.Adapter<PopMenuAdapter.ViewHolder> {
    private final Context mContext;
    private final List<PopMenuBean> mList;
    private OnMenuClickListener mOnMenuClickListener;

    /**
     * Menu rows drawn by MultiTypeAdapter mode 8 report onMenuItemClick(position); this adapter
     * reports onMenuClick(position, the row's tag).
     */
    public interface OnMenuClickListener {
        /**
         * A listener that overrides only onMenuItemClick still gets taps through this default, but
         * it does not receive the tag.
         */
        default void onMenuClick(int position, int menuTag) {
            onMenuItemClick(position);
        }

        default void onMenuItemClick(int position) {
        }
    }

    public PopMenuAdapter(Context context, List<PopMenuBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PopMenuBean bean = mList.get(position);
        holder.imageView.setImageDrawable(bean.getImg());
        holder.textView.setText(bean.getText());
        // For three rows, positions 0 and 1 show the divider, and position 2 (equal to size minus
        // one) hides it.
        holder.split.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (mOnMenuClickListener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows later moves. The tag comes from the bean bound here.
                mOnMenuClickListener.onMenuClick(holder.getAdapterPosition(), bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so no row is ever bound from it.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView textView;
        public final View split;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            textView = view.findViewById(R.id.textViewDate);
            split = view.findViewById(R.id.viewRight);
        }
    }
}
