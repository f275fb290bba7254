// Stand-in for a Synonor body-composition scale (BC-401 family) at the GATT level, under Robolectric:
// it takes over the BluetoothGatt the app opens to the bonded device, offers the scale's service
// (write / notify characteristics), collects the app's request packets (4-byte header: index, last
// index, size) and answers each request the way the scale does: a response frame (size, type | 0x8000,
// status, payload, checksum) cut into notification packets. It keeps the user slots the app saves
// and the measurements stored on the scale.
package standin.scale;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public final class SynonorScale extends BluetoothGattCallback {
    public static final UUID SERVICE = UUID.fromString("273e5100-6b90-4779-83b8-b8bf1dadac35");
    public static final UUID WRITE = UUID.fromString("273e510e-6b90-4779-83b8-b8bf1dadac35");
    public static final UUID NOTIFY = UUID.fromString("273e5107-6b90-4779-83b8-b8bf1dadac35");
    public static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String mac;
    public final BluetoothDevice device;
    public String modelName = "BC-401";
    /** Firmware version byte: high nibble . low nibble. */
    public int firmware = 0x12;
    public int userSlots = 4;
    /** Tagged user information per slot (null: empty slot). */
    public final byte[][] users = new byte[8][];
    /** Tagged measurement records, oldest first. */
    public final List<byte[]> measurements = new ArrayList<>();
    /** The application UUID the app saved on the scale (pairing). */
    public String savedUuid;
    /** Requests the app sent: message types in order. */
    public final List<Integer> requests = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private final ByteArrayOutputStream request = new ByteArrayOutputStream();

    /** A scale already bonded with the phone. */
    public SynonorScale(String mac) {
        this(mac, true);
    }

    /** bonded false: a new scale, bonded when the app asks (see pairingMode). */
    public SynonorScale(String mac, boolean bonded) {
        this.mac = mac;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setBondState(bonded ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
        shadowOf(device).setCreatedBond(true);
    }

    /** The scale's pairing button: it advertises "TNT_PAIR" to the running scans. */
    public void pairingMode() {
        byte[] name = "TNT_PAIR".getBytes();
        byte[] record = new byte[name.length + 2];
        record[0] = (byte) (name.length + 1);
        record[1] = 0x09; // complete local name
        System.arraycopy(name, 0, record, 2, name.length);
        try {
            ScanRecord scanRecord = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) record);
            shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                    .addScanResult(new ScanResult(device, scanRecord, -50, 0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bond the app asked for is made (the system tells every receiver). */
    public void completeBond(Context context) {
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        Intent intent = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        intent.putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED);
        intent.putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING);
        context.sendBroadcast(intent);
    }

    /** Once the app has opened GATT to the scale: take over the link and report it connected. */
    public boolean attach() {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        if (gatts.isEmpty() || gatts.get(gatts.size() - 1) == gatt) {
            return false;
        }
        gatt = gatts.get(gatts.size() - 1);
        app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(this);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattDescriptor ccc = new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        ccc.setValue(new byte[]{0, 0});
        notify.addDescriptor(ccc);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(gatt).notifyConnection(mac);
        return true;
    }

    /** A person was weighed: a measurement record is stored (weight in kg, body fat in %). */
    public void weigh(Calendar when, float weightKg, float bodyFatPercent) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int days = daysSince2000(when);
        tag(out, 0x6A32, days, 2);
        int halfSeconds = (when.get(Calendar.HOUR_OF_DAY) * 3600 + when.get(Calendar.MINUTE) * 60 + when.get(Calendar.SECOND)) * 2;
        tag(out, 0x6A33, halfSeconds, 3);
        tag(out, 24609, Math.round(weightKg * 100), 2);
        tag(out, 24610, Math.round(bodyFatPercent * 10), 2);
        measurements.add(out.toByteArray());
    }

    private static int daysSince2000(Calendar when) {
        Calendar base = Calendar.getInstance();
        base.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        base.set(Calendar.MILLISECOND, 0);
        Calendar day = (Calendar) when.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return (int) Math.round((day.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
    }

    private static void tag(ByteArrayOutputStream out, int tag, int value, int bytes) {
        out.write(tag >> 8);
        out.write(tag);
        for (int i = bytes - 1; i >= 0; i--) out.write(value >> (8 * i));
    }

    // ---- GATT: everything goes on to the app, the scale listens to the writes ----

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        app.onConnectionStateChange(g, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        app.onServicesDiscovered(g, status);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        app.onDescriptorRead(g, d, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        app.onDescriptorWrite(g, d, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
        app.onCharacteristicChanged(g, c);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        byte[] packet = c.getValue();
        int index = ((packet[0] & 0xff) << 4) + ((packet[1] & 0xf0) >> 4);
        int last = ((packet[1] & 0x0f) << 8) + (packet[2] & 0xff);
        int size = packet[3] & 0xff;
        if (index == 0) request.reset();
        request.write(packet, 4, size);
        app.onCharacteristicWrite(g, c, status);
        if (index == last) {
            byte[] message = request.toByteArray();
            // the answer comes after the write is complete
            main.post(() -> answer(message));
        }
    }

    // ---- the scale's protocol ----

    private void answer(byte[] message) {
        int type = ((message[2] & 0xff) << 8) | (message[3] & 0xff);
        byte[] payload = Arrays.copyOfRange(message, 4, message.length - 1);
        requests.add(type);
        byte[] data;
        switch (type) {
            case 0x0003: // verify application UUID
            case 0x0010: // write date
                data = new byte[]{0};
                break;
            case 0x0002: // save application UUID: the index it was stored under
                savedUuid = new String(payload);
                data = new byte[]{0};
                break;
            case 0x0020: // device information
                data = deviceInformation();
                break;
            case 0x1000: // user information of a slot
                data = user(payload[0] & 0xff);
                break;
            case 0x1002: { // save user information: slot byte, then the tagged values
                int slot = payload[0] & 0xff;
                users[slot] = Arrays.copyOfRange(payload, 1, payload.length);
                data = users[slot];
                break;
            }
            case 0x2010: // finish measuring
                data = new byte[0];
                break;
            case 0x3000: // number of stored measurements
                data = new byte[]{(byte) measurements.size()};
                break;
            case 0x3010: { // one stored measurement, 1 = newest
                int number = payload[0] & 0xff;
                byte[] record = measurements.get(measurements.size() - number);
                data = new byte[record.length + 1];
                data[0] = (byte) number;
                System.arraycopy(record, 0, data, 1, record.length);
                break;
            }
            default:
                data = new byte[0];
        }
        notifyResponse(type | 0x8000, 0, data);
    }

    private byte[] user(int slot) {
        if (users[slot] != null) return users[slot];
        // empty slot: date 2000-01-01 00:00
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tag(out, 0x6A32, 0, 2);
        tag(out, 0x6A33, 0, 3);
        return out.toByteArray();
    }

    private byte[] deviceInformation() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x01); // vendor
        out.write(0x01);
        out.write(0x20); // model id 0x0120
        out.write(0x6A);
        out.write(0x16); // 27158 model name, 8 bytes
        byte[] name = Arrays.copyOf(modelName.getBytes(), 8);
        out.write(name, 0, 8);
        out.write(0x6A);
        out.write(0x30); // 27184 firmware
        out.write(firmware);
        out.write(0x63);
        out.write(0x32); // 25394 user slots
        out.write(userSlots);
        tag(out, 27157, 1, 4); // unit: kg
        return out.toByteArray();
    }

    private void notifyResponse(int type, int status, byte[] data) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        int size = data.length + 4;
        frame.write(size >> 8);
        frame.write(size);
        frame.write(type >> 8);
        frame.write(type);
        frame.write(status);
        frame.write(data, 0, data.length);
        int sum = 0;
        for (byte b : frame.toByteArray()) sum += b & 0xff;
        frame.write(~sum & 0xff);
        byte[] bytes = frame.toByteArray();
        int count = (bytes.length + 15) / 16;
        for (int i = 0; i < count; i++) {
            int len = Math.min(16, bytes.length - i * 16);
            byte[] packet = new byte[len + 4];
            packet[0] = (byte) (i >> 4);
            packet[1] = (byte) (((i & 0x0f) << 4) + ((count - 1) >> 8 & 0x0f));
            packet[2] = (byte) (count - 1);
            packet[3] = (byte) len;
            System.arraycopy(bytes, i * 16, packet, 4, len);
            notify.setValue(packet);
            app.onCharacteristicChanged(gatt, notify);
        }
    }
}
