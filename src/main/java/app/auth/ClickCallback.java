package app.auth;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.device.DeviceHomeListActivity;
import com.callatro.gallavio.pro.ui.activity.device.DeviceScanSynonorAilinkActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;

import app.synonor.sdk.DeviceType;
import app.ui.adapter2.PositionClickListener;
import app.ui.adapter3.MeListAdapter;

/**
 * Row listener kept by a screen; kind picks the owner and the job.
 * 2: DeviceHomeListActivity, a bound device was picked: weigh with it (the AILink screen for an
 * FS-108, the Synonor screen otherwise) with DEVICE_MAC.
 * 5: DeviceScanSynonorAilinkActivity, a found scale was picked: remember the row and its vendor
 * and product id (binding waits for both).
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
    }
}
