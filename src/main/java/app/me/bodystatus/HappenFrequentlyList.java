/*
 * A list of display labels built once in the constructor from the activity's body status. Type 1
 * maps the current-situation codes to symptom options; any other type maps the happen-frequently
 * codes to habit options. The list holds one label per comma-separated code, in the order the
 * codes appear.
 */
package app.me.bodystatus;

import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.ArrayList;

public final class HappenFrequentlyList extends ArrayList<String> {
    public final MeBodyStatusActivityReport activity;

    public HappenFrequentlyList(MeBodyStatusActivityReport meBodyStatusActivityReport, int i) {
        // i picks the source, and only the value 1 selects current situations.
        switch (i) {
            case 1:
                this.activity = meBodyStatusActivityReport;
                MeBodyStatusBean meBodyStatusBean = meBodyStatusActivityReport.bodyStatus;
                // Both types stop with an empty list when there is no body status or no
                // values to read.
                if (meBodyStatusBean == null || meBodyStatusBean.getCurrentSituations() == null) {
                    return;
                }
                // Each comma-separated token is a decimal index into the option list; for example,
                // "0,3" yields the labels at positions 0 and 3. A token that is not an integer
                // throws NumberFormatException.
                for (String str : meBodyStatusActivityReport.bodyStatus.getCurrentSituations().split(",")) {
                    int index = Integer.parseInt(str);
                    String str2 = (String) SurveyOptions.getSymptomOptions().get(index);
                    // When the label equals the literal option text for "Other", the user's
                    // free-text value is appended in full-width parentheses.
                    if (str2.equals("其它")) {
                        str2 = "其它（" + meBodyStatusActivityReport.bodyStatus.getCurrentSituationOtherData() + "）";
                    }
                    add(str2);
                }
                return;
            default:
                this.activity = meBodyStatusActivityReport;
                if (meBodyStatusActivityReport.bodyStatus == null || meBodyStatusActivityReport.bodyStatus.getHappenFrequentlys() == null) {
                    return;
                }
                // Same parsing as above, but using the habit options and the happen-frequently
                // free text.
                for (String str3 : meBodyStatusActivityReport.bodyStatus.getHappenFrequentlys().split(",")) {
                    int index = Integer.parseInt(str3);
                    String str4 = (String) SurveyOptions.getHabitOptions().get(index);
                    if (str4.equals("其它")) {
                        str4 = "其它（" + meBodyStatusActivityReport.bodyStatus.getHappenFrequentlyOtherData() + "）";
                    }
                    add(str4);
                }
                return;
        }
    }
}
