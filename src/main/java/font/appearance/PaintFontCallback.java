/*
 * Sits between TextAppearance.fetchFont and a caller's callback while a TextPaint is being
 * prepared. A retrieved typeface is put onto the paint first and then forwarded. On a failure the
 * paint keeps whatever typeface it already had.
 */
package font.appearance;

import android.graphics.Typeface;
import android.text.TextPaint;

import util.ApiLevelUtils;

public final class PaintFontCallback extends ApiLevelUtils {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final ApiLevelUtils callback;

    public PaintFontCallback(TextAppearance appearance, TextPaint paint, ApiLevelUtils callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before forwarding, so the caller sees a paint that already uses the
        // new typeface.
        this.appearance.applyTypefaceToPaint(this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
