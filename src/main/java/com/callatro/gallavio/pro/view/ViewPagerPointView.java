/*
 * Draws a row of page dots, one per item, with the current item larger and in its own color.
 * Counts, position and colors are plain fields set through the setters or setViewPager. None of
 * these setters redraws on its own, so refresh should follow them.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.view.listeners.PointPageListener;

public class ViewPagerPointView extends View {

    public final Paint paint;
    /**
     * Radii are whole pixels from dpToPx: 2.5dp at density 3 is 7.5 + 0.5 = 8px. The unselected
     * radius also sets the stroke width, which fill drawing ignores.
     */
    public final float unselectedRadius;
    public final float selectedRadius;
    public int unselectedColor;
    public int selectedColor;
    public int itemCount;
    public int currentItem;

    public ViewPagerPointView(Context context) {
        this(context, null);
    }

    public ViewPagerPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        unselectedRadius = dpToPx(2.5f);
        selectedRadius = dpToPx(3f);
        unselectedColor = ContextCompat.getColor(context, 2131034221);
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(unselectedRadius);
    }

    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Width is split into itemCount equal slots with a dot at the centre of each, so a width
        // of 120 with 3 items puts centres at 20, 60 and 100. An itemCount of 0 draws nothing, and
        // a currentItem outside 0..itemCount-1 leaves every dot unselected.
        for (int i = 0; i < itemCount; i++) {
            float left = getWidth() * 1f / itemCount * i;
            float centerX = left + getWidth() * 1f / itemCount / 2;
            if (i == currentItem) {
                paint.setColor(selectedColor);
                canvas.drawCircle(centerX, getHeight() / 2f, selectedRadius, paint);
            } else {
                paint.setColor(unselectedColor);
                canvas.drawCircle(centerX, getHeight() / 2f, unselectedRadius, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置默认宽高
        int width = dpToPx(40);
        int height = dpToPx(20);

        // The 40x20dp default applies only under AT_MOST. EXACTLY and UNSPECIFIED both take the
        // spec's size, which may be 0 for UNSPECIFIED.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Redraws after the data changed.
     */
    public void refresh() {
        invalidate();
    }

    public void setColor(int unselectedColor, int selectedColor) {
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    public void setCurItem(int curItem) {
        this.currentItem = curItem;
    }

    public void setMaxItem(int maxItem) {
        this.itemCount = maxItem;
    }

    public void setViewPager(ViewPager vp) {
        // Reads the item count once, so the pager's adapter must already be set.
        itemCount = vp.getAdapter().getCount();
        currentItem = 0;
        vp.addOnPageChangeListener(new PointPageListener(this));
    }
}
