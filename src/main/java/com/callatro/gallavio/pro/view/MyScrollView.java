/*
 * NestedScrollView that takes a touch from its children as soon as a move step is more vertical
 * than horizontal, and never claims a down or up.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {

    public float lastTouchX = 0; // 上一次触摸控件时手指的X坐标
    public float lastTouchY = 0; // 上一次触摸控件时手指的Y坐标

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // 获取手指触摸操作的XY坐标
        float x = ev.getX();
        float y = ev.getY();

        int action = ev.getAction();
        boolean result = false;
        // Each step is measured from the previous event, not from the down point, because
        // lastTouchX and lastTouchY update on every event; for example, a step of 3 px across and
        // 8 px down intercepts.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // super sees the down so the scroll view's own tracking starts with this gesture,
                // but interception is not claimed here.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = x - lastTouchX;
                float yDistance = y - lastTouchY;
                // 纵向滚动
                if (Math.abs(xDistance) < Math.abs(yDistance)) {
                    result = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        lastTouchX = x;
        lastTouchY = y;

        return result;
    }
}
