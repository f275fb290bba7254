/*
 * Listener shared by the scale-data line adapter and the line view, where mode decides what a
 * selection does. Mode 0 stores the index on the fragment and asks it to refresh its selection.
 * Any other mode opens ScaleReportActivity for the chosen scale record, passing the record as Gson
 * JSON along with the fragment's nick and head picture URL.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleReportActivity;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleDataLineAdapter;
import com.callatro.gallavio.pro.view.ScaleDataLineView;
import com.google.gson.Gson;

public final class CoachScaleSelectListener implements ScaleDataLineAdapter.OnSelectListener, ScaleDataLineView.OnSelectListener {

    public final CoachMyStudyHasPlanFragment2 fragment;
    public final int mode;
    public CoachScaleSelectListener(CoachMyStudyHasPlanFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position) {
        switch (mode) {
            case 0:
                fragment.selectedIndex = position;
                fragment.refreshSelected();
                break;

            default:
                ScaleDataBean scaleDataBean = fragment.scaleDataList.get(position);
                // A null entry at that position opens nothing.
                if (scaleDataBean != null) {
                    Intent intent = new Intent(fragment.context, ScaleReportActivity.class);
                    intent.putExtra("scaleDataBean", new Gson().toJson(scaleDataBean));
                    intent.putExtra("nick", fragment.nick);
                    intent.putExtra("headPic", fragment.headPicUrl);
                    fragment.startActivity(intent);
                }
                break;
        }
    }
}
