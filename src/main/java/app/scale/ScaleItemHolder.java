/*
 * Looks up the icon, title, value and evaluation views of an inflated row once by id, and keeps
 * the CommentAdapter passed in, so the adapter can fill the row without repeated findViewById
 * calls.
 */
package app.scale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CommentAdapter;

public final class ScaleItemHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView evaluationText;

    public final CommentAdapter listener;

    public ScaleItemHolder(CommentAdapter itemListener, View itemView) {
        super(itemView);
        this.listener = itemListener;
        this.icon = (ImageView) itemView.findViewById(2131231217);
        this.titleText = (TextView) itemView.findViewById(2131231966);
        this.valueText = (TextView) itemView.findViewById(2131231727);
        this.evaluationText = (TextView) itemView.findViewById(2131231829);
    }
}
