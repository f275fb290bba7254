/*
 * Shows a list of CoachStudyEvaBean reviews with avatar, decoded nickname, age with a sex icon,
 * date, score, a row of star icons and the comment. onCreateViewHolder builds a
 * StudyEvaluationViewHolder and wires the avatar's select listener to a SelectDispatcher.
 * onBindViewHolder fills the holder from the bean at its position, reading the list and context
 * through the holder's adapter back-reference. Null date and comment are written as empty text
 * rather than skipped, so a recycled row never keeps text from an earlier review.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.HeadPicLoadTarget;
import app.ui.adapter.SelectDispatcher;
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachStudyEvaBean;
import com.callatro.gallavio.pro.ui.fragment.study_coach.ImageOpenListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import imaging.CircleTransformation;

import java.util.ArrayList;

public final class EvaluationAdapter extends RecyclerView.Adapter {
   public final Context context;
   public ImageOpenListener fragment;
   public final ArrayList evaluations;

   public EvaluationAdapter(Context context, ArrayList evaluations) {
      super();
      this.context = context;
      this.evaluations = evaluations;
   }

   @Override
   public final int getItemCount() {
      return this.evaluations.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      StudyEvaluationViewHolder holder = (StudyEvaluationViewHolder)viewHolder;
      LinearLayout starLayout = holder.starLayout;
      HeadPicView avatarView = holder.avatarView;
      TextView ageText = holder.ageText;
      EvaluationAdapter adapter = holder.adapter;
      ArrayList evaluations = adapter.evaluations;
      Context context = adapter.context;
      String nick = ((CoachStudyEvaBean)evaluations.get(position)).getNick();
      String headPic = ((CoachStudyEvaBean)evaluations.get(position)).getHeadPic();
      // A null or empty picture URL falls back to a local default drawable. Otherwise Glide loads
      // it asynchronously into a HeadPicLoadTarget that holds this holder, so the image arrives
      // after bind returns.
      if(headPic != null && !headPic.isEmpty()) {
         Glide.with(context).load(headPic).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic())).into(new HeadPicLoadTarget(11, holder));
      } else {
         avatarView.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
         avatarView.invalidate();
      }

      holder.nameText.setText(AppUtils.decodeUnicodeString(nick));
      // The age is followed by a fixed suffix character. A sex value of 0 picks one side icon, and
      // any other value picks the other.
      ageText.setText(((CoachStudyEvaBean)evaluations.get(position)).getAge() + "\u5c81");
      if(((CoachStudyEvaBean)evaluations.get(position)).getSex() == 0) {
         ageText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131165878), null, null, null);
      } else {
         ageText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131165879), null, null, null);
      }

      if(((CoachStudyEvaBean)evaluations.get(position)).getDate() != null) {
         holder.dateText.setText(((CoachStudyEvaBean)evaluations.get(position)).getDate());
      } else {
         holder.dateText.setText("");
      }

      holder.scoreText.setText(((CoachStudyEvaBean)evaluations.get(position)).getStar() + "\u5206");
      // Clearing first matters because a recycled row still holds the stars of its previous
      // review; without it, stars would pile up on each rebind.
      starLayout.removeAllViews();

      // one star icon per rating point, 5dp apart
      for(int starIndex = 0; starIndex < ((CoachStudyEvaBean)evaluations.get(position)).getStar(); ++starIndex) {
         ImageView starView = new ImageView(context);
         starView.setImageDrawable(ContextCompat.getDrawable(context, 2131165507));
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
         // Converts 5dp to pixels with rounding. At density 2.0, 5 × 2 + 0.5 = 10.5, which
         // truncates to 10px; at density 1.5, 7.5 + 0.5 gives 8px. A star value of 0 or less adds
         // no icons.
         params.rightMargin = (int)(5.0F * context.getResources().getDisplayMetrics().density + 0.5F);
         starView.setLayoutParams(params);
         starLayout.addView(starView);
      }

      if(((CoachStudyEvaBean)evaluations.get(position)).getEva() != null) {
         holder.commentText.setText(((CoachStudyEvaBean)evaluations.get(position)).getEva());
      } else {
         holder.commentText.setText("");
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is unused because every row has the same layout.
      StudyEvaluationViewHolder holder = new StudyEvaluationViewHolder(this, LayoutInflater.from(this.context).inflate(2131427628, parent, false));
      SelectDispatcher dispatcher = new SelectDispatcher(this, holder, 2);
      holder.avatarView.setOnSelectListener(dispatcher);
      return holder;
   }
}
