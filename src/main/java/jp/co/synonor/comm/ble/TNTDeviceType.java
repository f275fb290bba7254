/*
 * Maps a device model name to one of the int device-type constants, and tells whether the name is
 * one of the three listed models; both methods trim the name first and then compare it exactly and
 * case-sensitively.
 */
package jp.co.synonor.comm.ble;

/**
 * デバイス種別を示すクラスです。
 *
 */
public class TNTDeviceType {
    /** 体組成計 */
    public static final int BODY_COMPOSITION_MONITOR = 0;
    /** 活動量計 */
    public static final int ACTIVITY_MONITOR = 1;
    /** 睡眠ピッコロ */
    public static final int SLEEP_MONITOR = 2;
    /** 血圧計 */
    public static final int BLOOD_PRESSURE_MONITOR = 3;
    /** 血糖計 */
    public static final int GLUCOSE_METER = 4;
    /** ベビースケール */
    public static final int BABY_WEIGHT_MONITOR = 5;
    /** 筋力計 */
    public static final int FRAIL_GRIP_STRENGTH_METER = 17;

    /**
     * コンストラクタです。<br>
     * このクラスのフィールドはstaticなので使用できません。
     */
    private TNTDeviceType() {
        //このクラスのフィールドはstaticなので、コンストラクタは、非公開とします。
    }

    /** Frail対象デバイス リスト */
    private static final String[] modelNames = new String[]{
            "FR-100L",
            "FR-200L",
            "FR-300L"
    };

    /**
     * 型式名からデバイス種別を返します。
     *
     * @param modelName
     *            型式名
     * @return デバイス種別
     */
    static int getDeviceType(String modelName) {
        // Body composition monitor is the fallback, so a null name, an unknown name and FR-200L
        // all return 0.
        int result = TNTDeviceType.BODY_COMPOSITION_MONITOR;
        if (modelName != null) {
            modelName = modelName.trim();
            // Example: " FR-100L " trims to FR-100L and returns 17, and "FR-300L" returns 1.
            if ("FR-100L".equals(modelName)) {
                result = TNTDeviceType.FRAIL_GRIP_STRENGTH_METER;
            } else if ("FR-200L".equals(modelName)) {
                // デバイス種別は体組成計(BODY_COMPOSITION_MONITOR)のままとする
            } else if ("FR-300L".equals(modelName)) {
                result = TNTDeviceType.ACTIVITY_MONITOR; // Frailは活動量計のデバイス種別
            }
        }
        return result;
    }

    /**
     * Frailデバイスかどうか判定するメソッドです。
     *
     * @param modelName モデル名
     *
     * @return 判定結果 *true：Frailデバイス *false：Frailデバイス以外
     */
    static boolean isKnownModel(String modelName) {
        // Searches modelNames one by one and returns false for a null name without searching; this
        // list is kept apart from the names tested in getDeviceType, so a new model must be added
        // in both places.
        boolean result = false;
        if (modelName != null) {
            modelName = modelName.trim();
            for (String databaseModelName : modelNames) {
                if (databaseModelName.equals(modelName)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

}
