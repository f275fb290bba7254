/*
 * Holds the views of one tab row, looked up once by id when the holder is created so binding code
 * can set them without repeated lookups. It keeps the owning adapter for that code to use.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

/**
 * Tab row of MultiTypeAdapter mode 9 (item_tab_view): icon, title, value text, arrow, divider and
 * mail marker.
 */
public final class OwnerAdapter extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView textView;
    public final ImageView arrowView;
    public final View lineView;
    public final TextView mailView;

    /**
     * An id that is absent from the inflated layout leaves that field null, since findViewById
     * returns null for it.
     */
    public OwnerAdapter(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconView = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        textView = view.findViewById(R.id.tv_text);
        arrowView = view.findViewById(R.id.iv_arrow);
        lineView = view.findViewById(R.id.view_line);
        mailView = view.findViewById(R.id.tv_mail);
    }
}
