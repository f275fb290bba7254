/*
 * Asks for the password of the network named in the extras and returns it under "pwd" with result
 * code 1, while cancel and back close the screen without a result.
 */
package com.callatro.gallavio.pro.ui.activity.device.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.AppUtils;

public class WiFiPwdActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView closeButton;
    public TextView confirmButton;
    public TextView wifiNameText;
    public EditText passwordInput;
    public String wifiName = "";
    public boolean hasPassword = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wi_fi_pwd);
        backButton = findViewById(R.id.back);
        closeButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.confirm);
        wifiNameText = findViewById(R.id.tv_device_name);
        passwordInput = findViewById(R.id.et_password);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        wifiName = getIntent().getStringExtra("wifiName");
        hasPassword = getIntent().getBooleanExtra("hasPwd", false);
        wifiNameText.setText(wifiName);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.confirm) {
            String pwd = passwordInput.getText().toString();
            // Length is checked only for secured networks, 8 to 56 characters inclusive: 7 shows a
            // toast and keeps the screen, 8 passes. An open network accepts anything, even an
            // empty string, which WiFiActivity then sends as one empty packet.
            if (hasPassword && (pwd.length() < 8 || pwd.length() > 56)) {
                AppUtils.showToastShort(getString(R.string.txt_tips_133));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("pwd", pwd);
            // Result code 1 is what WiFiSelectActivity checks before passing the password on.
            setResult(1, intent);
            finish();
        } else if (id == R.id.back) {
            finish();
        }
    }
}
