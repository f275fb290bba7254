/*
 * Runs runtime permission requests through a headless fragment that each constructor adds to the
 * given fragment manager straight away. The fragment holds the permissions, hint, listener and ask
 * counter, and registers a multiple-permissions launcher whose results go to
 * PermissionResultCallback. requestPermission resets the counter and calls the listener at once
 * when everything is already granted. Otherwise it starts the system request through the launcher.
 */
package com.callatro.gallavio.pro.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permission request through a headless fragment: a refusal shows the hint (tips) and
 * asks once more, then leads to the app's settings page (PermissionResultCallback).
 */
public class CheckPermissionUtils {
    private final PermissionRequestFragment mFragment;

    public CheckPermissionUtils(AppCompatActivity activity, String[] permissions, String tips) {
        this(activity.getSupportFragmentManager(), permissions, tips);
    }

    public CheckPermissionUtils(Fragment fragment, String[] permissions, String tips) {
        this(fragment.getChildFragmentManager(), permissions, tips);
    }

    public CheckPermissionUtils(FragmentManager fragmentManager, String[] permissions, String tips) {
        mFragment = new PermissionRequestFragment();
        mFragment.permissions = permissions;
        mFragment.hintMessage = tips;
        mFragment.fragmentManager = fragmentManager;
        // commitNowAllowingStateLoss adds the fragment synchronously, so it is in place before
        // requestPermission reads its context and launcher. It also does not throw when the host's
        // state was already saved.
        fragmentManager.beginTransaction().add(mFragment, "PermissionRequestFragment").commitNowAllowingStateLoss();
    }

    public void requestPermission(OnPermissionListener listener) {
        mFragment.permissionListener = listener;
        // The counter restarts at zero on every call, so each new request is counted on its own.
        mFragment.requestCount = 0;
        // When all permissions are held, no system dialog appears and the listener hears back
        // synchronously. A null listener is tolerated on this path only.
        if (checkPermissionIsOk(mFragment.context, mFragment.permissions)) {
            if (listener != null) {
                listener.onPermissionGranted(mFragment.permissions);
            }
            return;
        }
        mFragment.permissionLauncher.launch(mFragment.permissions);
    }

    /**
     * Stops at the first permission that is not granted; an empty array gives true.
     */
    public static boolean checkPermissionIsOk(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds one request: its permissions, hint, listener and how often it was asked.
     */
    public static class PermissionRequestFragment extends Fragment {
        public String[] permissions;
        public String hintMessage;
        public FragmentManager fragmentManager;
        public OnPermissionListener permissionListener;
        public int requestCount;
        public Context context;
        /**
         * A field initializer registers the launcher during construction, before the fragment is
         * created, which registerForActivityResult requires.
         */
        public final ActivityResultLauncher permissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            this.context = context;
        }
    }
}
