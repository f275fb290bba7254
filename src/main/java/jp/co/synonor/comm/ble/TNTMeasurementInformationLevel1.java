package jp.co.synonor.comm.ble;

import java.util.List;

/**
 * Level1の計測情報を格納するためのデータクラスです。
 */
public class TNTMeasurementInformationLevel1 extends TNTInsightClient.MeasurementRecord {

	/**
	 * コンストラクタです。
	 * 
	 * @param measurementType 計測種別
	 */
	public TNTMeasurementInformationLevel1(int measurementType) {
		// The measurementType given here is what every *Unit getter below uses to pick its unit.
		super(measurementType);
	}

	//---------- getter ----------

	/**
	 * 体脂肪率を返します。
	 * 
	 * @return 体脂肪率
	 */
	public String getBodyFat() {
		// Uses the same key that setBodyFat writes. A getter key and its setter key must always
		// change together.
		return getString(24610, null);
	}

	/**
	 * 体脂肪判定結果を返します。
	 * 
	 * @return 体脂肪判定結果
	 */
	public int getBodyFatJudgement() {
		// Judgement keys run 24688 to 24694 for whole body, right foot, left foot, right arm, left
		// arm, trunk and BMI, in that order. A wrong key reads a neighbouring judgement.
		return getInt(24688, 0);
	}

	/**
	 * 左腕の体脂肪判定結果を返します。
	 * 
	 * @return 左腕の体脂肪判定結果
	 */
	public int getBodyFatJudgementLeftArm() {
		return getInt(24692, 0);
	}

	/**
	 * 左足の体脂肪判定結果を返します。
	 * 
	 * @return 左足の体脂肪判定結果
	 */
	public int getBodyFatJudgementLeftFoot() {
		return getInt(24690, 0);
	}

	/**
	 * 右腕の体脂肪判定結果を返します。
	 * 
	 * @return 右腕の体脂肪判定結果
	 */
	public int getBodyFatJudgementRightArm() {
		return getInt(24691, 0);
	}

	/**
	 * 右足の体脂肪判定結果を返します。
	 * 
	 * @return 右足の体脂肪判定結果
	 */
	public int getBodyFatJudgementRightFoot() {
		return getInt(24689, 0);
	}

	/**
	 * 体幹の体脂肪判定結果を返します。
	 * 
	 * @return 体幹の体脂肪判定結果
	 */
	public int getBodyFatJudgementTrunk() {
		return getInt(24693, 0);
	}

	/**
	 * 左腕の体脂肪率を返します。
	 * 
	 * @return 左腕の体脂肪率
	 */
	public String getBodyFatLeftArm() {
		return getString(24642, null);
	}

	/**
	 * 左腕の体脂肪率の単位を返します。
	 * 
	 * @return 左腕の体脂肪率の単位
	 */
	public String getBodyFatLeftArmUnit() {
		// Every body-fat unit, whole-body and per-segment, comes from TNTUnit.getRatioUnit. For
		// one measurementType they always match.
		return TNTUnit.getRatioUnit(this.measurementType);
	}

	/**
	 * 左足の体脂肪率を返します。
	 * 
	 * @return 左脚の体脂肪率
	 */
	public String getBodyFatLeftFoot() {
		return getString(24630, null);
	}

	/**
	 * 左足の体脂肪率の単位を返します。
	 * 
	 * @return 左脚の体脂肪率の単位
	 */
	public String getBodyFatLeftFootUnit() {
		return TNTUnit.getRatioUnit(this.measurementType);
	}

	/**
	 * 右腕の体脂肪率を返します。
	 * 
	 * @return 右腕の体脂肪率
	 */
	public String getBodyFatRightArm() {
		return getString(24636, null);
	}

	/**
	 * 右腕の体脂肪率の単位を返します。
	 * 
	 * @return 右腕の体脂肪率の単位
	 */
	public String getBodyFatRightArmUnit() {
		return TNTUnit.getRatioUnit(this.measurementType);
	}

	/**
	 * 右足の体脂肪率を返します。
	 * 
	 * @return 右脚の体脂肪率
	 */
	public String getBodyFatRightFoot() {
		return getString(24624, null);
	}

	/**
	 * 右足の体脂肪率の単位を返します。
	 * 
	 * @return 右脚の体脂肪率の単位
	 */
	public String getBodyFatRightFootUnit() {
		return TNTUnit.getRatioUnit(this.measurementType);
	}

	/**
	 * 体幹の体脂肪率を返します。
	 * 
	 * @return 体幹の体脂肪率
	 */
	public String getBodyFatTrunk() {
		return getString(24648, null);
	}

	/**
	 * 体幹の体脂肪率の単位を返します。
	 * 
	 * @return 体幹の体脂肪率の単位
	 */
	public String getBodyFatTrunkUnit() {
		return TNTUnit.getRatioUnit(this.measurementType);
	}

	/**
	 * 体脂肪率の単位を返します。
	 * 
	 * @return 体脂肪率の単位
	 */
	public String getBodyFatUnit() {
		return TNTUnit.getRatioUnit(this.measurementType);
	}

	/**
	 * BMI を返します。
	 * 
	 * @return BMI
	 */
	public String getBodyMassIndex() {
		return getString(24662, null);
	}

	/**
	 * BMI判定を返します。
	 * 
	 * @return BMI判定
	 */
	public int getBodyMassIndexJudgement() {
		return getInt(24694, 0);
	}

	/**
	 * Level1 活動量のステップ数（ジョギング時）のリストを返します。
	 * 
	 * @return ステップ数（ジョギング時）
	 */
	public List<String> getStepsRunningArray() {
		// The running steps key (25415) is lower than the walking one (25416). For stride the
		// order is the other way: walking 25402, running 25403.
		List<String> stepsRunningArray = getList(25415);
		return stepsRunningArray;
	}

	/**
	 * ステップ数（ジョギング時）の単位を返します。
	 * 
	 * @return ステップ数（ジョギング時）の単位
	 */
	public String getStepsRunningUnit() {
		// Fixed literal that does not depend on measurementType, unlike the other units.
		return "step";
	}

	/**
	 * Level1 活動量のステップ数（歩き時）のリストを返します。
	 * 
	 * @return ステップ数（歩き時）
	 */
	public List<String> getStepsWalkingArray() {
		List<String> stepsWalkingArray = getList(25416);
		return stepsWalkingArray;
	}

	/**
	 * ステップ数（歩行時）の単位を返します。
	 * 
	 * @return ステップ数（歩行時）の単位
	 */
	public String getStepsWalkingUnit() {
		return "step";
	}

	/**
	 * 歩幅（ジョギング）を返します。
	 * 
	 * @return 歩幅（ジョギング）
	 */
	public String getStrideLengthRunning() {
		// Must stay 25403, the key setStrideLengthRunning writes. Swapping it with 25402 would
		// swap walking and running strides.
		return getString(25403, null);
	}

	/**
	 * 歩幅（ジョギング）の単位を返します。
	 * 
	 * @return 歩幅（ジョギング）の単位
	 */
	public String getStrideLengthRunningUnit() {
		// Walking and running strides share one length unit, chosen by measurementType.
		return TNTUnit.getLengthUnit(this.measurementType);
	}

	/**
	 * 歩幅（歩行）を返します。
	 * 
	 * @return 歩幅（歩行）
	 */
	public String getStrideLengthWalking() {
		return getString(25402, null);
	}

	/**
	 * 歩幅（歩行）の単位を返します。
	 * 
	 * @return 歩幅（歩行）の単位
	 */
	public String getStrideLengthWalkingUnit() {
		return TNTUnit.getLengthUnit(this.measurementType);
	}

	/**
	 * 体重を返します。
	 * 
	 * @return 体重
	 */
	public String getWeight() {
		// Weight uses 24609, one below the body-fat key 24610. An off-by-one key returns body fat
		// instead.
		return getString(24609, null);
	}

	/**
	 * 体重の単位を返します。
	 * 
	 * @return 体重の単位
	 */
	public String getWeightUnit() {
		return TNTUnit.getWeightUnit(this.measurementType);
	}

	//---------- setter ----------

	/**
	 * 体脂肪率を設定します。
	 * 
	 * @param bodyFat 体脂肪率
	 */
	public void setBodyFat(String bodyFat) {
		// Stored as given, with no format or range check. The value is read back by getBodyFat.
		putString(24610, bodyFat);
	}

	/**
	 * 体脂肪判定結果を設定します。
	 * 
	 * @param bodyFatLevel 体脂肪判定結果
	 */
	public void setBodyFatJudgement(int bodyFatLevel) {
		// The parameter name differs, but this writes the same key that getBodyFatJudgement reads.
		putInt(24688, bodyFatLevel);
	}

	/**
	 * 左腕の体脂肪判定結果を設定します。
	 * 
	 * @param bodyFatJudgementLeftArm 左腕の体脂肪判定結果
	 */
	public void setBodyFatJudgementLeftArm(int bodyFatJudgementLeftArm) {
		putInt(24692, bodyFatJudgementLeftArm);
	}

	/**
	 * 左足の体脂肪判定結果を設定します。
	 * 
	 * @param bodyFatJudgementLeftFoot 左足の体脂肪判定結果
	 */
	public void setBodyFatJudgementLeftFoot(int bodyFatJudgementLeftFoot) {
		putInt(24690, bodyFatJudgementLeftFoot);
	}

	/**
	 * 右腕の体脂肪判定結果を設定します。
	 * 
	 * @param bodyFatJudgementRightArm 右腕の体脂肪判定結果
	 */
	public void setBodyFatJudgementRightArm(int bodyFatJudgementRightArm) {
		putInt(24691, bodyFatJudgementRightArm);
	}

	/**
	 * 右足の体脂肪判定結果を設定します。
	 * 
	 * @param bodyFatJudgementRightFoot 右足の体脂肪判定結果
	 */
	public void setBodyFatJudgementRightFoot(int bodyFatJudgementRightFoot) {
		putInt(24689, bodyFatJudgementRightFoot);
	}

	/**
	 * 体幹の体脂肪判定結果を設定します。
	 * 
	 * @param bodyFatJudgementTrunk 体幹の体脂肪判定結果
	 */
	public void setBodyFatJudgementTrunk(int bodyFatJudgementTrunk) {
		putInt(24693, bodyFatJudgementTrunk);
	}

	/**
	 * 左腕の体脂肪率を設定します。
	 * 
	 * @param bodyFatLeftArm 左腕の体脂肪率
	 */
	public void setBodyFatLeftArm(String bodyFatLeftArm) {
		putString(24642, bodyFatLeftArm);
	}

	/**
	 * 左足の体脂肪率を設定します。
	 * 
	 * @param bodyFatLeftFoot 左足の体脂肪率
	 */
	public void setBodyFatLeftFoot(String bodyFatLeftFoot) {
		putString(24630, bodyFatLeftFoot);
	}

	/**
	 * 右腕の体脂肪率を設定します。
	 * 
	 * @param bodyFatRightArm 右腕の体脂肪率
	 */
	public void setBodyFatRightArm(String bodyFatRightArm) {
		putString(24636, bodyFatRightArm);
	}

	/**
	 * 右足の体脂肪率を設定します。
	 * 
	 * @param bodyFatRightFoot 右足の体脂肪率
	 */
	public void setBodyFatRightFoot(String bodyFatRightFoot) {
		putString(24624, bodyFatRightFoot);
	}

	/**
	 * 体幹の体脂肪率を設定します。
	 * 
	 * @param bodyFatTrunk 体幹の体脂肪率
	 */
	public void setBodyFatTrunk(String bodyFatTrunk) {
		putString(24648, bodyFatTrunk);
	}

	/**
	 * BMI を設定します。
	 * 
	 * @param bodyMassIndex BMI
	 */
	public void setBodyMassIndex(String bodyMassIndex) {
		putString(24662, bodyMassIndex);
	}

	/**
	 * BMI判定を設定します。
	 * 
	 * @param bodyMassIndexJudgement BMI判定
	 */
	public void setBodyMassIndexJudgement(int bodyMassIndexJudgement) {
		putInt(24694, bodyMassIndexJudgement);
	}

	/**
	 * 歩幅（ランニング）を設定します。
	 * 
	 * @param strideLengthRunning 歩幅（ランニング）
	 */
	public void setStrideLengthRunning(String strideLengthRunning) {
		putString(25403, strideLengthRunning);
	}

	/**
	 * 歩幅（歩行）を設定します。
	 * 
	 * @param strideLengthWalking 歩幅（歩行）
	 */
	public void setStrideLengthWalking(String strideLengthWalking) {
		putString(25402, strideLengthWalking);
	}

	/**
	 * 体重を設定します。
	 * 
	 * @param weight 体重
	 */
	public void setWeight(String weight) {
		putString(24609, weight);
	}
}
