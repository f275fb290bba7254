/*
 * Keeps one AddCircumBean per body part, indexed by its type 0 to 5, and the ruler list edits
 * these beans in place. save() reads them into an int array, posts it, and builds the local record
 * only after the server replies, from the reply's id and timestamps plus that same array. Failure
 * only dismisses the dialog, so nothing is stored locally and the screen stays open.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityAddCircumBinding;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpCircumDataBean;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.http.util.HttpUtil;
import com.callatro.gallavio.pro.ui.bean.main.AddCircumBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import app.ui.adapter2.MixedItemAdapter;
import freemarker.ext.beans.Repositories;

/**
 * Adds one body-circumference record: a ruler per body part (bust, waist, hip, upper arm, thigh,
 * calf, in cm). Saving stores the values ×10 on the server and locally and sends broadcast 1015.
 */
public class AddCircumActivity extends BaseActivity {
    public ActivityAddCircumBinding binding;
    public MixedItemAdapter adapter;
    public ArrayList<AddCircumBean> circumList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCircumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Types 0 to 5 are the indices of values in save(): 0 bust, 1 waist, 2 hips, 3 upper arm,
        // 4 thigh, 5 calf; each starts at 0.
        for (int type = 0; type < 6; type++) {
            circumList.add(new AddCircumBean(type, 0));
        }
        adapter = new MixedItemAdapter(0);
        adapter.activity = this;
        // The adapter gets this very list, so ruler changes land in the beans save() reads.
        adapter.items = circumList;
        NumberFormatter.setupLayoutManager(binding.recyclerView, RecyclerView.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivHelp.setOnClickListener(v -> DialogUtil.showCircumHelpDialog(this));
        binding.ivSave.setOnClickListener(v -> save());
    }

    public void save() {
        // Read once before the request, then used for createUserId both in the request and in the
        // local record.
        long accountId = Repositories.userRepository.getCurrentUser().getAccountId();
        int[] values = new int[6];
        for (AddCircumBean bean : circumList) {
            // Rounded to an int after scaling: 72.46 cm becomes 724.6 and is sent as 725; each
            // bean fills the slot of its own type.
            values[bean.getType()] = Math.round(bean.getCurNum() * 10);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("createUserId", accountId);
        map.put("bust", values[0]);
        map.put("waistline", values[1]);
        map.put("hips", values[2]);
        map.put("upperArmCircumference", values[3]);
        map.put("thighCircumference", values[4]);
        map.put("calfCircumference", values[5]);
        // Dismissed on both success and failure.
        CommonDialogs.showProgressDialog(this);
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                // The local record takes its id, createTime and uploadTime from the server reply,
                // so it matches the server row.
                HttpCircumDataBean.DataBean data = ((HttpCircumDataBean) bean).getData();
                CircumBean circumBean = new CircumBean();
                circumBean.setCircumId(data.getId());
                circumBean.setCreateTime(data.getCreateTime());
                circumBean.setUploadTime(data.getUploadTime());
                circumBean.setCreateUserId(accountId);
                // Stored as the same ×10 integers that were sent, converted to float, not as cm.
                circumBean.setXw((float) values[0]);
                circumBean.setYw((float) values[1]);
                circumBean.setTw((float) values[2]);
                circumBean.setSbw((float) values[3]);
                circumBean.setDtw((float) values[4]);
                circumBean.setXtw((float) values[5]);
                Repositories.circumRepository.addCircumList(Collections.singletonList(circumBean));
                // Broadcast 1015 goes out with empty extras only after the local insert, and then
                // the screen closes.
                startIntent(new BroadcastIntent(1015, new ArrayList()));
                finish();
            }

            @Override
            public void a(Object bean) {
                // Runs the base handling first, then drops the progress dialog; the screen stays
                // open so the values can be saved again.
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        }, HttpCircumDataBean.class, HttpUtil.request().postCircumData(map));
    }
}
