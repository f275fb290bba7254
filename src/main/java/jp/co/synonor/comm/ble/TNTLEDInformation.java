package jp.co.synonor.comm.ble;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * LED情報のデータクラスです。
 */
public class TNTLEDInformation {

	/** 最小値を表す（定数値） */
	public static final int LED_COLOR_VALUE_MIN = 0;

	/** 最大値を表す（定数値） */
	public static final int LED_COLOR_VALUE_MAX = 100;

	/** 色 (Red) */
	private int ledColorRed = 100;

	/** 色 (Green) */
	private int ledColorGreen = 100;

	/** 色 (Blue) */
	private int ledColorBlue = 100;

	/**
	 * 指定されたTNTLedInformationインスタンスの内容に基づき、バイト値に変換して返します。
	 * 
	 * @param info TNTLedInformationインスタンス
	 * @return バイト値(LEDの色情報)
	 */
	static byte[] encode(TNTLEDInformation info) {
		// info must not be null, because its getters are called directly. The output is the tag,
		// the count 3, then one value each for red, green and blue.
		byte[] result = null;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// LED色設定タグ
			BtUtil.writeUint16(32311, os);
			os.write(3);

			int red = info.getLedColorRed();
			// Each colour is capped again here at LED_COLOR_VALUE_MAX. The setters already cap it,
			// and the fields start at 100.
			if (red > TNTLEDInformation.LED_COLOR_VALUE_MAX) {
				red = TNTLEDInformation.LED_COLOR_VALUE_MAX;
			}
			int green = info.getLedColorGreen();
			if (green > TNTLEDInformation.LED_COLOR_VALUE_MAX) {
				green = TNTLEDInformation.LED_COLOR_VALUE_MAX;
			}
			int blue = info.getLedColorBlue();
			if (blue > TNTLEDInformation.LED_COLOR_VALUE_MAX) {
				blue = TNTLEDInformation.LED_COLOR_VALUE_MAX;
			}
			// This red, green, blue order is the order written after the count of 3.
			os.write(red);
			os.write(green);
			os.write(blue);

			result = os.toByteArray();
		} catch (IOException e) {
			// A write failure returns null instead of a partial array.
			result = null;
		} finally {
			try {
				os.close();
			} catch (IOException e) {
			}
		}
		return result;
	}

	/**
	 * 色 (Blue) を返します。
	 * 
	 * @return 色 (Blue) の値
	 */
	public int getLedColorBlue() {
		return ledColorBlue;
	}

	/**
	 * 色 (Green) を返します。
	 * 
	 * @return 色 (Green) の値
	 */
	public int getLedColorGreen() {
		return ledColorGreen;
	}

	/**
	 * 色 (Red) を返します。
	 * 
	 * @return 色 (Red) の値
	 */
	public int getLedColorRed() {
		return ledColorRed;
	}

	/**
	 * 色 (Blue) を設定します。<br>
	 * {@link TNTLEDInformation#LED_COLOR_VALUE_MAX} より大きい値が指定された場合は<br>
	 * {@link TNTLEDInformation#LED_COLOR_VALUE_MAX} の値が適用されます。
	 * 
	 * @param ledColorBlue 色 (Blue) の値
	 */
	public void setLedColorBlue(int ledColorBlue) {
		// Values above LED_COLOR_VALUE_MAX are stored as the maximum. For example, 150 is stored
		// as 100.
		this.ledColorBlue = (ledColorBlue > TNTLEDInformation.LED_COLOR_VALUE_MAX) ? TNTLEDInformation.LED_COLOR_VALUE_MAX
				: ledColorBlue;
	}

	/**
	 * 色 (Green) を設定します。<br>
	 * {@link TNTLEDInformation#LED_COLOR_VALUE_MAX} より大きい値が指定された場合は<br>
	 * {@link TNTLEDInformation#LED_COLOR_VALUE_MAX} の値が適用されます。
	 * 
	 * @param ledColorGreen 色 (Green) の値
	 */
	public void setLedColorGreen(int ledColorGreen) {
		this.ledColorGreen = (ledColorGreen > TNTLEDInformation.LED_COLOR_VALUE_MAX) ? TNTLEDInformation.LED_COLOR_VALUE_MAX
				: ledColorGreen;
	}

	/**
	 * 色 (Red) を設定します。<br>
	 * {@link TNTLEDInformation#LED_COLOR_VALUE_MAX} より大きい数値が設定された場合は<br>
	 * {@link TNTLEDInformation#LED_COLOR_VALUE_MAX} の数値が適用されます。
	 * 
	 * @param ledColorRed 色 (Red) の値
	 */
	public void setLedColorRed(int ledColorRed) {
		this.ledColorRed = (ledColorRed > TNTLEDInformation.LED_COLOR_VALUE_MAX) ? TNTLEDInformation.LED_COLOR_VALUE_MAX
				: ledColorRed;
	}

}
