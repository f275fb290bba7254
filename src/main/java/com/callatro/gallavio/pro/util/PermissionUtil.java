/*
 * Permission and service checks for the camera, location and Bluetooth; the checks return
 * booleans, and the requests open the system dialog, whose answer arrives in the activity's
 * onRequestPermissionsResult with the matching request code.
 */
package com.callatro.gallavio.pro.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * The request codes let onRequestPermissionsResult tell the camera answer (1001) from the
     * location answer (1002).
     */
    public static final int REQUEST_CAMERA = 1001;

    public static final int REQUEST_LOCATION = 1002;

    public static boolean hasBluetooth() {
        return AppUtils.isBluetoothEnabled();
    }

    public static boolean hasCameraPermission() {
        return AppUtils.hasCameraPermission();
    }

    public static boolean hasLocationPermission() {
        // Only fine location is checked, while the location request below asks for both fine and
        // coarse.
        return ContextCompat.checkSelfPermission(AppUtils.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationService() {
        return AppUtils.isLocationEnabled();
    }

    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }
}
