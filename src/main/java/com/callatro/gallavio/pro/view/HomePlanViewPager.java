package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can disable swiping and wraps its height to the tallest of the pages it holds.
 */
public class HomePlanViewPager extends ViewPager {

    public boolean scrollEnabled = true;

    public HomePlanViewPager(Context context) {
        super(context);
    }

    public HomePlanViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, touches are neither intercepted nor consumed, so swiping does nothing and
        // events go elsewhere.
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A child's index is not its page position (pages are added and dropped as the user
        // swipes), so each page held is measured with the pager's own specs and the tallest is taken.
        View childView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            page.measure(widthMeasureSpec, heightMeasureSpec);
            if (childView == null || page.getMeasuredHeight() > childView.getMeasuredHeight()) {
                childView = page;
            }
        }

        int width = getMeasuredWidth();
        // 获取MeasureSpec模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Height wraps the child unless the spec is EXACTLY.
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // 如果是精确模式，则使用测量值
        if (heightMode != MeasureSpec.EXACTLY) {
            // 如果子View不为空，则取子View的高度，否则取0
            int childViewHeight = childView != null ? childView.getMeasuredHeight() : 0;
            // 如果是最大模式的话，则取子View和父View中较小的那个
            if (heightMode == MeasureSpec.AT_MOST) {
                // AT_MOST caps the child height at the available size.
                height = Math.min(childViewHeight, height);
            } else { // 如果是未指定的话，则直接取子View的高度
                height = childViewHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setIsScroll(boolean isScroll) {
        this.scrollEnabled = isScroll;
    }

}
