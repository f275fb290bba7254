/*
 * Exposes one shared attribute id in a one-element array.
 */
package app.res.attr;

public abstract class ThemeAttrs {
    public static final int[] attrIds = new int[]{2130903668};
}
