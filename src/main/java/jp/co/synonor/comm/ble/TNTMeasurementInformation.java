package jp.co.synonor.comm.ble;

import java.util.List;

/**
 * 測定情報BLEフォーマットの読み書きクラス。
 */
public class TNTMeasurementInformation extends TNTMeasurementInformationLevel1 {
	/**
	 * 測定種類を指定するコンストラクタ。
	 * @param measurementType		測定種類
	 */
	public TNTMeasurementInformation(int measurementType) {
		// The type is handed to the superclass, and every unit getter below that calls TNTUnit
		// reads it back as measurementType. Units are therefore fixed for the life of the object.
		super(measurementType);
	}

	/**
	 * 活動エネルギー消費量アクティビティ(生活活動)のデータリストを取得します。
	 * @return 活動エネルギー消費量アクティビティ(生活活動)データリスト
	 */
	public List<String> getActivityEnergyExpenditureLivingArray() {
		// Returns whatever getList yields for key 0x633f. The running and walking lists use the
		// neighbouring keys 0x633d and 0x633e, and the three must stay distinct.
		return getList(0x633f);
	}

	/**
	 * 活動エネルギー消費量アクティビティ(生活活動)の単位を取得します。
	 * @return 活動エネルギー消費量アクティビティ(生活活動)の単位
	 */
	public String getActivityEnergyExpenditureLivingUnit() {
		// The unit follows measurementType, so all energy values of one object share this unit.
		return TNTUnit.getEnergyUnit(measurementType);
	}

	/**
	 * 運動強度アクティビティ(ランニング)データリストを取得します。
	 * @return 運動強度アクティビティ(ランニング)データリスト
	 */
	public List<String> getActivityEnergyExpenditureRunningArray() {
		return getList(0x633d);
	}

	/**
	 * 運動強度アクティビティ(ランニング)単位を取得します。
	 * @return 運動強度アクティビティ(ランニング)単位
	 */
	public String getActivityEnergyExpenditureRunningUnit() {
		return TNTUnit.getEnergyUnit(measurementType);
	}

	/**
	 * 運動強度アクティビティ(ウォーキング)データリストを取得します。
	 * @return 運動強度アクティビティ(ウォーキング)データリスト
	 */
	public List<String> getActivityEnergyExpenditureWalkingArray() {
		return getList(0x633e);
	}

	/**
	 * 運動強度アクティビティ(ウォーキング)単位を取得します。
	 * @return 運動強度アクティビティ(ウォーキング)単位
	 */
	public String getActivityEnergyExpenditureWalkingUnit() {
		return TNTUnit.getEnergyUnit(measurementType);
	}

	/**
	 * 運動能力指数の値を取得します。
	 * @return 運動能力指数
	 */
	public int getAthleteIndex() {
		// Passes 0 as the second argument, as every int getter in this class does; the string
		// getters pass null instead.
		return getInt(0x606c, 0);
	}

	/**
	 * 運動能力指数判定の値を取得します。
	 * @return 運動能力指数判定
	 */
	public int getAthleteJudgement() {
		return getInt(0x606d, 0);
	}

	/**
	 * 1分あたりの平均歩数を取得します。
	 * @return 1分あたりの平均歩数データ文字列
	 */
	public String getAverageWalkingPitch() {
		// The value is returned as received. Its unit is the fixed "歩/分", independent of
		// measurementType.
		return getString(0x6c09, null);
	}

	/**
	 * 1分あたりの平均歩数の単位を取得します。値は常に"歩/分" です。
	 * @return 1分あたりの平均歩数の単位
	 */
	public String getAverageWalkingPitchUnit() {
		// This is a fixed literal, unlike the TNTUnit-based units, so changing measurementType
		// does not affect it.
		return "歩/分";
	}

	/**
	 * 腕バランスの評価を取得します。
	 * @return 腕バランスの評価
	 */
	public int getBalanceArm() {
		return getInt(0x615d, 0);
	}

	/**
	 * 脚バランスの評価を取得します。
	 * @return 脚バランスの評価
	 */
	public int getBalanceLeg() {
		return getInt(0x615e, 0);
	}

	/**
	 * 基礎代謝量を取得します。
	 * @return 基礎代謝量データ文字列
	 */
	public String getBasalMetabolicRate() {
		return getString(0x6027, null);
	}

	/**
	 * 基礎代謝量判定を取得します。
	 * @return 基礎代謝量判定
	 */
	public int getBasalMetabolicRateJudgement() {
		return getInt(0x602f, 0);
	}

	/**
	 * 基礎代謝量の単位を取得します。
	 * @return 基礎代謝量の単位
	 */
	public String getBasalMetabolicRateUnit() {
		return TNTUnit.getEnergyUnit(measurementType);
	}

	/**
	 * 体脂肪重量を取得します。
	 * @return 体脂肪重量データ文字列
	 */
	public String getBodyFatMass() {
		return getString(0x6050, null);
	}

	/**
	 * 左腕の体脂肪重量を取得します。
	 * @return 左腕の体脂肪重量データ文字列
	 */
	public String getBodyFatMassLeftArm() {
		return getString(0x6043, null);
	}

	/**
	 * 左腕の体脂肪重量の単位を取得します。
	 * @return 左腕の体脂肪重量の単位
	 */
	public String getBodyFatMassLeftArmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 左脚の体脂肪重量を取得します。
	 * @return 左脚の体脂肪重量データ文字列
	 */
	public String getBodyFatMassLeftFoot() {
		return getString(0x6037, null);
	}

	/**
	 * 左脚の体脂肪重量の単位を取得します。
	 * @return 左脚の体脂肪重量の単位
	 */
	public String getBodyFatMassLeftFootUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 右腕の体脂肪重量を取得します。
	 * @return 右腕の体脂肪重量データ文字列
	 */
	public String getBodyFatMassRightArm() {
		return getString(0x603d, null);
	}

	/**
	 * 右腕の体脂肪重量の単位を取得します。
	 * @return 右腕の体脂肪重量の単位
	 */
	public String getBodyFatMassRightArmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 右脚の体脂肪重量を取得します。
	 * @return 右脚の体脂肪重量データ文字列
	 */
	public String getBodyFatMassRightFoot() {
		return getString(0x6031, null);
	}

	/**
	 * 右脚の体脂肪重量の単位を取得します。
	 * @return 右脚の体脂肪重量の単位
	 */
	public String getBodyFatMassRightFootUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 体幹部の体脂肪重量を取得します。
	 * @return 体幹部の体脂肪重量データ文字列
	 */
	public String getBodyFatMassTrunk() {
		return getString(0x6049, null);
	}

	/**
	 * 体幹部の体脂肪重量の単位を取得します。
	 * @return 体幹部の体脂肪重量の単位
	 */
	public String getBodyFatMassTrunkUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 体脂肪重量の単位を取得します。
	 * @return 体脂肪重量の単位
	 */
	public String getBodyFatMassUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 左腕の体脂肪スコアを取得します。
	 * @return 左腕の体脂肪スコア
	 */
	public int getBodyFatScoreLeftArm() {
		return getInt(0x6046, 0);
	}

	/**
	 * 左脚の体脂肪スコアを取得します。
	 * @return 左脚の体脂肪スコア
	 */
	public int getBodyFatScoreLeftFoot() {
		return getInt(0x603a, 0);
	}

	/**
	 * 右腕の体脂肪スコアを取得します。
	 * @return 右腕の体脂肪スコア
	 */
	public int getBodyFatScoreRightArm() {
		return getInt(0x6040, 0);
	}

	/**
	 * 右脚の体脂肪スコアを取得します。
	 * @return 右脚の体脂肪スコア
	 */
	public int getBodyFatScoreRightFoot() {
		return getInt(0x6034, 0);
	}

	/**
	 * 体幹部の体脂肪スコアを取得します。
	 * @return 体幹部の体脂肪スコア
	 */
	public int getBodyFatScoreTrunk() {
		return getInt(0x604c, 0);
	}

	/**
	 * 除脂肪体重を取得します。
	 * @return 除脂肪体重データ文字列
	 */
	public String getBodyFfm() {
		return getString(0x602d, null);
	}

	/**
	 * 左腕の除脂肪体重を取得します。
	 * @return 左腕の除脂肪体重データ文字列
	 */
	public String getBodyFfmLeftArm() {
		return getString(0x6044, null);
	}

	/**
	 * 左腕の除脂肪体重の単位を取得します。
	 * @return 左腕の除脂肪体重の単位
	 */
	public String getBodyFfmLeftArmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 左脚の除脂肪体重を取得します。
	 * @return 左脚の除脂肪体重文字列
	 */
	public String getBodyFfmLeftFoot() {
		return getString(0x6038, null);
	}

	/**
	 * 左脚の除脂肪体重の単位を取得します。
	 * @return 左脚の除脂肪体重の単位
	 */
	public String getBodyFfmLeftFootUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 右腕の除脂肪体重を取得します。
	 * @return 右腕の除脂肪体重データ文字列
	 */
	public String getBodyFfmRightArm() {
		return getString(0x603e, null);
	}

	/**
	 * 右腕の除脂肪体重の単位を取得します。
	 * @return 右腕の除脂肪体重の単位
	 */
	public String getBodyFfmRightArmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 右脚の除脂肪体重を取得します。
	 * @return 右脚の除脂肪体重データ文字列
	 */
	public String getBodyFfmRightFoot() {
		return getString(0x6032, null);
	}

	/**
	 * 右脚の除脂肪体重の単位を取得します。
	 * @return 右脚の除脂肪体重の単位
	 */
	public String getBodyFfmRightFootUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 体幹部の除脂肪体重を取得します。
	 * @return 体幹部の除脂肪体重データ文字列
	 */
	public String getBodyFfmTrunk() {
		return getString(0x604a, null);
	}

	/**
	 * 体幹部の除脂肪体重の単位を取得します。
	 * @return 体幹部の除脂肪体重の単位
	 */
	public String getBodyFfmTrunkUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 除脂肪体重の単位を取得します。
	 * @return 除脂肪体重の単位
	 */
	public String getBodyFfmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 体水分率を取得します。
	 * @return 体水分率データ文字列
	 */
	public String getBodyWater() {
		return getString(0x602b, null);
	}

	/**
	 * 体水分量を取得します。
	 * @return 体水分量データ文字列
	 */
	public String getBodyWaterMass() {
		return getString(0x602a, null);
	}

	/**
	 * 体水分量の単位を取得します。
	 * @return 体水分量の単位
	 */
	public String getBodyWaterMassUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 水分率の単位を取得します。
	 * @return 水分率の単位
	 */
	public String getBodyWaterUnit() {
		// The water ratio uses the ratio unit, while the water mass at 0x602a uses the weight
		// unit. Both come from the same measurementType.
		return TNTUnit.getRatioUnit(measurementType);
	}

	/**
	 * 骨量重量を取得します。
	 * @return 骨量重量データ文字列
	 */
	public String getBoneMass() {
		return getString(0x6029, null);
	}

	/**
	 * 骨量判定を取得します。
	 * @return 骨量判定
	 */
	public int getBoneMassJudgement() {
		return getInt(0x605a, 0);
	}

	/**
	 * 骨量重量の単位を取得します。
	 * @return 骨量重量の単位
	 */
	public String getBoneMassUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 脂肪消費量アクティビティ(生活活動)データを取得します。
	 * @return 脂肪消費量アクティビティ(生活活動)データ
	 */
	public List<String> getBurningFatLivingArray() {
		// The burning fat lists use keys 0x6341 to 0x6343 for running, walking and living, and
		// getBurningFatUnit supplies their shared unit.
		return getList(0x6343);
	}

	/**
	 * 脂肪消費量アクティビティ(生活活動)の単位を取得します。
	 * @return 脂肪消費量アクティビティ(生活活動)の単位
	 */
	public String getBurningFatLivingUnit() {
		return TNTUnit.getBurningFatUnit(measurementType);
	}

	/**
	 * 脂肪消費量アクティビティ(ランニング)のデータを取得します。
	 * @return 脂肪消費量アクティビティ(ランニング)のデータ
	 */
	public List<String> getBurningFatRunningArray() {
		return getList(0x6341);
	}

	/**
	 * 脂肪消費量アクティビティ(ランニング)の単位を取得します。
	 * @return 脂肪消費量アクティビティ(ランニング)の単位
	 */
	public String getBurningFatRunningUnit() {
		return TNTUnit.getBurningFatUnit(measurementType);
	}

	/**
	 * 脂肪消費量アクティビティ(ウォーキング)のデータを取得します。
	 * @return 脂肪消費量アクティビティ(ウォーキング)のデータ
	 */
	public List<String> getBurningFatWalkingArray() {
		return getList(0x6342);
	}

	/**
	 * 脂肪消費量アクティビティ(ウォーキング)の単位を取得します。
	 * @return 脂肪消費量アクティビティ(ウォーキング)の単位
	 */
	public String getBurningFatWalkingUnit() {
		return TNTUnit.getBurningFatUnit(measurementType);
	}

	/**
	 * 1日の推定摂取カロリーを取得します。
	 * @return 1日の推定摂取カロリーデータ文字列
	 */
	public String getDailyCaloricIntake() {
		return getString(0x6054, null);
	}

	/**
	 * 1日の推定摂取カロリーの単位を取得します。
	 * @return 1日の推定摂取カロリーの単位
	 */
	public String getDailyCaloricIntakeUnit() {
		return TNTUnit.getEnergyUnit(measurementType);
	}

	/**
	 * 細胞外水分比を取得します。
	 * @return 細胞外水分比データ文字列
	 */
	public String getEcw() {
		return getString(0x6052, null);
	}

	/**
	 * 細胞外水分量を取得します。
	 * @return 細胞外水分量データ文字列
	 */
	public String getEcwMass() {
		return getString(0x6051, null);
	}

	/**
	 * 細胞外水分量の単位を取得します。
	 * @return 細胞外水分量の単位
	 */
	public String getEcwMassUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 細胞外水分比の単位を取得します。
	 * @return 細胞外水分比の単位
	 */
	public String getEcwUnit() {
		// The water ratio uses the ratio unit, while its mass at 0x6051 uses the weight unit.
		return TNTUnit.getRatioUnit(measurementType);
	}

	/**
	 * 脈拍を取得します。
	 * @return 脈拍
	 */
	public int getEpPulse() {
		return getInt(0x606e, 0);
	}

	/**
	 * 脈拍の状態を取得します。
	 * @return 脈拍の状態値
	 */
	public int getEpPulseState() {
		return getInt(0x606f, 0);
	}

	/**
	* 脈拍のテキストを取得します。
	* @return 脈拍のテキストデータ
	*/
	public String getEpPulseText() {
		// This reads the same key 0x606e as getEpPulse, returning the entry as text rather than as
		// an int. setEpPulse writes that key.
		return getText(0x606e, null);
	}

	/**
	 * 脈拍の単位を取得します。値は常に"bpm" です。
	 * @return 脈拍の単位
	 */
	public String getEpPulseUnit() {
		return "bpm";
	}


	/**
	 * 良歩行閾値[mets]を取得します。
	 * @return 良歩行閾値[mets]データ文字列
	 */
	public String getGoodWalkingThresholdMets() {
		return getString(0x6c07, null);
	}

	/**
	 * 良歩行閾値[mets]の単位を取得します。値は常に"mets" です。
	 * @return 良歩行閾値[mets]の単位
	 */
	public String getGoodWalkingThresholdMetsUnit() {
		return "mets";
	}

	/**
	 * 良歩行閾値[歩/分]を取得します。
	 * @return 良歩行閾値[歩/分]データ文字列
	 */
	public String getGoodWalkingThresholdPitch() {
		return getString(0x6c08, null);
	}

	/**
	 * 良歩行閾値[歩/分]の単位を取得します。値は常に"歩/分" です。
	 * @return 良歩行閾値[歩/分]の単位
	 */
	public String getGoodWalkingThresholdPitchUnit() {
		return "歩/分";
	}

	/**
	 * 握力を取得します。
	 * @return 握力データ文字列
	 */
	public String getGripStrength() {
		// A null result skips the range check and is returned as null. "655.35" is also returned
		// unchanged, without being parsed or clamped.
		String ret = getString(0x7e69, null);

		/*"655.35"以外は0.00～60.00の範囲に収める*/
		if(ret != null && !ret.equals("655.35")) {
			// The limits compare against the text with its decimal point removed, so the value
			// must carry exactly two fractional digits: "60.00" becomes 6000 and "12.34" becomes
			// 1234. Any other non-numeric text makes Integer.parseInt throw NumberFormatException.
			int ivalue = Integer.parseInt(ret.replace(".", ""));
			// Anything above 6000, i.e. 60.00, is replaced by "60.00"; for example "72.35" gives
			// 7235 and is returned as "60.00".
			if(ivalue > 6000) {
				ret = "60.00";
			}
			// Anything below zero is replaced by "0.00"; for example "-1.50" gives -150. Only one
			// of the two checks can ever match, so their order does not matter.
			if(ivalue < 0) {
				ret = "0.00";
			}
		}

		// A value inside 0.00 to 60.00 is returned as the original string, so its formatting is
		// kept as received.
		return ret;
	}

	/**
	 * 握力の判定文字列を取得します。
	 * @return 握力の判定文字列
	 */
	public String getGripStrengthJudgementText() {
		return getString(0x7e6a, null);
	}

	/**
	 * 握力の単位を取得します。
	 * @return 握力の単位
	 */
	public String getGripStrengthUnit() {
		// The unit is looked up for the fixed argument 1, not for measurementType, so it does not
		// follow the type passed to the constructor.
		return TNTUnit.getWeightUnit(1);
	}

	/**
	 * 湿度を取得します。
	 * 湿度が範囲外の場合は"Lo" または "Hi" を返します。
	 * @return 湿度データ文字列
	 */
	public String getHumidity() {
		// A null entry and the literal "Error" skip the conversion and are returned as they are.
		// Every other value must parse as an integer once the decimal point is dropped, or
		// Integer.parseInt throws.
		String ret = getString(0x7e60, null);
		/*範囲外の値をLo/Hiに変換*/
		if(ret != null && !ret.equals("Error")) {
			// The thresholds assume one fractional digit: "19.9" becomes 199, which is under 200,
			// and turns into "Lo", while "20.0" gives 200 and is kept.
			int ivalue = Integer.parseInt(ret.replace(".", ""));
			if(ivalue < 200) {
				ret = "Lo";
			}
			else if(Integer.parseInt(ret.replace(".", "")) > 950) {
				// This branch parses the same text again with the same result as ivalue. Above
				// 950, e.g. "95.1" giving 951, the value becomes "Hi"; "95.0" is kept.
				ret = "Hi";
			}
		}

		// Callers must expect "Lo", "Hi" and "Error" as well as numeric text from this one return
		// value.
		return ret;
	}

	/**
	 * 湿度の単位を取得します。
	 * @return 湿度の単位
	 */
	public String getHumidityUnit() {
		return TNTUnit.getRatioUnit(measurementType);
	}

	/**
	 * 細胞内水分量を取得します。
	 * @return 細胞内水分量データ文字列
	 */
	public String getIcwMass() {
		return getString(0x6055, null);
	}

	/**
	 * 細胞内水分量の単位を取得します。
	 * @return 細胞内水分量の単位
	 */
	public String getIcwMassUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 上肢の50kHzのRを取得します。
	 * @return 上肢の50kHzのRデータ文字列
	 */
	public String getImpedanceArms50kHzR() {
		// The impedance getters each read their own key. R and X values of one site and frequency
		// are stored separately and share the unit from getImpedanceUnit.
		return getString(0x6722, null);
	}

	/**
	 * 上肢の50kHzのRの単位を取得します。
	 * @return 上肢の50kHzのRの単位
	 */
	public String getImpedanceArms50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 上肢の50kHzのXを取得します。
	 * @return 上肢の50kHzのXデータ文字列
	 */
	public String getImpedanceArms50kHzX() {
		return getString(0x6724, null);
	}

	/**
	 * 上肢の50kHzのXの単位を取得します。
	 * @return 上肢の50kHzのXの単位
	 */
	public String getImpedanceArms50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 上肢の6.25kHzのRを取得します。
	 * @return 上肢の6.25kHzのRデータ文字列
	 */
	public String getImpedanceArms6_25kHzR() {
		return getString(0x672b, null);
	}

	/**
	 * 上肢の6.25kHzのRの単位を取得します。
	 * @return 上肢の6.25kHzのRの単位
	 */
	public String getImpedanceArms6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 上肢の6.25kHzのXを取得します。
	 * @return 上肢の6.25kHzのXデータ文字列
	 */
	public String getImpedanceArms6_25kHzX() {
		return getString(0x6732, null);
	}

	/**
	 * 上肢の6.25kHzのXの単位を取得します。
	 * @return 上肢の6.25kHzのXの単位
	 */
	public String getImpedanceArms6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 下肢の50kHzのRを取得します。
	 * @return 下肢の50kHzのRデータ文字列
	 */
	public String getImpedanceFoot50kHzR() {
		// Key 0x614b is read here and is also used by getImpedanceFoot50kHzRUnit's data only
		// through this getter.
		return getString(0x614b, null);
	}

	/**
	 * 下肢の50kHzのRの単位を取得します。
	 * @return 下肢の50kHzのRの単位
	 */
	public String getImpedanceFoot50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 下肢の50kHzのXを取得します。
	 * @return 下肢の50kHzのXデータ文字列
	 */
	public String getImpedanceFoot50kHzX() {
		return getString(0x614c, null);
	}

	/**
	 * 下肢の50kHzのXの単位を取得します。
	 * @return 下肢の50kHzのXの単位
	 */
	public String getImpedanceFoot50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 下肢の6.25kHzのRを取得します。
	 * @return 下肢の6.25kHzのRデータ文字列
	 */
	public String getImpedanceFoot6_25kHzR() {
		return getString(0x6152, null);
	}

	/**
	 * 下肢の6.25kHzのRの単位を取得します。
	 * @return 下肢の6.25kHzのRの単位
	 */
	public String getImpedanceFoot6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 下肢の6.25kHzのXを取得します。
	 * @return 下肢の6.25kHzのXデータ文字列
	 */
	public String getImpedanceFoot6_25kHzX() {
		return getString(0x6151, null);
	}

	/**
	 * 下肢の6.25kHzのXの単位を取得します。
	 * @return 下肢の6.25kHzのXの単位
	 */
	public String getImpedanceFoot6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左上肢の50kHzのRを取得します。
	 * @return 左上肢の50kHzのRデータ文字列
	 */
	public String getImpedanceLeftArm50kHzR() {
		return getString(0x6143, null);
	}

	/**
	 * 左上肢の50kHzのRの単位を取得します。
	 * @return 左上肢の50kHzのRの単位
	 */
	public String getImpedanceLeftArm50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左上肢の50kHzのXを取得します。
	 * @return 左上肢の50kHzのXデータ文字列
	 */
	public String getImpedanceLeftArm50kHzX() {
		return getString(0x6144, null);
	}

	/**
	 * 左上肢の50kHzのXの単位を取得します。
	 * @return 左上肢の50kHzのXの単位
	 */
	public String getImpedanceLeftArm50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左上肢の6.25kHzのRを取得します。
	 * @return 左上肢の6.25kHzのRデータ文字列
	 */
	public String getImpedanceLeftArm6_25kHzR() {
		return getString(0x6725, null);
	}

	/**
	 * 左上肢の6.25kHzのRの単位を取得します。
	 * @return 左上肢の6.25kHzのRの単位
	 */
	public String getImpedanceLeftArm6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左上肢の6.25kHzのXを取得します。
	 * @return 左上肢の6.25kHzのXデータ文字列
	 */
	public String getImpedanceLeftArm6_25kHzX() {
		return getString(0x672c, null);
	}

	/**
	 * 左上肢の6.25kHzのXの単位を取得します。
	 * @return 左上肢の6.25kHzのXの単位
	 */
	public String getImpedanceLeftArm6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左半身の50kHzのRを取得します。
	 * @return 左半身の50kHzのRデータ文字列
	 */
	public String getImpedanceLeftBody50kHzR() {
		return getString(0x6123, null);
	}

	/**
	 * 左半身の50kHzのRの単位を取得します。
	 * @return 左半身の50kHzのRの単位
	 */
	public String getImpedanceLeftBody50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左半身の50kHzのXを取得します。
	 * @return 左半身の50kHzのXデータ文字列
	 */
	public String getImpedanceLeftBody50kHzX() {
		return getString(0x6124, null);
	}

	/**
	 * 左半身の50kHzのXの単位を取得します。
	 * @return 左半身の50kHzのXの単位
	 */
	public String getImpedanceLeftBody50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左半身の6.25kHzのRを取得します。
	 * @return 左半身の6.25kHzのRデータ文字列
	 */
	public String getImpedanceLeftBody6_25kHzR() {
		return getString(0x6729, null);
	}

	/**
	 * 左半身の6.25kHzのRの単位を取得します。
	 * @return 左半身の6.25kHzのRの単位
	 */
	public String getImpedanceLeftBody6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左半身の6.25kHzのXを取得します。
	 * @return 左半身の6.25kHzのXデータ文字列
	 */
	public String getImpedanceLeftBody6_25kHzX() {
		return getString(0x6730, null);
	}

	/**
	 * 左半身の6.25kHzのXの単位を取得します。
	 * @return 左半身の6.25kHzのXの単位
	 */
	public String getImpedanceLeftBody6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左下肢の50kHzのRを取得します。
	 * @return 左下肢の50kHzのRデータ文字列
	 */
	public String getImpedanceLeftFoot50kHzR() {
		return getString(0x6133, null);
	}

	/**
	 * 左下肢の50kHzのRの単位を取得します。
	 * @return 左下肢の50kHzのRの単位
	 */
	public String getImpedanceLeftFoot50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左下肢の50kHzのXを取得します。
	 * @return 左下肢の50kHzのXデータ文字列
	 */
	public String getImpedanceLeftFoot50kHzX() {
		return getString(0x6134, null);
	}

	/**
	 * 左下肢の50kHzのXの単位を取得します。
	 * @return 左下肢の50kHzのXの単位
	 */
	public String getImpedanceLeftFoot50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左下肢の6.25kHzのRを取得します。
	 * @return 左下肢の6.25kHzのRデータ文字列
	 */
	public String getImpedanceLeftFoot6_25kHzR() {
		return getString(0x6727, null);
	}

	/**
	 * 左下肢の6.25kHzのRの単位を取得します。
	 * @return 左下肢の6.25kHzのRの単位
	 */
	public String getImpedanceLeftFoot6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 左下肢の6.25kHzのXを取得します。
	 * @return 左下肢の6.25kHzのXデータ文字列
	 */
	public String getImpedanceLeftFoot6_25kHzX() {
		return getString(0x672e, null);
	}

	/**
	 * 左下肢の6.25kHzのXの単位を取得します。
	 * @return 左下肢の6.25kHzのXの単位
	 */
	public String getImpedanceLeftFoot6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右上肢の50kHzのRを取得します。
	 * @return 右上肢の50kHzのRデータ文字列
	 */
	public String getImpedanceRightArm50kHzR() {
		return getString(0x613b, null);
	}

	/**
	 * 右上肢の50kHzのRの単位を取得します。
	 * @return 右上肢の50kHzのRの単位
	 */
	public String getImpedanceRightArm50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右上肢の50kHzのXを取得します。
	 * @return 右上肢の50kHzのXデータ文字列
	 */
	public String getImpedanceRightArm50kHzX() {
		return getString(0x613c, null);
	}

	/**
	 * 右上肢の50kHzのXの単位を取得します。
	 * @return 右上肢の50kHzのXの単位
	 */
	public String getImpedanceRightArm50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右上肢の6.25kHzのRを取得します。
	 * @return 右上肢の6.25kHzのRデータ文字列
	 */
	public String getImpedanceRightArm6_25kHzR() {
		return getString(0x6726, null);
	}

	/**
	 * 右上肢の6.25kHzのRの単位を取得します。
	 * @return 右上肢の6.25kHzのRの単位
	 */
	public String getImpedanceRightArm6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右上肢の6.25kHzのXを取得します。
	 * @return 右上肢の6.25kHzのXデータ文字列
	 */
	public String getImpedanceRightArm6_25kHzX() {
		return getString(0x672d, null);
	}

	/**
	 * 右上肢の6.25kHzのXの単位を取得します。
	 * @return 右上肢の6.25kHzのXの単位
	 */
	public String getImpedanceRightArm6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右半身の50kHzのRを取得します。
	 * @return 右半身の50kHzのRデータ文字列
	 */
	public String getImpedanceRightBody50kHzR() {
		return getString(0x6721, null);
	}

	/**
	 * 右半身の50kHzのRの単位を取得します。
	 * @return 右半身の50kHzのRの単位
	 */
	public String getImpedanceRightBody50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右半身の50kHzのXを取得します。
	 * @return 右半身の50kHzのXデータ文字列
	 */
	public String getImpedanceRightBody50kHzX() {
		return getString(0x6723, null);
	}

	/**
	 * 右半身の50kHzのXの単位を取得します。
	 * @return 右半身の50kHzのXの単位
	 */
	public String getImpedanceRightBody50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右半身の6.25kHzのRを取得します。
	 * @return 右半身の6.25kHzのRデータ文字列
	 */
	public String getImpedanceRightBody6_25kHzR() {
		return getString(0x672a, null);
	}

	/**
	 * 右半身の6.25kHzのRの単位を取得します。
	 * @return 右半身の6.25kHzのRの単位
	 */
	public String getImpedanceRightBody6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右半身の6.25kHzのXを取得します。
	 * @return 右半身の6.25kHzのXデータ文字列
	 */
	public String getImpedanceRightBody6_25kHzX() {
		return getString(0x6731, null);
	}

	/**
	 * 右半身の6.25kHzのXの単位を取得します。
	 * @return 右半身の6.25kHzのXの単位
	 */
	public String getImpedanceRightBody6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右下肢の50kHzのRを取得します。
	 * @return 右下肢の50kHzのRデータ文字列
	 */
	public String getImpedanceRightFoot50kHzR() {
		return getString(0x612b, null);
	}

	/**
	 * 右下肢の50kHzのRの単位を取得します。
	 * @return 右下肢の50kHzのRの単位
	 */
	public String getImpedanceRightFoot50kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右下肢の50kHzのXを取得します。
	 * @return 右下肢の50kHzのXデータ文字列
	 */
	public String getImpedanceRightFoot50kHzX() {
		return getString(0x612c, null);
	}

	/**
	 * 右下肢の50kHzのXの単位を取得します。
	 * @return 右下肢の50kHzのXの単位
	 */
	public String getImpedanceRightFoot50kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右下肢の6.25kHzのRを取得します。
	 * @return 右下肢の6.25kHzのRデータ文字列
	 */
	public String getImpedanceRightFoot6_25kHzR() {
		return getString(0x6728, null);
	}

	/**
	 * 右下肢の6.25kHzのRの単位を取得します。
	 * @return 右下肢の6.25kHzのRの単位
	 */
	public String getImpedanceRightFoot6_25kHzRUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 右下肢の6.25kHzのXを取得します
	 * @return 右下肢の6.25kHzのXデータ文字列
	 */
	public String getImpedanceRightFoot6_25kHzX() {
		return getString(0x672f, null);
	}

	/**
	 * 右下肢の6.25kHzのXの単位を取得します。
	 * @return 右下肢の6.25kHzのXの単位
	 */
	public String getImpedanceRightFoot6_25kHzXUnit() {
		return TNTUnit.getImpedanceUnit(measurementType);
	}

	/**
	 * 運動強度[mets]アクティビティ(ウォーキング)データを取得します。
	 * @return 運動強度アクティビティ(ウォーキング)データ
	 */
	public List<String> getIntensityWalkingArray() {
		// The walking intensity list is read from 0x6c03, and its unit is the fixed "mets".
		return getList(0x6c03);
	}

	/**
	* 運動強度[mets]アクティビティ(ウォーキング)の単位を取得します。値は常に"mets" です。
	* @return 運動強度アクティビティ(ウォーキング)単位
	*/
	public String getIntensityWalkingUnit() {
		return "mets";
	}

	/**
	 * Legポイントを取得します。
	 * @return Legポイント
	 */
	public int getLegPoint() {
		// Shares key 0x602e with setLegPoint. The judgement text comes from a different key,
		// 0x617e.
		return getInt(0x602e, 0);
	}

	/**
	 * Legポイントの判定テキストを取得します。
	 * @return Legポイントの判定テキスト
	 */
	public String getLegPointJudgementText() {
		return getString(0x617e, null);
	}

	/**
	* 最大歩行速度[m/min]を取得します。
	* @return 最大歩行速度[m/min]データ文字列
	*/
	public String getMaxWalkingSpeed() {
		return getString(0x6c06, null);
	}

	/**
	 * 最大歩行速度の単位を取得します。値は常に"m/min" です。
	 * @return 最大歩行速度[m/min]の単位
	 */
	public String getMaxWalkingSpeedUnit() {
		return "m/min";
	}

	/**
	 * 測定エラーを取得します。
	 * @return 測定エラー
	 */
	public int getMeasurementError() {
		return getInt(0x7e6b, 0);
	}

	/**
	 * 測定モードを取得します。
	 * 1以外の値は0として返します。
	 * @return 測定モード
	 */
	public int getMeasurementMode() {
		// Any stored value other than 1, including the 0 passed as the second argument, is
		// reported as 0, so callers only ever see 0 or 1.
		if (getInt(0x6c0c, 0) == 1) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * メタボリックエイジを取得します。
	 * @return メタボリックエイジ
	 */
	public int getMetabolicAge() {
		return getInt(0x6028, 0);
	}

	/**
	 * 筋肉量を取得します。
	 * @return 筋肉量データ文字列
	 */
	public String getMuscleMass() {
		return getString(0x6023, null);
	}

	/**
	 * 両腕の筋肉重量を取得します。
	 * @return 両腕の筋肉重量データ文字列
	 */
	public String getMuscleMassBothArm() {
		return getString(0x7e68, null);
	}

	/**
	 * 両腕の筋肉重量の単位を取得します。
	 * @return 両腕の筋肉重量の単位
	 */
	public String getMuscleMassBothArmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 両脚の筋肉重量を取得します。
	 * @return 両脚の筋肉重量データ文字列
	 */
	public String getMuscleMassBothFoot() {
		return getString(0x7e62, null);
	}

	/**
	 * 両脚の筋肉重量の単位を取得します。
	 * @return 両脚の筋肉重量の単位
	 */
	public String getMuscleMassBothFootUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 筋肉量判定を取得します。
	 * @return 筋肉量判定
	 */
	public int getMuscleMassJudgement() {
		return getInt(0x6077, 0);
	}

	/**
	 * 筋肉量判定4を取得します。
	 * @return 筋肉量判定4
	 */
	public int getMuscleMassJudgement4() {
		return getInt(0x7e64, 0);
	}

	/**
	 * 筋肉量判定4を表す文字列を取得します。
	 * @return 筋肉量判定4を表す文字列
	 */
	public String getMuscleMassJudgement4Text() {
		// Shares key 0x7e64 with getMuscleMassJudgement4 and setMuscleMassJudgement4, giving the
		// same entry as text.
		return getText(0x7e64, null);
	}

	/**
	 * 左腕の筋肉量判定を取得します。
	 * @return 左腕の筋肉量判定
	 */
	public int getMuscleMassJudgementLeftArm() {
		return getInt(0x607b, 0);
	}

	/**
	 * 左腕の筋肉量判定のテキストを取得します。
	 * @return 左腕の筋肉量判定テキスト
	 */
	public String getMuscleMassJudgementLeftArmText() {
		// Each limb and trunk judgement is readable both as an int and as text through one key;
		// here that key is 0x607b, shared with getMuscleMassJudgementLeftArm.
		return getText(0x607b, null);
	}

	/**
	 * 左足の筋肉量判定を取得します。
	 * @return 左足の筋肉量判定
	 */
	public int getMuscleMassJudgementLeftFoot() {
		return getInt(0x6079, 0);
	}

	/**
	 * 左足の筋肉量判定のテキストを取得します。
	 * @return 左足の筋肉量判定テキスト
	 */
	public String getMuscleMassJudgementLeftFootText() {
		return getText(0x6079, null);
	}

	/**
	 * 右腕の筋肉量判定を取得します。
	 * @return 右腕の筋肉量判定
	 */
	public int getMuscleMassJudgementRightArm() {
		return getInt(0x607a, 0);
	}

	/**
	 * 右腕の筋肉量判定のテキストを取得します。
	 * @return 右腕の筋肉量判定テキスト
	 */
	public String getMuscleMassJudgementRightArmText() {
		return getText(0x607a, null);
	}

	/**
	 * 右足の筋肉量判定を取得します。
	 * @return 右足の筋肉量判定
	 */
	public int getMuscleMassJudgementRightFoot() {
		return getInt(0x6078, 0);
	}

	/**
	 * 右足の筋肉量判定のテキストを取得します。
	 * @return 右足の筋肉量判定テキスト
	 */
	public String getMuscleMassJudgementRightFootText() {
		return getText(0x6078, null);
	}

	/**
	 * 筋肉量判定の判定テキストを取得します。
	 * @return 筋肉量判定の判定テキスト
	 */
	public String getMuscleMassJudgementText() {
		// Shares key 0x6077 with getMuscleMassJudgement and setMuscleMassJudgement.
		return getText(0x6077, null);
	}

	/**
	 * 体幹の筋肉量判定を取得します。
	 * @return 体幹の筋肉量判定
	 */
	public int getMuscleMassJudgementTrunk() {
		return getInt(0x607c, 0);
	}

	/**
	 * 体幹の筋肉量判定のテキストを取得します。
	 * @return 体幹の筋肉量判定テキスト
	 */
	public String getMuscleMassJudgementTrunkText() {
		return getText(0x607c, null);
	}

	/**
	 * 左腕の筋肉重量を取得します。
	 * @return 左腕の筋肉重量データ文字列
	 */
	public String getMuscleMassLeftArm() {
		return getString(0x6045, null);
	}

	/**
	 * 左腕の筋肉重量の単位を取得します。
	 * @return 左腕の筋肉重量の単位
	 */
	public String getMuscleMassLeftArmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 左脚の筋肉重量を取得します。
	 * @return 左脚の筋肉重量データ文字列
	 */
	public String getMuscleMassLeftFoot() {
		return getString(0x6039, null);
	}

	/**
	 * 左脚の筋肉重量の単位を取得します。
	 * @return 左脚の筋肉重量の単位
	 */
	public String getMuscleMassLeftFootUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 右腕の筋肉重量を取得します。
	 * @return 右腕の筋肉重量データ文字列
	 */
	public String getMuscleMassRightArm() {
		return getString(0x603f, null);
	}

	/**
	 * 右腕の筋肉重量の単位を取得します。
	 * @return 右腕の筋肉重量の単位
	 */
	public String getMuscleMassRightArmUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 右脚の筋肉重量を取得します。
	 * @return 右脚の筋肉重量データ文字列
	 */
	public String getMuscleMassRightFoot() {
		return getString(0x6033, null);
	}

	/**
	 * 右脚の筋肉重量の単位を取得します。
	 * @return 右脚の筋肉重量の単位
	 */
	public String getMuscleMassRightFootUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 筋肉スコアを取得します。
	 * @return 筋肉スコア
	 */
	public int getMuscleMassScore() {
		return getInt(0x6024, 0);
	}

	/**
	 * 左腕の筋肉スコアを取得します。
	 * @return 左腕の筋肉スコア
	 */
	public int getMuscleMassScoreLeftArm() {
		return getInt(0x6047, 0);
	}

	/**
	 * 左腕の筋肉スコアを文字列で取得します
	 * @return 左腕の筋肉スコアデータ文字列
	 */
	public String getMuscleMassScoreLeftArmText() {
		return getText(0x6047, null);
	}

	/**
	 * 左脚の筋肉スコアを取得します
	 * @return 左脚の筋肉スコア
	 */
	public int getMuscleMassScoreLeftFoot() {
		return getInt(0x603b, 0);
	}

	/**
	 * 左脚の筋肉スコア値を文字列で取得します。
	 * @return 左脚の筋肉スコアデータ文字列
	 */
	public String getMuscleMassScoreLeftFootText() {
		return getText(0x603b, null);
	}

	/**
	 * 右腕の筋肉スコアを取得します
	 * @return 右腕の筋肉スコア
	 */
	public int getMuscleMassScoreRightArm() {
		return getInt(0x6041, 0);
	}

	/**
	 * 右腕の筋肉スコア値を文字列で取得します。
	 * @return 右腕の筋肉スコアデータ文字列
	 */
	public String getMuscleMassScoreRightArmText() {
		return getText(0x6041, null);
	}

	/**
	 * 右脚の筋肉スコアを取得します。
	 * @return 右脚の筋肉スコア値
	 */
	public int getMuscleMassScoreRightFoot() {
		return getInt(0x6035, 0);
	}

	/**
	 * 右脚の筋肉スコア値を文字列で取得します。
	 * @return 右脚の筋肉スコアデータ文字列
	 */
	public String getMuscleMassScoreRightFootText() {
		return getText(0x6035, null);
	}

	/**
	 * 筋肉スコア値を文字列で取得します。
	 * @return 筋肉スコアデータ文字列
	 */
	public String getMuscleMassScoreText() {
		// Shares key 0x6024 with getMuscleMassScore and setMuscleMassScore.
		return getText(0x6024, null);
	}

	/**
	 * 体幹部の筋肉スコアを取得します。
	 * @return 体幹部の筋肉スコア値
	 */
	public int getMuscleMassScoreTrunk() {
		return getInt(0x604d, 0);
	}

	/**
	 * 体幹部の筋肉スコア値を文字列で取得します。
	 * @return 体幹部の筋肉スコアデータ文字列
	 */
	public String getMuscleMassScoreTrunkText() {
		return getText(0x604d, null);
	}

	/**
	 * 体幹部の筋肉重量を取得します。
	 * @return 体幹部の筋肉重量データ文字列
	 */
	public String getMuscleMassTrunk() {
		return getString(0x604b, null);
	}

	/**
	 * 体幹部の筋肉重量の単位を取得します。
	 * @return 体幹部の筋肉重量の単位
	 */
	public String getMuscleMassTrunkUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 筋肉量の単位を取得します。
	 * @return 筋肉量の単位
	 */
	public String getMuscleMassUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 筋質点を取得します。
	 * @return 筋質点
	 */
	public int getMuscleQuality() {
		return getInt(0x605b, 0);
	}

	/**
	 * 筋質判定を取得します。
	 * @return 筋質判定
	 */
	public int getMuscleQualityJudgement() {
		return getInt(0x607e, 0);
	}

	/**
	 * 筋質判定4を表す文字列を取得します。
	 * @return  筋質判定4を表す文字列
	 */
	public String getMuscleQualityJudgement4Text() {
		// This reads key 0x7e65 as text only; no getter in this class reads that key as an int.
		return getText(0x7e65, null);
	}

	/**
	 * 筋質判定(左腕)を取得します。
	 * @return 筋質判定(左腕)
	 */
	public int getMuscleQualityJudgementLeftArm() {
		return getInt(0x6621, 0);
	}

	/**
	 * 筋質判定(左足)を取得します。
	 * @return 筋質判定(左足)
	 */
	public int getMuscleQualityJudgementLeftFoot() {
		return getInt(0x6623, 0);
	}

	/**
	 * 筋質判定(右腕)を取得します。
	 * @return 筋質判定(右腕)
	 */
	public int getMuscleQualityJudgementRightArm() {
		return getInt(0x6622, 0);
	}

	/**
	 * 筋質判定(右足)を取得します。
	 * @return 筋質判定(右足)
	 */
	public int getMuscleQualityJudgementRightFoot() {
		return getInt(0x6624, 0);
	}

	/**
	 * 筋質判定の文字列を取得します。
	 * @return 筋質判定の文字列
	 */
	public String getMuscleQualityJudgementText() {
		// Shares key 0x607e with getMuscleQualityJudgement.
		return getText(0x607e, null);
	}

	/**
	 * 左腕の筋質点を取得します。
	 * @return 左腕の筋質点
	 */
	public int getMuscleQualityLeftArm() {
		return getInt(0x605c, 0);
	}

	/**
	 * 左脚の筋質点を取得します。
	 * @return 左脚の筋質点
	 */
	public int getMuscleQualityLeftFoot() {
		return getInt(0x605e, 0);
	}

	/**
	 * 右腕の筋質点を取得します。
	 * @return 右腕の筋質点
	 */
	public int getMuscleQualityRightArm() {
		return getInt(0x605d, 0);
	}

	/**
	 * 右脚の筋質点を取得します。
	 * @return 右脚の筋質点
	 */
	public int getMuscleQualityRightFoot() {
		return getInt(0x605f, 0);
	}

	/**
	 * 筋質点の文字列を取得します。
	 * @return 筋質点の文字列
	 */
	public String getMuscleQualityText() {
		// Shares key 0x605b with getMuscleQuality.
		return getText(0x605b, null);
	}

	/**
	 * 肥満度を取得します。
	 * @return 肥満度データ文字列
	 */
	public String getObesity() {
		return getString(0x6058, null);
	}

	/**
	 * 位相角上肢を取得します。
	 * @return 位相角上肢データ文字列
	 */
	public String getPhaseArms50kHz() {
		// Phase angles take their unit from getAngleUnit with measurementType, the same for every
		// site.
		return getString(0x6825, null);
	}

	/**
	 * 位相角上肢の単位を取得します。
	 * @return 位相角上肢の単位
	 */
	public String getPhaseArms50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 位相角下肢を取得します。
	 * @return 位相角下肢データ文字列
	 */
	public String getPhaseFoot50kHz() {
		return getString(0x617c, null);
	}

	/**
	 * 位相角下肢の単位を取得します。
	 * @return 位相角下肢の単位
	 */
	public String getPhaseFoot50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 左上肢の位相角を取得します。
	 * @return 左上肢の位相角データ文字列
	 */
	public String getPhaseLeftArm50kHz() {
		return getString(0x617b, null);
	}

	/**
	 * 左上肢の位相角の単位を取得します。
	 * @return 左上肢の位相角の単位
	 */
	public String getPhaseLeftArm50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 左半身の位相角を取得します。
	 * @return 左半身の位相角データ文字列
	 */
	public String getPhaseLeftBody50kHz() {
		return getString(0x6177, null);
	}

	/**
	 * 左半身の位相角の単位を取得します。
	 * @return 左半身の位相角の単位
	 */
	public String getPhaseLeftBody50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 左下肢の位相角を取得します。
	 * @return 左下肢の位相角データ文字列
	 */
	public String getPhaseLeftFoot50kHz() {
		return getString(0x6179, null);
	}

	/**
	 * 左下肢の位相角の単位を取得します。
	 * @return 左下肢の位相角の単位
	 */
	public String getPhaseLeftFoot50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 右上肢の位相角を取得します。
	 * @return 右上肢の位相角データ文字列
	 */
	public String getPhaseRightArm50kHz() {
		return getString(0x617a, null);
	}

	/**
	 * 右上肢の位相角の単位を取得します。
	 * @return 右上肢の位相角の単位
	 */
	public String getPhaseRightArm50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 右半身の位相角を取得します。
	 * @return 右半身の位相角データ文字列
	 */
	public String getPhaseRightBody50kHz() {
		return getString(0x6824, null);
	}

	/**
	 * 右半身の位相角の単位を取得します。
	 * @return 右半身の位相角の単位
	 */
	public String getPhaseRightBody50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 右下肢の位相角を取得します。
	 * @return 右下肢の位相角データ文字列
	 */
	public String getPhaseRightFoot50kHz() {
		return getString(0x6178, null);
	}

	/**
	 * 右下肢の位相角の単位を取得します。
	 * @return 右下肢の位相角の単位
	 */
	public String getPhaseRightFoot50kHzUnit() {
		return TNTUnit.getAngleUnit(measurementType);
	}

	/**
	 * 体型判定81を表す文字列を取得します。
	 * @return 体型判定81を表す文字列
	 */
	public String getPhysiqueJudgement81Text() {
		return getText(0x7e63, null);
	}

	/**
	 * 体型判定を表す文字列を取得します。
	 * @return 体型判定を表す文字列
	 */
	public String getPhysiqueJudgementText() {
		return getText(0x7e2a, null);
	}

	/**
	 * タンパク質測定値を取得します。
	 * @return タンパク質測定値データ文字列
	 */
	public String getProtein() {
		return getString(0x6821, null);
	}

	/**
	 * タンパク質測定値の単位を示す文字列を取得します。
	 * @return タンパク質測定値の単位を示す文字列
	 */
	public String getProteinUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 推定上で必要なタンパク質重量を取得します。
	 * @return 推定上で必要なタンパク質量データ文字列
	 */
	public String getRequiredProteinMass() {
		return getString(0x7e67, null);
	}

	/**
	 * 推定上で必要なタンパク質重量の単位を示す文字列を取得します。値は常に"g" です。
	 * @return 推定上で必要なタンパク質重量の単位を示す文字列
	 */
	public String getRequiredProteinMassUnit() {
		// This is a fixed "g", while the measured protein at 0x6821 uses the weight unit for
		// measurementType.
		return "g";
	}

	/**
	 * 安静時代謝アクティビティを取得します。
	 * @return 安静時代謝のデータリスト
	 */
	public List<String> getRestingMetabolismArray() {
		// The resting metabolism list at 0x6340 shares the energy unit with the other activity
		// energy lists.
		return getList(0x6340);
	}

	/**
	 * 安静時代謝アクティビティの単位を取得します。
	 * @return 安静時代謝アクティビティの単位
	 */
	public String getRestingMetabolismUnit() {
		return TNTUnit.getEnergyUnit(measurementType);
	}

	/**
	 * 四肢筋量体重比を取得します。
	 * @return 四肢筋量体重比データ文字列
	 */
	public String getSalAsmbw() {
		return getString(0x6829, null);
	}

	/**
	 * 四肢筋量身長二乗比を取得します。
	 * @return 四肢筋量身長二乗比データ文字列
	 */
	public String getSalAsmh2() {
		return getString(0x6828, null);
	}

	/**
	 * 筋肉量体重比を取得します。
	 * @return 筋肉量体重比データ文字列
	 */
	public String getSalMmbw() {
		return getString(0x6827, null);
	}

	/**
	 * 筋肉量身長二乗比を取得します。
	 * @return 筋肉量身長二乗比データ文字列
	 */
	public String getSalMmh2() {
		return getString(0x6826, null);
	}

	/**
	 * 標準体脂肪を取得します。
	 * @return 標準体脂肪データ文字列
	 */
	public String getStandardFat() {
		return getString(0x6822, null);
	}

	/**
	 * 標準体脂肪の単位を取得します。
	 * @return 標準体脂肪の単位
	 */
	public String getStandardFatUnit() {
		// Standard fat uses the ratio unit, whereas standard muscle mass and standard weight use
		// the weight unit.
		return TNTUnit.getRatioUnit(measurementType);
	}

	/**
	 * 標準筋肉重量を取得します。
	 * @return 標準筋肉重量データ文字列
	 */
	public String getStandardMuscleMass() {
		return getString(0x6823, null);
	}

	/**
	 * 標準筋肉重量の単位を取得します。
	 * @return 標準筋肉重量の単位
	 */
	public String getStandardMuscleMassUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 標準体重を取得します。
	 * @return 標準体重データ文字列
	 */
	public String getStandardWeight() {
		return getString(0x6057, null);
	}

	/**
	 * 標準体重の単位を取得します。
	 * @return 標準体重の単位
	 */
	public String getStandardWeightUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 良歩行歩数の配列を取得します。
	 * @return 良歩行歩数データ
	 */
	public List<String> getStepsGoodWalkingArray() {
		// The good walking lists use the 0x6c01 to 0x6c03 keys, and their units are fixed
		// literals.
		return getList(0x6c02);
	}

	/**
	 * 良歩行歩数の単位を取得します。値は常に"歩" です。
	 * @return 良歩行歩数の単位
	 */
	public String getStepsGoodWalkingUnit() {
		return "歩";
	}

	/**
	 * 歩行歩数アクティビティデータを取得します。
	 * @return 歩行歩数アクティビティデータ
	 */
	public List<String> getStepsWalkingAndRunningArray() {
		return getList(0x6331);
	}

	/**
	 * 歩行歩数アクティビティの単位を取得します。値は常に"歩" です。
	 * @return 歩行歩数アクティビティの単位
	 */
	public String getStepsWalkingAndRunningUnit() {
		return "歩";
	}

	/**
	 * 風袋重量を取得します。
	 * @return 風袋重量データ文字列
	 */
	public String getTare() {
		return getString(0x604f, null);
	}

	/**
	 * 風袋重量の単位を示す文字列を取得します。
	 * @return 風袋重量の単位を示す文字列
	 */
	public String getTareUnit() {
		return TNTUnit.getWeightUnit(measurementType);
	}

	/**
	 * 目標良歩行時間を取得します。
	 * @return 目標良歩行時間データ文字列
	 */
	public String getTargetGoodWalkingTime() {
		return getString(0x6c0a, null);
	}

	/**
	 * 目標良歩行時間の単位を取得します。
	 * @return 目標良歩行時間の単位
	 */
	public String getTargetGoodWalkingTimeUnit() {
		// This follows measurementType, unlike the fixed "分" used for the good walking time list.
		return TNTUnit.getTimeUnit(measurementType);
	}

	/**
	 * 温度(カウント値)を取得します。
	 * @return 温度データ文字列
	 */
	public String getTemperature() {
		// This is the count value at key 0x6f21, paired with the fixed unit "cnt". The Celsius
		// reading at 0x7e5f is a separate entry.
		return getString(0x6f21, null);
	}

	/**
	 * 気温を取得します。
	 * 気温が範囲外の場合は"Lo" または "Hi" を返します。
	 * @return 気温データ文字列
	 */
	public String getTemperatureCelsius() {
		// A null entry and the literal "Error" pass through unchanged. Any other text must be
		// numeric after the decimal point is dropped, or Integer.parseInt throws.
		String ret = getString(0x7e5f, null);
		/*範囲外の値をLo/Hiに変換*/
		if(ret != null && !ret.equals("Error")) {
			// With one fractional digit, "-5.0" gives -50 and is kept, while "-5.1" gives -51 and
			// becomes "Lo".
			int ivalue = Integer.parseInt(ret.replace(".", ""));
			if(ivalue < -50) {
				ret = "Lo";
			}
			else if(Integer.parseInt(ret.replace(".", "")) > 500) {
				// "50.1" gives 501, which is above 500, and becomes "Hi"; "50.0" gives 500 and is
				// kept.
				ret = "Hi";
			}
		}

		// Callers must expect "Lo", "Hi" and "Error" as well as numeric text. This reads key
		// 0x7e5f, a different entry from the count value that getTemperature reads at 0x6f21.
		return ret;
	}

	/**
	 * 気温の単位を取得します。
	 * @return 気温の単位
	 */
	public String getTemperatureCelsiusUnit() {
		return TNTUnit.getTemperatureUnit(measurementType);
	}

	/**
	 * 温度の単位を取得します。
	 * 値は常に"cnt" です。
	 * @return 温度の単位
	 */
	public String getTemperatureUnit() {
		return "cnt";
	}

	/**
	 * 良歩行時間の配列を取得します。
	 * @return 良歩行時間データ
	 */
	public List<String> getTimeGoodWalkingArray() {
		return getList(0x6c01);
	}

	/**
	 * 良歩行時間の単位を取得します。値は常に"分" です。
	 * @return 良歩行時間の単位
	 */
	public String getTimeGoodWalkingUnit() {
		return "分";
	}

	/**
	 * 生活活動時間アクティビティデータを取得します。
	 * @return 生活活動時間アクティビティデータ
	 */
	public List<String> getTimeLivingArray() {
		return getList(0x6346);
	}

	/**
	 * 生活活動時間アクティビティの単位を取得します。
	 * @return 生活活動時間アクティビティの単位
	 */
	public String getTimeLivingUnit() {
		return TNTUnit.getTimeUnit(measurementType);
	}

	/**
	 * 歩行（ランニング）時間アクティビティデータを取得します。
	 * @return 歩行（ランニング）時間アクティビティデータ
	 */
	public List<String> getTimeRunningArray() {
		return getList(0x6344);
	}

	/**
	 * 歩行（ランニング）時間アクティビティの単位を取得します。
	 * @return 歩行（ランニング）時間アクティビティの単位
	 */
	public String getTimeRunningUnit() {
		return TNTUnit.getTimeUnit(measurementType);
	}

	/**
	 * 歩行時間アクティビティデータを取得します。
	 * @return 歩行時間アクティビティデータ
	 */
	public List<String> getTimeWalkingAndRunningArray() {
		return getList(0x6337);
	}

	/**
	 * 歩行時間アクティビティの単位を取得します。値は常に"分" です。
	 * @return 歩行時間アクティビティの単位
	 */
	public String getTimeWalkingAndRunningUnit() {
		// This unit is fixed at "分", while getTimeWalkingUnit and getTimeRunningUnit take theirs
		// from measurementType.
		return "分";
	}

	/**
	 * 歩行時間アクティビティデータを取得します。
	 * @return 歩行時間アクティビティ(ウォーキング)データ
	 */
	public List<String> getTimeWalkingArray() {
		return getList(0x6345);
	}

	/**
	 * 歩行時間アクティビティの単位を取得します。
	 * @return 歩行時間アクティビティの単位
	 */
	public String getTimeWalkingUnit() {
		// This follows measurementType; the combined walking and running time at 0x6337 uses the
		// fixed "分" instead.
		return TNTUnit.getTimeUnit(measurementType);
	}

	/**
	 * 内臓脂肪を取得します。
	 * @return 内臓脂肪
	 */
	public String getVisceralFat() {
		return getString(0x6025, null);
	}

	/**
	 * 内臓脂肪判定を取得します。
	 * @return 内臓脂肪判定
	 */
	public int getVisceralFatJudgement() {
		return getInt(0x607d, 0);
	}

	/**
	 * 内臓脂肪の単位を取得します。
	 * @return 内臓脂肪の単位
	 */
	public String getVisceralFatUnit() {
		// Visceral fat uses the level unit, not the weight unit, even though its value is a string
		// like the mass values.
		return TNTUnit.getLevelUnit(measurementType);
	}

	/**
	 * 体重の変動を取得します。
	 * @return 体重の変動
	 */
	public int getWeightFluctuation() {
		return getInt(0x7e66, 0);
	}

	/**
	 * 重量ゼロ点を取得します。
	 * @return 重量ゼロ点データ文字列
	 */
	public String getWeightZero() {
		// The current zero point is key 0x6f22. Its unit is the fixed "cnt" from getWeightZeroUnit
		// and does not depend on measurementType.
		return getString(0x6f22, null);
	}


	/**
	 * 2回前の重量ゼロ点を取得します。
	 * @return 2回前の重量ゼロ点
	 */
	public String getWeightZero2timeBefore() {
		// 0x7e4b0 is a separate key from 0x7e4b, which getWeightZeroLastTime uses. The two values
		// must not be swapped.
		return getString(0x7e4b0, null);
	}

	/**
	 * 2回前の重量ゼロ点のカウント値を取得します。
	 * @return 2回前の重量ゼロ点のカウント値
	 */
	public String getWeightZero2timeBeforeCount() {
		// The count for two readings back uses key 0x7e4b2, and setWeightZero2timeBeforeCount
		// writes the same key.
		return getString(0x7e4b2, null);
	}

	/**
	 * 前回の重量ゼロ点を取得します。
	 * @return 前回の重量ゼロ点
	 */
	public String getWeightZeroLastTime() {
		// The previous zero point uses key 0x7e4b; its count lives at 0x7e4b1 and the one before
		// it at 0x7e4b0.
		return getString(0x7e4b, null);
	}

	/**
	 * 前回の重量ゼロ点のカウント値を取得します。
	 * @return 前回の重量ゼロ点のカウント値
	 */
	public String getWeightZeroLastTimeCount() {
		// The count for the previous reading uses key 0x7e4b1, and setWeightZeroLastTimeCount
		// writes the same key.
		return getString(0x7e4b1, null);
	}

	/**
	 * 重量ゼロ点の単位を取得します。
	 * 値は常に"cnt" です。
	 * @return 重量ゼロ点の単位
	 */
	public String getWeightZeroUnit() {
		return "cnt";
	}

	/**
	 * 良歩行を達成しているか判定します。
	 * @return 良歩行を達成している場合true
	 */
	public boolean goodWalkingAchieves() {
		// Returns true only when the stored value is exactly 1; every other value, including the 0
		// passed as the second argument, gives false.
		return getInt(0x6c0b, 0) == 1;
	}

	/**
	 * 運動能力指数の値を指定します。
	 * @param athleteIndex 運動能力指数
	 */
	public void setAthleteIndex(int athleteIndex) {
		// Every setter writes the key that its matching getter reads, so a key changed on one side
		// must be changed on the other.
		putInt(0x606c, athleteIndex);
	}

	/**
	 * 運動能力指数判定の値を指定します。
	 * @param athleteJudgement 運動能力指数判定
	 */
	public void setAthleteJudgement(int athleteJudgement) {
		putInt(0x606d, athleteJudgement);
	}

	/**
	 * 腕バランスの評価に対して値を指定します。
	 * @param balanceArm 腕バランスの評価
	 */
	public void setBalanceArm(int balanceArm) {
		putInt(0x615d, balanceArm);
	}

	/**
	 * 脚バランスの評価に対して値を指定します。
	 * @param balanceLeg 脚バランスの評価
	 */
	public void setBalanceLeg(int balanceLeg) {
		putInt(0x615e, balanceLeg);
	}

	/**
	 * 基礎代謝量を指定します。
	 * @param bmr 基礎代謝量データ文字列
	 */
	public void setBasalMetabolicRate(String bmr) {
		// The string is stored as given, and getBasalMetabolicRate returns it from the same key
		// 0x6027.
		putString(0x6027, bmr);
	}

	/**
	 * 基礎代謝量判定に対して値を指定します。
	 * @param value 基礎代謝量判定
	 */
	public void setBasalMetabolicRateJudgement(int value) {
		putInt(0x602f, value);
	}

	/**
	 * 体脂肪重量を指定します。
	 * @param massVal 体脂肪重量データ文字列
	 */
	public void setBodyFatMass(String massVal) {
		putString(0x6050, massVal);
	}

	/**
	 * 左腕の体脂肪重量を指定します。
	 * @param value 左腕の体脂肪重量データ文字列
	 */
	public void setBodyFatMassLeftArm(String value) {
		putString(0x6043, value);
	}

	/**
	 * 左脚の体脂肪重量を指定します。
	 * @param value 左脚の体脂肪重量データ文字列
	 */
	public void setBodyFatMassLeftFoot(String value) {
		putString(0x6037, value);
	}

	/**
	 * 右腕の体脂肪重量を指定します。
	 * @param value 右腕の体脂肪重量データ文字列
	 */
	public void setBodyFatMassRightArm(String value) {
		putString(0x603d, value);
	}

	/**
	 * 右脚の体脂肪重量を指定します。
	 * @param value 右脚の体脂肪重量データ文字列
	 */
	public void setBodyFatMassRightFoot(String value) {
		putString(0x6031, value);
	}

	/**
	 * 体幹部の体脂肪重量を指定します。
	 * @param value 体幹部の体脂肪重量データ文字列
	 */
	public void setBodyFatMassTrunk(String value) {
		putString(0x6049, value);
	}

	/**
	 * 左腕の体脂肪スコアを指定します。
	 * @param value 左腕の体脂肪スコア値
	 */
	public void setBodyFatScoreLeftArm(int value) {
		putInt(0x6046, value);
	}

	/**
	 * 左脚の体脂肪スコアを指定します。
	 * @param value 左脚の体脂肪スコア値
	 */
	public void setBodyFatScoreLeftFoot(int value) {
		putInt(0x603a, value);
	}

	/**
	 * 右腕の体脂肪スコアを指定します。
	 * @param value 右腕の体脂肪スコア値
	 */
	public void setBodyFatScoreRightArm(int value) {
		putInt(0x6040, value);
	}

	/**
	 * 右脚の体脂肪スコアを指定します。
	 * @param value 右脚の体脂肪スコア値
	 */
	public void setBodyFatScoreRightFoot(int value) {
		putInt(0x6034, value);
	}

	/**
	 * 体幹部の体脂肪スコアを指定します。
	 * @param value 体幹部の体脂肪スコア値
	 */
	public void setBodyFatScoreTrunk(int value) {
		putInt(0x604c, value);
	}

	/**
	 * 除脂肪体重を指定します。
	 * @param value 除脂肪体重データ文字列
	 */
	public void setBodyFfm(String value) {
		putString(0x602d, value);
	}

	/**
	 * 左腕の除脂肪体重を指定します。
	 * @param value 左腕の除脂肪体重データ文字列
	 */
	public void setBodyFfmLeftArm(String value) {
		putString(0x6044, value);
	}

	/**
	 * 左脚の除脂肪体重を指定します。
	 * @param value 左脚の除脂肪体重文字列
	 */
	public void setBodyFfmLeftFoot(String value) {
		putString(0x6038, value);
	}

	/**
	 * 右腕の除脂肪体重を指定します。
	 * @param value 右腕の除脂肪体重データ文字列
	 */
	public void setBodyFfmRightArm(String value) {
		putString(0x603e, value);
	}

	/**
	 * 右脚の除脂肪体重を指定します。
	 * @param value 右脚の除脂肪体重データ文字列
	 */
	public void setBodyFfmRightFoot(String value) {
		putString(0x6032, value);
	}

	/**
	 * 体幹部の除脂肪体重を指定します。
	 * @param value 体幹部の除脂肪体重データ文字列
	 */
	public void setBodyFfmTrunk(String value) {
		putString(0x604a, value);
	}

	/**
	 * 体水分率を指定します。
	 * @param value 体水分率データ文字列
	 */
	public void setBodyWater(String value) {
		putString(0x602b, value);
	}

	/**
	 * 体水分量を指定します。
	 * @param value 体水分量データ文字列
	 */
	public void setBodyWaterMass(String value) {
		putString(0x602a, value);
	}

	/**
	 * 骨量重量を指定します。
	 * @param boneVal 骨量重量データ文字列
	 */
	public void setBoneMass(String boneVal) {
		putString(0x6029, boneVal);
	}

	/**
	 * 骨量判定に対して値を指定します。
	 * @param value 骨量判定
	 */
	public void setBoneMassJudgement(int value) {
		putInt(0x605a, value);
	}

	/**
	 * 1日の推定摂取カロリーを指定します。
	 * @param value 1日の推定摂取カロリーデータ文字列
	 */
	public void setDailyCaloricIntake(String value) {
		putString(0x6054, value);
	}

	/**
	 * 細胞外水分比を指定します。
	 * @param value 細胞外水分比データ文字列
	 */
	public void setEcw(String value) {
		putString(0x6052, value);
	}

	/**
	 * 細胞外水分量を指定します。
	 * @param value 細胞外水分量データ文字列
	 */
	public void setEcwMass(String value) {
		putString(0x6051, value);
	}

	/**
	 * 脈拍に対して値を指定します。
	 * @param value 脈拍
	 */
	public void setEpPulse(int value) {
		// This writes key 0x606e, which both getEpPulse and getEpPulseText read.
		putInt(0x606e, value);
	}

	/**
	 * 脈拍の状態を指定します。
	 * @param value 脈拍の状態値
	 */
	public void setEpPulseState(int value) {
		putInt(0x606f, value);
	}

	/**
	 * 良歩行閾値[mets]を指定します。
	 * @param value 良歩行閾値[mets]データ文字列
	 */
	public void setGoodWalkingThresholdMets(String value) {
		putString(0x6c07, value);
	}

	/**
	 * 良歩行閾値[歩/分]を指定します。
	 * @param value 良歩行閾値[歩/分]データ文字列
	 */
	public void setGoodWalkingThresholdPitch(String value) {
		putString(0x6c08, value);
	}

	/**
	 * 細胞内水分量を指定します。
	 * @param value 細胞内水分量データ文字列
	 */
	public void setIcwMass(String value) {
		putString(0x6055, value);
	}

	/**
	 * 上肢の50kHzのRを指定します。
	 * @param value 上肢の50kHzのRデータ文字列
	 */
	public void setImpedanceArms50kHzR(String value) {
		putString(0x6722, value);
	}

	/**
	 * 上肢の50kHzのXを指定します。
	 * @param value 上肢の50kHzのXデータ文字列
	 */
	public void setImpedanceArms50kHzX(String value) {
		putString(0x6724, value);
	}

	/**
	 * 上肢の6.25kHzのRを指定します。
	 * @param value 上肢の6.25kHzのRデータ文字列
	 */
	public void setImpedanceArms6_25kHzR(String value) {
		putString(0x672b, value);
	}

	/**
	 * 上肢の6.25kHzのXを指定します。
	 * @param value 上肢の6.25kHzのXデータ文字列
	 */
	public void setImpedanceArms6_25kHzX(String value) {
		putString(0x6732, value);
	}

	/**
	 * 下肢の50kHzのXを指定します。
	 * @param value 下肢の50kHzのXデータ文字列
	 */
	public void setImpedanceFoot50kHzX(String value) {
		putString(0x614c, value);
	}

	/**
	 * 下肢の6.25kHzのRを指定します。
	 * @param value 下肢の6.25kHzのRデータ文字列
	 */
	public void setImpedanceFoot6_25kHzR(String value) {
		putString(0x6152, value);
	}

	/**
	 * 下肢の6.25kHzのXを指定します。
	 * @param value 下肢の6.25kHzのXデータ文字列
	 */
	public void setImpedanceFoot6_25kHzX(String value) {
		putString(0x6151, value);
	}

	/**
	 * 左上肢の50kHzのRを指定します。
	 * @param value 左上肢の50kHzのRデータ文字列
	 */
	public void setImpedanceLeftArm50kHzR(String value) {
		putString(0x6143, value);
	}

	/**
	 * 左上肢の50kHzのXを指定します。
	 * @param value 左上肢の50kHzのXデータ文字列
	 */
	public void setImpedanceLeftArm50kHzX(String value) {
		putString(0x6144, value);
	}

	/**
	 * 左上肢の6.25kHzのRを指定します。
	 * @param value 左上肢の6.25kHzのRデータ文字列
	 */
	public void setImpedanceLeftArm6_25kHzR(String value) {
		putString(0x6725, value);
	}

	/**
	 * 左上肢の6.25kHzのXを指定します。
	 * @param value 左上肢の6.25kHzのXデータ文字列
	 */
	public void setImpedanceLeftArm6_25kHzX(String value) {
		putString(0x672c, value);
	}

	/**
	 * 左半身の50kHzのRを指定します。
	 * @param value 左半身の50kHzのRデータ文字列
	 */
	public void setImpedanceLeftBody50kHzR(String value) {
		putString(0x6123, value);
	}

	/**
	 * 左半身の50kHzのXを指定します。
	 * @param value 左半身の50kHzのXデータ文字列
	 */
	public void setImpedanceLeftBody50kHzX(String value) {
		putString(0x6124, value);
	}

	/**
	 * 左半身の6.25kHzのRを指定します。
	 * @param value 左半身の6.25kHzのRデータ文字列
	 */
	public void setImpedanceLeftBody6_25kHzR(String value) {
		putString(0x6729, value);
	}

	/**
	 * 左半身の6.25kHzのXを指定します。
	 * @param value 左半身の6.25kHzのXデータ文字列
	 */
	public void setImpedanceLeftBody6_25kHzX(String value) {
		putString(0x6730, value);
	}

	/**
	 * 左下肢の50kHzのRを指定します。
	 * @param value 左下肢の50kHzのRデータ文字列
	 */
	public void setImpedanceLeftFoot50kHzR(String value) {
		putString(0x6133, value);
	}

	/**
	 * 左下肢の50kHzのXを指定します。
	 * @param value 左下肢の50kHzのXデータ文字列
	 */
	public void setImpedanceLeftFoot50kHzX(String value) {
		putString(0x6134, value);
	}

	/**
	 * 左下肢の6.25kHzのRを指定します。
	 * @param value 左下肢の6.25kHzのRデータ文字列
	 */
	public void setImpedanceLeftFoot6_25kHzR(String value) {
		putString(0x6727, value);
	}

	/**
	 * 左下肢の6.25kHzのXを指定します。
	 * @param value 左下肢の6.25kHzのXデータ文字列
	 */
	public void setImpedanceLeftFoot6_25kHzX(String value) {
		putString(0x672e, value);
	}

	/**
	 * 右上肢の50kHzのRを指定します。
	 * @param value 右上肢の50kHzのRデータ文字列
	 */
	public void setImpedanceRightArm50kHzR(String value) {
		putString(0x613b, value);
	}

	/**
	 * 右上肢の50kHzのXを指定します。
	 * @param value 右上肢の50kHzのXデータ文字列
	 */
	public void setImpedanceRightArm50kHzX(String value) {
		putString(0x613c, value);
	}

	/**
	 * 右上肢の6.25kHzのRを指定します。
	 * @param value 右上肢の6.25kHzのRデータ文字列
	 */
	public void setImpedanceRightArm6_25kHzR(String value) {
		putString(0x6726, value);
	}

	/**
	 * 右上肢の6.25kHzのXを指定します。
	 * @param value 右上肢の6.25kHzのXデータ文字列
	 */
	public void setImpedanceRightArm6_25kHzX(String value) {
		putString(0x672d, value);
	}

	/**
	 * 右半身の50kHzのRを指定します。
	 * @param value 右半身の50kHzのRデータ文字列
	 */
	public void setImpedanceRightBody50kHzR(String value) {
		putString(0x6721, value);
	}

	/**
	 * 右半身の50kHzのXを指定します。
	 * @param value 右半身の50kHzのXデータ文字列
	 */
	public void setImpedanceRightBody50kHzX(String value) {
		putString(0x6723, value);
	}

	/**
	 * 右半身の6.25kHzのRを指定します。
	 * @param value 右半身の6.25kHzのRデータ文字列
	 */
	public void setImpedanceRightBody6_25kHzR(String value) {
		putString(0x672a, value);
	}

	/**
	 * 右半身の6.25kHzのXを指定します。
	 * @param value 右半身の6.25kHzのXデータ文字列
	 */
	public void setImpedanceRightBody6_25kHzX(String value) {
		putString(0x6731, value);
	}

	/**
	 * 右下肢の50kHzのRを指定します。
	 * @param value 右下肢の50kHzのRデータ文字列
	 */
	public void setImpedanceRightFoot50kHzR(String value) {
		putString(0x612b, value);
	}

	/**
	 * 右下肢の50kHzのXを指定します。
	 * @param value 右下肢の50kHzのXデータ文字列
	 */
	public void setImpedanceRightFoot50kHzX(String value) {
		putString(0x612c, value);
	}

	/**
	 * 右下肢の6.25kHzのRを指定します。
	 * @param value 右下肢の6.25kHzのRデータ文字列
	 */
	public void setImpedanceRightFoot6_25kHzR(String value) {
		putString(0x6728, value);
	}

	/**
	 * 右下肢の6.25kHzのXを指定します。
	 * @param value 右下肢の6.25kHzのXデータ文字列
	 */
	public void setImpedanceRightFoot6_25kHzX(String value) {
		putString(0x672f, value);
	}

	/**
	 * Legポイントを指定します。
	 * @param value Legポイント
	 */
	public void setLegPoint(int value) {
		putInt(0x602e, value);
	}

	/**
	 * 測定エラーを指定します。
	 * @param value 測定エラー
	 */
	public void setMeasurementError(int value) {
		putInt(0x7e6b, value);
	}

	/**
	 * メタボリックエイジを指定します。
	 * @param metAge メタボリックエイジ
	 */
	public void setMetabolicAge(int metAge) {
		putInt(0x6028, metAge);
	}

	/**
	 * 筋肉量を指定します。
	 * @param line 筋肉量データ文字列
	 */
	public void setMuscleMass(String line) {
		putString(0x6023, line);
	}

	/**
	 * 両脚の筋肉重量を指定します。
	 * @param value 両脚の筋肉重量
	 */
	public void setMuscleMassBothFoot(int value) {
		putInt(0x7e62, value);
	}

	/**
	 * 筋肉量判定を指定します。
	 * @param value 筋肉量判定
	 */
	public void setMuscleMassJudgement(int value) {
		// This writes key 0x6077, which both getMuscleMassJudgement and getMuscleMassJudgementText
		// read.
		putInt(0x6077, value);
	}

	/**
	 * 筋肉量判定4を指定します。
	 * @param value 筋肉量判定4
	 */
	public void setMuscleMassJudgement4(int value) {
		// 0x7E64 is the same number as 0x7e64 because the case of hex digits has no effect, so
		// this writes the entry read by getMuscleMassJudgement4.
		putInt(0x7E64, value);
	}

	/**
	 * 左腕の筋肉量判定を指定します。
	 * @param value 左腕の筋肉量判定
	 */
	public void setMuscleMassJudgementLeftArm(int value) {
		putInt(0x607b, value);
	}

	/**
	 * 左足の筋肉量判定を指定します。
	 * @param value 左足の筋肉量判定
	 */
	public void setMuscleMassJudgementLeftFoot(int value) {
		putInt(0x6079, value);
	}

	/**
	 * 右腕の筋肉量判定を指定します。
	 * @param value 右腕の筋肉量判定
	 */
	public void setMuscleMassJudgementRightArm(int value) {
		putInt(0x607a, value);
	}

	/**
	 * 右足の筋肉量判定を指定します。
	 * @param value 右足の筋肉量判定
	 */
	public void setMuscleMassJudgementRightFoot(int value) {
		putInt(0x6078, value);
	}

	/**
	 * 体幹の筋肉量判定を指定します。
	 * @param value 体幹の筋肉量判定
	 */
	public void setMuscleMassJudgementTrunk(int value) {
		putInt(0x607c, value);
	}

	/**
	 * 左腕の筋肉重量を指定します。
	 * @param value 左腕の筋肉重量データ文字列
	 */
	public void setMuscleMassLeftArm(String value) {
		putString(0x6045, value);
	}

	/**
	 * 左脚の筋肉重量を指定します。
	 * @param value 左脚の筋肉重量データ文字列
	 */
	public void setMuscleMassLeftFoot(String value) {
		putString(0x6039, value);
	}

	/**
	 * 右腕の筋肉重量を指定します。
	 * @param value 右腕の筋肉重量データ文字列
	 */
	public void setMuscleMassRightArm(String value) {
		putString(0x603f, value);
	}

	/**
	 * 右脚の筋肉重量を指定します。
	 * @param value 右脚の筋肉重量データ文字列
	 */
	public void setMuscleMassRightFoot(String value) {
		putString(0x6033, value);
	}

	/**
	 * 筋肉量スコアを指定します。
	 * @param value 筋肉スコア値
	 */
	public void setMuscleMassScore(int value) {
		putInt(0x6024, value);
	}

	/**
	 * 左腕の筋肉スコアを指定します。
	 * @param value 左腕の筋肉スコア値
	 */
	public void setMuscleMassScoreLeftArm(int value) {
		putInt(0x6047, value);
	}

	/**
	 * 左脚の筋肉スコアを指定します。
	 * @param value 左脚の筋肉スコア値
	 */
	public void setMuscleMassScoreLeftFoot(int value) {
		putInt(0x603b, value);
	}

	/**
	 * 右腕の筋肉スコアを指定します。
	 * @param value 右腕の筋肉スコア値
	 */
	public void setMuscleMassScoreRightArm(int value) {
		putInt(0x6041, value);
	}

	/**
	 * 右脚の筋肉スコアを指定します。
	 * @param value 右脚の筋肉スコア値
	 */
	public void setMuscleMassScoreRightFoot(int value) {
		putInt(0x6035, value);
	}

	/**
	 * 体幹部の筋肉スコアを指定します。
	 * @param value 体幹部の筋肉スコア値
	 */
	public void setMuscleMassScoreTrunk(int value) {
		putInt(0x604d, value);
	}

	/**
	 * 体幹部の筋肉重量を指定します。
	 * @param value 体幹部の筋肉重量データ文字列
	 */
	public void setMuscleMassTrunk(String value) {
		putString(0x604b, value);
	}

	/**
	 * 左腕の筋質判定を指定します。
	 * @param value 左腕の筋質判定
	 */
	public void setMuscleQualityJudgementLeftArm(int value) {
		putInt(0x6621, value);
	}

	/**
	 * 左脚の筋質判定を指定します。
	 * @param value 左脚の筋質判定
	 */
	public void setMuscleQualityJudgementLeftFoot(int value) {
		putInt(0x6623, value);
	}

	/**
	 * 右腕の筋質判定を指定します。
	 * @param value 右腕の筋質判定
	 */
	public void setMuscleQualityJudgementRightArm(int value) {
		putInt(0x6622, value);
	}

	/**
	 * 右脚の筋質判定を指定します。
	 * @param value 右脚の筋質判定
	 */
	public void setMuscleQualityJudgementRightFoot(int value) {
		putInt(0x6624, value);
	}

	/**
	 * 左腕の筋質点を指定します。
	 * @param value 左腕の筋質点
	 */
	public void setMuscleQualityLeftArm(int value) {
		putInt(0x605c, value);
	}

	/**
	 * 左脚の筋質点を指定します。
	 * @param value 左脚の筋質点
	 */
	public void setMuscleQualityLeftFoot(int value) {
		putInt(0x605e, value);
	}

	/**
	 * 右腕の筋質点を指定します。
	 * @param value 右腕の筋質点
	 */
	public void setMuscleQualityRightArm(int value) {
		putInt(0x605d, value);
	}

	/**
	 * 右脚の筋質点を指定します。
	 * @param value 右脚の筋質点
	 */
	public void setMuscleQualityRightFoot(int value) {
		putInt(0x605f, value);
	}

	/**
	 * 肥満度を指定します。
	 * @param value 肥満度データ文字列
	 */
	public void setObesity(String value) {
		putString(0x6058, value);
	}

	/**
	 * 位相角上肢を指定します。
	 * @param value 位相角上肢データ文字列
	 */
	public void setPhaseArms50kHz(String value) {
		putString(0x6825, value);
	}

	/**
	 * 位相角下肢を指定します。
	 * @param value 位相角下肢データ文字列
	 */
	public void setPhaseFoot50kHz(String value) {
		putString(0x617c, value);
	}

	/**
	 * 左上肢の位相角を指定します。
	 * @param value 左上肢の位相角データ文字列
	 */
	public void setPhaseLeftArm50kHz(String value) {
		putString(0x617b, value);
	}

	/**
	 * 左半身の位相角を指定します。
	 * @param value 左半身の位相角データ文字列
	 */
	public void setPhaseLeftBody50kHz(String value) {
		putString(0x6177, value);
	}

	/**
	 * 左下肢の位相角を指定します。
	 * @param value 左下肢の位相角データ文字列
	 */
	public void setPhaseLeftFoot50kHz(String value) {
		putString(0x6179, value);
	}

	/**
	 * 右上肢の位相角を指定します。
	 * @param value 右上肢の位相角データ文字列
	 */
	public void setPhaseRightArm50kHz(String value) {
		putString(0x617a, value);
	}

	/**
	 * 右半身の位相角を指定します。
	 * @param value 右半身の位相角データ文字列
	 */
	public void setPhaseRightBody50kHz(String value) {
		putString(0x6824, value);
	}

	/**
	 * 右下肢の位相角を指定します。
	 * @param value 右下肢の位相角データ文字列
	 */
	public void setPhaseRightFoot50kHz(String value) {
		putString(0x6178, value);
	}

	/**
	 * タンパク質測定値を指定します。
	 * @param value タンパク質測定値データ文字列
	 */
	public void setProtein(String value) {
		putString(0x6821, value);
	}

	/**
	 * 推定上で必要なタンパク質重量を指定します。
	 * @param value 推定上で必要なタンパク質重量
	 */
	public void setRequiredProteinMass(String value) {
		putString(0x7e67, value);
	}

	/**
	 * 四肢筋量体重比を指定します。
	 * @param value 四肢筋量体重比データ文字列
	 */
	public void setSalAsmbw(String value) {
		putString(0x6829, value);
	}

	/**
	 * 四肢筋量身長二乗比を指定します。
	 * @param value 四肢筋量身長二乗比データ文字列
	 */
	public void setSalAsmh2(String value) {
		putString(0x6828, value);
	}

	/**
	 * 筋肉量体重比を指定します。
	 * @param value 筋肉量体重比データ文字列
	 */
	public void setSalMmbw(String value) {
		putString(0x6827, value);
	}

	/**
	 * 筋肉量身長二乗比を指定します。
	 * @param value 筋肉量身長二乗比データ文字列
	 */
	public void setSalMmh2(String value) {
		putString(0x6826, value);
	}

	/**
	 * 標準体脂肪を指定します。
	 * @param value 標準体脂肪データ文字列
	 */
	public void setStandardFat(String value) {
		putString(0x6822, value);
	}

	/**
	 * 標準筋肉重量を指定します。
	 * @param value 標準筋肉重量データ文字列
	 */
	public void setStandardMuscleMass(String value) {
		putString(0x6823, value);
	}

	/**
	 * 標準体重を指定します。
	 * @param stdWt 標準体重データ文字列
	 */
	public void setStandardWeight(String stdWt) {
		putString(0x6057, stdWt);
	}

	/**
	 * 温度(カウント値)を指定します。
	 * @param value 温度データ文字列
	 */
	public void setTemperature(String value) {
		// This writes the count value at 0x6f21, not the Celsius entry at 0x7e5f.
		putString(0x6f21, value);
	}

	/**
	 * 内臓脂肪を指定します。
	 * @param line 内臓脂肪データ文字列
	 */
	public void setVisceralFat(String line) {
		putString(0x6025, line);
	}

	/**
	 * 内臓脂肪判定に対して値を指定します。
	 * @param value 内臓脂肪判定
	 */
	public void setVisceralFatJudgement(int value) {
		putInt(0x607d, value);
	}

	/**
	 * 体重の変動を指定します。
	 * @param value 体重の変動
	 */
	public void setWeightFluctuation(int value) {
		putInt(0x7e66, value);
	}

	/**
	 * 重量ゼロ点を指定します。
	 * @param value 重量ゼロ点データ文字列
	 */
	public void setWeightZero(String value) {
		// This writes the current zero point at 0x6f22, separate from the previous ones at 0x7e4b
		// and 0x7e4b0.
		putString(0x6f22, value);
	}

	/**
	 * 2回前の重量ゼロ点を指定します。
	 * @param value 2回前の重量ゼロ点
	 */
	public void setWeightZero2timeBefore(String value) {
		// Writes key 0x7e4b0, the entry read by getWeightZero2timeBefore, not the 0x7e4b entry for
		// the previous zero point.
		putString(0x7e4b0, value);
	}

	/**
	 * 2回前の重量ゼロ点のカウント値を指定します。
	 * @param value 2回前の重量ゼロ点のカウント値
	 */
	public void setWeightZero2timeBeforeCount(String value) {
		putString(0x7e4b2, value);
	}

	/**
	 * 前回の重量ゼロ点を指定します。
	 * @param value 前回の重量ゼロ点
	 */
	public void setWeightZeroLastTime(String value) {
		// Writes key 0x7e4b, which getWeightZeroLastTime reads. The counts are stored separately
		// at 0x7e4b1 and 0x7e4b2.
		putString(0x7e4b, value);
	}

	/**
	 * 前回の重量ゼロ点のカウント値を指定します。
	 * @param lastCount 前回の重量ゼロ点のカウント値
	 */
	public void setWeightZeroLastTimeCount(String lastCount) {
		putString(0x7e4b1, lastCount);
	}
}
