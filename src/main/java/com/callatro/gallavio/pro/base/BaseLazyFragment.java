/*
 * Defers data loading until the fragment is both resumed and visible. onResume and onHiddenChanged
 * both call lazyLoad, which runs initData and then onLazyLoad once and sets isLoaded. isLoaded
 * resets in onDestroyView, so a recreated view loads again. Each broadcast is passed to all four
 * receive hooks in a fixed order, so a subclass may override whichever one it uses.
 */
package com.callatro.gallavio.pro.base;

import android.content.Intent;
import android.view.View;

/**
 * Tab/page fragment whose data is loaded the first time it is shown (initData / onLazyLoad), not
 * when it is created. Broadcasts reach subclasses under any of the hook names they use.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * Set true before the load hooks run, so a later resume or show does not repeat the load.
     */
    public boolean isLoaded = false;

    @Override
    protected void initView(View view) {
        initViews(view);
    }

    public void initViews(View view) {
    }

    protected void initData() {
    }

    protected void onLazyLoad() {
    }

    public void onReceiveResult(Intent intent, int type) {
    }

    public void onReceiveEvent(Intent intent, int type) {
    }

    public void onEventMessage(Intent intent, int type) {
    }

    public void onActivityResult(Intent intent, int type) {
    }

    @Override
    public void onBroadcastReceived(Intent intent, int type) {
        onReceiveResult(intent, type);
        onReceiveEvent(intent, type);
        onEventMessage(intent, type);
        onActivityResult(intent, type);
    }

    public final int dp(float f) {
        return dp2px(f);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume again, so this path covers fragments
        // switched by show and hide. The isResumed check keeps it from loading before the fragment
        // has resumed.
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            initData();
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so that data loads again for the next view instead of being
        // skipped.
        isLoaded = false;
    }
}
