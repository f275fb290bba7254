/*
 * Shows a swipeable full-screen gallery of images handed over as a JSON array of strings in the
 * imgList extra, opening at the page given by pos. Without that extra the screen finishes at once,
 * before any adapter is set.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import app.auth.BackPressedCallback;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.callback.DeviceSelectClickListener;
import app.ui.adapter2.BannerPagerAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ImgListActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;

    public ViewPager viewPager;
    public List<String> imgList;
    public BannerPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_img_list);
        hideNavigationBar();

        viewPager = findViewById(R.id.vp);
        ViewUtils.applyTopMargin(viewPager);

        String imgListStr = getIntent().getStringExtra("imgList");
        if (imgListStr == null) {
            finish();
            return;
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        imgList = new Gson().fromJson(imgListStr, type);

        pagerAdapter = new BannerPagerAdapter();
        pagerAdapter.context = contextActivity;
        pagerAdapter.items = imgList;
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.tag = new DeviceSelectClickListener(18, this);
        // -1 marks a missing pos extra, in which case the pager stays on its first page.
        int choosePos = getIntent().getIntExtra("pos", -1);
        if (choosePos != -1) {
            viewPager.setCurrentItem(choosePos);
        }
        // Back presses go through a callback registered on the dispatcher and tied to this
        // activity's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 8));
    }
}
