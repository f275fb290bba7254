/*
 * Gives typed references to the views of the friend community dynamic screen, a layout built
 * around a collapsing app bar, two RecyclerViews and a comment entry area. The inflate overloads
 * create the view tree from the layout resource and hand its root to bind. bind looks up each of
 * the twenty-four required children in a fixed order and stops at the first absent one by throwing
 * with its resource name. A successful bind stores every view in a public final field and exposes
 * the top ConstraintLayout through getRoot.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("deprecation")
public final class ActivityFriendCommunityDynamicBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and returned by getRoot. The children below are
     * public so callers can reach them directly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * AppBarLayout and CollapsingToolbarLayout come from the Material Components library, which
     * must be on the classpath for this layout to inflate and bind.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collLayout;

    @NonNull
    public final ConstraintLayout consDynamic;

    @NonNull
    public final ConstraintLayout consEva;

    @NonNull
    public final ConstraintLayout consHeadPic;

    @NonNull
    public final ConstraintLayout consLike;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ConstraintLayout consWriteComment;

    @NonNull
    public final EditText etWriteComment;

    @NonNull
    public final HeadPicView headPic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout linearLike;

    /**
     * Binding only locates the two RecyclerViews. No layout manager or adapter is set here, so the
     * owning screen must supply both before any items appear.
     */
    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEva;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWriteComment;

    /**
     * Declared as a plain View, so a view of any type with this id satisfies the lookup in bind.
     */
    @NonNull
    public final View viewPadding;

    /**
     * Private, so only bind creates instances, and only after all twenty-four lookups have
     * returned non-null views. It stores each reference unchanged.
     */
    private ActivityFriendCommunityDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collLayout,
            @NonNull ConstraintLayout consDynamic, @NonNull ConstraintLayout consEva,
            @NonNull ConstraintLayout consHeadPic, @NonNull ConstraintLayout consLike,
            @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consWriteComment,
            @NonNull EditText etWriteComment, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
            @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull LinearLayout linearLike,
            @NonNull RecyclerView rvComment, @NonNull RecyclerView rvImg,
            @NonNull TextView tvAttention, @NonNull TextView tvDate, @NonNull TextView tvEva,
            @NonNull TextView tvLike, @NonNull TextView tvNick, @NonNull TextView tvTitle,
            @NonNull TextView tvWriteComment, @NonNull View viewPadding) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collLayout = collLayout;
        this.consDynamic = consDynamic;
        this.consEva = consEva;
        this.consHeadPic = consHeadPic;
        this.consLike = consLike;
        this.consTop = consTop;
        this.consWriteComment = consWriteComment;
        this.etWriteComment = etWriteComment;
        this.headPic = headPic;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.linearLike = linearLike;
        this.rvComment = rvComment;
        this.rvImg = rvImg;
        this.tvAttention = tvAttention;
        this.tvDate = tvDate;
        this.tvEva = tvEva;
        this.tvLike = tvLike;
        this.tvNick = tvNick;
        this.tvTitle = tvTitle;
        this.tvWriteComment = tvWriteComment;
        this.viewPadding = viewPadding;
    }

    /**
     * Returns the same root that bind received, cast to ConstraintLayout. This is the view to
     * place on screen or into a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. The root then gets no layout parameters
     * from a container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityFriendCommunityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates the tree and binds it in one step. A true attachToParent needs a non-null parent,
     * because parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityFriendCommunityDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root itself rather than the
        // parent. parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_friend_community_dynamic, parent, false);
        // Attaching here, after inflation, gives the same placement the inflater would, while root
        // keeps pointing at the inflated view passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any tree already inflated from this layout. rootView has to be a ConstraintLayout,
     * because it is cast to one when the holder is built.
     */
    @NonNull
    public static ActivityFriendCommunityDynamicBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break out of the labeled block, it is the id that
        // was not found.
        int id;
        missingId: {
            // Lookups follow field order and end at the first missing view. For example, if
            // app_bar_layout and view_padding are both absent, only app_bar_layout is reported.
            id = R.id.app_bar_layout;
            // findChildViewById searches rootView's descendants for the id and returns null if
            // none matches. A match of another type fails this assignment with a
            // ClassCastException.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.coll_layout;
            CollapsingToolbarLayout collLayout = ViewBindings.findChildViewById(rootView, id);
            if (collLayout == null) {
                break missingId;
            }
            id = R.id.cons_dynamic;
            ConstraintLayout consDynamic = ViewBindings.findChildViewById(rootView, id);
            if (consDynamic == null) {
                break missingId;
            }
            id = R.id.cons_eva;
            ConstraintLayout consEva = ViewBindings.findChildViewById(rootView, id);
            if (consEva == null) {
                break missingId;
            }
            id = R.id.cons_head_pic;
            ConstraintLayout consHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (consHeadPic == null) {
                break missingId;
            }
            id = R.id.cons_like;
            ConstraintLayout consLike = ViewBindings.findChildViewById(rootView, id);
            if (consLike == null) {
                break missingId;
            }
            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }
            id = R.id.cons_write_comment;
            ConstraintLayout consWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (consWriteComment == null) {
                break missingId;
            }
            id = R.id.et_write_comment;
            EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (etWriteComment == null) {
                break missingId;
            }
            // R.id values are shared across the app, so head_pic, iv_back, cons_top and tv_nick
            // carry the same ids as in other layouts using those names. The search is limited to
            // this rootView, so those layouts do not interfere.
            id = R.id.head_pic;
            HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
            if (headPic == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.linear_like;
            LinearLayout linearLike = ViewBindings.findChildViewById(rootView, id);
            if (linearLike == null) {
                break missingId;
            }
            id = R.id.rv_comment;
            RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }
            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }
            id = R.id.tv_attention;
            TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_eva;
            TextView tvEva = ViewBindings.findChildViewById(rootView, id);
            if (tvEva == null) {
                break missingId;
            }
            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_write_comment;
            TextView tvWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteComment == null) {
                break missingId;
            }
            // Last required lookup. Passing it means every field is known to be non-null.
            id = R.id.view_padding;
            View viewPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewPadding == null) {
                break missingId;
            }
            // Arguments are passed in the constructor's parameter order, which matches field
            // order. Swapping two of the same type, such as the two RecyclerViews, would compile
            // but bind the wrong views.
            return new ActivityFriendCommunityDynamicBinding((ConstraintLayout) rootView, appBarLayout,
                    collLayout, consDynamic, consEva, consHeadPic, consLike, consTop, consWriteComment,
                    etWriteComment, headPic, ivBack, ivLike, ivMore, linearLike, rvComment, rvImg,
                    tvAttention, tvDate, tvEva, tvLike, tvNick, tvTitle, tvWriteComment, viewPadding);
        }
        // Converts the failing numeric id into its package:type/entry resource name, so the error
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller ever gets a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
