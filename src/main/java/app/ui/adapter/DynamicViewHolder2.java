/*
 * Caches the views of one community post row and fills them from the post bean that the owning
 * adapter holds at a given position. The constructor looks up each child view once and fails at
 * once if any is absent. bindHeader sets the avatar and nickname. bindLikes sets the like count
 * and picks a highlighted or grey like icon, depending on whether the signed-in account is among
 * the post's likers. Both bind methods read adapter.data and adapter.context, so the adapter must
 * have its list and context set before binding.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DynamicViewHolder2 extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;

    public final ImageView icon;
    public final TextView title;

    public final HeadPicView headPic;
    public final TextView nick;

    public final ImageView likeIcon;
    public final TextView likeCount;

    public final View divider;

    public final MultiTypeAdapter adapter;

    public DynamicViewHolder2(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        View findViewById = view.findViewById(R.id.root);
        // Each lookup goes through the Kotlin null check, so a layout lacking any of these ids
        // throws here with the message shown instead of failing later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        root = (ConstraintLayout) findViewById;

        View findViewById2 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        icon = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        title = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.headPic);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        headPic = (HeadPicView) findViewById4;

        View findViewById5 = view.findViewById(R.id.nick);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        nick = (TextView) findViewById5;

        View findViewById6 = view.findViewById(R.id.root2);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById6;

        View findViewById7 = view.findViewById(R.id.likeIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        likeIcon = (ImageView) findViewById7;

        View findViewById8 = view.findViewById(R.id.likeCount);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        likeCount = (TextView) findViewById8;

        View findViewById9 = view.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        divider = findViewById9;
    }

    /**
     * pos must be a valid index into the adapter's list, and that element must be a
     * FriendCommunityDynamicBean, or the get or the cast throws.
     */
    public final void bindHeader(int pos) {
        FriendCommunityDynamicBean friendCommunityDynamicBean = (FriendCommunityDynamicBean) ((List) adapter.data).get(pos);

        // A supplied avatar image is used first; otherwise the default head picture drawable is
        // loaded from the adapter's context, and either way the view is invalidated so it redraws.
        if (friendCommunityDynamicBean.getHeadPicImg() != null) {
            HeadPicView headPicView = headPic;
            headPicView.setHeadPic(friendCommunityDynamicBean.getHeadPicImg());
            headPicView.invalidate();
        } else {
            headPic.setHeadPic(ContextCompat.getDrawable(adapter.context, R.drawable.default_head_pic));
            headPic.invalidate();
        }

        // A null nickname clears the text so that a value set earlier on this reused holder is not
        // left showing.
        if (friendCommunityDynamicBean.getNick() == null) {
            nick.setText("");
            return;
        }
        nick.setText(AppUtils.decodeUnicodeString(friendCommunityDynamicBean.getNick()));
    }

    public final void bindLikes(int pos) {
        FriendCommunityDynamicBean friendCommunityDynamicBean = (FriendCommunityDynamicBean) ((List) adapter.data).get(pos);
        likeCount.setText(String.valueOf(friendCommunityDynamicBean.getLikeNum()));
        // z2 records whether the current account liked the post; it starts false, so a null like
        // list gives the grey icon.
        boolean z2 = false;

        Long accountId = Repositories.userRepository.getCurrentUser().getAccountId();

        // The like icon is highlighted when the current account is among the likers
        if (friendCommunityDynamicBean.getLikeUsers() != null) {
            List<Long> likeUsers = friendCommunityDynamicBean.getLikeUsers();
            Intrinsics.checkNotNull(likeUsers);
            Iterator<Long> it = likeUsers.iterator();

            // Stops at the first match; Intrinsics.areEqual compares the boxed ids by value, so
            // with likeUsers [5, 9] and accountId 9 the second step sets z2 true.
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(accountId, it.next())) {
                    z2 = true;
                    break;
                }
            }
        }

        // A liked post gets dynamic_praised_image, otherwise dynamic_gray_praise_image, both
        // loaded through the adapter's context.
        Drawable drawableB = z2 ? ContextCompat.getDrawable(adapter.context, R.drawable.dynamic_praised_image) : ContextCompat.getDrawable(adapter.context, R.drawable.dynamic_gray_praise_image);
        likeIcon.setImageDrawable(drawableB);
    }
}
