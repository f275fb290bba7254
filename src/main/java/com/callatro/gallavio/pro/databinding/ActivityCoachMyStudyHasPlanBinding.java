/*
 * Binds the views of the layout activity_coach_my_study_has_plan to typed fields, so screen code
 * can reach its thirty-five child views without calling findViewById itself. The work goes in one
 * direction. One of the inflate overloads turns the layout resource into a view tree, and bind
 * then looks up every required child by ID. Only if every lookup succeeds does bind call the
 * private constructor, which stores all the references. The result is that every instance holds a
 * complete set of non-null views. If a view is missing, the caller gets a NullPointerException
 * that names the first missing ID instead of a partly filled binding.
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

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference per required view plus the root, all final, so a binding describes one
 * inflated tree for its whole life. To show a fresh tree, inflate or bind again instead of
 * changing an existing instance.
 */
public final class ActivityCoachMyStudyHasPlanBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot. Because bind casts the view it was
     * given before storing it here, this is the same object passed to bind, or produced by
     * inflate.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and never reassigned. The constructor
     * runs only after bind has found every view, so none of these fields is null on a constructed
     * binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The seven ConstraintLayout fields from consInfo to consTop are found by ID beneath the root.
     * The code says nothing about how they nest, so read the layout file before relying on one
     * containing another.
     */
    @NonNull
    public final ConstraintLayout consInfo;

    @NonNull
    public final ConstraintLayout consPlanBfr;

    @NonNull
    public final ConstraintLayout consPlanInfo;

    @NonNull
    public final ConstraintLayout consPlanProgress;

    @NonNull
    public final ConstraintLayout consPlanRom;

    @NonNull
    public final ConstraintLayout consPlanWeight;

    @NonNull
    public final ConstraintLayout consTop;

    /**
     * Typed as HeadPicView, so the view under R.id.head_pic must be that class or a subclass.
     * Otherwise the assignment in bind fails with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final HeadPicView headPic;

    /**
     * The four ImageView fields are looked up in bind in the same order they are declared here,
     * from ivBack to ivGender. That order decides which ID the error message reports when more
     * than one is missing.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEarlyWarning;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivGender;

    /**
     * Uses the app's own MyTabLayout type instead of a platform class. As with headPic, the layout
     * must declare that type under R.id.tab_layout, or bind fails with a cast error.
     */
    @NonNull
    public final MyTabLayout tabLayout;

    /**
     * Sixteen TextView fields follow, from tvAge to tvTargetWeightText. Because they share one
     * type, the constructor tells them apart only by argument position.
     */
    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvInitWeight;

    @NonNull
    public final TextView tvNeedLoseWeight;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvPlanBfr;

    @NonNull
    public final TextView tvPlanBfrText;

    @NonNull
    public final TextView tvPlanProgress;

    @NonNull
    public final TextView tvPlanProgressText;

    @NonNull
    public final TextView tvPlanRom;

    @NonNull
    public final TextView tvPlanRomText;

    @NonNull
    public final TextView tvPlanWeight;

    @NonNull
    public final TextView tvPlanWeightText;

    @NonNull
    public final TextView tvTargetType;

    @NonNull
    public final TextView tvTargetWeight;

    @NonNull
    public final TextView tvTargetWeightText;

    /**
     * The four plain View fields are typed only as View, so whatever class the layout uses under
     * these IDs is accepted. Anything beyond View methods needs an explicit cast at the call site.
     */
    @NonNull
    public final View viewBottomPadding;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewPadding;

    /**
     * Typed as MyViewPager. It is the last of the thirty-five lookups in bind, so it is only
     * searched for once every other view has been found.
     */
    @NonNull
    public final MyViewPager viewPager;

    /**
     * Private, so bind is the only way to create an instance, and bind passes only references it
     * has already checked for null. Arguments are matched by position alone. Many neighbouring
     * parameters share a type, such as sixteen TextViews and seven ConstraintLayouts, so
     * reordering or inserting a parameter without changing the call in bind the same way would
     * store views in the wrong fields without any compile error.
     */
    private ActivityCoachMyStudyHasPlanBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consInfo,
                                               @NonNull ConstraintLayout consPlanBfr, @NonNull ConstraintLayout consPlanInfo,
                                               @NonNull ConstraintLayout consPlanProgress, @NonNull ConstraintLayout consPlanRom,
                                               @NonNull ConstraintLayout consPlanWeight, @NonNull ConstraintLayout consTop,
                                               @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
                                               @NonNull ImageView ivEarlyWarning, @NonNull ImageView ivEdit,
                                               @NonNull ImageView ivGender, @NonNull MyTabLayout tabLayout, @NonNull TextView tvAge,
                                               @NonNull TextView tvHeight, @NonNull TextView tvInitWeight,
                                               @NonNull TextView tvNeedLoseWeight, @NonNull TextView tvNick,
                                               @NonNull TextView tvPlanBfr, @NonNull TextView tvPlanBfrText,
                                               @NonNull TextView tvPlanProgress, @NonNull TextView tvPlanProgressText,
                                               @NonNull TextView tvPlanRom, @NonNull TextView tvPlanRomText,
                                               @NonNull TextView tvPlanWeight, @NonNull TextView tvPlanWeightText,
                                               @NonNull TextView tvTargetType, @NonNull TextView tvTargetWeight,
                                               @NonNull TextView tvTargetWeightText, @NonNull View viewBottomPadding,
                                               @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewPadding,
                                               @NonNull MyViewPager viewPager) {
        // The assignments only copy references. No view is changed, measured or given listeners
        // here, so building a binding has no visible effect on the tree.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.consInfo = consInfo;
        this.consPlanBfr = consPlanBfr;
        this.consPlanInfo = consPlanInfo;
        this.consPlanProgress = consPlanProgress;
        this.consPlanRom = consPlanRom;
        this.consPlanWeight = consPlanWeight;
        this.consTop = consTop;
        this.headPic = headPic;
        this.ivBack = ivBack;
        this.ivEarlyWarning = ivEarlyWarning;
        this.ivEdit = ivEdit;
        this.ivGender = ivGender;
        this.tabLayout = tabLayout;
        this.tvAge = tvAge;
        this.tvHeight = tvHeight;
        this.tvInitWeight = tvInitWeight;
        this.tvNeedLoseWeight = tvNeedLoseWeight;
        this.tvNick = tvNick;
        this.tvPlanBfr = tvPlanBfr;
        this.tvPlanBfrText = tvPlanBfrText;
        this.tvPlanProgress = tvPlanProgress;
        this.tvPlanProgressText = tvPlanProgressText;
        this.tvPlanRom = tvPlanRom;
        this.tvPlanRomText = tvPlanRomText;
        this.tvPlanWeight = tvPlanWeight;
        this.tvPlanWeightText = tvPlanWeightText;
        this.tvTargetType = tvTargetType;
        this.tvTargetWeight = tvTargetWeight;
        this.tvTargetWeightText = tvTargetWeightText;
        this.viewBottomPadding = viewBottomPadding;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewPadding = viewPadding;
        this.viewPager = viewPager;
    }

    /**
     * Returns the stored root with its ConstraintLayout type kept, satisfying the ViewBinding
     * contract. This is the view to hand to whatever displays the tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that passes no parent and no attaching. The root it builds gets no layout
     * params from a parent, and the caller is responsible for adding it to the window or a
     * container.
     */
    @NonNull
    public static ActivityCoachMyStudyHasPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. The returned binding's getRoot is the newly inflated
     * root, whether or not it was added to parent.
     */
    @NonNull
    public static ActivityCoachMyStudyHasPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot. That way LayoutInflater returns the layout's own
        // root instead of parent, and bind receives the ConstraintLayout it expects. When parent
        // is non-null, inflate still uses it to build suitable layout params for the root.
        View root = inflater.inflate(R.layout.activity_coach_my_study_has_plan, parent, false);
        // Attaching happens here, after inflation. Passing attachToParent as true requires a
        // non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView. A missing view therefore throws only after
        // the root may already be attached to parent.
        return bind(root);
    }

    /**
     * Accepts any view, including one inflated elsewhere. It must be the root of this layout, or a
     * view whose descendants carry all thirty-five IDs and which is itself a ConstraintLayout. It
     * returns a new binding on each call, and never returns null: it either builds the binding or
     * throws.
     */
    @NonNull
    public static ActivityCoachMyStudyHasPlanBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is set before each lookup and not changed
        // after a failed one, so when control reaches the throw it names exactly the first view
        // that was not found.
        int id;
        // Each lookup is nested inside the success branch of the previous one. Control leaves this
        // block, and reaches the throw below, as soon as any lookup returns null, and later IDs
        // are never searched for. The only way out without throwing is the return at the innermost
        // level.
        missingId: {
            // The lookups run in a fixed sequence that matches the constructor's parameter order.
            // Adding a view means adding an ID assignment, a lookup and a null check at the right
            // depth, then passing the new local in the matching constructor position.
            id = R.id.app_bar_layout;
            // findChildViewById infers its result type from the variable it is assigned to. A view
            // that exists under this ID but has an unrelated class makes the assignment throw a
            // ClassCastException, not the missing-view NullPointerException.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.cons_info;
                ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
                if (consInfo != null) {
                    id = R.id.cons_plan_bfr;
                    ConstraintLayout consPlanBfr = ViewBindings.findChildViewById(rootView, id);
                    if (consPlanBfr != null) {
                        id = R.id.cons_plan_info;
                        ConstraintLayout consPlanInfo = ViewBindings.findChildViewById(rootView, id);
                        if (consPlanInfo != null) {
                            id = R.id.cons_plan_progress;
                            ConstraintLayout consPlanProgress = ViewBindings.findChildViewById(rootView, id);
                            if (consPlanProgress != null) {
                                id = R.id.cons_plan_rom;
                                ConstraintLayout consPlanRom = ViewBindings.findChildViewById(rootView, id);
                                if (consPlanRom != null) {
                                    id = R.id.cons_plan_weight;
                                    ConstraintLayout consPlanWeight = ViewBindings.findChildViewById(rootView, id);
                                    if (consPlanWeight != null) {
                                        id = R.id.cons_top;
                                        ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
                                        if (consTop != null) {
                                            id = R.id.head_pic;
                                            // The custom HeadPicView needs the same care as the
                                            // platform types. If the layout replaces it with
                                            // another class under the same ID, bind stops working,
                                            // even though the ID is still found.
                                            HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
                                            if (headPic != null) {
                                                id = R.id.iv_back;
                                                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                                if (ivBack != null) {
                                                    id = R.id.iv_early_warning;
                                                    ImageView ivEarlyWarning = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivEarlyWarning != null) {
                                                        id = R.id.iv_edit;
                                                        ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivEdit != null) {
                                                            id = R.id.iv_gender;
                                                            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivGender != null) {
                                                                id = R.id.tab_layout;
                                                                // If the lookup for tab_layout returns null, id is
                                                                // still R.id.tab_layout when control falls out of
                                                                // the nesting. The error message therefore reports
                                                                // tab_layout, even if views later in the sequence,
                                                                // such as tv_age, are missing as well.
                                                                MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (tabLayout != null) {
                                                                    id = R.id.tv_age;
                                                                    // As an example of how deep a failure can sit: if
                                                                    // only tv_age is absent, the fourteen lookups before
                                                                    // it succeed, this one returns null, and the
                                                                    // remaining twenty are skipped. The thrown message
                                                                    // then ends with the resource name for tv_age.
                                                                    TextView tvAge = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAge != null) {
                                                                        id = R.id.tv_height;
                                                                        TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvHeight != null) {
                                                                            id = R.id.tv_init_weight;
                                                                            TextView tvInitWeight = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvInitWeight != null) {
                                                                                id = R.id.tv_need_lose_weight;
                                                                                TextView tvNeedLoseWeight = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvNeedLoseWeight != null) {
                                                                                    id = R.id.tv_nick;
                                                                                    TextView tvNick = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvNick != null) {
                                                                                        id = R.id.tv_plan_bfr;
                                                                                        TextView tvPlanBfr = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvPlanBfr != null) {
                                                                                            id = R.id.tv_plan_bfr_text;
                                                                                            TextView tvPlanBfrText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvPlanBfrText != null) {
                                                                                                id = R.id.tv_plan_progress;
                                                                                                TextView tvPlanProgress = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPlanProgress != null) {
                                                                                                    id = R.id.tv_plan_progress_text;
                                                                                                    TextView tvPlanProgressText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvPlanProgressText != null) {
                                                                                                        id = R.id.tv_plan_rom;
                                                                                                        TextView tvPlanRom = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvPlanRom != null) {
                                                                                                            id = R.id.tv_plan_rom_text;
                                                                                                            TextView tvPlanRomText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvPlanRomText != null) {
                                                                                                                id = R.id.tv_plan_weight;
                                                                                                                TextView tvPlanWeight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvPlanWeight != null) {
                                                                                                                    id = R.id.tv_plan_weight_text;
                                                                                                                    TextView tvPlanWeightText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvPlanWeightText != null) {
                                                                                                                        id = R.id.tv_target_type;
                                                                                                                        TextView tvTargetType = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvTargetType != null) {
                                                                                                                            id = R.id.tv_target_weight;
                                                                                                                            TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvTargetWeight != null) {
                                                                                                                                id = R.id.tv_target_weight_text;
                                                                                                                                TextView tvTargetWeightText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvTargetWeightText != null) {
                                                                                                                                    id = R.id.view_bottom_padding;
                                                                                                                                    // The four plain View lookups accept any View
                                                                                                                                    // subclass. For these IDs only absence, never the
                                                                                                                                    // view's class, can make bind fail.
                                                                                                                                    View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (viewBottomPadding != null) {
                                                                                                                                        id = R.id.view_line_1;
                                                                                                                                        View viewLine1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (viewLine1 != null) {
                                                                                                                                            id = R.id.view_line_2;
                                                                                                                                            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (viewLine2 != null) {
                                                                                                                                                id = R.id.view_padding;
                                                                                                                                                View viewPadding = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (viewPadding != null) {
                                                                                                                                                    id = R.id.view_pager;
                                                                                                                                                    // Last of the thirty-five lookups. Reaching the
                                                                                                                                                    // check below means every earlier reference is
                                                                                                                                                    // non-null.
                                                                                                                                                    MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (viewPager != null) {
                                                                                                                                                        // The cast of rootView to ConstraintLayout happens
                                                                                                                                                        // only here, after every child has been found. A
                                                                                                                                                        // root of another class therefore makes bind throw a
                                                                                                                                                        // ClassCastException only when no child is missing,
                                                                                                                                                        // not a missing-view error. The locals are passed in
                                                                                                                                                        // the same order as the constructor's parameters.
                                                                                                                                                        return new ActivityCoachMyStudyHasPlanBinding((ConstraintLayout) rootView, appBarLayout,
                                                                                                                                                                consInfo, consPlanBfr, consPlanInfo, consPlanProgress, consPlanRom,
                                                                                                                                                                consPlanWeight, consTop, headPic, ivBack, ivEarlyWarning, ivEdit,
                                                                                                                                                                ivGender, tabLayout, tvAge, tvHeight, tvInitWeight, tvNeedLoseWeight,
                                                                                                                                                                tvNick, tvPlanBfr, tvPlanBfrText, tvPlanProgress, tvPlanProgressText,
                                                                                                                                                                tvPlanRom, tvPlanRomText, tvPlanWeight, tvPlanWeightText, tvTargetType,
                                                                                                                                                                tvTargetWeight, tvTargetWeightText, viewBottomPadding, viewLine1, viewLine2,
                                                                                                                                                                viewPadding, viewPager);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its full resource name, which includes the entry name, such as tv_age or view_pager. The
        // exception is thrown rather than returning null, so callers never receive a half-built
        // binding and cannot mistake a missing view for an optional one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
