/*
 * Delivers a Glide-loaded Drawable to the screen or list row that started the load. The
 * constructor stores a kind number and an owner object. onResourceReady uses the kind to cast the
 * owner to one concrete class and hands the drawable to that class's picture view. Head pictures
 * go through showHead and program or plan pictures through showPic. Kinds 20 and 21 keep the
 * drawable on the certification activity. Kind 5 only refreshes tabs, and kinds with no case drop
 * the resource.
 */
package app.callback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.ui.activity.cert.CertPersonActivity;
import com.callatro.gallavio.pro.ui.activity.cert.CertPersonCallback;
import com.callatro.gallavio.pro.ui.activity.cert.PersonCertLoadCallback;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachEditPlanActivity1;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyHasPlanActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyHasPlanDoneActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyCompanyActivity;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.ProgramPicView;

import app.coach.adapter.CoachManagerViewHolder;
import app.coach.adapter.PlanItemViewHolder;
import app.coach.adapter.StudyEvaluationViewHolder;
import app.nutritionist.ui.NutritionistViewHolder;
import app.nutritionist.ui.StudyEvaViewHolder;
import app.nutritionist.ui.StudyPlanViewHolder;
import app.scale.MemberViewHolder;
import app.ui.adapter.FriendComprehensiveViewHolder;
import gallavio.me.callbacks.NicknameUpdateCallback;
import ui.adapter.HeadPicViewHolder;

/**
 * Glide target of a head picture or plan picture: kind picks the owner and the view that shows it.
 */
public final class HeadPicLoadTarget extends CustomTarget<Drawable> {
    /**
     * Must match the owner's real class as the switch expects; otherwise the cast in
     * onResourceReady throws ClassCastException when the image arrives.
     */
    public final int kind;
    public final Object owner;

    /**
     * The no-argument CustomTarget constructor asks Glide for the image at its original size
     * rather than a view-measured size.
     */
    public HeadPicLoadTarget(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * invalidate follows the setter so the custom view is redrawn with the new drawable; setting
     * it alone would not schedule a redraw here.
     */
    private static void showHead(HeadPicView view, Drawable drawable) {
        view.setHeadPic(drawable);
        view.invalidate();
    }

    /**
     * Same pattern as showHead, but for ProgramPicView, which takes the drawable through setImg.
     */
    private static void showPic(ProgramPicView view, Drawable drawable) {
        view.setImg(drawable);
        view.invalidate();
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        // Every case returns after its single job. Kinds without a case, such as 19, 22, 23 or 25,
        // reach default and the resource is ignored.
        switch (kind) {
            case 2:
                showHead(((MeMyCompanyActivity) owner).logoView, drawable);
                return;
            case 3:
                showHead(((MePersonInformationActivity) owner).avatar, drawable);
                return;
            case 4:
                showHead(((NicknameUpdateCallback) owner).owner.activity.avatar, drawable);
                return;
            // Kind 5 never uses the drawable. The finished load only triggers refreshTabs on the
            // activity reached through the callback's parent.
            case 5:
                ((app.me.bodystatus.NicknameUpdateCallback) owner).parent.activity.refreshTabs();
                return;
            case 6:
                showHead(((MeBodyStatusActivityReport) owner).headPic, drawable);
                return;
            case 7:
                showHead(((FriendComprehensiveViewHolder) owner).headPic, drawable);
                return;
            case 8:
                showHead(((CoachManagerViewHolder) owner).headPicView, drawable);
                return;
            // Kinds 9 and 13 use two different ProgramViewHolder classes, so each cast is written
            // with its full package name.
            case 9:
                showPic(((app.coach.adapter.ProgramViewHolder) owner).picView, drawable);
                return;
            case 10:
                showPic(((PlanItemViewHolder) owner).picView, drawable);
                return;
            case 11:
                showHead(((StudyEvaluationViewHolder) owner).avatarView, drawable);
                return;
            case 12:
                showHead(((NutritionistViewHolder) owner).headPic, drawable);
                return;
            case 13:
                showPic(((app.nutritionist.ui.ProgramViewHolder) owner).picView, drawable);
                return;
            case 14:
                showPic(((StudyPlanViewHolder) owner).picView, drawable);
                return;
            case 15:
                showHead(((StudyEvaViewHolder) owner).headPicView, drawable);
                return;
            case 16:
                showHead(((MemberViewHolder) owner).headPicView, drawable);
                return;
            case 17:
                showHead(((HeadPicViewHolder) owner).headPicView, drawable);
                return;
            // This NutritionistViewHolder is from app.adapter, not the imported
            // app.nutritionist.ui class used by kind 12.
            case 18:
                showHead(((app.adapter.NutritionistViewHolder) owner).headPic, drawable);
                return;
            case 20:
            // The owner here can be either callback class, and instanceof picks which one holds
            // the activity. The drawable is both stored in personImgDrawable and shown in
            // ivPersonImg.
            case 21: {
                CertPersonActivity activity = owner instanceof PersonCertLoadCallback
                        ? ((PersonCertLoadCallback) owner).activity : ((CertPersonCallback) owner).activity;
                activity.personImgDrawable = drawable;
                activity.ivPersonImg.setImageDrawable(drawable);
                return;
            }
            case 24:
                showPic(((CoachEditPlanActivity1) owner).picView, drawable);
                return;
            case 26:
                showHead(((CoachMyStudyHasPlanActivity) owner).headPicView, drawable);
                return;
            case 27:
                showPic(((CoachMyStudyHasPlanDoneActivity) owner).programPicView, drawable);
                return;
            default:
        }
    }

    /**
     * Glide calls this when the request is cleared. Nothing is removed here, so each view keeps
     * the last image it was given.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
