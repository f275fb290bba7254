package app.auth;

import android.content.Intent;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpCircumDataBean;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.http.util.HttpUtil;
import com.callatro.gallavio.pro.ui.activity.device.DeviceHomeListActivity;
import com.callatro.gallavio.pro.ui.activity.device.DeviceScanSynonorAilinkActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeCircumActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

import app.synonor.sdk.DeviceType;
import app.ui.adapter2.PositionClickListener;
import app.ui.adapter3.MeListAdapter;
import gallavio.me.callbacks.ProgramContentCallback;

import java.util.HashMap;

/**
 * Row listener kept by a screen; kind picks the owner and the job.
 * 2: DeviceHomeListActivity, a bound device was picked: weigh with it (the AILink screen for an
 * FS-108, the Synonor screen otherwise) with DEVICE_MAC.
 * 5: DeviceScanSynonorAilinkActivity, a found scale was picked: remember the row and its vendor
 * and product id (binding waits for both).
 * 9: MeCircumActivity, the icon of a circumference record was tapped: after the delete dialog the
 * record is posted with delStatus 1 (ProgramContentCallback type 0 deletes the local row).
 */
public final class ClickCallback implements PositionClickListener.OnSelectListener, MeListAdapter.OnSelectListener {
    public final int kind;
    public final Object owner;

    public ClickCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSelect(int position) {
        switch (kind) {
            case 2: {
                DeviceHomeListActivity activity = (DeviceHomeListActivity) owner;
                MeMyDeviceScaleBean bean = (MeMyDeviceScaleBean) activity.arrayList.get(position);
                Intent intent = new Intent(activity, bean.getCid() == DeviceType.DEVICE_FS_108.code
                        ? SynonorAilinkScaleWeighingActivity.class : SynonorScaleWeighingActivity.class);
                intent.putExtra("DEVICE_MAC", bean.getMac());
                activity.startActivity(intent);
                return;
            }
            case 5: {
                DeviceScanSynonorAilinkActivity activity = (DeviceScanSynonorAilinkActivity) owner;
                MeMyDeviceScaleBean bean = (MeMyDeviceScaleBean) activity.scaleList.get(position);
                activity.selectedIndex = position;
                activity.vendorId = bean.getVid();
                activity.productId = bean.getPid();
                return;
            }
            default:
        }
    }

    @Override
    public void onSecondaryClick(int position) {
        if (kind != 9) {
            return;
        }
        MeCircumActivity activity = (MeCircumActivity) owner;
        CircumBean bean = (CircumBean) activity.circumList.get(position);
        DialogUtil.showConfirmDeleteDialog(activity, new DialogUtil.DialogListener() {
            @Override
            public void onConfirm() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", bean.getCircumId());
                map.put("delStatus", 1);
                CommonDialogs.showProgressDialog(activity);
                HttpRequestBase.enqueue(new ProgramContentCallback(activity, bean.getId(), 0),
                        HttpCircumDataBean.class, HttpUtil.request().postCircumData(map));
            }
        });
    }
}
