package app.callback;

import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistStudyListCallback;

import gallavio.me.callbacks.MeMsgCenterLoadCallback;

/**
 * A Runnable posted to a view or handler; kind picks the owner and the job.
 * 3: the message centre's sorted lists are handed to its tabs.
 * 25: the nutritionist's student tabs show their new lists.
 */
public final class IdTask implements Runnable {
    public final int kind;
    public final Object owner;

    public IdTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((MeMsgCenterLoadCallback) owner).activity.showMessages();
                return;
            case 25:
                ((NutritionistStudyListCallback) owner).fragment.refreshLists();
                return;
            default:
        }
    }
}
