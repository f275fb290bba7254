/*
 * Screen where the user picks a reason and confirms unbinding from a coach. It needs both the
 * accountCoachId and coachId extras and closes at once if either is missing. Otherwise it shows a
 * title with a red asterisk and lists five reject reasons, codes 0 to 4 as text from
 * SurveyOptions.getPlanRejectReason, in a ShareAdapter. The unbind button insists on a selection,
 * then shows a confirmation dialog whose confirm action is ConfirmClickListener(7, this).
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter3.ShareAdapter;
import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.Iterator;

public class StudyCoachUnbindActivity extends BaseActivity implements View.OnClickListener {
   public static final int UNSET = 0;
   public ImageView backButton;
   public TextView titleView;
   public RecyclerView recyclerView;
   public EditText reasonInput;
   public TextView unbindButton;
   /**
    * -1 means the extra was absent; onCreate finishes the screen unless both ids differ from -1.
    */
   public long accountCoachId = -1L;
   public long coachId = -1L;
   /**
    * The adapter is created only when both ids are present; onClick reads its selectedPosition.
    */
   public ShareAdapter adapter;

   @Override
   public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.back_button) {
         this.finish();
      } else if (id == R.id.unbind_tv) {
         // -1 means no reason is chosen. The toast reuses the reason prompt text and no dialog is
         // shown.
         if (this.adapter.selectedPosition == -1) {
            AppUtils.showToastShort(this.contextActivity.getResources().getString(R.string.study_coach_unbind_reason));
            return;
         }

         // The dialog has an empty title; the confirm button runs ConfirmClickListener(7, this)
         // and cancel only dismisses.
         CommonDialogs.showTitleMessageDialog(this.activityInstance, "", this.getResources().getString(R.string.unbind_message), this.getResources().getString(R.string.preferences_cancel), this.getResources().getString(R.string.preferences_confirm), new ConfirmClickListener(7, this));
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_study_coach_unbind);
      this.backButton = (ImageView)this.findViewById(R.id.back_button);
      this.titleView = (TextView)this.findViewById(R.id.title_coach_tv);
      this.recyclerView = (RecyclerView)this.findViewById(R.id.rv_list);
      this.reasonInput = (EditText)this.findViewById(R.id.et_unbind);
      this.unbindButton = (TextView)this.findViewById(R.id.unbind_tv);
      this.backButton.setOnClickListener(this);
      this.unbindButton.setOnClickListener(this);
      this.accountCoachId = this.getIntent().getLongExtra("accountCoachId", -1L);
      this.coachId = this.getIntent().getLongExtra("coachId", -1L);
      if (this.accountCoachId != -1L && this.coachId != -1L) {
         SpannableString spannableString = new SpannableString("* " + this.contextActivity.getResources().getString(R.string.study_coach_unbind_reason));
         // The span covers only index 0, the asterisk, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
         // typed at its edges is not colored.
         spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.contextActivity, R.color.mainRed)), 0, 1, 33);
         this.titleView.setText(spannableString);
         StudyTypeList list = new StudyTypeList();
         // The codes are added in order, so an adapter position equals the reason code, for
         // example position 2 is code 2.
         ImageUrlList reasons = new ImageUrlList();
         reasons.add(0);
         reasons.add(1);
         reasons.add(2);
         reasons.add(3);
         reasons.add(4);
         Iterator it = reasons.iterator();

         while(it.hasNext()) {
            Integer reason = (Integer)it.next();
            list.add(SurveyOptions.getPlanRejectReason(reason));
         }

         this.adapter = new ShareAdapter(this.contextActivity, list);
         NumberFormatter.setupLayoutManager(this.recyclerView, 1);
         this.recyclerView.setAdapter(this.adapter);
      } else {
         // With either id missing the screen closes before an adapter exists.
         this.finish();
      }

   }
}
