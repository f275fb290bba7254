/*
 * Lists the current account's stored scale records that are not confirmed, each shown as a weight
 * with its unit and an upload date, and lets a row be deleted. initView reads the local repository
 * once. It keeps the records in scaleList and the display rows in dataList at matching positions.
 * The delete handler removes the same position from both lists, so they stay aligned.
 */
package com.callatro.gallavio.pro.ui.fragment.scale;

import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.databinding.FragmentScaleClaimAutoMatchBinding;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleClaimAutoMatchAdapter;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimAutoMatchBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.util.ArrayList;
import java.util.List;

import app.auth.NumberFormatter;
import freemarker.ext.beans.Repositories;

/**
 * Measurements matched to the user automatically (the user's stored records that were not
 * claimed by hand); a record can be deleted from its row.
 */
public class ScaleClaimAutoMatchFragment extends BaseFragment {
    public FragmentScaleClaimAutoMatchBinding binding;
    /**
     * scaleList and dataList are parallel: index i in both refers to the same record. Any change
     * must touch both lists.
     */
    public List<ScaleDataBean> scaleList;
    public ArrayList<ScaleClaimAutoMatchBean> dataList;
    public ScaleClaimAutoMatchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scale_claim_auto_match;
    }

    @Override
    protected void initView(View view) {
        binding = FragmentScaleClaimAutoMatchBinding.bind(view);
        scaleList = new ArrayList<>();
        dataList = new ArrayList<>();
        for (ScaleDataBean bean : Repositories.scaleDataRepository.getScaleDataList(AppUtils.getAccountId())) {
            // A record is listed when confirmStatus is null or any value other than 1; records
            // with status 1 are skipped.
            if (bean.getConfirmStatus() == null || bean.getConfirmStatus() != 1) {
                scaleList.add(bean);
                // The stored weight is divided by 1000 before formatting, so 65300 becomes 65.3.
                // It is then formatted with the saved decimal setting, and the unit text is
                // appended.
                String title = UnitUtil.getWeightStr(bean.getWeight() / 1000.0F, SP.getScaleDecimal()) + UnitUtil.getWeightUnitStr();
                dataList.add(new ScaleClaimAutoMatchBean(title, DateUtil.getDateStrByStamp(bean.getUploadTime())));
            }
        }
        adapter = new ScaleClaimAutoMatchAdapter(context, dataList);
        adapter.setOnDeleteListener(position -> {
            // The record is deleted from the repository and the row from dataList at the same
            // position, then the adapter is told which position went. closeMenu shuts the row's
            // open menu.
            Repositories.scaleDataRepository.delete(scaleList.remove(position));
            dataList.remove(position);
            adapter.notifyItemRemoved(position);
            binding.recyclerView.closeMenu();
        });
        NumberFormatter.setLinearLayoutManager(binding.recyclerView, 1);
        binding.recyclerView.setAdapter(adapter);
    }
}
