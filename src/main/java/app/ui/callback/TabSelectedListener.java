/*
 * Tab selection listener for MainActivity. It always switches the displayed tab. For a newly
 * selected first or fourth tab, it posts a DelayedMainTask 200 ms later to refresh that tab,
 * throttled separately for each tab.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(b_2 tab) {
        int i = tab.d;
        MainActivity mainActivity = this.activity;
        mainActivity.switchTab(i);
        // Reselecting the current tab still calls switchTab but schedules no refresh. Only indexes
        // 0 and 3 ever schedule one.
        if (mainActivity.currentTab != i) {
            mainActivity.currentTab = i;
            long currentTimeMillis = System.currentTimeMillis();
            // refresh at most every 10 seconds per tab
            if (i != 0) {
                // A refresh needs more than 10000 ms since this tab's last one. For example, a
                // last refresh at 5000 with now at 15000 gives 15000 < 15000, which is false, so
                // no task is posted. A null handler skips the refresh and leaves the timestamp
                // unchanged.
                if (i == 3 && mainActivity.lastFourthTabRefreshTime + 10000 < currentTimeMillis && mainActivity.handler != null) {
                    mainActivity.lastFourthTabRefreshTime = System.currentTimeMillis();
                    mainActivity.handler.postDelayed(new DelayedMainTask(this, 1), 200);
                }
            } else if (mainActivity.lastFirstTabRefreshTime + 10000 < currentTimeMillis && mainActivity.handler != null) {
                mainActivity.lastFirstTabRefreshTime = System.currentTimeMillis();
                mainActivity.handler.postDelayed(new DelayedMainTask(this, 0), 200);
            }
        }
    }
}
