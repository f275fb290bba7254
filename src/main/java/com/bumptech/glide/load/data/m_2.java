package com.bumptech.glide.load.data;

import android.content.Intent;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleCalendarActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleReportActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistUnbindActivity;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleCalendarAdapter;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * The app's small callback holder (placed in Glide's package by the obfuscator; not a Glide class).
 * a selects the behaviour, b is the host activity or listener it acts on.
 */
public final class m_2 implements OnPermissionListener, ScaleCalendarAdapter.OnClickListener, DialogUtil.DialogListener {
    public final int a;
    public final Object b;

    public m_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    // 9: Bluetooth permission of the weighing screen.
    @Override
    public void onPermissionGranted(String[] permissions) {
        ((SynonorScaleWeighingActivity) b).connectScale();
    }

    @Override
    public void onPermissionDenied() {
        ((SynonorScaleWeighingActivity) b).finish();
    }

    // 7: a record row of the scale calendar opens its report; the delete button removes it.
    @Override
    public void onClick(int position) {
        ScaleCalendarActivity activity = (ScaleCalendarActivity) b;
        Intent intent = new Intent(activity, SynonorScaleReportActivity.class);
        intent.putExtra("scaleDataId", ((ScaleDataBean) activity.dateList.get(position)).getId());
        activity.startActivityForResult(intent, 1023);
    }

    @Override
    public void onDelete(int position) {
        ScaleCalendarActivity activity = (ScaleCalendarActivity) b;
        freemarker.ext.beans.Repositories.scaleDataRepository.delete((ScaleDataBean) activity.dateList.get(position));
        ScaleCalendarActivity.deleteRecord(activity, position);
    }

    // 15: confirm button of the nutritionist unbind dialog.
    @Override
    public void onConfirm() {
        if (a == 15) {
            ((StudyNutritionistUnbindActivity) b).unbind(this);
        }
    }
}
