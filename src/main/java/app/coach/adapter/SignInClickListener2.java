/*
 * Forwards clicks from a SignInViewHolder2 row to the CoachProgramSignInAdapter.OnSelectListener
 * stored in the MultiTypeAdapter's extraData, choosing the callback by type. Each case first reads
 * the holder's adapter position and does nothing when it is -1, RecyclerView's NO_POSITION, for
 * example for a row being removed. It also does nothing when no listener is set.
 */
package app.coach.adapter;

import android.view.View;

import app.ui.adapter.MultiTypeAdapter;

import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramSignInAdapter;

public final class SignInClickListener2 implements View.OnClickListener {
   public final SignInViewHolder2 holder;
   public final MultiTypeAdapter adapter;
   // selects which listener callback a click is forwarded to
   public final int type;

   public SignInClickListener2(MultiTypeAdapter adapter, SignInViewHolder2 viewHolder, int type) {
      super();
      this.type = type;
      this.adapter = adapter;
      this.holder = viewHolder;
   }

   @Override
   public final void onClick(View view) {
      int position;
      CoachProgramSignInAdapter.OnSelectListener listener;
      switch(this.type) {
      case 0:
         // The position is read at click time rather than at bind time, so it stays correct after
         // items above this row are inserted or removed.
         position = this.holder.getAdapterPosition();
         if(position != -1) {
            // extraData must be null or an OnSelectListener; any other object makes this cast
            // throw ClassCastException.
            listener = (CoachProgramSignInAdapter.OnSelectListener)this.adapter.extraData;
            if(listener != null) {
               listener.editSignInItem(position);
            }
         }
         break;
      case 1:
         position = this.holder.getAdapterPosition();
         if(position != -1) {
            listener = (CoachProgramSignInAdapter.OnSelectListener)this.adapter.extraData;
            if(listener != null) {
               listener.deleteSignInItem(position);
            }
         }
         break;
      // The position is checked here but not passed on, because this callback takes no index.
      case 2:
         position = this.holder.getAdapterPosition();
         if(position != -1) {
            listener = (CoachProgramSignInAdapter.OnSelectListener)this.adapter.extraData;
            if(listener != null) {
               listener.addSignInItem();
            }
         }
         break;
      case 3:
         if(this.holder.getAdapterPosition() != -1) {
            listener = (CoachProgramSignInAdapter.OnSelectListener)this.adapter.extraData;
            if(listener != null) {
               listener.moveToPreviousDay();
            }
         }
         break;
      case 4:
         if(this.holder.getAdapterPosition() != -1) {
            listener = (CoachProgramSignInAdapter.OnSelectListener)this.adapter.extraData;
            if(listener != null) {
               listener.showDayPicker();
            }
         }
         break;
      default:
         position = this.holder.getAdapterPosition();
         if(position != -1) {
            listener = (CoachProgramSignInAdapter.OnSelectListener)this.adapter.extraData;
            if(listener != null) {
               // Only the first row passes false: position 0 gives false, and position 3 gives
               // true.
               listener.confirmClearSignIns(position != 0);
            }
         }
      }

   }
}
