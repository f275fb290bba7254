/*
 * Base for fragments. onCreateView caches the host activity and context, inflates getLayoutId()
 * and hands the view to initView. onViewCreated then registers the receiver and builds a handler
 * that holds this fragment weakly, and onDestroyView unregisters the receiver. The broadcast and
 * message hooks work as in BaseActivity.
 */
package com.callatro.gallavio.pro.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.Activity;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.callatro.gallavio.pro.util.AppUtils;

import java.lang.ref.WeakReference;

import app.support.TargetHandler;

/**
 * Fragment base that inflates getLayoutId(), keeps a "SYNONOR" receiver for the view's lifetime and
 * offers dp conversion.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * activity and mActivity, like context and mContext, are pairs of aliases set together in
     * onCreateView.
     */
    public FragmentActivity activity;
    public Context context;
    /**
     * fragmentHolder, handler and mHandler are one TargetHandler. It is built in onViewCreated and
     * refers to this fragment through a WeakReference.
     */
    public TargetHandler fragmentHolder;
    public TargetHandler handler;
    public MyBroadcastReceiver receiver;
    public Context mContext;
    public Activity mActivity;
    public Handler mHandler;

    public void onBroadcastReceived(Intent intent, int i) {
    }

    public void handleMessage(Message message) {
        myHandleMessage(message);
    }

    protected void myBroadcastReceiver(Context context, Intent intent, int type) {
    }

    protected void myHandleMessage(Message message) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.activity = getActivity();
        this.context = getContext();
        this.mActivity = this.activity;
        this.mContext = this.context;
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        // initView runs before onViewCreated, so on a first creation handler and receiver are
        // still null inside initView.
        initView(contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters through the context cached in onCreateView, the same context used for
        // registration.
        this.context.unregisterReceiver(this.receiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.receiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("SYNONOR");
        Context context = this.context;
        if (context != null) {
            // Registration is skipped when no context was available. Otherwise the receiver lives
            // until onDestroyView.
            context.registerReceiver(this.receiver, intentFilter, 4);
        }
        TargetHandler targetHandler = new TargetHandler(1);
        targetHandler.targetRef = new WeakReference(this);
        this.fragmentHolder = targetHandler;
        this.mHandler = targetHandler;
        this.handler = targetHandler;
    }

    public final void startIntent(Intent intent) {
        AppUtils.sendPackageBroadcast(this.context, intent);
    }

    public final void sendBroadcastLocal(Intent intent) {
        startIntent(intent);
    }

    public final void postEvent(Intent intent) {
        startIntent(intent);
    }

    public final void closeKeyboard() {
        // Finds focus through the host activity. It does nothing when there is no activity,
        // nothing has focus, or the focused view has no window token.
        View focus = this.activity == null ? null : this.activity.getCurrentFocus();
        if (focus != null && focus.getWindowToken() != null) {
            ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public final int dp2px(float f) {
        // Rounds to the nearest pixel as in BaseActivity.dp2px. It needs context, so it only works
        // once onCreateView has run.
        return (int) ((f * this.context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        public MyBroadcastReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Both hooks receive the "T" extra, or -1 when it is absent. onBroadcastReceived runs
            // first.
            BaseFragment.this.onBroadcastReceived(intent, intent.getIntExtra("T", -1));
            BaseFragment.this.myBroadcastReceiver(context, intent, intent.getIntExtra("T", -1));
        }
    }
}
