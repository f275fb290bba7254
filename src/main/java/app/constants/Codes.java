package app.constants;

import java.util.UUID;

/**
 * Scale metric codes (the types ScaleUtils.getScaleTypeBean knows) offered by the lists that show
 * measurements, and the UUIDs of the AILink scale service.
 * 0 weight, 1 BMI, 2 body fat %, 3 skeletal muscle %, 14 skeletal muscle weight, 4 water, 5 bone,
 * 6 basal metabolism, 8 body age, 9 visceral fat, 16 fat level, 17 body level, 18 muscle score,
 * 19 muscle mass, 29 leg muscle, 99 limbs index.
 */
public final class Codes {
    /** Metrics of the trend chart's selector; a row position is the index into this list. */
    public static final Integer[] codes = {0, 1, 2, 3, 14, 4, 5, 6, 8, 9, 19};

    public static final int[] ADULT_TYPES = {0, 1, 2, 3, 14, 4, 5, 6, 8, 9, 19, 16, 17, 18};
    public static final int[] CHILD_TYPES = {0, 1, 2, 3, 14, 4, 5, 9, 19};
    public static final int[] ADULT_TYPES_SOURCE_4 = {0, 1, 2, 3, 14, 4, 5, 6, 8, 9, 19, 16, 17, 18, 29, 99};
    public static final int[] CHILD_TYPES_SOURCE_4 = {0, 1, 2, 3, 14, 4, 5, 9, 19, 29, 99};
    /** Without a body-fat value only weight and BMI can be shown. */
    public static final int[] BASIC_TYPES = {0, 1};

    public static final int[] adultScaleTypes = ADULT_TYPES;
    public static final int[] childScaleTypes = CHILD_TYPES;

    public static final int[] FULL_COMPARE_TYPES = {0, 1, 2, 3, 14, 4, 5, 6, 8, 9, 19};
    public static final int[] BASIC_COMPARE_TYPES = {0, 1};

    public static final UUID serviceUuid = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID charUuid = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
}
