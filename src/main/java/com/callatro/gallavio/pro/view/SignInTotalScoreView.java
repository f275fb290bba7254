/*
 * Draws a seven-day sign-in strip. Each day sits in one of seven equal-width cells, whose width is
 * set in onSizeChanged. A connector line runs between neighbouring cell centres at 70% of the
 * height. Each day then shows the done icon or a pending circle with its score, with the date
 * label drawn at 30% of the height. onDraw reads the list stored by setList, and all drawing
 * shares one Paint whose colour is reset before each element.
 */
package com.callatro.gallavio.pro.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.ui.bean.me.MeTotalScoreSignInBean;

import java.util.List;

public class SignInTotalScoreView extends View {

    /**
     * Shared by every draw call. Text is centred at 10dp, and the 0.8dp stroke width applies to
     * the connector lines.
     */
    public final Paint paint = new Paint();
    public final int doneColor;
    public final int scoreColor;
    public final int pendingColor;
    public final Drawable doneIcon;

    /**
     * setList only stores this list and does not invalidate, so the caller must request a redraw
     * for new data to appear.
     */
    public List<MeTotalScoreSignInBean> signInList;
    /**
     * One seventh of the laid-out width. It stays 0 until the first onSizeChanged, so a draw
     * before layout stacks everything at x = 0.
     */
    public float cellWidth;

    public SignInTotalScoreView(Context context) {
        this(context, null);
    }

    public SignInTotalScoreView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInTotalScoreView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dpToPx(10));
        paint.setStrokeWidth(dpToPx(0.8f));

        doneColor = ContextCompat.getColor(context, 2131034162);
        scoreColor = ContextCompat.getColor(context, 2131034183);
        pendingColor = ContextCompat.getColor(context, 2131034164);
        doneIcon = ContextCompat.getDrawable(context, 2131165679);
    }

    /**
     * Rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5, which
     * truncates to 28.
     */
    public final int dpToPx(final float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setList(final List<MeTotalScoreSignInBean> list) {
        signInList = list;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int defaultWidth = dpToPx(50);
        final int defaultHeight = dpToPx(50);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only AT_MOST (wrap_content) falls back to the 50dp default. EXACTLY and UNSPECIFIED take
        // the spec size unchanged.
        width = widthMode != MeasureSpec.AT_MOST ? width : defaultWidth;

        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        height = heightMode != MeasureSpec.AT_MOST ? height : defaultHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        cellWidth = w / 7f;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Only a list of exactly seven entries is drawn; any other size leaves the view blank. A
        // list not yet set with setList also leaves the view blank.
        if (signInList != null && signInList.size() == 7) {
            // Six segments join the seven cell centres. Segment i is drawn in doneColor only when
            // both day i and day i + 1 are done; otherwise it uses pendingColor.
            for (int i = 0; i < 6; i++) {
                final boolean pre = signInList.get(i).isDone();
                final boolean next = signInList.get(i + 1).isDone();
                if (pre && next) {
                    paint.setColor(doneColor);
                } else {
                    paint.setColor(pendingColor);
                }
                // Centre of cell i. With width 700, cellWidth is 100, so segment 0 runs from x =
                // 50 to x = 150.
                final float x = i * cellWidth + cellWidth / 2;
                final float lineY = getHeight() * 0.7f;
                final float nextX = cellWidth + x;
                canvas.drawLine(x, lineY, nextX, lineY, paint);
            }

            for (int i = 0; i < 7; i++) {
                final float x = i * cellWidth + cellWidth / 2;
                final float y = getHeight() * 0.7f;

                final Drawable drawable = doneIcon;
                // The icon's intrinsic width sets both the icon's square bounds and the pending
                // circle's diameter, so done and pending markers are the same size.
                final float size = drawable.getIntrinsicWidth();

                if (signInList.get(i).isDone()) {
                    final float right = x + size / 2;
                    final float bottom = y + size / 2;
                    // Centres the icon on (x, y) by offsetting half its size each way.
                    drawable.setBounds((int) (x - size / 2), (int) (y - size / 2), (int) right, (int) bottom);
                    drawable.draw(canvas);
                } else {
                    paint.setColor(pendingColor);
                    // The paint style is never changed from its default FILL, so this is a solid
                    // disc under the score text.
                    canvas.drawCircle(x, y, size / 2, paint);

                    // Baseline shift that puts the text's visual middle on y: half the text height
                    // minus the descent. For example, ascent -9 and descent 3 give 6 - 3 = 3.
                    final float offset = (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent;
                    paint.setColor(scoreColor);

                    final int score = signInList.get(i).getScore();
                    String scoreText;
                    // Positive scores pass "+" to NumberFormatter; zero and negative scores pass
                    // an empty string.
                    if (score > 0) {
                        scoreText = NumberFormatter.format(score, "+");
                    } else if (score < 0) {
                        scoreText = NumberFormatter.format(score, "");
                    } else {
                        scoreText = NumberFormatter.format(score, "");
                    }

                    canvas.drawText(scoreText, x, y + offset, paint);
                }

                // Every day gets its date label in doneColor at 30% of the height, whatever its
                // state.
                final float textY = getHeight() * 0.3f;
                paint.setColor(doneColor);
                canvas.drawText(signInList.get(i).getDateStr(), x, textY, paint);
            }
        }
    }

}
