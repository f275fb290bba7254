/*
 * Lists program days as "dayCount-n" labels and colors each one as selected, not yet signed, or
 * already signed. The drawable and the three colors are resolved once in the constructor and
 * reused on every bind. The final type field picks the layout and holder class in
 * onCreateViewHolder and the matching cast in onBindViewHolder, and each holder reaches back to
 * this adapter for its state.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterClickListener;
import app.nutritionist.ui.SignInTitleViewHolder;
import com.callatro.gallavio.pro.base.BaseActivity;

public final class ProgramDayAdapter extends RecyclerView.Adapter {
   /**
    * One Drawable instance, shared by whichever row is currently selected.
    */
   public final Drawable selectedBackground;
   public final int selectedTextColor;
   public final int futureTextColor;
   public final int pastTextColor;
   public final Context context;
   public final int dayCount;
   /**
    * Positions above this value count as future. It starts at -1, so every day uses the future
    * color until a caller raises it.
    */
   public int lastSignedPosition;
   /**
    * Starts at -1, which matches no position, so no day is selected until a caller sets it.
    */
   public int selectedPosition;
   // 0 uses the coach item layout, any other value the nutritionist one
   public final int type;
   public Object tag;

   public ProgramDayAdapter(int dayCount, int type, BaseActivity context) {
      super();
      this.type = type;
      this.lastSignedPosition = -1;
      this.context = context;
      this.dayCount = dayCount;
      this.selectedPosition = -1;
      this.selectedBackground = ContextCompat.getDrawable(context, 2131165471);
      this.selectedTextColor = ContextCompat.getColor(context, 2131034221);
      this.futureTextColor = ContextCompat.getColor(context, 2131034215);
      this.pastTextColor = ContextCompat.getColor(context, 2131034214);
   }

   @Override
   public final int getItemCount() {
      int count;
      switch(this.type) {
      case 0:
         count = this.dayCount;
         break;
      default:
         count = this.dayCount;
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch(this.type) {
      case 0:
         TitleViewHolder holder = (TitleViewHolder)viewHolder;
         TextView title = holder.title;
         ProgramDayAdapter adapter = holder.owner;
         // The label pairs the total with the one-based day: with dayCount 7, position 2 reads
         // "7-3".
         title.setText(adapter.dayCount + "-" + (position + 1));
         // Selection wins over sign state. With lastSignedPosition 2, positions 0 to 2 get the
         // past color, and position 3 onward gets the future color. The other branches set the
         // background to null so a recycled row drops the selected background.
         if(adapter.selectedPosition == position) {
            title.setBackground(adapter.selectedBackground);
            title.setTextColor(adapter.selectedTextColor);
         } else if(position > adapter.lastSignedPosition) {
            title.setBackground(null);
            title.setTextColor(adapter.futureTextColor);
         } else {
            title.setBackground(null);
            title.setTextColor(adapter.pastTextColor);
         }
         break;
      default:
         SignInTitleViewHolder signInHolder = (SignInTitleViewHolder)viewHolder;
         TextView titleView = signInHolder.titleView;
         ProgramDayAdapter adapter2 = signInHolder.adapter;
         titleView.setText(adapter2.dayCount + "-" + (position + 1));
         if(adapter2.selectedPosition == position) {
            titleView.setBackground(adapter2.selectedBackground);
            titleView.setTextColor(adapter2.selectedTextColor);
         } else if(position > adapter2.lastSignedPosition) {
            titleView.setBackground(null);
            titleView.setTextColor(adapter2.futureTextColor);
         } else {
            titleView.setBackground(null);
            titleView.setTextColor(adapter2.pastTextColor);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored. Each branch passes its own code, 10 or 13, to AdapterClickListener
      // for the row click.
      switch(this.type) {
      case 0:
         View view = LayoutInflater.from(this.context).inflate(2131427625, parent, false);
         TitleViewHolder holder = new TitleViewHolder(this, view);
         view.setOnClickListener(new AdapterClickListener(this, 10, holder));
         return holder;
      default:
         View signInView = LayoutInflater.from(this.context).inflate(2131427678, parent, false);
         SignInTitleViewHolder signInHolder = new SignInTitleViewHolder(this, signInView);
         signInView.setOnClickListener(new AdapterClickListener(this, 13, signInHolder));
         return signInHolder;
      }
   }
}
