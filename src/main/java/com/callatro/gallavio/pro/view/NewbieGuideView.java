/*
 * Draws a dimming mask over its whole area with a rounded hole cut around a highlighted view, and
 * places icons relative to that hole. It also reports whether a tap landed inside the hole.
 * highlight and addItem set up the hole and icons before drawing. onTouchEvent only records a
 * short tap in tapX/tapY and invalidates; the next onDraw tests that point against the highlight
 * bounds, calls onInside or onOutside, and then clears the point.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.view.listeners.TabIcon;

import java.util.ArrayList;

/**
 * 用于新手引导的被引导蒙层
 */
public class NewbieGuideView extends View {

    public final int maskColor;
    /**
     * Coordinates of the last short tap, or -1 when no tap is waiting to be tested in onDraw.
     */
    public float tapX = -1, tapY = -1;

    public Rect viewBounds;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectF highlightRect;
    public float highlightLeft, highlightTop, highlightRight, highlightBottom;

    /**
     * DST_OUT removes destination pixels wherever the source is drawn, so the white round rect
     * cuts a transparent hole in the mask.
     */
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    public final ArrayList<TabIcon> items = new ArrayList<>();

    public interface OnSelectListener {
        void onInside();
        void onOutside();
    }
    public OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener l) {
        listener = l;
    }

    public NewbieGuideView(@NonNull Context context) {
        this(context, null);
    }

    public NewbieGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewbieGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskColor = ContextCompat.getColor(context, 2131034217);
    }

    /* 要高亮的View和高亮边距，边距平分到四周 */
    public final void highlight(View v, float anglePadding) {
        if (v == null) return;
        int[] location = new int[2]; // [0]：left; [1]：top
        v.getLocationInWindow(location);
        // The window coordinates of v are used directly as this view's coordinates. Half the
        // padding goes on each side: a 40x40 view at (100, 200) with padding 20 gives the rect
        // (90, 190, 150, 250).
        highlightLeft = location[0] - anglePadding / 2;
        highlightTop = location[1] - anglePadding / 2;
        highlightRight = location[0] + v.getWidth() + anglePadding / 2;
        highlightBottom = location[1] + v.getHeight() + anglePadding / 2;

        highlightRect = new RectF(highlightLeft, highlightTop, highlightRight, highlightBottom);
    }

    /**
     * Icons are drawn at their intrinsic size, in the order they were added, with their top-left
     * corner offset from the highlight's top-left corner.
     */
    public final void addItem(Drawable icon, float offsetX, float offsetY) {
        TabIcon item = new TabIcon();
        item.icon = icon;
        item.offsetX = offsetX;
        item.offsetY = offsetY;
        items.add(item);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The offscreen layer confines the DST_OUT erase to the mask drawn here; restoreToCount
        // then composites the mask, hole included, over what lies beneath.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);

        paint.setXfermode(null);
        paint.setColor(maskColor);
        canvas.drawRect(viewBounds, paint);

        if (highlightRect != null) {
            // 设置透明点
            paint.setXfermode(clearMode);
            paint.setColor(Color.WHITE);
            // The huge radius is clamped to half the rect's sides, which gives fully rounded ends,
            // or a circle for a square target.
            canvas.drawRoundRect(highlightRect, 99999f, 99999f, paint);
        }

        float cx = 0, cy = 0;
        int w = 0, h = 0;
        for (TabIcon item : items) {
            Drawable d = item.icon;

            w = d.getIntrinsicWidth();
            h = d.getIntrinsicHeight();

            cx = highlightLeft + item.offsetX;
            cy = highlightTop + item.offsetY;

            d.setBounds((int) cx, (int) cy, (int) (cx + w), (int) (cy + h));
            d.draw(canvas);
        }

        canvas.restoreToCount(saveCount);

        // 校验触摸区域是否在高亮区
        if (listener != null && tapX != -1 && tapY != -1) {
            if (tapX > highlightLeft && tapX < highlightRight && tapY > highlightTop && tapY < highlightBottom) {
                listener.onInside();
            } else {
                listener.onOutside();
            }
            // Reset so that each tap triggers only one callback, however often the view redraws;
            // the bounds test above uses strict comparisons, so a tap exactly on an edge counts as
            // outside.
            tapX = tapY = -1;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { // 计算缺省宽高
        // wrap_content (AT_MOST) falls back to 50dp each way; EXACTLY and UNSPECIFIED take the
        // spec size as given.
        int w = dp(50), h = dp(50);
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        if (specModeW != MeasureSpec.AT_MOST)
            w = MeasureSpec.getSize(widthMeasureSpec);
        if (specModeH != MeasureSpec.AT_MOST)
            h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewBounds = new Rect(0, 0, w, h);
    }

    public float downX, downY;
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            return true;
        } else if (action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_UP) {
            // 认定为一次完整的单击
            float x = event.getX();
            float y = event.getY();
            // Movement under 5dp on both axes counts as a tap, and a cancel is treated the same as
            // an up.
            if (Math.abs(downX - x) < dp(5) && Math.abs(downY - y) < dp(5)) {
                tapX = x;
                tapY = y;
            }
            if (listener != null) {
                // The invalidate makes onDraw run the inside/outside test. Without a listener, the
                // event goes to the default View handling.
                this.invalidate();
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    public final int dp(float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 2.5dp at density 1.5 gives (int) (3.75 + 0.5) = 4.
        return (int) (dpValue * scale + 0.5f);
    }
}
