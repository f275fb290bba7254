/*
 * First step of the add-program flow. It asks for a program name, keeps it in the static
 * AppUtils.deviceSessionName and opens NutritionistAddProgramActivity2 with request code 1020.
 * When that step comes back with result 1, this screen also returns 1 and closes, so a finished
 * flow unwinds every step.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.AppUtils;

public class NutritionistAddProgramActivity1 extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView nextButton;
    public EditText nameEdit;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the next step means the flow finished, and passing it on lets the screen
        // that opened this one close too.
        if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imgBack) {
            finish();
        } else if (viewId == R.id.saveTextView) {
            // Only an empty string is rejected, so a name made of spaces still passes.
            if (nameEdit.getText().toString().isEmpty()) {
                AppUtils.showToastShort(getResources().getString(R.string.text_input_program_name_tip));
                return;
            }
            AppUtils.deviceSessionName = nameEdit.getText().toString();
            startActivityForResult(new Intent(this.contextActivity, NutritionistAddProgramActivity2.class), 1020);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutritionist_add_program_step1);
        hideNavigationBar();
        this.backButton = (ImageView) findViewById(R.id.imgBack);
        this.nextButton = (TextView) findViewById(R.id.saveTextView);
        this.nameEdit = (EditText) findViewById(R.id.etTxt);
        this.backButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        // Refills the field from the static, so a name typed earlier in the same process comes
        // back when this screen is reopened.
        if (AppUtils.deviceSessionName != null) {
            this.nameEdit.setText(AppUtils.deviceSessionName);
        }
    }
}
