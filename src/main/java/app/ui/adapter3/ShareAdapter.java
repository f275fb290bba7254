/*
 * Drives a RecyclerView in one of two modes fixed by the constructor. Mode 0, built from a
 * BaseActivity, lists strings in ShareItemViewHolder rows, with an icon on the selected row and a
 * divider under every row except the last. Mode 1, built from a plain Context, lists
 * ScaleSingleShareBean entries in SummaryHolder rows with a title, an evaluation text and a number
 * text.
 */
package app.ui.adapter3;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import adapter.AdapterClickListener;
import app.scale.SummaryHolder;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;

import java.util.ArrayList;
import java.util.List;

public final class ShareAdapter extends RecyclerView.Adapter {

    public final int mode;
    /**
     * Mode 0 expects CharSequence elements, and mode 1 expects ScaleSingleShareBean or null. Both
     * constructors take an ArrayList, so the ArrayList casts below hold.
     */
    public final List items;
    public final Context context;
    // Mode 0: selected row; mode 1: default text color
    public int selectedPosition;

    public ShareAdapter(Context context, ArrayList items) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = items;
        // Resolved once from a color resource and used for rows whose bean gives no color.
        this.selectedPosition = ContextCompat.getColor(context, 2131034161);
    }

    public ShareAdapter(BaseActivity activity, ArrayList items) {
        super();
        this.mode = 0;
        // -1 means no row shows the selection icon until the field is set.
        this.selectedPosition = -1;
        this.context = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode) {
            case 0:
                ShareItemViewHolder shareItemViewHolder = (ShareItemViewHolder) viewHolder;
                View view = shareItemViewHolder.divider;
                ImageView imageView = shareItemViewHolder.icon;
                TextView textView = shareItemViewHolder.label;
                ShareAdapter shareAdapter = shareItemViewHolder.adapter;
                List arrayList = (ArrayList) shareAdapter.items;
                // Each element is cast to CharSequence; a non-text element throws
                // ClassCastException.
                textView.setText((CharSequence) ((ArrayList) arrayList).get(i));
                // Only the row equal to selectedPosition shows its icon; with -1, no row does.
                if (shareAdapter.selectedPosition == i) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // The last row has no divider
                if (i == ((ArrayList) arrayList).size() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                break;
            default:
                SummaryHolder summaryHolder = (SummaryHolder) viewHolder;
                TextView textView2 = summaryHolder.evaluationText;
                TextView textView3 = summaryHolder.valueText;
                ShareAdapter shareAdapter2 = summaryHolder.callback;
                ScaleSingleShareBean scaleSingleShareBean = (ScaleSingleShareBean) shareAdapter2.items.get(i);
                // A null bean leaves the recycled row's views unchanged, and each null text field
                // likewise keeps its previous text.
                if (scaleSingleShareBean != null) {
                    if (scaleSingleShareBean.getTitle() != null) {
                        summaryHolder.titleText.setText(scaleSingleShareBean.getTitle());
                    }
                    if (scaleSingleShareBean.getEvaStr() != null) {
                        textView2.setText(scaleSingleShareBean.getEvaStr());
                    }
                    if (scaleSingleShareBean.getNumStr() != null) {
                        textView3.setText(scaleSingleShareBean.getNumStr());
                    }
                    // A bean color of 0 means none, so the default color from the constructor is
                    // used; any other value is treated as a color resource id.
                    int numColor = scaleSingleShareBean.getNumColor() != 0 ? ContextCompat.getColor(shareAdapter2.context, scaleSingleShareBean.getNumColor()) : shareAdapter2.selectedPosition;
                    int type = scaleSingleShareBean.getType();
                    // Types 1 and 8 show both texts in the chosen color, and 16 and 17 show only
                    // the evaluation text. Any other type leaves visibility and colors as they
                    // were.
                    if (type == 1 || type == 8) {
                        textView2.setVisibility(View.VISIBLE);
                        textView3.setVisibility(View.VISIBLE);
                        textView2.setTextColor(numColor);
                        textView3.setTextColor(numColor);
                        break;
                    } else if (type == 16 || type == 17) {
                        textView2.setVisibility(View.VISIBLE);
                        textView3.setVisibility(View.GONE);
                        textView2.setTextColor(numColor);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                // The viewType argument is ignored in both modes. Mode 0 rows report taps through
                // an AdapterClickListener with code 17 on the whole row, while summary rows get no
                // listener.
                ShareItemViewHolder shareItemViewHolder = new ShareItemViewHolder(this, LayoutInflater.from(context).inflate(2131427655, viewGroup, false));
                shareItemViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, 17, shareItemViewHolder));
                return shareItemViewHolder;
            default:
                return new SummaryHolder(this, LayoutInflater.from(context).inflate(2131427694, viewGroup, false));
        }
    }
}
