/*
 * ViewModel whose launchBleTask starts SynonorBleCoroutine variant 0, the path that cancels the
 * TNT connection, inside viewModelScope, which ties it to this ViewModel's lifetime.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import launcher.CoroutineLauncher;

public final class ScaleViewModel extends ViewModel {
    public final void launchBleTask() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new SynonorBleCoroutine(null, 0));
    }
}
