/*
 * Creates one TextView per row in code and sets it to String.valueOf of the item at that position.
 * Mode changes only the text alignment. A null list shows no rows.
 */
package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a list of strings as text cells (mode 2: tags of a grid).
 */
public final class GenericAdapter extends RecyclerView.Adapter<GenericAdapter.TextHolder> {
    public final Context context;
    public final List items;
    public final int mode;

    public GenericAdapter(Context context, List items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Mode 2 centres the text; every other mode aligns it to the start edge.
        text.setGravity(mode == 2 ? Gravity.CENTER : Gravity.START);
        return new TextHolder(text);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        // A null element shows as the text "null", not as an empty cell.
        holder.text.setText(String.valueOf(items.get(position)));
    }

    public static final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TextHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
