package gallavio.me.callbacks;

import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.Tab;

public final class MeMsgCenterTabListener implements MyTabLayout.OnTabSelectedListener {
    public final MeMsgCenterActivity activity;

    public MeMsgCenterTabListener(MeMsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        MeMsgCenterActivity activity = this.activity;
        // The tab position indexes tabTitles, so titles must be stored in tab order. The title
        // found there is mapped back to a type before selecting it.
        activity.selectType(activity.getTypeByTitle(activity.tabTitles.get(tab.getPosition())));
    }

    @Override
    public final void onTabUnselected(Tab tab) {
    }

    @Override
    public final void onTabReselected(Tab tab) {
    }
}
