package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager of the circumference help dialog: wraps its height to its tallest page, as HomePlanViewPager does.
 */
public class WrapContentHeightViewPager extends HomePlanViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
