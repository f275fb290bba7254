package app.shape;

import com.callatro.gallavio.pro.http.util.ApiClient;

public final class RoundEdgeTreatment extends ApiClient {
    @Override
    public final void getEdgePath(EditPlanInitListener shapePath, float angle, float interpolant) {
        shapePath.addArc(0.0F, (float) (interpolant * angle), 180.0F, 90.0F);
        // sin 90° is 1 and sin 0° is 0, so the line ends at (interpolant × angle, 0).
        double sin = Math.sin(Math.toRadians((double) 90.0F));
        double sin2 = Math.sin(Math.toRadians((double) 0.0F));
        double d2 = angle;
        shapePath.lineTo((float) (sin * (double) interpolant * d2), (float) (sin2 * (double) interpolant * d2));
    }
}
