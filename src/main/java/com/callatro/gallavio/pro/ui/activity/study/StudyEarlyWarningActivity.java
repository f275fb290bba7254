/*
 * Lets the user pick which early-warning types are on. onCreate builds seven rows, types 0 to 6,
 * each named from a string resource and ticked when the list saved in AppUtils contains that type.
 * Confirm collects the ticked rows' types, saves them, sends broadcast 1062 and closes the screen.
 * The back button closes the screen without saving.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.ui.adapter2.MixedItemAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.ui.bean.study.StudyEarlyWarningBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyEarlyWarningActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView confirmButton;

    /**
     * Holds StudyEarlyWarningBean rows. The adapter is given this same list, so later changes show
     * after notifyDataSetChanged.
     */
    public ArrayList warningList;
    public MixedItemAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvConfirm:
                // Saved types follow row order, so ticking types 4 and 1 saves them as 1 then 4.
                ArrayList list = new ArrayList();
                for (StudyEarlyWarningBean warningBean : (ArrayList<StudyEarlyWarningBean>) warningList)
                    if (warningBean.isChoose()) {
                        list.add(warningBean.getType());
                    }
                AppUtils.saveStudyEarlyWarning(list);
                // The broadcast carries an empty parameter list; the selection exists only in what
                // was just saved.
                startIntent(new BroadcastIntent(1062, new ArrayList<>()));
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_early_warning);
        backButton = findViewById(R.id.ivLeft);
        recyclerView = findViewById(R.id.rvEarlyWarningType);
        confirmButton = findViewById(R.id.tvConfirm);
        hideNavigationBar();
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        warningList = new ArrayList();
        MixedItemAdapter earlyWarningAdapter = new MixedItemAdapter(1);
        earlyWarningAdapter.activity = this.contextActivity;
        // Handing over warningList itself means the clear and fill below change what the adapter
        // shows.
        earlyWarningAdapter.items = warningList;
        adapter = earlyWarningAdapter;

        NumberFormatter.setLinearLayout(recyclerView, 1);
        recyclerView.setAdapter(adapter);

        // A null saved list is treated as empty, which leaves every row unticked.
        List<Integer> warningTypeList = AppUtils.getStudyEarlyWarningList();
        if (warningTypeList == null)
            warningTypeList = new ArrayList<>();

        warningList.clear();
        String name;
        // Seven types are built, 0 through 6; the default branch is never reached for these
        // values.
        for (int type = 0; type <= 6; type++) {
            switch (type) {
                case 0:
                    name = getString(R.string.study_warning1);
                    break;
                case 1:
                    name = getString(R.string.study_warning2);
                    break;
                case 2:
                    name = getString(R.string.study_warning3);
                    break;
                case 3:
                    name = getString(R.string.study_warning4);
                    break;
                case 4:
                    name = getString(R.string.study_warning5);
                    break;
                case 5:
                    name = getString(R.string.study_warning6);
                    break;
                case 6:
                    name = getString(R.string.study_warning7);
                    break;
                default:
                    name = "";
                    break;
            }
            // The int type is autoboxed, so contains compares it by value against the saved
            // Integers.
            boolean isChoose = warningTypeList.contains(type);
            StudyEarlyWarningBean bean = new StudyEarlyWarningBean(type, name, isChoose);
            warningList.add(bean);
        }
        // Called once after all seven rows are added rather than once per row.
        adapter.notifyDataSetChanged();
    }
}
