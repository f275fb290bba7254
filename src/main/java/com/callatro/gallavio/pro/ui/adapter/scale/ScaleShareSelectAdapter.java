/*
 * Shows a scrollable list that mixes month header rows with day rows and lets the user mark at
 * most two day rows. A row is a header when its bean has a month string, otherwise a day row, and
 * the same test drives both getItemViewType and bind. Tapping a day row updates two shared index
 * fields and the beans' chosen flags, then tells the listener and redraws. Tapping a day row's
 * date text only reports the position through onSelect. getSelectIndex reads the current pair,
 * with -1 marking an empty slot.
 */
package com.callatro.gallavio.pro.ui.adapter.scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleShareSelectBean;

import java.util.List;

public class ScaleShareSelectAdapter extends RecyclerView.Adapter<ScaleShareSelectAdapter.ViewHolder> {
    //类型：月
    private static final int TYPE_MONTH = 0;
    //类型：日
    private static final int TYPE_DAY = 1;

    private Context mContext;
    private List<ScaleShareSelectBean> mList;
    /**
     * Older of the two marked day rows, or -1; when secondSelectIndex is set, this one is always
     * set too, because an emptied first slot takes the second's value.
     */
    private int firstSelectIndex = -1;
    /**
     * Newer marked day row, or -1; a third pick pushes out the older one.
     */
    private int secondSelectIndex = -1;

    private OnSelectListener mOnSelectListener;

    public ScaleShareSelectAdapter(Context mContext, List<ScaleShareSelectBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * Returns a new two-element array built from the fields, so a caller changing it leaves the
     * adapter's selection as it was.
     */
    public int[] getSelectIndex(){
        return new int[]{
                firstSelectIndex,
                secondSelectIndex
        };
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;

        // Click listeners are attached once per created holder, not in bind, so they look up the
        // live position at tap time.
        switch (viewType){
            case TYPE_DAY:
                viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scale_share_select_day, parent, false));
                viewHolder.itemView.setOnClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    // -1 is RecyclerView's NO_POSITION, returned while the holder has no bound
                    // adapter row, as during a pending layout.
                    if (position == -1){
                        return;
                    }
                    // Rows that cannot be chosen ignore the row tap, although their date text
                    // still reports onSelect below.
                    if (!mList.get(position).isCanChoose()){
                        return;
                    }
                    // Old flags are cleared before the indices change and set again afterwards, so
                    // only the final pair ends up marked.
                    if (firstSelectIndex != -1) {
                        mList.get(firstSelectIndex).setChoose(false);
                    }
                    if (secondSelectIndex != -1) {
                        mList.get(secondSelectIndex).setChoose(false);
                    }

                    // Example with first=3 and second=5: tapping 3 gives first=5 and second=-1;
                    // tapping 5 gives second=-1; tapping 7 gives first=5 and second=7. With
                    // first=3 and no second, tapping 3 empties both.
                    if (firstSelectIndex == position && secondSelectIndex != -1) {
                        firstSelectIndex = secondSelectIndex;
                        secondSelectIndex = -1;
                    } else if (firstSelectIndex == -1) {
                        firstSelectIndex = position;
                    } else if (firstSelectIndex == position) {
                        firstSelectIndex = -1;
                    } else if (secondSelectIndex == -1) {
                        secondSelectIndex = position;
                    } else if (secondSelectIndex == position) {
                        secondSelectIndex = -1;
                    } else {
                        firstSelectIndex = secondSelectIndex;
                        secondSelectIndex = position;
                    }

                    if (firstSelectIndex != -1) {
                        mList.get(firstSelectIndex).setChoose(true);
                    }
                    if (secondSelectIndex != -1) {
                        mList.get(secondSelectIndex).setChoose(true);
                    }
                    // onChoose gets the tapped position even when the tap removed it from the
                    // selection, so the listener must read getSelectIndex for the result.
                    if (mOnSelectListener != null){
                        mOnSelectListener.onChoose(position);
                    }
                    // A full refresh is used because up to four rows, the old and new marked ones,
                    // may need new icons.
                    notifyDataSetChanged();
                });
                viewHolder.tv_date.setOnClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    if (position == -1){
                        return;
                    }
                    if (mOnSelectListener != null){
                        mOnSelectListener.onSelect(position);
                    }
                });
                break;
            case TYPE_MONTH:
            default:
                viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scale_share_select_month, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // A null month string selects the day layout; any other value, even empty, gives a month
        // header.
        if (mList.get(position).getMonthStr() == null){
            type = TYPE_DAY;
        }else {
            type = TYPE_MONTH;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds every id in both layouts, so fields for views missing from the inflated layout stay
     * null and bind only touches those that belong to its row kind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_month;

        private ImageView iv_choose;
        private TextView tv_weight;
        private TextView tv_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_month = itemView.findViewById(R.id.tv_month);

            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_weight = itemView.findViewById(R.id.tv_weight);
            tv_date = itemView.findViewById(R.id.tv_date);
        }

        private void bind(int position) {
            if (mList.get(position).getMonthStr() == null) {
                iv_choose.setImageDrawable(ContextCompat.getDrawable(mContext, mList.get(position).isChoose() ? R.drawable.choose_data_on : R.drawable.choose_data_off));
                tv_weight.setText(mList.get(position).getWeightStr());
                tv_date.setText(mList.get(position).getDateStr());

                if (mList.get(position).isCanChoose()) {
                    iv_choose.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the icon's space, so rows that cannot be chosen stay aligned
                    // with the others.
                    iv_choose.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_month.setText(mList.get(position).getMonthStr());
            }
        }
    }

    public interface OnSelectListener{
        void onSelect(int position);
        void onChoose(int position);
    }
}
