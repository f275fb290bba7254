package app.dispatch;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.core.view.Q_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.v;
import androidx.transition.z_2;
import androidx.viewpager.widget.ViewPager;

import app.view.listeners.WaveTimer;

import com.bumptech.glide.j_2;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.util.PictureResultTask;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.view.WaterWaveView;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ap;
import com.tencent.bugly.proguard.au;
import com.tencent.bugly.proguard.be;

import debug.DebugServer;
import net.ClientHandler;
import progress.ProgressDrawable;

import drawer.DrawerDragCallback;
import drawer.DrawerLayoutParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.ServerSocket;
import java.util.List;
import java.util.WeakHashMap;

import scroll.DetailSortComparator;
import scroll.ScrollCompat;
import scroll.ScrollState;

/**
 * Runs one of several unrelated actions chosen by kind. The target must have the type that kind
 * casts it to, or run throws ClassCastException. Any kind outside 0 to 16 takes the scroll branch.
 */
public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final GeneralParamMap map = (GeneralParamMap) target;
                map.apply(0);
                return;
            case 1:
                final DrawerDragCallback dragCallback = (DrawerDragCallback) target;
                final DrawerLayout layout = dragCallback.drawerLayout;
                final int edgeSize = dragCallback.dragHelper.edgeSize;
                final int gravity = dragCallback.gravity;
                boolean isLeft;
                // Gravity 3 and 5 are Android's LEFT and RIGHT.
                if (gravity == 3) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
                View drawerView;
                int finalLeft;
                if (isLeft) {
                    drawerView = layout.d(3);
                    finalLeft = 0;
                    if (drawerView != null) {
                        finalLeft = -drawerView.getWidth();
                    }
                    finalLeft += edgeSize;
                } else {
                    drawerView = layout.d(5);
                    finalLeft = layout.getWidth() - edgeSize;
                }
                // Slides only when the drawer sits further off screen than its peek position. For
                // a left drawer 300 px wide with edgeSize 20, finalLeft is -300 + 20 = -280, which
                // leaves 20 px visible. On a 1080 px wide layout a right drawer peeks at 1080 - 20
                // = 1060.
                if (drawerView != null && ((isLeft && drawerView.getLeft() < finalLeft) || (!isLeft && drawerView.getLeft() > finalLeft)) && layout.g(drawerView) == 0) {
                    final DrawerLayoutParams lp = (DrawerLayoutParams) drawerView.getLayoutParams();
                    dragCallback.dragHelper.smoothSlideViewTo(drawerView, finalLeft, drawerView.getTop());
                    lp.isPeeking = true;
                    layout.invalidate();
                    View otherDrawer;
                    if (gravity == 3) {
                        otherDrawer = layout.d(5);
                    } else {
                        otherDrawer = layout.d(3);
                    }
                    if (otherDrawer != null) {
                        layout.b(otherDrawer);
                    }
                    // Action 3 is ACTION_CANCEL. It is sent only while layout.q is false, and
                    // setting q afterwards keeps later runs from sending it again. The event is
                    // recycled only after every child has received it.
                    if (!layout.q) {
                        // Cancel any touch the children are currently tracking
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        for (int childCount = layout.getChildCount(), i = 0; i < childCount; ++i) {
                            layout.getChildAt(i).dispatchTouchEvent(obtain);
                        }
                        obtain.recycle();
                        layout.q = true;
                    }
                }
                return;
            case 2:
                ((ViewPager) target).setScrollState(0);
                ((ViewPager) target).s();
                return;
            case 3:
                // Known fragment state errors during back handling are ignored
                try {
                    ComponentActivity.access$001((ComponentActivity) target);
                } catch (IllegalStateException ex) {
                    // Only these exact messages are swallowed; any other IllegalStateException or
                    // NullPointerException propagates. TextUtils.equals also accepts a null
                    // message.
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                } catch (NullPointerException ex) {
                    final String message = ex.getMessage();
                    final String expectedMessage = "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference";
                    if (!TextUtils.equals(message, expectedMessage)) {
                        throw ex;
                    }
                }
                return;
            case 4:
                // Takes the pending value under the lock, resets it and delivers it
                Object pendingValue;
                // The value is swapped for v.k inside the lock, and i() is called only after the
                // lock is released.
                synchronized (((v) target).a) {
                    pendingValue = ((v) target).f;
                    ((v) target).f = v.k;
                }
                ((v) target).i(pendingValue);
                return;
            case 5:
                WaterWaveView waterWaveView = (WaterWaveView) target;
                if (waterWaveView.running) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Adds a ripple at most once per speed ms. With speed 1000, a run 600 ms after
                    // the last ripple only reposts. The repost keeps the ticks going while running
                    // stays true; clearing it ends the chain.
                    if (currentTimeMillis - waterWaveView.startTime >= waterWaveView.speed) {
                        WaveTimer ripple = new WaveTimer(waterWaveView);
                        waterWaveView.ripples.add(ripple);
                        waterWaveView.startTime = currentTimeMillis;
                        waterWaveView.invalidate();
                    }
                    waterWaveView.postDelayed(waterWaveView.pool, waterWaveView.speed);
                }
                return;
            case 6:
                j_2 manager = (j_2) target;
                manager.c.b(manager);
                return;
            case 7:
                // Processes cleared references from the queue
                androidx.constraintlayout.solver.c_2 referenceCleaner = (androidx.constraintlayout.solver.c_2) target;
                // Blocks on the queue and hands each cleared reference to r(). After an interrupt
                // the flag is restored and the loop continues. This case never returns, so it
                // needs a thread of its own.
                while (true) {
                    try {
                        while (true) {
                            referenceCleaner.r((com.bumptech.glide.load.engine.c_2) ((ReferenceQueue) referenceCleaner.c).remove());
                        }
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 8:
                final SynonorScaleWeighingActivity synonorScaleWeighingActivity = (SynonorScaleWeighingActivity) target;
                final int index = SynonorScaleWeighingActivity.INITIAL_STATE;
                synonorScaleWeighingActivity.playSound("mp3/scale_up.mp3");
                return;
            case 9:
                // The target here is the runner built in case 10, so the fragment is one level
                // deeper.
                final PictureSelectUtil.PictureSelectFragment frag = ((PictureSelectUtil.PictureSelectFragment) ((TaskRunner) target).target);
                final PictureSelectUtil.OnCallback callback = frag.callback;
                if (callback != null) {
                    callback.onResult(frag.targetUri);
                }
                return;
            case 10:
                final PictureSelectUtil.PictureSelectFragment pictureSelectFragment = (PictureSelectUtil.PictureSelectFragment) target;
                // A negative output width or height selects the copy path. Otherwise the source is
                // handed to loadUri.
                if (pictureSelectFragment.outWidth < 0 || pictureSelectFragment.outHeight < 0) {
                    // Copies the picked content into the target file, then reports it
                    final Uri sourceUri = pictureSelectFragment.sourceUri;
                    final Uri targetUri = pictureSelectFragment.targetUri;
                    try {
                        final InputStream openInputStream = pictureSelectFragment.activity.getContentResolver().openInputStream(sourceUri);
                        if (openInputStream != null) {
                            final File file = new File(targetUri.getPath());
                            if (!file.exists()) {
                                file.delete();
                            }
                            file.createNewFile();
                            FileOutputStream outputStream = null;
                            // Below API 30 the whole content is buffered in memory, and the file
                            // is written only if it is nonempty. An empty source therefore leaves
                            // the freshly created empty file. From API 30 the content is streamed
                            // through z_2.h.
                            if (Build.VERSION.SDK_INT < 30) {
                                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                final byte[] array = new byte[10240];
                                int length;
                                while (true) {
                                    length = openInputStream.read(array);
                                    if (length == -1) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(array, 0, length);
                                }
                                byteArrayOutputStream.close();
                                final byte[] byteArray = byteArrayOutputStream.toByteArray();
                                if (byteArray.length > 0) {
                                    outputStream = new FileOutputStream(file);
                                    outputStream.write(byteArray);
                                }
                            } else {
                                outputStream = new FileOutputStream(file);
                                z_2.h(openInputStream, outputStream);
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            openInputStream.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // Passing this runner lets case 9 reach the fragment through its target.
                    PictureSelectUtil.PictureSelectFragment.postTask(pictureSelectFragment, new TaskRunner(9, this));
                    return;
                }
                PictureSelectUtil.PictureSelectFragment.loadUri(pictureSelectFragment, pictureSelectFragment.sourceUri);
                return;
            case 11:
                final PictureSelectUtil.PictureSelectFragment fragment = ((PictureResultTask) target).fragment;
                final PictureSelectUtil.OnCallback callback2 = fragment.callback;
                if (callback2 != null) {
                    callback2.onResult(fragment.fileUri);
                }
                return;
            case 12:
                ag.c((List) target);
                return;
            case 13:
                au.a((au) target);
                return;
            case 14:
                ((ProgressDrawable) target).setAnimating(true);
                ((ProgressDrawable) target).invalidateSelf();
                return;
            case 15:
                final NativeCrashHandler nativeCrashHandler = (NativeCrashHandler) target;
                // The native record is read only while the lock file is held. The lock is released
                // at the end of this branch.
                if (!ap.b(NativeCrashHandler.a(nativeCrashHandler), "native_record_lock")) {
                    al.a("[Native] Failed to lock file for handling native crash record.");
                } else {
                    if (!NativeCrashHandler.b()) {
                        NativeCrashHandler.a(nativeCrashHandler, "false");
                    }
                    final CrashDetailBean crashDetail = be.a(NativeCrashHandler.a(nativeCrashHandler), NativeCrashHandler.c(), NativeCrashHandler.b(nativeCrashHandler));
                    if (crashDetail != null) {
                        al.a("[Native] Get crash from native record.");
                        if (!NativeCrashHandler.c(nativeCrashHandler).a(crashDetail, true)) {
                            NativeCrashHandler.c(nativeCrashHandler).b(crashDetail, false);
                        }
                        be.a(false, NativeCrashHandler.c());
                    }
                    NativeCrashHandler.a();
                    ap.c(NativeCrashHandler.a(nativeCrashHandler), "native_record_lock");
                }
                return;
            case 16:
                DebugServer debugServer = (DebugServer) target;
                try {
                    // accept() blocks, and each client gets its own thread. Only an IOException
                    // ends the loop, for instance when the socket is closed, and the shutdown is
                    // then logged.
                    debugServer.serverSocket = new ServerSocket(debugServer.port);
                    while (true) {
                        new Thread(new ClientHandler(debugServer, debugServer.serverSocket.accept(), 12, false)).start();
                    }
                } catch (IOException e) {
                    DebugServer.LOG.error("Debugger server shut down.", e);
                }
                break;
            default:
                final DetailSortComparator delta = (DetailSortComparator) target;
                final View view = delta.view;
                final ScrollState state = delta.state;
                if (delta.scrolling) {
                    // First frame only: timing starts now, and a finishTime of -1 marks the scroll
                    // as not yet finishing.
                    if (delta.firstFrame) {
                        delta.firstFrame = false;
                        final long startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.startTime = startTime;
                        state.finishTime = -1;
                        state.lastTime = startTime;
                        state.deceleration = 0.5f;
                    }
                    // Scrolling continues while no finish time is set, or until duration ms past
                    // it, and only while the target can still scroll. Otherwise the scrolling flag
                    // is cleared.
                    if ((state.finishTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= state.finishTime + state.duration) && (delta.canScroll())) {
                        // The cancel is sent to the view once per scroll so that its own touch
                        // handling drops the gesture.
                        if (delta.needsCancel) {
                            delta.needsCancel = false;
                            final long uptimeMillis2 = SystemClock.uptimeMillis();
                            final MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain2);
                            obtain2.recycle();
                        }
                        final long lastTime = state.lastTime;
                        // A zero lastTime means the timing was never initialised. The first-frame
                        // block sets it.
                        if (lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        final float value = state.interpolate(currentAnimationTimeMillis);
                        final long elapsed = currentAnimationTimeMillis - lastTime;
                        state.lastTime = currentAnimationTimeMillis;
                        // The factor -4v² + 4v equals 4v(1 - v). It is 0 at v = 0 and v = 1 and
                        // peaks at 1 when v = 0.5. With 16 ms elapsed, v = 0.25 and scale 10, the
                        // delta is (int)(16 * 0.75 * 10) = 120. The cast truncates toward zero.
                        final int scrollDelta = (int)(elapsed * (-4.0f * value * value + value * 4.0f) * state.scale);
                        ScrollCompat.offset(delta.scrollTarget, scrollDelta);
                        final WeakHashMap animatorMap = Q_2.a;
                        androidx.core.view.z_2.m(view, this);
                    } else {
                        delta.scrolling = false;
                    }
                }
        }
    }
}
