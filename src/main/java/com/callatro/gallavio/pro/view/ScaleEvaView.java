/*
 * Draws a horizontal scale of rounded color segments with a label under each, the boundary value
 * and a dashed tick between neighbouring segments, and an icon marking where curNum falls. The
 * setters only store values, and nothing is redrawn until the view is invalidated. onDraw reads
 * colorList as color resource ids, numList as boundaries with one more entry than there are
 * segments, and textList as one label per segment. The icon's x is interpolated inside the first
 * segment whose range holds curNum, and type decides whether the first segment includes its upper
 * bound.
 */
package com.callatro.gallavio.pro.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;

public class ScaleEvaView extends View {

    public final DashPathEffect dashEffect;
    public final int textColor;
    public final Drawable icon;
    public final Context context;
    /**
     * Untyped lists: onDraw casts colorList elements to int resource ids, numList elements to
     * float and textList elements to String.
     */
    public List colorList;
    public List numList;
    public List textList;

    public final Paint paint;
    public float curNum;

    /**
     * Types 7, 15 and 9 make the first segment exclude its upper boundary when placing the icon.
     */
    public int type;

    public String unit;

    /**
     * When true, the boundary numbers and dashed ticks are skipped.
     */
    public boolean hideValue = false;

    public ScaleEvaView(Context context) {
        this(context, null);
    }

    public ScaleEvaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleEvaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        paint = new Paint();
        paint.setAntiAlias(true);
        // Round caps extend each color line by half its stroke width at both ends, which gives the
        // segments rounded tips.
        paint.setStrokeCap(Paint.Cap.ROUND); // 线条首尾圆角

        textColor = ContextCompat.getColor(context, 2131034174);
        icon = ContextCompat.getDrawable(context, 2131165839);

        // 定义虚线效果
        dashEffect = new DashPathEffect(new float[]{dpToPx(1.5f), dpToPx(1)}, 0);
    }

    public void setHideValue(boolean hide) {
        hideValue = hide;
    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public void setNumList(List<Float> numList) {
        this.numList = numList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public void setCurNum(float num) {
        this.curNum = num;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置默认宽高
        int desiredWidth = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        int desiredHeight = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);

        int finalWidth, finalHeight;

        // 处理宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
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
    public final void onDraw(Canvas canvas) {
        // textList must hold a label for each segment and numList one more entry than colorList,
        // because the loop reads textList.get(i) and numList.get(i + 1).
        if (numList == null || numList.size() == 0 || colorList == null || colorList.size() == 0) {
            return;
        }
        int padding = dpToPx(5);
        // This unit is 15% of the view height; it is the gap between segments, twice the bar
        // thickness, and the basis of the label size.
        float height = getHeight() * 0.15f;
        // Each segment gets an equal share of the width left after the side padding and one
        // height-sized gap per segment.
        float width = (getWidth() - padding * 2 - height * colorList.size()) / (float) colorList.size();
        float x = -1;
        for (int i = 0; i < colorList.size(); i++) {
            // Example: width 300, view height 100, padding 10 and three colors give height 15 and
            // width (300 - 20 - 45) / 3 ≈ 78.3, so segment 0 spans 17.5 to 95.8 and segment 1
            // starts at 110.8, one gap later.
            float startX = width * i + (height * (i + 1) - height / 2) + padding;
            float endX = startX + width;

            // Entries are color resource ids, resolved on every draw.
            int color = ContextCompat.getColor(context, (int) colorList.get(i));
            // 绘制圆角颜色条
            paint.setColor(color);
            paint.setStrokeWidth(height / 2);
            canvas.drawLine(startX, getHeight() / 2f, endX,
                    getHeight() / 2f, paint);

            // 绘制等级文字（下方）
            paint.setTextSize(height * 1.5f);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // The label is centred under its segment, 2.5 units below the bar's centre line.
            canvas.drawText((String) textList.get(i), (startX + endX) / 2f, getHeight() / 2f + height * 2.5f, paint);

            float startNum = (float) numList.get(i);
            float endNum = (float) numList.get(i + 1);

            // 绘制等级边界
            if (!hideValue && i < colorList.size() - 1) {
                // The boundary value and tick sit just past the segment end, inside the gap; the
                // last segment has no right boundary drawn.
                paint.setTextSize(dpToPx(12));
                paint.setColor(Color.parseColor("#333333"));
                // endNum prints as a float, such as 18.5, followed directly by unit.
                canvas.drawText(endNum + unit, endX + padding * 0.75f, getHeight() / 2f - dpToPx(10), paint);
                paint.setStrokeWidth(1f);
                paint.setPathEffect(dashEffect);
                canvas.drawLine(endX + padding * 0.75f, getHeight() / 2f - dpToPx(6), endX + padding * 0.75f, getHeight() / 2f + dpToPx(6), paint);
                paint.setPathEffect(null);
            }

            // 计算当前数值的边界范围
            if (type == 7 || type == 15 || type == 9) {
                // For these types a value equal to numList[1] skips segment 0 and lands at the
                // start of segment 1. Other types put it at the end of segment 0, because once x
                // leaves -1 no later segment changes it.
                if (i == 0) {
                    if (x == -1 && curNum >= startNum && curNum < endNum) {
                        // Linear interpolation: curNum 21.25 between boundaries 18.5 and 24 is
                        // halfway, so x is startX plus half the segment width.
                        x = startX + (startX + width - startX) * ((curNum - startNum) / (endNum - startNum));
                    }
                } else {
                    if (x == -1 && curNum >= startNum && curNum <= endNum) {
                        x = startX + (startX + width - startX) * ((curNum - startNum) / (endNum - startNum));
                    }
                }
            } else {
                if (x == -1 && curNum >= startNum && curNum <= endNum) {
                    x = startX + (startX + width - startX) * ((curNum - startNum) / (endNum - startNum));
                }
            }

        }

        // Below 0 the icon is pinned to the left edge, and above the last boundary to the end of
        // the last segment. A value from 0 up to below numList[0] matches neither case, so no icon
        // is drawn.
        if (x == -1 && curNum < 0) {
            x = 0;
        } else if (x == -1 && curNum > (float) numList.get(numList.size() - 1)) {
            int size = numList.size();
            // (size - 2) * width + (size - 1) * height - height / 2 + padding is the start of the
            // last segment, so adding width gives its endX.
            x = (size - 2) * width + ((size - 1) * height - height / 2f) + width + padding;
        }

        // 绘制指示键
        if (x != -1) {
            // The icon is drawn at 75% of its intrinsic size, centred vertically on the bar.
            float w = icon.getIntrinsicWidth() * 0.75f;
            float h = icon.getIntrinsicHeight() * 0.75f;
            icon.setBounds((int) (x - w / 2), (int) (getHeight() / 2f - h / 2), (int) (x + w / 2), (int) (getHeight() / 2f + h / 2));
            icon.draw(canvas);
        }
    }


    public final int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
