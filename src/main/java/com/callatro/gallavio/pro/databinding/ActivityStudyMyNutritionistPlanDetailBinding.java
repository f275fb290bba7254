/*
 * Gives typed access to the views of the activity_study_my_nutritionist_plan_detail layout.
 * inflate creates the view tree, and bind looks up seven descendants by ID, among them a
 * MyTabLayout and a ViewPager, and stores them in final fields next to the root. bind returns only
 * after every lookup has succeeded. A missing ID ends it with a NullPointerException that names
 * that ID, so no instance ever holds a null view.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MyTabLayout;

public final class ActivityStudyMyNutritionistPlanDetailBinding implements ViewBinding {
    /**
     * Root view, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ImageView ivBack;

    /**
     * The view with ID tab_layout must be a MyTabLayout, since the typed assignment in bind casts
     * the found view.
     */
    @NonNull
    public final MyTabLayout tabLayout;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view with ID view_pager must be an androidx ViewPager for the same reason.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private ActivityStudyMyNutritionistPlanDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
            @NonNull MyTabLayout tabLayout, @NonNull TextView tvDone, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.consTop = consTop;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvDone = tvDone;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudyMyNutritionistPlanDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyMyNutritionistPlanDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root instead of parent, which bind
        // needs. The parent argument still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_study_my_nutritionist_plan_detail, parent, false);
        // Attaching calls addView on parent, so attachToParent true with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyMyNutritionistPlanDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order and id tracks the current one. If cons_top through tv_done
        // are found but tv_sub_title is not, the break leaves id at R.id.tv_sub_title and tv_title
        // and view_pager are never searched.
        missingId: {
            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root has to be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityStudyMyNutritionistPlanDetailBinding((ConstraintLayout) rootView,
                    consTop, ivBack, tabLayout, tvDone, tvSubTitle, tvTitle, viewPager);
        }
        // Only a break reaches here, and the resource name of id identifies which required view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
