/*
 * Bridges the scale BLE library and the app's TNTSDKManager$TNTCallback. The library reports
 * events through the single-letter listener methods, which log them and forward a success flag to
 * the stored callback; success is status 0 together with reason or error -1. Commands check
 * isConnected, cast peripheral to j_2, call conn.D.b with the command name and the current time,
 * then send a b_2 packet built from a code and a payload through conn.i. All shared state lives in
 * untyped Object fields that are cast on use; peripheral is set only when h runs, and handler must
 * be set before getBleManager is first called.
 */
package app.synonor.sdk;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager$TNTCallback;
import com.callatro.gallavio.pro.util.AppUtils;
import com.nirvana.tools.core.ComponentSdkCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import jp.co.synonor.comm.ble.TNTBLEManager$TNTBLEManagerListener;
import jp.co.synonor.comm.ble.TNTBLEPeripheral$TNTBLEPeripheralListener;
import jp.co.synonor.comm.ble.b_2;
import jp.co.synonor.comm.ble.i_2;
import jp.co.synonor.comm.ble.j_2;
import jp.co.synonor.comm.ble.l_2;
import jp.co.synonor.comm.ble.p_2;

public final class TntSdkManager implements TNTBLEManager$TNTBLEManagerListener, TNTBLEPeripheral$TNTBLEPeripheralListener,
        ViewBinding {
    /**
     * The i_2 built by getBleManager; while it is null, saveUserInformation and
     * retrieveUserInformation send nothing.
     */
    public Object bleManager;
    /**
     * The j_2 received in h; isConnected reads its state and every command casts it.
     */
    public Object peripheral;
    public Object peripheralInfo;
    /**
     * Every forwarding method checks this for null first, so with no listener the events are only
     * logged.
     */
    public Object callback;
    /**
     * Reported by l after a save result; l resets it to null when the save fails.
     */
    public Object uuid;
    public Object handler;

    /**
     * The slot is sent as one byte, so only its low 8 bits survive, e.g. slot 256 goes out as 0.
     * conn.H is set to 1 before the send and stays set even if the send throws, and a refused send
     * is swallowed without telling the listener.
     */
    public void retrieveMeasurementInformation(int slot) {
        if (isConnected()) {
            j_2 conn = (j_2) peripheral;
            conn.D.b("retrieveMeasurementInformation", System.currentTimeMillis());
            byte[] payload = {(byte) slot};
            b_2 packet = new b_2(12304, payload);
            conn.H = 1;
            try {
                conn.i(packet);
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Sends a single zero byte; a refused send is dropped without any callback.
     */
    public void retrieveMeasurementCount() {
        if (isConnected()) {
            j_2 conn = (j_2) peripheral;
            conn.D.b("retrieveMeasurementCount", System.currentTimeMillis());
            byte[] payload = new byte[1];
            b_2 packet = new b_2(12288, payload);
            try {
                conn.i(packet);
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * On the first call, creates the i_2 from the application instance, then sets its d to this
     * object and its e_2 to handler inside a lock on the new instance; later calls return the same
     * object. If handler has not been set, as SdkHolder does, null is passed on.
     */
    public i_2 getBleManager() {
        if (bleManager == null) {
            i_2 bleManager = new i_2(BaseApplication.instance);
            this.bleManager = bleManager;
            Handler handler = (Handler) this.handler;
            synchronized (bleManager) {
                bleManager.d = this;
                bleManager.e_2 = handler;
            }
        }
        return (i_2) bleManager;
    }

    public void d(int count, int status, int reason) {
        AppUtils.writeLog("TNTSDKManager", "onMeasurementCountRetrieved, " + " status: " + status + " error: " + reason + ", count: " + count, (byte) 2);
        // With status 0 and reason 3, for example, this is false, but the count is still
        // forwarded.
        boolean success = status == 0 && reason == -1;
        TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
        if (listener != null) {
            listener.onMeasurementCountRetrieved(count, success);
        }
    }

    public void e(int status, int reason) {
        AppUtils.writeLog("TNTSDKManager", "onMeasurementFinished, " + " status: " + status + " error: " + reason, (byte) 2);
        boolean y = status == 0 && reason == -1;
        TNTSDKManager$TNTCallback callback = (TNTSDKManager$TNTCallback) this.callback;
        if (callback != null) {
            callback.onMeasurementFinished(y);
        }
    }

    public void f(int number, p_2 data, int status, int reason) {
        AppUtils.writeLog("TNTSDKManager", "onMeasurementInformationRetrieved, " + " status: " + status + " error: " + reason, (byte) 2);
        // Only reason -1 reaches the listener, so the reason it receives is always -1; status is
        // logged but not checked, and any other reason ends after logging.
        if (reason == -1) {
            AppUtils.logInfo("  number: " + number);
            TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
            if (listener != null) {
                listener.onMeasurementInformationRetrieved(number, data, reason);
            }
        }
    }

    /**
     * Logs the manager state only; nothing is forwarded.
     */
    public void g(int state) {
        AppUtils.logInfo("onTNTBLEManagerStateUpdated : " + state);
    }

    /**
     * Storing conn and info here is what lets later commands reach this peripheral, and conn's g
     * and h are set so its events come back to this object on handler. The listener hears state 1
     * only when info is non-null, but conn is stored either way.
     */
    public void h(j_2 conn, l_2 info) {
        AppUtils.logInfo("onTNTBLEPeripheralConnected");
        peripheral = conn;
        peripheralInfo = info;
        Handler handler = (Handler) this.handler;
        conn.g = this;
        conn.h = handler;
        if (info != null) {
            TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
            if (listener != null) {
                listener.onConnectionStateChanged(1);
            }
        }
    }

    /**
     * The switch only picks text for the log, e.g. 5 gives "BLE connection failure" and 9 gives
     * "undefined error"; the listener receives the raw status.
     */
    public void i(int status) {
        String message;
        switch (status) {
            case 0:
                message = "unknown error";
                break;

            case 1:
                message = "packet loss";
                break;

            case 2:
                message = "checksum";
                break;

            case 3:
                message = "illegal device type";
                break;

            case 4:
                message = "peripheral not found";
                break;

            case 5:
                message = "BLE connection failure";
                break;

            case 6:
                message = "busy";
                break;

            case -1:
                message = "no error";
                break;

            default:
                message = "undefined error";
                break;
        }
        AppUtils.writeLog("TNTSDKManager", "onTNTBLEPeripheralConnectionFailed : " + status + ", " + message, (byte) 2);
        TNTSDKManager$TNTCallback callback = (TNTSDKManager$TNTCallback) this.callback;
        if (callback != null) {
            callback.onConnectionFailed(status);
        }
    }

    /**
     * Uses the same table as i. peripheral is not cleared here, so isConnected depends only on
     * conn.e_2 afterwards.
     */
    public void j(int status) {
        String message;
        switch (status) {
            case 0:
                message = "unknown error";
                break;

            case 1:
                message = "packet loss";
                break;

            case 2:
                message = "checksum";
                break;

            case 3:
                message = "illegal device type";
                break;

            case 4:
                message = "peripheral not found";
                break;

            case 5:
                message = "BLE connection failure";
                break;

            case 6:
                message = "busy";
                break;

            case -1:
                message = "no error";
                break;

            default:
                message = "undefined error";
                break;
        }
        AppUtils.writeLog("TNTSDKManager", "onTNTBLEPeripheralDisconnected : " + status + ", " + message, (byte) 2);
        TNTSDKManager$TNTCallback callback = (TNTSDKManager$TNTCallback) this.callback;
        if (callback != null) {
            callback.onDisconnected(status);
        }
    }

    /**
     * count is only logged; the listener is told state 0.
     */
    public void k(int count) {
        AppUtils.writeLog("TNTSDKManager", "onTNTBLEPeripheralDiscoverIgnored :" + count, (byte) 2);
        TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
        if (listener != null) {
            listener.onConnectionStateChanged(0);
        }
    }

    public void l(int result, int status, int error) {
        // Success needs result 0 and error -1, while status is only logged.
        if (error == -1 && result == 0) {
            AppUtils.writeLog("TNTSDKManager", "UUID saved: " + (UUID) uuid, (byte) 2);
            TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
            if (listener != null) {
                listener.onUuidSaved((UUID) uuid, true);
            }
        } else {
            AppUtils.writeLog("TNTSDKManager", "Failed to save UUID, error :" + error + ", status: " + status, (byte) 4);
            // Cleared before the listener is told, so a failed save leaves no uuid behind.
            uuid = null;
            TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
            if (listener != null) {
                listener.onUuidSaved(null, false);
            }
        }
    }

    /**
     * Logs the name from conn.q's c when q is set, or from b_2.c on the device otherwise, plus the
     * device address. The listener then gets true only for errorCode 0 and statusCode -1.
     */
    public void m(j_2 conn, com.google.android.material.internal.p_2 userInfo, int errorCode, int statusCode) {
        BluetoothDevice device = conn.c_3;
        StringBuilder devInfo = new StringBuilder("Name: ");
        l_2 dp = conn.q;
        String name;
        if (dp != null) {
            name = dp.c;
        } else {
            name = b_2.c(device);
        }
        devInfo.append(name)
                .append(", Addr: ")
                .append(device.getAddress());
        AppUtils.writeLog("TNTSDKManager", devInfo.toString(), (byte) 2);
        AppUtils.writeLog("TNTSDKManager", "onUserInformationRetrieved, " + " status: " + errorCode + " error: " + statusCode, (byte) 2);
        TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
        if (listener != null) {
            boolean err = (errorCode == 0 && statusCode == -1);
            listener.onUserInformationRetrieved(err, userInfo);
        }
    }

    /**
     * Logs the peripheral exactly as m does, then forwards the same success test with the profile.
     */
    public void n(j_2 conn, com.google.android.material.internal.p_2 userInfo, int errorCode, int statusCode) {
        BluetoothDevice device = conn.c_3;
        StringBuilder devInfo = new StringBuilder("Name: ");
        l_2 dp = conn.q;
        String name;
        if (dp != null) {
            name = dp.c;
        } else {
            name = b_2.c(device);
        }
        devInfo.append(name)
                .append(", Addr: ")
                .append(device.getAddress());
        AppUtils.writeLog("TNTSDKManager", devInfo.toString(), (byte) 2);
        AppUtils.writeLog("TNTSDKManager", "onUserInformationSaved, " + " status: " + errorCode + " error: " + statusCode, (byte) 2);
        TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
        if (listener != null) {
            boolean x = errorCode == 0 && statusCode == -1;
            listener.onUserInformationSaved(x, userInfo);
        }
    }

    // Encodes the user profile as tagged fields and sends it to the scale; on a write error the packet is sent without payload
    public void saveUserInformation(com.google.android.material.internal.p_2 userInfo, int num) {
        // Because of the short-circuit, isConnected and its toast are skipped when bleManager is
        // null.
        if (bleManager == null || !isConnected()) {
            return;
        }
        j_2 conn = (j_2) peripheral;
        conn.D.b("saveUserInformation", System.currentTimeMillis());
        // Assigned before the payload is built, so it stays set even when encoding or sending
        // fails.
        conn.r = userInfo;
        l_2 tnt = conn.q;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] payload = null;
        try {
            // The first byte is num; write keeps only its low 8 bits.
            baos.write(num);
            // Each field is a code passed to b_2.a with width argument 2, followed by its value
            // written to the same stream.
            b_2.a(27186, 2, baos);
            Date bday = ((Calendar) userInfo.f).getTime();
            Map data = (LinkedHashMap) userInfo.i;
            Calendar ref = Calendar.getInstance();
            // Month 0 is January, so ref is 1 January 2000 at 00:00:00 local time; set leaves the
            // current milliseconds in place.
            ref.set(2000, 0, 1, 0, 0, 0);
            int diff = b_2.b(bday, ref);
            // A birth date before the reference would give a negative difference, which is clamped
            // to 0.
            diff = Math.max(0, diff);
            b_2.a(diff, 2, baos);

            b_2.a(27187, 2, baos);
            Date time = ((Calendar) userInfo.f).getTime();
            int enc = b_2.i(time);
            b_2.a(enc, 3, baos);
            String nick = userInfo.b("Nickname");
            if (nick != null) {
                // Single-byte names use the short and long ASCII fields, others a Shift-JIS field
                if (nick.length() == nick.getBytes().length) {
                    b_2.a(27197, 2, baos);
                    // A fixed 5-byte zero-padded field: "Ken" becomes K, e, n, 0, 0, and a
                    // 7-letter name keeps its first five letters.
                    byte[] data_buf = new byte[5];
                    Arrays.fill(data_buf, (byte) 0);
                    byte[] source = userInfo.b("Nickname").substring(0, Math.min(nick.length(), 5)).getBytes();
                    System.arraycopy(source, 0, data_buf, 0, Math.min(source.length, 5));
                    baos.write(data_buf, 0, data_buf.length);
                    // The 10-byte form, with a literal length byte 10, follows only when tnt.c()
                    // returns true.
                    if (tnt.c()) {
                        b_2.a(32290, 2, baos);
                        baos.write(10);
                        byte[] dest = new byte[10];
                        Arrays.fill(dest, (byte) 0);
                        byte[] b2 = userInfo.b("Nickname").substring(0, Math.min(nick.length(), 10)).getBytes();
                        System.arraycopy(b2, 0, dest, 0, Math.min(b2.length, 10));
                        baos.write(dest, 0, dest.length);
                    }
                } else if (tnt.c()) {
                    b_2.a(32310, 2, baos);
                    baos.write(10);
                    byte[] out = new byte[10];
                    Arrays.fill(out, (byte) 0);
                    int l_ascii = Math.min(nick.length(), 10);
                    // Up to 10 characters are encoded, but at most 10 bytes are copied, so ten
                    // double-byte characters yield 20 bytes of which only the first five
                    // characters are sent.
                    byte[] bs = userInfo.b("Nickname").substring(0, l_ascii).getBytes("SHIFT-JIS");
                    System.arraycopy(bs, 0, out, 0, Math.min(bs.length, 10));
                    baos.write(out, 0, out.length);
                }
            }
            b_2.a(27196, 2, baos);
            b_2.a(b_2.n(((Calendar) userInfo.g).getTime()), 2, baos);

            int tmp;
            // A missing key sends 0, and write keeps only the low byte of the value from d.
            tmp = data.containsKey("Gender") ? userInfo.d("Gender") : 0;
            b_2.a(27191, 2, baos);
            baos.write(tmp);

            tmp = data.containsKey("Figure") ? userInfo.d("Figure") : 0;
            b_2.a(27192, 2, baos);
            baos.write(tmp);
            try {
                // Height is sent in tenths: "170.5" gives 1705. An unparsable value becomes 0, and
                // negatives are clamped to 0 when written.
                tmp = (int) (data.containsKey("Height") ? (10.0F * Float.valueOf(userInfo.b("Height"))) : 0);
            } catch (NumberFormatException e) {
                tmp = 0;
            }
            b_2.a(27198, 2, baos);
            b_2.a(Math.max(0, tmp), 2, baos);
            tmp = ((LinkedHashMap) userInfo.i).containsKey("ActivityLevel") ? userInfo.d("ActivityLevel") : 0;
            b_2.a(27195, 2, baos);
            baos.write(tmp);
            try {
                // Tare is sent in hundredths: "0.25" gives 25.
                tmp = (int) (((LinkedHashMap) userInfo.i).containsKey("Tare") ? (100.0F * Float.valueOf(userInfo.b("Tare"))) : 0);
            } catch (NumberFormatException e) {
                tmp = 0;
            }
            b_2.a(24655, 2, baos);
            b_2.a(Math.max(0, tmp), 2, baos);
            b_2.a(27157, 2, baos);
            // userInfo.a is written with width argument 4.
            b_2.a(userInfo.a, 4, baos);
            tmp = ((LinkedHashMap) userInfo.i).containsKey("Area") ? userInfo.d("Area") : 0;
            b_2.a(27155, 2, baos);
            baos.write(tmp);
            // Every field from here to the end of the payload is added only when tnt.c() returns
            // true.
            if (tnt.c()) {
                if (((LinkedHashMap) userInfo.i).containsKey("EpPulseSetting")) {
                    tmp = userInfo.d("EpPulseSetting");
                    // Values other than 0 and 1 leave the field out. When present, the field is
                    // the code, a length byte 1 and the value.
                    if (tmp == 1 || tmp == 0) {
                        b_2.a(32291, 2, baos);
                        baos.write(1);
                        baos.write(tmp);
                    }
                }
                if (((LinkedHashMap) userInfo.i).containsKey("SnsSetting")) {
                    tmp = userInfo.d("SnsSetting");
                    if (tmp == 1 || tmp == 0) {
                        b_2.a(32293, 2, baos);
                        baos.write(1);
                        baos.write(tmp);
                    }
                }
                com.bumptech.glide.load.engine.cache.i_2 dv = (com.bumptech.glide.load.engine.cache.i_2) userInfo.h;
                // The three bytes from dv follow a length byte 3 only when tnt.B is set.
                if (tnt.B) {
                    b_2.a(32311, 2, baos);
                    baos.write(3);
                    baos.write(dv.a);
                    baos.write(dv.b);
                    baos.write(dv.c);
                }
                int b = userInfo.b;
                // Only values 0 to 3 are sent; any other value leaves the field out.
                if (b >= 0 && b <= 3) {
                    b_2.a(32303, 2, baos);
                    baos.write(1);
                    baos.write(userInfo.b);
                }
                String gid = userInfo.b("GlobalUserID");
                // A missing or empty GlobalUserID falls back to p_2.f applied to tnt.e_2.
                if (gid == null || gid.isEmpty()) {
                    gid = com.google.android.material.internal.p_2.f(tnt.e_2);
                }
                // A 32-digit hex id is sent as 16 raw bytes
                if (gid != null && !gid.isEmpty() && gid.length() == 32 && gid.matches("[0-9A-Fa-f]+") && tnt.L) {
                    b_2.a(32289, 2, baos);
                    // 0x12 is 18. The inner code 27207 follows, then the id pair by pair.
                    baos.write(0x12);
                    b_2.a(27207, 2, baos);
                    if (gid.matches("[0-9A-Fa-f]+")) {
                        int length = gid.length();
                        if (length % 2 == 0) {
                            for (int i = 0; i < length; i += 2) {
                                // Each two hex digits become one byte: "ff" parses to 255, the
                                // cast gives -1, and write sends 0xFF.
                                byte value = (byte) Integer.parseInt(gid.substring(i, i + 2), 16);
                                baos.write(value);
                            }
                        }
                    }
                }
            }
            payload = baos.toByteArray();
        } catch (IOException ignored) {
        } finally {
            try {
                baos.close();
            } catch (IOException ignored) {
            }
        }
        // This packet is built even when encoding threw, and then its payload is still null.
        b_2 packet0 = new b_2(4098, payload);
        try {
            // A send refused with IllegalStateException is reported to the listener as a failed
            // save.
            conn.i(packet0);
        } catch (IllegalStateException e) {
            TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
            if (listener != null) {
                listener.onUserInformationSaved(false, userInfo);
            }
        }
    }

    /**
     * Sends num as one byte. conn.r is cleared only after a send that did not throw, whereas
     * saveUserInformation sets it before sending.
     */
    public void retrieveUserInformation(int num) {
        if (bleManager != null && isConnected()) {
            j_2 btn = (j_2) peripheral;
            btn.D.b("retrieveUserInformation", System.currentTimeMillis());
            byte[] payload = new byte[]{(byte) num};
            b_2 packet0 = new b_2(4096, payload);
            try {
                btn.i(packet0);
                btn.r = null;
            } catch (IllegalStateException ignored) {
            }
        }
    }

    /**
     * Sends a single zero byte. Unlike the retrieve commands, a refused send here reports a failed
     * measurement to the listener.
     */
    public void startMeasurement() {
        if (isConnected()) {
            j_2 conn = (j_2) peripheral;
            conn.D.b("startMeasurement", System.currentTimeMillis());
            byte[] payload = new byte[1];
            b_2 packet = new b_2(8208, payload);
            try {
                conn.i(packet);
            } catch (IllegalStateException e) {
                TNTSDKManager$TNTCallback listener = (TNTSDKManager$TNTCallback) callback;
                if (listener != null) {
                    listener.onMeasurementFinished(false);
                }
            }
        }
    }

    // Connection state 2 means connected; otherwise a failure toast is shown
    public boolean isConnected() {
        j_2 conn = (j_2) peripheral;
        // Every command calls this method, so issuing a command while disconnected also shows the
        // toast; a missing peripheral counts as disconnected.
        if (conn == null || conn.e_2.get() != 2) {
            String info = ComponentSdkCore.getApplicationContext().getResources().getString(com.callatro.gallavio.pro.R.string.connect_toast_failed);
            AppUtils.showToastLong(ComponentSdkCore.getApplicationContext(), info);
            return false;
        }
        return true;
    }

    // This class has no view of its own
    @Override
    public View getRoot() {
        // Any caller that treats this object as a ViewBinding and asks for its root gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
