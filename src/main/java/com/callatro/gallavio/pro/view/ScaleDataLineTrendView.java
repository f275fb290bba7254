/*
 * Draws a trend chart of ScaleDataLineBean entries. Each entry's numStr is parsed as a float and
 * placed in an equal-width column, and the points are joined by a smooth curve with a fading fill
 * beneath it. The highest and lowest entries get a dashed guide line and a rounded callout that
 * shows the value and the date. setList stores the list and derives a vertical range padded by 10
 * on each side, and onDraw recomputes the layout from the current size on every pass. One Paint
 * and two Paths are reused for all drawing, so each step resets the style, shader or path effect
 * it changed.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.ui.bean.scale.ScaleDataLineBean;

import java.util.List;

public class ScaleDataLineTrendView extends View {
    public final Paint paint;
    public final int gridColor, axisColor;
    public final DashPathEffect dashEffect;
    public final Path gridPath;
    /**
     * Raw list whose elements are cast to ScaleDataLineBean; each numStr must parse with
     * Float.parseFloat, or drawing throws NumberFormatException.
     */
    public List dataList;
    public final Path curvePath;
    public LinearGradient fadeGradient;
    public final int curveColor;
    public final int markerStrokeColor, markerFillColor, lowerTextColor, dateColor, upperTextColor;
    /**
     * Vertical range from setList: the largest value + 10 and the smallest - 10.
     */
    public float maxValue;
    public float minValue;
    /**
     * Width of one data column, recomputed in every onDraw.
     */
    public float itemWidth;
    public OnSelectListener selectListener;
    public OnScrollListener scrollListener;

    public ScaleDataLineTrendView(Context context) {
        this(context, null);
    }

    public ScaleDataLineTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleDataLineTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridColor = ContextCompat.getColor(context, 2131034176);
        axisColor = ContextCompat.getColor(context, 2131034160);
        curveColor = ContextCompat.getColor(context, 2131034159);
        markerStrokeColor = ContextCompat.getColor(context, 2131034176);
        markerFillColor = ContextCompat.getColor(context, 2131034221);
        lowerTextColor = ContextCompat.getColor(context, 2131034159);
        dateColor = ContextCompat.getColor(context, 2131034162);
        upperTextColor = ContextCompat.getColor(context, 2131034203);
        //创建画笔对象
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        //创建网格
        gridPath = new Path();
        // Dashes 3 dp long with 2 dp gaps, used for the guide lines at the extremes.
        dashEffect = new DashPathEffect(new float[]{dpToPx(3), dpToPx(2)}, 0);
        //创建曲线
        curvePath = new Path();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        //带有透明度渐变
        fadeGradient = new LinearGradient(0, 0, 0, h, new int[]{axisColor, Color.TRANSPARENT}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a list only the background from super is drawn.
        if (dataList == null) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dpToPx(1));
        paint.setColor(axisColor);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);

        //上边框
        float maxY = dpToPx(47);
        //下边框
        float minY = getHeight() - dpToPx(35);
        //左边框
        float minX = dpToPx(10);
        //每个数据点占用的宽度
        itemWidth = (getWidth() - dpToPx(10) - minX) / (float) (dataList.size());
        //曲线平滑效果
        curvePath.reset();
        float startX = 0, stopX = 0, lastX = 0;
        float lastY = 0;
        //画数据点，把数据点按照方法连起来
        for (int i = 0; i < dataList.size(); i++) {
            //求数值点中心的位置
            float xPos = minX + i * itemWidth + itemWidth / 2;
            //字符串转float
            float floatValue = Float.parseFloat(((ScaleDataLineBean) dataList.get(i)).getNumStr());
            //映射到上下边界
            float yPos = dataList.size() == 1 ? (minY + maxY) / 2 : maxValue == minValue ? (minY + maxY) / 2 : minY - (floatValue - minValue) / (maxValue - minValue) * (minY - maxY);
            if (i == 0) {
                curvePath.moveTo(xPos, yPos);
                startX = xPos;
                lastX = startX;
            } else {
                // Both control points sit halfway between the previous and current x, the first at
                // the previous y and the second at the current y. The curve therefore leaves and
                // enters each point horizontally and stays between the two y values.
                float controlX = (lastX + xPos) / 2;
                float controlY = lastY;
                float controlX2 = controlX;
                float controlY2 = yPos;
                curvePath.cubicTo(controlX, controlY, controlX2, controlY2, xPos, yPos);
                lastX = xPos;
            }
            lastY = yPos;
            stopX = xPos;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(curveColor);
        paint.setStrokeWidth(dpToPx(1));
        canvas.drawPath(curvePath, paint);
        //渐变
        if (dataList.size() > 1) {
            //封闭采样路径，起始点和终止点
            curvePath.lineTo(stopX, getHeight());
            curvePath.lineTo(startX, getHeight());
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(dpToPx(30));
            paint.setShader(fadeGradient);
            //绘制渐变面积
            canvas.drawPath(curvePath, paint);
            // Cleared so the shared paint does not keep the gradient for the markers.
            paint.setShader(null);
        }

        int maxPosition = 0, minPosition = 0;
        //找到最大值和最小值下标
        for (int i = 0; i < dataList.size(); i++) {
            float floatValue = Float.parseFloat(((ScaleDataLineBean) dataList.get(i)).getNumStr());
            float maxFloat = Float.parseFloat(((ScaleDataLineBean) dataList.get(maxPosition)).getNumStr());
            float minFloat = Float.parseFloat(((ScaleDataLineBean) dataList.get(minPosition)).getNumStr());
            // With >= and <= a tie picks the last matching index; if all values are equal, one
            // index is both max and min and gets both callouts.
            if (floatValue >= maxFloat) {
                maxPosition = i;
            }
            if (floatValue <= minFloat) {
                minPosition = i;
            }
        }
        // gridWidth is both the pointer's half-width and the gap between the point and the box;
        // the box is 40 dp wide and reaches 35 dp from the point.
        float gridWidth = dpToPx(5);
        float markerWidth = dpToPx(20);
        float markerHeight = dpToPx(35);
        float xPos;
        float yPos;
        for (int i = 0; i < dataList.size(); i++) {
            if (i == maxPosition || i == minPosition) {
                xPos = minX + i * itemWidth + itemWidth / 2;
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(dashEffect);
                paint.setColor(gridColor);
                paint.setStrokeWidth(1.0f);
                gridPath.reset();
                // Full-height dashed guide through the extreme point.
                gridPath.moveTo(xPos, 0);
                gridPath.lineTo(xPos, getHeight());
                canvas.drawPath(gridPath, paint);
                //将画笔恢复普通直线
                paint.setPathEffect(null);

                float valueFloat = Float.parseFloat(((ScaleDataLineBean) dataList.get(i)).getNumStr());
                yPos = dataList.size() == 1 ?
                        (minY + maxY) / 2 :
                        maxValue == minValue ? (minY + maxY) / 2 :
                                minY - (valueFloat - minValue) / (maxValue - minValue) * (minY - maxY);

                float cornerRadius = dpToPx(5);
                float left = xPos - markerWidth;
                float right = xPos + markerWidth;
                float top, bottom;
                int textColor, fillColor, strokeColor;
                fillColor = markerFillColor;
                strokeColor = markerStrokeColor;
                if (i == maxPosition) {
                    textColor = upperTextColor; // 最大值
                    top = yPos - gridWidth;
                    bottom = yPos - markerHeight;
                    // curvePath is reused for the callout after the curve and fill are drawn. Here
                    // top is the box edge 5 dp above the point and bottom the edge 35 dp above it.
                    // The outline goes around 5 dp rounded corners and closes through a pointer
                    // whose tip, top + 5 dp, lands exactly on the point.
                    curvePath.reset();
                    curvePath.moveTo(xPos - gridWidth, top);
                    curvePath.lineTo(left + cornerRadius, top);
                    curvePath.quadTo(left, top, left, top - cornerRadius);
                    curvePath.lineTo(left, bottom + cornerRadius);
                    curvePath.quadTo(left, bottom, left + cornerRadius, bottom);
                    curvePath.lineTo(right - cornerRadius, bottom);
                    curvePath.quadTo(right, bottom, right, bottom + cornerRadius);
                    curvePath.lineTo(right, top - cornerRadius);
                    curvePath.quadTo(right, top, right - cornerRadius, top);
                    curvePath.lineTo(xPos + gridWidth, top);
                    curvePath.lineTo(xPos, top + cornerRadius);
                    curvePath.lineTo(xPos - gridWidth, top);
                    paint.setColor(fillColor);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawPath(curvePath, paint);

                    // Stroked with the same path after the fill so the outline lies over it.
                    paint.setColor(strokeColor);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(curvePath, paint);

                    paint.setStyle(Paint.Style.FILL);
                    // Baseline that centers a text line on a chosen y, center + (descent -
                    // ascent)/2 - descent; the value is centered 30% down from the box's upper
                    // edge and the date 70% down.
                    int marginTop = (int) ((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 + (bottom + (top - bottom) * 0.3f) - paint.getFontMetrics().descent);
                    paint.setColor(textColor);
                    paint.setTextSize(dpToPx(11));
                    canvas.drawText(((ScaleDataLineBean) dataList.get(i)).getNumStr(), xPos, marginTop, paint);

                    int marginTop2 = (int) ((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 + (bottom + (top - bottom) * 0.7f) - paint.getFontMetrics().descent);
                    paint.setColor(dateColor);
                    paint.setTextSize(dpToPx(10));
                    canvas.drawText(((ScaleDataLineBean) dataList.get(i)).getDate(), xPos, marginTop2, paint);
                }
                if (i == minPosition) {
                    textColor = lowerTextColor; // 最小值
                    // Mirror of the maximum callout: the box hangs 5 to 35 dp below the point, and
                    // the pointer tip at top - 5 dp points up at it.
                    top = yPos + gridWidth;
                    bottom = yPos + markerHeight;
                    curvePath.reset();
                    curvePath.moveTo(xPos - gridWidth, top);
                    curvePath.lineTo(left + cornerRadius, top);
                    curvePath.quadTo(left, top, left, top + cornerRadius);
                    curvePath.lineTo(left, bottom - cornerRadius);
                    curvePath.quadTo(left, bottom, left + cornerRadius, bottom);
                    curvePath.lineTo(right - cornerRadius, bottom);
                    curvePath.quadTo(right, bottom, right, bottom - cornerRadius);
                    curvePath.lineTo(right, top + cornerRadius);
                    curvePath.quadTo(right, top, right - cornerRadius, top);
                    curvePath.lineTo(xPos + gridWidth, top);
                    curvePath.lineTo(xPos, top - cornerRadius);
                    curvePath.lineTo(xPos - gridWidth, top);

                    paint.setColor(fillColor);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawPath(curvePath, paint);

                    paint.setColor(strokeColor);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(curvePath, paint);

                    paint.setStyle(Paint.Style.FILL);
                    // Measured down from the edge nearest the point, so the value again sits above
                    // the date.
                    int marginTop = (int) ((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 + (top + (bottom - top) * 0.3f) - paint.getFontMetrics().descent);
                    paint.setColor(textColor);
                    paint.setTextSize(dpToPx(11));
                    canvas.drawText(((ScaleDataLineBean) dataList.get(i)).getNumStr(), xPos, marginTop, paint);

                    int marginTop2 = (int) ((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 + (top + (bottom - top) * 0.7f) - paint.getFontMetrics().descent);
                    paint.setColor(dateColor);
                    paint.setTextSize(dpToPx(10));
                    canvas.drawText(((ScaleDataLineBean) dataList.get(i)).getDate(), xPos, marginTop2, paint);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int reqWidth = dpToPx(50);
        int reqHeight = dpToPx(60);
        // AT_MOST falls back to 50 x 60 dp; other modes take the spec size.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST ? MeasureSpec.getSize(widthMeasureSpec) : reqWidth;
        int height = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST ? MeasureSpec.getSize(heightMeasureSpec) : reqHeight;
        setMeasuredDimension(width, height);
    }

    public final int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public List<ScaleDataLineBean> getList() {
        return dataList;
    }

    public void setList(List<ScaleDataLineBean> list) {
        // A null list is ignored and the previous data stays in place.
        if (list != null) {
            dataList = list;
            // Scan start values; an empty list leaves them as they are, and onDraw then draws only
            // the axis.
            float max = Integer.MIN_VALUE;
            float min = Integer.MAX_VALUE;
            for (ScaleDataLineBean item : list) {
                float floatValue = Float.parseFloat(item.getNumStr());
                if (max < floatValue) {
                    max = floatValue;
                }
                if (min > floatValue) {
                    min = floatValue;
                }
            }
            // Padding by 10 keeps the extremes off the plot edges and makes the range nonzero,
            // e.g. values 60..70 give 50..80; nothing here redraws the view.
            maxValue = max + 10;
            minValue = min - 10;
        }
    }

    public interface OnSelectListener {
    }

    public interface OnScrollListener {
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }
}
