/*
 * First page of the plan detail screen. It shows the plan's picture, title, day count and
 * introduction from static AppUtils fields, which PlanListCallback fills before launching the
 * activity.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

public class StudyMyNutritionistPlanFragment1 extends BaseFragment {
    public ProgramPicView planPicView;
    public TextView titleText;
    public TextView daysText;
    public TextView introText;
    public TextView extraText;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_study_my_nutritionist_plan_1;
    }

    @Override
    public final void initView(View view) {
        this.planPicView = view.findViewById(R.id.pgv_plan);
        this.titleText = view.findViewById(R.id.tv_program_title);
        this.daysText = view.findViewById(R.id.tv_program_days);
        this.introText = view.findViewById(R.id.tv_intro);
        this.extraText = view.findViewById(R.id.tv_extra);

        // With an image URL, Glide loads it into an ImageTargetCallback; without one, the
        // ProgramPicView is given the plan title and invalidate() forces a redraw.
        if (AppUtils.deviceSessionMac != null) {
            com.bumptech.glide.Glide.with(this.context).load(AppUtils.deviceSessionMac).into(new ImageTargetCallback(20, this));
        } else {
            this.planPicView.setName(AppUtils.deviceSessionName);
            this.planPicView.invalidate();
        }

        this.titleText.setText(AppUtils.deviceSessionName);
        // deviceSessionType holds the plan's day count, which is formatted into a string resource.
        this.daysText.setText(String.format(this.getResources().getString(2131755748), AppUtils.deviceSessionType));
        this.introText.setText(AppUtils.deviceSessionToken);
    }
}
