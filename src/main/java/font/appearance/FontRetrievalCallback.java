/*
 * Receives the result of a FontLoader request made by TextAppearance.fetchFont. It records the
 * result on the appearance, then forwards it to the caller's callback.
 */
package font.appearance;

import android.graphics.Typeface;

import compat.FontLoadCallback;

import util.ApiLevelUtils;

public final class FontRetrievalCallback extends FontLoadCallback {
    public final TextAppearance appearance;
    public final ApiLevelUtils callback;

    public FontRetrievalCallback(TextAppearance appearance, ApiLevelUtils callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Setting the flag makes later fetchFont calls answer at once, without a second load
        // attempt.
        this.appearance.useFallbackFont = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        // The loaded family is rebuilt with the appearance's style, and that styled typeface is
        // both cached and forwarded. Success also sets useFallbackFont, so later fetchFont calls
        // return this cached font synchronously.
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        appearance.useFallbackFont = true;
        typeface = appearance.font;
        ApiLevelUtils callback = this.callback;
        // false is passed because this result arrived through the loader callback and not inside
        // fetchFont itself.
        callback.onFontRetrieved(typeface, false);
    }
}
