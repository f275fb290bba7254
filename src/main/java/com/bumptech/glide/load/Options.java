/*
 * Holds option values in a map keyed by Option and feeds them into the disk cache key. Lookups
 * fall back to an option's default when no value has been set. Equality and hashing are delegated
 * to the map.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

import collection.IndexedMap;
import util.ValuesMap;

public final class Options implements Key {
    public final ValuesMap values = new ValuesMap();

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the entries by index. Each option's updater receives its key bytes (cached in
        // option.d on first use), the stored value and the digest, so the digest content follows
        // the map's entry order.
        int i = 0;
        while (true) {
            IndexedMap map = this.values;
            if (i < map.count) {
                Option option = (Option) map.keyAt(i);
                Object value = this.values.valueAt(i);
                Option$CacheKeyUpdater cacheKeyUpdater = option.b;
                if (option.d == null) {
                    option.d = option.key.getBytes(Key.a);
                }
                cacheKeyUpdater.update(option.d, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object c(Option option) {
        IndexedMap map = this.values;
        // containsKey is checked first, so an option explicitly set to null returns null rather
        // than its default. Options that were never set return option.a.
        return map.containsKey(option) ? map.getOrDefault(option, null) : option.a;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
