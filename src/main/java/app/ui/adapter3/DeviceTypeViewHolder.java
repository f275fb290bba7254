package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;
import app.ui.adapter2.PositionClickListener;

/**
 * Row of the scale model list (MultiTypeAdapter mode 13). A tap reports the row position to the
 * listener the screen keeps in the adapter's dateFormat.
 */
public final class DeviceTypeViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView label;
    public final ImageView icon;

    public DeviceTypeViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.label = view.findViewById(R.id.tv_device_type);
        this.icon = view.findViewById(R.id.iv_device_type);
        view.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            Object listener = adapter.dateFormat;
            if (position != RecyclerView.NO_POSITION && listener != null) {
                ((PositionClickListener.OnSelectListener) listener).onSelect(position);
            }
        });
    }
}
