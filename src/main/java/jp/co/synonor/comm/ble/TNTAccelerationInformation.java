/*
 * Holds X, Y and Z acceleration readings as strings, plus a unit label that defaults to "cnt". The
 * readings are set after construction and read back as given.
 */
package jp.co.synonor.comm.ble;

public class TNTAccelerationInformation {

	private String accelerationX;
	private String accelerationY;
	private String accelerationZ;

	private String accelerationUnit = "cnt";

	public TNTAccelerationInformation() {
		accelerationUnit = "cnt";
	}

	/**
	 * The unit can only be chosen here, because no setter exists for it.
	 */
	public TNTAccelerationInformation(String unit) {
		accelerationUnit = unit;
	}

	public String getAccelerationUnit() {
		return accelerationUnit;
	}

	public String getAccelerationX() {
		return accelerationX;
	}

	public String getAccelerationY() {
		return accelerationY;
	}

	public String getAccelerationZ() {
		return accelerationZ;
	}

	public void setAccelerationX(String value) {
		accelerationX = value;
	}

	public void setAccelerationY(String value) {
		accelerationY = value;
	}

	public void setAccelerationZ(String value) {
		accelerationZ = value;
	}
}
