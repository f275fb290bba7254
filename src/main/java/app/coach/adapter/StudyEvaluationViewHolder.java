/*
 * Caches the views of one review row for EvaluationAdapter: avatar, name, age, score, star row,
 * date and comment, each found once by id. onBindViewHolder reaches the review list and context
 * through the adapter back-reference.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.view.HeadPicView;

public final class StudyEvaluationViewHolder extends RecyclerView.ViewHolder {
   public final TextView dateText;
   public final EvaluationAdapter adapter;
   /**
    * Holds star icons that are added at bind time; its children are removed and rebuilt on every
    * bind.
    */
   public final LinearLayout starLayout;
   public final TextView commentText;
   public final HeadPicView avatarView;
   public final TextView nameText;
   public final TextView scoreText;
   public final TextView ageText;

   public StudyEvaluationViewHolder(EvaluationAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.avatarView = (HeadPicView)view.findViewById(2131231112);
      this.nameText = (TextView)view.findViewById(2131231818);
      this.ageText = (TextView)view.findViewById(2131231577);
      this.scoreText = (TextView)view.findViewById(2131231927);
      this.starLayout = (LinearLayout)view.findViewById(2131231315);
      this.dateText = (TextView)view.findViewById(2131231690);
      this.commentText = (TextView)view.findViewById(2131231727);
   }
}
