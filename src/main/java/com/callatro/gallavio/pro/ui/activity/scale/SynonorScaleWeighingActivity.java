/*
 * Runs the screen that connects to a Synonor body-composition scale over Bluetooth, downloads
 * stored measurements and hands the newest to the report screen. onCreate loads the bound device
 * by account and MAC, starts the ring animation and calls connectScale. That method checks
 * permission, location and Bluetooth, then either launches a connect coroutine with a 30 s timeout
 * or starts measurement at once. SDK callbacks then go from module check and user selection to the
 * measurement count and a chain of result reads. Each new result is saved, deduplicated by
 * whole-second time, and message 13 opens the report after the last one. Handler messages 10, 11
 * and 13 and the readyCheckTask are the shared timers, and releaseScale clears them all.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import androidx.core.content.ContextCompat;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.auth.BackPressedCallback;
import launcher.CoroutineLauncher;
import loader.DeviceLoader;
import app.dispatch.TaskRunner;
import app.synonor.sdk.DeviceType;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseTNTActivity;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.view.HeadPicView;

import jp.co.synonor.comm.ble.TNTMeasurementInformation;
import jp.co.synonor.comm.ble.TNTUserInformation;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Synonor 蓝牙称量界面
 */

public class SynonorScaleWeighingActivity extends BaseTNTActivity implements View.OnClickListener {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Persisted under "IS_VOICE_ON"; it defaults to true, and playSound does nothing while it is
     * false.
     */
    public boolean voiceOn; // 是否开启语音播报
    /**
     * Created in onCreate, reused for every sound, and released only in onDestroy after
     * releaseScale.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Set from the "NEED_CONNECT" extra. When false, connectScale skips connecting and starts
     * measurement directly. Failure, disconnect and the retry button set it back to true.
     */
    public boolean needConnect = true;
    // 外圈旋转方向：true 为顺时针
    public final boolean autoRotate = true;
    // 设置外圈旋转动画持续时间
    public final int outerRotateDuration = 2000;
    // 设置内圈旋转动画持续时间
    public final int innerRotateDuration = 1500;
    // 连接计时，30s 未连接则显示重试界面
    public final long scanTimeout = 30000L;

    public DeviceBean device;
    public String deviceMac;
    public ScaleViewModel viewModel;

    // 是否获取测量完毕
    public boolean measureDone = false;
    /**
     * While false, releaseScale asks the view model to launch its BLE task.
     */
    public boolean isConnected = false;
    /**
     * Row id of the last inserted measurement, passed to the report as "WEIGHTING_ID". It stays -1
     * if every result read was already stored.
     */
    public long weightingId = -1;
    /**
     * Read once when the activity is constructed, and used to find the device by MAC for this
     * account.
     */
    public final long currentUserId = AppUtils.getAccountId();

    // 返回键
    public ImageView backButton;
    // 头像
    public HeadPicView headPicView;
    // 昵称
    public TextView nickText;

    // 扫描界面
    public ConstraintLayout scanLayout;
    // 称量界面
    public ConstraintLayout weighLayout;
    // 称量连接动画界面
    public ConstraintLayout animLayout;
    // 连接失败界面
    public ConstraintLayout failLayout;

    /**
     * These rings spin while connecting and are stopped by showWeighingView.
     */
    public ImageView outerRingImage;
    public ImageView innerRingImage;

    // 重试按钮
    public TextView titleText, startButton, statusText;
    // 语音控制按钮
    public ImageView voiceToggle;
    // 标题2
    public TextView headlineText;
    // 秤的图标
    public ImageView deviceImage;

    /**
     * The order matters: views and listeners are bound first, then the main-user check, then the
     * device lookup, and only then does connecting start.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synonor_scale_weighing);

        backButton = findViewById(R.id.back_icon);
        headPicView = findViewById(R.id.head_pic);
        nickText = findViewById(R.id.nick_text);
        scanLayout = findViewById(R.id.scale_scan_layout);
        weighLayout = findViewById(R.id.scale_weigh_layout);
        animLayout = findViewById(R.id.weigh_anim_layout);
        failLayout = findViewById(R.id.anim_fail_layout);
        outerRingImage = findViewById(R.id.outer_ring);
        innerRingImage = findViewById(R.id.inner_ring);
        titleText = findViewById(R.id.title_text);
        startButton = findViewById(R.id.start_connect);
        statusText = findViewById(R.id.tips_text);
        voiceToggle = findViewById(R.id.voice_on_off);
        headlineText = findViewById(R.id.headline);
        deviceImage = findViewById(R.id.device_img);

        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        failLayout.setOnClickListener(this);
        voiceToggle.setOnClickListener(this);

        // 初始化声音
        mediaPlayer = new MediaPlayer();
        // Returning here leaves viewModel null and the back callback unregistered, so later null
        // checks skip launchBleTask.
        if (freemarker.ext.beans.Repositories.userDetailRepository.getMainUser() == null) {
            return;
        }

        // 获取 ViewModel 实例
        viewModel = new ViewModelProvider(this).get(ScaleViewModel.class);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        titleText.setText(String.format(
                self.getResources().getString(R.string.wp_add_device_type),
                self.getResources().getString(R.string.scale)));

        // 初始化声音，默认开启
        voiceOn = AppUtils.prefs.getBoolean("IS_VOICE_ON", true);
        // The icon reflects the stored preference before any sound can play.
        if (voiceOn) {
            voiceToggle.setImageDrawable(ContextCompat.getDrawable(self, R.drawable.voice_on));
        } else {
            voiceToggle.setImageDrawable(ContextCompat.getDrawable(self, R.drawable.voice_off));
        }
        deviceMac = getIntent().getStringExtra("DEVICE_MAC");
        needConnect = getIntent().getBooleanExtra("NEED_CONNECT", true);
        // The device is looked up by account id and MAC. If it is missing, the screen shows a
        // toast and closes before any animation or connection begins.
        device = freemarker.ext.beans.Repositories.deviceRepository.findByMacAndAccountId(currentUserId, deviceMac);

        if (device == null) {
            AppUtils.showToast("设备信息已被删除，请重新绑定");
            finish();
            return;
        }

        // 显示头像昵称
        UserDetailBean otherUser = freemarker.ext.beans.Repositories.userDetailRepository.getMainUser();
        if (otherUser != null) {
            nickText.setText(AppUtils.formatNick(otherUser.getNick()));
            String headPicUrl = otherUser.getHeadPicUrl();
            AppUtils.loadHeadPic(self, headPicView, headPicUrl);
        }

        // The connecting view is shown first; connectScale may immediately switch to the weighing
        // view when needConnect is false.
        startConnectingAnimation();
        connectScale();
        AppUtils.log("称重：进入称重界面");
    }

    // 播放连接动画
    public final void startConnectingAnimation() {
        scanLayout.setVisibility(View.VISIBLE);
        failLayout.setVisibility(View.GONE);
        weighLayout.setVisibility(View.GONE);
        animLayout.setVisibility(View.VISIBLE);
        headlineText.setText(getString(R.string.scale_authorize_connecting));
        statusText.setText(getString(R.string.scale_status_connecting));

        // 计算旋转方向
        int direction = autoRotate ? 360 : -360; // 顺时针或逆时针旋转

        // 外圈动画
        Animation outerRotate = new RotateAnimation(
                0,
                direction,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        // Outer ring: one full turn every 2000 ms at a constant rate, i.e. 180°/s, clockwise while
        // autoRotate is true.
        outerRotate.setRepeatCount(Animation.INFINITE);
        outerRotate.setInterpolator(new LinearInterpolator());
        outerRotate.setDuration(outerRotateDuration);
        outerRingImage.startAnimation(outerRotate);

        // 内圈动画
        Animation innerRotate = new RotateAnimation(
                0,
                -360,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        // The inner ring always turns -360° regardless of autoRotate, taking 1500 ms per turn
        // (240°/s), so it spins faster than the outer ring.
        innerRotate.setRepeatCount(Animation.INFINITE);
        innerRotate.setInterpolator(new LinearInterpolator());
        innerRotate.setDuration(innerRotateDuration);
        innerRingImage.startAnimation(innerRotate);
    }

    // 显示开始按钮
    public final void showRetryView() {
        // Hides the scan layout and shows the fail layout, which also takes clicks that go to
        // onClick.
        scanLayout.setVisibility(View.GONE);
        failLayout.setVisibility(View.VISIBLE);
    }

    // 显示称量中界面
    public final void showWeighingView() {
        // Switches from the connecting animation to the step-on prompt and stops both ring
        // animations.
        scanLayout.setVisibility(View.VISIBLE);
        failLayout.setVisibility(View.GONE);
        weighLayout.setVisibility(View.VISIBLE);
        animLayout.setVisibility(View.GONE);
        headlineText.setText(getString(R.string.scale_device_tips));
        statusText.setText(getString(R.string.measure_guide));
        int deviceType = device.getDeviceType();
        ImageView imageView = deviceImage;
        if (imageView != null) {
            // The scale picture comes from the DeviceType whose code equals the stored device
            // type; with no match, the image is left unchanged.
            for (DeviceType type : DeviceType.values()) {
                if (type.code == deviceType) {
                    imageView.setImageResource(type.photoRes);
                    break;
                }
            }
        }
        outerRingImage.clearAnimation();
        innerRingImage.clearAnimation();
    }

    /**
     * Called from back, from onDestroy and elsewhere. It stops sound, then removes every pending
     * handler message and callback, including timeouts, readyCheckTask and the report message 13.
     */
    public final void releaseScale() {
        // 关闭音频
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The BLE task runs only when not connected and onCreate got far enough to create the view
        // model.
        if (!isConnected && null != viewModel) {
            viewModel.launchBleTask();
        }
    }

    /**
     * Decision order: permission and location first, then Bluetooth on, then a stored UUID and
     * MAC, then connect or measure depending on needConnect.
     */
    public final void connectScale() {
        // Below API 31, location services must also be on; from 31 onward only the permission
        // check applies.
        if (DeviceLoader.hasPermission(this)
                && (Build.VERSION.SDK_INT >= 31 || AppUtils.isLocationEnabled())) {
            if (!AppUtils.isBluetoothEnabled()) {
                // The timeout is cleared while the system enable-Bluetooth dialog is open. Its
                // result comes back in onActivityResult with request code 1501.
                startConnectingAnimation();
                handler.removeMessages(11);
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1501);
                AppUtils.log("称重：没有打开蓝牙，尝试打开");
                return;
            }
            measureDone = false;
            if (device != null) {
                String deviceUuid = device.getDeviceUuid();
                String macAddress = device.getDeviceMac();
                // A device without a stored UUID or MAC cannot be connected, so the screen shows
                // the retry view and a dialog instead.
                if (deviceUuid == null || macAddress == null) {
                    showRetryView();
                    CommonDialogs.showConfirmDialog(
                            SynonorScaleWeighingActivity.this,
                            getString(R.string.open_bluetooth_main),
                            getString(R.string.open_bluetooth_sub),
                            "",
                            new ConfirmClickListener(6, this));
                    return;
                }
                if (needConnect) {
                    playSound("mp3/scale_connecting.mp3");
                    // 连接设备
                    if (viewModel != null) {
                        // The connect coroutine lives in the view model scope, so it ends with
                        // that scope rather than with any single callback.
                        CoroutineLauncher.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                new ConnectBleCoroutine(macAddress, deviceUuid, null));
                    }
                    // The 30 s timeout is armed only when none is pending, so repeated connect
                    // attempts keep the first deadline instead of extending it.
                    if (handler != null && !handler.hasMessages(11)) {
                        handler.sendEmptyMessageDelayed(11, scanTimeout);
                    }

                } else {
                    // Already connected: go straight to weighing and check readiness after 2 s,
                    // the same as onModuleCheck does.
                    showWeighingView();
                    TNTSDKManager.getInstance().startMeasurement();
                    if (handler != null) {
                        handler.postDelayed(readyCheckTask, 2000);
                    }
                }
            }
        } else {
            // Without permission, the animation stays up with no timeout while the loader requests
            // permission.
            startConnectingAnimation();
            handler.removeMessages(11);
            DeviceLoader loader = new DeviceLoader(this);
            loader.requestPermission(new com.bumptech.glide.load.data.m_2(9, this));
        }
    }

    /**
     * 延时检测是否准备好模块
     */
    public final TaskRunner readyCheckTask = new TaskRunner(8, this);

    /**
     * Registered in onCreate only after the main-user check passes.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 11);

    /**
     * Plays an asset by path, e.g. "mp3/scale_done.mp3". Any sound already playing is stopped and
     * the player is reset before loading the new one. The asset's offset and length are passed,
     * since an asset is a slice of the package file. prepare runs synchronously. Any failure is
     * only logged.
     */
    public final void playSound(String content) {
        if (!voiceOn) {// 静音直接赶回
            return;
        }
        try (AssetFileDescriptor afd = getAssets().openFd(content)) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            AppUtils.log(e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back releases the scale before finishing, so no timer can fire on a closing screen.
        if (id == R.id.back_icon) {
            releaseScale();
            finish();
        } else if (id == R.id.start_connect) {
            // Retry forces a fresh connection even when the screen was opened with NEED_CONNECT
            // false.
            measureDone = false;
            needConnect = true;
            startConnectingAnimation();
            connectScale();
        } else if (id == R.id.voice_on_off) {
            voiceOn = !voiceOn;
            AppUtils.prefsEditor.putBoolean("IS_VOICE_ON", voiceOn);
            // commit writes the preference synchronously before the icon changes; muting also
            // stops any sound in progress.
            AppUtils.prefsEditor.commit();
            if (voiceOn) {
                voiceToggle.setImageDrawable(
                        ContextCompat.getDrawable(self, R.drawable.voice_on));
            } else {
                voiceToggle.setImageDrawable(
                        ContextCompat.getDrawable(self, R.drawable.voice_off));
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // 10 retries the connection, 11 is the scan or weigh timeout, and 13 opens the report for
        // weightingId and closes this screen.
        switch (msg.what) {
            case 10:
                connectScale();
                break;
            case 11:
                AppUtils.logWarn("扫描连接超时");
                // A pending reconnect is dropped so it cannot restart connecting behind the retry
                // view.
                handler.removeMessages(10);
                showRetryView();
                break;
            case 13:
                keepAlive = true;
                Intent intent = new Intent(self, SynonorScaleReportActivity.class);
                intent.putExtra("WEIGHTING_ID", weightingId);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // releaseScale comes first because it calls mediaPlayer.isPlaying, which throws once the
        // player has been released.
        releaseScale();
        mediaPlayer.release();
        super.onDestroy();
    }

    // 在onActivityResult中处理返回结果
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1501 is the enable-Bluetooth request. A cancel closes the screen only if Bluetooth is
        // still off; otherwise connecting is tried again.
        if (requestCode == 1501) {
            if (resultCode == RESULT_CANCELED) {
                if (!AppUtils.isBluetoothEnabled()) {
                    finish();
                } else {
                    connectScale();
                }
            } else {
                connectScale();
            }
        } else if (requestCode == 1017) {
            // For request 1017, only result code 1 restarts connecting; any other result closes
            // the screen.
            if (resultCode == 1) {
                startConnectingAnimation();
                connectScale();
            } else {
                finish();
            }
        }
    }

    //回调********************************************************************************************************************************
    @Override
    public final void onConnectFailed(int status) {//连接失败
        AppUtils.log("称重：连接失败：error：" + status);
        // The timeout is cancelled and the retry view shown. needConnect is reset so the next
        // attempt reconnects, and the view model's BLE task is launched when it exists.
        handler.removeMessages(11);
        showRetryView();
        needConnect = true;
        if (null != viewModel) {
            viewModel.launchBleTask();
        }
        // The dialog is skipped once a measurement has completed, so a failure after saving a
        // result does not prompt.
        if (!measureDone)
            CommonDialogs.showConfirmDialog(
                    SynonorScaleWeighingActivity.this,
                    getString(R.string.open_bluetooth_main),
                    getString(R.string.open_bluetooth_sub),
                    "",
                    new ConfirmClickListener(6, this));
    }

    @Override
    public final void onDisconnected(int status) {//断开连接
        // Unlike onConnectFailed, this launches no BLE task; it resets measureDone so that a later
        // failure prompts again.
        AppUtils.log("称重：断开连接：error：" + status);
        handler.removeMessages(11);
        showRetryView();
        measureDone = false;
        needConnect = true;
    }

    @Override
    public final void onModuleReady(boolean bl) {//模块准备就绪
        // A ready module asks for the stored measurement count, which arrives in onDataCount.
        if (bl) {
            TNTSDKManager.getInstance().getMeasurementCount();
        }
    }

    /**
     * 检测模块是否可以使用
     */
    @Override
    public final void onModuleCheck(boolean canUse, TNTUserInformation deviceInfo) {
        // Same follow-up as the needConnect false path: start measurement, then run readyCheckTask
        // after 2 s.
        if (canUse) {
            // 读取用户信息
            TNTSDKManager.getInstance().startMeasurement();
            if (handler != null) {
                handler.postDelayed(readyCheckTask, 2000);
            }
        }
    }

    /**
     * 读取到体脂秤用户信息结果返回
     */
    @Override
    public final void onReadUserInfo(int resultCode) {
        // resultCode 1 switches to weighing and replaces the 30 s connect timeout with a 120 s
        // one, so about two minutes are allowed before the retry view appears.
        if (1 == resultCode) {
            handler.removeMessages(11);
            // 开始测量
            showWeighingView();
            // Stored user numbers are one higher than the SDK slot, e.g. stored 1 selects slot 0.
            TNTSDKManager.getInstance().selectUserNo(device.getDeviceUserNo() - 1);
            handler.sendEmptyMessageDelayed(11, 120000);
        }
    }

    /**
     * 设置体脂秤用户信息
     */
    @Override
    public final void onSetUserInfo(boolean success, TNTUserInformation deviceInfo) {
        // Needs a main user with a birthday, because both are read without null checks.
        if (success) {
            UserDetailBean mainUser = freemarker.ext.beans.Repositories.userDetailRepository.getMainUser();
            deviceInfo.setHeight(String.valueOf(mainUser.getHeight()));
            // Sex 0 is sent as gender 1, and every other value as 0.
            int gender = mainUser.getSex() == 0 ? 1 : 0;
            deviceInfo.setGender(gender);
            // 获取用户生日字符串
            String birthDateString = mainUser.getBirthday();
            // 按"-"分割获取年月日
            if (birthDateString.length() == 8 && AppUtils.isNumeric(birthDateString)) {
                birthDateString = AppUtils.formatBirthday(birthDateString);
            }
            String[] dateParts = birthDateString.split("-");
            int year = Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt(dateParts[1]);
            int day = Integer.parseInt(dateParts[2]);
            month -= 1; // Calendar月份从0开始
            Calendar cal = Calendar.getInstance();
            try {
                // cal keeps the current time of day; only the date fields are replaced.
                cal.set(year, month, day);
            } catch (Exception e) {
                cal.set(1900, 0, 1);
            }
            // 获取Date对象
            Date birthDay = cal.getTime();
            deviceInfo.setDateOfBirth(birthDay);
            deviceInfo.setTare(String.valueOf(device.getDeviceClothesWeight()));
            deviceInfo.setUnit(1);
            //运动状态
            if (device.getDeviceActiveHabits() != null)
                deviceInfo.setFigure(device.getDeviceActiveHabits());
            // Profile, tare and unit are written to the same slot selected in onReadUserInfo; the
            // device's connect time is then saved.
            TNTSDKManager.getInstance().saveUserInfo(deviceInfo, device.getDeviceUserNo() - 1);
            device.setDeviceConnectTime(System.currentTimeMillis());
            // 刷新连接时间
            freemarker.ext.beans.Repositories.deviceRepository.save(device);
        }
    }

    /**
     * 体脂肪测量结果获取
     */
    @Override
    public final void onMeasureResult(int retryCount, TNTMeasurementInformation bodyData, int errorCode) {
        AppUtils.logWarn("称重：测量结束：error：" + errorCode);
        if (bodyData != null) {
            // 测量时间，精确到秒
            final long timestamp = bodyData.getDate().getTime() / 1000 * 1000;
            boolean exists = freemarker.ext.beans.Repositories.scaleDataRepository.existsByUploadTime(timestamp);
            if (!exists) {
                // 当前体脂秤的userOption
                int scaleUserOption = TNTSDKManager.getInstance().getDeviceInformation().getElectrodeNumberType();
                // Electrode type 1 maps to figure 4, and every other type to 0.
                int figure = scaleUserOption == 1 ? 4 : 0;
                ScaleDataBean lastScaleData = SynonorScaleUtil.getScaleDataBean(bodyData, false, Float.parseFloat(bodyData.getWeight()), figure);
                weightingId = freemarker.ext.beans.Repositories.scaleDataRepository.insert(lastScaleData);
            }
            // Each result with retryCount above 1 requests entry retryCount - 1. A result with
            // retryCount 1 or less ends the chain and schedules the report after 1.5 s.
            if (retryCount > 1) {
                TNTSDKManager.getInstance().getMeasurementInfo(retryCount - 1);
            } else {
                measureDone = true;
                statusText.setText(getResources().getString(R.string.auth_connect_done));
                playSound("mp3/scale_done.mp3");
                handler.sendEmptyMessageDelayed(13, 1500);
            }
        } else {
            // A null result only shows a tip; measureDone and the pending timeout are unchanged.
            AppUtils.showTip(this, "测量失败");
        }
    }

    @Override
    public final void onDataCount(int position, boolean result) {
        // With a count of 0, or a failed read, nothing is requested, and the weigh timeout stays
        // armed.
        if (result && position >= 1) {
            TNTSDKManager.getInstance().getMeasurementInfo(position);
        }
    }
}
