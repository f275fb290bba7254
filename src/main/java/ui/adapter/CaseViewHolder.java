/*
 * Caches the image, title and two text views of one case row, looked up by id once when the holder
 * is created, with the MultiTypeAdapter that built it; SelectClickListener action 0 reads this
 * holder's position.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.MultiTypeAdapter;


import com.callatro.gallavio.pro.R;

public final class CaseViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView likeView;
    public final TextView evaView;
    public CaseViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.icon);
        titleView = itemView.findViewById(R.id.title);
        likeView = itemView.findViewById(R.id.subtitle);
        evaView = itemView.findViewById(R.id.detail);
    }
}
