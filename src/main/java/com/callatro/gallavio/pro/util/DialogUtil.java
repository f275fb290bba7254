/*
 * Builds and shows the app's modal dialogs through static helpers. Each helper inflates one layout
 * into a single shared Dialog, binds its views, wires the buttons to a DialogListener and shows
 * it. The order is always the same: build replaces the shared dialog, dismissing one that is still
 * showing, and show applies the default 85%-wide window; many helpers then resize or move the
 * window again. Picker dialogs keep the user's current choice in static fields that scroll
 * callbacks update, and hand it to the listener on confirm. Because all state is static,
 * dismissAllDialog and the query methods act on whichever dialog was built last.
 */
package com.callatro.gallavio.pro.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityReportAdapter;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;
import com.callatro.gallavio.pro.base.BaseActivity;

import app.ui.adapter2.CircumHelpPagerAdapter;
import com.callatro.gallavio.pro.ui.bean.main.CircumHelpPagerBean;
import com.callatro.gallavio.pro.view.DateSelectView;
import com.callatro.gallavio.pro.view.TextScrollView;
import com.callatro.gallavio.pro.view.ViewPagerPointView;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {

    private static final int MSG_TIMEOUT = 10;

    /**
     * Single date, or the start of a range, as last reported by a DateSelectView scroll. It is
     * seeded from the caller's arguments before the view is moved, so confirming without scrolling
     * reports the date that was passed in.
     */
    private static int mYear;
    private static int mMonth;
    private static int mDay;

    /**
     * End of the range in showSelectDate2Dialog, kept the same way as the start date fields:
     * seeded from the arguments and then overwritten by each scroll of the end picker.
     */
    private static int mYear2;
    private static int mMonth2;
    private static int mDay2;

    /**
     * Value picked in a TextScrollView dialog. Depending on the dialog, the scroll listener stores
     * either its index argument or the parsed label here, and confirm passes it to onInteger.
     */
    private static int mInteger;
    private static float mFloat;
    private static String mString;

    /**
     * Whole part and tenths digit of the weight in showSetWeightDialog; confirm joins them as
     * mLeftValue + mRightValue / 10f, so mRightValue is kept within 0 to 9.
     */
    private static int mLeftValue;
    private static int mRightValue;

    /**
     * The only dialog this class tracks. Every build call replaces it, so dismissAllDialog,
     * isDialogShow and isShowLoadingDialog always refer to the most recently built dialog,
     * whatever its kind.
     */
    private static Dialog mDialog;

    /**
     * Creates a fresh Dialog for layoutId on activity and stores it in mDialog, after first
     * dismissing any dialog that is still showing. Below API 30 it also looks up the platform
     * title divider by name and makes it transparent. The window gets a transparent background, so
     * the layout's own shape shows, plus the centre animation style. A null activity returns
     * before mDialog is touched, and any exception during setup is printed and swallowed.
     */
    private static void build(Activity activity, int layoutId) {
        if (activity == null) {
            return;
        }
        try {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    //每次创建弹窗都先关闭上一次弹窗
                    dismissAllDialog();
                }
            }
            // The new dialog is created only after the old one is dismissed, because once the
            // reference is overwritten nothing here could close the previous window.
            mDialog = new Dialog(activity);
            mDialog.setContentView(layoutId);
            if (Build.VERSION.SDK_INT < 30) {
                //删除系统默认的划线
                int dividerId = activity.getResources().getIdentifier("android:id/titleDivider", null, null);
                View divider = mDialog.findViewById(dividerId);
                if (divider != null) {
                    divider.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            if (mDialog.getWindow() != null) {
                //背景透明
                mDialog.getWindow().setBackgroundDrawable(
                        ContextCompat.getDrawable(activity, android.R.color.transparent));
                //添加动画
                mDialog.getWindow().setWindowAnimations(R.style.DialogCenterAnimation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows mDialog and widens its window to 85% of the display width; for example, a 1080 px wide
     * display gives 918 px. It does nothing when there is no dialog, or when the activity is null
     * or already destroyed, so no window is shown for a dead activity. Touching outside is enabled
     * here, so callers that must stay open turn it off again after this call.
     */
    private static void show(Activity activity) {
        if (mDialog == null) {
            return;
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Window attributes are changed only after show(), once the window exists; several callers
        // read and override these attributes again right after this method returns.
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        //获取当前Activity所在的窗体
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //设置宽度
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.85);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * Registers an OnShowListener that focuses editText and asks for the soft keyboard. It must
     * therefore be called before show for the listener to fire on this showing, and it replaces
     * any show listener already on mDialog. The work is posted to the EditText so that it runs
     * after the view is attached; a null InputMethodManager simply skips the request.
     */
    private static void openKeyboard(Activity activity, EditText editText) {
        if (mDialog == null) {
            return;
        }
        mDialog.setOnShowListener(dialogInterface -> editText.post(() -> {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }));
    }

    /**
     * Dismisses the tracked dialog only if it is showing, and does nothing when none was built or
     * it is already hidden. Dismissing fires any OnDismissListener still set, which is why many
     * click handlers clear that listener first when they don't want onDismiss reported as well.
     */
    public static void dismissAllDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Same as dismissAllDialog: it closes whatever dialog is tracked, whether or not that dialog
     * is a loading one.
     */
    public static void hideLoadingDialog() {
        dismissAllDialog();
    }

    /**
     * True only while the last built dialog is on screen; false before any dialog was built.
     */
    public static boolean isDialogShow() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Checks whether the last built dialog's layout contains rotate_progress_view. It does not
     * check isShowing, so a dismissed loading dialog still counts until another dialog replaces
     * it.
     */
    public static boolean isShowLoadingDialog() {
        return mDialog != null && (mDialog.findViewById(R.id.rotate_progress_view) != null);
    }

    /**
     * Converts dp to pixels with the display density, rounding half up by adding 0.5 before
     * truncating; for example, 20 dp at density 3.0 gives 60.5, which becomes 60.
     */
    private static int dp2px(Activity activity, float dp) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /*****************************************************************/
    //监听器
    public interface DialogListener {
        /**
         * Callbacks that the dialogs report through. Every method is a default no-op, so a caller
         * overrides only the ones its dialog fires and can ignore the rest.
         */
        default void onCancel() {
        }

        default void onConfirm() {
        }

        default void onDismiss() {
        }

        /**
         * Receives the picked date from showSelectBirthdayDateDialog, with the values as the
         * DateSelectView last reported them or as they were seeded.
         */
        default void onDate(int year, int month, int day) {
        }

        /**
         * Start and end dates from showSelectDate2Dialog, taken either from the two pickers on
         * confirm or from one of the quick-range buttons.
         */
        default void onDate2(int year1, int month1, int day1, int year2, int month2, int day2) {
        }

        /**
         * Integer choice. Depending on the dialog it is a picker value or key, 0 for gallery and 1
         * for camera, a report list index, or 1 and 2 for the policy and agreement links.
         */
        default void onInteger(int integer) {
        }

        /**
         * Weight from showSetWeightDialog, already passed through UnitUtil.getKgByJin when
         * SP.getWeightUnit() is not 0.
         */
        default void onFloat(float floatValue) {
        }

        /**
         * Non-empty text from the input dialogs; they never call this with an empty string.
         */
        default void onString(String string) {
        }

        /**
         * Fired only by the dynamic-record link in showQuestDoneDialog.
         */
        default void onDynamicRecord() {
        }
    }

    /**
     * Input dialog with no prefilled text; it delegates with text set to null.
     */
    public static void showInputDialog(Activity activity, String title, String hint,
                                       DialogListener dialogListener) {
        showInputDialog(activity, title, hint, null, dialogListener);
    }

    /**
     * 输入
     */
    public static void showInputDialog(Activity activity,
                                       String title, String hint, String text,
                                       DialogListener dialogListener) {
        // Confirm ignores an empty field, so the dialog stays open until text is entered or cancel
        // is tapped. Otherwise onString receives the raw, untrimmed text and the dialog closes.
        // When text is passed it prefills the field, with the cursor placed at its end.
        build(activity, R.layout.dialog_input);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        EditText et_text = mDialog.findViewById(R.id.et_text);
        //
        tv_title.setText(title);
        et_text.setHint(hint);
        if (text != null) {
            et_text.setText(text);
            try {
                // A failure to set the selection is ignored, which leaves the cursor wherever
                // setText put it.
                et_text.setSelection(text.length());
            } catch (Exception e) {
                //ignore
            }
        }
        //确认
        tv_confirm.setOnClickListener(v -> {
            String string = et_text.getText().toString();
            if (string.length() == 0) {
                return;
            }
            // The listener runs before dismissal here, so a dialog from this class that the
            // listener opens would be closed by the next line.
            dialogListener.onString(string);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        //软件盘
        openKeyboard(activity, et_text);
        //显示
        show(activity);
    }

    /**
     * 选择日期
     */
    public static void showSelectBirthdayDateDialog(Activity activity,
                                                    int year, int month, int day,
                                                    DialogListener dialogListener) {
        // Birthday picker seeded with the given date. Each scroll overwrites the static date
        // fields and confirm reports their last values. Outside taps are disabled after show, so
        // only the buttons or the back key can close it.
        build(activity, R.layout.dialog_select_birthday);
        //
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        DateSelectView date_select_view = mDialog.findViewById(R.id.date_select_view);
        //
        date_select_view.setDateLimit(0, 90);
        date_select_view.setShowText();
        date_select_view.setOnScrollListener((year12, month1, day1) -> {
            mYear = year12;
            mMonth = month1;
            mDay = day1;
        });
        // Seeded after the scroll listener is set and before moveDateTo. Whether or not the move
        // fires the listener, the fields end up at the requested date rather than holding values
        // left by an earlier dialog.
        mYear = year;
        mMonth = month;
        mDay = day;
        date_select_view.moveDateTo(year, month, day);
        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onDate(mYear, mMonth, mDay);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        // Must come after show(), which turns outside-touch cancel back on.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 开始与结束日期
     */
    public static void showSelectDate2Dialog(Activity activity,
                                             int year1, int month1, int day1, int year2, int month2, int day2,
                                             DialogListener dialogListener) {
        // Range dialog with a start and an end picker that share one year limit. The quick-range
        // buttons report a computed range at once, and confirm reports the two pickers' values;
        // neither of them closes the dialog. Only iv_close or the back key dismisses it, since
        // outside taps are disabled.
        build(activity, R.layout.dialog_select_date_2);
        //
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        DateSelectView date_select_view_start = mDialog.findViewById(R.id.date_select_view_start);
        DateSelectView date_select_view_end = mDialog.findViewById(R.id.date_select_view_end);


        TextView cb_lasted_seven_day = mDialog.findViewById(R.id.cb_lasted_seven_day);
        TextView cb_lasted_thirty_day = mDialog.findViewById(R.id.cb_lasted_thirty_day);
        TextView cb_lasted_ninety_day = mDialog.findViewById(R.id.cb_lasted_ninety_day);


        int curYear = DateUtil.getCurYear();
        // The upper limit is the number of years from 2023 to the current year, clamped at 0 by
        // Math.max below; for example, a current year of 2026 gives 3 and a clock set to 2022
        // gives 0.
        int limitNum = curYear - 2023;
        date_select_view_start.setDateLimit(0, Math.max(limitNum, 0));
        date_select_view_end.setDateLimit(0, Math.max(limitNum, 0));
        date_select_view_start.setOnScrollListener((year12, month12, day12) -> {
            mYear = year12;
            mMonth = month12;
            mDay = day12;
        });
        date_select_view_end.setOnScrollListener((year22, month22, day22) -> {
            mYear2 = year22;
            mMonth2 = month22;
            mDay2 = day22;
        });
        mYear = year1;
        mMonth = month1;
        mDay = day1;
        mYear2 = year2;
        mMonth2 = month2;
        mDay2 = day2;
        date_select_view_start.moveDateTo(year1, month1, day1);
        date_select_view_end.moveDateTo(year2, month2, day2);

        //最近7天
        cb_lasted_seven_day.setOnClickListener(v -> {
            // The six ints from getDateLastInput are passed on in index order 0 to 5, which is
            // onDate2's order: start year, month and day, then end year, month and day.
            int[] dateLastInput = DateUtil.getDateLastInput(7);
            dialogListener.onDate2(dateLastInput[0], dateLastInput[1], dateLastInput[2], dateLastInput[3], dateLastInput[4], dateLastInput[5]);
        });
        //最近30天
        cb_lasted_thirty_day.setOnClickListener(v -> {
            int[] dateLastInput = DateUtil.getDateLastInput(30);
            dialogListener.onDate2(dateLastInput[0], dateLastInput[1], dateLastInput[2], dateLastInput[3], dateLastInput[4], dateLastInput[5]);
        });
        //最近90天
        cb_lasted_ninety_day.setOnClickListener(v -> {
            int[] dateLastInput = DateUtil.getDateLastInput(90);
            dialogListener.onDate2(dateLastInput[0], dateLastInput[1], dateLastInput[2], dateLastInput[3], dateLastInput[4], dateLastInput[5]);
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            // Unlike most confirm handlers in this class, this one leaves the dialog open after
            // reporting.
            dialogListener.onDate2(mYear, mMonth, mDay, mYear2, mMonth2, mDay2);
        });
        //取消
        iv_close.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        // After show(), the window is widened to the full display width and pinned to the bottom
        // edge, which overrides show's 85% width.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && mDialog.getWindow() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
            //设置宽度
            dialogParams.width = (int) (displayMetrics.widthPixels * 1.0f);
            //设置窗口重力
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            //设置窗体宽度(使生效)
            mDialog.getWindow().setAttributes(dialogParams);
        }
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 选择体型
     */
    public static void showSelectFigureDialog(Activity activity, int select,
                                              DialogListener dialogListener) {
        // Two-item picker keyed 0 and 1, with labels from TextUtil.getFigureStr. The initial move
        // to select waits for the view's init callback instead of running immediately, and refresh
        // redraws after the move.
        build(activity, R.layout.dialog_select_scroll_1);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        tv_title.setText(activity.getResources().getString(R.string.select_figure));

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            for (int i = 0; i < 2; i++) {
                add(new Pair<>(i, TextUtil.getFigureStr(i)));
            }
        }});
        // The scroll callback's index goes straight into mInteger, and confirm passes that value
        // to onInteger.
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = index);
        text_scroll_view.setOnInitListener(() -> {
            text_scroll_view.moveTo(select);
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onInteger(mInteger);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 选择性别
     */
    public static void showSelectGenderDialog(Activity activity, int select,
                                              DialogListener dialogListener) {
        // Same two-item picker as the figure dialog, but labelled by TextUtil.getGenderStr; the
        // keys 0 and 1 are what the init move targets.
        build(activity, R.layout.dialog_select_scroll_1);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        tv_title.setText(activity.getResources().getString(R.string.select_gender));

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            for (int i = 0; i < 2; i++) {
                add(new Pair<>(i, TextUtil.getGenderStr(i)));
            }
        }});
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = index);
        text_scroll_view.setOnInitListener(() -> {
            text_scroll_view.moveTo(select);
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onInteger(mInteger);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 健身目标
     */
    public static void showSelectTargetTypeDialog(Activity activity,
                                                  int select,
                                                  DialogListener dialogListener) {
        // Items here are keyed 1 to 3 rather than 0 to 2, so select is compared against those keys
        // for the initial move.
        build(activity, R.layout.dialog_select_scroll_1);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        tv_title.setText(activity.getResources().getString(R.string.fitness_target));

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            for (int i = 1; i <= 3; i++) {
                add(new Pair<>(i, TextUtil.getFitnessTypeStr(i)));
            }
        }});
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = index);
        text_scroll_view.setOnInitListener(() -> {
            text_scroll_view.moveTo(select);
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onInteger(mInteger);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 选择组数
     */
    public static void showSelectUserNumDialog(Activity activity,
                                               int select,
                                               int groupNum,
                                               DialogListener dialogListener) {
        build(activity, R.layout.dialog_select_scroll_1);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        tv_title.setText(activity.getResources().getString(R.string.number_select));

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            // Lists 1 to groupNum as both key and label; for example, groupNum 4 gives the items
            // 1, 2, 3 and 4. A groupNum below 1 leaves the list empty.
            for (int i = 1; i <= groupNum; i++) {
                add(new Pair<>(i, i + ""));
            }
        }});
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = index);
        text_scroll_view.setOnInitListener(() -> {
            text_scroll_view.moveTo(select);
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onInteger(mInteger);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 选择自然日或训练日
     */
    public static void showProgramTypeDialog(Activity activity, int typeNum, DialogListener dialogListener) {
        // A typeNum of 0 is mapped to 2 before the initial move, so a caller with an unset value
        // sees item 2 preselected; the items are keyed 1 to 3.
        build(activity, R.layout.dialog_select_program_type);
        //
        int typeCur = typeNum;
        if (typeCur == 0) {
            //兼容
            typeCur = 2;
        }
        //
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            for (int i = 1; i <= 3; i++) {
                add(new Pair<>(i, TextUtil.getProgramTypeStr(i)));
            }
        }});
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = index);
        // Copied into an effectively final local so that the init lambda can capture it, since
        // typeCur is reassigned above.
        int finalTypeCur = typeCur;
        text_scroll_view.setOnInitListener(() -> {
            text_scroll_view.moveTo(finalTypeCur);
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            // The dialog closes before onInteger runs, so a listener that opens another dialog
            // from this class is not dismissed by this handler.
            dismissAllDialog();
            dialogListener.onInteger(mInteger);
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 选择训练周期
     */
    public static void showProgramCircleDialog(Activity activity,
                                               String title, int valueOld,
                                               DialogListener dialogListener) {
        // Offers 1 to 365 as labels with keys 0 to 364. The scroll listener parses the label, so
        // mInteger holds the number shown rather than the key; for example, key 6 reports 7.
        build(activity, R.layout.dialog_select_program_circle);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        tv_title.setText(title);

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            int index = 0;
            for (float i = 1; i <= 365; i += 1) {
                int value = Math.round(i);
                add(new Pair<>(index, "" + value));
                index++;
            }
        }});
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = Integer.parseInt(value));
        text_scroll_view.setOnInitListener(() -> {
            // The initial move goes by label text, matching the parsed-label scheme. Math.round on
            // the int widens it to float and gives back the same whole value, so valueOld 30 moves
            // to "30".
            text_scroll_view.moveTo("" + Math.round(valueOld));
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dismissAllDialog();
            dialogListener.onInteger(mInteger);
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置身高
     */
    public static void showSetHeightDialog(Activity activity, float height, DialogListener dialogListener) {

        // Height picker with labels 50 to 250 keyed 0 to 200, and the unit string from
        // TextUtil.getHeightUnitStr(0) drawn beside them with 8 padding. The listener parses the
        // label, so onInteger gets the height value itself rather than its position.
        build(activity, R.layout.dialog_select_scroll_1);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        tv_title.setText(activity.getResources().getString(R.string.set_body_height));

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            int index = 0;
            for (float i = 50; i <= 250; i += 1) {
                int value = Math.round(i);
                add(new Pair<>(index, "" + value));
                index++;
            }
        }});
        text_scroll_view.setText(TextUtil.getHeightUnitStr(0));
        text_scroll_view.setTextPadding(8);
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = Integer.parseInt(value));
        text_scroll_view.setOnInitListener(() -> {
            // Rounds to the nearest label for the initial move; for example, 172.6 moves to "173",
            // and a value outside 50 to 250 has no matching label.
            text_scroll_view.moveTo("" + Math.round(height));
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onInteger(mInteger);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 选择体重与目标
     */
    public static void showSetWeightDialog(Activity activity,
                                           String title, float weight,
                                           DialogListener dialogListener) {
        // Delegates with limit1 set to true, which selects the wider range.
        showSetWeightDialog(activity, title, weight, true, dialogListener);
    }

    /**
     * Two-column weight picker: whole units on the left and tenths on the right. The range is 10
     * to 180 when limit1 is true, otherwise 0 to 2. When SP.getWeightUnit() is not 0, the current
     * value and both bounds are first passed through UnitUtil.getJinByKg. Confirm joins the
     * columns, converts back with UnitUtil.getKgByJin in that case, reports onFloat and closes the
     * dialog.
     */
    public static void showSetWeightDialog(Activity activity,
                                           String title,
                                           float weightOld,
                                           boolean limit1,
                                           DialogListener dialogListener) {
        build(activity, R.layout.dialog_add_weight);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view_left = mDialog.findViewById(R.id.text_scroll_view_left);
        TextScrollView text_scroll_view_right = mDialog.findViewById(R.id.text_scroll_view_right);
        ImageView iv_scale = mDialog.findViewById(R.id.iv_scale);
        //
        tv_title.setText(title);
        text_scroll_view_right.setText(UnitUtil.getWeightUnitStr());
        text_scroll_view_right.setTextPadding(25);
        // The scale shortcut appears only when the title equals the record_weight string; tapping
        // it hands off to JumpUtil.jumpByDevice and closes this dialog.
        if (title.equals(activity.getResources().getString(R.string.record_weight))) {
            iv_scale.setVisibility(View.VISIBLE);
            iv_scale.setOnClickListener(v -> {
                JumpUtil.jumpByDevice(activity);
                dismissAllDialog();
            });
        }
        //
        float weightCur = weightOld;
        float weightStart = 0;
        float weightEnd = 180;
        int weightStartInt;
        int weightEndInt;
        // The bounds are chosen for each unit. In the else branch each bound is converted before
        // being cut to an int, so the left list spans the whole values between the converted
        // bounds.
        if (SP.getWeightUnit() == 0) {
            if (limit1) {
                weightStart = 10;
            } else {
                weightStart = 0;
            }
            if (limit1) {
                weightEnd = 180;
            } else {
                weightEnd = 2;
            }
            // The int cast truncates; the fractional part lost here is what the right column's
            // first or last list is limited to.
            weightStartInt = (int) weightStart;
            weightEndInt = (int) weightEnd;
        } else {
            //斤
            weightCur = UnitUtil.getJinByKg(weightCur);
            if (limit1) {
                weightStart = 10;
            } else {
                weightStart = 0;
            }
            weightStart = UnitUtil.getJinByKg(weightStart);
            if (limit1) {
                weightEnd = 180;
            } else {
                weightEnd = 2;
            }
            weightEnd = UnitUtil.getJinByKg(weightEnd);
            //
            weightStartInt = (int) weightStart;
            weightEndInt = (int) weightEnd;
        }

        //
        mLeftValue = Math.round(weightCur * 10) / 10;
        mRightValue = Math.round(weightCur * 10) % 10;
        float finalWeightStart = weightStart;
        float finalWeightEnd = weightEnd;

        // Each time the left column reports a value, the right column's list is rebuilt for that
        // whole value. At the lowest whole value it starts at the lower bound's tenths, at the
        // highest it stops at the upper bound's tenths, and otherwise it holds .0 to .9.
        // mRightValue is pulled into the new range.
        text_scroll_view_left.setOnScrollListener((index, value) -> {
            int oldListSize = text_scroll_view_right.getListSize();
            mLeftValue = Integer.parseInt(value);
            // The left list is keyed by the whole values themselves, so index is compared directly
            // with the whole-number bounds.
            if (index == weightStartInt) {
                //最小值
                text_scroll_view_right.setList(new ArrayList<Pair<Integer, String>>() {{
                    // Fractional part of the lower bound. For example, a bound of 12.6 leaves 0.6
                    // once passed through NumUtil.getPreFloat, so the list runs from .6 to .9 and
                    // a smaller mRightValue is raised to 6.
                    float value2 = finalWeightStart - weightStartInt;
                    value2 = NumUtil.getPreFloat(value2);
                    {
                        int index2 = 0;
                        for (float j = value2; j < 1; j += 0.1f) {
                            add(new Pair<>(index2, "." + Math.round(j * 10)));
                            index2++;
                        }
                    }
                    if (mRightValue < Math.round(value2 * 10)) {
                        mRightValue = Math.round(value2 * 10);
                    }
                }});
            } else if (index == weightEndInt) {
                //最大值
                text_scroll_view_right.setList(new ArrayList<Pair<Integer, String>>() {{
                    // Upper bound: the items run from .0 up to the bound's tenths. With limit1
                    // false and unit 0 the bound is 2, so value2 is 0 before NumUtil.getPreFloat,
                    // only ".0" remains at 2, and mRightValue is lowered to 0.
                    float value2 = finalWeightEnd - weightEndInt;
                    value2 = NumUtil.getPreFloat(value2);
                    {
                        int index2 = 0;
                        for (float j = 0; j <= value2; j += 0.1f) {
                            add(new Pair<>(index2, "." + Math.round(j * 10)));
                            index2++;
                        }
                    }
                    if (mRightValue > Math.round(value2 * 10)) {
                        mRightValue = Math.round(value2 * 10);
                    }
                }});
            } else {
                // Interior whole values get the full .0 to .9 list with keys 0 to 9.
                text_scroll_view_right.setList(new ArrayList<Pair<Integer, String>>() {{
                    int index2 = 0;
                    for (float j = 0; j < 1; j += 0.1f) {
                        add(new Pair<>(index2, "." + Math.round(j * 10)));
                        index2++;
                    }
                }});
            }
            // The right column is re-initialised only when its item count changed. Posting defers
            // this until the current message finishes. The init listener moves to "." +
            // mRightValue and only then installs the scroll listener, so the move is made with the
            // clamped value.
            int newListSize = text_scroll_view_right.getListSize();
            if (oldListSize != newListSize) {
                //列表长度变化后重新定位右侧滚动框
                text_scroll_view_right.post(() -> {
                    text_scroll_view_right.setOnInitListener(() -> {
                        // The right scroll listener prefixes "0" and parses, so ".4" becomes 0.4
                        // and then mRightValue 4.
                        text_scroll_view_right.moveTo("." + mRightValue);
                        //
                        text_scroll_view_right.setOnScrollListener((index2, value2) ->
                                mRightValue = Math.round(Float.parseFloat("0" + value2) * 10));
                        text_scroll_view_right.refresh();
                    });
                    text_scroll_view_right.refresh();
                });
            }
        });
        int finalWeightStartInt = weightStartInt;
        int finalWeightEndInt = weightEndInt;
        // The left list is filled in a posted task, once the view is attached. Its keys and labels
        // are the whole values from the lower to the upper bound inclusive, so 10 to 180 gives 171
        // items, and its init listener moves to mLeftValue.
        text_scroll_view_left.post(() -> {
            //加载左侧滚动框
            text_scroll_view_left.setList(new ArrayList<Pair<Integer, String>>() {{
                for (int i = finalWeightStartInt; i <= finalWeightEndInt; i++) {
                    add(new Pair<>(i, i + ""));
                }
            }});
            text_scroll_view_left.setOnInitListener(() -> {
                text_scroll_view_left.moveTo(mLeftValue);
                text_scroll_view_left.refresh();
            });
            text_scroll_view_left.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            // Rejoins the columns, so 65 and 4 give 65.4, which is passed through
            // NumUtil.getPreFloat and then, when SP.getWeightUnit() is not 0, through
            // UnitUtil.getKgByJin before onFloat.
            float weightValue = mLeftValue + mRightValue / 10f;
            weightValue = NumUtil.getPreFloat(weightValue);
            //
            if (SP.getWeightUnit() != 0) {
                //斤
                weightValue = UnitUtil.getKgByJin(weightValue);
            }
            //
            dialogListener.onFloat(weightValue);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 相机,相册
     */
    public static void showCameraDialog(Activity activity, DialogListener dialogListener) {
        // Gallery reports onInteger(0) and camera reports onInteger(1), neither closing the
        // dialog; cancel closes it without a callback. The window is 95% of the display width,
        // anchored to the bottom and lifted 20 dp.
        build(activity, R.layout.dialog_camera);
        //
        TextView tv_gallery = mDialog.findViewById(R.id.tv_gallery);
        TextView tv_take_phone = mDialog.findViewById(R.id.tv_take_phone);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //相册
        tv_gallery.setOnClickListener(v -> dialogListener.onInteger(0));
        //相机
        tv_take_phone.setOnClickListener(v -> dialogListener.onInteger(1));
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.95);
        // With bottom gravity, y is an offset up from the bottom edge; for example, 20 dp at
        // density 3.0 lifts the window by 60 px.
        dialogParams.y = dp2px(activity, 20);
        //设置窗口重力
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    public static void showReport1Dialog(Activity activity, DialogListener dialogListener) {
        // A single report button that calls onConfirm without closing the dialog, shown full-width
        // at the bottom; outside taps still close it.
        build(activity, R.layout.dialog_report_1);
        //
        TextView tv_report = mDialog.findViewById(R.id.tv_report);
        //
        tv_report.setOnClickListener(v -> dialogListener.onConfirm());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1.0);
        //设置窗口重力
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    public static void showReport2Dialog(Activity activity, DialogListener dialogListener) {
        // Lists report reasons through FriendCommunityReportAdapter in a vertical RecyclerView.
        // Picking one reports its index through onInteger and closes the dialog; cancel reports
        // onCancel and closes it.
        build(activity, R.layout.dialog_report_2);
        //
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        RecyclerView rv_report = mDialog.findViewById(R.id.rv_report);
        //
        FriendCommunityReportAdapter adapter = new FriendCommunityReportAdapter(activity);
        rv_report.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv_report.setAdapter(adapter);
        adapter.setOnSelectListener(new FriendCommunityReportAdapter.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                dialogListener.onInteger(index);
                dismissAllDialog();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            dialogListener.onCancel();
            dismissAllDialog();
        });
        //
        show(activity);
    }

    //删除好友
    public static void showDeleteFriendDialog(Activity activity, DialogListener dialogListener) {
        // Bottom-anchored delete prompt, 95% wide and lifted 20 dp. Delete reports onConfirm but
        // leaves closing to the listener, while cancel closes the dialog without a callback.
        build(activity, R.layout.dialog_delete_friend);
        //
        TextView tv_delete = mDialog.findViewById(R.id.tv_delete);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_delete.setOnClickListener(v -> dialogListener.onConfirm());
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.95);
        dialogParams.y = dp2px(activity, 20);
        //设置窗口重力
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    //删除好友
    public static void showDeleteFriendDialog2(Activity activity, DialogListener dialogListener) {
        // Same handlers as showDeleteFriendDialog, but on another layout with the default centred
        // window at 85% width.
        build(activity, R.layout.dialog_delete_friend2);
        //
        TextView tv_delete = mDialog.findViewById(R.id.tv_delete);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_delete.setOnClickListener(v -> dialogListener.onConfirm());
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
    }

    /**
     * loading
     */
    public static void showLoadingDialog(Activity activity) {
        // Plain spinner with no text, not cancelable and no dismiss callback.
        showLoadingDialog(activity, null, false, null);
    }

    public static void showLoadingDialog(Activity activity,
                                         String loadingText,
                                         boolean cancelable,
                                         DialogListener dialogListener) {
        // A null loadingText selects the layout without a label; any other string, including an
        // empty one, uses the text layout.
        if (loadingText == null) {
            build(activity, R.layout.dialog_loading);
        } else {
            build(activity, R.layout.dialog_loading_text);
            //
            TextView tv_loading = mDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(loadingText);
        }
        //
        ConstraintLayout cons_out = mDialog.findViewById(R.id.cons_out);
        ConstraintLayout cons_in = mDialog.findViewById(R.id.cons_in);
        // When cancelable is true, a tap on the outer container closes the dialog directly.
        cons_out.setOnClickListener(v -> {
            if (cancelable) {
                mDialog.dismiss();
            }
        });
        // The empty listener makes the inner panel clickable, so taps on it are consumed there and
        // never reach the outer container's close handler.
        cons_in.setOnClickListener(v -> {
        });
        //
        mDialog.setOnDismissListener(dialogInterface -> {
            ((Dialog) dialogInterface).setCancelable(true);
            ((Dialog) dialogInterface).setCanceledOnTouchOutside(true);
            //
            if (dialogListener != null) {
                // By this point the dismiss listener has reset the dialog's cancel flags to true;
                // only after that is onDismiss reported, and only if a listener was given.
                dialogListener.onDismiss();
            }
        });
        //
        show(activity);
        // Full-width window with no dimming: dimAmount 0 together with clearing FLAG_DIM_BEHIND
        // leaves the screen behind the spinner unchanged.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && mDialog.getWindow() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            //获取当前Activity所在的窗体
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            //获取窗口的属性
            WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
            //设置宽度
            dialogParams.width = (int) (displayMetrics.widthPixels * 1.0);
            //设置透明度
            dialogParams.dimAmount = 0f;
            //设置窗体宽度(使生效)
            mDialog.getWindow().setAttributes(dialogParams);
            //窗口设置透明度成立
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        //设置是否可取消
        mDialog.setCancelable(cancelable);
    }

    /**
     * tips
     */
    public static void showTipsDialog(Activity activity,
                                      String title, String text,
                                      DialogListener dialogListener) {
        // Tips dialog that keeps the layout's default button labels, passing null for both.
        showTipsDialog(activity, title, text, null, null, dialogListener);
    }

    public static void showTipsDialog(Activity activity,
                                      String title, String text,
                                      String confirm, String cancel,
                                      DialogListener dialogListener) {
        // Null confirm or cancel keeps the layout's label for that button. text must not be null,
        // because its length picks the font size.
        build(activity, R.layout.dialog_tips);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_title.setText(title);
        // Text longer than 20 characters is drawn at 16 sp and shorter text at 18 sp, sp being
        // setTextSize's default unit; for example, 25 characters gives 16 sp.
        tv_text.setText(text);
        if (confirm != null) {
            tv_confirm.setText(confirm);
        }
        if (cancel != null) {
            tv_cancel.setText(cancel);
        }
        //字体大小
        tv_text.setTextSize(text.length() > 20 ? 16 : 18);
        //右键[确定]
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onConfirm();
            // The dismiss listener is cleared before dismissing, so a button tap reports only
            // onConfirm or onCancel and never onDismiss too. Back or any other dismissal still
            // reports onDismiss.
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //左键[取消]
        tv_cancel.setOnClickListener(v -> {
            dialogListener.onCancel();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onDismiss());
        //
        show(activity);
    }

    /**
     * 用新的布局显示的提示弹窗
     */
    public static void showTipsDialogNew(Activity activity,
                                         String title,
                                         String content,
                                         String leftKey,
                                         String rightKey,
                                         DialogListener dialogListener) {
        // An empty or null title hides the title view, and a non-empty leftKey relabels
        // tv_confirm. An empty rightKey hides tv_cancel and leaves a single button. content must
        // not be null for the size check.
        build(activity, R.layout.dialog_tips_new);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }

        tv_text.setText(content);
        if (!TextUtils.isEmpty(leftKey)) {
            tv_confirm.setText(leftKey);
        }
        if (TextUtils.isEmpty(rightKey)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(rightKey);
        }

        //字体大小
        tv_text.setTextSize(content.length() > 20 ? 16 : 18);
        //右键[确定]
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onConfirm();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //左键[取消]
        tv_cancel.setOnClickListener(v -> {
            dialogListener.onCancel();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onDismiss());
        //
        show(activity);
    }


    /**
     * black tips
     */
    public static void showBlackTipsDialog(Activity activity, String title, String text,
                                           String confirm, String cancel, DialogListener dialogListener) {
        // Unlike showTipsDialog, these buttons dismiss first and call the listener afterwards, so
        // a listener that opens another dialog from this class keeps it open.
        build(activity, R.layout.dialog_black_tips);
        // 标题
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_title.setText(title);
        tv_text.setText(text);
        if (confirm != null) {
            tv_confirm.setText(confirm);
        }
        if (cancel != null) {
            tv_cancel.setText(cancel);
        }
        //字体大小
        tv_text.setTextSize(text.length() > 20 ? 16 : 18);
        tv_confirm.setOnClickListener(v -> {
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
            dialogListener.onConfirm();
        });
        //取消
        tv_cancel.setOnClickListener(v -> {
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
            //
            dialogListener.onCancel();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onDismiss());
        //
        show(activity);
    }

    /**
     * tips known
     */
    public static void showKnownDialog(Activity activity, String title, String text,
                                       DialogListener dialogListener) {
        // Single-button use of the tips layout: confirm is relabelled with the known string, and
        // cancel is hidden as described below. text must not be null because its length picks the
        // size.
        build(activity, R.layout.dialog_tips);
        // 标题
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_title.setText(title);
        tv_text.setText(text);
        tv_confirm.setText(activity.getString(R.string.known));
        // INVISIBLE, unlike GONE, keeps the cancel view's space in the layout, and the padding is
        // cleared to shrink that space.
        tv_cancel.setVisibility(View.INVISIBLE);
        tv_cancel.setPadding(0, 0, 0, 0);
        int length = text.length();
        //字体大小
        tv_text.setTextSize(length > 20 ? 16 : 18);
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onConfirm();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> {
            //
            dialogListener.onCancel();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onDismiss());
        //
        show(activity);
    }

    public static void showSimpleTipsDialog(Activity activity, String title, String confirm, String cancel, DialogListener dialogListener) {
        // Null arguments keep the layout's labels. Neither button closes the dialog, so the
        // listener must call dismissAllDialog. The width is 72% of the display after show, and the
        // centre animation is set again.
        build(activity, R.layout.dialog_simple_tips);
        // 标题
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        if (title != null) {
            tv_title.setText(title);
        }
        if (confirm != null) {
            tv_confirm.setText(confirm);
        }
        if (cancel != null) {
            tv_cancel.setText(cancel);
        }
        // Both callbacks fire with the dialog still open; no dismiss listener is installed here.
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        tv_cancel.setOnClickListener(v -> dialogListener.onCancel());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //获取当前Activity所在的窗体
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        //获取窗口的属性
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //设置宽度
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.72f);
        mDialog.getWindow().setAttributes(dialogParams);
        //设置动画
        mDialog.getWindow().setWindowAnimations(R.style.DialogCenterAnimation);
    }

    /**
     * 绿色提示
     */
    public static void showGreenTipsDialog(Activity activity, String title, String text,
                                           String confirm, String cancel, DialogListener dialogListener) {
        // Same flow as showTipsDialog on the green layout: the listener runs first, then the
        // dismiss listener is cleared and the dialog closes.
        build(activity, R.layout.dialog_green_tips);
        // 标题
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_title.setText(title);
        tv_text.setText(text);
        if (confirm != null) {
            tv_confirm.setText(confirm);
        }
        if (cancel != null) {
            tv_cancel.setText(cancel);
        }
        //字体大小
        tv_text.setTextSize(text.length() > 20 ? 16 : 18);
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onConfirm();
            //
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> {
            dialogListener.onCancel();
            //
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onDismiss());
        //
        show(activity);
    }

    /**
     * 确认提示
     */
    public static void showConfirmDialog(Activity activity,
                                         String title, String text,
                                         DialogListener dialogListener) {
        // dialogListener may be null here. Confirm and close clear the dismiss listener and close
        // the dialog before calling back, and any other dismissal reports onDismiss.
        build(activity, R.layout.dialog_confrim);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        //
        tv_title.setText(title);
        tv_text.setText(text);
        //确定键
        tv_confirm.setOnClickListener(v -> {
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
            //
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        //取消键
        iv_close.setOnClickListener(v -> {
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
            //
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        });
        //
        show(activity);
    }

    /**
     * 确认提示-富文本
     */
    public static void showConfirmDialog(Activity activity,
                                         String title,
                                         SpannableString text,
                                         DialogListener dialogListener) {
        // Rich-text variant that sets the SpannableString as given. Here the listener runs before
        // the dialog closes, the reverse of the plain variant's order.
        build(activity, R.layout.dialog_confrim);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        //
        tv_title.setText(title);
        tv_text.setText(text);
        //确定键
        tv_confirm.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
            //
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消键
        iv_close.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
            //
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        });
        //
        show(activity);
    }

    /**
     * 确认删除
     */
    public static void showConfirmDeleteDialog(Activity activity, DialogListener dialogListener) {
        // Delete prompt whose texts come from the layout. It accepts a null listener; the buttons
        // call back first, then clear the dismiss listener and close.
        build(activity, R.layout.dialog_confrim_delete);
        //
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_confirm.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
            //
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        tv_cancel.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
            //
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //
        mDialog.setOnDismissListener(dialogInterface -> {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        });
        //
        show(activity);
    }

    /**
     * 任务完成
     */
    public static void showQuestDoneDialog(Activity activity,
                                           String content1, String content2,
                                           boolean isShowFuncList,
                                           DialogListener dialogListener) {
        // Shows two values, each coloured after a string-resource prefix, and an underlined
        // dynamic-record link that is visible only when isShowFuncList is true. Each of the three
        // actions clears the dismiss listener, calls back and closes. The window is 80% of the
        // display width.
        build(activity, R.layout.dialog_quest_done);
        //
        TextView tv_content = mDialog.findViewById(R.id.tv_content);
        TextView tv_time = mDialog.findViewById(R.id.tv_time);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_dynamic = mDialog.findViewById(R.id.tv_dynamic);
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        //
        String content1Temp = activity.getResources().getString(R.string.content_m) + content1;
        // The span covers the first occurrence of content1 in the joined string; for example, with
        // a 6-character prefix and content1 "12" it spans 6 to 8. An empty content1 gives an empty
        // span at 0.
        int index1 = content1Temp.indexOf(content1);
        int endIndex = content1.length() + index1;
        SpannableString spannableString1 = new SpannableString(content1Temp);
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorBlackFont)), index1, endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_content.setText(spannableString1);
        //
        String content2Temp = activity.getResources().getString(R.string.time_m) + content2;
        int index2 = content2Temp.indexOf(content2);
        endIndex = content2.length() + index2;
        SpannableString spannableString2 = new SpannableString(content2Temp);
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorBlackFont)), index2, endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_time.setText(spannableString2);
        //
        String text = activity.getResources().getString(R.string.dynamic_record);
        int length = text.length();
        //下划线
        SpannableString spannableString3 = new SpannableString(text);
        // The underline spans the whole label.
        spannableString3.setSpan(new UnderlineSpan(), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_dynamic.setText(spannableString3);
        //
        if (isShowFuncList) {
            tv_dynamic.setVisibility(View.VISIBLE);
        } else {
            tv_dynamic.setVisibility(View.GONE);
        }
        //确定键
        tv_confirm.setOnClickListener(v -> {
            // Clearing the dismiss listener before the callback keeps onDismiss from also firing
            // when this handler closes the dialog.
            mDialog.setOnDismissListener(null);
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
            dismissAllDialog();
        });
        //取消键
        iv_close.setOnClickListener(v -> {
            mDialog.setOnDismissListener(null);
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
            dismissAllDialog();
        });
        //动态记录
        tv_dynamic.setOnClickListener(v -> {
            mDialog.setOnDismissListener(null);
            if (dialogListener != null) {
                dialogListener.onDynamicRecord();
            }
            dismissAllDialog();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        });
        //
        show(activity);
        // With no gravity set here, the window keeps its default position and is only narrowed to
        // 80% width.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.8);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 训练计划输入框
     */
    public static void showCoachProgramInputDialog(Activity activity,
                                                   String title,
                                                   String text,
                                                   DialogListener dialogListener) {
        // Like showInputDialog, except that text is only a hint and never prefilled, and a null
        // listener is accepted. An empty field still keeps the dialog open.
        build(activity, R.layout.dialog_input_program);
        // 标题
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        EditText et_text = mDialog.findViewById(R.id.et_text);
        //
        tv_title.setText(title);
        et_text.setHint(text);
        //
        tv_confirm.setOnClickListener(v -> {
            String res = et_text.getText().toString();
            if (res.length() == 0) {
                return;
            }
            if (dialogListener != null) {
                dialogListener.onString(res);
            }
            dismissAllDialog();
        });
        //取消键
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        //软件盘
        openKeyboard(activity, et_text);
        //显示
        show(activity);
    }

    /**
     * 教练计划提示
     */
    public static void showCoachProgramDialog(Activity activity,
                                              String text, String confirm, String cancel,
                                              DialogListener dialogListener) {
        // Both button labels are set from the arguments without null checks, and each button
        // closes the dialog before calling back; the window is 80% wide.
        build(activity, R.layout.dialog_coach_program_tips);
        // 标题
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_text.setText(text);
        tv_confirm.setText(confirm);
        tv_cancel.setText(cancel);
        //
        tv_confirm.setOnClickListener(v -> {
            dismissAllDialog();
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            dismissAllDialog();
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.8);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 教练计划-单按钮提示
     */
    public static void showCoachProgramConfirmDialog(Activity activity,
                                                     String text, String confirm,
                                                     DialogListener dialogListener) {
        // Single button that closes the dialog and then reports onConfirm; the window is 80% wide.
        build(activity, R.layout.dialog_coach_program_confirm_tips);

        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        tv_text.setText(text);
        tv_confirm.setText(confirm);
        tv_confirm.setOnClickListener(v -> {
            dismissAllDialog();
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.8);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /*************************************************************/
    //教练
    /**
     * 教练新学员
     */
    public static void showCoachNewStudyDialog(Activity activity,
                                               String name,
                                               DialogListener dialogListener) {
        // Formats s_already_be_your_study with the name after TextUtil.deUnicode. Confirm does not
        // close the dialog, but the close icon does.
        build(activity, R.layout.dialog_coach_new_study);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_info_text = mDialog.findViewById(R.id.tv_info_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        //教练对象新学员
        String text2 = String.format(activity.getResources().getString(R.string.s_already_be_your_study),
                TextUtil.deUnicode(name));
        tv_info_text.setText(text2);
        //
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        // Width and height both match the display, so the window covers the whole screen.
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 教练制定计划
     */
    public static void showCoachMakePlanDialog(Activity activity,
                                               String name,
                                               String content,
                                               DialogListener dialogListener) {
        // Full-screen dialog whose message combines the decoded name and content, with the content
        // coloured; confirm leaves the dialog open.
        build(activity, R.layout.dialog_coach_make_plan);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_info_text = mDialog.findViewById(R.id.tv_info_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        //教练学员待制定
        String deContent = TextUtil.deUnicode(content);
        String text2 = String.format(activity.getResources().getString(R.string.coach_make_plan),
                TextUtil.deUnicode(name), deContent);
        // The content is decoded once and reused, so the search matches exactly what was inserted;
        // the span covers its first match in the formatted text.
        int index2 = text2.indexOf(deContent);
        int endIndex2 = deContent.length() + index2;
        SpannableString spannableString2 = new SpannableString(text2);
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorBlackFont)), index2, endIndex2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_info_text.setText(spannableString2);
        //
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 教练学员制定计划提醒
     */
    public static void showCoachRemindMakePlanDialog(Activity activity,
                                                     String name,
                                                     DialogListener dialogListener) {
        // Full-screen reminder built from request_make_plan_text and the decoded name; confirm
        // leaves the dialog open, and the close icon dismisses it.
        build(activity, R.layout.dialog_coach_remind_make_plan);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_info_text = mDialog.findViewById(R.id.tv_info_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        tv_info_text.setText(String.format(activity.getResources().getString(R.string.request_make_plan_text),
                TextUtil.deUnicode(name)));
        //
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /*************************************************************/
    //营养师
    /**
     * 营养师输入
     */
    public static void showNutritionistProgramInputDialog(Activity activity,
                                                          String title,
                                                          String text,
                                                          DialogListener dialogListener) {
        // Same flow as showCoachProgramInputDialog on the same layout: hint only, empty text
        // ignored, null listener accepted.
        build(activity, R.layout.dialog_input_program);
        // 标题
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        EditText et_text = mDialog.findViewById(R.id.et_text);
        //
        tv_title.setText(title);
        et_text.setHint(text);
        //
        tv_confirm.setOnClickListener(v -> {
            String res = et_text.getText().toString();
            if (res.length() == 0) {
                return;
            }
            if (dialogListener != null) {
                dialogListener.onString(res);
            }
            dismissAllDialog();
        });
        //取消键
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        //软件盘
        openKeyboard(activity, et_text);
        //显示
        show(activity);
    }

    /**
     * 营养师计划提示
     */
    public static void showNutritionistProgramDialog(Activity activity,
                                                     String text,
                                                     String confirm,
                                                     String cancel,
                                                     DialogListener dialogListener) {
        // Two labelled buttons, each closing the dialog before calling back; the window is 80%
        // wide.
        build(activity, R.layout.dialog_nutritionist_program_tips);
        //
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_text.setText(text);
        tv_confirm.setText(confirm);
        tv_cancel.setText(cancel);
        //
        tv_confirm.setOnClickListener(v -> {
            dismissAllDialog();
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            dismissAllDialog();
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.8);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 营养师-单按钮提示
     */
    public static void showNutritionistProgramConfirmDialog(Activity activity,
                                                            String text,
                                                            String confirm,
                                                            DialogListener dialogListener) {
        // Single button that closes the dialog and then reports onConfirm; the window is 80% wide.
        build(activity, R.layout.dialog_nutritionist_program_confirm_tips);
        //
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        tv_text.setText(text);
        tv_confirm.setText(confirm);
        tv_confirm.setOnClickListener(v -> {
            dismissAllDialog();
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 0.8);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 营养师-新增管理对象-弹框
     */
    public static void showNutritionistNewStudyDialog(Activity activity,
                                                      String name,
                                                      DialogListener dialogListener) {
        // Same text and behaviour as the coach variant, on the nutritionist layout, in a
        // full-screen window.
        build(activity, R.layout.dialog_nutritionist_new_study);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_info_text = mDialog.findViewById(R.id.tv_info_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        //新管理对象
        String text2 = String.format(activity.getResources().getString(R.string.s_already_be_your_study),
                TextUtil.deUnicode(name));
        tv_info_text.setText(text2);
        //
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 营养师-制定营养计划
     */
    public static void showNutritionistMakePlanDialog(Activity activity,
                                                      String name,
                                                      String content,
                                                      DialogListener dialogListener) {
        // Same colouring scheme as showCoachMakePlanDialog, using the nutritionist_make_plan
        // string.
        build(activity, R.layout.dialog_nutritionist_make_plan);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_info_text = mDialog.findViewById(R.id.tv_info_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        //营养师待制定
        String deContent = TextUtil.deUnicode(content);
        String text2 = String.format(activity.getResources().getString(R.string.nutritionist_make_plan),
                TextUtil.deUnicode(name), deContent);
        int index2 = text2.indexOf(deContent);
        int endIndex2 = deContent.length() + index2;
        SpannableString spannableString2 = new SpannableString(text2);
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorBlackFont)), index2, endIndex2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_info_text.setText(spannableString2);
        //
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 营养师-学员制定计划提醒
     */
    public static void showNutritionistRemindMakePlanDialog(Activity activity,
                                                            String name,
                                                            DialogListener dialogListener) {
        // Same as the coach reminder, on the nutritionist layout.
        build(activity, R.layout.dialog_nutritionist_remind_make_plan);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_info_text = mDialog.findViewById(R.id.tv_info_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        tv_info_text.setText(String.format(activity.getResources().getString(R.string.request_make_plan_text),
                TextUtil.deUnicode(name)));
        //
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /*************************************************************/
    //测试相关
    /**
     * 居中提示
     */
    public static void showCenterTipsDialog(Activity activity,
                                            String title, String text, String confirm,
                                            DialogListener dialogListener) {
        // Title and text pass through TextUtil.deUnicode, and a null confirm keeps the layout's
        // label. Confirm does not close the dialog; the window fills the screen.
        build(activity, R.layout.dialog_center_tips);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_info_title = mDialog.findViewById(R.id.tv_info_title);
        TextView tv_info_text = mDialog.findViewById(R.id.tv_info_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        tv_info_title.setText(TextUtil.deUnicode(title));
        tv_info_text.setText(TextUtil.deUnicode(text));
        //
        if (confirm != null) {
            tv_confirm.setText(confirm);
        }
        //
        tv_confirm.setOnClickListener(v -> dialogListener.onConfirm());
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 测量异常
     */
    public static void showTestErrorTipsDialog(Activity activity, DialogListener dialogListener) {
        // Confirm and close report their callback and clear the dismiss listener before closing,
        // so only one callback fires. Any other dismissal, such as back, reports onCancel rather
        // than onDismiss.
        build(activity, R.layout.dialog_test_error_tips);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        //
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onConfirm();
            // Cleared after the callback and before dismissing, so the dismiss listener set below
            // does not add a second onCancel.
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        iv_close.setOnClickListener(v -> {
            dialogListener.onCancel();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onCancel());
        //
        show(activity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams dialogParams = mDialog.getWindow().getAttributes();
        //
        dialogParams.width = (int) (displayMetrics.widthPixels * 1f);
        dialogParams.height = (int) (displayMetrics.heightPixels * 1f);
        //设置窗体宽度(使生效)
        mDialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * 体重测量-只有体重数据弹窗
     */
    public static void showScaleOnlyWeightDialog(Activity activity, DialogListener dialogListener) {
        // Buttons call back, clear the dismiss listener and close. Any other dismissal reports
        // onDismiss.
        build(activity, R.layout.dialog_scale_only_weight);
        //
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onConfirm();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        tv_cancel.setOnClickListener(v -> {
            dialogListener.onCancel();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onDismiss());
        //
        show(activity);
    }

    /**
     * 体重测量-别人测量-弹窗
     */
    public static void showScaleOtherPeopleDialog(Activity activity, DialogListener dialogListener) {
        // Same as showScaleOnlyWeightDialog, except that any other dismissal reports onCancel.
        build(activity, R.layout.dialog_scale_other_people);
        //
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onConfirm();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        tv_cancel.setOnClickListener(v -> {
            dialogListener.onCancel();
            mDialog.setOnDismissListener(null);
            dismissAllDialog();
        });
        //
        mDialog.setOnDismissListener(dialogInterface -> dialogListener.onCancel());
        //
        show(activity);
    }

    /**
     * 身体测量帮助弹窗
     */
    public static void showCircumHelpDialog(Activity activity) {
        // Six help pages with a dot indicator and a title that tracks the swipe. The page list and
        // the title list must stay in the same order and length, because the title is looked up by
        // page position.
        build(activity, R.layout.dialog_circum_help);
        //
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        ViewPager view_pager = mDialog.findViewById(R.id.view_pager);
        ViewPagerPointView view_pager_point_view = mDialog.findViewById(R.id.view_pager_point_view);
        //
        view_pager_point_view.setColor(ContextCompat.getColor(activity, R.color.colorGrayLine),
                ContextCompat.getColor(activity, R.color.colorWhite));
        view_pager_point_view.setMaxItem(6);
        view_pager_point_view.setCurItem(0);
        //
        List<CircumHelpPagerBean> list = new ArrayList<CircumHelpPagerBean>() {{
            //1
            add(new CircumHelpPagerBean(ContextCompat.getDrawable(activity, R.drawable.add_xw_explanation),
                    activity.getResources().getString(R.string.circum_help_work_xw),
                    activity.getResources().getString(R.string.circum_help_way_xw)));
            //2
            add(new CircumHelpPagerBean(ContextCompat.getDrawable(activity, R.drawable.add_yw_explanation),
                    activity.getResources().getString(R.string.circum_help_work_yw),
                    activity.getResources().getString(R.string.circum_help_way_yw)));
            //3
            add(new CircumHelpPagerBean(ContextCompat.getDrawable(activity, R.drawable.add_tw_explanation),
                    activity.getResources().getString(R.string.circum_help_work_tw),
                    activity.getResources().getString(R.string.circum_help_way_tw)));
            //4
            add(new CircumHelpPagerBean(ContextCompat.getDrawable(activity, R.drawable.add_sbw_explanation),
                    activity.getResources().getString(R.string.circum_help_work_sbw),
                    activity.getResources().getString(R.string.circum_help_way_sbw)));
            //5
            add(new CircumHelpPagerBean(ContextCompat.getDrawable(activity, R.drawable.add_dtw_explanation),
                    activity.getResources().getString(R.string.circum_help_work_dtw),
                    activity.getResources().getString(R.string.circum_help_way_dtw)));
            //6
            add(new CircumHelpPagerBean(ContextCompat.getDrawable(activity, R.drawable.add_xtw_explanation),
                    activity.getResources().getString(R.string.circum_help_work_xtw),
                    activity.getResources().getString(R.string.circum_help_way_xtw)));
        }};
        CircumHelpPagerAdapter adapter = new CircumHelpPagerAdapter();
        // The cast requires activity to be a BaseActivity; any other Activity throws
        // ClassCastException here.
        adapter.activity = (BaseActivity) activity;
        adapter.pages = new ImageUrlList();
        adapter.pages.addAll(list);
        //
        List<String> strings = new ArrayList<String>() {{
            //1
            add(activity.getResources().getString(R.string.circum_help_title_xw));
            //2
            add(activity.getResources().getString(R.string.circum_help_title_yw));
            //3
            add(activity.getResources().getString(R.string.circum_help_title_tw));
            //4
            add(activity.getResources().getString(R.string.circum_help_title_sbw));
            //5
            add(activity.getResources().getString(R.string.circum_help_title_dtw));
            //6
            add(activity.getResources().getString(R.string.circum_help_title_xtw));
        }};
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The title switches once a swipe passes halfway: position 2 with offset 0.7 shows
                // title 3, while with offset 0.3 it stays on title 2. On the last page the offset
                // cannot grow, so pos stays within the six titles.
                int pos = position;
                if (positionOffset > 0.5f) {
                    pos++;
                }
                tv_title.setText(strings.get(pos));
                view_pager_point_view.setCurItem(pos);
                view_pager_point_view.refresh();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //
        view_pager.setAdapter(adapter);
        //
        iv_close.setOnClickListener(v -> dismissAllDialog());
        //
        show(activity);
    }

    /*************************************************************/
    public static void showSelectRelationshipDialog(Activity activity, int selectType,
                                                    DialogListener dialogListener) {
        // Items come from EnumUtil.getRelationshipList, each keyed by its own value and labelled
        // by EnumUtil.getRelationshipStr. Unlike the other pickers, outside taps are left enabled.
        build(activity, R.layout.dialog_select_relationship);
        //
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            List<Integer> list = EnumUtil.getRelationshipList();
            for (Integer integer : list) {
                int number = integer;
                add(new Pair<>(number, EnumUtil.getRelationshipStr(number)));
            }
        }});
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = index);
        text_scroll_view.setOnInitListener(() -> {
            int type = selectType;
            // A negative selectType is clamped to 0 before the initial move.
            if (type < 0) {
                type = 0;
            }
            text_scroll_view.moveTo(type);
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onInteger(mInteger);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
    }

    /**
     * @param dialogListener 1，隐私政策 2，用户协议
     */
    public static void showAgreePrivacyDialog(Activity activity, DialogListener dialogListener) {
        // Builds its own dialog instead of calling build. A dialog already showing is therefore
        // not dismissed first, the divider is removed on every API level, and the slide animation
        // is used.
        if (activity == null) {
            return;
        }
        mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.dialog_agree_policy);
        //删除系统默认的划线
        int dividerId = activity.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = mDialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        //背景透明
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, android.R.color.transparent));
            //底部弹出
            mDialog.getWindow().setWindowAnimations(R.style.DialogSlideAnimation);
        }

        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_text = mDialog.findViewById(R.id.tv_text);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        //
        tv_title.setText(activity.getString(R.string.warm_tips));
        String splashThankUseTitle = activity.getString(R.string.splash_thank_use_title);
        // Every %@ in the title becomes the app name.
        splashThankUseTitle = splashThankUseTitle.replace("%@", activity.getString(R.string.app_name));
        String splashThankUseText = activity.getString(R.string.splash_thank_use_text);
        //
        String privacyPolicy = "《" + activity.getString(R.string.privacy_policy) + "》";
        String userAgreement = "《" + activity.getString(R.string.user_agreement) + "》";
        // In the body, the first %@ becomes the privacy policy name in 《》 and each later one the
        // user agreement name, so a body "A %@ B %@" gives "A 《P》 B 《U》". The title goes on its
        // own line first.
        String content = splashThankUseTitle + "\n" + splashThankUseText.replaceFirst("%@", privacyPolicy).replace("%@", userAgreement);

        // Span bounds come from the first match of each bracketed name. If the body lacks a
        // marker, indexOf returns -1 and setSpan throws IndexOutOfBoundsException.
        int idxPrivacyPolicy = content.indexOf(privacyPolicy);
        int idxPrivacyPolicyEnd = idxPrivacyPolicy + privacyPolicy.length();

        int idxUserAgreement = content.indexOf(userAgreement);
        int idxUserAgreementEnd = idxUserAgreement + userAgreement.length();

        SpannableString spannableString = new SpannableString(content);
        //隐私协议
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (dialogListener != null) {
                    // 1 stands for the privacy policy link and 2 for the user agreement link.
                    dialogListener.onInteger(1);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in colorMain without an underline.
                ds.setColor(ContextCompat.getColor(activity, R.color.colorMain));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (dialogListener != null) {
                    dialogListener.onInteger(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.colorMain));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(privacyClickableSpan, idxPrivacyPolicy, idxPrivacyPolicyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(userClickableSpan, idxUserAgreement, idxUserAgreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // stops a tapped link from being painted with a selection colour.
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text.setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
        tv_text.setText(spannableString);

        // Neither button closes the dialog; the listener decides what happens next.
        tv_confirm.setOnClickListener(v -> {
            //
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            //
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        //取消了dialog
        mDialog.setOnDismissListener(dialogInterface -> {
            // Any dismissal, back included, is reported as onCancel.
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        show(activity);
        // Set after show(), which had re-enabled outside touch.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 认证类型
     */
    public static void showSelectCertTypeDialog(Activity activity,
                                                int select,
                                                DialogListener dialogListener) {
        // Only two items, keyed 2 then 1. The scroll index goes into mInteger, confirm reports it,
        // and select is matched against these keys for the initial move.
        build(activity, R.layout.dialog_select_scroll_1);
        // 标题
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextScrollView text_scroll_view = mDialog.findViewById(R.id.text_scroll_view);

        tv_title.setText(activity.getResources().getString(R.string.certification_type));

        text_scroll_view.setList(new ArrayList<Pair<Integer, String>>() {{
            //教练
            add(new Pair<>(2, activity.getString(R.string.coach)));
            //营养师
            add(new Pair<>(1, activity.getString(R.string.nutritionist)));
        }});
        text_scroll_view.setOnScrollListener((index, value) -> mInteger = index);
        text_scroll_view.setOnInitListener(() -> {
            text_scroll_view.moveTo(select);
            text_scroll_view.refresh();
        });

        //确认
        tv_confirm.setOnClickListener(v -> {
            dialogListener.onInteger(mInteger);
            dismissAllDialog();
        });
        //取消
        tv_cancel.setOnClickListener(v -> dismissAllDialog());
        show(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }
}
