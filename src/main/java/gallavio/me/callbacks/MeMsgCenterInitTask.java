/*
 * Drives the message-centre screen through numbered steps that run() picks by the step field.
 * Steps 1 to 5 each push one of the activity's five lists into its adapter. Any step above 5
 * places five badge views over the first five tabs of tabLayout. That badge step changes view
 * layout, which Android allows only on the UI thread, so step 0 does no work of its own and posts
 * a new task with step 6 through runOnUiThread. The same activity instance is shared by every step
 * and holds all the adapters, lists, badges and the tab layout.
 */
package gallavio.me.callbacks;

import android.view.View;
import android.view.ViewGroup;

import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.view.Tab;


public final class MeMsgCenterInitTask implements Runnable {
    /**
     * Steps 0 to 5 select the branches described above, and any other value falls to the badge
     * layout in the default branch.
     */
    public final int step;
    public final MeMsgCenterActivity activity;

    public MeMsgCenterInitTask(MeMsgCenterActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int step = this.step;
        MeMsgCenterActivity activity = this.activity;
        switch (step) {
            case 0:
                int flag = MeMsgCenterActivity.FLAG;
                // Posts the badge step to the UI thread as a fresh instance, which lets this step
                // start on any thread.
                activity.runOnUiThread(new MeMsgCenterInitTask(activity, 6));
                return;
            case 1:
                // Steps 1 to 3 call updateData on their adapters, while steps 4 and 5 call
                // refreshData.
                activity.firstAdapter.updateData(activity.firstList);
                return;
            case 2:
                activity.secondAdapter.updateData(activity.secondList);
                return;
            case 3:
                activity.thirdAdapter.updateData(activity.thirdList);
                return;
            case 4:
                activity.fourthAdapter.refreshData(activity.fourthList);
                return;
            case 5:
                activity.fifthAdapter.refreshData(activity.fifthList);
                return;
            default:
                // Each badge is placed at 70% of its tab's width, at the tab's top
                Tab tabAt = activity.tabLayout.getTabAt(0);
                // Each tab is null-checked on its own, so a null tab skips only its own badge and
                // the later tabs are still handled.
                if (tabAt != null) {
                    View customView = tabAt.getCustomView();
                    int[] location = new int[2];
                    // The margins are set to coordinates within the window, so the badge lands on
                    // the tab only if its parent's top-left corner sits at the window origin. For
                    // example, a tab at x=200, y=96 that is 150 px wide gives width 105, left 305
                    // and top 96.
                    customView.getLocationInWindow(location);
                    // The int cast truncates toward zero, so 0.7 × 151 = 105.7 becomes 105.
                    int width = (int) (customView.getWidth() * 0.7f);
                    int left = location[0] + width;
                    int top = location[1];
                    // Each badge's parent must give it margin layout params, or this cast throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.firstBadge.getLayoutParams();
                    layoutParams.setMargins(left, top, 0, 0);
                    activity.firstBadge.setLayoutParams(layoutParams);
                }
                // Tabs 1 to 4 repeat the same steps for the second to fifth badges.
                Tab tabAt2 = activity.tabLayout.getTabAt(1);
                if (tabAt2 != null) {
                    View customView2 = tabAt2.getCustomView();
                    int[] location2 = new int[2];
                    customView2.getLocationInWindow(location2);
                    int width2 = (int) (customView2.getWidth() * 0.7f);
                    int left2 = location2[0] + width2;
                    int top2 = location2[1];
                    ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) activity.secondBadge.getLayoutParams();
                    layoutParams2.setMargins(left2, top2, 0, 0);
                    activity.secondBadge.setLayoutParams(layoutParams2);
                }
                Tab tabAt3 = activity.tabLayout.getTabAt(2);
                if (tabAt3 != null) {
                    View customView3 = tabAt3.getCustomView();
                    int[] location3 = new int[2];
                    customView3.getLocationInWindow(location3);
                    int width3 = (int) (customView3.getWidth() * 0.7f);
                    int left3 = location3[0] + width3;
                    int top3 = location3[1];
                    ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) activity.thirdBadge.getLayoutParams();
                    layoutParams3.setMargins(left3, top3, 0, 0);
                    activity.thirdBadge.setLayoutParams(layoutParams3);
                }
                Tab tabAt4 = activity.tabLayout.getTabAt(3);
                if (tabAt4 != null) {
                    View customView4 = tabAt4.getCustomView();
                    int[] location4 = new int[2];
                    customView4.getLocationInWindow(location4);
                    int width4 = (int) (customView4.getWidth() * 0.7f);
                    int left4 = location4[0] + width4;
                    int top4 = location4[1];
                    ViewGroup.MarginLayoutParams layoutParams4 = (ViewGroup.MarginLayoutParams) activity.fourthBadge.getLayoutParams();
                    layoutParams4.setMargins(left4, top4, 0, 0);
                    activity.fourthBadge.setLayoutParams(layoutParams4);
                }
                Tab tabAt5 = activity.tabLayout.getTabAt(4);
                if (tabAt5 != null) {
                    View customView5 = tabAt5.getCustomView();
                    int[] location5 = new int[2];
                    customView5.getLocationInWindow(location5);
                    int width5 = (int) (customView5.getWidth() * 0.7f);
                    int left5 = location5[0] + width5;
                    int top5 = location5[1];
                    ViewGroup.MarginLayoutParams layoutParams5 = (ViewGroup.MarginLayoutParams) activity.fifthBadge.getLayoutParams();
                    layoutParams5.setMargins(left5, top5, 0, 0);
                    activity.fifthBadge.setLayoutParams(layoutParams5);
                    return;
                }
                return;
        }
    }
}
