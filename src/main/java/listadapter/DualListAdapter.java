/*
 * Fills a RecyclerView with label/value pairs taken from two parallel lists, one row per index.
 * onCreateViewHolder inflates one of two view-binding layouts depending on mode and wraps its
 * title and text views in a RowHolder, then onBindViewHolder writes the two list entries at that
 * position into them as text.
 */
package listadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.databinding.ItemMeBodyStatusReport2Binding;
import com.callatro.gallavio.pro.databinding.ItemMeBodyStatusReport3Binding;

import java.util.List;

/**
 * Label/value rows of the body-status report: row i shows labels[i] and values[i]. mode 0 uses the
 * list row layout, 1 the grid cell layout.
 */
public final class DualListAdapter extends RecyclerView.Adapter<DualListAdapter.RowHolder> {
    public final Context context;
    public final List labels;
    public final List values;
    public final int mode;

    public DualListAdapter(Context context, List labels, List values, int mode) {
        this.context = context;
        this.labels = labels;
        this.values = values;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Counting only the shorter list keeps onBindViewHolder from indexing past either list
        // when their lengths differ; for example 5 labels and 3 values give 3 rows.
        return Math.min(labels.size(), values.size());
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any mode other than 0 falls through to the grid layout, so mode 2 renders the same as
        // mode 1.
        if (mode == 0) {
            ItemMeBodyStatusReport2Binding item = ItemMeBodyStatusReport2Binding.inflate(inflater, parent, false);
            return new RowHolder(item.getRoot(), item.tvTitle, item.tvText);
        }
        ItemMeBodyStatusReport3Binding item = ItemMeBodyStatusReport3Binding.inflate(inflater, parent, false);
        return new RowHolder(item.getRoot(), item.tvTitle, item.tvText);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // String.valueOf lets the lists hold elements of any type; a null element is shown as the
        // text "null".
        holder.title.setText(String.valueOf(labels.get(position)));
        holder.text.setText(String.valueOf(values.get(position)));
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        RowHolder(android.view.View itemView, TextView title, TextView text) {
            super(itemView);
            this.title = title;
            this.text = text;
        }
    }
}
