package jp.co.synonor.comm.ble;

/**
 * 筋力情報のデータクラスです。
 */
public class TNTGripStrengthInformation {

	/** 筋力 */
	private String gripStrength;
	/** 筋力単位 */
	private String gripStrengthUnit;

	/**
	 * コンストラクタです。
	 */
	public TNTGripStrengthInformation() {
		// The no-argument form fixes the unit to "kg". The strength value stays null until
		// setGripStrength is called.
		this.gripStrengthUnit = "kg";
	}

	/**
	 * コンストラクタです。
	 */
	public TNTGripStrengthInformation(String gripStrengthUnit) {
		// The unit is stored as given, null included. There is no setter for it, so it stays fixed
		// for the life of the instance.
		this.gripStrengthUnit = gripStrengthUnit;
	}

	/**
	 * 筋力を返します。
	 * 
	 * @return 筋力
	 */
	public String getGripStrength() {
		return gripStrength;
	}

	/**
	 * 筋力単位を返します。
	 * 
	 * @return 筋力の単位
	 */
	public String getGripStrengthUnit() {
		return gripStrengthUnit;
	}

	/**
	 * 筋力を設定します。
	 * 
	 * @param gripStrength 筋力
	 */
	public void setGripStrength(String gripStrength) {
		this.gripStrength = gripStrength;
	}

}
