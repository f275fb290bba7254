/*
 * Gives typed access to the views of the activity_study_my_plan_detail layout. The two inflate
 * overloads build the view tree and delegate to bind. bind resolves seven descendants by ID,
 * including a MyTabLayout and a ViewPager, and keeps them in final fields with the root.
 * Construction happens only after every lookup succeeds, and a missing ID aborts bind with a
 * NullPointerException naming it.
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

public final class ActivityStudyMyPlanDetailBinding implements ViewBinding {
    /**
     * Root view, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ImageView ivBack;

    /**
     * Whatever view has ID tab_layout must be a MyTabLayout, because bind's typed assignment casts
     * it.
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
     * Likewise the view with ID view_pager must be an androidx ViewPager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private ActivityStudyMyPlanDetailBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityStudyMyPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyMyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here makes inflate return the layout root rather than parent; the parent, if any,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_study_my_plan_detail, parent, false);
        // A null parent with attachToParent true throws at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyMyPlanDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every search, so at a break it holds the first ID not found. If
        // cons_top is present but iv_back is absent, the message names iv_back and the later
        // lookups are skipped.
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

            // Succeeds only if the layout's root element is a ConstraintLayout; otherwise a
            // ClassCastException is thrown.
            return new ActivityStudyMyPlanDetailBinding((ConstraintLayout) rootView, consTop,
                    ivBack, tabLayout, tvDone, tvSubTitle, tvTitle, viewPager);
        }
        // Reached only by a break; the resource name of id tells which required view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
