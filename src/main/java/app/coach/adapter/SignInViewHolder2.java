/*
 * Caches the views of one sign-in row shown by a MultiTypeAdapter, each looked up once by id.
 * SignInClickListener2 uses the holder only for its adapter position.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

public final class SignInViewHolder2 extends RecyclerView.ViewHolder {
   public final View bottomDivider;
   public final ConstraintLayout container;
   public final MultiTypeAdapter adapter;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final TextView nameText;
   public final View topDivider;
   public final TextView timeText;

   public SignInViewHolder2(MultiTypeAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.container = (ConstraintLayout)view.findViewById(2131230893);
      this.nameText = (TextView)view.findViewById(2131231964);
      this.timeText = (TextView)view.findViewById(2131231962);
      ImageView icon = (ImageView)view.findViewById(2131231217);
      this.leftIcon = (ImageView)view.findViewById(2131231134);
      this.rightIcon = (ImageView)view.findViewById(2131231135);
      // The divider ids and the name text id are the same ones CoachSignInViewHolder looks up in
      // its own row layout.
      this.topDivider = view.findViewById(2131232053);
      this.bottomDivider = view.findViewById(2131232049);
   }
}
