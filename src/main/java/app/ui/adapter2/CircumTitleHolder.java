package app.ui.adapter2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

import checks.ArgChecks;

public final class CircumTitleHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final TextView nameView;
    public final TextView dateView;
    public final Drawable defaultIcon;

    /**
     * A missing title or date view, or a drawable that does not resolve, throws here at
     * construction rather than later during binding.
     */
    public CircumTitleHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        View findViewById = view.findViewById(R.id.textViewTitle);
        ArgChecks.checkExpressionNotNull(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textViewDate);
        ArgChecks.checkExpressionNotNull(findViewById2, "findViewById(...)");
        this.dateView = (TextView) findViewById2;
        // The icon is loaded once per holder from the adapter's context.
        Drawable drawable = c_2.b(adapter.context, 2131165550);
        ArgChecks.checkNotNull(drawable);
        this.defaultIcon = drawable;
    }
}
