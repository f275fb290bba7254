/*
 * Turns tagged binary measurement payloads into a keyed record, then renders that record with
 * device, user and app details as JSON reports posted to a telemetry server. parseMeasurement
 * walks the payload tag by tag and stores decoded values in the record's value and text maps. The
 * report builders later read those maps back by the same numeric keys, so a tag parsed under one
 * key must be read under that key. Each send method builds its JSON on the calling thread and
 * hands the string to a new background thread that POSTs it; a null build result sends nothing.
 * Frail reports write appInfo and deviceInfo as plain objects, while V2 and error reports wrap
 * them in one-element arrays and indent with four spaces.
 */
package jp.co.synonor.comm.ble;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonWriter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import jp.co.synonor.comm.ble.log.Logger;

/* TNTInsightClient
 *
 * Provides functionalities to manage and send message to server.
 *
 */
public final class TNTInsightClient {
  /** Base address of the telemetry server; not final, so it can be pointed elsewhere. */
  public static String INSIGHT_API = "https://insight.vendor.example/";
  /** 情報送信結果を通知するリスナ。 */
  public interface OnInfoSentListener {
    /**
     * 送信完了を通知する。
     *
     * @param status ステータス
     */
    void onInfoSent(int status);
  }

  /**
   * Holds one measurement's decoded values keyed by numeric tag, along with the static parsing and
   * frail-report helpers. values holds Integers, Strings and Lists in one key space, so a getter
   * of the wrong type sees the key as absent. textValues keeps a separate display string for a
   * key, used where a value may be the word Error.
   */
  static class MeasurementRecord {
    /**
     * Set from tag 32312 during parsing and written as pNum. It lives outside values, so getInt
     * never sees it, and it stays 0 until set.
     */
    private int personalNum;
    /**
     * Insertion-ordered map from tag to Integer, String or List. Putting the same tag again
     * replaces the old value, so when a payload repeats a tag the last occurrence wins.
     */
    private final Map<Integer, Object> values = new LinkedHashMap<>();
    /**
     * Text kept beside a numeric value in values, for example 0 in values and Error here when the
     * device sent the 255 marker. A stored null counts as absent for getText.
     */
    private final Map<Integer, Object> textValues = new LinkedHashMap<>();
    /**
     * Passed to TNTUnit to choose the unit strings written beside values in the V2 report.
     */
    protected final int measurementType;
    /**
     * Starts at the construction time. Tag 27186 resets it to a fixed base day and 27187 then adds
     * seconds; if 27187 arrives without 27186, its seconds are added to the construction time.
     */
    protected Calendar dateCalendar;

    protected MeasurementRecord(int measurementType) {
      this.measurementType = measurementType;
      this.dateCalendar = Calendar.getInstance();
    }

    /**
     * Builds the frail environment report as one JSON object with appInfo, deviceInfo, userInfo
     * and envInfo members, each written as an object by the helpers below. JsonWriter.beginObject
     * returns the same writer, so root and jsonWriter are one writer and using either is
     * equivalent. Any IOException makes the method return null, which PostRunnable treats as
     * nothing to send; a failure while closing is ignored.
     */
    static String buildFrailEnvironmentJson(Context context, UUID uuid, UUID uuid2,
        TNTDeviceInformation deviceInformation, TNTUserInformation userInformation,
        TNTEnvironmentInformation environmentInformation) {
      StringWriter writer = new StringWriter();
      JsonWriter jsonWriter = new JsonWriter(writer);
      boolean success = true;
      try {
        JsonWriter root = jsonWriter.beginObject();
        root.name("appInfo");
        writeAppInfoJson(context, uuid, uuid2, root);
        root.name("deviceInfo");
        writeDeviceInfoShort(jsonWriter, deviceInformation);
        root.name("userInfo");
        // No measurement is passed here, so userInfo in this report never carries pNum.
        writeUserInfo(jsonWriter, null, userInformation);
        root.name("envInfo");
        writeEnvironment(jsonWriter, environmentInformation);
        root.endObject();
      } catch (IOException e) {
        success = false;
      } finally {
        try {
          jsonWriter.close();
        } catch (IOException e) {
        }
      }
      // The buffered text is returned only when every write succeeded, so a partly written
      // document is never sent.
      return success ? writer.toString() : null;
    }

    /**
     * Builds the frail measurement report: the same appInfo, deviceInfo and userInfo members as
     * the environment report, then measData with common fields and a device-specific block.
     * deviceInformation must be non-null whenever measurementInformation is, because its model
     * name picks the block. With no measurement, measData is an empty object.
     */
    static String buildFrailMeasurementJson(Context context, UUID uuid, UUID uuid2,
        TNTDeviceInformation deviceInformation, TNTUserInformation userInformation,
        TNTMeasurementInformation measurementInformation) {
      StringWriter writer = new StringWriter();
      JsonWriter jsonWriter = new JsonWriter(writer);
      boolean success = true;
      try {
        JsonWriter root = jsonWriter.beginObject();
        root.name("appInfo");
        writeAppInfoJson(context, uuid, uuid2, root);
        root.name("deviceInfo");
        writeDeviceInfoShort(jsonWriter, deviceInformation);
        root.name("userInfo");
        // Passing the measurement adds its personal number to userInfo as pNum.
        writeUserInfo(jsonWriter, measurementInformation, userInformation);
        root.name("measData");
        JsonWriter measurement = root.beginObject();
        if (measurementInformation != null) {
          // formatDateTime yields fourteen digits in yyyyMMddHHmmss order, in the default time
          // zone.
          measurement.name("date").value(TNTInsightClient.formatDateTime(
                  measurementInformation.getDate()));
          measurement.name("figure").value(measurementInformation.getFigure());
          String height = measurementInformation.getHeight();
          // A missing height is sent as an empty string rather than as JSON null.
          if (height == null) {
            height = "";
          }
          measurement.name("height").value(height);
          measurement.name("activityLevel")
              .value(measurementInformation.getActivityLevel());
          // TNTDeviceType maps the model name to a type code. Codes 0, 1 and 17 append body, walk
          // or grip fields straight into the measData object; any other code leaves only the
          // common fields.
          switch (TNTDeviceType.getDeviceType(
              deviceInformation.getModelName())) {
            case 0:
              measurementInformation.writeBodyData(measurement);
              break;
            case 1:
              measurementInformation.writeWalkData(measurement);
              break;
            case 17:
              measurementInformation.writeGripData(measurement);
              break;
            default:
              break;
          }
        }
        measurement.endObject();
        root.endObject();
      } catch (IOException e) {
        success = false;
      } finally {
        try {
          jsonWriter.close();
        } catch (IOException e) {
        }
      }
      return success ? writer.toString() : null;
    }

    /**
     * Reads a 16-bit value counted in tenths and formats it with one decimal. Values below 32768
     * are positive, so 253 gives 25.3. From 32768 up the value is read as two's complement: 32768
     * minus the low fifteen bits equals 65536 minus the value, so 65436 gives 100 and the text
     * -10.0.
     */
    private static String readTemperature(InputStream inputStream)
        throws IOException {
      int temperature = BtUtil.readUint16(inputStream);
      if (temperature < 32768) {
        return String.format("%d.%d", new Object[] { Integer.valueOf(temperature / 10),
          Integer.valueOf(temperature % 10) });
      }
      // The magnitude is made positive and the minus sign is printed by the format, because signed
      // division would print 65531 (that is -5) as 0.-5 instead of -0.5.
      temperature = 32768 - (temperature & 0x7FFF);

      return String.format("-%d.%d", new Object[] { Integer.valueOf(temperature / 10),
        Integer.valueOf(temperature % 10) });
    }

    /**
     * Decodes a tagged payload into a new record of the given measurement type, returning null if
     * reading fails or a helper throws IllegalStateException. Each case must consume exactly its
     * value's bytes, since a wrong length shifts every later tag. Values are stored under the tag
     * itself except where a case names another key, as 24615, 32314, 32331 and the nested-packet
     * cases do.
     */
    static TNTMeasurementInformation parseMeasurement(int measurementType, byte[] data) {
      TNTMeasurementInformation information = new TNTMeasurementInformation(measurementType);
      ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
      try {
        // The payload is a sequence of 16-bit tags, each followed by its value
        while (inputStream.available() > 0) {
          int tag = BtUtil.readUint16(inputStream);
          switch (tag) {
            case 24609:
            case 24611:
            case 24617:
            case 24627:
            case 24633:
            case 24639:
            case 24645:
            case 24651:
              // Stored as the String from readFormattedVersionDefault; how many bytes it consumes
              // and how it formats them is decided inside BtUtil.
              information.putString(tag, BtUtil.readFormattedVersionDefault(inputStream));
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
              // Stored as the String from readVersionDefault, which also decides the byte count.
              information.putString(tag, BtUtil.readVersionDefault(inputStream));
              break;
            case 24612:
            case 24629:
            case 24635:
            case 24641:
            case 24647:
            // One byte in sign-magnitude form: the top bit is the sign and the low seven bits the
            // size, so 0x85 stores -5 and 0x05 stores 5. 255 is checked first as a marker, giving
            // Int 0 with text Error, so readers tell a true 0 from a missing value by the text.
            case 24653: {
              int read = inputStream.read();
              int value = 0;
              String text = "Error";
              if (read != 255) {
                if ((read & 0x80) != 0) {
                  value = -(read & 0x7F);
                  text = Integer.toString(value);
                } else {
                  value = read;
                  text = Integer.toString(read);
                }
              }
              information.putInt(tag, value);
              information.putText(tag, text);
              break;
            }
            case 24615:
            case 24660: {
              // both tags are stored under 24615
              int count = BtUtil.readUint16(inputStream);
              String text = "Error";
              // 65535 marks a missing count and leaves the text Error; any other count is stored
              // as its decimal string.
              if (count != 65535) {
                text = String.format("%d", new Object[] { Integer.valueOf(count) });
              }
              information.putString(24615, text);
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
            // One unsigned byte stored as an Int, with the 255 marker turned into 0, so a missing
            // value and a real 0 look the same under these keys.
            case 26148: {
              int read = inputStream.read();
              information.putInt(tag, read != 255 ? read : 0);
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
            // A 16-bit count of hundredths rendered with two decimals, e.g. 6543 gives 65.43 and 5
            // gives 0.05.
            case 26659: {
              int hundredths = BtUtil.readUint16(inputStream);
              information.putString(tag, String.format("%d.%02d", new Object[] {
                Integer.valueOf(hundredths / 100), Integer.valueOf(hundredths % 100) }));
              break;
            }
            // The raw unsigned 16-bit value with no marker handling, so 65535 is stored as is.
            case 24622:
              information.putInt(tag, BtUtil.readUint16(inputStream));
              break;
            // The same 16-bit read, but here 65535 is treated as a marker and stored as 0.
            case 24623: {
              int value = BtUtil.readUint16(inputStream);
              information.putInt(24623, value != 65535 ? value : 0);
              break;
            }
            case 24628:
            case 24634:
            case 24640:
            case 24646:
            case 24652:
            case 24925:
            // The same sign-magnitude byte as the 24612 group, without a text entry; the 255
            // marker stores 0.
            case 24926: {
              int read = inputStream.read();
              if (read == 255) {
                information.putInt(tag, 0);
              } else {
                if ((read & 0x80) != 0) {
                  read = -(read & 0x7F);
                }
                information.putInt(tag, read);
              }
              break;
            }
            case 24658:
            case 26662:
            case 26663:
            case 26664:
            case 26665:
              // readVersionOrError is called with false; what that flag selects is decided inside
              // BtUtil.
              information.putString(tag, BtUtil.readVersionOrError(inputStream, false));
              break;
            case 24664:
              information.putString(tag, BtUtil.readSignedVersion(inputStream));
              break;
            case 24667:
            case 24686:
            case 24687:
            case 24695:
            case 24696:
            case 24697:
            case 24698:
            case 24699:
            case 24700:
            case 24702:
            case 32356:
            // An unsigned byte with the 255 marker stored as Int 0 and text Error. 32356 and 32357
            // carry one extra leading byte that is read and discarded first, so their value is the
            // second byte.
            case 32357: {
              if (tag == 32356 || tag == 32357) {
                inputStream.read();
              }
              int read = inputStream.read();
              int value = 0;
              String text = "Error";
              if (read != 255) {
                value = read;
                text = Integer.toString(read);
              }
              information.putInt(tag, value);
              information.putText(tag, text);
              break;
            }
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
              // Each of these tags is a signed tenths value decoded by readTemperature above, e.g.
              // 65531 becomes -0.5.
              information.putString(tag, readTemperature(inputStream));
              break;
            case 25405:
            case 25406:
            case 25407:
            case 25408:
            case 25412:
            case 25413:
            case 25414: {
              ArrayList<String> list = new ArrayList<>();
              // readStringList reads exactly 24 entries; setList copies them into the record's own
              // list, so the local list is not kept.
              readStringList(inputStream, list);
              information.setList(tag, list);
              break;
            }
            case 25409:
            case 25410:
            case 25411: {
              ArrayList<String> list = new ArrayList<>();
              // The same 24-entry shape, each entry taken from readFormattedVersionDefault.
              readShortStringList(inputStream, list);
              information.setList(tag, list);
              break;
            }
            case 25415:
            case 25416:
              // Fills the record's own list for the tag in place: 24 unsigned 16-bit values, 48
              // bytes in all, replacing any earlier contents.
              readWordList(inputStream, information.getList(tag));
              break;
            case 26658:
              information.putString(tag, BtUtil.readFormattedVersion(inputStream, false));
              break;
            case 27186: {
              int days = BtUtil.readUint16(inputStream);
              // Resets the record date to the fixed base day at midnight and adds the day count;
              // field 6 is Calendar.DAY_OF_YEAR, whose add rolls over into later months and years.
              information.dateCalendar.set(2000, 0, 1, 0, 0, 0);
              information.dateCalendar.add(6, days);
              break;
            }
            case 27187: {
              // Half the 24-bit value is added as seconds (field 13 is Calendar.SECOND), e.g. 7200
              // adds 3600 seconds and an odd remainder is dropped. It builds on whatever 27186
              // left in the calendar.
              int seconds = BtUtil.readUint24(inputStream) / 2;
              information.dateCalendar.add(13, seconds);
              break;
            }
            case 27192:
              // Figure and activity level are single unsigned bytes kept under 27192 and 27195 by
              // the setters, with no marker handling.
              information.setFigure(inputStream.read());
              break;
            case 27195:
              information.setActivityLevel(inputStream.read());
              break;
            case 27198:
              // Height goes through setHeight under 27198, where getHeight and the report writers
              // read it.
              information.setHeight(BtUtil.readVersionDefault(inputStream));
              break;
            case 28449:
            case 28450:
              // Unsigned 16-bit counts stored as decimal strings; writeMeasurementSummary sends
              // them as Temp and WeightZero.
              information.putString(tag, String.format("%d",
                  new Object[] { Integer.valueOf(BtUtil.readUint16(inputStream)) }));
              break;
            case 32289: {
              // Nested packet that carries its own tag and payload
              BtUtil packet = BtUtil.readPacket(inputStream);
              // A null packet stores nothing and parsing carries on with the next outer tag.
              if (packet != null) {
                int packetTag = packet.getCode();
                byte[] payload = packet.getPayload();
                // Each inner case accepts its payload only at one exact length and otherwise
                // stores nothing. Results go under the inner code, not under 32289.
                switch (packetTag) {
                  case 24655:
                    if ((payload != null) && (payload.length == 2)) {
                      information.putString(24655,
                          BtUtil.readFormattedVersionDefault(new ByteArrayInputStream(payload)));
                    }
                    break;
                  case 24660:
                    if ((payload != null) && (payload.length == 2)) {
                      byte[] errorBytes = { payload[0], payload[1] };
                      // Two 0xFF bytes are a marker and become 0. Otherwise BigInteger reads the
                      // bytes as a big-endian two's-complement number, so {0x01, 0x02} gives 258
                      // and {0xFF, 0xFE} gives -2. The key 24660 here is separate from the outer
                      // 24660 case, which stores under 24615.
                      if (errorBytes[0] == -1 && errorBytes[1] == -1) {
                        errorBytes[0] = 0;
                        errorBytes[1] = 0;
                      }
                      information.putString(24660, new BigInteger(errorBytes).toString());
                    }
                    break;
                  case 24667:
                  case 24702:
                    if ((payload != null) && (payload.length == 1)) {
                      // The byte is signed here, so only 0xFF (-1) is the Error marker and bytes
                      // from 0x80 up come out negative, unlike the unsigned outer 24667 case.
                      // These entries share keys 24667 and 24702 with the outer cases, so
                      // whichever comes later in the payload wins.
                      byte judgement = payload[0];
                      int value = 0;
                      String text = "Error";
                      if (judgement != -1) {
                        value = judgement;
                        text = Byte.toString(judgement);
                      }
                      information.putInt(packetTag, value);
                      information.putText(packetTag, text);
                    }
                    break;
                  case 24958:
                    if ((payload != null) && (payload.length == 1)) {
                      // The same signed-byte rule as above, kept only as a String with Error for
                      // 0xFF.
                      byte judgement = payload[0];
                      String text = "Error";
                      if (judgement != -1) {
                        text = Byte.toString(judgement);
                      }
                      information.putString(24958, text);
                    }
                    break;
                  case 25393:
                  case 27650:
                    // 48 bytes are exactly the 24 unsigned 16-bit entries readWordList consumes.
                    if ((payload != null) && (payload.length == 48)) {
                      ArrayList<String> list = new ArrayList<>();
                      readWordList(new ByteArrayInputStream(payload), list);
                      information.setList(packetTag, list);
                    }
                    break;
                  case 25399:
                  case 27649:
                    // 24 bytes are exactly the 24 single-byte entries readByteList consumes.
                    if ((payload != null) && (payload.length == 24)) {
                      ArrayList<String> list = new ArrayList<>();
                      readByteList(new ByteArrayInputStream(payload), list);
                      information.setList(packetTag, list);
                    }
                    break;
                  case 27651:
                    if ((payload != null) && (payload.length == 48)) {
                      ArrayList<String> list = new ArrayList<>();
                      readShortStringList(new ByteArrayInputStream(payload), list);
                      information.setList(27651, list);
                    }
                    break;
                  case 27207:
                    if ((payload != null) && (payload.length == 16)) {
                      // The 16 bytes are stored as a hex string, later returned by
                      // getGlobalUserID.
                      information.putString(27207, BtUtil.bytesToHex(payload));
                    }
                    break;
                  case 26913:
                  case 26914:
                    if ((payload != null) && (payload.length == 2)) {
                      // 26913 and 26914 are read as unsigned 16-bit values, while 26915 uses
                      // readInt16 and can come out negative.
                      information.putString(packetTag, String.format("%d", new Object[] {
                        Integer.valueOf(BtUtil.readUint16(new ByteArrayInputStream(payload))) }));
                    }
                    break;
                  case 26915:
                    if ((payload != null) && (payload.length == 2)) {
                      information.putString(packetTag, String.format("%d", new Object[] {
                        Integer.valueOf(BtUtil.readInt16(new ByteArrayInputStream(payload))) }));
                    }
                    break;
                  case 27654:
                    if ((payload != null) && (payload.length == 2)) {
                      information.putString(27654,
                          BtUtil.readVersionDefault(new ByteArrayInputStream(payload)));
                    }
                    break;
                  case 27655:
                    if ((payload != null) && (payload.length == 2)) {
                      information.putString(27655,
                          BtUtil.readFormattedVersionDefault(new ByteArrayInputStream(payload)));
                    }
                    break;
                  case 27656:
                  case 27657:
                  case 27658:
                    if ((payload != null) && (payload.length == 1)) {
                      // Masking with 0xFF turns the signed Java byte into 0 to 255, so 0xFF gives
                      // 255.
                      information.putString(packetTag, String.format("%d",
                          new Object[] { Integer.valueOf(payload[0] & 0xFF) }));
                    }
                    break;
                  case 27659:
                  case 27660:
                    if ((payload != null) && (payload.length == 1)) {
                      // Stored signed, so 0xFF becomes -1, which writeWalkData treats the same as
                      // a missing value.
                      information.putInt(packetTag, payload[0]);
                    }
                    break;
                  default:
                    break;
                }
              }
              break;
            }
            case 32298:
            case 32355: {
              // Only a text entry is stored; 255 becomes Error. writeBodyData sends these texts as
              // PhysiqueJudgement and PhysiqueJudgement81.
              int judgement = BtUtil.readLengthPrefixedUnsigned(inputStream);
              String text = "Error";
              if (judgement != 255) {
                text = Integer.toString(judgement);
              }
              information.putText(tag, text);
              break;
            }
            case 32312:
              // The personal number goes to its own field rather than into values.
              information.setPersonalNum(BtUtil.readLengthPrefixedUnsigned(inputStream));
              break;
            case 32314: {
              // A length byte of 2 is followed by two bytes: the first is stored under 32314 and
              // the second under the derived key 517024, which writeMeasurementSummary reads as
              // MResultInfo. Any other length is skipped whole.
              int length = inputStream.read();
              if (length == 2) {
                information.putString(32314, String.format("%d",
                    new Object[] { Integer.valueOf(inputStream.read()) }));
                information.putString(517024, String.format("%d",
                    new Object[] { Integer.valueOf(inputStream.read()) }));
              } else {
                inputStream.skip(length);
              }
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
              information.putString(tag, String.format("%d",
                  new Object[] { Integer.valueOf(BtUtil.readLengthPrefixedUnsigned(inputStream)) }));
              break;
            case 32330:
              inputStream.read();
              information.putString(32330, String.format("%d",
                  new Object[] { Integer.valueOf(BtUtil.readUint16(inputStream)) }));
              break;
            case 32331: {
              int length = inputStream.read();
              String lastDate = "";
              // Length 7 holds one entry: a 2-byte day count, a 3-byte time value halved into
              // seconds and a 2-byte counter (2+3+2). Length 14 holds two entries. The first date
              // goes to 32331 and its counter to 517297; the second date to 517296 and its counter
              // to 517298. Other lengths are skipped whole.
              if ((length == 7) || (length == 14)) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(2000, 0, 1, 0, 0, 0);
                calendar.add(6, BtUtil.readUint16(inputStream));
                calendar.add(13, BtUtil.readUint24(inputStream) / 2);
                Date date = calendar.getTime();
                // This formatter uses the default locale and time zone, and the result is the date
                // without separators.
                lastDate = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
              }
              if (length == 7) {
                information.putString(32331, lastDate);
                information.putString(517297, String.format("%d",
                    new Object[] { Integer.valueOf(BtUtil.readUint16(inputStream)) }));
              } else if (length == 14) {
                information.putString(32331, lastDate);
                information.putString(517297, String.format("%d",
                    new Object[] { Integer.valueOf(BtUtil.readUint16(inputStream)) }));
                Calendar calendar = Calendar.getInstance();
                calendar.set(2000, 0, 1, 0, 0, 0);
                calendar.add(6, BtUtil.readUint16(inputStream));
                calendar.add(13, BtUtil.readUint24(inputStream) / 2);
                Date date2 = calendar.getTime();
                information.putString(517296, new SimpleDateFormat("yyyyMMddHHmmss").format(date2));
                information.putString(517298, String.format("%d",
                    new Object[] { Integer.valueOf(BtUtil.readUint16(inputStream)) }));
              } else {
                inputStream.skip(length);
              }
              break;
            }
            case 32351:
              // Cases that begin with a discarded read skip one leading byte before the value; the
              // value's byte count and text form are then decided by the named BtUtil reader.
              inputStream.read();
              information.putString(tag, BtUtil.readTemperature(inputStream));
              break;
            case 32352:
              inputStream.read();
              information.putString(tag, BtUtil.readTemperatureOrMax(inputStream));
              break;
            case 32354:
              inputStream.read();
              information.putString(tag, BtUtil.readFormattedVersionDefault(inputStream));
              break;
            case 32358:
              // 32358 and 32363 keep the length-prefixed value as an Int; 32363 is later written
              // as ErrorCode by the body and grip writers.
              information.putInt(32358, BtUtil.readLengthPrefixedUnsigned(inputStream));
              break;
            case 32359:
              inputStream.read();
              information.putString(32359, BtUtil.readVersionDefault(inputStream));
              break;
            case 32360:
              inputStream.read();
              information.putString(32360, BtUtil.readFormattedVersionDefault(inputStream));
              break;
            case 32361:
              inputStream.read();
              information.putString(32361, BtUtil.readFixedVersion(inputStream));
              break;
            case 32362: {
              inputStream.read();
              int read = inputStream.read();
              String text = "Error";
              if (read != 255) {
                text = Integer.toString(read);
              }
              information.putString(32362, text);
              break;
            }
            case 32363:
              information.putInt(32363, BtUtil.readLengthPrefixedUnsigned(inputStream));
              break;
            case 32377:
              inputStream.read();
              // Stored with no marker check; read() gives -1 if the stream has ended.
              information.putInt(32377, inputStream.read());
              break;
            default:
              // Unknown tags go to checkTagAndSkip; the loop stays aligned only if that call moves
              // past the unknown value.
              BtUtil.checkTagAndSkip(inputStream, tag);
              break;
          }
        }
        // After all tags: when text 24686 is Error while 24687 is 0 or absent and its text is not
        // Error, the 24686 text is cleared, so writeMeasurementSummary leaves EpPulse out instead
        // of sending Error.
        if ("Error".equals(information.getText(24686, null)) && information.getInt(24687, 0) == 0
            && !"Error".equals(information.getText(24687, null))) {
          information.putText(24686, null);
        }
      } catch (IOException e) {
        Logger.error(e, "failed to parse measurement information");
        return null;
      } catch (IllegalStateException e) {
        Logger.error(e, "failed to parse measurement information");
        return null;
      } finally {
        try {
          inputStream.close();
        } catch (IOException e) {
        }
      }
      return information;
    }

    /**
     * Writes appInfo as a bare object, while the outer writeAppInfo writes the same fields wrapped
     * in a one-element array.
     */
    private static void writeAppInfoJson(Context context, UUID uuid, UUID uuid2,
        JsonWriter writer) throws IOException {
      JsonWriter appInfo = writer.beginObject();
      String appPackage = context.getPackageName();
      appInfo.name("appid").value(appPackage);
      String versionName = "";
      try {
        // A failed package lookup leaves appRev as an empty string instead of failing the report.
        versionName = context.getPackageManager().getPackageInfo(appPackage, 0).versionName;
      } catch (Exception e) {
      }
      appInfo.name("appRev").value(versionName);
      // String concatenation turns a null UUID into the text null rather than JSON null.
      appInfo.name("uuid").value("" + uuid);
      appInfo.name("userResponseUuid").value("" + uuid2);
      appInfo.name("accessDate").value(formatDateTime(new Date()));
      appInfo.name("jsonRev").value("1.4.0");
      appInfo.name("libRev").value("2.9.1.0");
      appInfo.name("osRev").value(Build.VERSION.RELEASE);
      appInfo.name("device").value(Build.MODEL);
      TimeZone timezone = TimeZone.getDefault();
      appInfo.name("timezone").value(timezone.getID());
      // The offset is in milliseconds and includes daylight saving in force now; dividing by 1000
      // gives seconds, e.g. UTC+9 gives 32400.
      int timeDiff = timezone.getOffset(System.currentTimeMillis()) / 1000;
      appInfo.name("timeDiff").value("" + timeDiff);
      appInfo.name("osCategory").value("1");
      appInfo.endObject();
    }

    /**
     * Writes the short device object; a null device gives an empty object, so the member is still
     * present.
     */
    private static void writeDeviceInfoShort(JsonWriter writer, TNTDeviceInformation deviceInformation)
        throws IOException {
      JsonWriter deviceInfo = writer.beginObject();
      if (deviceInformation != null) {
        deviceInfo.name("ismn").value(deviceInformation.getISMNVendor() + deviceInformation.getISMNModel());
        deviceInfo.name("myhNo").value(deviceInformation.getMYHSerialNumber());
        deviceInfo.name("bdAdr").value(deviceInformation.getBluetoothAddress());
        deviceInfo.name("mainRev").value(deviceInformation.getSoftwareVersion());
        deviceInfo.name("bleRev").value(deviceInformation.getFirmwareVersion());
        deviceInfo.name("batteryLevel").value(deviceInformation.getBatteryLevel());
        deviceInfo.name("country").value(deviceInformation.getCountry() + "");
        deviceInfo.name("model").value(deviceInformation.getModelName());
        deviceInfo.name("errorCode").value(deviceInformation.getDeviceError());
      }
      deviceInfo.endObject();
    }

    /**
     * Writes envInfo as an object with a temperatureAndHumidity array when the list has entries,
     * and as an empty object otherwise. When environmentInformation is given, its list getter must
     * not return null.
     */
    private static void writeEnvironment(JsonWriter writer, TNTEnvironmentInformation environmentInformation)
        throws IOException {
      if ((environmentInformation != null) && (environmentInformation.getTemperatureAndHumidityList().size() > 0)) {
        writer = writer.beginObject();
        writer.name("temperatureAndHumidity");
        JsonWriter array = writer.beginArray();
        for (TNTEnvironmentInformation.TemperatureAndHumidity item
            : environmentInformation.getTemperatureAndHumidityList()) {
          array.beginObject();
          // Each entry's date is sent as yyyyMMddHHmmss using the default locale and time zone.
          array.name("date").value(new SimpleDateFormat("yyyyMMddHHmmss").format(item.date));
          array.name("temperature").value(item.temperature);
          array.name("humidity").value(item.humidity);
          array.endObject();
        }
        writer.endArray();
      } else {
        writer.beginObject();
      }
      writer.endObject();
    }

    /**
     * Writes the user object, left empty when there is no user. pNum appears only when a
     * measurement is passed, height and tare only when non-empty, and the other fields are turned
     * into strings by concatenation.
     */
    private static void writeUserInfo(JsonWriter writer, TNTMeasurementInformation information,
        TNTUserInformation userInformation) throws IOException {
      JsonWriter userInfo = writer.beginObject();
      if (userInformation != null) {
        if (information != null) {
          userInfo.name("pNum").value("" + information.getPersonalNum());
        }
        userInfo.name("dob").value(formatDate(userInformation.getDateOfBirth()));
        userInfo.name("gender").value("" + userInformation.getGender());
        userInfo.name("figure").value("" + userInformation.getFigure());
        if (!TextUtils.isEmpty(userInformation.getHeight())) {
          userInfo.name("height").value(userInformation.getHeight());
        }
        userInfo.name("activityLevel").value(userInformation.getActivityLevel() + "");
        if (!TextUtils.isEmpty(userInformation.getTare())) {
          userInfo.name("tare").value(userInformation.getTare());
        }
        userInfo.name("area").value("" + userInformation.getArea());
      }
      userInfo.endObject();
    }

    /**
     * Clears the list and appends exactly 24 decimal entries from single unsigned bytes; past the
     * end of the stream read() yields -1, which is added as the text -1.
     */
    private static void readByteList(InputStream inputStream, List<String> list)
        throws IOException {
      list.clear();
      for (int i = 0; i < 24; i++)
        list.add(String.format("%d", new Object[] { Integer.valueOf(inputStream.read()) }));
    }

    /**
     * The same 24-entry shape from unsigned 16-bit values, consuming 48 bytes.
     */
    private static void readWordList(InputStream inputStream, List<String> list)
        throws IOException {
      list.clear();
      for (int i = 0; i < 24; i++)
        list.add(String.format("%d", new Object[] { Integer.valueOf(BtUtil.readUint16(inputStream)) }));
    }

    /**
     * 24 entries from readVersionDefault; the bytes per entry are decided by that reader.
     */
    private static void readStringList(InputStream inputStream, List<String> list)
        throws IOException {
      list.clear();
      for (int i = 0; i < 24; i++)
        list.add(BtUtil.readVersionDefault(inputStream));
    }

    /**
     * 24 entries from readFormattedVersionDefault, with the bytes per entry decided by that
     * reader.
     */
    private static void readShortStringList(InputStream inputStream, List<String> list)
        throws IOException {
      list.clear();
      for (int i = 0; i < 24; i++)
        list.add(BtUtil.readFormattedVersionDefault(inputStream));
    }

    /**
     * Returns the stored Integer, or defaultValue when the key is absent or holds a String or
     * List.
     */
    protected int getInt(int key, int defaultValue) {
      if ((this.values.containsKey(key)) && ((this.values.get(key) instanceof Integer)))
        return (Integer) this.values.get(key);
      return defaultValue;
    }

    /**
     * Returns the stored String, and null when the key is absent or holds another type; every
     * caller passes null as the second argument.
     */
    protected String getString(int key, String defaultValue) {
      if ((this.values.containsKey(key)) && ((this.values.get(key) instanceof String)))
        return (String) this.values.get(key);
      return null;
    }

    /**
     * When no list is stored it creates, stores and returns an empty one, so even read-only
     * callers leave an entry for the key. A non-List value under the key is replaced.
     */
    @SuppressWarnings("unchecked")
    protected List<String> getList(int key) {
      if ((this.values.containsKey(key)) && ((this.values.get(key) instanceof List)))
        return (List<String>) this.values.get(key);
      ArrayList<String> list = new ArrayList<>();
      this.values.put(key, list);
      return list;
    }

    /**
     * Copies the given list's items into the stored list, so later changes to the argument do not
     * reach the record.
     */
    protected void setList(int key, List<String> list) {
      List<String> stored = getList(key);
      stored.clear();
      stored.addAll(list);
    }

    /**
     * Writes the V2 summary as an array of {t, u, v} objects. writeTextField drops any entry whose
     * value is null, so tags missing from the payload simply do not appear. Units come from
     * TNTUnit by measurement type, and keys such as 517297 are the derived ones filled by the
     * 32331 case.
     */
    void writeMeasurementSummary(JsonWriter jsonWriter) throws IOException {
      JsonWriter measure = jsonWriter.beginArray();
      writeTextField("Weight", TNTUnit.getWeightUnit(measurementType), getString(24609, null), measure);
      writeTextField("BodyFat", TNTUnit.getRatioUnit(measurementType), getString(24610, null), measure);
      writeTextField("Temp", "cnt", getString(28449, null), measure);
      writeTextField("WeightCnt", "cnt", getString(32330, null), measure);
      writeTextField("WeightZero", "cnt", getString(28450, null), measure);
      writeTextField("WtZeroLastDate", "", getString(32331, null), measure);
      writeTextField("WtZeroLastCnt", "cnt", getString(517297, null), measure);
      writeTextField("WtZeroLast2Date", "", getString(517296, null), measure);
      writeTextField("WtZeroLast2Cnt", "cnt", getString(517298, null), measure);
      writeTextField("ImpLArm50R", TNTUnit.getImpedanceUnit(measurementType), getString(24899, null), measure);
      writeTextField("ImpRArm50R", TNTUnit.getImpedanceUnit(measurementType), getString(24891, null), measure);
      writeTextField("ImpLFoot50R", TNTUnit.getImpedanceUnit(measurementType), getString(24883, null), measure);
      writeTextField("ImpRFoot50R", TNTUnit.getImpedanceUnit(measurementType), getString(24875, null), measure);
      writeTextField("ImpLBody50R", TNTUnit.getImpedanceUnit(measurementType), getString(24867, null), measure);
      writeTextField("ImpRBody50R", TNTUnit.getImpedanceUnit(measurementType), getString(26401, null), measure);
      writeTextField("ImpArm50R", TNTUnit.getImpedanceUnit(measurementType), getString(26402, null), measure);
      writeTextField("ImpFoot50R", TNTUnit.getImpedanceUnit(measurementType), getString(24907, null), measure);
      writeTextField("ImpLArm50X", TNTUnit.getImpedanceUnit(measurementType), getString(24900, null), measure);
      writeTextField("ImpRArm50X", TNTUnit.getImpedanceUnit(measurementType), getString(24892, null), measure);
      writeTextField("ImpLFoot50X", TNTUnit.getImpedanceUnit(measurementType), getString(24884, null), measure);
      writeTextField("ImpRFoot50X", TNTUnit.getImpedanceUnit(measurementType), getString(24876, null), measure);
      writeTextField("ImpLBody50X", TNTUnit.getImpedanceUnit(measurementType), getString(24868, null), measure);
      writeTextField("ImpRBody50X", TNTUnit.getImpedanceUnit(measurementType), getString(26403, null), measure);
      writeTextField("ImpArm50X", TNTUnit.getImpedanceUnit(measurementType), getString(26404, null), measure);
      writeTextField("ImpFoot50X", TNTUnit.getImpedanceUnit(measurementType), getString(24908, null), measure);
      writeTextField("ImpLArm6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(26405, null), measure);
      writeTextField("ImpRArm6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(26406, null), measure);
      writeTextField("ImpLFoot6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(26407, null), measure);
      writeTextField("ImpRFoot6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(26408, null), measure);
      writeTextField("ImpLBody6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(26409, null), measure);
      writeTextField("ImpRBody6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(26410, null), measure);
      writeTextField("ImpArm6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(26411, null), measure);
      writeTextField("ImpFoot6.25R", TNTUnit.getImpedanceUnit(measurementType), getString(24914, null), measure);
      writeTextField("ImpLArm6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(26412, null), measure);
      writeTextField("ImpRArm6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(26413, null), measure);
      writeTextField("ImpLFoot6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(26414, null), measure);
      writeTextField("ImpRFoot6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(26415, null), measure);
      writeTextField("ImpLBody6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(26416, null), measure);
      writeTextField("ImpRBody6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(26417, null), measure);
      writeTextField("ImpArm6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(26418, null), measure);
      writeTextField("ImpFoot6.25X", TNTUnit.getImpedanceUnit(measurementType), getString(24913, null), measure);
      // EpPulse appears only when the 24686 text survived the check at the end of
      // parseMeasurement.
      String pulse = getText(24686, null);
      if (pulse != null) {
        writeTextField("EpPulse", "bpm", pulse, measure);
      }
      // EpPulseJ and MslQ always appear, with 0 written when the value is missing.
      writeTextField("EpPulseJ", "", Integer.toString(getInt(24687, 0)), measure);
      writeTextField("MslQ", "", Integer.toString(getInt(24667, 0)), measure);
      writeTextField("MStartInfo", "", getString(32314, null), measure);
      writeTextField("MResultInfo", "", getString(517024, null), measure);
      writeTextField("MWeightTime", "sec", getString(32315, null), measure);
      writeTextField("MImpTime", "sec", getString(32316, null), measure);
      writeTextField("MPlsTime", "sec", getString(32317, null), measure);
      writeTextField("WDspTime", "sec", getString(32318, null), measure);
      writeTextField("BMIDspTime", "sec", getString(32319, null), measure);
      writeTextField("BodyFatDspTime", "sec", getString(32320, null), measure);
      writeTextField("MslDspTime", "sec", getString(32321, null), measure);
      writeTextField("BoneDspTime", "sec", getString(32322, null), measure);
      writeTextField("VFLDspTime", "sec", getString(32323, null), measure);
      writeTextField("BMRDspTime", "sec", getString(32324, null), measure);
      writeTextField("BMRAgeDspTime", "sec", getString(32325, null), measure);
      writeTextField("TBWDspTime", "sec", getString(32326, null), measure);
      writeTextField("MslQDspTime", "sec", getString(32327, null), measure);
      writeTextField("PlsDspTime", "sec", getString(32328, null), measure);
      writeTextField("PhyrtDspTime", "sec", getString(32329, null), measure);
      measure.endArray();
    }

    /**
     * Replaces any earlier value of any type under the key.
     */
    protected void putInt(int key, int value) {
      this.values.put(key, value);
    }

    protected void putString(int key, String value) {
      this.values.put(key, value);
    }

    /**
     * Writes the step-device array: two stride values and twelve 24-entry lists. writeListField
     * skips empty lists, but the getList calls leave an empty entry in values for each missing
     * tag.
     */
    void writeStepData(JsonWriter jsonWriter) throws IOException {
      JsonWriter wr = jsonWriter.beginArray();
      writeTextField("StrideRun", TNTUnit.getLengthUnit(this.measurementType), getString(25403, null), wr);
      writeTextField("StrideWalk", TNTUnit.getLengthUnit(this.measurementType), getString(25402, null), wr);
      writeListField("StepsRun", "step", getList(25415), wr);
      writeListField("StepsWalk", "step", getList(25416), wr);
      writeListField("EnergyRun", TNTUnit.getEnergyUnit(this.measurementType), getList(25405), wr);
      writeListField("EnergyWalk", TNTUnit.getEnergyUnit(this.measurementType), getList(25406), wr);
      writeListField("EnergyLive", TNTUnit.getEnergyUnit(this.measurementType), getList(25407), wr);
      writeListField("RestMetabo", TNTUnit.getEnergyUnit(this.measurementType), getList(25408), wr);
      writeListField("BurnFatRun", TNTUnit.getBurningFatUnit(this.measurementType), getList(25409), wr);
      writeListField("BurnFatWalk", TNTUnit.getBurningFatUnit(this.measurementType), getList(25410), wr);
      writeListField("BurnFatLive", TNTUnit.getBurningFatUnit(this.measurementType), getList(25411), wr);
      writeListField("TimeRun", TNTUnit.getTimeUnit(this.measurementType), getList(25412), wr);
      writeListField("TimeWalk", TNTUnit.getTimeUnit(this.measurementType), getList(25413), wr);
      writeListField("TimeLive", TNTUnit.getTimeUnit(this.measurementType), getList(25414), wr);
      wr.endArray();
    }

    /**
     * Reads the text map only; a missing key or a stored null gives null.
     */
    protected String getText(int key, String defaultValue) {
      if ((this.textValues.containsKey(key)) && ((this.textValues.get(key) instanceof String))) {
        return (String) this.textValues.get(key);
      } else {
        return null;
      }
    }

    /**
     * Writes grip fields straight into the caller's open object. JsonWriter.value writes JSON null
     * for a null String, so these members are present even when their tags were not sent.
     * ErrorCode is written only when 32363 was parsed and is not -1.
     */
    void writeGripData(JsonWriter jsonWriter)
        throws IOException {
      jsonWriter.name("GripStrength").value(getString(32361, null));
      jsonWriter.name("GripStrengthJudgement").value(getString(32362, null));
      jsonWriter.name("MuscleMassBothArm").value(getString(32360, null));
      jsonWriter.name("ImpArm50R").value(getString(26402, null));
      jsonWriter.name("ImpArm50X").value(getString(26404, null));
      jsonWriter.name("ImpArm6.25R").value(getString(26411, null));
      jsonWriter.name("ImpArm6.25X").value(getString(26418, null));
      int errorCode = getInt(32363, -1);
      if (errorCode != -1) {
        jsonWriter.name("ErrorCode").value(String.valueOf(getInt(32363, -1)));
      }
    }

    protected void putText(int key, String value) {
      this.textValues.put(key, value);
    }

    /**
     * Writes body fields into the caller's open object. Weight and BodyFat are concatenated with
     * an empty string, so a missing value is sent as the text null, while the other plain fields
     * become JSON null. Judgement and optional fields treat -1 or null as absent and are left out.
     */
    void writeBodyData(JsonWriter jsonWriter)
        throws IOException {
      jsonWriter.name("Weight").value("" + getString(24609, null));
      jsonWriter.name("BodyFat").value("" + getString(24610, null));
      int mslQ = getInt(24667, -1);
      if (mslQ != -1) {
        jsonWriter.name("MslQ").value(String.valueOf(getInt(24667, -1)));
      }
      int bodyFatJudgement = getInt(24688, -1);
      if (bodyFatJudgement != -1) {
        jsonWriter.name("BodyFatJudgement").value(String.valueOf(getInt(24688, -1)));
      }
      jsonWriter.name("MuscleMass").value(getString(24611, null));
      int muscleMassJudgement = getInt(24695, -1);
      if (muscleMassJudgement != -1) {
        jsonWriter.name("MuscleMassJudgement").value(String.valueOf(getInt(24695, -1)));
      }
      if (getString(32354, null) != null) {
        jsonWriter.name("MuscleMassBothFoot").value(getString(32354, null));
      }
      int muscleQualityJudgement = getInt(24702, -1);
      if (muscleQualityJudgement != -1) {
        jsonWriter.name("MuscleQualityJudgement").value(String.valueOf(getInt(24702, -1)));
      }
      if (getText(32298, null) != null) {
        jsonWriter.name("PhysiqueJudgement").value(getText(32298, null));
      }
      if (getText(32355, null) != null) {
        jsonWriter.name("PhysiqueJudgement81").value(getText(32355, null));
      }
      int muscleMassJudgement4 = getInt(32356, -1);
      if (muscleMassJudgement4 != -1) {
        jsonWriter.name("MuscleMassJudgement4").value(String.valueOf(getInt(32356, -1)));
      }
      int muscleQualityJudgement4 = getInt(32357, -1);
      if (muscleQualityJudgement4 != -1) {
        jsonWriter.name("MuscleQualityJudgement4").value(String.valueOf(getInt(32357, -1)));
      }
      jsonWriter.name("RequiredProteinMass").value(getString(32359, null));
      jsonWriter.name("Temperature").value(getString(32351, null));
      jsonWriter.name("Humidity").value(getString(32352, null));
      jsonWriter.name("ImpFoot50R").value(getString(24907, null));
      jsonWriter.name("ImpFoot50X").value(getString(24908, null));
      jsonWriter.name("ImpFoot6.25R").value(getString(24914, null));
      jsonWriter.name("ImpFoot6.25X").value(getString(24913, null));
      if (getString(32315, null) != null) {
        jsonWriter.name("MWeightTime").value(getString(32315, null));
      }
      if (getString(32316, null) != null) {
        jsonWriter.name("MImpTime").value(getString(32316, null));
      }
      int errorCode = getInt(32363, -1);
      if (errorCode != -1) {
        jsonWriter.name("ErrorCode").value(String.valueOf(getInt(32363, -1)));
      }
    }

    /**
     * Writes walk fields into the caller's open object: lists only when non-empty, walking values
     * as Strings or JSON null, and the two Int fields only when not -1.
     */
    void writeWalkData(JsonWriter jsonWriter)
        throws IOException {
      writeNamedList("StepWalkAndRun", getList(25393), jsonWriter);
      writeNamedList("TimeWalkAndRun", getList(25399), jsonWriter);
      writeNamedList("StepGoodWalk", getList(27650), jsonWriter);
      writeNamedList("TimeGoodWalk", getList(27649), jsonWriter);
      writeNamedList("IntensityWalking", getList(27651), jsonWriter);
      jsonWriter.name("MaxWalkingSpeed").value(getString(27654, null));
      jsonWriter.name("GoodWalkingThresholdMets").value(getString(27655, null));
      jsonWriter.name("GoodWalkingThresholdPitch").value(getString(27656, null));
      jsonWriter.name("AverageWalkingPitch").value(getString(27657, null));
      jsonWriter.name("TargetGoodWalkingTime").value(getString(27658, null));
      int goodWalkingAchieves = getInt(27659, -1);
      if (goodWalkingAchieves != -1) {
        jsonWriter.name("GoodWalkingAchieves").value(String.valueOf(getInt(27659, -1)));
      }
      int measurementMode = getInt(27660, -1);
      if (measurementMode != -1) {
        jsonWriter.name("MeasurementMode").value(String.valueOf(getInt(27660, -1)));
      }
    }

    public int getActivityLevel() {
      return getInt(27195, 0);
    }

    /**
     * The date reflects tags 27186 and 27187 or a later setDate call.
     */
    public Date getDate() {
      return this.dateCalendar.getTime();
    }

    public int getFigure() {
      return getInt(27192, 0);
    }

    /**
     * The hex string from the nested 27207 packet, or null when none arrived.
     */
    public String getGlobalUserID() {
      return getString(27207, null);
    }

    public String getHeight() {
      return getString(27198, null);
    }

    /**
     * The unit depends only on the measurement type, not on the stored height.
     */
    public String getHeightUnit() {
      return TNTUnit.getLengthUnit(this.measurementType);
    }

    public int getPersonalNum() {
      return this.personalNum;
    }

    public void setActivityLevel(int activityLevel) {
      this.values.put(27195, activityLevel);
    }

    public void setDate(Date date) {
      this.dateCalendar.setTime(date);
    }

    public void setFigure(int figure) {
      this.values.put(27192, figure);
    }

    public void setHeight(String height) {
      this.values.put(27198, height);
    }

    public void setPersonalNum(int personalNum) {
      this.personalNum = personalNum;
    }
  }

  private static final Locale LOCALE_JAPAN = Locale.JAPAN;
  /**
   * Formatter for error-report timestamps, with a space between date and time and milliseconds at
   * the end.
   */
  private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMdd HHmmssSSS", LOCALE_JAPAN);

  /**
   * Builds the error report: an indented one-element array whose object holds category, appInfo
   * and deviceInfo, then history, messages and lastError only when the session has them. Returns
   * null on any IOException.
   */
  static String buildErrorJson(Context context, Session session) {
    StringWriter writer = new StringWriter();
    JsonWriter jsonWriter = new JsonWriter(writer);
    jsonWriter.setIndent("    ");
    boolean success = true;
    try {
      JsonWriter root = jsonWriter.beginArray();
      JsonWriter node = root.beginObject();
      node.name("category").value("error_info");
      node.name("appInfo");
      writeAppInfo(context, session.getUuid(), session.getUserResponseUuid(), node);
      node.name("deviceInfo");
      // writeDeviceInfo opens its array on the same writer, which is the current one because
      // beginObject returned it.
      writeDeviceInfo(jsonWriter, session.getDeviceInformation());
      if (session.getApiLogCount() > 0) {
        node.name("history");
        JsonWriter history = node.beginArray();
        Calendar calendar = Calendar.getInstance();
        // One Calendar is reused, reset from each log entry's time on every pass.
        for (int i = 0; i < session.getApiLogCount(); ++i) {
          ApiLog log = session.getApiLog(i);
          calendar.setTimeInMillis(log.getTime());
          JsonWriter nodeHistory = history.beginObject();
          nodeHistory.name("date").value(
              dateTimeFormat.format(calendar.getTime()));
          nodeHistory.name("apiName").value(log.getApiName());
          nodeHistory.name("callback").value(log.getCallback());
          nodeHistory.name("result").value(log.getResult());
          nodeHistory.endObject();
        }
        history.endArray();
      }
      if (session.getCommandLogCount() > 0) {
        node.name("messages");
        JsonWriter messages = node.beginArray();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < session.getCommandLogCount(); ++i) {
          CommandLog commandLog = session.getCommandLog(i);
          calendar.setTimeInMillis(commandLog.getTime());
          JsonWriter jsonObject = messages.beginObject();
          jsonObject.name("date").value(
              dateTimeFormat.format(calendar.getTime()));
          // Request and response numbers are sent as four-digit uppercase hex, e.g. 26 gives
          // 0x001A.
          jsonObject.name("reqNo").value(
              String.format("0x%04X", Integer.valueOf(commandLog.getRequestNumber())));
          jsonObject.name("reqData").value(
              Logger.hexDump(commandLog.getRequestData(), false));
          jsonObject.name("respNo").value(
              String.format("0x%04X", Integer.valueOf(commandLog.getResponseNumber())));
          jsonObject.name("respData").value(
              Logger.hexDump(commandLog.getResponseData(), false));
          jsonObject.endObject();
        }
        messages.endArray();
      }
      if (session.getLastError() != null) {
        node.name("lastError").value(session.getLastError());
      }
      node.endObject();
      root.endArray();
    } catch (IOException e) {
      success = false;
    } finally {
      try {
        jsonWriter.close();
      } catch (Exception e) {
      }
    }
    return success ? writer.toString() : null;
  }

  /**
   * Builds the V2 report: an indented one-element array with appInfo, deviceInfo, a one-element
   * userInfo array and a one-element measData array. deviceInformation must be non-null, and
   * measurementInformation must be non-null whenever userInformation is, since pNum is read from
   * it. Returns null on any IOException.
   */
  private static String buildV2Json(Context context, UUID uuid, UUID uuid2,
      TNTDeviceInformation deviceInformation, TNTUserInformation userInformation,
      TNTLEDInformation ledInformation, TNTMeasurementInformation measurementInformation) {
    StringWriter writer = new StringWriter();
    JsonWriter jsonWriter = new JsonWriter(writer);
    jsonWriter.setIndent("    ");
    boolean success = true;
    try {
      JsonWriter root = jsonWriter.beginArray();
      JsonWriter node = root.beginObject();
      node.name("appInfo");
      writeAppInfo(context, uuid, uuid2, node);
      node.name("deviceInfo");
      writeDeviceInfo(jsonWriter, deviceInformation);
      node.name("userInfo");
      JsonWriter userInfoArray = jsonWriter.beginArray();
      JsonWriter userInfo = userInfoArray.beginObject();
      if (userInformation != null) {
        userInfo.name("date").value(formatDateTime(userInformation.getDate()));
        userInfo.name("pNum").value(measurementInformation.getPersonalNum());
        userInfo.name("nickname").value(userInformation.getNickname());
        userInfo.name("dob").value(formatDate(userInformation.getDateOfBirth()));
        userInfo.name("gender").value("" + userInformation.getGender());
        userInfo.name("figure").value("" + userInformation.getFigure());
        if (!TextUtils.isEmpty(userInformation.getHeight())) {
          userInfo.name("height");
          // Height and tare are written as {u, v} objects with no t member, because the tag
          // argument is null.
          writeTextField(null, userInformation.getHeightUnit(), userInformation.getHeight(), userInfo);
        }
        userInfo.name("activityLevel").value("" + userInformation.getActivityLevel());
        if (!TextUtils.isEmpty(userInformation.getTare())) {
          userInfo.name("tare");
          writeTextField(null, userInformation.getTareUnit(), userInformation.getTare(), userInfo);
        }
        userInfo.name("stepsLevel").value("" + userInformation.getStepsDistinctionLevel());
        userInfo.name("area").value("" + userInformation.getArea());
        userInfo.name("currentPrefectures").value("" + TNTUtilityInformation.getPrefectures());
        userInfo.name("unit").value("" + userInformation.getUnit());
        userInfo.name("pulse").value("" + userInformation.getEpPulseSetting());
        userInfo.name("sns").value("" + userInformation.getSnsSetting());
        // LED colours are added only when LED information is given.
        if (ledInformation != null) {
          userInfo.name("ledColorR").value("" + ledInformation.getLedColorRed());
          userInfo.name("ledColorG").value("" + ledInformation.getLedColorGreen());
          userInfo.name("ledColorB").value("" + ledInformation.getLedColorBlue());
        }
        userInfo.name("com").value("" + userInformation.getCommunicationProtocol());
      }
      userInfo.endObject();
      userInfoArray.endArray();
      node.name("measData");
      // Here the device type comes from TNTDeviceInformation itself, not from the model-name
      // lookup the frail report uses.
      int deviceType = deviceInformation.getDeviceType();
      JsonWriter measurementData = jsonWriter.beginArray();
      JsonWriter measurement = measurementData.beginObject();
      if (measurementInformation != null) {
        measurement.name("date").value(formatDateTime(measurementInformation.getDate()));
        measurement.name("figure").value(measurementInformation.getFigure());
        measurement.name("height");
        String height = measurementInformation.getHeight();
        if (height == null) {
          height = "";
        }
        // An empty height is still written, since writeTextField skips only null values.
        writeTextField(null, measurementInformation.getHeightUnit(), height, measurement);
        measurement.name("activityLevel").value(measurementInformation.getActivityLevel());
        measurement.name("data");
        // Types 0 and 5 share the summary array and type 1 gets the step array.
        switch (deviceType) {
          case 0:
          case 5:
            measurementInformation.writeMeasurementSummary(measurement);
            break;
          case 1:
            measurementInformation.writeStepData(measurement);
            break;
          default:
            break;
        }
      } else {
        // Without a measurement the object carries only an empty date.
        measurement.name("date").value("");
      }
      measurement.endObject();
      measurementData.endArray();
      node.endObject();
      root.endArray();
    } catch (IOException e) {
      success = false;
    } finally {
      try {
        jsonWriter.close();
      } catch (IOException e) {
      }
    }
    return success ? writer.toString() : null;
  }

  /**
   * Formats the date as yyyyMMdd in the default time zone; Calendar months start at 0, hence the
   * +1.
   */
  private static String formatDate(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return String.format(LOCALE_JAPAN, "%d%02d%02d",
      Integer.valueOf(calendar.get(1)), Integer.valueOf(calendar.get(2) + 1),
      Integer.valueOf(calendar.get(5)));
  }

  /**
   * Like formatDate, adding the 24-hour hour (field 11), minute and second for fourteen digits.
   */
  private static String formatDateTime(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return String.format(LOCALE_JAPAN, "%d%02d%02d%02d%02d%02d",
      Integer.valueOf(calendar.get(1)), Integer.valueOf(calendar.get(2) + 1),
      Integer.valueOf(calendar.get(5)), Integer.valueOf(calendar.get(11)),
      Integer.valueOf(calendar.get(12)), Integer.valueOf(calendar.get(13)));
  }

  /**
   * Each report gets its own new thread, so the caller returns at once and never learns the
   * outcome.
   */
  private static void postAsync(String url, String data) {
    new Thread(new PostRunnable(data, url)).start();
  }

  /**
   * Posts the session's error log; a null or empty session sends nothing.
   */
  static void sendErrorLog(Context context, Session session) {
    if ((session == null) || (session.isEmpty())) {
      Logger.debug("operation log is empty");
      return;
    }
    postAsync(INSIGHT_API + "receive_ble_lib_err/prg/",
      buildErrorJson(context, session));
  }

  public static void sendFrailEnvironment(Context context, UUID uuid, UUID uuid2,
      TNTDeviceInformation deviceInformation, TNTUserInformation userInformation,
      TNTEnvironmentInformation environmentInformation) {
    // The JSON is built on the calling thread; a null result makes the posting thread send
    // nothing.
    postAsync(INSIGHT_API + "receive_frail/",
      TNTInsightClient.MeasurementRecord.buildFrailEnvironmentJson(context, uuid,
          uuid2, deviceInformation, userInformation, environmentInformation));
  }

  public static void sendFrailMeasurement(Context context, UUID uuid, UUID uuid2,
      TNTDeviceInformation deviceInformation, TNTUserInformation userInformation,
      TNTMeasurementInformation measurementInformation) {
    // Uses the same endpoint as the environment report.
    postAsync(INSIGHT_API + "receive_frail/",
      MeasurementRecord.buildFrailMeasurementJson(context, uuid,
          uuid2, deviceInformation, userInformation, measurementInformation));
  }

  public static void sendV2Measurement(Context context, UUID uuid, UUID uuid2,
      TNTDeviceInformation deviceInformation, TNTUserInformation userInformation,
      TNTLEDInformation ledInformation, TNTMeasurementInformation measurementInformation) {
    // The V2 JSON is built on the calling thread before the post is handed off.
    postAsync(INSIGHT_API + "receive_v2/",
      buildV2Json(context, uuid, uuid2, deviceInformation, userInformation,
          ledInformation, measurementInformation));
  }

  /**
   * Writes one {t, u, v: [...]} object into an open array; a null or empty list writes nothing.
   */
  static void writeListField(String tag, String unit, List<String> list,
      JsonWriter writer) throws IOException {
    if ((list != null) && (list.size() > 0)) {
      JsonWriter object = writer.beginObject();
      object.name("t").value(tag);
      object.name("u").value(unit);
      object.name("v");
      JsonWriter value = object.beginArray();
      for (String item: list) {
        value.value(item);
      }
      value.endArray();
      object.endObject();
    }
  }

  /**
   * Writes a named array member into an open object; a null or empty list adds no member, not even
   * the name.
   */
  static void writeNamedList(String tag, List<String> list, JsonWriter writer) throws IOException {
    if ((list != null) && (list.size() > 0)) {
      writer.name(tag);
      JsonWriter array = writer.beginArray();
      for (String item: list) {
        array.value(item);
      }
      array.endArray();
    }
  }

  /**
   * Writes {t, u, v}, or {u, v} when the tag is null. A null value writes nothing, so a caller
   * that already wrote a member name must pass a non-null value.
   */
  static void writeTextField(String tag, String unit, String value, JsonWriter writer)
      throws IOException {
    if (value != null) {
      JsonWriter object = writer.beginObject();
      if (tag != null) {
        object.name("t").value(tag);
      }
      object.name("u").value(unit);
      object.name("v").value(value);
      object.endObject();
    }
  }

  /**
   * Writes the same fields as MeasurementRecord.writeAppInfoJson, wrapped in a one-element array
   * for the V2 and error reports.
   */
  private static void writeAppInfo(Context context, UUID uuid, UUID uuid2, JsonWriter writer)
      throws IOException {
    JsonWriter array = writer.beginArray();
    JsonWriter appInfo = array.beginObject();
    String appPackage = context.getPackageName();
    appInfo.name("appid").value(appPackage);
    String versionName = "";
    try {
      versionName = context.getPackageManager().getPackageInfo(appPackage, 0).versionName;
    } catch (Exception e) {
    }
    appInfo.name("appRev").value(versionName);
    appInfo.name("uuid").value("" + uuid);
    appInfo.name("userResponseUuid").value("" + uuid2);
    appInfo.name("accessDate").value(formatDateTime(new Date()));
    appInfo.name("jsonRev").value("1.4.0");
    appInfo.name("libRev").value("2.9.1.0");
    appInfo.name("osRev").value(Build.VERSION.RELEASE);
    appInfo.name("device").value(Build.MODEL);
    TimeZone timeZone = TimeZone.getDefault();
    appInfo.name("timezone").value(timeZone.getID());
    int timeDiff = timeZone.getOffset(System.currentTimeMillis()) / 1000;
    appInfo.name("timeDiff").value("" + timeDiff);
    appInfo.name("osCategory").value("1");
    appInfo.endObject();
    array.endArray();
  }

  /**
   * Writes the full device details as a one-element array; with no device the object inside is
   * empty.
   */
  private static void writeDeviceInfo(JsonWriter writer, TNTDeviceInformation deviceInformation)
      throws IOException {
    JsonWriter array = writer.beginArray();
    JsonWriter deviceInfo = array.beginObject();
    if (deviceInformation != null) {
      deviceInfo.name("ismn").value(deviceInformation.getISMNVendor() + deviceInformation.getISMNModel());
      deviceInfo.name("myhNo").value(deviceInformation.getMYHSerialNumber());
      deviceInfo.name("bdAdr").value(deviceInformation.getBluetoothAddress());
      deviceInfo.name("macAdr").value(deviceInformation.getMACAddress());
      deviceInfo.name("mainRev").value(deviceInformation.getSoftwareVersion());
      deviceInfo.name("subRev").value(deviceInformation.getSubSoftwareVersion());
      deviceInfo.name("bleRev").value(deviceInformation.getFirmwareVersion());
      deviceInfo.name("wlanRev").value(deviceInformation.getWlanVersion());
      deviceInfo.name("batteryLevel").value(deviceInformation.getBatteryLevel());
      deviceInfo.name("pMem").value("" + deviceInformation.getMaxPersonMemory());
      deviceInfo.name("country").value("" + deviceInformation.getCountry());
      deviceInfo.name("useUnit").value("" + deviceInformation.getUnit());
      deviceInfo.name("model").value(deviceInformation.getModelName());
      // Boolean capabilities are sent as the strings 1 and 0.
      if (deviceInformation.isSnsSettingAvailable()) {
        deviceInfo.name("useSnsSet").value("1");
      } else {
        deviceInfo.name("useSnsSet").value("0");
      }
      deviceInfo.name("nameCnt").value("" + deviceInformation.getNicknameAvailableLength());
      deviceInfo.name("nameChar").value("" + deviceInformation.getNickNameProperty());
      deviceInfo.name("electrode").value("" + deviceInformation.getElectrodeNumberType());
      if (deviceInformation.isEpPulseSettingAvailable()) {
        deviceInfo.name("usePulseSet").value("1");
      } else {
        deviceInfo.name("usePulseSet").value("0");
      }
      if (deviceInformation.isLedControlAvailable()) {
        deviceInfo.name("useLedSet").value("1");
      } else {
        deviceInfo.name("useLedSet").value("0");
      }
      deviceInfo.name("language").value("" + deviceInformation.getLanguage());
      deviceInfo.name("comSpec").value("" + deviceInformation.getCommunicationProtocol());
      if (deviceInformation.getAlarmActTime() != null) {
        // Alarm members are numbered from 1, e.g. alarm1Act and alarm1. getAlarmOnOff must have at
        // least as many entries as getAlarmActTime.
        for (int i = 0; i < deviceInformation.getAlarmActTime().size(); i++) {
          deviceInfo.name("alarm" + Integer.valueOf(i + 1).toString() + "Act").value(deviceInformation.getAlarmOnOff().get(i).toString());
          deviceInfo.name("alarm" + Integer.valueOf(i + 1).toString()).value(deviceInformation.getAlarmActTime().get(i).toString());
        }
      }
      if (deviceInformation.getMeasurementDateList() != null) {
        for (int i = 0; i < deviceInformation.getMeasurementDateList().size(); i++) {
          String mDate = "";
          SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", LOCALE_JAPAN);
          // A null date in the list is sent as an empty string, so the numbering of the mDatePNum
          // members stays intact.
          if (deviceInformation.getMeasurementDateList().get(i) != null) {
            mDate = sdf.format(deviceInformation.getMeasurementDateList().get(i));
          }
          deviceInfo.name("mDatePNum" + Integer.valueOf(i + 1).toString()).value(mDate);
        }
        // totalMeasCnt is written only when the date list exists.
        deviceInfo.name("totalMeasCnt").value("" + deviceInformation.getTotalMeasurementCount());
      }
      if (deviceInformation.getBfatMeasurementCount() != null) {
        for (int i = 0; i < deviceInformation.getBfatMeasurementCount().size(); i++) {
          deviceInfo.name("mFatPNum" + Integer.valueOf(i + 1).toString()).value(deviceInformation.getBfatMeasurementCount().get(i).toString());
        }
      }
      deviceInfo.name("battChargeCnt").value("" + deviceInformation.getBatteryChargeCount());
      deviceInfo.name("battChargeTime").value("" + deviceInformation.getBatteryChargeTime());
      deviceInfo.name("mTimeout").value(deviceInformation.getMeasurementTimeout());
      deviceInfo.name("serverRcvTimeout").value("" + deviceInformation.getServerRcvTimeout());
      deviceInfo.name("lastComSts").value("" + deviceInformation.getLastComDeviceStatus());
      deviceInfo.name("lastComDate").value(deviceInformation.getLastComDate());
    }
    deviceInfo.endObject();
    array.endArray();
  }

  /** Posts one JSON report; any failure is dropped. */
  static final class PostRunnable implements Runnable {
    /**
     * JSON body to post; null means no request is made.
     */
    private final String data;
    private final String url;

    PostRunnable(String data, String url) {
      this.data = data;
      this.url = url;
    }

    /**
     * Opens the connection and sends the body as UTF-8 JSON with 10-second connect and read
     * timeouts. It reads the status code and disconnects in a finally block; any exception ends
     * the attempt with no retry.
     */
    @Override
    public void run() {
      // A null report sends no request.
      if (data == null) {
        return;
      }
      try {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
          connection.setRequestMethod("POST");
          connection.setDoOutput(true);
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Accept", "application/json");
          connection.setConnectTimeout(10000);
          connection.setReadTimeout(10000);
          connection.connect();
          java.io.OutputStream os = connection.getOutputStream();
          try {
            os.write(data.getBytes("UTF-8"));
            os.flush();
          } finally {
            os.close();
          }
          // Reading the response code waits for the server's reply; the code itself is not used.
          connection.getResponseCode();
        } finally {
          connection.disconnect();
        }
      } catch (Exception e) {
        e.getLocalizedMessage();
      }
    }
  }
}
