/*
 * Lists the devices bound to the current account and lets the user add or remove them. refreshList
 * reads rows from Repositories.deviceRepository by account id, maps each to a MeMyDeviceScaleBean
 * in arrayList, and switches between the empty layout and the list. onCreate wires the views and
 * the adapter, then loads once. Later loads follow a broadcast with code 1007, which deleteDevice
 * sends after removing a row.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import app.auth.NumberFormatter;

import app.ui.adapter3.MeListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.DeviceLoadTask;
import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.dao.DeviceBeanDao;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DeviceActivity extends BaseActivity implements View.OnClickListener {
    public MeListAdapter adapter;
    public ConstraintLayout emptyLayout;
    public ArrayList arrayList;
    public ImageView addImageView;
    public ImageView backImageView;
    public TextView addTextView;
    public RecyclerView recyclerView;

    @Override
    public final void onBroadcastReceived(Intent intent, int i) {
        // Code 1007 is the one deleteDevice sends, so each successful removal leads back to a
        // reload here.
        if (1007 == i) {
            refreshList();
        }
    }

    public final void refreshList() {
        List relations = Repositories.deviceRepository.findByAccountId(AppUtils.getAccountId());
        // arrayList is cleared and refilled in place because the adapter was built over this same
        // list in onCreate.
        arrayList.clear();
        Iterator it = relations.iterator();
        while (it.hasNext()) {
            DeviceBean device = (DeviceBean) it.next();
            String deviceName = device.getDeviceName();
            String deviceMac = device.getDeviceMac();
            // getDeviceType is unboxed with intValue, so every row needs a non-null device type.
            MeMyDeviceScaleBean myDeviceScaleBean = new MeMyDeviceScaleBean(deviceName, deviceMac, device.getDeviceType().intValue());
            myDeviceScaleBean.setId(device.getId());
            arrayList.add(myDeviceScaleBean);
        }
        // With no rows the adapter is not notified; the recycler is hidden instead, and the next
        // non-empty refresh notifies it.
        if (relations.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The add icon and the add text open the same DeviceSelectActivity; this screen stays open
        // beneath it.
        if (id == R.id.add_icon_image_view || id == R.id.add_text_view) {
            startActivity(new Intent(contextActivity, DeviceSelectActivity.class));
        } else if (id == R.id.back_image) {
            finish();
        }
    }

    @Override

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.device_activity);
        backImageView = findViewById(R.id.back_image);
        addImageView = findViewById(R.id.add_icon_image_view);
        emptyLayout = findViewById(R.id.no_device_layout);
        addTextView = findViewById(R.id.add_text_view);
        recyclerView = findViewById(R.id.my_device_recycler_view);
        backImageView.setOnClickListener(this);
        addImageView.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        // arrayList must exist before the adapter is built on it, and refreshList runs last
        // because it uses the views and adapter set up above.
        arrayList = new ArrayList();
        adapter = new MeListAdapter(contextActivity, arrayList);
        adapter.selectable = false;
        adapter.selectListener = new DeviceLoadTask(2, this);
        NumberFormatter.setVerticalLayout(recyclerView, 1);
        recyclerView.setAdapter(adapter);
        refreshList();
    }

    /**
     * Unbinds by looking up the row with id j, then deleting that row.
     * An unknown id only shows a toast, and no broadcast is sent.
     */
    public static void deleteDevice(DeviceActivity deviceActivity, long j) {
        DeviceBean findById = Repositories.deviceRepository.findById(j);
        if (findById != null) {
            Long deviceId = findById.getDeviceId();
            AbstractDao dao = Repositories.deviceRepository.deviceDao;
            // The row is deleted through the DAO held by the repository, using the entity found
            // above.
            dao.delete(findById);
            AppUtils.showToastLong(deviceActivity.contextActivity, deviceActivity.getResources().getString(R.string.device_unbind_success));
            // The broadcast carries code 1007 with an empty list; onBroadcastReceived here and in
            // DeviceHomeListActivity reload on that code.
            deviceActivity.startIntent(new BroadcastIntent(1007, new ArrayList<>()));
            return;
        }
        AppUtils.showToastLong(deviceActivity.contextActivity, "设备不存在？未知异常");
    }

}
