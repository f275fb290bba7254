/*
 * Lays out tab views in a row and paints the selected-tab indicator behind them. The indicator's
 * horizontal span lives in indicatorLeft and indicatorRight, where -1 means no indicator.
 * updateIndicatorForOffset sets the span directly from the selected child and positionOffset.
 * animateIndicatorToPosition instead hands the current and target spans to an IndicatorAnimator on
 * a ValueAnimator. onLayout refreshes the span after every layout and resumes any running
 * animation, and draw reads the span along with style settings held on the owning MyTabLayout.
 * onMeasure may make all tabs the same width, or switch the tab layout's mode and rebuild its tab
 * views.
 */
package com.callatro.gallavio.pro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import app.view.listeners.IndicatorAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import callbacks.IndicatorAnimatorListener;

import com.google.android.material.internal.ViewUtils;

import androidx.core.graphics.drawable.DrawableCompat;


public final class TabIndicatorLayout extends LinearLayout {

    /**
     * Index of the child the indicator follows. It starts at -1, where getChildAt returns null, so
     * updateIndicatorForOffset then clears the span.
     */
    public int selectedPosition = -1;
    /**
     * Last layout direction seen by onRtlPropertiesChanged; starting at -1 makes the first call
     * before Android M always request a layout.
     */
    public int layoutDirection = -1;
    public final GradientDrawable defaultDrawable;
    /**
     * Fraction from 0 toward 1 of the way from the selected tab to the next one; only values above
     * 0 blend in the next tab.
     */
    public float positionOffset;
    public final Paint paint;
    public ValueAnimator animator;
    /**
     * Current indicator span in this layout's coordinates; -1 on either side means no indicator is
     * drawn.
     */
    public int indicatorLeft = -1;
    public int indicatorRight = -1;
    /**
     * Replaces the drawable's intrinsic height whenever it is 0 or more, which includes its
     * default of 0.
     */
    public int selectedIndicatorHeight;

    public final MyTabLayout tabLayout;

    public TabIndicatorLayout(MyTabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        setWillNotDraw(false);

        paint = new Paint();
        defaultDrawable = new GradientDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable indicator = tabLayout.selectedTabIndicator;
        int indicatorHeight = 0;
        if (indicator != null) {
            indicatorHeight = indicator.getIntrinsicHeight();
        }
        if (selectedIndicatorHeight >= 0) {
            indicatorHeight = selectedIndicatorHeight;
        }
        int indicatorTop = 0;
        int indicatorBottom = 0;
        // Vertical placement follows indicatorGravity. For a 60px-tall strip and a 4px indicator,
        // gravity 0 gives 56..60, 1 gives 28..32, 2 gives 0..4 and 3 gives 0..60; any other value
        // leaves an empty 0..0 box.
        switch (tabLayout.indicatorGravity) {
            case 0:
                //盒底
                indicatorTop = getHeight() - indicatorHeight;
                indicatorBottom = getHeight();
                break;
            case 1:
                //盒中间
                indicatorTop = (getHeight() - indicatorHeight) / 2;
                indicatorBottom = (getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                //盒顶
                indicatorTop = 0;
                indicatorBottom = indicatorHeight;
                break;
            case 3:
                //填充
                indicatorTop = 0;
                indicatorBottom = getHeight();
                break;
            default:
                break;
        }


        int indicatorLeft = this.indicatorLeft;
        int indicatorRight = this.indicatorRight;

        // Needs a real span from updateIndicatorForOffset or the animator; the -1 marker skips
        // drawing.
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // Falls back to a blank GradientDrawable when the tab layout supplies none.
            Drawable selectedIndicator = DrawableCompat.wrap(indicator != null ? indicator : defaultDrawable);

            // The span only fixes the centre and the width is tabLayout.indicatorWidth, so a span
            // of 100..300 with width 40 gives bounds 180..220.
            selectedIndicator.setBounds(Math.round((indicatorLeft + indicatorRight) / 2f - tabLayout.indicatorWidth / 2f), indicatorTop, Math.round((indicatorLeft + indicatorRight) / 2f + tabLayout.indicatorWidth / 2f), indicatorBottom);
            if (paint != null) {
                // On API 21 exactly, the tint is applied through a SRC_IN color filter; on other
                // levels through DrawableCompat.setTint. Both use the paint's color.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    selectedIndicator.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
                } else {
                    DrawableCompat.setTint(selectedIndicator, paint.getColor());
                }
            }
            selectedIndicator.draw(canvas);
        }

        // Drawing the indicator before super.draw puts it beneath the tab children.
        super.draw(canvas);
    }

    /**
     * Animates from the current span to the span of the child at position over duration ms. Any
     * running animation is cancelled first, so only one animator drives the span at a time.
     */
    public void animateIndicatorToPosition(final int position, int duration) {
        // Scratch rectangle owned by the tab layout and also used by updateIndicatorForOffset; it
        // is read right after being filled.
        RectF targetRect = tabLayout.tempRect;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        final View selectedTitle = getChildAt(position);
        // No such child exists yet, so the span is recomputed from selectedPosition without
        // animating.
        if (selectedTitle == null) {
            updateIndicatorForOffset();
            return;
        }
        int targetLeft = selectedTitle.getLeft();
        int targetRight = selectedTitle.getRight();

        // Unless the width is fixed, a TabView target uses its content bounds instead of its full
        // width.
        if (!tabLayout.fixedIndicatorWidth && selectedTitle instanceof MyTabLayout.TabView) {
            calculateTabViewContentBounds((MyTabLayout.TabView) selectedTitle, targetRect);
            targetLeft = (int) targetRect.left;
            targetRight = (int) targetRect.right;
        }
        final int currentLeft = indicatorLeft;
        final int currentRight = indicatorRight;
        // When the spans are already equal no animator is created, so no listener fires.
        if (currentLeft != targetLeft || currentRight != targetRight) {
            ValueAnimator animator = this.animator = new ValueAnimator();
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration((long) (duration));
            animator.setFloatValues(0f, 1f);
            animator.addUpdateListener(
                    new IndicatorAnimator(this, currentLeft, targetLeft, currentRight, targetRight));
            animator.addListener(
                    new IndicatorAnimatorListener(this, position, 1));
            animator.start();
        }
    }

    /**
     * Centres a span of the tab's content width, at least 24dp, on the tab's midpoint and writes
     * it into contentBounds with top and bottom set to 0. For example, a tab at 100..300 with 60px
     * of content at density 2 (minimum 48px) gives 170..230. Integer halving makes an odd width
     * lose one pixel.
     */
    public void calculateTabViewContentBounds(MyTabLayout.TabView tabView, RectF contentBounds) {
        int tabViewContentWidth = MyTabLayout.TabView.getContentWidth(tabView);
        int minWidth = (int) ViewUtils.dpToPx(getContext(), 24);

        if (tabViewContentWidth < minWidth) {
            tabViewContentWidth = minWidth;
        }
        int tabViewCenter = (tabView.getLeft() + tabView.getRight()) / 2;
        int contentLeft = tabViewCenter - tabViewContentWidth / 2;
        int contentRight = tabViewCenter + tabViewContentWidth / 2;
        contentBounds.set(contentLeft, 0, contentRight, 0);
    }

    /**
     * Sets the span with no animation. It starts from the selected child's bounds, or its content
     * bounds when the width is not fixed, and blends toward the next child by positionOffset.
     */
    public void updateIndicatorForOffset() {
        int indicatorLeft;
        int indicatorRight;

        final RectF indicatorRect = tabLayout.tempRect;
        final View selectedTitle = getChildAt(selectedPosition);
        // A missing or not-yet-measured child clears the span to -1, which draw treats as no
        // indicator.
        if (selectedTitle == null || selectedTitle.getWidth() <= 0) {
            indicatorLeft = -1;
            indicatorRight = -1;
        } else {
            indicatorLeft = selectedTitle.getLeft();
            indicatorRight = selectedTitle.getRight();
            if (!tabLayout.fixedIndicatorWidth && selectedTitle instanceof MyTabLayout.TabView) {
                calculateTabViewContentBounds((MyTabLayout.TabView) selectedTitle, indicatorRect);
                indicatorLeft = (int) indicatorRect.left;
                indicatorRight = (int) indicatorRect.right;
            }
            // Blending needs a next child, so the last tab never blends.
            if (positionOffset > 0f && selectedPosition < getChildCount() - 1) {
                // Draw the selection partway between the tabs
                final View nextTitle = getChildAt(selectedPosition + 1);
                int nextTitleLeft = nextTitle.getLeft();
                int nextTitleRight = nextTitle.getRight();
                if (!tabLayout.fixedIndicatorWidth && nextTitle instanceof MyTabLayout.TabView) {
                    calculateTabViewContentBounds((MyTabLayout.TabView) nextTitle, indicatorRect);
                    nextTitleLeft = (int) indicatorRect.left;
                    nextTitleRight = (int) indicatorRect.right;
                }
                // Linear blend: offset 0.25 from 0..100 toward 100..200 gives 25..125. The int
                // cast truncates toward zero.
                indicatorLeft = (int) (positionOffset * nextTitleLeft + (1f - positionOffset) * indicatorLeft);
                indicatorRight =
                        (int) (positionOffset * nextTitleRight + (1f - positionOffset) * indicatorRight);
            }
        }

        // Only update the live indicator's bounds if the indicator left and right were updated
        // above
        if (indicatorLeft != this.indicatorLeft || indicatorRight != this.indicatorRight) {
            this.indicatorLeft = indicatorLeft;
            this.indicatorRight = indicatorRight;

            // Schedules a redraw on the next animation frame so draw sees the new span; when
            // nothing changed, no redraw is requested.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);

        // Before Android M, re-layout when the layout direction changes
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && this.layoutDirection != layoutDirection) {
            requestLayout();
            this.layoutDirection = layoutDirection;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Child positions may have moved, so a running animation is restarted toward the new
        // bounds for its remaining time. For example, 40% through a 300 ms run leaves 180 ms, and
        // the new run starts from the span already reached.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            final long duration = animator.getDuration();
            animateIndicatorToPosition(
                    selectedPosition, Math.round((1f - animator.getAnimatedFraction()) * duration));
        } else {
            // If we've been layed out, update the indicator position
            updateIndicatorForOffset();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only adjust the tab widths when the width is exact
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            return;
        }

        if (tabLayout.mode == 1 || tabLayout.tabGravity == 2) {

            final int count = getChildCount();
            // First we'll find the widest tab
            int largestTabWidth = 0;
            // count includes hidden children, but only visible ones count toward the widest width.
            for (int i = 0, z = count; i < z; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
                }
            }

            if (largestTabWidth <= 0) {
                // If we don't have a largest child yet, skip until the next measure pass
                return;
            }

            final int gutter = (int) ViewUtils.dpToPx(getContext(), 16);
            boolean remeasure = false;

            // Example at density 2: four tabs whose widest is 80px need 320px. That fits a 400px
            // width minus two 32px gutters (336px), so every tab becomes 80px with weight 0.
            if (largestTabWidth * count <= getMeasuredWidth() - gutter * 2) {
                // If the tabs fit within our width minus gutters, we will set all tabs to have
                // the same width
                for (int i = 0; i < count; i++) {
                    final LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                    // Only params that differ are rewritten, so when all of them already match,
                    // the second measure pass is skipped.
                    if (lp.width != largestTabWidth || lp.weight != 0) {
                        lp.width = largestTabWidth;
                        lp.weight = 0;
                        remeasure = true;
                    }
                }
            } else {
                // If the tabs will wrap to be larger than the width minus gutters, switch
                // the mode and rebuild the tab views
                tabLayout.mode = 0;
                // Switching mode to 0 and rebuilding the tab views changes their params, so a
                // second measure pass follows.
                tabLayout.updateTabViews(false);
                remeasure = true;
            }

            if (remeasure) {
                // Now re-measure after our changes
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

}
