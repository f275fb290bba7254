package common;

import com.callatro.gallavio.pro.ui.activity.device.wifi.WiFiActivity;

/**
 * Task run once the Bluetooth permissions are granted and Bluetooth is on; kind picks the job.
 * 7: WiFiActivity: show the connecting state and connect to the scale.
 */
public final class GeneralParamMap implements Runnable {
    public final int kind;
    public final Object owner;

    public GeneralParamMap(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                WiFiActivity activity = (WiFiActivity) owner;
                activity.showConnectingState();
                activity.connectDevice(activity.deviceMac);
                return;
            }
            default:
        }
    }
}
