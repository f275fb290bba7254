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

import androidx.core.content.ContextCompat;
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
    public FragmentActivity activity;
    public Context context;
    public TargetHandler fragmentHolder;
    public MyBroadcastReceiver receiver;

    public void onBroadcastReceived(Intent intent, int i) {
    }

    public void handleMessage(Message message) {
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before initView so subclasses can use activity and context there.
        this.activity = getActivity();
        this.context = getContext();
        View contentView = inflater.inflate(getLayoutId(), container, false);
        initView(contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.context.unregisterReceiver(this.receiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new receiver is registered each time the view is created, matched by the unregister in
        // onDestroyView.
        this.receiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("SYNONOR");
        Context context = this.context;
        if (context != null) {
            ContextCompat.registerReceiver(context, this.receiver, intentFilter, 4);
        }
        TargetHandler targetHandler = new TargetHandler(1);
        targetHandler.targetRef = new WeakReference(this);
        this.fragmentHolder = targetHandler;
    }

    public final void startIntent(Intent intent) {
        AppUtils.sendPackageBroadcast(this.context, intent);
    }

    public final int dp2px(float f) {
        // Same rounding as BaseActivity.dp2px. Needs context, which is set in onCreateView.
        return (int) ((f * this.context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        public MyBroadcastReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Passes the "T" extra, or -1 when it is absent.
            BaseFragment.this.onBroadcastReceived(intent, intent.getIntExtra("T", -1));
        }
    }
}
