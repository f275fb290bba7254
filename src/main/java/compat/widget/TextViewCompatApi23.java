/*
 * Static pass-throughs for TextView settings that arrived in API 23: tint list and tint mode for
 * compound drawables, hyphenation frequency and line break strategy. Each method is DoNotInline so
 * these calls stay in this class and are not copied into callers that could run on older devices.
 * Values are passed on without any checks.
 */
package compat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class TextViewCompatApi23 {

    @DoNotInline
    public static ColorStateList getCompoundDrawableTintList(TextView textView) {
        return textView.getCompoundDrawableTintList();
    }

    @DoNotInline
    public static void setCompoundDrawableTintList(TextView textView, ColorStateList colorStateList) {
        textView.setCompoundDrawableTintList(colorStateList);
    }

    @DoNotInline
    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
        return textView.getCompoundDrawableTintMode();
    }

    @DoNotInline
    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode mode) {
        textView.setCompoundDrawableTintMode(mode);
    }

    @DoNotInline
    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    @DoNotInline
    public static void setHyphenationFrequency(TextView textView, int i) {
        textView.setHyphenationFrequency(i);
    }

    @DoNotInline
    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    /**
     * Expects one of Layout's BREAK_STRATEGY constants; the value is passed on unchanged.
     */
    @DoNotInline
    public static void setBreakStrategy(TextView textView, int i) {
        textView.setBreakStrategy(i);
    }
}
