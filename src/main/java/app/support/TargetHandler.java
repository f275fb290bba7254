/*
 * Handler that forwards each message to the handleMessage method of a target held through a weak
 * reference, so the handler does not keep that target alive. The type field picks which class the
 * target is cast to.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.base.BaseTNTActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TargetHandler extends Handler {
    public WeakReference targetRef;
    public final int type;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper.
     */
    public TargetHandler(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void handleMessage(Message msg) {
        // 0 casts the target to BaseActivity, 1 to BaseFragment, and any other value to
        // BaseTNTActivity. When the reference has been cleared, the message is dropped.
        switch (this.type) {
            case 0:
                Reference reference = this.targetRef;
                if (reference.get() != null) {
                    ((BaseActivity) reference.get()).handleMessage(msg);
                }
                break;
            case 1:
                Reference reference2 = this.targetRef;
                if (reference2.get() != null) {
                    ((BaseFragment) reference2.get()).handleMessage(msg);
                }
                break;
            default:
                Reference reference3 = this.targetRef;
                if (reference3.get() != null) {
                    ((BaseTNTActivity) reference3.get()).handleMessage(msg);
                }
                break;
        }
    }

    /**
     * Creating the handler with a given Looper always sets type 2, so its messages go to a
     * BaseTNTActivity.
     */
    public TargetHandler(Looper looper) {
        super(looper);
        this.type = 2;
    }
}
