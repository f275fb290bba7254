/*
 * One Handler class serves three unrelated targets, picked by the type given at construction. Type
 * 0 steps a RotateProgressView, type 1 passes a non-empty string in msg.obj to
 * WXEntryActivity.handleResult, and any other type writes a connect log for a ScaleBleDevice.
 * Every branch acts only on messages whose what is 1. target is cast to the type its branch
 * expects, so a target that does not match its type throws ClassCastException.
 */
package app.view.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.RotateProgressView;
import com.normevik.modulethird.wxapi.WXEntryActivity;

import scale.ble.ScaleBleDevice;

public final class MessageHandler extends Handler {
    public final Object target;
    public final int type;


    public MessageHandler(Object c, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = c;
    }

    @Override
    public final void handleMessage(Message msg) {


        switch (this.type) {
            case 0:
                RotateProgressView obj = (RotateProgressView) this.target;
                if (msg.what != 1) return;

                // Advance one segment every 75 ms.
                obj.handler.sendEmptyMessageDelayed(1, 75L);
                obj.step++;

                if (obj.step >= obj.segments) {
                    obj.step = 0;
                }

                obj.invalidate();
                break;
            case 1:

                if (msg.what != 1) return;
                String obj2 = (String) msg.obj;
                if (obj2 == null || obj2.equals("")) return;
                WXEntryActivity activity = (WXEntryActivity) this.target;
                activity.handleResult(obj2);
                break;
            default:
                if (msg.what != 1) {
                    return;
                }
                ScaleBleDevice scaleDevice = (ScaleBleDevice) this.target;
                // The log is written only while the device has an activity attached, and it
                // carries the device's MAC.
                if (scaleDevice.activity != null) {
                    String simpleName = scaleDevice.bleDevice.getMac();
                    AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onConnectSuccess: " +
                            simpleName, (byte) 2);
                }
        }
    }
}
