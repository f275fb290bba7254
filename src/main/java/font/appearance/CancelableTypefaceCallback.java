/*
 * Wraps an ApplyFont callback so a font result can be ignored once canceled is set. On a failed
 * retrieval it applies the typeface given at construction. On success it applies the font that was
 * retrieved.
 */
package font.appearance;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback$ApplyFont;

import util.ApiLevelUtils;

public final class CancelableTypefaceCallback extends ApiLevelUtils {
    public final Typeface typeface;
    public final CancelableFontCallback$ApplyFont callback;
    /**
     * Starts false. While it is false both outcomes reach the wrapped callback, and once it is
     * true both are dropped.
     */
    public boolean canceled;

    public CancelableTypefaceCallback(CancelableFontCallback$ApplyFont callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.canceled) {
            this.callback.apply(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
        if (!this.canceled) {
            this.callback.apply(font);
        }
    }
}
