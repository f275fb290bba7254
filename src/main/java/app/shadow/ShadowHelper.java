/*
 * Prepares paints, a path and three alpha levels of one shadow color. setShadowColor runs first in
 * the constructor, so the color fields and midPaint are set before any paint is used, and calling
 * it again re-derives all three from a new base color. The static color and stop arrays are shared
 * by every instance.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowHelper {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = {0.0F, 0.5F, 1.0F};

    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = {0.0F, 0.0F, 0.5F, 1.0F};

    public final Paint transparentPaint = new Paint();

    public final Paint cornerPaint;

    public final Paint edgePaint;

    public final Path path = new Path();

    public int colorMiddle;
    public int colorInner;
    public int colorOuter;
    public final Paint midPaint = new Paint();

    public ShadowHelper() {
        setShadowColor(Color.BLACK);

        transparentPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(cornerPaint);
    }

    public final void setShadowColor(int shadowColor) {
        // Alphas out of 255: 68 for the middle tone, 20 for the inner, 0 for the fully transparent
        // outer; red, green and blue stay those of shadowColor.
        colorMiddle = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 68);
        colorInner = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 20);
        colorOuter = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 0);
        midPaint.setColor(colorMiddle);
    }
}
