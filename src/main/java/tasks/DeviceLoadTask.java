package tasks;

import androidx.lifecycle.ViewModelKt;

import com.callatro.gallavio.pro.ui.activity.device.DeviceScanSynonorActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorBleCoroutine;

import launcher.CoroutineLauncher;

/**
 * Task run once the Bluetooth permissions are granted and Bluetooth is on; kind picks the job.
 * 5: DeviceScanSynonorActivity: start scanning for a scale in pairing mode.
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
            case 5: {
                DeviceScanSynonorActivity activity = (DeviceScanSynonorActivity) owner;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(activity.viewModel), new SynonorBleCoroutine(null, 2));
                return;
            }
            default:
        }
    }
}
