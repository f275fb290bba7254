/*
 * Asks for fine and coarse location, then requires a location provider to be switched on before
 * reporting success. The constructor attaches a viewless PermissionRequestFragment to the activity
 * and builds a CheckPermissionUtils. checkPermissions requests through the helper and, once the
 * permissions are granted, hands the caller's listener to the fragment. If GPS and network are
 * both off, a hint dialog offers the location settings screen, and the fragment's result callback
 * rechecks and reports grant or denial. Otherwise the grant goes straight to the listener.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callatro.gallavio.pro.R;

public class CheckLocationPermissionUtils {
    /**
     * The same array goes both to CheckPermissionUtils and to the fragment, which echoes it back
     * on success.
     */
    private String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private Context mContext;

    private AppCompatActivity mActivity;

    private CheckPermissionUtils mCheckPermissionUtils;

    private PermissionRequestFragment mPermissionRequestFragment;

    public CheckLocationPermissionUtils(AppCompatActivity activity) {
        mActivity = activity;
        mContext = activity;
        initPermissions();
    }

    private void initPermissions() {
        try {

            String[] permissions = LOCATION_PERMISSION;
            String permissionTips = mContext.getString(R.string.permission_request_location);
            // Created before the permission helper, so whenever mCheckPermissionUtils is non-null
            // the fragment exists as well. Attaching it now lets its onCreate register the
            // settings launcher ahead of use.
            mPermissionRequestFragment = new PermissionRequestFragment(mActivity, permissions);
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

        // Passed as a lambda, so only onPermissionGranted is supplied here; permissions is the
        // array the helper reports as granted.
        mCheckPermissionUtils.requestPermission(permissions -> {
            if (mPermissionRequestFragment == null) return;

            // The fragment keeps the listener because the settings-screen result arrives after
            // this callback has returned.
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
                                // Launches settings through the fragment's launcher; if onCreate
                                // has not registered it yet, the flag makes onCreate launch
                                // instead.
                                mPermissionRequestFragment.startLocationActivity();
                            }
                        }).show(mActivity.getSupportFragmentManager());
            } else {
                if (listener != null) {
                    // Providers are already on, so the grant is forwarded without any dialog.
                    listener.onPermissionGranted(permissions);
                }
            }
        });
    }

    /**
     * Permission request fragment
     */
    public static class PermissionRequestFragment extends Fragment {

        /**
         * Null until onCreate registers it.
         */
        private ActivityResultLauncher<Intent> mActivityResultLauncher;

        private Context mContext;

        private OnPermissionListener mOnPermissionListener;

        /**
         * Never reset once true; it remembers a launch requested before the launcher existed.
         */
        private boolean mStartLocation = false;

        private String[] mPermissions;

        public PermissionRequestFragment() {
        }

        /**
         * Attaches itself to the activity with no container view and executes at once. The
         * permissions array is kept only to be passed back in onPermissionGranted.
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
            // Runs after the settings screen closes, whatever its result code. Provider state is
            // checked afresh: if both are still off, the hint dialog returns, confirming opens
            // settings again and cancel reports denial.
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
         * Checks the GPS and network providers; for example, GPS off with network on returns true.
         */
        public boolean isLocServiceEnable(Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean hasGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean hasNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return hasGps || hasNetwork;
        }
    }
}
