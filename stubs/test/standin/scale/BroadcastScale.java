// Stand-in for a broadcast body scale (an AILink-style broadcast module, a device), as seen through the
// ELinkBleServer stand-in: it is never connected; each packet it sends goes out as the manufacturer data of its
// advertisement, in the layout ble/device/ScaleDataReceiver reads (sequence, state 0xFF = final, unit/decimals,
// weight, impedance, heart rate, serial number).
package standin.scale;

import android.os.Handler;
import android.os.Looper;

import com.normevik.bluetoothlib.bean.BleValueBean;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.server.ELinkBleServer;

import java.util.Collections;

public final class BroadcastScale implements ELinkBleServer.DeviceInRange {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final String mac;
    private byte[] packet;

    public BroadcastScale(String mac) {
        this.mac = mac;
    }

    @Override
    public BleValueBean advertise() {
        return new BleValueBean(mac, "Broadcast scale", 0, 0, 0, -60, true, Collections.emptyList(), packet);
    }

    /** The scale advertises a new packet; the scans running see it. */
    public void send(byte[] packet) {
        this.packet = packet;
        handler.post(() -> ELinkBleServer.advertiseAgain(this));
    }

    @Override
    public void onA6Command(BleDevice device, byte[] payload) {
    }

    @Override
    public void onMcuCommand(BleDevice device, byte[] payload) {
    }
}
