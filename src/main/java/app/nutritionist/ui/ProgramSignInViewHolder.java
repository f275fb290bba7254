/*
 * Looks up and keeps the container, time and type texts, left and right icons and the two
 * connector lines of one program sign-in row, together with the MultiTypeAdapter that created it.
 * Binding code and ProgramSignInClickListener can then reach these views without repeating the
 * lookups.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.callatro.gallavio.pro.R;

public final class ProgramSignInViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;

    public final TextView timeView;
    public final TextView typeView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final View topLine;
    public final View bottomLine;
    public final ConstraintLayout container;

    public ProgramSignInViewHolder(MultiTypeAdapter eVar, View view) {
        super(view);

        this.adapter = eVar;
        container = (ConstraintLayout) view.findViewById(R.id.item_sign_in);
        timeView = (TextView) view.findViewById(R.id.sign_in_time);
        // The type text is found under the program_weight id, so the inflated layout must contain
        // that id.
        typeView = (TextView) view.findViewById(R.id.program_weight);
        // The select_icon lookup is stored only in this local variable.
        ImageView imageView = (ImageView) view.findViewById(R.id.select_icon);
        leftIcon = (ImageView) view.findViewById(R.id.left_icon);
        rightIcon = (ImageView) view.findViewById(R.id.right_icon);
        topLine = view.findViewById(R.id.top_line);
        bottomLine = view.findViewById(R.id.bottom_line);
    }

}
