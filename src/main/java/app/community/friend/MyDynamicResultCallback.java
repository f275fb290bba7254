/*
 * On success, passes type, the fragment and the response to a ThreadTask and runs it on a new
 * thread, so that work happens off the calling thread.
 */
package app.community.friend;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.fragment.community.MeMyDynamicFragment;

import app.task.ThreadTask;

public final class MyDynamicResultCallback extends TaggedResponseListener {
	public final int type;
	public final MeMyDynamicFragment fragment;

	public MyDynamicResultCallback(int type, MeMyDynamicFragment meMyDynamicFragment) {
		super(25);
		this.type = type;
		this.fragment = meMyDynamicFragment;
	}

	@Override
	public final void onSuccess(Object obj) {
		new Thread(new ThreadTask(this.type, this.fragment, obj)).start();
	}
}
