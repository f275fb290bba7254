/*
 * Holds the single label view of a plain text row, found once in the constructor, together with
 * the adapter that created the row.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final MultiTypeAdapter adapter;

    public TextViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // A layout without the label id makes the Kotlin null check throw at construction rather
        // than later at bind time.
        View findViewById = view.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        label = (TextView) findViewById;
    }
}
