package runnables;

import android.view.View;

/**
 * Posted after an edit of a text field with a dropdown end icon (TextWatcherAdapter kind 10):
 * refreshes the field's state once the edit has been applied.
 */
public final class ViewPostTask implements Runnable {
    public final Object owner;
    public final View view;
    public final int kind;
    public final boolean flag;

    public ViewPostTask(Object owner, View view, int kind, boolean flag) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.refreshDrawableState();
    }
}
