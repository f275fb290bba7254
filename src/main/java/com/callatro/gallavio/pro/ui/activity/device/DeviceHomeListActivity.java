/*
 * Shows the current account's devices in a MultiTypeAdapter list with no empty-state view.
 * refreshList rebuilds arrayList from Repositories.deviceRepository, one MeMyDeviceScaleBean per
 * row, and always notifies the adapter. It runs once in onCreate and again whenever a broadcast
 * with code 1007 arrives, such as the one DeviceActivity.deleteDevice sends.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import app.auth.ClickCallback;
import app.auth.NumberFormatter;

import adapter.MultiTypeAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceHomeListActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_ID = (int) 0L;
    public MultiTypeAdapter adapter;
    public ArrayList arrayList;
    public RecyclerView recyclerView;
    public LinearLayout addLayout;
    public ImageView backImageView;

    @Override
    public final void onBroadcastReceived(Intent intent, int i) {
        if (1007 != i) {
            return;
        }
        refreshList();
    }

    public final void refreshList() {
        List relations = Repositories.deviceRepository.findByAccountId(AppUtils.getAccountId());
        // The list is refilled in place because adapter.data points at this same list.
        arrayList.clear();
        Iterator it = relations.iterator();
        while (it.hasNext()) {
            DeviceBean device = (DeviceBean) it.next();
            String deviceName = device.getDeviceName();
            String deviceMac = device.getDeviceMac();
            // Each row's device type is unboxed, so it must be non-null; the database id is kept
            // on the bean through setId.
            MeMyDeviceScaleBean myDeviceScaleBean = new MeMyDeviceScaleBean(deviceName, deviceMac, device.getDeviceType().intValue());
            myDeviceScaleBean.setId(device.getId());
            arrayList.add(myDeviceScaleBean);
        }
        // The adapter is notified even for an empty result, which clears the rows shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back_image) {
            finish();
        } else if (i == R.id.add_location_view) {
            // Unlike DeviceActivity, choosing add closes this screen after starting
            // DeviceSelectActivity, so going back skips it.
            startActivity(new Intent(contextActivity, DeviceSelectActivity.class));
            finish();
        }
    }

    @Override

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.device_home_activity);
        backImageView = findViewById(R.id.back_image);
        recyclerView = findViewById(R.id.my_device_recycler_view);
        addLayout = findViewById(R.id.add_location_view);
        backImageView.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        // arrayList is created before it is handed to adapter.data, and refreshList runs only
        // after the adapter is attached to the recycler.
        arrayList = new ArrayList();
        // context and data are set as fields right after construction, before the adapter is
        // attached.
        adapter = new MultiTypeAdapter(6);
        adapter.context = contextActivity;
        adapter.data = arrayList;
        adapter.dateFormat = new ClickCallback(2, this);
        NumberFormatter.setVerticalLayout(recyclerView, 1);
        recyclerView.setAdapter(adapter);
        refreshList();
    }
}
