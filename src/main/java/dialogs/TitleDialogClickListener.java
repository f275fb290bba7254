package dialogs;

import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistEditPlanActivity2;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.SignInItemClickListener;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Confirm handler of the "clear the day" dialog of the plan editor: empties the record's sign-in
 * list, marks the day empty (type 0), stores it and redraws the list.
 */
public final class TitleDialogClickListener implements DialogUtil.DialogListener {
    public final SignInItemClickListener listener;
    public final NutritionistProgramDetailBean record;
    public final int kind;
    public final boolean flag;

    public TitleDialogClickListener(SignInItemClickListener listener, NutritionistProgramDetailBean record, int kind, boolean flag) {
        this.listener = listener;
        this.record = record;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onConfirm() {
        NutritionistEditPlanActivity2 activity = listener.activity;
        if (record.getSignInList() != null) {
            record.getSignInList().clear();
        }
        record.setType(0);
        NutritionistEditPlanActivity2.updateDetail(activity, record, activity.selectedDay);
        activity.refreshSignInList();
    }
}
