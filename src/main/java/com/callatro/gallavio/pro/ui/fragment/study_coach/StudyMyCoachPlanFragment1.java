/*
 * Shows a plan's header from the values PlanListCallback left in AppUtils. It loads the plan
 * image, or draws the plan title on ProgramPicView when there is no image key. It also shows the
 * title, the plan day count formatted through temp_age1, and the introduction text.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

public class StudyMyCoachPlanFragment1 extends BaseFragment {
    public ProgramPicView picView;
    public TextView tvName;
    public TextView tvGender;
    public TextView tvAge;
    public TextView tvTips;

    @Override
    public final void initView(View view) {
        picView = view.findViewById(R.id.program_pic);
        tvName = view.findViewById(R.id.tv_name);
        tvGender = view.findViewById(R.id.tv_gender);
        tvAge = view.findViewById(R.id.tv_age);
        tvTips = view.findViewById(R.id.tv_tips);

        //显示图片
        if (AppUtils.userAvatarKey != null) {
            //key不为null，加载图片
            Glide.with(context)
                    .load(AppUtils.userAvatarKey)
                    .into(new ImageTargetCallback(19, this));
        } else {
            //key为null，显示文本
            picView.setName(AppUtils.userName);
            // invalidate forces a redraw so the newly set name appears.
            picView.invalidate();
        }

        tvName.setText(AppUtils.userName);
        // userAge holds the plan's day count here, and the introduction goes into tvAge. tvTips is
        // looked up but keeps its layout content.
        tvGender.setText(String.format(getResources().getString(R.string.temp_age1), AppUtils.userAge));
        tvAge.setText(AppUtils.userLocationName);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_study_my_coach_plan1;
    }
}
