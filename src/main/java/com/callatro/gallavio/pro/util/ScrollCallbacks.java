/*
 * One callback object, switched by mode, that serves several interfaces. Its picker scroll and
 * date listeners store the user's choice into static CommonDialogs fields that click handlers
 * later read, while the OkHttp and window-insets methods simply delegate. onScroll stores into
 * pendingValueB, except in mode 2, which stores selectedDecimalPart; onDateChanged fills the
 * selectedYear date slot, or in mode 4 the pendingValueF to H slot.
 */
package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.callatro.gallavio.pro.view.DateSelectView;
import com.callatro.gallavio.pro.view.TextScrollView;
import com.yalantis.ucrop.UCropActivity;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class ScrollCallbacks implements TextScrollView.OnScrollListener, DateSelectView.OnScrollListener, OnApplyWindowInsetsListener, Authenticator, Dns {

    public final int mode;

    public ScrollCallbacks(int codeNum) {
        this.mode = codeNum;
    }

    @Override
    public final void onScroll(int value, String text) {
        switch (mode) {
            case 0:
                // Modes 0 and 5 take the number from the label text, which must be digits or
                // parseInt throws NumberFormatException.
                pendingValueB = Integer.parseInt(text);
                return;
            case 1:
                pendingValueB = value;
                return;
            case 2:
                // Labels look like ".4", so prefixing "0" gives 0.4 and the stored tenths digit is
                // 4.
                selectedDecimalPart = Math.round(Float.parseFloat("0" + text) * 10f);
                return;
            case 5:
                pendingValueB = Integer.parseInt(text);
                return;
            case 6:
                pendingValueB = value;
                return;
            case 7:
                pendingValueB = value;
                return;
            case 8:
                pendingValueB = value;
                return;
            case 9:
                pendingValueB = value;
                return;
            case 10:
                pendingValueB = value;
                return;
            default:
                pendingValueB = value;
        }
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        // Delegating to Authenticator.NONE supplies no credentials for an auth challenge.
        return Authenticator.NONE.authenticate(route, response);
    }

    @Override
    public final void onDateChanged(int year, int month, int day) {
        switch (mode) {
            case 3:
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
                return;
            // Mode 4 writes the second date slot that PickerClickListener's default branch passes
            // as the last three onDate2 arguments.
            case 4:
                pendingValueF = year;
                pendingValueG = month;
                pendingValueH = day;
                return;
            default:
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
        }
    }

    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        // Host resolution uses the system resolver unchanged.
        return Dns.SYSTEM.lookup(hostname);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return UCropActivity.E(v, insets);
    }
}
