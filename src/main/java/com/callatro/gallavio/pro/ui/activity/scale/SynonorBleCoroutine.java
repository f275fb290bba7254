package com.callatro.gallavio.pro.ui.activity.scale;

import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.util.AppUtils;
import coroutine.SuspendTask;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.synonor.sdk.SdkHolder;
import app.synonor.sdk.TntSdkManager;
import unit.UnitValue;

public final class SynonorBleCoroutine extends SuspendTask implements Function2 {
    // 0: cancel connection, 1: reset connection target, 2: start scan, other: reset manager
    public final int variant;

    public SynonorBleCoroutine(Continuation continuation, int i) {
        super(continuation);
        this.variant = i;
    }

    /**
     * Holding the manager's monitor keeps the check on c and the calls that follow it together.
     * Otherwise status 6 is reported, but only when d is non-null.
     */
    private final Object startScan(Object obj) {
        ApiClient.checkResult(obj);
        jp.co.synonor.comm.ble.i_2 bleManager = SdkHolder.manager.getBleManager();
        synchronized (bleManager) {
            if (bleManager.c == 1) {
                bleManager.b(4);
                bleManager.f();
            } else {
                TntSdkManager tntSdkManager = bleManager.d;
                if (tntSdkManager != null) {
                    tntSdkManager.notifyStatus(6);
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every variant above 2 is rebuilt as 3, and 3 runs the same default branch.
        switch (this.variant) {
            case 0:
                return new SynonorBleCoroutine(continuation, 0);
            case 1:
                return new SynonorBleCoroutine(continuation, 1);
            case 2:
                return new SynonorBleCoroutine(continuation, 2);
            default:
                return new SynonorBleCoroutine(continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored. Each call runs a new instance with the same variant.
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                return new SynonorBleCoroutine(continuation, 0).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return new SynonorBleCoroutine(continuation, 1).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return new SynonorBleCoroutine(continuation, 2).invokeSuspend(UnitValue.INSTANCE);
            default:
                return new SynonorBleCoroutine(continuation, 3).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ApiClient.checkResult(obj);
                // The callback is cleared first. The peripheral and the manager are each touched
                // only when non-null. Any exception is printed and swallowed, so cancelling never
                // throws.
                try {
                    TntSdkManager tntSdkManager = SdkHolder.manager;
                    tntSdkManager.getClass();
                    try {
                        AppUtils.writeLog("TNTSDKManager", "onCancelConnect...", (byte) 2);
                        tntSdkManager.callback = null;
                        jp.co.synonor.comm.ble.j_2 peripheral = (jp.co.synonor.comm.ble.j_2) tntSdkManager.peripheral;
                        if (peripheral != null) {
                            peripheral.l();
                        }
                        jp.co.synonor.comm.ble.i_2 tntBleManager = (jp.co.synonor.comm.ble.i_2) tntSdkManager.bleManager;
                        if (tntBleManager != null) {
                            tntBleManager.g();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return UnitValue.INSTANCE;
            case 1:
                ApiClient.checkResult(obj);
                jp.co.synonor.comm.ble.i_2 bleManager = SdkHolder.manager.getBleManager();
                // The null target and the true flag are passed while the manager's monitor is
                // held.
                synchronized (bleManager) {
                    bleManager.h(null, null, true);
                }
                return UnitValue.INSTANCE;
            case 2:
                return startScan(obj);
            default:
                ApiClient.checkResult(obj);
                // A failure during the reset is printed and swallowed.
                try {
                    SdkHolder.manager.getBleManager().j();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return UnitValue.INSTANCE;
        }
    }
}
