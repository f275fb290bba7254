/*
 * Declares an abstract LocationListener whose only field, defaultCode, is 0. Its static
 * initializer creates a HashMap and pairs the numbers 0 to 45 with 46 Japanese prefecture names,
 * two pairs per helper call that also receives the map, each name following its number. The 47th
 * name is put into the map directly with 46, so the numbers run from 0 to 46.
 */
package jp.co.synonor.comm.ble;

import android.location.LocationListener;

import java.util.HashMap;

public abstract class PrefectureCodes implements LocationListener {

    public static final int defaultCode;

    static {
        defaultCode = 0;
        HashMap map = new HashMap();
        com.tencent.mm.opensdk.channel.a_2.h(0, map, "北海道", 1, "青森県");
        com.tencent.mm.opensdk.channel.a_2.h(2, map, "岩手県", 3, "秋田県");
        com.tencent.mm.opensdk.channel.a_2.h(4, map, "山形県", 5, "宮城県");
        com.tencent.mm.opensdk.channel.a_2.h(6, map, "福島県", 7, "新潟県");
        com.tencent.mm.opensdk.channel.a_2.h(8, map, "茨城県", 9, "栃木県");
        com.tencent.mm.opensdk.channel.a_2.h(10, map, "群馬県", 11, "埼玉県");
        com.tencent.mm.opensdk.channel.a_2.h(12, map, "東京都", 13, "千葉県");
        com.tencent.mm.opensdk.channel.a_2.h(14, map, "神奈川県", 15, "山梨県");
        com.tencent.mm.opensdk.channel.a_2.h(16, map, "長野県", 17, "福井県");
        com.tencent.mm.opensdk.channel.a_2.h(18, map, "富山県", 19, "石川県");
        com.tencent.mm.opensdk.channel.a_2.h(20, map, "静岡県", 21, "岐阜県");
        com.tencent.mm.opensdk.channel.a_2.h(22, map, "愛知県", 23, "三重県");
        com.tencent.mm.opensdk.channel.a_2.h(24, map, "大阪府", 25, "和歌山県");
        com.tencent.mm.opensdk.channel.a_2.h(26, map, "奈良県", 27, "滋賀県");
        com.tencent.mm.opensdk.channel.a_2.h(28, map, "京都府", 29, "兵庫県");
        com.tencent.mm.opensdk.channel.a_2.h(30, map, "山口県", 31, "岡山県");
        com.tencent.mm.opensdk.channel.a_2.h(32, map, "鳥取県", 33, "広島県");
        com.tencent.mm.opensdk.channel.a_2.h(34, map, "島根県", 35, "香川県");
        com.tencent.mm.opensdk.channel.a_2.h(36, map, "愛媛県", 37, "徳島県");
        com.tencent.mm.opensdk.channel.a_2.h(38, map, "高知県", 39, "長崎県");
        com.tencent.mm.opensdk.channel.a_2.h(40, map, "福岡県", 41, "佐賀県");
        com.tencent.mm.opensdk.channel.a_2.h(42, map, "大分県", 43, "熊本県");
        com.tencent.mm.opensdk.channel.a_2.h(44, map, "宮崎県", 45, "鹿児島県");
        // Only this last name is placed by a direct put, as a key with the Integer value 46.
        map.put("沖縄県", 46);
    }
}
