/*
 * Gives a fixed corner size whose equality and hash follow the stored float, so equal sizes
 * compare equal.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A corner size that ignores the bounds: getCornerSize() returns the stored size for any rectangle.
 */
public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return this.size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AbsoluteCornerSize)) {
            return false;
        } else {
            AbsoluteCornerSize other = (AbsoluteCornerSize) object;
            return this.size == other.size;
        }
    }

    @Override
    public final int hashCode() {
        // The float is boxed into a one-element array, so the hash follows Float.hashCode of size.
        return Arrays.hashCode(new Object[]{this.size});
    }
}
