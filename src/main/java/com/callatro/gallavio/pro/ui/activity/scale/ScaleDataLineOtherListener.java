/*
 * Handles selections on the screen that shows another user's weight curve. onSelect, with its
 * mode, either opens a report for a record in scaleDataList or, in mode 1, stores the tapped index
 * and posts a chart rebuild to the line view with a month/day date format. A tap on the head
 * picture opens an image list holding only that picture, with a fade transition. The nick and
 * headPic fields of the activity are passed on to the report.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Intent;

import app.auth.UiTask;
import app.scale.ScaleDataLineList;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleDataLineAdapter;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.ScaleDataLineView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 其他用户数据曲线页面的选择回调
 */
public final class ScaleDataLineOtherListener implements HeadPicView.OnSelectListener, ScaleDataLineAdapter.OnSelectListener, ScaleDataLineView.OnSelectListener {
    public final ScaleDataLineOtherActivity activity;
    /**
     * Only mode 1 is handled specially; every other value opens a report.
     */
    public final int mode; // 1：折线点击，其他：打开报告

    public ScaleDataLineOtherListener(ScaleDataLineOtherActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        switch (mode) {
            // default appears first, but the switch still matches case 1 by value, so only non-1
            // modes reach this branch.
            default:
                // The record is passed to the report as JSON under "scaleDataBean", with nick and
                // headPic, rather than as an id.
                ScaleDataBean scaleDataBean = activity.scaleDataList.get(position);
                if (null != scaleDataBean) {
                    Intent intent = new Intent(activity.contextActivity, SynonorScaleReportActivity.class);
                    intent.putExtra("scaleDataBean", new Gson().toJson(scaleDataBean));
                    intent.putExtra("nick", activity.nick);
                    intent.putExtra("headPic", activity.headPic);
                    activity.startActivity(intent);
                }
                break;
            case 1:
                activity.selectedIndex = position;
                // "MM/d" gives a zero-padded month and an unpadded day, e.g. 03/5; Locale.US keeps
                // the digits ASCII.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/d", Locale.US);
                ScaleDataLineList scaleDataLineList = new ScaleDataLineList(activity,dateFormat);
                // Posting to lineView runs the rebuild on the UI thread after the current callback
                // returns, with selectedIndex already updated.
                activity.lineView.post(new UiTask(activity,5,scaleDataLineList));
                break;
        }
    }

    @Override
    public void onSelected() {
        // Without a head picture, the tap does nothing.
        if (activity.headPic != null){
            long currentMillis = System.currentTimeMillis();
            AppUtils.recordClickTime(currentMillis);
            Intent intent = new Intent(activity.contextActivity, ImgListActivity.class);
            // The list is serialized as List<String>, so the receiving screen gets a JSON array
            // holding the one picture URL.
            Type type = new TypeToken<List<String>>(){}.getType();
            Gson gson = new Gson();
            PairFilterList imgList = new PairFilterList(28);
            imgList.add(activity.headPic);
            intent.putExtra("imgList", gson.toJson(imgList, type));
            activity.startActivity(intent);
            activity.activityInstance.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        }
    }
}
