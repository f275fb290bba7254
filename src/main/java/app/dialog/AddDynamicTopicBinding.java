/*
 * Confirm handler of a dialog of the plan editor. It empties the bean's sign-in list in place and
 * sets the bean's type. It saves the bean for the activity's current day through a static helper,
 * redraws the sign-in list and closes the shared dialog.
 */
package app.dialog;

import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachEditPlanActivity2;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachEditPlanSignInListener;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Confirm of the "clear this day" dialog of CoachEditPlanActivity2: the day loses its sign-in
 * items, becomes a rest day (type 0) and is sent.
 */
public final class AddDynamicTopicBinding implements DialogUtil.DialogListener {
    public final CoachEditPlanSignInListener listener;
    public final CoachProgramDetailBean bean;
    public final int kind;
    public final boolean flag;

    public AddDynamicTopicBinding(CoachEditPlanSignInListener listener, CoachProgramDetailBean bean, int kind, boolean flag) {
        this.listener = listener;
        this.bean = bean;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onConfirm() {
        CoachEditPlanActivity2 activity = listener.activity;
        // The bean may carry no list at all, so clear is only called when one exists. Clearing
        // changes the bean's own list object.
        if (bean.getSignInList() != null) {
            bean.getSignInList().clear();
        }
        bean.setType(0);
        // currentDay is read when the user confirms, so the bean is saved under whichever day is
        // current at that moment.
        CoachEditPlanActivity2.saveDetailBean(activity, bean, activity.currentDay);
        activity.refreshSignInList();
        CommonDialogs.dismissDialog();
    }
}
