package task;

import com.callatro.gallavio.pro.ui.activity.device.DeviceScanSynonorAilinkActivity;

/**
 * Task run once the Bluetooth permissions are granted and Bluetooth is on; kind picks the job.
 * 6: DeviceScanSynonorAilinkActivity: receive the connection events and scan for AILink scales,
 * each advertisement going through the screen's filter.
 */
public final class DeviceLoadTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DeviceLoadTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                DeviceScanSynonorAilinkActivity activity = (DeviceScanSynonorAilinkActivity) owner;
                if (activity.bleServer != null) {
                    activity.bleServer.setOnCallback(activity);
                    activity.bleServer.setOnScanFilterListener(activity);
                    activity.bleServer.scanLeDevice(0);
                }
                return;
            }
            default:
        }
    }
}
