/*
 * Runs one of ten small jobs chosen by kind, each casting target and arg to the types that job
 * expects. Kind 0 fills the login phone field, 1 sorts message-center entries into per-category
 * lists, 2 and 6 save a bitmap as a JPEG under the public pictures folder, 3 resets an input
 * field, 4 and 5 hand a data list to a data-line view and redraw it, 7 focuses a field and shows
 * the keyboard, 8 passes a typeface to a font callback, and any other kind reports an offline-data
 * count to the main activity. Callers must pair each kind with matching target and arg types, or
 * the casts in run() throw ClassCastException.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendMakePlanMsgBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendNewStudyMsgBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendRemindMakePlanBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendUnbindMsgBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterCompanyBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterFriendContentBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterReportBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterSystemContentBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyQrcodeActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeDeleteVerifyActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineOtherActivity;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleEightShareResultActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.SelectionList;
import com.google.gson.Gson;

import app.account.VerifyInputHandler;
import androidx.core.content.res.ResourcesCompat;
import app.scale.ScaleDataLineList;
import adapter.ShareResultTask;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import gallavio.me.callbacks.MeMsgCenterLoadCallback;
import gallavio.me.callbacks.MyQrcodeRunnable;
import app.callback.IdTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * All three fields are final and set once in the constructor, so a given task always runs the same
 * job on the same objects however often run() is called.
 */
public final class UiTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 8 falls to the default branch instead of
     * being ignored.
     */
    public final int kind;
    /**
     * Usually the object acted on, but for kind 6 it is the bitmap while arg holds the activity,
     * the reverse of kind 2.
     */
    public final Object target;
    public final Object arg;

    /**
     * Note the parameter order: target comes first, then kind, then arg, which differs from the
     * field order.
     */
    public UiTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                AuthActivity authActivity = (AuthActivity) target;
                String text = (String) arg;
                int authFlag = AuthActivity.staticFlag;
                // The view is only touched while the activity is alive; a destroyed or finishing
                // activity gets no update and the text is dropped.
                if (!authActivity.isDestroyed() && !authActivity.isFinishing()) {
                    authActivity.loginFragment.et_phone.setText(text);
                    authActivity.loginFragment.et_phone.requestFocus();
                    // Places the cursor after the last character, e.g. text "abc" gives selection
                    // 3; text must not be null, since its length sets the cursor.
                    authActivity.loginFragment.et_phone.setSelection(text.length());
                    return;
                }
                return;
            case 1:
                MeMsgCenterLoadCallback meMsgCenterLoadCallback = (MeMsgCenterLoadCallback) target;
                // The list is fetched before anything is cleared, so a response missing its data
                // or list throws here and the previous lists stay as they were.
                List<HttpGetMsgCenterBean.DataBean.ListBean> list = ((HttpGetMsgCenterBean) arg).getData().getList();
                MeMsgCenterActivity meMsgCenterActivity = meMsgCenterLoadCallback.activity;
                // All five lists are emptied before the loop so each load replaces the previous
                // contents rather than adding to them.
                meMsgCenterActivity.systemMsgList.clear();
                meMsgCenterActivity.friendMsgList.clear();
                meMsgCenterActivity.manageMsgList.clear();
                meMsgCenterActivity.communityMsgList.clear();
                meMsgCenterActivity.secondCommunityMsgList.clear();
                // Each entry goes to at most one list, chosen by service type and, for some types,
                // its title; service types with no case below, such as 4, are dropped without
                // logging.
                for (HttpGetMsgCenterBean.DataBean.ListBean listBean : list) {
                    switch (listBean.getServiceType()) {
                        case 0:
                        case 7:
                        case 8:
                            // Service types 0, 7 and 8 share one path split by title: the first
                            // fixed title is handled as a report result, the second is checked
                            // against the company bean, and any other title, null included, is
                            // checked as a system message; all three feed systemMsgList.
                            if (listBean.getMsgTitle() == null || !listBean.getMsgTitle().equals("动态举报结果消息")) {
                                if (listBean.getMsgTitle() == null || !listBean.getMsgTitle().equals("集团号消息")) {
                                    try {
                                        // The parsed object is discarded; parsing only checks that
                                        // the content fits the expected bean, and an entry that
                                        // fails is logged and left out of every list.
                                        new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterSystemContentBean.class);
                                        meMsgCenterActivity.systemMsgList.add(listBean);
                                        break;
                                    } catch (Exception e) {
                                        // The log line carries the entry id and its raw content so
                                        // the failing message can be found in the log file.
                                        AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                        break;
                                    }
                                } else {
                                    try {
                                        new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterCompanyBean.class);
                                        meMsgCenterActivity.systemMsgList.add(listBean);
                                        break;
                                    } catch (Exception e) {
                                        AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                        break;
                                    }
                                }
                            } else {
                                try {
                                    HttpGetMsgCenterReportBean httpGetMsgCenterReportBean = new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterReportBean.class);
                                    // A report result is kept only when its status is 1 and its
                                    // creator id equals the account id from Repositories.userRepository.getCurrentUser(). Content
                                    // that Gson turns into null throws here and is logged like a
                                    // parse failure.
                                    if (httpGetMsgCenterReportBean.getStatus() == 1 && httpGetMsgCenterReportBean.getLogCreateUserId() == freemarker.ext.beans.Repositories.userRepository.getCurrentUser().getAccountId().longValue()) {
                                        meMsgCenterActivity.systemMsgList.add(listBean);
                                        break;
                                    }
                                } catch (Exception e) {
                                    AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                    break;
                                }
                            }
                            // A report that parses but fails the status or user check reaches here
                            // and is dropped without any log line.
                            break;
                        // Friend messages need only parse as friend content; their title is not
                        // checked at all.
                        case 1:
                            try {
                                new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterFriendContentBean.class);
                                meMsgCenterActivity.friendMsgList.add(listBean);
                                break;
                            } catch (Exception e) {
                                AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                break;
                            }
                        case 2:
                            // Type 2 entries with a null title are skipped; otherwise the title is
                            // compared against three fixed strings, each tied to its own bean, and
                            // an entry matching none of them is dropped.
                            if (listBean.getMsgTitle() != null) {
                                if (listBean.getMsgTitle().equals("请求制定计划")) {
                                    try {
                                        new Gson().fromJson(listBean.getMsgContent(), HttpSendRemindMakePlanBean.class);
                                        meMsgCenterActivity.manageMsgList.add(listBean);
                                    } catch (Exception e) {
                                        AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                    }
                                }
                                if (listBean.getMsgTitle().equals("解绑教练")) {
                                    try {
                                        new Gson().fromJson(listBean.getMsgContent(), HttpSendUnbindMsgBean.class);
                                        meMsgCenterActivity.manageMsgList.add(listBean);
                                    } catch (Exception e) {
                                        AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                    }
                                }
                                if (listBean.getMsgTitle().equals("申请成为学员")) {
                                    try {
                                        new Gson().fromJson(listBean.getMsgContent(), HttpSendNewStudyMsgBean.class);
                                        meMsgCenterActivity.manageMsgList.add(listBean);
                                        break;
                                    } catch (Exception e) {
                                        AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 3:
                            // Type 3 keeps only entries with this one title whose content parses
                            // as a make-plan bean; every other type 3 entry is dropped.
                            if (listBean.getMsgTitle() != null && listBean.getMsgTitle().equals("生成计划")) {
                                try {
                                    new Gson().fromJson(listBean.getMsgContent(), HttpSendMakePlanMsgBean.class);
                                    meMsgCenterActivity.manageMsgList.add(listBean);
                                    break;
                                } catch (Exception e) {
                                    AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                    break;
                                }
                            } else {
                                break;
                            }
                        // Types 5 and 6 accept any non-null title and parse against the same
                        // community bean, differing only in which list receives the entry.
                        case 5:
                            if (listBean.getMsgTitle() != null) {
                                try {
                                    new Gson().fromJson(listBean.getMsgContent(), HttpSendCommunityBean.class);
                                    meMsgCenterActivity.communityMsgList.add(listBean);
                                    break;
                                } catch (Exception e) {
                                    AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                    break;
                                }
                            } else {
                                break;
                            }
                        case 6:
                            if (listBean.getMsgTitle() != null) {
                                try {
                                    new Gson().fromJson(listBean.getMsgContent(), HttpSendCommunityBean.class);
                                    meMsgCenterActivity.secondCommunityMsgList.add(listBean);
                                    break;
                                } catch (Exception e) {
                                    AppUtils.logToFile("消息解析失败：id：" + listBean.getId() + "，content：" + listBean.getMsgContent());
                                    break;
                                }
                            } else {
                                break;
                            }
                    }
                }
                // Posted after the loop so the follow-up task on the UI thread sees every list
                // fully rebuilt.
                meMsgCenterActivity.runOnUiThread(new IdTask(3, meMsgCenterLoadCallback));
                return;
            case 2:
                MeMyQrcodeActivity meMyQrcodeActivity = (MeMyQrcodeActivity) target;
                Bitmap bitmap = (Bitmap) arg;
                int qrcodeFlag = MeMyQrcodeActivity.staticFlag;
                try {
                    StringBuilder sb = new StringBuilder();
                    String storage = String.valueOf(Environment.getExternalStorageDirectory());
                    String separator = File.separator;
                    // The builder first holds the directory path ending in a separator, so the
                    // later append on the same builder yields the file path directly.
                    sb.append(storage + separator + Environment.DIRECTORY_PICTURES + separator + "FitPhotos" + separator);
                    String dirPath = sb.toString();
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        // The result of mkdirs is ignored; if the folder cannot be made, opening
                        // the stream throws and the catch below logs it.
                        dir.mkdirs();
                    }
                    // The file is named by the current time in milliseconds, e.g. if
                    // currentTimeMillis returns 1234 the path becomes dirPath followed by
                    // 1234.jpg.
                    File imageFile = new File(sb.append(System.currentTimeMillis() + ".jpg").toString());
                    // If a file with that timestamp name already exists, nothing is written,
                    // broadcast or posted.
                    if (!imageFile.exists()) {
                        // try-with-resources closes the stream even if compress throws; quality
                        // 100 is the highest JPEG setting.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        }
                        Uri uri = Uri.parse("file://" + imageFile);
                        // The media-scanner broadcast asks the system to index the new image; the
                        // Runnable posted next runs only after a successful write.
                        meMyQrcodeActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                        meMyQrcodeActivity.runOnUiThread(new MyQrcodeRunnable(meMyQrcodeActivity, 2));
                    }
                    return;
                } catch (Exception e) {
                    Log.e("Tag1", e.toString());
                    return;
                }
            case 3:
                VerifyInputHandler verifyInputHandler = (VerifyInputHandler) target;
                // Moves the cursor to the start and restores the input background; arg must be an
                // EditText and the handler's owner must be MeAccountSafeDeleteVerifyActivity, or
                // the casts throw.
                View view = (View) arg;
                ((EditText) view).setSelection(0);
                view.setBackground(((MeAccountSafeDeleteVerifyActivity) verifyInputHandler.owner).inputBackground);
                return;
            case 4:
                ScaleDataLineActivity scaleDataLineActivity = (ScaleDataLineActivity) target;
                ScaleDataLineList scaleDataLineList = (ScaleDataLineList) arg;
                // The list is set before invalidate() so the redraw draws the new data.
                scaleDataLineActivity.scaleDataLineView.setList(scaleDataLineList);
                scaleDataLineActivity.scaleDataLineView.invalidate();
                return;
            case 5:
                ScaleDataLineOtherActivity scaleDataLineOtherActivity = (ScaleDataLineOtherActivity) target;
                ScaleDataLineList otherDataLineList = (ScaleDataLineList) arg;
                // Same two steps as kind 4, applied to the other activity's view.
                scaleDataLineOtherActivity.scale_data_line_view.setList(otherDataLineList);
                scaleDataLineOtherActivity.scale_data_line_view.invalidate();
                return;
            case 6:
                // Same save routine as kind 2 with a different folder name, but here the bitmap is
                // the target and the activity is arg.
                Bitmap shareBitmap = (Bitmap) target;
                ScaleEightShareResultActivity scaleEightShareResultActivity = (ScaleEightShareResultActivity) arg;
                try {
                    StringBuilder shareBuilder = new StringBuilder();
                    String shareStorage = String.valueOf(Environment.getExternalStorageDirectory());
                    String shareSeparator = File.separator;
                    shareBuilder.append(shareStorage + shareSeparator + Environment.DIRECTORY_PICTURES + shareSeparator + "GallaVioPro" + shareSeparator);
                    String shareDirPath = shareBuilder.toString();
                    File shareDir = new File(shareDirPath);
                    if (!shareDir.exists()) {
                        shareDir.mkdirs();
                    }
                    File shareImageFile = new File(shareBuilder.append(System.currentTimeMillis() + ".jpg").toString());
                    if (!shareImageFile.exists()) {
                        try (FileOutputStream shareStream = new FileOutputStream(shareImageFile)) {
                            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, shareStream);
                        }
                        Uri shareUri = Uri.parse("file://" + shareImageFile);
                        scaleEightShareResultActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", shareUri));
                        // Posted only after a new file was written; an existing same-named file or
                        // an exception skips it.
                        scaleEightShareResultActivity.runOnUiThread(new ShareResultTask(scaleEightShareResultActivity, 4));
                    }
                    return;
                } catch (Exception e) {
                    Log.e("Tag1", e.toString());
                    return;
                }
            case 7:
                ((EditText) target).requestFocus();
                // Focus is requested first so the keyboard attaches to this field; if the input
                // method service is unavailable, only the focus changes.
                InputMethodManager inputMethodManager = (InputMethodManager) ((Activity) arg).getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput((EditText) target, 1);
                    return;
                }
                return;
            // Hands the loaded typeface straight to the callback on whatever thread runs this
            // task.
            case 8:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) arg);
                return;
            default:
                // Every kind not listed above lands here, so a wrong kind value ends in a
                // ClassCastException on MainActivity rather than doing nothing.
                MainActivity mainActivity = (MainActivity) target;
                ArrayList offlineList = (ArrayList) arg;
                int mainFlag = MainActivity.staticFlag;
                SelectionList selectionList = new SelectionList();
                // Only the size of the list is sent, e.g. three offline records give the pair
                // (DEVICE_OFFLINE_DATA_COUNT, 3); the records themselves are not passed on.
                Integer count = offlineList.size();
                selectionList.add(new Pair<>("DEVICE_OFFLINE_DATA_COUNT", count));
                // The count travels in a SelectionList inside a BroadcastIntent tagged 1071,
                // handed to the activity's startIntent.
                mainActivity.startIntent(new BroadcastIntent(1071, selectionList));
                return;
        }
    }
}
