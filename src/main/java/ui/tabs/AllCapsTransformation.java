/*
 * Applies the single-line transformation first, then upper-cases the result with the locale field,
 * so "Tab one" becomes "TAB ONE". toString drops any spans, and a null result stays null.
 */
package ui.tabs;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = super.getTransformation(charSequence, view);
        return transformation != null ? transformation.toString().toUpperCase(this.locale) : null;
    }
}
