/*
 * Lists claimable scale entries, each with a title, a date and a choice icon, and reports taps on
 * the icon by position. Binding is split in two. A bind with no payloads fills the whole row,
 * while any payload redraws only the choice icon. This lets the caller refresh a selection with
 * notifyItemChanged(position, payload) without rebinding the text.
 */
package com.callatro.gallavio.pro.ui.adapter.scale;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimToBeBean;

import java.util.List;

public class ScaleClaimToBeAdapter extends RecyclerView.Adapter<ScaleClaimToBeAdapter.ViewHolder> {

    private Context mContext;
    private List<ScaleClaimToBeBean> mList;
    private OnSelectListener mOnSelectListener;
    /**
     * Both icon drawables are loaded once in the constructor and set on rows as needed instead of
     * being fetched on each bind.
     */
    private Drawable mChooseOn;
    private Drawable mChooseOff;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public ScaleClaimToBeAdapter(Context context, List<ScaleClaimToBeBean> list) {
        mContext = context;
        mList = list;
        mChooseOn = ContextCompat.getDrawable(mContext, R.drawable.gallavio_pro_select_offline_select_on);
        mChooseOff = ContextCompat.getDrawable(mContext, R.drawable.gallavio_pro_select_offline_select_off);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scale_claim_to_be, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter never flips isChoose itself. The icon changes only after the listener
        // updates the bean and the row is rebound.
        viewHolder.iv_choose.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (mOnSelectListener != null) {
                mOnSelectListener.onSelect(position);
            }
        });
        return viewHolder;
    }

    /**
     * This is left empty because RecyclerView routes binding through the payload overload below,
     * which this class overrides to do all the work.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. For example, notifyItemChanged(3, anything)
        // usually arrives with a non-empty list, so only bindChoose runs for row 3.
        if (payloads.size() == 0) {
            holder.bind(position);
        } else {
            holder.bindChoose(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_date;
        private ImageView iv_choose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }

        private void bind(int position) {
            ScaleClaimToBeBean bean = mList.get(position);
            tv_title.setText(bean.getTitle());
            tv_date.setText(bean.getDate());

            bindChoose(position);
        }

        private void bindChoose(int position) {
            boolean isChoose = mList.get(position).isChoose();
            if (isChoose) {
                iv_choose.setImageDrawable(mChooseOn);
            } else {
                iv_choose.setImageDrawable(mChooseOff);
            }
        }
    }
}
