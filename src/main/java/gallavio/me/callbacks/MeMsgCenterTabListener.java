package gallavio.me.callbacks;

import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.google.android.material.tabs.TabLayout;

public final class MeMsgCenterTabListener implements TabLayout.OnTabSelectedListener {
    public final MeMsgCenterActivity activity;

    public MeMsgCenterTabListener(MeMsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        MeMsgCenterActivity activity = this.activity;
        // The tab position indexes tabTitles, so titles must be stored in tab order. The title
        // found there is mapped back to a type before selecting it.
        activity.selectType(activity.getTypeByTitle((String) activity.tabTitles.get(tab.getPosition())));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
