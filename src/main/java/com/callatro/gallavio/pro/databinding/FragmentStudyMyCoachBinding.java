/*
 * Holds typed references to the views of the fragment_study_my_coach layout so callers avoid
 * repeated id lookups. The two inflate methods build the view tree and hand its root to bind. bind
 * looks up each required child by id in a fixed order and fails on the first one that is absent.
 * The private constructor only stores what bind found. The root is a MySwipeRefreshLayout and is
 * exposed both through getRoot and through the swipeRefresh field, and instances hold no other
 * state than these final references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

// A binding class that keeps references to the views in the fragment_study_my_coach layout.
public final class FragmentStudyMyCoachBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it is given to MySwipeRefreshLayout, so this
     * is the same object as swipeRefresh.
     */
    @NonNull
    private final MySwipeRefreshLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collLayout;
    @NonNull
    public final ConstraintLayout consHasData;
    @NonNull
    public final ConstraintLayout consInfo;
    @NonNull
    public final ConstraintLayout consInfoContent;
    @NonNull
    public final ConstraintLayout consNoData;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivUnbind;
    /**
     * Not found by id: bind sets it to the root view itself, so swipeRefresh and getRoot() return
     * the same object for every instance.
     */
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final MyTabLayout tabLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCertCard;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvOnlineAsk;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvToAdd;
    @NonNull
    public final View viewCenterLine;
    @NonNull
    public final ViewPager viewPager;

    private FragmentStudyMyCoachBinding(@NonNull MySwipeRefreshLayout rootView,
        @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collLayout,
        @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consInfo,
        @NonNull ConstraintLayout consInfoContent, @NonNull ConstraintLayout consNoData,
        @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivImg,
        @NonNull ImageView ivNoData, @NonNull ImageView ivUnbind,
        @NonNull MySwipeRefreshLayout swipeRefresh, @NonNull MyTabLayout tabLayout,
        @NonNull TextView tvAddress, @NonNull TextView tvCertCard, @NonNull TextView tvHelp,
        @NonNull TextView tvInfo, @NonNull TextView tvMore, @NonNull TextView tvNick,
        @NonNull TextView tvNoData, @NonNull TextView tvOnlineAsk, @NonNull TextView tvScore,
        @NonNull TextView tvToAdd, @NonNull View viewCenterLine, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collLayout = collLayout;
        this.consHasData = consHasData;
        this.consInfo = consInfo;
        this.consInfoContent = consInfoContent;
        this.consNoData = consNoData;
        this.coordinatorLayout = coordinatorLayout;
        this.ivImg = ivImg;
        this.ivNoData = ivNoData;
        this.ivUnbind = ivUnbind;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.tvAddress = tvAddress;
        this.tvCertCard = tvCertCard;
        this.tvHelp = tvHelp;
        this.tvInfo = tvInfo;
        this.tvMore = tvMore;
        this.tvNick = tvNick;
        this.tvNoData = tvNoData;
        this.tvOnlineAsk = tvOnlineAsk;
        this.tvScore = tvScore;
        this.tvToAdd = tvToAdd;
        this.viewCenterLine = viewCenterLine;
        this.viewPager = viewPager;
    }

    /**
     * Narrows ViewBinding.getRoot to MySwipeRefreshLayout, so callers can use swipe-refresh
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public MySwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentStudyMyCoachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater so the root's layout params are built for that container;
     * whether the root is attached is decided separately by attachToParent.
     */
    @NonNull
    public static FragmentStudyMyCoachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is the view bind needs; attaching is done in the next step.
        View root = inflater.inflate(R.layout.fragment_study_my_coach, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: only its descendants are searched, and it is cast
     * to MySwipeRefreshLayout, which throws ClassCastException for any other type.
     */
    @NonNull
    public static FragmentStudyMyCoachBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies exactly the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // falling through to the error path below; a complete set of lookups returns from inside
        // it.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the descendants of rootView; a null result means the view
            // passed in has no descendant with this id.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coll_layout;
            CollapsingToolbarLayout collLayout = ViewBindings.findChildViewById(rootView, id);
            if (collLayout == null) {
                break missingId;
            }

            id = R.id.cons_has_data;
            ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
            if (consHasData == null) {
                break missingId;
            }

            id = R.id.cons_info;
            ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
            if (consInfo == null) {
                break missingId;
            }

            id = R.id.cons_info_content;
            ConstraintLayout consInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (consInfoContent == null) {
                break missingId;
            }

            id = R.id.cons_no_data;
            ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
            if (consNoData == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.iv_unbind;
            ImageView ivUnbind = ViewBindings.findChildViewById(rootView, id);
            if (ivUnbind == null) {
                break missingId;
            }

            // The swipe layout is the root itself, so there is no lookup and no null check; the
            // cast fails in the same way as the root cast if the view is another type.
            MySwipeRefreshLayout swipeRefresh = (MySwipeRefreshLayout) rootView;

            id = R.id.tab_layout;
            MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_cert_card;
            TextView tvCertCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCertCard == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_online_ask;
            TextView tvOnlineAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineAsk == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_to_add;
            TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvToAdd == null) {
                break missingId;
            }

            id = R.id.view_center_line;
            View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterLine == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Last check in the chain: views are tested in this fixed order, so when several ids
            // are missing only the first one in this order is reported.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; the root is passed twice, once as rootView
            // and once as swipeRefresh.
            return new FragmentStudyMyCoachBinding((MySwipeRefreshLayout) rootView, appBarLayout,
                collLayout, consHasData, consInfo, consInfoContent, consNoData, coordinatorLayout,
                ivImg, ivNoData, ivUnbind, swipeRefresh, tabLayout, tvAddress, tvCertCard, tvHelp,
                tvInfo, tvMore, tvNick, tvNoData, tvOnlineAsk, tvScore, tvToAdd, viewCenterLine,
                viewPager);
        }
        // Turns the numeric id left by the failed step into its resource name; for example, a
        // missing tv_score yields a name ending in id/tv_score, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops binding entirely; no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
