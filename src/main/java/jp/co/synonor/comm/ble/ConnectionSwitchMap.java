/*
 * Builds two int lookup tables sized to the arrays returned by CornerType.values(3) and
 * CornerType.values(4). Slots not set stay 0; in the second table position 0 maps to 4 and
 * positions 1 to 3 map to themselves.
 */
package jp.co.synonor.comm.ble;

import enums.CornerType;

public abstract class ConnectionSwitchMap {
    
    public static final int[] firstStateMap;
    public static final int[] secondStateMap;
    
    static {
        firstStateMap = new int[CornerType.values(3).length];
        try {
            firstStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        // secondStateMap needs at least 4 slots; a shorter array throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not handle.
        secondStateMap = new int[CornerType.values(4).length];
        try {
            secondStateMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondStateMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondStateMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondStateMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
    
}
