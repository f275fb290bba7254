/*
 * Forwards tab clicks to AuthActivity. A newly selected position is stored in selectedTab and
 * passed to selectTab. Reselecting the stored position returns early, so selectTab does not run
 * twice for it. Unselect events are ignored.
 */
package app.auth;

import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.Tab;

public final class AuthTabListener implements MyTabLayout.OnTabSelectedListener {
    public final AuthActivity activity;

    public AuthTabListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(Tab tab) {
    }

    @Override
    public void onTabSelected(Tab tab) {
        // 点击当前标签页时忽略
        int idx = tab.position;
        AuthActivity activity = this.activity;
        if (idx == activity.selectedTab) {
            return;
        }
        activity.selectedTab = idx;
        activity.selectTab(idx);
    }
}
