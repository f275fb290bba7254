/*
 * Holds a title text, a second text and one drawable for a row of a multi-type adapter. The Kotlin
 * null checks make construction fail at once if either view id or the drawable is missing, instead
 * of failing later during binding.
 */
package app.ui.adapter2;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CircumTitleHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView titleView;
    public final TextView textView;
    public final Drawable drawable;

    public CircumTitleHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.textViewTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textViewDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.textView = (TextView) findViewById2;
        // The drawable is loaded once per holder from the adapter's context and kept for the
        // holder's lifetime.
        Drawable drawable = ContextCompat.getDrawable(adapter.context, 2131165550);
        Intrinsics.checkNotNull(drawable);
        this.drawable = drawable;
    }
}
