/*
 * Immutable pairing of a resource class with its ResourceEncoder. EncoderRegistry matches lookups
 * against resourceClass by assignability.
 */
package app.glide.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderEntry {
    public final Class resourceClass;
    public final ResourceEncoder encoder;

    public ResourceEncoderEntry(Class cls, ResourceEncoder resourceEncoder) {
        this.resourceClass = cls;
        this.encoder = resourceEncoder;
    }
}
