/*
 * Handles taps on a post cell. It reads the holder's current position at click time and looks up
 * the post bean in the adapter's data list. Kind 2 opens the author's page with the author id as
 * the "userId" extra. Any other kind stores the bean in CommunityUtil and opens the post screen.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.util.CommunityUtil;

import java.util.List;

import adapter.MultiTypeAdapter;

/**
 * Click on a post cell of MultiTypeAdapter mode 3: 0 (the cell) and 1 (its content) open the post,
 * 2 (the author strip) opens the author's page.
 */
public final class DynamicClickListener implements View.OnClickListener {
    public final DynamicViewHolder2 holder;
    public final MultiTypeAdapter adapter;
    public final int kind;

    public DynamicClickListener(DynamicViewHolder2 holder, MultiTypeAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The position is read on each click rather than fixed at bind time, so rows shifted by
        // insertions or removals still map to the right bean. NO_POSITION means the holder is
        // being removed or not yet laid out, and the tap is dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FriendCommunityDynamicBean bean = (FriendCommunityDynamicBean) ((List) adapter.data).get(position);
        if (kind == 2) {
            Intent intent = new Intent(adapter.context, FriendCommunityPersonActivity.class);
            intent.putExtra("userId", bean.getCreateUserId());
            adapter.context.startActivity(intent);
            return;
        }
        // The post screen gets its bean through CommunityUtil rather than an intent extra, so the
        // bean must be set before startActivity.
        CommunityUtil.setDynamicBean(bean);
        adapter.context.startActivity(new Intent(adapter.context, FriendCommunityDynamicActivity.class));
    }
}
