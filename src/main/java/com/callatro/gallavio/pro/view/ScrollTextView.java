/*
 * Shows a grouped number as equal-width character slots. For a set time after displayNumber, each
 * digit rolls downward while the next digit slides in from above. displayNumber formats the text,
 * sets the text size from the current height, stores the end time and resizes the view to the
 * measured text width. onDraw advances scrollOffset by about 6dp per frame and invalidates itself
 * until the end time passes, then resets scrollOffset to 0 so the real digits show.
 */
package com.callatro.gallavio.pro.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.util.AppUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

/**
 * 数字滚动显示控件，每个字符宽度为 width / text.length
 */
public class ScrollTextView extends View {


    public final Paint paint;
    /**
     * Total rolled distance in pixels; each full view height rolled advances every digit by one.
     */
    public float scrollOffset = 0;
    public String text;
    /**
     * Wall-clock time in ms until which onDraw keeps rolling.
     */
    public long animEndTime;
    public float charWidth;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int textColor = ContextCompat.getColor(context, 2131034162);
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        // Monospace glyphs share one advance, so equal slots of width / length line up with the
        // measured text.
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置默认宽高
        int desiredWidth = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        int desiredHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);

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
        if (text == null) {
            return;
        }
        charWidth = 1f * getWidth() / text.length();
        for (int i = 0; i < text.length(); i++) {
            float x = i * charWidth + charWidth / 2f;
            String word = text.charAt(i) + "";
            if (AppUtils.isDigits(word)) {
                int number = Integer.parseInt(word);
                // Digits advance by the number of whole view heights rolled. Example: height 100
                // and scrollOffset 130 add 1, and the remainder 30 puts the current digit's centre
                // at 80 and the next one's at -20, both moving down as the offset grows.
                number = number + (int) (scrollOffset / (float) getHeight());
                int nextNumberRoll = (number + 1) % 10;
                float y = scrollOffset % getHeight() - getHeight() / 2f;
                // Adding half the glyph height minus the descent turns a centre y into a baseline.
                y = y + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent;
                int currentNumberRoll = (number) % 10;
                float y2 = scrollOffset % getHeight() + getHeight() / 2f;
                y2 = y2 + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent;
                canvas.drawText(NumberFormatter.format(nextNumberRoll, ""), x, y, paint);
                canvas.drawText(NumberFormatter.format(currentNumberRoll, ""), x, y2, paint);
            } else {
                float y = getHeight() / 2f;
                y = y + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent;
                canvas.drawText(word, x, y, paint);
            }
        }

        // Redraws on every frame while rolling, so the speed is 6dp per drawn frame rather than
        // per unit of time.
        if (System.currentTimeMillis() < animEndTime) {
            scrollOffset += (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
            invalidate();
        } else if (scrollOffset != 0) {
            // Once time is up, the offset returns to 0 so each digit shows its own value, centred.
            scrollOffset = 0;
            invalidate();
        }
    }


    // 核心方法：直接设置数字到目标值
    private void setNumTo(long targetNumber) {
        // An animTime of 0 sets the end time to now, so the number appears without rolling.
        displayNumber(targetNumber, 0);
    }

    public final void displayNumber(long targetNumber, long animTime) {
        // Groups with the default locale's separator, so 1234567 becomes 1,234,567.
        text = new DecimalFormat("#,###").format(targetNumber);

        animEndTime = System.currentTimeMillis() + animTime;
        // Uses the laid-out height; before layout it is 0, so the text size and the width set
        // below both come out 0.
        float textSize = getHeight() * 0.9f;
        paint.setTextSize(textSize);

        // The parent must supply ConstraintLayout.LayoutParams or the cast throws. The width is then set to the
        // measured text width.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.width = (int) paint.measureText(text);
        setLayoutParams(layoutParams);
    }


}
