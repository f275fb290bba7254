/*
 * Parses a tagged byte stream into a list of timestamped temperature and humidity readings. parse
 * reads tags until the stream is empty, decodes the block under tag 32376, and passes every other
 * tag to BtUtil helpers. The parsed object, or null, is then read through
 * getTemperatureAndHumidityList.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.synonor.comm.ble.log.Logger;

/**
 * 温湿度情報のデータクラスです。
 */
public class TNTEnvironmentInformation {

	/**
	 * 温度と湿度を保持するクラスです。
	 */
	public static class TemperatureAndHumidity {
		public Date date;
		public String temperature;
		public String humidity;

		TemperatureAndHumidity(Date date, String temperature, String humidity) {
			this.date = date;
			this.temperature = temperature;
			this.humidity = humidity;
		}
	}

	/** 温度と湿度のリスト */
	private List<TemperatureAndHumidity> temperatureAndHumidityList = new ArrayList<TemperatureAndHumidity>();

	/**
	 * 送信データを解析し、自身のインスタンスを作成して返します。
	 * 
	 * @param data バイト値
	 * @return 自身のインスタンス
	 */
	static TNTEnvironmentInformation parse(byte[] data) {
		// A null input, or an IOException or IllegalStateException while reading, yields null
		// rather than a partly filled object.
		TNTEnvironmentInformation info = null;
		if (data != null) {
			info = new TNTEnvironmentInformation();
			ByteArrayInputStream is = new ByteArrayInputStream(data);
			try {
				while (is.available() > 0) {
					int tag = BtUtil.readUint16(is);
					switch (tag) {
					case 32289:
						BtUtil.readHexDump(is);
						break;
					case 32376:
						// 32376 0x7E78 温度・湿度
						List<TemperatureAndHumidity> thlist = new ArrayList<TemperatureAndHumidity>();
						int len = BtUtil.readUint16(is);
						int count = 0;
						if (len >= 10) {
							// The first six bytes of the block hold the 2-byte day, the 3-byte
							// time and the 1-byte interval, and each pair after them takes 4
							// bytes. So len 14 gives (14-6)/4 = 2 readings, while len 12, or any
							// len below 10, gives 0 and the block is skipped.
							count = (len - 6) % 4 == 0 ? (len - 6) / 4 : 0;
						}

						if (0 != count) {
							int beginDay = BtUtil.readUint16(is);
							int beginSeconds = BtUtil.readUint24(is) / 2;
							// 開始時刻作成
							Calendar cal = Calendar.getInstance();
							// The start time is a fixed base in the default time zone plus the day
							// and second offsets. With beginDay 3 and a raw value of 7200 (3600
							// s), it is the base plus 3 days and 1 hour; with term 10 and count 3,
							// the readings fall at that time, 10 minutes later and 20 minutes
							// later.
							cal.set(2000, 0, 1, 0, 0, 0);
							cal.set(Calendar.MILLISECOND, 0);
							cal.add(Calendar.DAY_OF_YEAR, beginDay);
							cal.add(Calendar.SECOND, beginSeconds);
							int term = is.read(); // 計測間隔（分）

							List<String> temperatureList = new ArrayList<String>();
							List<String> humidityList = new ArrayList<String>();
							for (int i = 0; i < count; i++) {
								String temperature = BtUtil.readFixedVersion(is);
								String humidity = BtUtil.readFixedVersion(is);
								temperatureList.add(temperature);
								humidityList.add(humidity);
							}

							for (int i = 0; i < count; i++) {
								// 開始時刻を含めて、count分の温湿度があるので、加算する前に処理を行う
								cal.add(Calendar.MINUTE, i == 0 ? 0 : term);
								Date dt = cal.getTime();
								String temperature = temperatureList.get(i);
								String humidity = humidityList.get(i);
								thlist.add(new TemperatureAndHumidity(dt, temperature, humidity));
							}
							// A later 32376 block replaces the list from an earlier one, and with
							// no such block the list stays empty rather than null.
							info.temperatureAndHumidityList = thlist;
						} else {
							is.skip(len);
						}
						break;
					default:
						BtUtil.checkTagAndSkip(is, tag);
						break;
					}
				}
			} catch (IOException e) {
				Logger.error(e, "failed to parse environment information");
				info = null;
			} catch (IllegalStateException e) {
				Logger.error(e, "failed to parse environment information");
				info = null;
			} finally {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return info;
	}

	/**
	 * 温度・湿度のリストを返します。
	 * 
	 * @return 温度・湿度のリスト
	 */
	public List<TemperatureAndHumidity> getTemperatureAndHumidityList() {
		return temperatureAndHumidityList;
	}

}
