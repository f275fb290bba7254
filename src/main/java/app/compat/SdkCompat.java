/*
 * Static one-call wrappers around Android framework APIs: a media-location permission check,
 * Android Keystore key spec builders, a Bluetooth system-service lookup, a notification action
 * builder, and StaticLayout.Builder setup.
 */
package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.normevik.bluetoothlib.server.ELinkBleServer;

public abstract class SdkCompat {

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    // Key usable for both encryption and decryption
    public static KeyGenParameterSpec.Builder createCmccKeySpecBuilder() {
        // Purpose value 3 is the bitwise OR of KeyProperties.PURPOSE_ENCRYPT (1) and
        // PURPOSE_DECRYPT (2). The string is the alias the key is stored under in the Android
        // Keystore.
        return new KeyGenParameterSpec.Builder("CMCC_SDK_V1", 3);
    }

    public static void doNothing() {
    }

    public static Object getBluetoothManager(ELinkBleServer server) {
        // This uses the class-based getSystemService lookup. The result is returned as a plain
        // Object, so callers must cast it.
        return server.getSystemService(BluetoothManager.class);
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence text,
                                                                  PendingIntent intent) {
        return new Notification.Action.Builder(icon, text, intent);
    }

    public static KeyGenParameterSpec.Builder disableRandomizedEncryption(
            KeyGenParameterSpec.Builder spec) {
        // With this off, encryption with the key may use a caller-supplied IV instead of requiring
        // a fresh random one.
        return spec.setRandomizedEncryptionRequired(false);
    }

    public static KeyGenParameterSpec.Builder applyKeySize256(KeyGenParameterSpec.Builder spec) {
        // The key size is given in bits.
        return spec.setKeySize(256);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(
            CharSequence text, int width, TextPaint paint, int maxWidth) {
        // StaticLayout.Builder.obtain takes (text, start, end, paint, width). Here start is 0, the
        // width argument becomes the end index into text, and maxWidth becomes the layout width.
        return StaticLayout.Builder.obtain(text, 0, width, paint, maxWidth);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
