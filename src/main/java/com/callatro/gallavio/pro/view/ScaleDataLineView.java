/*
 * Draws a horizontally scrollable line chart of ScaleDataLineBean values, seven items per screen
 * width, each with its date along the top, a dashed vertical grid line, a smoothed curve with a
 * gradient fill beneath, and a dot labelled with its value. setList parses every numStr to find
 * the vertical range and the scroll limit, and onSizeChanged fixes itemWidth. onDraw maps each
 * visible item to x using the shared offset and to y using its value. onTouchEvent drags offset
 * directly and hands flings and snaps to OverScroller through computeScroll, which clamps offset
 * and then aligns it to a whole item. Taps are resolved during the next onDraw, which also reports
 * the mostly visible range to the OnScrollListener.
 */
package com.callatro.gallavio.pro.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleDataLineBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

/**
 * 秤数据曲线
 */
public class ScaleDataLineView extends View {


    public final int textColor;
    public final int gridColor;
    public final int valueColor;
    public final int axisColor;
    public final int curveColor;
    /**
     * Set by setList and null until then, in which case onDraw draws nothing; every numStr must
     * parse as a float.
     */
    public List<ScaleDataLineBean> items;
    /**
     * One seventh of the view width, set in onSizeChanged; it is 0 before the first layout, so any
     * offset or maxOffset derived from it is 0 until then.
     */
    public float itemWidth;
    public final Paint paint;
    public final OverScroller scroller;
    /**
     * minValue and maxValue are the data minimum minus 10 and the maximum plus 10, so the lowest
     * and highest points sit inside the band between topY and bottomY, not on its edges.
     */
    public float minValue;
    public final int pointCenterColor;
    public final Path gridPath;
    public final DashPathEffect dashEffect;
    public float maxValue;
    /**
     * The x of a tap waiting to be matched to a point in onDraw; -1 means no tap is pending.
     */
    public float pendingTapX = -1;
    public OnSelectListener selectListener;
    /**
     * Vertical fill shader built in onSizeChanged for the current height.
     */
    public LinearGradient gradient;
    public final Path curvePath;
    /**
     * Horizontal scroll distance in pixels from the first item; the touch, scroll and list code
     * keep it between 0 and maxOffset.
     */
    public float offset;
    public float lastX;
    /**
     * The offset at which the last item touches the right edge: (size - 7) * itemWidth, or 0 with
     * seven or fewer items.
     */
    public float maxOffset;
    /**
     * Offset at the start of a fling or snap; OverScroller runs in a coordinate space that starts
     * at 0, so its current x is added to this value.
     */
    public float scrollBase;
    /**
     * Set when a gesture ends; computeScroll consumes it once, after any fling has finished, to
     * align offset to a whole item.
     */
    public boolean needSnap = false;
    public final VelocityTracker velocityTracker = VelocityTracker.obtain();
    public float downX, downY;
    public OnScrollListener scrollListener;
    /**
     * The range last sent to OnScrollListener, -1 until the first report, so onScroll fires only
     * when the range changes.
     */
    public int lastStartIndex = -1;
    public int lastEndIndex = -1;

    public ScaleDataLineView(Context context) {
        this(context, null);
    }

    public ScaleDataLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleDataLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化滚动器
        scroller = new OverScroller(context);
        textColor = ContextCompat.getColor(context, 2131034174);
        gridColor = ContextCompat.getColor(context, 2131034176);
        valueColor = ContextCompat.getColor(context, 2131034159);
        axisColor = ContextCompat.getColor(context, 2131034160);
        curveColor = ContextCompat.getColor(context, 2131034159);
        pointCenterColor = ContextCompat.getColor(context, 2131034221);
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        // Centre alignment makes every drawText call centre its label on the item x.
        paint.setTextAlign(Paint.Align.CENTER);

        gridPath = new Path();
        // 定义虚线效果
        dashEffect = new DashPathEffect(new float[]{dpToPx(3), dpToPx(2)}, 0);

        curvePath = new Path();
    }

    // 设置数据并触发重绘
    public void setList(List<ScaleDataLineBean> data) {
        // Read before items is replaced, so firstData is true only when no non-empty list was
        // shown before.
        List<ScaleDataLineBean> oldItems = this.items;
        boolean firstData = oldItems == null || oldItems.size() == 0;

        if (data != null) {
            this.items = data;

            // 计算数据范围
            float max = Integer.MIN_VALUE;
            // The first parsed value replaces both starting limits; with an empty list the range
            // stays at the int limits.
            float min = Integer.MAX_VALUE;
            for (ScaleDataLineBean item : items) {
                // A numStr that does not parse as a float makes parseFloat throw, and setList
                // stops there.
                float num = Float.parseFloat(item.getNumStr());
                if (max < num) {
                    max = num;
                }
                if (min > num) {
                    min = num;
                }
            }
            // Example: values 60 to 80 give minValue 50 and maxValue 90, so a value of 70 plots
            // halfway between bottomY and topY.
            this.maxValue = max + 10;
            this.minValue = min - 10;

            // 动态计算最大偏移量
            if (items.size() > 7) {
                maxOffset = (items.size() - 7) * itemWidth; // 最后一个模块贴右边
            } else {
                maxOffset = 0;
            }
        }

        // Only the first non-empty list jumps the view to its right end; later calls keep the
        // current scroll position, limited to the new maxOffset.
        if (firstData) {
            clampOffset();
        } else if (offset > maxOffset) {
            offset = maxOffset;
        }
    }

    public List<ScaleDataLineBean> getList() {
        return items;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置默认宽高
        int desiredWidth = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        int desiredHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);

        int finalWidth, finalHeight;

        // 处理宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Only AT_MOST (wrap_content) falls back to the 50dp default; EXACTLY and UNSPECIFIED both
        // take the size from the spec.
        if (widthMode != MeasureSpec.AT_MOST) {
            // 具体值或 match_parent，以 Spec 的值为准
            finalWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // AT_MOST（wrap_content），使用默认值
            finalWidth = desiredWidth;
        }

        // 处理高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.AT_MOST) {
            // 具体值或 match_parent，以 Spec 的值为准
            finalHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // AT_MOST（wrap_content），使用默认值
            finalHeight = desiredHeight;
        }

        // 设置最终的尺寸
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Seven items fill the width. maxOffset is recomputed because it depends on itemWidth, and
        // offset returns to the left end on every size change.
        itemWidth = w / 7f;
        maxOffset = items != null && items.size() > 7 ? (items.size() - 7) * itemWidth : 0;
        offset = 0;
        // Runs from axisColor at the top to fully transparent (color 0) at the bottom; it is
        // rebuilt here because its end point is the height.
        gradient = new LinearGradient (0, 0, 0, h,
                new int[] {axisColor, 0},
                new float[] {0f, 1f}, Shader.TileMode.CLAMP);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (items == null) return;


        // 计算可见数据范围（一屏7项）
        float firstX = 0;
        float endX = 0;
        float itemX = 0;
        // The range reaches one item to the left of the screen and one past the right, so partly
        // visible items and curve segments running off the edges are drawn. Example: itemWidth 100
        // and offset 250 give startIndex round(1.5) = 2 and endIndex round(9.5) = 10, clamped to
        // the last index.
        int startIndex = Math.round((offset - itemWidth) / itemWidth);
        startIndex = startIndex < 0 ? 0 : startIndex;
        int endIndex = Math.round((offset + getWidth()) / itemWidth);
        endIndex = endIndex > items.size() - 1 ? items.size() - 1 : endIndex;
        // 绘制底部坐标轴
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dpToPx(1f));
        paint.setColor(axisColor);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);

        // Values map into a band from 47dp below the top to 35dp above the bottom.
        float topY = dpToPx(47);
        float bottomY = getHeight() - dpToPx(35);

        // 手动绘制平滑曲线
        curvePath.reset();
        float lastX = 0;
        float lastY = 0;
        for (int i = startIndex; i <= endIndex; i++) {
            // 计算每一项的范围
            itemX = i * itemWidth + itemWidth * 0.5f - offset;
            float itemY = bottomY;
            // 绘制日期
            float textSpacing = dpToPx(12);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(dpToPx(11));
            // Dates are drawn with their baseline 12dp from the top; the grid line starts 5dp
            // below that.
            canvas.drawText(items.get(i).getDate(), itemX, textSpacing, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(dashEffect);
            paint.setColor(gridColor);
            paint.setStrokeWidth(1f);
            gridPath.reset();
            gridPath.moveTo(itemX, textSpacing + dpToPx(5));
            gridPath.lineTo(itemX, getHeight());
            canvas.drawPath(gridPath, paint);
            // The dash effect is cleared here so the curve and the fill are drawn solid.
            paint.setPathEffect(null);

            // 设置新的范围，方便绘制
            float num = Float.parseFloat(items.get(i).getNumStr());
            // A single item or a flat range is drawn at the middle of the band, which also avoids
            // dividing by zero.
            if (items.size() == 1 || maxValue == minValue) {
                itemY = (bottomY + topY) / 2f;
            } else {
                itemY = bottomY - (num - minValue) / (maxValue - minValue) * (bottomY - topY);
            }

            // 平滑曲线核心逻辑
            if (i == startIndex) {
                curvePath.moveTo(itemX, itemY);
                firstX = itemX;
            } else {
                float controlX = (lastX + itemX) / 2;
                curvePath.cubicTo(controlX, lastY, controlX, itemY, itemX, itemY);
                // After the loop, endX holds the last visible point's x, which is used to close
                // the fill area.
                endX = itemX;
            }
            lastX = itemX;
            lastY = itemY;
        }

        // 绘制平滑曲线
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(curveColor);
        paint.setStrokeWidth(dpToPx(1f));
        canvas.drawPath(curvePath, paint);


        // 在绘制折线的循环外，绘制渐变区域
        if (items.size() > 1) { // 至少需要两个点才能有面积
            // The stroked curve path is reused: it is extended down to the bottom edge, back under
            // the first point, and the closed shape is filled with the gradient.
            curvePath.lineTo(endX, getHeight()); // 连接到最后一个点的下方
            curvePath.lineTo(firstX, getHeight()); // 连接到第一个点的下方
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(dpToPx(30f));
            paint.setShader(gradient); // 设置渐变着色器
            canvas.drawPath(curvePath, paint);
            paint.setShader(null); // 移除着色器，避免影响后续绘制
            
        }

        paint.setStyle(Paint.Style.FILL);
        // Dots and values are drawn in a second pass so they sit on top of the curve and the fill.
        for (int i = startIndex; i <= endIndex; i++) {
            // 计算每一项的范围
            itemX = i * itemWidth + itemWidth * 0.5f - offset;
            float itemY = bottomY;
            // 绘制数值
            String numString = items.get(i).getNumStr();
            // 设置新的范围，方便绘制
            float num = Float.parseFloat(numString);
            if (items.size() == 1 || maxValue == minValue) {
                itemY = (bottomY + topY) / 2f;
            } else {
                itemY = bottomY - (num - minValue) / (maxValue - minValue) * (bottomY - topY);
            }
            paint.setColor(curveColor);
            canvas.drawCircle(itemX, itemY, dpToPx(4f), paint);
            paint.setColor(pointCenterColor);
            canvas.drawCircle(itemX, itemY, dpToPx(3f), paint);
            paint.setColor(valueColor);
            paint.setTextSize(dpToPx(11));
            // The value text baseline sits 12dp above the dot.
            canvas.drawText(numString, itemX, itemY - dpToPx(12), paint);

            // 检查点击是否在当前绘制的点内
            if (pendingTapX != -1 && pendingTapX >= itemX - itemWidth * 0.5f && pendingTapX < itemX + itemWidth * 0.5f) {
                if (selectListener != null) { // 避免空指针
                    selectListener.onSelect(i);
                }
                pendingTapX = -1; // 处理完点击后重置
            }
        }


        if (scrollListener != null) {
            // 先按整体偏移近似算第一项，然后根据左右半宽阈值决定是否跳到下一个模块
            int firstIndex = startIndex;
            // 若偏移已经超过左边的一半宽度，则从下一个模块开始算
            if (offset > itemWidth * 0.5f) {
                firstIndex = startIndex + 1;
            }

            // 如果还没滑到最右端（剩余偏移超过半个模块），则最后一个可见模块退后一个
            float rightThreshold = maxOffset - itemWidth * 0.5f;
            // The ends of the drawn range are trimmed to the items that are mostly on screen.
            // Example: 10 items, itemWidth 100, maxOffset 300. At offset 0 the report covers items
            // 0 to 6. At offset 300, startIndex 2 becomes 3 and endIndex 9 stays, again seven
            // items.
            int lastIndex = endIndex;
            if (offset < rightThreshold) {
                lastIndex = endIndex - 1;
            }

            // 边界保护
            if (firstIndex < 0 || lastIndex < 0 || firstIndex >= items.size() || lastIndex >= items.size()) {
                return;
            }

            // 获取起止时间戳
            long startTime = AppUtils.startOfDay(items.get(firstIndex).getStamp());
            long endTime = AppUtils.startOfDay(items.get(lastIndex).getStamp());

            // Reports only when the pair of indices changes, so redraws at the same position do
            // not repeat onScroll.
            if (lastStartIndex == -1 || lastEndIndex == -1 || !(lastStartIndex == firstIndex && lastEndIndex == lastIndex)) {
                // 记录上次索引并触发回调
                lastStartIndex = firstIndex;
                lastEndIndex = lastIndex;

                scrollListener.onScroll(startTime, endTime, items.get(firstIndex).getId(), items.get(lastIndex).getId());
            }

        }
    }

    /**
     * Adds 0.5 and truncates, so 4dp at density 2.75 gives (int) 11.5 = 11.
     */
    public final int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Asks the parent not to intercept, so a surrounding scrolling container does not take
        // over horizontal drags.
        getParent().requestDisallowInterceptTouchEvent(true);
        float currentX = event.getX();
        // Every event feeds the tracker, so the velocity read at ACTION_UP covers the whole
        // gesture.
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时记录初始位置
                lastX = currentX;
                downX = event.getX();
                downY = event.getY();
                needSnap = false;

                // 若正在滚动，立即停止
                scroller.forceFinished(true);
                // Returning true on down is what lets the view receive the following move and up
                // events.
                return true;

            case MotionEvent.ACTION_MOVE:
                if (lastX == currentX) return true;

                // 更新偏移量（X方向向左移动，数据向右滚动）
                offset += (lastX - currentX);
                lastX = currentX;

                // 边界限制
                if (offset < 0) offset = 0;
                else if (offset > maxOffset) offset = maxOffset;

                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 按下到抬起的位移小于阈值，不触发滑动惯性，触发按下的点，
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < dpToPx(5) && Math.abs(event.getY() - downY) < dpToPx(5)) {
                    // The tap is not matched here; onDraw compares it with each point's slot on
                    // the next frame.
                    pendingTapX = event.getX();
                    float pendingTapY = event.getY();
                    // 不使用 scroller 启动惯性滑动，直接设置 needSnap 触发对齐逻辑
                    needSnap = true;
                    invalidate();
                    return false;
                }

                // 计算滑动速度
                velocityTracker.computeCurrentVelocity(1000); // 单位: 像素/秒
                int velocityX = (int) velocityTracker.getXVelocity();
                velocityTracker.clear();

                // 初始化惯性滚动
                scrollBase = offset;
                // Content scrolls opposite to the finger, so the velocity is negated: a leftward
                // swipe with negative velocity increases offset.
                scroller.fling(
                        0, 0,                  // 起始位置（伪坐标系）
                        -velocityX, 0,         // 速度方向反转（与内容移动方向一致）
                        Integer.MIN_VALUE, Integer.MAX_VALUE, // X轴范围
                        Integer.MIN_VALUE, Integer.MAX_VALUE  // Y轴范围（无Y移动）
                );
                // Once the fling ends, computeScroll snaps offset to a whole item.
                needSnap = true;
                invalidate();
                return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void computeScroll() {
        // 如果惯性滑动动画正在进行
        if (scroller.computeScrollOffset()) {
            // 计算新的偏移量
            offset = scrollBase + scroller.getCurrX();
            // Reaching either end stops the fling at once, so the snap that follows starts from
            // the clamped offset.
            if (offset < 0) {
                offset = 0;
                scroller.forceFinished(true);
                invalidate();
                return;
            } else if (offset > maxOffset) {
                offset = maxOffset;
                scroller.forceFinished(true);
                invalidate();
                return;
            }
            invalidate();
        } else if (needSnap) {
            // The snap is a second scroller run, measured from the current offset.
            scrollBase = offset;
            needSnap = false;
            // 主动吸附，将滚动偏移量调整到模块宽度的整数倍
            // 计算当前偏移量在一个模块范围内的余数
            float remainder = scrollBase % itemWidth;
            // 计算需要调整的偏移量，使其归位到 itemWidth 的整数倍
            int adjustX = 0;
            // Rounds offset to the nearest multiple of itemWidth. Example with itemWidth 100: at
            // offset 270 the remainder is 70 > 50, adjustX is -30, and the scroll moves +30 to
            // 300. At offset 230, adjustX is 30 and the scroll moves -30 to 200.
            if (remainder > itemWidth / 2) {
                adjustX = -(int) (itemWidth - remainder);
            } else {
                adjustX = (int) (itemWidth - (itemWidth - remainder));
            }
            // 启动滚动动画
            if (adjustX != 0) {
                // The scroll runs for 250 ms; later computeScroll calls apply it through
                // scrollBase.
                scroller.startScroll(0, 0, -adjustX, 0, 250);
                invalidate();
            }
        }
    }


    /**
     * 根据 items 列表调整 offset 的值，确保其在有效范围内
     */
    public final void clampOffset() {
        // Puts the last seven items on screen: offset is (size - 7) * itemWidth, floored at 0, so
        // 10 items at width 100 give 300.
        if (items != null) {
            // 初始化 offset，确保滑到最右端
            final int visibleItems = 7;
            offset = (items.size() - visibleItems) * itemWidth;
            // 如果列表项少于可见项，确保 offset 不为负值
            if (offset < 0) {
                offset = 0;
            }
        }
    }


    /**
     * Redraws after the data changed.
     */
    public void refresh() {
        // setList does not invalidate, so callers use this to redraw after changing the data.
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        /**
         * position is the index of the tapped item in items.
         */
        void onSelect(int position);
    }

    public interface OnScrollListener {
        /**
         * The stamps are the start-of-day stamps of the first and last mostly visible items, and
         * the ids come from the same two items.
         */
        void onScroll(long startStamp, long endStamp, long startId, long endId);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }
}
