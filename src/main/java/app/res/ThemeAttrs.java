/*
 * Holds one fixed array of integer resource identifiers for use as a group.
 */
package app.res;

public abstract class ThemeAttrs {
    public static final int[] THEME_ATTRS = {16842948, 16842987, 16842993, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903440, 2130903599, 2130903635, 2130903641};
}
