/*
 * Text helpers for server traffic and display: escaping each char as a hex code and back, reading
 * the code of an invitation link, checking phone numbers, and forwarding other labels to AppUtils.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.R;

import java.util.regex.Pattern;

public class TextUtil {

    /**
     * Marker of an escaped character: text sent to the server is written as "\\u" + hex code of
     * every char, so emoji survive the backend.
     */
    private static final String UNICODE_MARK = "\\u";

    /**
     * Eleven digits: a 1, then 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static String enUnicode(String s) {
        // Text already holding the marker is passed through, so escaping twice leaves it
        // unchanged; null passes through too.
        if (s == null || s.contains(UNICODE_MARK)) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        // The hex is not padded: "Hi" gives the marker then 48, then the marker then 69, and an
        // emoji gives its two surrogate chars, each escaped.
        for (char c : s.toCharArray()) {
            sb.append(UNICODE_MARK).append(Integer.toString(c, 16));
        }
        return sb.toString();
    }

    /**
     * Text without the marker is returned as it is.
     */
    public static String deUnicode(String s) {
        if (s == null || !s.contains(UNICODE_MARK)) {
            return s;
        }
        // Pattern.quote is needed because the backslash is special in a regex; the piece before
        // the first marker is kept as is.
        String[] values = s.split(Pattern.quote(UNICODE_MARK));
        StringBuilder sb = new StringBuilder(values[0]);
        for (int i = 1; i < values.length; i++) {
            String value = values[i];
            // At most four hex digits are decoded and any rest is kept, e.g. pieces 48 and 69 give
            // H and i; a piece that isn't hex is appended as it stands.
            int end = Math.min(4, value.length());
            try {
                sb.append((char) Integer.parseInt(value.substring(0, end), 16)).append(value.substring(end));
            } catch (NumberFormatException e) {
                sb.append(value);
            }
        }
        return sb.toString();
    }

    /**
     * Fields sent without escaping (friend remark and greeting).
     */
    public static String enUnicodeDisable(String s) {
        return s;
    }

    /**
     * The account code of a friend QR code / invitation link ("...?code=XXX&name=...").
     */
    public static String getAccountNoByUrl(String url) {
        if (url == null) {
            return null;
        }
        int start = url.indexOf("code=");
        if (start == -1) {
            return null;
        }
        // Skips the five chars of "code="; the code runs to the next & or to the end, e.g.
        // code=AB12&name=x gives AB12.
        start += 5;
        int end = url.indexOf("&", start);
        return end == -1 ? url.substring(start) : url.substring(start, end);
    }

    public static String getCommunityNumStr(long num) {
        return AppUtils.formatCount(num);
    }

    public static String getFigureStr(int figure) {
        return AppUtils.context.getString(figure == 1 ? R.string.shaper_man : R.string.none);
    }

    public static String getFitnessTypeStr(int type) {
        return AppUtils.getMeasureUnit(type);
    }

    public static String getGenderStr(int gender) {
        return AppUtils.getGenderText(gender);
    }

    public static String getHeadPicUrlByUserId(long userId) {
        return AppUtils.getUserAvatarUrl(userId);
    }

    public static String getHeightUnitStr(int unit) {
        return AppUtils.getAppTitle();
    }

    public static String getProgramTypeStr(int type) {
        return AppUtils.getDistanceUnit(type);
    }

    public static boolean isMobilePhone(String phone) {
        return phone != null && MOBILE_PHONE.matcher(phone).matches();
    }

    public static String replaceReduceToSlash(String s) {
        return s.replace("-", "/");
    }

    public static String replaceSlashToReduce(String s) {
        return AppUtils.replaceSlashWithDash(s);
    }
}
