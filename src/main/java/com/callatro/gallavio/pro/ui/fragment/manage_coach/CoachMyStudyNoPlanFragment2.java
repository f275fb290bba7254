/*
 * Shows the newest circumference record of a student without a plan. initView looks up the content
 * and empty panels, the date text and six fixed label/value pairs. initData requests a single
 * record and hands it to NoPlanCircumDataCallback, which holds this fragment and works through
 * these public fields. initView must run before that callback fires, or any view field it uses is
 * still null.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;

/**
 * The newest circumference record of a student without a plan (NoPlanCircumDataCallback fills
 * it).
 */
public class CoachMyStudyNoPlanFragment2 extends BaseLazyFragment {
    public long studyId;
    /**
     * Meant to hold the record shown; this class never assigns it.
     */
    public CircumBean circumBean;
    public View contentLayout, emptyLayout;
    public TextView dateText;
    /**
     * Six fixed slots whose numbers match the layout ids no_plan_circum_label_N and
     * no_plan_circum_value_N.
     */
    public TextView label1, label2, label3, label4, label5, label6;
    public TextView value1, value2, value3, value4, value5, value6;

    @Override
    public final int getLayoutId() {
        return R.layout.coach_my_study_no_plan_fragment2;
    }

    @Override
    public final void initView(View view) {
        contentLayout = view.findViewById(R.id.no_plan_circum_content);
        emptyLayout = view.findViewById(R.id.no_plan_circum_empty);
        dateText = view.findViewById(R.id.no_plan_circum_date);
        label1 = view.findViewById(R.id.no_plan_circum_label_1);
        label2 = view.findViewById(R.id.no_plan_circum_label_2);
        label3 = view.findViewById(R.id.no_plan_circum_label_3);
        label4 = view.findViewById(R.id.no_plan_circum_label_4);
        label5 = view.findViewById(R.id.no_plan_circum_label_5);
        label6 = view.findViewById(R.id.no_plan_circum_label_6);
        value1 = view.findViewById(R.id.no_plan_circum_value_1);
        value2 = view.findViewById(R.id.no_plan_circum_value_2);
        value3 = view.findViewById(R.id.no_plan_circum_value_3);
        value4 = view.findViewById(R.id.no_plan_circum_value_4);
        value5 = view.findViewById(R.id.no_plan_circum_value_5);
        value6 = view.findViewById(R.id.no_plan_circum_value_6);
    }

    @Override
    public final void initData() {
        // Page size 1 from offset 0 means at most one record comes back, the first in the server's
        // order.
        HttpApiRequests.getCircumDataList(1, studyId, 1, 0, new NoPlanCircumDataCallback(this));
    }
}
