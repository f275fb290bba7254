/*
 * Links the activity to the Bluetooth service. On connection it takes the server from the
 * service's binder, stores it in the activity's bleServer and then calls onPrepare, so onPrepare
 * runs with the server already set. On disconnection it clears bleServer, and both events are
 * logged.
 */
package app.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.callatro.gallavio.pro.base.BleBaseActivity;
import com.normevik.bluetoothlib.server.ELinkBleServer;
import com.normevik.bluetoothlib.utils.BleLog;

public final class BleServiceConnection implements ServiceConnection {
    public final BleBaseActivity activity;

    public BleServiceConnection(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int flag = BleBaseActivity.DEFAULT_FLAG;
        BleLog.i("com.callatro.gallavio.pro.base.BleBaseActivity", "服务与界面建立连接成功");
        // The binder must be the service's BluetoothBinder; any other IBinder fails this cast.
        ELinkBleServer.BluetoothBinder bluetoothBinder = (ELinkBleServer.BluetoothBinder) service;
        ELinkBleServer server = bluetoothBinder.getService();
        BleBaseActivity bleBaseActivity = this.activity;
        bleBaseActivity.bleServer = server;
        bleBaseActivity.onPrepare();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        int flag = BleBaseActivity.DEFAULT_FLAG;
        BleLog.e("com.callatro.gallavio.pro.base.BleBaseActivity", "服务与界面连接断开");
        BleBaseActivity bleBaseActivity = this.activity;
        bleBaseActivity.bleServer = null;
    }
}
