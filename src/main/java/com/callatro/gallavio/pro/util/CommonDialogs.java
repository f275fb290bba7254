/*
 * Builds and shows the app's pop-up dialogs from layout resources, holding the current Dialog in
 * the static field dialog. Each method that builds a dialog itself works in the same order:
 * createDialogWithLayout dismisses any dialog still showing and sets the new layout, the method
 * looks up views in that dialog and attaches listener objects, and showDialogAtWidth puts it on
 * screen at 85% of the display width. Settings made after that call, such as another width or
 * outside-touch cancelling turned off, replace what showDialogAtWidth set. Wheel pickers fill
 * TextScrollView with Pairs of a code and a label, and two of them seed the public static fields
 * with their starting values. The methods at the end only forward to other methods here or in
 * DialogUtil.
 */
package com.callatro.gallavio.pro.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseTNTActivity;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;
import com.callatro.gallavio.pro.view.DateSelectView;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;

import actions.ActivityClickListener;
import app.auth.NumberFormatter;
import inputs.EditConfirmListener;
import listeners.CloseClickListener;

/**
 * Abstract and made only of static members, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class CommonDialogs {
    /**
     * The one dialog that every building method writes into and that dismissDialog closes; each
     * new build replaces this reference, so views looked up from an earlier dialog no longer
     * belong to the one on screen.
     */
    public static Dialog dialog;
    /**
     * Starting date of showDatePickerDialog; the three fields are written from the caller's
     * arguments before setInitialPositions reads them back.
     */
    public static int selectedYear;
    public static int selectedMonth;
    public static int selectedDay;
    public static int selectedEndYear;
    public static int selectedEndMonth;
    public static int selectedEndDay;

    // 状态变量
    public static int selectedDecimalPart;
    public static int pendingValueF;
    public static int pendingValueG;
    public static int pendingValueH;
    public static int pendingValueB;

    /**
     * Integer part of the decimal picker's starting value, written together with selectedIntPart;
     * a start of 65.37 stores 65 in both.
     */
    public static int scrollBase;

    /**
     * Whole part chosen on the integer wheel of the decimal picker.
     */
    public static int selectedIntPart;

    /**
     * 通用划词选项样式通知弹框
     */
    public static void showOptionPickerDialog(BaseActivity context, int initialUnit, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_variable);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);
        tv_dialog_title.setText(context.getResources().getString(R.string.choose_sport_unit));

        // Wheel rows are Pairs of a unit code and its label, in code order 1, 2, 3, with labels
        // from AppUtils.getMeasureUnit.
        ImageUrlList unitList = new ImageUrlList();
        unitList.add(new Pair<>(1, AppUtils.getMeasureUnit(1)));
        unitList.add(new Pair<>(2, AppUtils.getMeasureUnit(2)));
        unitList.add(new Pair<>(3, AppUtils.getMeasureUnit(3)));

        textScrollView.setList(unitList);
        textScrollView.setOnScrollListener(new ScrollCallbacks(9));
        textScrollView.setOnInitListener(new TextScrollInitListener(textScrollView, initialUnit, 6));

        // Confirm goes through PickerDialogClickListener with the caller's listener; cancel only
        // gets a CloseClickListener, which holds no caller listener.
        tv_ok.setOnClickListener(new PickerDialogClickListener(listener, 5));
        cancel.setOnClickListener(new CloseClickListener(17));
        showDialogAtWidth(context);
        // Must follow showDialogAtWidth, which switches outside-touch cancelling on; in the other
        // order a tap beside the picker would close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Same picker layout, but the rows come from PairRange(totalUnits) instead of a fixed list,
     * and the caller must be a BaseTNTActivity.
     */
    public static void showTntOptionPickerDialog(BaseTNTActivity context, int initialUnit, int totalUnits, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_variable);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);
        tv_dialog_title.setText(context.getResources().getString(R.string.tnt_choose_unit));

        PairRange pairRange = new PairRange(totalUnits);

        textScrollView.setList(pairRange);
        textScrollView.setOnScrollListener(new ScrollCallbacks(12));
        textScrollView.setOnInitListener(new TextScrollInitListener(textScrollView, initialUnit, 0));

        tv_ok.setOnClickListener(new DialogClickListener(listener, 1));
        cancel.setOnClickListener(new CloseClickListener(1));
        showDialogAtWidth(context);
        // Set after showing, as in the other pickers, so only the buttons or back close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showTwoOptionDialog(BaseActivity context, int startUnit, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_variable);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);
        tv_dialog_title.setText(context.getResources().getString(R.string.for_default_unit));

        // Rows are added with code 2 first and code 1 second, so wheel order does not follow code
        // order.
        ImageUrlList unitList = new ImageUrlList();
        unitList.add(new Pair<>(2, context.getString(R.string.tnt_prismaformance)));
        unitList.add(new Pair<>(1, context.getString(R.string.tnt_volume)));
        textScrollView.setList(unitList);
        textScrollView.setOnScrollListener(new ScrollCallbacks(8));
        textScrollView.setOnInitListener(new TextScrollInitListener(textScrollView, startUnit, 5));

        tv_ok.setOnClickListener(new DialogClickListener(listener, 28));
        cancel.setOnClickListener(new CloseClickListener(15));
        showDialogAtWidth(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showZeroOneDialog(BaseTNTActivity context, int startUnit, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_variable);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);
        tv_dialog_title.setText(context.getResources().getString(R.string.choose_step_data));

        // Two height unit codes, 0 and 1, labelled by AppUtils.getHeightUnit, shown under the
        // step-data title.
        ImageUrlList unitList = new ImageUrlList();
        unitList.add(new Pair<>(0, AppUtils.getHeightUnit(0)));
        unitList.add(new Pair<>(1, AppUtils.getHeightUnit(1)));
        textScrollView.setList(unitList);
        textScrollView.setOnScrollListener(new ScrollCallbacks(1));
        textScrollView.setOnInitListener(new TextScrollInitListener(textScrollView, startUnit, 1));

        tv_ok.setOnClickListener(new DialogClickListener(listener, 4));
        cancel.setOnClickListener(new CloseClickListener(4));
        showDialogAtWidth(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showRangePickerDialog(BaseActivity context, int initialValue, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_range);

        // The wheel below only has rows with codes 1 to 3, so a starting value of 0 is changed to
        // 2 before it is handed to TextScrollInitListener.
        if(initialValue == 0) {
            initialValue = 2;
        }

        TextView textPick = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);

        ImageUrlList rangeList = new ImageUrlList();
        // Builds the rows (1, label), (2, label) and (3, label) from AppUtils.getDistanceUnit.
        for (int i = 1; i <= 3; i++) {
            rangeList.add(new Pair<>(i, AppUtils.getDistanceUnit(i)));
        }
        textScrollView.setList(rangeList);
        textScrollView.setOnScrollListener(new ScrollCallbacks(6));
        textScrollView.setOnInitListener(new TextScrollInitListener(textScrollView, initialValue, 2));

        textPick.setOnClickListener(new DialogClickListener(listener, 13));

        cancel.setOnClickListener(new CloseClickListener(9));
        showDialogAtWidth(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showThreeTextDialog(BaseActivity context,String title, String hint, String tip, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_hypertension_pick);

        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_sure = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        // A null title, hint or tip leaves the layout's own text on that view; both buttons report
        // to the caller's listener with different codes.
        if (title != null) tv_dialog_title.setText(title);
        if (hint != null) tv_sure.setText(hint);
        if (tip != null) cancel.setText(tip);

        tv_sure.setOnClickListener(new DialogClickListener(listener, 7));
        cancel.setOnClickListener(new DialogClickListener(listener, 8));

        showDialogAtWidth(context);

        // Runs after showDialogAtWidth, so this 72% width replaces its 85%: on a 1080 px wide
        // display 1080 * 0.72 = 777.6, cut to 777 px by the int cast.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (dm.widthPixels * 0.72f);  // 设置为屏幕宽度的72%
            dialog.getWindow().setAttributes(params);
            // The animation style set during creation is applied again on the shown window.
            dialog.getWindow().setWindowAnimations(R.style.CenterTransparentDialog);  // 动画
        }
    }

    public static void showBottomActionDialog(Activity context, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_xiaobang);

        // Two action rows report through the caller's listener; the cancel row only closes.
        TextView tv_restart_system = dialog.findViewById(R.id.tv_restart_system);
        TextView tv_factory_reset = dialog.findViewById(R.id.tv_factory_reset);
        TextView cancel = dialog.findViewById(R.id.cancel);

        tv_restart_system.setOnClickListener(new DialogClickListener(listener, 26));
        tv_factory_reset.setOnClickListener(new DialogClickListener(listener, 27));
        cancel.setOnClickListener(new CloseClickListener(13));

        showDialogAtWidth(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // 95% of the display width, e.g. 1026 px on a 1080 px display, replacing the 85% set
            // by showDialogAtWidth.
            params.width = (int)(dm.widthPixels * 0.95);  // 设置为屏幕宽度的95%
            // 设置距离底部20dp
            int marginBottomInDp = 20;
            float density = context.getResources().getDisplayMetrics().density;
            // Converts 20 dp to pixels with rounding: at density 3.0 that is 20 * 3 + 0.5 = 60.5,
            // cast to 60 px.
            int marginBottomInPixels = (int)(marginBottomInDp * density + 0.5f);
            // 设置对话框位置在底部
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // With bottom gravity, params.y counts up from the bottom edge, so the panel sits 20
            // dp above it instead of touching it.
            params.y = marginBottomInPixels;
            dialog.getWindow().setAttributes(params);
        }
    }

    public static void showEditTextDialog(BaseActivity context, String title, String message, String editContent, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_textedit_layout);

        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);
        EditText editText = dialog.findViewById(R.id.et_text);

        // The title is set without a null check, while the message becomes the EditText hint and
        // not its text.
        tv_dialog_title.setText(title);

        editText.setHint(message);

        // Only non-null content is filled in; the cursor is then moved past the last character so
        // typing continues at the end, and any exception from setSelection is swallowed.
        if (editContent != null) {
            editText.setText(editContent);
            try {
                // 光标移到文本末尾
                editText.setSelection(editContent.length());
            } catch (Exception e) {
                // 忽略异常
            }
        }

        // EditConfirmListener is given the EditText itself as well as the caller's listener.
        tv_ok.setOnClickListener(new EditConfirmListener(editText, 6, listener));
        cancel.setOnClickListener(new CloseClickListener(21));

        if (dialog != null) {
            // Attached before showDialogAtWidth, so DialogShowListener applies to this showing.
            dialog.setOnShowListener(new DialogShowListener(editText, context));
        }

        showDialogAtWidth(context);
    }

    public static void showYesNoDialog(BaseActivity context,  DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.view_tip_hyper2_dialog);

        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        // Confirm and cancel use different listener classes around the same caller listener.
        tv_ok.setOnClickListener(new PickerDialogClickListener(listener, 8));
        cancel.setOnClickListener(new DialogClickListener(listener, 3));
        // An Android dismiss listener fires on every dismissal, so closing by back or by the
        // outside tap that showDialogAtWidth enables also passes through DialogDismissListener.
        dialog.setOnDismissListener(new DialogDismissListener(listener, 0));

        showDialogAtWidth(context);
    }

    public static void showTitleThreeButtonDialog(BaseActivity context, String title, String hint_noti_msg, String tip, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_battery_low);

        // In this layout the title text goes into the tv_message view, not a title view.
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        tv_dialog_title.setText(title);
        tv_ok.setText(hint_noti_msg);
        cancel.setText(tip);

        tv_ok.setOnClickListener(new DialogClickListener(listener, 20));
        cancel.setOnClickListener(new DialogClickListener(listener, 21));

        showDialogAtWidth(context);

        // After showing, the width becomes 80% of the display, e.g. 864 px on 1080 px.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (dm.widthPixels * 0.8);  // 设置为屏幕宽度的80%
            dialog.getWindow().setAttributes(params);
        }
    }


    public static void showCancelDialog(BaseActivity weightWifiDeviceBindActivity, DialogUtil.DialogListener listener) {
        createDialogWithLayout(weightWifiDeviceBindActivity, R.layout.cancel_pair_device_dialog);

        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        // Both buttons and the dismiss path are built on the same caller listener, each with its
        // own code.
        tv_ok.setOnClickListener(new DialogClickListener(listener, 18));
        cancel.setOnClickListener(new DialogClickListener(listener, 19));
        dialog.setOnDismissListener(new DialogDismissListener(listener, 5));

        showDialogAtWidth(weightWifiDeviceBindActivity);
    }

    public static void showGenderPickerDialog(BaseActivity context, int headerType, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_variable);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);
        tv_dialog_title.setText(context.getResources().getString(R.string.tv_choose_sex));

        ImageUrlList unitList = new ImageUrlList();
        // Code 0 is female and 1 is male; the labels are read through AppUtils.context rather than
        // the activity passed in.
        unitList.add(new Pair<>(0, AppUtils.context.getString(R.string.female)));
        unitList.add(new Pair<>(1, AppUtils.context.getString(R.string.male)));

        textScrollView.setList(unitList);
        textScrollView.setOnScrollListener(new ScrollCallbacks(10));
        textScrollView.setOnInitListener(new TextScrollInitListener(textScrollView, headerType, 7));

        tv_ok.setOnClickListener(new PickerDialogClickListener(listener, 6));
        cancel.setOnClickListener(new CloseClickListener(19));
        showDialogAtWidth(context);
        // Kept after showDialogAtWidth so an outside tap cannot close the gender wheel.
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showDayPickerDialog(BaseActivity context, String hint, int value, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_day);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView okButton = dialog.findViewById(R.id.tv_ok);
        TextView cancelButton = dialog.findViewById(R.id.cancel);
        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);

        // 设置标题
        dialogTitle.setText(hint);

        // 初始化滚动列表
        ImageUrlList list = new ImageUrlList();
        // Rows pair a zero-based index with the day number as text: index 0 shows 1 and index 364
        // shows 365, 365 rows in all. The float counter stays exact for these whole numbers, so
        // Math.round returns i unchanged.
        int index = 0;
        for (float i = 1; i <= 365; i += 1) {
            int intValue = Math.round(i);
            list.add(new Pair<>(index++, NumberFormatter.format(intValue, "")));
        }

        // 配置滚动视图
        textScrollView.setList(list);
        textScrollView.setOnScrollListener(new ScrollCallbacks(5));
        textScrollView.setOnInitListener(new TextScrollInitListener(textScrollView, value, 3));

        // 设置按钮监听器
        okButton.setOnClickListener(new DialogClickListener(listener, 23));
        cancelButton.setOnClickListener(new CloseClickListener(14));

        showDialogAtWidth(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showDatePickerDialog(BaseActivity context, int year, int month, int day, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.view_date_select_layout);

        // Stored first, because setInitialPositions below reads the static fields, not the
        // parameters.
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;

        View confirmButton = dialog.findViewById(R.id.tv_ok);
        View cancelButton = dialog.findViewById(R.id.cancel);
        DateSelectView dateSelectView = dialog.findViewById(R.id.date_select_view);

        dateSelectView.loadYears(90);

        // wheelViews is a raw ArrayList, so each wheel is cast; wheels 0, 1 and 2 get the year,
        // month and day captions in that order.
        ArrayList wheels = dateSelectView.wheelViews;
        Context viewContext = dateSelectView.context;
        ((TextScrollView) wheels.get(0)).setText(viewContext.getResources().getString(R.string.year));
        ((TextScrollView) wheels.get(1)).setText(viewContext.getResources().getString(R.string.month));
        ((TextScrollView) wheels.get(2)).setText(viewContext.getResources().getString(R.string.day));

        // One scroll listener is set on the whole DateSelectView, not on each wheel.
        dateSelectView.setOnScrollListener(new ScrollCallbacks(11));

        dateSelectView.setInitialPositions(selectedYear,selectedMonth,selectedDay);

        confirmButton.setOnClickListener(new PickerDialogClickListener(listener, 7));
        cancelButton.setOnClickListener(new CloseClickListener(20));
        showDialogAtWidth(context);

        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showMessageDialog(BaseActivity context, String message, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.check_layout);

        TextView title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView llConfirm = dialog.findViewById(R.id.tv_ok);
        TextView llCancel = dialog.findViewById(R.id.cancel);

        // The title is cleared so that only the message shows.
        title.setText("");
        // The font size follows the message length: more than 20 characters gives 16 sp, otherwise
        // 18 sp, so a 21-character message gets 16. message must not be null, as length() is
        // called on it.
        tv_message.setText(message);

        // 根据消息长度设置字体大小
        tv_message.setTextSize(message.length() > 20 ? 16 : 18);

        llConfirm.setOnClickListener(new PickerDialogClickListener(listener, 3));
        llCancel.setOnClickListener(new PickerDialogClickListener(listener, 4));

        // Any dismissal, by a button or otherwise, reaches DialogDismissListener with the caller's
        // listener.
        dialog.setOnDismissListener(new DialogDismissListener(listener, 9));
        showDialogAtWidth(context);
    }

    public static void showSpannableDialog(BaseActivity context, String title, SpannableString spannableString, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.connect_device_failed_dialog);

        TextView tv_connectTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_hintMessage = dialog.findViewById(R.id.tv_message);
        TextView tv_conField = dialog.findViewById(R.id.tv_ok);
        ImageView iv_conField = dialog.findViewById(R.id.icon_close);

        tv_connectTitle.setText(title);
        // The SpannableString is set as is, so its spans (styles, links) stay on the message.
        tv_hintMessage.setText(spannableString);

        tv_conField.setOnClickListener(new PickerDialogClickListener(listener, 1));
        // The text button and the close icon both go through PickerDialogClickListener, with codes
        // 1 and 2.
        iv_conField.setOnClickListener(new PickerDialogClickListener(listener, 2));

        dialog.setOnDismissListener(new DialogDismissListener(listener, 8));
        showDialogAtWidth(context);
    }

    public static void showImageCloseDialog(BaseActivity context, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pair_successed_layout);

        View closeIcon = dialog.findViewById(R.id.icon_close);
        TextView continueButton = dialog.findViewById(R.id.tv_ok);

        continueButton.setOnClickListener(new DialogClickListener(listener, 16));
        closeIcon.setOnClickListener(new DialogClickListener(listener, 17));

        // Dismissal also reports through the caller's listener.
        dialog.setOnDismissListener(new DialogDismissListener(listener, 4));

        showDialogAtWidth(context);

        // 设置dialog为全屏
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Runs after showDialogAtWidth and sets both width and height to the full display metrics,
        // e.g. 1080 x 2340 px, so the dialog covers the screen.
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (dm.widthPixels * 1f);  // 设置为屏幕宽度的100%
            params.height = (int) (dm.heightPixels * 1f);  // 设置为屏幕高度的100%
            dialog.getWindow().setAttributes(params);
        }
    }

    public static void showWeightPickerDialog(BaseActivity context, float currentWeight, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_variable);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextScrollView scrollView = dialog.findViewById(R.id.text_scroll_view);

        tv_dialog_title.setText(context.getResources().getString(R.string.tv_choose_weight));

        int currentIndex = 0;
        ImageUrlList weightList = new ImageUrlList();

        // 步长为1
        float increment = 1.0f;
        // Rows run from 50 to 250 in steps of 1, 201 rows: index 0 shows 50 and index 200 shows
        // 250.
        for (float i = 50; i <= 250; i += increment) {
            int intValue = Math.round(i);
            weightList.add(new Pair<>(currentIndex++, NumberFormatter.format(intValue, "")));
        }

        scrollView.setList(weightList);
        scrollView.setText(AppUtils.getAppTitle());
        scrollView.setTextPadding(8f);
        scrollView.setOnScrollListener(new ScrollCallbacks(0));
        // currentWeight is passed as a float to TextScrollRoundListener rather than as a row
        // index.
        scrollView.setOnInitListener(new TextScrollRoundListener(scrollView, currentWeight));

        tv_ok.setOnClickListener(new DialogClickListener(listener, 2));
        cancel.setOnClickListener(new CloseClickListener(3));
        showDialogAtWidth(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 整数与小数两列的数值选择弹框
     */
    public static void showDecimalPickerDialog(Activity context, String title, float value, boolean largeRange, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_decimal);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextScrollView integerScrollView = dialog.findViewById(R.id.text_scroll_view_left);
        TextScrollView decimalScrollView = dialog.findViewById(R.id.text_scroll_view_right);
        ImageView iv_help = dialog.findViewById(R.id.iv_help);

        // title must not be null: it is set here and then compared with equals below.
        tv_dialog_title.setText(title);
        decimalScrollView.setText(AppUtils.getWeightUnitSuffix());
        decimalScrollView.setTextPadding(25f);
        // The help icon is shown only when the title matches the target-weight string; its click
        // goes to ActivityClickListener with this activity.
        if (title.equals(context.getResources().getString(R.string.target_weight))) {
            iv_help.setVisibility(View.VISIBLE);
            iv_help.setOnClickListener(new ActivityClickListener(4, context));
        }

        // Range choice: for unit 0, largeRange gives 10 to 180 and otherwise 0 to 2. Any other
        // unit doubles the value and both bounds, giving 20 to 360 or 0 to 4.
        int unit = AppUtils.getWeightUnit();
        float max = 180f;
        float min = 0f;
        if (unit == 0) {
            if (largeRange) {
                min = 10f;
            }
            if (!largeRange) {
                max = 2f;
            }
        } else {
            // 非默认单位时数值与范围都加倍
            value *= 2f;
            if (largeRange) {
                min = 10f;
            }
            min *= 2f;
            if (!largeRange) {
                max = 2f;
            }
            max *= 2f;
        }
        // All the bounds above are whole numbers, so the int and float versions passed on below
        // hold equal values.
        int minInt = (int) min;
        int maxInt = (int) max;
        // 拆分为整数部分和一位小数
        scrollBase = Math.round(value * 10f) / 10;
        selectedIntPart = scrollBase;
        selectedDecimalPart = Math.round(value * 10f) % 10;
        // The integer wheel's scroll listener holds a reference to the decimal wheel and to both
        // forms of the range.
        integerScrollView.setOnScrollListener(new ScrollRangeListener(decimalScrollView, minInt, min, maxInt, max));
        // post queues ScrollSetupTask on the view, so it runs after this method has returned and
        // showDialogAtWidth has already been called.
        integerScrollView.post(new ScrollSetupTask(integerScrollView, minInt, maxInt));

        tv_ok.setOnClickListener(new DialogClickListener(listener, 10));
        cancel.setOnClickListener(new CloseClickListener(8));
        showDialogAtWidth(context);
        // Outside taps are turned off again after showing, as in the other pickers.
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void showTitleMessageTwoDialog(BaseActivity context,String title, String message, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.connect_device_failed_dialog);

        TextView tv_Title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView continueText = dialog.findViewById(R.id.tv_ok);
        View closeIcon = dialog.findViewById(R.id.icon_close);

        tv_Title.setText(title);
        tv_message.setText(message);

        // The continue text and the close icon report to the caller's listener with codes 5 and 6,
        // and dismissal with code 1.
        continueText.setOnClickListener(new DialogClickListener(listener, 5));
        closeIcon.setOnClickListener(new DialogClickListener(listener, 6));

        dialog.setOnDismissListener(new DialogDismissListener(listener, 1));

        showDialogAtWidth(context);
    }

    public static void showTitleMessageFourDialog(BaseActivity context,String title, String message, String hint, String tip, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.view_tip_hyper_dialog);

        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        tv_dialog_title.setText(title);
        tv_message.setText(message);

        // A null hint or tip keeps the layout's button label; message must not be null, since its
        // length picks the font size.
        if(hint != null) {
            tv_ok.setText(hint);
        }

        if(tip != null) {
            cancel.setText(tip);
        }

        // 根据消息长度设置字体大小
        if (message.length() > 20) {
            // More than 20 characters gives 16 sp, otherwise 18 sp.
            tv_message.setTextSize(16);
        } else {
            tv_message.setTextSize(18);
        }

        tv_ok.setOnClickListener(new DialogClickListener(listener, 24));
        cancel.setOnClickListener(new DialogClickListener(listener, 25));

        dialog.setOnDismissListener(new DialogDismissListener(listener, 6));
        showDialogAtWidth(context);
    }

    public static void showTitleMessageDialog(Activity context, String title, String message, String hint, String tip, DialogUtil.DialogListener listener) {
        // Uses the dialog_tnt layout, which showSimpleDialog and both showConfirmDialog overloads
        // also reach.
        createDialogWithLayout(context, R.layout.dialog_tnt);

        // 初始化对话框视图
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        tv_dialog_title.setText(title);
        tv_message.setText(message);

        // A null hint or tip keeps that button's label from the layout.
        if(hint != null) {
            tv_ok.setText(hint);
        }

        if(tip != null) {
            cancel.setText(tip);
        }

        // 根据消息长度设置字体大小
        if (message.length() > 20) {
            // Same length rule: over 20 characters, 16 sp; otherwise 18 sp.
            tv_message.setTextSize(16);
        } else {
            tv_message.setTextSize(18);
        }

        tv_ok.setOnClickListener(new DialogClickListener(listener, 11));
        cancel.setOnClickListener(new DialogClickListener(listener, 12));

        // Any way of closing passes through DialogDismissListener with the caller's listener.
        dialog.setOnDismissListener(new DialogDismissListener(listener, 3));
        showDialogAtWidth(context);
    }

    public static void showSimpleDialog(Activity context, String title, String message, DialogUtil.DialogListener listener) {
        // Null for both button texts, so the layout's labels stay.
        showTitleMessageDialog(context, title, message, null,null, listener);
    }

    public static void showTntTitleMessageDialog(BaseTNTActivity context, String tntMessage, String value, String cancelText, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_tnt_1);

        // 初始化对话框视图
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        if (TextUtils.isEmpty("")){
            tv_dialog_title.setVisibility(View.GONE);
        }else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setText("");
        }
        tv_message.setText(tntMessage);

        // TextUtils.isEmpty treats null and "" alike: either keeps the layout's confirm label.
        if(!TextUtils.isEmpty(value)) {
            tv_ok.setText(value);
        }

        // An empty or null cancelText hides the cancel button with GONE, so it also gives up its
        // space; otherwise it is shown with that text.
        if (TextUtils.isEmpty(cancelText)){
            cancel.setVisibility(View.GONE);
        }else {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(cancelText);
        }

        // 根据消息长度设置字体大小
        if (tntMessage.length() > 20) {
            tv_message.setTextSize(16);
        } else {
            tv_message.setTextSize(18);
        }

        // Confirm uses DialogClickListener while cancel uses PickerDialogClickListener, each
        // around the same caller listener.
        tv_ok.setOnClickListener(new DialogClickListener(listener, 29));
        cancel.setOnClickListener(new PickerDialogClickListener(listener, 0));

        dialog.setOnDismissListener(new DialogDismissListener(listener, 7));
        showDialogAtWidth(context);
    }

    public static void showTwoLineActionDialog(Activity context, String message, String tip) {
        createDialogWithLayout(context, R.layout.dialog_am_tip);

        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);

        tv_message.setText(message);
        tv_ok.setText(tip);

        // The single button only gets a CloseClickListener and no caller listener is given to this
        // method, so a tap here reports nothing back to the caller.
        tv_ok.setOnClickListener(new CloseClickListener(5));

        showDialogAtWidth(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // After showing, the width is set to 80% of the display.
            params.width = (int) (dm.widthPixels * 0.8);  // 设置为屏幕宽度的80%
            dialog.getWindow().setAttributes(params);
        }
    }


    public static void showTwoLineDialog(Activity context,String message, String tip) {
        createDialogWithLayout(context, R.layout.dialog_am);

        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);

        tv_message.setText(message);
        tv_ok.setText(tip);

        // Same single-button pattern as showTwoLineActionDialog, but built on the dialog_am
        // layout.
        tv_ok.setOnClickListener(new CloseClickListener(12));

        showDialogAtWidth(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (dm.widthPixels * 0.8);  // 设置为屏幕宽度的80%
            dialog.getWindow().setAttributes(params);
        }
    }

    public static void showTitleTwoButtonDialog(BaseActivity context, String title, String hint, String tip, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.alert_dialog_layout);

        // The title text goes into tv_message; button labels are set without null checks, so null
        // hint or tip reaches setText as is.
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        tv_dialog_title.setText(title);
        tv_ok.setText(hint);
        cancel.setText(tip);

        tv_ok.setOnClickListener(new DialogClickListener(listener, 14));
        cancel.setOnClickListener(new DialogClickListener(listener, 15));

        showDialogAtWidth(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // 80% width replaces the 85% set by showDialogAtWidth.
            params.width = (int) (dm.widthPixels * 0.8);  // 设置为屏幕宽度的80%
            dialog.getWindow().setAttributes(params);
        }
    }

    public static void showLoadingDialog(Activity context, String message, boolean cancelable) {
        // A null message picks the bare progress layout; any other message uses loading_dialog
        // with the text shown in tv_msg.
        if (message == null) {
            createDialogWithLayout(context, R.layout.progress_dialog_layout);
        }else {
            createDialogWithLayout(context, R.layout.loading_dialog);
            TextView tv_msg = dialog.findViewById(R.id.tv_msg);
            tv_msg.setText(message);
        }

        ConstraintLayout clContent = dialog.findViewById(R.id.cl_content);
        ConstraintLayout clMain = dialog.findViewById(R.id.cl_main);

        // cancelable is given to the content area's DismissOnClickListener; the outer area gets a
        // CloseClickListener.
        clContent.setOnClickListener(new DismissOnClickListener(cancelable));
        clMain.setOnClickListener(new CloseClickListener(0));

        // ResetDialogListener is attached as the dismiss listener.
        dialog.setOnDismissListener(new ResetDialogListener());

        showDialogAtWidth(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Full width with no dimming: dimAmount 0 and FLAG_DIM_BEHIND cleared, so the screen
            // behind stays as it was.
            params.width = (int) (dm.widthPixels * 1f);  // 设置为屏幕宽度的100%
            params.dimAmount = 0f;
            dialog.getWindow().setAttributes(params);

            // 移除背景变暗效果
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Set last, after showing: with false neither back nor an outside touch cancels the
        // dialog, whatever showDialogAtWidth set for outside touches.
        dialog.setCancelable(cancelable);
    }

    public static void showProgressDialog(Activity context) {
        // No message and not cancelable, so only a dismiss from code closes it.
        showLoadingDialog(context, null,false);
    }

    public static void showTitleMessageSingleDialog(BaseActivity context,String title, String message, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_tnt);

        // 初始化对话框视图
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.cancel);

        tv_dialog_title.setText(title);
        tv_message.setText(message);

        // The confirm label is fixed to the alm_call_yes string, whatever the layout holds.
        tv_ok.setText(context.getString(R.string.alm_call_yes));

        // 隐藏取消按钮
        cancel.setVisibility(View.INVISIBLE);
        cancel.setPadding(0,0,0,0);

        // 根据消息长度设置字体大小
        if (message.length() > 20) {
            tv_message.setTextSize(16);
        } else {
            tv_message.setTextSize(18);
        }

        tv_ok.setOnClickListener(new DialogClickListener(listener, 0));
        cancel.setOnClickListener(new DialogClickListener(listener, 9));

        dialog.setOnDismissListener(new DialogDismissListener(listener, 2));
        showDialogAtWidth(context);
    }

    /**
     * 多项选择弹框
     */
    public static void showMultiChoiceDialog(BaseActivity context, int selectedItem, DialogUtil.DialogListener listener) {
        createDialogWithLayout(context, R.layout.dialog_pick_variable_multiple);

        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        TextView tvCancel = dialog.findViewById(R.id.cancel);
        TextScrollView textScrollView = dialog.findViewById(R.id.text_scroll_view);

        // 创建一个包含多个选项的列表
        ImageUrlList unitList = new ImageUrlList();
        // Goal codes 0 to 4 are collected first and then each is paired with
        // SurveyOptions.getGoalLabel; the loop casts ImageUrlList to Iterable<Integer>, so it must
        // hold only Integers.
        ImageUrlList mulitList = new ImageUrlList();
        mulitList.add(0);
        mulitList.add(1);
        mulitList.add(2);
        mulitList.add(3);
        mulitList.add(4);

        for (Integer data : (Iterable<Integer>) mulitList) {
            String goalStr = SurveyOptions.getGoalLabel(data);
            unitList.add(new Pair<>(data, goalStr));
        }

        textScrollView.setList(unitList);
        textScrollView.setOnScrollListener(new ScrollCallbacks(7));
        // This TextScrollInitListener constructor takes the selection first and the view second,
        // the reverse of the other pickers' calls.
        textScrollView.setOnInitListener(new TextScrollInitListener(selectedItem,textScrollView));

        tvOk.setOnClickListener(new DialogClickListener(listener, 22));
        tvCancel.setOnClickListener(new CloseClickListener(11));
        // Unlike the other wheel pickers, no setCanceledOnTouchOutside(false) follows, so an
        // outside tap closes this one.
        showDialogAtWidth(context);
    }


    public static void createDialogWithLayout(Activity context, int layoutId) {
        // A null context returns without touching dialog, so the field keeps whatever it held
        // before.
        if (context == null) {
            return;
        }
        try {
            // The showing dialog is dismissed before its reference is replaced; otherwise its
            // window would stay on screen with nothing left pointing at it.
            if (dialog != null && dialog.isShowing()) {
                dismissDialog();
            }

            dialog = new Dialog(context);
            // Built on the activity, whose window the dialog attaches to; the layout resource is
            // its whole content.
            dialog.setContentView(layoutId);
            if (dialog.getWindow() != null) {
                // The window background becomes transparent so the layout's own shape shows, and
                // the shared animation style is set.
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
                dialog.getWindow().setWindowAnimations(R.style.CenterTransparentDialog);
            }

            // Android 11以下隐藏标题分隔线
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Below API 30 the platform title divider is looked up by name and made
                // transparent; getIdentifier returns 0 when the name is unknown, and the null
                // check covers a missing view.
                int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
                View divider = dialog.findViewById(dividerId);
                if (divider != null) {
                    divider.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception e) {
            // Any exception during building is printed and swallowed, so the caller continues with
            // whatever dialog now holds.
            e.printStackTrace();
        }
    }

    public static void dismissDialog() {
        // Does nothing when no dialog exists or it is not showing; the reference is kept, so
        // dialog still points at the dismissed object afterwards.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isDialogShowing() {
        // True only while the current dialog is on screen; a dismissed dialog that is still
        // referenced gives false.
        return dialog != null && dialog.isShowing();
    }

    public static void showDialogAtWidth(Activity context) {
        // Returns without showing when there is no dialog, no context or the activity is
        // destroyed, since a destroyed activity can no longer host a window.
        if (dialog == null || context == null || context.isDestroyed()) {
            return;
        }
        dialog.show();
        // Turns outside-touch cancelling on for every dialog; methods that want it off call
        // setCanceledOnTouchOutside(false) after this.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && dialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // 85% of the display width: 1080 px gives 918 px; the height stays as the window had
            // it.
            params.width = (int) (dm.widthPixels * 0.85);  // 设置为屏幕宽度的85%
            dialog.getWindow().setAttributes(params);
        }
    }

    public static void showLoadingDialog(Activity context) {
        // Alias of showProgressDialog: no message and not cancelable.
        showProgressDialog(context);
    }

    public static void showLoading(Activity context) {
        // Another alias of showProgressDialog.
        showProgressDialog(context);
    }

    public static void dismissLoading() {
        // Dismisses whatever dialog is current, whether it is a loading dialog or not.
        dismissDialog();
    }

    /**
     * Overload told apart by its SpannableString message; it forwards unchanged to
     * showSpannableDialog.
     */
    public static void showMessageDialog(BaseActivity context, String title, SpannableString message, DialogUtil.DialogListener listener) {
        showSpannableDialog(context, title, message, listener);
    }

    /**
     * Title, message and the text of the cancel button; an empty text keeps the layout's label.
     */
    public static void showConfirmDialog(Activity context, String title, String message, String cancelText, DialogUtil.DialogListener listener) {
        // The confirm label is always left to the layout by passing null for it.
        showTitleMessageDialog(context, title, message, null, TextUtils.isEmpty(cancelText) ? null : cancelText, listener);
    }

    public static void showConfirmDialog(Activity context, String title, String message, String confirmText, String cancelText, DialogUtil.DialogListener listener) {
        // Both texts are passed unchanged, so a null keeps that button's layout label and an empty
        // string is set as is.
        showTitleMessageDialog(context, title, message, confirmText, cancelText, listener);
    }

    public static void showDualSliderDialog(Activity context, String title, float value, boolean largeRange, DialogUtil.DialogListener listener) {
        // Same arguments, same decimal picker; no other behaviour is added.
        showDecimalPickerDialog(context, title, value, largeRange, listener);
    }

    public static void showInputDialog(Activity context, String title, String hint, String text, DialogUtil.DialogListener listener) {
        // Forwards unchanged to DialogUtil.showInputDialog.
        DialogUtil.showInputDialog(context, title, hint, text, listener);
    }

    public static void showSexDialog(Activity context, int sex, DialogUtil.DialogListener listener) {
        // Forwards to DialogUtil.showSelectGenderDialog, not to showGenderPickerDialog in this
        // class.
        DialogUtil.showSelectGenderDialog(context, sex, listener);
    }

    public static void showHeightDialog(Activity context, float height, DialogUtil.DialogListener listener) {
        // Forwards height unchanged to DialogUtil.showSetHeightDialog.
        DialogUtil.showSetHeightDialog(context, height, listener);
    }

    public static void showWeightDialog(Activity context, String title, float weight, boolean largeRange, DialogUtil.DialogListener listener) {
        // Forwards to DialogUtil.showSetWeightDialog with title, weight and largeRange as given.
        DialogUtil.showSetWeightDialog(context, title, weight, largeRange, listener);
    }

    public static void showTargetTypeDialog(Activity context, int targetType, DialogUtil.DialogListener listener) {
        // Forwards unchanged to DialogUtil.showSelectTargetTypeDialog.
        DialogUtil.showSelectTargetTypeDialog(context, targetType, listener);
    }
}
