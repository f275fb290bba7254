/*
 * Plain holder for seven int Frail judgement values. Each value is written by a setter and read
 * back by its matching getter, with no checks or conversion, and reads as 0 until it is set.
 */
package jp.co.synonor.comm.ble;

import java.util.Calendar;
import java.util.Date;

/**
 * FR計測結果情報のデータクラスです。
 */
public class TNTFrailResultInformation {


	/**
	 * Judgement results by area; any int is accepted, so the ranges and meanings come from the
	 * caller.
	 */
	private int frailJudgementNutrition;
	private int frailJudgementStrength;
	private int frailJudgementPhysical;
	private int frailJudgementMomentum;
	private int frailJudgementTotal;
	/**
	 * The overall result and the overall level are stored separately and are never derived here
	 * from the per-area values.
	 */
	private int frailJudgementTotalLevel;
	/**
	 * The level used to choose the Frail comment; it is set only through
	 * setFrailJudgementCommentLevel.
	 */
	private int frailJudgementCommentLevel;

	/**
	 *
	 * 計測日時を返します。
	 *
	 * @return 計測日時
	 */
	public Date getDate() {
		Calendar cal = null;
		return cal.getTime();
	}

	/**
	 * Frailコメント用のレベル判定
	 */
	public int getFrailJudgementCommentLevel() {
		// Getters return the stored int as is, which is 0 before any setter call.
		return frailJudgementCommentLevel;
	}

	/**
	 * 運動器の機能のレベル判定結果を返します。
	 */
	public int getFrailJudgementMomentum() {
		return frailJudgementMomentum;
	}


	/**
	 * 栄養の機能のレベル判定結果を返します。
	 */
	public int getFrailJudgementNutrition() {
		return frailJudgementNutrition;
	}


	/**
	 * 口腔の機能のレベル判定結果を返します。
	 */
	public int getFrailJudgementPhysical() {
		return frailJudgementPhysical;
	}

	/**
	 * 心理・認知の機能のレベル判定結果を返します。
	 */
	public int getFrailJudgementStrength() {
		return frailJudgementStrength;
	}

	/**
	 * レベル判定結果を返します。
	 */
	public int getFrailJudgementTotal() {
		return frailJudgementTotal;
	}

	/**
	 *全体のレベル判定結果を返します。
	 */
	public int getFrailJudgementTotalLevel() {
		return frailJudgementTotalLevel;
	}

	/**
	 * 最新の計測日時を返します。
	 *
	 * @return 計測日時
	 */
	public Date getLatestMeasurementDate() {
		Date date = null;
		return date;
	}

	/**
	 * Frailコメント用のレベル判定を設定します。
	 * @param frailJudgementCommentLevel
	 */
	public void setFrailJudgementCommentLevel(int frailJudgementCommentLevel) {
		// Setters only assign the field, so calling one twice keeps the last value.
		this.frailJudgementCommentLevel = frailJudgementCommentLevel;
	}


	/**
	 * 運動器の機能のレベル判定結果を設定します。
	 */
	public void setFrailJudgementMomentum(int frailJudgementMomentum) {
		this.frailJudgementMomentum = frailJudgementMomentum;
	}


	/**
	 * 栄養の機能のレベル判定結果を設定します。
	 */
	public void setFrailJudgementNutrition(int frailJudgementNutrition) {
		this.frailJudgementNutrition = frailJudgementNutrition;
	}


	/**
	 * 口腔の機能のレベル判定結果を設定します。
	 */
	public void setFrailJudgementPhysical(int frailJudgementPhysical) {
		this.frailJudgementPhysical = frailJudgementPhysical;
	}



	/**
	 * 心理・認知の機能のレベル判定結果を設定します。
	 */
	public void setFrailJudgementStrength(int frailJudgementStrength) {
		this.frailJudgementStrength = frailJudgementStrength;
	}

	/**
	 * レベル判定結果を設定します。
	 */
	public void setFrailJudgementTotal(int frailJudgementTotal) {
		this.frailJudgementTotal = frailJudgementTotal;
	}
	/**
	 * 全体のレベル判定結果を設定します。
	 */
	public void setFrailJudgementTotalLevel(int frailJudgementTotalLevel) {
		// Like the other setters, this stores the value unchecked; the total level is not
		// recomputed from the area results.
		this.frailJudgementTotalLevel = frailJudgementTotalLevel;
	}

}
