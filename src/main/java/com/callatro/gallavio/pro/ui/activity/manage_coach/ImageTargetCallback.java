/*
 * Receives loaded images through onResourceReady and puts each one into one of many screens,
 * chosen by kind. target holds the screen, fragment or callback that owns the view. Most kinds set
 * the drawable on an existing picture or head view and invalidate it. Kinds 13 and 16 build a new
 * avatar view instead. The default kind, for MainActivity, saves the image and uploads it as the
 * user's avatar when a session exists. The kind must match target's runtime type, or the cast
 * throws ClassCastException.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddProgramActivity3;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddProgramInfoActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistEditPlanActivity1;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistManagerActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyHasPlanActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyHasPlanDoneActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyHasPlanEvaActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyNoPlanActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyNoPlanMakePlanDetailActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistProgramReportActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.CaseLikeListCallback;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachCaseDetailActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachReleaseEvaActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyPlanLoadCallback;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.CaseLikeAvatarsCallback;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistCaseDetailActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistReleaseEvaActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyPlanListCallback;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment1;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ImageTargetCallback extends app.target.ResourceTarget {

    /**
     * Drives the switch in onResourceReady. 0 to 20 name specific targets, and any other value,
     * including a negative one, is treated as MainActivity.
     */
    public final int kind;
    /**
     * Typed as Object so that one class can serve activities, fragments and callbacks. It is cast
     * only when the image arrives, according to kind.
     */
    public final Object target;

    public ImageTargetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // Every branch casts resource to Drawable, so the load must produce a Drawable and not,
        // for example, a Bitmap.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4, 7, 8, 10, 11, 19 and 20 fill a program or plan picture through
                // setImg. The following invalidate makes the view redraw with the new image.
                CoachMyStudyNoPlanMakePlanDetailActivity coachMyStudyNoPlanMakePlanDetailActivity
                        = (CoachMyStudyNoPlanMakePlanDetailActivity) this.target;
                Drawable drawable = (Drawable) resource;
                coachMyStudyNoPlanMakePlanDetailActivity.programPic.setImg(drawable);
                coachMyStudyNoPlanMakePlanDetailActivity.programPic.invalidate();
                break;
            case 1:
                // Kind 1 does the same for the coach program report's programPic.
                CoachProgramReportActivity coachProgramReportActivity
                        = (CoachProgramReportActivity) this.target;
                Drawable drawable2 = (Drawable) resource;
                coachProgramReportActivity.programPic.setImg(drawable2);
                coachProgramReportActivity.programPic.invalidate();
                break;
            case 2:
                // Kinds 2 to 4 do the same for the nutritionist program-creation, program-info and
                // plan-editing screens.
                NutritionistAddProgramActivity3 nutritionistAddProgramActivity3
                        = (NutritionistAddProgramActivity3) this.target;
                Drawable drawable3 = (Drawable) resource;
                nutritionistAddProgramActivity3.programPic.setImg(drawable3);
                nutritionistAddProgramActivity3.programPic.invalidate();
                break;
            case 3:
                NutritionistAddProgramInfoActivity nutritionistAddProgramInfoActivity
                        = (NutritionistAddProgramInfoActivity) this.target;
                Drawable drawable4 = (Drawable) resource;
                nutritionistAddProgramInfoActivity.programPic.setImg(drawable4);
                nutritionistAddProgramInfoActivity.programPic.invalidate();
                break;
            case 4:
                NutritionistEditPlanActivity1 nutritionistEditPlanActivity1
                        = (NutritionistEditPlanActivity1) this.target;
                Drawable drawable5 = (Drawable) resource;
                nutritionistEditPlanActivity1.picView.setImg(drawable5);
                nutritionistEditPlanActivity1.picView.invalidate();
                break;
            case 5:
                // Kinds 5, 6, 9, 12, 14 and 17 set a head picture through setHeadPic instead of
                // setImg.
                NutritionistManagerActivity nutritionistManagerActivity
                        = (NutritionistManagerActivity) this.target;
                Drawable drawable6 = (Drawable) resource;
                nutritionistManagerActivity.headPicView.setHeadPic(drawable6);
                nutritionistManagerActivity.headPicView.invalidate();
                break;
            case 6:
                NutritionistMyStudyHasPlanActivity nutritionistMyStudyHasPlanActivity
                        = (NutritionistMyStudyHasPlanActivity) this.target;
                Drawable drawable7 = (Drawable) resource;
                nutritionistMyStudyHasPlanActivity.headPicView.setHeadPic(drawable7);
                nutritionistMyStudyHasPlanActivity.headPicView.invalidate();
                break;
            case 7:
                // Kind 7 uses the field programPicView instead of programPic.
                NutritionistMyStudyHasPlanDoneActivity nutritionistMyStudyHasPlanDoneActivity
                        = (NutritionistMyStudyHasPlanDoneActivity) this.target;
                Drawable drawable8 = (Drawable) resource;
                nutritionistMyStudyHasPlanDoneActivity.programPicView.setImg(drawable8);
                nutritionistMyStudyHasPlanDoneActivity.programPicView.invalidate();
                break;
            case 8:
                NutritionistMyStudyHasPlanEvaActivity nutritionistMyStudyHasPlanEvaActivity
                        = (NutritionistMyStudyHasPlanEvaActivity) this.target;
                Drawable drawable9 = (Drawable) resource;
                nutritionistMyStudyHasPlanEvaActivity.programPic.setImg(drawable9);
                nutritionistMyStudyHasPlanEvaActivity.programPic.invalidate();
                break;
            case 9:
                NutritionistMyStudyNoPlanActivity nutritionistMyStudyNoPlanActivity
                        = (NutritionistMyStudyNoPlanActivity) this.target;
                Drawable drawable10 = (Drawable) resource;
                nutritionistMyStudyNoPlanActivity.headPicView.setHeadPic(drawable10);
                nutritionistMyStudyNoPlanActivity.headPicView.invalidate();
                break;
            case 10:
                // Kinds 10 and 11 write to a field named picView on the nutritionist plan-detail
                // and report screens.
                NutritionistMyStudyNoPlanMakePlanDetailActivity nutritionistMyStudyNoPlanMakePlanDetailActivity
                        = (NutritionistMyStudyNoPlanMakePlanDetailActivity) this.target;
                Drawable drawable11 = (Drawable) resource;
                nutritionistMyStudyNoPlanMakePlanDetailActivity.picView.setImg(drawable11);
                nutritionistMyStudyNoPlanMakePlanDetailActivity.picView.invalidate();
                break;
            case 11:
                NutritionistProgramReportActivity nutritionistProgramReportActivity
                        = (NutritionistProgramReportActivity) this.target;
                Drawable drawable12 = (Drawable) resource;
                nutritionistProgramReportActivity.picView.setImg(drawable12);
                nutritionistProgramReportActivity.picView.invalidate();
                break;
            case 12:
                // Kind 12 sets the head picture on the scale weighing screen.
                ScaleWeighingActivity scaleWeighingActivity
                        = (ScaleWeighingActivity) this.target;
                Drawable drawable13 = (Drawable) resource;
                scaleWeighingActivity.headPicView.setHeadPic(drawable13);
                scaleWeighingActivity.headPicView.invalidate();
                break;
            case 13:
                // Kinds 13 and 16 update no existing view. Each delivered image appends a new
                // avatar view to likeAvatarLayout, so every call adds one more child and a repeated
                // delivery adds a duplicate.
                CaseLikeListCallback caseLikeListCallback
                        = (CaseLikeListCallback) this.target;
                Drawable drawable14 = (Drawable) resource;
                StudyCoachCaseDetailActivity studyCoachCaseDetailActivity
                        = caseLikeListCallback.activity;
                int i = StudyCoachCaseDetailActivity.HEAD_INDEX;
                // The activity is reached through the callback's activity field, and the new
                // avatar view is built with that activity's context.
                HeadPicView headPicView = new HeadPicView(studyCoachCaseDetailActivity.contextActivity);
                // The avatar is square: the layout's measured height minus dp2px(17.5f). For
                // example, if the layout measures 120 and dp2px(17.5f) returns 35, each avatar is
                // 85 by 85. likeAvatarLayout must already be measured, because getMeasuredHeight
                // returns 0 before layout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        (studyCoachCaseDetailActivity.likeAvatarLayout.getMeasuredHeight()
                                - studyCoachCaseDetailActivity.dp2px(17.5f)),
                        (studyCoachCaseDetailActivity.likeAvatarLayout.getMeasuredHeight()
                                - studyCoachCaseDetailActivity.dp2px(17.5f)));
                // A negative left margin of dp2px(3.0f) shifts each avatar left, so neighbours
                // overlap when the layout is horizontal.
                layoutParams.setMargins(-studyCoachCaseDetailActivity.dp2px(3.0f),
                        0, 0, 0);
                headPicView.setLayoutParams(layoutParams);
                headPicView.setHeadPic(drawable14);
                headPicView.invalidate();
                // Avatars are added at the end, so they appear in the order their images finish
                // loading, not the order they were requested.
                studyCoachCaseDetailActivity.likeAvatarLayout.addView(headPicView);
                break;
            case 14:
                // Kind 14 sets the head picture of the coach case detail screen itself, which is a
                // different view from the like avatars added by kind 13.
                StudyCoachCaseDetailActivity studyCoachCaseDetailActivity2
                        = (StudyCoachCaseDetailActivity) this.target;
                Drawable drawable15 = (Drawable) resource;
                studyCoachCaseDetailActivity2.headPicView.setHeadPic(drawable15);
                studyCoachCaseDetailActivity2.headPicView.invalidate();
                break;
            case 15:
                // Kinds 15 and 18 receive a callback object rather than a screen, and the image
                // goes into that callback's activity's plan cover view.
                StudyPlanLoadCallback studyPlanLoadCallback
                        = (StudyPlanLoadCallback) this.target;
                Drawable drawable16 = (Drawable) resource;
                StudyCoachReleaseEvaActivity studyCoachReleaseEvaActivity2
                        = studyPlanLoadCallback.activity;
                studyCoachReleaseEvaActivity2.planCoverView.setImg(drawable16);
                studyCoachReleaseEvaActivity2.planCoverView.invalidate();
                break;
            case 16:
                // Repeats kind 13's sizing and margin steps for the nutritionist case detail
                // screen, reached through CaseLikeAvatarsCallback.
                CaseLikeAvatarsCallback caseLikeAvatarsCallback
                        = (CaseLikeAvatarsCallback) this.target;
                Drawable drawable17 = (Drawable) resource;
                StudyNutritionistCaseDetailActivity studyNutritionistCaseDetailActivity
                        = caseLikeAvatarsCallback.activity;
                int i2 = StudyNutritionistCaseDetailActivity.DEFAULT_INDEX;
                HeadPicView headPicView2 = new HeadPicView(studyNutritionistCaseDetailActivity.contextActivity);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        (studyNutritionistCaseDetailActivity.likeAvatarLayout.getMeasuredHeight()
                                - studyNutritionistCaseDetailActivity.dp2px(17.5f)),
                        (studyNutritionistCaseDetailActivity.likeAvatarLayout.getMeasuredHeight()
                                - studyNutritionistCaseDetailActivity.dp2px(17.5f)));
                layoutParams2.setMargins(-studyNutritionistCaseDetailActivity.dp2px(3.0f),
                        0, 0, 0);
                headPicView2.setLayoutParams(layoutParams2);
                headPicView2.setHeadPic(drawable17);
                headPicView2.invalidate();
                studyNutritionistCaseDetailActivity.likeAvatarLayout.addView(headPicView2);
                break;
            case 17:
                StudyNutritionistCaseDetailActivity studyNutritionistCaseDetailActivity2
                        = (StudyNutritionistCaseDetailActivity) this.target;
                Drawable drawable18 = (Drawable) resource;
                studyNutritionistCaseDetailActivity2.headPicView.setHeadPic(drawable18);
                studyNutritionistCaseDetailActivity2.headPicView.invalidate();
                break;
            case 18:
                // The image goes into the nutritionist evaluation screen's planImgView.
                StudyPlanListCallback studyPlanListCallback
                        = (StudyPlanListCallback) this.target;
                Drawable drawable19 = (Drawable) resource;
                StudyNutritionistReleaseEvaActivity studyNutritionistReleaseEvaActivity
                        = studyPlanListCallback.activity;
                studyNutritionistReleaseEvaActivity.planImgView.setImg(drawable19);
                studyNutritionistReleaseEvaActivity.planImgView.invalidate();
                break;
            case 19:
                // Fragments can also be targets. Their fields are only accessed once loading
                // finishes, so the picture view must exist by then.
                StudyMyCoachPlanFragment1 studyMyCoachPlanFragment1
                        = (StudyMyCoachPlanFragment1) this.target;
                Drawable drawable20 = (Drawable) resource;
                studyMyCoachPlanFragment1.picView.setImg(drawable20);
                studyMyCoachPlanFragment1.picView.invalidate();
                break;
            case 20:
                StudyMyNutritionistPlanFragment1 studyMyNutritionistPlanFragment1
                        = (StudyMyNutritionistPlanFragment1) this.target;
                Drawable drawable21 = (Drawable) resource;
                studyMyNutritionistPlanFragment1.planPicView.setImg(drawable21);
                studyMyNutritionistPlanFragment1.planPicView.invalidate();
                break;
            default:
                // Reached by every kind outside 0 to 20.
                MainActivity mainActivity = (MainActivity) this.target;
                Drawable drawable23 = (Drawable) resource;
                // Without a session nothing is saved or uploaded, and the delivered image is
                // simply dropped.
                if (freemarker.ext.beans.Repositories.userRepository.getSession() != null) {
                    String picName = mainActivity.createPicName();
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    // Writes the drawable under the name just produced by createPicName.
                    mainActivity.saveBitmap(picName, drawable23);
                    // Uploads using the current account id from AppUtils and the nick from the
                    // user-detail repository, both read at the moment the image arrives. The last
                    // argument is passed as null.
                    AppUtils.uploadUserAvatar(AppUtils.getAccountId(),
                            freemarker.ext.beans.Repositories.userDetailRepository.get().getNick(),
                            mainActivity.createPicName(),
                            null);
                }
                break;
        }
    }
}
