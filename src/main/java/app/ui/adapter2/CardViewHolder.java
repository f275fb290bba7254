/*
 * Holds the views of one card row in a multi-type adapter: two texts, a ConstraintLayout and two
 * images. Each is looked up once at construction so binding does not repeat findViewById, and the
 * owning adapter is kept next to them.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView nameText;
    public final TextView macText;
    public final ConstraintLayout actionView;
    public final ImageView deviceIcon;
    public final ImageView statusView;

    public CardViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = (TextView) view.findViewById(R.id.tv_task_title);
        this.macText = (TextView) view.findViewById(R.id.tv_task_sub_title);
        // A missing id leaves the field null, since findViewById then returns null and the cast
        // accepts it.
        this.actionView = (ConstraintLayout) view.findViewById(R.id.cons);
        this.deviceIcon = (ImageView) view.findViewById(R.id.imageView);
        this.statusView = (ImageView) view.findViewById(R.id.img_right);
    }
}
