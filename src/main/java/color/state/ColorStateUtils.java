/*
 * Builds and checks ColorStateLists for ripples: createRippleColorStateList derives a two-entry
 * ripple list from a pressed-state list, sanitizeRippleColor turns null into transparent, and
 * hasEnabledAndActiveState tests a drawable state set. The static arrays are the state keys passed
 * to getColorForState.
 */
package color.state;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public abstract class ColorStateUtils {
    public static final String TAG = ColorStateUtils.class.getSimpleName();
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * Reads the selected+pressed and plain pressed colors, falling back to the default color, and
     * doubles each alpha up to 255. Selected maps to the first color and every other state to the
     * second. For example, alpha 64 becomes 128 and alpha 200 becomes 255. A null list gives color
     * 0, whose alpha stays 0, so both entries are transparent.
     */
    public static ColorStateList createRippleColorStateList(ColorStateList color) {
        final int darkPressedColor = color != null ? color.getColorForState(STATE_SELECTED_PRESSED, color.getDefaultColor()) : 0;
        final int darkRippleColor = androidx.core.graphics.ColorUtils.setAlphaComponent(darkPressedColor, Math.min(Color.alpha(darkPressedColor) * 2, 255));
        final int lightPressedColor = color != null ? color.getColorForState(STATE_PRESSED, color.getDefaultColor()) : 0;
        final int lightRippleColor = androidx.core.graphics.ColorUtils.setAlphaComponent(lightPressedColor, Math.min(Color.alpha(lightPressedColor) * 2, 255));
        return new ColorStateList(new int[][]{
                STATE_SELECTED,
                StateSet.NOTHING
        }, new int[]{
                darkRippleColor,
                lightRippleColor
        });
    }

    /**
     * Returns the list unchanged, only logging a warning on API 22 to 27 when the default color is
     * fully transparent but the enabled+pressed color is not. Null becomes a single transparent
     * color.
     */
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        if (rippleColor != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
        } else {
            rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        return rippleColor;
    }

    /**
     * True only when the set holds state_enabled plus at least one of focused, pressed or hovered.
     * So {enabled, pressed} gives true, while {pressed} or an empty array gives false.
     */
    public static boolean hasEnabledAndActiveState(int[] states) {
        boolean hasActiveState = false;
        boolean hasEnabledState = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasActiveState = true;
            }
        }
        return hasEnabledState && hasActiveState;
    }
}
