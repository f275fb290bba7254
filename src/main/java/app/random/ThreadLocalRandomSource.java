/*
 * Gives each calling thread its own Random, created on that thread's first call and reused on its
 * later calls.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomSource
extends RandomSourceBase {
    public final PerThreadProvider storage = new PerThreadProvider(0);

    @Override
    public final Random getRandom() {
        Object random = this.storage.get();
        return (Random)random;
    }
}
