/*
 * Drives a three-level region picker in which each level is one list. The provinces under
 * mCountryId are loaded over HTTP into the first list, and tapping an entry fetches its children
 * into the next list until an entry has none. Three FriendRegionFragment instances share one
 * container, and mCur picks which one refresh() shows, while back steps mCur down and closes the
 * screen below zero. The chosen ids collect in mProvinceId, mCityId and mAreaId. select() turns
 * them and the picked name into space-separated strings in SP, broadcasts 1016 and finishes.
 * Tapping the province title turns a saved space-separated name back into ids through chained
 * lookups.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;
import com.callatro.gallavio.pro.http.util.HttpGeneralUtil;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendRegionFragment;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.PermissionUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.ScreenUtil;

import java.util.ArrayList;

/**
 * 地区选择
 */
public class CertRegionActivity extends BaseActivity implements View.OnClickListener {
    public ImageView iv_back;
    private ImageView iv_close;
    private FrameLayout frame_content;

    /**
     * Index of the visible list: 0 is province, 1 is city and 2 is area. refresh() shows only the
     * matching fragment, and onClick steps it down.
     */
    private int mCur = 0;
    /**
     * Ids of the chosen levels, where 0 means not chosen. select() leaves every zero id out of the
     * saved id string.
     */
    private int mCountryId;
    private int mProvinceId;
    private int mCityId;
    private int mAreaId;

    /**
     * Created in onCreate, but their regionLayout, titleView and adapter are only used inside the
     * frame_content.post block.
     */
    private FriendRegionFragment mFragmentProvince;
    private FriendRegionFragment mFragmentCity;
    private FriendRegionFragment mFragmentArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_region);
        iv_back = findViewById(R.id.iv_back);
        iv_close = findViewById(R.id.iv_close);
        frame_content = findViewById(R.id.frame_content);

        ScreenUtil.setStateBar(iv_back);
        iv_back.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Parent id for the first province request and for the province-name lookup, and always
        // the first token of the saved id string.
        mCountryId = 100000;

        //获取当前国家中所有省
        DialogUtil.showLoadingDialog(mActivity);
        HttpGeneralUtil httpGeneralUtil = new HttpGeneralUtil();
        // On failure the screen closes, because there is nothing to pick from.
        httpGeneralUtil.postGetCity(mCountryId, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);
                DialogUtil.dismissAllDialog();
                HttpGetCityBean httpGetCityBean = (HttpGetCityBean) t;
                mFragmentProvince.updateData(httpGetCityBean.getData().getList());
            }

            @Override
            public <T> void onFail(T t) {
                super.onFail(t);
                DialogUtil.dismissAllDialog();
                finish();
            }
        });

        //创建所有的fragment
        mFragmentProvince = new FriendRegionFragment();
        mFragmentCity = new FriendRegionFragment();
        mFragmentArea = new FriendRegionFragment();
        // Runs on a later main-thread pass, after onCreate has added and committed the three
        // fragments below, so the lambda can use their view fields.
        frame_content.post(() -> {
            // Only the province list keeps its region header and title; the city and area lists
            // hide theirs.
            mFragmentCity.regionLayout.setVisibility(View.GONE);
            mFragmentArea.regionLayout.setVisibility(View.GONE);
            //显示保存的地址
            if (SP.getLocation() != null) {
                mFragmentProvince.titleView.setText(SP.getLocation());
            }

            //当前定位，则要获取，选中的位置
            mFragmentProvince.titleView.setOnClickListener(v -> {
                String location = mFragmentProvince.titleView.getText().toString();
                String[] locations = location.split(" ");
                if (locations.length > 1) {
                    DialogUtil.showLoadingDialog(mActivity);
                    HttpGeneralUtil httpGeneralUtil1 = new HttpGeneralUtil();
                    // Each lookup takes the first entry of the result list, and an empty list
                    // stops the chain with the analyze_location_fail toast.
                    httpGeneralUtil1.postGetIdByCityName(locations[1], mCountryId, new HttpOnResponseListener() {
                        @Override
                        public <T> void onSuccess(T t) {
                            super.onSuccess(t);
                            HttpGetCityBean httpGetCityBean = (HttpGetCityBean) t;
                            if (httpGetCityBean.getData().getList().size() > 0) {
                                int provinceId = httpGetCityBean.getData().getList().get(0).getId();
                                MyLog.i("定位：网络请求省ID成功：" + provinceId);
                                // A city name is present only when the text has a third token;
                                // otherwise the chain ends at the province.
                                if (locations.length > 2) {
                                    HttpGeneralUtil httpGeneralUtil = new HttpGeneralUtil();
                                    httpGeneralUtil.postGetIdByCityName(locations[2], provinceId, new HttpOnResponseListener() {
                                        @Override
                                        public <T> void onSuccess(T t) {
                                            super.onSuccess(t);
                                            HttpGetCityBean httpGetCityBean = (HttpGetCityBean) t;
                                            if (httpGetCityBean.getData().getList().size() > 0) {
                                                int cityId = httpGetCityBean.getData().getList().get(0).getId();
                                                MyLog.i("定位：网络请求市ID成功：" + cityId);
                                                if (locations.length > 3) {
                                                    HttpGeneralUtil httpGeneralUtil = new HttpGeneralUtil();
                                                    httpGeneralUtil.postGetIdByCityName(locations[3], cityId, new HttpOnResponseListener() {
                                                        @Override
                                                        public <T> void onSuccess(T t) {
                                                            super.onSuccess(t);
                                                            HttpGetCityBean httpGetCityBean = (HttpGetCityBean) t;
                                                            if (httpGetCityBean.getData().getList().size() > 0) {
                                                                int areaId = httpGetCityBean.getData().getList().get(0).getId();
                                                                MyLog.i("定位：网络请求区ID成功：" + areaId);
                                                                DialogUtil.dismissAllDialog();
                                                                // The ids are assigned only after every lookup in
                                                                // the chain succeeds, so a failed or empty step
                                                                // leaves the earlier ids unchanged.
                                                                mProvinceId = provinceId;
                                                                mCityId = cityId;
                                                                mAreaId = areaId;
                                                                // location is already space-separated, so the comma
                                                                // replacement in select() leaves it unchanged.
                                                                select(location);

                                                            } else {
                                                                DialogUtil.dismissAllDialog();
                                                                MyToast.s(getResources().getString(R.string.analyze_location_fail));
                                                            }
                                                        }

                                                        @Override
                                                        public <T> void onFail(T t) {
                                                            super.onFail(t);
                                                            DialogUtil.dismissAllDialog();
                                                        }
                                                    });
                                                } else {
                                                    DialogUtil.dismissAllDialog();
                                                    mProvinceId = provinceId;
                                                    mCityId = cityId;
                                                    select(location);
                                                }
                                            } else {
                                                DialogUtil.dismissAllDialog();
                                                MyToast.s(getResources().getString(R.string.analyze_location_fail));

                                            }
                                        }

                                        @Override
                                        public <T> void onFail(T t) {
                                            super.onFail(t);
                                            DialogUtil.dismissAllDialog();
                                        }
                                    });

                                } else {
                                    DialogUtil.dismissAllDialog();
                                    mProvinceId = provinceId;
                                    select(location);
                                }
                            } else {
                                DialogUtil.dismissAllDialog();
                                MyToast.s(getResources().getString(R.string.analyze_location_fail));

                            }

                        }

                        @Override
                        public <T> void onFail(T t) {
                            // A network failure only closes the dialog and leaves the picker open.
                            super.onFail(t);
                            DialogUtil.dismissAllDialog();
                        }
                    });
                }
            });


            /**
             * 省（市）点击
             */
            mFragmentProvince.adapter.setOnSelectListener(pos -> {
                DialogUtil.showLoadingDialog(mActivity);
                int provinceId = mFragmentProvince.regions.get(pos).getId();
                new HttpGeneralUtil().postGetCity(provinceId, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T t) {
                        super.onSuccess(t);
                        DialogUtil.dismissAllDialog();
                        HttpGetCityBean httpGetCityBean = (HttpGetCityBean) t;
                        mProvinceId = provinceId;
                        mCityId = 0;
                        mAreaId = 0;
                        // A province with no children is itself the final choice, saved under its
                        // merged name.
                        if (httpGetCityBean.getData().getList().size() == 0) {
                            select(mFragmentProvince.regions.get(pos).getMergerName());
                        } else {
                            mFragmentCity.updateData(httpGetCityBean.getData().getList());
                            // Advancing to the city list happens only after its data is in place.
                            mCur = 1;
                            refresh();
                        }
                    }

                    @Override
                    public <T> void onFail(T t) {
                        super.onFail(t);
                        DialogUtil.dismissAllDialog();
                    }
                });
            });

            /**
             * 城市
             */
            mFragmentCity.adapter.setOnSelectListener(pos -> {
                DialogUtil.showLoadingDialog(mActivity);
                int cityId = mFragmentCity.regions.get(pos).getId();
                new HttpGeneralUtil().postGetCity(cityId, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T t) {
                        super.onSuccess(t);
                        DialogUtil.dismissAllDialog();
                        HttpGetCityBean httpGetCityBean = (HttpGetCityBean) t;
                        mCityId = cityId;
                        if (httpGetCityBean.getData().getList().size() == 0) {
                            select(mFragmentCity.regions.get(pos).getMergerName());
                        } else {
                            mFragmentArea.updateData(httpGetCityBean.getData().getList());
                            mCur = 2;
                            refresh();
                        }
                    }

                    @Override
                    public <T> void onFail(T t) {
                        super.onFail(t);
                        DialogUtil.dismissAllDialog();
                    }
                });
            });

            /**
             * 区县
             */
            mFragmentArea.adapter.setOnSelectListener(i -> {
                DialogUtil.showLoadingDialog(mActivity);
                mAreaId = mFragmentArea.regions.get(i).getId();
                select(mFragmentArea.regions.get(i).getMergerName());
            });
        });

        // All three fragments are added to the same container. The refresh() call that follows
        // hides all but the one for mCur, which is 0 here.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(frame_content.getId(), mFragmentProvince);
        fragmentTransaction.add(frame_content.getId(), mFragmentCity);
        fragmentTransaction.add(frame_content.getId(), mFragmentArea);
        fragmentTransaction.commitAllowingStateLoss();
        refresh();


        //申请定位
        if (!PermissionUtil.hasLocationPermission()) {
            PermissionUtil.requestLocationPermission(mActivity);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Back from level 0 makes mCur -1 and closes. From a higher level it shows the
            // previous list, and the chosen ids stay as they are.
            mCur--;
            if (mCur < 0) {
                finish();
            } else {
                refresh();
            }
        } else if (id == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key uses the same level-stepping logic as the back arrow.
        iv_back.callOnClick();
    }

    /**
     * 选择地区
     */
    private void select(String location) {

        /**
         * 替换逗号为空格，用以保存数据
         */
        location = location.replace(",", " ");


        // The id string is built from every non-zero id, each joined by a space. With mProvinceId
        // 12, mCityId 34 and mAreaId 0, it becomes mCountryId followed by " 12 34".
        String locationId = "";
        if (mCountryId > 0) {
            locationId += mCountryId;
        }
        if (mProvinceId > 0) {
            locationId += " " + mProvinceId;
        }
        if (mCityId > 0) {
            locationId += " " + mCityId;
        }
        if (mAreaId > 0) {
            locationId += " " + mAreaId;
        }
        MyLog.e("选定所在城市：" + location);
        MyLog.e("选定所在城市ID：" + locationId);
        // The name and id strings are stored together, so they stay matched level by level.
        SP.setLocation(location);
        SP.setLocationId(locationId);
        // Local broadcast 1016 is sent so other screens can pick up the new location before this
        // one closes.
        sendBroadcastLocal(new BroadcastIntent(1016, new ArrayList<>()));
        finish();
    }

    /**
     * 刷新显示层
     */
    private void refresh() {
        // At level 0 the arrow is made INVISIBLE rather than GONE, so the header layout keeps its
        // place.
        if (mCur == 0) {
            iv_back.setVisibility(View.INVISIBLE);
        } else {
            iv_back.setVisibility(View.VISIBLE);
        }
        // Every fragment is hidden first, then only the current one is shown. An mCur outside 0 to
        // 2 leaves nothing visible.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(mFragmentProvince);
        fragmentTransaction.hide(mFragmentCity);
        fragmentTransaction.hide(mFragmentArea);
        switch (mCur) {
            case 0:
                fragmentTransaction.show(mFragmentProvince);
                break;
            case 1:
                fragmentTransaction.show(mFragmentCity);
                break;
            case 2:
                fragmentTransaction.show(mFragmentArea);
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }
}
