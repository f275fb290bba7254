/*
 * Shows a vertical list of discovery entries for one category, chosen by the integer "type" extra
 * of the launching intent. onCreate binds the views and sets the title from the type. It then
 * reads the matching DiscoveryBean rows from the local greenDAO store, ordered by Sort descending,
 * and turns each row into a HotTopicBean for the MultiTypeAdapter. Finally it shows either the
 * content layout or the empty layout. The back button is the only view whose click does anything.
 */
package com.callatro.gallavio.pro.ui.activity.discovery;

import app.callback.DeviceSelectClickListener;

import adapter.MultiTypeAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;
import com.callatro.gallavio.pro.greendao.dao.DiscoveryBeanDao;
import com.callatro.gallavio.pro.ui.bean.main.HotTopicBean;
import com.callatro.gallavio.pro.util.SurveyOptions;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;//返回按钮
    public TextView titleText;//标题

    public RecyclerView recyclerView;
    /**
     * Raw list handed to the adapter before it is filled, which is why onCreate ends with
     * notifyDataSetChanged once the rows are added.
     */
    public ArrayList items;
    public MultiTypeAdapter adapter;
    public ConstraintLayout contentLayout;
    public ConstraintLayout emptyLayout;

    /**
     * Category read from the intent; -1 marks a missing extra and makes onCreate finish early.
     */
    public int type = -1;

    @Override
    public void onClick(View v) {
        // Clicks on any other view registered with this listener fall through and are ignored.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);

        //绑定控件
        backButton = findViewById(R.id.iv_title_back);
        titleText = findViewById(R.id.tv_title);

        recyclerView = findViewById(R.id.rv);
        contentLayout = findViewById(R.id.contentLayout);
        emptyLayout = findViewById(R.id.emptyLayout);

        // The back listener is set before the type check, but on a missing type the activity
        // finishes straight away anyway.
        backButton.setOnClickListener(this);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        // Without the extra there is nothing to query; finish() does not end onCreate, so the
        // return is what skips the adapter and database setup.
        if (type == -1) {
            finish();
            return;
        }

        switch (type) {
            case 1:
                titleText.setText(SurveyOptions.application.getResources().getString(R.string.home_hot_topic));
                break;

            case 2:
                titleText.setText(SurveyOptions.application.getResources().getString(2131755476));
                break;

            case 3:
                titleText.setText(SurveyOptions.application.getResources().getString(2131755466));
                break;

            case 4:
                titleText.setText(SurveyOptions.application.getResources().getString(R.string.discovery_type_4));
                break;

            // Any other type clears the title but still queries rows of that type.
            default:
                titleText.setText(null);
                break;
        }

        items = new ArrayList();
        adapter = new MultiTypeAdapter(contextActivity, items, 7);
        adapter.setOnItemClickListener(new DeviceSelectClickListener(3, this));
        NumberFormatter.setLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);

        items.clear();

        // Only rows whose Type equals the extra are read, highest Sort first: Sort values 5, 9 and
        // 1 are listed as 9, 5, 1.
        List<DiscoveryBean> list = Repositories.discoveryRepository.discoveryDao.queryBuilder().where(DiscoveryBeanDao.Properties.Type.eq(type))
                .orderDesc(DiscoveryBeanDao.Properties.Sort).list();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DiscoveryBean bean = list.get(i);
                // Each row keeps only its cover image URL, title, subtitle and content URL for
                // display.
                HotTopicBean hotTopicBean = new HotTopicBean(bean.getCoverImgUrl(), bean.getTitle(), bean.getSubTitle(), bean.getContentUrl());
                items.add(hotTopicBean);
            }

            // The two layouts are toggled as a pair, so exactly one of them is visible.
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();

    }

}
