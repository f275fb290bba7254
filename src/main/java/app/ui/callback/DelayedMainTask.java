/*
 * Runnable that TabSelectedListener posts after a tab switch; it sends refresh broadcast events
 * through the owner's MainActivity. The mode picks which events are sent. Both branches skip all
 * work when the activity is destroyed or finishing, because the task runs later on the handler.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.ui.MainActivity;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import freemarker.ext.beans.Repositories;

public final class DelayedMainTask implements Runnable {
    public final TabSelectedListener owner;
    // 0: first tab was selected, otherwise the fourth tab
    public final int mode;

    public DelayedMainTask(TabSelectedListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TabSelectedListener instance = this.owner;
        switch (mode) {
            case 0:
                MainActivity mainActivity = instance.activity;
                if (mainActivity.isDestroyed() || mainActivity.isFinishing()) {
                    break;
                } else if (!Repositories.deviceRepository.findByAccountId(mainActivity.queryKey).isEmpty()) {
                    mainActivity.sendEvent(new BroadcastIntent(1060, new ArrayList<>()));
                    break;
                } else {
                    break;
                }
            // Any non-zero mode takes this branch, which sends three events in a fixed order.
            default:
                MainActivity mainActivity2 = instance.activity;
                if (!(mainActivity2.isDestroyed() || mainActivity2.isFinishing())) {
                    mainActivity2.sendEvent(new BroadcastIntent(1040, new ArrayList<>()));
                    mainActivity2.sendEvent(new BroadcastIntent(1005, new ArrayList<>()));
                    mainActivity2.sendEvent(new BroadcastIntent(1034, new ArrayList<>()));
                    return;
                }
                break;
        }
    }
}
