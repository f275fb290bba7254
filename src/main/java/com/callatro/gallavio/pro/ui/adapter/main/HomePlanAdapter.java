/*
 * Shows plan entries as a vertical timeline. When there are more than mMaxSize (5) entries, it
 * adds a final toggle row that expands or collapses the list. getItemCount, getItemViewType and
 * onBindViewHolder all branch on the same two facts, list size against mMaxSize and mIsShowMore,
 * and must stay in step. Entry rows report taps through the listener, while the toggle row flips
 * mIsShowMore itself and redraws the whole list.
 */
package com.callatro.gallavio.pro.ui.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.main.HomePlanBean;

import java.util.List;

public class HomePlanAdapter extends RecyclerView.Adapter<HomePlanAdapter.ViewHolder> {

    private Context mContext;
    private List<HomePlanBean> mList;
    /**
     * Starts collapsed, so a long list first shows only mMaxSize entries.
     */
    private boolean mIsShowMore = false;
    private int mMaxSize = 5;
    private OnSelectListener mOnSelectListener;

    public HomePlanAdapter(Context context, List<HomePlanBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setShowMore(boolean showMore) {
        this.mIsShowMore = showMore;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public HomePlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // Type 2 is the toggle row. Every other type, including 1, goes to default; Java tries
        // case 2 before default even though default is written first.
        switch (viewType) {
            default:
                viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_plan, parent, false));
                final ViewHolder viewHolder1 = viewHolder;
                viewHolder.itemView.setOnClickListener(view -> {
                    // Read at click time, so the index follows the holder's current position, and
                    // NO_POSITION during a pending layout change is ignored.
                    int position = viewHolder1.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        if (mOnSelectListener != null) {
                            mOnSelectListener.onSelect(position);
                        }
                    }
                });
                break;
            case 2:
                viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_plan_more, parent, false));
                viewHolder.itemView.setOnClickListener(v -> {
                    // A full notifyDataSetChanged is needed because flipping the flag changes the
                    // item count and which position holds the toggle row.
                    mIsShowMore = !mIsShowMore;
                    notifyDataSetChanged();
                });
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomePlanAdapter.ViewHolder holder, int position) {
        // With 8 entries collapsed, positions 0–4 bind entries and position 5 binds the toggle.
        // Expanded, positions 0–7 bind entries and position 8 binds the toggle.
        if (mList.size() <= mMaxSize) {
            holder.bind(position);
        } else {
            if (mIsShowMore) {
                if (position < mList.size()) {
                    holder.bind(position);
                } else {
                    holder.bindMore();
                }
            } else {
                if (position < mMaxSize) {
                    holder.bind(position);
                } else {
                    holder.bindMore();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Lists of 5 or fewer entries have no toggle row. Longer lists return the visible entries
        // plus one: 6 when collapsed, size plus one when expanded.
        if(mList.size() <= mMaxSize) {
            return mList.size();
        } else {
            if (mIsShowMore) {
                return mList.size() + 1;
            } else {
                return mMaxSize + 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for an entry row and 2 for the toggle row, at the same positions
        // onBindViewHolder sends to bindMore.
        if(mList.size() <= mMaxSize) {
            return 1;
        } else {
            if (mIsShowMore) {
                if (position < mList.size()) {
                    return 1;
                } else {
                    return 2;
                }
            } else {
                if (position < mMaxSize) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_time;
        private ImageView iv_img;
        private ImageView iv_circle;
        private View view_line_top;
        private View view_line_bottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_circle = itemView.findViewById(R.id.iv_circle);
            view_line_top = itemView.findViewById(R.id.view_line_top);
            view_line_bottom = itemView.findViewById(R.id.view_line_bottom);
        }

        private void bind(int index) {

            String type = mList.get(index).getTypeName();
            String typeStr = type;
            // A non-empty remark is appended in full-width parentheses, so name and remark become
            // name（remark）.
            if (!TextUtils.isEmpty(mList.get(index).getRemark())) {
                typeStr = type + "（" + mList.get(index).getRemark() + "）";
            }
            tv_title.setText(typeStr);
            tv_time.setText(mList.get(index).getActuallyTimeStr());
            if (mList.get(index).isCheck()) {
                iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.me_info_test_on));
            } else {
                iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.me_info_test_off));
            }
            // Entry icons are tinted gray, whether or not the entry is checked.
            iv_img.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGrayFont));

            // Connector lines join the timeline icons. The first entry hides its top line, the
            // last hides its bottom line, and a single entry hides both. When the list is
            // collapsed, the fifth row is not the list's last, so its bottom line stays visible
            // above the toggle row.
            if (index == 0) {
                view_line_top.setVisibility(View.GONE);
                if (mList.size() == 1) {
                    view_line_bottom.setVisibility(View.GONE);
                } else {
                    view_line_bottom.setVisibility(View.VISIBLE);
                }
            } else if (index == mList.size() - 1) {
                view_line_bottom.setVisibility(View.GONE);
                view_line_top.setVisibility(View.VISIBLE);
            } else {
                view_line_top.setVisibility(View.VISIBLE);
                view_line_bottom.setVisibility(View.VISIBLE);
            }
        }

        private void bindMore() {
            // The label and arrow show what the next tap will do: collapse with an up arrow when
            // expanded, show more with a down arrow when collapsed.
            if (mIsShowMore) {
                tv_title.setText(mContext.getResources().getString(R.string.collapse));
                iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weight_data_arrow_up));
            } else {
                tv_title.setText(mContext.getResources().getString(R.string.show_more));
                iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weight_data_arrow_down));
            }
            iv_img.setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlackFont));
        }
    }

    public interface OnSelectListener {
        void onSelect(int index);
    }
}
