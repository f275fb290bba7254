/*
 * A Glide bitmap transformation that draws an image inside a rounded rectangle whose rounded
 * corners are chosen by cornerType. The parent transform first produces an intermediate bitmap. A
 * second ARGB_8888 bitmap of the same size then comes from the pool or is freshly allocated, and
 * it is painted through a BitmapShader along a rounded-rectangle path. radius and cornerType must
 * be set before transform runs. equals and hashCode treat every instance alike, and the cache key
 * is the fixed ID_BYTES.
 */
package app.view.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.f_2;

import corner.CornerType;

import java.security.MessageDigest;

public final class RoundedCornersTransform extends f_2 {
    /**
     * The corner radius in bitmap pixels, used as both the x and the y radius of each rounded
     * corner.
     */
    public float radius;
    /**
     * This value is passed through CornerType.ordinalOf. Only results 0 to 12 are handled; any
     * other makes transform throw RuntimeException.
     */
    public int cornerType;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key is built from ID_BYTES alone.
        messageDigest.update(ID_BYTES);
    }


    @Override
    public final boolean equals(Object object) {
        return object instanceof RoundedCornersTransform;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant to match equals, which accepts any instance of this class.
        return -741016336;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform
            , int outWidth, int outHeight) {
        // The size of the rounded rectangle is read from the parent's result, not from outWidth
        // and outHeight.
        Bitmap reusedBitmap = super.transform(pool, toTransform, outWidth, outHeight);
        int widthInt = reusedBitmap.getWidth();
        int heightInt = reusedBitmap.getHeight();

        Bitmap bitmap = pool.e(
                reusedBitmap.getWidth(),
                reusedBitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        // When pool.e returns null, a new bitmap is allocated with the same size and config.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(reusedBitmap.getWidth(),
                    reusedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);




        Paint paint = new Paint();
        // The shader is the same size as the canvas, so each source pixel lands at the same spot.
        // Filling the path therefore copies the image only inside the rounded outline.
        paint.setShader(
                new BitmapShader(
                        reusedBitmap,
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP
                )
        );


        paint.setAntiAlias(true);
        Path path = new Path();
        float radius1;
        float radius2;
        float radius3;
        float radius4;
        float radius5;
        float radius6;
        float radius7;
        float radius8;
        float radius9;
        float radius10;
        float radius11;
        float radius12;

        // Radius arrays follow the Path.addRoundRect order: x,y pairs for top-left, top-right,
        // bottom-right, then bottom-left. For example, case 3 fills only the last pair, which
        // rounds just the bottom-left corner.
        switch (CornerType.ordinalOf(cornerType)) {
            // All four corners are rounded.
            case 0:
                radius1 = this.radius;
                drawRoundRect(new float[] { radius1, radius1,
                                radius1, radius1,
                                radius1, radius1,
                                radius1, radius1 }
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Only the top-left corner is rounded.
            case 1:
                radius6 = this.radius;
                drawRoundRect(new float[] { radius6, radius6,
                                0.0F, 0.0F,
                                0.0F, 0.0F,
                                0.0F, 0.0F }
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Only the top-right corner is rounded.
            case 2:
                radius12 = this.radius;
                drawRoundRect(new float[] { 0.0F, 0.0F,
                                radius12, radius12,
                                0.0F, 0.0F, 0.0F, 0.0F }
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Only the bottom-left corner is rounded.
            case 3:
                radius8 = this.radius;
                drawRoundRect(new float[] { 0.0F, 0.0F,
                                0.0F, 0.0F,
                                0.0F, 0.0F,
                                radius8, radius8 }
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Only the bottom-right corner is rounded.
            case 4:
                radius10 = this.radius;
                drawRoundRect(new float[] { 0.0F, 0.0F,
                                0.0F, 0.0F,
                                radius10, radius10,
                                0.0F, 0.0F }
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Both top corners are rounded.
            case 5:
                radius3 = this.radius;
                drawRoundRect(new float[] { radius3, radius3,
                                radius3, radius3,
                                0.0F, 0.0F, 0.0F, 0.0F }
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Both bottom corners are rounded.
            case 6:
                radius2 = this.radius;
                drawRoundRect(new float[] { 0.0F, 0.0F,
                                0.0F, 0.0F,
                                radius2, radius2,
                                radius2, radius2 }
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // The left side is rounded: top-left and bottom-left.
            case 7:
                radius7 = this.radius;
                drawRoundRect(new float[] {radius7, radius7,
                        0.0F, 0.0F,
                        0.0F, 0.0F,
                        radius7, radius7}
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // The right side is rounded: top-right and bottom-right.
            case 8:
                radius4 = this.radius;
                drawRoundRect(new float[] {0.0F, 0.0F,
                        radius4, radius4,
                        radius4, radius4,
                        0.0F, 0.0F}
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // The diagonal pair top-left and bottom-right is rounded.
            case 9:
                radius5 = this.radius;
                drawRoundRect(new float[] {radius5, radius5,
                        0.0F, 0.0F,
                        radius5, radius5,
                        0.0F, 0.0F}
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // The diagonal pair top-right and bottom-left is rounded.
            case 10:
                radius7 = this.radius;
                drawRoundRect(new float[] {0.0F, 0.0F,
                        radius7, radius7,
                        0.0F, 0.0F,
                        radius7, radius7}
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Every corner is rounded except bottom-left.
            case 11:
                radius11 = this.radius;
                drawRoundRect(new float[] {radius11, radius11,
                        radius11, radius11,
                        radius11, radius11,
                        0.0F, 0.0F}
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            // Every corner is rounded except top-left.
            case 12:
                radius9 = this.radius;
                drawRoundRect(new float[] {0.0F, 0.0F,
                        radius9, radius9,
                        radius9, radius9,
                        radius9, radius9}
                        , canvas, paint, path, widthInt, heightInt);
                return bitmap;
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * Appends a rectangle covering the whole canvas, with the given per-corner radii, to path and
     * fills it with paint. Because the path is appended to rather than reset, each call needs a
     * fresh Path, as transform provides.
     */
    public static void drawRoundRect(float[] radius, Canvas canvas, Paint paint,
                                     Path path, int widthInt, int heightInt) {
        path.addRoundRect(
                new RectF(0.0F, 0.0F,
                        (float) widthInt, (float) heightInt)
                , radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }


    /**
     * Fixed identifier bytes, encoded with Glide's Key.CHARSET, that form the whole disk cache
     * key.
     */
    public static final byte[] ID_BYTES = "com.callatro.gallavio.pro.synonorGlideRoundedCornersTransform.1".getBytes(Key.CHARSET);
}
