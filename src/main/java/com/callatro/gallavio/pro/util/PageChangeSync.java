/*
 * Keeps a title TextView and a page-indicator view in step with a ViewPager while it scrolls,
 * reading titles from the list by page index.
 */
package com.callatro.gallavio.pro.util;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;
import com.callatro.gallavio.pro.view.ViewPagerPointView;

public final class PageChangeSync implements ViewPager.OnPageChangeListener {
    public final TextView textView;
    public final ImageUrlList items;
    public final ViewPagerPointView pointView;

    public PageChangeSync(TextView tv, ImageUrlList list, ViewPagerPointView ppv) {
        this.textView = tv;
        this.items = list;
        this.pointView = ppv;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Rounds to the nearer page: position 2 with offset 0.6 gives page 3, while offset 0.4
        // stays at page 2.
        int page = position + (positionOffset > 0.5f ? 1 : 0);
        final CharSequence title = (CharSequence) items.get(page);
        textView.setText(title);
        ViewPagerPointView points = pointView;
        points.setCurItem(page);
        points.invalidate();
    }

    /**
     * All syncing happens in onPageScrolled, so selection and state changes need no handling here.
     */
    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
