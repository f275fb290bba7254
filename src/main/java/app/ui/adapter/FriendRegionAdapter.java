/*
 * Shows a list of region entries from HttpGetCityBean, one row per entry, with the entry's city
 * name and an icon whose visibility depends on its level type. onCreateViewHolder inflates a
 * single layout and attaches an AdapterClickListener with kind 4 to each row. A host registers an
 * OnSelectListener through setOnSelectListener to receive a row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.AdapterClickListener;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;

import java.util.ArrayList;

public final class FriendRegionAdapter extends RecyclerView.Adapter
{
    /**
     * Used only for inflation, so it must be set before the first row is created.
     */
    public Context context;
    public OnSelectListener listener;
    /**
     * Must be non-null while the adapter is attached, because getItemCount and bind read it
     * directly. Each entry supplies the city name and level type for its row.
     */
    public ArrayList<HttpGetCityBean.DataBean.ListBean> regions;
    
    public interface OnSelectListener {
        void onSelect(int pos);
    }

    public final void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.regions.size();
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RegionViewHolder regionViewHolder = (RegionViewHolder)holder;
        final ImageView iconImage = regionViewHolder.iconImage;
        final TextView nameText = regionViewHolder.nameText;
        // The list is read through the holder's adapter, which is this adapter, since
        // onCreateViewHolder passes this.
        final ArrayList<HttpGetCityBean.DataBean.ListBean> list = regionViewHolder.adapter.regions;
        nameText.setText(list.get(position).getCityName());
        // Levels 2 and below show the icon. Deeper levels hide it with INVISIBLE rather than
        // GONE, so it still takes its space in the row.
        if (list.get(position).getLevelType() <= 2) {
            iconImage.setVisibility(View.VISIBLE);
        }
        else {
            iconImage.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from(this.context).inflate(2131427683, viewGroup, false);
        final RegionViewHolder regionViewHolder = new RegionViewHolder(this, inflate);
        inflate.setOnClickListener(new AdapterClickListener(this, 4, regionViewHolder));
        return regionViewHolder;
    }
}
