/*
 * Completes a plan delete started from the list's swipe menu. The type field picks a branch: 0 for
 * a coach plan and 1 for a nutritionist plan, as set in deletePlan. Both branches close the
 * dialog. On success they also close the open swipe menu and send broadcast 1043 with the deleted
 * planId, which makes StudyMyPlanActivity reload both plan lists.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import android.util.Pair;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.util.CommonDialogs;

import com.callatro.gallavio.pro.base.BroadcastIntent;

public final class PlanDeleteCallback extends TaggedResponseListener {
    /**
     * Picks the branch; the two branches differ only in which list class carries planId.
     */
    public final int type;
    public final StudyMyPlanActivity activity;
    public final long planId;

    public PlanDeleteCallback(StudyMyPlanActivity activity, long planId, int type) {
        super(25);
        this.type = type;
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public final void a(Object object) {
        switch (this.type) {
            case 0: {
                super.a(object);
                CommonDialogs.dismissDialog();
                return;
            }
            default: {
                super.a(object);
                CommonDialogs.dismissDialog();
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.type) {
            case 0: {
                CommonDialogs.dismissDialog();
                StudyMyPlanActivity activity = this.activity;
                // The swipe menu closes before reloading. Event 1043 reloads the list (this screen
                // receives it too; a second direct reload would add every row twice).
                activity.recyclerView.closeMenu();
                PairFilterList params = (new PairFilterList(29));
                params.add(new Pair("planId", this.planId));
                activity.startIntent(new BroadcastIntent(1043, params));
                return;
            }
            default: {
                CommonDialogs.dismissDialog();
                StudyMyPlanActivity activity = this.activity;
                activity.recyclerView.closeMenu();
                // The nutritionist branch puts planId in a StudyTypeList instead of the coach
                // branch's list; the event number is the same.
                StudyTypeList params = (new StudyTypeList());
                params.add(new Pair("planId", this.planId));
                activity.startIntent(new BroadcastIntent(1043, params));
            }
        }
    }
}
