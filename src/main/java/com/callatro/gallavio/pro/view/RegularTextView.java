/*
 * A plain AppCompatTextView subclass that only forwards the three standard constructors, so
 * layouts can name it and inflate it like any TextView. It adds no behavior of its own.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数值文本控件（首页与分享页的体重、体脂等数值）
 */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context) {
        super(context);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
