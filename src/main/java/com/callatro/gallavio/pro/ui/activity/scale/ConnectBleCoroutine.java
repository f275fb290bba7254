/*
 * Coroutine body that asks the TNT BLE manager to connect to one device address under one service
 * UUID. create copies both strings into a fresh instance bound to the new continuation. invoke
 * builds that instance and runs invokeSuspend, which rethrows a failed prior result, parses the
 * UUID and calls connect once without suspending.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import java.util.UUID;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectBleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $address;
    public final String $serviceUuid;

    public ConnectBleCoroutine(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$address = str;
        this.$serviceUuid = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectBleCoroutine(this.$address, this.$serviceUuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectBleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        jp.co.synonor.comm.ble.TNTBLEManager bleManager = TNTSDKManager.getInstance().getTNTBLEManager();
        // UUID.fromString throws IllegalArgumentException for a malformed string, so connect is
        // never reached in that case.
        UUID fromString = UUID.fromString(this.$serviceUuid);
        bleManager.connect(this.$address, fromString, 0, false);
        return Unit.INSTANCE;
    }
}
