/*
 * Serves two selection sources on a NutritionistMyStudyHasPlanFragment2, told apart by mode. Mode
 * 0 stores the chosen index in the fragment and redraws the selection. Any other mode opens
 * ScaleReportActivity for the record at the chosen position.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleReportActivity;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleDataLineAdapter;
import com.callatro.gallavio.pro.view.ScaleDataLineView;
import com.google.gson.Gson;

public final class ScaleDataSelectListener implements ScaleDataLineAdapter.OnSelectListener, ScaleDataLineView.OnSelectListener {
    public final NutritionistMyStudyHasPlanFragment2 fragment;
    public final int mode;

    public ScaleDataSelectListener(NutritionistMyStudyHasPlanFragment2 nutritionistMyStudyHasPlanFragment2, int i) {
        this.mode = i;
        this.fragment = nutritionistMyStudyHasPlanFragment2;
    }

    @Override
    public final void onSelect(int position) {
        switch (this.mode) {
            case 0:
                // selectedPosition is written before showSelectedData is called, so the redraw
                // reads the new index.
                this.fragment.selectedPosition = position;
                this.fragment.showSelectedData();
                return;
            default:
                ScaleDataBean scaleDataBean = this.fragment.scaleDataList.get(position);
                // A null entry at that position opens nothing.
                if (scaleDataBean != null) {
                    Intent intent = new Intent(this.fragment.context, ScaleReportActivity.class);
                    // The record is sent as Gson JSON, together with the fragment's nick and head
                    // picture URL, for the report screen.
                    intent.putExtra("scaleDataBean", new Gson().toJson(scaleDataBean));
                    intent.putExtra("nick", this.fragment.nick);
                    intent.putExtra("headPic", this.fragment.headPicUrl);
                    this.fragment.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
