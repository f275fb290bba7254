/*
 * Checks whether the current user has any coach, using the size of the coach list returned, and
 * then loads that user's own plans. It hands the result, together with the plan id carried in the
 * message, to StudyPlanDetailCallback, which finds the plan and opens its detail.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetMyListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import app.auth.NumberFormatter;

public final class CoachListCallback
        extends TaggedResponseListener {
    public final MsgCenterOtherSelectListener owner;
    public final long planId;
    public final int mode;
    public CoachListCallback(final MsgCenterOtherSelectListener owner, final long planId, final int mode) {
        super(25);
        this.owner = owner;
        this.planId = planId;
        this.mode = mode;
    }

    @Override
    public final void onSuccess(final Object obj) {
        final boolean hasStudy = ((HttpCoachGetMyListBean)obj).getData().getList().size() > 0;
        new CoachPlanService().loadPlans(NumberFormatter.readAccountId(freemarker.ext.beans.Repositories.userRepository), new StudyPlanDetailCallback(this, hasStudy));
    }
}
