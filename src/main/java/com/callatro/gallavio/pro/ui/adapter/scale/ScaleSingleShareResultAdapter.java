/*
 * Fills one row layout per bean with an image, a title, an evaluation label with its own
 * background, and a number in an optional color. bind copies only the fields that are set: null
 * text and zero resource ids are skipped, so the view keeps whatever it already showed.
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
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;

import java.util.List;

public class ScaleSingleShareResultAdapter extends RecyclerView.Adapter<ScaleSingleShareResultAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read by position in getItemCount and bind; entries may be null, and such rows are left
     * unchanged.
     */
    private List<ScaleSingleShareBean> mList;

    public ScaleSingleShareResultAdapter(Context context, List<ScaleSingleShareBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;

        viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scale_single_share, parent, false));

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
        private ImageView iv_img;
        private TextView tv_title;
        private TextView tv_eva;
        private TextView tv_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_eva = itemView.findViewById(R.id.tv_eva);
            tv_num = itemView.findViewById(R.id.tv_num);
        }

        private void bind(int position) {
            ScaleSingleShareBean bean = mList.get(position);
            if (bean == null) {
                return;
            }
            // Zero means no image resource is set, and the call is skipped.
            int imgId = bean.getImgId();
            if (imgId != 0) {
                iv_img.setImageResource(imgId);
            }
            String title = bean.getTitle();
            if (title != null) {
                tv_title.setText(title);
            }
            String evaStr = bean.getEvaStr();
            int evaDrawableId = bean.getEvaDrawableId();
            // Text and background are applied only together, so a label given without a background
            // id is not shown.
            if (evaStr != null && evaDrawableId != 0) {
                tv_eva.setText(evaStr);
                tv_eva.setBackgroundResource(evaDrawableId);
            }
            String numStr = bean.getNumStr();
            if (numStr != null) {
                tv_num.setText(numStr);
            }
            // numColor holds a color resource id, resolved through the context, not a packed ARGB
            // value.
            int numColor = bean.getNumColor();
            if (numColor != 0) {
                tv_num.setTextColor(ContextCompat.getColor(mContext, numColor));
            }
        }
    }
}
