/*
 * Integer ids for the prefecture stored in user information, written as plain int constants rather
 * than an enum. The value -1 means "not set" and the 47 prefectures take the contiguous ids 0 to
 * 46 in the order listed, which is neither alphabetical nor by name. Because the range has no
 * gaps, a value v names a prefecture exactly when 0 <= v <= 46, so a single bounds check separates
 * a real prefecture from the unset value or from a corrupt one. Since the ids are plain ints, the
 * compiler accepts any integer wherever one is expected, and out-of-range values must be checked
 * by whoever reads or writes them. Changing an existing number changes the meaning of every id
 * already stored under it, so new entries would need fresh values rather than a renumbering.
 */
package jp.co.synonor.comm.ble;

/**
 * ユーザー情報に設定する都道府県のID
 */
public class TNTPrefectures {

	/**
	 * The private constructor keeps the class from being instantiated. It also keeps code outside
	 * this class from subclassing it, since no accessible constructor exists to call. The class is
	 * only a holder for static id values.
	 */
	private TNTPrefectures() {}

	/** 未設定 */
	public static final int TNTPrefecturesUnknown                   = -1;
	/** 北海道 */
	public static final int TNTPrefecturesHokkaido                  = 0;
	/** 青森県 */
	public static final int TNTPrefecturesAomori                    = 1;
	/** 岩手県 */
	public static final int TNTPrefecturesIwate                     = 2;
	/** 秋田県 */
	public static final int TNTPrefecturesAkita                     = 3;
	/** 山形県 */
	public static final int TNTPrefecturesYamagata                  = 4;
	/** 宮城県 */
	public static final int TNTPrefecturesMiyagi                    = 5;
	/** 福島県 */
	public static final int TNTPrefecturesFukushima                 = 6;
	/** 新潟県 */
	public static final int TNTPrefecturesNiigata                   = 7;
	/** 茨城県 */
	public static final int TNTPrefecturesIbaraki                   = 8;
	/** 栃木県 */
	public static final int TNTPrefecturesTochigi                   = 9;
	/** 群馬県 */
	public static final int TNTPrefecturesGunma                     = 10;
	/** 埼玉県 */
	public static final int TNTPrefecturesSaitama                   = 11;
	/** 東京都 */
	public static final int TNTPrefecturesTokyo                     = 12;
	/** 千葉県 */
	public static final int TNTPrefecturesChiba                     = 13;
	/** 神奈川県 */
	public static final int TNTPrefecturesKanagawa                  = 14;
	/** 山梨県 */
	public static final int TNTPrefecturesYamanashi                 = 15;
	/** 長野県 */
	public static final int TNTPrefecturesNagano                    = 16;
	/** 福井県 */
	public static final int TNTPrefecturesFukui                     = 17;
	/** 富山県 */
	public static final int TNTPrefecturesToyama                    = 18;
	/** 石川県 */
	public static final int TNTPrefecturesIshikawa                  = 19;
	/** 静岡県 */
	public static final int TNTPrefecturesShizuoka                  = 20;
	/** 岐阜県 */
	public static final int TNTPrefecturesGifu                      = 21;
	/** 愛知県 */
	public static final int TNTPrefecturesAichi                     = 22;
	/** 三重県 */
	public static final int TNTPrefecturesMie                       = 23;
	/** 大阪府 */
	public static final int TNTPrefecturesOsaka                     = 24;
	/** 和歌山県 */
	public static final int TNTPrefecturesWakayama                  = 25;
	/** 奈良県 */
	public static final int TNTPrefecturesNara                      = 26;
	/** 滋賀県 */
	public static final int TNTPrefecturesShiga                     = 27;
	/** 京都府 */
	public static final int TNTPrefecturesKyoto                     = 28;
	/** 兵庫県 */
	public static final int TNTPrefecturesHyogo                     = 29;
	/** 山口県 */
	public static final int TNTPrefecturesYamaguchi                 = 30;
	/** 岡山県 */
	public static final int TNTPrefecturesOkayama                   = 31;
	/** 鳥取県 */
	public static final int TNTPrefecturesTottori                   = 32;
	/** 広島県 */
	public static final int TNTPrefecturesHiroshima                 = 33;
	/** 島根県 */
	public static final int TNTPrefecturesShimane                   = 34;
	/** 香川県 */
	public static final int TNTPrefecturesKagawa                    = 35;
	/** 愛媛県 */
	public static final int TNTPrefecturesEhime                     = 36;
	/** 徳島県 */
	public static final int TNTPrefecturesTokushima                 = 37;
	/** 高知県 */
	public static final int TNTPrefecturesKochi                     = 38;
	/** 長崎県 */
	public static final int TNTPrefecturesNagasaki                  = 39;
	/** 福岡県 */
	public static final int TNTPrefecturesFukuoka                   = 40;
	/** 佐賀県 */
	public static final int TNTPrefecturesSaga                      = 41;
	/** 大分県 */
	public static final int TNTPrefecturesOita                      = 42;
	/** 熊本県 */
	public static final int TNTPrefecturesKumamoto                  = 43;
	/** 宮崎県 */
	public static final int TNTPrefecturesMiyazaki                  = 44;
	/** 鹿児島県 */
	public static final int TNTPrefecturesKagoshima                 = 45;
	/** 沖縄県 */
	public static final int TNTPrefecturesOkinawa                   = 46;
}
