/*
 * Caches LoadPath objects under a key built from three classes. When a caller reports no path, it
 * stores a shared placeholder path in place of null, so the cache records that the lookup had no
 * result as well as real results. Every write is serialized on the cache map.
 */
package app.glide.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.CacheMap;
import key.ClassKey;
import transcode.DefaultTranscoder;

public final class LoadPathCache {
    /**
     * The placeholder: a path over Object classes with one decode path that has an empty decoder
     * list. It is stored whenever put receives null.
     */
    public static final LoadPath EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTranscoder(0), null)), null);
    public final CacheMap cache = new CacheMap();
    public final AtomicReference keyRef = new AtomicReference<>();

    public final void put(Class cls, Class cls2, Class cls3, LoadPath loadPath) {
        // Locks on the map instance, so any code that also synchronizes on cache sees each key
        // construction and put as one step.
        synchronized (this.cache) {
            CacheMap cacheMap = this.cache;
            ClassKey key = new ClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            cacheMap.put(key, loadPath);
        }
    }
}
