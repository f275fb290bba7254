/*
 * Caches the container and day label of one coach day-number cell, each looked up once by id. It
 * also keeps the DateNumberAdapter that created it, so binding can read that adapter's selection
 * state and context.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CoachNumberViewHolder extends RecyclerView.ViewHolder {
   public final ConstraintLayout container;
   public final TextView dayText;
   public final DateNumberAdapter adapter;

   public CoachNumberViewHolder(DateNumberAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.container = (ConstraintLayout)view.findViewById(2131230943);
      this.dayText = (TextView)view.findViewById(2131231829);
   }
}
