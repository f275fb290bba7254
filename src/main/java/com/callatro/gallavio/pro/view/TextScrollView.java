/*
 * A vertical wheel picker over (key, text) pairs, where scrollOffset in pixels decides which item
 * is centred. Item i is centred when scrollOffset = (i + 1) × itemHeight, and the offset is kept
 * within 0..maxScrollOffset = (size + 1) × itemHeight. Dragging changes the offset directly.
 * Release starts an OverScroller fling measured from scrollBase; computeScroll follows the fling
 * and, once it ends, starts a second scroll that snaps to the nearest item. onDraw recomputes
 * itemHeight from the view height and draws nearby items shrunk and faded by their distance from
 * centre. It also works out the centred item, updates the current fields and notifies the
 * listeners.
 */
package com.callatro.gallavio.pro.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public class TextScrollView extends View {

    public final int textColor;
    public final Paint paint;
    public final VelocityTracker velocityTracker;
    public final OverScroller scroller;
    public int centerColor;
    public boolean drawLines = true;
    /**
     * Number of rows fitting the height; setLine only accepts odd counts so that one row sits
     * exactly in the middle.
     */
    public int visibleLines = 3;
    /**
     * Set by onDraw as height / visibleLines using integer division. It is 0 before the first
     * draw, so scrollToKey or scrollToText called earlier targets offset 0.
     */
    public int itemHeight;
    public float downY;
    public float scrollOffset;
    public float maxScrollOffset;
    /**
     * Offset at which the current scroller animation started. Scroller positions count from 0, so
     * the live offset is scrollBase + currY.
     */
    public float scrollBase;
    /**
     * Set on release and consumed by computeScroll once the fling ends, to start exactly one snap
     * scroll.
     */
    public boolean snapPending;
    public List<Pair<Integer, String>> items;
    /**
     * List index last reported to the scroll listener. -1 makes the next draw report again even if
     * the index is unchanged.
     */
    public int curIndex = -1;
    /**
     * Holds the key (first) of the centred pair, not its list index.
     */
    public int curPosition = -1;
    public String curText;
    public String suffixText;
    /**
     * 0 means the suffix text uses 35% of itemHeight instead.
     */
    public float textSizePx;
    public float textPadding;
    public OnScrollListener scrollListener;
    public OnInitListener initListener;

    public TextScrollView(Context context) {
        this(context, null);
    }

    public TextScrollView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextScrollView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        centerColor = ContextCompat.getColor(context, 2131034162);
        textColor = ContextCompat.getColor(context, 2131034162);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.MONOSPACE);

        items = new ArrayList<>();

        velocityTracker = VelocityTracker.obtain();
        scroller = new OverScroller(context);
    }

    public final int dpToPx(final float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTextSize(final float textSize) {
        this.textSizePx = dpToPx(textSize);
    }

    public void setTextPadding(final float textPadding) {
        this.textPadding = dpToPx(textPadding);
    }

    public void setCenterTextColor(final int centerColor) {
        this.centerColor = centerColor;
    }

    public void setDrawLine(final boolean drawLines) {
        this.drawLines = drawLines;
    }

    public void setText(final String text) {
        this.suffixText = text;
    }

    public int[] getLineHeight() {
        return new int[]{itemHeight * 2, itemHeight * 3};
    }

    public void setOnInitListener(final OnInitListener listener) {
        initListener = listener;
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        scrollListener = listener;
    }

    public String getCurText() {
        return curText;
    }

    public int getCurPos() {
        return curPosition;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setList(final List<Pair<Integer, String>> items) {
        this.items = items;
    }

    public int getListSize() {
        return items.size();
    }

    /**
     * An even count returns early and keeps the previous value. An accepted value takes effect at
     * the next onDraw.
     */
    public void setLine(final int lines) {
        // 为了保证中心点是列表中的中心项需要设置奇数个显示单位
        if (lines % 2 == 0) {
            return;
        }
        visibleLines = lines;
    }

    /**
     * Centres the first pair whose key equals key; the Integer is unboxed for the comparison. No
     * match leaves everything unchanged. This does not invalidate, so call refresh to see the
     * move. For example, with itemHeight 100, key at index 3 gives target 400.
     */
    public final void scrollToKey(final int key) {
        int keyPos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).first == key) {
                keyPos = i;
                break;
            }
        }

        if (keyPos == -1) {
            return;
        }

        final float target = itemHeight + keyPos * itemHeight;

        // 滚动基准随偏移量一起平移
        scrollBase = scrollBase + target - scrollOffset;

        // 直接定位到 keyPos 的位置
        scrollOffset = target;
    }

    /**
     * Same as scrollToKey, but matches on text with equals and uses the first match.
     */
    public final void scrollToText(final String text) {
        int textPos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).second.equals(text)) {
                textPos = i;
                break;
            }
        }

        if (textPos == -1) {
            return;
        }

        final float target = itemHeight + textPos * itemHeight;

        // 滚动基准随偏移量一起平移
        scrollBase = scrollBase + target - scrollOffset;

        // 直接定位到 textPos 的位置
        scrollOffset = target;
    }

    /**
     * Resetting curIndex makes the next onDraw fire onScroll even if the same item stays centred.
     */
    public final void updateMaxScrollOffset() {
        maxScrollOffset = itemHeight + items.size() * itemHeight;

        curIndex = -1;
        invalidate();
    }

    /**
     * Re-measures the list after setList or a move and redraws.
     */
    public void refresh() {
        updateMaxScrollOffset();
    }

    public void moveTo(int key) {
        scrollToKey(key);
    }

    public void moveTo(String text) {
        scrollToText(text);
    }

    /**
     * index is a list position and must be in range; its key is looked up and centred.
     */
    public void setCurrentIndex(int index) {
        scrollToKey(items.get(index).first);
    }

    @Override
    public final void computeScroll() {
        // Called by the framework while drawing. While the scroller runs, the offset follows it;
        // leaving 0..max clamps the offset and ends the animation early.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scrollBase + scroller.getCurrY();
            if (scrollOffset < 0) {
                scrollOffset = 0;
                scroller.forceFinished(true);
                invalidate();
            } else if (scrollOffset > maxScrollOffset) {
                scrollOffset = maxScrollOffset;
                scroller.forceFinished(true);
                invalidate();
            } else {
                invalidate();
            }
        } else {
            if (snapPending) {
                snapPending = false;

                // The snap scroll starts at scroller position 0, so the base must be the resting
                // offset.
                scrollBase = scrollOffset;

                final int dy;
                // Near the ends the snap pulls to the first item (offset itemHeight) or the last
                // (max - itemHeight). Otherwise it rounds to the nearer multiple: with itemHeight
                // 100, offset 430 snaps by -30 to 400 and offset 470 snaps by +30 to 500.
                if (scrollOffset < itemHeight) {
                    dy = (int) (itemHeight - scrollOffset);
                } else if (scrollOffset > maxScrollOffset - itemHeight) {
                    dy = -(int) (itemHeight - (maxScrollOffset - scrollOffset));
                } else {
                    final float offset = scrollOffset % itemHeight;
                    if (offset < itemHeight / 2f) {
                        dy = -(int) offset;
                    } else {
                        dy = (int) (itemHeight - offset);
                    }
                }

                // snapPending is already cleared, so this scroll ending does not trigger another
                // snap.
                scroller.startScroll(0, 0, 0, dy);
                invalidate();
            }
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int defaultWidth = dpToPx(50);
        // With wrap_content the view falls back to 50dp by 60dp.
        final int defaultHeight = dpToPx(60);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        width = widthMode != MeasureSpec.AT_MOST ? width : defaultWidth;

        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        height = heightMode != MeasureSpec.AT_MOST ? height : defaultHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // For example, a height of 300 with 3 lines gives itemHeight 100.
        itemHeight = getHeight() / visibleLines;
        maxScrollOffset = itemHeight + items.size() * itemHeight;

        // 绘制上下两边分割线
        if (drawLines) {
            // The two divider lines frame the middle row at rows visibleLines / 2 and visibleLines
            // / 2 + 1; with 3 lines they sit at y = 100 and 200. They use the paint's current
            // colour at alpha 60.
            paint.setAlpha(60);
            for (int i = (visibleLines / 2); i <= (visibleLines / 2 + 1); i++) {
                canvas.drawLine(getWidth() * 0f, i * itemHeight, getWidth() * 1.0f, i * itemHeight, paint);
            }
        }

        // 清理界面外的Item绘制，只绘制界面中可见的Item
        final int start, end;

        // Only items near the centre are drawn. Close to either end the window widens to the list
        // start or end, and the indices are clamped again below.
        if (scrollOffset < (visibleLines + 1) * itemHeight) {
            start = 0;
        } else {
            start = (int) (scrollOffset - (visibleLines / 2 + 1) * itemHeight) / itemHeight;
        }

        if (scrollOffset > maxScrollOffset - (visibleLines + 1) * itemHeight) {
            end = items.size() - 1;
        } else {
            end = (int) (scrollOffset + (visibleLines / 2 + 1) * itemHeight) / itemHeight;
        }

        final int startIndex = Math.max(start, 0);
        final int endIndex = Math.min(end, items.size() - 1);

        final float x = getWidth() / 2F;
        paint.setColor(centerColor);
        paint.setTextAlign(Paint.Align.CENTER);

        for (int i = startIndex; i <= endIndex; i++) {
            // Top of item i's row on screen; it equals the middle row's top when scrollOffset = (i
            // + 1) × itemHeight.
            final float y = i * itemHeight + (visibleLines / 2 + 1) * itemHeight - scrollOffset;
            // Distance from the item's centre to the view's centre, as a fraction of the height.
            // Size starts at 35% of itemHeight and shrinks by half an itemHeight per full height
            // of distance; alpha reaches 0 at half the height. For example, with itemHeight 100,
            // height 300 and distance 100: scale 0.333, size about 18.3, alpha 85.
            final float scale = Math.abs(y + itemHeight / 2.0f - getHeight() / 2.0f) / (float) getHeight();

            final float size = 0.35f * itemHeight - scale * 0.5f * itemHeight;
            int alpha = 255 - (int) (255 * (Math.abs(y + itemHeight / 2.0f - getHeight() / 2.0f)) / getHeight() * 2);
            alpha = alpha < 0 ? 0 : alpha;

            paint.setTextSize(size);
            paint.setAlpha(alpha);
            final float offset = (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent;
            canvas.drawText(items.get(i).second, x, y + (int) (itemHeight / 2.0f + offset), paint);
        }

        paint.setColor(textColor);
        // The suffix is drawn left-aligned just right of the centred text: past the centre by half
        // of (text width + padding), and vertically centred on the view's middle.
        if (suffixText != null && items.size() > 0) {
            int textPos = Math.round(scrollOffset + itemHeight / 2.0f) / itemHeight;
            textPos = textPos - 1;

            if (textPos < 0) {
                textPos = 0;
            } else if (textPos > items.size() - 1) {
                textPos = items.size() - 1;
            }

            curText = items.get(textPos).second;
            paint.setTextAlign(Paint.Align.LEFT);
            if (textSizePx != 0) {
                paint.setTextSize(textSizePx);
            } else {
                paint.setTextSize(itemHeight * 0.35f);
            }
            paint.setAlpha(255);

            float tx = paint.measureText(curText);
            tx = tx + textPadding;

            float ty = (int) (((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent));
            ty = ty + getHeight() / 2.0f;

            canvas.drawText(suffixText, tx / 2 + getWidth() / 2f, ty, paint);
        }

        // Fires once, on the first draw with a non-empty list, then drops the listener.
        if (initListener != null && items.size() != 0) {
            initListener.onInit();
            initListener = null;
        }

        if (items == null || items.size() == 0) {
            return;
        }

        // Index of the item nearest the centre. With itemHeight 100, offset 249 gives 299 / 100 -
        // 1 = 1, and offset 250 gives 300 / 100 - 1 = 2.
        int pos = Math.round(scrollOffset + itemHeight / 2.0f) / itemHeight;
        pos = pos - 1;

        if (pos < 0) {
            pos = 0;
        } else if (pos > items.size() - 1) {
            pos = items.size() - 1;
        }

        curPosition = items.get(pos).first;
        curText = items.get(pos).second;

        // onScroll fires only when the centred index changes, passing the key and text.
        if (curIndex != pos) {
            curIndex = pos;
            if (scrollListener != null) {
                scrollListener.onScroll(curPosition, curText);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Every event feeds the tracker, so the release velocity covers the whole drag.
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // A new press stops any fling or snap in progress and cancels the pending snap.
                scroller.forceFinished(true);
                snapPending = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                final float y = event.getY();
                final float diff = (y - downY);
                // A finger moving down shows earlier items, so the offset drops by the movement.
                // Resetting downY makes each MOVE apply only its own delta.
                scrollOffset = scrollOffset - diff;
                downY = event.getY();

                if (scrollOffset < 0) {
                    scrollOffset = 0;
                } else if (scrollOffset > maxScrollOffset) {
                    scrollOffset = maxScrollOffset;
                }

                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                } else if (scrollOffset > maxScrollOffset) {
                    scrollOffset = maxScrollOffset;
                }

                // Velocity in px/s, negated because the offset grows opposite to finger motion.
                // The fling starts at 0 with no limits; computeScroll does the clamping. Clearing
                // the tracker starts the next gesture fresh.
                velocityTracker.computeCurrentVelocity(1000);
                final int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.clear();

                scrollBase = scrollOffset;
                snapPending = true;
                scroller.fling(0, 0, 0, -velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                invalidate();
                return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * One-shot: onDraw calls it once and then clears it.
     */
    public interface OnInitListener {

        void onInit();

    }

    /**
     * pos carries the pair's key, not its list index.
     */
    public interface OnScrollListener {

        void onScroll(int pos, String text);

    }
}
