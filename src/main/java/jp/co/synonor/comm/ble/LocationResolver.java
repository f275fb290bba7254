/*
 * request() takes the last known position, turns it into an address with the platform Geocoder and
 * stores the index of the matching prefecture name. The static getters read that stored index, and
 * getCurrentArea maps index ranges of the table to areas.
 */
package jp.co.synonor.comm.ble;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import jp.co.synonor.comm.ble.log.Logger;

import java.util.List;
import java.util.Locale;

/**
 * Finds the prefecture (TNTPrefectures code, in PrefectureCodes order) and the area
 * (TNTCurrentArea) of the device from its last known location; both stay unknown (-1) until a
 * request resolves them.
 */
final class LocationResolver {
    /**
     * The order of the names matters: getCurrentArea relies on index 0 being Hokkaido, 1 to 6
     * Tohoku, 39 to 45 Kyushu and 46 Okinawa.
     */
    private static final String[] PREFECTURES = {"北海道", "青森県", "岩手県", "秋田県", "山形県", "宮城県", "福島県",
            "新潟県", "茨城県", "栃木県", "群馬県", "埼玉県", "東京都", "千葉県", "神奈川県", "山梨県", "長野県", "福井県",
            "富山県", "石川県", "静岡県", "岐阜県", "愛知県", "三重県", "大阪府", "和歌山県", "奈良県", "滋賀県", "京都府",
            "兵庫県", "山口県", "岡山県", "鳥取県", "広島県", "島根県", "香川県", "愛媛県", "徳島県", "高知県", "長崎県",
            "福岡県", "佐賀県", "大分県", "熊本県", "宮崎県", "鹿児島県", "沖縄県"};
    /**
     * The field is static and volatile, so a value written by request() on one thread is seen by
     * getters on another thread, and it outlives the resolver instance.
     */
    private static volatile int prefecture = TNTPrefectures.TNTPrefecturesUnknown;
    private final Context context;

    LocationResolver(Context context) {
        this.context = context;
    }

    static int getPrefectures() {
        return prefecture;
    }

    static int getCurrentArea() {
        int p = prefecture;
        if (p < 0) {
            return TNTCurrentArea.UNKNOWN;
        } else if (p == 0) {
            return TNTCurrentArea.HOKKAIDO;
        } else if (p <= 6) {
            return TNTCurrentArea.TOHOKU;
        } else if (p == 46) {
            return TNTCurrentArea.OKINAWA;
        } else if (p >= 39) {
            return TNTCurrentArea.KYUSHU;
        }
        return TNTCurrentArea.HONSHU_SHIKOKU;
    }

    @SuppressLint("MissingPermission")
    void request() {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The network provider is tried first, and GPS is used only when the network provider
            // has no cached position.
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // With no cached position or no geocoder, the call returns and any earlier prefecture
            // is kept.
            if (location == null || !Geocoder.isPresent()) {
                return;
            }
            // Locale.JAPAN asks for the address text in Japanese so that the admin area can match
            // the names in the table, and only one result is requested.
            List<Address> addresses = new Geocoder(context, Locale.JAPAN).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                String adminArea = addresses.get(0).getAdminArea();
                for (int i = 0; i < PREFECTURES.length; i++) {
                    if (PREFECTURES[i].equals(adminArea)) {
                        prefecture = i;
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Failures such as a missing location permission or a geocoder I/O error are logged
            // and swallowed, which leaves the prefecture as it was.
            Logger.log(e, "failed to resolve location");
        }
    }
}
