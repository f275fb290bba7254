/*
 * Collects the program name as the first step of adding a coach program. The name is kept in the
 * shared static AppUtils.userName, which also pre-fills the field when this screen opens again.
 * Confirming moves on to CoachAddProgramActivity2 with request code 1020. When that chain ends
 * with result 1, this screen also sets result 1 and closes, so the whole flow unwinds at once.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * 设置方案名称
 */
public class CoachAddProgramActivity1 extends BaseActivity implements View.OnClickListener {
    //返回
    public ImageView backButton;
    //下一步
    public TextView confirmButton;
    public EditText nameEditText;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //后续步骤完成后一并关闭
        if (requestCode == 1020 && resultCode == 1) {
            // Only result 1 on request 1020 closes this screen. Backing out of the next step
            // finishes it without setting a result, so the name stays editable here.
            setResult(1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_add_program1);
        hideNavigationBar();
        backButton = (ImageView) findViewById(R.id.activity_coach_add_program_back_button);
        confirmButton = (TextView) findViewById(R.id.activity_coach_add_program_confirm_button);
        nameEditText = (EditText) findViewById(R.id.activity_coach_add_program_edit);

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        if (AppUtils.userName != null) {
            nameEditText.setText(AppUtils.userName);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.activity_coach_add_program_back_button) {
            finish();
        } else if (viewId == R.id.activity_coach_add_program_confirm_button) {
            // An empty name shows a toast and stays on this screen. Spaces alone are not empty, so
            // they pass as a name.
            if (!nameEditText.getText().toString().isEmpty()) {
                AppUtils.userName = nameEditText.getText().toString();
                Intent intent = new Intent(contextActivity, CoachAddProgramActivity2.class);
                startActivityForResult(intent, 1020);
            } else {
                AppUtils.showToastShort(getResources().getString(R.string.request_plan_name));
            }
        }
    }
}
