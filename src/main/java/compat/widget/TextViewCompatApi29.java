/*
 * Non-inlined static wrappers around three platform calls: setting a TextView's
 * first-baseline-to-top height, reading the PrecomputedText parameters that match its current
 * layout, and reading the digit strings of ICU decimal format symbols.
 */
package compat.widget;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class TextViewCompatApi29 {

    /**
     * The height is in pixels and must not be negative, because TextView rejects negative values.
     */
    @DoNotInline
    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    @DoNotInline
    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    @DoNotInline
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }
}
