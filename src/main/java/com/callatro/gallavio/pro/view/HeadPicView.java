/*
 * Draws a round avatar holding either a picture cropped to a circle or the first character of a
 * name centred on a filled circle. setHeadPic and setName each clear the other's value, and onDraw
 * draws only when exactly one of them is set, so a fresh view with neither draws nothing.
 * onSizeChanged builds the circle path, picture rectangle, text size and baseline that onDraw
 * uses, so it must run before the first draw. The setters do not redraw; refresh does.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.content.res.Resources;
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
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 用户头像名称自定义控件
 */
public class HeadPicView extends View {

    public interface OnSelectListener {
        void onSelected();
    }

    public final Paint paint;

    public final PorterDuffXfermode xferMode;
    public Bitmap bitmap; // 图片
    public Rect srcRect; // bitmap尺寸
    public Rect destRect; // 图片绘制区域

    public int colorBg; // 背景色
    public int colorFont; // 字体色

    public final int circlePadding;
    public String nameText;

    public int textBaseline;
    public Path clipPath;

    public float downX;
    public float downY;

    public OnSelectListener selectListener;

    public HeadPicView(Context context) {
        this(context, null);
    }

    public HeadPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The SRC_IN mode used in onDraw composites against pixels already in this view's layer,
        // here the circle just drawn in the background colour.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 默认背景色与字体色
        colorBg = ContextCompat.getColor(context, 2131034189);
        colorFont = ContextCompat.getColor(context, 2131034221);

        paint = new Paint();
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        // Gap between the view edge and the circle, also used to inset the picture rectangle.
        circlePadding = dpToPx(5);
        xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * dip转换px
     */
    public int dpToPx(float dip) {
        Resources resources = getResources();
        // For example, 5 dp at density 2.75 is 13.75, which the rounding below turns into 14 px.
        float density = resources.getDisplayMetrics().density;
        // 计算px值，并且四舍五入
        int value = (int) (dip * density + 0.5f);
        return value;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制背景
        paint.setColor(colorBg);
        if (bitmap != null && nameText == null) {
            // The circle is painted in the background colour first; SRC_IN then keeps the picture
            // only inside it, scaled from srcRect into destRect.
            canvas.drawPath(clipPath, paint);
            // 绘制圆心图片
            paint.setXfermode(xferMode);
            canvas.drawBitmap(bitmap, srcRect, destRect, paint);
            paint.setXfermode(null);
        } else if (bitmap == null && nameText != null) {
            canvas.drawPath(clipPath, paint);
            // 绘制前景
            paint.setColor(colorFont);
            // Centred horizontally by the paint's CENTER alignment and vertically by the baseline
            // computed in onSizeChanged.
            canvas.drawText(nameText, getWidth() / 2f, textBaseline, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int defaultWidth = dpToPx(50);
        int defaultHeight = dpToPx(50);

        int measuredWidth;
        int measuredHeight;
        // 处理 wrap_content
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // 仅仅只是让宽设置为默认的宽
            measuredWidth = defaultWidth;
        } else {
            // 精确模式，设置为测量的宽
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        // AT_MOST takes the 50 dp default even when the offered limit is smaller; EXACTLY and
        // UNSPECIFIED both take the spec's size.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            measuredHeight = defaultHeight;
        } else {
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 每次尺寸发生变化时都重置路径
        paint.setTextSize(h * 0.6f);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Moves from the vertical centre to the baseline so the glyph box sits centred: with
        // ascent -30 and descent 10, 40 / 2 - 10 = 10, so the baseline is 10 px below the middle.
        float baselineOffset = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        textBaseline = (int) (getHeight() / 2f + baselineOffset);

        clipPath = new Path();
        // The radius comes from the width alone, and integer division puts the centre on whole
        // pixels.
        clipPath.addCircle(w / 2, h / 2, w / 2 - circlePadding, Path.Direction.CCW);
        // The picture fills the square inset by the padding, and only its part inside the circle
        // survives the draw.
        destRect = new Rect(circlePadding, circlePadding, getWidth() - circlePadding, getHeight() - circlePadding);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without a listener, touches are handled as for a plain View.
        if (selectListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Consuming down and move keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // Counts as a tap when movement stays under 5 dp on both axes. ACTION_CANCEL never
                // counts as a tap.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(downX - event.getX()) < dpToPx(5) && Math.abs(downY - event.getY()) < dpToPx(5)) {
                    int touchX = (int) event.getX();
                    int touchY = (int) event.getY();

                    selectListener.onSelected();

                    invalidate();

                    // A tap returns false; every other up or cancel returns true.
                    return false;
                }
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置背景色
     */
    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
    }

    /**
     * 设置字体色
     */
    public void setColorFont(int colorFont) {
        this.colorFont = colorFont;
    }

    /**
     * 设置资源图片
     */
    public void setHeadPic(Drawable drawable) {
        // Clearing the name makes onDraw take the picture branch.
        this.nameText = null;
        // 判断图片是否是GIF
        if (drawable instanceof GifDrawable) {
            // A GIF contributes only its first frame, shown as a still.
            this.bitmap = ((GifDrawable) drawable).getFirstFrame();
        } else {
            // Any other drawable must be a BitmapDrawable, or this cast throws.
            this.bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        // srcRect covers the whole bitmap, so the full picture is scaled into destRect.
        this.srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Redraws after the picture or name changed.
     */
    public void refresh() {
        invalidate();
    }

    /**
     * 设置名字显示
     */
    public void setName(String name) {
        this.bitmap = null;
        // Null or empty becomes a single space, drawing a filled circle with no visible letter.
        // Otherwise only the first char is kept, so a character outside the Basic Multilingual
        // Plane is cut to half its surrogate pair.
        if (name == null || name.isEmpty()) {
            this.nameText = " ";
        } else {
            this.nameText = name.substring(0, 1);
        }
    }

    /**
     * 设置监听
     */
    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
