/*
 * Draws two lines meeting at an apex at x = dist, sized by the stored radius.
 */
package app.shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class TriangleEdgeTreatment extends EdgeTreatment {
    public final float radius;

    public TriangleEdgeTreatment(float radius) {
        this.radius = radius - 0.001F;
    }

    @Override
    public final void getEdgePath(float i, float dist, float sharedCornerOffset, ShapePath shapePath) {
        // Both half-widths come out equal, r times √2/2, since sqrt(r² − r²/2) = r/√2. For a
        // stored radius of 10, both are about 7.07, the apex sits at y = −(√2 − 1)·10 ≈ −4.14, and
        // the ends lie at dist ± 7.07 with y ≈ 2.93.
        float triangleHalfDiagonal = (float) (Math.sqrt((double) 2.0F) * (double) this.radius / (double) 2);
        float triangleHalfBase = (float) Math.sqrt(Math.pow((double) this.radius, (double) 2) - Math.pow((double) triangleHalfDiagonal, (double) 2));
        shapePath.reset(dist - triangleHalfDiagonal, (float) (-(Math.sqrt(2.0) * (double) this.radius - (double) this.radius)) + triangleHalfBase, 270.0F, 0.0F);
        shapePath.lineTo(dist, (float) (-(Math.sqrt((double) 2.0F) * (double) this.radius - (double) this.radius)));
        shapePath.lineTo(dist + triangleHalfDiagonal, (float) (-(Math.sqrt((double) 2.0F) * (double) this.radius - (double) this.radius)) + triangleHalfBase);
    }
}
