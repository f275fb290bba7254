package jp.co.synonor.comm.ble;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * Resources the BLE manager shares across instances: the application context, the SDK's settings
 * store and the characteristics to write and listen on (chosen by the Android version).
 */
final class ManagerResources {
    private static ManagerResources instance;
    final Context context;
    final SharedPreferences settings;
    final UUID writeCharacteristicUuid;
    final UUID notifyCharacteristicUuid;

    private ManagerResources(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.settings = this.context.getSharedPreferences("TNTBLE", Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT > 20) {
            writeCharacteristicUuid = UUID.fromString("273e510e-6b90-4779-83b8-b8bf1dadac35");
            notifyCharacteristicUuid = UUID.fromString("273e5107-6b90-4779-83b8-b8bf1dadac35");
        } else {
            writeCharacteristicUuid = UUID.fromString("273e510d-6b90-4779-83b8-b8bf1dadac35");
            notifyCharacteristicUuid = UUID.fromString("273e5108-6b90-4779-83b8-b8bf1dadac35");
        }
    }

    static synchronized ManagerResources getInstance(Context context) {
        if (instance == null) {
            instance = new ManagerResources(context);
        }
        return instance;
    }
}
