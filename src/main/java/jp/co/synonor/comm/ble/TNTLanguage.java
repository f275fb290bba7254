package jp.co.synonor.comm.ble;

/**
 * 言語を示すクラスです。
 */
public class TNTLanguage {

	/** 言語：日本語モード */
	public static final int LANGUAGE_JAPAN = 0;

	/** 言語：英語モード */
	public static final int LANGUAGE_ENGLISH = 1;

	/**
	 * コンストラクタです。<br>
	 * このクラスのフィールドはstaticなので使用できません。
	 */
	private TNTLanguage() {
		//このクラスのフィールドはstaticなので、コンストラクタは、非公開とします。
	}
}
