/*
 * Handles the permission request for Bluetooth use, choosing the permission set by API level. From
 * Android 12 (API 31) it asks for the three runtime Bluetooth permissions and passes the caller's
 * listener straight to CheckPermissionUtils. Below API 31 it asks for fine location instead. After
 * that grant, it also requires GPS or network location to be switched on, using a viewless
 * PermissionRequestFragment attached at construction to show a hint dialog and open the location
 * settings screen. Static helpers report grant state, location service state and whether the
 * Bluetooth adapter is enabled, without needing an instance.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.util.PermissionUtil;

public class CheckBluetoothPermissionUtils {
    /**
     * Used only below API 31, both for the request and for checkPermissionIsOk.
     */
    private static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Used from API 31 on, for both the request and checkPermissionIsOk.
     */
    private static final String[] BLUETOOTH_PERMISSION = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
    };

    private Context mContext;

    private AppCompatActivity mActivity;

    private CheckPermissionUtils mCheckPermissionUtils;

    /**
     * Created only below API 31; from API 31 on it stays null, and checkPermissions never reads it
     * on that path.
     */
    private PermissionRequestFragment mPermissionRequestFragment;

    public CheckBluetoothPermissionUtils(AppCompatActivity activity) {
        mActivity = activity;
        mContext = activity;
        initPermissions();
    }

    /**
     * Any exception is printed and swallowed, which leaves mCheckPermissionUtils null and turns
     * checkPermissions into a no-op.
     */
    private void initPermissions() {
        try {
            String[] permissions = null;
            String permissionTips = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12.0
                permissions = BLUETOOTH_PERMISSION;
                permissionTips = mContext.getString(R.string.request_permission_bluetooth);
            } else {
                permissionTips = mContext.getString(R.string.permission_request_location);
                permissions = LOCATION_PERMISSION;
                // The fragment is created before the permission helper, so whenever
                // mCheckPermissionUtils is non-null below API 31 the fragment exists too.
                mPermissionRequestFragment = new PermissionRequestFragment(mActivity, permissions);
            }
            mCheckPermissionUtils = new CheckPermissionUtils(mActivity, permissions, permissionTips);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Check Permissions
     */
    public void checkPermissions(OnPermissionListener listener) {
        if (mCheckPermissionUtils == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12.0
            mCheckPermissionUtils.requestPermission(listener);
        } else {
            mCheckPermissionUtils.requestPermission(new OnPermissionListener() {
                @Override
                public void onPermissionGranted(String[] permissions) {
                    if (mPermissionRequestFragment == null) return;

                    // The fragment keeps the listener because the settings-screen result arrives
                    // after this callback has already returned.
                    mPermissionRequestFragment.setOnPermissionListener(listener);
                    if (!mPermissionRequestFragment.isLocServiceEnable(mContext)) {
                        HintDataDialogFragment.newInstance()
                                .setTitle(mContext.getString(R.string.deactivate_tips_title))
                                .setContent(mContext.getString(R.string.permission_request_location_service), true)
                                .setOnDialogListener(new HintDataDialogFragment.OnDialogListener() {
                                    @Override
                                    public void onCancelListener(View view) {
                                        if (listener != null) {
                                            listener.onPermissionDenied();
                                        }
                                    }

                                    @Override
                                    public void onSucceedListener(View view) {
                                        // The fragment's result callback rechecks the providers
                                        // when the user comes back from settings.
                                        mPermissionRequestFragment.startLocationActivity();
                                    }
                                }).show(mActivity.getSupportFragmentManager());
                    } else {
                        if (listener != null) {
                            listener.onPermissionGranted(permissions);
                        }
                    }
                }
            });
        }

    }

    /**
     * Static, so grant state can be read without building an instance or attaching a fragment; it
     * uses the same level-dependent set as the request.
     */
    public static boolean checkPermissionIsOk(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12.0
            return CheckPermissionUtils.checkPermissionIsOk(context, BLUETOOTH_PERMISSION);
        } else {
            return CheckPermissionUtils.checkPermissionIsOk(context, LOCATION_PERMISSION);
        }
    }

    /**
     * From API 31 this returns true without querying anything; below that it defers to
     * PermissionUtil.
     */
    public static boolean checkLocationService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12.0
            return true;
        } else {
            return PermissionUtil.hasLocationService();
        }
    }

    /**
     * Returns false both on a device with no Bluetooth adapter, where getDefaultAdapter returns
     * null, and when the adapter is switched off.
     */
    public static boolean hasBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Permission request fragment
     */
    public static class PermissionRequestFragment extends Fragment {

        /**
         * Registered in onCreate and null until then, which is why startLocationActivity may have
         * to defer the launch.
         */
        private ActivityResultLauncher<Intent> mActivityResultLauncher;

        private Context mContext;

        private OnPermissionListener mOnPermissionListener;

        /**
         * Set by startLocationActivity and never cleared. A launch asked for before onCreate
         * registered the launcher is carried out by initLocationActivity once registration is
         * done.
         */
        private boolean mStartLocation = false;

        private String[] mPermissions;

        /**
         * Lets the fragment manager recreate the fragment; such an instance has no permissions or
         * listener until they are set.
         */
        public PermissionRequestFragment() {
        }

        /**
         * Adds itself with container id 0, so it has no view, and executes the transaction at
         * once. commitAllowingStateLoss lets the add go through even after the activity's state
         * has been saved.
         */
        public PermissionRequestFragment(AppCompatActivity activity, String[] permissions) {
            if (!isAdded()) {
                if (activity != null) {
                    activity.getSupportFragmentManager().beginTransaction().add(0, this).commitAllowingStateLoss();
                    activity.getSupportFragmentManager().executePendingTransactions();
                }
            }
            mPermissions = permissions;
        }

        public void setOnPermissionListener(OnPermissionListener permissionListener) {
            mOnPermissionListener = permissionListener;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mContext = getContext();
            initLocationActivity();
        }


        private void initLocationActivity() {
            // The result code is ignored; provider state is read fresh on return. If both
            // providers are still off, the dialog comes back and its confirm reopens settings. The
            // user therefore loops until a provider is on or presses cancel, which reports denial.
            mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (!isLocServiceEnable(mContext)) {
                    HintDataDialogFragment.newInstance()
                            .setTitle(mContext.getString(R.string.deactivate_tips_title))
                            .setContent(mContext.getString(R.string.permission_request_location_service), true)
                            .setOnDialogListener(new HintDataDialogFragment.OnDialogListener() {
                                @Override
                                public void onCancelListener(View view) {
                                    if (mOnPermissionListener != null) {
                                        mOnPermissionListener.onPermissionDenied();
                                    }
                                }

                                @Override
                                public void onSucceedListener(View view) {
                                    startLocationActivity();
                                }
                            }).show(getChildFragmentManager());
                } else {
                    if (mOnPermissionListener != null) {
                        mOnPermissionListener.onPermissionGranted(mPermissions);
                    }
                }
            });
            //需要在activityResultLauncher注册完成后再执行启动定位
            if (mStartLocation) {
                startLocationActivity();
            }
        }

        private void startLocationActivity() {
            mStartLocation = true;
            if (mActivityResultLauncher != null) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mActivityResultLauncher.launch(intent);
            }
        }

        /**
         * True when either provider is enabled: for example, GPS off but network on gives true,
         * and only both off gives false.
         */
        public boolean isLocServiceEnable(Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean hasGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean hasNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return hasGps || hasNetwork;
        }
    }
}
