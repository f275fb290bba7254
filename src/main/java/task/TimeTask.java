package task;

import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyFragment;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachStudyListCallback;

/**
 * Runs after a student list was split into the tabs of the coach's "my students" page. Kind 22 redraws
 * the four tabs from their new lists and ends the pull-to-refresh.
 */
public final class TimeTask implements Runnable {
    public final int kind;
    public final Object owner;

    public TimeTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 22) {
            CoachMyStudyFragment fragment = ((CoachStudyListCallback) owner).fragment;
            fragment.firstFragment.updateList();
            fragment.secondFragment.updateList();
            fragment.thirdFragment.updateList();
            fragment.fourthFragment.updateList();
            fragment.binding.swipeRefresh.setRefreshing(false);
        }
    }
}
