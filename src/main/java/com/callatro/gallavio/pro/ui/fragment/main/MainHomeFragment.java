/*
 * Builds and refreshes the main home screen. It shows the user header, the newest scale record
 * with weight, BMI, body fat and one more metric, circumference figures, a hot-topic list, a
 * sign-in strip and a popup menu. initView caches the views and initData wires clicks, creates the
 * hot-topic adapter, fills every section through the update methods and starts the bell shake.
 * Later, onReceiveResult reruns only the section named by the result code. Opening the popup dims
 * the activity window through handler messages 11 and 12, which step the shared windowAlpha. The
 * update methods use the view fields set in initView, so initView must have run before any of
 * them.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import androidx.core.content.ContextCompat;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.callback.IdTask;
import app.me.bodystatus.SignInItemList;
import app.repository.ScaleDataRepository;
import app.scale2.ScaleConfig;
import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.dao.DiscoveryBeanDao;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.main.BackKeyListener;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeCircumActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleReportActivity;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleCompareShareSelectActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.adapter.main.PopMenuAdapter;
import com.callatro.gallavio.pro.ui.bean.main.HotTopicBean;
import com.callatro.gallavio.pro.ui.bean.main.PopMenuBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.SignInView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import freemarker.ext.beans.Repositories;


import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own click listener for the header and data views, and it is also the popup
 * menu's item listener, because onClick sets popMenuAdapter.listener to this.
 */
public class MainHomeFragment
        extends BaseLazyFragment
        implements View.OnClickListener, PopMenuAdapter.OnMenuClickListener {

    /**
     * Gets its top margin from ViewUtils.applyTopMargin at the start of initData.
     */
    public ConstraintLayout layoutHeader;
    public HeadPicView      headPicView;
    public TextView         tvNickname;
    public ImageView        ivPopMenu;
    public ImageView        ivNotify;
    public RecyclerView     rvHotTopics;
    public TextView         tvWeight;
    public TextView         tvWeightEval;
    /**
     * Bound to R.id.tv_weight_unit. updateScaleData writes the weight unit suffix here when a
     * record exists and hides the view when none does.
     */
    public TextView         tvDateHint;
    public TextView         tvTargetWeight;
    public ConstraintLayout layoutEmptyHint;
    public ConstraintLayout layoutLatestScale;
    public TextView         tvScaleEntry;
    public TextView         tvCompareEntry;
    /**
     * Clicking it opens the measurement chart only when the account has a valid record.
     */
    public ConstraintLayout layoutScaleData;
    public TextView         tvDate;
    public TextView         tvDaysSince;
    public SignInView       signInView;
    public TextView         tvBmiEval;
    public TextView         tvBmiValue;
    public TextView         tvBfrEval;
    public TextView         tvBfrValue;
    public TextView         tvRomEval;
    public TextView         tvRomValue;
    public TextView         tvLastTime;
    /**
     * Shows the absolute gap between the latest weight and the target weight, or is hidden when
     * there is no record.
     */
    public TextView         tvWeightDiff;
    public ConstraintLayout layoutCircum;
    public TextView         tvXwLabel;
    public TextView         tvXwValue;
    public TextView         tvYwLabel;
    public TextView         tvYwValue;
    public TextView         tvTwLabel;
    public TextView         tvTwValue;
    /**
     * Both branches of updateScaleData re-anchor this view below layoutCircum through its
     * ConstraintLayout params.
     */
    public TextView         tvWeightTag;
    /**
     * Shown in place of signInView whenever the account has no scale record.
     */
    public TextView         tvNoSignIn;
    /**
     * Made visible only by result 1071 when that result carries a positive offline count.
     */
    public TextView         tvOfflineCount;

    /**
     * Read once when the fragment instance is created. Because the field is final, every
     * repository query in this class uses the account id that was current at that moment.
     */
    public final long userId = AppUtils.getAccountId();

    /**
     * 菜单弹窗
     */
    public PopupWindow popupWindow;

    /**
     * 菜单列表
     */
    public StudyTypeList popMenuList;

    /**
     * 菜单列表adapter
     */
    public MultiTypeAdapter popMenuAdapter;

    /**
     * 热门话题列表
     */
    public ArrayList hotTopicList;

    /**
     * 热门话题
     */
    public MultiTypeAdapter hotTopicAdapter;

    /**
     * 窗口透明度
     */
    public float windowAlpha = 1.0f;

    /**
     * Set by updateUserInfo. The head-picture click reads it to build a one-element image list for
     * ImgListActivity.
     */
    public String headPicUrl;

    /**
     * The account's scale records, read by SignInItemList for the week strip.
     */
    public List<ScaleDataBean> scaleDataList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    /**
     * Only looks up and casts views by id. Listeners and data are added later in initData. Several
     * field names differ from their ids, for example tvDaysSince is bound to tv_measure_days and
     * tvWeightDiff to tv_weight_range.
     */
    @Override
    public final void initView(View inflatedView) {
        layoutHeader = (ConstraintLayout) inflatedView.findViewById(R.id.layout_header);
        headPicView = (HeadPicView) inflatedView.findViewById(R.id.head_pic_view);
        tvNickname = (TextView) inflatedView.findViewById(R.id.tv_nickname);
        ivPopMenu = (ImageView) inflatedView.findViewById(R.id.iv_pop_more);
        ivNotify = (ImageView) inflatedView.findViewById(R.id.iv_notify);
        rvHotTopics = (RecyclerView) inflatedView.findViewById(R.id.rv_hot_topics);
        tvWeight = (TextView) inflatedView.findViewById(R.id.tv_weight);
        tvWeightEval = (TextView) inflatedView.findViewById(R.id.tv_weight_eval);
        // The layout id says weight unit even though the field is named as a date hint;
        // updateScaleData uses it for the unit suffix.
        tvDateHint = (TextView) inflatedView.findViewById(R.id.tv_weight_unit);
        tvTargetWeight = (TextView) inflatedView.findViewById(R.id.tv_target_weight);
        layoutEmptyHint = (ConstraintLayout) inflatedView.findViewById(R.id.layout_no_scale_data);
        layoutLatestScale = (ConstraintLayout) inflatedView.findViewById(R.id.layout_new_scale);
        tvScaleEntry = (TextView) inflatedView.findViewById(R.id.tv_scale_entry);
        tvCompareEntry = (TextView) inflatedView.findViewById(R.id.tv_comparison_entry);
        layoutScaleData = (ConstraintLayout) inflatedView.findViewById(R.id.layout_data);
        tvDate = (TextView) inflatedView.findViewById(R.id.tv_date);
        tvDaysSince = (TextView) inflatedView.findViewById(R.id.tv_measure_days);
        signInView = (SignInView) inflatedView.findViewById(R.id.sign_in_view);
        tvBmiEval = (TextView) inflatedView.findViewById(R.id.tv_bmi_eval);
        tvBmiValue = (TextView) inflatedView.findViewById(R.id.tv_bmi_value);
        tvBfrEval = (TextView) inflatedView.findViewById(R.id.tv_fat_eval);
        tvBfrValue = (TextView) inflatedView.findViewById(R.id.tv_fat_value);
        tvRomEval = (TextView) inflatedView.findViewById(R.id.tv_water_eval);
        tvRomValue = (TextView) inflatedView.findViewById(R.id.tv_water_value);
        tvLastTime = (TextView) inflatedView.findViewById(R.id.tv_last_time);
        tvWeightDiff = (TextView) inflatedView.findViewById(R.id.tv_weight_range);
        layoutCircum = (ConstraintLayout) inflatedView.findViewById(R.id.layout_body_measure);
        tvXwLabel = (TextView) inflatedView.findViewById(R.id.tv_xw);
        tvXwValue = (TextView) inflatedView.findViewById(R.id.tv_xw_value);
        tvYwLabel = (TextView) inflatedView.findViewById(R.id.tv_yw);
        tvYwValue = (TextView) inflatedView.findViewById(R.id.tv_yw_value);
        tvTwLabel = (TextView) inflatedView.findViewById(R.id.tv_tw);
        tvTwValue = (TextView) inflatedView.findViewById(R.id.tv_tw_value);
        tvWeightTag = (TextView) inflatedView.findViewById(R.id.tv_weight_tag);
        tvNoSignIn = (TextView) inflatedView.findViewById(R.id.tv_tip_sign_in);
        // These four lookups are locals, so no field of the fragment keeps a reference to these
        // views.
        ConstraintLayout layoutOfflineData = (ConstraintLayout) inflatedView.findViewById(R.id.layout_offline_data);
        TextView tvViewOfflineData = (TextView) inflatedView.findViewById(R.id.tv_view_offline_data);
        ImageView ivOfflineClose = (ImageView) inflatedView.findViewById(R.id.iv_close);
        TextView tvLine = (TextView) inflatedView.findViewById(R.id.tv_line);
        // Starts hidden or visible as the layout defines it; only result 1071 changes it from
        // code.
        tvOfflineCount = (TextView) inflatedView.findViewById(R.id.tv_offline_count);
    }

    /**
     * Registers the static click targets first and then fills every section once. headPicView is
     * not registered here, because updateUserInfo attaches its listener only when a picture URL
     * exists.
     */
    @Override
    public final void initData() {

        ViewUtils.applyTopMargin(layoutHeader);

        layoutLatestScale.setOnClickListener(this);
        tvWeight.setOnClickListener(this);
        ivPopMenu.setOnClickListener(this);
        ivNotify.setOnClickListener(this);
        tvScaleEntry.setOnClickListener(this);
        tvCompareEntry.setOnClickListener(this);
        layoutCircum.setOnClickListener(this);
        layoutScaleData.setOnClickListener(this);
        tvTargetWeight.setOnClickListener(this);

        // 热门话题
        hotTopicList = new ArrayList();
        // The adapter receives hotTopicList itself, so updateHotTopics can clear and refill that
        // same list and then only needs to call refresh().
        hotTopicAdapter = new MultiTypeAdapter(context, hotTopicList, 7);
        // Hot-topic item selections go to a MainHomeSelectListener that holds this fragment, the
        // same listener type used for the sign-in strip.
        hotTopicAdapter.listener = new MainHomeSelectListener(this);
        rvHotTopics.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHotTopics.setAdapter(hotTopicAdapter);

        // 用户信息
        updateUserInfo();
        // 秤测量数据
        updateScaleData();
        // 更新围度信息
        updateBodyMeasures();
        // 热门话题
        updateHotTopics();

        // The bell shake runs once each time initData runs; it does not repeat.
        setMsgAnimation();
    }

    /**
     * Both branches build the same three labels: a string resource, a slash, and the value of
     * AppUtils.getAppTitle(). The two branches differ only in whether the stored circumferences
     * are shown or all three values read "- -".
     */
    public final void updateBodyMeasures() {

        CircumBean circumBean = Repositories.circumRepository.getCircum();
        // With no circumference record the labels are still set, so the row never shows the
        // layout's placeholder text.
        if (circumBean == null) {

            String unit = AppUtils.getAppTitle();
            String xwLabel = getResources().getString(2131755224) + "/" + unit;
            tvXwLabel.setText(xwLabel);
            String ywLabel = getResources().getString(R.string.waist_circumference) + "/" + unit;
            tvYwLabel.setText(ywLabel);
            String twLabel = getResources().getString(R.string.hip_circumference) + "/" + unit;
            tvTwLabel.setText(twLabel);

            tvXwValue.setText("- -");
            tvYwValue.setText("- -");
            tvTwValue.setText("- -");
        } else {
            String unit = AppUtils.getAppTitle();
            String xwLabel = getResources().getString(2131755224) + "/" + unit;
            tvXwLabel.setText(xwLabel);
            String ywLabel = getResources().getString(R.string.waist_circumference) + "/" + unit;
            tvYwLabel.setText(ywLabel);
            String twLabel = getResources().getString(R.string.hip_circumference) + "/" + unit;
            tvTwLabel.setText(twLabel);

            // A stored value is divided by 10 before formatting, so 825 becomes 82.5. A stored
            // value of exactly zero counts as not measured and shows "- -", the same as a missing
            // record.
            String xwValue = circumBean.getXw().floatValue() == 0 ? "- -"
                    : AppUtils.formatFloat(1, circumBean.getXw().floatValue() / 10, 0) + "";

            String ywValue = circumBean.getYw().floatValue() == 0 ? "- -"
                    : AppUtils.formatFloat(1, circumBean.getYw().floatValue() / 10, 0) + "";

            String twValue = circumBean.getTw().floatValue() == 0 ? "- -"
                    : AppUtils.formatFloat(1, circumBean.getTw().floatValue() / 10, 0) + "";

            tvXwValue.setText(xwValue);
            tvYwValue.setText(ywValue);
            tvTwValue.setText(twValue);
        }

    }

    /**
     * 更新热门话题
     */
    public final void updateHotTopics() {
        // Returns early until initData has created the list. A 1020 result that arrives before
        // initData is therefore ignored instead of touching a missing list.
        if (hotTopicList == null) return;

        // Clearing first makes repeated calls rebuild the list instead of appending duplicate
        // topics.
        hotTopicList.clear();

        DiscoveryBeanDao discoveryBeanDao = Repositories.discoveryRepository.discoveryDao;

        // Only discovery rows with ShowInMain equal to 1 appear, with the largest Sort value
        // first. For example, sorts 3, 9 and 5 are listed as 9, 5, 3.
        List<DiscoveryBean> discoveryBeanList = discoveryBeanDao.queryBuilder()
                .where(DiscoveryBeanDao.Properties.ShowInMain.eq(1))
                .orderDesc(DiscoveryBeanDao.Properties.Sort)
                .list();
        for (int i = 0; i < discoveryBeanList.size(); i++) {
            DiscoveryBean discoveryBean = discoveryBeanList.get(i);
            // Copies the cover image URL, title, subtitle and content URL from each row into the
            // item the adapter renders.
            HotTopicBean hotTopicBean =
                    new HotTopicBean(discoveryBean.getCoverImgUrl(), discoveryBean.getTitle(),
                            discoveryBean.getSubTitle(), discoveryBean.getContentUrl());
            hotTopicList.add(hotTopicBean);
        }

        // Refreshes only after the whole list is rebuilt, so the adapter never draws a half-filled
        // list.
        hotTopicAdapter.refresh();
    }

    /**
     * Needs both the user record and the detail record. If either is missing, nothing changes and
     * the previous nickname and picture stay on screen.
     */
    public final void updateUserInfo() {
        UserBean userBean = Repositories.userRepository.getUser();
        UserDetailBean userDetailBean = Repositories.userDetailRepository.getUserDetail();
        if (userBean == null || userDetailBean == null) return;

        // The nickname is stored in an encoded form, and decodeUnicodeString turns it back into
        // displayable text.
        tvNickname.setText(AppUtils.decodeUnicodeString(userDetailBean.getNick()));

        headPicUrl = userDetailBean.getHeadPicUrl();
        // The head picture becomes clickable only here and only when a URL exists, because the
        // click handler wraps headPicUrl into the list opened by ImgListActivity.
        if (headPicUrl != null) {
            headPicView.setOnClickListener(this);
            AppUtils.loadHeadPic(context, headPicView, headPicUrl);
        }
    }

    /**
     * Message 11 dims the window and message 12 restores it. Each message moves windowAlpha by
     * 0.04 and reposts itself after 2 ms, so a full change of about 0.4 takes roughly ten steps.
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 11: // 窗口变暗
                // The step and repost come before the clamp. When a step lands below 0.6, the
                // clamp below sets the value back to exactly 0.6 and removes the message just
                // queued, which ends the loop.
                if (windowAlpha > 0.6f) {
                    windowAlpha -= 0.04f;
                    handler.sendEmptyMessageDelayed(11, 2);
                }
                if (windowAlpha < 0.6f) {
                    windowAlpha = 0.6f;
                    handler.removeMessages(11);
                }
                // The new alpha takes effect only when the changed attributes are passed back to
                // setAttributes on the activity window.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = windowAlpha;
                getActivity().getWindow().setAttributes(lp);
                break;
            case 12: // 窗口恢复
                // Mirrors the dimming case. Steps above 1.0 are clamped back to fully opaque and
                // the queued restore message is dropped.
                if (windowAlpha < 1.0f) {
                    windowAlpha += 0.04f;
                    handler.sendEmptyMessageDelayed(12, 2);
                }
                if (windowAlpha > 1.0f) {
                    windowAlpha = 1.0f;
                    handler.removeMessages(12);
                }
                WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
                lp2.alpha = windowAlpha;
                getActivity().getWindow().setAttributes(lp2);
                break;
        }
    }

    /**
     * Each result code refreshes one section. Codes 1008 and 1049 both reload the scale section,
     * and unknown codes do nothing.
     */
    @Override
    public final void onReceiveResult(Intent intent, int resultCode) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        String linkTime = simpleDateFormat.format(new Date());
        String key = intent.getStringExtra("time");
        int dynamicType = intent.getIntExtra("dynamicType", -1);
        long sourceId = intent.getLongExtra("sourceId", 0);
        long planId = intent.getLongExtra("planId", -1);
        switch (resultCode) {
            case 1005:
                updateUserInfo();
                break;
            case 1008:
                updateScaleData();
                break;
            case 1015:
                updateBodyMeasures();
                break;
            case 1020:
                updateHotTopics();
                break;
            case 1047:
                // Posts an IdTask tagged 17 that runs 7500 ms later on the fragment's handler,
                // with this fragment as its target.
                handler.postDelayed(new IdTask(17, this), 7500);
                break;
            case 1049:
                updateScaleData();
                break;
            case 1071: {
                // The count defaults to 0 when the extra is missing. A zero or missing count
                // leaves the label and the scale section as they were.
                int offlineCount = intent.getIntExtra("DEVICE_OFFLINE_DATA_COUNT", 0);
                if (offlineCount > 0) {
                    tvOfflineCount.setText(getString(2131756247, offlineCount));
                    tvOfflineCount.setVisibility(View.VISIBLE);
                    // The scale data is reloaded together with the count, so the newly arrived
                    // offline records appear in the same update.
                    updateScaleData();
                }
                break;
            }
        }
    }

    /**
     * Positions match the ids given to the three PopMenuBean items in onClick: 0 opens the chart,
     * 1 opens compare-share, and 2 sends the same broadcast as the scale entry button.
     */
    @Override
    public final void onMenuItemClick(int position) {
        Intent intent;
        switch (position) {
            case 0: // 测量图表
                intent = new Intent(context, ScaleDataLineActivity.class);
                startActivity(intent);
                break;
            case 1: // 对比分享
                intent = new Intent(context, ScaleCompareShareSelectActivity.class);
                startActivity(intent);
                break;
            case 2:
                ArrayList deviceMacs = new ArrayList();
                // An empty device list is passed with code 1009, exactly as the scale-entry click
                // does.
                BroadcastIntent synonorIntent = new BroadcastIntent(1009, deviceMacs);
                startIntent(synonorIntent);
                break;
        }
        // The popup is dismissed after any position, including ones the switch does not handle.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Branches on the id of the clicked view. Only some branches start an activity, and several of
     * them first check that data exists.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        Intent intent = null;
        // The notify icon and the comparison entry share this branch. The host is told first, but
        // only if it is a MainActivity, and then the device activity opens in every case.
        if (id == R.id.iv_notify || id == R.id.tv_comparison_entry) {

            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onDeviceEntryClick();
            }

            AppUtils.openDeviceActivity(activity);
        } else if (id == R.id.tv_scale_entry) {

            // Same empty-list broadcast with code 1009 as popup menu position 2.
            ArrayList deviceMacs = new ArrayList();
            BroadcastIntent synonorIntent = new BroadcastIntent(1009, deviceMacs);
            startIntent(synonorIntent);

        } else if (id == R.id.iv_pop_more) { // 弹出菜单

            // The popup is built on first use and reused afterwards, so the menu items and adapter
            // are created only once per fragment.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(getContext());
                View inflatedView = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_pop_menu, null);
                RecyclerView rvMenu = inflatedView.findViewById(R.id.rv_menu);
                // The order of the items here fixes the positions 0, 1 and 2 that onMenuItemClick
                // switches on.
                StudyTypeList list = new StudyTypeList();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_menu_line);
                String name = getContext().getResources()
                        .getString(R.string.pop_measure_line);
                list.add(new PopMenuBean(0, drawable, name));
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_menu_share);
                name = getContext().getResources()
                        .getString(R.string.pop_share);
                list.add(new PopMenuBean(1, drawable, name));
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_menu_scan);
                name = getContext().getResources()
                        .getString(R.string.pop_scan);
                list.add(new PopMenuBean(2, drawable, name));
                popMenuList = list;
                popMenuAdapter = new MultiTypeAdapter(getContext(), popMenuList, 8);
                rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
                rvMenu.setAdapter(popMenuAdapter);
                popMenuAdapter.listener = this;

                // Measuring with UNSPECIFIED gives the menu its natural size. The popup is then
                // created with exactly that width and height, so it wraps its content.
                inflatedView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int measuredWidth = inflatedView.getMeasuredWidth();
                int measuredHeight = inflatedView.getMeasuredHeight();
                popupWindow = new PopupWindow(inflatedView, measuredWidth, measuredHeight);
                // Outside touch together with focusability lets a tap outside the popup dismiss
                // it, which in turn fires the dismiss listener.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
            }

            // Anchored below ivPopMenu and aligned to its end edge, then shifted 10 dp left and 12
            // dp up by the negative offsets.
            popupWindow.showAsDropDown(ivPopMenu, -dp2px(10), -dp2px(12), Gravity.END);
            // Pending restore steps are cancelled before dimming starts, so the two message loops
            // never run against each other.
            handler.removeMessages(12);
            handler.sendEmptyMessage(11);
            // A new dismiss listener, tagged 2, is installed each time the popup is shown,
            // replacing the previous one.
            popupWindow.setOnDismissListener(
                    new DismissRefreshListener(this, 2));

        } else if (id == R.id.layout_body_measure) { // 围度

            intent = new Intent(context, MeCircumActivity.class);
            startActivity(intent);

        } else if (id == R.id.layout_new_scale) { // 最新测量数据

            // Only the first of the latest two records is used, and its id goes to the report
            // screen. With no record the click does nothing.
            List<ScaleDataBean> scaleDataList = Repositories.scaleDataRepository.findLatestTwoByAccountId(userId);
            if (scaleDataList.size() > 0) {
                intent = new Intent(context, SynonorScaleReportActivity.class);
                intent.putExtra("scaleDataId", scaleDataList.get(0).getId());
                context.startActivity(intent);
            }

        } else if (id == R.id.tv_weight) { // 设备ID

            // This click only writes the device UUID to the log; nothing changes on screen.
            String deviceId = AppUtils.getDeviceUuid();
            AppUtils.logInfo("deviceId：" + deviceId);
        } else if (id == R.id.layout_data) { // 历史数据

            // The chart opens only when the account has at least one valid record.
            if (Repositories.scaleDataRepository.findLatestValidByAccountId(userId) != null) {
                intent = new Intent(context, ScaleDataLineActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.tv_target_weight) {

            // The stored target is divided by 1000 like the other weights, so 65000 becomes 65.0.
            // A missing record or a value of zero or below falls back to the default.
            UserDetailBean userDetailBean = Repositories.userDetailRepository.getUserDetail();
            float targetWeight = userDetailBean == null ? 0f : AppUtils.formatFloat(1,
                    userDetailBean.getTargetWeight() / 1000.0f, 0);
            // 没有有效目标体重时默认 50
            float initWeight = targetWeight > 0f ? targetWeight : 50.0f;
            String title = context.getResources().getString(R.string.input_target_weight);
            // The dialog opens at the current target or at the default, and the confirmed value
            // goes to a ConfirmClickListener tagged 13 that holds this fragment.
            CommonDialogs.showDualSliderDialog(activity, title, initWeight, true, new ConfirmClickListener(13, this));
        } else if (id == R.id.head_pic_view) {
            // Wraps the single head-picture URL in a list and serializes it with Gson using a List
            // of String type. The result is passed as the "imgList" extra.
            intent = new Intent(activity, ImgListActivity.class);
            Type type = new TypeToken<List<String>>() {
            }.getType();
            Gson gson = new Gson();
            AbstractCollection images = new StudyTypeList();
            images.add(headPicUrl);
            String jsonString = gson.toJson(images, type);
            intent.putExtra("imgList", jsonString);
            startActivity(intent);
            // Called right after startActivity so the fade animations replace the default
            // transition for this launch.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * 更新最新秤测量数据
     */
    public final void updateScaleData() {

        // Without a user detail record the method returns at once, and every weight view keeps its
        // previous content.
        UserDetailBean userDetailBean = Repositories.userDetailRepository.getUserDetail();
        if (userDetailBean == null) return;

        // Stored weights are divided by 1000, so 65000 becomes 65.0. A target of exactly zero is
        // shown as "--" instead of a formatted zero.
        float targetWeight = userDetailBean.getTargetWeight() / 1000.0f;
        String targetWeightString = AppUtils.formatWeightWithUnit(targetWeight, 2);
        if (targetWeight == 0f) {
            targetWeightString = "--";
        }
        tvTargetWeight.setText(String.format(context.getResources().getString(R.string.target_weight), targetWeightString));

        /** 获取测量数据* */
        ScaleDataRepository scaleDataBeanDao = Repositories.scaleDataRepository;
        // Fetches the latest two records, but this method reads only the first.
        List<ScaleDataBean> dataList = scaleDataBeanDao.findLatestTwoByAccountId(userId);
        if (dataList.size() > 0) {
            // INVISIBLE rather than GONE keeps the empty hint's space, so the layout around it
            // does not shift.
            layoutEmptyHint.setVisibility(View.INVISIBLE);
            layoutLatestScale.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvWeightTag.getLayoutParams();
            lp.topToBottom = layoutCircum.getId();
            tvWeightTag.setLayoutParams(lp);

            ScaleDataBean scaleDataBean = dataList.get(0);

            /** 体重、BMI、体脂率* */
            String weightString = AppUtils.formatWeight(-1, scaleDataBean.getWeight() / 1000.0f, 2);

            // Everything from the decimal point to the end is drawn at 36 dp. For "72.45" the dot
            // is at index 2 and the length is 5, so ".45" gets the span and "72" keeps the view's
            // own size. Without a dot no span is applied.
            int indexOfDot = weightString.indexOf(".");
            int length = weightString.length();

            SpannableString spannableString = new SpannableString(weightString);

            if (indexOfDot != -1) {
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(36, true);
                spannableString.setSpan(span, indexOfDot, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            tvWeight.setText(spannableString);
            tvDateHint.setText(AppUtils.getWeightUnitSuffix());
            tvDateHint.setVisibility(View.VISIBLE);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            // The upload time is treated as epoch milliseconds and shown to the minute, with
            // Locale.US digits.
            tvLastTime.setText(simpleDateFormat.format(new Date(scaleDataBean.getUploadTime())));

            // The gap is |weight − target| / 1000, so 72450 against 65000 gives 7.45 before
            // formatting. With a target of zero, the gap equals the full weight.
            if (Repositories.userDetailRepository.getUserDetail() != null) {
                float abs = Math.abs((scaleDataBean.getWeight().floatValue() - Repositories.userDetailRepository
                        .getUserDetail()
                        .getTargetWeight()) / 1000.0f);

                String weightDiffString = AppUtils.formatWeightWithUnit(abs, 1);
                tvWeightDiff.setVisibility(View.VISIBLE);
                tvWeightDiff.setText(String.format(getResources().getString(R.string.diff), weightDiffString));
            }

            // Evaluates weight with metric code 0, using the stored weight result and the fixed
            // argument 18.
            ScaleTypeBean weightTypeBean = ScaleUtils.getScaleTypeBean(context,
                    0, scaleDataBean.getWeightResult(),
                    18);

            if (weightTypeBean != null) {
                tvWeightEval.setVisibility(View.VISIBLE);
                tvWeightEval.setText(weightTypeBean.getEvaStr());
            }

            // White text is used on every evaluation badge that has a result, placed over that
            // result's drawable.
            int whiteColor = ContextCompat.getColor(context, R.color.white);

            // A missing BMI reads as 0 through floatOrZero. Both a zero BMI and a null evaluation
            // fall through to showEmptyEvaluation.
            float bmi = ScaleUtils.floatOrZero(scaleDataBean.getBmi());
            if (bmi != 0) {
                int bmiIntOrZero = ScaleUtils.intOrZero(scaleDataBean.getBmiResult());
                ScaleTypeBean bmiTypeBean = ScaleUtils.getScaleTypeBean(context,
                        1, bmiIntOrZero,
                        18);

                if (bmiTypeBean != null) {
                    tvBmiEval.setVisibility(View.VISIBLE);
                    tvBmiEval.setText(bmiTypeBean.getEvaStr());
                    tvBmiEval.setTextColor(whiteColor);
                    tvBmiEval.setBackgroundResource(bmiTypeBean.getShareSingleDrawableId());

                    // The number takes the evaluation's color, while the badge uses the
                    // evaluation's background drawable.
                    tvBmiValue.setTextColor(ContextCompat.getColor(context, bmiTypeBean.getEvaColor()));
                    tvBmiValue.setText(AppUtils.formatFloat(1, bmi, 0) + "");
                } else {
                    showEmptyEvaluation(tvBmiEval, tvBmiValue);
                }
            } else {
                showEmptyEvaluation(tvBmiEval, tvBmiValue);
            }

            float bfr = ScaleUtils.floatOrZero(scaleDataBean.getBfr());
            if (bfr != 0) {
                int bfrIntOrZero = ScaleUtils.intOrZero(scaleDataBean.getBfrResult());
                // Body fat is the only metric here that is evaluated with an age, which
                // ScaleConfig.resolveUserAge takes from the record.
                int ageResolvedOrDefaultOrUser = ScaleConfig.resolveUserAge(scaleDataBean);
                ScaleTypeBean bfrTypeBean = ScaleUtils.getScaleTypeBean(context,
                        2, bfrIntOrZero, ageResolvedOrDefaultOrUser);

                if (bfrTypeBean != null) {
                    tvBfrEval.setVisibility(View.VISIBLE);
                    tvBfrEval.setText(bfrTypeBean.getEvaStr());
                    tvBfrEval.setTextColor(whiteColor);
                    tvBfrEval.setBackgroundResource(bfrTypeBean.getShareSingleDrawableId());

                    tvBfrValue.setVisibility(View.VISIBLE);
                    tvBfrValue.setTextColor(ContextCompat.getColor(context, bfrTypeBean.getEvaColor()));
                    // The unit string from the evaluation is appended directly to the formatted
                    // body-fat value.
                    tvBfrValue.setText(AppUtils.formatFloat(1, bfr, 0) + bfrTypeBean.getUnitStr());
                } else {
                    showEmptyEvaluation(tvBfrEval, tvBfrValue);
                }
            } else {
                showEmptyEvaluation(tvBfrEval, tvBfrValue);
            }

            // This third row depends on body fat, not on its own value. When body fat is zero, the
            // row shows as empty.
            if (bfr != 0) {
                // Reads the value with code 14 from the record and shows it as a weight with its
                // unit.
                float romIntOrZero = ScaleUtils.getScaleValue(scaleDataBean, 14);
                int rom_result = ScaleUtils.intOrZero(scaleDataBean.getRomWeightResult());
                ScaleTypeBean romTypeBean = ScaleUtils.getScaleTypeBean(context, 14,
                        rom_result, 18);

                if (romTypeBean != null) {
                    tvRomEval.setVisibility(View.VISIBLE);
                    tvRomEval.setText(romTypeBean.getEvaStr());
                    tvRomEval.setTextColor(whiteColor);
                    tvRomEval.setBackgroundResource(romTypeBean.getShareSingleDrawableId());

                    tvRomValue.setVisibility(View.VISIBLE);
                    tvRomValue.setTextColor(ContextCompat.getColor(context, romTypeBean.getEvaColor()));
                    tvRomValue.setText(AppUtils.formatWeightWithUnit(romIntOrZero, 1));
                } else {
                    showEmptyEvaluation(tvRomEval, tvRomValue);
                }
            } else {
                showEmptyEvaluation(tvRomEval, tvRomValue);
            }

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Shows today's date, not the date of the record.
            tvDate.setText(simpleDateFormat2.format(new Date()));

            ScaleDataBean scaleData = null;
            // Any record at all makes the sign-in strip visible. The day text, however, is based
            // on the latest valid record.
            if (scaleDataBeanDao.findLatestByAccountId(userId) != null) {
                // 显示签到
                signInView.setVisibility(View.VISIBLE);
                tvNoSignIn.setVisibility(View.GONE);

                scaleData = Repositories.scaleDataRepository.findLatestValidByAccountId(userId);
                if (scaleData != null) {

                    long uploadedDate =
                            AppUtils.startOfDay(scaleData.getUploadTime().longValue());

                    long today = AppUtils.startOfDay(System.currentTimeMillis());

                    // Both values are day starts, so equality means the valid record is from
                    // today. In that case the count of continuous days is shown instead of the
                    // days since the last measurement.
                    if (uploadedDate == today) {
                        int days = scaleDataBeanDao.countContinuousDays(userId);
                        tvDaysSince.setText(String.format(context.getResources().getString(
                                R.string.days_call), days));
                    } else {
                        // Both times are start-of-day values, so the difference, rounded, is a whole
                        // number of days: 24 * 3600_000 = 86,400,000 ms per day, and three midnights
                        // apart gives 3. The abs keeps a future upload time from showing a
                        // negative count.
                        int days = Math.abs((int) Math.round((today - uploadedDate) / (24 * 3600_000.0)));
                        tvDaysSince.setText(String.format(context.getResources().getString(
                                R.string.day_call), days));
                    }
                }
            } else {
                // 隐藏签到
                signInView.setVisibility(View.GONE);
                tvNoSignIn.setVisibility(View.VISIBLE);
                tvDaysSince.setText(getResources().getString(R.string.no_calls));
            }

            // Assigned before SignInItemList is built from this fragment, so the strip reads this
            // account's current record list.
            scaleDataList = Repositories.scaleDataRepository.getScaleDataList(userId);
            SignInItemList signInItemList = new SignInItemList(this);
            signInView.setList(signInItemList);
            signInView.setOnSelectListener(new MainHomeSelectListener(this));
            // Forces the strip to redraw with the new list and listener.
            signInView.invalidate();

        } else {

            // With no records, every value shows "- -" in the darker color_999999 and every badge
            // is hidden but keeps its space.
            layoutLatestScale.setVisibility(View.VISIBLE);
            tvWeight.setText("- -");
            tvDateHint.setVisibility(View.GONE);
            tvWeightEval.setVisibility(View.INVISIBLE);  // 体重评估
            tvLastTime.setText(getResources().getString(R.string.no_calls));
            tvWeightDiff.setVisibility(View.GONE);  // 对比目标体重

            // Re-anchors the weight tag below layoutCircum, in the same way as the data branch.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvWeightTag.getLayoutParams();
            lp.topToBottom = layoutCircum.getId();
            tvWeightTag.setLayoutParams(lp);

            tvBmiEval.setVisibility(View.INVISIBLE);
            tvBmiValue.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            tvBmiValue.setText("- -");

            tvBfrEval.setVisibility(View.INVISIBLE);
            tvBfrValue.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            tvBfrValue.setText("- -");

            tvRomEval.setVisibility(View.INVISIBLE);
            tvRomValue.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            tvRomValue.setText("- -");

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            tvDate.setText(simpleDateFormat.format(new Date()));

            // Without records the sign-in strip is removed from layout, and the no-sign-in tip and
            // the "no calls" text take its place.
            signInView.setVisibility(View.GONE);  // 签到（天数显示）
            tvNoSignIn.setVisibility(View.VISIBLE);
            tvDaysSince.setText(getResources().getString(R.string.no_calls));
        }
    }

    /**
     * 无评估结果时隐藏评估标签，数值显示为空
     */
    public final void showEmptyEvaluation(TextView evalView, TextView valueView) {
        // INVISIBLE keeps the badge's space so the row does not shift. The lighter color_D8D8D8
        // sets these missing values apart from the no-record color used in updateScaleData.
        evalView.setVisibility(View.INVISIBLE);
        valueView.setTextColor(ContextCompat.getColor(context, R.color.color_D8D8D8));
        valueView.setText("- -");
    }

    /**
     * Rotates the bell between −7° and +7°, switching every tenth of the run, and returns to 0°.
     * Over 2000 ms that is one swing about every 200 ms, and the animation plays once.
     */
    private void setMsgAnimation() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                ivNotify,
                PropertyValuesHolder.ofKeyframe(
                        View.ROTATION,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(.1f, -7f),
                        Keyframe.ofFloat(.2f, 7f),
                        Keyframe.ofFloat(.3f, -7f),
                        Keyframe.ofFloat(.4f, 7f),
                        Keyframe.ofFloat(.5f, -7f),
                        Keyframe.ofFloat(.6f, 7f),
                        Keyframe.ofFloat(.7f, -7f),
                        Keyframe.ofFloat(.8f, 7f),
                        Keyframe.ofFloat(.9f, -7f),
                        Keyframe.ofFloat(1f, 0f)
                )
        );
        objectAnimator.setDuration(2000);
        objectAnimator.start();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The root view has to be focusable in touch mode and hold focus, otherwise its key
        // listener gets no key events. BackKeyListener, tagged 1, then receives them with this
        // fragment.
        super.onActivityCreated(savedInstanceState);

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(1, this));
    }
}
