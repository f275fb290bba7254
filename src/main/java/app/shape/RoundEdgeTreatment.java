package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class RoundEdgeTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath shapePath, float angle, float interpolant, float size) {
        shapePath.reset(0.0F, (interpolant * size), 180.0F, 90.0F);
        // sin 90° is 1 and sin 0° is 0, so the line ends at (interpolant × size, 0): the corner angle is taken as 90°.
        double sin = Math.sin(Math.toRadians((double) 90.0F));
        double sin2 = Math.sin(Math.toRadians((double) 0.0F));
        double d2 = size;
        shapePath.lineTo((float) (sin * (double) interpolant * d2), (float) (sin2 * (double) interpolant * d2));
    }
}
