/*
 * Holds the views of one circumference row in MeListAdapter mode 0: an icon, a date text and six
 * label/value text pairs that the adapter fills on each bind.
 */
package app.ui.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import java.text.SimpleDateFormat;
import java.util.Locale;

public final class CircumViewHolder extends RecyclerView.ViewHolder {

    public final MeListAdapter adapter;
    public final ImageView icon;
    /**
     * Each holder owns its own formatter. The US locale keeps digits and separators independent of
     * the device locale, and the pattern gives year/month/day and then 24-hour time.
     */
    public final SimpleDateFormat dateFormat;
    public final TextView dateText;
    /**
     * xw, yw, tw, sbw, dtw and xtw each pair a label text with a value text, and the adapter
     * writes the label and the value separately.
     */
    public final TextView xwText;
    public final TextView xwValue;
    public final TextView ywText;
    public final TextView ywValue;
    public final TextView twText;
    public final TextView twValue;
    public final TextView sbwText;
    public final TextView sbwValue;
    public final TextView dtwText;
    public final TextView dtwValue;
    public final TextView xtwText;
    public final TextView xtwValue;

    public CircumViewHolder(MeListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        icon = itemView.findViewById(2131231177);
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        dateText = itemView.findViewById(2131231690);
        xwText = itemView.findViewById(2131232021);
        xwValue = itemView.findViewById(2131232022);
        ywText = itemView.findViewById(2131232023);
        ywValue = itemView.findViewById(2131232024);
        twText = itemView.findViewById(2131231982);
        twValue = itemView.findViewById(2131231983);
        sbwText = itemView.findViewById(2131231923);
        sbwValue = itemView.findViewById(2131231924);
        dtwText = itemView.findViewById(2131231708);
        dtwValue = itemView.findViewById(2131231709);
        xtwText = itemView.findViewById(2131232019);
        xtwValue = itemView.findViewById(2131232020);
    }
}
