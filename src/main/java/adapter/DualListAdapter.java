/*
 * Builds every row in code, with no inflated layout: a LinearLayout holding two TextViews whose
 * orientation and sizing follow mode. Binding puts left[i] in the first view and right[i] (or
 * empty text) in the second. The row count follows left alone, so extra entries in right never add
 * rows. The constructor keeps the caller's list references, so later changes to them show only
 * after the caller notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows two parallel lists of strings row by row: mode 0 as label and value on one line, mode 1 as
 * an item above its status (grid cells). The right list may be shorter; missing values show empty.
 */
public final class DualListAdapter extends RecyclerView.Adapter<DualListAdapter.RowHolder> {
    public final Context context;
    public final List left;
    public final List right;
    public final int mode;

    public DualListAdapter(Context context, List left, List right, int mode) {
        this.context = context;
        this.left = left;
        this.right = right;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // A null left gives zero rows, so onBindViewHolder never reads a null left list.
        return left == null ? 0 : left.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        // Any mode other than 0 stacks the two views vertically, the same as mode 1.
        row.setOrientation(mode == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView first = new TextView(context);
        TextView second = new TextView(context);
        if (mode == 0) {
            // Width 0 with weight 1 gives the first view all the space the wrap-content second
            // view leaves, which pushes the value to the right edge.
            first.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            second.setGravity(Gravity.END);
        }
        row.addView(first);
        row.addView(second);
        return new RowHolder(row, first, second);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // A null element is shown as the text "null".
        holder.first.setText(String.valueOf(left.get(position)));
        // Example: left has 3 items and right has 2, so row 2 shows left's third item above or
        // beside empty text; a null right leaves every second view empty.
        holder.second.setText(right != null && position < right.size() ? String.valueOf(right.get(position)) : "");
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView first;
        public final TextView second;

        public RowHolder(LinearLayout row, TextView first, TextView second) {
            super(row);
            this.first = first;
            this.second = second;
        }
    }
}
