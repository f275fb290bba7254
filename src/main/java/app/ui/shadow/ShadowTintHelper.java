/*
 * Returns a color for a given elevation, using three looked-up values fixed in the constructor and
 * the display density. The input color comes back unchanged unless the flag is on and its
 * comparison with tintColor matches.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.a_2;

import freemarker.ext.beans.Repositories;
import freemarker.log.e;

public final class ShadowTintHelper {
    public final boolean enabled;
    public final float density;
    public final int alphaValue;
    public final int tintColor;

    public ShadowTintHelper(Context context) {
        TypedValue enabledVal = l_2.m(context, 2130903299);
        // True only when a value is found, its type is 18 (TypedValue.TYPE_INT_BOOLEAN) and its
        // data is nonzero; a missing value gives false here and 0 below.
        enabled = enabledVal != null && enabledVal.type == 18 && enabledVal.data != 0;

        TypedValue alphaVal = l_2.m(context, 2130903298);
        alphaValue = alphaVal != null ? alphaVal.data : 0;

        TypedValue colorVal = l_2.m(context, 2130903227);
        tintColor = colorVal != null ? colorVal.data : 0;

        density = context.getResources().getDisplayMetrics().density;
    }

    public final int tintForElevation(float elevation, int originalColor) {
        if (!enabled) return originalColor;
        if (a_2.d(originalColor, 255) != tintColor) return originalColor;

        // Blend fraction grows logarithmically with the elevation in dp and is capped at 1
        float t = 0f;
        if (!(density <= 0f) && !(elevation <= 0f)) {
            // For density 2 and elevation 8, the ratio is 4, log1p(4) ≈ 1.609, and t = (1.609 ×
            // 4.5 + 2) / 100 ≈ 0.092. Zero or negative inputs leave t at 0.
            t = ((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f;
            t = Math.min(t, 1.0f);
        }

        int origAlpha = Color.alpha(originalColor);
        int baseColor = a_2.d(originalColor, 255);

        int blended = e.q(baseColor, t, alphaValue);
        return a_2.d(blended, origAlpha);
    }
}
