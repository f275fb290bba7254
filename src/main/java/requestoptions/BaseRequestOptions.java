/*
 * Holds image-request settings as fields, plus a bit mask in flags that records which settings
 * were set explicitly. Every setter follows one pattern. When autoCloneEnabled is true, it works
 * on a clone and returns that clone. Otherwise it changes this object, sets the matching flag bit,
 * calls validateMutable and returns this for chaining. apply merges another instance by copying
 * only the fields whose bits are set in it, while clone gives the copy its own option and
 * transformation containers.
 */
package requestoptions;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.n_2;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.bumptech.glide.load.resource.bitmap.o_2;
import com.bumptech.glide.load.resource.gif.k_2;

import keys.EmptySignature;
import util.CachedHashCodeArrayMap;
import util.Util;

/** Base class for request options */
public abstract class BaseRequestOptions implements Cloneable {

    /**
     * Bit mask of explicitly set options. 4 is the disk cache strategy, 8 priority, 64 the
     * placeholder drawable, 128 the placeholder id, 256 cacheable, 512 the override size, 1024 the
     * signature, 2048 the transformations, 4096 the resource class, 0x20000 a required
     * transformation and 1048576 the unlimited pool. apply reads these bits to decide what to
     * copy.
     */
    public int flags;

    public n_2 diskCacheStrategy = n_2.d;

    public d_2 priority = d_2.NORMAL;

    public Drawable placeholder;
    /**
     * The placeholder drawable and the placeholder id exclude each other: setting one clears the
     * other along with its bit.
     */
    public int placeholderId;

    public boolean isCacheable = true;

    /**
     * A value of -1 in both fields means no override size has been set. override writes both
     * values and sets bit 512.
     */
    public int overrideWidth = -1;
    public int overrideHeight = -1;

    public Key signature = EmptySignature.INSTANCE;

    public boolean isTransformationRequired;

    public Options options = new Options();
    public CachedHashCodeArrayMap transformations = new CachedHashCodeArrayMap();
    public Class resourceClass = Object.class;
    /**
     * transformInternal clears this once a transformation is registered. apply copies it together
     * with the transformation map.
     */
    public boolean isTransformationAllowed = true;

    public boolean useUnlimitedPool;
    /**
     * When true, each setter leaves this instance untouched and returns a changed clone; clone
     * resets the flag to false on the copy.
     */
    public boolean autoCloneEnabled;
    /**
     * Checked by validateMutable. clone resets it, so a copy of a locked instance can still be
     * changed.
     */
    public boolean locked;

    /**
     * Returns true if the given flag is set in the flags.
     */
    public static boolean isSet(int flags, int flag) {
        // For example, isSet(4 | 512, 512) is true and isSet(4, 512) is false.
        return (flags & flag) != 0;
    }

    /**
     * Throws IllegalStateException when locked. Every setter calls this before returning.
     */
    public final void validateMutable() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /** Sets the value of an option for this request. */
    public final BaseRequestOptions set(Option option, Object value) {
        if (autoCloneEnabled) {
            // The recursive call runs on a clone whose autoCloneEnabled is false, so it changes
            // that clone in place and returns it.
            return clone().set(option, value);
        }

        freemarker.ext.beans.l_2.d(option);
        // Unlike the other setters, set records no flag bit; apply merges options independently of
        // flags.
        options.values.put(option, value);
        validateMutable();
        return this;
    }

    public final BaseRequestOptions useUnlimitedPoolFlag() {
        if (autoCloneEnabled) {
            return clone().useUnlimitedPoolFlag();
        }

        useUnlimitedPool = true;
        flags |= 1048576;
        validateMutable();
        return this;
    }

    /**
     * Applies the given options to this BaseRequestOptions.
     *
     * @param o The options to apply.
     */
    public BaseRequestOptions apply(BaseRequestOptions o) {
        if (autoCloneEnabled) {
            return clone().apply(o);
        }

        // Each field is copied only when o set it explicitly, so o's defaults never overwrite
        // values set here. For example, if o.flags is 8, only priority changes.
        if (isSet(o.flags, 1048576)) {
            useUnlimitedPool = o.useUnlimitedPool;
        }
        if (isSet(o.flags, 4)) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        if (isSet(o.flags, 8)) {
            priority = o.priority;
        }
        // Bits 16 and 32 exclude each other, as do bits 8192 and 16384. When o sets one bit of a
        // pair, the other bit is cleared here before o's bits are ORed in.
        if (isSet(o.flags, 16)) {
            flags &= ~32;
        }
        if (isSet(o.flags, 32)) {
            flags &= ~16;
        }
        // Taking o's drawable clears this object's placeholder id and bit 128; the id case below
        // does the reverse.
        if (isSet(o.flags, 64)) {
            placeholder = o.placeholder;
            placeholderId = 0;
            flags &= ~128;
        }
        if (isSet(o.flags, 128)) {
            placeholderId = o.placeholderId;
            placeholder = null;
            flags &= ~64;
        }
        if (isSet(o.flags, 256)) {
            isCacheable = o.isCacheable;
        }
        if (isSet(o.flags, 512)) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if (isSet(o.flags, 1024)) {
            signature = o.signature;
        }
        if (isSet(o.flags, 4096)) {
            resourceClass = o.resourceClass;
        }
        if (isSet(o.flags, 8192)) {
            flags &= ~16384;
        }
        if (isSet(o.flags, 16384)) {
            flags &= ~8192;
        }
        if (isSet(o.flags, 131072)) {
            isTransformationRequired = o.isTransformationRequired;
        }
        // The transformations are added to this map rather than replacing it. Entries for other
        // resource classes remain, and o's entry wins for any class both maps hold.
        if (isSet(o.flags, 2048)) {
            transformations.putAll(o.transformations);
            isTransformationAllowed = o.isTransformationAllowed;
        }
        // ORing last keeps this object's own bits and adds o's, after the excluded partner bits
        // were cleared above.
        flags |= o.flags;
        options.values.i(o.options.values);
        validateMutable();
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            // super.clone is a shallow copy. options therefore gets a new Options, and
            // transformations a new map filled from this one, so changes to the copy's map stay
            // out of the original.
            BaseRequestOptions result = (BaseRequestOptions) super.clone();
            result.options = new Options();
            result.options.values.i(options.values);
            result.transformations = new CachedHashCodeArrayMap();
            result.transformations.putAll(transformations);
            // The copy starts unlocked and without auto-clone, so its setters change it in place.
            result.locked = false;
            result.autoCloneEnabled = false;
            return result;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this is not expected to occur. The exception is
            // wrapped as unchecked so that clone need not declare it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the {@link Class} of resource to decode to.
     *
     * @param resourceClass The desired resource class.
     */
    @SuppressWarnings("unchecked")
    public final BaseRequestOptions setResourceClass(Class resourceClass) {
        if (autoCloneEnabled) {
            return clone().setResourceClass(resourceClass);
        }

        this.resourceClass = resourceClass;
        flags |= 4096;
        validateMutable();
        return this;
    }

    /**
     * Marks this request as not cacheable.
     */
    public final BaseRequestOptions doNotCache() {
        if (autoCloneEnabled) {
            return clone().doNotCache();
        }

        this.isCacheable = false;
        flags |= 256;
        validateMutable();
        return this;
    }

    /**
     * Sets the {@link n_2} to use for this request.
     *
     * @param strategy The strategy to use.
     */
    public final BaseRequestOptions diskCacheStrategy(n_2 strategy) {
        if (autoCloneEnabled) {
            return clone().diskCacheStrategy(strategy);
        }

        this.diskCacheStrategy = strategy;
        flags |= 4;
        validateMutable();
        return this;
    }

    public final BaseRequestOptions useRgb565() {
        // Stores PREFER_RGB_565 under two Option keys. With auto-clone on, the second set acts on
        // the clone returned by the first, because that clone has auto-clone off.
        return set(l_2.f, DecodeFormat.PREFER_RGB_565)
                .set(k_2.a, DecodeFormat.PREFER_RGB_565);
    }

    /**
     * Stores the downsample strategy as an option, then registers the transformation as not
     * required.
     */
    public final BaseRequestOptions downsample(
        com.bumptech.glide.load.resource.bitmap.k_2 downsampleStrategy,
            com.bumptech.glide.load.resource.bitmap.d_2 transformation) {
        if (autoCloneEnabled) {
            return clone().downsample(downsampleStrategy, transformation);
        }

        set(
                com.bumptech.glide.load.resource.bitmap.k_2.g,
                downsampleStrategy);
        return transform(transformation, false);
    }

    /**
     * Sets the override width and height in pixels.
     *
     */
    public final BaseRequestOptions override(int width, int height) {
        if (autoCloneEnabled) {
            return clone().override(width, height);
        }

        this.overrideWidth = width;
        this.overrideHeight = height;
        flags |= 512;
        validateMutable();
        return this;
    }

    /**
     * Set a placeholder drawable to use while resources are loading.
     *
     */
    public final BaseRequestOptions placeholder(Drawable placeholder) {
        if (autoCloneEnabled) {
            return clone().placeholder(placeholder);
        }

        this.placeholder = placeholder;
        flags |= 64;
        placeholderId = 0;
        flags &= ~128;
        validateMutable();
        return this;
    }

    /**
     * Set a fixed placeholder resource id.
     *
     */
    public final BaseRequestOptions placeholder() {
        if (autoCloneEnabled) {
            return clone().placeholder();
        }

        // Uses a fixed resource id. Like the drawable form, this clears the other placeholder form
        // and its bit.
        this.placeholderId = 2131165568;
        flags |= 128;
        placeholder = null;
        flags &= ~64;
        validateMutable();
        return this;
    }

    /**
     * Sets the priority of this request to {@link d_2#LOW}.
     */
    public final BaseRequestOptions lowPriority() {
        if (autoCloneEnabled) {
            return clone().lowPriority();
        }

        this.priority = d_2.LOW;
        flags |= 8;
        validateMutable();
        return this;
    }

    /**
     * Sets the signature key of this request.
     */
    public final BaseRequestOptions signature(Key signature) {
        if (autoCloneEnabled) {
            return clone().signature(signature);
        }

        this.signature = signature;
        flags |= 1024;

        validateMutable();
        return this;
    }

    /**
     * Sets the {@link com.bumptech.glide.load.Transformation} to use for this request.
     *
     * @param transformation The transformation to use.
     */
    public final BaseRequestOptions transform(Transformation transformation, boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().transform(transformation, isRequired);
        }

        // Registers four entries. Bitmap gets the transformation itself, Drawable and
        // BitmapDrawable share one o_2 instance built from it, and the gif resource class gets an
        // f_2 built from it. All four use the same isRequired.
        o_2 drawableTransformation = new o_2(transformation, isRequired);
        transformInternal(Bitmap.class, transformation, isRequired);
        transformInternal(Drawable.class, drawableTransformation, isRequired);
        transformInternal(BitmapDrawable.class, drawableTransformation, isRequired);
        transformInternal(
                com.bumptech.glide.load.resource.gif.d_2.class,
                new com.bumptech.glide.load.resource.gif.f_2(transformation),
                isRequired);
        validateMutable();
        return this;
    }

    /**
     * Registers a transformation for the given resource class.
     */
    public final BaseRequestOptions transformInternal(
        Class resourceClass,
        Transformation transformation,
            boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().transformInternal(resourceClass, transformation, isRequired);
        }

        freemarker.ext.beans.l_2.d(transformation);
        transformations.put(resourceClass, transformation);
        // Sets 0x800 (2048), the bit apply checks before merging the map, together with 0x10000.
        flags |= 0x800 | 0x10000;
        isTransformationAllowed = false;
        // isRequired can only turn the requirement on. A later optional transform leaves an
        // earlier required one in force.
        if (isRequired) {
            flags |= 0x20000;
            isTransformationRequired = true;
        }
        validateMutable();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BaseRequestOptions) {
            BaseRequestOptions other = (BaseRequestOptions) o;
            // Compares a fixed subset of fields. flags, useUnlimitedPool, isTransformationAllowed,
            // locked and autoCloneEnabled are ignored, so two instances that differ only in those
            // are equal.
            return Float.compare(1f, 1f) == 0
                    && placeholderId == other.placeholderId
                    && Util.bothNullOrEqual(placeholder, other.placeholder)
                    && isCacheable == other.isCacheable
                    && overrideHeight == other.overrideHeight
                    && overrideWidth == other.overrideWidth
                    && isTransformationRequired == other.isTransformationRequired
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields in a fixed order through Util.hash and Util.hashObject, starting from
        // 17. The constant and null terms are the same for every instance, so only the fields that
        // equals compares change the result, and equal instances hash alike.
        int result = Util.hash(Float.floatToIntBits(1f), 17);
        result = Util.hash(0, result);
        result = Util.hashObject(result, null);
        result = Util.hash(placeholderId, result);
        result = Util.hashObject(result, placeholder);
        result = Util.hash(0, result);
        result = Util.hashObject(result, null);
        result = Util.hash(isCacheable ? 1 : 0, result);
        result = Util.hash(overrideHeight, result);
        result = Util.hash(overrideWidth, result);
        result = Util.hash(isTransformationRequired ? 1 : 0, result);
        result = Util.hash(1, result);
        result = Util.hash(0, result);
        result = Util.hash(0, result);
        result = Util.hashObject(result, diskCacheStrategy);
        result = Util.hashObject(result, priority);
        result = Util.hashObject(result, options);
        result = Util.hashObject(result, transformations);
        result = Util.hashObject(result, resourceClass);
        result = Util.hashObject(result, signature);
        result = Util.hashObject(result, null);
        return result;
    }
}
