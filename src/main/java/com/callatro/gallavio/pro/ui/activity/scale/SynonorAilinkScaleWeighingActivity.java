/*
 * Runs a Bluetooth scale measurement screen. When Bluetooth is ready it checks permission,
 * location and the adapter, then either scans for the target MAC or connects to it directly, and
 * arms a delayed timeout message on activityHolder. Connection callbacks move the UI between the
 * scan, connecting and connected layouts. On service discovery it wraps the device in a
 * ScaleBleDevice that holds a reference back to this activity, and sends a time sync.
 * recordFatData caches body values in the shared fatData and bodyWeight fields. Message 13 opens
 * the report with weightingId, and onDestroy cancels the retry and timeout messages and releases
 * the player and connections.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.normevik.bluetoothlib.bean.BleValueBean;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.device.BleSendCmdUtil;
import com.normevik.bluetoothlib.device.SendBleBean;
import com.normevik.bluetoothlib.listener.OnBleSettingListener;
import com.normevik.bluetoothlib.listener.OnCallbackBle;
import com.normevik.bluetoothlib.utils.BleDataUtils;
import com.normevik.bluetoothlib.utils.BleLog;

import app.constants.Codes;
import fat.FatData;
import freemarker.ext.beans.Repositories;
import loader.DeviceLoader;

import scale.ble.ScaleBleDevice;

import java.util.UUID;

/**
 * 称重测量界面
 */
public class SynonorAilinkScaleWeighingActivity extends BaseActivity implements View.OnClickListener, OnCallbackBle, OnBleSettingListener {
    public static final int ZERO_VALUE = 0;
    public boolean waitingForScan;// 正在等待扫描回来的蓝牙
    // 顶部标题视图
    public ImageView backButton;       // 返回按钮（左上角）
    public HeadPicView headPicView;    // 用户头像视图
    public TextView nicknameText;      // 用户昵称文本
    public ConstraintLayout scanLayout;          // 扫描状态视图容器（整体顶部区域）
    public ConstraintLayout connectingLayout;    // 连接中视图容器
    public ConstraintLayout connectedLayout;     // 已连接视图容器
    public ConstraintLayout retryLayout;         // 重新扫描按钮容器
    public TextView firstTipText;                // 第一条提示文本
    public TextView timeText;                    // 时间文本
    public TextView titleText;                   // 页面标题
    public TextView retryText;                   // 重新扫描文本
    public TextView bouncingTextView;             // 弹跳动画文本
    public TextView statusText;                  // 当前状态文本
    public ImageView voiceToggleIcon;             // 声音开关按钮
    public final boolean clockwise = true;       // 圆环动画方向（顺时针）
    public MediaPlayer mediaPlayer;               // 音频播放对象
    public final int outerDuration = 2000;         // 外环动画时长（毫秒）
    public final int innerDuration = 1500;         // 内环动画时长（毫秒）
    public ImageView outerRingImage;               // 外层圆环图片
    public ImageView innerRingImage;               // 内层圆环图片
    public boolean voiceOn;                        // 是否开启语音（持久化偏好）
    /**
     * 30 s covers scanning and connecting. After services are discovered the timeout is re-armed
     * at three times this value, 90 s.
     */
    public final long timeoutMillis = 30 * 1000;   // 扫描超时时间（毫秒）
    /**
     * Grows on every disconnect, whatever the reason, but is only compared against 3 on the
     * status-133 path. It is reset only when message 13 opens the report.
     */
    public int reconnectCount = 0;                 // 当前连接重试次数
    /**
     * Kept within -50..50 by the step logic in handleMessage case 12, and added to baseY to place
     * the bouncing text.
     */
    public int offsetY = 0;                        // 动画 Y 轴偏移量
    public boolean movingDown = true;              // 动画是否向下移动
    /**
     * Set true by recordFatData. Cleared when the user retries and when the 1017 result comes back
     * with code 1.
     */
    public boolean fatMeasured = false;             // 是否已完成一次体脂测量
    /**
     * Comes from the DEVICE_MAC intent extra. It becomes null when this device disconnects with a
     * status other than 133, and after that onScanning can no longer match any scan result.
     */
    public String deviceMac;                        // 目标设备 MAC 地址
    public BleDevice connectedBleDevice;                   // 已连接的蓝牙设备对象
    public ScaleBleDevice weightDevice;             // 体重/体脂蓝牙设备对象
    public float baseY;                                    // 动画基准起始 Y 坐标
    public final long userId = AppUtils.getAccountId(); // 当前账号 ID
    /**
     * Id of the saved record, set when a measurement is complete; case 13 passes it to the report.
     */
    public long weightingId = -1;                  // 称重记录 ID
    public FatData fatData;                                 // 当前测量的体脂数据
    /**
     * When true, startScanOrConnect scans and waits for onScanning to find deviceMac. When false,
     * it connects to deviceMac directly. The retry button forces it back to true.
     */
    public boolean needConnect = true;                       // 是否需要重新扫描（由上游界面决定）
    /**
     * Copied into fatData.bodyWeight each time recordFatData runs, so it has to hold the current
     * weight before that call.
     */
    public float bodyWeight;                         // 缓存体重值（用于体脂数据关联）
    public TextView hintText;                        // 提示文本
    // 消息类型：10=重试扫描连接，11=连接超时，12=动画步进，13=打开测量报告
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                // 重新启动扫描或连接
                startScanOrConnect();
                break;
            case 11:
                // 连接超时：取消连接及扫描，并切换显示状态
                AppUtils.logInfo("扫描连接超时");
                // Drops any queued retry so that a pending message 10 cannot restart scanning
                // right after the timeout has torn everything down.
                activityHolder.removeMessages(10);
                stopScanIfActive();
                disconnectIfConnected();
                showConnectingState();
                break;
            case 12:
                // 动画步进：每 30ms 移动 1 像素，到达极限后反向移动
                if (movingDown) {
                    offsetY = offsetY + 1;
                } else {
                    offsetY = offsetY - 1;
                }
                // The direction flips after the step that reaches a limit. Starting at 0 moving
                // down, offsetY reaches 50 after 50 steps, turns, reaches -50 after 100 more, and
                // one full cycle of 200 steps takes about 6 s at 30 ms each.
                if (offsetY >= 50) {
                    movingDown = false;
                } else if (offsetY <= -50) {
                    movingDown = true;
                }
                bouncingTextView.setY(baseY + offsetY);
                // The message reschedules itself, so one message 12 keeps the bounce running
                // indefinitely.
                activityHolder.sendEmptyMessageDelayed(12, 30);
                break;
            case 13:
                // 打开测量报告页面，并结束当前页面
                needClearData = true;
                Intent intent = new Intent(contextActivity, SynonorScaleReportActivity.class);
                intent.putExtra("WEIGHTING_ID", weightingId);
                startActivity(intent);
                finish();
                // finish() only schedules the close, so this line still runs. It gives the next
                // visit a fresh count of connection retries.
                reconnectCount = 0;
                break;
        }
    }

    // 蓝牙准备完毕后开始扫描或连接
    @Override
    public final void onPrepare() {
        startScanOrConnect();
    }

    // 蓝牙设置回调：秤息屏后断开连接并关闭页面
    @Override
    public final void OnSettingReturn(final int cmdType, final int status) {
        // Only a status of 0 for command type 25 closes the screen. Any other command or status is
        // ignored.
        if (cmdType == 25) {
            if (status == 0) {
                AppUtils.logToFile("称重：秤息屏了，断开连接，关闭界面");
                disconnectDevice(deviceMac);
                finish();
            }
        }
    }

    // 丢弃本次测量的缓存数据，回到等待称重状态
    public final void resetMeasure() {
        // Clearing fatData makes the next recordFatData call build a new FatData instead of
        // overwriting the old values.
        fatData = null;
        bodyWeight = 0;
        showScanState();
    }

    // 展示“扫描中”状态（提示扫描设备、显示重试按钮）
    public final void showScanState() {
        // Shows the scan area with the retry button, hides the connecting and connected layouts,
        // and hides both tip texts.
        waitingForScan = false;
        scanLayout.setVisibility(View.VISIBLE);
        connectingLayout.setVisibility(View.GONE);
        connectedLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        firstTipText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
    }

    // 隐藏扫描区域，显示 connectingLayout
    public final void showConnectingState() {
        waitingForScan = false;
        // Only these two layouts change here. The connected and retry layouts keep whatever
        // visibility they had before.
        scanLayout.setVisibility(View.GONE);
        connectingLayout.setVisibility(View.VISIBLE);
    }

    // 根据 MAC 地址断开指定设备连接
    public final void disconnectDevice(String mac) {
        // A null mac, such as after onDisConnected has cleared deviceMac, makes this a no-op.
        if (bleServer != null && mac != null) {
            BleDevice bleDevice = bleServer.getBleDevice(mac);
            if (bleDevice != null) {
                // The callback is detached before disconnecting, so the callbacks caused by this
                // disconnect, including onDisConnected, no longer reach this activity.
                bleServer.setOnCallback(null);
                AppUtils.logInfo("已连接上设备：" + mac + "，断开连接");
                bleDevice.disconnect();
            }
        }
    }

    // 统一记录从体脂仪获取的各项数据，写入日志并缓存到 fatData 对象
    // 参数: bfr=体脂率, uvi=皮下脂肪等级, rom=肌肉率, bmr=基础代谢, vwc=水分,
    //       各项 status=状态码, bodyAge=身体年龄
    public final void recordFatData(float bfr, float uvi, float rom, int bmr, float vwc,
                               int bfrStatus, int uviStatus, int romStatus, int bmrStatus, int bodyAge) {
        AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onFatData: "
                + "bfr=" + bfr
                + ", uvi=" + uvi
                + ", rom=" + rom
                + ", bmr=" + bmr
                + ", vwc=" + vwc
                + ", bfrStatus=" + bfrStatus
                + ", uviStatus=" + uviStatus
                + ", romStatus=" + romStatus
                + ", bmrStatus=" + bmrStatus
                + ", bodyAge=" + bodyAge, (byte) 2);
        fatMeasured = true;
        // Created lazily. Repeated calls overwrite the fields of the same object until
        // resetMeasure clears it.
        if (fatData == null) {
            fatData = new FatData();
        }
        fatData.bfr = bfr;
        // uvi is truncated, not rounded, so 8.7 is stored as 8.
        fatData.uvi = (int) uvi;
        fatData.rom = rom;
        fatData.bmr = bmr;
        // bmrStatus is the only status that is kept. bfrStatus, uviStatus and romStatus appear
        // only in the log line above.
        fatData.bmrStatus = bmrStatus;
        fatData.vwc = vwc;
        fatData.bodyAge = bodyAge;
        fatData.bodyWeight = bodyWeight;
    }

    // 开始扫描或连接设备：检查权限与蓝牙状态，然后调用 bleServer 扫描或直接连接
    public final void startScanOrConnect() {
        // There are three outcomes. Missing permission or location requests permission. Bluetooth
        // off asks to enable it. Otherwise it starts a scan or a connect and arms the timeout.
        if (DeviceLoader.hasPermission(this) && AppUtils.isLocationEnabled()) {
            if (!AppUtils.isBluetoothEnabled()) {
                showScanState();
                // The timeout is cancelled while the user decides about Bluetooth. bleOpen or
                // onActivityResult re-enters this method afterwards.
                activityHolder.removeMessages(11);
                enableBluetooth();
                AppUtils.logToFile("称重：没有打开蓝牙，尝试打开");
            } else {
                // If bleServer is null, nothing is started but the timeout below is still armed,
                // so the screen falls back to the connecting state after 30 s.
                if (bleServer != null) {
                    bleServer.setOnCallback(this);
                    AppUtils.logToFile("称重：权限都有了，准备开始连接");
                    statusText.setText(getResources().getString(R.string.scale_connecting));
                    playAudio("mp3/scale_connecting.mp3");
                    if (needConnect) {
                        // 重新扫描连接
                        AppUtils.logToFile("称重：重新扫描：" + deviceMac);
                        bleServer.scanLeDevice(-1, new UUID[]{Codes.serviceUuid, Codes.charUuid});
                    } else {
                        // 绑定页面过来，连接设备
                        if (!TextUtils.isEmpty(deviceMac)) {
                            AppUtils.logToFile("称重：从绑定界面来，只连接选择的设备：" + deviceMac);
                            bleServer.connectDevice(deviceMac);
                        }
                    }
                }
                // 启动连接/扫描超时计时器，防止无限等待
                if (activityHolder != null && !activityHolder.hasMessages(11)) {
                    activityHolder.sendEmptyMessageDelayed(11, timeoutMillis);
                }
            }
        } else {
            showScanState();
            // 清除连接超时计时
            activityHolder.removeMessages(11);
            // 等待权限授予
            new DeviceLoader(this).requestPermission(new ConfirmClickListener(5, this));
        }
    }

    // 播放指定路径的音频资源
    // 参数: assetPath - assets 目录下的音频文件路径，例如 "mp3/scale_connecting.mp3"
    public final void playAudio(final String assetPath) {
        // With voice off the player is left untouched, so a clip that is already playing keeps
        // going.
        if (!voiceOn) {
            return;
        }
        try {
            final AssetFileDescriptor descriptor = getAssets().openFd(assetPath);
            // A clip still playing is stopped so that reset and the new data source start from a
            // known state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            AppUtils.logToFile(e.toString());
        }
    }

    // 断开当前所有设备连接（若处于连接状态）
    public final void disconnectIfConnected() {
        if (bleServer != null && bleServer.isConnectStatus()) {
            AppUtils.logInfo("正在连接中，取消连接");
            bleServer.disconnectAll();
        }
    }

    // 停止蓝牙扫描（如果当前正在扫描）
    public final void stopScanIfActive() {
        if (bleServer != null && bleServer.isScanStatus()) {
            AppUtils.logInfo("扫描中，停止扫描");
            bleServer.stopScan();
        }
    }

    // 蓝牙关闭回调——重新检查权限和蓝牙状态
    @Override
    public final void bleClose() {
        // Re-entering startScanOrConnect with Bluetooth off shows the scan state, cancels the
        // timeout and asks for Bluetooth to be enabled again.
        AppUtils.logInfo("bleClose()");
        startScanOrConnect();
    }

    // 蓝牙打开回调——启动扫描或连接
    @Override
    public final void bleOpen() {
        AppUtils.logInfo("bleOpen()");
        startScanOrConnect();
    }

    // 设置/权限页面返回结果回调
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1501) {
            // The screen closes only if the user cancelled and Bluetooth is still off. A cancel
            // that left Bluetooth on still leads to a new attempt.
            if (resultCode == RESULT_CANCELED && !AppUtils.isBluetoothEnabled()) {
                finish();
            } else {
                startScanOrConnect();
            }
        } else if (requestCode == 1017) {
            // Result code 1 restarts a fresh measurement. Any other result closes the screen.
            if (resultCode == 1) {
                fatMeasured = false;
                showScanState();
                startScanOrConnect();
            } else {
                finish();
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_back) {
            finish();
        } else if (vId == R.id.tv_retry) {
            // 重新扫描连接设备
            needConnect = true;
            fatMeasured = false;
            showScanState();
            startScanOrConnect();
        } else if (vId == R.id.cl_bind_device) {
            // 无操作
        } else if (vId == R.id.iv_voice) {
            // 音量控制
            voiceOn = !voiceOn;
            // commit() writes the preference synchronously. onCreate reads it back with a default
            // of true.
            AppUtils.prefsEditor.putBoolean("IS_VOICE_ON", voiceOn);
            AppUtils.prefsEditor.commit();
            if (voiceOn) {
                voiceToggleIcon.setImageDrawable(ContextCompat.getDrawable(contextActivity, R.mipmap.icon_voice_on));
            } else {
                voiceToggleIcon.setImageDrawable(ContextCompat.getDrawable(contextActivity, R.mipmap.icon_voice_off));
                // Muting also cuts off the clip that is currently playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        }
    }

    // 蓝牙连接中回调
    @Override
    public final void onConnecting(String mac) {
        AppUtils.logInfo("onConnecting()：" + mac);
    }

    // 蓝牙连接成功回调——记录日志，稍后在 onServicesDiscovered 中继续初始化
    @Override
    public final void onConnectionSuccess(String mac) {
        AppUtils.logToFile("称重：连接成功：" + mac);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_weighing);

        // 绑定视图控件
        backButton = findViewById(R.id.btn_back);
        headPicView = findViewById(R.id.iv_head_pic);
        nicknameText = findViewById(R.id.tv_weight_nickname);
        scanLayout = findViewById(R.id.cl_normal);
        connectedLayout = findViewById(R.id.cl_bind_device);
        retryLayout = findViewById(R.id.cl_retry);
        connectingLayout = findViewById(R.id.cl_connecting);
        outerRingImage = findViewById(R.id.iv_ring_out);
        innerRingImage = findViewById(R.id.iv_ring_in);
        firstTipText = findViewById(R.id.tv_first);
        timeText = findViewById(R.id.tv_time);
        titleText = findViewById(R.id.tv_title);
        retryText = findViewById(R.id.tv_retry);
        bouncingTextView = findViewById(R.id.tv_weight_animator);
        statusText = findViewById(R.id.tv_blue_status_title);
        voiceToggleIcon = findViewById(R.id.iv_voice);
        hintText = findViewById(R.id.txt_hint);
        // 设置点击监听
        backButton.setOnClickListener(this);
        retryText.setOnClickListener(this);
        retryLayout.setOnClickListener(this);
        connectingLayout.setOnClickListener(this);
        voiceToggleIcon.setOnClickListener(this);

        // The player is created before any early return, so onDestroy can always call isPlaying
        // and release on it.
        mediaPlayer = new MediaPlayer();

        // With no current user the screen stays open with its views and listeners bound. The
        // title, voice state, intent extras and animations are never set.
        if (Repositories.userDetailRepository.getCurrentUser() == null) {
            return;
        }
        String birthday = Repositories.userDetailRepository.getCurrentUser().getBirthday();
        if (birthday != null) {
            final int age = AppUtils.calculateAge(birthday);
            // calculateAge returning 5 or less closes the screen. A null birthday skips the check
            // entirely.
            if (age < 6) {
                // 禁止5岁以及5岁以下用户进行体脂测量
                AppUtils.showToastShort("禁止五岁以及五岁以下用户进行体脂测量");
                finish();
                return;
            }
        }
        // 设置标题
        titleText.setText(String.format(contextActivity.getResources().getString(R.string.scale_bind_title), contextActivity.getResources().getString(R.string.scale_title)));

        // 读取语音开关状态，控制声音图标
        voiceOn = AppUtils.prefs.getBoolean("IS_VOICE_ON", true);
        if (voiceOn) {
            voiceToggleIcon.setImageDrawable(ContextCompat.getDrawable(contextActivity, R.mipmap.icon_voice_on));
        } else {
            voiceToggleIcon.setImageDrawable(ContextCompat.getDrawable(contextActivity, R.mipmap.icon_voice_off));
        }
        // 读取传入的设备 MAC 和是否需要重新连接
        deviceMac = getIntent().getStringExtra("DEVICE_MAC");
        // A missing extra defaults to true, which means scanning for deviceMac instead of
        // connecting directly.
        needConnect = getIntent().getBooleanExtra("NEED_CONNECT", true);
        UserDetailBean userDetailBean = Repositories.userDetailRepository.getCurrentUser();
        if (userDetailBean != null) {
            nicknameText.setText(AppUtils.decodeUnicodeString(userDetailBean.getNick()));
            // 设置头像
            String picUrl = userDetailBean.getHeadPicUrl();
            AppUtils.loadHeadPic(contextActivity, headPicView, picUrl);
        }
        showScanState();
        // 启动外环旋转动画
        RotateAnimation outerAnim = new RotateAnimation(0, clockwise ? 360 : -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        outerAnim.setRepeatCount(Animation.INFINITE);
        outerAnim.setInterpolator(new LinearInterpolator());
        outerAnim.setDuration(outerDuration);
        outerRingImage.startAnimation(outerAnim);

        // 启动内环旋转动画
        RotateAnimation innerAnim = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        innerAnim.setRepeatCount(Animation.INFINITE);
        innerAnim.setInterpolator(new LinearInterpolator());
        innerAnim.setDuration(innerDuration);
        innerRingImage.startAnimation(innerAnim);

        BleLog.init(true);
        // 延迟执行，保证 View 已完成布局后再获取 Y 坐标
        bouncingTextView.post(new ScaleActivityRunnable(this, 2));

        timeText.setText(AppUtils.getWeightUnitSuffix());
        AppUtils.logToFile("称重：进入称重界面");
    }

    // 页面销毁——释放蓝牙设备、停止动画、断开连接
    @Override
    public final void onDestroy() {
        // Clearing the device's back reference keeps it from calling into this activity after it
        // is destroyed.
        if (weightDevice != null) {
            weightDevice.activity = null;
            weightDevice = null;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // After release the player cannot be used again, so it is stopped first. Every later
        // playAudio call depends on it still being alive.
        mediaPlayer.release();
        // Removes pending retry and timeout messages so that neither one restarts or tears down
        // Bluetooth after destruction.
        activityHolder.removeMessages(10);
        activityHolder.removeMessages(11);
        outerRingImage.clearAnimation();
        innerRingImage.clearAnimation();
        stopScanIfActive();
        disconnectIfConnected();
        // deviceMac may already be null here, and in that case this step does nothing.
        disconnectDevice(deviceMac);
        super.onDestroy();
    }

    // 蓝牙断开连接回调——根据断开原因进行不同处理（重连或关闭）
    @Override
    public final void onDisConnected(String mac, int status) {
        reconnectCount++;
        // A disconnect of the target device for any reason other than 133 forgets its MAC, so
        // later scans cannot reconnect to it.
        if (status != 133 && deviceMac != null && deviceMac.equalsIgnoreCase(mac)) {
            deviceMac = null;
        }
        if (status == 133) {
            // 三次重试后连接仍不上时退出
            AppUtils.logToFile(
                    new StringBuilder("称重：断开连接：")
                            .append(status)
                            .append("：重试次数：")
                            .append(reconnectCount).toString()
            );
            // Retries are allowed while the counter is 3 or less. With only 133 disconnects, the
            // 1st to 3rd retry and the 4th closes the screen with a toast.
            if (reconnectCount <= 3) {
                startScanOrConnect();
            } else {
                AppUtils.showToastShort(getResources().getString(R.string.scale_connect_fail));
                finish();
            }
            // This runs after both the retry and the finish, so the visible state ends up as the
            // scan layout with the retry button.
            showScanState();
        } else {
            // 其他原因断开——停止扫描与连接并切换显示状态
            AppUtils.logToFile("称重：断开连接：主动断开：code：" + status);
            // Any other disconnect stops everything and cancels the timeout, leaving the
            // connecting layout on screen until the user acts.
            activityHolder.removeMessages(11);
            stopScanIfActive();
            disconnectIfConnected();
            showConnectingState();
        }
    }

    // 扫描到设备回调——只处理目标设备的连接
    @Override
    public final void onScanning(final BleValueBean valueBean) {
        AppUtils.logInfo("onScanning()");
        // Broadcast-module advertisements are skipped. Only connectable devices are compared with
        // deviceMac.
        if (!valueBean.isBroadcastModule()) {
            String mac = valueBean.getMac();
            AppUtils.logToFile("称重：扫描到设备：" + mac + "，" + valueBean.getName());
            // The comparison ignores case, so "aa:bb..." matches "AA:BB...". A null deviceMac
            // never matches.
            if (!TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(deviceMac)) {
                // The scan is stopped before connecting, so no further scan results arrive while
                // the connection is set up.
                bleServer.stopScan();
                bleServer.connectDevice(mac);
                AppUtils.logToFile("称重：停止扫描，开始连接：" + mac);
            }
        }
    }

    // 发现蓝牙服务回调——创建设备对象、同步时间、更新界面并启动超时计时
    @Override
    public final void onServicesDiscovered(String mac) {
        AppUtils.logToFile("称重：发现服务：" + mac);
        // The scan or connect timeout is cancelled here, and a longer one is armed at the end of
        // this method.
        activityHolder.removeMessages(11);
        // weightDevice and connectedBleDevice are only replaced when the discovered MAC matches
        // deviceMac.
        if (bleServer != null && mac.equalsIgnoreCase(deviceMac)) {
            connectedBleDevice = bleServer.getBleDevice(mac);
            weightDevice = new ScaleBleDevice(connectedBleDevice);
            weightDevice.activity = this;
        }
        // 同步设备时间
        byte[] timeBytes = BleSendCmdUtil.getInstance().setSysTime(BleDataUtils.getInstance().getCurrentTime(), true);
        SendBleBean sendBleBean = new SendBleBean();
        sendBleBean.setHex(timeBytes);
        StringBuilder hexText = new StringBuilder();
        for (byte value : sendBleBean.getHex()) {
            // Each byte becomes two uppercase hex digits and a space, so 0x0A logs as "0A ".
            hexText.append(String.format("%02X ", value));
        }
        Log.i("TAG", "syncTime bytes: " + hexText);
        weightDevice.sendData(sendBleBean);
        String prefix = getResources().getString(R.string.scale_up_connected);

        // 获取用户输入的设备名称
        String displayName;
        // Looks up the device saved under this account and MAC. If found, its user-given name is
        // used and its last-connect time is refreshed.
        DeviceBean deviceBean = Repositories.deviceRepository.findDevice(userId, mac);
        if (deviceBean != null) {
            displayName = deviceBean.getDeviceName();
            deviceBean.setDeviceConnectTime(System.currentTimeMillis());
            Repositories.deviceRepository.saveDevice(deviceBean);
        } else {
            // Without a saved record, the name the device reports is used instead.
            displayName = connectedBleDevice.getName();
        }

        String connectedName;
        // An empty name shows only the prefix. Otherwise the name is wrapped in quotes, giving
        // prefix“name”.
        if (TextUtils.isEmpty(displayName)) {
            connectedName = prefix;
        } else {
            connectedName = new StringBuilder().append(prefix)
                    .append("“").append(displayName).append("”").toString();
        }

        // 显示已连接的设备名称
        statusText.setText(connectedName);
        playAudio("mp3/scale_up.mp3");

        scanLayout.setVisibility(View.VISIBLE);
        connectingLayout.setVisibility(View.GONE);
        connectedLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);

        // 启动连接后的超时计时
        if (activityHolder != null && !activityHolder.hasMessages(11)) {
            // Message 11 was removed at the start of this method, so this always arms a new
            // timeout when activityHolder exists, here 3 × 30 000 = 90 000 ms.
            activityHolder.sendEmptyMessageDelayed(11, timeoutMillis * 3);
        }
    }

    // 开始扫描回调
    @Override
    public final void onStartScan() {
        AppUtils.logInfo("onStartScan()");
    }

}
