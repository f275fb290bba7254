/*
 * Shows scale measurements of the account fetched from the server, lets the user toggle rows, and
 * claims or ignores every chosen row. loadData replaces dataList with the reply and refreshes the
 * adapter. It runs once from initView and again through getRequestCode. onClick sends one request
 * per chosen row, each with its own ScaleClaimCallback holding this fragment, the record and the
 * mode.
 */
package com.callatro.gallavio.pro.ui.fragment.scale;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.databinding.FragmentScaleClaimToBeBinding;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.http.util.HttpScaleDataUtil;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleClaimToBeAdapter;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimToBeBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.util.ArrayList;

import app.auth.NumberFormatter;
import app.scale.claim.ScaleClaimCallback;

/**
 * Measurements of the account's scales that nobody has claimed yet: the chosen ones are claimed
 * (stored as the user's records) or ignored (deleted).
 */
public class ScaleClaimToBeFragment extends BaseFragment implements View.OnClickListener {
    public FragmentScaleClaimToBeBinding binding;
    /**
     * Each row carries its display texts, its chosen flag and the full ScaleDataBean that the
     * claim and ignore requests send.
     */
    public ArrayList<ScaleClaimToBeBean> dataList;
    public ScaleClaimToBeAdapter adapter;

    /**
     * Reloads the list after a claim or ignore reply.
     */
    public static void getRequestCode(ScaleClaimToBeFragment fragment) {
        // The rows are rebuilt from the reply, so any chosen flags set before the reload are not
        // carried over.
        fragment.loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scale_claim_to_be;
    }

    @Override
    protected void initView(View view) {
        binding = FragmentScaleClaimToBeBinding.bind(view);
        dataList = new ArrayList<>();
        adapter = new ScaleClaimToBeAdapter(context, dataList);
        // Tapping a row flips its chosen flag and redraws only that row.
        adapter.setOnSelectListener(position -> {
            dataList.get(position).setChoose(!dataList.get(position).isChoose());
            adapter.notifyItemChanged(position);
        });
        NumberFormatter.setLinearLayoutManager(binding.recyclerView, 1);
        binding.recyclerView.setAdapter(adapter);
        binding.tvClaim.setOnClickListener(this);
        binding.tvIgnore.setOnClickListener(this);
        // Unlike the lazy tabs, this list loads as soon as the view is built.
        loadData();
    }

    public final void loadData() {
        new HttpScaleDataUtil().postGetScaleDataClaimList(1, AppUtils.getAccountId(), 100, new TaggedResponseListener(0) {
            @Override
            public void onSuccess(Object bean) {
                HttpGetScaleDataBean reply = (HttpGetScaleDataBean) bean;
                // The list is cleared before the null checks, so a reply with no data or no list
                // shows an empty list instead of the old rows.
                dataList.clear();
                if (reply.getData() != null && reply.getData().getList() != null) {
                    for (HttpGetScaleDataBean.DataBean.ListBean item : reply.getData().getList()) {
                        // Each server item is converted to a ScaleDataBean and shown as its weight
                        // divided by 1000, for example 58200 shows as 58.2 plus the unit, along
                        // with its upload date.
                        ScaleDataBean scaleData = SynonorScaleUtil.getScaleData(item);
                        String title = UnitUtil.getWeightStr(scaleData.getWeight() / 1000.0F, SP.getScaleDecimal()) + UnitUtil.getWeightUnitStr();
                        dataList.add(new ScaleClaimToBeBean(title, DateUtil.getDateStrByStamp(scaleData.getUploadTime()), scaleData));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Claim sends each chosen record with confirmStatus 1; ignore deletes it.
        int mode = v.getId() == R.id.tv_claim ? 0 : 1;
        for (ScaleClaimToBeBean bean : dataList) {
            if (!bean.isChoose()) {
                continue;
            }
            // The loading dialog is shown once per chosen row. When no row is chosen, nothing is
            // shown or sent.
            CommonDialogs.showLoadingDialog(getActivity());
            ScaleDataBean scaleData = bean.getScaleDataBean();
            if (mode == 0) {
                new HttpScaleDataUtil().postClaimScaleData(scaleData, new ScaleClaimCallback(this, scaleData, 0));
            } else {
                new HttpScaleDataUtil().getDeleteScaleData(scaleData.getScaleDataId(), new ScaleClaimCallback(this, scaleData, 1));
            }
        }
    }
}
