/*
 * Shows a row of community type labels from the caller's list and keeps exactly one of them
 * highlighted as selected. A click on a row first reports the adapter position to the registered
 * OnSelectListener, then moves the selection and redraws every row. Each row's look depends on the
 * shared selected index, so binding and clicking must agree on it.
 */
package com.callatro.gallavio.pro.ui.adapter.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityTypeBean;

import java.util.List;

public class FriendCommunityTypeAdapter extends RecyclerView.Adapter<FriendCommunityTypeAdapter.ViewHolder> {

    private List<FriendCommunityTypeBean> mList;
    /**
     * Index of the highlighted row. It starts at 0, so the first item shows as selected before any
     * click, even if the caller selects nothing.
     */
    private int mCurSelect = 0;
    private Context mContext;
    private OnSelectListener mOnSelectListener;

    public FriendCommunityTypeAdapter(Context context, List<FriendCommunityTypeBean> list) {
        mContext = context;
        // Keeps the caller's list itself, not a copy, so any change the caller makes to it must be
        // followed by a notify call.
        mList = list;
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_community_type, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        // Set once per holder rather than on every bind. The position is read when the click
        // happens, so it stays right after the holder is recycled or rows move.
        holder.cons_content.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION occurs while the holder is being removed or the layout is pending; such
            // a click is ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            // The listener runs before mCurSelect changes, so it receives the new position while
            // the adapter still holds the old selection.
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelect(pos);
            }

            mCurSelect = pos;
            // A full refresh is needed because both the old and the new selected rows must be
            // redrawn; rebinding only the clicked row would leave two rows highlighted.
            notifyDataSetChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cons_content;
        private TextView tv_type;

        public ViewHolder(@NonNull View view) {
            super(view);
            cons_content = view.findViewById(R.id.cons_content);
            tv_type = view.findViewById(R.id.tv_type);
        }

        /**
         * Picks the selected or the unselected background and text color by comparing pos with
         * mCurSelect, then shows that item's type name.
         */
        private void bind(final int pos) {
            //背景
            if (mCurSelect == pos) {
                cons_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_main));
                tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackFont));//字体
            } else {
                cons_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_gray_disable));
                tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.colorTransFont));//字体
            }

            tv_type.setText(mList.get(pos).getTypeName());
        }
    }

    public interface OnSelectListener {
        void onSelect(int pos);
    }
}
