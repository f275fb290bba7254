/*
 * An IOException subtype with constructors for a message alone or a message and a cause.
 */
package com.bumptech.glide.load;

import java.io.IOException;

public final class b_2 extends IOException {
    public b_2(String str) {
        super(str);
    }

    public b_2(String str, Throwable th) {
        super(str, th);
    }
}
