/*
 * Shows the user's scale devices as rows with a name, the MAC text and an icon chosen from the
 * device's cid. A tapped row's index is reported through an optional listener. Each bind reads the
 * item at the bound position and sets a new click listener on the row's content area.
 */
package com.callatro.gallavio.pro.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;
import com.callatro.gallavio.pro.util.DeviceImgUtil;

import java.util.List;

public class HomeMyDeviceListAdapter extends RecyclerView.Adapter<HomeMyDeviceListAdapter.ViewHolder> {

    private Context mContext;
    private List<MeMyDeviceScaleBean> mList;
    /**
     * May stay null; taps are then ignored.
     */
    private OnSelectListener mOnSelectListener;

    public HomeMyDeviceListAdapter(Context context, List<MeMyDeviceScaleBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public HomeMyDeviceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_my_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMyDeviceListAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_mac;
        private ImageView iv_img;
        private ImageView iv_arrow;
        private ConstraintLayout cons_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mac = itemView.findViewById(R.id.tv_mac);
            cons_content = itemView.findViewById(R.id.cons_content);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }

        private void bind(int index) {
            MeMyDeviceScaleBean bean = mList.get(index);
            // A null entry returns before any text, icon or click listener is set for the row.
            if (bean == null) {
                return;
            }

            tv_name.setText(bean.getName());
            tv_mac.setText(bean.getMac());
            // The icon comes from DeviceImgUtil, keyed by the bean's cid rather than its name or
            // MAC.
            iv_img.setImageDrawable(DeviceImgUtil.getDeviceIcon(mContext, bean.getCid()));
            iv_arrow.setVisibility(View.VISIBLE);

            // The listener captures this bind's index and is replaced each time the holder is
            // rebound.
            cons_content.setOnClickListener(v -> {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(index);
                }
            });
        }
    }

    public interface OnSelectListener {
        /**
         * Empty default, so an implementer overrides onSelect only if it wants the tap.
         */
        default void onSelect(int index) {
        }
    }
}
