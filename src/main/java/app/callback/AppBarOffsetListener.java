/*
 * Keeps a pull-to-refresh layout enabled only while the app bar sits at offset 0, so a downward
 * swipe refreshes only when the header is fully shown; kind 0 means the owner is the person
 * activity, and any other kind means the attention fragment.
 */
package app.callback;

import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final int kind;
    public final Object owner;

    public AppBarOffsetListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a(int verticalOffset) {
        switch (kind) {
            case 0:
                FriendCommunityPersonActivity activity = (FriendCommunityPersonActivity) owner;
                // Any nonzero offset, such as -40 while the bar scrolls up, disables refresh until
                // the bar returns to 0.
                activity.binding.refreshLayout.setEnabled(verticalOffset == 0);
                return;
            default:
                FriendCommunityAttentionFragment fragment = (FriendCommunityAttentionFragment) owner;
                ((MySwipeRefreshLayout) fragment.binding.refreshLayout).setEnabled(verticalOffset == 0);
                return;
        }
    }

}
