/*
 * Holds one public constant, ATTRIBUTE_IDS, an int array of thirteen values in a fixed order. The
 * class is abstract and declares nothing else. The array reference is final, but its elements can
 * still be written.
 */
package attrs;

public abstract class StyleableAttrs {
    public static final int[] ATTRIBUTE_IDS =
            new int[] {
                    16843071,
                    16843072,
                    2130903153,
                    2130903154,
                    2130903155,
                    2130903157,
                    2130903158,
                    2130903159,
                    2130903240,
                    2130903241,
                    2130903242,
                    2130903243,
                    2130903244
            };
}
