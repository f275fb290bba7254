/*
 * Runs the search-for-scale screen and moves on to DevicePersonInfoActivity once a scale is found.
 * A scan starts on create and each time the scan button is tapped, and SDK callbacks switch the
 * layout between scanning, retry and found states. These callbacks post handler messages:
 * MESSAGE_SCAN_START shows the retry layout, MESSAGE_SCAN_SHOW_RESULT opens the next screen,
 * MESSAGE_RESCAN restarts the scan. The navigated flag and onDestroy decide whether the view
 * model's BLE task is relaunched on exit.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import androidx.core.content.ContextCompat;
import launcher.CoroutineLauncher;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseTNTActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorBleCoroutine;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleViewModel;
import com.callatro.gallavio.pro.util.AppUtils;

import tasks.DeviceLoadTask;


import loader.DeviceLoader;

import app.synonor.sdk.DeviceType;

public class DeviceScanSynonorActivity extends BaseTNTActivity implements View.OnClickListener {

    public static final int ZERO = 0;
    private static final int MESSAGE_SCAN_START = 11;
    private static final int MESSAGE_SCAN_SHOW_RESULT = 12;
    private static final int MESSAGE_RESCAN = 10;
    /**
     * Set when handing over to the person info screen; onDestroy then leaves the BLE task alone.
     */
    public boolean navigated = false;
    /**
     * Read from the intent with default 14 and passed on unchanged to the next screen.
     */
    public int deviceType = -1;        // 设备类型
    // ---- UI ---- //
    public ImageView backButton;            // 返回键
    public TextView titleText;         // 标题(扫描状态)
    public TextView subtitleText;      // 标题说明
    public ImageView iconImage;              // 图标
    public ProgressBar progressBar;        // 进度条动画

    public ImageView resultImage;            // 扫描到设备的图标
    public TextView scanButton;         // 触发扫描按钮

    /**
     * Bound to the same view as subtitleText, so hiding it hides the device name too.
     */
    public TextView statusText;       // 扫描中...
    public TextView messageText;      // 扫描失败提示说明
    public ScaleViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_synonor_scan);
        this.backButton = (ImageView) findViewById(R.id.left_iv);
        this.titleText = (TextView) findViewById(R.id.tv_title);
        this.subtitleText = (TextView) findViewById(R.id.tv_title_desc);
        iconImage = (ImageView) findViewById(R.id.icon_iv);
        resultImage = (ImageView) findViewById(R.id.result_iv);
        scanButton = (TextView) findViewById(R.id.tv_scan);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        statusText = (TextView) findViewById(R.id.tv_title_desc);
        messageText = (TextView) findViewById(R.id.tv_error);

        this.backButton.setOnClickListener(this);
        this.scanButton.setOnClickListener(this);

        deviceType = getIntent().getIntExtra("DEVICE_TYPE", 14);
        getIntent().getBooleanExtra("REBIND", false);

        viewModel = new ViewModelProvider(this).get(ScaleViewModel.class);

        // 根据设备种类, 设置对应的UI显示
        for (DeviceType type : DeviceType.values()) {
            if (type.code == deviceType) {
                subtitleText.setText(type.nameRes);
                iconImage.setImageResource(type.thumbnailRes);
                break;
            }
        }

        showStatus(2131756078);
        startScan();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_iv:
                finish();
                return;
            case R.id.tv_scan:
                showStatus(2131756078);
                startScan();
                return;
            default:
                return;
        }
    }

    /**
     * 开始扫描设备
     */
    public final void startScan() {
        // Each call builds a new loader and task with argument 5.
        new DeviceLoader(this).load(new DeviceLoadTask(5, this));
    }

    /**
     * Resets to the scanning layout: retry button, error text and result icon hidden, progress
     * shown.
     */
    public final void showStatus(int statusRes) {
        scanButton.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        resultImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);

        titleText.setText(statusRes);
        titleText.setTextColor(ContextCompat.getColor(self, 2131034159));

        ViewGroup.MarginLayoutParams mgParams = (ViewGroup.MarginLayoutParams) iconImage.getLayoutParams();
        // Unit 1 is dp; 100 dp on a 2.0-density screen gives 200 px.
        mgParams.topMargin = (int) TypedValue.applyDimension(1, 100.0F, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // With result 0 and Bluetooth still off the screen closes; any other outcome scans
            // again. Request 1024 always closes.
            case 1501:
                if (resultCode == 0 && !AppUtils.isBluetoothEnabled()) {
                    finish();
                    return;
                } else {
                    startScan();
                    return;
                }
            case 1024:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScanStarted(int results) {
        // Launches coroutine mode 3 in the view model's scope, then posts the retry message at
        // once.
        if (viewModel != null) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SynonorBleCoroutine(null, 3));
        }

        handler.sendEmptyMessage(MESSAGE_SCAN_START);
    }

    @Override
    public final void onScanResult(int results) {
        switch (results) {
            // Result 0 launches modes 3 then 1 and returns to the scanning layout with different
            // title text.
            case 0:
                if (viewModel != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SynonorBleCoroutine(null, 3));
                }
                if (viewModel != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SynonorBleCoroutine(null, 1));
                }

                showStatus(2131755310);
                return;

            // Found: shows the result icon, hides the progress bar, cancels any pending retry
            // message so it cannot overwrite this state, and opens the next screen after 800 ms.
            case 1:
                scanButton.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);

                titleText.setText(2131755307);
                titleText.setTextColor(ContextCompat.getColor(self, 2131034159));

                resultImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                handler.removeMessages(MESSAGE_SCAN_START);
                handler.sendEmptyMessageDelayed(MESSAGE_SCAN_SHOW_RESULT, 800);
                return;

            default:
                return;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        if(msg.what == MESSAGE_RESCAN) {
            startScan();
        } else if(msg.what == MESSAGE_SCAN_START) {
            scanButton.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.VISIBLE);
            resultImage.setVisibility(View.GONE);
            // Two message strings joined by a blank line.
            String message = self.getString(2131755542) + "\n\n"
                    + self.getString(2131755543);
            messageText.setText(message);
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);

            titleText.setText(2131755544);
            titleText.setTextColor(ContextCompat.getColor(self, 2131034231));

            ViewGroup.MarginLayoutParams mgParams = (ViewGroup.MarginLayoutParams) iconImage.getLayoutParams();
            // The icon moves up to a 50 dp top margin in the retry layout.
            mgParams.topMargin = (int) TypedValue.applyDimension(1, 50.0F, Resources.getSystem().getDisplayMetrics());
            // Relaunches the BLE task while the retry layout is shown.
            if (viewModel != null) {
                viewModel.launchBleTask();
            }
        } else if(msg.what == MESSAGE_SCAN_SHOW_RESULT) {
            Intent info = new Intent(self, DevicePersonInfoActivity.class);
            // FROM_TAG 1 makes the next screen read slot count and figure support from the SDK.
            info.putExtra("FROM_TAG", 1);
            info.putExtra("DEVICE_TYPE", deviceType);
            startActivity(info);
            this.navigated = true;
            setResult(1);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        AppUtils.writeLog("DeviceScanSynonorActivit", "onDestroy()", (byte) 2);
        // Drops all pending messages so a delayed navigation cannot fire after destruction.
        handler.removeCallbacksAndMessages(null);
        if (!navigated) {
            final ScaleViewModel vm = viewModel;
            if (vm != null) {
                vm.launchBleTask();
            }
        }
        super.onDestroy();
    }
}
