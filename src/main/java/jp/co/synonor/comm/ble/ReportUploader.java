/*
 * Builds JSON reports with android.util.JsonWriter and posts each one on a new thread.
 * reportOperationLog turns a recorded operation log of API calls, message exchanges and the last
 * error into an error report. reportMeasurement turns device, user and body-composition data into
 * a measurement report. Both reports open with writeAppInfo and writeDeviceInfo sections, each
 * emitted as a one-element array holding an object. If writing fails with IOException,
 * postJsonAsync is still called with a null body.
 */
package jp.co.synonor.comm.ble;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public abstract class ReportUploader {
	public static final Locale locale = Locale.JAPAN;

	/** ログの日時の書式 */
	public static final SimpleDateFormat logDateFormat = new SimpleDateFormat("yyyyMMdd HHmmssSSS", locale);
	private static final String INSIGHT_ERROR_URI = "https://reports.example/receive_ble_lib_err/prg/";

	public static void reportOperationLog(Context context, com.google.android.material.datepicker.d_2 log) {
		// Returns without posting anything when the log or its field a is null.
		if (log == null || (UUID) log.a == null) {
			freemarker.log.e.c("operation log is empty");
			return;
		}
		// The raw casts expect f and g to hold lists of ApiCallLog and MessageLog, and both must
		// be non-null because their sizes are read.
		List<ApiCallLog> calls = (ArrayList) log.f;
		List<MessageLog> messages = (ArrayList) log.g;
		UUID requestId = (UUID) log.c;
		UUID fallbackUuid = (UUID) log.a != null ? (UUID) log.a : (UUID) log.b;

		String jsonText = null;
		boolean written = false;
		StringWriter sw = new StringWriter();
		JsonWriter json = new JsonWriter(sw);
		json.setIndent("    ");
		try {
			// The report is an array holding one object: category, appInfo, deviceInfo, then the
			// optional history, messages and lastError.
			JsonWriter array = json.beginArray();

			// nest #1
			JsonWriter obj = array.beginObject();
			obj.name("category").value("error_info");

			// category:appinfo
			obj.name("appInfo");
			writeAppInfo(context, requestId, fallbackUuid, obj);

			// category:deviceinfo
			obj.name("deviceInfo");
			// JsonWriter's begin and name calls return the same writer, so passing json here still
			// places the value after the deviceInfo name.
			writeDeviceInfo(json, (DeviceInfo) log.d);

			// category:history
			if (calls.size() > 0) {
				obj.name("history");
				JsonWriter upperArray = obj.beginArray();
				// One Calendar is reused for every entry, set to each call's epoch milliseconds
				// and read in the default time zone.
				Calendar cal = Calendar.getInstance();
				for (int i = 0; i < calls.size(); i++) {
					ApiCallLog call = calls.get(i);
					cal.setTimeInMillis(call.timestamp);
					JsonWriter nestObj = upperArray.beginObject();
					nestObj.name("date").value(logDateFormat.format(cal.getTime()));
					nestObj.name("apiName").value(call.apiName);
					nestObj.name("callback").value(call.callback);
					nestObj.name("result").value(call.result);
					nestObj.endObject();
				}
				upperArray.endArray();
			}

			// category:msg
			if (messages.size() > 0) {
				obj.name("messages");
				JsonWriter upperArray = obj.beginArray();
				Calendar cal = Calendar.getInstance();
				for (int i = 0; i < messages.size(); i++) {
					MessageLog msg = messages.get(i);
					cal.setTimeInMillis(msg.timestamp);
					JsonWriter nestObj = upperArray.beginObject();
					nestObj.name("date").value(logDateFormat.format(cal.getTime()));
					// Numbers are written as four uppercase hex digits, so 32 becomes 0x0020 and
					// 4096 becomes 0x1000.
					nestObj.name("reqNo").value(String.format("0x%04X", msg.reqNo));
					nestObj.name("reqData").value(freemarker.log.e.a(msg.reqData));
					nestObj.name("respNo").value(String.format("0x%04X", msg.respNo));
					nestObj.name("respData").value(freemarker.log.e.a(msg.respData));
					nestObj.endObject();
				}
				upperArray.endArray();
			}
			if ((String) log.h != null) {
				obj.name("lastError").value((String) log.h);
			}

			obj.endObject();
			array.endArray();
			written = true;
		} catch (IOException e) {
		} finally {
			try {
				// Any failure while closing is ignored; the outcome depends only on the written
				// flag.
				json.close();
			} catch (Exception e) {}
		}

		// jsonText stays null unless every write succeeded.
		if (written) {
			jsonText = sw.toString();
		}

		postJsonAsync(INSIGHT_ERROR_URI, jsonText);
	}

	/**
	 * 計測済みのデータをInsightに送信する
	 * @param context         アプリ情報の取得に使う
	 * @param requestId       appInfoのuuid
	 * @param fallbackId      appInfoのuserResponseUuid
	 * @param deviceInfo      計測を行った機器の情報
	 * @param userInfo        計測を行ったユーザの情報（nullの場合もある）
	 * @param color           LEDの色
	 * @param bodyComposition 体成分情報
	 */
	public static void reportMeasurement(Context context, UUID requestId, UUID fallbackId, DeviceInfo deviceInfo, com.google.android.material.internal.p_2 userInfo, com.bumptech.glide.load.engine.cache.i_2 color, BodyCompositionData bodyComposition) {
		StringWriter sw = new StringWriter();
		JsonWriter json = new JsonWriter(sw);
		json.setIndent("    ");
		String jsonText = null;
		boolean written = false;
		try {
			JsonWriter array = json.beginArray();
			JsonWriter obj = array.beginObject();
			obj.name("appInfo");
			writeAppInfo(context, requestId, fallbackId, obj);

			obj.name("deviceInfo");
			writeDeviceInfo(json, deviceInfo);

			obj.name("userInfo");
			JsonWriter userArray = json.beginArray();

			// The user object is always written, so a null userInfo yields an empty object inside
			// the array.
			JsonWriter userObj = userArray.beginObject();
			if (userInfo != null) {
				// bodyComposition and color are read in this branch, and bodyComposition is needed
				// again for measData whether or not userInfo is null.
				userObj.name("date").value(formatDateTime(((Calendar) userInfo.f).getTime()));
				userObj.name("pNum").value(bodyComposition.personNumber);
				userObj.name("nickname").value(userInfo.b("Nickname"));
				userObj.name("dob").value(formatDate(((Calendar) userInfo.g).getTime()));
				userObj.name("gender").value("" + userInfo.d("Gender"));
				userObj.name("figure").value("" + userInfo.d("Figure"));
				if (!TextUtils.isEmpty(userInfo.b("Height"))) {
					userObj.name("height");
					writeUnitValue(null, UnitLabels.getUnitLabel(userInfo.a), userInfo.b("Height"), userObj);
				}
				userObj.name("activityLevel").value("" + userInfo.d("ActivityLevel"));
				if (!TextUtils.isEmpty(userInfo.b("Tare"))) {
					userObj.name("tare");
					int unitSystem = userInfo.a;
					// Tare unit codes map 1 to kg, 2 to lb and 4 to st-lb; any other code gives an
					// empty unit string.
					writeUnitValue(null, unitSystem == 1 ? "kg" : unitSystem == 2 ? "lb" : unitSystem == 4 ? "st-lb" : "", userInfo.b("Tare"), userObj);
				}
				userObj.name("stepsLevel").value("" + userInfo.d("StepsDistinctionLevel"));
				userObj.name("area").value("" + userInfo.d("Area"));
				userObj.name("currentPrefectures").value("-1");
				userObj.name("unit").value("" + userInfo.a);
				userObj.name("pulse").value("" + userInfo.d("EpPulseSetting"));
				userObj.name("sns").value("" + userInfo.d("SnsSetting"));
				userObj.name("ledColorR").value("" + color.a);
				userObj.name("ledColorG").value("" + color.b);
				userObj.name("ledColorB").value("" + color.c);
				userObj.name("com").value("" + userInfo.b);
			}
			userObj.endObject();
			userArray.endArray();

			obj.name("measData");
			JsonWriter measArray = json.beginArray();
			JsonWriter measObj = measArray.beginObject();
			measObj.name("date").value(formatDateTime(bodyComposition.date.getTime()));
			measObj.name("figure").value(bodyComposition.formatValue(27192, 0));
			measObj.name("height");
			String height = "";
			// A missing height is written with an empty string in v rather than being left out.
			String heightValue = bodyComposition.getValue(27198);
			if (heightValue != null) {
				height = heightValue;
			}
			writeUnitValue(null, UnitLabels.getUnitLabel(bodyComposition.unit), height, measObj);
			measObj.name("activityLevel").value(bodyComposition.formatValue(27195, 0));
			measObj.name("data");
			bodyComposition.writeData(measObj);
			measObj.endObject();
			measArray.endArray();
			obj.endObject();
			array.endArray();
			written = true;
		} catch (IOException e) {
		} finally {
			try {
				json.close();
			} catch (IOException e) {}
		}

		if (written) {
			jsonText = sw.toString();
		}

		// Measurement reports go to a different endpoint from the error reports built above.
		postJsonAsync(INSIGHT_POST_URI, jsonText);
	}

	/**
	 * Writes an array holding one object about the app and the handset. If the version name cannot
	 * be read, appRev is left empty. Null ids become the text null through the string
	 * concatenation.
	 */
	public static void writeAppInfo(Context context, UUID requestId, UUID fallbackId, JsonWriter json) throws IOException {
		JsonWriter array = json.beginArray();
		JsonWriter obj = array.beginObject();
		String pkgName = context.getPackageName();
		obj.name("appid").value(pkgName);
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
		} catch (Exception e) {}
		obj.name("appRev").value(versionName);
		obj.name("uuid").value("" + requestId);
		obj.name("userResponseUuid").value("" + fallbackId);
		obj.name("accessDate").value(formatDateTime(new Date()));
		obj.name("jsonRev").value("1.4.0");
		obj.name("libRev").value("2.9.1.0");
		obj.name("osRev").value(Build.VERSION.RELEASE);
		obj.name("device").value(Build.MODEL);
		TimeZone tz = TimeZone.getDefault();
		obj.name("timezone").value(tz.getID());
		// The offset at the current instant includes daylight saving and is written in whole
		// seconds, so UTC+9 gives 32400.
		int offsetSecond = tz.getOffset(System.currentTimeMillis()) / 1000;
		obj.name("timeDiff").value("" + offsetSecond);
		obj.name("osCategory").value("1");
		obj.endObject();
		array.endArray();
	}

	/**
	 * Calendar's zero-based month is shifted by one so that January prints as 01. Every field
	 * except the year is zero-padded, giving 14 digits for a four-digit year.
	 */
	public static String formatDateTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return String.format(locale, "%d%02d%02d%02d%02d%02d",
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.DAY_OF_MONTH),
				calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE),
				calendar.get(Calendar.SECOND));
	}

	/**
	 * Uses the same scheme without the time part, giving eight digits for a four-digit year.
	 */
	public static String formatDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return String.format(locale, "%d%02d%02d",
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * The array and object are always written; a null deviceInfo yields an empty object. Each key
	 * takes whichever DeviceInfo field is assigned on its line.
	 */
	public static void writeDeviceInfo(JsonWriter json, DeviceInfo deviceInfo) throws IOException {
		JsonWriter array = json.beginArray();
		JsonWriter obj = array.beginObject();
		if (deviceInfo != null) {
			// ismn is the string concatenation of modelCode and modelId.
			obj.name("ismn").value(deviceInfo.modelCode + deviceInfo.modelId);
			obj.name("myhNo").value(deviceInfo.serialNumber);
			obj.name("bdAdr").value(deviceInfo.bluetoothAddress);
			obj.name("macAdr").value(deviceInfo.macAddress);
			obj.name("mainRev").value(deviceInfo.hardwareVersion);
			obj.name("subRev").value(deviceInfo.softwareVersion);
			obj.name("bleRev").value(deviceInfo.firmwareVersion);
			obj.name("wlanRev").value(deviceInfo.modelRevision);
			obj.name("batteryLevel").value(deviceInfo.firmwareRevision);
			obj.name("pMem").value("" + deviceInfo.batteryLevel);
			obj.name("country").value("" + deviceInfo.statusCode);
			obj.name("useUnit").value("" + deviceInfo.totalCount);
			obj.name("model").value(deviceInfo.modelName);
			// Boolean fields are written as the strings 1 or 0.
			if (deviceInfo.isEnabled) {
				obj.name("useSnsSet").value("1");
			} else {
				obj.name("useSnsSet").value("0");
			}
			obj.name("nameCnt").value("" + deviceInfo.userGender);
			obj.name("nameChar").value("" + deviceInfo.wearingFlag);
			obj.name("electrode").value("" + deviceInfo.userOption);
			if (deviceInfo.isFixed) {
				obj.name("usePulseSet").value("1");
			} else {
				obj.name("usePulseSet").value("0");
			}
			if (deviceInfo.isFlagged) {
				obj.name("useLedSet").value("1");
			} else {
				obj.name("useLedSet").value("0");
			}
			obj.name("language").value("" + deviceInfo.ambientFlag);
			obj.name("comSpec").value("" + deviceInfo.unitMode);

			// Alarm keys are numbered from 1. measurementFlags is indexed up to the size of
			// measurementTimes, so it must be at least as long.
			if (deviceInfo.measurementTimes != null) {
				for (int i = 0; i < deviceInfo.measurementTimes.size(); i++) {
					obj.name("alarm" + (i + 1) + "Act").value(deviceInfo.measurementFlags.get(i).toString());
					obj.name("alarm" + (i + 1)).value(deviceInfo.measurementTimes.get(i).toString());
				}
			}

			if (deviceInfo.measurementDates != null) {
				for (int i = 0; i < deviceInfo.measurementDates.size(); i++) {
					SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", locale);
					String wm;
					// A null date entry becomes an empty string. totalMeasCnt is written only when
					// this list exists.
					if (deviceInfo.measurementDates.get(i) == null) {
						wm = "";
					} else {
						wm = formatter.format(deviceInfo.measurementDates.get(i));
					}
					obj.name("mDatePNum" + (i + 1)).value(wm);
				}
				obj.name("totalMeasCnt").value("" + deviceInfo.rawWeight);
			}

			if (deviceInfo.measurementValues != null) {
				for (int i = 0; i < deviceInfo.measurementValues.size(); i++) {
					obj.name("mFatPNum" + (i + 1)).value(deviceInfo.measurementValues.get(i).toString());
				}
			}

			obj.name("battChargeCnt").value("" + deviceInfo.rangeMin);
			obj.name("battChargeTime").value("" + deviceInfo.rangeMax);
			obj.name("mTimeout").value(deviceInfo.bodyWeight);
			obj.name("serverRcvTimeout").value("" + deviceInfo.userNumber);
			obj.name("lastComSts").value("" + deviceInfo.memberIndex);
			obj.name("lastComDate").value(deviceInfo.measurementDate);
		}
		obj.endObject();
		array.endArray();
	}

	private static final String INSIGHT_POST_URI = "https://reports.example/receive_v2/";

	/**
	 * Each call starts a fresh thread running a BleTask with id 3 that carries the target and the
	 * body, and returns without waiting for it.
	 */
	public static void postJsonAsync(String target, String jsonText) {
		BleTask post = new BleTask(3);
		post.payload = jsonText;
		post.target = target;
		Thread async = new Thread(post);
		async.start();
	}

	/**
	 * Writes an object with u and v, plus t when a type is given; for example unit kg and value
	 * 60.5 give u kg and v 60.5. A null value writes nothing.
	 */
	public static void writeUnitValue(String type, String unit, String value, JsonWriter parent) throws IOException {
		if (value == null) {
			return;
		}
		JsonWriter child = parent.beginObject();
		if (type != null) {
			child.name("t").value(type);
		}
		child.name("u").value(unit);
		child.name("v").value(value);
		child.endObject();
	}

	/**
	 * A null or empty list writes nothing, not even the name.
	 */
	public static void writeStringArray(String name, List<String> values, JsonWriter json) throws IOException {
		if (values == null || values.size() <= 0) {
			return;
		}
		json.name(name);
		JsonWriter array = json.beginArray();
		for (String value : values) {
			array.value(value);
		}
		array.endArray();
	}
}
