package app.listener;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.device.DeviceActivity;
import com.callatro.gallavio.pro.ui.activity.device.SynonorDeviceInfoActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;

import app.ui.adapter3.MeListAdapter;

/**
 * Row listener of a list screen; kind picks the owner and the job.
 * 2: DeviceActivity, a device row was tapped: open its settings (SynonorDeviceInfoActivity with
 * DEVICE_MAC).
 */
public final class DeviceLoadTask implements MeListAdapter.OnSelectListener {
    public final int kind;
    public final Object owner;

    public DeviceLoadTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSelect(int position) {
        switch (kind) {
            case 2: {
                DeviceActivity activity = (DeviceActivity) owner;
                MeMyDeviceScaleBean bean = (MeMyDeviceScaleBean) activity.arrayList.get(position);
                Intent intent = new Intent(activity, SynonorDeviceInfoActivity.class);
                intent.putExtra("DEVICE_MAC", bean.getMac());
                activity.startActivity(intent);
                return;
            }
            default:
        }
    }

    @Override
    public void onSecondaryClick(int position) {
    }
}
