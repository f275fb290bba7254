/*
 * An ArrayList that fills itself in its constructor. Four of the constructors read the owner's
 * list of ScaleDataBean records and its chosen metric index. For each record they add one
 * ScaleDataLineBean holding the id, the upload time in the given date format, the formatted value
 * and the raw upload time. The constructor taking ScaleAdapter works on a single record instead
 * and adds Integer metric type codes. Because the list is raw, its element type depends on which
 * constructor built it.
 */
package app.scale;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineOtherActivity;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleDataLineBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.WarningUtil;

import app.constants.Codes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScaleDataLineList extends ArrayList {

    /**
     * Holds the date format passed to the constructor, except in the ScaleAdapter constructor,
     * where it holds the ScaleDataBean.
     */
    public final Object dateFormat;

    public final Object owner;

    public ScaleDataLineList(ScaleDataLineActivity owner, SimpleDateFormat dateFormat) {
        this.owner = owner;
        this.dateFormat = dateFormat;
        List<ScaleDataBean> dataList = owner.scaleDataList;
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            ScaleDataBean source = (ScaleDataBean) iterator.next();
            // The value is looked up once per record for the selected metric, and the index then
            // decides how it is written as text.
            float value = ScaleUtils.getScaleValue(source, owner.selectedIndex);
            int selectedIndex = owner.selectedIndex;
            String valueText = "";
            // Index 0 gets weight formatting with 2 decimals; indexes 5, 7 and 11 to 14 get weight
            // formatting with 1 decimal; every other index goes through formatFloat(1, value, 0).
            // For example, index 12 uses formatWeight(-1, value, 1).
            if (selectedIndex != 0) {
                if (selectedIndex != 5 && selectedIndex != 7) {
                    switch(selectedIndex) {
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            valueText = AppUtils.formatWeight(-1, value, 1);
                            break;
                        default:
                            valueText = "" + AppUtils.formatFloat(1, value, 0);
                            break;
                    }
                } else {
                    valueText = AppUtils.formatWeight(-1, value, 1);
                }
            } else {
                valueText = AppUtils.formatWeight(-1, value, 2);
            }
            // This uses the date format parameter rather than the Object field, and reads the
            // upload time as epoch milliseconds.
            String dateText = dateFormat.format(new java.util.Date(source.getUploadTime().longValue()));
            ScaleDataLineBean lineBean = new ScaleDataLineBean(source.getId(), dateText, valueText, source.getUploadTime());
            // Rows are added in the owner's list order, and zero values are kept, unlike in the
            // coach and nutritionist constructors.
            add(lineBean);
        }
    }

    /**
     * Follows the same rules as the ScaleDataLineActivity constructor, but reads mScaleDataList
     * and mType.
     */
    public ScaleDataLineList(ScaleDataLineOtherActivity owner, SimpleDateFormat dateFormat) {
        this.owner = owner;
        this.dateFormat = dateFormat;
        List dataList = owner.mScaleDataList;
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            ScaleDataBean source = (ScaleDataBean) iterator.next();
            float value = ScaleUtils.getScaleValue(source, owner.mType);
            int selectedIndex = owner.mType;
            String valueText = "";
            if (selectedIndex != 0) {
                if (selectedIndex != 5 && selectedIndex != 7) {
                    switch(selectedIndex) {
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            valueText = AppUtils.formatWeight(-1, value, 1);
                            break;
                        default:
                            valueText = "" + AppUtils.formatFloat(1, value, 0);
                            break;
                    }
                } else {
                    valueText = AppUtils.formatWeight(-1, value, 1);
                }
            } else {
                valueText = AppUtils.formatWeight(-1, value, 2);
            }
            String dateText = dateFormat.format(new java.util.Date(source.getUploadTime().longValue()));
            ScaleDataLineBean lineBean = new ScaleDataLineBean(source.getId(), dateText, valueText, source.getUploadTime());
            add(lineBean);
        }
    }

    /**
     * Builds a list of Integer metric type codes for one record. The code array is picked from the
     * data source, the body-fat reading and the age, and only codes whose value is set are kept.
     */
    public ScaleDataLineList(ScaleAdapter owner, ScaleDataBean scaleData, int age) {
        this.owner = owner;
        this.dateFormat = scaleData;
        // Pick the metric types to show from the data source, body fat presence and age
        int[] typeArray;
        int dataSource = scaleData.getDataSource();
        // Source 1 always uses BASIC_TYPES, as does any record whose type-2 value reads 0.
        // Otherwise source 4 uses the SOURCE_4 arrays and other sources use the plain ones, with
        // the child array below age 18. Example: source 4, a type-2 value of 22.5 and age 15 give
        // CHILD_TYPES_SOURCE_4, while the same record at age 18 gives ADULT_TYPES_SOURCE_4.
        boolean isSourceOne = dataSource == 1;
        if (!isSourceOne) {
            float bfr = ScaleUtils.getScaleValue(scaleData, 2);
            if (bfr != 0.0f) {
                if (dataSource == 4) {
                    if (age < 18) {
                        typeArray = Codes.CHILD_TYPES_SOURCE_4;
                    } else {
                        typeArray = Codes.ADULT_TYPES_SOURCE_4;
                    }
                } else if (age < 18) {
                    typeArray = Codes.CHILD_TYPES;
                } else {
                    typeArray = Codes.ADULT_TYPES;
                }
            } else {
                typeArray = Codes.BASIC_TYPES;
            }
        } else {
            typeArray = Codes.BASIC_TYPES;
        }
        int length = typeArray.length;
        int index = 0;
        while (index < length) {
            int typeValue = typeArray[index];
            float value = ScaleUtils.getScaleValue(scaleData, typeValue);
            // isUnsetValue, given both the value and the type, decides whether a code is skipped;
            // kept codes stay in array order and are autoboxed to Integer.
            if (!ScaleUtils.isUnsetValue(value, typeValue)) {
                add(typeValue);
            }
            index++;
        }
        // Sets owner.isMale to true exactly when the record's bfr reads as 0, and to false
        // otherwise.
        boolean isNoBodyFatValue = ScaleUtils.floatOrZero(scaleData.getBfr()) == 0.0f;
        owner.isMale = isNoBodyFatValue;
    }

    /**
     * Uses WarningUtil.getValueByIndex and skips records whose value is 0, so this list can be
     * shorter than scaleDataList.
     */
    public ScaleDataLineList(CoachMyStudyHasPlanFragment2 owner, SimpleDateFormat dateFormat) {
        this.owner = owner;
        this.dateFormat = dateFormat;
        ArrayList dataList = owner.scaleDataList;
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            ScaleDataBean source = (ScaleDataBean) iterator.next();
            float value = WarningUtil.getValueByIndex(source, owner.selectedIndex);
            if (value != 0.0f) {
                int selectedIndex = owner.selectedIndex;
                String valueText = "";
                if (selectedIndex != 0) {
                    // Here index 3 joins 5 and 7 in 1-decimal weight formatting, and 14 is outside
                    // the weight group, so it falls to formatFloat. For example, index 3 gives
                    // formatWeight(-1, value, 1) and index 14 gives formatFloat(1, value, 0).
                    if (selectedIndex != 3 && selectedIndex != 5 && selectedIndex != 7) {
                        switch(selectedIndex) {
                            case 11:
                            case 12:
                            case 13:
                                valueText = AppUtils.formatWeight(-1, value, 1);
                                break;
                            default:
                                valueText = "" + AppUtils.formatFloat(1, value, 0);
                                break;
                        }
                    } else {
                        valueText = AppUtils.formatWeight(-1, value, 1);
                    }
                } else {
                    valueText = AppUtils.formatWeight(-1, value, 2);
                }
                String dateText = dateFormat.format(new java.util.Date(source.getUploadTime().longValue()));
                ScaleDataLineBean lineBean = new ScaleDataLineBean(source.getId(), dateText, valueText, source.getUploadTime());
                add(lineBean);
            }
        }
    }

    /**
     * Follows the same rules as the coach constructor, reading the nutritionist fragment's
     * scaleDataList and selectedIndex.
     */
    public ScaleDataLineList(NutritionistMyStudyHasPlanFragment2 owner, SimpleDateFormat dateFormat) {
        this.owner = owner;
        this.dateFormat = dateFormat;
        ArrayList dataList = owner.scaleDataList;
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            ScaleDataBean source = (ScaleDataBean) iterator.next();
            float value = WarningUtil.getValueByIndex(source, owner.selectedIndex);
            if (value != 0.0f) {
                int selectedIndex = owner.selectedIndex;
                String valueText = "";
                if (selectedIndex != 0) {
                    if (selectedIndex != 3 && selectedIndex != 5 && selectedIndex != 7) {
                        switch(selectedIndex) {
                            case 11:
                            case 12:
                            case 13:
                                valueText = AppUtils.formatWeight(-1, value, 1);
                                break;
                            default:
                                valueText = "" + AppUtils.formatFloat(1, value, 0);
                                break;
                        }
                    } else {
                        valueText = AppUtils.formatWeight(-1, value, 1);
                    }
                } else {
                    valueText = AppUtils.formatWeight(-1, value, 2);
                }
                String dateText = dateFormat.format(new java.util.Date(source.getUploadTime().longValue()));
                ScaleDataLineBean lineBean = new ScaleDataLineBean(source.getId(), dateText, valueText, source.getUploadTime());
                add(lineBean);
            }
        }
    }
}
