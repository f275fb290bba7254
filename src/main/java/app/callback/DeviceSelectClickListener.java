package app.callback;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.http.util.HttpUserUtil;
import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.friend.FriendScanActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyQrcodeActivity;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeUnitChangeActivity;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendComprehensiveFragment;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.OssUtil;

import freemarker.ext.beans.Repositories;
import gallavio.me.callbacks.AvatarUploadCallback;

/**
 * One listener for several screens; kind picks the owner and the job.
 * 7: camera permission granted on the QR card -> open the scanner.
 * 8: avatar stored -> save its URL in the profile (AvatarUploadCallback).
 * 10: unit row picked -> remember the unit.
 * 19: friends list pulled -> reload it.
 * 3: discovery row tapped -> open the article. 18: image viewer page tapped -> close the viewer.
 * 1: scale model picked (DeviceSelectActivity) -> open its pairing screen, request 1027.
 * 23, 26, 28: day picked in a plan's day strip -> show that day's items (nutritionist's student, student's coach / nutritionist plan).
 */
public final class DeviceSelectClickListener implements OnPermissionListener, OssUtil.OssListener,
        SwipeRefreshLayout.OnRefreshListener, app.ui.adapter2.PositionClickListener.OnSelectListener {
    public final int kind;
    public final Object owner;

    public DeviceSelectClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        if (kind == 7) {
            MeMyQrcodeActivity activity = (MeMyQrcodeActivity) owner;
            activity.startActivity(new Intent(activity.contextActivity, FriendScanActivity.class));
        }
    }

    @Override
    public void onResult(boolean success, String url) {
        if (kind != 8) {
            return;
        }
        MePersonInformationActivity activity = (MePersonInformationActivity) owner;
        if (!success) {
            CommonDialogs.dismissDialog();
            return;
        }
        new HttpUserUtil().postUpdateHeadPic(Repositories.userDetailRepository.findLatest().getDetailId(), url, new AvatarUploadCallback(activity, url));
    }

    /**
     * Row picked in a single-choice list.
     */
    public void onItemClick(int position) {
        if (kind == 10) {
            ((MeUnitChangeActivity) owner).selectedUnit = position;
        } else if (kind == 3) {
            com.callatro.gallavio.pro.ui.activity.discovery.DiscoveryActivity activity = (com.callatro.gallavio.pro.ui.activity.discovery.DiscoveryActivity) owner;
            Intent intent = new Intent(activity.contextActivity, com.callatro.gallavio.pro.ui.activity.main.WebActivity.class);
            intent.putExtra("url", ((com.callatro.gallavio.pro.ui.bean.main.HotTopicBean) activity.items.get(position)).getUrl());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onSelect(int position) {
        if (kind == 1) {
            // Scale model picked: open the pairing screen of its family with the model code.
            com.callatro.gallavio.pro.ui.activity.device.DeviceSelectActivity activity = (com.callatro.gallavio.pro.ui.activity.device.DeviceSelectActivity) owner;
            app.synonor.sdk.DeviceType type = app.synonor.sdk.DeviceType.values()[position];
            Intent intent = new Intent(activity, type == app.synonor.sdk.DeviceType.DEVICE_FS_108
                    ? com.callatro.gallavio.pro.ui.activity.device.DeviceScanSynonorAilinkActivity.class
                    : com.callatro.gallavio.pro.ui.activity.device.DeviceScanSynonorActivity.class);
            intent.putExtra("DEVICE_TYPE", type.code);
            activity.startActivityForResult(intent, 1027);
            return;
        }
        if (kind == 23) {
            // Day picked in a student's plan: its sign-in items are shown.
            com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment1 fragment
                    = (com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment1) owner;
            fragment.dayAdapter.selectedPosition = position;
            fragment.dayAdapter.notifyDataSetChanged();
            fragment.selectDay(position);
            return;
        }
        if (kind == 26) {
            com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachPlanFragment2 fragment
                    = (com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachPlanFragment2) owner;
            fragment.detailAdapter.selectedPosition = position;
            fragment.detailAdapter.notifyDataSetChanged();
            fragment.showDetail(position);
            return;
        }
        if (kind == 28) {
            com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment2 fragment
                    = (com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment2) owner;
            fragment.planAdapter.selectedPosition = position;
            fragment.planAdapter.notifyDataSetChanged();
            fragment.refreshDetail(position);
            return;
        }
        if (kind == 18) {
            com.callatro.gallavio.pro.ui.activity.main.ImgListActivity activity = (com.callatro.gallavio.pro.ui.activity.main.ImgListActivity) owner;
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onRefresh() {
        if (kind == 19) {
            ((FriendComprehensiveFragment) owner).loadData();
        }
    }
}
