package gallavio.me.callbacks;

import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;

public final class MeMsgCenterTabListener implements TabLayout.OnTabSelectedListener {
    public final MeMsgCenterActivity activity;

    public MeMsgCenterTabListener(MeMsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b_2 tab) {
        MeMsgCenterActivity activity = this.activity;
        // The value of tab.d indexes tabTitles, so titles must be stored in tab order. The title
        // found there is mapped back to a type before selecting it.
        activity.selectType(activity.getTypeByTitle((String) activity.tabTitles.get(tab.d)));
    }
}
