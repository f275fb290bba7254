/*
 * Names a setting by a non-empty key string and carries a default value plus an updater that
 * writes the setting into a cache key. equals and hashCode compare only the key, so two options
 * with the same key but different defaults are equal.
 */
package com.bumptech.glide.load;

import android.text.TextUtils;

import V1.CompositeCallback;

public final class Option {
    /**
     * Shared updater given to every Option built through a().
     */
    public static final CompositeCallback e = new CompositeCallback(27);
    /**
     * Key bytes, filled lazily by Options.updateDiskCacheKey. volatile makes a value written on
     * one thread visible to others, and a race only recomputes the same bytes.
     */
    public volatile byte[] d;
    public final String key;
    public final Option$CacheKeyUpdater b;
    public final Object a;

    /**
     * A null or empty key throws IllegalArgumentException. The default value and the updater are
     * stored without checks.
     */
    public Option(String str, Object obj, Option$CacheKeyUpdater cacheKeyUpdater) {
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.a = obj;
            this.b = cacheKeyUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * Takes the default value first and the key second, the reverse of the constructor's order.
     */
    public static Option a(Object obj, String str) {
        return new Option(str, obj, e);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return com.tencent.mm.opensdk.channel.a_2.f(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
