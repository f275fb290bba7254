/*
 * Holds one user's settings in a string-keyed map plus a few fields, and converts them to and from
 * a tag-value byte format. fromBytes walks the data as a run of 16-bit tags, each followed by its
 * value, and routes each value to a setter or field. toBytes writes a leading version byte, then
 * date, time, nickname, birth date and gender. It then adds a set of tags chosen by functionMode
 * and by what the TNTDeviceInformation reports the device supports. The date and dateOfBirth
 * calendars serve both directions: parsing adds offsets to fixed base dates, and serialising reads
 * them back as counts.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.synonor.comm.ble.log.Logger;

/**
 * ユーザー設定情報
 */
public class TNTUserInformation {

    /** 地域定義 */
    public static class TNTArea {

        /** 北海道 */
        public static final int HOKKAIDO = 0;
        /** 東北 */
        public static final int TOHOKU = 1;
        /** 本州・四国 */
        public static final int HONSHU_SHIKOKU = 2;
        /** 九州 */
        public static final int KYUSHU = 3;
        /** 沖縄 */
        public static final int OKINAWA = 4;

        /** 計測器設定 */
        public static final int MACHINE = 254;

        /** A0地域 */
        public static final int AREA_A0 = 0;
        /** A1地域 */
        public static final int AREA_A1 = 1;
        /** A2地域 */
        public static final int AREA_A2 = 2;
        /** A3地域 */
        public static final int AREA_A3 = 3;
        /** A4地域 */
        public static final int AREA_A4 = 4;
        /** A5地域 */
        public static final int AREA_A5 = 5;
        /** A6地域 */
        public static final int AREA_A6 = 6;
        /** A7地域 */
        public static final int AREA_A7 = 7;
        /** A8地域 */
        public static final int AREA_A8 = 8;
        /** A9地域 */
        public static final int AREA_A9 = 9;

        /** 不明 */
        public static final int UNKNOWN = -1;

        /**
         * Codes 0 to 4 appear in both the regional and the A0–A4 schemes, so a stored area int
         * does not say which scheme was meant; setArea accepts any int without checking.
         */
        private TNTArea() {
        }
    }

    /** 性別定義 */
    public static class TNTGender {

        /** 男性 */
        public static final int MALE = 0;
        /** 女性 */
        public static final int FEMALE = 1;

        private TNTGender() {
        }
    }

    /** EPパルス設定定義 */
    public static class TNTEpPulseSetting {
        /** 設定なし */
        public static final int NONE = 2;
        /** OFF */
        public static final int OFF = 0;
        /** ON */
        public static final int ON = 1;

        private TNTEpPulseSetting() {

        }
    }

    /** 体型定義 */
    public static class TNTFigure {
        /** 普通 */
        public static final int NORMAL = 0;
        /** アスリート体型 */
        public static final int ATHLETE = 1;

        private TNTFigure() {
        }
    }

    /** SNS設定 */
    public static class TNTSnsSetting {
        /** 設定なし */
        public static final int NONE = 2;
        /** OFF */
        public static final int OFF = 0;
        /** ON */
        public static final int ON = 1;

        private TNTSnsSetting() {}
    }

    /** LED情報 */
    private TNTLEDInformation ledInformation = new TNTLEDInformation();

    /** 設定値 */
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    /** 計測単位 */
    private int unit = 0;

    /** 通信プロトコル */
    private int communicationProtocol;

    /** ニックネーム（短いニックネーム）が読み込まれたか？ */
    private boolean shortNicknameSet = false;

    /** ニックネーム（長いニックネーム）が読み込まれたか？ */
    private boolean longNicknameSet = false;

    /** 最後に読み込んだ長いニックネームのバイト長 */
    private int nicknameByteLength = 0;

    /** 年月日 */
    private final Calendar date = Calendar.getInstance();
    /** 生年月日 */
    private final Calendar dateOfBirth;

    {
        // The instance initializer runs for every object, so each birth date starts at 1900-01-01
        // 00:00:00. fromBytes then adds a day count to that base; milliseconds from getInstance
        // remain.
        dateOfBirth = Calendar.getInstance();
        dateOfBirth.set(1900, Calendar.JANUARY, 1, 0, 0, 0);

        // Both settings start as NONE (2), which toBytes never sends, so their tags are written
        // only after a setter or parsed tag stores OFF or ON.
        values.put("EpPulseSetting", TNTEpPulseSetting.NONE);
        values.put("SnsSetting", TNTSnsSetting.NONE);
    }

    /**
     * Returns null when the key is absent. The cast holds only because each string key is written
     * solely by a String setter.
     */
    private String getStringSetting( String key ) {
        return (String) values.get( key );
    }

    /**
     * ユーザー設定情報をバイト配列から読み込む.
     * 
     * @param data
     *            バイト配列
     * @return ユーザー設定情報
     */
    static TNTUserInformation fromBytes( byte[] data ) {
        // A null array yields null rather than an empty object.
        if ( null == data ) return null;
        TNTUserInformation userInformation = new TNTUserInformation();
        // A new object holds the current date and time; the parser's day and second offsets count
        // from 2000-01-01 00:00:00. Calendar.set leaves milliseconds from getInstance untouched.
        userInformation.date.set(2000, Calendar.JANUARY, 1, 0, 0, 0);

        ByteArrayInputStream stream = new ByteArrayInputStream( data );
        try {
            // 長いニックネームを読み込んだ後は、短いニックネームで上書きしない
            String longNickname = null;

            // Each case must consume exactly its value so the next readUint16 lands on a tag;
            // unknown tags are handed to BtUtil.checkTagAndSkip.
            while ( stream.available() > 0 ) {
                int tag = BtUtil.readUint16( stream );
                switch ( tag ) {
                case 0x6021: // 体重
                {
                    // Values of these three tags are kept as the strings the reader returns;
                    // toBytes parses them back with Float.valueOf.
                    String value = BtUtil.readTemperature( stream );
                    userInformation.setWeight( value );
                    break;
                }
                case 0x6022: // 体脂肪率
                {
                    String value = BtUtil.readTemperature( stream );
                    userInformation.setBodyFat( value );
                    break;
                }
                case 0x604F: // 衣類の重量
                {
                    String value = BtUtil.readTemperature( stream );
                    userInformation.setTare( value );
                    break;
                }
                case 0x6A32: // 年月日
                {
                    // The value is a day count from 2000-01-01; for example 31 gives 2000-02-01. A
                    // repeated tag adds its count again rather than replacing the date.
                    int value = BtUtil.readUint16( stream );

                    userInformation.date.add( Calendar.DAY_OF_YEAR, value );
                    break;
                }
                case 0x6A33: // 時刻
                {
                    // The value counts half-seconds, and integer division drops an odd half: 7201
                    // becomes 3600 seconds, that is 01:00:00.
                    int value = BtUtil.readUint24( stream );
                    int seconds = value / 2;

                    userInformation.date.add( Calendar.SECOND, seconds );
                    break;
                }
                case 0x6A15: // 計測単位
                {
                    int value = BtUtil.readUint32( stream );
                    userInformation.setUnit( value );
                    break;
                }
                case 0x6A3C: // 生年月日
                {
                    // The count is one-based: 1 keeps 1900-01-01, and 366 adds 365 days to give
                    // 1901-01-01, since 1900 is not a leap year.
                    int birthDateCount = BtUtil.readUint16( stream );
                    int days = birthDateCount - 1;

                    userInformation.dateOfBirth.add( Calendar.DAY_OF_YEAR, days );
                    break;
                }
                case 0x6A37: // 性別
                {
                    // At the end of data stream.read returns -1, which is stored unchanged here
                    // and in the other single-byte tags.
                    int value = stream.read();
                    userInformation.setGender( value );
                    break;
                }
                case 0x6A3E: // 身長
                {
                    String value = BtUtil.readFixedVersion( stream );
                    userInformation.setHeight( value );
                    break;
                }
                case 0x633A: // 歩行時のストライド長
                {
                    String value = BtUtil.readFixedVersion( stream );
                    userInformation.setStrideLengthWalking( value );
                    break;
                }
                case 0x633B: // ジョギング・ランニング時のストライド長
                {
                    String value = BtUtil.readFixedVersion( stream );
                    userInformation.setStrideLengthRunning( value );
                    break;
                }
                case 0x633C: // 歩数区分レベル
                {
                    int value = stream.read();
                    userInformation.setStepsDistinctionLevel( value );
                    break;
                }
                case 0x6A13: // 地域
                {
                    int value = stream.read();
                    userInformation.setArea( value );
                    break;
                }
                case 0x6A3B: // 運動強度
                {
                    int value = stream.read();
                    userInformation.setActivityLevel( value );
                    break;
                }
                case 0x6A38: // 体型
                {
                    int value = stream.read();
                    userInformation.setFigure( value );
                    break;
                }
                case 0x6A3D: // ニックネーム（短いニックネーム、5バイト）
                {
                    // The short nickname has no length byte and always occupies 5 bytes.
                    String nickname = BtUtil.readString( stream, 5 );
                    // The short form is ignored once a non-empty long nickname has been read; a
                    // long nickname that comes later overwrites it.
                    if ( longNickname == null ) {
                        userInformation.setNickname( nickname );
                    }
                    userInformation.shortNicknameSet = true;
                    break;
                }
                case 0x7E36: // ニックネーム（Shift-JIS）
                {
                    // A count of 0 reads nothing and leaves longNickname null, so a later short
                    // nickname can still set the name.
                    int unicodeByteCount = stream.read();
                    if ( unicodeByteCount > 0 ) {
                        longNickname = BtUtil.readShiftJisString( stream, unicodeByteCount );
                        userInformation.setNickname( longNickname );
                    }
                    userInformation.longNicknameSet = true;
                    // The count is recorded even when it is 0, or -1 if the data ended.
                    userInformation.nicknameByteLength = unicodeByteCount;
                    break;
                }
                case 0x7E2F: // 通信プロトコル
                {
                    // Only 0 to 3 are kept; any other value leaves the default 0 or an earlier
                    // value.
                    int version = BtUtil.readLengthPrefixedUnsigned( stream );
                    if ( version >= 0 && version <= 3 ) {
                        userInformation.communicationProtocol = version;
                    }
                    break;
                }
                case 0x7E21: {
                    // The tag wraps an inner code and payload; a null packet leaves everything
                    // unchanged.
                    BtUtil packet = BtUtil.readPacket( stream );
                    if ( packet != null ) {
                        int code = packet.getCode();
                        byte[] body = packet.getPayload();
                        String globalUserID;
                        switch ( code ) {
                        case 0x6A47: {
                            // Only a payload of exactly 16 bytes is taken; any other length is
                            // ignored.
                            if ( body != null && body.length == 16 ) {
                                globalUserID = BtUtil.bytesToHex( body );
                                userInformation.setGlobalUserID( globalUserID );
                            }
                            break;
                        }
                        case 0x6C04: {
                            int v = 0;
                            // A one-byte payload always stores a value. body[0] is a signed byte,
                            // so 0x80 to 0xFF arrive negative and, like anything outside 0x10 to
                            // 0x60, become 0. Payloads of other lengths store nothing.
                            if ( body != null && body.length == 1 ) {
                                if ( isValidAge( body[0] ) ) {
                                    v = body[0];
                                }
                                userInformation.values.put( "TargetSpeedDisplayPermissionTime", v );
                            }
                            break;
                        }
                        case 0x6C05: {
                            int v = 0;
                            if ( body != null && body.length == 1 ) {
                                if ( isValidAge( body[0] ) ) {
                                    v = body[0];
                                }
                                userInformation.values.put( "TargetSpeedDisplayProhibitionTime", v );
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                        }
                    }
                    break;
                }
                case 0x7E37: {
                    int length = stream.read();
                    // Only length 3 is read as red, green and blue, each 0 to 255; any other
                    // length is skipped without changing the LED colours.
                    if ( length == 3 ) {
                        int colorRed = stream.read();
                        int colorGreen = stream.read();
                        int colorBlue = stream.read();
                        userInformation.ledInformation.setLedColorRed( colorRed );
                        userInformation.ledInformation.setLedColorGreen( colorGreen );
                        userInformation.ledInformation.setLedColorBlue( colorBlue );
                    } else {
                        stream.skip( length );
                    }
                    break;
                }
                case 0x7E23: {
                    int v = BtUtil.readLengthPrefixedUnsigned( stream );
                    // Only OFF or ON is accepted, so other values leave the NONE default in place;
                    // the SNS tag below follows the same rule.
                    if ( isValidEpPulseSetting( v ) ) {
                        userInformation.setEpPulseSetting( v );
                    }
                    break;
                }
                case 0x7E25: {
                    int v = BtUtil.readLengthPrefixedUnsigned( stream );
                    if ( isValidSnsSetting( v ) ) {
                        userInformation.setSnsSetting( v );
                    }
                    break;
                }
                case 0x7E22: {
                    // The same layout as 0x7E36, but read with BtUtil.readString instead of the
                    // Shift-JIS reader.
                    int length = stream.read();
                    if ( length > 0 ) {
                        longNickname = BtUtil.readString( stream, length );
                        userInformation.setNickname( longNickname );
                    }
                    userInformation.longNicknameSet = true;
                    userInformation.nicknameByteLength = length;
                    break;
                }
                default: {
                    BtUtil.checkTagAndSkip( stream, tag );
                }
                }
            }
        } catch ( IOException | IllegalStateException e ) {
            // A failure anywhere discards the partly filled object, so the caller gets null rather
            // than partial settings.
            Logger.log( e, "failed to parse user information" );
            return null;
        } finally {
            try {
                stream.close();
            } catch ( IOException e ) {
            }
        }

        return userInformation;
    }

    /**
     * NONE and every other value give false, which is why toBytes omits the tag for them.
     */
    private static boolean isValidEpPulseSetting( int value ) {
        return value == TNTEpPulseSetting.ON || value == TNTEpPulseSetting.OFF;
    }

    /**
     * ユーザー設定情報をバイト配列に変換する.
     * 
     * @param version
     *            先頭に書き込む値
     * @param userInformation
     *            ユーザー設定情報
     * @param functionMode
     *            機能モード
     * @param deviceInfo
     *            デバイス情報
     * @return バイト配列
     */
    static byte[] toBytes( int version, TNTUserInformation userInformation, int functionMode, TNTDeviceInformation deviceInfo ) {
        // The output layout is one version byte followed by 16-bit tags, each with its value.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // ByteArrayOutputStream.write keeps only the low 8 bits, so 0x101 is written as 0x01.
            stream.write( version );

            // 年月日 (0x6A32)
            BtUtil.writeUint16( 0x6A32, stream );
            BtUtil.writeUint16( BtUtil.daysSince2000( userInformation.date.getTime() ), stream );

            // 時刻 (0x6A33)
            BtUtil.writeUint16( 0x6A33, stream );
            BtUtil.writeUint24( BtUtil.toTimeValue( userInformation.date.getTime() ), stream );

            int nicknameLength = 0;
            // A null nickname writes no nickname tag at all.
            String nickname = userInformation.getNickname();
            if ( nickname != null ) {
                // The lengths differ when any character takes more than one byte in the platform
                // default charset. Such names are sent only as 10 Shift-JIS bytes under 0x7E36;
                // others go as a 5-byte short form plus, on supported models, a 10-byte long form.
                if ( nickname.length() != nickname.getBytes().length ) {
                    // For models where this check is false, a multibyte nickname produces no
                    // nickname tag.
                    if ( deviceInfo.isModelNotExcluded() ) {
                        nicknameLength = 10; // 最大バイト数は10バイト
                        BtUtil.writeUint16( 0x7E36, stream );
                        // The length byte is always 10, and exactly 10 bytes follow, zero-padded.
                        stream.write( nicknameLength );
                        byte[] unicodeByteArray = new byte[nicknameLength];
                        Arrays.fill( unicodeByteArray, (byte) 0 );

                        if ( nickname != null ) {
                            // The nickname is cut to 10 characters before encoding, and whole
                            // characters are then dropped until it fits in 10 bytes. For example, 6
                            // two-byte characters encode to 12 bytes and only the first 5 survive.
                            // The rest of the buffer stays zero.
                            int safeLength = Math.min( nickname.length(), nicknameLength );
                            byte[] source = userInformation.getNickname().substring( 0, safeLength ).getBytes( "SHIFT-JIS" );
                            while ( source.length > nicknameLength ) {
                                safeLength--;
                                source = userInformation.getNickname().substring( 0, safeLength ).getBytes( "SHIFT-JIS" );
                            }
                            System.arraycopy( source, 0, unicodeByteArray, 0, Math.min( source.length, nicknameLength ) );
                        }
                        // Shift-JISエンコードされたバイト配列をそのまま使う
                        stream.write( unicodeByteArray, 0, nicknameLength );
                    }
                } else { // ASCIIのみによって構成されるニックネームの時
                    // 短いニックネーム (0x6A3D)
                    nicknameLength = 5; // 最大バイト数は5バイト
                    // The short form has no length byte: "Tom" becomes T, o, m, 0, 0, and
                    // "Alexander" is cut to "Alexa".
                    BtUtil.writeUint16( 0x6A3D, stream );

                    byte[] unicodeByteArray = new byte[nicknameLength];
                    Arrays.fill( unicodeByteArray, (byte) 0 );
                    if ( nickname != null ) {
                        int safeLength = Math.min( nickname.length(), nicknameLength );
                        // In this branch the byte count equals the character count, so copying
                        // safeLength bytes takes exactly the kept prefix.
                        System.arraycopy( userInformation.getNickname().substring( 0, safeLength ).getBytes(), 0, unicodeByteArray, 0, safeLength );
                    }
                    stream.write( unicodeByteArray, 0, nicknameLength );

                    // The long form carries a length byte of 10, followed by the first 10
                    // characters, zero-padded.
                    if ( deviceInfo.isModelNotExcluded() ) {
                        nicknameLength = 10; // 最大バイト数は10バイト
                        BtUtil.writeUint16( 0x7E22, stream );
                        stream.write( nicknameLength );

                        unicodeByteArray = new byte[nicknameLength];
                        Arrays.fill( unicodeByteArray, (byte) 0 );
                        if ( nickname != null ) {
                            int safeLength = Math.min( nickname.length(), nicknameLength );
                            System.arraycopy( userInformation.getNickname().substring( 0, safeLength ).getBytes(), 0, unicodeByteArray, 0, safeLength );
                        }
                        stream.write( unicodeByteArray, 0, nicknameLength );
                    }
                }
            }

            // 生年月日 (0x6A3C)
            BtUtil.writeUint16( 0x6A3C, stream );
            BtUtil.writeUint16( BtUtil.birthDateCount( userInformation.dateOfBirth.getTime() ), stream );

            // 性別 (0x6A37)
            int gender = 0;
            // An absent gender is sent as 0; figure, activity level, area and steps distinction
            // level below use the same fallback.
            if ( userInformation.values.containsKey( "Gender" ) ) {
                gender = userInformation.getGender();
            }
            BtUtil.writeUint16( 0x6A37, stream );
            stream.write( gender );
            // Modes 0 and 5 share one tag set and mode 1 another; any other mode ends the output
            // after the gender tag.
            switch ( functionMode ) {
            case 0:
            case 5: {
                int figure = 0;
                if ( userInformation.values.containsKey( "Figure" ) ) {
                    figure = userInformation.getFigure();
                }
                BtUtil.writeUint16( 0x6A38, stream );
                stream.write( figure );

                int height = 0;
                if ( userInformation.values.containsKey( "Height" ) ) {
                    try {
                        // Height is scaled by 10 and truncated, so "170.5" becomes 1705. Negative
                        // results become 0, and unparsable text leaves 0.
                        height = (int) (Float.valueOf( userInformation.getHeight() ) * 10);
                        height = Math.max( 0, height );
                    } catch ( NumberFormatException e ) {
                    }
                }
                BtUtil.writeUint16( 0x6A3E, stream );
                BtUtil.writeUint16( height, stream );

                int activityLevel = 0;
                if ( userInformation.values.containsKey( "ActivityLevel" ) ) {
                    activityLevel = userInformation.getActivityLevel();
                }
                BtUtil.writeUint16( 0x6A3B, stream );
                stream.write( activityLevel );

                int tare = 0;
                if ( userInformation.values.containsKey( "Tare" ) ) {
                    try {
                        // Tare is scaled by 100 and truncated, so "0.5" becomes 50.
                        tare = (int) (Float.valueOf( userInformation.getTare() ) * 100.0f);
                        tare = Math.max( 0, tare );
                    } catch ( NumberFormatException e ) {
                    }
                }
                BtUtil.writeUint16( 0x604F, stream );
                BtUtil.writeUint16( tare, stream );

                BtUtil.writeUint16( 0x6A15, stream );
                // The unit is the only value here written as 4 bytes.
                BtUtil.writeUint32( userInformation.getUnit(), stream );

                int area = 0;
                if ( userInformation.values.containsKey( "Area" ) ) {
                    area = userInformation.getArea();
                }
                BtUtil.writeUint16( 0x6A13, stream );
                stream.write( area );

                // The remaining tags in this mode are sent only to models for which
                // isModelNotExcluded is true.
                if ( deviceInfo.isModelNotExcluded() ) {
                    // EPパルス設定
                    if ( userInformation.values.containsKey( "EpPulseSetting" ) ) {
                        // The default NONE fails the check, so the tag is written only after OFF
                        // or ON was stored.
                        int setting = userInformation.getEpPulseSetting();
                        if ( isValidEpPulseSetting( setting ) ) {
                            BtUtil.writeUint16( 0x7E23, stream );
                            stream.write( 1 );
                            stream.write( setting );
                        }
                    }

                    // SNS設定
                    if ( userInformation.values.containsKey( "SnsSetting" ) ) {
                        int setting = userInformation.getSnsSetting();
                        if ( isValidSnsSetting( setting ) ) {
                            BtUtil.writeUint16( 0x7E25, stream );
                            stream.write( 1 );
                            stream.write( setting );
                        }
                    }

                    // LED情報
                    TNTLEDInformation ledInformation = new TNTLEDInformation();
                    ledInformation = userInformation.getLEDInformation();
                    // A LED object set to null by setLEDInformation skips the tag, and the device
                    // must also report LED control.
                    if ( ledInformation != null ) {
                        if ( deviceInfo.isLedControlAvailable() ) {
                            BtUtil.writeUint16( 0x7E37, stream );
                            stream.write( 3 );
                            stream.write( ledInformation.getLedColorRed() );
                            stream.write( ledInformation.getLedColorGreen() );
                            stream.write( ledInformation.getLedColorBlue() );
                        }
                    }

                    // 通信プロトコル (0x7E2F)
                    int protocolVersion = userInformation.getCommunicationProtocol();
                    boolean isDefinedProtocolVersion = false;
                    // The field defaults to 0, so protocol 0 is sent unless a value outside 0 to 3
                    // was set.
                    if ( protocolVersion >= 0 && protocolVersion <= 3 ) {
                        isDefinedProtocolVersion = true;
                    }
                    if ( isDefinedProtocolVersion ) {
                        BtUtil.writeUint16( 0x7E2F, stream );
                        stream.write( 1 );
                        stream.write( protocolVersion );
                    }

                    // グローバルユーザーIDの送信
                    String globalUserID = userInformation.getGlobalUserID();
                    if ( globalUserID == null || globalUserID.isEmpty() ) {
                        // The generated ID is not stored back into userInformation, so every call
                        // without a stored ID produces a new one.
                        globalUserID = generateGlobalUserID( deviceInfo.getBluetoothAddress() );
                    }
                    // The ID must be exactly 32 characters and pass BtUtil.isHexString. A
                    // generated ID reaches 32 characters only when the Bluetooth address has 12
                    // characters: 12 + 14 + 6.
                    boolean isValidGlobalUserID = globalUserID != null && !globalUserID.isEmpty() && globalUserID.length() == 32
                                                                    && BtUtil.isHexString( globalUserID );

                    if ( isValidGlobalUserID && deviceInfo.isGlobalUserIDAvailable() ) {
                        BtUtil.writeUint16( 0x7E21, stream );
                        stream.write( 18 ); // Tag（2byte）、Value（16byte）
                        BtUtil.writeUint16( 0x6A47, stream );
                        BtUtil.writeHexString( globalUserID, stream );
                    }
                }
                break;
            }
            case 1: {
                int height = 0;
                if ( userInformation.values.containsKey( "Height" ) ) {
                    try {
                        // Height uses the same scaling and truncation as in modes 0 and 5.
                        height = (int) (Float.valueOf( userInformation.getHeight() ) * 10);
                        height = Math.max( 0, height );
                    } catch ( NumberFormatException e ) {
                    }
                }
                BtUtil.writeUint16( 0x6A3E, stream );
                BtUtil.writeUint16( height, stream );

                int weight = 0;
                if ( userInformation.values.containsKey( "Weight" ) ) {
                    try {
                        // Weight and body fat are rounded rather than truncated after scaling by
                        // 100, so "65.4" becomes 6540.
                        weight = Math.round( Float.valueOf( userInformation.getWeight() ) * 100f );
                        weight = Math.max( 0, weight );
                    } catch ( NumberFormatException e ) {
                    }
                }
                BtUtil.writeUint16( 0x6021, stream );
                BtUtil.writeUint16( weight, stream );

                int fat = 0;
                if ( userInformation.values.containsKey( "BodyFat" ) ) {
                    try {
                        fat = Math.round( Float.valueOf( userInformation.getBodyFat() ) * 100f );
                        fat = Math.max( 0, fat );
                    } catch ( NumberFormatException e ) {
                    }
                }
                BtUtil.writeUint16( 0x6022, stream );
                BtUtil.writeUint16( fat, stream );

                int walking = 0;
                if ( userInformation.values.containsKey( "StrideLengthWalking" ) ) {
                    try {
                        // Both stride lengths are scaled by 10 and truncated, like height.
                        walking = (int) (Float.valueOf( userInformation.getStrideLengthWalking() ) * 10);
                        walking = Math.max( 0, walking );
                    } catch ( NumberFormatException e ) {
                    }
                }
                BtUtil.writeUint16( 0x633A, stream );
                BtUtil.writeUint16( walking, stream );

                int running = 0;
                if ( userInformation.values.containsKey( "StrideLengthRunning" ) ) {
                    try {
                        running = (int) (Float.valueOf( userInformation.getStrideLengthRunning() ) * 10);
                        running = Math.max( 0, running );
                    } catch ( NumberFormatException e ) {
                    }
                }
                BtUtil.writeUint16( 0x633B, stream );
                BtUtil.writeUint16( running, stream );

                int distinctionLevel = 0;
                if ( userInformation.values.containsKey( "StepsDistinctionLevel" ) ) {
                    distinctionLevel = userInformation.getStepsDistinctionLevel();
                }
                BtUtil.writeUint16( 0x633C, stream );
                // A negative level, such as -1 stored from a read past the end of the data, is
                // sent as 0.
                stream.write( Math.max( 0, distinctionLevel ) );

                deviceInfo.isModelNotExcluded();

                break;
            }
            }

            return stream.toByteArray();
        } catch ( IOException e ) {
            // A failed Shift-JIS encoding is an IOException too, so it also ends up returning
            // null.
            return null;
        } finally {
            try {
                stream.close();
            } catch ( IOException e ) {
            }
        }
    }

    /**
     * An absent key gives 0. The cast holds because the integer setters store Integer values.
     */
    private int getIntSetting( String key ) {
        if ( values.containsKey( key ) ) {
            return ((Integer) values.get( key )).intValue();
        } else {
            return 0;
        }
    }

    private static boolean isValidSnsSetting( int value ) {
        return value == TNTSnsSetting.ON || value == TNTSnsSetting.OFF;
    }

    /**
     * Builds the ID from the given address, the local time as 14 digits (yyyyMMddHHmmss) and 6
     * uppercase hex digits from SecureRandom. With a 12-character address this gives 32
     * characters.
     */
    private static String generateGlobalUserID( String macAddress ) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss" );
        String dateTime = sdf.format( date );

        SecureRandom random = new SecureRandom();
        StringBuilder randomStr = new StringBuilder();
        for ( int i = 0; i < 6; i++ ) {
            randomStr.append( Integer.toHexString( random.nextInt( 16 ) ).toUpperCase() );
        }
        return macAddress + dateTime + randomStr.toString();
    }

    /**
     * 指定された値が16から96までの範囲にあるかどうかを判定します。
     * 
     * @param age 判定対象となる値です。
     * @return 指定された値が16以上かつ96以下である場合は {@code true}、それ以外は {@code false} を返します。
     */
    private static boolean isValidAge( int age ) {
        return age >= 0x10 && age <= 0x60;
    }

    /**
     * With SNS support, only a stored ON stays ON; NONE and OFF both become OFF. Without support
     * the setting becomes NONE, and a null deviceInfo changes nothing.
     */
    protected final void updateSnsSettingFromDevice( TNTDeviceInformation deviceInfo ) {
        if ( deviceInfo != null ) {
            int snsSetting = TNTSnsSetting.NONE;
            if ( deviceInfo.isSnsSettingAvailable() ) {
                snsSetting = getIntSetting("SnsSetting") == TNTSnsSetting.ON ? TNTSnsSetting.ON : TNTSnsSetting.OFF;
            }
            values.put( "SnsSetting", snsSetting );
        }
    }

    /**
     * These flags are true only when fromBytes met the matching nickname tag; objects built any
     * other way report false.
     */
    protected final boolean getShortNicknameSet() {
        return shortNicknameSet;
    }

    protected final boolean getLongNicknameSet() {
        return longNicknameSet;
    }

    /**
     * Holds the length byte of the last long nickname tag parsed, 0 when none was read.
     */
    protected final int getNicknameByteLength() {
        return nicknameByteLength;
    }

    /**
     * 運動強度
     * 
     * @return
     */
    public int getActivityLevel() {
        return getIntSetting("ActivityLevel");
    }

    /**
     * 地域
     * 
     * @return
     * @see TNTArea
     */
    public int getArea() {
        return getIntSetting("Area");
    }

    /**
     * 体脂肪率
     * 
     * @return
     */
    public String getBodyFat() {
        return getStringSetting("BodyFat");
    }

    /**
     * 体脂肪率単位
     * 
     * @return
     */
    public String getBodyFatUnit() {
        return TNTUnit.getRatioUnit(unit);
    }

    /**
     * 通信プロトコル
     * 
     * @return
     */
    public int getCommunicationProtocol() {
        return communicationProtocol;
    }

    /**
     * 年月日
     * 
     * @return
     */
    public Date getDate() {
        // Calendar.getTime returns a new Date, so changing the returned value does not change this
        // object.
        return date.getTime();
    }

    /**
     * 生年月日
     * 
     * @return
     */
    public Date getDateOfBirth() {
        return dateOfBirth.getTime();
    }

    /**
     * EPパルス設定
     * 
     * @return
     * @see TNTEpPulseSetting
     */
    public int getEpPulseSetting() {
        return getIntSetting("EpPulseSetting");
    }

    /**
     * 体型
     * 
     * @return
     * @see TNTFigure
     */
    public int getFigure() {
        return getIntSetting("Figure");
    }

    /**
     * 性別
     * 
     * @return
     * @see TNTGender
     */
    public int getGender() {
        return getIntSetting("Gender");
    }

    /**
     * ユーザーのグローバル ID
     * 
     * @return
     */
    public String getGlobalUserID() {
        // Returns null until an ID is parsed or set; toBytes then generates one for sending.
        return getStringSetting("GlobalUserID");
    }

    /**
     * 身長
     * 
     * @return
     */
    public String getHeight() {
        return getStringSetting("Height");
    }

    /**
     * 身長単位
     * 
     * @return
     */
    public String getHeightUnit() {
        return TNTUnit.getLengthUnit(unit);
    }

    /**
     * LED情報
     * 
     * @return LED情報
     */
    public TNTLEDInformation getLEDInformation() {
        // Starts as a non-null object but can be null after setLEDInformation(null).
        return ledInformation;
    }

    public String getNickname() {
        return getStringSetting("Nickname");
    }

    /**
     * SNS設定
     * 
     * @return
     * @see TNTSnsSetting
     */
    public int getSnsSetting() {
        return getIntSetting("SnsSetting");
    }

    /**
     * 歩数区分レベル設定
     * 
     * @return
     */
    public int getStepsDistinctionLevel() {
        return getIntSetting("StepsDistinctionLevel");
    }

    /**
     * ジョギング・ランニング時のストライド長
     * 
     * @return
     */
    public String getStrideLengthRunning() {
        return getStringSetting("StrideLengthRunning");
    }

    /**
     * ジョギング・ランニング時のストライド長単位
     * 
     * @return
     */
    public String getStrideLengthRunningUnit() {
        return TNTUnit.getLengthUnit(unit);
    }

    /**
     * 歩行時のストライド長
     * 
     * @return
     */
    public String getStrideLengthWalking() {
        return getStringSetting("StrideLengthWalking");
    }

    /**
     * 歩行時のストライド長単位
     * 
     * @return
     */
    public String getStrideLengthWalkingUnit() {
        return TNTUnit.getLengthUnit(unit);
    }

    /**
     * 衣類の重量
     * 
     * @return
     */
    public String getTare() {
        return getStringSetting("Tare");
    }

    /**
     * 衣類の重量単位
     * 
     * @return
     */
    public String getTareUnit() {
        return TNTUnit.getWeightUnit(unit);
    }

    /**
     * 計測単位
     * 
     * @return
     * @see TNTUnit
     */
    public int getUnit() {
        return unit;
    }

    /**
     * 体重
     * 
     * @return
     */
    public String getWeight() {
        return getStringSetting("Weight");
    }

    /**
     * 体重単位
     * 
     * @return
     */
    public String getWeightUnit() {
        return TNTUnit.getWeightUnit(unit);
    }

    /**
     * 運動強度を設定する。
     * 
     * @param value
     */
    public void setActivityLevel( int value ) {
        values.put("ActivityLevel", value);
    }

    /**
     * 地域を設定する。
     * 
     * @param value
     *            地域
     * @see TNTArea
     */
    public void setArea( int value ) {
        values.put("Area", value);
    }

    /**
     * 体脂肪率を設定する。
     * 
     * @param value
     *            体脂肪率
     */
    public void setBodyFat( String value ) {
        values.put("BodyFat", value);
    }

    /**
     * 通信プロトコルを設定します。
     * 
     * @param communicationProtocol
     */
    public void setCommunicationProtocol( int communicationProtocol ) {
        this.communicationProtocol = communicationProtocol;
    }

    /**
     * 年月日を変更する。 <br>
     * 体成分計に設定される年月日を変更する場合に設定する。
     * 
     * @param date
     *            年月日
     */
    public void setDate( Date date ) {
        // Only the instant is copied into the calendar, so later changes to the argument do not
        // affect this object.
        this.date.setTime( date );
    }

    /**
     * 生年月日を設定する。
     * 
     * @param dateOfBirth
     *            生年月日
     */
    public void setDateOfBirth( Date dateOfBirth ) {
        this.dateOfBirth.setTime( dateOfBirth );
    }

    /**
     * EPパルス設定を設定する。
     * 
     * @param value
     *            設定値。0 と 1 以外は NONE になる。
     */
    public void setEpPulseSetting( int value ) {
        if ( !isValidEpPulseSetting( value ) ) {
            value = TNTEpPulseSetting.NONE;
        }
        values.put("EpPulseSetting", Integer.valueOf( value ));
    }

    /**
     * 体型を設定する。
     * 
     * @param value
     *            体型
     * @see TNTFigure
     */
    public void setFigure( int value ) {
        values.put("Figure", Integer.valueOf( value ));
    }

    /**
     * 性別を設定する。
     * 
     * @param value
     *            性別
     * @see TNTGender
     */
    public void setGender( int value ) {
        values.put("Gender", value);
    }

    /**
     * ユーザーのグローバルID を設定する。
     * 
     * @param value
     *            グローバルID
     */
    public void setGlobalUserID( String value ) {
        values.put("GlobalUserID", value);
    }

    /**
     * 身長を設定する。
     * 
     * @param value
     *            身長
     */
    public void setHeight( String value ) {
        values.put("Height", value);
    }

    /**
     * LED情報を設定する。
     * 
     * @param ledInformation
     *            LED情報
     */
    public void setLEDInformation( TNTLEDInformation ledInformation ) {
        // The object is kept by reference, and fromBytes writes colours into whatever it holds;
        // null stops toBytes from sending LED colours.
        this.ledInformation = ledInformation;
    }

    /**
     * ニックネームを設定する。
     * 
     * @param nickname
     *            ニックネーム
     */
    public void setNickname( String nickname ) {
        // Any length is stored here; toBytes shortens the nickname when it sends it.
        values.put("Nickname", nickname);
    }

    /**
     * SNS設定を設定する。
     * 
     * @param value
     *            設定値。0 と 1 以外は NONE になる。
     */
    public void setSnsSetting( int value ) {
        if ( !isValidSnsSetting( value ) ) {
            value = TNTSnsSetting.NONE;
        }

        values.put("SnsSetting", value);
    }

    /**
     * 歩数区分レベル設定を設定する。
     * 
     * @param value
     */
    public void setStepsDistinctionLevel( int value ) {
        values.put("StepsDistinctionLevel", value);
    }

    /**
     * ジョギング・ランニング時のストライド長を設定する。
     * 
     * @param value
     */
    public void setStrideLengthRunning( String value ) {
        values.put("StrideLengthRunning", value);
    }

    /**
     * 歩行時のストライド長を設定する。
     * 
     * @param value
     */
    public void setStrideLengthWalking( String value ) {
        values.put("StrideLengthWalking", value);
    }

    /**
     * 衣類の重量を設定する。
     * 
     * @param value
     */
    public void setTare( String value ) {
        values.put("Tare", value);
    }

    /**
     * 計測単位を設定する。 <br>
     * 体成分計に設定される計測単位を変更する場合に設定する。
     * 
     * @param unit
     *            計測単位
     * @see TNTUnit
     */
    public void setUnit( int unit ) {
        // The unit also drives every unit-name getter and is sent as 4 bytes in modes 0 and 5.
        this.unit = unit;
    }

    /**
     * 体重を設定する。
     * 
     * @param value
     *            体重
     */
    public void setWeight( String value ) {
        values.put("Weight", value);
    }

}
