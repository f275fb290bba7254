/*
 * Returns the android.icu DecimalFormatSymbols for a locale, kept in its own non-inlined method so
 * the android.icu reference stays out of its callers.
 */
package compat.widget;

import android.icu.text.DecimalFormatSymbols;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class DecimalFormatSymbolsHelper {

    @DoNotInline
    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
