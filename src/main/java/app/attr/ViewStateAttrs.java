/*
 * Holds one shared attribute array with a single entry.
 */
package app.attr;

public abstract class ViewStateAttrs {
    public static final int[] stateAttributes = {16842948};
}
