/*
 * Holds a set of Frail result values as plain fields that are filled through setters and read
 * through getters. Most measured quantities come as seven numbered string slots, 0 to 6, for step
 * counts, top walking speed, brisk-walk time, calculate values and grip strength. There are also
 * single strings for weights and BMI, and three predicted values numbered 1 to 3. Strings are kept
 * exactly as given with no parsing, so a slot that was never set reads as null and an unset int
 * reads as 0; only setMeasurementMode changes its input before storing it.
 */
package jp.co.synonor.comm.ble;

import java.util.Date;

/**
 * FRの結果データ
 */
public class TNTFrailSetInformation {

	/** 歩数 */
	private String walkCount0;
	/**
	 * Slots 1 to 6 have the same meaning as walkCount0, with one getter and one setter each; the
	 * caller keeps the slot order, and nothing here ties a slot to a day.
	 */
	private String walkCount1;
	private String walkCount2;
	private String walkCount3;
	private String walkCount4;
	private String walkCount5;
	private String walkCount6;

	/** 最大歩行速度 */
	private String maxWalkingSpeed0;
	/**
	 * Uses the same seven-slot layout as the step counts, with one getter and one setter per slot.
	 */
	private String maxWalkingSpeed1;
	private String maxWalkingSpeed2;
	private String maxWalkingSpeed3;
	private String maxWalkingSpeed4;
	private String maxWalkingSpeed5;
	private String maxWalkingSpeed6;

	/** 速歩時間 */
	private String goodWalkTime0;
	/**
	 * Brisk-walk time slots 1 to 6, stored as strings like the other groups.
	 */
	private String goodWalkTime1;
	private String goodWalkTime2;
	private String goodWalkTime3;
	private String goodWalkTime4;
	private String goodWalkTime5;
	private String goodWalkTime6;

	/** 栄養の機能のレベル判定結果 */
	private int frailJudgementNutrition;
	/** 筋力のレベル判定結果 */
	private int frailJudgementStrength;
	/** 心理・認知の機能のレベル判定結果 */
	private int frailJudgementMental;
	/** 身体のレベル判定結果 */
	private int frailJudgementPhysical;
	/** 運動器の機能のレベル判定結果 */
	private int frailJudgementMomentum;

	/** 最新の計測日時 */
	private Date latestMeasurementDate;

	/** 測定モード（1以外は0） */
	private int measurementMode;

	/** Calculate Value 0～6 */
	private String calculateValue0;
	/**
	 * Calculate value slots 1 to 6; no relation to the other groups is computed here.
	 */
	private String calculateValue1;
	private String calculateValue2;
	private String calculateValue3;
	private String calculateValue4;
	private String calculateValue5;
	private String calculateValue6;

	/** 6ヶ月前 体重 */
	private String weight6monthAgo;

	/** 1週間平均 体重 */
	private String weightOneWeekAverage;

	/** 1週間平均 BMI */
	private String bmiOneWeekAverage;

	/** Predicted1-3 */
	private String predictedValue1;
	/**
	 * Predicted values are numbered from 1, unlike the 0-based slot groups, so there are three
	 * getters and three setters, for 1, 2 and 3.
	 */
	private String predictedValue2;
	private String predictedValue3;
	/** 握力 [Value0-6] */
	private String gripStrengthValue0;
	/**
	 * Grip strength slots 1 to 6, stored as strings; this class stores no unit for them.
	 */
	private String gripStrengthValue1;
	private String gripStrengthValue2;
	private String gripStrengthValue3;
	private String gripStrengthValue4;
	private String gripStrengthValue5;
	private String gripStrengthValue6;

	/** 計測データ有無のビット */
	private int measurementDataBit;

	/**
	 * The no-argument constructor leaves every String field null, every int 0 and the date null,
	 * so values arrive only through setters.
	 */
	public TNTFrailSetInformation(){

	}

	/**
	 * The getter and setter spell BMI in capitals while the field is bmiOneWeekAverage; both read
	 * and write that one field.
	 */
	public String getBMIOneWeekAverage(){
		return bmiOneWeekAverage;
	}


	public String getCalculateValue0(){
		return calculateValue0;
	}


	public String getCalculateValue1(){
		return calculateValue1;
	}


	public String getCalculateValue2(){
		return calculateValue2;
	}

	public String getCalculateValue3(){
		return calculateValue3;
	}

	public String getCalculateValue4(){
		return calculateValue4;
	}

	public String getCalculateValue5(){
		return calculateValue5;
	}

	public String getCalculateValue6(){
		return calculateValue6;
	}

	/**
	 * The five judgement getters return ints that stay 0 until their setters are called, and no
	 * range is checked.
	 */
	public int getFrailJudgementMental(){
		return frailJudgementMental;
	}


	public int getFrailJudgementMomentum(){
		return frailJudgementMomentum;
	}


	public int getFrailJudgementNutrition(){
		return frailJudgementNutrition;
	}


	public int getFrailJudgementPhysical(){
		return frailJudgementPhysical;
	}


	public int getFrailJudgementStrength(){
		return frailJudgementStrength;
	}


	public String getGoodWalkTime0(){
		return goodWalkTime0;
	}


	public String getGoodWalkTime1(){
		return goodWalkTime1;
	}


	public String getGoodWalkTime2(){
		return goodWalkTime2;
	}

	public String getGoodWalkTime3(){
		return goodWalkTime3;
	}

	public String getGoodWalkTime4(){
		return goodWalkTime4;
	}

	public String getGoodWalkTime5(){
		return goodWalkTime5;
	}

	public String getGoodWalkTime6(){
		return goodWalkTime6;
	}

	/**
	 * Grip strength getters return the slot strings unchanged, or null if a slot was never set.
	 */
	public String getGripStrengthValue0(){
		return gripStrengthValue0;
	}


	public String getGripStrengthValue1(){
		return gripStrengthValue1;
	}


	public String getGripStrengthValue2(){
		return gripStrengthValue2;
	}

	public String getGripStrengthValue3(){
		return gripStrengthValue3;
	}

	public String getGripStrengthValue4(){
		return gripStrengthValue4;
	}

	public String getGripStrengthValue5(){
		return gripStrengthValue5;
	}

	public String getGripStrengthValue6(){
		return gripStrengthValue6;
	}

	public String getMaxWalkingSpeed0(){
		return maxWalkingSpeed0;
	}


	public String getMaxWalkingSpeed1(){
		return maxWalkingSpeed1;
	}


	public String getMaxWalkingSpeed2(){
		return maxWalkingSpeed2;
	}


	public String getMaxWalkingSpeed3(){
		return maxWalkingSpeed3;
	}

	public String getMaxWalkingSpeed4(){
		return maxWalkingSpeed4;
	}

	public String getMaxWalkingSpeed5(){
		return maxWalkingSpeed5;
	}

	public String getMaxWalkingSpeed6(){
		return maxWalkingSpeed6;
	}

	/**
	 * Returns the stored measurement-data bit field as one int; this class does not test or split
	 * the individual bits.
	 */
	public int getMeasurementDataBit(){
		return measurementDataBit;
	}


	/**
	 * Only 0 or 1 can be returned, because setMeasurementMode turns every other input into 0.
	 */
	public int getMeasurementMode(){
		return measurementMode;
	}


	/**
	 * Predicted values are returned as the stored strings, or null if they were never set.
	 */
	public String getPredictedValue1(){
		return predictedValue1;
	}


	public String getPredictedValue2(){
		return predictedValue2;
	}


	public String getPredictedValue3(){
		return predictedValue3;
	}


	/**
	 * Step counts come back as strings as stored, so any conversion to numbers happens at the call
	 * site.
	 */
	public String getWalkCount0(){
		return walkCount0;
	}


	public String getWalkCount1(){
		return walkCount1;
	}


	public String getWalkCount2(){
		return walkCount2;
	}

	public String getWalkCount3(){
		return walkCount3;
	}

	public String getWalkCount4(){
		return walkCount4;
	}

	public String getWalkCount5(){
		return walkCount5;
	}

	public String getWalkCount6(){
		return walkCount6;
	}

	/**
	 * Weight and BMI strings are returned without a unit and without parsing.
	 */
	public String getWeight6monthAgo(){
		return weight6monthAgo;
	}


	public String getWeightOneWeekAverage(){
		return weightOneWeekAverage;
	}


	/**
	 * Setters assign the reference they are given, so passing null clears a value; the format is
	 * not checked.
	 */
	public void setBMIOneWeekAverage(String bmiOneWeekAverage){
		this.bmiOneWeekAverage = bmiOneWeekAverage;
	}

	public void setCalculateValue0(String calculateValue0){
		this.calculateValue0 = calculateValue0;
	}

	public void setCalculateValue1(String calculateValue1){
		this.calculateValue1 = calculateValue1;
	}

	public void setCalculateValue2(String calculateValue2){
		this.calculateValue2 = calculateValue2;
	}

	public void setCalculateValue3(String calculateValue3){
		this.calculateValue3 = calculateValue3;
	}

	public void setCalculateValue4(String calculateValue4){
		this.calculateValue4 = calculateValue4;
	}

	public void setCalculateValue5(String calculateValue5){
		this.calculateValue5 = calculateValue5;
	}

	public void setCalculateValue6(String calculateValue6){
		this.calculateValue6 = calculateValue6;
	}

	/**
	 * Judgement setters accept any int, negatives included, so callers must keep their own ranges.
	 */
	public void setFrailJudgementMental(int frailJudgementMental){
		this.frailJudgementMental = frailJudgementMental;
	}

	public void setFrailJudgementMomentum(int frailJudgementMomentum){
		this.frailJudgementMomentum = frailJudgementMomentum;
	}

	public void setFrailJudgementNutrition(int frailJudgementNutrition){
		this.frailJudgementNutrition = frailJudgementNutrition;
	}

	public void setFrailJudgementPhysical(int frailJudgementPhysical){
		this.frailJudgementPhysical = frailJudgementPhysical;
	}

	public void setFrailJudgementStrength(int frailJudgementStrength){
		this.frailJudgementStrength = frailJudgementStrength;
	}

	public void setGoodWalkTime0(String goodWalkTime0){
		this.goodWalkTime0 = goodWalkTime0;
	}

	public void setGoodWalkTime1(String goodWalkTime1){
		this.goodWalkTime1 = goodWalkTime1;
	}

	public void setGoodWalkTime2(String goodWalkTime2){
		this.goodWalkTime2 = goodWalkTime2;
	}

	public void setGoodWalkTime3(String goodWalkTime3){
		this.goodWalkTime3 = goodWalkTime3;
	}

	public void setGoodWalkTime4(String goodWalkTime4){
		this.goodWalkTime4 = goodWalkTime4;
	}

	public void setGoodWalkTime5(String goodWalkTime5){
		this.goodWalkTime5 = goodWalkTime5;
	}

	public void setGoodWalkTime6(String goodWalkTime6){
		this.goodWalkTime6 = goodWalkTime6;
	}

	public void setGripStrengthValue0(String gripStrengthValue0){
		this.gripStrengthValue0 = gripStrengthValue0;
	}

	public void setGripStrengthValue1(String gripStrengthValue1){
		this.gripStrengthValue1 = gripStrengthValue1;
	}

	public void setGripStrengthValue2(String gripStrengthValue2){
		this.gripStrengthValue2 = gripStrengthValue2;
	}

	public void setGripStrengthValue3(String gripStrengthValue3){
		this.gripStrengthValue3 = gripStrengthValue3;
	}

	public void setGripStrengthValue4(String gripStrengthValue4){
		this.gripStrengthValue4 = gripStrengthValue4;
	}

	public void setGripStrengthValue5(String gripStrengthValue5){
		this.gripStrengthValue5 = gripStrengthValue5;
	}

	public void setGripStrengthValue6(String gripStrengthValue6){
		this.gripStrengthValue6 = gripStrengthValue6;
	}

	/**
	 * Stores the caller's Date object itself rather than a copy, so later changes to that object
	 * show through this field.
	 */
	public void setLatestMeasurementDate(Date latestMeasurementDate){
		this.latestMeasurementDate = latestMeasurementDate;
	}

	public void setMaxWalkingSpeed0(String maxWalkingSpeed0){
		this.maxWalkingSpeed0 = maxWalkingSpeed0;
	}

	public void setMaxWalkingSpeed1(String maxWalkingSpeed1){
		this.maxWalkingSpeed1 = maxWalkingSpeed1;
	}

	public void setMaxWalkingSpeed2(String maxWalkingSpeed2){
		this.maxWalkingSpeed2 = maxWalkingSpeed2;
	}

	public void setMaxWalkingSpeed3(String maxWalkingSpeed3){
		this.maxWalkingSpeed3 = maxWalkingSpeed3;
	}

	public void setMaxWalkingSpeed4(String maxWalkingSpeed4){
		this.maxWalkingSpeed4 = maxWalkingSpeed4;
	}

	public void setMaxWalkingSpeed5(String maxWalkingSpeed5){
		this.maxWalkingSpeed5 = maxWalkingSpeed5;
	}

	public void setMaxWalkingSpeed6(String maxWalkingSpeed6){
		this.maxWalkingSpeed6 = maxWalkingSpeed6;
	}

	/**
	 * The bit value is stored whole; the bit layout is decided by the code that builds the value.
	 */
	public void setMeasurementDataBit(int measurementDataBit){
		this.measurementDataBit = measurementDataBit;
	}

	public void setMeasurementMode(int measurementMode){
		// Normalises the mode: 1 stays 1, and any other value, such as 2 or -1, is stored as 0.
		if (measurementMode == 1){
			this.measurementMode = 1;
		}else{
			this.measurementMode = 0;
		}
	}

	/**
	 * Predicted setters, like the others, replace the field without any check.
	 */
	public void setPredictedValue1(String predictedValue1){
		this.predictedValue1 = predictedValue1;
	}

	public void setPredictedValue2(String predictedValue2){
		this.predictedValue2 = predictedValue2;
	}

	public void setPredictedValue3(String predictedValue3){
		this.predictedValue3 = predictedValue3;
	}

	/**
	 * Step count slots are written one at a time, so setting slot 3 leaves slots 0 to 2 and 4 to 6
	 * unchanged.
	 */
	public void setWalkCount0(String walkCount0){
		this.walkCount0 = walkCount0;
	}

	public void setWalkCount1(String walkCount1){
		this.walkCount1 = walkCount1;
	}

	public void setWalkCount2(String walkCount2){
		this.walkCount2 = walkCount2;
	}

	public void setWalkCount3(String walkCount3){
		this.walkCount3 = walkCount3;
	}

	public void setWalkCount4(String walkCount4){
		this.walkCount4 = walkCount4;
	}

	public void setWalkCount5(String walkCount5){
		this.walkCount5 = walkCount5;
	}

	public void setWalkCount6(String walkCount6){
		this.walkCount6 = walkCount6;
	}

	/**
	 * Stores the six-months-ago weight string as given.
	 */
	public void setWeight6monthAgo(String weight6monthAgo){
		this.weight6monthAgo = weight6monthAgo;
	}

	/**
	 * As with the other setters, the one-week average weight is taken as given and is not computed
	 * from the slots.
	 */
	public void setWeightOneWeekAverage(String weightOneWeekAverage){
		this.weightOneWeekAverage = weightOneWeekAverage;
	}
}
