package imaging;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops a head picture to a circle. The signature (the time the head picture was last refreshed)
 * is part of the cache key, so a new picture under the same URL is not served from the cache.
 */
public class CircleTransformation extends BitmapTransformation {
    private static final String ID = "imaging.CircleTransformation";

    public final long signature;

    public CircleTransformation(long signature) {
        this.signature = signature;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransformation && ((CircleTransformation) o).signature == signature;
    }

    @Override
    public int hashCode() {
        return (ID + signature).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + signature).getBytes(StandardCharsets.UTF_8));
    }
}
