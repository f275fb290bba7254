package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.callatro.gallavio.pro.util.AppUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Log writer thread of AppUtils.writeLog: message 333 appends its text to ScaleLog.txt in the
 * cache directory (the file uploadScaleLog sends).
 */
public final class LogHandler extends Handler {
    public final int tag;

    public LogHandler(Looper looper, int tag) {
        super(looper);
        this.tag = tag;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 333) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(AppUtils.cacheDir, "ScaleLog.txt"), true)) {
            writer.write(String.valueOf(msg.obj));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
