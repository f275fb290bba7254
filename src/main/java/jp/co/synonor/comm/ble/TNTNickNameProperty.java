/*
 * Two int codes, 0 and 1, for the nickname input mode.
 */
package jp.co.synonor.comm.ble;

/**
 * ニックネームの入力時のモードを示すクラスです。
 */
public class TNTNickNameProperty {

	/** 半角英数字／半角記号の入力モード */
	public static final int NICK_NAME_HALF = 0;

	/** 半角英数字／半角記号／半角カナ／全角ひらがな／全角カタカナの入力モード */
	public static final int NICK_NAME_ALL = 1;

	/**
	 * The private constructor blocks instances.
	 */
	private TNTNickNameProperty() {
	}
}
