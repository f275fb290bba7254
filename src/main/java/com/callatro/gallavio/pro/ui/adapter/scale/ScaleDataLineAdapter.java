package com.callatro.gallavio.pro.ui.adapter.scale;

/**
 * Metric selector of the trend charts. The rows are drawn by app.ui.adapter.MultiTypeAdapter (its
 * scale mode, one row per metric code of app.constants.Codes.codes); this holds the listener the
 * chart screens give it.
 */
public final class ScaleDataLineAdapter {
    private ScaleDataLineAdapter() {
    }

    public interface OnSelectListener {
        /** A metric row was picked; position indexes app.constants.Codes.codes. */
        void onSelect(int position);
    }
}
