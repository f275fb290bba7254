/*
 * Caches the views of one coach sign-in record row, each looked up once by id, for
 * SignInRecordAdapter to fill during binding.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CoachSignInViewHolder extends RecyclerView.ViewHolder {
   public final ImageView iconView;
   public final View bottomDivider;
   public final TextView nameText;
   public final ImageView statusIcon;
   public final TextView timeText;
   public final TextView remarkText;
   /**
    * Back-reference to the creating adapter; binding reads the program bean, context and item
    * count through it.
    */
   public final SignInRecordAdapter adapter;
   public final View topDivider;

   public CoachSignInViewHolder(SignInRecordAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.iconView = (ImageView)view.findViewById(2131231281);
      this.topDivider = view.findViewById(2131232053);
      this.bottomDivider = view.findViewById(2131232049);
      this.nameText = (TextView)view.findViewById(2131231964);
      this.timeText = (TextView)view.findViewById(2131231938);
      this.remarkText = (TextView)view.findViewById(2131231941);
      this.statusIcon = (ImageView)view.findViewById(2131231217);
   }
}
