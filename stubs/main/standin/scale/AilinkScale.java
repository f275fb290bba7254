// Stand-in for an AILink FS-108 body-composition scale (a device, cid 14) and its Wi-Fi module, as seen
// through the ELinkBleServer stand-in. It answers the app's writes the way the scale does and sends the
// notifications the app's parsers read (scale/ble/ScaleBleDevice, ble/device/ScaleBleDevice,
// BleReturnCmdUtil): user-info request, live/stable weight, body-fat packet computed from the user
// data the app sends back and the measured impedance (AiCare algorithm stand-in), measurement complete;
// module version, time set, Wi-Fi scan and Wi-Fi configuration replies.
package standin.scale;

import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.normevik.bluetoothlib.bean.BleValueBean;
import com.normevik.bluetoothlib.config.BleConfig;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.server.ELinkBleServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.net.aicare.algorithmutil.AlgorithmUtil;
import cn.net.aicare.algorithmutil.BodyFatData;

public class AilinkScale implements ELinkBleServer.DeviceInRange {
    public static final int CID = 14;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final String mac;
    public final String name;
    public final int vid;
    public final int pid;
    /** Wi-Fi networks in reach of the scale: name → password ("" = open). */
    public final Map<String, String> networks = new LinkedHashMap<>();
    /** Every A6 / MCU payload the app wrote, in order. */
    public final List<byte[]> written = new ArrayList<>();
    public BleDevice link;
    public String wifiConnected;
    private float pendingWeight;
    private int pendingImpedance;
    private boolean waitingForUser;
    private String host = "";
    private byte[] wifiMac;
    private final ByteArrayOutputStream password = new ByteArrayOutputStream();

    public AilinkScale(String mac, int vid, int pid) {
        this.mac = mac;
        this.name = "FS-108";
        this.vid = vid;
        this.pid = pid;
    }

    @Override
    public BleValueBean advertise() {
        return new BleValueBean(mac, name, CID, vid, pid, -60, false,
                Collections.singletonList(new ParcelUuid(BleConfig.UUID_SERVER_AILINK)), null);
    }

    @Override
    public void onConnected(BleDevice device) {
        link = device;
    }

    /** A person steps on: the scale asks the app for the user's sex, age and height first. */
    public void stepOn(float kg, int impedance) {
        pendingWeight = kg;
        pendingImpedance = impedance;
        waitingForUser = true;
        mcu(new byte[]{0x08, 0x01});
    }

    /** The scale reports an error (e.g. overload). */
    public void error(int code) {
        mcu(new byte[]{(byte) 0xFF, (byte) code});
    }

    /** The scale goes to sleep: setting reply 25/0, then the link drops. */
    public void sleep() {
        a6(new byte[]{0x19, 0x00});
    }

    private void weigh(int sex, int age, int heightCm) {
        int raw = Math.round(pendingWeight * 100);
        byte[] w = {(byte) ((raw >> 16) & 0x7F), (byte) (raw >> 8), (byte) raw, 0x20};
        mcu(new byte[]{0x01, w[0], w[1], w[2], w[3]});
        mcu(new byte[]{0x02, w[0], w[1], w[2], w[3]});
        if (pendingImpedance > 0) {
            BodyFatData f = AlgorithmUtil.getBodyFatData(0, sex == 1 ? 1 : 2, age, pendingWeight, heightCm, pendingImpedance);
            int bfr = (int) Math.round(f.bfr * 10);
            int rom = (int) Math.round(f.rom * 10);
            int vwc = (int) Math.round(f.vwc * 10);
            mcu(new byte[]{0x0B, (byte) (bfr >> 8), (byte) bfr, (byte) 0xFF, (byte) 0xFF, (byte) (rom >> 8), (byte) rom,
                    (byte) (f.bmr >> 8), (byte) f.bmr, (byte) (vwc >> 8), (byte) vwc, 0, 0});
        }
        mcu(new byte[]{0x0A});
    }

    private void mcu(byte[] payload) {
        handler.post(() -> {
            if (link != null) link.receiveMcu(payload, CID);
        });
    }

    private void a6(byte[] payload) {
        handler.post(() -> {
            if (link != null) link.receiveA6(payload);
        });
    }

    @Override
    public void onMcuCommand(BleDevice device, byte[] p) {
        written.add(p);
        // A7 00 0E len payload sum 7A; payload 08 02 01 (sex<<7|age) h_hi h_lo, height in tenths of a cm
        if (p != null && p.length >= 10 && (p[0] & 0xFF) == 0xA7 && p[4] == 0x08 && waitingForUser) {
            waitingForUser = false;
            int sex = (p[7] >> 7) & 1;
            int age = p[7] & 0x7F;
            int height = (((p[8] & 0xFF) << 8) | (p[9] & 0xFF)) / 10;
            weigh(sex, age, height);
        }
    }

    @Override
    public void onA6Command(BleDevice device, byte[] p) {
        written.add(p);
        if (p == null || p.length == 0) return;
        switch (p[0] & 0xFF) {
            case 0x0E: // module version: "A5", protocol 1, hw 1, sw 1.0.0, 2024-01-01
                a6(new byte[]{0x0E, 'A', '5', 1, 1, 10, 0, 24, 1, 1});
                break;
            case 0x1B: // system time set
                a6(new byte[]{0x1B, 0x00});
                break;
            case 0x80: { // Wi-Fi scan
                int i = 0;
                for (String ssid : networks.keySet()) {
                    byte[] n = ssid.getBytes(StandardCharsets.UTF_8);
                    byte[] a = new byte[n.length + 2];
                    a[0] = (byte) 0x81;
                    a[1] = (byte) i;
                    System.arraycopy(n, 0, a, 2, n.length);
                    a6(a);
                    int enc = networks.get(ssid).isEmpty() ? 0 : 2;
                    a6(new byte[]{(byte) 0x82, (byte) i, (byte) 0xA0, 0x22, 0x33, 0x44, 0x55, (byte) (0x60 + i), (byte) 200, (byte) (enc == 0 ? 0 : 3), (byte) enc});
                    i++;
                }
                a6(new byte[]{(byte) 0x83, (byte) i});
                break;
            }
            case 0x8B: // server host, chunked: 8B flag bytes (flag 0 = last)
                host += new String(p, 2, p.length - 2, StandardCharsets.UTF_8);
                if (p.length > 1 && p[1] == 0) a6(new byte[]{(byte) 0x8B, 0x00});
                break;
            case 0x8D: // server port
                a6(new byte[]{(byte) 0x8D, 0x00});
                break;
            case 0x84: // MAC of the chosen network
                wifiMac = p;
                a6(new byte[]{(byte) 0x84, 0x00});
                break;
            case 0x86: // password chunk: 86 flag bytes (flag 0 = last)
                if (p.length > 2) password.write(p, 2, p.length - 2);
                if (p.length > 1 && p[1] == 0) a6(new byte[]{(byte) 0x86, 0x00});
                break;
            case 0x88: { // connect
                String ssid = networkOf(wifiMac);
                String pwd = new String(password.toByteArray(), StandardCharsets.UTF_8);
                password.reset();
                boolean ok = ssid != null && networks.get(ssid).equals(pwd);
                if (ok) wifiConnected = ssid;
                a6(new byte[]{(byte) 0x88, (byte) (ok ? 0 : 1)});
                break;
            }
            case 0x26: // connection status (high nibble): 3 = online, 2 = joining the network failed
                a6(new byte[]{0x26, (byte) (wifiConnected != null ? 0x30 : 0x20)});
                break;
            case 0x94: { // name of the joined network ("" = none)
                byte[] n = (wifiConnected != null ? wifiConnected : "").getBytes(StandardCharsets.UTF_8);
                byte[] a = new byte[n.length + 1];
                a[0] = (byte) 0x94;
                System.arraycopy(n, 0, a, 1, n.length);
                a6(a);
                break;
            }
            default:
                break;
        }
    }

    /** The network whose MAC (as listed by the 0x82 reply) the app sent with 0x84. */
    private String networkOf(byte[] cmd) {
        if (cmd == null || cmd.length < 7) return null;
        int i = 0;
        for (String ssid : networks.keySet()) {
            if ((cmd[6] & 0xFF) == 0x60 + i) return ssid;
            i++;
        }
        return null;
    }

    public String getHost() {
        return host;
    }
}
