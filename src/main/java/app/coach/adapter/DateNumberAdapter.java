/*
 * Lists numbered day cells in a RecyclerView, one per day from 1 to dayCount, and highlights the
 * selected day. The final type field fixes, for the adapter's whole life, which layout and holder
 * class onCreateViewHolder builds and which cast onBindViewHolder makes, so the two always agree.
 * Each holder keeps a back-reference to this adapter, and binding reads selectedPosition,
 * todayPosition and context through it. Row clicks go to an AdapterClickListener.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterClickListener;
import app.auth.NumberFormatter;
import app.nutritionist.ui.SignInChoiceViewHolder;

public final class DateNumberAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Drives getItemCount; it is public and mutable, so a new value shows only once the
    * RecyclerView is notified of the change.
    */
   public int dayCount;
   /**
    * Starts at 0, so the first day is highlighted before any click. Positions are zero-based,
    * while the shown day number is position + 1.
    */
   public int selectedPosition;
   public final int todayPosition;
   // 0 uses the coach item layout, any other value the nutritionist one
   public final int type;
   public Object tag;

   public DateNumberAdapter(Context context, int dayCount, int type) {
      super();
      this.selectedPosition = 0;
      this.type = type;
      this.todayPosition = -1;
      this.context = context;
      this.dayCount = dayCount;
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
         CoachNumberViewHolder coachHolder = (CoachNumberViewHolder)viewHolder;
         View container = coachHolder.container;
         DateNumberAdapter adapter = coachHolder.adapter;
         TextView textView = coachHolder.dayText;
         // Position 0 shows day 1, so dayCount items show days 1 through dayCount.
         int day = position + 1;
         // Days 1 to 9 pass "0" to NumberFormatter.concat and later days pass an empty string, so
         // single-digit days are formatted differently from the rest.
         textView.setText(day < 10?NumberFormatter.concat(day, "0"):NumberFormatter.concat(day, ""));
         // Day 100 and up get the smaller size: position 98 gives day 99 at 14sp, and position 99
         // gives day 100 at 12sp.
         if(day < 100) {
            textView.setTextSize(14.0F);
         } else {
            textView.setTextSize(12.0F);
         }

         Context adapterContext = adapter.context;
         // Selection is checked before today, so a day that is both gets the selected look. Every
         // branch sets both the background and the text color, which clears whatever a recycled
         // cell showed before.
         if(position == adapter.selectedPosition) {
            container.setBackground(ContextCompat.getDrawable(adapterContext, 2131165450));
            textView.setTextColor(ContextCompat.getColor(adapterContext, 2131034221));
         } else if(position == adapter.todayPosition) {
            container.setBackground(ContextCompat.getDrawable(adapterContext, 2131165451));
            textView.setTextColor(ContextCompat.getColor(adapterContext, 2131034179));
         } else {
            container.setBackground(ContextCompat.getDrawable(adapterContext, 2131165448));
            textView.setTextColor(ContextCompat.getColor(adapterContext, 2131034174));
         }
         break;
      default:
         // Same numbering, sizing and highlight rules as the coach branch, applied to the
         // nutritionist holder's title view.
         SignInChoiceViewHolder choiceHolder = (SignInChoiceViewHolder)viewHolder;
         View container2 = choiceHolder.container;
         DateNumberAdapter adapter2 = choiceHolder.adapter;
         TextView titleView = choiceHolder.titleView;
         int day2 = position + 1;
         titleView.setText(day2 < 10?NumberFormatter.concat(day2, "0"):NumberFormatter.concat(day2, ""));
         if(day2 < 100) {
            titleView.setTextSize(14.0F);
         } else {
            titleView.setTextSize(12.0F);
         }

         Context adapterContext2 = adapter2.context;
         if(position == adapter2.selectedPosition) {
            container2.setBackground(ContextCompat.getDrawable(adapterContext2, 2131165450));
            titleView.setTextColor(ContextCompat.getColor(adapterContext2, 2131034221));
         } else if(position == adapter2.todayPosition) {
            container2.setBackground(ContextCompat.getDrawable(adapterContext2, 2131165451));
            titleView.setTextColor(ContextCompat.getColor(adapterContext2, 2131034179));
         } else {
            container2.setBackground(ContextCompat.getDrawable(adapterContext2, 2131165448));
            titleView.setTextColor(ContextCompat.getColor(adapterContext2, 2131034174));
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored; the layout follows the type field alone, so every cell in one adapter
      // uses the same holder class. Each branch passes its own code, 11 or 14, to
      // AdapterClickListener.
      switch(this.type) {
      case 0:
         View coachView = LayoutInflater.from(this.context).inflate(2131427626, parent, false);
         CoachNumberViewHolder coachHolder = new CoachNumberViewHolder(this, coachView);
         coachView.setOnClickListener(new AdapterClickListener(this, 11, coachHolder));
         return coachHolder;
      default:
         View choiceView = LayoutInflater.from(this.context).inflate(2131427679, parent, false);
         SignInChoiceViewHolder choiceHolder = new SignInChoiceViewHolder(this, choiceView);
         choiceView.setOnClickListener(new AdapterClickListener(this, 14, choiceHolder));
         return choiceHolder;
      }
   }
}
