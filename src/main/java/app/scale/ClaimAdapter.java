/*
 * Shows ScaleClaimToBeBean entries as rows, each with a title, a date and a check icon whose
 * drawable follows the item's chosen flag. Each row gets a ClaimViewHolder. Taps on its check icon
 * go to an AdapterClickListener built with this adapter, the code 26 and the holder. A full bind
 * writes the title, date and icon, while a bind with payloads swaps only the icon, so a selection
 * change leaves the texts alone.
 */
package app.scale;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterClickListener;
import app.callback.DeviceSelectClickListener;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimToBeBean;

import java.util.ArrayList;
import java.util.List;

public final class ClaimAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Must be set before the list is laid out, because getItemCount and binding read it without a
     * null check; entries are cast to ScaleClaimToBeBean.
     */
    public ArrayList items;

    /**
     * Shown for chosen items, and uncheckedIcon for the rest; a null drawable leaves the icon
     * blank.
     */
    public Drawable checkedIcon;

    public Drawable uncheckedIcon;

    public DeviceSelectClickListener expandListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClaimViewHolder claimHolder = (ClaimViewHolder) holder;
        // RecyclerView calls the payload overload, which this class overrides below, so all
        // binding happens there.
        return;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        String title;
        boolean isSelected;
        ClaimViewHolder viewHolder = (ClaimViewHolder) holder;
        ClaimViewHolder claimHolder = viewHolder;
        ImageView checkIcon = viewHolder.checkIcon;
        ImageView iconView = checkIcon;
        ClaimAdapter adapter = claimHolder.owner;
        int i = ClaimViewHolder.initialFlag;
        // Any non-empty payload list counts as a selection-only change; the payload contents are
        // never read.
        if (payloads.size() != 0) {
            // Partial update: only the selection state changed
            if (((ScaleClaimToBeBean) adapter.items.get(position)).isChoose()) {
                iconView.setImageDrawable(adapter.checkedIcon);
            } else {
                iconView.setImageDrawable(adapter.uncheckedIcon);
            }
        } else {
            ScaleClaimToBeBean item = (ScaleClaimToBeBean) adapter.items.get(position);
            claimHolder.titleText.setText(item.getTitle());
            claimHolder.dateText.setText(item.getDate());
            if (((ScaleClaimToBeBean) adapter.items.get(position)).isChoose()) {
                iconView.setImageDrawable(adapter.checkedIcon);
            } else {
                iconView.setImageDrawable(adapter.uncheckedIcon);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427687, parent, false);
        ClaimViewHolder holder = new ClaimViewHolder(this, view);
        AdapterClickListener listener = new AdapterClickListener(this, 26, holder);
        holder.checkIcon.setOnClickListener(listener);
        return holder;
    }
}
