package loader;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.permission.CheckBluetoothPermissionUtils;
import com.callatro.gallavio.pro.permission.OnPermissionListener;

/**
 * Gate of the Bluetooth screens: checks or requests the Bluetooth permissions (location before
 * Android 12) and runs a task once they are granted and Bluetooth is on; with Bluetooth off it asks
 * to switch it on, the answer comes back to the screen as request 1501.
 */
public final class DeviceLoader {
    public final AppCompatActivity activity;

    public DeviceLoader(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static boolean hasPermission(Activity activity) {
        return CheckBluetoothPermissionUtils.checkPermissionIsOk(activity);
    }

    public void requestPermission(OnPermissionListener listener) {
        new CheckBluetoothPermissionUtils(activity).checkPermissions(listener);
    }

    public void load(Runnable task) {
        requestPermission(new OnPermissionListener() {
            @Override
            public void onPermissionGranted(String[] permissions) {
                if (CheckBluetoothPermissionUtils.hasBluetooth()) {
                    task.run();
                } else {
                    activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1501);
                }
            }
        });
    }
}
