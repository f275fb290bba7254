package jp.co.synonor.comm.ble;

/**
 * デバイスのステータスを示すクラスです。
 */
public class TNTDeviceStatus {
	/** 内部エラー：正常 */
	public static final int NORMAL = 0;
	/** 内部エラー：内部エラー */
	public static final int MEASUREMENT_ERROR = 1;
	/** 内部エラー：不十分なアクセス */
	public static final int DEVICE_ERROR = 2;
	/** 内部エラー：年齢要求エラー */
	public static final int AGE_ERROR = 3;
	/** 内部エラー：身体データ未登録または未利用設定 */
	public static final int NO_PERSONAL_INFORMATION_ERROR = 4;
	/** 内部エラー：データ受信エラー */
	public static final int RECEIVE_DATA_ERROR = 5;
	/** 内部エラー：データ受信サイズオーバー */
	public static final int RECEIVE_DATA_OVERFLOW_ERROR = 6;
	/** 内部エラー：シーケンスエラー */
	public static final int SEQUENCE_ERROR = 7;
	/** 内部エラー：無効なデバイス種類 */
	public static final int DEVICE_TYPE_ERROR = 8;

	/** 内部エラー：WLAN AP スキャンエラー */
	public static final int WLAN_AP_SCAN_ERROR = 14;
	/** 内部エラー：WLAN AP 設定エラー */
	public static final int WLAN_AP_CONFIGURATION_ERROR = 16;
	/** 内部エラー：WLAN 接続エラー */
	public static final int WLAN_AP_CONNECTING_ERROR = 17;
	/** 内部エラー：WLAN MAC Addressエラー */
	public static final int WLAN_MAC_ADDRESS_ERROR = 18;

	/** 内部エラー：ボイスIC エラー */
	public static final int VOICE_IC_ERROR = 32;

	/** 内部エラー：低バッテリーエラー */
	public static final int BATTERY_LOW_ERROR = 34;
	/** 内部エラー：低バッテリー警告 */
	public static final int BATTERY_LOW_WARNING = 35;
	/** 内部エラー：サブクロックエラー */
	public static final int SUB_CLOCK_ERROR = 39;
	/** 内部エラー：加速度IC エラー */
	public static final int ACCELERATION_IC_ERROR = 44;
	/** 内部エラー：充電エラー */
	public static final int CHARGING_ERROR = 47;
	/** 内部エラー：無調整エラー */
	public static final int UNADJUSTED_ERROR = 48;
	/** 内部エラー：時計未セットエラー */
	public static final int CLOCK_NOT_SET_ERROR = 49;
	/** 内部エラー：過去不十分アクセスエラー */
	public static final int PAST_NO_PERSONAL_INFORMATION_ERROR = 50;
	/** 内部エラー：過去不正年齢エラー */
	public static final int PAST_AGE_ERROR = 51;

	/** 内部エラー：体重計測準備エラー：ゼロ点未取得 */
	public static final int GET_ZERO_POINT_ERROR = 80;
	/** 内部エラー：無負荷エラー */
	public static final int NO_LOAD_ERROR = 81;
	/** 内部エラー：降りないと計測できないエラー */
	public static final int GET_OFF_NO_LOAD_ERROR = 82;
	/** 内部エラー：マイナス過荷重エラー */
	public static final int MINUS_OVERLOAD_ERROR = 83;
	/** 内部エラー：安定度不足エラー */
	public static final int NOT_STABLE_ERROR = 84;
	/** 内部エラー：過荷重エラー */
	public static final int OVERLOAD_ERROR = 85;
	/** 内部エラー：50kHz インピーダンス未測定エラー */
	public static final int IMPEDANCE_OPEN_50KZ_ERROR = 96;
	/** 内部エラー：約5kHz インピーダンス未測定エラー */
	public static final int IMPEDANCE_OPEN_5KZ_ERROR = 97;
	/** バイタルデータ・計測有無エラー */
	public static final int MEASUREMENT_DATA_ERROR = 64;

	/** ユーザー一時不許可警告 */
	public static final int USER_TEMPORARY_DISABLE_WARNING = 28;

	/**
	 * コンストラクタです。<br>
	 * このクラスのフィールドはstaticなので使用できません。
	 */
	private TNTDeviceStatus() {
		//このクラスのフィールドはstaticなので、コンストラクタは、非公開とします。
	}
}
