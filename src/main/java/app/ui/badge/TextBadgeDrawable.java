/*
 * Draws a text badge on a shaped background whose bottom edge carries an arrow. The badge takes
 * its size from its text, padding and minimums. When it would stick out past textBounds, draw
 * shifts it sideways, and onBoundsChange moves the arrow back by the same amount so the arrow
 * keeps its place.
 */
package app.ui.badge;

import app.listener.DelegateListener;
import app.shape.ArrowEdgeTreatment;
import app.shape.ShapeModelBuilder;
import app.shape.ShapedDrawable;
import app.shape.ShiftedEdgeTreatment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.internal.TextDrawableHelper;

public final class TextBadgeDrawable extends ShapedDrawable implements TextDrawableHelper.TextDrawableDelegate {
    public int cornerSize;
    public int minHeight;
    public int minWidth;
    public int padding;
    public int textOffset;

    public int extraOffset;
    public final Rect textBounds = new Rect();
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextDrawableHelper textHelper = new TextDrawableHelper(this);
    public final DelegateListener helperDelegate = new DelegateListener(1, this);
    public CharSequence text;
    public final Context context;

    public TextBadgeDrawable(Context context, int styleAttr) {
        super(context, null, 0, styleAttr);
        this.context = context;
        this.textHelper.a.density = context.getResources().getDisplayMetrics().density;
        // Centre alignment makes the x passed to drawText the middle of the text, so draw can pass
        // bounds.centerX().
        this.textHelper.a.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        // The upward shift is (√2 − 1) × cornerSize, about 4.14 px for a corner size of 10.
        canvas.translate(computeHorizontalOffset(), (float) (-(Math.sqrt(2.0d) * this.cornerSize - this.cornerSize)));
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            this.textHelper.a.getFontMetrics(this.fontMetrics);
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs on
            // centerY: an ascent of −30 and a descent of 8 put the baseline 11 px below the
            // centre.
            int ceil = (int) (centerY - ((this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0f));
            if (this.textHelper.f != null) {
                this.textHelper.a.drawableState = getState();
                this.textHelper.f.updateDrawState(this.context, this.textHelper.a, this.textHelper.b);
            }
            canvas.drawText(this.text, 0, this.text.length(), bounds.centerX(), ceil, this.textHelper.a);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) Math.max(this.textHelper.a.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float f = this.padding * 2;
        CharSequence charSequence = this.text;
        float f2 = charSequence == null ? 0.0f : this.textHelper.getTextWidth(charSequence.toString());
        // With padding 8 and text 40 px wide this gives 56, raised to minWidth if that is larger.
        return (int) Math.max(f + f2, this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        ShapeModelBuilder output = state.shapeModel.toBuilder();
        // The arrow's position depends on the bounds, so the bottom edge is rebuilt on every
        // bounds change.
        output.bottomEdge = buildShapeModel();
        setShapeAppearanceModel(output.build());
    }

    public final ShiftedEdgeTreatment buildShapeModel() {
        float f = -computeHorizontalOffset();
        float width = (float) (((double) getBounds().width()) - (Math.sqrt(2.0d) * ((double) this.cornerSize))) / 2.0f;
        // The shift is capped at half the width left after the arrow's √2 × cornerSize base, which
        // keeps the arrow on the edge: a width of 100 and a corner of 10 allow about ±42.9.
        return new ShiftedEdgeTreatment(new ArrowEdgeTreatment((float) this.cornerSize), Math.min(Math.max(f, -width), width));
    }

    public final float computeHorizontalOffset() {
        int left = this.textOffset;
        // When the badge's right side, adjusted by textOffset and extraOffset, passes
        // textBounds.right, the negative difference is returned to move the badge left, so a
        // difference of −20 shifts it 20 px. Otherwise the badge moves right only when the
        // left-side difference is positive.
        if (this.textBounds.right - getBounds().right - left - this.extraOffset < 0) {
            return (float) ((this.textBounds.right - getBounds().right) - left) - this.extraOffset;
        } else if (((this.textBounds.left - getBounds().left) - left) + this.extraOffset <= 0) {
            return 0.0f;
        } else {
            return (float) ((this.textBounds.left - getBounds().left) - left) + this.extraOffset;
        }
    }
}
