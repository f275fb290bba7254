package com.bumptech.glide.load.data;

/**
 * The app's small callback holder (placed in Glide's package by the obfuscator; not a Glide class).
 * a selects the behaviour, b is the host activity or listener it acts on.
 */
public final class m_2 {
    public final int a;
    public final Object b;

    public m_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
