/*
 * Picks the first usable body-scale record from a response for CoachMyStudyNoPlanFragment1 and
 * spreads its 18 indicators over three share lists. Each entry becomes a ScaleDataBean through
 * WarningUtil.buildScaleDataWithId. Records with dataSource 1 or a non-positive Bfr are skipped,
 * and the first remaining record is stored in fragment.scaleData. Each index from 0 to 17 of that
 * record becomes a ScaleSingleShareBean, which is placed by its share position into generalList,
 * warningList or otherList. The adapters, headers, score and date are then refreshed.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.WarningUtil;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class NoPlanScaleDataCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    /**
     * onSuccess writes this fragment's scaleData, its three lists, their adapters and its header
     * views.
     */
    public final CoachMyStudyNoPlanFragment1 fragment;

    public NoPlanScaleDataCallback(CoachMyStudyNoPlanFragment1 fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        HttpGetScaleDataBean getScaleDataBean = (HttpGetScaleDataBean) result;
        if (getScaleDataBean.getData().getList().size() > 0) {
            for (HttpGetScaleDataBean.DataBean.ListBean listBean : getScaleDataBean.getData().getList()) {
                // Every entry is fully built before the filter below runs. getFatLevel() goes
                // through Integer.parseInt, which throws NumberFormatException and ends onSuccess
                // unless the string holds a plain integer.
                ScaleDataBean temp = WarningUtil.buildScaleDataWithId(
                        listBean.getId()
                        , listBean.getCreateUserId()
                        , listBean.getBmi()
                        , listBean.getBmiResult()
                        , listBean.getBfr()
                        , listBean.getBfrResult()
                        , listBean.getSfr()
                        , listBean.getSfrResult()
                        , listBean.getUvi()
                        , listBean.getUviResult()
                        , listBean.getRom()
                        , listBean.getRomResult()
                        , listBean.getBmr()
                        , listBean.getBmrResult()
                        , listBean.getBm()
                        , listBean.getBmResult()
                        , listBean.getVwc()
                        , listBean.getVwcResult()
                        , listBean.getBodyAge()
                        , listBean.getBodyAgeResult()
                        , listBean.getPp()
                        , listBean.getPpResult()
                        , listBean.getAdc()
                        , listBean.getHeartRate()
                        , listBean.getHeartRateResult()
                        , listBean.getBodyLevel()
                        , Integer.parseInt(listBean.getFatLevel())
                        , listBean.getWeightControl()
                        , listBean.getFatWeight()
                        , listBean.getFatWeightResult()
                        , listBean.getRemoveFatWeight()
                        , listBean.getRomWeight()
                        , listBean.getRomWeightResult()
                        , listBean.getPpWeight()
                        , listBean.getPpWeightResult()
                        , listBean.getDeviceAlgorithm()
                        , listBean.getWeight(), listBean.getWeightResult(), listBean.getWeighScore()
                        , listBean.getDataSource()
                        , listBean.getUploadTime()
                        , listBean.getCreateTime()
                        , listBean.getUserHeight()
                        , listBean.getUserSex()
                        , listBean.getUserAge()
                        , listBean.getFatMassRightTop()
                        , listBean.getFatMassRightBottom()
                        , listBean.getFatMassLeftTop()
                        , listBean.getFatMassLeftBottom()
                        , listBean.getFatMassBody()
                        , listBean.getMusleMassRightTop()
                        , listBean.getMusleMassRightBottom()
                        , listBean.getMusleMassLeftTop()
                        , listBean.getMusleMassLeftBottom()
                        , listBean.getMusleMassBody()
                        , listBean.getMusleMassLimbs()
                        , listBean.getMusleMassLimbsResult()
                );
                // For entries with (dataSource, Bfr) of (1, 20), (0, 0) and (0, 22.5), the first
                // two are skipped and the third is chosen.
                if (temp.getDataSource() == 1 || temp.getBfr() <= 0) {
                    continue;
                }
                // The content becomes visible as soon as a usable record is found, before the
                // lists are filled.
                fragment.scaleData = temp;
                fragment.contentLayout.setVisibility(View.VISIBLE);
                fragment.emptyLayout.setVisibility(View.GONE);
                if (fragment.scaleData != null) {
                    // The lists are cleared so that a repeated response rebuilds them instead of
                    // adding to them.
                    fragment.generalList.clear();
                    fragment.warningList.clear();
                    fragment.otherList.clear();
                    // Each pass handles one indicator index, and WarningUtil looks up both the
                    // result and the value by that index.
                    for (int i = 0; i < 18; i++) {
                        int scaleData = WarningUtil.getResultByIndex(fragment.scaleData, i);//得到评价
                        ScaleTypeBean typeBean = WarningUtil.buildScaleTypeBean(i, scaleData);//得到ScaleTypeBean
                        ScaleSingleShareBean shareBean = new ScaleSingleShareBean();
                        shareBean.setType(i);
                        shareBean.setTitle(typeBean.getText());//指标名称
                        shareBean.setEvaStr(typeBean.getEvaStr());//评价描述
                        shareBean.setEvaDrawable(typeBean.getShareSingleDrawable());//状态图标
                        shareBean.setNumColor(typeBean.getEvaColor());//数字颜色
                        shareBean.setImg(typeBean.getShareSingleImg());//指标图标
                        //数字
                        float value = WarningUtil.getValueByIndex(fragment.scaleData, i);
                        // Unit type 4 truncates the value with an int cast, so 23.7 becomes "23"
                        // plus the unit string. Other types go through AppUtils.formatFloat(1,
                        // value, 0).
                        shareBean.setNumStr(typeBean.getUnitType() == 4 ? (int) value + typeBean.getUnitStr() : AppUtils.formatFloat(1, value, 0) + typeBean.getUnitStr());

                        // sort the item into the list that matches its share position
                        switch (typeBean.getShareSingleWhere()) {
                            // A share position outside 0 to 2 matches no case, so that indicator
                            // lands in none of the lists.
                            case 0:
                                fragment.generalList.add(shareBean);
                                break;
                            case 1:
                                fragment.warningList.add(shareBean);
                                break;
                            case 2:
                                fragment.otherList.add(shareBean);
                                break;
                        }
                    }
                    // The adapters are notified once, after all 18 indicators have been placed.
                    fragment.generalAdapter.notifyDataSetChanged();
                    fragment.warningAdapter.notifyDataSetChanged();
                    fragment.otherAdapter.notifyDataSetChanged();
                    // A non-empty generalList shows its header and a title formatted with the
                    // list's size. Otherwise the header hides, and the title switches to another
                    // string and color.
                    if (fragment.generalList.size() > 0) {
                        fragment.generalHeader.setVisibility(View.VISIBLE);
                        fragment.generalTitle.setText(String.format(fragment.getResources().getString(2131755461), fragment.generalList.size()));
                        fragment.generalTitle.setTextColor(ContextCompat.getColor(fragment.context, 2131034188));
                    } else {
                        fragment.generalHeader.setVisibility(View.GONE);
                        fragment.generalTitle.setText(fragment.getResources().getString(2131755067));
                        fragment.generalTitle.setTextColor(ContextCompat.getColor(fragment.context, 2131034204));
                    }
                    // warningList only toggles its header; otherList has no header handling here.
                    if (fragment.warningList.size() > 0) {
                        fragment.warningHeader.setVisibility(View.VISIBLE);
                    } else {
                        fragment.warningHeader.setVisibility(View.GONE);
                    }
                    // Math.round rounds the score to the nearest whole number, so 86.5 gives 87
                    // and 86.4 gives 86.
                    fragment.scoreText.setText(Math.round(fragment.scaleData.getWeighScore()) + "");
                    Format df = new SimpleDateFormat("MM/dd  HH:mm", Locale.US);
                    // DateFormat.format(Object) accepts a Date or a Number of epoch milliseconds
                    // and throws IllegalArgumentException for any other type.
                    fragment.dateText.setText(df.format(fragment.scaleData.getUploadTime()));
                }
                // The loop stops after the first usable record, so later entries are never
                // considered.
                break;
            }
            // The empty layout is shown only while scaleData is null. A record kept from an
            // earlier response leaves the content visible even when no entry here qualified.
            if (fragment.scaleData == null) {
                fragment.contentLayout.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.contentLayout.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(Object object) {
        super.a(object);
        // After the parent's handling, the empty layout is shown. The lists and scaleData keep
        // their last values.
        fragment.contentLayout.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
    }
}
