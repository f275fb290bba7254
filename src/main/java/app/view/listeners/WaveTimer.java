/*
 * Pairs a WaterWaveView with the wall-clock time, in milliseconds, at which this object was
 * created.
 */
package app.view.listeners;

import com.callatro.gallavio.pro.view.WaterWaveView;

public final class WaveTimer {
    public final WaterWaveView view;
    public final long startTime;

    public WaveTimer(WaterWaveView b) {

        this.view = b;
        long l1 = System.currentTimeMillis();
        this.startTime = l1;
    }
}
