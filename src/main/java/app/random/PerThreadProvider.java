/*
 * Supplies per-thread initial values: kind 0 gives each thread its own new Random, and any other
 * kind gives Boolean.FALSE.
 */
package app.random;

import java.util.Random;

public final class PerThreadProvider
extends ThreadLocal {
    public final int kind;

    public PerThreadProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            default: {
                return Boolean.FALSE;
            }
            case 0: 
        }
        return new Random();
    }
}
