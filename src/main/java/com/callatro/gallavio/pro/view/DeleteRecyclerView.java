/*
 * Adds a swipe-to-reveal menu to list items. On a down touch, onInterceptTouchEvent finds the
 * touched child and remembers it as swipeItemView. It also snaps a different, still open item shut
 * and reads the menu width from the item's child at menuChildIndex. A fast or clearly sideways
 * move is then claimed as a drag, and onTouchEvent scrolls the item with the finger. On release it
 * starts a Scroller that settles the item fully open or shut, and computeScroll plays that
 * animation. onDraw notices open/closed transitions and tells the FlingListener.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 单侧手势滑动滑动控件
 */
public class DeleteRecyclerView extends RecyclerView {

    // onTouchEvent中手指按下的X/Y坐标
    public float touchStartX;
    public float touchStartY;
    // 侧滑菜单在item中的子View下标
    public int menuChildIndex = 1;
    // 手指按下的X/Y坐标
    public float downX;
    public float downY;
    // 侧滑View
    public ViewGroup swipeItemView;
    // 滑动到的item position
    public int touchedPosition;
    // 侧滑子View宽度
    public int menuWidth;

    /**
     * Shared by onInterceptTouchEvent and onTouchEvent across one gesture; created lazily by
     * whichever sees an event first, then recycled and nulled on up.
     */
    public VelocityTracker velocityTracker;

    public Rect hitRect;

    public final Scroller scroller;

    public float lastX;
    /**
     * Raw pixels, not scaled by display density.
     */
    public final int touchSlop = 5;
    /**
     * Set when interception claims a horizontal drag and cleared on up or cancel in onTouchEvent;
     * the item is only moved while it is true.
     */
    public boolean isDragging;

    public FlingListener flingListener;
    /**
     * Last open state reported to flingListener; onDraw compares against it so the listener fires
     * only on a change.
     */
    public boolean menuOpen;

    public interface FlingListener {
        void onMenuStateChanged();
    }

    public DeleteRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DeleteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {

        // Each frame of the settle animation started in onTouchEvent lands here, and invalidate
        // schedules the next frame until the Scroller reports it is finished.
        if (scroller.computeScrollOffset()) {

            swipeItemView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public void closeMenu() {
        // Snaps shut at once, without animation.
        if (swipeItemView != null && swipeItemView.getScrollX() != 0) {
            swipeItemView.scrollTo(0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);

        if (swipeItemView != null) {
            // Any horizontal offset other than 0 counts as open, including an item dragged only
            // part way.
            boolean menuOpen = swipeItemView.getScrollX() != 0;
            if (null != flingListener && this.menuOpen != menuOpen) {
                this.menuOpen = menuOpen;
                flingListener.onMenuStateChanged();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(ev);
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // A new touch stops a settle still running, leaving the item at its current
                // offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                lastX = downX = touchStartX = x;
                downY = touchStartY = y;
                isDragging = false;

                int position = NO_POSITION;
                LayoutManager lm = getLayoutManager();
                if (lm != null) {
                    // The cast requires a LinearLayoutManager; child index plus the first visible
                    // position gives the adapter position, which assumes children are in position
                    // order.
                    int startChildAdapterPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                    if (hitRect == null) {
                        hitRect = new Rect();
                    }
                    // Checked from the last child back, so where hit rects overlap the later child
                    // is chosen.
                    for (int i = getChildCount() - 1; i >= 0; i--) {
                        final View child = getChildAt(i);
                        if (child.getVisibility() != VISIBLE) {
                            // Child is currently invisible, and cannot be at the specified position anyway
                            continue;
                        }
                        child.getHitRect(hitRect);
                        if (hitRect.contains(x, y)) {
                            // 确定触屏位置
                            position = startChildAdapterPosition + i;
                            break;
                        }
                    }
                }
                touchedPosition = position;

                if (position != NO_POSITION) {
                    ViewGroup oldSwipeItemView = swipeItemView;
                    // Subtracting the same first visible position gives back the child index found
                    // above; the item root must be a ViewGroup for this cast.
                    swipeItemView = (ViewGroup) getChildAt(position - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    // Touching a different item closes the one left open.
                    if (oldSwipeItemView != null &&
                            swipeItemView != oldSwipeItemView &&
                            oldSwipeItemView.getScrollX() != 0) {
                        oldSwipeItemView.scrollTo(0, 0);
                    }
                    // A menuWidth of -1 marks an item with fewer than two children, and
                    // onTouchEvent then skips its drag and settle steps.
                    if (swipeItemView.getChildCount() >= 2) {
                        menuWidth = swipeItemView.getChildAt(menuChildIndex).getWidth();
                    } else {
                        menuWidth = -1;
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:

                // A unit of 1000 makes velocities pixels per second, so the 600 threshold means
                // 600 px/s.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();

                // Claims the gesture for a fast, mostly horizontal fling, or once the finger is at
                // least 5 px sideways from the down point and more sideways than vertical, for
                // example 12 px across against 4 px down.
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isDragging = true;
                    return true;
                } else if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    isDragging = true;
                    return true;
                }

                break;
            case MotionEvent.ACTION_UP:
                // getAction is not masked, so only a plain ACTION_UP reaches this cleanup.
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a drag claimed by interception on a touched item is handled here; every other event
        // goes to the else branch.
        if (isDragging && touchedPosition != NO_POSITION) {
            float tmpX = e.getX();

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }

            velocityTracker.addMovement(e);
            final int action = e.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchStartX = e.getX();
                    touchStartY = e.getY();

                    getParent().requestDisallowInterceptTouchEvent(true);

                    break;
                case MotionEvent.ACTION_MOVE:
                    if (menuWidth != -1) {
                        // A finger moving left gives a positive xDiff and raises scrollX, shifting
                        // the item content left to reveal what lies to its right.
                        float xDiff = lastX - tmpX;
                        float targetX = swipeItemView.getScrollX() + xDiff;
                        // A step is applied only if it leaves 0 < scrollX <= menuWidth; otherwise
                        // it is dropped whole, not clamped. With menuWidth 120 and scrollX 100, a
                        // 30 px step (target 130) is dropped, and since lastX still advances, that
                        // distance is not replayed.
                        if (targetX <= menuWidth && targetX > 0) {
                            swipeItemView.scrollBy((int) xDiff, 0);
                        }
                        lastX = tmpX;
                    }
                    int moveX = (int) e.getX();
                    int moveY = (int) e.getY();
                    float absY = Math.abs(moveY - touchStartY);
                    float absX = Math.abs(moveX - touchStartX);
                    // A mostly vertical move, over 5 px vertically from the start while under 10
                    // px horizontally, hands interception back to the parent.
                    if (absY > touchSlop && absX < touchSlop * 2) {

                        getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }

                    getParent().requestDisallowInterceptTouchEvent(true);

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    if (menuWidth != -1) {

                        int scrollWidth = swipeItemView.getScrollX();

                        velocityTracker.computeCurrentVelocity(1000);
                        float xVelocity = velocityTracker.getXVelocity();
                        // A leftward fling faster than 600 px/s opens fully, and a rightward one
                        // at 600 px/s or more closes. Slower releases go to the nearer end: with
                        // menuWidth 120 and scrollX 70, 70 >= 60, so the item opens by 50 px. The
                        // duration in ms equals the distance in px.
                        if (xVelocity < -600) {
                            scroller.startScroll(scrollWidth, 0, menuWidth - scrollWidth, 0, Math.abs(menuWidth - scrollWidth));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(scrollWidth, 0, -scrollWidth, 0, Math.abs(scrollWidth));
                        } else {
                            if (scrollWidth >= menuWidth / 2) {
                                scroller.startScroll(scrollWidth, 0, menuWidth - scrollWidth, 0, Math.abs(menuWidth - scrollWidth));
                            } else {
                                scroller.startScroll(scrollWidth, 0, -scrollWidth, 0, Math.abs(scrollWidth));
                            }
                        }
                        // Starts the frames that computeScroll drives.
                        invalidate();
                    }
                    // Reset after every up or cancel so the next gesture must be claimed by
                    // interception again.
                    menuWidth = -1;
                    isDragging = false;
                    touchedPosition = NO_POSITION;
                    if (velocityTracker != null) {
                        velocityTracker.clear();
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                default:

                    break;
            }

            return true;
        } else {
            // Any event reaching here outside a claimed drag closes the open item at once.
            closeMenu();
            if (velocityTracker != null) {
                velocityTracker.clear();
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        return super.onTouchEvent(e);
    }

    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setViewIndexWidth(int index) {
        this.menuChildIndex = index;
    }
}
