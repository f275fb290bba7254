/*
 * Lists unit codes as single-choice rows, labelled kg for 0 and lb for any other value, with a
 * check mark on the row at selectedPosition. A tap stores its position as the selection, rebinds
 * every row so the old mark clears, then calls the optional listener. context and data are plain
 * public fields, so both must be assigned before the list is attached.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.databinding.ItemMeUnitChangeBinding;

import java.util.List;

import app.callback.DeviceSelectClickListener;

/**
 * Single-choice weight unit rows (0 kg, 1 lb); a tap selects the row and reports it to listener.
 */
public final class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.UnitViewHolder> {
    public final int kind;
    public Context context;
    public List data;
    /**
     * Starts at 0, so the first row shows as checked until a tap or a caller changes it; it is
     * never checked against the data size.
     */
    public int selectedPosition;
    public DeviceSelectClickListener listener;

    public UnitAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UnitViewHolder holder = new UnitViewHolder(ItemMeUnitChangeBinding.inflate(LayoutInflater.from(context), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            // The whole list is rebound because the previously checked row's position is not kept
            // anywhere else.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(UnitViewHolder holder, int position) {
        // Each element must be an Integer. For example, data [0, 1] gives the rows kg and lb with
        // the first checked.
        int unit = (Integer) data.get(position);
        holder.item.tvUnit.setText(context.getString(unit == 0 ? R.string.kgWeightUnit : R.string.label_lb));
        holder.item.ivCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class UnitViewHolder extends RecyclerView.ViewHolder {
        final ItemMeUnitChangeBinding item;

        UnitViewHolder(ItemMeUnitChangeBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
