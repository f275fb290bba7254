/*
 * Chains several transformations into one. transform passes each step's output to the next in list
 * order. The disk cache key, equals and hashCode are all built from the same ordered list, so two
 * chains holding the same steps in a different order are different keys.
 */
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
    /**
     * The ordered steps. Arrays.asList gives a fixed-size list backed by the constructor's array,
     * and the list is never empty.
     */
    public final List<Transformation> b;

    public MultiTransformation(Transformation... transformationArr) {
        // An empty argument list is rejected. Otherwise the steps keep the order in which they
        // were passed.
        if (transformationArr.length != 0) {
            this.b = Arrays.asList(transformationArr);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each step writes its own key into the digest in list order, so reordering the steps
        // changes the resulting key.
        Iterator<Transformation> it = this.b.iterator();
        while (it.hasNext()) {
            it.next().updateDiskCacheKey(messageDigest);
        }
    }

    @Override // com.bumptech.glide.load.Transformation
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        Resource resource2 = resource;
        for (Transformation transformation : this.b) {
            Resource transform = transformation.transform(context, resource2, i, i2);
            // b() is called on an intermediate result only when it is neither the caller's input
            // nor the step's new output. The original input and the final result are left to the
            // caller. Example: with steps A and B, input r0 becomes r1, then r2. r1 gets b() once
            // B returns r2, unless B handed r1 back unchanged.
            if (resource2 != null && !resource2.equals(resource) && !resource2.equals(transform)) {
                resource2.b();
            }
            resource2 = transform;
        }
        return resource2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.b.equals(((MultiTransformation) obj).b);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.b.hashCode();
    }
}
