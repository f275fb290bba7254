/*
 * Keeps one BLE peripheral connection and its numeric state. The constructor picks the write and
 * notify UUID pair; after that, callers scan, connect, cancel or fail, and each change reaches the
 * listener. Each instance method is synchronized, and handleAdvertisement locks the same manager.
 * Timed and connection work runs on a private HandlerThread through workHandler, and the runnables
 * kept in pendingTasks can be withdrawn by a later call.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.android.material.datepicker.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import receivers.StateReceiver;
import sdk.SdkManager;
import tasks.FailureTask;

public final class BleManager {
   /**
    * Changed only in synchronized setState; volatile lets other threads read it without the lock.
    * connect accepts only 1 and sets 2, disconnect always returns to 1, and 3 and 4 are only
    * tested here.
    */
   public volatile int state = 0;
   /**
    * Runnables posted to workHandler that cancelPendingTasks may still withdraw; that method
    * empties the list each time.
    */
   public final ArrayList pendingTasks = new ArrayList();
   public final d_2 logger;
   public final Context context;
   public final BluetoothAdapter bluetoothAdapter;
   public String targetAddress;
   public UUID serviceUuid;
   public BleScanController scanner;
   /**
    * Null when there is no connection. handleAdvertisement builds one only while it is null, and
    * disconnect closes and clears it.
    */
   public BleDeviceConnection session;
   public final StateReceiver stateReceiver = new StateReceiver(1, this);
   public final PeripheralListener sessionCallback = new PeripheralListener(this);
   public final Handler workHandler;
   public static final int initialState;
   public final DevicePattern config;
   public SdkManager listener;  // 回调函数!!!
   /**
    * When null, listener methods run on whatever thread made the change.
    */
   public Handler callbackHandler;

   public BleManager(BaseApplication app) {
      this.logger = new d_2();
      this.logger.f = new ArrayList<>();
      this.logger.g = new ArrayList<>();
      this.context = app;
      int sdkInt = Build.VERSION.SDK_INT;
      AssetManager assets = app.getAssets();
      DevicePattern pattern;
      // 这里设置匹配规则！！！
      // Patterns A, B and C follow the asset lists in this order; otherwise the pattern follows the SDK level.
      select: {
         // A missing asset throws IOException, which is logged and lets the next list be tried;
         // only a true isListed result stops the search.
         try {
            if (DevicePattern.isListed(assets, "encr_bl.csv", sdkInt)) {
               freemarker.log.e.c("pattern:A");
               pattern = new DevicePattern(DevicePattern.ENCR_WRITE_UUID, DevicePattern.ENCR_NOTIFY_UUID);
               break select;
            }
         } catch (IOException ex) {
            freemarker.log.e.c("encr_bl.csv is not Found.");
         }
         try {
            if (DevicePattern.isListed(assets, "non_encr_bl.csv", sdkInt)) {
               freemarker.log.e.c("pattern:B");
               pattern = new DevicePattern(DevicePattern.NON_ENCR_WRITE_UUID, DevicePattern.NON_ENCR_NOTIFY_UUID);
               break select;
            }
         } catch (IOException ex) {
            freemarker.log.e.c("non_encr_bl.csv is not Found.");
         }
         try {
            if (DevicePattern.isListed(assets, "default_encr_bl.csv", sdkInt)) {
               freemarker.log.e.c("pattern:C");
               pattern = new DevicePattern(DevicePattern.DEFAULT_WRITE_UUID, DevicePattern.DEFAULT_NOTIFY_UUID);
               break select;
            }
         } catch (IOException ex) {
            freemarker.log.e.c("default_encr_bl.csv is not Found.");
         }
         pattern = new DevicePattern(Build.VERSION.SDK_INT);
      }
      this.config = pattern;
      Objects.toString(this.config.writeUuid);
      Objects.toString(this.config.notifyUuid);
      HandlerThread thread = new HandlerThread(BleManager.class.getCanonicalName());
      thread.start();
      this.workHandler = new Handler(thread.getLooper());
      BluetoothManager bluetoothManager = (BluetoothManager)this.context.getSystemService(Context.BLUETOOTH_SERVICE);
      this.bluetoothAdapter = bluetoothManager.getAdapter();
      // With the adapter off the state stays 0.
      if (this.bluetoothAdapter.isEnabled()) {
         this.setState(1);
      }

      this.context.registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
   }

   /**
    * Logs and reports the reason, then disconnects before telling the listener, so the state is
    * already 1 by then. Reasons used in this class: 0 when opening a connection throws, 4 for a
    * null advertised device, 5 for an unbonded target.
    */
   public final synchronized void failConnection(int stateCode, int reason) {
      this.logger.c(String.format(Locale.JAPAN, "failed to connect:(%d)", reason), true);
      ReportUploader.reportOperationLog(this.context, this.logger);
      this.logger.a();
      this.disconnect();
      if (this.listener != null) {
         if (this.callbackHandler != null) {
            // Posting runs the callback later on callbackHandler's thread instead of inside this
            // locked call.
            FailureTask task = new FailureTask(4);
            task.target = this;
            task.argument = reason;
            this.callbackHandler.post(task);
         } else {
            this.listener.onConnectionFailed(reason);
         }
      }

   }

   /**
    * Setting the current state again does nothing, so the listener hears only changes. With
    * callbackHandler set, a ScanTimeoutTask of kind 1 carrying this manager is posted instead of
    * calling the listener directly.
    */
   public final synchronized void setState(int i) {
      if (this.state != i) {
         this.state = i;
         if (this.listener != null) {
            if (this.callbackHandler != null) {
               ScanTimeoutTask task = new ScanTimeoutTask(1);
               task.scanner = this;
               this.callbackHandler.post(task);
            } else {
               this.listener.onStateChanged(this.state);
            }
         }
      }

   }

   /**
    * Ends in state 1 in every branch, even with no session. A session whose connectionState is not
    * 0 first gets a fresh PeripheralListener bound to this manager, so events raised while it
    * closes do not reach sessionCallback.
    */
   public final synchronized void disconnect() {
      if (this.session != null) {
         if (this.session.connectionState.get() == 0) {
            this.session.closeConnection();
            this.session = null;
            this.setState(1);
         } else {
            PeripheralListener dummy = new PeripheralListener();
            dummy.manager = this;
            this.session.callback = dummy;
            this.session.closeConnection();
            this.session = null;
            this.setState(1);
         }
      } else {
         this.setState(1);
      }

   }

   /**
    * Acts only in state 4; in every other state it does nothing.
    */
   public final synchronized void resetFromFailure() {
      if (this.state == 4) {
         this.stopScan();
         this.setState(1);
      }

   }

   /**
    * Cancelling first leaves at most one delayed task. The kind-2 task runs on the work thread
    * after 5000 ms unless stopScan or cancelPendingTasks withdraws it first.
    */
   public final synchronized void startScan() { // 搜索设备
      this.cancelPendingTasks();
      this.scanner = new BleScanController(this, this.bluetoothAdapter);
      this.scanner.leScanner.startScan(this.scanner.scanCallback);
      ScanTimeoutTask task = new ScanTimeoutTask(2);
      task.scanner = this;
      this.pendingTasks.add(task);
      this.workHandler.postDelayed(task, 5000L);
   }

   public final synchronized void stopScan() {
      this.cancelPendingTasks();
      if (this.scanner != null) {
         this.scanner.stopScanning();
         this.scanner = null;
      }

   }

   public final synchronized void cancelPendingTasks() {
      Iterator iterator = this.pendingTasks.iterator();

      while(iterator.hasNext()) {
         Runnable task = (Runnable)iterator.next();
         // removeCallbacks withdraws only runnables that have not started yet.
         this.workHandler.removeCallbacks(task);
      }

      this.pendingTasks.clear();
   }

   /**
    * Starts only from state 1; in any other state nothing happens beyond a log line when a
    * listener is set. With startScan, the kind-0 task is posted at once and the device is found
    * through handleAdvertisement. Without it, the address must already be bonded.
    */
   public final synchronized void connect(String address, UUID uuid, boolean startScan) {
      if (this.state == 1) {
         this.targetAddress = address;
         this.serviceUuid = uuid;
         // A null uuid leaves the logger's earlier value in place.
         if (this.serviceUuid != null) {
            this.logger.c = this.serviceUuid;
         }

         this.cancelPendingTasks();
         if (startScan) {
            ScanTimeoutTask task = new ScanTimeoutTask(0); // 搜索
            task.scanner = this;
            this.pendingTasks.add(task);
            this.workHandler.post(task);
            this.setState(2);
         } else {
            BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(this.targetAddress);
            // 12 is BluetoothDevice.BOND_BONDED; any other bond state, or no device, fails with
            // reason 5.
            if (device != null && device.getBondState() == 12) {
               BleTask task = new BleTask(0);
               task.target = this;
               task.payload = device;
               this.pendingTasks.add(task);
               this.workHandler.post(task);
               this.setState(2);
            } else {
               this.failConnection(0, 5);
            }
         }
      } else if (this.listener != null) {
         AppUtils.writeLog("TNTSDKManager", "onTNTBLEPeripheralConnectionIgnored :6", (byte) 2);
      }

   }

   /**
    * State 0 only clears pending tasks. Any other state also stops scanning, disconnects to state
    * 1 and reports the cancellation.
    */
   public final synchronized void cancelConnection() {
      this.cancelPendingTasks();
      if (this.state != 0) {
         this.stopScan();
         this.disconnect();
         if (this.logger != null) {
            this.logger.c("connection canceled", true);
            ReportUploader.reportOperationLog(this.context, this.logger);
            this.logger.a();
         }
      }

   }

   /**
    * Runs under the manager's lock. In state 3, any advertisement leads to stop, disconnect and
    * state 1, and a null device fails with reason 4. A device counts only when its advertised
    * name, trimmed, equals "TNT_PAIR": " TNT_PAIR " matches, "TNT_PAIR2" does not.
    */
   public static void handleAdvertisement(BleManager manager, BluetoothDevice device, byte[] scanRecord) {
      synchronized(manager) {
         if (manager.state != 3) {
            if (device != null) {
               String name = (String)ScanRecordParser.parseDeviceInfo(scanRecord).value;
               if (name == null) {
                  BleDataReader.getDeviceName(device);
               }

               device.getAddress();
               if ("TNT_PAIR".equals(name != null ? name.trim() : name)) {
                  boolean startConnect = true;
                  // With no target address the first matching device is taken; otherwise the two
                  // addresses must be equal as strings.
                  if (manager.targetAddress != null) {
                     startConnect = manager.targetAddress.equals(device.getAddress());
                  }

                  Objects.toString(manager.session);
                  if (startConnect) {
                     // Scanning stops on every match; a match while a session already exists does
                     // nothing more.
                     manager.stopScan();
                     if (manager.session == null) {
                        try {
                           manager.session = new BleDeviceConnection(manager.context, manager, manager.workHandler, device, manager.logger);
                           manager.session.callback = manager.sessionCallback;
                           manager.session.connect(manager.serviceUuid);
                        } catch (IllegalStateException ex) {
                           manager.disconnect();
                           manager.setState(1);
                           manager.failConnection(0, 0);
                        }
                     }
                  }
               }
            } else {
               manager.stopScan();
               manager.disconnect();
               manager.setState(1);
               manager.failConnection(0, 4);
            }

            return;
         }

         manager.stopScan();
         manager.disconnect();
         manager.setState(1);
      }

   }

   static {
      // Runs once at class load, logging the library version line.
      initialState = 0;
      freemarker.log.e.c("TNTBLE for Android ver. 2.9.1.0 (lib version: 2.9.1.0. build: 20240702)");
   }
}
