package com.tencent.mm.opensdk.channel;

import java.util.Map;

/**
 * The app's small string and number helpers (placed in the WeChat SDK's package by the obfuscator;
 * not a WeChat SDK class).
 */
public final class a_2 {
    public static float b(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static String e(String a, String b) {
        return a + b;
    }

    public static String f(StringBuilder sb, String s, String tail) {
        sb.append(s);
        sb.append(tail);
        return sb.toString();
    }

    public static void h(int code1, Map map, String name1, int code2, String name2) {
        map.put(name1, Integer.valueOf(code1));
        map.put(name2, Integer.valueOf(code2));
    }

    public static String l(String a, String b) {
        return a + b;
    }
}
