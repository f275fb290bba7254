package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

/**
 * Views are looked up without null checks. A layout missing any of these ids leaves a null field
 * that fails only when it is used.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public CardViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.titleView = (TextView) view.findViewById(R.id.tv_task_title);
        this.subtitleView = (TextView) view.findViewById(R.id.tv_task_sub_title);
        this.container = (ConstraintLayout) view.findViewById(R.id.cons);
        this.leftIcon = (ImageView) view.findViewById(R.id.imageView);
        this.rightIcon = (ImageView) view.findViewById(R.id.img_right);
    }
}
