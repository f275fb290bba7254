/*
 * Adds durations packed into one long, where the lowest bit gives the unit and the upper bits hold
 * the amount. add deals with infinite operands first. It then sums values of the same unit
 * directly, and hands mixed units to addMixed with the millisecond operand first. A sum that fits
 * the nanosecond range comes back in nanosecond form, shifted left with bit 0 clear, and larger
 * sums go through ApiLevelUtils.fromMillis. Both infinities are built once in the static
 * initializer, and isInfinite compares against exactly those two values.
 */
package app.time;

import com.callatro.gallavio.pro.http.util.ApiClient;

import apilevel.ApiLevelUtils;

public abstract class Duration implements Comparable {
    public static final int ZERO;
    public static final long POSITIVE_INFINITY;
    public static final long NEGATIVE_INFINITY;

    static {
        ZERO = 0;
        int companionValue = DurationCompanion.value;
        POSITIVE_INFINITY = ApiLevelUtils.fromMillis(4611686018427387903L);
        NEGATIVE_INFINITY = ApiLevelUtils.fromMillis(-4611686018427387903L);
    }

    /**
     * Takes a millisecond amount and a nanosecond amount, both already shifted out of their
     * encoded form. The nanoseconds are split into whole milliseconds plus a remainder. For
     * example, millis 5 and nanos 2500000 give nanosAsMillis 2, totalMillis 7 and the result
     * (7000000 + 500000) << 1 = 15000000, because + binds tighter than <<.
     */
    public static final long addMixed(long millis, long nanos) {
        long nanosPerMilli = 1000000;
        long nanosAsMillis = nanos / nanosPerMilli;
        long totalMillis = millis + nanosAsMillis;
        long upperBound = 4611686018426L;
        // Last value reachable from the lower bound in steps of one
        if (-4611686018426L < 4611686018426L) {
            // Every remainder modulo 1 is 0, so difference is 0 and upperBound stays
            // 4611686018426.
            long endRemainder = 4611686018426L % 1L;
            long endMod = endRemainder < 0L ? endRemainder + 1L : endRemainder;
            long startRemainder = -4611686018426L % 1L;
            long difference = (endMod - (startRemainder < 0L ? startRemainder + 1L : startRemainder)) % 1L;
            upperBound = 4611686018426L - (difference < 0L ? difference + 1L : difference);
        }
        if (-4611686018426L <= totalMillis && totalMillis <= upperBound) {
            int companionValue = DurationCompanion.value;
            return totalMillis * nanosPerMilli + (nanos - nanosAsMillis * nanosPerMilli) << 1;
        }
        // Past the range the nanosecond remainder is dropped, and only the millisecond total is
        // kept after ApiClient.clampMillis.
        return ApiLevelUtils.fromMillis(ApiClient.clampMillis(totalMillis));
    }

    public static final boolean isInfinite(long value) {
        return value == POSITIVE_INFINITY || value == NEGATIVE_INFINITY;
    }

    public static final long add(long first, long second) {
        if (isInfinite(first)) {
            // The sign bit of second ^ first is set exactly when the two longs differ in sign. Two
            // infinities of the same sign just return first.
            if (isInfinite(second) && (second ^ first) < 0L) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return first;
        }
        if (isInfinite(second)) {
            return second;
        }
        // The lowest bit holds the unit: 0 for nanoseconds, 1 for milliseconds
        int unit = (int) first & 1;
        if (unit == ((int) second & 1)) {
            // Shifting right by one strips the unit bit and keeps the sign, since >> is
            // arithmetic.
            long sum = (first >> 1) + (second >> 1);
            if (unit == 0) {
                long upperBound = 4611686018426999999L;
                if (-4611686018426999999L < 4611686018426999999L) {
                    long endRemainder = 4611686018426999999L % 1L;
                    long endMod = endRemainder < 0L ? endRemainder + 1L : endRemainder;
                    long startRemainder = -4611686018426999999L % 1L;
                    long difference = (endMod - (startRemainder < 0L ? startRemainder + 1L : startRemainder)) % 1L;
                    upperBound = 4611686018426999999L - (difference < 0L ? difference + 1L : difference);
                }
                if (-4611686018426999999L <= sum && sum <= upperBound) {
                    int companionValue = DurationCompanion.value;
                    return sum << 1;
                }
                // A nanosecond sum past the range is truncated toward zero to whole milliseconds.
                return ApiLevelUtils.fromMillis(sum / 1000000);
            }
            long upperBound = 4611686018426L;
            if (-4611686018426L < 4611686018426L) {
                long endRemainder = 4611686018426L % 1L;
                long endMod = endRemainder < 0L ? endRemainder + 1L : endRemainder;
                long startRemainder = -4611686018426L % 1L;
                long difference = (endMod - (startRemainder < 0L ? startRemainder + 1L : startRemainder)) % 1L;
                upperBound = 4611686018426L - (difference < 0L ? difference + 1L : difference);
            }
            if (-4611686018426L <= sum && sum <= upperBound) {
                int companionValue = DurationCompanion.value;
                // Millisecond sums that fit are turned into nanosecond form, so adding 2 ms
                // (encoded 5) and 3 ms (encoded 7) returns 5000000 << 1 = 10000000.
                return sum * 1000000 << 1;
            }
            return ApiLevelUtils.fromMillis(ApiClient.clampMillis(sum));
        }
        if (unit == 1) {
            return addMixed(first >> 1, second >> 1);
        }
        return addMixed(second >> 1, first >> 1);
    }
}
