/*
 * Keeps an ordered list of resource-encoder entries and finds the encoder for a class by scanning
 * that list.
 */
package app.glide.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList encoders;

    public EncoderRegistry(int kind) {
        switch (kind) {
            case 1:
                encoders = new ArrayList<>();
                return;
            default:
                encoders = new ArrayList<>();
                return;
        }
    }

    /**
     * Scans in insertion order and returns the encoder of the first entry whose resourceClass is
     * cls or a supertype of it, so an earlier, broader entry wins over a later, more specific one.
     * Returns null when nothing matches. Each element is cast to ResourceEncoderEntry, so any
     * other type in the list throws ClassCastException. The method locks on the registry instance.
     */
    public synchronized ResourceEncoder getEncoder(Class cls) {
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry resourceEncoderEntry = (ResourceEncoderEntry) this.encoders.get(i);
            if (resourceEncoderEntry.resourceClass.isAssignableFrom(cls)) {
                return resourceEncoderEntry.encoder;
            }
        }
        return null;
    }
}
