/*
 * Entry screen for certification. It shows either the not-yet-certified layout or the done layout,
 * depending on the "success" extra. From there it starts the identity, personal or company
 * certification screens. The personal and company screens are started for a result with request
 * code 2 and "isFirst" set to true, and a result of 1 from either one also closes this screen.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;

public class CertActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public ConstraintLayout noCertLayout;
    public ConstraintLayout certDoneLayout;
    public TextView identityButton;
    public ConstraintLayout personButton;
    public ConstraintLayout companyButton;
    public TextView personTitle;
    public TextView companyTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427363);

        backButton = findViewById(R.id.back_btn);
        noCertLayout = findViewById(R.id.no_cert_layout);
        certDoneLayout = findViewById(R.id.cert_done_layout);
        identityButton = findViewById(R.id.tv_identity);
        personButton = findViewById(R.id.person_button);
        companyButton = findViewById(R.id.company_button);
        personTitle = findViewById(R.id.cert_person_btn_title);
        companyTitle = findViewById(R.id.cert_company_btn_title);

        backButton.setOnClickListener(this);
        identityButton.setOnClickListener(this);
        personButton.setOnClickListener(this);
        companyButton.setOnClickListener(this);

        personTitle.setText(String.format(getResources().getString(2131755172), getResources().getString(2131755733)));
        companyTitle.setText(String.format(getResources().getString(2131755172), getResources().getString(2131755262)));

        Intent intent = getIntent();
        // A missing extra counts as false, so the not-yet-certified layout is shown. INVISIBLE
        // keeps the hidden layout's space in the layout.
        boolean isCertSuccess = intent.getBooleanExtra("success", false);
        if (isCertSuccess) {
            noCertLayout.setVisibility(View.INVISIBLE);
            certDoneLayout.setVisibility(View.VISIBLE);
        } else {
            noCertLayout.setVisibility(View.VISIBLE);
            certDoneLayout.setVisibility(View.INVISIBLE);
        }
    }

    // 页面跳转完成后接收返回的参数
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with result code 1 closes this screen. Any other result leaves it
        // open.
        if (requestCode == 2 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.tv_identity) {
            // The identity screen is started without a request code, so its result never reaches
            // onActivityResult.
            startActivity(new Intent(contextActivity, CertIdentityActivity.class));
        } else if (id == R.id.person_button) {
            Intent intent = new Intent(contextActivity, CertPersonActivity.class);
            intent.putExtra("isFirst", true);
            startActivityForResult(intent, 2);
        } else if (id == R.id.company_button) {
            Intent intent = new Intent(contextActivity, CertCompanyActivity.class);
            intent.putExtra("isFirst", true);
            startActivityForResult(intent, 2);
        }
    }
}
