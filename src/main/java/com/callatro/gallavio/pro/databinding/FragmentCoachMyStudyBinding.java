/*
 * Binds the fragment_coach_my_study layout, whose root is a MySwipeRefreshLayout holding a search
 * box, a MyTabLayout, a ViewPager and a top padding view. bind resolves the children by ID in
 * order, and throws on the first one absent. The swipeRefresh field is not looked up: it is the
 * root itself, so swipeRefresh and getRoot refer to one object.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.callatro.gallavio.pro.view.MyTabLayout;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class FragmentCoachMyStudyBinding implements ViewBinding {
    /**
     * Typed MySwipeRefreshLayout rather than ConstraintLayout, so getRoot returns that type.
     */
    @NonNull
    private final MySwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout consSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Holds the same object as rootView, since bind sets it by casting the root.
     */
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MyTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTopPadding;

    private FragmentCoachMyStudyBinding(@NonNull MySwipeRefreshLayout rootView,
            @NonNull ConstraintLayout consSearch, @NonNull EditText etSearch,
            @NonNull ImageView ivSearch, @NonNull MySwipeRefreshLayout swipeRefresh,
            @NonNull MyTabLayout tabLayout, @NonNull ViewPager viewPager,
            @NonNull View viewTopPadding) {
        this.rootView = rootView;
        this.consSearch = consSearch;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewTopPadding = viewTopPadding;
    }

    @Override
    @NonNull
    public MySwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoachMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoachMyStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root reaches bind. A true value would return
        // parent, and the cast in bind would fail.
        View root = inflater.inflate(R.layout.fragment_coach_my_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoachMyStudyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so on a break id holds the ID of the first missing view, e.g.
        // tab_layout if it is absent while cons_search, et_search and iv_search exist.
        missingId: {
            id = R.id.cons_search;
            ConstraintLayout consSearch = ViewBindings.findChildViewById(rootView, id);
            if (consSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // Cast rather than looked up, because findChildViewById searches only below rootView
            // and would not find the root. id is left unchanged, and a root of another type throws
            // ClassCastException here before the remaining lookups run.
            MySwipeRefreshLayout swipeRefresh = (MySwipeRefreshLayout) rootView;

            id = R.id.tab_layout;
            MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_top_padding;
            View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewTopPadding == null) {
                break missingId;
            }

            // rootView and swipeRefresh are passed as the same object, so both fields alias one
            // view.
            return new FragmentCoachMyStudyBinding((MySwipeRefreshLayout) rootView, consSearch,
                    etSearch, ivSearch, swipeRefresh, tabLayout, viewPager, viewTopPadding);
        }
        // Reached only through a break. getResourceName gives the missing view's full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
