/*
 * Wraps one of several actions in a Runnable: type picks the action, target is the object it acts
 * on, and value is its argument. Types 0 to 2 pass value to a call on a view. Type 3 runs tasks
 * taken from a queue, and types 4 and 5 forward value to a listener when one is set. Any other
 * type reports value to a font callback.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.concurrent.LinkedBlockingQueue;

import app.auth.ClickCallback;
import font.FontCallback;
import sdk.SdkManager;
import jp.co.synonor.comm.ble.PeripheralListener;
import jp.co.synonor.comm.ble.BleManager;

public final class RunnableTask implements Runnable {

    /**
     * Both three-argument constructors set the same fields, only in a different argument order.
     */
    public RunnableTask(int value, Object obj, int kind) {
        super();
        this.type = kind;
        this.value = value;
        this.target = obj;
    }

    /**
     * Leaves target null and value 0.
     */
    public RunnableTask(int type) {
        super();
        this.type = type;
    }

    /**
     * Always sets type 2 and value -1.
     */
    public RunnableTask(com.google.android.material.slider.d_2 slider) {
        super();
        this.type = 2;
        this.target = slider;
        this.value = -1;
    }

    public RunnableTask(Object obj, int value, int kind) {
        super();
        this.type = kind;
        this.target = obj;
        this.value = value;
    }

    @Override public void run() {
        switch (type) {
            case 0:
                ((RecyclerView) target).d0(value);
                break;
            case 1:
                ((MaterialCalendar) target).i.d0(value);
                break;
            case 2:
                ((com.google.android.material.slider.d_2) target).g.x(value, 4);
                break;
            case 3:
                // Runs at most "value" queued tasks.
                for (int i = 0; i < value; i++) {
                    Runnable runnable = (Runnable) ((LinkedBlockingQueue) target).poll();
                    if (runnable == null) {
                        break;
                    }
                    runnable.run();
                }
                break;
            case 4:
                // A null listener drops the event silently.
                SdkManager p = ((BleManager) target).listener;
                if (p != null) {
                    p.onManagerEvent(value);
                }
                break;
            case 5:
                SdkManager peripheralCallback = ((PeripheralListener) target).manager.listener;
                if (peripheralCallback != null) {
                    peripheralCallback.onPeripheralEvent(value);
                }
                break;
            default:
                // Reached by every type other than 0 to 5.
                FontCallback callback = (FontCallback) ((ClickCallback) target).fontCallback;
                if (callback != null) {
                    callback.onFontRetrievalFailed(value);
                }
                break;
        }
    }

    public Object target;
    public int value;
    // Selects which action run() performs.
    public final int type;
}
