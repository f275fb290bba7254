package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * Last step of the plan-detail chain: once page 1 of the plan is loaded, the prepared plan screen
 * opens.
 */
public final class StudyPlanCallback extends TaggedResponseListener {
    public final StudyPlanDetailCallback owner;
    public final Intent intent;

    public StudyPlanCallback(StudyPlanDetailCallback owner, Intent intent) {
        super(25);
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        owner.owner.owner.fragment.startActivity(intent);
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }
}
