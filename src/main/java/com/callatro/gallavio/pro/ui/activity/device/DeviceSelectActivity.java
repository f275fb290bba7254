/*
 * Shows every DeviceType value as a list row through a MultiTypeAdapter, with row clicks going to
 * a DeviceSelectClickListener. The screen closes itself when a child screen opened with request
 * code 1027 returns result code 1, or when the back icon is tapped.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import app.callback.DeviceSelectClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;

import app.synonor.sdk.DeviceType;

import adapter.MultiTypeAdapter;

public class DeviceSelectActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView deviceListView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_select);
        findViewById(R.id.iv_back).setOnClickListener(this);
        deviceListView = findViewById(R.id.device_list);
        deviceListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DeviceType[] deviceTypeList = DeviceType.values();
        // Passing 13 chooses the adapter's row layout; context, data and listener are set as
        // fields before the adapter is attached.
        MultiTypeAdapter deviceTypeAdapter = new MultiTypeAdapter(13);
        deviceTypeAdapter.context = this;
        deviceTypeAdapter.data = deviceTypeList;
        deviceTypeAdapter.dateFormat = new DeviceSelectClickListener(1, this);
        deviceListView.setAdapter(deviceTypeAdapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than 1 leaves this list open so another type can be chosen.
        if (requestCode == 1027) {
            if (resultCode == 1) {//绑定成功
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {//返回
            finish();
        }
    }
}
