/*
 * Maps a unit mode to its label: 1 gives "cm", 2 and 4 give "ft-in", and any other mode gives an
 * empty string.
 */
package jp.co.synonor.comm.ble;

public abstract class UnitLabels {
    public static final String[] modelNames = new String[]{"FR-100L", "FR-200L", "FR-300L"};

    public static String getUnitLabel(int mode) {
        String units = "";
        switch (mode) {
            case 1:
                units = "cm";
                break;
            case 2:
            case 4:
                units = "ft-in";
        }

        return units;
    }
}
