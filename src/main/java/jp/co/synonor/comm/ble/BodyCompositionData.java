/*
 * Decodes a tagged binary measurement payload into keyed values, then writes them to JSON together
 * with app, device and profile details. parse reads a 16-bit tag, chooses a decoder for that tag
 * and stores the result in one of two insertion-ordered maps. values holds Integers, Strings or
 * Lists. textValues holds display strings, where "Error" marks a reading the device flagged with a
 * marker. The write methods look up the same keys through getInt, getString, getText and getList,
 * so the map and type a key gets during parsing decide whether and how it shows up in the JSON.
 * writeArmData, writeSummary and writeWalking emit bare name/value pairs, so the caller must open
 * a JSON object before calling them.
 */
package jp.co.synonor.comm.ble;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonWriter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Holds one parsed measurement: parse creates and fills it through the set methods, and the JSON
 * writers read it back through the getters.
 */
public final class BodyCompositionData {
	/**
	 * Tag-keyed decoded values: an Integer for numeric codes, a String for formatted numbers, or a
	 * List<String> for 24-entry series. A getter returns nothing when the stored type differs from
	 * the one it expects.
	 */
	public final LinkedHashMap<Integer, Object> values = new LinkedHashMap();
	/**
	 * Display text per tag, kept separate from values so that one tag can hold both a number and a
	 * text. "Error" is stored here when the device sent its 0xFF or 0xFFFF marker.
	 */
	public final LinkedHashMap<Integer, Object> textValues = new LinkedHashMap();
	/**
	 * Selects the weight unit label in writeBodyComposition: 1 gives kg, 2 gives lb, 4 gives
	 * st-lb, and any other value gives an empty label.
	 */
	public final int unitSystem;
	/**
	 * Starts at construction time. Tag 27186 resets it to a day count from 2000-01-01, and tag
	 * 27187 adds seconds to whatever it holds at that moment, so 27186 must come first for the sum
	 * to make sense.
	 */
	public final Calendar calendar;
	/**
	 * Set from tag 32312 and written as pNum by writeUserProfile; it stays 0 when the tag is
	 * absent.
	 */
	public int personNumber;

	public BodyCompositionData(int unitSystem) {
		this.unitSystem = unitSystem;
		calendar = Calendar.getInstance();
	}

	/**
	 * Formats a two-byte tenths value with one decimal. Values of 0x8000 and above are read as
	 * two's complement, because 0x8000 - (v & 0x7FFF) equals 0x10000 - v. Example: 1234 gives
	 * "123.4", and 0xFFFB gives 5 and so "-0.5".
	 */
	public static String readDecimal(ByteArrayInputStream in) throws IOException {
		int value = BleDataReader.readUnsigned(in, 2);
		if (value < 0x8000) {
			return String.format("%d.%d", value / 10, value % 10);
		}
		value = 0x8000 - (value & 0x7FFF);
		return String.format("-%d.%d", value / 10, value % 10);
	}

	// Reads tagged values until the data is used up; unknown tags are skipped
	public static BodyCompositionData parse(int unitSystem, byte[] data) {
		BodyCompositionData bcdata = new BodyCompositionData(unitSystem);
		ByteArrayInputStream in = new ByteArrayInputStream(data);
		try {
			// Each pass consumes one tag and its payload. A case that reads the wrong number of
			// bytes shifts every later tag, so each decoder must consume exactly its field's size.
			while (in.available() > 0) {
				// Defaults for the marker checks below: a 0xFF or 0xFFFF reading leaves text as
				// "Error" and num as 0.
				String text = "Error";
				int num = 0;
				int type = BleDataReader.readUnsigned16(in);
				switch (type) {
				case 24867:
				case 24868:
				case 24875:
				case 24876:
				case 24883:
				case 24884:
				case 24891:
				case 24892:
				case 24899:
				case 24900:
				case 24907:
				case 24908:
				case 24913:
				case 24914:
				case 24951:
				case 24952:
				case 24953:
				case 24954:
				case 24955:
				case 24956:
				case 26401:
				case 26402:
				case 26403:
				case 26404:
				case 26405:
				case 26406:
				case 26407:
				case 26408:
				case 26409:
				case 26410:
				case 26411:
				case 26412:
				case 26413:
				case 26414:
				case 26415:
				case 26416:
				case 26417:
				case 26418:
				case 26660:
				case 26661:
					// Signed tenths through readDecimal, for example 1234 stored as "123.4".
					bcdata.setString(type, readDecimal(in));
					break;
				case 24609:
				case 24611:
				case 24617:
				case 24627:
				case 24633:
				case 24639:
				case 24645:
				case 24651:
					bcdata.setString(type, BleDataReader.readUnsignedOrError(in));
					break;
				case 24610:
				case 24613:
				case 24619:
				case 24624:
				case 24630:
				case 24636:
				case 24642:
				case 24648:
				case 24662:
				case 25402:
				case 25403:
					bcdata.setString(type, BleDataReader.readStringList(in));
					break;
				case 24664:
					bcdata.setString(type, BleDataReader.readHundredths(in));
					break;
				case 24612:
				case 24629:
				case 24635:
				case 24641:
				case 24647:
				case 24653: {
					// signed byte, 0xFF marks an error
					int read = in.read();
					if (read != 0xFF) {
						// Sign-magnitude rather than two's complement: 0x85 gives -5, and 0x80
						// gives 0.
						if ((read & 0x80) != 0) {
							num = -(read & 0x7F);
							text = Integer.toString(num);
						} else {
							num = read;
							text = Integer.toString(read);
						}
					}
					// Both maps are written: the number for getInt callers, and the text (or
					// "Error") for getText callers.
					bcdata.setInt(type, num);
					bcdata.setText(type, text);
					break;
				}
				case 24618:
				case 24621:
				case 24625:
				case 24626:
				case 24631:
				case 24632:
				case 24637:
				case 24638:
				case 24643:
				case 24644:
				case 24649:
				case 24650:
				case 24656:
				case 24657:
				case 24661:
				case 24663:
				case 26657:
				case 26659: {
					int value = BleDataReader.readUnsigned16(in);
					// Unsigned hundredths, always shown with two decimals; for example 1205
					// becomes "12.05".
					bcdata.setString(type, String.format("%d.%02d", value / 100, value % 100));
					break;
				}
				case 24628:
				case 24634:
				case 24640:
				case 24646:
				case 24652:
				case 24925:
				case 24926: {
					int read = in.read();
					// Unlike the signed group above, no text is stored here. An error byte becomes
					// 0, so getInt cannot tell it apart from a real zero.
					if (read == 0xFF) {
						bcdata.setInt(type, 0);
						break;
					}
					if ((read & 0x80) != 0)
						read = -(read & 0x7F);
					bcdata.setInt(type, read);
					break;
				}
				case 24622:
					bcdata.setInt(type, BleDataReader.readUnsigned16(in));
					break;
				case 24615:
				case 24660: {
					int value = BleDataReader.readUnsigned16(in);
					// The 0xFFFF marker leaves "Error"; any other value is written as a plain
					// integer string.
					if (value != 0xFFFF)
						text = String.format("%d", value);
					bcdata.setString(24615, text);
					break;
				}
				case 24616:
				case 24666:
				case 24668:
				case 24669:
				case 24670:
				case 24671:
				case 24684:
				case 24685:
				case 24688:
				case 24689:
				case 24690:
				case 24691:
				case 24692:
				case 24693:
				case 24694:
				case 24701:
				case 26145:
				case 26146:
				case 26147:
				case 26148: {
					int read = in.read();
					// Unsigned byte; the 0xFF marker is stored as 0.
					if (read != 0xFF)
						num = read;
					bcdata.setInt(type, num);
					break;
				}
				case 24623: {
					int value = BleDataReader.readUnsigned16(in);
					// Only the 0xFFFF marker is replaced by 0; every other value is stored
					// unchanged.
					if (value != 0xFFFF)
						num = value;
					bcdata.setInt(24623, num);
					break;
				}
				case 32356:
				case 32357:
					// These two tags carry one extra leading byte, which is discarded here before
					// they share the single-byte decoding below.
					in.read();
					// fall through
				case 24667:
				case 24686:
				case 24687:
				case 24695:
				case 24696:
				case 24697:
				case 24698:
				case 24699:
				case 24700:
				case 24702: {
					// Unsigned byte kept in both maps. 0xFF leaves num as 0 and text as "Error",
					// and the pulse check after the loop relies on this for 24686 and 24687.
					int read = in.read();
					if (read != 0xFF) {
						num = read;
						text = Integer.toString(read);
					}
					bcdata.setInt(type, num);
					bcdata.setText(type, text);
					break;
				}
				case 24658:
				case 26662:
				case 26663:
				case 26664:
				case 26665:
					bcdata.setString(type, BleDataReader.readTwoDecimals(in, false));
					break;
				case 26658:
					bcdata.setString(type, BleDataReader.readDecimalTenths(in, false));
					break;
				case 27186: {
					int days = BleDataReader.readUnsigned16(in);
					// Days are counted from 2000-01-01 00:00:00 in the default time zone; for
					// example 366 lands on 2001-01-01, since 2000 is a leap year.
					bcdata.calendar.set(2000, 0, 1, 0, 0, 0);
					bcdata.calendar.add(Calendar.DAY_OF_YEAR, days);
					break;
				}
				case 27187:
					// The 24-bit field is halved with integer division before it is added as
					// seconds: 7201 adds 3600 seconds.
					bcdata.calendar.add(Calendar.SECOND, BleDataReader.readUnsigned24(in) / 2);
					break;
				case 27192:
					// The raw byte is stored as an Integer under the same key as the tag.
					bcdata.setWalkFlag(in.read());
					break;
				case 27195:
					bcdata.setWalkStatus(in.read());
					break;
				case 27198:
					bcdata.setWalkInfo(BleDataReader.readStringList(in));
					break;
				case 28449:
				case 28450:
					// Stored as the decimal string of the unsigned 16-bit value.
					bcdata.setString(type, String.format("%d", BleDataReader.readUnsigned16(in)));
					break;
				case 32289: {
					// nested record carrying its own type and payload
					BleDataReader record = BleDataReader.readRecord(in);
					// A null record ends this tag without storing anything, and the outer loop
					// continues with the next tag.
					if (record == null)
						break;
					int recordType = record.type;
					byte[] recordData = record.data;
					// Each record type is accepted only when its payload has exactly the expected
					// length. Any other length, or an unlisted type, is ignored without storing
					// anything.
					switch (recordType) {
					case 24655:
						if (recordData != null && recordData.length == 2) {
							bcdata.setString(24655,
								BleDataReader.readUnsignedOrError(new ByteArrayInputStream(recordData)));
						}
						break;
					case 24660:
						if (recordData != null && recordData.length == 2) {
							byte[] array = new byte[2];
							array[0] = recordData[0];
							array[1] = recordData[1];
							// The 0xFFFF marker is turned into 0 before conversion.
							if (array[0] == -1 && array[1] == -1) {
								array[0] = 0;
								array[1] = 0;
							}
							// BigInteger reads the two bytes as big-endian two's complement, so
							// 0x01 0x2C gives "300" and 0xFF 0xFE gives "-2".
							bcdata.setString(24660, new BigInteger(array).toString());
						}
						break;
					case 24667:
					case 24702:
						if (recordData != null && recordData.length == 1) {
							byte value = recordData[0];
							// Java bytes are signed, so -1 is the 0xFF marker. Other values are
							// formatted as signed numbers, for example 0x85 gives "-123".
							if (value != -1) {
								num = value;
								text = Byte.toString(value);
							}
							bcdata.setInt(recordType, num);
							bcdata.setText(recordType, text);
						}
						break;
					case 24958:
						if (recordData != null && recordData.length == 1) {
							byte value = recordData[0];
							if (value != -1)
								text = Byte.toString(value);
							bcdata.setString(24958, text);
						}
						break;
					case 25393:
					case 27650:
						// 48 bytes hold 24 two-byte values for readShortStrings.
						if (recordData != null && recordData.length == 48) {
							ArrayList<String> list = new ArrayList<String>();
							readShortStrings(new ByteArrayInputStream(recordData), list);
							bcdata.setList(recordType, list);
						}
						break;
					case 25399:
					case 27649:
						// 24 bytes, one per entry, for readByteStrings.
						if (recordData != null && recordData.length == 24) {
							ArrayList<String> list = new ArrayList<String>();
							readByteStrings(new ByteArrayInputStream(recordData), list);
							bcdata.setList(recordType, list);
						}
						break;
					case 27207:
						if (recordData != null && recordData.length == 16) {
							// The 16 bytes are turned into a hex string.
							bcdata.setString(recordType, BleDataReader.toHexString(recordData));
						}
						break;
					case 26913:
					case 26914:
						if (recordData != null && recordData.length == 2) {
							bcdata.setString(recordType, String.format("%d",
								BleDataReader.readUnsigned16(new ByteArrayInputStream(recordData))));
						}
						break;
					case 26915:
						if (recordData != null && recordData.length == 2) {
							bcdata.setString(recordType, String.format("%d",
								BleDataReader.readSigned16(new ByteArrayInputStream(recordData))));
						}
						break;
					case 27651:
						if (recordData != null && recordData.length == 48) {
							ArrayList<String> list = new ArrayList<String>();
							readTextList(new ByteArrayInputStream(recordData), list);
							bcdata.setList(27651, list);
						}
						break;
					case 27654:
						if (recordData != null && recordData.length == 2) {
							bcdata.setString(27654,
								BleDataReader.readStringList(new ByteArrayInputStream(recordData)));
						}
						break;
					case 27655:
						if (recordData != null && recordData.length == 2) {
							bcdata.setString(27655,
								BleDataReader.readUnsignedOrError(new ByteArrayInputStream(recordData)));
						}
						break;
					case 27656:
					case 27657:
					case 27658:
						if (recordData != null && recordData.length == 1) {
							// Masking with 0xFF reads the byte as unsigned; for example 0xC8 gives
							// "200".
							bcdata.setString(recordType, String.format("%d", recordData[0] & 0xFF));
						}
						break;
					case 27659:
					case 27660:
						if (recordData != null && recordData.length == 1) {
							// Stored signed, so 0xFF becomes -1, which is the value writeWalking
							// treats as absent and skips.
							bcdata.setInt(recordType, recordData[0]);
						}
						break;
					default:
						break;
					}
					break;
				}
				case 32298:
				case 32355: {
					// A result of 255 is treated as the error marker and leaves text as "Error".
					int value = BleDataReader.readSignedTenths(in);
					if (value != 255)
						text = Integer.toString(value);
					bcdata.setText(type, text);
					break;
				}
				case 32312:
					bcdata.setPersonNumber(BleDataReader.readSignedTenths(in));
					break;
				case 32314: {
					// A length byte comes before the payload. Only length 2 is decoded, into two
					// separate unsigned bytes under 32314 and 517024; for any other length the
					// payload is skipped.
					int len = in.read();
					if (len == 2) {
						bcdata.setString(32314, String.format("%d", in.read()));
						// 517024 is never read as a tag; it holds the second byte so that
						// writeBodyComposition can emit it on its own.
						bcdata.setString(517024, String.format("%d", in.read()));
						break;
					}
					in.skip(len);
					break;
				}
				case 32315:
				case 32316:
				case 32317:
				case 32318:
				case 32319:
				case 32320:
				case 32321:
				case 32322:
				case 32323:
				case 32324:
				case 32325:
				case 32326:
				case 32327:
				case 32328:
				case 32329:
					bcdata.setString(type, String.format("%d", BleDataReader.readSignedTenths(in)));
					break;
				case 32330:
					in.read();
					bcdata.setString(32330, String.format("%d", BleDataReader.readUnsigned16(in)));
					break;
				case 32331: {
					// Length 7 is one block made of a 2-byte day count, a 3-byte field and a
					// 2-byte count (2+3+2). Length 14 is two such blocks.
					int len = in.read();
					text = "";
					if (len == 7 || len == 14) {
						Calendar cal = Calendar.getInstance();
						cal.set(2000, 0, 1, 0, 0, 0);
						int days = BleDataReader.readUnsigned16(in);
						cal.add(Calendar.DAY_OF_YEAR, days);
						int secs = BleDataReader.readUnsigned24(in);
						// Same date decoding as tags 27186 and 27187, but on a fresh Calendar, so
						// the measurement date held in calendar is left untouched.
						cal.add(Calendar.SECOND, secs / 2);
						Date date = cal.getTime();
						// Formatted in the default time zone; for example day 366 with a field of
						// 0 gives "20010101000000".
						SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
						text = format.format(date);
					}
					if (len == 7) {
						bcdata.setString(32331, text);
						// The block's count goes to the extra key 517297.
						bcdata.setString(517297, String.format("%d", BleDataReader.readUnsigned16(in)));
						break;
					}
					if (len == 14) {
						bcdata.setString(32331, text);
						bcdata.setString(517297, String.format("%d", BleDataReader.readUnsigned16(in)));
						// Second block: its date and count go to the extra keys 517296 and 517298.
						Calendar cal = Calendar.getInstance();
						cal.set(2000, 0, 1, 0, 0, 0);
						int days = BleDataReader.readUnsigned16(in);
						cal.add(Calendar.DAY_OF_YEAR, days);
						int secs = BleDataReader.readUnsigned24(in);
						cal.add(Calendar.SECOND, secs / 2);
						Date date = cal.getTime();
						SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
						bcdata.setString(517296, format.format(date));
						bcdata.setString(517298, String.format("%d", BleDataReader.readUnsigned16(in)));
						break;
					}
					// For any other length nothing is stored, and the whole payload is skipped by
					// its stated length.
					in.skip(len);
					break;
				}
				case 32351:
					// One leading byte is read and discarded before the value. The same happens
					// for tags 32352 to 32377 below, except 32358 and 32363.
					in.read();
					bcdata.setString(type, BleDataReader.readVariable(in));
					break;
				case 32352:
					in.read();
					bcdata.setString(type, BleDataReader.readTenths(in));
					break;
				case 32354:
				case 32360:
					in.read();
					bcdata.setString(type, BleDataReader.readUnsignedOrError(in));
					break;
				case 32359:
					in.read();
					bcdata.setString(type, BleDataReader.readStringList(in));
					break;
				case 32361:
					in.read();
					bcdata.setString(type, BleDataReader.readSignedHundredths(in));
					break;
				case 32358:
				case 32363:
					// Stored as an Integer. writeArmData and writeSummary emit 32363 as ErrorCode
					// unless it is -1.
					bcdata.setInt(type, BleDataReader.readSignedTenths(in));
					break;
				case 32362: {
					in.read();
					int read = in.read();
					// 0xFF leaves "Error" in values, not in textValues, because this tag uses
					// setString.
					if (read != 0xFF)
						text = Integer.toString(read);
					bcdata.setString(32362, text);
					break;
				}
				case 32377:
					in.read();
					bcdata.setInt(32377, in.read());
					break;
				case 25405:
				case 25406:
				case 25407:
				case 25408:
				case 25412:
				case 25413:
				case 25414: {
					ArrayList<String> list = new ArrayList<String>();
					// Fills a new list with 24 decoded entries, then copies it into the list
					// stored under the tag.
					readStringList(in, list);
					bcdata.setList(type, list);
					break;
				}
				case 25409:
				case 25410:
				case 25411: {
					ArrayList<String> list = new ArrayList<String>();
					readTextList(in, list);
					bcdata.setList(type, list);
					break;
				}
				case 25415:
				case 25416:
					// Decodes straight into the stored list, which getList creates and registers
					// if it is missing.
					readShortStrings(in, bcdata.getList(type));
					break;
				default:
					BleDataReader.skipTag(in, type);
					break;
				}
			}
			// a pulse error without a judgement error is dropped
			if ("Error".equals(bcdata.getText(24686)) && bcdata.getInt(24687, 0) == 0
					&& !"Error".equals(bcdata.getText(24687))) {
				// Storing null makes getText(24686) return null, because null fails the instanceof
				// check, so writeBodyComposition then leaves out EpPulse.
				bcdata.setText(24686, null);
			}
			return bcdata;
		}
		catch (IOException ex) {
			// On a read failure or an IllegalStateException the partly filled object is dropped
			// and parse returns null. Other runtime exceptions still propagate after the finally
			// block runs.
			freemarker.log.e.b(ex, "failed to parse measurement information");
		}
		catch (IllegalStateException ex2) {
			freemarker.log.e.b(ex2, "failed to parse measurement information");
		}
		finally {
			try {
				// Closing a ByteArrayInputStream has no effect, so its declared exception is
				// ignored.
				in.close();
			} catch (IOException e) {
			}
		}
		return null;
	}

	/**
	 * Replaces the list contents with exactly 24 entries decoded by readTwoDecimals, with its flag
	 * set.
	 */
	public static void readStringList(ByteArrayInputStream in, ArrayList<String> list)
		throws IOException {
		list.clear();
		for (int i = 0; i < 24; i++) {
			String text = BleDataReader.readTwoDecimals(in, true);
			list.add(text);
		}
	}

	/**
	 * Replaces the list contents with exactly 24 entries decoded by readDecimalTenths, with its
	 * flag set.
	 */
	public static void readTextList(ByteArrayInputStream in, ArrayList<String> list)
		throws IOException {
		list.clear();
		for (int i = 0; i < 24; i++) {
			String text = BleDataReader.readDecimalTenths(in, true);
			list.add(text);
		}
	}

	/**
	 * Reads 24 single bytes, each formatted as an unsigned decimal string; for example 0xC8 gives
	 * "200".
	 */
	public static void readByteStrings(ByteArrayInputStream in, ArrayList<String> list)
		throws IOException {
		list.clear();
		for (int i = 0; i < 24; i++) {
			int value = in.read();
			list.add(String.format("%d", value));
		}
	}

	/**
	 * Reads 24 two-byte unsigned values in turn. It takes a List so that it can fill the list
	 * already held in values directly.
	 */
	public static void readShortStrings(ByteArrayInputStream in, List<String> list)
		throws IOException {
		list.clear();
		for (int i = 0; i < 24; i++) {
			int value = BleDataReader.readUnsigned(in, 2);
			list.add(String.format("%d", value));
		}
	}

	/**
	 * Writes one JSON object describing the app and the runtime. The version name falls back to an
	 * empty string if the package lookup throws.
	 */
	public static void writeAppInfo(Context context, UUID uuid, UUID userResponseUuid, JsonWriter writer)
		throws IOException {
		writer.beginObject();
		String appid = context.getPackageName();
		writer.name("appid").value(appid);
		String appRev;
		try {
			PackageInfo pack = context.getPackageManager().getPackageInfo(appid, 0);
			appRev = pack.versionName;
		} catch (Exception e) {
			appRev = "";
		}
		writer.name("appRev").value(appRev);
		// String concatenation writes a null UUID as the text "null" rather than as a JSON null.
		writer.name("uuid").value("" + uuid);
		writer.name("userResponseUuid").value("" + userResponseUuid);
		String date = ReportUploader.formatDateTime(new Date());
		writer.name("accessDate").value(date);
		writer.name("jsonRev").value("1.4.0");
		writer.name("libRev").value("2.9.1.0");
		writer.name("osRev").value(Build.VERSION.RELEASE);
		writer.name("device").value(Build.MODEL);
		TimeZone timezone = TimeZone.getDefault();
		String id = timezone.getID();
		writer.name("timezone").value(id);
		// Offset at the current instant, including daylight saving, converted to seconds: UTC+9
		// gives 32400.
		int offset = timezone.getOffset(System.currentTimeMillis());
		writer.name("timeDiff").value("" + (offset / 1000));
		writer.name("osCategory").value("1");
		writer.endObject();
	}

	public static void writeTemperatureHumidity(JsonWriter writer, BleDeviceInfo binfo)
		throws IOException {
		// With records present, writes an object holding a temperatureAndHumidity array with one
		// entry per record; otherwise writes an empty object. Both branches are closed by the
		// single endObject at the end.
		if (((ArrayList) binfo.records).size() > 0) {
			writer.beginObject();
			writer.name("temperatureAndHumidity");
			JsonWriter arrayWr = writer.beginArray();
			for (ErrorRecord rec : (ArrayList<ErrorRecord>) binfo.records) {
				arrayWr.beginObject();
				// ErrorRecord fields are mapped as follows: createdDate to date, message to
				// temperature, and tag to humidity.
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
				arrayWr.name("date").value(format.format(rec.createdDate));
				arrayWr.name("temperature").value(rec.message);
				arrayWr.name("humidity").value(rec.tag);
				arrayWr.endObject();
			}
			writer.endArray();
		} else {
			writer.beginObject();
		}
		writer.endObject();
	}

	/**
	 * A null info yields an empty object.
	 */
	public static void writeDeviceInfo(JsonWriter writer, DeviceInfo info) throws IOException {
		writer.beginObject();
		if (info != null) {
			writer.name("ismn").value(info.modelCode + info.modelId);
			writer.name("myhNo").value(info.serialNumber);
			writer.name("bdAdr").value(info.bluetoothAddress);
			writer.name("mainRev").value(info.hardwareVersion);
			writer.name("bleRev").value(info.firmwareVersion);
			writer.name("batteryLevel").value(info.batteryLevel);
			writer.name("country").value("" + info.statusCode);
			writer.name("model").value(info.modelName);
			writer.name("errorCode").value(info.timeZoneOffset);
		}
		writer.endObject();
	}

	/**
	 * Writes an empty object when profileData is null. pNum also needs data to be non-null, and
	 * height and tare are written only when they are non-empty.
	 */
	public static void writeUserProfile(JsonWriter writer, BodyCompositionData data,
		com.google.android.material.internal.p_2 profileData) throws IOException {
		writer.beginObject();
		if (profileData != null) {
			if (data != null) {
				writer.name("pNum").value("" + data.personNumber);
			}
			Date date = ((Calendar)profileData.g).getTime();
			String strDate = ReportUploader.formatDate(date);
			writer.name("dob").value(strDate);
			// Concatenation with "" turns each value into text, so a null becomes the text "null".
			writer.name("gender").value("" + profileData.d("Gender"));
			writer.name("figure").value("" + profileData.d("Figure"));
			if (!TextUtils.isEmpty(profileData.b("Height"))) {
				writer.name("height").value(profileData.b("Height"));
			}
			writer.name("activityLevel").value("" + profileData.d("ActivityLevel"));
			if (!TextUtils.isEmpty(profileData.b("Tare"))) {
				writer.name("tare").value(profileData.b("Tare"));
			}
			writer.name("area").value("" + profileData.d("Area"));
		}
		writer.endObject();
	}

	/**
	 * Adds grip and arm fields to an object the caller has already opened. Absent strings are
	 * passed to value as null, and ErrorCode is written only when key 32363 holds an Integer other
	 * than -1.
	 */
	public final void writeArmData(JsonWriter writer) throws IOException {
		writer.name("GripStrength").value(getString(32361));
		writer.name("GripStrengthJudgement").value(getString(32362));
		writer.name("MuscleMassBothArm").value(getString(32360));
		writer.name("ImpArm50R").value(getString(26402));
		writer.name("ImpArm50X").value(getString(26404));
		writer.name("ImpArm6.25R").value(getString(26411));
		writer.name("ImpArm6.25X").value(getString(26418));
		int errorCode = getInt(32363, -1);
		if (errorCode != -1) {
			writer.name("ErrorCode").value(String.valueOf(errorCode));
		}
	}

	public final void writeSummary(JsonWriter writer) throws IOException {
		// Concatenation turns an absent weight or body fat into the text "null", while the other
		// string fields in this method pass null through.
		writer.name("Weight").value("" + getString(24609));
		writer.name("BodyFat").value("" + getString(24610));
		// Here -1 is only the default for a missing tag. parse stores 0, not -1, when the device
		// sent its 0xFF marker, so that case is still written.
		int MslQ = getInt(24667, -1);
		if (MslQ != -1) {
			writer.name("MslQ").value(String.valueOf(MslQ));
		}
		int BodyFatJudgement = getInt(24688, -1);
		if (BodyFatJudgement != -1) {
			writer.name("BodyFatJudgement")
				.value(String.valueOf(BodyFatJudgement));
		}
		writer.name("MuscleMass").value(getString(24611));
		int MuscleMassJudgement = getInt(24695, -1);
		if (MuscleMassJudgement != -1) {
			writer.name("MuscleMassJudgement")
				.value(String.valueOf(MuscleMassJudgement));
		}
		String MusMassBF = getString(32354);
		if (MusMassBF != null) {
			writer.name("MuscleMassBothFoot").value(getString(32354));
		}
		int MuscleQualityJudgement = getInt(24702, -1);
		if (MuscleQualityJudgement != -1) {
			writer.name("MuscleQualityJudgement")
				.value(String.valueOf(MuscleQualityJudgement));
		}
		// These are textValues keys: null when parse never saw the tag; otherwise the value
		// written is either a number or "Error".
		String PhysiqueJudgement = getText(32298);
		if (PhysiqueJudgement != null) {
			writer.name("PhysiqueJudgement").value(getText(32298));
		}
		String PhysiqueJudgement81 = getText(32355);
		if (PhysiqueJudgement81 != null) {
			writer.name("PhysiqueJudgement81")
				.value(getText(32355));
		}
		int MuscleMassJudgement81 = getInt(32356, -1);
		if (MuscleMassJudgement81 != -1) {
			writer.name("MuscleMassJudgement4")
				.value(String.valueOf(MuscleMassJudgement81));
		}
		int MuscleQualityJudgement81 = getInt(32357, -1);
		if (MuscleQualityJudgement81 != -1) {
			writer.name("MuscleQualityJudgement4")
				.value(String.valueOf(MuscleQualityJudgement81));
		}
		writer.name("RequiredProteinMass").value(getString(32359));
		writer.name("Temperature").value(getString(32351));
		writer.name("Humidity").value(getString(32352));
		writer.name("ImpFoot50R").value(getString(24907));
		writer.name("ImpFoot50X").value(getString(24908));
		writer.name("ImpFoot6.25R").value(getString(24914));
		writer.name("ImpFoot6.25X").value(getString(24913));
		if (getString(32315) != null) {
			writer.name("MWeightTime").value(getString(32315));
		}
		if (getString(32316) != null) {
			writer.name("MImpTime").value(getString(32316));
		}
		int errorCode = getInt(32363, -1);
		if (errorCode != -1) {
			writer.name("ErrorCode").value(String.valueOf(errorCode));
		}
	}

	public final void writeWalking(JsonWriter writer) throws IOException {
		// Each series comes from getList, which stores an empty list for keys that were never
		// parsed, so an absent series is passed as empty rather than null.
		ReportUploader.writeStringArray("StepWalkAndRun", getList(25393), writer);
		ReportUploader.writeStringArray("TimeWalkAndRun", getList(25399), writer);
		ReportUploader.writeStringArray("StepGoodWalk", getList(27650), writer);
		ReportUploader.writeStringArray("TimeGoodWalk", getList(27649), writer);
		ReportUploader.writeStringArray("IntensityWalking", getList(27651), writer);
		writer.name("MaxWalkingSpeed").value(getString(27654));
		writer.name("GoodWalkingThresholdMets").value(getString(27655));
		writer.name("GoodWalkingThresholdPitch").value(getString(27656));
		writer.name("AverageWalkingPitch").value(getString(27657));
		writer.name("TargetGoodWalkingTime").value(getString(27658));
		int GoodWalkingAchieves = getInt(27659, -1);
		if (GoodWalkingAchieves != -1) {
			writer.name("GoodWalkingAchieves")
				.value(String.valueOf(GoodWalkingAchieves));
		}
		int MeasurementMode = getInt(27660, -1);
		if (MeasurementMode != -1) {
			writer.name("MeasurementMode").value(String.valueOf(MeasurementMode));
		}
	}

	/**
	 * Writes one JSON array of unit/value entries through writeUnitValue and opens and closes the
	 * array itself. Strings missing from values are passed as null.
	 */
	public final void writeBodyComposition(JsonWriter jsonWriter) throws IOException {
		jsonWriter = jsonWriter.beginArray();
		String weightUnit = "";
		switch (unitSystem) {
		case 1:
			weightUnit = "kg";
			break;
		case 2:
			weightUnit = "lb";
			break;
		case 4:
			weightUnit = "st-lb";
			break;
		default:
			break;
		}
		ReportUploader.writeUnitValue("Weight", weightUnit, getString(24609), jsonWriter);
		ReportUploader.writeUnitValue("BodyFat", "%", getString(24610), jsonWriter);
		ReportUploader.writeUnitValue("Temp", "cnt", getString(28449), jsonWriter);
		ReportUploader.writeUnitValue("WeightCnt", "cnt", getString(32330), jsonWriter);
		ReportUploader.writeUnitValue("WeightZero", "cnt", getString(28450), jsonWriter);
		ReportUploader.writeUnitValue("WtZeroLastDate", "", getString(32331), jsonWriter);
		ReportUploader.writeUnitValue("WtZeroLastCnt", "cnt", getString(517297), jsonWriter);
		ReportUploader.writeUnitValue("WtZeroLast2Date", "", getString(517296), jsonWriter);
		ReportUploader.writeUnitValue("WtZeroLast2Cnt", "cnt", getString(517298), jsonWriter);
		ReportUploader.writeUnitValue("ImpLArm50R", "ohm", getString(24899), jsonWriter);
		ReportUploader.writeUnitValue("ImpRArm50R", "ohm", getString(24891), jsonWriter);
		ReportUploader.writeUnitValue("ImpLFoot50R", "ohm", getString(24883), jsonWriter);
		ReportUploader.writeUnitValue("ImpRFoot50R", "ohm", getString(24875), jsonWriter);
		ReportUploader.writeUnitValue("ImpLBody50R", "ohm", getString(24867), jsonWriter);
		ReportUploader.writeUnitValue("ImpRBody50R", "ohm", getString(26401), jsonWriter);
		ReportUploader.writeUnitValue("ImpArm50R", "ohm", getString(26402), jsonWriter);
		ReportUploader.writeUnitValue("ImpFoot50R", "ohm", getString(24907), jsonWriter);
		ReportUploader.writeUnitValue("ImpLArm50X", "ohm", getString(24900), jsonWriter);
		ReportUploader.writeUnitValue("ImpRArm50X", "ohm", getString(24892), jsonWriter);
		ReportUploader.writeUnitValue("ImpLFoot50X", "ohm", getString(24884), jsonWriter);
		ReportUploader.writeUnitValue("ImpRFoot50X", "ohm", getString(24876), jsonWriter);
		ReportUploader.writeUnitValue("ImpLBody50X", "ohm", getString(24868), jsonWriter);
		ReportUploader.writeUnitValue("ImpRBody50X", "ohm", getString(26403), jsonWriter);
		ReportUploader.writeUnitValue("ImpArm50X", "ohm", getString(26404), jsonWriter);
		ReportUploader.writeUnitValue("ImpFoot50X", "ohm", getString(24908), jsonWriter);
		ReportUploader.writeUnitValue("ImpLArm6.25R", "ohm", getString(26405), jsonWriter);
		ReportUploader.writeUnitValue("ImpRArm6.25R", "ohm", getString(26406), jsonWriter);
		ReportUploader.writeUnitValue("ImpLFoot6.25R", "ohm", getString(26407), jsonWriter);
		ReportUploader.writeUnitValue("ImpRFoot6.25R", "ohm", getString(26408), jsonWriter);
		ReportUploader.writeUnitValue("ImpLBody6.25R", "ohm", getString(26409), jsonWriter);
		ReportUploader.writeUnitValue("ImpRBody6.25R", "ohm", getString(26410), jsonWriter);
		ReportUploader.writeUnitValue("ImpArm6.25R", "ohm", getString(26411), jsonWriter);
		ReportUploader.writeUnitValue("ImpFoot6.25R", "ohm", getString(24914), jsonWriter);
		ReportUploader.writeUnitValue("ImpLArm6.25X", "ohm", getString(26412), jsonWriter);
		ReportUploader.writeUnitValue("ImpRArm6.25X", "ohm", getString(26413), jsonWriter);
		ReportUploader.writeUnitValue("ImpLFoot6.25X", "ohm", getString(26414), jsonWriter);
		ReportUploader.writeUnitValue("ImpRFoot6.25X", "ohm", getString(26415), jsonWriter);
		ReportUploader.writeUnitValue("ImpLBody6.25X", "ohm", getString(26416), jsonWriter);
		ReportUploader.writeUnitValue("ImpRBody6.25X", "ohm", getString(26417), jsonWriter);
		ReportUploader.writeUnitValue("ImpArm6.25X", "ohm", getString(26418), jsonWriter);
		ReportUploader.writeUnitValue("ImpFoot6.25X", "ohm", getString(24913), jsonWriter);
		// Written only when the pulse text survived the check at the end of parse.
		String EpPulse = getText(24686);
		if (EpPulse != null) {
			ReportUploader.writeUnitValue("EpPulse", "bpm", EpPulse, jsonWriter);
		}
		// The default here is 0, not the -1 used by writeSummary, so these two entries are always
		// written.
		ReportUploader.writeUnitValue("EpPulseJ", "", Integer.toString(getInt(24687, 0)),
			jsonWriter);
		ReportUploader.writeUnitValue("MslQ", "", Integer.toString(getInt(24667, 0)), jsonWriter);
		ReportUploader.writeUnitValue("MStartInfo", "", getString(32314), jsonWriter);
		ReportUploader.writeUnitValue("MResultInfo", "", getString(517024), jsonWriter);
		ReportUploader.writeUnitValue("MWeightTime", "sec", getString(32315), jsonWriter);
		ReportUploader.writeUnitValue("MImpTime", "sec", getString(32316), jsonWriter);
		ReportUploader.writeUnitValue("MPlsTime", "sec", getString(32317), jsonWriter);
		ReportUploader.writeUnitValue("WDspTime", "sec", getString(32318), jsonWriter);
		ReportUploader.writeUnitValue("BMIDspTime", "sec", getString(32319), jsonWriter);
		ReportUploader.writeUnitValue("BodyFatDspTime", "sec", getString(32320), jsonWriter);
		ReportUploader.writeUnitValue("MslDspTime", "sec", getString(32321), jsonWriter);
		ReportUploader.writeUnitValue("BoneDspTime", "sec", getString(32322), jsonWriter);
		ReportUploader.writeUnitValue("VFLDspTime", "sec", getString(32323), jsonWriter);
		ReportUploader.writeUnitValue("BMRDspTime", "sec", getString(32324), jsonWriter);
		ReportUploader.writeUnitValue("BMRAgeDspTime", "sec", getString(32325), jsonWriter);
		ReportUploader.writeUnitValue("TBWDspTime", "sec", getString(32326), jsonWriter);
		ReportUploader.writeUnitValue("MslQDspTime", "sec", getString(32327), jsonWriter);
		ReportUploader.writeUnitValue("PlsDspTime", "sec", getString(32328), jsonWriter);
		ReportUploader.writeUnitValue("PhyrtDspTime", "sec", getString(32329), jsonWriter);
		jsonWriter.endArray();
	}

	/**
	 * Returns the default both when the key is missing and when it holds a String or a List, for
	 * example a key set with setString.
	 */
	public final int getInt(int key, int defaultValue) {
		if ((values.containsKey(key)) && ((values.get(key) instanceof Integer))) {
			return ((Integer)values.get(key));
		}
		return defaultValue;
	}

	public final void setInt(int key, int value) {
		values.put(key, value);
	}

	/**
	 * Returns null both for a missing key and for a key holding an Integer or a List.
	 */
	public final String getString(int key) {
		if ((values.containsKey(key)) && ((values.get(key) instanceof String))) {
			return (String)values.get(key);
		}
		return null;
	}

	public final void setString(int key, String value) {
		values.put(key, value);
	}

	/**
	 * Reads textValues only, so keys set with setString or setInt are not visible here.
	 */
	public final String getText(int key) {
		if ((textValues.containsKey(key)) && ((textValues.get(key) instanceof String))) {
			return (String)textValues.get(key);
		}
		return null;
	}

	public final void setText(int key, String value) {
		textValues.put(key, value);
	}

	/**
	 * The walk setters store their value under the same key as the tag parse read it from.
	 */
	public final void setWalkStatus(int value) {
		values.put(27195, value);
	}

	public final void setWalkFlag(int value) {
		values.put(27192, value);
	}

	public final void setWalkInfo(String value) {
		values.put(27198, value);
	}

	public final void setPersonNumber(int value) {
		personNumber = value;
	}

	/**
	 * Creates and registers an empty list when the key is missing or holds another type, replacing
	 * any such value. Callers may then fill the returned list in place.
	 */
	public final List getList(int key) {
		if ((values.containsKey(key)) && ((values.get(key) instanceof List))) {
			return (List)values.get(key);
		}
		List list = new ArrayList();
		values.put(key, list);
		return list;
	}

	/**
	 * The parameter shadows the field. The contents are copied into the stored list, so a
	 * reference obtained earlier from getList sees the new entries.
	 */
	public final void setList(int key, ArrayList<String> values) {
		List list = getList(key);
		list.clear();
		list.addAll(values);
	}
}
