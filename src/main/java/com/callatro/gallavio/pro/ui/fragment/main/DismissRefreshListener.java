/*
 * Popup dismiss listener shared by three fragment classes. type decides which class the stored
 * BaseLazyFragment is cast to. On dismiss, that fragment's handler drops any queued message 11 and
 * sends message 12 at once.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import android.widget.PopupWindow;

import com.callatro.gallavio.pro.base.BaseLazyFragment;

public final class DismissRefreshListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final BaseLazyFragment fragment;

    public DismissRefreshListener(BaseLazyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // Type 0 expects a MainFriendFragment, type 1 a MainFriendFragmentOld, and any other value
        // a MainHomeFragment. A fragment of another class makes the cast throw ClassCastException.
        switch (type) {
            case 0:
                MainFriendFragment mainFriendFragment = (MainFriendFragment) fragment;
                // Removing 11 first keeps a message still queued from being handled after the
                // popup is gone.
                mainFriendFragment.fragmentHolder.removeMessages(11);
                mainFriendFragment.fragmentHolder.sendEmptyMessage(12);
                break;
            case 1:
                MainFriendFragmentOld mainFriendFragmentOld = (MainFriendFragmentOld) fragment;
                mainFriendFragmentOld.fragmentHolder.removeMessages(11);
                mainFriendFragmentOld.fragmentHolder.sendEmptyMessage(12);
                break;
            default:
                MainHomeFragment mainHomeFragment = (MainHomeFragment) fragment;
                mainHomeFragment.fragmentHolder.removeMessages(11);
                mainHomeFragment.fragmentHolder.sendEmptyMessage(12);
                break;
        }
    }
}
