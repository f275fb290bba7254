package com.bumptech.glide.load.engine.cache;

/**
 * LED colour of a Synonor scale user slot (red, green, blue, each 0..255), sent with tag 32311.
 */
public final class i_2 {
    public int a;
    public int b;
    public int c;
}
