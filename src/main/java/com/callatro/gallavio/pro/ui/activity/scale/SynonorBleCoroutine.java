/*
 * One suspend lambda class whose variant selects an action on the TNT BLE manager. Variant 0
 * cancels the connection through the SDK manager and its BLE manager, 1 calls connect(0), 2 starts
 * scanning, and any other value stops scanning. create and invoke each build a fresh instance with
 * the same variant, mapping any value other than 0, 1 or 2 to 3, and invoke runs the body at once.
 * No body suspends, so each returns Unit after one pass.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import kotlin.ResultKt;
import com.callatro.gallavio.pro.util.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import kotlin.Unit;

public final class SynonorBleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: cancel connection, 1: reset connection target, 2: start scan, other: reset manager
    public final int variant;

    public SynonorBleCoroutine(Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
    }

    /**
     * Only a READY manager starts scanning; otherwise the manager reports the discovery as
     * ignored (6).
     */
    private final Object startScan(Object obj) {
        // A failed result handed in by the caller is rethrown before the scan is started.
        ResultKt.throwOnFailure(obj);
        jp.co.synonor.comm.ble.TNTBLEManager bleManager = TNTSDKManager.getInstance().getTNTBLEManager();
        bleManager.startScan();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Values outside 0 to 2 collapse to 3 here, and the body handles 3 through its default
        // branch.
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
        // The first argument, the coroutine scope, is ignored, and only the continuation is passed
        // on.
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                return new SynonorBleCoroutine(continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new SynonorBleCoroutine(continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new SynonorBleCoroutine(continuation, 2).invokeSuspend(Unit.INSTANCE);
            default:
                return new SynonorBleCoroutine(continuation, 3).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The inner catch covers the log call, onCancelConnect and cancelConnection, so an
                // exception in onCancelConnect skips cancelConnection. The outer catch covers
                // getInstance. Errors are printed, not rethrown, so this variant always completes
                // with Unit.
                try {
                    TNTSDKManager tntSdkManager = TNTSDKManager.getInstance();
                    // getClass() throws NullPointerException if getInstance returned null, and the
                    // outer catch absorbs that exception.
                    tntSdkManager.getClass();
                    try {
                        AppUtils.writeLog("TNTSDKManager", "onCancelConnect...", (byte) 2);
                        tntSdkManager.onCancelConnect();
                        tntSdkManager.getTNTBLEManager().cancelConnection();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                jp.co.synonor.comm.ble.TNTBLEManager bleManager = TNTSDKManager.getInstance().getTNTBLEManager();
                // No target: the first scale advertising the pairing name is connected.
                bleManager.connect(0);
                return Unit.INSTANCE;
            case 2:
                return startScan(obj);
            default:
                ResultKt.throwOnFailure(obj);
                try {
                    // Errors from stopScan are printed and swallowed, so stopping always ends with
                    // Unit.
                    TNTSDKManager.getInstance().getTNTBLEManager().stopScan();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
