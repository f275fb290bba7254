/*
 * Shows hot-topic cards with a title, text and a rounded, center-cropped image, and reports taps
 * by adapter position. The click listener is attached once per holder when it is created, and bind
 * only fills the views.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.main.HotTopicBean;

import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder> {

    private Context mContext;
    private List<HotTopicBean> mList;
    private OnSelectListener mOnSelectListener;

    public HotTopicAdapter(Context context, List<HotTopicBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public HotTopicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_hot_topic, parent, false));
        viewHolder.itemView.setOnClickListener(v -> {
            // Read at click time, so the reported index follows the holder's current position;
            // NO_POSITION is skipped.
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotTopicAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_title;
        private TextView tv_text;

        ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_text = view.findViewById(R.id.tv_text);
        }

        void bind(int index) {

            tv_title.setText(mList.get(index).getTitle());
            tv_text.setText(mList.get(index).getText());

            // Posting defers the load until iv_img has been laid out, so getMeasuredWidth and
            // getMeasuredHeight give real sizes for override. The item's img is loaded when it is
            // non-null, otherwise its imgUrl.
            iv_img.post(() -> {
                Glide.with(mContext)
                        .load(mList.get(index).getImg() != null ? (Object) mList.get(index).getImg() : (Object) mList.get(index).getImgUrl())
                        .override(iv_img.getMeasuredWidth(), iv_img.getMeasuredHeight())
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dp2px(5))))
                        .into(iv_img);
            });

        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. For example, 5 dp at density 3.0
     * gives 5 × 3 + 0.5 = 15.5, which the cast truncates to 15.
     */
    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Implementers override the name they use: topic rows (onTopicSelected) or case images
     * (onImageSelected).
     */
    public interface OnSelectListener {
        /**
         * Each default forwards to the next: onSelect calls onTopicSelected, which calls
         * onImageSelected, which does nothing. Overriding any one of them receives the tap, and
         * overriding none ignores it.
         */
        default void onSelect(int index) {
            onTopicSelected(index);
        }

        default void onTopicSelected(int index) {
            onImageSelected(index);
        }

        default void onImageSelected(int index) {
        }
    }
}
