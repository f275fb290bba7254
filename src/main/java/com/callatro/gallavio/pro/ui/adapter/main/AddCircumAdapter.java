/*
 * Lists body-circumference entries (添加围度), one row per item, each with a ruler the user scrolls to
 * pick a value. bind wires a row's listeners, and refresh is the single place that turns an item's
 * type and stored value into the row's title, icon, ruler range, pointer and text. The scroll
 * listener writes the picked mark into the shared list item and the clear button writes 0. Both
 * then call refresh, so the list holds the state and the views are redrawn from it. A stored value
 * of 0 or less means the entry is unset.
 */
package com.callatro.gallavio.pro.ui.adapter.main;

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
import com.callatro.gallavio.pro.ui.bean.main.AddCircumBean;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.view.RulerSelectView;

import java.util.List;

/**
 * @description: 添加围度
 */
public class AddCircumAdapter extends RecyclerView.Adapter<AddCircumAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The row listeners change these items in place, so after the user scrolls or clears, the
     * caller's list holds the chosen values.
     */
    private List<AddCircumBean> mList;

    public AddCircumAdapter(Context context, List<AddCircumBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public AddCircumAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_circum, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views. bind and refresh read the item at the index passed to bind, not at
     * getAdapterPosition.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;
        private TextView tv_title;
        private TextView tv_num;
        private TextView tv_unit;
        private TextView tv_clear;
        private RulerSelectView ruler_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            ruler_view = itemView.findViewById(R.id.ruler_view);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_clear = itemView.findViewById(R.id.tv_clear);
        }

        /**
         * The pointer is reset and refresh runs first, so the range, pointer and value are set before
         * the listeners are attached. Both listeners capture this bind's index and are replaced on
         * every rebind.
         */
        private void bind(final int index) {
            // With the pointer off, refresh passes a stored value above 0 to the ruler through
            // setSelectNum. A recycled holder therefore shows this item's value, not the position
            // left by the row it showed before.
            ruler_view.setDrawPointer(false);
            refresh(index);

            ruler_view.setDrawStyle(0.1f, 0.5f, 1.f);
            // On the first scroll of an unset row, refresh finds the pointer off, calls
            // setSelectNum(mark) and turns the pointer on. On later scrolls the pointer is already
            // on, so the ruler stays where the user dragged it and only the stored value and text
            // change.
            ruler_view.setOnScrollListener(mark -> {
                mList.get(index).setCurNum(mark);
                refresh(index);

                // refresh sets tv_num from the stored value; the text is also set here from the
                // mark, after refresh has made it visible.
                tv_num.setText("" + NumUtil.getPreFloat(mark));
            });
            tv_clear.setOnClickListener(v -> {
                // The ruler's scroller is stopped and its offset zeroed before 0 is stored.
                // refresh then takes the unset branch: it moves the ruler to the type's default
                // and hides the pointer, number, unit and clear button.
                ruler_view.scroller.forceFinished(true);
                ruler_view.scrollOffset = 0f;
                mList.get(index).setCurNum(0.f);
                refresh(index);
            });
        }

        /**
         * Starts from a range of 18 to 100 with default 70, then adjusts by type. Types 0 to 2
         * widen to 40–200 and keep default 70. Types 3 to 5 keep 18–100 with default 40. Any other
         * type gets 0–0 with default 0. For example, type 4 with value 0 shows the off icon, a
         * gray title and the ruler resting at 40 within 18–100.
         */
        private void refresh(final int index) {
            float curNum = mList.get(index).getCurNum();
            float min = 18.f;
            float max = 100.f;
            float defaultNum = 70.f;
            switch (mList.get(index).getType()) {
                case 0:
                    tv_title.setText(mContext.getResources().getString(R.string.circum_xw));
                    // Each type has an on and an off drawable, chosen by whether a value greater
                    // than 0 is stored.
                    if (curNum > 0.f) {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_xw_on));
                    } else {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_xw_off));
                    }

                    min = 40.f;
                    max = 200.f;
                    break;
                case 1:
                    tv_title.setText(mContext.getResources().getString(R.string.circum_yw));
                    if (curNum > 0.f) {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_yw_on));
                    } else {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_yw_off));
                    }

                    min = 40.f;
                    max = 200.f;
                    break;
                case 2:
                    tv_title.setText(mContext.getResources().getString(R.string.circum_tw));
                    if (curNum > 0.f) {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_tw_on));
                    } else {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_tw_off));
                    }

                    min = 40.f;
                    max = 200.f;
                    break;
                case 3:
                    tv_title.setText(mContext.getResources().getString(R.string.circum_sbw));
                    if (curNum > 0.f) {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_sbw_on));
                    } else {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_sbw_off));
                    }

                    defaultNum = 40.f;
                    break;
                case 4:
                    tv_title.setText(mContext.getResources().getString(R.string.circum_dtw));
                    if (curNum > 0.f) {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_dtw_on));
                    } else {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_dtw_off));
                    }

                    defaultNum = 40.f;
                    break;
                case 5:
                    tv_title.setText(mContext.getResources().getString(R.string.circum_xtw));
                    if (curNum > 0.f) {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_xtw_on));
                    } else {
                        iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_xtw_off));
                    }

                    defaultNum = 40.f;
                    break;
                default:
                    min = 0.f;
                    max = 0.f;
                    defaultNum = 0.f;
                    break;
            }
            // Set on every refresh because a recycled holder may still carry another type's range.
            ruler_view.setRange(min, max);

            // A set value colours the title with the accent colour and shows the number, unit and
            // clear button. An unset one turns the title gray and hides them, but they keep their
            // layout space.
            if (curNum > 0.f) {
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                // curNum > 0则代表有数值，指针未显示时需要把当前值设置给刻度尺
                if (!ruler_view.isDrawPointer()) {
                    ruler_view.setSelectNum(curNum);
                }
                ruler_view.setDrawPointer(true);
                tv_num.setText("" + NumUtil.getPreFloat(curNum));
                tv_num.setVisibility(View.VISIBLE);
                tv_unit.setVisibility(View.VISIBLE);
                tv_clear.setVisibility(View.VISIBLE);
            } else {
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayFont));
                // 没有数值，需要显示默认值
                ruler_view.setOldNum(defaultNum);
                ruler_view.setSelectNum(defaultNum);
                ruler_view.setDrawPointer(false);
                tv_num.setVisibility(View.INVISIBLE);
                tv_unit.setVisibility(View.INVISIBLE);
                tv_clear.setVisibility(View.INVISIBLE);
            }
            // Called once, after all the ruler setters, so the ruler redraws with the final range,
            // value and pointer state.
            ruler_view.refresh();
        }
    }
}
