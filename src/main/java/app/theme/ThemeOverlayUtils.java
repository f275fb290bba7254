/*
 * Wraps a Context in a theme overlay read from a view's attributes, so that a view can be inflated
 * with that overlay. The overlay comes from the single attribute in overlayAttrs. When one is
 * found, the android:theme value, or failing that the second attribute in themeAttrs, is applied
 * on top of it.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {
    public static final int[] overlayAttrs = {2130903542};

    public static final int[] themeAttrs = {android.R.attr.theme, 2130903730};

    public static Context wrapContext(Context baseContext, AttributeSet attributeSet, int theme, int defaultTheme) {
        TypedArray styledAttributes = baseContext.obtainStyledAttributes(attributeSet, overlayAttrs, theme, defaultTheme);
        int resourceId = styledAttributes.getResourceId(0, 0);
        // A TypedArray has to be recycled after use; only the resource id is kept from it.
        styledAttributes.recycle();
        boolean isThemeWrapper = baseContext instanceof ContextThemeWrapper;
        // Skip wrapping when there is no overlay or the context already carries it
        if (resourceId == 0 || (isThemeWrapper && ((ContextThemeWrapper) baseContext).getThemeResId() == resourceId)) {
            return baseContext;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(baseContext, resourceId);
        TypedArray obtainStyledAttributes = baseContext.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // android:theme wins, and the second attribute is used only when android:theme is absent.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // force=true lets this style override values the overlay already set.
            themedContext.getTheme().applyStyle(resourceId2, true);
        }
        return themedContext;
    }
}
