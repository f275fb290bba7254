/*
 * Caches the child views of one nutritionist row, found by id once in the constructor so that
 * binding never searches the view tree. It also keeps the owning adapter so that bind and click
 * code can reach its items, context and listener.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class NutritionistViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder; onBindViewHolder reads all its data through this
     * field.
     */
    public final NutritionistAdapter adapter;
    public final HeadPicView headPic;
    public final TextView nickText;
    public final ImageView genderIcon;
    public final TextView ageText;
    public final TextView changeText;
    public final TextView uploadText;
    public final TextView passText;
    public final TextView dateText;
    public final ImageView warningIcon;
    public final ImageView arrowIcon;

    /**
     * findViewById returns null for any id the inflated layout lacks, and each cast throws
     * ClassCastException if the view has a different type.
     */
    public NutritionistViewHolder(NutritionistAdapter nutritionistAdapter, View view) {
        super(view);
        this.adapter = nutritionistAdapter;
        this.headPic = (HeadPicView) view.findViewById(R.id.headPic);
        this.nickText = (TextView) view.findViewById(R.id.nickText);
        this.genderIcon = (ImageView) view.findViewById(R.id.genderIcon);
        this.ageText = (TextView) view.findViewById(R.id.ageText);
        this.changeText = (TextView) view.findViewById(R.id.changeText);
        this.uploadText = (TextView) view.findViewById(R.id.uploadText);
        this.passText = (TextView) view.findViewById(R.id.passText);
        this.dateText = (TextView) view.findViewById(R.id.dateText);
        this.warningIcon = (ImageView) view.findViewById(R.id.warningIcon);
        this.arrowIcon = (ImageView) view.findViewById(R.id.arrowIcon);
    }
}
