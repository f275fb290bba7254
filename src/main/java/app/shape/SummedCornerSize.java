/*
 * Gives the size of another CornerSize plus a fixed offset, never below zero.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class SummedCornerSize implements CornerSize {
    public final CornerSize corner;
    public final float offset;

    public SummedCornerSize(float offset, CornerSize corner) {
        // Nested sums are flattened: SummedCornerSize(2, SummedCornerSize(3, X)) stores offset 5
        // over X, so chains never build up and equals compares flattened forms.
        while (corner instanceof SummedCornerSize) {
            offset += ((SummedCornerSize) corner).offset;
            corner = ((SummedCornerSize) corner).corner;
        }

        this.corner = corner;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Clamped at zero: if corner gives 4 and offset is -6, the result is 0, not -2.
        return Math.max(0.0F, this.corner.getCornerSize(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SummedCornerSize)) {
            return false;
        } else {
            SummedCornerSize other = (SummedCornerSize) object;
            return this.corner.equals(other.corner) && this.offset == other.offset;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.corner, this.offset});
    }
}
