/*
 * Immutable record of a data class, a resource class and a ResourceDecoder, all fixed at
 * construction.
 */
package app.glide.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class ResourceDecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder decoder;

    public ResourceDecoderEntry(Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.decoder = resourceDecoder;
    }
}
