/*
 * A DialogFragment showing an alert titled with the version text, with OK and Cancel buttons; each
 * press is passed to the optional OnDialogClickListener. The setters return this, so a caller can
 * chain newInstance().setVersionInfo(...).setOnDialogListener(...) before showing it.
 */
package com.solretro.moduleversionupdate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * "New version Vx.y" dialog: OK opens the download page, Cancel ignores this version.
 */
public class VersionUpdateDialogFragment extends DialogFragment {
    private String versionInfo;
    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onOk();

        void onCancel();
    }

    public static VersionUpdateDialogFragment newInstance() {
        return new VersionUpdateDialogFragment();
    }

    public VersionUpdateDialogFragment setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

    public VersionUpdateDialogFragment setOnDialogListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Not cancelable: the back button and touches outside do not close it, so a user can only
        // dismiss it with one of the two buttons.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(versionInfo)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Both handlers check for null, so without a listener a press just closes the
                    // dialog, since AlertDialog buttons dismiss it on their own.
                    if (onDialogClickListener != null) {
                        onDialogClickListener.onOk();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onDialogClickListener != null) {
                        onDialogClickListener.onCancel();
                    }
                })
                .create();
    }
}
