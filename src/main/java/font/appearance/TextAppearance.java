/*
 * Reads a text appearance style's attributes once and keeps them. From them it resolves a typeface
 * and draws text with it on a TextPaint. The typeface comes from a named family or a generic
 * family, or from a font resource loaded through FontLoader. font and useFallbackFont are shared
 * with FontRetrievalCallback, which fills them when a load finishes. updateDrawState applies the
 * typeface known at once and then starts fetchFont. The paint's typeface may therefore be replaced
 * later through PaintFontCallback.
 */
package font.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import res.TextAppearanceAttrs;

import freemarker.log.e;

import util.ApiLevelUtils;

import compat.FontLoadCallback;
import compat.FontLoader;

public final class TextAppearance {
    /**
     * Null until ensureTypeface or a finished font load sets it.
     */
    public Typeface font;
    public final String fontFamilyName;
    public final int fontFamilyIndex;
    public final int fontId;
    public final int textStyle;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final float textSize;
    /**
     * Once true, fetchFont reports the current font synchronously and makes no further load
     * attempts.
     */
    public boolean useFallbackFont = false;

    public TextAppearance(Context context, int id) {
        // Attributes are read by index into the TEXT_APPEARANCE array, so every index below must
        // match that array's order.
        TypedArray styledAttributes = context.obtainStyledAttributes(id, TextAppearanceAttrs.TEXT_APPEARANCE);
        this.textSize = styledAttributes.getDimension(0, 0.0f);
        this.textColor = e.i(context, styledAttributes, 3);
        e.i(context, styledAttributes, 4);
        e.i(context, styledAttributes, 5);
        this.textStyle = styledAttributes.getInt(2, 0);
        this.fontFamilyIndex = styledAttributes.getInt(1, 1);
        // Index 12 is preferred and index 10 is used only when 12 has no value. Both the resource
        // id and the family name are read from the chosen index.
        int fontFamilyIndex = 12;
        if(!styledAttributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = 10;
        }
        // 0 means the attribute is not a font resource, and fetchFont then skips loading.
        this.fontId = styledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamilyName = styledAttributes.getString(fontFamilyIndex);
        styledAttributes.getBoolean(14, false);
        this.shadowColor = e.i(context, styledAttributes, 6);
        this.shadowDx = styledAttributes.getFloat(7, 0.0f);
        this.shadowDy = styledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = styledAttributes.getFloat(9, 0.0f);
        // The TypedArray must be recycled after the last read. Any read placed after this line
        // would fail.
        styledAttributes.recycle();
    }

    /**
     * A typeface already set is kept. Otherwise the named family is tried, then the generic family
     * chosen by fontFamilyIndex. For example, with no name, fontFamilyIndex 2 and textStyle 1, the
     * result is a bold SERIF.
     */
    public final void ensureTypeface() {
        Typeface typeface = this.font;
        int textStyle = this.textStyle;
        if(typeface == null) {
            String fontFamilyName = this.fontFamilyName;
            if(fontFamilyName != null) {
                this.font = Typeface.create(fontFamilyName, textStyle);
            }
        }

        if(this.font == null) {
            switch(this.fontFamilyIndex) {
                case 1: {
                    this.font = Typeface.SANS_SERIF;
                    break;
                }
                case 2: {
                    this.font = Typeface.SERIF;
                    break;
                }
                case 3: {
                    this.font = Typeface.MONOSPACE;
                    break;
                }
                default: {
                    this.font = Typeface.DEFAULT;
                }
            }

            this.font = Typeface.create(this.font, textStyle);
        }
    }

    /**
     * Reports a typeface to callback either at once or later from the loader. The caller must not
     * assume the callback has already run when this returns.
     */
    public final void fetchFont(Context context, ApiLevelUtils callback) {
        this.ensureTypeface();
        int fontId = this.fontId;
        // With no font resource there is nothing to load, so the font from ensureTypeface becomes
        // final.
        if(fontId == 0) {
            this.useFallbackFont = true;
        }

        if(this.useFallbackFont) {
            callback.onFontRetrieved(this.font, true);
            return;
        }

        try {
            FontLoadCallback fontCallback = new FontRetrievalCallback(this, callback);
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            // A restricted context cannot load the resource. The failure with reason -4 goes
            // through FontRetrievalCallback, which also marks the fallback.
            if(context.isRestricted()) {
                fontCallback.callbackFailAsync(-4, null);
                return;
            }
            FontLoader.loadFont(context, fontId, new TypedValue(), 0, fontCallback, false);
        }
        catch(Resources.NotFoundException ex) {
            this.useFallbackFont = true;
            callback.onFontRetrievalFailed(1);
        }
        catch(Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.useFallbackFont = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * The typeface known now is applied before fetchFont, so the paint can draw even while a
     * resource font is still loading.
     */
    public final void updateDrawState(Context context, TextPaint paint, ApiLevelUtils callback) {
        int defaultColor;
        int shadowColorValue;
        int textColorValue;
        this.ensureTypeface();
        this.applyTypefaceToPaint(paint, this.font);
        int[] drawableState = null;
        this.fetchFont(context, new PaintFontCallback(this, paint, callback));
        ColorStateList textColor = this.textColor;
        if(textColor != null) {
            drawableState = paint.drawableState;
            defaultColor = textColor.getDefaultColor();
            textColorValue = textColor.getColorForState(drawableState, defaultColor);
        }
        else {
            // With no color list, text is drawn in opaque black (0xFF000000).
            textColorValue = -16777216;
        }
        paint.setColor(textColorValue);

        ColorStateList shadowColor = this.shadowColor;
        if(shadowColor != null) {
            // Each color list is resolved against the paint's drawableState, and its default color
            // is used when no state matches.
            drawableState = paint.drawableState;
            defaultColor = shadowColor.getDefaultColor();
            shadowColorValue = shadowColor.getColorForState(drawableState, defaultColor);
        }
        else {
            // A zero color gives a fully transparent shadow, though the shadow layer is still set
            // with the stored radius and offsets.
            shadowColorValue = 0;
        }

        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    /**
     * typeface must not be null, since its style is read. The text size is set here as well, so a
     * typeface applied later by a callback also resets the size.
     */
    public final void applyTypefaceToPaint(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        int typefaceStyle = typeface.getStyle();
        int style = this.textStyle;
        // Styles requested but not provided by the typeface are faked on the paint.
        int fakeStyle = (~typefaceStyle) & style;
        // Bit 1 is bold and bit 2 is italic. For example, with a normal typeface (style 0) and
        // textStyle 3, fakeStyle is 3, which gives fake bold and a skew of -0.25. With a bold
        // typeface (style 1), fakeStyle is 2, so only the skew is applied.
        paint.setFakeBoldText((fakeStyle & 1) != 0);
        float textSkewX = ((fakeStyle & 2) != 0 ? -0.25f : 0.0f);
        paint.setTextSkewX(textSkewX);
        paint.setTextSize(this.textSize);
    }
}
