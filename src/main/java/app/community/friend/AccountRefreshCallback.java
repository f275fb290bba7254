/*
 * A response listener that, on success, records one community attention entry through AppUtils and
 * then asks the attention fragment to reload its data. The mode given at construction decides
 * which id is recorded.
 */
package app.community.friend;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

public final class AccountRefreshCallback extends TaggedResponseListener {

	public final int mode;
	public final FriendCommunityAttentionFragment fragment;

	public AccountRefreshCallback(FriendCommunityAttentionFragment fragment, int mode) {
		super(25);
		this.mode = mode;
		this.fragment = fragment;
	}

	private final void discardResult(Object obj) {}

	private final void discardResponse(Object obj) {}

	@Override
	public final void a(Object obj) {
		int mode = this.mode;
	}

	@Override
	public final void onSuccess(Object obj) {
		int mode = this.mode;
		FriendCommunityAttentionFragment fragment = this.fragment;
		// Mode 0 records the current user's account id, after a null check on it. Any other mode
		// records a fixed id instead. Both paths end with a fragment refresh.
		switch (mode) {
			case 0:
				Number accountId = Repositories.userRepository.getCurrentUser().getAccountId();
				Intrinsics.checkNotNullExpressionValue(accountId, "getAccountId(...)");
				AppUtils.addCommunityAttention(accountId.longValue());
				fragment.refreshData();
				return;
			default:
				AppUtils.addCommunityAttention(3993L);
				fragment.refreshData();
				return;
		}
	}
}
