/*
 * Fills a compact share row with a title, a number and an evaluation text, choosing which of them
 * are shown from the bean's type. Both texts take the bean's color resource when it is set and a
 * black read once in the constructor otherwise. Types outside the four handled values keep the
 * views' visibility and colors as they were.
 */
package com.callatro.gallavio.pro.ui.adapter.scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;

import java.util.List;

public class ScaleSingleShareResultAdapter2 extends RecyclerView.Adapter<ScaleSingleShareResultAdapter2.ViewHolder> {
    private Context mContext;
    private List<ScaleSingleShareBean> mList;
    /**
     * Resolved once here so bind does not look up the default color for every row.
     */
    private int mColorBlack;

    public ScaleSingleShareResultAdapter2(Context context, List<ScaleSingleShareBean> list) {
        this.mContext = context;
        this.mList = list;
        mColorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;

        viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scale_single_share_2, parent, false));

        return viewHolder;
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
        private TextView tv_title;
        private TextView tv_num;
        private TextView tv_eva;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_eva = itemView.findViewById(R.id.tv_eva);
        }

        private void bind(int position) {
            // A null entry leaves the row as it was.
            ScaleSingleShareBean bean = mList.get(position);
            if (bean == null) {
                return;
            }
            String title = bean.getTitle();
            if (title != null) {
                tv_title.setText(title);
            }
            String evaStr = bean.getEvaStr();
            // Null texts are skipped and the view keeps its earlier text.
            if (evaStr != null) {
                tv_eva.setText(evaStr);
            }
            String numStr = bean.getNumStr();
            if (numStr != null) {
                tv_num.setText(numStr);
            }
            // A zero numColor counts as unset and falls back to black; for example, a bean with
            // numColor 0 and type 8 shows both texts in black.
            int color;
            if (bean.getNumColor() != 0) {
                color = ContextCompat.getColor(mContext, bean.getNumColor());
            } else {
                color = mColorBlack;
            }
            int type = bean.getType();
            // types 1 and 8 show value and evaluation, types 16 and 17 only the evaluation
            if (type == 1 || type == 8) {
                tv_eva.setVisibility(View.VISIBLE);
                tv_num.setVisibility(View.VISIBLE);
                tv_eva.setTextColor(color);
                tv_num.setTextColor(color);
            } else if (type == 16 || type == 17) {
                tv_eva.setVisibility(View.VISIBLE);
                // GONE drops the number's space entirely, so the evaluation text can take up that
                // room.
                tv_num.setVisibility(View.GONE);
                tv_eva.setTextColor(color);
            }
        }
    }
}
