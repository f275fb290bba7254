/*
 * Handles uncaught exceptions for the application. It writes the stack trace to the app log,
 * passes the exception to the handler saved in defaultCrashHandler, then finishes each activity in
 * the stack and ends the process.
 */
package app.support;

import android.app.Activity;
import android.os.Process;
import android.util.Log;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final BaseApplication application;

    public CrashHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        String errorMsg = Log.getStackTraceString(ex);
        AppUtils.writeLog("TagLog", errorMsg, (byte) 16);
        application.defaultCrashHandler.uncaughtException(thread, ex);
        ArrayList<Activity> activityStack = (ArrayList<Activity>) BaseApplication.activityStack;
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Kills the current process by its pid, with System.exit(0) as a second step.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
