package com.callatro.gallavio.pro.ui.activity.scale;

import androidx.lifecycle.F_2;
import androidx.lifecycle.K_2;

import launcher.CoroutineLauncher;

public final class ScaleViewModel extends K_2 {
    /**
     * Variant 0 is the cancel-connection task.
     */
    public final void launchBleTask() {
        CoroutineLauncher.launch(F_2.d(this), new SynonorBleCoroutine(null, 0));
    }
}
