package jp.co.synonor.comm.ble;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * One body-composition measurement as tagged values (tag = the scale protocol's item code, e.g.
 * 24609 weight): b is the measurement time, b(tag) a decimal value as text, a(tag, default) an
 * integer value, p(tag) an integer value as text.
 */
public final class p_2 {
    public final Calendar b = Calendar.getInstance();
    public final Map<Integer, String> texts = new HashMap<>();
    public final Map<Integer, Integer> ints = new HashMap<>();

    public final String b(int tag) {
        return texts.get(tag);
    }

    public final int a(int tag, int defaultValue) {
        Integer value = ints.get(tag);
        return value != null ? value : defaultValue;
    }

    public final String p(int tag) {
        Integer value = ints.get(tag);
        return value != null ? String.valueOf(value) : texts.get(tag);
    }
}
