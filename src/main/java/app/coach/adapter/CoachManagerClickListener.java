/*
 * Handles taps on a coach-management row, choosing its action by the kind fixed at construction.
 * Kind 0 opens a title-and-message confirmation dialog whose ConfirmClickListener carries the
 * callback and row position. Every other kind shows a progress dialog and asks CoachPlanService to
 * load plans for the row's study id, answering through CoachStudyPlanLoadCallback.
 */
package app.coach.adapter;

import android.view.View;

import gallavio.me.callbacks.ConfirmClickListener;

import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachManagerFragment;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachStudyMediaListener;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachStudyPlanLoadCallback;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CoachManagerClickListener implements View.OnClickListener {
    public final int kind;
    public final CoachManagerAdapter adapter;
    public final CoachManagerViewHolder holder;

    public CoachManagerClickListener(CoachManagerAdapter adapter, CoachManagerViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position;
        CoachStudyMediaListener callback;
        switch (kind) {
            case 0: {
                // The position is read at click time; -1 (RecyclerView.NO_POSITION) means the
                // holder is not tied to a row, and a null adapter callback also makes the tap do
                // nothing.
                position = holder.getAdapterPosition();
                if (position != -1) {
                    callback = adapter.callback;
                    if (callback != null) {
                        // callback.fragment is cast to CoachManagerFragment, so a listener
                        // attached to any other fragment type throws ClassCastException here.
                        CoachManagerFragment fragment = (CoachManagerFragment) callback.fragment;
                        CommonDialogs.showTitleMessageDialog(fragment.activity, fragment.getResources().getString(2131755875), fragment.getResources().getString(2131755874), fragment.getResources().getString(2131755298), fragment.getResources().getString(2131755146), new ConfirmClickListener(callback, position, 17));
                        break;
                    }
                }
                return;
            }
            default: {
                position = holder.getAdapterPosition();
                if (position != -1) {
                    callback = adapter.callback;
                    if (callback != null) {
                        CoachManagerFragment fragment2 = (CoachManagerFragment) callback.fragment;
                        CommonDialogs.showProgressDialog(fragment2.activity);
                        // The adapter position indexes the fragment's beanList, not adapter.items,
                        // so the two lists must hold the same rows in the same order.
                        new CoachPlanService().loadPlans(fragment2.beanList.get(position).getStudyId(), new CoachStudyPlanLoadCallback(callback, position));
                        break;
                    }
                }
                return;
            }
        }
    }
}
