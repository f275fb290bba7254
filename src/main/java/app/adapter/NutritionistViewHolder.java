/*
 * Holds the head picture, name, day and summary views of one nutritionist row, plus the adapter
 * that built it; NutritionistAdapter's bind reads items and context through that adapter field.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class NutritionistViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public final TextView dayView;
    public final NutritionistAdapter adapter;
    public final HeadPicView headPic;

    public final TextView dataView;

    public NutritionistViewHolder(NutritionistAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        headPic = view.findViewById(R.id.head_pic_view);
        nameView = view.findViewById(R.id.name_view);
        dayView = view.findViewById(R.id.day_view);
        dataView = view.findViewById(R.id.data_view);
    }
}
