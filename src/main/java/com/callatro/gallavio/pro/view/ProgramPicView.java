/*
 * Draws a badge inside a rounded rectangle inset by cornerRadius. The badge is either a bitmap
 * cropped to that shape or the first character of a name, centred on the bgColor fill. setImg and
 * setName each clear the other's field, so only one kind of content is shown; before either is
 * called, nothing is drawn. onSizeChanged builds the outline path and the text baseline that
 * onDraw reuses.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 圆角背景上绘制图标或文字首字符
 */
public class ProgramPicView extends View {

    public final PorterDuffXfermode srcInMode;
    public Rect srcRect, dstRect;
    public Bitmap bitmap;//图标
    public int bgColor, fontColor;
    public String text;
    public final Paint paint;
    public Path outline;
    public int textBaseline;
    public final int cornerRadius;


    public ProgramPicView(Context context) {
        this(context, null);
    }

    public ProgramPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgramPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The software layer lets the SRC_IN draw below composite against the outline already
        // drawn into this view, so the bitmap keeps only the pixels inside the rounded shape.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        bgColor = ContextCompat.getColor(context, 2131034179);
        fontColor = ContextCompat.getColor(context, 2131034221);

        paint = new Paint();
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // 5dp rounded to pixels; it is both the inset from the view's edges and the size of each
        // corner curve.
        cornerRadius = (int) (5 * this.getResources().getDisplayMetrics().density + 0.5f);

        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public void setColorBg(int v) {
        this.bgColor = v;
    }

    public void setColorFont(int v) {
        this.fontColor = v;
    }

    public void setImg(Drawable drawable) {
        text = null;
        // The drawable must be a BitmapDrawable, since any other type fails this cast. The source
        // rect takes the whole bitmap.
        bitmap = ((BitmapDrawable) drawable).getBitmap();
        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public void setName(String s) {
        bitmap = null;
        if (s == null || s.isEmpty()) {
            // A space keeps text non-null, so the background is still drawn but no visible glyph
            // appears.
            text = " ";
        } else {
            text = s.substring(0, 1);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {// 计算缺省宽高
        int w = (int) (50 * this.getResources().getDisplayMetrics().density + 0.5f);
        int h = (int) (50 * this.getResources().getDisplayMetrics().density + 0.5f);
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY uses the spec size; AT_MOST and UNSPECIFIED both fall back to 50dp each
        // way.
        if (specModeW == MeasureSpec.EXACTLY)
            w = MeasureSpec.getSize(widthMeasureSpec);
        if (specModeH == MeasureSpec.EXACTLY)
            h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Glyphs are 60% of the height. The baseline is the vertical centre shifted down by half
        // the text height minus the descent, which centres the glyph.
        paint.setTextSize(h * 0.6f);
        textBaseline = (int) (getHeight() / 2f + ((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2f - paint.getFontMetrics().descent));
        //draw background
        outline = new Path();
        // Each side runs between points 2r from the edges, and each corner is a quadratic curve
        // whose control point is the inset corner. With r = 15 in a 100x100 view, the shape spans
        // 15..85 and its straight edges span 30..70.
        outline.moveTo(cornerRadius * 2, cornerRadius);
        outline.lineTo(w - cornerRadius * 2, cornerRadius);
        outline.quadTo(w - cornerRadius, cornerRadius, w - cornerRadius, cornerRadius * 2);

        outline.lineTo(w - cornerRadius, h - cornerRadius * 2);
        outline.quadTo(w - cornerRadius, h - cornerRadius, w - cornerRadius * 2, h - cornerRadius);

        outline.lineTo(cornerRadius * 2, h - cornerRadius);
        outline.quadTo(cornerRadius, h - cornerRadius, cornerRadius, h - cornerRadius * 2);

        outline.lineTo(cornerRadius, cornerRadius * 2);
        outline.quadTo(cornerRadius, cornerRadius, cornerRadius * 2, cornerRadius);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setColor(bgColor);
        if (bitmap != null && text == null) {
            // Portrait bitmap: the destination keeps the view's width and scales the height by the
            // bitmap's height-to-width ratio, centred vertically. A 50x100 bitmap in a 100x100
            // view gives k = 2 and the rect (0, -50, 100, 150); SRC_IN then cuts away the
            // overflow.
            if (bitmap.getWidth() < bitmap.getHeight()) {
                float k = (bitmap.getHeight() * 1.0f) / (bitmap.getWidth() * 1.0f);
                int dy = (int) (getHeight() / 2f - (getHeight() * k) / 2f);
                dstRect = new Rect(0, dy, getWidth(), (int) (getHeight() / 2f + (getHeight() * k) / 2f));
            } else {
                // Landscape or square bitmap: the same scaling with width and height swapped, so a
                // square bitmap fills the view exactly.
                float k = (bitmap.getWidth() * 1.0f) / (bitmap.getHeight() * 1.0f);
                int dx = (int) (getWidth() / 2f - (getWidth() * k) / 2f);
                dstRect = new Rect(dx, 0, (int) (getWidth() / 2f + (getWidth() * k) / 2f), getHeight());
            }
            //draw background
            canvas.drawPath(outline, paint);
            paint.setXfermode(srcInMode);
            //draw icon inside the outline
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            // Resetting the mode keeps later draws with this paint from being masked.
            paint.setXfermode(null);
        } else if (bitmap == null && text != null) {
            canvas.drawPath(outline, paint);
            paint.setColor(fontColor);
            canvas.drawText(text, getWidth() / 2f, textBaseline, paint);
        }
    }
}
