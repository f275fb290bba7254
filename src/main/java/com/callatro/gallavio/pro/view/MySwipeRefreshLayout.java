/*
 * SwipeRefreshLayout that declines to intercept a move once the finger has travelled further
 * sideways than vertically from the down point, leaving horizontal swipes to its children. All
 * other moves go through the normal refresh interception.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新控件
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public int downY, downX;

    public MySwipeRefreshLayout(Context context) {
        super(context);
        ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // getAction is not masked, so secondary-pointer events fall to default.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getY();
                downX = (int) ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int absX = Math.abs(moveX - downX);
                int absY = Math.abs(moveY - downY);
                // 横向滑动时不拦截
                if (absX >= absY && absX > absY) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
