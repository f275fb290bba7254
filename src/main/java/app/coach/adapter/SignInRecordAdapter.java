/*
 * Shows the sign-in records of one program as a list of rows, using either the coach or the
 * nutritionist bean and holder types. The program is stored as a plain Object and cast according
 * to the final type field. The caller therefore has to pass a CoachProgramDetailBean when type is
 * 0 and a NutritionistProgramDetailBean otherwise, or the casts throw. getItemCount returns 0 for
 * a null program or list, so RecyclerView never binds a row in that case. Rows get no click
 * listeners.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;

import app.nutritionist.ui.SignInRecordViewHolder;

public final class SignInRecordAdapter extends RecyclerView.Adapter {
   /**
    * The reference never changes after construction; changes to its sign-in list show only once
    * the adapter is notified.
    */
   public final Object program;
   public final Context context;
   // 0 holds a CoachProgramDetailBean, any other value a NutritionistProgramDetailBean
   public final int type;

   public SignInRecordAdapter(Context context, Object program, int type) {
      super();
      this.type = type;
      this.context = context;
      this.program = program;
   }

   @Override
   public final int getItemCount() {
      int count;
      switch(this.type) {
      case 0:
         // A null program, a null list and an empty list all give a count of 0.
         if(this.program != null && ((CoachProgramDetailBean)this.program).getSignInList() != null && ((CoachProgramDetailBean)this.program).getSignInList().size() > 0) {
            count = ((CoachProgramDetailBean)this.program).getSignInList().size();
         } else {
            count = 0;
         }
         break;
      default:
         if(this.program != null && ((NutritionistProgramDetailBean)this.program).getSignInList() != null && ((NutritionistProgramDetailBean)this.program).getSignInList().size() > 0) {
            count = ((NutritionistProgramDetailBean)this.program).getSignInList().size();
         } else {
            count = 0;
         }
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch(this.type) {
      case 0:
         CoachSignInViewHolder coachHolder = (CoachSignInViewHolder)viewHolder;
         TextView timeText = coachHolder.timeText;
         View bottomDivider = coachHolder.bottomDivider;
         View topDivider = coachHolder.topDivider;
         ImageView statusIcon = coachHolder.statusIcon;
         ImageView iconView = coachHolder.iconView;
         TextView remarkText = coachHolder.remarkText;
         SignInRecordAdapter adapter = coachHolder.adapter;
         CoachProgramDetailBean program = (CoachProgramDetailBean)adapter.program;
         Context adapterContext = adapter.context;
         // The index is taken straight from the list; it stays in range because bound positions
         // are always below getItemCount.
         CoachProgramSignInBean signInBean = program.getSignInList().get(position);
         // A card status of 0 picks one drawable, and any other value picks the other; the status
         // icon is hidden in both cases.
         if(signInBean.getCardStatus() != 0) {
            iconView.setImageDrawable(ContextCompat.getDrawable(adapterContext, 2131165504));
            statusIcon.setVisibility(View.GONE);
         } else {
            iconView.setImageDrawable(ContextCompat.getDrawable(adapterContext, 2131165512));
            statusIcon.setVisibility(View.GONE);
         }

         // Both dividers are reset first because a recycled view may have one hidden. Invisible
         // keeps the space, unlike gone.
         topDivider.setVisibility(View.VISIBLE);
         bottomDivider.setVisibility(View.VISIBLE);
         if(position == 0) {
            topDivider.setVisibility(View.INVISIBLE);
         }

         // With 3 records, position 0 hides the top divider and position 2 hides the bottom one,
         // while position 1 shows both; a single record hides both.
         if(position == adapter.getItemCount() - 1) {
            bottomDivider.setVisibility(View.INVISIBLE);
         }

         // The card time goes into the holder's nameText, and the type name goes into its
         // timeText.
         coachHolder.nameText.setText(signInBean.getCardTime());
         String typeName = signInBean.getTypeName();
         // With a remark, the remark is inserted into a format string resource and the view is
         // shown. Without one, the view is set to gone, so it takes no space and keeps any stale
         // text from recycling hidden.
         if(!TextUtils.isEmpty(signInBean.getCardRemark())) {
            timeText.setText(typeName);
            remarkText.setText(String.format(adapterContext.getResources().getString(2131755867), new Object[]{signInBean.getCardRemark()}));
            remarkText.setVisibility(View.VISIBLE);
         } else {
            timeText.setText(typeName);
            remarkText.setVisibility(View.GONE);
         }
         break;
      default:
         // Same rules as the coach branch, mapped onto the nutritionist holder's views: the card
         // status sets statusIcon, selectedIcon is hidden, and the card time goes into timeView.
         SignInRecordViewHolder recordHolder = (SignInRecordViewHolder)viewHolder;
         TextView typeView = recordHolder.typeView;
         View bottomLine = recordHolder.bottomLine;
         View topLine = recordHolder.topLine;
         ImageView selectedIcon = recordHolder.selectedIcon;
         ImageView statusIcon2 = recordHolder.statusIcon;
         TextView remarkView = recordHolder.remarkView;
         SignInRecordAdapter adapter2 = recordHolder.adapter;
         NutritionistProgramDetailBean program2 = (NutritionistProgramDetailBean)adapter2.program;
         Context adapterContext2 = adapter2.context;
         NutritionistProgramSignInBean signInBean2 = program2.getSignInList().get(position);
         if(signInBean2.getCardStatus() != 0) {
            statusIcon2.setImageDrawable(ContextCompat.getDrawable(adapterContext2, 2131165504));
            selectedIcon.setVisibility(View.GONE);
         } else {
            statusIcon2.setImageDrawable(ContextCompat.getDrawable(adapterContext2, 2131165512));
            selectedIcon.setVisibility(View.GONE);
         }

         // Reset before hiding, for the same recycling reason as the coach branch.
         topLine.setVisibility(View.VISIBLE);
         bottomLine.setVisibility(View.VISIBLE);
         if(position == 0) {
            topLine.setVisibility(View.INVISIBLE);
         }

         if(position == adapter2.getItemCount() - 1) {
            bottomLine.setVisibility(View.INVISIBLE);
         }

         recordHolder.timeView.setText(signInBean2.getCardTime());
         String typeName2 = signInBean2.getTypeName();
         if(!TextUtils.isEmpty(signInBean2.getCardRemark())) {
            typeView.setText(typeName2);
            remarkView.setText(String.format(adapterContext2.getResources().getString(2131755867), new Object[]{signInBean2.getCardRemark()}));
            remarkView.setVisibility(View.VISIBLE);
         } else {
            typeView.setText(typeName2);
            remarkView.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored; the layout follows type alone, which matches the cast in
      // onBindViewHolder.
      switch(this.type) {
      case 0:
         CoachSignInViewHolder coachHolder = new CoachSignInViewHolder(this, LayoutInflater.from(this.context).inflate(2131427620, parent, false));
         return coachHolder;
      default:
         SignInRecordViewHolder recordHolder = new SignInRecordViewHolder(this, LayoutInflater.from(this.context).inflate(2131427673, parent, false));
         return recordHolder;
      }
   }
}
