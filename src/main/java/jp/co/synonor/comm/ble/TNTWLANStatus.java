/*
 * Integer status codes, held in a class that cannot be instantiated.
 */
package jp.co.synonor.comm.ble;

public class TNTWLANStatus {

    public static final int NOT_SET = 0;
    public static final int COMPLETE = 1;
    public static final int PAUSE = 2;

	private TNTWLANStatus() {}

}
