/*
 * Integer codes for wireless security modes, held in a class that cannot be instantiated.
 */
package jp.co.synonor.comm.ble;

public class TNTWLANSecurity {

    public static final int NONE = 0;
    public static final int WPA_TKIP = 1;
    public static final int WPA_CCMP = 2;
    public static final int WPA2_TKIP = 3;
    public static final int WPA2_CCMP = 4;

	private TNTWLANSecurity() {}

}
