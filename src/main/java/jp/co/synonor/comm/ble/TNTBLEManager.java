/*
 * Manages discovery of, and connection to, BLE devices that advertise the name "TNT_PAIR". The
 * constructor starts a private worker thread and sets READY if Bluetooth is already on. It also
 * registers a receiver that moves state between NOT_READY and READY as the adapter turns on or
 * off. startScan reports matching advertisers to the listener. connect either scans and connects
 * to the first match, or posts a direct connection to a bonded device; both paths create one
 * TNTBLEPeripheral, and its callbacks return the manager to READY. Worker tasks are recorded in
 * pendingTasks so any step can cancel them, shared fields are guarded by the manager's monitor,
 * and destroy must be called to unregister the receiver and stop the worker thread.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import jp.co.synonor.comm.ble.log.Logger;

/**
 * Bluetooth Low Energy 通信を管理するクラスです。<p/>
 * アプリケーションはこのクラスを利用して Bluetooth Low Energy デバイスと通信します。<p/>
 * <p/>
 * このクラス内部でBluetooth デバイスの状態監視をします。<br/>
 * 通信処理はバックグラウンドスレッドで行われます。
 */

public class TNTBLEManager {
    static {
        Logger.log("TNTBLE for Android ver. 2.9.1.0 (lib version: 2.9.1.0. build: 20240702)");
    }

    /**
     * Values held in state and passed to onTNTBLEManagerStateUpdated. In this class
     * CANCELING_CONNECTION is only checked, and it makes onDeviceFound and connectToDevice drop or
     * abandon a scan result.
     */
    public static class TNTBLEManagerState {
        /**
         * {@value}
         * 初期状態
         */
        public static final int NOT_READY = 0;

        /**
         * {@value}
         * Bluetooth デバイスとスキャン/BLE 接続操作を行える状態
         */
        public static final int READY = 1;

        /**
         * {@value}
         * BLE 接続中（スキャンを含む）
         */
        public static final int CONNECTING = 2;

        /**
         * {@value}
         * BLE 接続キャンセル処理中
         */
        public static final int CANCELING_CONNECTION = 3;

        /**
         * {@value}
         * BLE デバイススキャン中
         */
        public static final int SCANNING = 4;

        private TNTBLEManagerState() {
        }
    }

    /**
     * Connected and connection-failed events each arrive through both overloads, one call right
     * after the other, so an implementation normally handles only one of each pair. State,
     * connected, disconnected and failure events go through callbackHandler when one is set.
     * Discovery and the two "ignored" events are always called directly on the thread that
     * produced them.
     */
    public interface TNTBLEManagerListener {
        /**
         * 現在のManager状態をハンドリングする詳細なコールバックです。
         * 状態が変化するたびに呼び出されます。
         *
         * @param state 現在のManager状態
         */
        void onTNTBLEManagerStateUpdated(int state);

        /**
         * ペアリングのため探索中のペリフェラルデバイスの情報をハンドリングします。
         *
         * @param manager   コールバックを呼び出したBLEマネージャー
         * @param address   探索中のペリフェラルデバイスのアドレス
         * @param rssi      探索中のペリフェラルデバイスのrssi
         */
        void onTNTBLEPeripheralDeviceDiscovered(TNTBLEManager manager, String address, int rssi);

        /**
         * ペリフェラルへの接続が完了したことを通知します。
         *
         * @param manager           コールバックを呼び出したBLEマネージャー
         * @param peripheral        接続されたペリフェラル
         * @param deviceInformation 接続されたデバイスの情報
         */
        void onTNTBLEPeripheralConnected(TNTBLEManager manager, TNTBLEPeripheral peripheral, TNTDeviceInformation deviceInformation);

        /**
         * ペリフェラルへの接続が完了したことを通知します。
         *
         * @param manager               コールバックを呼び出したBLEマネージャー
         * @param peripheral            接続されたペリフェラル
         * @param deviceInformation     接続されたデバイスの情報
         * @param communicationProtocol 現在の通信手段
         */
        void onTNTBLEPeripheralConnected(TNTBLEManager manager, TNTBLEPeripheral peripheral, TNTDeviceInformation deviceInformation, int communicationProtocol);

        /**
         * ペリフェラルへの接続に失敗したことを通知します。
         *
         * @param manager         コールバックを呼び出したBLEマネージャー
         * @param peripheral      接続しようとしたペリフェラル
         * @param reason          接続に失敗した理由
         */
        void onTNTBLEPeripheralConnectionFailed(TNTBLEManager manager, TNTBLEPeripheral peripheral, int reason);

        /**
         * ペリフェラルへの接続に失敗したことを通知します。
         *
         * @param manager               コールバックを呼び出したBLEマネージャー
         * @param peripheral            接続しようとしたペリフェラル
         * @param stage                 接続に失敗したステージ
         * @param reason                接続に失敗した理由
         */
        void onTNTBLEPeripheralConnectionFailed(TNTBLEManager manager, TNTBLEPeripheral peripheral, int stage, int reason);

        /**
         * 無視されたペリフェラルへの接続の情報をハンドリングします。
         *
         * @param manager コールバックを呼び出したBLEマネージャー
         * @param reason  無視された理由
         */
        void onTNTBLEPeripheralConnectionIgnored(TNTBLEManager manager, int reason);

        /**
         * 無視されたペリフェラル探索の情報をハンドリングします。
         *
         * @param manager コールバックを呼び出したBLEマネージャー
         * @param reason  無視された理由
         */
        void onTNTBLEPeripheralDiscoverIgnored(TNTBLEManager manager, int reason);

        /**
         * ペリフェラルとの切断が完了したことを通知します。
         *
         * @param manager    コールバックを呼び出したBLEマネージャー
         * @param peripheral 接続されていたペリフェラル
         * @param reason     切断された理由
         */
        void onTNTBLEPeripheralDisconnected(TNTBLEManager manager, TNTBLEPeripheral peripheral, int reason);
    }


    /**
     * Used to register and unregister the adapter receiver, and handed to every TNTBLEPeripheral
     * and to the error log upload.
     */
    final Context context;
    /**
     * Non-null only between startScanning and stopScanning. Each scan run gets a new LeScanner, so
     * results from a stopped run are dropped by that run's own scanning flag.
     */
    private LeScanner scanner;

    private final BluetoothAdapter bluetoothAdapter;
    /**
     * Registered in the constructor and unregistered only by destroy.
     */
    private final BroadcastReceiver stateReceiver =
            new AdapterStateReceiver(this);

    /**
     * One instance shared by every peripheral this manager creates. releasePeripheral swaps it for
     * a DisposeCallback when a peripheral is closed while still busy.
     */
    final TNTBLEPeripheral.ConnectionCallback peripheralListener =
            new PeripheralEvents(this);

    /**
     * Set together with callbackHandler by setTNTBLEManagerListener. A null callbackHandler means
     * listener methods run synchronously inside the manager's monitor.
     */
    TNTBLEManagerListener listener;
    Handler callbackHandler;
    /**
     * Runs ConnectTask, BondedConnectTask and ScanTimeoutTask, and is passed to each peripheral.
     * Once releasePeripheral(true) quits its looper, nothing posted to it runs.
     */
    Handler workerHandler;
    /**
     * Every task posted to the worker is added here so cancelPendingTasks can remove it before it
     * runs. Each task removes itself when it starts, and all access happens under the manager's
     * monitor.
     */
    ArrayList<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Collects log lines and results for the current attempt and is handed to each new peripheral.
     * It is cleared after each upload in failConnection and cancelConnection.
     */
    Session session;

    /**
     * Target of a scanning connect. Null accepts the first device advertising the pairing name;
     * otherwise it is compared with the untrimmed device address.
     */
    private String address;
    /**
     * At most one peripheral at a time. It is set by connectToDevice or BondedConnectTask and
     * cleared by releasePeripheral or onDisconnected.
     */
    TNTBLEPeripheral peripheral;
    /**
     * Volatile because ScanResultCallback.onScanResult reads it without taking the monitor, to
     * choose between discovery and connection.
     */
    volatile int state;
    /**
     * Stored by connect and passed to TNTBLEPeripheral.connect; it is null when the one-argument
     * connect is used.
     */
    UUID serviceId;
    /**
     * Stored by connect and handed to each new peripheral.
     */
    int connectOption;

    private final ManagerResources resources;

    /**
     * No listener exists yet, so a READY set here is not reported; callers read getState after
     * construction to learn whether Bluetooth was on. Every manager owns a worker thread and a
     * registered receiver until destroy is called.
     */
    public TNTBLEManager(Context context) {
        state = TNTBLEManagerState.NOT_READY;
        this.context = context;
        session = new Session();

        resources = ManagerResources.getInstance(context);
        Objects.toString(resources.context);
        Objects.toString(resources.settings);
        // Named after this class; it keeps running until releasePeripheral(true) quits its looper.
        HandlerThread dedicatedThread =
                new HandlerThread(getClass().getCanonicalName());
        dedicatedThread.start();
        workerHandler = new Handler(dedicatedThread.getLooper());

        BluetoothManager btManager = (BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = btManager.getAdapter();
        // Only the current adapter state is read here; later changes arrive through
        // AdapterStateReceiver.
        if (bluetoothAdapter.isEnabled()) {
            updateState(TNTBLEManagerState.READY);
        }

        IntentFilter filter = new IntentFilter(
                BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(stateReceiver, filter);
    }

    /**
     * Notifies only on a real change, so the repeated READY calls from the release paths report
     * once. With a callback handler, the new value is captured in a StateUpdateTask, so quick
     * changes such as READY→CONNECTING→READY post two tasks reporting 2 and then 1, even if both
     * run later. Without a handler, the listener runs right here under the monitor.
     */
    private synchronized void updateState(int newState) {
        if (this.state != newState) {
            this.state = newState;

            if (listener != null) {
                if (callbackHandler != null) {
                    callbackHandler.post(new StateUpdateTask(this, newState));
                } else {
                    listener.onTNTBLEManagerStateUpdated(state);
                }
            }
        }
    }

    /**
     * Records and uploads the failure and clears the session for the next attempt. It then
     * releases the peripheral, which sets state to READY before the listener hears of the failure.
     * The peripheral is reported as null, and the logged message carries only the reason. Stage is
     * 0 for failures found in this class, and the peripheral's connection state when the failure
     * comes from onError.
     */
    private synchronized void failConnection(int stage, int reason) {
        String message = String.format(
                Locale.JAPAN,
                "failed to connect:(%d)",
                reason);
        session.addLog(
                message,
                true);
        TNTInsightClient.sendErrorLog(context, session);
        session.clear();

        releasePeripheral(false);

        if (listener != null) {
            if (callbackHandler != null) {
                callbackHandler.post(new ConnectFailedTask(this, reason, stage));
            } else {
                listener.onTNTBLEPeripheralConnectionFailed(this, null, reason);
                listener.onTNTBLEPeripheralConnectionFailed(this, null, stage, reason);
            }
        }
    }

    /**
     * <code>startScan</code> による Bluetooth スキャン中に起動されます。
     *
     * @param device     スキャン中に発見されたデバイス
     * @param rssi       スキャン中に検出されたデバイスのRSSI値
     * @param scanRecord スキャン中に発見されたデバイスのアドバタイズデータ
     */
    final synchronized void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // A result that arrives while a cancel is in progress is not reported.
        if (state == TNTBLEManagerState.CANCELING_CONNECTION) {
            stopScan();
            return;
        }
        // The name comes only from the advertising data, unlike connectToDevice, which falls back
        // to the device alias. Name and address are trimmed so padding does not defeat the exact
        // match below.
        if (device != null) {
            /*
             * scanRecord == Advertising データ
             */
            String deviceName = BtUtil.AdvertiseData.parse(scanRecord).name;

            String deviceAddress = device.getAddress();
            if (deviceName != null) {
                deviceName = deviceName.trim();
            }

            if (deviceAddress != null) {
                deviceAddress = deviceAddress.trim();
            }

            // ペア待ち受けをしている識別名でフィルタリングして引き渡す
            // Filter the devices that are waiting for pairing and pass them on
            String pairingTxt = "TNT_PAIR";
            // Only an exact "TNT_PAIR" name is reported. There is no de-duplication, so the same
            // device can be reported many times during one scan, and the listener is called
            // directly rather than through callbackHandler.
            if (pairingTxt.equals(deviceName)) {
                if (listener != null) {
                    listener.onTNTBLEPeripheralDeviceDiscovered(this, deviceAddress, rssi);
                }
            }
        }
    }

    /**
     * <code>connect(int)</code> による Bluetooth スキャン中に起動されます。
     *
     * @param device スキャン中に発見されたデバイス
     * @param scanRecord スキャン中に発見されたデバイスのアドバタイズデータ
     */
    private synchronized void connectToDevice(BluetoothDevice device, byte[] scanRecord) {

        // A cancel is in progress: the scan and peripheral are dropped and state returns to READY
        // without a failure callback.
        if (state == TNTBLEManagerState.CANCELING_CONNECTION) {
            stopScanning();
            releasePeripheral(false);
            updateState(TNTBLEManagerState.READY);
            return;
        }

        if (device != null) {
            String name = BtUtil.AdvertiseData.parse(scanRecord).name;
            // Advertisements without a name fall back to the alias the system holds for the
            // device.
            if (name == null){
                name = BtUtil.getDeviceAlias(device);
            }
            String address = device.getAddress();
            if (name != null) {
                name = name.trim();
            }
            if (address != null) {
                address.trim();
            }

            // ペア待ち受けをしている識別名でフィルタリングして引き渡す
            // Filter the devices that are waiting for pairing and pass them on
            String pairingTxt = "TNT_PAIR";
            // A device matches only when it advertises the pairing name and, if connect was given
            // an address, its address equals that address exactly. Non-matching devices are
            // skipped and the scan goes on; with no address, the first advertiser seen wins.
            if (pairingTxt.equals(name)) {
                boolean matchedAddress = true;
                if (this.address != null) {
                    matchedAddress = this.address.equals(device.getAddress());
                }
                Objects.toString(peripheral);
                if (matchedAddress) {
                    // Stopping first also removes the pending ScanTimeoutTask, so the scan is not
                    // restarted while the peripheral connects.
                    stopScanning();
                    // A result that passed the scanning check before stopScanning ran can still
                    // reach here; the null check keeps it from replacing the peripheral already
                    // being connected.
                    if (peripheral == null) {
                        try {
                            peripheral = new TNTBLEPeripheral(
                                    context,
                                    this,
                                    workerHandler,
                                    device,
                                    connectOption,
                                    session);
                            peripheral.setCallback(peripheralListener);
                            peripheral.connect(this.serviceId);
                        } catch (IllegalStateException ise) {
                            releasePeripheral(false);
                            updateState(TNTBLEManagerState.READY);
                            failConnection(0, 0);
                        }
                    }
                }
            }
        } else {
            // A scan result without a device ends the attempt with reason 4 at stage 0.
            stopScanning();
            releasePeripheral(false);
            updateState(TNTBLEManagerState.READY);
            failConnection(0, 4);
        }
    }

    /**
     * Closes the current peripheral and settles the state: READY when willQuit is false, or
     * NOT_READY after quitting the worker looper when it is true, which leaves the manager
     * unusable. A peripheral whose state is not 0 gets a DisposeCallback before close, so its
     * remaining events only release it and never reach the listener or touch the manager. In both
     * cases the field is cleared at once.
     */
    private synchronized void releasePeripheral(boolean willQuit) {
        final int statePeripheralFree = 0;

        if (peripheral != null) {
            peripheral.getState();
            if (peripheral.getState() == statePeripheralFree) {
                peripheral.close();
                peripheral = null;
                if (willQuit) {
                    workerHandler.getLooper().quit();
                    updateState(TNTBLEManagerState.NOT_READY);
                } else {
                    updateState(TNTBLEManagerState.READY);
                }
            } else {
                DisposeCallback waitFor = new DisposeCallback(this, willQuit);
                peripheral.setCallback(waitFor);
                peripheral.close();
                peripheral = null;
                if (!willQuit) {
                    updateState(TNTBLEManagerState.READY);
                } else {
                    workerHandler.getLooper().quit();
                    updateState(TNTBLEManagerState.NOT_READY);
                }
            }
        } else {
            if (willQuit) {
                workerHandler.getLooper().quit();
                updateState(TNTBLEManagerState.NOT_READY);
            } else {
                updateState(TNTBLEManagerState.READY);
            }
        }
    }

    /**
     * Removes tasks that have not started yet; a task already running is not affected.
     */
    private synchronized void cancelPendingTasks() {
        for (Runnable task : pendingTasks) {
            workerHandler.removeCallbacks(task);
        }
        pendingTasks.clear();
    }

    /**
     * Clearing pending tasks first keeps a single ScanTimeoutTask alive. An unfinished scan
     * therefore restarts every 5000 ms (at 5 s, 10 s, 15 s…) until stopScanning removes the
     * timeout.
     */
    final synchronized void startScanning() {
        cancelPendingTasks();
        this.scanner = new LeScanner(bluetoothAdapter);
        scanner.startScan2();
        ScanTimeoutTask timeout = new ScanTimeoutTask(this);
        pendingTasks.add(timeout);
        workerHandler.postDelayed(timeout, 5000);
    }

    /**
     * With no scan running, this only clears the pending tasks.
     */
    final synchronized void stopScanning() {
        cancelPendingTasks();
        if (scanner != null) {
            scanner.stopScan2();
            scanner = null;
        }
    }

    final ManagerResources getResources() {
        return resources;
    }

    /**
     * Works in any state except NOT_READY: it stops a scan, drops the peripheral with state back
     * to READY and uploads the session as an error log. No connection-failed callback is made.
     * Pending tasks are removed even in NOT_READY.
     */
    public synchronized void cancelConnection() {
        cancelPendingTasks();
        if (state != TNTBLEManagerState.NOT_READY) {
            stopScanning();
            releasePeripheral(false);
            if (session != null) {
                session.addLog(
                        "connection canceled",
                        true);
                TNTInsightClient.sendErrorLog(context, session);
                session.clear();
            }
        }
    }

    /**
     * Bluetooth 機器とのペアリングを行います。
     * このメソッドはノンブロッキングです。接続を待つ場合、ブロックする必要があります。
     *
     * @param connectOption 接続オプション
     */
    public synchronized void connect(int connectOption)
    {
        // Uses no address and no application UUID in scan mode, so the first device advertising
        // the pairing name is connected.
        connect(null, null, connectOption, true);
    }

    /**
     * Bluetooth 機器とのペアリングを行います。
     * <p>
     * excludeIruCaSeries が<code>true</code>である場合、ペアリングのために動作対象となる機器を探索します。
     * <code>false</code>である場合、address で指定したペアリング済みの機器に接続します。
     * このメソッドはノンブロッキングです。接続を待つ場合、ブロックする必要があります。
     * </p>
     * このオペレーションのノーティフィケーションを受取るためには、あらかじめ
     * {@link #setTNTBLEManagerListener(TNTBLEManagerListener)} でリスナーを登録する必要があります。
     *
     * @param btAddress          接続する Bluetooth 機器のアドレス
     * @param applicationUuid    このアプリ固有Id
     * @param connectOption      接続オプション
     * @param excludeIruCaSeries true の場合、機器を探索して接続する
     * @see TNTBLEManagerListener
     */
    public synchronized void connect(
            String btAddress,
            UUID applicationUuid,
            int connectOption,
            boolean excludeIruCaSeries) {
        // Accepted only in READY. In any other state, including during a scan, the request is
        // dropped and the listener gets reason 6 directly. The parameters are stored for the
        // tasks, which read them later on the worker thread.
        if (state == TNTBLEManagerState.READY) {
            address = btAddress;
            serviceId = applicationUuid;
            this.connectOption = connectOption;
            // A null UUID keeps whatever UUID the session already holds, such as one from
            // createApplicationUUID.
            if (applicationUuid != null) {
                session.setApplicationUuid(applicationUuid);
            }

            cancelPendingTasks();
            // Scan mode: ConnectTask starts the scan on the worker, and results are routed to
            // connectToDevice because state is CONNECTING rather than SCANNING.
            if (excludeIruCaSeries) {
                ConnectTask scanTask = new ConnectTask(this);
                pendingTasks.add(scanTask);
                workerHandler.post(scanTask);
                updateState(TNTBLEManagerState.CONNECTING);
                return;
            }

            // Direct mode needs the address to belong to a bonded device. Otherwise reason 5 is
            // reported at stage 0 and state stays READY.
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            if ((device == null) ||
                    (device.getBondState() != BluetoothDevice.BOND_BONDED))
            {
                failConnection(0, 5);
                return;
            }

            BondedConnectTask bondedConnectTask =
                    new BondedConnectTask(this, device);
            pendingTasks.add(bondedConnectTask);
            workerHandler.post(bondedConnectTask);
            updateState(TNTBLEManagerState.CONNECTING);
        } else {
            if (listener != null) {
                listener.onTNTBLEPeripheralConnectionIgnored(
                        this,
                        6);
            }
        }
    }

    /**
     * アプリ固有の UUID を生成して登録します。
     *
     * @return 生成した UUID
     */
    public UUID createApplicationUUID() {
        // Not synchronized. The session keeps the value, so a later connect without a UUID still
        // uses it.
        UUID uuid = UUID.randomUUID();
        session.setApplicationUuid(uuid);
        return uuid;
    }

    /**
     * この Bluetooth マネージャを閉じます。
     */
    public synchronized void destroy() {
        // Stops the scan, closes the peripheral and quits the worker looper, then unregisters the
        // receiver. A second destroy finds the receiver already gone, and the resulting
        // IllegalArgumentException is absorbed. The final update changes nothing because
        // releasePeripheral(true) has already set NOT_READY.
        stopScanning();
        releasePeripheral(true);
        try {
            context.unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException iae) {
            iae.getMessage();
            iae.getStackTrace();
        }
        updateState(TNTBLEManagerState.NOT_READY);
    }

    /**
     * 現在の Bluetooth マネージャの状態を取得します。
     *
     * @return 状態を表す定数です
     * @see TNTBLEManagerState
     */
    public synchronized int getState() {
        return state;
    }

    /**
     * Returns null when there is no session or no response UUID, otherwise its text form; not
     * synchronized.
     */
    public String getUserResponseUUID() {
        String uuid = null;
        if (session != null) {
            if (session.getUserResponseUuid() != null) {
                uuid = session.getUserResponseUuid().toString();
            }
        }
        return uuid;
    }
    /**
     * 現在の Bluetooth マネージャのリスナを置き換えます。
     *
     * @param newListener 置き換え後のリスナ（くわしくは {@link TNTBLEManagerListener}）
     */
    public synchronized void setTNTBLEManagerListener(TNTBLEManagerListener newListener) {
        setTNTBLEManagerListener(newListener, null);
    }

    /**
     * 現在の Bluetooth マネージャのリスナとイベントを返すハンドラを置き換えます。
     *
     * @param newListener 置き換え後のリスナ（くわしくは {@link TNTBLEManagerListener}）
     * @param newHandler リスナを呼び出すハンドラ
     */
    public synchronized void setTNTBLEManagerListener(TNTBLEManagerListener newListener, Handler newHandler ) {
        // StateUpdateTask and ConnectFailedTask read the listener when they run, so tasks already
        // posted go to the new listener. Connect and disconnect notices captured the old listener
        // before posting.
        listener = newListener;
        callbackHandler = newHandler;
    }

    /**
     * BLE機器のスキャンを開始します。
     * このメソッドはノンブロッキングです。
     *
     * デバイスが発見された場合、{@link TNTBLEManagerListener#onTNTBLEPeripheralDeviceDiscovered(TNTBLEManager, String, int)}が呼び出されます。
     */
    public synchronized void startScan() {
        // SCANNING is set before the scan starts, so the first result is routed to onDeviceFound.
        // From any other state the listener gets reason 6 directly.
        if (state == TNTBLEManagerState.READY) {
            updateState(TNTBLEManagerState.SCANNING);
            startScanning();
        } else {
            if (listener != null) {
                listener.onTNTBLEPeripheralDiscoverIgnored(
                        this,
                        6);
            }
        }
    }

    /**
     * BLE機器のスキャンを停止します。
    */
    public synchronized void stopScan() {
        // Acts only in SCANNING; a connecting scan is stopped by cancelConnection.
        if (state == TNTBLEManagerState.SCANNING) {
            stopScanning();
            updateState(TNTBLEManagerState.READY);
        }
    }

    /**
     * Wraps one scan run. scanning starts true and is cleared before the platform scan stops, so a
     * result delivered afterwards is ignored by ScanResultCallback.
     */
    final class LeScanner {
        volatile boolean scanning = true;
        private final BluetoothLeScanner leScanner;
        private final ScanCallback scanCallback = new ScanResultCallback(this);

        public LeScanner(BluetoothAdapter adapter) {
            leScanner = adapter.getBluetoothLeScanner();
        }

        /**
         * Starts an unfiltered scan with default settings; matching is done in the callbacks.
         * Returns true in every case.
         */
        public final boolean startScan2() {
            leScanner.startScan(scanCallback);
            return true;
        }

        public final synchronized void stopScan2() {
            scanning = false;
            leScanner.stopScan(scanCallback);
        }
    }

    /** Bluetooth switched on or off. */
    static final class AdapterStateReceiver extends BroadcastReceiver {
        private final TNTBLEManager manager;

        AdapterStateReceiver(TNTBLEManager manager) {
            this.manager = manager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields ERROR, which matches neither branch. Turning on only lifts
            // NOT_READY. Turning off, or about to, stops all work and ends in NOT_READY; if a scan
            // or connection was active, the listener sees READY and then NOT_READY.
            int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            synchronized (manager) {
                if (adapterState == BluetoothAdapter.STATE_ON) {
                    if (manager.state == TNTBLEManagerState.NOT_READY) {
                        manager.updateState(TNTBLEManagerState.READY);
                    }
                } else if (adapterState == BluetoothAdapter.STATE_TURNING_OFF || adapterState == BluetoothAdapter.STATE_OFF) {
                    manager.stopScanning();
                    manager.releasePeripheral(false);
                    manager.updateState(TNTBLEManagerState.NOT_READY);
                }
            }
        }
    }

    /** Events of the peripheral being connected. */
    static final class PeripheralEvents implements TNTBLEPeripheral.ConnectionCallback {
        private final TNTBLEManager manager;

        PeripheralEvents(TNTBLEManager manager) {
            this.manager = manager;
        }

        /**
         * Connection finished. The manager returns to READY, so the READY checks in connect and
         * startScan pass again, and success is recorded in the session. protocol falls back to 0
         * (TNTCommunicationProtocol.NONE_PROTOCOL) when no device information is given.
         */
        @Override
        public void onConnected(TNTBLEPeripheral sender, TNTDeviceInformation deviceInformation, int error) {
            synchronized (manager) {
                manager.updateState(TNTBLEManagerState.READY);
                manager.session.currentOperation().setCallbackName("onTNTBLEPeripheralConnected");
                manager.session.setResult("success", true);
                final TNTBLEManagerListener listener = manager.listener;
                if (listener == null) {
                    return;
                }
                final int protocol = deviceInformation != null ? deviceInformation.getCommunicationProtocol() : 0;
                Runnable notify = () -> {
                    listener.onTNTBLEPeripheralConnected(manager, sender, deviceInformation);
                    listener.onTNTBLEPeripheralConnected(manager, sender, deviceInformation, protocol);
                };
                if (manager.callbackHandler != null) {
                    manager.callbackHandler.post(notify);
                } else {
                    notify.run();
                }
            }
        }

        /**
         * Releases the peripheral, clears the manager's reference and returns to READY before
         * telling the listener. The peripheral's error is passed on as the reason.
         */
        @Override
        public void onDisconnected(TNTBLEPeripheral sender, int error) {
            synchronized (manager) {
                sender.release();
                manager.peripheral = null;
                manager.updateState(TNTBLEManagerState.READY);
                final TNTBLEManagerListener listener = manager.listener;
                if (listener == null) {
                    return;
                }
                Runnable notify = () -> listener.onTNTBLEPeripheralDisconnected(manager, sender, error);
                if (manager.callbackHandler != null) {
                    manager.callbackHandler.post(notify);
                } else {
                    notify.run();
                }
            }
        }

        /**
         * The connection state at the time of the error becomes the failure stage.
         */
        @Override
        public void onError(int connectionState, int error) {
            synchronized (manager) {
                manager.failConnection(connectionState, error);
            }
        }
    }

    /** Peripheral being disposed: its last events only free the manager. */
    static final class DisposeCallback implements TNTBLEPeripheral.ConnectionCallback {
        private final TNTBLEManager manager;
        private final boolean willQuit;

        DisposeCallback(TNTBLEManager manager, boolean willQuit) {
            this.manager = manager;
            this.willQuit = willQuit;
        }

        /**
         * Connect and error events from a peripheral being disposed are dropped.
         */
        @Override
        public void onConnected(TNTBLEPeripheral sender, TNTDeviceInformation deviceInformation, int error) {
        }

        @Override
        public void onDisconnected(TNTBLEPeripheral sender, int error) {
            // Only disconnect is handled, and it just releases the peripheral.
            sender.release();
        }

        @Override
        public void onError(int connectionState, int error) {
        }
    }

    static final class StateUpdateTask implements Runnable {
        private final TNTBLEManager manager;
        private final int state;

        StateUpdateTask(TNTBLEManager manager, int state) {
            this.manager = manager;
            this.state = state;
        }

        /**
         * Reads the listener when it runs, not when it was posted.
         */
        @Override
        public void run() {
            TNTBLEManagerListener listener = manager.listener;
            if (listener != null) {
                listener.onTNTBLEManagerStateUpdated(state);
            }
        }
    }

    static final class ConnectFailedTask implements Runnable {
        private final TNTBLEManager manager;
        private final int reason;
        private final int stage;

        ConnectFailedTask(TNTBLEManager manager, int reason, int stage) {
            this.manager = manager;
            this.reason = reason;
            this.stage = stage;
        }

        /**
         * Reports the failure through both overloads with a null peripheral.
         */
        @Override
        public void run() {
            TNTBLEManagerListener listener = manager.listener;
            if (listener != null) {
                listener.onTNTBLEPeripheralConnectionFailed(manager, null, reason);
                listener.onTNTBLEPeripheralConnectionFailed(manager, null, stage, reason);
            }
        }
    }

    /** No device found within the scan window: scan again. */
    static final class ScanTimeoutTask implements Runnable {
        private final TNTBLEManager manager;

        ScanTimeoutTask(TNTBLEManager manager) {
            this.manager = manager;
        }

        /**
         * Runs on the worker 5000 ms after a scan starts, whether or not devices were seen.
         * Restarting the scan schedules the next timeout.
         */
        @Override
        public void run() {
            synchronized (manager) {
                manager.pendingTasks.remove(this);
                Logger.log("LeScan timed out. retry");
                manager.stopScanning();
                manager.startScanning();
            }
        }
    }

    /** Connect by scanning for the pairing advertisement. */
    static final class ConnectTask implements Runnable {
        private final TNTBLEManager manager;

        ConnectTask(TNTBLEManager manager) {
            this.manager = manager;
        }

        /**
         * Starts the scan on the worker; results go to connectToDevice while state is CONNECTING.
         */
        @Override
        public void run() {
            synchronized (manager) {
                manager.pendingTasks.remove(this);
                manager.startScanning();
            }
        }
    }

    /** Connect straight to a bonded device. */
    static final class BondedConnectTask implements Runnable {
        private final TNTBLEManager manager;
        private final BluetoothDevice device;

        BondedConnectTask(TNTBLEManager manager, BluetoothDevice device) {
            this.manager = manager;
            this.device = device;
        }

        /**
         * Stops any scan, then builds and connects the peripheral on the worker. If the peripheral
         * cannot start, it is released and reason 0 is reported at stage 0.
         */
        @Override
        public void run() {
            synchronized (manager) {
                manager.pendingTasks.remove(this);
                manager.stopScanning();
                try {
                    manager.peripheral = new TNTBLEPeripheral(manager.context, manager, manager.workerHandler, device,
                            manager.connectOption, manager.session);
                    manager.peripheral.setCallback(manager.peripheralListener);
                    manager.peripheral.connect(manager.serviceId);
                } catch (IllegalStateException ise) {
                    manager.releasePeripheral(false);
                    manager.failConnection(0, 0);
                }
            }
        }
    }

    /** Scan results: reported while discovering, connected to while connecting. */
    final class ScanResultCallback extends ScanCallback {
        private final LeScanner scanner;

        ScanResultCallback(LeScanner scanner) {
            this.scanner = scanner;
        }

        /**
         * Results from a stopped run are dropped, and a missing scan record gives null advertising
         * data. State SCANNING routes to discovery; every other state routes to connectToDevice,
         * which handles its own cancel case.
         */
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (!scanner.scanning) {
                return;
            }
            byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
            if (state == TNTBLEManagerState.SCANNING) {
                onDeviceFound(result.getDevice(), result.getRssi(), record);
            } else {
                connectToDevice(result.getDevice(), record);
            }
        }

        /**
         * Failures after the run was stopped are only logged. Otherwise the manager ends in READY:
         * in SCANNING the listener gets a discover-ignored notice with reason 4 directly, and in
         * other states the connect attempt fails with reason 4 at stage 0.
         */
        @Override
        public void onScanFailed(int errorCode) {
            Logger.warn("errorCode = " + errorCode);
            if (!scanner.scanning) {
                return;
            }
            synchronized (TNTBLEManager.this) {
                stopScanning();
                if (state == TNTBLEManagerState.SCANNING) {
                    updateState(TNTBLEManagerState.READY);
                    if (listener != null) {
                        listener.onTNTBLEPeripheralDiscoverIgnored(TNTBLEManager.this, 4);
                    }
                } else {
                    updateState(TNTBLEManagerState.READY);
                    failConnection(0, 4);
                }
            }
        }
    }
}
