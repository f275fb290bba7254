/*
 * Runnable whose behaviour is picked by taskType and which moves MainActivity work onto its UI
 * thread. Types 0, 1 and 2 only post a new task of type 3, 4 or 5 through runOnUiThread. Type 3
 * positions the unread-message dot and shows or hides it, type 4 runs the once-per-day refresh
 * check, and type 5 or any unlisted value falls through to refreshViews. Type 0 also skips the
 * post when the activity is destroyed or finishing.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import params.CardLayoutParams;

public final class MainActivityTask implements Runnable {
    /**
     * Selects the branch taken in run; it never changes after construction.
     */
    public final int taskType;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {//页面仍有效时，在主线程定位未读红点
                if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                    this.activity.runOnUiThread(new MainActivityTask(this.activity, 3));
                }
                break;
            }
            case 1: {//定时刷新
                this.activity.runOnUiThread(new MainActivityTask(this.activity, 4));
                break;
            }
            case 2: {
                this.activity.runOnUiThread(new MainActivityTask(this.activity, 5));
                break;
            }
            case 3: {//未读红点位置适配
                View layout;
                ImageView imageView;
                // The dot is moved only when h(3) returns a non-null object whose field e is
                // non-null and contains vg_bottom_menu_mine_iv; otherwise this task changes
                // nothing, not even the dot's visibility.
                com.google.android.material.tabs.b_2 tab = this.activity.tabLayout.h(3);
                if (tab != null && tab.e != null
                        && (imageView = (ImageView) (layout = tab.e).findViewById(R.id.vg_bottom_menu_mine_iv)) != null) {
                    /*存放图标在窗口中的坐标*/
                    int[] localtions = new int[2];
                    /*得到图标位置放到数组中*/
                    imageView.getLocationInWindow(localtions);
                    /*图标宽度的80%作为横向偏移量*/
                    int xOffset = (int) (imageView.getWidth() * 0.8f);
                    /*最终起始位置*/
                    int startPositionX = localtions[0] + xOffset;
                    int startPositionY = localtions[1];
                    // The cast assumes the dot's layout params are CardLayoutParams; setting them
                    // back on the view is what makes the new margins take effect.
                    CardLayoutParams layoutParams = (CardLayoutParams) this.activity.unreadDot.getLayoutParams();
                    /*重新更新位置*/
                    layoutParams.setMargins(startPositionX, startPositionY, 0, 0);
                    this.activity.unreadDot.setLayoutParams(layoutParams);
                    // The dot shows when either stored count is above zero; missing keys read as
                    // 0, so it starts hidden. INVISIBLE rather than GONE keeps the space it takes
                    // in layout.
                    if (AppUtils.prefs.getInt("UNREAD_MSG", 0) > 0
                            || AppUtils.prefs.getInt("UNREAD_MSG_FEEDBACK", 0) > 0) {
                        this.activity.unreadDot.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.unreadDot.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            }
            case 4: {//每日刷新
                // The stored value is the start-of-day time of the last refresh, and -1 means
                // nothing has been stored yet. Once today's start is saved, later runs on the same
                // day find equal values and do nothing.
                long REFRESH_EVERYDAY = AppUtils.prefs.getLong("REFRESH_EVERYDAY", -1);
                long startOfDay = AppUtils.startOfDay(System.currentTimeMillis());
                if (REFRESH_EVERYDAY != startOfDay) {
                    if (REFRESH_EVERYDAY == -1) {//首次打开应用
                        // Today's start is saved before any event is sent, so a repeat of this
                        // task later the same day skips the whole block.
                        AppUtils.saveRefreshEveryday(startOfDay);
                        BroadcastIntent eventBusMessage = new BroadcastIntent(1056, new ArrayList<>());
                        this.activity.handleEvent(eventBusMessage);
                    } else {//从昨天到今天
                        AppUtils.logInfo("---=---每日刷新数据---=---");
                        AppUtils.saveRefreshEveryday(startOfDay);
                        // On a day change six events go out in this fixed order: 1056, 1014, 1012,
                        // 1019, 1042, 1055. The first launch sends only 1056.
                        BroadcastIntent eventBusMessage = new BroadcastIntent(1056, new ArrayList<>());
                        this.activity.handleEvent(eventBusMessage);
                        eventBusMessage = new BroadcastIntent(1014, new ArrayList<>());
                        this.activity.handleEvent(eventBusMessage);
                        eventBusMessage = new BroadcastIntent(1012, new ArrayList<>());
                        this.activity.handleEvent(eventBusMessage);
                        eventBusMessage = new BroadcastIntent(1019, new ArrayList<>());
                        this.activity.handleEvent(eventBusMessage);
                        eventBusMessage = new BroadcastIntent(1042, new ArrayList<>());
                        this.activity.handleEvent(eventBusMessage);
                        eventBusMessage = new BroadcastIntent(1055, new ArrayList<>());
                        this.activity.handleEvent(eventBusMessage);
                    }
                }
                break;
            }
            default: {
                // Reached for type 5 and for any value not listed above, including negative ones.
                this.activity.refreshViews();
                break;
            }
        }
    }
}
