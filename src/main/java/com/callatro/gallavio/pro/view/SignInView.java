/*
 * Draws a row of circular day cells from a list of MainSignInBean. Each cell has per-bean border,
 * background and text colours, a centred value whose decimal part is drawn smaller, and a date
 * label along the bottom. Tapping happens in two steps: onTouchEvent stores the release point of a
 * short tap and invalidates, then onDraw hit-tests each circle against that point and passes the
 * matching bean's id to the OnSelectListener. The select callback therefore arrives during a draw
 * pass, and only while a listener is set.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.callatro.gallavio.pro.ui.bean.main.MainSignInBean;

import java.util.List;

public class SignInView extends View {

    /**
     * One Paint reused for every element. Colour, style, size and alignment are set again before
     * each use because earlier steps leave them changed.
     */
    public final Paint paint = new Paint();

    public List<MainSignInBean> beans;

    /**
     * touchDown holds the press position. touchUp holds a pending tap for onDraw to test, where -1
     * means no tap; it is reset after a hit so only one select fires per tap.
     */
    public float touchDownX = -1;
    public float touchDownY = -1;
    public float touchUpX = -1;
    public float touchUpY = -1;
    public OnSelectListener selectListener;

    public SignInView(Context context) {
        this(context, null);
    }

    public SignInView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(dpToPx(1.2f));
    }

    public final int dpToPx(final float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Redraws after the data changed.
     */
    public void refresh() {
        invalidate();
    }

    /**
     * Stores the list without redrawing; call refresh afterwards.
     */
    public void setList(final List<MainSignInBean> list) {
        beans = list;
    }

    public void setOnSelectListener(final OnSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int defaultWidth = dpToPx(50);
        final int defaultHeight = dpToPx(50);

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
        if (beans == null || beans.size() == 0) {
            return;
        }

        // getWidth() and size() are both ints, so this divides as integers and cellWidth is a
        // whole number of pixels. For example, 1000 px over 7 beans gives 142, leaving 6 px unused
        // on the right.
        final float cellWidth = getWidth() / beans.size();

        final float dHalf = cellWidth * 0.5f;// 单元格宽度一半
        // The circle takes 35% of the cell width as radius, and its top sits 5% of the cell width
        // below the view's top.
        final float radius = cellWidth * 0.35f;// 半径
        float cX, cY;

        for (int i = 0; i < beans.size(); i++) {
            cX = i * cellWidth + dHalf;// 中心点x
            cY = radius + cellWidth * 0.05f;// 中心点y

            // 绘制圆圈的边框颜色
            final int colorBorder = beans.get(i).getColorBorder();
            paint.setColor(colorBorder);
            // With the 1.2dp stroke, FILL_AND_STROKE makes this border-coloured disc slightly
            // larger than the radius. The background fill drawn on top at the same radius then
            // leaves only a thin ring visible. Today's cell skips that fill, so its whole disc
            // shows the border colour.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(cX, cY, radius, paint);

            // 中心
            if (!beans.get(i).isToday()) {
                paint.setColor(beans.get(i).getColorBg());
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cX, cY, radius, paint);
            }

            // 是否点击
            if (selectListener != null) {
                // The hit area is the square of side 2 × radius around the centre, not the circle
                // itself.
                if (touchUpX != -1 && touchUpY != -1) {
                    if (Math.abs(touchUpX - cX) < radius && Math.abs(touchUpY - cY) < radius) {
                        selectListener.onSelect(beans.get(i).getId());
                        touchUpY = touchUpX = -1;
                    }
                }
            }

            // 文字
            paint.setColor(beans.get(i).getColorData());
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(radius * 0.75f);
            // Baseline shift that centres text vertically on cY, measured at the value text size.
            // The date line below reuses it.
            final float offset = (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent;

            // A value containing "." is drawn in two pieces: the part before the first dot,
            // right-aligned at full size, and "." plus the next piece, left-aligned at 75% size.
            // Both pieces meet at x.
            if (beans.get(i).getText().contains(".")) {
                final int length = beans.get(i).getText().length();
                final float integerWidth;
                final float decimalsWidth;
                final float textSize = radius * 0.75f;
                final String integer = beans.get(i).getText().split("\\.")[0];
                final String decimals = "." + beans.get(i).getText().split("\\.")[1];

                paint.setTextSize(textSize);
                integerWidth = paint.measureText(integer);

                paint.setTextSize(textSize * 0.75f);
                decimalsWidth = paint.measureText(decimals);

                float x;
                // Text of four or fewer characters spans one radius starting at cX - radius / 2;
                // longer text spans the full diameter from cX - radius. x moves right by the
                // integer part's share of that span. For example, "1.5" with both widths equal to
                // 20 gives x = cX - r/2 + r/2 = cX.
                if (length <= 4) {
                    x = cX - radius / 2;
                    x += integerWidth / (integerWidth + decimalsWidth) * radius;
                } else {
                    x = cX - radius;
                    x += integerWidth / (integerWidth + decimalsWidth) * (radius * 2);
                }

                paint.setTextSize(textSize);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(integer, x, cY + offset, paint);

                paint.setTextSize(textSize * 0.75f);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(decimals, x, cY + offset, paint);
            } else {
                paint.setTextSize(radius * 0.75f);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(beans.get(i).getText(), cX, cY + offset, paint);
            }

            // 日期
            paint.setTextSize(0.6f * radius);
            paint.setColor(beans.get(i).getColorDate());
            paint.setTextAlign(Paint.Align.CENTER);
            // The date baseline is the view bottom minus the offset measured at the value text
            // size, not at the date size.
            canvas.drawText(beans.get(i).getDate(), cX, getHeight() - offset, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Returning true for DOWN keeps MOVE and UP coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            // 这里我们认为up时的位置与down时的位置差值小于一定间隔，就认为是点击事件
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release within 5dp of the press on both axes counts as a tap. CANCEL never
                // counts as a tap. invalidate makes onDraw run the hit test.
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - touchDownX) < dpToPx(5)
                        && Math.abs(event.getY() - touchDownY) < dpToPx(5)) {
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    invalidate();
                }
                return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Receives the bean's getId value for the tapped cell.
     */
    public interface OnSelectListener {

        void onSelect(long day);

    }

}
