/*
 * Holds the views of one community dynamic row for MixedItemAdapter in mode 0. It also binds the
 * two parts of that row that can be refreshed alone: the author block and the like counter. The
 * constructor resolves twelve views and fails immediately if any id is absent from the layout.
 * bindAuthor and bindLikes both read the bean at the given position from the owning adapter's
 * items, so that position must be current. The adapter calls them at the end of a full bind, and
 * on their own for payloads 1 and 2.
 */
package app.ui.adapter;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DynamicViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView timeText;
    public final HeadPicView headPic;
    public final TextView nickText;
    public final RecyclerView imageList;
    public final TextView readText;
    public final TextView commentText;
    public final TextView likeText;
    public final TextView topicText;
    /**
     * Click target for the row's action icon; MixedItemAdapter attaches an ItemClickListener of
     * type 2 to it.
     */
    public final View actionView;
    public final SimpleDateFormat dateFormat;
    /**
     * Owning adapter. The bind methods read items and context through it, so it must be in mode 0
     * holding a List of dynamic beans.
     */
    public final MixedItemAdapter adapter;

    public DynamicViewHolder(MixedItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.container_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.head_pic_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.headPic = (HeadPicView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.text_nick_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.nickText = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.text_date_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.timeText = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.text_title_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.titleText = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.images_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.imageList = (RecyclerView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.text_type_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.typeText = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.text_read_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.readText = (TextView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.text_comment_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.commentText = (TextView) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.text_like_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.likeText = (TextView) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.text_topic_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.topicText = (TextView) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.img_action_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.actionView = findViewById12;
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US);
    }

    /**
     * Shows the author's avatar and nick for row i. The avatar is a drawable already stored on the
     * bean, so no network load happens here. A null nick is cleared to an empty string, and since
     * the full bind ends with this call, this also covers the full bind's skipped nick update.
     */
    public final void bindAuthor(int i) {
        MixedItemAdapter mixedItemAdapter = this.adapter;
        FriendCommunityDynamicBean friendCommunityDynamicBean = (FriendCommunityDynamicBean) ((List) mixedItemAdapter.items).get(i);
        // Either branch ends with invalidate so the custom view redraws with the new avatar.
        if (friendCommunityDynamicBean.getHeadPicImg() != null) {
            this.headPic.setHeadPic(friendCommunityDynamicBean.getHeadPicImg());
            this.headPic.invalidate();
        } else {
            HeadPicView headPicView = this.headPic;
            Drawable drawable = ContextCompat.getDrawable(mixedItemAdapter.context, R.drawable.headpic);
            headPicView.setHeadPic(drawable);
            this.headPic.invalidate();
        }
        if (friendCommunityDynamicBean.getNick() != null) {
            this.nickText.setText(AppUtils.decodeUnicodeString(friendCommunityDynamicBean.getNick()));
        } else {
            this.nickText.setText("");
        }
    }

    /**
     * Shows the like count and sets the like icon for row i. The icon is red when the current
     * user's account id appears in the bean's likeUsers, and grey otherwise, including when
     * likeUsers is null.
     */
    public final void bindLikes(int i) {
        TextView textView = this.likeText;
        MixedItemAdapter mixedItemAdapter = this.adapter;
        FriendCommunityDynamicBean friendCommunityDynamicBean = (FriendCommunityDynamicBean) ((List) mixedItemAdapter.items).get(i);
        textView.setText(String.valueOf(friendCommunityDynamicBean.getLikeNum()));
        // The account id is a boxed Long. The loop compares with Intrinsics.areEqual, a null-safe
        // equals, so ids match by value rather than identity. Example: likeUsers [5, 9] with
        // account id 9 stops at the second entry with liked true.
        Long accountId = freemarker.ext.beans.Repositories.userRepository.getCurrentUser().getAccountId();
        boolean liked = false;
        if (friendCommunityDynamicBean.getLikeUsers() != null) {
            List<Long> likeUsers = friendCommunityDynamicBean.getLikeUsers();
            Intrinsics.checkNotNull(likeUsers);
            Iterator<Long> iterator = likeUsers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(accountId, iterator.next())) {
                    liked = true;
                    break;
                }
            }
        }
        Drawable drawable = liked ? ContextCompat.getDrawable(mixedItemAdapter.context, R.drawable.icon_zan_red) : ContextCompat.getDrawable(mixedItemAdapter.context, R.drawable.icon_zan_gray);
        Intrinsics.checkNotNull(drawable);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
        // intrinsic size first. Without this the icon may be drawn at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.likeText.setCompoundDrawables(drawable, null, null, null);
    }
}
