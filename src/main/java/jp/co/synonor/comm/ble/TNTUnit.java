/*
 * Maps an integer measurement-unit code (kilogram, pound, stone-pound or none) to the unit label
 * shown with each kind of measured value, and also holds fixed labels for other quantities. Some
 * methods, such as those for impedance, angle, energy, level, ratio, time and temperature, ignore
 * their argument and always return the same label.
 */
package jp.co.synonor.comm.ble;

/**
 * The unit codes 1, 2 and 4 are distinct bits, but every switch below matches exact values only. A
 * combined code such as 3 therefore matches no case and yields the empty string.
 */
public class TNTUnit {
	private TNTUnit() {}

	/** kilogram */
	public static final int KILOGRAM = 1;
	/** pound */
	public static final int POUND = 2;
	/** stone-pound */
	public static final int ST_POUND = 4;
	/** なし */
	public static final int NONE = 0;


	public static final String REQUIRED_UNIT = "g";
	public static final String STRENGTH_UNIT = "kg";
	public static final String SPEED_UNIT = "m/min";


	/** 歩数単位 */
	public static final String STEP_UNIT = "step";
	public static final String JPN_STEP_UNIT = "歩";

	/** 脈拍単位 */
	public static final String PULSE_UNIT = "bpm";

	/** 時間単位 */
	public static final String SEC_UNIT = "sec";
	public static final String JPN_TIME_UNIT = "分";

	/** 歩/分単位 */
	public static final String JPN_PITCH_UNIT = "歩/分";

	/** カウント */
	public static final String COUNT_UNIT = "cnt";
	/** Mets */
	public static final String METS_UNIT = "mets";

	/**
	 * 測定データの単位を取得します。<br>
	 * kgの場合はkg、lbの場合はlb、st-lbの場合はst-lbの単位で表記されます。
	 */
	public static String getWeightUnit(int bdUnit) {
		// Starting from "" means any code not listed, for example 8, returns an empty string
		// rather than null.
		String str = "";
		switch(bdUnit){
		case NONE:
			str = "";
			break;
		case KILOGRAM:
			str =  "kg";
			break;
		case POUND:
			str =  "lb";
			break;
		case ST_POUND:
			str =  "st-lb";
			break;
		}
		return str;
	}

	/**
	 * 体重以外の測定データの単位を取得します。<br>
	 * gの場合はg、lbの場合はlb、st-lbの場合はst-lbの単位で表記されます。
	 */
	public static String getSmallWeightUnit(int bdUnit) {
		String str = "";
		switch(bdUnit){
		case NONE:
			str = "";
			break;
		case KILOGRAM:
			// The metric system uses grams for these smaller masses, while the imperial systems
			// keep lb or st-lb.
			str =  REQUIRED_UNIT;
			break;
		case POUND:
			str =  "lb";
			break;
		case ST_POUND:
			str =  "st-lb";
			break;
		}
		return str;
	}

	/**
	 * 身長の測定データの単位を取得します。<br>
	 * cmの場合はcm、ft-inの場合はft-inの単位で表記されます。
	 */
	public static String getLengthUnit(int bdUnit) {
		String str = "";
		switch (bdUnit) {
		// The weight code also selects the length system: kilogram gives cm, and both imperial
		// codes give ft-in. NONE gives "".
		case KILOGRAM:
			str = "cm";
			break;
		case POUND:
		case ST_POUND:
			str ="ft-in";
			break;
		}
		return str;
	}

	/**
	 * 部位インピーダンス値の単位を取得します。<br>
	 */
	public static String getImpedanceUnit(int bdUnit) {
		return "ohm";
	}

	/**
	 * 角度の単位を取得します。<br>
	 */
	public static String getAngleUnit(int bdUnit) {
		return "rad";
	}

	public static String getEnergyUnit(int bdUnit){
		return "kcal";
	}

	public static String getBurningFatUnit(int bdUnit) {
		String str = "";
		switch(bdUnit){
		case NONE:
			str = "";
			break;
		case KILOGRAM:
			str =  REQUIRED_UNIT;
			break;
		case POUND:
			str =  "lb";
			break;
		case ST_POUND:
			str =  "st-lb";
			break;
		}
		return str;
	}
	
	public static String getLevelUnit(int bdUnit) {
        return "level";
    }

	public static String getRatioUnit(int bdUnit) {
	    return "%";
	}

	public static String getTimeUnit(int bdUnit) {
	    return "min";
	}

	public static String getTemperatureUnit(int bdUnit) {
	    return "℃";
	}
}
